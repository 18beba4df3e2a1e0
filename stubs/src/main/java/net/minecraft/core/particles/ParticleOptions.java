// Stand-in for Minecraft's ParticleOptions, with only the members this mod, its start and its tests call.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
