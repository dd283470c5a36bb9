/*
 * Declares every DeadyPooly item as a supplier queued in ITEMS. The suppliers only run after
 * register(bus) hooks ITEMS to the mod event bus and item registration fires. Each item starts
 * from properties(path), which fixes its registry key, and all items except the back display and
 * block item take the repair tag from DeaddyTags. The helmet sets its slot and armor values by
 * hand, while the other three armor pieces derive theirs from DeaddyMaterials.DEADPOOL. The block
 * item reads the block holder from DeaddyBlocks, so it relies on blocks being registered before
 * items.
 */
package com.brarorel.deadypooly.registry;

import com.brarorel.deadypooly.DeadyPooly;
import com.brarorel.deadypooly.item.DeadpoolKatanaItem;
import com.brarorel.deadypooly.item.DeadpoolPistolItem;
import com.brarorel.deadypooly.item.DeadyArmorItem;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.equipment.ArmorType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Item registrations for all DeadyPooly armor, tool and block items.
 */
public final class DeaddyItems {
    private static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(DeadyPooly.MOD_ID);

    /**
     * The helmet is made equippable directly and gets its attributes from {@link #helmetAttributes()}.
     */
    public static final DeferredItem<Item> DEADPOOL_HELMET = ITEMS.register(
            "deadpool_helmet",
            () -> new DeadyArmorItem(properties("deadpool_helmet")
                    .durability(407)
                    .equippable(EquipmentSlot.HEAD)
                    .attributes(helmetAttributes())
                    .rarity(Rarity.RARE)
                    .repairable(DeaddyTags.REPAIR_MATERIALS))
    );

    /**
     * humanoidArmor supplies the slot, durability and armor values from DeaddyMaterials.DEADPOOL.
     * Editing that material changes the chestplate, leggings and boots together but leaves the
     * helmet untouched.
     */
    public static final DeferredItem<Item> DEADPOOL_CHESTPLATE = ITEMS.register(
            "deadpool_chestplate",
            () -> new DeadyArmorItem(properties("deadpool_chestplate")
                    .humanoidArmor(DeaddyMaterials.DEADPOOL, ArmorType.CHESTPLATE)
                    .rarity(Rarity.RARE)
                    .repairable(DeaddyTags.REPAIR_MATERIALS))
    );

    public static final DeferredItem<Item> DEADPOOL_LEGGINGS = ITEMS.register(
            "deadpool_leggings",
            () -> new DeadyArmorItem(properties("deadpool_leggings")
                    .humanoidArmor(DeaddyMaterials.DEADPOOL, ArmorType.LEGGINGS)
                    .rarity(Rarity.RARE)
                    .repairable(DeaddyTags.REPAIR_MATERIALS))
    );

    public static final DeferredItem<Item> DEADPOOL_BOOTS = ITEMS.register(
            "deadpool_boots",
            () -> new DeadyArmorItem(properties("deadpool_boots")
                    .humanoidArmor(DeaddyMaterials.DEADPOOL, ArmorType.BOOTS)
                    .rarity(Rarity.RARE)
                    .repairable(DeaddyTags.REPAIR_MATERIALS))
    );

    /**
     * sword applies the netherite tool material plus 5.5 extra attack damage and a -2.05
     * attack-speed change. Those two numbers are offsets on the material's values, not final
     * stats.
     */
    public static final DeferredItem<DeadpoolKatanaItem> DEADPOOL_KATANA = ITEMS.register(
            "deadpool_katana",
            () -> new DeadpoolKatanaItem(properties("deadpool_katana")
                    .rarity(Rarity.EPIC)
                    .sword(ToolMaterial.NETHERITE, 5.5F, -2.05F)
                    .repairable(DeaddyTags.REPAIR_MATERIALS))
    );

    /**
     * No tool material is given, so the fixed durability of 512 is the only wear limit set here.
     */
    public static final DeferredItem<DeadpoolPistolItem> DEADPOOL_PISTOL = ITEMS.register(
            "deadpool_pistol",
            () -> new DeadpoolPistolItem(properties("deadpool_pistol")
                    .durability(512)
                    .rarity(Rarity.EPIC)
                    .repairable(DeaddyTags.REPAIR_MATERIALS))
    );

    /**
     * Carries nothing but its registry key. It is also left out of the creative tab's list of
     * items.
     */
    public static final DeferredItem<Item> DEADPOOL_BACK_DISPLAY = ITEMS.register(
            "deadpool_back_display",
            () -> new Item(properties("deadpool_back_display"))
    );

    /**
     * The supplier calls DeaddyBlocks.DEADPOOL_POP.get(), which only succeeds once the block is
     * registered. The item reuses the "deadpool_pop" path so block and item share a name.
     */
    public static final DeferredItem<BlockItem> DEADPOOL_POP = ITEMS.register(
            "deadpool_pop",
            () -> new BlockItem(DeaddyBlocks.DEADPOOL_POP.get(),
                    properties("deadpool_pop")
                            .rarity(Rarity.UNCOMMON))
    );

    /**
     * Registers items during {@code RegisterEvent.ITEM}.
     */
    public static void register(IEventBus bus) {
        ITEMS.register(bus);
    }

    private static Item.Properties properties(String path) {
        // A fresh Properties is built on each call, so settings chained onto one item never carry
        // over to another.
        return new Item.Properties().setId(ResourceKey.create(Registries.ITEM, DeadyPooly.id(path)));
    }

    // The helmet doesn't use humanoidArmor, so its armor attributes are given explicitly.
    private static ItemAttributeModifiers helmetAttributes() {
        // Both modifiers use ADD_VALUE in the HEAD slot group. Worn on the head, the helmet adds 3
        // armor and 2.5 toughness to the wearer's base values. Their ids differ so the two
        // modifiers coexist rather than replacing one another.
        return ItemAttributeModifiers.builder()
                .add(Attributes.ARMOR,
                        new AttributeModifier(DeadyPooly.id("deadpool_helmet_armor"), 3.0,
                                AttributeModifier.Operation.ADD_VALUE),
                        EquipmentSlotGroup.HEAD)
                .add(Attributes.ARMOR_TOUGHNESS,
                        new AttributeModifier(DeadyPooly.id("deadpool_helmet_toughness"), 2.5,
                                AttributeModifier.Operation.ADD_VALUE),
                        EquipmentSlotGroup.HEAD)
                .build();
    }

    // Not meant to be instantiated.
    private DeaddyItems() {
    }
}
