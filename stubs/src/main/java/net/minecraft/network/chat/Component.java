// Stand-in for Minecraft's chat Component, with only the members this mod, its start and its tests call.
package net.minecraft.network.chat;

public interface Component {
    /** The plain text; a translatable component shows its key, as no language files are loaded here. */
    String getString();

    static MutableComponent literal(String text) {
        return new MutableComponent(text, false);
    }

    static MutableComponent translatable(String key) {
        return new MutableComponent(key, true);
    }

    static MutableComponent empty() {
        return literal("");
    }
}
