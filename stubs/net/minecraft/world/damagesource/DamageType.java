// Stand-in for Minecraft 1.21.11, written for DeadyPooly.
package net.minecraft.world.damagesource;

public record DamageType(String msgId) { }
