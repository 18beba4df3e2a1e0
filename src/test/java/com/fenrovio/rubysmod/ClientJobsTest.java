/*
 * Renders client screens and the space dimension's sky effects without a window and checks what
 * was drawn. render initialises a screen at 320×240, posts the NeoForge after-render event with a
 * fresh GuiGraphics and returns that object's record of draw calls, so the list holds what was
 * drawn during that event. The sky test moves the main camera with cameraAt before each query, as
 * the sky type and fog it reads change with the camera's height.
 */
package com.fenrovio.rubysmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.GuiGraphics.Drawn;
import net.minecraft.client.gui.screens.ReceivingLevelScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.client.renderer.DimensionSpecialEffects.SkyType;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.common.NeoForge;
import org.junit.jupiter.api.Test;

import com.fenrovio.rubysmod.registry.ModDimensions;

class ClientJobsTest {
    /** What a 320x240 screen draws with the game's after-render event posted. */
    private static List<Drawn> render(Screen screen) {
        screen.init(Minecraft.getInstance(), 320, 240);
        GuiGraphics graphics = new GuiGraphics();
        NeoForge.EVENT_BUS.post(new ScreenEvent.Render.Post(screen, graphics, 0, 0, 0.0F));
        return graphics.getDrawn();
    }

    @Test
    void j37LoadingScreenDrawsThePurpleSkyStarsAndTitle() {
        // HostStart.load() runs first; the title screen then draws nothing through the event,
        // while the level-loading screen draws 24 items.
        HostStart.load();
        assertTrue(render(new TitleScreen()).isEmpty());
        List<Drawn> drawn = render(new ReceivingLevelScreen(() -> false, ReceivingLevelScreen.Reason.OTHER));
        assertEquals(24, drawn.size());
        Drawn sky = drawn.get(0);
        assertEquals(List.of("gradient", 0, 0, 320, 240, 0xFF1B0E2E, 0xFF3A1E5C),
                List.of(sky.kind(), sky.x1(), sky.y1(), sky.x2(), sky.y2(), sky.color(), sky.color2()));
        // Entries 1 to 20 are the stars, each a 2-wide fill of one colour; the first sits at (25,
        // 28).
        List<Drawn> stars = drawn.subList(1, 21);
        assertTrue(stars.stream().allMatch(s -> s.kind().equals("fill") && s.x2() - s.x1() == 2 && s.color() == 0xFFCBB6F0));
        assertEquals(List.of(25, 28), List.of(stars.get(0).x1(), stars.get(0).y1()));
        Drawn title = drawn.get(21), subtitle = drawn.get(22), footer = drawn.get(23);
        assertEquals("Ruby's World", title.text());
        // x 160 is the middle of the 320-wide screen; the title is scaled 2.5 times, the subtitle
        // drawn at scale 1.0 and y 128, and the footer at y 142, centred on 160 as well.
        assertEquals(160, title.pose().x(), 1e-9);
        assertEquals(98, title.pose().y(), 1e-9);
        assertEquals(2.5, title.pose().scaleX(), 1e-9);
        assertEquals(List.of("Lost Updates", 128, 1.0), List.of(subtitle.text(), subtitle.y1(), subtitle.pose().scaleX()));
        assertEquals(List.of("crossing over\u2026", 142), List.of(footer.text(), footer.y1()));
        assertEquals(160, (footer.x1() + footer.x2()) / 2);
    }

    private static void cameraAt(double y) {
        Minecraft.getInstance().gameRenderer.getMainCamera().setPosition(new Vec3(0, y, 0));
    }

    @Test
    void j38SpaceSkyChangesWithCameraHeight() {
        DimensionSpecialEffects space = DimensionSpecialEffects.forType(TestGame.server().getLevel(ModDimensions.SPACE).dimensionType());
        Vec3 fog = new Vec3(0.5, 0.6, 0.8);
        // Below y 200 the sky is normal and the fog is the input scaled by brightness: (0.5, 0.6,
        // 0.8) × 0.5 gives (0.25, 0.3, 0.4).
        cameraAt(199.9);
        assertEquals(SkyType.NORMAL, space.skyType());
        assertEquals(List.of(0.25, 0.3, 0.4), xyz(space.getBrightnessDependentFogColor(fog, 0.5F)));
        // From 200 up to 399.9 there is no sky and the fog reads a fixed (0.02, 0.02, 0.04) for
        // this input.
        for (double y : new double[] {200, 399.9}) {
            cameraAt(y);
            assertEquals(SkyType.NONE, space.skyType());
            assertEquals(List.of(0.02, 0.02, 0.04), xyz(space.getBrightnessDependentFogColor(fog, 0.5F)));
        }
        // At 400 the sky switches to the end type, checked at full brightness.
        cameraAt(400);
        assertEquals(SkyType.END, space.skyType());
        assertEquals(List.of(0.06, 0.04, 0.09), xyz(space.getBrightnessDependentFogColor(fog, 1.0F)));
    }

    private static List<Double> xyz(Vec3 v) {
        return List.of(v.x, v.y, v.z);
    }
}
