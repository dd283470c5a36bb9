// Minecraft stand-in for DeadyPooly.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class BlockHitResult extends HitResult {
    private final BlockPos pos;
    public BlockHitResult(BlockPos pos) { this.pos = pos; }
    public BlockPos getBlockPos() { return pos; }

    /**
     * Always BLOCK here; Minecraft gives MISS for missed hits.
     */
    @Override
    public Type getType() { return Type.BLOCK; }
}
