// Stand-in for DataFixerUpper's RecordCodecBuilder: the builder is held, not run; nothing is decoded here.
package com.mojang.serialization.codecs;

import com.mojang.serialization.MapCodec;

import java.util.function.BiFunction;
import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {
    /**
     * The builder function is never run, and the MapCodec returned decodes nothing, unlike
     * DataFixerUpper, whose mapCodec builds a working codec from the grouped fields.
     */
    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, ? extends Built<O>> builder) {
        return new MapCodec<>();
    }

    /** What a finished builder gives. */
    public static final class Built<O> {
    }

    public interface Function3<A, B, C, R> { R apply(A a, B b, C c); }
    public interface Function4<A, B, C, D, R> { R apply(A a, B b, C c, D d); }
    public interface Function5<A, B, C, D, E, R> { R apply(A a, B b, C c, D d, E e); }

    public static final class Instance<O> {
        public <A> P1<O, A> group(RecordCodecBuilder<O, A> a) { return new P1<>(); }
        public <A, B> P2<O, A, B> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) { return new P2<>(); }
        public <A, B, C> P3<O, A, B, C> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b,
                RecordCodecBuilder<O, C> c) { return new P3<>(); }
        public <A, B, C, D> P4<O, A, B, C, D> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b,
                RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d) { return new P4<>(); }
        public <A, B, C, D, E> P5<O, A, B, C, D, E> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b,
                RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d, RecordCodecBuilder<O, E> e) { return new P5<>(); }
    }

    public static final class P1<O, A> {
        public Built<O> apply(Instance<O> i, Function<A, O> f) { return new Built<>(); }
    }
    public static final class P2<O, A, B> {
        public Built<O> apply(Instance<O> i, BiFunction<A, B, O> f) { return new Built<>(); }
    }
    public static final class P3<O, A, B, C> {
        public Built<O> apply(Instance<O> i, Function3<A, B, C, O> f) { return new Built<>(); }
    }
    public static final class P4<O, A, B, C, D> {
        public Built<O> apply(Instance<O> i, Function4<A, B, C, D, O> f) { return new Built<>(); }
    }
    public static final class P5<O, A, B, C, D, E> {
        public Built<O> apply(Instance<O> i, Function5<A, B, C, D, E, O> f) { return new Built<>(); }
    }
}
