// Stand-in for DataFixerUpper's MapCodec: held by the mod, never used to decode here.
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Function;

public class MapCodec<A> {
    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>();
    }

    public Codec<A> codec() {
        return Codec.of();
    }
}
