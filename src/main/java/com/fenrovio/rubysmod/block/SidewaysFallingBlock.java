package com.fenrovio.rubysmod.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A block that falls sideways: as {@link UpwardFallingBlock}, but toward the north while that cell is free.
 * Nothing gives it a side of its own, so it always goes north.
 * <p>
 * The flag is false on green sand and true on green sandstone: it marks the solid form, which holds where it
 * is, as sandstone holds where sand falls; only the loose sand moves.
 */
public class SidewaysFallingBlock extends UpwardFallingBlock {

    public SidewaysFallingBlock(BlockBehaviour.Properties properties, boolean solid) {
        super(properties, solid);
    }

    @Override
    protected Direction fallDirection() {
        // North is -Z: a block at z 5 moves to z 4, one cell per two-tick check, as the upward
        // block does.
        return Direction.NORTH;
    }
}
