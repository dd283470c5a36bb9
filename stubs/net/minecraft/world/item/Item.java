// Minecraft stand-in for DeadyPooly.
package net.minecraft.world.item;

import java.awt.Color;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.level.Level;

public class Item {
    private final Properties properties;
    public Item(Properties properties) { this.properties = properties; }
    public InteractionResult use(Level level, Player player, InteractionHand hand) { return InteractionResult.PASS; }
    public void postHurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) { }

    public int getBarColor(ItemStack stack) {
        float left = Math.max(0.0F, (float) (stack.getMaxDamage() - stack.getDamageValue()) / stack.getMaxDamage());
        return Color.HSBtoRGB(left / 3.0F, 1.0F, 1.0F) & 0xFFFFFF;
    }

    public int getMaxDamage() { return properties.maxDamage; }
    public EquipmentSlot getEquipmentSlot() { return properties.equipmentSlot; }
    public ItemAttributeModifiers getAttributeModifiers() { return properties.attributeModifiers; }
    public TagKey<Item> getRepairItems() { return properties.repairItems; }

    public static class Properties {
        private int maxDamage;
        private EquipmentSlot equipmentSlot;
        private ItemAttributeModifiers attributeModifiers = ItemAttributeModifiers.EMPTY;
        private TagKey<Item> repairItems;
        /**
         * The id is dropped here, while Minecraft's properties keep it and an item made without
         * one fails to build.
         */
        public Properties setId(ResourceKey<Item> id) { return this; }
        public Properties durability(int maxDamage) { this.maxDamage = maxDamage; return this; }
        public Properties equippable(EquipmentSlot slot) { this.equipmentSlot = slot; return this; }
        public Properties attributes(ItemAttributeModifiers attributeModifiers) { this.attributeModifiers = attributeModifiers; return this; }
        /**
         * Rarity is dropped here, while Minecraft stores it on the item.
         */
        public Properties rarity(Rarity rarity) { return this; }
        public Properties repairable(TagKey<Item> repairItems) { this.repairItems = repairItems; return this; }

        /**
         * Sets only armor and toughness modifiers, while Minecraft also adds knockback resistance
         * when it is above zero, plus equip sound, model asset and enchantability.
         */
        public Properties humanoidArmor(ArmorMaterial material, ArmorType type) {
            EquipmentSlotGroup group = EquipmentSlotGroup.bySlot(type.getSlot());
            return durability(type.getDurability(material.durability()))
                    .attributes(ItemAttributeModifiers.builder()
                            .add(Attributes.ARMOR, modifier("armor." + type, material.defense().get(type)), group)
                            .add(Attributes.ARMOR_TOUGHNESS, modifier("armor_toughness." + type, material.toughness()), group)
                            .build())
                    .equippable(type.getSlot())
                    .repairable(material.repairIngredient());
        }

        /**
         * Minecraft's version also sets tool rules and enchantability, which this stub leaves out.
         */
        public Properties sword(ToolMaterial material, float attackDamage, float attackSpeed) {
            return durability(material.durability())
                    .attributes(ItemAttributeModifiers.builder()
                            .add(Attributes.ATTACK_DAMAGE, modifier("base_attack_damage", attackDamage + material.attackDamageBonus()), EquipmentSlotGroup.MAINHAND)
                            .add(Attributes.ATTACK_SPEED, modifier("base_attack_speed", attackSpeed), EquipmentSlotGroup.MAINHAND)
                            .build())
                    .repairable(material.repairItems());
        }

        private static AttributeModifier modifier(String path, double amount) {
            return new AttributeModifier(net.minecraft.resources.Identifier.withDefaultNamespace(path.toLowerCase()), amount, AttributeModifier.Operation.ADD_VALUE);
        }
    }
}
