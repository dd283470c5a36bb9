// Minecraft stand-in for DeadyPooly.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;

/**
 * A player on the server: its name, its server, and the chat lines it was sent.
 */
public class ServerPlayer extends Player implements CommandSource {
    private final MinecraftServer server;
    public final List<Component> messages = new ArrayList<>();
    public ServerPlayer(MinecraftServer server, ServerLevel level, String name) { super(level, name); this.server = server; }
    public MinecraftServer getServer() { return server; }

    public CommandSourceStack createCommandSourceStack() {
        return new CommandSourceStack(this, server, this, server.getPlayerList().isOp(this) ? 4 : 0);
    }

    @Override
    public void sendSystemMessage(Component message) { messages.add(message); }
}
