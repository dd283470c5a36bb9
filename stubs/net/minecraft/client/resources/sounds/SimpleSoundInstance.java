// Minecraft stand-in for DeadyPooly.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

public class SimpleSoundInstance implements SoundInstance {
    private final Identifier identifier;
    private final SoundSource source;

    /**
     * Volume, pitch, random and position are dropped here; Minecraft's instance keeps them for
     * playback.
     */
    public SimpleSoundInstance(SoundEvent sound, SoundSource source, float volume, float pitch, RandomSource random, double x, double y, double z) {
        this.identifier = sound.location();
        this.source = source;
    }

    public static SimpleSoundInstance forUI(SoundEvent sound, float pitch, float volume) {
        return new SimpleSoundInstance(sound, SoundSource.UI, volume, pitch, RandomSource.create(), 0.0D, 0.0D, 0.0D);
    }

    @Override
    public Identifier getIdentifier() { return identifier; }

    @Override
    public SoundSource getSource() { return source; }
}
