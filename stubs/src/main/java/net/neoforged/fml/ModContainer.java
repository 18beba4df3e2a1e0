// Stand-in for NeoForge's ModContainer, with only the members this mod, its start and its tests call.
package net.neoforged.fml;

public class ModContainer {
    private final String modId;

    public ModContainer(String modId) {
        this.modId = modId;
    }

    public String getModId() {
        return modId;
    }
}
