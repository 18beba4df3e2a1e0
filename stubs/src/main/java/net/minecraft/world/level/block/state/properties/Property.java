// Stand-in for Minecraft's block state Property, with only the members this mod, its start and its tests call.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

/**
 * Properties compare by identity here, unlike Minecraft, where name, value class and, for most
 * kinds, values decide equality.
 */
public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final Class<T> valueClass;
    private final List<T> values;

    protected Property(String name, Class<T> valueClass, List<T> values) {
        this.name = name;
        this.valueClass = valueClass;
        this.values = List.copyOf(values);
    }

    public String getName() {
        return name;
    }

    public Class<T> getValueClass() {
        return valueClass;
    }

    /** The allowed values; the first one is what a fresh state holds. */
    public List<T> getPossibleValues() {
        return values;
    }

    @Override
    public String toString() {
        return name;
    }
}
