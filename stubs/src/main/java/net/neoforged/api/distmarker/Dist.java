// Stand-in for NeoForge's Dist, with only the members this mod, its start and its tests call.
package net.neoforged.api.distmarker;

public enum Dist {
    CLIENT, DEDICATED_SERVER;

    public boolean isClient() {
        return this == CLIENT;
    }

}
