// Minecraft stand-in for DeadyPooly.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;

public class ModelPart {
    public float x;
    public float y;
    public float z;
    /**
     * Only translates by the offset here; Minecraft's also rotates and scales.
     */
    public void translateAndRotate(PoseStack poseStack) { poseStack.translate(x / 16.0F, y / 16.0F, z / 16.0F); }
}
