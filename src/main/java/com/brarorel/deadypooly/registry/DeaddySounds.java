/*
 * Registers twelve voice sound events through one helper that uses each path both as the registry
 * name and as the sound id. randomVoice picks evenly among the eight "random" lines. Every holder
 * resolves only after register(bus) attaches SOUNDS to the mod event bus and sound registration
 * runs.
 */
package com.brarorel.deadypooly.registry;

import com.brarorel.deadypooly.DeadyPooly;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Custom sound registrations for the Deadpool voice lines.
 */
public final class DeaddySounds {
    private static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(
            BuiltInRegistries.SOUND_EVENT,
            DeadyPooly.MOD_ID
    );

    /**
     * These initialisers call register(path), which uses SOUNDS. Java runs static initialisers top
     * to bottom, so SOUNDS must stay declared above them or it is still null here.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> VOICE_FALL_DAMAGE = register("voice.fall_damage");
    public static final DeferredHolder<SoundEvent, SoundEvent> VOICE_HITTING = register("voice.hitting");
    public static final DeferredHolder<SoundEvent, SoundEvent> VOICE_HURT = register("voice.hurt");
    public static final DeferredHolder<SoundEvent, SoundEvent> VOICE_KATANA = register("voice.katana");
    public static final DeferredHolder<SoundEvent, SoundEvent> VOICE_RANDOM_1 = register("voice.random1");
    public static final DeferredHolder<SoundEvent, SoundEvent> VOICE_RANDOM_2 = register("voice.random2");
    public static final DeferredHolder<SoundEvent, SoundEvent> VOICE_RANDOM_3 = register("voice.random3");
    public static final DeferredHolder<SoundEvent, SoundEvent> VOICE_RANDOM_4 = register("voice.random4");
    public static final DeferredHolder<SoundEvent, SoundEvent> VOICE_RANDOM_5 = register("voice.random5");
    public static final DeferredHolder<SoundEvent, SoundEvent> VOICE_RANDOM_6 = register("voice.random6");
    public static final DeferredHolder<SoundEvent, SoundEvent> VOICE_RANDOM_7 = register("voice.random7");
    public static final DeferredHolder<SoundEvent, SoundEvent> VOICE_RANDOM_8 = register("voice.random8");

    /**
     * Registers sound events during {@code RegisterEvent.SOUND_EVENT}.
     */
    public static void register(IEventBus bus) {
        SOUNDS.register(bus);
    }

    // The registry name is also used as the sound event id.
    private static DeferredHolder<SoundEvent, SoundEvent> register(String path) {
        // For example, the path "voice.hurt" becomes both the registry name and the argument to
        // DeadyPooly.id. A variable-range event makes its audible distance depend on the played
        // volume rather than a fixed range.
        return SOUNDS.register(path, () -> SoundEvent.createVariableRangeEvent(DeadyPooly.id(path)));
    }

    /**
     * Picks one of the eight random voice lines.
     */
    public static SoundEvent randomVoice(RandomSource random) {
        // nextInt(8) yields 0 to 7 with equal odds, so each line has a one-in-eight chance. Value
        // 7 falls through to default and plays random8. Adding a ninth line needs both a larger
        // bound and a new case.
        return switch (random.nextInt(8)) {
            case 0 -> VOICE_RANDOM_1.get();
            case 1 -> VOICE_RANDOM_2.get();
            case 2 -> VOICE_RANDOM_3.get();
            case 3 -> VOICE_RANDOM_4.get();
            case 4 -> VOICE_RANDOM_5.get();
            case 5 -> VOICE_RANDOM_6.get();
            case 6 -> VOICE_RANDOM_7.get();
            default -> VOICE_RANDOM_8.get();
        };
    }

    // Not meant to be instantiated.
    private DeaddySounds() {
    }
}
