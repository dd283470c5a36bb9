// Minecraft stand-in for DeadyPooly.
package net.minecraft.client.renderer.item;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.world.item.ItemStack;

public class ItemStackRenderState {
    ItemStack stack = ItemStack.EMPTY;

    public void submit(PoseStack poseStack, SubmitNodeCollector nodeCollector, int packedLight, int packedOverlay, int outlineColor) {
        // Overlay and outline are ignored here, unlike Minecraft.
        if (!stack.isEmpty()) { nodeCollector.submitItem(poseStack, stack, packedLight); }
    }
}
