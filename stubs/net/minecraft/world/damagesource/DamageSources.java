// Minecraft stand-in for DeadyPooly.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public final class DamageSources {
    public DamageSource fall() { return new DamageSource(DamageTypes.FALL, null, null); }
    public DamageSource mobAttack(LivingEntity mob) { return new DamageSource(DamageTypes.MOB_ATTACK, mob, mob); }

    public DamageSource mobProjectile(Entity projectile, LivingEntity thrower) {
        return new DamageSource(DamageTypes.MOB_PROJECTILE, projectile, thrower);
    }
}
