// Stand-in for Minecraft's Font, with only the members this mod, its start and its tests call.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

/** Every glyph is six pixels wide here. */
public class Font {
    public final int lineHeight = 9;

    public int width(String text) {
        return text.length() * 6;
    }

    public int width(Component text) {
        return width(text.getString());
    }
}
