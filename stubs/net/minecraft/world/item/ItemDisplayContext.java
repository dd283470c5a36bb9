// Minecraft stand-in for DeadyPooly.
package net.minecraft.world.item;

public enum ItemDisplayContext {
    FIXED
}
