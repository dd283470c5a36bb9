// Minecraft stand-in for DeadyPooly.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;

public abstract class BlockBehaviour {
    protected final Properties properties;
    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    public static class Properties {
        ToIntFunction<BlockState> lightEmission = state -> 0;
        boolean air;
        public static Properties of() { return new Properties(); }
        public Properties setId(ResourceKey<Block> id) { return this; }

        /**
         * Strength, sound and noOcclusion are dropped here, while Minecraft stores hardness, blast
         * resistance, sound and occlusion.
         */
        public Properties strength(float destroyTime, float explosionResistance) { return this; }
        public Properties sound(SoundType soundType) { return this; }
        public Properties lightLevel(ToIntFunction<BlockState> lightEmission) { this.lightEmission = lightEmission; return this; }
        public Properties noOcclusion() { return this; }
        public Properties air() { this.air = true; return this; }
    }
}
