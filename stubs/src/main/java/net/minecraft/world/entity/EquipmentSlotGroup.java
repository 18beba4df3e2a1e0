// Stand-in for Minecraft's EquipmentSlotGroup, with only the members this mod, its start and its tests call.
package net.minecraft.world.entity;

public enum EquipmentSlotGroup {
    ANY, MAINHAND, OFFHAND, HAND, FEET, LEGS, CHEST, HEAD, ARMOR, BODY;

}
