/*
 * Robolectric tests of session starts driven through ProxyAdapter over a SessionTracker. Its
 * MetricsHost keeps state in the metrics preferences and writes each property and event to an
 * EventRecorder as text. The tracker runs on the main looper and is marked ready up front, so
 * tests call it straight from the test thread. The last two tests show what happens when either
 * condition fails, and how listener registration uses l1_2's own worker.
 */
package app.bridge;

import static org.junit.Assert.*;

import android.content.SharedPreferences;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.i1_2;
import com.google.android.gms.internal.measurement.l1_2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import events.EventListener;
import metrics.EventRecorder;
import metrics.MetricsHost;
import metrics.MetricsLog;
import metrics.PersistedState;
import metrics.SessionTracker;
import timing.Clock;

@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    /**
     * Session ids are this time in whole seconds: 123456789 / 1000 = 123456, the value in the _sid
     * records and in the stored session_id.
     */
    private static final long T = 123_456_789L;
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("metrics", 0);
    private final EventRecorder recorder = new EventRecorder();
    private final MetricsHost host = new MetricsHost(new PersistedState(prefs), new Clock(), new MetricsLog(), recorder, true);
    private final SessionTracker tracker = new SessionTracker(host, Looper.getMainLooper());
    private final ProxyAdapter sessions = new ProxyAdapter(0, tracker);

    {
        tracker.ready = true;
    }

    @Test
    public void aFirstStartSetsTheSessionIdInSecondsThenLogsTheStart() {
        sessions.startSessionIfNeeded(T, false);
        assertEquals(List.of("property _sid=123456 origin=auto at 123456789", "event _s Bundle[{_sid=123456}] origin=auto at 123456789"), recorder.records);
        assertEquals(123456, prefs.getLong("session_id", 0));
    }

    @Test
    public void onlyAnExpiredSessionResetsTheIdentityAndStartsAnother() {
        sessions.startSessionIfNeeded(T, false);
        prefs.edit().putString("app_instance_id", "abc").apply();
        // Exactly one timeout after the first start, the session still counts as live, so nothing
        // new is recorded and app_instance_id stays.
        sessions.startSessionIfNeeded(T + PersistedState.SESSION_TIMEOUT_MS, false);
        assertEquals(2, recorder.records.size());
        assertEquals("abc", prefs.getString("app_instance_id", null));
        // Past that point a new session starts, adding two more records and removing
        // app_instance_id.
        sessions.startSessionIfNeeded(T + 2 * PersistedState.SESSION_TIMEOUT_MS + 1, false);
        assertEquals(4, recorder.records.size());
        assertFalse(prefs.contains("app_instance_id"));
    }

    @Test
    public void theSessionStartReferrerIsLoggedOnlyWithAnExtra() {
        sessions.startSession(T);
        prefs.edit().putString("session_extra", "campaign").apply();
        sessions.startSession(T);
        // Two starts give five records in all. The last is the _ssr event, which carries the
        // stored session_extra as _ffr.
        assertEquals(5, recorder.records.size());
        assertEquals("event _ssr Bundle[{_ffr=campaign}] origin=auto at 123456789", recorder.records.get(4));
    }

    @Test
    public void checkForegroundStartsAnExpiredSessionInTheForeground() {
        // With no stored session, the check starts one, records two entries and stores new_session
        // as false.
        sessions.checkForeground();
        assertEquals(2, recorder.records.size());
        assertFalse(prefs.getBoolean("new_session", true));
    }

    @Test
    public void sessionsNeedTheWorkerAReadyTrackerAndAnActiveHost() {
        HandlerThread worker = new HandlerThread("worker");
        worker.start();
        // A tracker on another looper throws when called from the main thread, and so does a
        // tracker that is not ready.
        assertThrows(IllegalStateException.class, () -> new ProxyAdapter(0, new SessionTracker(host, worker.getLooper())).startSession(T));
        tracker.ready = false;
        assertThrows(IllegalStateException.class, () -> sessions.startSessionIfNeeded(T, false));
        // An inactive host with every part null is expected to return without touching them, since
        // no exception may escape.
        new ProxyAdapter(0, new SessionTracker(new MetricsHost(null, null, null, null, false), Looper.getMainLooper())).startSession(T);
    }

    @Test
    public void registerListenerIgnoresARepeatAndRetriesAFailureOnTheWorker() throws Exception {
        l1_2 sdk = new l1_2();
        List<i1_2> registered = new ArrayList<>();
        sdk.i = wrapper -> {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                throw new RemoteException();
            }
            registered.add(wrapper);
        };
        EventListener listener = new EventListener() { };
        ProxyAdapter adapter = new ProxyAdapter(0, sdk);
        adapter.registerListener(listener);
        adapter.registerListener(listener);
        // The worker runs one task at a time in order, so waiting on an empty task submitted last
        // also waits for the registration tasks.
        sdk.worker.submit(() -> { }).get();
        assertEquals(1, sdk.e.size());
        // The service throws on the main thread and records only off it, so this shows that the
        // wrapper kept in e reached the service from the worker.
        assertEquals(List.of(sdk.e.get(0).second), registered);
        assertEquals("OnEventListener already registered.", ShadowLog.getLogsForTag("FA").get(1).msg);
    }
}
