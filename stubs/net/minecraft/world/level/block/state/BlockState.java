// Minecraft stand-in for DeadyPooly.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

public final class BlockState {
    private final Block block;
    private final BlockBehaviour.Properties properties;
    public BlockState(Block block, BlockBehaviour.Properties properties) { this.block = block; this.properties = properties; }
    public Block getBlock() { return block; }
    public int getLightEmission() { return properties.lightEmission.applyAsInt(this); }
    public boolean isAir() { return properties.air; }
}
