// Minecraft stand-in for DeadyPooly.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Moves by its motion less gravity each tick; the first living entity (not its owner) or solid
 * block on that path is hit.
 */
public abstract class ThrowableProjectile extends Entity {
    private static final double STEP = 0.05D;
    private Entity owner;
    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) { super(type, level); }

    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, double x, double y, double z, Level level) {
        this(type, level);
        setPos(x, y, z);
    }

    public void setOwner(Entity owner) { this.owner = owner; }
    public Entity getOwner() { return owner; }

    /**
     * Does not add the shooter's own motion, which Minecraft adds to the launched projectile.
     */
    public void shootFromRotation(Entity shooter, float xRot, float yRot, float roll, float speed, float inaccuracy) {
        Vec3 direction = calculateViewVector(xRot + roll, yRot);
        double spread = 0.0172275D * inaccuracy;
        setDeltaMovement(new Vec3(direction.x + getRandom().nextGaussian() * spread, direction.y + getRandom().nextGaussian() * spread,
                direction.z + getRandom().nextGaussian() * spread).scale(speed / direction.length()));
    }

    @Override
    public void tick() {
        super.tick();
        Vec3 motion = getDeltaMovement();
        // No drag is applied here, while Minecraft also slows throwables each tick.
        motion = new Vec3(motion.x, motion.y - getDefaultGravity(), motion.z);
        setDeltaMovement(motion);
        int steps = (int) Math.ceil(motion.length() / STEP);
        for (int step = 1; step <= steps && !isRemoved(); step++) {
            double x = getX() + motion.x / steps;
            double y = getY() + motion.y / steps;
            double z = getZ() + motion.z / steps;
            setPos(x, y, z);
            HitResult hit = hitAt(x, y, z);
            if (hit != null) { onHit(hit); return; }
        }
    }

    private HitResult hitAt(double x, double y, double z) {
        BlockPos pos = BlockPos.containing(x, y, z);
        if (!level().getBlockState(pos).isAir()) { return new BlockHitResult(pos); }
        for (Entity entity : level().getEntities()) {
            // Checks the sampled point only and always skips the owner, while Minecraft sweeps
            // hitboxes and can hit the owner once the projectile has left it.
            if (entity instanceof LivingEntity && entity != owner && !entity.isRemoved() && entity.contains(x, y, z)) {
                return new EntityHitResult(entity);
            }
        }
        return null;
    }

    protected double getDefaultGravity() { return 0.03D; }

    protected void onHit(HitResult result) {
        if (result instanceof EntityHitResult entityHit) {
            onHitEntity(entityHit);
        } else if (result instanceof BlockHitResult blockHit) {
            onHitBlock(blockHit);
        }
    }

    protected void onHitEntity(EntityHitResult hit) { }
    protected void onHitBlock(BlockHitResult hit) { }
}
