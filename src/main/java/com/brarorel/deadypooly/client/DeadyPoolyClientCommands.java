/*
 * Registers the same "config" subcommand under each of seven root aliases on the client
 * dispatcher, so "/dp config" and "/deadpool config" both run openConfig.
 */
package com.brarorel.deadypooly.client;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;

public final class DeadyPoolyClientCommands {
    private static final String[] ALIASES = {
            "deadypooly",
            "dp",
            "deadpool",
            "dpool",
            "deadp",
            "deadyp",
            "dpooly"
    };

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        for (String alias : ALIASES) {
            dispatcher.register(Commands.literal(alias)
                    .then(Commands.literal("config")
                            .executes(context -> openConfig())));
        }
    }

    public static int openConfig() {
        Minecraft minecraft = Minecraft.getInstance();
        // Schedules the screen change on the client thread, passing the current screen as the
        // parent. The 1 reports one success to Brigadier.
        minecraft.execute(() -> minecraft.setScreen(new DeadyPoolyConfigScreen(minecraft.screen)));
        return 1;
    }

    private DeadyPoolyClientCommands() {
    }
}
