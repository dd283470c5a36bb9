/*
 * Loads one game for the whole test run in a new temporary folder and gives tests helpers over
 * that shared state. Static fields initialize top to bottom, so the folder exists before the game
 * loads from it, and the game exists before its overworld is read. Moving those fields would break
 * that order.
 */
package com.brarorel.deadypooly;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import example.Game;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.ModConfigSpec;

import com.brarorel.deadypooly.registry.DeaddyItems;

/**
 * The game, loaded once for every test as the example loads it, with its files in a temporary folder.
 */
final class TestGame {
    static final Path DIR = createDir();
    static final Game GAME = Game.load(DIR);
    static final ServerLevel LEVEL = GAME.server.overworld();
    static final Path CONFIG_FILE = DIR.resolve("config/deadypooly-common.toml");
    /**
     * Players made so far; each new player is placed at x equal to this count times 1000.
     */
    private static int placed;

    private static Path createDir() {
        try {
            return Files.createTempDirectory("deadypooly");
        } catch (IOException exception) {
            // Static initializers cannot throw checked exceptions, so the error is rethrown
            // unchecked.
            throw new UncheckedIOException(exception);
        }
    }

    /** A new player on the server, far from everyone else. */
    static ServerPlayer player(String name) {
        ServerPlayer player = new ServerPlayer(GAME.server, LEVEL, name);
        // Pre-increment gives x 1000 for the first player and 2000 for the second, so no two
        // players share a spot and none sits at the origin.
        player.setPos(++placed * 1000.0D, 0.0D, 0.0D);
        GAME.server.getPlayerList().placeNewPlayer(player);
        return player;
    }

    static void wear(Player player, Item... pieces) {
        for (Item piece : pieces) {
            ItemStack stack = new ItemStack(piece);
            // The slot comes from the item, so a later piece for the same slot replaces the
            // earlier one.
            player.setItemSlot(player.getEquipmentSlotForItem(stack), stack);
        }
    }

    static void wearSuit(Player player) {
        wear(player, DeaddyItems.DEADPOOL_HELMET.get(), DeaddyItems.DEADPOOL_CHESTPLATE.get(), DeaddyItems.DEADPOOL_LEGGINGS.get(), DeaddyItems.DEADPOOL_BOOTS.get());
    }

    /** The dust particles sent while the action runs. */
    static int particles(Runnable action) {
        // Clearing first counts only this action, and each send adds its own count: sends of 9 and
        // 16 give 25.
        LEVEL.sentParticles.clear();
        action.run();
        return LEVEL.sentParticles.stream().mapToInt(ServerLevel.SentParticles::count).sum();
    }

    /** The path of the last sound the client played. */
    static String lastSound() {
        var played = GAME.minecraft.getSoundManager().played;
        return played.isEmpty() ? "" : played.getLast().getIdentifier().toString();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static void resetConfig() {
        for (DeadyPoolyConfig.ConfigEntry entry : DeadyPoolyConfig.entries()) {
            ((ModConfigSpec.ConfigValue) entry.value()).set(entry.value().getDefault());
        }
        DeadyPoolyConfig.save();
    }

    private TestGame() {
    }
}
