// Minecraft stand-in for DeadyPooly.
package net.minecraft;

public enum ChatFormatting {
    RED
}
