// Minecraft stand-in for DeadyPooly.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

/**
 * A one-line text box: typed characters go to its end, and the responder hears each change.
 */
public class EditBox extends AbstractWidget {
    private final Font font;
    private String value = "";
    private int maxLength = 32;
    private boolean bordered = true;
    private int textColor = 0xFFE0E0E0;
    private int textColorUneditable = 0xFF707070;
    private Component hint;
    private Consumer<String> responder;
    public EditBox(Font font, int x, int y, int width, int height, Component message) { super(x, y, width, height, message); this.font = font; }
    public String getValue() { return value; }

    public void setValue(String text) {
        value = text.length() > maxLength ? text.substring(0, maxLength) : text;
        if (responder != null) { responder.accept(value); }
    }

    @Override
    public boolean charTyped(char character) {
        // Only active is checked, and text always goes to the end; the game also needs focus and
        // editability, and it inserts at the cursor.
        if (!active || value.length() >= maxLength) { return false; }
        setValue(value + character);
        return true;
    }

    /**
     * Unlike the game, lowering the limit leaves a longer current value untouched.
     */
    public void setMaxLength(int maxLength) { this.maxLength = maxLength; }
    public void setBordered(boolean bordered) { this.bordered = bordered; }
    public void setTextColor(int textColor) { this.textColor = textColor; }
    public void setTextColorUneditable(int textColorUneditable) { this.textColorUneditable = textColorUneditable; }
    public void setHint(Component hint) { this.hint = hint; }
    public void setResponder(Consumer<String> responder) { this.responder = responder; }

    @Override
    protected void renderWidget(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        if (bordered) {
            graphics.fill(getX() - 1, getY() - 1, getRight() + 1, getBottom() + 1, 0xFFA0A0A0);
            graphics.fill(getX(), getY(), getRight(), getBottom(), 0xFF000000);
        }
        boolean showHint = value.isEmpty() && hint != null && !isFocused();
        graphics.drawString(font, showHint ? hint.getString() : value, getX() + 2, getY() + (getHeight() - 8) / 2,
                showHint ? 0xFF808080 : active ? textColor : textColorUneditable, true);
    }
}
