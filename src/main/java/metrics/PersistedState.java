/*
 * Binds named Entry objects, each with a fixed key, to one SharedPreferences and judges session
 * expiry from the stored last activity time.
 */
package metrics;

import android.content.SharedPreferences;

/** The analytics state kept in SharedPreferences across launches. */
public final class PersistedState {
    /** A session ends after 30 minutes without activity; this is the one place the timeout is set. */
    public static final long SESSION_TIMEOUT_MS = 30 * 60 * 1000;

    public final Entry lastActivity = new Entry("last_activity");
    public final Entry sessionId = new Entry("session_id");
    public final Entry newSessionFlag = new Entry("new_session");
    public final Entry sessionExtra = new Entry("session_extra");
    public final Entry identity = new Entry("app_instance_id");
    private final SharedPreferences prefs;

    public PersistedState(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public boolean isSessionExpired(long now) {
        // Strictly greater: last activity 1,000,000 and now 2,800,000 differ by exactly 1,800,000,
        // which is not expired, while one more millisecond is; a missing value reads as 0.
        return now - prefs.getLong(lastActivity.key, 0) > SESSION_TIMEOUT_MS;
    }

    /** One stored value. */
    public final class Entry {
        private final String key;

        Entry(String key) {
            this.key = key;
        }

        public void set(long value) {
            // apply() updates the in-memory value at once and writes to disk in the background.
            prefs.edit().putLong(key, value).apply();
        }

        public void set(boolean value) {
            prefs.edit().putBoolean(key, value).apply();
        }

        /**
         * Unset reads false; a key stored with another type throws ClassCastException.
         */
        public boolean get() {
            return prefs.getBoolean(key, false);
        }

        public String read() {
            return prefs.getString(key, null);
        }

        public void reset() {
            prefs.edit().remove(key).apply();
        }
    }
}
