/*
 * Builds a client screen that lists the DeadyPooly config entries under one tab at a time,
 * narrowed by a search box, with a toggle button for each boolean entry and a text box for every
 * other entry. init creates the widgets for all entries once and records them in two maps.
 * updateEntryWidgets then places and shows only those in the active tab that match the search and
 * sit fully inside the scrolled list. It runs on every frame, tab change, search edit and scroll.
 * Boolean toggles write to their entry when clicked, while text boxes reach their entries only on
 * Save, which validates them before DeadyPoolyConfig.save.
 */
package com.brarorel.deadypooly.client;

import com.brarorel.deadypooly.DeadyPoolyConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * The shown screen state is kept in the fields below; init recomputes the layout fields, and the
 * maps and tab list are rebuilt with it.
 */
public class DeadyPoolyConfigScreen extends Screen {
    /**
     * Colours are ARGB; BLACK and PANEL have alpha below FF, so they are slightly translucent over
     * what lies beneath.
     */
    private static final int RED = 0xFFE21A1A;
    private static final int RED_DIM = 0xFF7D1010;
    private static final int RED_DARK = 0xFF2B0608;
    private static final int BLACK = 0xF20B0507;
    private static final int PANEL = 0xF817090B;
    private static final int ROW = 0xFF140A0C;
    private static final int ROW_ALT = 0xFF1B0D10;
    private static final int TEXT = 0xFFEFE7E7;
    private static final int MUTED = 0xFF9C8587;
    /**
     * These labels must equal entry.tab() exactly, because filteredEntries and the tab highlight
     * both compare with equals.
     */
    private static final List<String> TABS = List.of("Combat", "Polish", "Voices");

    private final Screen parent;
    /**
     * Holds only non-boolean entries, while toggles holds only boolean ones, so each entry appears
     * in exactly one of the two maps.
     */
    private final Map<DeadyPoolyConfig.ConfigEntry, EditBox> editors = new HashMap<>();
    private final Map<DeadyPoolyConfig.ConfigEntry, DeadpoolButton> toggles = new HashMap<>();
    private final List<DeadpoolButton> tabButtons = new ArrayList<>();

    /**
     * Must be one of TABS, or no tab is highlighted and the list stays empty.
     */
    private String activeTab = "Combat";
    private EditBox search;
    /**
     * Pixel offset of the list; updateEntryWidgets clamps it to between 0 and the overflow of the
     * filtered rows.
     */
    private int scroll;
    private int listTop;
    private int listBottom;
    private int panelX;
    private int panelY;
    private int panelWidth;
    private int panelHeight;
    /**
     * Last result message shown at the bottom; empty means nothing is drawn.
     */
    private String status = "";

    public DeadyPoolyConfigScreen(Screen parent) {
        super(Component.literal("DeadyPooly Config"));
        this.parent = parent;
    }

