// Stand-in for Minecraft's ConcretePowderBlock, with only the members this mod, its start and its tests call.
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;

/**
 * This powder never hardens in water, unlike Minecraft's.
 */
public class ConcretePowderBlock extends FallingBlock {
    private final Block concrete;

    public ConcretePowderBlock(Block concrete, Properties properties) {
        super(properties);
        this.concrete = concrete;
    }

    @Override
    protected MapCodec<? extends ConcretePowderBlock> codec() {
        return simpleCodec(p -> new ConcretePowderBlock(concrete, p));
    }
}
