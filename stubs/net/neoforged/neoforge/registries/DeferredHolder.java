// NeoForge stand-in for DeadyPooly.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.Identifier;

/**
 * Bound to its entry when the registry's RegisterEvent creates it; get() fails before that.
 */
public class DeferredHolder<R, T extends R> implements Supplier<T> {
    private final Identifier id;
    private T value;
    protected DeferredHolder(Identifier id) { this.id = id; }

    @SuppressWarnings("unchecked")
    void bind(R value) { this.value = (T) value; }

    @Override
    public T get() {
        if (value == null) { throw new NullPointerException("Registry object not present: " + id); }
        return value;
    }

    public Identifier getId() { return id; }
}
