// Minecraft stand-in for DeadyPooly.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public final class MobEffects {
    public static final Holder<MobEffect> REGENERATION = Holder.direct(new MobEffect("regeneration"));
    public static final Holder<MobEffect> SPEED = Holder.direct(new MobEffect("speed"));
    private MobEffects() { }
}
