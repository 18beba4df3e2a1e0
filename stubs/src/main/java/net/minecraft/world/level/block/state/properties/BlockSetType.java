// Stand-in for Minecraft's BlockSetType, with only the members this mod, its start and its tests call.
package net.minecraft.world.level.block.state.properties;

public record BlockSetType(String name) {
    public static final BlockSetType OAK = new BlockSetType("oak");
    public static final BlockSetType STONE = new BlockSetType("stone");
    public static final BlockSetType ACACIA = new BlockSetType("acacia");
}
