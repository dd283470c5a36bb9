// Minecraft stand-in for DeadyPooly.
package net.minecraft.client.gui;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.DeltaTracker;
import net.minecraft.resources.Identifier;
import net.neoforged.neoforge.client.gui.GuiLayer;

/**
 * The HUD: its layers draw in order.
 */
public class Gui {
    public final Map<Identifier, GuiLayer> layers = new LinkedHashMap<>();
    public void render(GuiGraphics graphics, DeltaTracker deltaTracker) { layers.values().forEach(layer -> layer.render(graphics, deltaTracker)); }
}
