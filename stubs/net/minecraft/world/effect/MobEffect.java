// Stand-in for Minecraft 1.21.11, written for DeadyPooly.
package net.minecraft.world.effect;

public record MobEffect(String name) { }
