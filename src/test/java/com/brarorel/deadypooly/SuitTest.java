/*
 * Tests the full-suit bonuses and voice lines on server players dressed through TestGame,
 * resetting the config before each test. A full suit turns a fall into particles, regeneration, a
 * shorter invulnerability window and a sprint speed boost. A missing piece or the config switch
 * removes these. Each kind of event picks its voice line, one shared cooldown counts the wearer's
 * ticks, and a chance of zero stays silent.
 */
package com.brarorel.deadypooly;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.brarorel.deadypooly.registry.DeaddyItems;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

class SuitTest {
    @BeforeEach
    void reset() {
        TestGame.resetConfig();
    }

    private static ServerPlayer suited(String name) {
        ServerPlayer player = TestGame.player(name);
        TestGame.wearSuit(player);
        return player;
    }

    private static void alwaysSpeak() {
        // Sets all five voice chances to 1.0, so every trigger speaks unless the cooldown blocks
        // it.
        for (var chance : new net.neoforged.neoforge.common.ModConfigSpec.DoubleValue[] {DeadyPoolyConfig.VOICE_HURT_CHANCE, DeadyPoolyConfig.VOICE_FALL_DAMAGE_CHANCE,
                DeadyPoolyConfig.VOICE_KATANA_CHANCE, DeadyPoolyConfig.VOICE_HITTING_CHANCE, DeadyPoolyConfig.VOICE_RANDOM_CHANCE}) {
            chance.set(1.0D);
        }
    }

    @Test
    void fullSuitRegeneratesShortensInvulnerabilityAndSpeedsUp() {
        ServerPlayer player = suited("Suited");
        // One fall in the suit gives 18 particles, regeneration at amplifier 1 for 70 ticks, and
        // invulnerability of 8 ticks, where the unsuited case below stays at 20.
        assertEquals(18, TestGame.particles(() -> player.hurt(player.damageSources().fall(), 2.0F)));
        assertEquals(1, player.getEffect(MobEffects.REGENERATION).getAmplifier());
        assertEquals(70, player.getEffect(MobEffects.REGENERATION).getDuration());
        assertEquals(8, player.invulnerableTime);
        player.setSprinting(true);
        // With tickCount at 16 while sprinting, one tick gives 4 particles and speed lasting 45
        // ticks.
        player.tickCount = 16;
        assertEquals(4, TestGame.particles(player::tick));
        assertEquals(45, player.getEffect(MobEffects.SPEED).getDuration());
    }

    @Test
    void aMissingPieceOrTheConfigSwitchTurnsTheBonusOff() {
        ServerPlayer partial = suited("Partial");
        partial.setItemSlot(EquipmentSlot.HEAD, ItemStack.EMPTY);
        // The switch is global and is turned off before SwitchedOff is dressed, so it also holds
        // while Partial, now without a helmet, is checked.
        DeadyPoolyConfig.ENABLE_ARMOR_SET_BONUS.set(false);
        ServerPlayer switchedOff = suited("SwitchedOff");
        for (ServerPlayer player : new ServerPlayer[] {partial, switchedOff}) {
            assertEquals(0, TestGame.particles(() -> player.hurt(player.damageSources().fall(), 2.0F)));
            assertEquals(20, player.invulnerableTime);
            player.tick();
            assertNull(player.getEffect(MobEffects.REGENERATION));
            assertNull(player.getEffect(MobEffects.SPEED));
        }
    }

    @Test
    void voiceLinesFollowWhatHappensToTheWearer() {
        alwaysSpeak();
        ServerPlayer hurt = suited("Hurt");
        hurt.hurt(hurt.damageSources().mobAttack(TestGame.player("Foe")), 1.0F);
        assertEquals("deadypooly:voice.hurt", TestGame.lastSound());
        ServerPlayer fallen = suited("Fallen");
        fallen.hurt(fallen.damageSources().fall(), 1.0F);
        assertEquals("deadypooly:voice.fall_damage", TestGame.lastSound());
        ServerPlayer swordsman = suited("Swordsman");
        swordsman.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(DeaddyItems.DEADPOOL_KATANA.get()));
        swordsman.attack(TestGame.player("Victim"));
        assertEquals("deadypooly:voice.katana", TestGame.lastSound());
        ServerPlayer boxer = suited("Boxer");
        boxer.attack(TestGame.player("Punched"));
        assertEquals("deadypooly:voice.hitting", TestGame.lastSound());
        ServerPlayer idle = suited("Idle");
        // Setting tickCount to the configured check interval makes the next tick run the random
        // voice check.
        idle.tickCount = DeadyPoolyConfig.VOICE_RANDOM_CHECK_TICKS.get();
        idle.tick();
        assertTrue(TestGame.lastSound().matches("deadypooly:voice\\.random[1-8]"), TestGame.lastSound());
    }

    @Test
    void oneCooldownCoversEveryLineAndCountsSuitedTicks() {
        alwaysSpeak();
        DeadyPoolyConfig.VOICE_RANDOM_CHANCE.set(0.0D);
        // The cooldown of 20 is started by the first fall line. The attack and the second fall,
        // still inside it, stay silent. Only after the twentieth tick does a fall speak again.
        DeadyPoolyConfig.VOICE_COOLDOWN_TICKS.set(20);
        ServerPlayer player = suited("Chatty");
        player.hurt(player.damageSources().fall(), 1.0F);
        var sounds = TestGame.GAME.minecraft.getSoundManager().played;
        int played = sounds.size();
        player.attack(TestGame.player("Quiet"));
        for (int tick = 1; tick < 20; tick++) {
            player.tick();
        }
        player.hurt(player.damageSources().fall(), 1.0F);
        assertEquals(played, sounds.size());
        player.tick();
        player.hurt(player.damageSources().fall(), 1.0F);
        assertEquals("deadypooly:voice.fall_damage", TestGame.lastSound());
    }

    @Test
    void aChanceOfZeroNeverSpeaks() {
        DeadyPoolyConfig.VOICE_HURT_CHANCE.set(0.0D);
        ServerPlayer player = suited("Mute");
        var sounds = TestGame.GAME.minecraft.getSoundManager().played;
        int played = sounds.size();
        // Twenty hits at chance zero must add no sound at all.
        for (int hit = 0; hit < 20; hit++) {
            player.hurt(player.damageSources().mobAttack(player), 0.0F);
        }
        assertEquals(played, sounds.size());
    }
}
