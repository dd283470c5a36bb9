/*
 * A short-lived, low-gravity projectile, spawned near a shooter's eye height, that leaves a dust
 * trail on each server tick and removes itself after 80 ticks or on its first hit. Entity hits
 * deal the configured pistol damage, credited to a living owner. The superclass onHit first routes
 * each hit to the entity or block handler, which discards the bullet. Every non-miss hit then gets
 * one shared burst of particles and sound.
 */
package com.brarorel.deadypooly.entity;

import com.brarorel.deadypooly.DeadyPoolyConfig;
import com.brarorel.deadypooly.registry.DeaddyEntities;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class DeadpoolBullet extends ThrowableProjectile
{
    private static final DustParticleOptions TRAIL_DUST = new DustParticleOptions(0xCC0000, 0.90F);
    private static final DustParticleOptions IMPACT_DUST = new DustParticleOptions(0xFF0804, 1.45F);

    public DeadpoolBullet(EntityType<? extends DeadpoolBullet> type, Level level)
    {
        super(type, level);
    }

    public DeadpoolBullet(Level level, LivingEntity shooter)
    {
        // Starts 0.10 blocks below the shooter's eye line. This constructor sets no velocity, so
        // the caller must still aim and launch it.
        super(DeaddyEntities.DEADPOOL_BULLET.get(), shooter.getX(), shooter.getEyeY() - 0.10D, shooter.getZ(), level);
        setOwner(shooter);
    }

    /**
     * The bullet tracks no data of its own, so the builder is left empty.
     */
    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder)
    {
    }

    @Override
    public void tick()
    {
        super.tick();

        if (level() instanceof ServerLevel serverLevel)
        {
            serverLevel.sendParticles(TRAIL_DUST, getX(), getY(), getZ(), 2, 0.010D, 0.010D, 0.010D, 0.0D);
        }

        // tickCount passes 80 on the 81st tick, about four seconds at 20 ticks per second, so
        // shots that never hit anything still go away.
        if (tickCount > 80)
        {
            discard();
        }
    }

    @Override
    protected void onHitEntity(EntityHitResult hit)
    {
        super.onHitEntity(hit);

        Entity owner = getOwner();
        Entity target = hit.getEntity();

        // A non-living owner, or no owner, gives a null attacker, so the damage is credited to the
        // bullet alone.
        target.hurt(damageSources().mobProjectile(this, owner instanceof LivingEntity living ? living : null), DeadyPoolyConfig.PISTOL_DAMAGE.get().floatValue());
        discard();
    }

    @Override
    protected void onHitBlock(BlockHitResult hit)
    {
        super.onHitBlock(hit);
        discard();
    }

    @Override
    protected void onHit(HitResult result)
    {
        super.onHit(result);

        // onHit dispatches to onHitEntity or onHitBlock, then every hit gets its impact effects
        // once, here. A MISS result ends here with no impact effects.
        if (result.getType() == HitResult.Type.MISS)
        {
            return;
        }

        impact();
    }

    @Override
    protected double getDefaultGravity()
    {
        // A small per-tick drop, so shots fly nearly straight over their short life.
        return 0.006D;
    }

    private void impact()
    {
        if (level() instanceof ServerLevel serverLevel)
        {
            // Runs after discard in the hit handlers, at the position where the bullet hit.
            serverLevel.sendParticles(IMPACT_DUST, getX(), getY(), getZ(), 16, 0.18D, 0.18D, 0.18D, 0.04D);
            serverLevel.playSound(null, blockPosition(), SoundEvents.GENERIC_EXPLODE.value(), SoundSource.PLAYERS, 0.18F, 2.0F);
        }
    }
}
