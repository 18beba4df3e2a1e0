// Stand-in for Minecraft's Bootstrap: fills the vanilla registries before anything else runs.
package net.minecraft.server;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntityType;

public final class Bootstrap {
    private static boolean done;

    private Bootstrap() {}

    public static synchronized void bootStrap() {
        if (done) return;
        done = true;
        // Only runs each class's static initialiser by reading a field; the game's bootstrap does
        // more.
        Object[] touched = {SoundEvents.MUSIC_GAME, MobEffects.JUMP, Blocks.AIR, Attributes.MAX_HEALTH, EntityType.PLAYER,
                Items.AIR, ArmorMaterials.IRON, BlockEntityType.CHEST, MenuType.GENERIC_9x3};
        if (touched.length == 0) throw new IllegalStateException();
    }
}
