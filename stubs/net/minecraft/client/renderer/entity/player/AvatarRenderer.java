// Minecraft stand-in for DeadyPooly.
package net.minecraft.client.renderer.entity.player;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.player.PlayerModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.world.entity.player.Player;

/**
 * The player renderer: builds the render state from a player and submits each layer.
 */
public class AvatarRenderer<T extends Player> extends EntityRenderer<T, AvatarRenderState> implements RenderLayerParent<AvatarRenderState, PlayerModel> {
    private final PlayerModel model = new PlayerModel();
    private final List<RenderLayer<AvatarRenderState, PlayerModel>> layers = new ArrayList<>();
    public AvatarRenderer(EntityRendererProvider.Context context) { super(context); }
    public boolean addLayer(RenderLayer<AvatarRenderState, PlayerModel> layer) { return layers.add(layer); }

    @Override
    public PlayerModel getModel() { return model; }
    public AvatarRenderState createRenderState() { return new AvatarRenderState(); }
    /**
     * Copies only the id, unlike Minecraft, which fills in much more of the state.
     */
    public void extractRenderState(T player, AvatarRenderState state, float partialTick) { state.id = player.getId(); }

    public void submit(AvatarRenderState state, PoseStack poseStack, SubmitNodeCollector nodeCollector) {
        // Submits only the layers, with a fixed light and zero angles; Minecraft also draws the
        // model and takes light and rotation from the state.
        for (RenderLayer<AvatarRenderState, PlayerModel> layer : layers) { layer.submit(poseStack, nodeCollector, 0xF000F0, state, 0.0F, 0.0F); }
    }
}
