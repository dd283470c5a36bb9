/*
 * Declares the mod's COMMON config in one static initializer, which builds a ModConfigSpec in
 * three sections: combat, polish and voice_lines. Each value has a default and, for numbers, an
 * allowed range. The initializer also builds a list of ConfigEntry descriptors that wrap the same
 * ConfigValue handles, adding a tab name, label, type and bounds so a UI can show and edit each
 * value as text. Edits made through an entry change the live values; save writes them out and
 * reload reads the COMMON configs back from the config directory.
 */
package com.brarorel.deadypooly;

import java.util.List;
import java.util.Locale;

import net.neoforged.fml.config.ConfigTracker;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.common.ModConfigSpec;

public final class DeadyPoolyConfig {
    /**
     * Assigned only after every value has been defined; the mod constructor registers it as the
     * COMMON config.
     */
    public static final ModConfigSpec SPEC;

    public static final ModConfigSpec.DoubleValue PISTOL_DAMAGE;
    public static final ModConfigSpec.IntValue PISTOL_COOLDOWN_TICKS;
    public static final ModConfigSpec.DoubleValue KATANA_DAMAGE_BONUS;
    public static final ModConfigSpec.BooleanValue ENABLE_ARMOR_SET_BONUS;
    public static final ModConfigSpec.BooleanValue ENABLE_BACK_KATANA_RENDER;
    public static final ModConfigSpec.IntValue VOICE_COOLDOWN_TICKS;
    public static final ModConfigSpec.IntValue VOICE_RANDOM_CHECK_TICKS;
    public static final ModConfigSpec.DoubleValue VOICE_RANDOM_CHANCE;
    public static final ModConfigSpec.DoubleValue VOICE_FALL_DAMAGE_CHANCE;
    public static final ModConfigSpec.DoubleValue VOICE_HURT_CHANCE;
    public static final ModConfigSpec.DoubleValue VOICE_KATANA_CHANCE;
    public static final ModConfigSpec.DoubleValue VOICE_HITTING_CHANCE;
    /**
     * Its bounds repeat the defineInRange ranges above. If a range changes there, the matching
     * entry must change too, or text edits will clamp to different limits than the spec allows.
     */
    private static final List<ConfigEntry> ENTRIES;

    static {
        ModConfigSpec.Builder builder = new ModConfigSpec.Builder();
        // Each push must be matched by a pop before the next section, otherwise sections nest;
        // keys end up as paths such as combat.pistol_damage.
        builder.push("combat");
        PISTOL_DAMAGE = builder.comment("Damage dealt by a DeadyPooly pistol round.").defineInRange("pistol_damage", 7.0D, 0.0D, 100.0D);
        PISTOL_COOLDOWN_TICKS = builder.comment("Ticks between pistol shots.").defineInRange("pistol_cooldown_ticks", 12, 0, 200);
        KATANA_DAMAGE_BONUS = builder.comment("Extra hit damage added by the katana's bleed flair.").defineInRange("katana_damage_bonus", 1.5D, 0.0D, 20.0D);
        builder.pop();

        builder.push("polish");
        ENABLE_ARMOR_SET_BONUS = builder.comment("Enable the full Deadpool armor regeneration and speed flair.").define("enable_armor_set_bonus", true);
        ENABLE_BACK_KATANA_RENDER = builder.comment("Enable client-side back katana rendering hooks.").define("enable_back_katana_render", true);
        builder.pop();

        builder.push("voice_lines");
        VOICE_COOLDOWN_TICKS = builder.comment("Minimum ticks between Deadpool voice lines per player.").defineInRange("voice_cooldown_ticks", 360, 20, 2400);
        VOICE_RANDOM_CHECK_TICKS = builder.comment("How often the full armor set checks for a random voice line.").defineInRange("voice_random_check_ticks", 200, 20, 2400);
        VOICE_RANDOM_CHANCE = builder.comment("Chance per random voice check while wearing the full armor set.").defineInRange("voice_random_chance", 0.08D, 0.0D, 1.0D);
        VOICE_FALL_DAMAGE_CHANCE = builder.comment("Chance to play a fall damage voice line while wearing the full armor set.").defineInRange("voice_fall_damage_chance", 0.45D, 0.0D, 1.0D);
        VOICE_HURT_CHANCE = builder.comment("Chance to play a hurt voice line while wearing the full armor set.").defineInRange("voice_hurt_chance", 0.18D, 0.0D, 1.0D);
        VOICE_KATANA_CHANCE = builder.comment("Chance to play a katana voice line when attacking with the katana.").defineInRange("voice_katana_chance", 0.12D, 0.0D, 1.0D);
        VOICE_HITTING_CHANCE = builder.comment("Chance to play a hitting voice line when hitting an entity while wearing the full armor set.").defineInRange("voice_hitting_chance", 0.08D, 0.0D, 1.0D);
        builder.pop();
        // Values defined after build would not be part of SPEC, so this stays after the last pop.
        SPEC = builder.build();

        ENTRIES = List.of(
                ConfigEntry.decimal("Combat", "pistol_damage", "Pistol damage", "Damage dealt by a DeadyPooly pistol round.", PISTOL_DAMAGE, 0.0D, 100.0D),
                ConfigEntry.integer("Combat", "pistol_cooldown_ticks", "Pistol cooldown", "Ticks between pistol shots.", PISTOL_COOLDOWN_TICKS, 0, 200),
                ConfigEntry.decimal("Combat", "katana_damage_bonus", "Katana bonus damage", "Extra hit damage added by the katana flair.", KATANA_DAMAGE_BONUS, 0.0D, 20.0D),
                ConfigEntry.bool("Polish", "enable_armor_set_bonus", "Armor set bonus", "Full suit regeneration, movement, and particle flair.", ENABLE_ARMOR_SET_BONUS),
                ConfigEntry.bool("Polish", "enable_back_katana_render", "Back katana render", "Render the katana on your back when it is in inventory.", ENABLE_BACK_KATANA_RENDER),
                ConfigEntry.integer("Voices", "voice_cooldown_ticks", "Voice cooldown", "Minimum ticks between Deadpool voice lines per player.", VOICE_COOLDOWN_TICKS, 20, 2400),
                ConfigEntry.integer("Voices", "voice_random_check_ticks", "Random check ticks", "How often the full armor set checks for a random voice line.", VOICE_RANDOM_CHECK_TICKS, 20, 2400),
                ConfigEntry.decimal("Voices", "voice_random_chance", "Random chance", "Chance per random voice check while wearing the full armor set.", VOICE_RANDOM_CHANCE, 0.0D, 1.0D),
                ConfigEntry.decimal("Voices", "voice_fall_damage_chance", "Fall damage chance", "Chance to play a fall damage voice line.", VOICE_FALL_DAMAGE_CHANCE, 0.0D, 1.0D),
                ConfigEntry.decimal("Voices", "voice_hurt_chance", "Hurt chance", "Chance to play a hurt voice line.", VOICE_HURT_CHANCE, 0.0D, 1.0D),
                ConfigEntry.decimal("Voices", "voice_katana_chance", "Katana chance", "Chance to play a katana voice line while attacking.", VOICE_KATANA_CHANCE, 0.0D, 1.0D),
                ConfigEntry.decimal("Voices", "voice_hitting_chance", "Hitting chance", "Chance to play a hitting voice line.", VOICE_HITTING_CHANCE, 0.0D, 1.0D)
        );
    }

