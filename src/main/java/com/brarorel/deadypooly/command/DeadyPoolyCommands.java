/*
 * Registers the same server command tree under seven aliases, each limited to sources with
 * gamemaster permission. The tree offers voiceline, which plays a random voice line for the
 * calling player; reload, which reloads the config and reports any error; and config, which prints
 * where the config screen is. It also offers give with a player argument, followed by set or an
 * item name. Item names map to GIVE_TARGETS by list index, and each item is reachable by its full
 * and short literal. Given items go into the player's inventory, or are dropped when they do not
 * fit.
 */
package com.brarorel.deadypooly.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.brarorel.deadypooly.DeadyPoolyConfig;
import com.brarorel.deadypooly.event.DeaddyVoiceLines;
import com.brarorel.deadypooly.registry.DeaddyItems;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

public final class DeadyPoolyCommands {
    /**
     * A separate full tree is built for each alias by calling root once per name.
     */
    private static final String[] ALIASES = {"deadypooly", "dp", "deadpool", "dpool", "deadp", "deadyp", "dpooly"};
    /**
     * Order matters: the give literals below reach targets by index 0 to 6, and set gives the
     * items in this order.
     */
    private static final List<GiveTarget> GIVE_TARGETS = List.of(
        new GiveTarget("deadpool_helmet", "helmet", DeaddyItems.DEADPOOL_HELMET),
        new GiveTarget("deadpool_chestplate", "chestplate", DeaddyItems.DEADPOOL_CHESTPLATE),
        new GiveTarget("deadpool_leggings", "leggings", DeaddyItems.DEADPOOL_LEGGINGS),
        new GiveTarget("deadpool_boots", "boots", DeaddyItems.DEADPOOL_BOOTS),
        new GiveTarget("deadpool_katana", "katana", DeaddyItems.DEADPOOL_KATANA),
        new GiveTarget("deadpool_pistol", "pistol", DeaddyItems.DEADPOOL_PISTOL),
        new GiveTarget("deadpool_pop", "pop", DeaddyItems.DEADPOOL_POP)
    );

    public static void register(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();
        for (String alias : ALIASES) {
            dispatcher.register(root(alias));
        }
    }

    private static LiteralArgumentBuilder<CommandSourceStack> root(String alias) {
        // The permission check sits on the root node, so it gates every subcommand of the alias.
        LiteralArgumentBuilder<CommandSourceStack> root = Commands.literal(alias)
            .requires(Commands.hasPermission(Commands.LEVEL_GAMEMASTERS))
            .then(Commands.literal("voiceline")
                .executes(context -> playVoiceLine(context.getSource())))
            .then(Commands.literal("reload")
                .executes(context -> reloadConfig(context.getSource())))
            .then(Commands.literal("config")
                .executes(context -> describeConfig(context.getSource())));

        // The player node has no executes of its own, so a set or item literal must follow the
        // player; EntityArgument.player() accepts a selector only if it resolves to exactly one
        // player.
        root.then(Commands.literal("give")
            .then(Commands.argument("player", EntityArgument.player())
                .then(Commands.literal("set")
                    .executes(context -> giveSet(context.getSource(), EntityArgument.getPlayer(context, "player"))))
                .then(Commands.literal("deadpool_helmet")
                    .executes(context -> giveOne(context.getSource(), EntityArgument.getPlayer(context, "player"), GIVE_TARGETS.get(0))))
                .then(Commands.literal("helmet")
                    .executes(context -> giveOne(context.getSource(), EntityArgument.getPlayer(context, "player"), GIVE_TARGETS.get(0))))
                .then(Commands.literal("deadpool_chestplate")
                    .executes(context -> giveOne(context.getSource(), EntityArgument.getPlayer(context, "player"), GIVE_TARGETS.get(1))))
                .then(Commands.literal("chestplate")
                    .executes(context -> giveOne(context.getSource(), EntityArgument.getPlayer(context, "player"), GIVE_TARGETS.get(1))))
                .then(Commands.literal("deadpool_leggings")
                    .executes(context -> giveOne(context.getSource(), EntityArgument.getPlayer(context, "player"), GIVE_TARGETS.get(2))))
                .then(Commands.literal("leggings")
                    .executes(context -> giveOne(context.getSource(), EntityArgument.getPlayer(context, "player"), GIVE_TARGETS.get(2))))
                .then(Commands.literal("deadpool_boots")
                    .executes(context -> giveOne(context.getSource(), EntityArgument.getPlayer(context, "player"), GIVE_TARGETS.get(3))))
                .then(Commands.literal("boots")
                    .executes(context -> giveOne(context.getSource(), EntityArgument.getPlayer(context, "player"), GIVE_TARGETS.get(3))))
                .then(Commands.literal("deadpool_katana")
                    .executes(context -> giveOne(context.getSource(), EntityArgument.getPlayer(context, "player"), GIVE_TARGETS.get(4))))
                .then(Commands.literal("katana")
                    .executes(context -> giveOne(context.getSource(), EntityArgument.getPlayer(context, "player"), GIVE_TARGETS.get(4))))
                .then(Commands.literal("deadpool_pistol")
                    .executes(context -> giveOne(context.getSource(), EntityArgument.getPlayer(context, "player"), GIVE_TARGETS.get(5))))
                .then(Commands.literal("pistol")
                    .executes(context -> giveOne(context.getSource(), EntityArgument.getPlayer(context, "player"), GIVE_TARGETS.get(5))))
                .then(Commands.literal("deadpool_pop")
                    .executes(context -> giveOne(context.getSource(), EntityArgument.getPlayer(context, "player"), GIVE_TARGETS.get(6))))
                .then(Commands.literal("pop")
                    .executes(context -> giveOne(context.getSource(), EntityArgument.getPlayer(context, "player"), GIVE_TARGETS.get(6)))))
        );

        return root;
    }

