// Stand-in for Minecraft's InteractionHand, with only the members this mod, its start and its tests call.
package net.minecraft.world;

public enum InteractionHand {
    MAIN_HAND, OFF_HAND
}
