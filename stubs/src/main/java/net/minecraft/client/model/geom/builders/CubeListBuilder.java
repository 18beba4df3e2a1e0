// Stand-in for Minecraft's CubeListBuilder, with only the members this mod, its start and its tests call.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

public class CubeListBuilder {
    private final List<float[]> cubes = new ArrayList<>();
    private int u;
    private int v;

    public static CubeListBuilder create() {
        return new CubeListBuilder();
    }

    /**
     * Stored but never read here; the game uses these for UVs.
     */
    public CubeListBuilder texOffs(int u, int v) {
        this.u = u;
        this.v = v;
        return this;
    }

    public CubeListBuilder addBox(float x, float y, float z, float width, float height, float depth) {
        cubes.add(new float[] {x, y, z, width, height, depth});
        return this;
    }

    List<float[]> cubes() {
        return cubes;
    }
}
