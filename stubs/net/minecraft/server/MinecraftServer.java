// Minecraft stand-in for DeadyPooly.
package net.minecraft.server;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;

/**
 * One level and its players; the console prints what it is sent.
 */
public class MinecraftServer implements CommandSource {
    private final ServerLevel overworld = new ServerLevel();
    private final PlayerList playerList = new PlayerList();
    public ServerLevel overworld() { return overworld; }
    public PlayerList getPlayerList() { return playerList; }
    public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack(this, this, null, 4); }

    @Override
    public void sendSystemMessage(Component message) { System.out.println(message.getString()); }
}
