// Stand-in for Minecraft's WallBlock, with only the members this mod, its start and its tests call.
package net.minecraft.world.level.block;

/**
 * Has no state properties, unlike Minecraft's.
 */
public class WallBlock extends Block {
    public WallBlock(Properties properties) {
        super(properties);
    }
}
