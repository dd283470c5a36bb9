// Minecraft stand-in for DeadyPooly.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.network.chat.Component;

/**
 * Widgets laid out by init at the window's size; a click goes to the active widget under the
 * mouse and focuses it, and typing goes to the focused one.
 */
public abstract class Screen implements Renderable {
    protected final Component title;
    protected final List<Renderable> renderables = new ArrayList<>();
    private final List<AbstractWidget> children = new ArrayList<>();
    private AbstractWidget focused;
    protected Minecraft minecraft;
    protected Font font;
    public int width;
    public int height;
    protected Screen(Component title) { this.title = title; }
    public Component getTitle() { return title; }

    public final void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.font = minecraft.font;
        this.width = width;
        this.height = height;
        // Unlike the game, a second init adds the widgets again instead of clearing and rebuilding
        // them.
        init();
    }

    protected void init() { }
    protected <T extends AbstractWidget> T addRenderableWidget(T widget) { renderables.add(widget); children.add(widget); return widget; }
    protected void clearWidgets() { renderables.clear(); children.clear(); focused = null; }
    public List<AbstractWidget> children() { return children; }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        for (Renderable renderable : renderables) { renderable.render(graphics, mouseX, mouseY, partialTick); }
    }

    /**
     * Ignores the mouse button and calls onClick directly; the game routes clicks through each
     * widget's own mouseClicked.
     */
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        for (AbstractWidget widget : List.copyOf(children)) {
            if (widget.active && widget.isMouseOver(mouseX, mouseY)) {
                if (focused != null) { focused.setFocused(false); }
                focused = widget;
                widget.setFocused(true);
                widget.onClick(mouseX, mouseY);
                return true;
            }
        }
        return false;
    }

    public boolean charTyped(char character, int modifiers) { return focused != null && focused.charTyped(character); }
    public boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY) { return false; }
    public void onClose() { minecraft.setScreen(null); }
}
