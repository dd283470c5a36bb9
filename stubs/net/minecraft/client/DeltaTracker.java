// Stand-in for Minecraft 1.21.11, written for DeadyPooly.
package net.minecraft.client;

public interface DeltaTracker {
    DeltaTracker ZERO = new DeltaTracker() { };
}
