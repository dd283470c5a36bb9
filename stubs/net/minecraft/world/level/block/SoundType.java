// Minecraft stand-in for DeadyPooly.
package net.minecraft.world.level.block;

/**
 * Minecraft's version holds volume, pitch and sound events instead.
 */
public record SoundType(String name) {
    public static final SoundType STONE = new SoundType("stone");
    public static final SoundType WOOL = new SoundType("wool");
}
