package com.brarorel.deadypooly.item;

import com.brarorel.deadypooly.DeadyPoolyConfig;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class DeadpoolKatanaItem extends Item implements DeadyDurability
{
    private static final DustParticleOptions SLASH_DUST = new DustParticleOptions(0xD90000, 1.20F);

    public DeadpoolKatanaItem(Item.Properties properties)
    {
        super(properties);
    }

    @Override
    public int getBarColor(ItemStack stack)
    {
        return redDurabilityColor(stack);
    }

    @Override
    public void postHurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker)
    {
        if (!attacker.level().isClientSide())
        {
            // A second, separate damage instance is added on top of the normal hit, server only.
            // It is attributed to the attacker as a mob attack. The main hit's invulnerability
            // window is cleared first, or this hit would only land by what it exceeds the main one.
            target.invulnerableTime = 0;
            target.hurt(attacker.damageSources().mobAttack(attacker), DeadyPoolyConfig.KATANA_DAMAGE_BONUS.get().floatValue());

            if (attacker.level() instanceof ServerLevel serverLevel)
            {
                serverLevel.sendParticles(SLASH_DUST, target.getX(), target.getY(0.55D), target.getZ(), 12, 0.35D, 0.35D, 0.35D, 0.02D);
            }

            attacker.level().playSound(null, target.blockPosition(), SoundEvents.PLAYER_ATTACK_SWEEP, SoundSource.PLAYERS, 0.9F, 1.25F);
        }

        // Costs 1 durability per hit on both sides, always charged to the main hand slot.
        stack.hurtAndBreak(1, attacker, EquipmentSlot.MAINHAND);
    }
}
