// Minecraft stand-in for DeadyPooly.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
    private final List<ServerPlayer> players = new ArrayList<>();
    private final Set<ServerPlayer> ops = new HashSet<>();
    public void placeNewPlayer(ServerPlayer player) { players.add(player); player.level().addFreshEntity(player); }
    /**
     * Kept in memory by player object; Minecraft keys ops by profile and saves them.
     */
    public void op(ServerPlayer player) { ops.add(player); }
    public boolean isOp(ServerPlayer player) { return ops.contains(player); }

    public ServerPlayer getPlayerByName(String name) {
        return players.stream().filter(player -> player.getName().getString().equalsIgnoreCase(name)).findFirst().orElse(null);
    }
}
