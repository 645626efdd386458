package metrics;

import android.util.Log;

/**
 * The analytics log, one level at a time.
 */
public final class MetricsLog {
    public final Level debug = new Level(Log.DEBUG);

    public static final class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "Metrics", message);
        }

        public void logValue(String message, Object value) {
            log(message + ": " + value);
        }
    }
}
