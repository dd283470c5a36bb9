/*
 * Tests the mod's client side on the shared TestGame, resetting the config before each test. A
 * voice-line sound must light an animated HUD overlay until it expires, while other sounds leave
 * it dark. The back-katana layer must submit the display item only while the katana is carried but
 * in neither hand. The HUD is checked by rendering the whole GUI into a 640x360 image and sampling
 * pixels. The layer is checked by running the slim player renderer into a fresh collector.
 */
package com.brarorel.deadypooly;

import static com.brarorel.deadypooly.TestGame.GAME;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.brarorel.deadypooly.registry.DeaddyItems;
import com.brarorel.deadypooly.registry.DeaddySounds;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.player.AvatarRenderer;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.PlayerModelType;
import net.minecraft.world.item.ItemStack;

class ClientTest {
    @BeforeEach
    void reset() {
        TestGame.resetConfig();
    }

    /** The colour the HUD shows inside the overlay's square at the bottom left of a 640x360 window. */
    private static int hud() {
        BufferedImage frame = new BufferedImage(640, 360, BufferedImage.TYPE_INT_ARGB);
        GAME.minecraft.gui.render(new GuiGraphics(frame), DeltaTracker.ZERO);
        // The pixels at (0, 200) and (160, 355) lie outside the overlay square and must agree. The
        // point (80, 280) lies inside it.
        assertEquals(frame.getRGB(0, 200), frame.getRGB(160, 355));
        return frame.getRGB(80, 280);
    }

    private static void play(SoundEvent sound) {
        TestGame.LEVEL.playSound(null, 0.0D, 0.0D, 0.0D, sound, SoundSource.PLAYERS, 1.0F, 1.0F);
    }

    private static void ticks(int count) {
        for (int tick = 0; tick < count; tick++) {
            GAME.minecraft.tick();
        }
    }

    @Test
    void voiceLineShowsTheAnimatedOverlayAndPlaysAsAUiSound() {
        play(DeaddySounds.VOICE_HURT.get());
        // The client sound manager records each sound played. The last entry is the one just
        // triggered.
        var played = GAME.minecraft.getSoundManager().played.getLast();
        assertEquals("deadypooly:voice.hurt", played.getIdentifier().toString());
        assertEquals(SoundSource.UI, played.getSource());
        // Traces the overlay's timeline: red straight away, blue after 8 ticks, still drawn after
        // 216 ticks, and fully clear (0) after 217.
        assertEquals(0xFFFF0000, hud());
        ticks(8);
        assertEquals(0xFF0000FF, hud());
        ticks(208);
        assertTrue(hud() != 0);
        ticks(1);
        assertEquals(0, hud());
        // A vanilla sound keeps its PLAYERS source and does not light the overlay.
        play(SoundEvents.CROSSBOW_SHOOT);
        assertEquals(SoundSource.PLAYERS, GAME.minecraft.getSoundManager().played.getLast().getSource());
        assertEquals(0, hud());
    }

    @Test
    void katanaShowsOnTheBackOnlyWhileCarriedButNotHeld() {
        AbstractClientPlayer player = new AbstractClientPlayer(GAME.minecraft.level, "Carrier");
        GAME.minecraft.level.addFreshEntity(player);
        AvatarRenderer<AbstractClientPlayer> renderer = GAME.playerRenderers.get(PlayerModelType.SLIM);
        ItemStack katana = new ItemStack(DeaddyItems.DEADPOOL_KATANA.get());
        // The katana goes into inventory slot 3 while both hands are empty, which is the case the
        // layer draws.
        player.getInventory().setItem(3, katana);
        List<SubmitNodeCollector.SubmittedItem> submitted = submit(renderer, player);
        assertEquals(1, submitted.size());
        // Exactly one item is submitted, it is the display item rather than the katana, and its
        // positive z comes from the offset applied after the body pose.
        assertTrue(submitted.getFirst().stack().is(DeaddyItems.DEADPOOL_BACK_DISPLAY.get()) && submitted.getFirst().position().z > 0);

        // Holding the katana in either hand, or turning the switch off, must submit nothing.
        player.setItemInHand(InteractionHand.MAIN_HAND, katana);
        assertEquals(0, submit(renderer, player).size());
        player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
        player.setItemInHand(InteractionHand.OFF_HAND, katana);
        assertEquals(0, submit(renderer, player).size());
        player.setItemInHand(InteractionHand.OFF_HAND, ItemStack.EMPTY);
        DeadyPoolyConfig.ENABLE_BACK_KATANA_RENDER.set(false);
        assertEquals(0, submit(renderer, player).size());
    }

    /**
     * Runs the renderer's extract step and then its submit step into a new PoseStack and
     * collector, and returns whatever items the layers submitted.
     */
    private static List<SubmitNodeCollector.SubmittedItem> submit(AvatarRenderer<AbstractClientPlayer> renderer, AbstractClientPlayer player) {
        AvatarRenderState state = renderer.createRenderState();
        renderer.extractRenderState(player, state, 0.0F);
        SubmitNodeCollector collector = new SubmitNodeCollector();
        renderer.submit(state, new PoseStack(), collector);
        return collector.items;
    }
}
