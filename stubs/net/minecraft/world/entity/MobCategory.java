// Stand-in for Minecraft 1.21.11, written for DeadyPooly.
package net.minecraft.world.entity;

public enum MobCategory {
    MISC
}
