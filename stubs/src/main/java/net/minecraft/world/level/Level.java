// Stand-in for Minecraft's Level: a sparse world of block states (air elsewhere), block entities and entities,
// with only the members this mod, its start and its tests call.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

public abstract class Level implements LevelAccessor {
    public static final ResourceKey<Level> OVERWORLD = key("overworld");
    public static final ResourceKey<Level> NETHER = key("the_nether");
    public static final ResourceKey<Level> END = key("the_end");

    public enum ExplosionInteraction {
        NONE, BLOCK, MOB, TNT, TRIGGER
    }

    /** A sound played here, kept so a run can read it back. */
    public record PlayedSound(SoundEvent sound, SoundSource source, double x, double y, double z, float volume, float pitch) {
    }

    public final boolean isClientSide;
    private final ResourceKey<Level> dimension;
    private final DimensionType dimensionType;
    private final RegistryAccess registryAccess;
    /**
     * Seeded with zero, so each level draws the same numbers on every run, whereas the game's
     * level random is not seeded.
     */
    private final RandomSource random = RandomSource.create(0L);
    private final DamageSources damageSources;
    private final Map<Long, BlockState[]> sections = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final Set<ChunkPos> loadedChunks = new HashSet<>();
    protected final List<Entity> entities = new ArrayList<>();
    private final List<PlayedSound> playedSounds = new ArrayList<>();
    private final List<Explosion> explosions = new ArrayList<>();
    protected long gameTime;
    protected long dayTime;

    protected Level(ResourceKey<Level> dimension, DimensionType dimensionType, RegistryAccess registryAccess, boolean isClientSide) {
        this.dimension = dimension;
        this.dimensionType = dimensionType;
        this.registryAccess = registryAccess;
        this.isClientSide = isClientSide;
        this.damageSources = new DamageSources();
    }

