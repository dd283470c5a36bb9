// Minecraft stand-in for DeadyPooly.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.client.sounds.SoundManager;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;

/**
 * The client, made by the host with its window's GUI size. Tasks given to execute run at once on
 * the calling thread, which stands for the client thread.
 */
public class Minecraft {
    private static Minecraft instance;
    private final int guiWidth;
    private final int guiHeight;
    private final SoundManager soundManager = new SoundManager();
    private final ItemModelResolver itemModelResolver = new ItemModelResolver();
    public final Font font = new Font();
    public final Gui gui = new Gui();
    public Screen screen;
    public ClientLevel level;
    public Minecraft(int guiWidth, int guiHeight) { this.guiWidth = guiWidth; this.guiHeight = guiHeight; instance = this; }
    public static Minecraft getInstance() { return instance; }

    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen != null) { screen.init(this, guiWidth, guiHeight); }
    }

    public void execute(Runnable task) { task.run(); }
    public void tick() { NeoForge.EVENT_BUS.post(new ClientTickEvent.Post()); }
    public SoundManager getSoundManager() { return soundManager; }
    public ItemModelResolver getItemModelResolver() { return itemModelResolver; }
}
