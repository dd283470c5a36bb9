/*
 * Server-side event handlers that give a player wearing all four suit pieces a set bonus while the
 * config enables it. Incoming damage grants regeneration, a shorter invulnerability window, a
 * voice line and a dust burst. Each player tick refreshes speed, advances the voice cooldown and
 * may play a random line. Melee hits on living targets pick the katana or hitting line. Every
 * voice line goes through DeaddyVoiceLines, which owns the per-player cooldown.
 */
package com.brarorel.deadypooly.event;

import com.brarorel.deadypooly.DeadyPoolyConfig;
import com.brarorel.deadypooly.registry.DeaddyItems;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.entity.player.AttackEntityEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public final class DeaddyEvents
{
    private static final DustParticleOptions SUIT_DUST = new DustParticleOptions(0xE50000, 0.85F);

    private DeaddyEvents()
    {
    }

    @SubscribeEvent
    public static void onIncomingDamage(LivingIncomingDamageEvent event)
    {
        if (!DeadyPoolyConfig.ENABLE_ARMOR_SET_BONUS.get())
        {
            return;
        }

        if (!(event.getEntity() instanceof Player player) || !hasFullSuit(player) || player.level().isClientSide())
        {
            return;
        }

        // Regeneration at amplifier 1 (level II) for 70 ticks, with visible particles and icon,
        // granted on every incoming hit, so repeated damage keeps renewing it.
        player.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 70, 1, false, true, true));
        // Sets the immunity after this hit to 8 ticks rather than the standard 20, so follow-up
        // hits can land sooner.
        event.setInvulnerabilityTicks(8);

        // Fall damage gets its own line and every other source uses the hurt line; both still pass
        // through the shared cooldown and chance roll.
        if (event.getSource().is(DamageTypes.FALL))
        {
            DeaddyVoiceLines.tryFallDamage(player);
        }
        else
        {
            DeaddyVoiceLines.tryHurt(player);
        }

        if (player.level() instanceof ServerLevel serverLevel)
        {
            // The burst is centred at 65% of the player's height.
            serverLevel.sendParticles(SUIT_DUST, player.getX(), player.getY(0.65D), player.getZ(), 18, 0.35D, 0.45D, 0.35D, 0.02D);
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event)
    {
        Player player = event.getEntity();

        // The voice cooldown is only counted down below, so it pauses while the suit is off or the
        // bonus is disabled.
        if (player.level().isClientSide() || !DeadyPoolyConfig.ENABLE_ARMOR_SET_BONUS.get() || !hasFullSuit(player))
        {
            return;
        }

        // The cooldown is counted down before the random roll, so a cooldown that reaches zero
        // this tick already allows a line.
        DeaddyVoiceLines.tick(player);
        DeaddyVoiceLines.tryRandom(player);

        player.addEffect(new MobEffectInstance(MobEffects.SPEED, 45, 0, true, false, true));

        // While sprinting, foot-level dust appears on every 8th tick of the player's own tick
        // count.
        if (player.isSprinting() && (player.tickCount % 8 == 0) && player.level() instanceof ServerLevel serverLevel)
        {
            serverLevel.sendParticles(SUIT_DUST, player.getX(), player.getY(0.15D), player.getZ(), 4, 0.22D, 0.05D, 0.22D, 0.01D);
        }
    }

    @SubscribeEvent
    public static void onAttackEntity(AttackEntityEvent event)
    {
        Player player = event.getEntity();
        Entity target = event.getTarget();

        // Only living targets count, and only while the set bonus is enabled.
        if (player.level().isClientSide() || !DeadyPoolyConfig.ENABLE_ARMOR_SET_BONUS.get() || !hasFullSuit(player) || !(target instanceof LivingEntity))
        {
            return;
        }

        // Only attacking while holding the katana gives the Katana line. Otherwise, a normal hit line may play.
        if (player.getMainHandItem().is(DeaddyItems.DEADPOOL_KATANA.get()) || player.getOffhandItem().is(DeaddyItems.DEADPOOL_KATANA.get()))
        {
            DeaddyVoiceLines.tryKatana(player);
        }
        else
        {
            DeaddyVoiceLines.tryHitting(player);
        }
    }

    /**
     * Returns true only when a katana sits somewhere in the inventory but in neither hand. Because
     * the hand check runs first, a held katana gives false even if more copies are stored.
     */
    public static boolean hasKatanaInInventoryNotHeld(Player player)
    {
        if (player.getMainHandItem().is(DeaddyItems.DEADPOOL_KATANA.get())
                || player.getOffhandItem().is(DeaddyItems.DEADPOOL_KATANA.get()))
        {
            return false;
        }

        // Scans every inventory slot in order and stops at the first katana found.
        for (int i = 0; i < player.getInventory().getContainerSize(); i++)
        {
            ItemStack stack = player.getInventory().getItem(i);

            if (stack.is(DeaddyItems.DEADPOOL_KATANA.get()))
            {
                return true;
            }
        }

        return false;
    }

    /**
     * Each of the four armour slots must hold exactly the matching suit item; an empty slot or any
     * other item fails.
     */
    public static boolean hasFullSuit(Player player)
    {
        return player.getItemBySlot(EquipmentSlot.HEAD).is(DeaddyItems.DEADPOOL_HELMET.get())
                && player.getItemBySlot(EquipmentSlot.CHEST).is(DeaddyItems.DEADPOOL_CHESTPLATE.get())
                && player.getItemBySlot(EquipmentSlot.LEGS).is(DeaddyItems.DEADPOOL_LEGGINGS.get())
                && player.getItemBySlot(EquipmentSlot.FEET).is(DeaddyItems.DEADPOOL_BOOTS.get());
    }
}
