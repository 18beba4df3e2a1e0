// Stand-in for Minecraft's SpawnGroupData, with only the members this mod, its start and its tests call.
package net.minecraft.world.entity;

public interface SpawnGroupData {
}
