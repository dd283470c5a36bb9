// Stand-in for Minecraft 1.21.11, written for DeadyPooly.
package net.minecraft.client.renderer.entity.state;

public class EntityRenderState { }
