// Minecraft stand-in for DeadyPooly.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

/**
 * A registry: its entries by id, in the order they were registered.
 */
public class Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<Identifier, T> entries = new LinkedHashMap<>();
    public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }

    public static <T> T register(Registry<? super T> registry, Identifier id, T value) {
        // Nothing freezes here, unlike Minecraft, which throws on registering into a frozen
        // registry.
        if (registry.entries.putIfAbsent(id, value) != null) { throw new IllegalStateException("Duplicate registration " + id); }
        return value;
    }

    public ResourceKey<? extends Registry<T>> key() { return key; }
    public T getValue(Identifier id) { return entries.get(id); }
    public Set<Identifier> keySet() { return entries.keySet(); }
}
