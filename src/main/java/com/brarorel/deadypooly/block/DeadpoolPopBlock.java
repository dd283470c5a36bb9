package com.brarorel.deadypooly.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * The Deadpool pop figure. DeaddyBlocks gives it its strength, sound, light and noOcclusion.
 */
public class DeadpoolPopBlock extends Block
{
    public DeadpoolPopBlock(BlockBehaviour.Properties properties)
    {
        super(properties);
    }
}
