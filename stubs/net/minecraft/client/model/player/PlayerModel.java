// Minecraft stand-in for DeadyPooly.
package net.minecraft.client.model.player;

import net.minecraft.client.model.geom.ModelPart;

public class PlayerModel {
    public final ModelPart body = new ModelPart();
}
