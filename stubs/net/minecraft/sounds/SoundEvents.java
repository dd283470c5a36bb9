// Minecraft stand-in for DeadyPooly.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;

public final class SoundEvents {
    /**
     * Direct holders here, not registry entries as in Minecraft.
     */
    public static final Holder<SoundEvent> GENERIC_EXPLODE = Holder.direct(vanilla("entity.generic.explode"));
    public static final Holder<SoundEvent> ARMOR_EQUIP_GENERIC = Holder.direct(vanilla("item.armor.equip_generic"));
    public static final SoundEvent CROSSBOW_SHOOT = vanilla("item.crossbow.shoot");
    public static final SoundEvent PLAYER_ATTACK_SWEEP = vanilla("entity.player.attack.sweep");
    private static SoundEvent vanilla(String path) { return SoundEvent.createVariableRangeEvent(Identifier.withDefaultNamespace(path)); }
    private SoundEvents() { }
}