    private static int playVoiceLine(CommandSourceStack source) throws CommandSyntaxException {
        // Throws a command syntax exception when the source is not a player, such as the server
        // console, and Brigadier reports it as a failure.
        ServerPlayer player = source.getPlayerOrException();
        DeaddyVoiceLines.forceRandom(player);
        // The true flag also broadcasts the feedback to other operators.
        source.sendSuccess(() -> Component.literal("Played a random DeadyPooly voice line").withStyle(ChatFormatting.RED), true);
        return 1;
    }

    private static int reloadConfig(CommandSourceStack source) {
        try {
            DeadyPoolyConfig.reload();
            source.sendSuccess(() -> Component.literal("Reloaded DeadyPooly config").withStyle(ChatFormatting.RED), true);
            return 1;
        } catch (RuntimeException exception) {
            source.sendFailure(Component.literal("Could not reload DeadyPooly config: " + exception.getMessage()).withStyle(ChatFormatting.RED));
            return 0;
        }
    }

    private static int describeConfig(CommandSourceStack source) {
        // Feedback only; false keeps it from being broadcast to other operators.
        source.sendSuccess(() -> Component.literal("Open the DeadyPooly config with /dp config on the client, or Mods > DeadyPooly > Config.").withStyle(ChatFormatting.RED), false);
        return 1;
    }

    private static int giveSet(CommandSourceStack source, ServerPlayer player) {
        // Each target is resolved through its supplier when the command runs.
        for (GiveTarget target : GIVE_TARGETS) {
            giveStack(player, target.item().get(), target.primaryName());
        }
        source.sendSuccess(() -> Component.literal("Gave the DeadyPooly set to " + player.getName().getString()).withStyle(ChatFormatting.RED), true);
        // Returns 7, the number of items handed out.
        return GIVE_TARGETS.size();
    }

    private static int giveOne(CommandSourceStack source, ServerPlayer player, GiveTarget target) {
        giveStack(player, target.item().get(), target.primaryName());
        source.sendSuccess(() -> Component.literal("Gave " + target.primaryName() + " to " + player.getName().getString()).withStyle(ChatFormatting.RED), true);
        return 1;
    }

    private static void giveStack(ServerPlayer player, Item item, String name) {
        ItemStack stack = new ItemStack(item);
        // addItem reports false when the stack did not fit in the inventory, and the stack is then
        // dropped from the player.
        if (!player.addItem(stack)) {
            player.drop(stack, false);
        }
    }

    /**
     * Only the static members are used, so no instances are made.
     */
    private DeadyPoolyCommands() {
    }

    /**
     * The item is held as a supplier so the registered item is looked up when the command runs,
     * not when the class is loaded.
     */
    private record GiveTarget(String primaryName, String shortName, Supplier<? extends Item> item) {
    }
}
