// NeoForge stand-in for DeadyPooly.
package net.neoforged.neoforge.common;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;

/**
 * Values kept in a night-config file config, one TOML table per push, each with its comment.
 * Until the file is loaded, every value reads as its default.
 */
public class ModConfigSpec {
    private final List<ConfigValue<?>> values;
    private CommentedFileConfig config;
    private ModConfigSpec(List<ConfigValue<?>> values) { this.values = values; values.forEach(value -> value.spec = this); }

    public void correct(CommentedConfig config) {
        // Keys in the file that no value defines stay here, whereas NeoForge removes them.
        for (ConfigValue<?> value : values) {
            if (!value.isValid(config.get(value.path))) { config.set(value.path, value.defaultValue); }
            config.setComment(value.path, value.comment);
        }
    }

    public void acceptConfig(CommentedFileConfig config) { this.config = config; }
    public void save() { config.save(); }
    /**
     * Empty here; NeoForge clears each value's cached reading.
     */
    public void afterReload() { }

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        String comment;
        public Builder push(String name) { path.add(name); return this; }
        public Builder pop() { path.removeLast(); return this; }
        public Builder comment(String comment) { this.comment = comment; return this; }
        public BooleanValue define(String name, boolean defaultValue) { return add(new BooleanValue(), name, defaultValue, 0, 1); }
        public IntValue defineInRange(String name, int defaultValue, int min, int max) { return add(new IntValue(), name, defaultValue, min, max); }

        public DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
            return add(new DoubleValue(), name, defaultValue, min, max);
        }

        private <T, V extends ConfigValue<T>> V add(V value, String name, T defaultValue, double min, double max) {
            value.path = String.join(".", path) + "." + name;
            value.defaultValue = defaultValue;
            value.comment = comment;
            value.min = min;
            value.max = max;
            comment = null;
            values.add(value);
            return value;
        }

        public ModConfigSpec build() { return new ModConfigSpec(List.copyOf(values)); }
    }

    public abstract static class ConfigValue<T> implements Supplier<T> {
        ModConfigSpec spec;
        String path;
        String comment;
        T defaultValue;
        double min;
        double max;

        @Override
        public T get() { Object raw = spec.config == null ? null : spec.config.get(path); return raw == null ? defaultValue : convert(raw); }
        public void set(T value) { spec.config.set(path, value); }
        public T getDefault() { return defaultValue; }

        boolean isValid(Object raw) {
            // Any number in range passes, so 2.5 is kept for an IntValue and read back as 2;
            // NeoForge also checks the value's type.
            return raw instanceof Number number ? !(defaultValue instanceof Boolean) && number.doubleValue() >= min && number.doubleValue() <= max
                    : raw instanceof Boolean && defaultValue instanceof Boolean;
        }

        abstract T convert(Object raw);
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        @Override
        Boolean convert(Object raw) { return (Boolean) raw; }
    }

    public static class IntValue extends ConfigValue<Integer> {
        @Override
        Integer convert(Object raw) { return ((Number) raw).intValue(); }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        @Override
        Double convert(Object raw) { return ((Number) raw).doubleValue(); }
    }
}
