// Stand-in for Minecraft's FeatureConfiguration, with only the members this mod, its start and its tests call.
package net.minecraft.world.level.levelgen.feature.configurations;

public interface FeatureConfiguration {
}
