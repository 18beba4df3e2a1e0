// Stand-in for Minecraft's RegistryFriendlyByteBuf: the extra data a menu opening carries; none here.
package net.minecraft.network;

public class RegistryFriendlyByteBuf {
}
