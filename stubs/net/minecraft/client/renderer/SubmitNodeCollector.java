// Minecraft stand-in for DeadyPooly.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

/**
 * Keeps what was submitted to be drawn.
 */
public class SubmitNodeCollector {
    public final List<SubmittedItem> items = new ArrayList<>();
    /**
     * Packed light is ignored; only the stack and pose position are kept.
     */
    public void submitItem(PoseStack poseStack, ItemStack stack, int packedLight) { items.add(new SubmittedItem(stack, poseStack.last())); }
    public record SubmittedItem(ItemStack stack, Vec3 position) { }
}
