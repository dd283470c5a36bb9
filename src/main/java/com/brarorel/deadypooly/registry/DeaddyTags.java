package com.brarorel.deadypooly.registry;

import com.brarorel.deadypooly.DeadyPooly;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

/**
 * Tag keys used by DeadyPooly items.
 */
public final class DeaddyTags {
    /**
     * Contents come from the item tag deadypooly:deadypooly_repair_materials. If the tag is empty,
     * nothing repairs these items.
     */
    public static final TagKey<Item> REPAIR_MATERIALS = TagKey.create(
            Registries.ITEM,
            DeadyPooly.id("deadypooly_repair_materials")
    );

    // Not meant to be instantiated.
    private DeaddyTags() {
    }
}
