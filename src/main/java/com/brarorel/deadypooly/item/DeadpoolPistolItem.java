/*
 * Fires a bullet on each use unless the held stack is cooling down. Both sides start the
 * configured cooldown, record the stat, play the shot sounds and wear the stack by one point. The
 * client kicks the camera for recoil, while only the server spawns the DeadpoolBullet and the
 * muzzle dust. The bar colour comes from the shared red durability scale.
 */
package com.brarorel.deadypooly.item;

import com.brarorel.deadypooly.DeadyPoolyConfig;
import com.brarorel.deadypooly.entity.DeadpoolBullet;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class DeadpoolPistolItem extends Item implements DeadyDurability
{
    private static final DustParticleOptions MUZZLE_DUST = new DustParticleOptions(0xFF0A05, 1.35F);

    public DeadpoolPistolItem(Item.Properties properties)
    {
        super(properties);
    }

    @Override
    public int getBarColor(ItemStack stack)
    {
        return redDurabilityColor(stack);
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand)
    {
        ItemStack stack = player.getItemInHand(hand);

        // Checked before anything else, so a shot attempted during cooldown costs no durability
        // and spawns nothing.
        if (player.getCooldowns().isOnCooldown(stack))
        {
            return InteractionResult.FAIL;
        }

        player.getCooldowns().addCooldown(stack, DeadyPoolyConfig.PISTOL_COOLDOWN_TICKS.get());
        player.awardStat(Stats.ITEM_USED.get(this));

        // A vanilla explosion roar layered over the crossbow shot.
        level.playSound(null, player.getX(), player.getY(), player.getZ(), SoundEvents.GENERIC_EXPLODE.value(), SoundSource.PLAYERS, 0.32F, 1.85F);
        level.playSound(null, player.getX(), player.getY(), player.getZ(), SoundEvents.CROSSBOW_SHOOT, SoundSource.PLAYERS, 0.75F, 1.45F);

        // Client-side camera recoil: kick the view up and shake it sideways a little.
        if (level.isClientSide())
        {
            // Recoil is 2.35 to 3.10 degrees; subtracting it from pitch tilts the view up, clamped
            // at -90, which is straight up.
            float recoil = 2.35F + player.getRandom().nextFloat() * 0.75F;
            // The sideways shake is up to 0.65 degrees of yaw either way.
            float shake = (player.getRandom().nextFloat() - 0.5F) * 1.30F;
            player.setXRot(Math.max(-90.0F, player.getXRot() - recoil));
            player.setYRot(player.getYRot() + shake);
        }

        if (!level.isClientSide())
        {
            DeadpoolBullet bullet = new DeadpoolBullet(level, player);
            // Aimed along the player's current pitch and yaw with speed 4.25 and inaccuracy 0.25.
            bullet.shootFromRotation(player, player.getXRot(), player.getYRot(), 0.0F, 4.25F, 0.25F);
            level.addFreshEntity(bullet);

            if (level instanceof ServerLevel serverLevel)
            {
                Vec3 look = player.getLookAngle();
                // The muzzle sits 0.80 blocks along the look direction and 0.15 below the eyes;
                // looking level along +X, that is x + 0.8 at eyeY - 0.15.
                double muzzleX = player.getX() + look.x * 0.80D;
                double muzzleY = player.getEyeY() - 0.15D + look.y * 0.80D;
                double muzzleZ = player.getZ() + look.z * 0.80D;
                serverLevel.sendParticles(MUZZLE_DUST, muzzleX, muzzleY, muzzleZ, 9, 0.060D, 0.060D, 0.060D, 0.010D);
            }
        }

        // Wear goes to whichever hand fired, so an off-hand pistol is damaged in the off-hand
        // slot.
        stack.hurtAndBreak(1, player, hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
        return level.isClientSide() ? InteractionResult.SUCCESS : InteractionResult.SUCCESS_SERVER;
    }
}
