// Minecraft stand-in.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.Identifier;

public class Registry<T> implements Iterable<T> {
    private final Map<Identifier, T> byId = new LinkedHashMap<>();
    private final Map<T, Identifier> byValue = new HashMap<>();

    public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) {
        registry.byId.put(id, value);
        registry.byValue.put(value, id);
        return value;
    }

    public T getValue(Identifier id) { return this.byId.get(id); }

    public Identifier getKey(T value) { return this.byValue.get(value); }

    public Iterator<T> iterator() { return this.byId.values().iterator(); }
}
