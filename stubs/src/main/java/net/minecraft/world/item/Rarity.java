// Stand-in for Minecraft's Rarity, with only the members this mod, its start and its tests call.
package net.minecraft.world.item;

/**
 * Unlike Minecraft, a rarity here carries no colour.
 */
public enum Rarity {
    COMMON, UNCOMMON, RARE, EPIC
}
