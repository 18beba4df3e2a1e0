// Stand-in for Minecraft's Registry: a plain map by id, with only the members this mod, its start and its tests call.
package net.minecraft.core;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class Registry<T> implements Iterable<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, Holder.Reference<T>> byId = new LinkedHashMap<>();
    private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    public ResourceKey<? extends Registry<T>> key() {
        return key;
    }

    public static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
        registry.registerHolder(id, value);
        return value;
    }

    /**
     * Registration is accepted at any time because this stub has no freezing, whereas the game's
     * registry refuses new entries once it is frozen.
     */
    public Holder.Reference<T> registerHolder(ResourceLocation id, T value) {
        if (byId.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id + " in " + key.location());
        Holder.Reference<T> holder = new Holder.Reference<>(ResourceKey.create(key, id), value);
        byId.put(id, holder);
        byValue.put(value, holder);
        return holder;
    }

    public T get(ResourceLocation id) {
        Holder.Reference<T> h = byId.get(id);
        return h == null ? null : h.value();
    }

    public T get(ResourceKey<T> k) {
        return get(k.location());
    }

    public ResourceLocation getKey(T value) {
        Holder.Reference<T> h = byValue.get(value);
        return h == null ? null : h.key().location();
    }

    public Optional<Holder.Reference<T>> getHolder(ResourceLocation id) {
        return Optional.ofNullable(byId.get(id));
    }

    public Optional<Holder.Reference<T>> getHolder(ResourceKey<T> k) {
        return getHolder(k.location());
    }

    public Holder.Reference<T> getHolderOrThrow(ResourceKey<T> k) {
        return getHolder(k).orElseThrow(() -> new IllegalStateException("Missing key in " + key.location() + ": " + k.location()));
    }

    /** The registered entry of a value, or a direct holder for one that was never registered. */
    public Holder<T> wrapAsHolder(T value) {
        Holder.Reference<T> h = byValue.get(value);
        return h != null ? h : Holder.direct(value);
    }

    public boolean containsKey(ResourceLocation id) {
        return byId.containsKey(id);
    }

    public Set<ResourceLocation> keySet() {
        return Collections.unmodifiableSet(byId.keySet());
    }

    public int size() {
        return byId.size();
    }

    public Stream<T> stream() {
        return byId.values().stream().map(Holder.Reference::value);
    }

    public Stream<Holder.Reference<T>> holders() {
        return byId.values().stream();
    }

    /** Gives the tag to the entry with this id; unknown ids are left out, as an optional tag entry would be. */
    public void bindTag(TagKey<T> tag, ResourceLocation id) {
        Holder.Reference<T> h = byId.get(id);
        if (h != null) h.bindTag(tag);
    }

    public HolderLookup.RegistryLookup<T> asLookup() {
        Registry<T> self = this;
        return new HolderLookup.RegistryLookup<>() {
            @Override
            public ResourceKey<? extends Registry<? extends T>> key() {
                return self.key;
            }

            @Override
            public Optional<Holder.Reference<T>> get(ResourceKey<T> k) {
                return self.getHolder(k);
            }
        };
    }

    @Override
    public Iterator<T> iterator() {
        return stream().iterator();
    }

    @Override
    public String toString() {
        return "Registry[" + key.location() + "]";
    }
}
