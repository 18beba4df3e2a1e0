// Stand-in for Minecraft's Explosion: the record of one blast, with only the members this mod, its start and its tests call.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

/**
 * Drops the source entity that the game keeps. The block list stays empty until this stub's
 * Level.explode fills it.
 */
public class Explosion {
    private final Level level;
    private final Vec3 center;
    private final float radius;
    private final boolean fire;
    private final Level.ExplosionInteraction interaction;
    private final List<BlockPos> toBlow = new ArrayList<>();

    public Explosion(Level level, Entity source, double x, double y, double z, float radius, boolean fire,
            Level.ExplosionInteraction interaction) {
        this.level = level;
        this.center = new Vec3(x, y, z);
        this.radius = radius;
        this.fire = fire;
        this.interaction = interaction;
    }

    public Vec3 center() {
        return center;
    }

    public float radius() {
        return radius;
    }

    public boolean fire() {
        return fire;
    }

    public Level.ExplosionInteraction interaction() {
        return interaction;
    }

    public List<BlockPos> getToBlow() {
        return toBlow;
    }
}
