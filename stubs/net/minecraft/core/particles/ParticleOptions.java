// Minecraft stand-in for DeadyPooly.
package net.minecraft.core.particles;

public interface ParticleOptions { }
