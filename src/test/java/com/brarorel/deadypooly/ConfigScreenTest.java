/*
 * Tests the config screen opened by "dp config", starting each time from a reset config and no
 * current screen. Widgets are found by their message text and clicked one pixel inside their
 * top-left corner. shownRows renders the screen and then lists the visible edit boxes other than
 * Search, in children order. The tests cover tabs, scrolling, search, toggles, saving with
 * clamping, rejecting non-numbers, reloading from the file and leaving through Done.
 */
package com.brarorel.deadypooly;

import static com.brarorel.deadypooly.TestGame.GAME;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;

class ConfigScreenTest {
    private Screen screen;

    @BeforeEach
    void open() {
        TestGame.resetConfig();
        GAME.minecraft.setScreen(null);
        GAME.run("dp config");
        screen = GAME.minecraft.screen;
    }

    private AbstractWidget widget(String message) {
        // Takes the first widget whose message matches. If none matches, orElseThrow fails the
        // test.
        return screen.children().stream().filter(widget -> widget.getMessage().getString().equals(message)).findFirst().orElseThrow();
    }

    private void click(String message) {
        AbstractWidget widget = widget(message);
        screen.mouseClicked(widget.getX() + 1, widget.getY() + 1, 0);
    }

    private List<String> shownRows() {
        screen.render(new GuiGraphics(new BufferedImage(640, 360, BufferedImage.TYPE_INT_ARGB)), 0, 0, 0.0F);
        // An edit box's message is its row label, so this yields the labels of the rows now shown.
        return screen.children().stream().filter(widget -> widget.visible && widget instanceof EditBox && !widget.getMessage().getString().equals("Search"))
                .map(widget -> widget.getMessage().getString()).toList();
    }

    @Test
    void tabsSearchAndWheelPickTheRowsShown() {
        assertEquals("DeadyPooly Config", screen.getTitle().getString());
        // The default tab shows three combat rows, and the Voices tab shows four rows at a time.
        assertEquals(List.of("Pistol damage", "Pistol cooldown", "Katana bonus damage"), shownRows());
        click("Voices");
        assertEquals(List.of("Voice cooldown", "Random check ticks", "Random chance", "Fall damage chance"), shownRows());
        // Scrolling down by 6 over the list moves the four-row window so it starts at Fall damage
        // chance.
        screen.mouseScrolled(320, 200, 0, -6);
        assertEquals(List.of("Fall damage chance", "Hurt chance", "Katana chance", "Hitting chance"), shownRows());
        click("Search");
        "fall".chars().forEach(character -> screen.charTyped((char) character, 0));
        assertEquals(List.of("Fall damage chance"), shownRows());
    }

    @Test
    void toggleChangesTheValueAtOnce() {
        click("Polish");
        // Clicking the first ON button switches the armor set bonus off immediately, with no Save.
        // widget("OFF") only confirms that a button now reads OFF, and the back-katana switch
        // stays on.
        click("ON");
        assertFalse(DeadyPoolyConfig.ENABLE_ARMOR_SET_BONUS.get());
        widget("OFF");
        assertTrue(DeadyPoolyConfig.ENABLE_BACK_KATANA_RENDER.get());
    }

    @Test
    void saveClampsNumbersAndWritesTheFile() throws Exception {
        ((EditBox) widget("Pistol cooldown")).setValue("250");
        click("Save");
        // A typed 250 is clamped to 200 on Save, and the clamped value shows in the box, in the
        // config value and in the file.
        assertEquals("200", ((EditBox) widget("Pistol cooldown")).getValue());
        assertEquals(200, DeadyPoolyConfig.PISTOL_COOLDOWN_TICKS.get());
        assertTrue(Files.readString(TestGame.CONFIG_FILE).contains("pistol_cooldown_ticks = 200"));
    }

    @Test
    void saveRejectsTextThatIsNoNumber() throws Exception {
        String before = Files.readString(TestGame.CONFIG_FILE);
        ((EditBox) widget("Pistol damage")).setValue("abc");
        click("Save");
        // A non-number makes Save leave the file exactly as it was.
        assertEquals(before, Files.readString(TestGame.CONFIG_FILE));
    }

    @Test
    void reloadShowsTheFileAndDoneReturnsToTheParent() throws Exception {
        Files.writeString(TestGame.CONFIG_FILE, Files.readString(TestGame.CONFIG_FILE).replace("katana_damage_bonus = 1.5", "katana_damage_bonus = 4.0"));
        click("Reload");
        // Reload puts the file's new value into the box, shown with three decimals as 4.000. Done
        // then restores the parent, which was null.
        assertEquals("4.000", ((EditBox) widget("Katana bonus damage")).getValue());
        click("Done");
        assertSame(null, GAME.minecraft.screen);
    }
}
