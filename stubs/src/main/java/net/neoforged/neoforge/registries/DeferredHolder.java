// Stand-in for NeoForge's DeferredHolder, with only the members this mod, its start and its tests call.
package net.neoforged.neoforge.registries;

import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

/** A registry entry known by id before registration; get() throws until the register event bound it. */
public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    protected final ResourceKey<R> key;
    private Holder.Reference<R> bound;

    protected DeferredHolder(ResourceKey<R> key) {
        this.key = key;
    }

    public static <R, T extends R> DeferredHolder<R, T> create(ResourceKey<? extends Registry<R>> registry, ResourceLocation id) {
        return new DeferredHolder<>(ResourceKey.create(registry, id));
    }

    /**
     * Binding happens only when DeferredRegister hands over a reference; NeoForge's own holder
     * looks itself up in the registry by key on demand, so a holder from create() binds there
     * without a register.
     */
    void bind(Holder.Reference<R> reference) {
        this.bound = reference;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        if (bound == null) throw new NullPointerException("Trying to access unbound value: " + key);
        return (T) bound.value();
    }

    @Override
    public R value() {
        return get();
    }

    @Override
    public boolean isBound() {
        return bound != null;
    }

    public ResourceLocation getId() {
        return key.location();
    }

    public ResourceKey<R> getKey() {
        return key;
    }

    @Override
    public boolean is(ResourceKey<R> other) {
        return key == other;
    }

    @Override
    public boolean is(TagKey<R> tag) {
        return bound != null && bound.is(tag);
    }

    @Override
    public Optional<ResourceKey<R>> unwrapKey() {
        return Optional.of(key);
    }

    @Override
    public String toString() {
        return "DeferredHolder{" + key + "}";
    }
}