    @Override
    protected void init() {
        // init runs again whenever the window is resized, so the old widgets and the maps that
        // point to them are cleared before everything is rebuilt. Typed, unsaved text and the
        // search query are carried over to the new widgets.
        Map<DeadyPoolyConfig.ConfigEntry, String> typed = new HashMap<>();
        editors.forEach((entry, editor) -> typed.put(entry, editor.getValue()));
        String query = search == null ? "" : search.getValue();
        clearWidgets();
        editors.clear();
        toggles.clear();
        tabButtons.clear();

        // The panel is capped at 456 by 236 and otherwise leaves a 14 px side margin and a 17 px
        // top and bottom margin; a 400 px wide window gives panelWidth 372 and panelX 14.
        panelWidth = Math.min(456, width - 28);
        panelHeight = Math.min(236, height - 34);
        panelX = (width - panelWidth) / 2;
        panelY = (height - panelHeight) / 2;
        // The list starts below the 28 px title bar and the tab row, and ends above the bottom
        // buttons; at full height it is 136 px, which is exactly four 34 px rows.
        listTop = panelY + 66;
        listBottom = panelY + panelHeight - 34;

        int tabWidth = 68;
        int tabX = panelX + 12;
        for (String tab : TABS) {
            // Each lambda captures its own tab name, and scroll is reset so the new tab opens at
            // its first row.
            DeadpoolButton button = new DeadpoolButton(tabX, panelY + 34, tabWidth, 16, Component.literal(tab), pressed -> {
                activeTab = tab;
                scroll = 0;
                updateEntryWidgets();
            });
            tabButtons.add(addRenderableWidget(button));
            // Tabs are 68 px wide with 4 px gaps, so they start at 12, 84 and 156 px into the
            // panel.
            tabX += tabWidth + 4;
        }

        search = addRenderableWidget(new EditBox(font, panelX + panelWidth - 142, panelY + 34, 126, 16, Component.literal("Search")));
        search.setBordered(false);
        search.setTextColor(TEXT);
        search.setHint(Component.literal("Search"));
        search.setMaxLength(40);
        // The responder is attached after the restored query is set, so restoring it does not fire
        // the responder; the single updateEntryWidgets call at the end of init does the layout
        // instead.
        search.setValue(query);
        search.setResponder(value -> {
            scroll = 0;
            updateEntryWidgets();
        });

        // Save and Reload sit at the left edge and Done at the right; the status text is drawn at
        // 150 px, just past Reload.
        addRenderableWidget(new DeadpoolButton(panelX + 12, panelY + panelHeight - 24, 64, 16, Component.literal("Save"), button -> saveChanges()));
        addRenderableWidget(new DeadpoolButton(panelX + 80, panelY + panelHeight - 24, 64, 16, Component.literal("Reload"), button -> reloadChanges()));
        addRenderableWidget(new DeadpoolButton(panelX + panelWidth - 76, panelY + panelHeight - 24, 64, 16, Component.literal("Done"), button -> onClose()));

        // Every entry gets a widget now, created at 0,0; updateEntryWidgets later moves it into
        // place or hides it.
        for (DeadyPoolyConfig.ConfigEntry entry : DeadyPoolyConfig.entries()) {
            if (entry.type() == DeadyPoolyConfig.EntryType.BOOLEAN) {
                DeadpoolButton button = new DeadpoolButton(0, 0, 72, 14, Component.empty(), pressed -> {
                    // The new value goes straight into the entry, and the refresh relabels this
                    // button ON or OFF.
                    entry.setBoolean(!entry.booleanValue());
                    updateEntryWidgets();
                    status = "Changed " + entry.label();
                });
                toggles.put(entry, addRenderableWidget(button));
            } else {
                EditBox editor = new EditBox(font, 0, 0, 72, 14, Component.literal(entry.label()));
                editor.setBordered(false);
                editor.setTextColor(TEXT);
                editor.setTextColorUneditable(MUTED);
                editor.setMaxLength(12);
                // Text typed before a resize wins; otherwise the box starts with the entry's
                // current value text.
                editor.setValue(typed.getOrDefault(entry, entry.valueText()));
                editors.put(entry, addRenderableWidget(editor));
            }
        }
        updateEntryWidgets();
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // Chrome is drawn first so it lies under the rows, and it also sets which tab button is
        // highlighted before the buttons render.
        renderChrome(graphics);

        // Re-laying out each frame keeps the toggle labels and widget positions in step with entry
        // values changed elsewhere.
        updateEntryWidgets();
        // The scissor clips only the row drawing, so partly scrolled rows are cut at the list
        // edge; widgets render after it is removed, which is why updateEntryWidgets hides any
        // widget whose row is not fully inside.
        graphics.enableScissor(panelX + 8, listTop, panelX + panelWidth - 8, listBottom);
        renderEntries(graphics);
        graphics.disableScissor();

        // Widgets are drawn after the rows so they sit on top of the row backgrounds.
        for (Renderable renderable : renderables) {
            renderable.render(graphics, mouseX, mouseY, partialTick);
        }

        if (!status.isEmpty()) {
            graphics.drawString(font, status, panelX + 150, panelY + panelHeight - 20, 0xFFFFC8C8, false);
        }
    }

    private void renderChrome(GuiGraphics graphics) {
        // Dims the whole window behind the panel, then draws a 2 px red frame around the panel.
        graphics.fill(0, 0, width, height, 0xEA070203);
        graphics.fill(panelX - 2, panelY - 2, panelX + panelWidth + 2, panelY + panelHeight + 2, RED_DIM);
        graphics.fill(panelX, panelY, panelX + panelWidth, panelY + panelHeight, PANEL);
        // Title bar of 28 px, with its last pixel row painted red as a divider.
        graphics.fill(panelX, panelY, panelX + panelWidth, panelY + 28, BLACK);
        graphics.fill(panelX, panelY + 27, panelX + panelWidth, panelY + 28, RED);
        graphics.drawString(font, "DeadyPooly Config", panelX + 12, panelY + 9, TEXT, false);
        graphics.drawString(font, "Common file", panelX + panelWidth - 72, panelY + 9, MUTED, false);

        // Two nested fills give the borderless search box a 1 px dark red frame and a near-black
        // background.
        graphics.fill(search.getX() - 2, search.getY() - 2, search.getRight() + 2, search.getBottom() + 2, RED_DARK);
        graphics.fill(search.getX() - 1, search.getY() - 1, search.getRight() + 1, search.getBottom() + 1, 0xFF050203);

        for (DeadpoolButton button : tabButtons) {
            // The tab is matched by its visible label text, so tab labels and activeTab values
            // must stay identical.
            button.setSelected(button.getMessage().getString().equals(activeTab));
        }

        graphics.fill(panelX + 8, listTop - 2, panelX + panelWidth - 8, listBottom + 2, RED_DARK);
        graphics.fill(panelX + 9, listTop - 1, panelX + panelWidth - 9, listBottom + 1, 0xFF090406);
    }

