// Minecraft stand-in for DeadyPooly.
package net.minecraft.client.gui;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

/**
 * An 8-pixel AWT font in place of the game's bitmap font.
 */
public class Font {
    public final int lineHeight = 9;
    final java.awt.Font awtFont = new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.PLAIN, 9);
    private final Graphics2D measure = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics();
    public int width(String text) { return measure.getFontMetrics(awtFont).stringWidth(text); }
}
