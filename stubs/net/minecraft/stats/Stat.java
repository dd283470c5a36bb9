// Stand-in for Minecraft 1.21.11, written for DeadyPooly.
package net.minecraft.stats;

public record Stat<T>(StatType<T> type, T value) { }
