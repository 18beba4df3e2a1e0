// Stand-in for Minecraft's MobEffect, with only the members this mod, its start and its tests call.
package net.minecraft.world.effect;

/** An effect kind; what it does to its bearer is not modelled here. */
public class MobEffect {
}
