/*
 * Registers the bullet projectile's entity type through a deferred register on the entity-type
 * registry. DEADPOOL_BULLET holds a supplier that only runs after register(bus) hooks ENTITIES to
 * the mod event bus, so the holder must not be read before entity registration has fired.
 */
package com.brarorel.deadypooly.registry;

import com.brarorel.deadypooly.DeadyPooly;
import com.brarorel.deadypooly.entity.DeadpoolBullet;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Entity type registrations for DeadyPooly.
 */
public final class DeaddyEntities {
    private static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(
            BuiltInRegistries.ENTITY_TYPE,
            DeadyPooly.MOD_ID
    );

    /**
     * Gives a 0.2 by 0.2 hitbox in the MISC category. Clients within 64 chunks track it, and
     * updateInterval(1) syncs it every tick, which keeps a fast projectile smooth. The key passed
     * to build repeats the "deadpool_bullet" name and must stay in step with it.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<DeadpoolBullet>> DEADPOOL_BULLET = ENTITIES.register(
            "deadpool_bullet",
            () -> EntityType.Builder.<DeadpoolBullet>of(DeadpoolBullet::new, MobCategory.MISC)
                    .sized(0.2F, 0.2F)
                    .clientTrackingRange(64)
                    .updateInterval(1)
                    .build(ResourceKey.create(Registries.ENTITY_TYPE, DeadyPooly.id("deadpool_bullet")))
    );

    /**
     * Registers entity types during {@code RegisterEvent.ENTITY_TYPE}.
     */
    public static void register(IEventBus bus) {
        ENTITIES.register(bus);
    }

    // Not meant to be instantiated.
    private DeaddyEntities() {
    }
}
