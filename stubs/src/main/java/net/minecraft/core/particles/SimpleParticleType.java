// Stand-in for Minecraft's SimpleParticleType, with only the members this mod, its start and its tests call.
package net.minecraft.core.particles;

public record SimpleParticleType(String name) implements ParticleOptions {
}
