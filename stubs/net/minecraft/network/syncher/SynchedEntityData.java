// Minecraft stand-in for DeadyPooly.
package net.minecraft.network.syncher;

public final class SynchedEntityData {
    public static final class Builder { }
    private SynchedEntityData() { }
}
