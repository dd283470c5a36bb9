// Minecraft stand-in for DeadyPooly.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

/**
 * Immutable here, unlike Minecraft's ticking instance.
 */
public record MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
    public int getDuration() { return duration; }
    public int getAmplifier() { return amplifier; }
}
