// Stand-in for Minecraft's MobCategory, with only the members this mod, its start and its tests call.
package net.minecraft.world.entity;

public enum MobCategory {
    MONSTER, CREATURE, AMBIENT, WATER_CREATURE, MISC
}
