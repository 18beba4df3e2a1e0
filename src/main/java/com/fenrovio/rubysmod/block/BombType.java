package com.fenrovio.rubysmod.block;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.SectionPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * The bomb payloads. Each type has its own fuse length in ticks and its own
 * detonation effect; explosions use TNT-style block interaction.
 */
public enum BombType {

    /** A single large explosion without fire. */
    MEGA(40) {
        @Override
        public void detonate(ServerLevel level, double x, double y, double z) {
            boom(level, x, y, z, 10f, false);
            level.sendParticles(ParticleTypes.EXPLOSION_EMITTER, x, y, z, 1, 0, 0, 0, 0);
        }
    },

    /** Rocket launcher — a small blast that flings everything nearby out to the side and up. */
    LAUNCHER(40) {
        @Override
        public void detonate(ServerLevel level, double x, double y, double z) {
            boom(level, x, y, z, 2.5f, false);
            launchOutward(level, x, y, z, 12, 3.4);
            for (int i = 0; i < 16; i++) {
                double a = Math.PI * 2 * i / 16;
                level.sendParticles(ParticleTypes.EXPLOSION, x + Math.cos(a) * 4, y, z + Math.sin(a) * 4, 1, 0, 0, 0, 0);
            }
        }
    },

    /** A central blast surrounded by a ring of eight smaller ones. */
    CLUSTER(40) {
        @Override
        public void detonate(ServerLevel level, double x, double y, double z) {
            boom(level, x, y, z, 2.5f, false);
            int petals = 8;
            double ring = 5.0;
            for (int i = 0; i < petals; i++) {
                double a = Math.PI * 2 * i / petals;
                boom(level, x + Math.cos(a) * ring, y, z + Math.sin(a) * ring, 2.5f, false);
            }
        }
    },

    /** A mushroom cloud — fiery blasts up a stem, a ring of blasts at the cap,
     *  and a wide outward fling of nearby entities. */
    NUKE(80) {
        @Override
        public void detonate(ServerLevel level, double x, double y, double z) {
            boom(level, x, y, z, 8f, true);                         // main detonation
            boom(level, x, y + 6, z, 5f, true);                     // a second blast up the stem
            boom(level, x, y + 12, z, 5f, true);                    // the top of the stem, below the cap
            int capPoints = 8;
            // The cap rim sits 14 above the bomb, two above the last stem blast.
            double capR = 7.0, capY = y + 14;
            for (int i = 0; i < capPoints; i++) {                   // mushroom-cap rim — booms up high
                double a = Math.PI * 2 * i / capPoints;
                boom(level, x + Math.cos(a) * capR, capY, z + Math.sin(a) * capR, 4f, true);
            }
            launchOutward(level, x, y, z, 24, 3.6);                 // throw everything far + high
            // A rising smoke stem from the ground, a heavy mushroom cap up top,
            // and flames at the base.
            level.sendParticles(ParticleTypes.EXPLOSION_EMITTER, x, y + 1, z, 6, 2, 1, 2, 0);
            for (int h = 0; h <= 14; h += 2) {
                level.sendParticles(ParticleTypes.LARGE_SMOKE, x, y + h, z, 24, 1, 0.5, 1, 0.02);
            }
            level.sendParticles(ParticleTypes.LARGE_SMOKE, x, capY, z, 120, 5, 1.5, 5, 0.02);
            level.sendParticles(ParticleTypes.FLAME, x, y + 1, z, 60, 2, 1, 2, 0.05);
            level.playSound(null, x, y, z, SoundEvents.GENERIC_EXPLODE, SoundSource.BLOCKS, 8f, 0.5f);
        }
    },

    /** A round aimed downward — a blast at the impact point, then a shaft of
     *  charges burrowing down to a big fiery blast at the bottom. */
    BUNKER_BUSTER(40) {
        @Override
        public void detonate(ServerLevel level, double x, double y, double z) {
            boom(level, x, y, z, 3f, false);                        // blast at the impact point
            int depth = 16;
            // Eight charges, at depths 2, 4 and so on down to 16, then a stronger fiery one at 16.
            for (int d = 2; d <= depth; d += 2) {                   // a shaft burrowed downward
                boom(level, x, y - d, z, 3.5f, false);
            }
            boom(level, x, y - depth, z, 7f, true);                 // big strike at the bottom of the shaft
            level.sendParticles(ParticleTypes.LARGE_SMOKE, x, y, z, 40, 0.5, 0.5, 0.5, 0.05);
        }
    },

