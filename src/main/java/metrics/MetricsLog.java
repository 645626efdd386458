/*
 * Sends debug lines to Log.d under Metrics; logValue("count", 3) writes "count: 3".
 */
package metrics;

import android.util.Log;

/** The analytics log; debug writes at Log.DEBUG. */
public final class MetricsLog {
    public final Level debug = new Level();

    public static final class Level {
        public void log(String message) {
            Log.d("Metrics", message);
        }

        public void logValue(String message, Object value) {
            log(message + ": " + value);
        }
    }
}
