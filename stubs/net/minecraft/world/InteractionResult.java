// Stand-in for Minecraft 1.21.11, written for DeadyPooly.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS,
    SUCCESS_SERVER,
    PASS,
    FAIL
}
