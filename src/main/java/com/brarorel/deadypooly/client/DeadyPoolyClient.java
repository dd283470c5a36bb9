/*
 * Holds the mod's client-side hooks. Mod-bus handlers register a no-op renderer for the bullet
 * entity, a back-katana layer on each player renderer, a GUI layer drawn above all others, and the
 * client commands. Game-bus handlers catch this mod's sounds whose path starts with "voice.",
 * start an animated overlay timed to the line, and replace the sound with a non-positional UI
 * sound. Two static counters carry the overlay state: the sound handler sets them, the tick
 * handler advances them, and the GUI layer reads them to choose a frame.
 */
package com.brarorel.deadypooly.client;

import com.brarorel.deadypooly.DeadyPooly;
import com.brarorel.deadypooly.registry.DeaddyEntities;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.client.renderer.entity.NoopRenderer;
import net.minecraft.client.renderer.entity.player.AvatarRenderer;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.player.PlayerModelType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterClientCommandsEvent;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;
import net.neoforged.neoforge.client.event.sound.PlaySoundEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

public final class DeadyPoolyClient {
    /**
     * Gives textures 4thwall_00 through 4thwall_25.
     */
    private static final int VOICE_OVERLAY_FRAME_COUNT = 26;
    private static final Identifier VOICE_OVERLAY_LAYER = DeadyPooly.id("voice_overlay");
    private static final Identifier[] VOICE_OVERLAY_FRAMES = createVoiceOverlayFrames();
    /**
     * Ticks the overlay has left to show; zero or below hides it.
     */
    private static int voiceOverlayTicks;
    /**
     * Ticks since the current overlay began; it selects the animation frame.
     */
    private static int voiceOverlayAge;

    public static void registerConfigScreen(ModContainer container) {
        container.registerExtensionPoint(
                IConfigScreenFactory.class,
                (modContainer, parent) -> new DeadyPoolyConfigScreen(parent)
        );
    }

    @EventBusSubscriber(modid = DeadyPooly.MOD_ID, value = Dist.CLIENT)
    public static final class ModEvents {
        @SubscribeEvent
        public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
            event.registerEntityRenderer(DeaddyEntities.DEADPOOL_BULLET.get(), NoopRenderer::new);
        }

        @SubscribeEvent
        public static void addPlayerLayers(EntityRenderersEvent.AddLayers event) {
            // Any skin type with no player renderer is skipped.
            for (PlayerModelType skin : event.getSkins()) {
                AvatarRenderer<AbstractClientPlayer> renderer = event.getPlayerRenderer(skin);
                if (renderer != null) {
                    renderer.addLayer(new DeadyPoolyBackKatanaLayer(renderer));
                }
            }
        }

        @SubscribeEvent
        public static void registerGuiLayers(RegisterGuiLayersEvent event) {
            event.registerAboveAll(VOICE_OVERLAY_LAYER, DeadyPoolyClient::renderVoiceOverlay);
        }

        @SubscribeEvent
        public static void registerClientCommands(RegisterClientCommandsEvent event) {
            DeadyPoolyClientCommands.register(event.getDispatcher());
        }
    }

    @EventBusSubscriber(modid = DeadyPooly.MOD_ID, value = Dist.CLIENT)
    public static final class GameEvents {
        @SubscribeEvent
        public static void onClientTick(ClientTickEvent.Post event) {
            // While idle, age stays at 0, so a new overlay always starts at its first frame.
            if (voiceOverlayTicks > 0) {
                voiceOverlayTicks--;
                voiceOverlayAge++;
            } else {
                voiceOverlayAge = 0;
            }
        }

        // Voice lines start the overlay and are replayed as non-positional UI sounds.
        @SubscribeEvent
        public static void onPlaySound(PlaySoundEvent event) {
            Identifier soundId = event.getOriginalSound().getIdentifier();
            if (DeadyPooly.MOD_ID.equals(soundId.getNamespace()) && soundId.getPath().startsWith("voice.")) {
                voiceOverlayTicks = overlayTicksFor(soundId.getPath());
                voiceOverlayAge = 0;
                // The replacement uses the same identifier at volume 1.0 and pitch 0.95, so the
                // line plays in the UI instead of at a world position.
                event.setSound(SimpleSoundInstance.forUI(SoundEvent.createVariableRangeEvent(soundId), 1.0F, 0.95F));
            }
        }
    }

    private static void renderVoiceOverlay(GuiGraphics graphics, DeltaTracker deltaTracker) {
        if (voiceOverlayTicks <= 0) {
            return;
        }
        // Half the GUI height, kept within 156 to 240: a height of 270 gives 135, raised to 156; a
        // height of 540 gives 270, capped at 240.
        int size = Math.min(240, Math.max(156, graphics.guiHeight() / 2));
        int x = -12;
        // With x at -12, the square starts 12 pixels off the left edge and runs 8 pixels past the
        // bottom.
        int y = graphics.guiHeight() - size + 8;
        // Frames advance every 8 ticks and wrap after 208: age 15 shows frame 1, and age 210 gives
        // 26, which wraps to frame 0. Only whole ticks are used, so the partial tick from
        // deltaTracker does not smooth it.
        Identifier texture = VOICE_OVERLAY_FRAMES[(voiceOverlayAge / 8) % VOICE_OVERLAY_FRAMES.length];
        graphics.blit(RenderPipelines.GUI_TEXTURED, texture, x, y, 0.0F, 0.0F, size, size, size, size);
    }

    private static Identifier[] createVoiceOverlayFrames() {
        Identifier[] frames = new Identifier[VOICE_OVERLAY_FRAME_COUNT];
        for (int frame = 0; frame < frames.length; frame++) {
            // Frames below 10 get a leading zero: frame 7 gives 4thwall_07.png, frame 12 gives
            // 4thwall_12.png.
            frames[frame] = DeadyPooly.id("textures/gui/4thwall_" + (frame < 10 ? "0" : "") + frame + ".png");
        }
        return frames;
    }

    // How many ticks the overlay stays visible for each voice line.
    private static int overlayTicksFor(String soundPath) {
        // Durations are in game ticks at 20 per second, so 86 is about 4.3 seconds; any other
        // voice path gets 120.
        return switch (soundPath) {
            case "voice.fall_damage" -> 86;
            case "voice.hurt" -> 217;
            case "voice.katana" -> 129;
            case "voice.hitting" -> 124;
            case "voice.random1" -> 241;
            case "voice.random2" -> 193;
            case "voice.random3" -> 176;
            case "voice.random4" -> 170;
            case "voice.random5" -> 77;
            case "voice.random6" -> 196;
            case "voice.random7" -> 215;
            case "voice.random8" -> 167;
            default -> 120;
        };
    }

    private DeadyPoolyClient() {
    }
}
