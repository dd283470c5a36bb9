// NeoForge stand-in for DeadyPooly.
package net.neoforged.neoforge.client.event.sound;

import net.minecraft.client.resources.sounds.SoundInstance;
import net.neoforged.bus.api.Event;

/**
 * Posted before a sound plays; the sound it is left with is the one that plays, none if null.
 */
public class PlaySoundEvent extends Event {
    private final SoundInstance originalSound;
    private SoundInstance sound;
    public PlaySoundEvent(SoundInstance sound) { this.originalSound = sound; this.sound = sound; }
    public SoundInstance getOriginalSound() { return originalSound; }
    public SoundInstance getSound() { return sound; }
    public void setSound(SoundInstance sound) { this.sound = sound; }
}
