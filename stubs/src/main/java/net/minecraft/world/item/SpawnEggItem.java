// Stand-in for Minecraft's SpawnEggItem, with only the members this mod, its start and its tests call.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.context.UseOnContext;

/** Used on a block, spawns its mob on the clicked face and uses one egg. */
public class SpawnEggItem extends Item {
    private final EntityType<? extends Mob> defaultType;

    public SpawnEggItem(EntityType<? extends Mob> defaultType, int backgroundColor, int highlightColor, Properties properties) {
        super(properties);
        this.defaultType = defaultType;
    }

    public EntityType<?> getType(ItemStack stack) {
        return defaultType;
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        if (!(context.getLevel() instanceof ServerLevel level)) return InteractionResult.SUCCESS;
        // Unlike Minecraft, clicking a spawner does not set it to this mob.
        ItemStack stack = context.getItemInHand();
        BlockPos clicked = context.getClickedPos();
        BlockPos pos = level.getBlockState(clicked).getCollisionShape(level, clicked).isEmpty()
                ? clicked : clicked.relative(context.getClickedFace());
        if (getType(stack).spawn(level, stack, context.getPlayer(), pos, MobSpawnType.SPAWN_EGG, true, false) != null) {
            stack.shrink(1);
        }
        return InteractionResult.CONSUME;
    }
}
