// Stand-in for Minecraft's RenderShape, with only the members this mod, its start and its tests call.
package net.minecraft.world.level.block;

/**
 * Unlike Minecraft, lacks ENTITYBLOCK_ANIMATED.
 */
public enum RenderShape {
    INVISIBLE, MODEL
}
