// Stand-in for Minecraft's HolderSet, with only the members this mod, its start and its tests call.
package net.minecraft.core;

import java.util.Iterator;
import java.util.List;
import java.util.stream.Stream;

public interface HolderSet<T> extends Iterable<Holder<T>> {
    boolean contains(Holder<T> holder);

    int size();

    Stream<Holder<T>> stream();

    @SafeVarargs
    static <T> HolderSet<T> direct(Holder<T>... holders) {
        return direct(List.of(holders));
    }

    static <T> HolderSet<T> direct(List<? extends Holder<T>> holders) {
        List<Holder<T>> contents = List.copyOf(holders);
        return new HolderSet<>() {
            @Override
            public boolean contains(Holder<T> holder) {
                return contents.contains(holder);
            }

            @Override
            public int size() {
                return contents.size();
            }

            @Override
            public Stream<Holder<T>> stream() {
                return contents.stream();
            }

            @Override
            public Iterator<Holder<T>> iterator() {
                return contents.iterator();
            }
        };
    }
}
