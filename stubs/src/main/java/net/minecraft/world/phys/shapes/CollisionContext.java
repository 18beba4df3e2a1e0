// Stand-in for Minecraft's CollisionContext, with only the members this mod, its start and its tests call.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
    static CollisionContext empty() {
        // This makes a new context on each call, unlike Minecraft's single shared one.
        return new CollisionContext() {};
    }
}
