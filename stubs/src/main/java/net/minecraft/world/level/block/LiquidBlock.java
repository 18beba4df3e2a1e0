// Stand-in for Minecraft's LiquidBlock, with only the members this mod, its start and its tests call.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/** A source (level 0) or flowing liquid cell. */
public class LiquidBlock extends Block {
    public static final IntegerProperty LEVEL = BlockStateProperties.LEVEL;
    private final Fluid fluid;
    private final Fluid flowing;

    public LiquidBlock(Fluid fluid, Fluid flowing, Properties properties) {
        super(properties);
        this.fluid = fluid;
        this.flowing = flowing;
        registerDefaultState(stateDefinition.any().setValue(LEVEL, 0));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(LEVEL);
    }

    @Override
    protected FluidState getFluidState(BlockState state) {
        // Every level above 0 gives the flowing fluid's default state in this stub, while
        // Minecraft's LiquidBlock maps each level to a fluid state with a matching amount, falling
        // from level 8 up.
        return (state.getValue(LEVEL) == 0 ? fluid : flowing).defaultFluidState();
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return Shapes.empty();
    }
}
