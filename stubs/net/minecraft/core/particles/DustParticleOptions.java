// Minecraft stand-in for DeadyPooly.
package net.minecraft.core.particles;

public record DustParticleOptions(int color, float scale) implements ParticleOptions { }
