// Stand-in for Minecraft's FenceBlock, with only the members this mod, its start and its tests call.
package net.minecraft.world.level.block;

/**
 * There are no side connection properties here.
 */
public class FenceBlock extends Block {
    public FenceBlock(Properties properties) {
        super(properties);
    }
}
