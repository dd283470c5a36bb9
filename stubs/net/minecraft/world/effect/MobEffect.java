// Minecraft stand-in for DeadyPooly.
package net.minecraft.world.effect;

public record MobEffect(String name) { }
