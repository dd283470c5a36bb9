// Stand-in for Minecraft 1.21.11, written for DeadyPooly.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;

public interface CommandSource {
    void sendSystemMessage(Component message);
}
