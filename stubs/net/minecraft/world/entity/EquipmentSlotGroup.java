// Minecraft stand-in for DeadyPooly.
package net.minecraft.world.entity;

/**
 * Minecraft also has groups such as ANY, HAND and ARMOR, which this stub lacks.
 */
public enum EquipmentSlotGroup {
    MAINHAND,
    OFFHAND,
    FEET,
    LEGS,
    CHEST,
    HEAD;
    public static EquipmentSlotGroup bySlot(EquipmentSlot slot) { return valueOf(slot.name()); }
    public boolean test(EquipmentSlot slot) { return name().equals(slot.name()); }
}
