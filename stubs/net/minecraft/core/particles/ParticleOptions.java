// Stand-in for Minecraft 1.21.11, written for DeadyPooly.
package net.minecraft.core.particles;

public interface ParticleOptions { }
