// Minecraft stand-in for DeadyPooly.
package net.minecraft.stats;

public record Stat<T>(StatType<T> type, T value) { }
