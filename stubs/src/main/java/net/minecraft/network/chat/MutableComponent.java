// Stand-in for Minecraft's MutableComponent, with only the members this mod, its start and its tests call.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MutableComponent implements Component {
    private final String contents;
    private final boolean translatable;
    private final List<Component> siblings = new ArrayList<>();

    MutableComponent(String contents, boolean translatable) {
        this.contents = contents;
        this.translatable = translatable;
    }

    public MutableComponent append(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    public MutableComponent append(String text) {
        return append(Component.literal(text));
    }

    @Override
    public String getString() {
        StringBuilder sb = new StringBuilder(contents);
        for (Component c : siblings) sb.append(c.getString());
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MutableComponent m && m.contents.equals(contents) && m.translatable == translatable
                && m.siblings.equals(siblings);
    }

    @Override
    public int hashCode() {
        return Objects.hash(contents, translatable, siblings);
    }

    @Override
    public String toString() {
        // Plain text here; the game's toString gives a debug form naming contents, siblings and
        // style.
        return getString();
    }
}
