// Stand-in for Minecraft's PushReaction, with only the members this mod, its start and its tests call.
package net.minecraft.world.level.material;

public enum PushReaction {
    NORMAL, DESTROY, BLOCK, IGNORE, PUSH_ONLY
}
