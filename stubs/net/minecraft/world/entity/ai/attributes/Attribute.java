// Stand-in for Minecraft 1.21.11, written for DeadyPooly.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(String descriptionId, double defaultValue) { }
