package com.fenrovio.rubysmod.item;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;

/**
 * A traveling potato: a food that, once eaten, takes the eater to its dimension, at the surface above the same
 * column (never below sea level), and tells them where they went by the potato's display name. The three numbers
 * are its food values: the seconds it takes to eat (3, and 2 for the Nether potato), nutrition and saturation
 * modifier.
 */
public class TravelingPotatoItem extends Item {
    private final int eatSeconds;
    private final ResourceKey<Level> destination;
    private final String destinationName;

    public TravelingPotatoItem(Item.Properties properties, int eatSeconds, int nutrition, float saturation,
            ResourceKey<Level> destination, String destinationName) {
        super(properties.food(new FoodProperties.Builder().nutrition(nutrition).saturationModifier(saturation).build()));
        this.eatSeconds = eatSeconds;
        this.destination = destination;
        this.destinationName = destinationName;
    }

    @Override
    public int getUseDuration(ItemStack stack, LivingEntity entity) {
        // At 20 ticks a second, 3 seconds is 60 ticks and 2 seconds is 40.
        return eatSeconds * 20;
    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        // Eating completes first, so the food and the used-up stack count even when the trip does
        // not happen.
        ItemStack rest = super.finishUsingItem(stack, level, entity);
        if (entity instanceof ServerPlayer player && player.getServer() != null) {
            ServerLevel target = player.getServer().getLevel(destination);
            // A destination with no level on this server leaves the eater where they are, with no
            // message.
            if (target != null) {
                int x = player.blockPosition().getX();
                int z = player.blockPosition().getZ();
                target.getChunk(x >> 4, z >> 4); // load before sampling the height
                // The landing keeps the eater's x and z unscaled, and never lies below the
                // target's sea level, even over a lower surface.
                BlockPos landing = new BlockPos(x, Math.max(target.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x, z),
                        target.getSeaLevel()), z);
                // The half-block offsets centre the player on the column; their facing is kept.
                player.teleportTo(target, landing.getX() + 0.5, landing.getY(), landing.getZ() + 0.5,
                        player.getYRot(), player.getXRot());
                player.displayClientMessage(Component.literal("The potato carries you to " + destinationName + "."), false);
            }
        }
        return rest;
    }
}
