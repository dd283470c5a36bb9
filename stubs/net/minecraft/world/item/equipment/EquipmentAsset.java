// Stand-in for Minecraft 1.21.11, written for DeadyPooly.
package net.minecraft.world.item.equipment;

public interface EquipmentAsset { }
