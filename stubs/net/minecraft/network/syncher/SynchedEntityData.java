// Stand-in for Minecraft 1.21.11, written for DeadyPooly.
package net.minecraft.network.syncher;

public final class SynchedEntityData {
    public static final class Builder { }
    private SynchedEntityData() { }
}
