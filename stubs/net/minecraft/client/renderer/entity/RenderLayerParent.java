// Stand-in for Minecraft 1.21.11, written for DeadyPooly.
package net.minecraft.client.renderer.entity;

public interface RenderLayerParent<S, M> {
    M getModel();
}
