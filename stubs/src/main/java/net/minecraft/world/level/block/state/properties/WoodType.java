// Stand-in for Minecraft's WoodType, with only the members this mod, its start and its tests call.
package net.minecraft.world.level.block.state.properties;

public record WoodType(String name, BlockSetType setType) {
    public static final WoodType OAK = new WoodType("oak", BlockSetType.OAK);
    public static final WoodType ACACIA = new WoodType("acacia", BlockSetType.ACACIA);
}
