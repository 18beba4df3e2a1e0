// Stand-in for DataFixerUpper's Codec: held by the mod, never used to decode here.
package com.mojang.serialization;

public interface Codec<A> {
    static <A> Codec<A> of() {
        return new Codec<>() {};
    }

    default MapCodec<A> fieldOf(String name) {
        return new MapCodec<>();
    }
}
