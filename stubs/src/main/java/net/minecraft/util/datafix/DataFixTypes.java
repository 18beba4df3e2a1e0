// Stand-in for Minecraft's DataFixTypes, with only the members this mod, its start and its tests call.
package net.minecraft.util.datafix;

public enum DataFixTypes {
    SAVED_DATA_COMMAND_STORAGE
}
