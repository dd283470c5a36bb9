/*
 * Declares the mod's single block through a NeoForge deferred register. DEADPOOL_POP only queues a
 * factory: the block exists after register(bus) attaches BLOCKS to the mod event bus and block
 * registration runs. DeaddyItems builds its block item from this holder.
 */
package com.brarorel.deadypooly.registry;

import com.brarorel.deadypooly.DeadyPooly;
import com.brarorel.deadypooly.block.DeadpoolPopBlock;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Block registrations for DeadyPooly.
 */
public final class DeaddyBlocks {
    private static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(DeadyPooly.MOD_ID);

    /**
     * Hardness is 1.2 and blast resistance 6.0. Every state emits light level 3, and noOcclusion
     * keeps neighbouring faces rendered.
     */
    public static final DeferredBlock<DeadpoolPopBlock> DEADPOOL_POP = BLOCKS.registerBlock(
            "deadpool_pop",
            DeadpoolPopBlock::new,
            properties("deadpool_pop")
                    .strength(1.2F, 6.0F)
                    .sound(SoundType.WOOL)
                    .lightLevel(state -> 3)
                    .noOcclusion()
    );

    /**
     * Registers blocks during {@code RegisterEvent.BLOCK}.
     */
    public static void register(IEventBus bus) {
        BLOCKS.register(bus);
    }

    private static BlockBehaviour.Properties properties(String path) {
        // The key joins the block registry with DeadyPooly.id(path), so path should equal the name
        // given to registerBlock.
        return BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, DeadyPooly.id(path)));
    }

    // Not meant to be instantiated.
    private DeaddyBlocks() {
    }
}