    private static ResourceKey<Level> key(String name) {
        return ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace(name));
    }

    @Override
    public boolean isClientSide() {
        return isClientSide;
    }

    public ResourceKey<Level> dimension() {
        return dimension;
    }

    @Override
    public DimensionType dimensionType() {
        return dimensionType;
    }

    public RegistryAccess registryAccess() {
        return registryAccess;
    }

    @Override
    public MinecraftServer getServer() {
        return null;
    }

    @Override
    public RandomSource getRandom() {
        return random;
    }

    public DamageSources damageSources() {
        return damageSources;
    }

    @Override
    public int getMinBuildHeight() {
        return dimensionType.minY();
    }

    @Override
    public int getMaxBuildHeight() {
        return dimensionType.minY() + dimensionType.height();
    }

    public int getHeight() {
        return dimensionType.height();
    }

    /**
     * Always 63 in every dimension, while the game reads the sea level from the dimension's
     * generator.
     */
    @Override
    public int getSeaLevel() {
        return 63;
    }

    public long getDayTime() {
        return dayTime;
    }

    /**
     * Always a fresh default instance that ignores the position. The game works it out from the
     * difficulty setting, the day time and the time spent in the chunk.
     */
    public DifficultyInstance getCurrentDifficultyAt(BlockPos pos) {
        return new DifficultyInstance();
    }

    // ------------------------------------------------------------------ blocks

    private static long sectionKey(int sx, int sy, int sz) {
        return ((long) (sx & 0x3FFFFF) << 42) | ((long) (sz & 0x3FFFFF) << 20) | (sy & 0xFFFFF);
    }

    private static int index(int x, int y, int z) {
        return ((y & 15) << 8) | ((z & 15) << 4) | (x & 15);
    }

    /** Reading a block loads its chunk, as in the game. */
    @Override
    public BlockState getBlockState(BlockPos pos) {
        loadedChunks.add(new ChunkPos(pos.getX() >> 4, pos.getZ() >> 4));
        return stateAt(pos);
    }

    /** The stored state; blocks set without reading stand for the world on disk, which loads nothing. */
    private BlockState stateAt(BlockPos pos) {
        BlockState[] section = sections.get(sectionKey(pos.getX() >> 4, pos.getY() >> 4, pos.getZ() >> 4));
        BlockState state = section == null ? null : section[index(pos.getX(), pos.getY(), pos.getZ())];
        return state == null ? Blocks.AIR.defaultBlockState() : state;
    }

    private void putState(BlockPos pos, BlockState state) {
        long key = sectionKey(pos.getX() >> 4, pos.getY() >> 4, pos.getZ() >> 4);
        BlockState[] section = sections.get(key);
        if (section == null) {
            if (state.isAir()) return;
            section = new BlockState[4096];
            sections.put(key, section);
        }
        section[index(pos.getX(), pos.getY(), pos.getZ())] = state.isAir() && state.is(Blocks.AIR) ? null : state;
    }

    @Override
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        return setBlock(pos, state, flags, 512);
    }

    /**
     * Sets a state as the game does: outside the build height nothing happens; otherwise the old state's
     * onRemove and the new state's onPlace run (server side), block entities follow the block, neighbours are
     * told (flag 1) and re-shaped (unless flag 16).
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags, int recursionLeft) {
        // Flag 2 is never read, so nothing is sent to clients and no light is recomputed, unlike
        // the game.
        if (isOutsideBuildHeight(pos)) return false;
        BlockState old = stateAt(pos);
        if (old == state) return false;
        pos = pos.immutable();
        putState(pos, state);
        if (!isClientSide) old.onRemove(this, pos, state, (flags & Block.UPDATE_MOVE_BY_PISTON) != 0);
        if (state.getBlock() instanceof EntityBlock entityBlock) {
            BlockEntity existing = blockEntities.get(pos);
            if (existing != null && existing.getType().isValid(state)) {
                existing.setBlockState(state);
            } else {
                BlockEntity created = entityBlock.newBlockEntity(pos, state);
                if (created != null) setBlockEntity(created);
            }
        } else {
            blockEntities.remove(pos);
        }
        if (!isClientSide) state.onPlace(this, pos, old, (flags & Block.UPDATE_MOVE_BY_PISTON) != 0);
        if ((flags & Block.UPDATE_NEIGHBORS) != 0) updateNeighborsAt(pos, state.getBlock());
        if ((flags & Block.UPDATE_KNOWN_SHAPE) == 0 && recursionLeft > 0) {
            for (Direction dir : Direction.values()) {
                BlockPos np = pos.relative(dir);
                BlockState ns = stateAt(np);
                if (ns.isAir()) continue;
                BlockState updated = ns.updateShape(dir.getOpposite(), state, this, np, pos);
                if (updated != ns) setBlock(np, updated, flags & ~(Block.UPDATE_NEIGHBORS | Block.UPDATE_SUPPRESS_DROPS), recursionLeft - 1);
            }
        }
        return true;
    }

    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
        return setBlock(pos, state, Block.UPDATE_ALL);
    }

    public boolean removeBlock(BlockPos pos, boolean isMoving) {
        return setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL | (isMoving ? Block.UPDATE_MOVE_BY_PISTON : 0));
    }

    /**
     * Drops one item of the block itself rather than its loot, and plays no break sound or
     * particles as the game's version does.
     */
    public boolean destroyBlock(BlockPos pos, boolean dropBlock) {
        BlockState state = getBlockState(pos);
        if (state.isAir()) return false;
        if (dropBlock && !state.getBlock().asItem().equals(net.minecraft.world.item.Items.AIR)) {
            Block.popResource(this, pos, new net.minecraft.world.item.ItemStack(state.getBlock()));
        }
        return setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
    }

    /**
     * Visits neighbours in Direction.values() order, while the game updates west, east, down, up,
     * north, south.
     */
    public void updateNeighborsAt(BlockPos pos, Block source) {
        for (Direction dir : Direction.values()) neighborChanged(pos.relative(dir), source, pos);
    }

    public void neighborChanged(BlockPos pos, Block source, BlockPos sourcePos) {
        stateAt(pos).handleNeighborChanged(this, pos, source, sourcePos, false);
    }

    /** The signal a neighbour gives towards this position; a block gives the signal of its own kind. */
    public int getSignal(BlockPos pos, Direction direction) {
        // Counts only the block's own signal, while the game also counts strong power conducted
        // through a solid block.
        return getBlockState(pos).getSignal(this, pos, direction);
    }

    public boolean hasNeighborSignal(BlockPos pos) {
        for (Direction dir : Direction.values()) {
            if (getSignal(pos.relative(dir), dir) > 0) return true;
        }
        return false;
    }

    @Override
    public BlockEntity getBlockEntity(BlockPos pos) {
        return blockEntities.get(pos);
    }

    public void setBlockEntity(BlockEntity blockEntity) {
        blockEntity.setLevel(this);
        blockEntities.put(blockEntity.getBlockPos(), blockEntity);
    }

    public void removeBlockEntity(BlockPos pos) {
        blockEntities.remove(pos);
    }

    /**
     * Builds a new chunk object on every call, while the game hands back the loaded chunk.
     */
    @Override
    public LevelChunk getChunk(int x, int z) {
        loadedChunks.add(new ChunkPos(x, z));
        return new LevelChunk(this, new ChunkPos(x, z));
    }

    /**
     * One above the highest block the heightmap counts in the column, or the minimum build height; a chunk that
     * is not loaded (not read, asked for, or stood in by a player) answers the minimum build height, as in the game.
     */
    @Override
    public int getHeight(Heightmap.Types type, int x, int z) {
        int sx = x >> 4, sz = z >> 4;
        if (!loadedChunks.contains(new ChunkPos(sx, sz))
                && players().stream().noneMatch(p -> p.blockPosition().getX() >> 4 == sx && p.blockPosition().getZ() >> 4 == sz)) {
            return getMinBuildHeight();
        }
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
        for (int sy = (getMaxBuildHeight() - 1) >> 4; sy >= getMinBuildHeight() >> 4; sy--) {
            BlockState[] section = sections.get(sectionKey(sx, sy, sz));
            if (section == null) continue;
            for (int y = Math.min((sy << 4) + 15, getMaxBuildHeight() - 1); y >= Math.max(sy << 4, getMinBuildHeight()); y--) {
                BlockState s = section[index(x, y, z)];
                if (s != null && type.isOpaque().test(s)) return y + 1;
            }
        }
        return getMinBuildHeight();
    }

    // ----------------------------------------------------------------- entities

    @Override
    public boolean addFreshEntity(Entity entity) {
        if (NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this)).isCanceled()) return false;
        entity.setLevel(this);
        entities.add(entity);
        return true;
    }

    public void removeEntity(Entity entity) {
        entities.remove(entity);
    }

    public List<Entity> getEntities(Entity except, AABB box, Predicate<? super Entity> filter) {
        List<Entity> found = new ArrayList<>();
        for (Entity e : entities) {
            if (e != except && !e.isRemoved() && e.getBoundingBox().intersects(box) && filter.test(e)) found.add(e);
        }
        return found;
    }

    public List<Entity> getEntities(Entity except, AABB box) {
        return getEntities(except, box, e -> true);
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
        return getEntitiesOfClass(type, box, e -> true);
    }

    @Override
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity e : getEntities(null, box)) {
            if (type.isInstance(e) && filter.test(type.cast(e))) found.add(type.cast(e));
        }
        return found;
    }

    /** Every entity now in this level. */
    public List<Entity> getAllEntities() {
        return entities.stream().filter(e -> !e.isRemoved()).toList();
    }

    public List<? extends Player> players() {
        return entities.stream().filter(e -> e instanceof Player && !e.isRemoved()).map(e -> (Player) e).toList();
    }

    // ------------------------------------------------------ sounds, explosions

    @Override
    public void playSound(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        playSound(except, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, sound, source, volume, pitch);
    }

    public void playSound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        // Only recorded: no sound reaches any player, and the except argument is ignored, unlike
        // the game.
        playedSounds.add(new PlayedSound(sound, source, x, y, z, volume, pitch));
    }

    public List<PlayedSound> getPlayedSounds() {
        return playedSounds;
    }

    public Explosion explode(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        return explode(source, null, null, x, y, z, radius, false, interaction);
    }

    /** Removes every block but bedrock within the radius (unless the interaction is NONE) and records the blast. */
    public Explosion explode(Entity source, DamageSource damageSource, ExplosionDamageCalculator calculator,
            double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction) {
        Explosion explosion = new Explosion(this, source, x, y, z, radius, fire, interaction);
        explosions.add(explosion);
        if (interaction == ExplosionInteraction.NONE || isClientSide) return explosion;
        // Unlike the game, there are no rays or blast resistance and no entity damage, knockback,
        // drops or fire. On the client nothing is removed.
        int r = (int) Math.ceil(radius);
        BlockPos centre = BlockPos.containing(x, y, z);
        Vec3 c = new Vec3(x, y, z);
        for (BlockPos p : BlockPos.betweenClosed(centre.offset(-r, -r, -r), centre.offset(r, r, r))) {
            if (Vec3.atCenterOf(p).distanceTo(c) > radius) continue;
            BlockState s = getBlockState(p);
            if (!s.isAir() && !s.is(Blocks.BEDROCK)) {
                BlockPos hit = p.immutable();
                explosion.getToBlow().add(hit);
                setBlock(hit, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
            }
        }
        return explosion;
    }

    public List<Explosion> getExplosions() {
        return explosions;
    }
}
