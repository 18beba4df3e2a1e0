// Stand-in for Minecraft's WrittenBookItem, with only the members this mod, its start and its tests call.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** Using it opens the book for the player. */
public class WrittenBookItem extends Item {
    public WrittenBookItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // Minecraft also awards the used-item stat at this point.
        player.openItemGui(stack, hand);
        return InteractionResultHolder.sidedSuccess(stack, level.isClientSide());
    }
}
