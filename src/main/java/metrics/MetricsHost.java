/*
 * Bundles the persisted state, clock, log and recorder with a fixed active flag. The static checks
 * throw IllegalStateException naming the missing part, for example "Log not initialized".
 */
package metrics;

import timing.Clock;

/** The parts of the analytics host that sessions use; a part that is missing was not initialized. */
public final class MetricsHost {
    public final PersistedState state;
    public final Clock clock;
    public final MetricsLog log;
    public final EventRecorder recorder;
    private final boolean active;

    public MetricsHost(PersistedState state, Clock clock, MetricsLog log, EventRecorder recorder, boolean active) {
        this.state = state;
        this.clock = clock;
        this.log = log;
        this.recorder = recorder;
        this.active = active;
    }

    /**
     * Fixed at construction; nothing here changes it.
     */
    public boolean isActive() {
        return active;
    }

    /**
     * Returns the identity entry itself, not its stored value; a null state fails the check first.
     */
    public PersistedState.Entry identity() {
        checkState(state);
        return state.identity;
    }

    public static void checkState(PersistedState state) {
        check(state, "Persisted state");
    }

    public static void checkLog(MetricsLog log) {
        check(log, "Log");
    }

    public static void checkRecorder(EventRecorder recorder) {
        check(recorder, "Event recorder");
    }

    private static void check(Object part, String name) {
        if (part == null) {
            throw new IllegalStateException(name + " not initialized");
        }
    }
}
