// Stand-in for Minecraft 1.21.11, written for DeadyPooly.
package net.minecraft.world;

public enum InteractionHand {
    MAIN_HAND,
    OFF_HAND
}
