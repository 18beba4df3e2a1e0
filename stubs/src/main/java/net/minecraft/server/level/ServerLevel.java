// Stand-in for Minecraft's ServerLevel, which is also the WorldGenLevel features get: scheduled ticks, particles,
// saved data, with only the members this mod, its start and its tests call.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.SleepFinishedTimeEvent;

public class ServerLevel extends Level implements WorldGenLevel {
    /** Particles sent here, kept so a run can read them back. */
    public record SentParticles(ParticleOptions type, double x, double y, double z, int count) {
    }

    private record ScheduledTick(BlockPos pos, Block block, long due, long order) {
    }

    private final MinecraftServer server;
    private final DimensionDataStorage dataStorage;
    private final ServerChunkCache chunkSource = new ServerChunkCache(new ChunkGenerator());
    /** At most one tick per position and block, as the game keeps them. */
    private final Map<List<Object>, ScheduledTick> scheduledTicks = new HashMap<>();
    private final List<SentParticles> sentParticles = new ArrayList<>();
    private long tickOrder;

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, DimensionType dimensionType) {
        super(dimension, dimensionType, server.registryAccess(), false);
        this.server = server;
        this.dataStorage = new DimensionDataStorage(new HashMap<>(), server.registryAccess());
    }

    @Override
    public MinecraftServer getServer() {
        return server;
    }

    @Override
    public ServerLevel getLevel() {
        return this;
    }

    public DimensionDataStorage getDataStorage() {
        return dataStorage;
    }

    public ServerChunkCache getChunkSource() {
        return chunkSource;
    }

    /** Only the Overworld keeps its own day time; another level reads the Overworld's and sets nothing. */
    @Override
    public long getDayTime() {
        return dimension() == OVERWORLD ? dayTime : server.overworld().getDayTime();
    }

    public void setDayTime(long time) {
        if (dimension() == OVERWORLD) this.dayTime = time;
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<ServerPlayer> players() {
        return (List<ServerPlayer>) super.players();
    }

    /** Queues a block tick; one already waiting for the same block and position stands. */
    @Override
    public void scheduleTick(BlockPos pos, Block block, int delay) {
        BlockPos p = pos.immutable();
        if (hasScheduledTick(p, block)) return;
        scheduledTicks.put(List.of(p, block), new ScheduledTick(p, block, gameTime + delay, tickOrder++));
    }

    public boolean hasScheduledTick(BlockPos pos, Block block) {
        return scheduledTicks.containsKey(List.of(pos.immutable(), block));
    }

    /**
     * One game tick: if every player here sleeps, the time the sleep-finished event returns is set here and they
     * wake; the time advances, due block ticks run in order where their block still stands, entities tick.
     */
    public void tick() {
        List<ServerPlayer> players = players();
        // Players wake as soon as all are in bed. The game waits until each has slept 100 ticks
        // and leaves spectators out.
        if (!players.isEmpty() && players.stream().allMatch(p -> p.getSleepingPos().isPresent())) {
            long next = getDayTime() + 24000L;
            setDayTime(NeoForge.EVENT_BUS.post(new SleepFinishedTimeEvent(this, next - next % 24000L, getDayTime())).getNewTime());
            players.forEach(ServerPlayer::stopSleeping);
        }
        gameTime++;
        setDayTime(getDayTime() + 1);
        List<ScheduledTick> due = scheduledTicks.values().stream().filter(t -> t.due() <= gameTime)
                .sorted(Comparator.comparingLong(ScheduledTick::due).thenComparingLong(ScheduledTick::order)).toList();
        due.forEach(t -> scheduledTicks.remove(List.of(t.pos(), t.block())));
        for (ScheduledTick t : due) {
            BlockState state = getBlockState(t.pos());
            if (state.is(t.block())) state.tick(this, t.pos(), getRandom());
        }
        for (Entity e : new ArrayList<>(entities)) {
            if (!e.isRemoved()) e.tick();
        }
    }

    public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count,
            double xDist, double yDist, double zDist, double speed) {
        // Spread and speed are dropped here and count is returned. The game returns how many
        // players it sent the particles to.
        sentParticles.add(new SentParticles(type, x, y, z, count));
        return count;
    }

    public List<SentParticles> getSentParticles() {
        return sentParticles;
    }

    @Override
    public String toString() {
        return "ServerLevel[" + dimension().location() + "]";
    }
}
