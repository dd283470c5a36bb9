// Minecraft stand-in for DeadyPooly.
package net.minecraft.sounds;

public enum SoundSource {
    MASTER,
    PLAYERS,
    UI
}