    /** Sweeps a flat, level plane of blasts across a large area for a clean clear. */
    HILLTOP_CLEARER(40) {
        @Override
        public void detonate(ServerLevel level, double x, double y, double z) {
            double radius = 10.0, step = 5.0;
            // The step of 4 gives exactly two layers, at 0 and 4.
            for (int layer = 0; layer <= 4; layer += 4) {           // two flat layers
                for (double dx = -radius; dx <= radius; dx += step) {
                    for (double dz = -radius; dz <= radius; dz += step) {
                        // Keeps grid points inside the circle: of the 5x5 grid at 5-block spacing,
                        // 13 points remain per layer.
                        if (dx * dx + dz * dz <= radius * radius) {
                            boom(level, x + dx, y + layer, z + dz, 3.5f, false);
                        }
                    }
                }
            }
        }
    },

    /** A singularity — pulls nearby entities toward the core and erases the
     *  bomb's whole chunk. */
    BLACK_HOLE(80) {
        @Override
        public void detonate(ServerLevel level, double x, double y, double z) {
            pullInward(level, x, y, z, 24.0, 3.0);                  // sweep nearby entities toward the core
            eraseChunk(level, x, z);                                // remove every non-bedrock block in the chunk
            level.sendParticles(ParticleTypes.REVERSE_PORTAL, x, y, z, 240, 3.0, 8.0, 3.0, 0.7);
            level.sendParticles(ParticleTypes.PORTAL, x, y, z, 240, 2.0, 10.0, 2.0, 1.0);
            level.sendParticles(ParticleTypes.SQUID_INK, x, y, z, 160, 4.0, 10.0, 4.0, 0.0);
            level.sendParticles(ParticleTypes.EXPLOSION_EMITTER, x, y, z, 4, 1.0, 4.0, 1.0, 0.0);
            level.playSound(null, x, y, z, SoundEvents.WARDEN_SONIC_BOOM, SoundSource.BLOCKS, 8f, 0.4f);
            level.playSound(null, x, y, z, SoundEvents.GENERIC_EXPLODE, SoundSource.BLOCKS, 8f, 0.3f);
        }
    },

    /** Fills the empty space of the bomb's chunk up to the bomb's height. */
    FILLER(20) {
        @Override
        public void detonate(ServerLevel level, double x, double y, double z) {
            fillChunk(level, x, y, z);
            level.sendParticles(ParticleTypes.CLOUD, x, y, z, 80, 4.0, 4.0, 4.0, 0.0);
            level.sendParticles(ParticleTypes.HAPPY_VILLAGER, x, y, z, 60, 6.0, 4.0, 6.0, 0.0);
            level.playSound(null, x, y, z, SoundEvents.AMETHYST_BLOCK_CHIME, SoundSource.BLOCKS, 5f, 0.7f);
        }
    };

    private final int fuseTicks;

    BombType(int fuseTicks) {
        this.fuseTicks = fuseTicks;
    }

    public int fuseTicks() {
        return fuseTicks;
    }

    public abstract void detonate(ServerLevel level, double x, double y, double z);

    // ------------------------------------------------------------------ helpers

    protected static void boom(ServerLevel level, double x, double y, double z, float radius, boolean fire) {
        // No source entity or damage source; TNT interaction means blocks break and drop the same
        // way TNT breaks them.
        level.explode(null, null, null, x, y, z, radius, fire, Level.ExplosionInteraction.TNT);
    }

    /** Fling nearby entities radially outward and upward, scaled by distance within `reach`. */
    protected static void launchOutward(ServerLevel level, double x, double y, double z, double reach, double power) {
        AABB box = new AABB(x - reach, y - reach, z - reach, x + reach, y + reach, z + reach);
        // Every entity in the cube is fetched, including items and the player; the cube corners
        // are then cut to a sphere by the distance test.
        for (Entity e : level.getEntities((Entity) null, box, ent -> true)) {
            Vec3 away = e.position().subtract(x, y, z);
            double dist = away.length();
            if (dist > reach) continue;
            // Example with reach 12: an entity 6 away gets falloff 0.5, so horizontal push is
            // power × 0.65 and lift is 0.65.
            double falloff = Math.max(0.0, 1.0 - dist / reach);   // full near the core, gentle at the edge
            Vec3 flat = new Vec3(away.x, 0, away.z);
            // An entity right on the axis has no horizontal direction, so +x is used to avoid
            // normalizing a zero vector.
            if (flat.lengthSqr() < 0.0001) flat = new Vec3(1, 0, 0);
            flat = flat.normalize();
            double p = power * (0.3 + 0.7 * falloff);
            e.setDeltaMovement(e.getDeltaMovement().add(flat.x * p, 0.45 + 0.4 * falloff, flat.z * p));
            // These flags make the server send the new velocity to clients, players included.
            e.hurtMarked = true;
            e.hasImpulse = true;
        }
    }

