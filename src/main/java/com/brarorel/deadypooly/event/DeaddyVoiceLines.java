/*
 * Plays throttled, randomised voice lines at a player. Each trigger rolls a configured chance and,
 * if no cooldown is running, plays the line and starts a per-player cooldown. The cooldown map is
 * static and keyed by UUID, shared by all callers. It only decreases when tick is called.
 */
package com.brarorel.deadypooly.event;

import com.brarorel.deadypooly.DeadyPoolyConfig;
import com.brarorel.deadypooly.registry.DeaddySounds;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;

public final class DeaddyVoiceLines
{
    /**
     * Ticks remaining for each player. A missing entry means 0, and entries stay at 0 after
     * expiring rather than being removed.
     */
    private static final Map<UUID, Integer> COOLDOWNS = new HashMap<>();

    private DeaddyVoiceLines()
    {
    }

    public static void tick(Player player)
    {
        UUID id = player.getUUID();
        int cooldown = COOLDOWNS.getOrDefault(id, 0);

        if (cooldown > 0)
        {
            COOLDOWNS.put(id, cooldown - 1);
        }
    }

    public static void tryRandom(Player player)
    {
        // Rolls only on ticks whose count divides evenly by the check interval; with 100, that is
        // ticks 0, 100, 200 and so on.
        if ((player.tickCount % DeadyPoolyConfig.VOICE_RANDOM_CHECK_TICKS.get()) == 0)
        {
            tryPlay(player, DeaddySounds.randomVoice(player.getRandom()), DeadyPoolyConfig.VOICE_RANDOM_CHANCE.get());
        }
    }

    public static void tryFallDamage(Player player)
    {
        tryPlay(player, DeaddySounds.VOICE_FALL_DAMAGE.get(), DeadyPoolyConfig.VOICE_FALL_DAMAGE_CHANCE.get());
    }

    public static void tryHurt(Player player)
    {
        tryPlay(player, DeaddySounds.VOICE_HURT.get(), DeadyPoolyConfig.VOICE_HURT_CHANCE.get());
    }

    public static void tryKatana(Player player)
    {
        tryPlay(player, DeaddySounds.VOICE_KATANA.get(), DeadyPoolyConfig.VOICE_KATANA_CHANCE.get());
    }

    public static void tryHitting(Player player)
    {
        tryPlay(player, DeaddySounds.VOICE_HITTING.get(), DeadyPoolyConfig.VOICE_HITTING_CHANCE.get());
    }

    /**
     * Skips both the chance roll and the cooldown check, and starts no cooldown.
     */
    public static void forceRandom(Player player)
    {
        if (!player.level().isClientSide())
        {
            play(player, DeaddySounds.randomVoice(player.getRandom()));
        }
    }

    private static void tryPlay(Player player, SoundEvent sound, double chance)
    {
        // nextDouble lies in [0,1), so a chance of 0.3 plays on about 30% of rolls, 0 never plays
        // and 1 or more always plays.
        if (player.level().isClientSide() || COOLDOWNS.getOrDefault(player.getUUID(), 0) > 0 || player.getRandom().nextDouble() >= chance)
        {
            return;
        }

        play(player, sound);
        // The cooldown starts only after a line actually plays; failed rolls leave it unchanged.
        COOLDOWNS.put(player.getUUID(), DeadyPoolyConfig.VOICE_COOLDOWN_TICKS.get());
    }

    private static void play(Player player, SoundEvent sound)
    {
        // A null player makes the sound audible to everyone nearby, the speaker included; pitch
        // varies between 0.96 and 1.04.
        player.level().playSound(null, player.getX(), player.getY(), player.getZ(), sound, SoundSource.PLAYERS, 0.95F, 0.96F + player.getRandom().nextFloat() * 0.08F);
    }
}
