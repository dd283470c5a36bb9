// Minecraft stand-in for DeadyPooly.
package net.minecraft.world.damagesource;

public record DamageType(String msgId) { }
