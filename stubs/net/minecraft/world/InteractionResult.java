// Minecraft stand-in for DeadyPooly.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS,
    SUCCESS_SERVER,
    PASS,
    FAIL
}
