// Stand-in for Minecraft's LootTable, with only the members this mod, its start and its tests call.
package net.minecraft.world.level.storage.loot;

/** Only named by key here; no loot is rolled. */
public class LootTable {
}
