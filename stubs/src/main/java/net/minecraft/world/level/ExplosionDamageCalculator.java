// Stand-in for Minecraft's ExplosionDamageCalculator, with only the members this mod, its start and its tests call.
package net.minecraft.world.level;

public class ExplosionDamageCalculator {
}