    private void renderEntries(GuiGraphics graphics) {
        List<DeadyPoolyConfig.ConfigEntry> entries = filteredEntries();
        // Must match the row height in updateEntryWidgets, or widgets drift off their rows; each
        // row is drawn 30 px tall, leaving a 4 px gap.
        int rowHeight = 34;
        int y = listTop - scroll;
        for (int index = 0; index < entries.size(); index++) {
            DeadyPoolyConfig.ConfigEntry entry = entries.get(index);
            int rowTop = y + index * rowHeight;
            // Only rows wholly above or below the list are skipped; rows that overlap an edge are
            // drawn and clipped by the scissor.
            if (rowTop > listBottom || rowTop + rowHeight - 4 < listTop) {
                continue;
            }

            int x = panelX + 12;
            // Alternation follows the index in the filtered list, so the stripes stay even after
            // searching.
            int rowColor = index % 2 == 0 ? ROW : ROW_ALT;
            graphics.fill(x, rowTop, panelX + panelWidth - 12, rowTop + rowHeight - 4, rowColor);
            graphics.fill(x, rowTop, x + 2, rowTop + rowHeight - 4, RED_DIM);
            graphics.drawString(font, entry.label(), x + 8, rowTop + 5, TEXT, false);
            // Descriptions over 46 characters are cut to 43 plus three dots.
            graphics.drawString(font, trim(entry.description(), 46), x + 8, rowTop + 17, MUTED, false);
            graphics.drawString(font, entry.key(), panelX + panelWidth - 188, rowTop + 17, 0xFF6F5A5D, false);
        }

        if (entries.isEmpty()) {
            graphics.drawCenteredString(font, "No matching config entries", width / 2, listTop + 28, MUTED);
        }
    }

    private void updateEntryWidgets() {
        for (EditBox editor : editors.values()) {
            // Everything is hidden first because the loop below touches only filtered entries;
            // widgets for other tabs or non-matching entries must stay hidden and inactive.
            editor.visible = false;
            editor.active = false;
        }
        for (DeadpoolButton button : toggles.values()) {
            button.visible = false;
            button.active = false;
        }

        List<DeadyPoolyConfig.ConfigEntry> entries = filteredEntries();
        int rowHeight = 34;
        // For example, 6 entries need 204 px in a 136 px list, so scroll can go up to 68; the
        // inner max keeps the list height at least 1 when the window is tiny.
        int maxScroll = Math.max(0, entries.size() * rowHeight - Math.max(1, listBottom - listTop));
        scroll = Math.max(0, Math.min(scroll, maxScroll));

        for (int index = 0; index < entries.size(); index++) {
            DeadyPoolyConfig.ConfigEntry entry = entries.get(index);
            int rowTop = listTop - scroll + index * rowHeight;
            // A widget is shown only when its whole 30 px row fits, so with scroll 10 the first
            // row is still drawn, clipped, but its widget is hidden until scrolled fully back.
            boolean visible = rowTop >= listTop && rowTop + rowHeight - 4 <= listBottom;
            if (entry.type() == DeadyPoolyConfig.EntryType.BOOLEAN) {
                DeadpoolButton button = toggles.get(entry);
                button.setMessage(Component.literal(entry.booleanValue() ? "ON" : "OFF"));
                button.setSelected(entry.booleanValue());
                // The 14 px widget sits 88 px in from the panel's right edge and 8 px down,
                // roughly centred in the row.
                button.setPosition(panelX + panelWidth - 88, rowTop + 8);
                button.visible = visible;
                button.active = visible;
            } else {
                EditBox editor = editors.get(entry);
                editor.setPosition(panelX + panelWidth - 88, rowTop + 8);
                editor.visible = visible;
                editor.active = visible;
            }
        }
    }

