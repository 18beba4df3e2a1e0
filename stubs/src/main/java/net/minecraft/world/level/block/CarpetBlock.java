// Stand-in for Minecraft's CarpetBlock, with only the members this mod, its start and its tests call.
package net.minecraft.world.level.block;

public class CarpetBlock extends Block {
    public CarpetBlock(Properties properties) {
        super(properties);
    }
}
