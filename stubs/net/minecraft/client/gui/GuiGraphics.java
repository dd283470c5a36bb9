// Minecraft stand-in for DeadyPooly.
package net.minecraft.client.gui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

/**
 * Paints onto an image: fills, text, textures read from the resources, and a scissor clip.
 */
public class GuiGraphics {
    private static final Map<Identifier, BufferedImage> TEXTURES = new HashMap<>();
    private final BufferedImage image;
    private final Graphics2D graphics;
    public GuiGraphics(BufferedImage image) { this.image = image; this.graphics = image.createGraphics(); }
    public int guiHeight() { return image.getHeight(); }

    public void fill(int minX, int minY, int maxX, int maxY, int color) {
        graphics.setColor(new Color(color, true));
        graphics.fillRect(Math.min(minX, maxX), Math.min(minY, maxY), Math.abs(maxX - minX), Math.abs(maxY - minY));
    }

    public int drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
        graphics.setFont(font.awtFont);
        graphics.setColor(new Color(color, true));
        // Ignores dropShadow, where the game adds a shadow copy one pixel down and right.
        graphics.drawString(text, x, y + 8);
        return x + font.width(text);
    }

    public void drawCenteredString(Font font, String text, int x, int y, int color) { drawString(font, text, x - font.width(text) / 2, y, color, true); }
    public void drawCenteredString(Font font, Component text, int x, int y, int color) { drawCenteredString(font, text.getString(), x, y, color); }
    /**
     * Sets a single clip; the game keeps a scissor stack, so disabling here drops every clip
     * rather than only the innermost.
     */
    public void enableScissor(int minX, int minY, int maxX, int maxY) { graphics.setClip(minX, minY, maxX - minX, maxY - minY); }
    public void disableScissor() { graphics.setClip(null); }

    public void blit(RenderPipeline pipeline, Identifier texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        BufferedImage source = TEXTURES.computeIfAbsent(texture, GuiGraphics::load);
        double scaleX = (double) source.getWidth() / textureWidth;
        double scaleY = (double) source.getHeight() / textureHeight;
        graphics.drawImage(source, x, y, x + width, y + height, (int) (u * scaleX), (int) (v * scaleY),
                (int) ((u + width) * scaleX), (int) ((v + height) * scaleY), null);
    }

    private static BufferedImage load(Identifier texture) {
        String path = "/assets/" + texture.getNamespace() + "/" + texture.getPath();
        try (InputStream in = GuiGraphics.class.getResourceAsStream(path)) {
            // A missing texture throws here, where the game draws its missing-texture pattern.
            if (in == null) { throw new IllegalStateException("Missing texture " + path); }
            return ImageIO.read(in);
        } catch (IOException exception) {
            throw new UncheckedIOException(exception);
        }
    }
}
