// Minecraft stand-in for DeadyPooly.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.world.phys.Vec3;

/**
 * A stack of translations.
 */
public class PoseStack {
    private final Deque<Vec3> poses = new ArrayDeque<>();
    public PoseStack() { poses.push(new Vec3(0, 0, 0)); }
    public void pushPose() { poses.push(poses.peek()); }
    public void popPose() { poses.pop(); }
    /**
     * Only offsets exist here; real poses also rotate and scale.
     */
    public void translate(float x, float y, float z) { poses.push(poses.pop().add(new Vec3(x, y, z))); }
    public Vec3 last() { return poses.peek(); }
}
