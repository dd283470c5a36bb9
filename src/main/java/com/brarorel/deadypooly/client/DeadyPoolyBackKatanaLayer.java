/*
 * Draws a back display item behind a player's body when the back-katana config switch is on. For
 * each render state it looks up the entity by id in the client level and asks DeaddyEvents whether
 * that player carries the katana without holding it. If so, it resolves the display item into one
 * reused item render state and submits it in the body's pose.
 */
package com.brarorel.deadypooly.client;

import com.brarorel.deadypooly.DeadyPoolyConfig;
import com.brarorel.deadypooly.event.DeaddyEvents;
import com.brarorel.deadypooly.registry.DeaddyItems;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.player.PlayerModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

/**
 * Draws the back display katana on a player who carries the katana in the inventory but holds it
 * in neither hand.
 */
public class DeadyPoolyBackKatanaLayer extends RenderLayer<AvatarRenderState, PlayerModel> {
    /**
     * Reused on every submit call and updated in place before each draw.
     */
    private final ItemStackRenderState katana = new ItemStackRenderState();

    public DeadyPoolyBackKatanaLayer(RenderLayerParent<AvatarRenderState, PlayerModel> renderer) {
        super(renderer);
    }

    @Override
    public void submit(PoseStack poseStack, SubmitNodeCollector nodeCollector, int packedLight, AvatarRenderState renderState, float yRot, float xRot) {
        Minecraft minecraft = Minecraft.getInstance();
        // Returns early when the switch is off, when the id is not a Player in the client level,
        // or when the katana is held or absent. The pattern binds player for the later calls.
        if (!DeadyPoolyConfig.ENABLE_BACK_KATANA_RENDER.get()
                || !(minecraft.level.getEntity(renderState.id) instanceof Player player)
                || !DeaddyEvents.hasKatanaInInventoryNotHeld(player)) {
            return;
        }
        // Builds a fresh one-item stack of the display item each frame and resolves it in the
        // FIXED display context, seeded by the entity id.
        minecraft.getItemModelResolver().updateForTopItem(katana, new ItemStack(DeaddyItems.DEADPOOL_BACK_DISPLAY.get()), ItemDisplayContext.FIXED, minecraft.level, player, renderState.id);
        // The push and pop pair keeps the body pose and offset from leaking into later layers.
        poseStack.pushPose();
        // Follows the body, then sits a little below the shoulders and just behind the back.
        getParentModel().body.translateAndRotate(poseStack);
        poseStack.translate(0.0F, 0.35F, 0.18F);
        katana.submit(poseStack, nodeCollector, packedLight, OverlayTexture.NO_OVERLAY, 0);
        poseStack.popPose();
    }
}
