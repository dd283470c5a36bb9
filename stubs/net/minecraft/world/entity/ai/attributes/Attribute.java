// Minecraft stand-in for DeadyPooly.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(String descriptionId, double defaultValue) { }
