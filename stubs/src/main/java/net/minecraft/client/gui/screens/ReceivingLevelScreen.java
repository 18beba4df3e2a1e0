// Stand-in for Minecraft's ReceivingLevelScreen, with only the members this mod, its start and its tests call.
package net.minecraft.client.gui.screens;

import java.util.function.BooleanSupplier;

import net.minecraft.network.chat.Component;

/** The "loading terrain" screen shown while a level is received. */
public class ReceivingLevelScreen extends Screen {
    public enum Reason {
        NETHER_PORTAL, END_PORTAL, OTHER
    }

    private final BooleanSupplier levelReceived;
    private final Reason reason;

    public ReceivingLevelScreen(BooleanSupplier levelReceived, Reason reason) {
        super(Component.translatable("multiplayer.downloadingTerrain"));
        this.levelReceived = levelReceived;
        this.reason = reason;
    }
}
