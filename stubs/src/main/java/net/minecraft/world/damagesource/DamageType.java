// Stand-in for Minecraft's DamageType, with only the members this mod, its start and its tests call.
package net.minecraft.world.damagesource;

/**
 * The game's record also holds scaling, effects and a death message type.
 */
public record DamageType(String msgId, float exhaustion) {
}