    /** Pull nearby entities toward the core — strongest up close, tapering to the
     *  edge of `reach`. Powers the black-hole gravitational sweep. */
    protected static void pullInward(ServerLevel level, double x, double y, double z, double reach, double power) {
        AABB box = new AABB(x - reach, y - reach, z - reach, x + reach, y + reach, z + reach);
        Vec3 core = new Vec3(x, y, z);
        for (Entity e : level.getEntities((Entity) null, box, ent -> true)) {
            Vec3 toward = core.subtract(e.position());
            double dist = toward.length();
            // Entities at the core itself are skipped because the direction to them cannot be
            // normalized.
            if (dist > reach || dist < 0.0001) continue;
            double falloff = Math.max(0.0, 1.0 - dist / reach);
            Vec3 dir = toward.normalize();
            double p = power * (0.3 + 0.7 * falloff);
            e.setDeltaMovement(e.getDeltaMovement().add(dir.x * p, dir.y * p, dir.z * p));
            e.hurtMarked = true;
            e.hasImpulse = true;
        }
    }

    /** Remove every non-bedrock block in the bomb's 16x16 chunk across the whole
     *  column above the world floor up to the world ceiling. */
    protected static void eraseChunk(ServerLevel level, double x, double z) {
        // Rounds down to the chunk's corner block, for example x = -5.3 gives -16.
        int baseX = SectionPos.sectionToBlockCoord(SectionPos.blockToSectionCoord(Mth.floor(x)));
        int baseZ = SectionPos.sectionToBlockCoord(SectionPos.blockToSectionCoord(Mth.floor(z)));
        int minY = level.getMinBuildHeight();
        int maxY = level.getMaxBuildHeight();
        BlockState air = Blocks.AIR.defaultBlockState();
        // Skipping drops and neighbor updates keeps the chunk clear from spilling items and
        // setting off cascades of block updates.
        int flags = Block.UPDATE_CLIENTS | Block.UPDATE_KNOWN_SHAPE | Block.UPDATE_SUPPRESS_DROPS;
        var pos = new BlockPos.MutableBlockPos();
        for (int gx = 0; gx < 16; gx++) {
            for (int gz = 0; gz < 16; gz++) {
                // Keep the bottom layer (y == minY) so the area doesn't fall into the void.
                for (int yy = maxY - 1; yy > minY; yy--) {
                    pos.set(baseX + gx, yy, baseZ + gz);
                    BlockState s = level.getBlockState(pos);
                    if (!s.isAir() && !s.is(Blocks.BEDROCK)) level.setBlock(pos, air, flags);
                }
            }
        }
    }

    /** Fill the air in the bomb's 16x16 chunk from just above the world floor up
     *  to the bomb's height, using the block beneath the bomb where possible. */
    protected static void fillChunk(ServerLevel level, double x, double y, double z) {
        int baseX = SectionPos.sectionToBlockCoord(SectionPos.blockToSectionCoord(Mth.floor(x)));
        int baseZ = SectionPos.sectionToBlockCoord(SectionPos.blockToSectionCoord(Mth.floor(z)));
        int minY = level.getMinBuildHeight();
        // Capped one below the build limit, so a bomb above it still fills only valid heights.
        int topY = Math.min(Mth.floor(y), level.getMaxBuildHeight() - 1);
        BlockState ground = level.getBlockState(new BlockPos(Mth.floor(x), Mth.floor(y) - 1, Mth.floor(z)));
        // Use the block beneath the bomb; air/bedrock → the dimension's stone.
        BlockState fill = (!ground.isAir() && !ground.is(Blocks.BEDROCK)) ? ground : fillerFor(level);
        int flags = Block.UPDATE_CLIENTS | Block.UPDATE_KNOWN_SHAPE | Block.UPDATE_SUPPRESS_DROPS;
        var pos = new BlockPos.MutableBlockPos();
        for (int gx = 0; gx < 16; gx++) {
            for (int gz = 0; gz < 16; gz++) {
                // Starts one above the floor, which matches the layer left in place by eraseChunk.
                for (int yy = minY + 1; yy <= topY; yy++) {
                    pos.set(baseX + gx, yy, baseZ + gz);
                    if (level.getBlockState(pos).isAir()) level.setBlock(pos, fill, flags);
                }
            }
        }
    }

    private static BlockState fillerFor(ServerLevel level) {
        if (level.dimension() == Level.NETHER) return Blocks.NETHERRACK.defaultBlockState();
        if (level.dimension() == Level.END) return Blocks.END_STONE.defaultBlockState();
        return Blocks.STONE.defaultBlockState(); // overworld, Aether, and anything else
    }
}
