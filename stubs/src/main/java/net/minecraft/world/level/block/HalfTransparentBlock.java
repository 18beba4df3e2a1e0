// Stand-in for Minecraft's HalfTransparentBlock, with only the members this mod, its start and its tests call.
package net.minecraft.world.level.block;

public class HalfTransparentBlock extends Block {
    public HalfTransparentBlock(Properties properties) {
        super(properties);
    }
}
