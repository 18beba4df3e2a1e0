// Stand-in for Minecraft's DifficultyInstance, with only the members this mod, its start and its tests call.
package net.minecraft.world;

/** Handed to spawning mobs; nothing here reads it. */
public final class DifficultyInstance {
}
