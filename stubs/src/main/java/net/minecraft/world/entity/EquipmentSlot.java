// Stand-in for Minecraft's EquipmentSlot, with only the members this mod, its start and its tests call.
package net.minecraft.world.entity;

public enum EquipmentSlot {
    MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD, BODY
}
