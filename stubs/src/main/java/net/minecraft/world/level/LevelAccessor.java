// Stand-in for Minecraft's LevelAccessor, with only the members this mod, its start and its tests call.
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.AABB;

public interface LevelAccessor extends LevelReader, LevelWriter {
    /**
     * This has no body here, while the game's default queues the tick onto the level's block
     * ticks.
     */
    void scheduleTick(BlockPos pos, Block block, int delay);

    RandomSource getRandom();

    MinecraftServer getServer();

    void playSound(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch);

    <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter);

    boolean isClientSide();
}
