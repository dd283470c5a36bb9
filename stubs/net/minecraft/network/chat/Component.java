// Minecraft stand-in for DeadyPooly.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

/**
 * Plain text; a translatable component reads as its key, as with no language loaded.
 */
public final class Component {
    private final String text;
    private Component(String text) { this.text = text; }
    public static Component literal(String text) { return new Component(text); }
    public static Component translatable(String key) { return new Component(key); }
    public static Component empty() { return new Component(""); }
    public Component withStyle(ChatFormatting style) { return this; }
    public String getString() { return text; }
}
