/*
 * Formats each property or event as one line, keeps it in records and logs it at info under
 * Metrics; setUserProperty(1000, 5, "app", "level") gives "property level=5 origin=app at 1000".
 */
package metrics;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;

/** Records user properties and events, in memory and in the log. */
public final class EventRecorder {
    public final ArrayList<String> records = new ArrayList<>();

    public void setUserProperty(long time, Object value, String origin, String name) {
        record("property " + name + "=" + value + " origin=" + origin + " at " + time);
    }

    public void logEvent(long time, Bundle params, String origin, String name) {
        record("event " + name + " " + params + " origin=" + origin + " at " + time);
    }

    /**
     * Synchronized so lines from several threads are added one at a time.
     */
    private synchronized void record(String line) {
        records.add(line);
        Log.i("Metrics", line);
    }
}
