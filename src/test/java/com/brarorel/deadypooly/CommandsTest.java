/*
 * Drives the mod's commands through Game.run, which tries the client dispatcher first and then the
 * server one. Where a test needs the integer result or the exception, it calls the server
 * dispatcher directly. The tests cover give under every alias with full and short item names,
 * dropping items a full inventory cannot hold, refusing unknown players, players without op and
 * the console, the voiceline sound, reloading an edited file, and config on the server versus the
 * client. Each test starts from a reset config.
 */
package com.brarorel.deadypooly;

import static com.brarorel.deadypooly.TestGame.GAME;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.brarorel.deadypooly.client.DeadyPoolyConfigScreen;
import com.brarorel.deadypooly.registry.DeaddyItems;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

class CommandsTest {
    @BeforeEach
    void reset() {
        TestGame.resetConfig();
    }

    @Test
    void giveTakesFullAndShortNamesUnderEveryAlias() throws CommandSyntaxException {
        ServerPlayer target = TestGame.player("Wade");
        // Seven aliases each give one chestplate, and one pistol follows, so the check below
        // expects 8 filled slots among main slots 0 to 35.
        for (String alias : List.of("deadypooly", "dp", "deadpool", "dpool", "deadp", "deadyp", "dpooly")) {
            assertEquals(List.of("Gave deadpool_chestplate to Wade"), GAME.run(alias + " give Wade chestplate"));
        }
        assertEquals(List.of("Gave deadpool_pistol to Wade"), GAME.run("dpooly give Wade deadpool_pistol"));
        assertEquals(8, java.util.stream.IntStream.range(0, 36).filter(slot -> !target.getInventory().getItem(slot).isEmpty()).count());

        // The set command returns 7 here. The assertion below expects the pop in slot 14, after
        // the 8 items already given.
        assertEquals(7, GAME.serverCommands.execute("dp give Wade set", GAME.dev.createCommandSourceStack()));
        assertEquals("Gave the DeadyPooly set to Wade", GAME.dev.messages.getLast().getString());
        assertTrue(target.getInventory().getItem(14).is(DeaddyItems.DEADPOOL_POP.get()));
    }

    @Test
    void giveDropsWhatAFullInventoryCannotHold() {
        ServerPlayer target = TestGame.player("Full");
        // All 36 main slots are filled, so the katana cannot fit. It must appear as an item entity
        // at the target's x position.
        for (int slot = 0; slot < 36; slot++) {
            target.getInventory().setItem(slot, new ItemStack(DeaddyItems.DEADPOOL_PISTOL.get()));
        }
        GAME.run("dp give Full katana");
        assertTrue(TestGame.LEVEL.getEntities().stream().anyMatch(entity -> entity instanceof ItemEntity item
                && item.getItem().is(DeaddyItems.DEADPOOL_KATANA.get()) && item.getX() == target.getX()));
    }

    @Test
    void commandsRefuseUnknownPlayersAndPlayersWithoutOp() {
        // An unknown name comes back as feedback through run, not as an exception.
        assertEquals(List.of("No player was found"), GAME.run("dp give Nobody katana"));
        ServerPlayer guest = TestGame.player("Guest");
        // Guest was never opped, so both give and voiceline throw on the server dispatcher for its
        // source.
        assertThrows(CommandSyntaxException.class, () -> GAME.serverCommands.execute("dp give Guest katana", guest.createCommandSourceStack()));
        assertThrows(CommandSyntaxException.class, () -> GAME.serverCommands.execute("dp voiceline", guest.createCommandSourceStack()));
    }

    @Test
    void voicelinePlaysARandomLineAtThePlayerOnly() {
        assertEquals(List.of("Played a random DeadyPooly voice line"), GAME.run("dp voiceline"));
        assertTrue(TestGame.lastSound().matches("deadypooly:voice\\.random[1-8]"), TestGame.lastSound());
        // The server's own command source has no player, so voiceline fails with the message
        // asserted below.
        CommandSyntaxException console = assertThrows(CommandSyntaxException.class, () -> GAME.serverCommands.execute("dp voiceline", GAME.server.createCommandSourceStack()));
        assertEquals("A player is required to run this command here", console.getMessage());
    }

    @Test
    void reloadReadsTheEditedFile() throws Exception {
        // Raises pistol_damage from 7.0 to 9.5 in the file, so reload must pick up the new value.
        Files.writeString(TestGame.CONFIG_FILE, Files.readString(TestGame.CONFIG_FILE).replace("pistol_damage = 7.0", "pistol_damage = 9.5"));
        assertEquals(List.of("Reloaded DeadyPooly config"), GAME.run("dp reload"));
        assertEquals(9.5D, DeadyPoolyConfig.PISTOL_DAMAGE.get());
    }

    @Test
    void configOnTheServerGivesTheHint() throws CommandSyntaxException {
        // Runs on the server dispatcher alone, skipping the client config command, to get the hint
        // message instead of a screen.
        GAME.serverCommands.execute("dp config", GAME.dev.createCommandSourceStack());
        assertEquals("Open the DeadyPooly config with /dp config on the client, or Mods > DeadyPooly > Config.", GAME.dev.messages.getLast().getString());
    }

    @Test
    void clientConfigAndModsListOpenTheScreenOverTheCurrentOne() {
        // Builds the screen the mods list would open, with a null parent, and makes it current.
        // Client config must open over it without feedback, and closing must return to it.
        Screen modsList = GAME.container.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(GAME.container, null);
        GAME.minecraft.setScreen(modsList);
        assertEquals(List.of(), GAME.run("deadpool config"));
        Screen opened = assertInstanceOf(DeadyPoolyConfigScreen.class, GAME.minecraft.screen);
        opened.onClose();
        assertSame(modsList, GAME.minecraft.screen);
    }
}
