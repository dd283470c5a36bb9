// Minecraft stand-in for DeadyPooly.
package net.minecraft.world.entity;

public enum MobCategory {
    MISC
}
