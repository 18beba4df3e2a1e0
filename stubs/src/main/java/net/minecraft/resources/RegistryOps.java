// Stand-in for Minecraft's RegistryOps, with only the members this mod, its start and its tests call.
package net.minecraft.resources;

import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.Holder;

public final class RegistryOps {
    private RegistryOps() {}

    /** A codec field that would look the element up in the registries while decoding. */
    public static <E, O> RecordCodecBuilder<O, Holder.Reference<E>> retrieveElement(ResourceKey<E> key) {
        return new RecordCodecBuilder<>();
    }
}
