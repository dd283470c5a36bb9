// Minecraft stand-in for DeadyPooly.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

/**
 * Minecraft registers these and many more attributes in a registry, but here four are held
 * directly.
 */
public final class Attributes {
    public static final Holder<Attribute> ARMOR = Holder.direct(new Attribute("armor", 0.0D));
    public static final Holder<Attribute> ARMOR_TOUGHNESS = Holder.direct(new Attribute("armor_toughness", 0.0D));
    public static final Holder<Attribute> ATTACK_DAMAGE = Holder.direct(new Attribute("attack_damage", 1.0D));
    public static final Holder<Attribute> ATTACK_SPEED = Holder.direct(new Attribute("attack_speed", 4.0D));
    private Attributes() { }
}
