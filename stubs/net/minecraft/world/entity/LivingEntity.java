// Minecraft stand-in for DeadyPooly.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

/**
 * Health, equipment and effects. hurt posts LivingIncomingDamageEvent and, unless it is cancelled,
 * takes the event's damage and keeps its invulnerability ticks, which count down each tick.
 */
public abstract class LivingEntity extends Entity {
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Map<Holder<MobEffect>, MobEffectInstance> effects = new HashMap<>();
    /**
     * Health starts at a fixed 20 here, while Minecraft reads max health from the entity's
     * attribute.
     */
    private float health = getMaxHealth();
    private DamageSource lastDamageSource;
    private float lastHurt;
    protected LivingEntity(EntityType<?> type, Level level) { super(type, level); }

    @Override
    public boolean hurt(DamageSource source, float amount) {
        LivingIncomingDamageEvent event = NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this, source, amount));
        if (event.isCanceled()) { return false; }
        float taken = event.getAmount();
        if (invulnerableTime > 10) {
            // In the first half of the window a hit lands only by what it exceeds the last one.
            if (taken <= lastHurt) { return false; }
            health = Math.max(0.0F, health - (taken - lastHurt));
        } else {
            health = Math.max(0.0F, health - taken);
            invulnerableTime = event.getInvulnerabilityTicks();
        }
        lastHurt = taken;
        lastDamageSource = source;
        return true;
    }

    @Override
    public void tick() { super.tick(); if (invulnerableTime > 0) { invulnerableTime--; } }

    public float getHealth() { return health; }
    public float getMaxHealth() { return 20.0F; }
    public DamageSource getLastDamageSource() { return lastDamageSource; }
    public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }

    public EquipmentSlot getEquipmentSlotForItem(ItemStack stack) {
        EquipmentSlot slot = stack.getItem().getEquipmentSlot();
        return slot == null ? EquipmentSlot.MAINHAND : slot;
    }

    public ItemStack getItemInHand(InteractionHand hand) {
        return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    public ItemStack getMainHandItem() { return getItemInHand(InteractionHand.MAIN_HAND); }
    public ItemStack getOffhandItem() { return getItemInHand(InteractionHand.OFF_HAND); }

    /**
     * Adds equipment modifiers to the default value only, while Minecraft reads a per-entity
     * attribute map with base values and other operations.
     */
    public double getAttributeValue(Holder<Attribute> attribute) {
        double value = attribute.value().defaultValue();
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            for (var entry : getItemBySlot(slot).getItem().getAttributeModifiers().modifiers()) {
                if (entry.attribute().value() == attribute.value() && entry.slot().test(slot)) { value += entry.modifier().amount(); }
            }
        }
        return value;
    }

    public int getArmorValue() { return (int) Math.floor(getAttributeValue(net.minecraft.world.entity.ai.attributes.Attributes.ARMOR)); }
    /**
     * Always replaces and reports success, while Minecraft keeps a stronger current effect and can
     * reject a new one.
     */
    public boolean addEffect(MobEffectInstance effect) { effects.put(effect.effect(), effect); return true; }
    public MobEffectInstance getEffect(Holder<MobEffect> effect) { return effects.get(effect); }
}
