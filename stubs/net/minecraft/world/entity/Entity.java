// Minecraft stand-in for DeadyPooly.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Position, rotation, motion, age and removal; the hitbox is the type's size standing on the position.
 */
public abstract class Entity {
    private static int nextId;
    private final EntityType<?> type;
    private final Level level;
    private final int id = ++nextId;
    private final UUID uuid = UUID.randomUUID();
    private final RandomSource random = RandomSource.create();
    private double x;
    private double y;
    private double z;
    private float xRot;
    private float yRot;
    private Vec3 deltaMovement = new Vec3(0, 0, 0);
    private boolean removed;
    private boolean sprinting;
    public int tickCount;
    public int invulnerableTime;
    protected Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; defineSynchedData(new SynchedEntityData.Builder()); }
    protected void defineSynchedData(SynchedEntityData.Builder builder) { }
    /**
     * Empty here, unlike Minecraft's, which runs the base entity tick.
     */
    public void tick() { }
    public boolean hurt(DamageSource source, float amount) { return false; }
    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    public int getId() { return id; }
    public UUID getUUID() { return uuid; }
    public RandomSource getRandom() { return random; }
    /**
     * A new set on each call; Minecraft's comes from the level and is shared.
     */
    public DamageSources damageSources() { return new DamageSources(); }
    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public double getY(double fraction) { return y + type.getHeight() * fraction; }
    public double getEyeY() { return y + getEyeHeight(); }
    protected double getEyeHeight() { return type.getHeight() * 0.85D; }
    public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }

    public boolean contains(double px, double py, double pz) {
        double half = type.getWidth() / 2.0D;
        return Math.abs(px - x) <= half && Math.abs(pz - z) <= half && py >= y && py <= y + type.getHeight();
    }

    public float getXRot() { return xRot; }
    public void setXRot(float xRot) { this.xRot = xRot; }
    public float getYRot() { return yRot; }
    public void setYRot(float yRot) { this.yRot = yRot; }
    public Vec3 getLookAngle() { return calculateViewVector(xRot, yRot); }

    protected final Vec3 calculateViewVector(float xRot, float yRot) {
        double pitch = Math.toRadians(xRot);
        double yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }
    public boolean isSprinting() { return sprinting; }
    public void setSprinting(boolean sprinting) { this.sprinting = sprinting; }
    /**
     * Only sets a flag; Minecraft also removes the entity from its level.
     */
    public void discard() { removed = true; }
    public boolean isRemoved() { return removed; }
}
