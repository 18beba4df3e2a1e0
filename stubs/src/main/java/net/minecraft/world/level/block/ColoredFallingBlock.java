// Stand-in for Minecraft's ColoredFallingBlock (sand), with only the members this stand-in calls; its dust colour is left out.
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;

public class ColoredFallingBlock extends FallingBlock {
    public static final MapCodec<ColoredFallingBlock> CODEC = simpleCodec(ColoredFallingBlock::new);

    public ColoredFallingBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends ColoredFallingBlock> codec() {
        return CODEC;
    }
}
