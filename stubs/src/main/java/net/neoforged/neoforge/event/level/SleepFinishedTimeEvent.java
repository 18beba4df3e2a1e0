// Stand-in for NeoForge's SleepFinishedTimeEvent, with only the members this mod, its start and its tests call.
package net.neoforged.neoforge.event.level;

import net.minecraft.server.level.ServerLevel;

/** Posted when everyone slept; it carries the time the level wakes at. */
public class SleepFinishedTimeEvent extends LevelEvent {
    private long newTime;
    private final long minTime;

    public SleepFinishedTimeEvent(ServerLevel level, long newTime, long minTime) {
        super(level);
        this.newTime = newTime;
        this.minTime = minTime;
    }

    public long getNewTime() {
        return newTime;
    }

    /** Sets the wake-up time; one earlier than the least allowed is refused. */
    public boolean setTimeAddition(long newTime) {
        if (minTime > newTime) return false;
        this.newTime = newTime;
        return true;
    }
}
