// Stand-in for Minecraft's PlayerList: players join here, and NeoForge's login event is posted.
package net.minecraft.server.players;

import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public class PlayerList {
    /** The player enters its level and the logged-in event follows. */
    public void placeNewPlayer(ServerPlayer player) {
        if (!player.level().getAllEntities().contains(player)) player.level().addFreshEntity(player);
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }

}
