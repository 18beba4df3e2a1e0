// Stand-in for Minecraft's PlayerList: players join (NeoForge's login event is posted) and respawn here.
package net.minecraft.server.players;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public class PlayerList {
    /** The player enters its level and the logged-in event follows. */
    public void placeNewPlayer(ServerPlayer player) {
        if (!player.level().getAllEntities().contains(player)) player.level().addFreshEntity(player);
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }

    /**
     * After death or on leaving the End: a new player object takes the old one's place at its respawn point (the
     * world spawn at 0 64 0 if none), keeping that point, the inventory only if asked, and of the persistent data
     * only NeoForge's persisted sub-tag.
     */
    public ServerPlayer respawn(ServerPlayer player, boolean keepInventory, Entity.RemovalReason reason) {
        ServerLevel level = player.getServer().getLevel(player.getRespawnDimension());
        // Minecraft checks the respawn block and falls back to the world spawn; this stub takes
        // the stored point as it is, or 0 64 0.
        BlockPos pos = player.getRespawnPosition() != null ? player.getRespawnPosition() : new BlockPos(0, 64, 0);
        ServerPlayer fresh = new ServerPlayer(player.getServer(), level, player.getGameProfile());
        fresh.setRespawnPosition(player.getRespawnDimension(), player.getRespawnPosition(), 0.0F, player.isRespawnForced(), false);
        fresh.getPersistentData().put(Player.PERSISTED_NBT_TAG, player.getPersistentData().getCompound(Player.PERSISTED_NBT_TAG).copy());
        if (keepInventory) {
            for (int i = 0; i < fresh.getInventory().getContainerSize(); i++) fresh.getInventory().setItem(i, player.getInventory().getItem(i));
        }
        player.remove(reason);
        fresh.moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
        level.addFreshEntity(fresh);
        return fresh;
    }
}
