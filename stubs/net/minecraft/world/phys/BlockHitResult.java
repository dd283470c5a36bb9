// Stand-in for Minecraft 1.21.11, written for DeadyPooly.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class BlockHitResult extends HitResult {
    private final BlockPos pos;
    public BlockHitResult(BlockPos pos) { this.pos = pos; }
    public BlockPos getBlockPos() { return pos; }

    @Override
    public Type getType() { return Type.BLOCK; }
}
