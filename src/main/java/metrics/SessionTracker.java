/*
 * Guards session work: checkOnWorker compares the caller's looper with the worker by reference,
 * and checkReady fails until ready is set; both throw IllegalStateException.
 */
package metrics;

import android.os.Looper;

/** Tracks analytics sessions on the host's worker looper. */
public final class SessionTracker {
    public final MetricsHost host;
    private final Looper worker;
    /** Set by the host once it has started. */
    public volatile boolean ready;

    public SessionTracker(MetricsHost host, Looper worker) {
        this.host = host;
        this.worker = worker;
    }

    public void checkOnWorker() {
        // A thread without a looper gets null here and fails too.
        if (Looper.myLooper() != worker) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void checkReady() {
        if (!ready) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
