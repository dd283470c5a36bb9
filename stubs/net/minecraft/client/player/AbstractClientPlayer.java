// Minecraft stand-in for DeadyPooly.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;

public class AbstractClientPlayer extends Player {
    /**
     * Takes a name, where Minecraft takes a game profile.
     */
    public AbstractClientPlayer(ClientLevel level, String name) { super(level, name); }
}
