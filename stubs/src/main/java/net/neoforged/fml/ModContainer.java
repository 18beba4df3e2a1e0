// Stand-in for NeoForge's ModContainer, with only the members this mod, its start and its tests call.
package net.neoforged.fml;

/** The loaded mod, handed to its constructor; nothing here reads it. */
public class ModContainer {
    public ModContainer(String modId) {
    }
}
