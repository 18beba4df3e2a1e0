// Stand-in for Minecraft's Enchantment: data-driven, its contents are not decoded here.
package net.minecraft.world.item.enchantment;

public class Enchantment {
}
