// Stand-in for Minecraft's GuiGraphics: keeps a list of what was drawn, with its colours and the pose's offset and scale.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class GuiGraphics {
    /** One draw call: a fill, a gradient (colour to colour2, top to bottom) or a string at x1, y1. */
    public record Drawn(String kind, int x1, int y1, int x2, int y2, int color, int color2, String text, PoseStack.Pose pose) {
    }

    private final PoseStack pose = new PoseStack();
    private final List<Drawn> drawn = new ArrayList<>();

    public PoseStack pose() {
        return pose;
    }

    public List<Drawn> getDrawn() {
        return drawn;
    }

    public void fill(int x1, int y1, int x2, int y2, int color) {
        // Corners are recorded as passed; the game swaps them so either order fills one rectangle.
        drawn.add(new Drawn("fill", x1, y1, x2, y2, color, color, null, pose.last()));
    }

    public void fillGradient(int x1, int y1, int x2, int y2, int colorFrom, int colorTo) {
        drawn.add(new Drawn("gradient", x1, y1, x2, y2, colorFrom, colorTo, null, pose.last()));
    }

    public int drawString(Font font, String text, int x, int y, int color) {
        drawn.add(new Drawn("string", x, y, x + font.width(text), y + font.lineHeight, color, color, text, pose.last()));
        return x + font.width(text);
    }

    public int drawString(Font font, Component text, int x, int y, int color) {
        return drawString(font, text.getString(), x, y, color);
    }

    public void drawCenteredString(Font font, Component text, int x, int y, int color) {
        drawString(font, text.getString(), x - font.width(text) / 2, y, color);
    }
}
