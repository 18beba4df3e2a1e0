// Stand-in for Minecraft's MobSpawnType, with only the members this mod, its start and its tests call.
package net.minecraft.world.entity;

public enum MobSpawnType {
    NATURAL, CHUNK_GENERATION, SPAWNER, STRUCTURE, BREEDING, MOB_SUMMONED, SPAWN_EGG, COMMAND, EVENT
}
