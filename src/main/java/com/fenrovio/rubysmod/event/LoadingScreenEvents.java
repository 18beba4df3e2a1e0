/*
 * Paints over the ReceivingLevelScreen after it renders: an opaque purple gradient, a fixed star
 * field and three centred lines of text. Because it draws in the Post phase, it covers whatever
 * that screen drew. Other screens are left untouched.
 */
package com.fenrovio.rubysmod.event;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.ReceivingLevelScreen;
import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ScreenEvent;

/** Dream-like dark purple sky over the "crossing over" screen shown while a level is loading. */
@EventBusSubscriber(modid = "rubysmod", bus = EventBusSubscriber.Bus.GAME, value = Dist.CLIENT)
public final class LoadingScreenEvents {
    private LoadingScreenEvents() {
    }

    // Fixed sparkle positions (fractions of the screen) so stars don't twinkle every frame.
    private static final float[][] STARS = {
            {0.08F, 0.12F}, {0.19F, 0.31F}, {0.27F, 0.08F}, {0.36F, 0.22F}, {0.44F, 0.40F},
            {0.55F, 0.10F}, {0.63F, 0.28F}, {0.72F, 0.15F}, {0.81F, 0.35F}, {0.90F, 0.20F},
            {0.13F, 0.62F}, {0.24F, 0.78F}, {0.33F, 0.90F}, {0.47F, 0.70F}, {0.58F, 0.86F},
            {0.66F, 0.66F}, {0.77F, 0.82F}, {0.86F, 0.72F}, {0.94F, 0.90F}, {0.05F, 0.46F}
    };

    @SubscribeEvent
    public static void onScreenRender(ScreenEvent.Render.Post event) {
        if (!(event.getScreen() instanceof ReceivingLevelScreen)) {
            return;
        }
        GuiGraphics g = event.getGuiGraphics();
        int w = event.getScreen().width;
        int h = event.getScreen().height;

        // Colours are ARGB with full alpha. The gradient runs from the darker top colour to the
        // lighter bottom one.
        g.fillGradient(0, 0, w, h, 0xFF1B0E2E, 0xFF3A1E5C);
        for (float[] s : STARS) {
            // Star fractions scale with the current screen size. For example, {0.44, 0.40} on a
            // 480×270 screen lands at (211, 108) and is drawn as a 2×2 square.
            int sx = (int) (s[0] * w);
            int sy = (int) (s[1] * h);
            g.fill(sx, sy, sx + 2, sy + 2, 0xFFCBB6F0);
        }

        Font font = Minecraft.getInstance().font;
        // The push/pop pair limits the translate and the 2.5x scale to the title. Drawing at (0,
        // 0) then centres the title 22 pixels above the middle of the screen.
        g.pose().pushPose();
        g.pose().translate(w / 2.0, h / 2.0 - 22.0, 0.0);
        g.pose().scale(2.5F, 2.5F, 1.0F);
        g.drawCenteredString(font, Component.literal("Ruby's World"), 0, 0, 0xFFE9D2FF);
        g.pose().popPose();

        // The two subtitles use unscaled coordinates, placed 8 and 22 pixels below the centre.
        g.drawCenteredString(font, Component.literal("Lost Updates"), w / 2, h / 2 + 8, 0xFFB98FE6);
        g.drawCenteredString(font, Component.literal("crossing over\u2026"), w / 2, h / 2 + 22, 0xFF8A6BC0);
    }
}
