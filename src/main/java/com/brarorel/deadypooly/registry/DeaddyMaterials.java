package com.brarorel.deadypooly.registry;

import com.brarorel.deadypooly.DeadyPooly;

import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAssets;

/**
 * Armor material for the chestplate, leggings and boots.
 */
public final class DeaddyMaterials {
    /**
     * Base durability 37, so the helmet's 407 is 11 x 37 and the chestplate gets 16 x 37 = 592.
     * Armor 3, 8, 6 and 3 with toughness 2.5, matching the helmet's hand-set values. The asset id
     * deadypooly:deadpool names assets/deadypooly/equipment/deadpool.json.
     */
    public static final ArmorMaterial DEADPOOL = new ArmorMaterial(
            37,
            Map.of(ArmorType.HELMET, 3, ArmorType.CHESTPLATE, 8, ArmorType.LEGGINGS, 6, ArmorType.BOOTS, 3),
            15,
            SoundEvents.ARMOR_EQUIP_GENERIC,
            2.5F,
            0.0F,
            DeaddyTags.REPAIR_MATERIALS,
            ResourceKey.create(EquipmentAssets.ROOT_ID, DeadyPooly.id("deadpool"))
    );

    // Not meant to be instantiated.
    private DeaddyMaterials() {
    }
}
