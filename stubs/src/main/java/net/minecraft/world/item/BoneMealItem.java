// Stand-in for Minecraft's BoneMealItem, with only the members this mod, its start and its tests call.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockState;

public class BoneMealItem extends Item {
    public BoneMealItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        if (applyBonemeal(context.getItemInHand(), context.getLevel(), context.getClickedPos(), context.getPlayer())) {
            return InteractionResult.sidedSuccess(context.getLevel().isClientSide());
        }
        // Unlike Minecraft, this grows nothing underwater and shows no particles on success.
        return InteractionResult.PASS;
    }

    /** Grows a bonemealable block once (when its roll succeeds) and uses one item; false when the block takes none. */
    public static boolean applyBonemeal(ItemStack stack, Level level, BlockPos pos, Player player) {
        BlockState state = level.getBlockState(pos);
        if (!(state.getBlock() instanceof BonemealableBlock block) || !block.isValidBonemealTarget(level, pos, state)) {
            return false;
        }
        if (level instanceof ServerLevel server && block.isBonemealSuccess(level, level.getRandom(), pos, state)) {
            block.performBonemeal(server, level.getRandom(), pos, state);
        }
        stack.shrink(1);
        return true;
    }
}
