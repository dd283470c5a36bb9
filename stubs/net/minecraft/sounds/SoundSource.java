// Stand-in for Minecraft 1.21.11, written for DeadyPooly.
package net.minecraft.sounds;

public enum SoundSource {
    MASTER,
    PLAYERS,
    UI
}