    private List<DeadyPoolyConfig.ConfigEntry> filteredEntries() {
        // The query is trimmed and lower-cased with Locale.ROOT; an empty query keeps every entry
        // of the active tab, otherwise a substring match in the label, key or description is
        // enough.
        String query = search == null ? "" : search.getValue().trim().toLowerCase(Locale.ROOT);
        return DeadyPoolyConfig.entries().stream()
            .filter(entry -> entry.tab().equals(activeTab))
            .filter(entry -> query.isEmpty()
                || entry.label().toLowerCase(Locale.ROOT).contains(query)
                || entry.key().toLowerCase(Locale.ROOT).contains(query)
                || entry.description().toLowerCase(Locale.ROOT).contains(query))
            .toList();
    }

    private void saveChanges() {
        for (Map.Entry<DeadyPoolyConfig.ConfigEntry, EditBox> entry : editors.entrySet()) {
            // setFromText returns an empty string on success and a message otherwise; the first
            // message stops the loop before saving, and entries already handled in this loop have
            // been set.
            String error = entry.getKey().setFromText(entry.getValue().getValue());
            if (!error.isEmpty()) {
                status = error;
                return;
            }
        }
        try {
            DeadyPoolyConfig.save();
            for (Map.Entry<DeadyPoolyConfig.ConfigEntry, EditBox> entry : editors.entrySet()) {
                // After a successful save each box is rewritten with its entry's value text, so it
                // shows the value as the entry now holds it.
                entry.getValue().setValue(entry.getKey().valueText());
            }
            status = "Saved";
        } catch (RuntimeException exception) {
            status = "Could not save config";
        }
    }

    private void reloadChanges() {
        try {
            DeadyPoolyConfig.reload();
            for (Map.Entry<DeadyPoolyConfig.ConfigEntry, EditBox> entry : editors.entrySet()) {
                // Reloaded values overwrite any unsaved text in the boxes.
                entry.getValue().setValue(entry.getKey().valueText());
            }
            status = "Reloaded";
        } catch (RuntimeException exception) {
            status = "Could not reload config";
        }
        // Refreshes toggle labels, which may have changed in the reload.
        updateEntryWidgets();
    }

    @Override
    public boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY) {
        // Only scrolling with the pointer in the list's vertical band moves the list; elsewhere
        // the event goes to the default handling.
        if (mouseY >= listTop && mouseY <= listBottom) {
            // Each wheel step moves 18 px, and scrolling up (positive) lowers the offset; the
            // update call clamps the result.
            scroll -= (int) (scrollY * 18);
            updateEntryWidgets();
            return true;
        }
        return super.mouseScrolled(mouseX, mouseY, scrollX, scrollY);
    }

    @Override
    public void onClose() {
        // Returns to the screen this one was opened from.
        minecraft.setScreen(parent);
    }

    private static String trim(String text, int max) {
        if (text.length() <= max) {
            return text;
        }
        // The cut keeps max minus 3 characters so the result with dots is exactly max long; the
        // inner max avoids a negative index when max is below 3.
        return text.substring(0, Math.max(0, max - 3)) + "...";
    }

    /**
     * Draws a flat framed button whose border turns bright red when selected; selection marks the
     * active tab and ON toggles.
     */
    private static final class DeadpoolButton extends Button {
        private boolean selected;

        private DeadpoolButton(int x, int y, int width, int height, Component message, OnPress onPress) {
            super(x, y, width, height, message, onPress, DEFAULT_NARRATION);
        }

        private void setSelected(boolean selected) {
            this.selected = selected;
        }

        @Override
        protected void renderContents(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
            int border = selected ? RED : RED_DIM;
            // The fill darkens to red while hovered or focused, and the label greys out when
            // inactive.
            int fill = isHoveredOrFocused() ? 0xFF30090D : BLACK;
            graphics.fill(getX(), getY(), getRight(), getBottom(), border);
            graphics.fill(getX() + 1, getY() + 1, getRight() - 1, getBottom() - 1, fill);
            int color = active ? TEXT : 0xFF705B5D;
            // The offset assumes 8 px tall text; a 16 px button puts the label 4 px from its top.
            graphics.drawCenteredString(Minecraft.getInstance().font, getMessage(), getX() + getWidth() / 2, getY() + (getHeight() - 8) / 2, color);
        }
    }
}
