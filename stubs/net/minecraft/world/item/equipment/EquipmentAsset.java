// Minecraft stand-in for DeadyPooly.
package net.minecraft.world.item.equipment;

public interface EquipmentAsset { }