    /**
     * Returns the one shared immutable list, so callers cannot add or remove entries but can
     * change values through them.
     */
    public static List<ConfigEntry> entries() {
        return ENTRIES;
    }

    public static void save() {
        SPEC.save();
    }

    /**
     * Reloads the COMMON-type configs from the config directory first, then calls afterReload on
     * this spec.
     */
    public static void reload() {
        ConfigTracker.INSTANCE.loadConfigs(ModConfig.Type.COMMON, FMLPaths.CONFIGDIR.get());
        SPEC.afterReload();
    }

    public enum EntryType {
        BOOLEAN,
        INTEGER,
        DECIMAL
    }

    /**
     * Bounds are stored as doubles for every type; a boolean entry gets 0 and 1, which nothing in
     * this class reads.
     */
    public record ConfigEntry(String tab, String key, String label, String description, EntryType type, ModConfigSpec.ConfigValue<?> value, double min, double max) {
        public static ConfigEntry bool(String tab, String key, String label, String description, ModConfigSpec.BooleanValue value) {
            return new ConfigEntry(tab, key, label, description, EntryType.BOOLEAN, value, 0.0D, 1.0D);
        }

        public static ConfigEntry integer(String tab, String key, String label, String description, ModConfigSpec.IntValue value, int min, int max) {
            return new ConfigEntry(tab, key, label, description, EntryType.INTEGER, value, min, max);
        }

        public static ConfigEntry decimal(String tab, String key, String label, String description, ModConfigSpec.DoubleValue value, double min, double max) {
            return new ConfigEntry(tab, key, label, description, EntryType.DECIMAL, value, min, max);
        }

        /**
         * Doubles use three decimals in Locale.ROOT so the separator is always a dot, e.g. 7.0
         * gives "7.000"; ints and booleans use String.valueOf, giving "12" or "true".
         */
        public String valueText() {
            Object current = value.get();
            if (current instanceof Double number) {
                return String.format(Locale.ROOT, "%.3f", number);
            }
            return String.valueOf(current);
        }

        /**
         * Boolean.TRUE.equals gives false for any non-Boolean value instead of throwing on a cast.
         */
        public boolean booleanValue() {
            return Boolean.TRUE.equals(value.get());
        }

        /**
         * Returns an empty string on success or an error message on failure. Booleans never fail:
         * only "true" in any letter case, untrimmed, becomes true, so "yes" or " true" gives
         * false. Numbers are trimmed and then clamped rather than rejected: "250" for the pistol
         * cooldown stores 200, "-3" stores 0, and "abc" returns "Pistol cooldown is not a valid
         * number".
         */
        public String setFromText(String text) {
            try {
                switch (type) {
                    case BOOLEAN -> setBoolean(Boolean.parseBoolean(text));
                    case INTEGER -> setInt(clampInt(Integer.parseInt(text.trim())));
                    case DECIMAL -> setDouble(clampDouble(Double.parseDouble(text.trim())));
                }
                return "";
            } catch (NumberFormatException exception) {
                return label + " is not a valid number";
            }
        }

        /**
         * If the wrapped value is not a BooleanValue, nothing happens; the int and double setters
         * below behave the same for their own types.
         */
        public void setBoolean(boolean newValue) {
            if (value instanceof ModConfigSpec.BooleanValue booleanValue) {
                booleanValue.set(newValue);
            }
        }

        private void setInt(int newValue) {
            if (value instanceof ModConfigSpec.IntValue intValue) {
                intValue.set(newValue);
            }
        }

        private void setDouble(double newValue) {
            if (value instanceof ModConfigSpec.DoubleValue doubleValue) {
                doubleValue.set(newValue);
            }
        }

        /**
         * The int casts are exact because integer entries are built from int bounds.
         */
        private int clampInt(int number) {
            return Math.max((int) min, Math.min((int) max, number));
        }

        private double clampDouble(double number) {
            return Math.max(min, Math.min(max, number));
        }
    }

    private DeadyPoolyConfig() {
    }
}
