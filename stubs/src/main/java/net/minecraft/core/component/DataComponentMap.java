// Stand-in for Minecraft's DataComponentMap: the components an item or stack carries.
package net.minecraft.core.component;

import java.util.HashMap;
import java.util.Map;

public final class DataComponentMap {
    private final Map<DataComponentType<?>, Object> values = new HashMap<>();

    public DataComponentMap() {
    }

    public DataComponentMap(DataComponentMap copy) {
        values.putAll(copy.values);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<? extends T> type) {
        return (T) values.get(type);
    }

    public boolean has(DataComponentType<?> type) {
        return values.containsKey(type);
    }

    /**
     * The map can be changed here through set, unlike the game's DataComponentMap, which is
     * read-only and has no setter.
     */
    public <T> void set(DataComponentType<? super T> type, T value) {
        if (value == null) values.remove(type);
        else values.put(type, value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DataComponentMap m && m.values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
