/*
 * Robolectric tests of ProxyAdapter, whose behaviour depends on the int and object it is built
 * with. It finishes a billing offer dialog, checks product lists, asks a binder service for an app
 * set id, proxies a window layout listener, encodes JSON, records ad timings, forwards tasks,
 * reads bytes, handles JavaScript session messages and reports WebView provider features.
 * finishOffer shares the received field with its test. post feeds messages to the listener field,
 * which wraps the ty0 session service that the session tests inspect. Services, payloads and
 * messages are played by local Binders and InvocationHandlers that answer only what each test
 * needs.
 */
package app.bridge;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.util.Pair;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.ads.internal.zzk;
import com.google.android.gms.internal.ads.f21;
import com.google.android.gms.internal.ads.ty0;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.function.Consumer;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_glue.SupportLibReflectionUtil;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import appset.AppSetCallback;
import appset.AppSetClient;
import billing.ProductEntry;
import boundary.BoundaryProxies;
import completion.ResultSink;
import jsonenc.Encoder;
import jsonenc.EncoderConfig;
import layout.ListenerRegistration;
import result.ActivityOutcome;
import state.PendingFlag;
import styles.StyleEntry;
import tasks.TaskForwarder;
import windowinfo.LayoutInfoTarget;

@RunWith(RobolectricTestRunner.class)
public class ProxyAdapterTest {
    /**
     * Starts at -2, which none of the checked codes equal, so an assertion on it passes only if
     * the receiver ran.
     */
    private int received = -2;

    /**
     * Builds the activity without running its lifecycle and gives it a receiver that stores the
     * code in received. A ResultReceiver made with a null handler calls onReceiveResult on the
     * sending thread, so received is already set when finishOfferDialog returns.
     */
    private ProxyBillingActivityV2 finishOffer(ActivityOutcome outcome) {
        ProxyBillingActivityV2 activity = Robolectric.buildActivity(ProxyBillingActivityV2.class).get();
        activity.U = new ResultReceiver(null) {
            @Override
            protected void onReceiveResult(int code, Bundle data) {
                received = code;
            }
        };
        new ProxyAdapter(0, activity).finishOfferDialog(outcome);
        return activity;
    }

    @Test
    public void anOfferResultSendsItsResponseCodeLogsAFailureAndFinishes() {
        assertTrue(finishOffer(new ActivityOutcome(Activity.RESULT_OK, new Intent().putExtra("RESPONSE_CODE", 0))).isFinishing());
        assertEquals(0, received);
        assertTrue(ShadowLog.getLogsForTag("ProxyBillingActivityV2").isEmpty());
        // RESULT_CANCELED is 0 and there is no intent to read a code from, so the receiver is
        // expected to get 6 and the log to show both numbers.
        assertTrue(finishOffer(new ActivityOutcome(Activity.RESULT_CANCELED, null)).isFinishing());
        assertEquals(6, received);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ProxyBillingActivityV2");
        assertEquals("External offer dialog finished with resultCode: 0 and billing's responseCode: 6", logs.get(logs.size() - 1).msg);
    }

    @Test
    public void productsMustBeOneTypeBesidesPlayPass() {
        // The cast picks the constructor that takes an Object.
        ProxyAdapter products = new ProxyAdapter(0, (Object) null);
        assertThrows(IllegalArgumentException.class, () -> products.setProducts(new ArrayList<>()));
        // An empty list is rejected. A subs entry with a play_pass_subs entry is kept as an
        // unmodifiable list. A subs entry mixed with inapp is rejected, and the list kept earlier
        // stays in place.
        products.setProducts(new ArrayList<>(List.of(new ProductEntry("subs"), new ProductEntry("play_pass_subs"))));
        List<?> kept = (List<?>) products.delegate;
        assertEquals(2, kept.size());
        assertThrows(UnsupportedOperationException.class, kept::clear);
        assertThrows(IllegalArgumentException.class, () -> products.setProducts(new ArrayList<>(List.of(new ProductEntry("subs"), new ProductEntry("inapp")))));
        assertSame(kept, products.delegate);
    }

    /** Plays the app set service: checks the request, then answers through its callback. */
    private static final class AppSetService extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Reads the request in the order it was written: the interface token, then the three
            // ints the test expects, then the callback binder. Any other int fails the call, and
            // the short-circuit stops reading at the first wrong one.
            data.enforceInterface("com.google.android.gms.appset.internal.IAppSetService");
            if (data.readInt() != 1 || data.readInt() != (0xFFFF0000 | 20293) || data.readInt() != 0) {
                throw new RemoteException("Malformed request");
            }
            Parcel answer = Parcel.obtain();
            answer.writeInterfaceToken(AppSetCallback.DESCRIPTOR);
            answer.writeString("app-set-1");
            answer.writeInt(1);
            // The callback lives in this process, so transact runs its handler before execute
            // returns, and the test can read the sink without waiting. The string and int written
            // above are the pair the test expects.
            data.readStrongBinder().transact(1, answer, null, 0);
            answer.recycle();
            reply.writeNoException();
            return true;
        }
    }

    @Test
    public void anAppSetIdRequestIsAnsweredThroughTheCallback() {
        ResultSink sink = new ResultSink();
        new ProxyAdapter(0, (Object) null).execute(new AppSetClient(new AppSetService()), sink);
        assertEquals(Pair.create("app-set-1", 1), sink.getResult());
    }

    @Test
    public void aFailingTransactReachesTheCaller() {
        Binder down = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                throw new RemoteException("Service down");
            }
        };
        // The service's RemoteException is expected to come out of execute as the same type.
        assertThrows(RemoteException.class, () -> new ProxyAdapter(0, (Object) null).execute(new AppSetClient(down), new ResultSink()));
    }

    /**
     * Records the consumers it is given, so a test can call the registered one by hand and compare
     * it with the one later removed.
     */
    public static final class Component {
        public Consumer<Object> added;
        public Consumer<Object> removed;

        public void addWindowLayoutInfoListener(Activity activity, Consumer<Object> consumer) {
            added = consumer;
        }

        public void removeWindowLayoutInfoListener(Consumer<Object> consumer) {
            removed = consumer;
        }
    }

    @Test
    public void layoutValuesReachTheCallbackAndRemovingUnregistersTheSameProxy() throws Exception {
        Component component = new Component();
        LayoutInfoTarget target = new LayoutInfoTarget() { };
        List<Object> values = new ArrayList<>();
        ListenerRegistration registration = new ProxyAdapter(getClass().getClassLoader()).addLayoutListener(component,
                (to, value) -> values.add(to == target ? value : null), Robolectric.buildActivity(Activity.class).get(), target);
        component.added.accept("folded");
        assertEquals(List.of("folded"), values);
        registration.remove();
        assertSame(component.added, component.removed);
    }

    record Flag(String name, Object colour, Object extra) { }

    record Colour(int rgb) { }

    /**
     * Encodes Flag as an object of named fields, Colour as a single value, and any other class
     * through the fallback. For Colour(0xD91023), %06x gives d91023, lowercase and padded to six
     * digits, so the field reads #d91023.
     */
    private static String json(Object value, boolean ignoreNulls) {
        Encoder fields = (flag, writer) -> writer.add("name", ((Flag) flag).name()).add("colour", ((Flag) flag).colour()).add("extra", ((Flag) flag).extra());
        Encoder hex = (colour, writer) -> writer.add(String.format("#%06x", ((Colour) colour).rgb()));
        Encoder fallback = (other, writer) -> writer.add("type", other.getClass().getSimpleName());
        return new ProxyAdapter(0, new EncoderConfig(Map.of(Flag.class, fields), Map.of(Colour.class, hex), fallback, ignoreNulls)).toJsonString(value);
    }

    @Test
    public void encodesObjectsValuesTheFallbackAndNulls() {
        assertEquals("{\"name\":\"Peru\",\"colour\":\"#d91023\",\"extra\":null}", json(new Flag("Peru", new Colour(0xD91023), null), false));
        assertEquals("{\"name\":\"Peru\",\"colour\":\"#d91023\"}", json(new Flag("Peru", new Colour(0xD91023), null), true));
        // With nulls ignored the null colour is left out. A plain Object has no encoder, so the
        // fallback writes its class name under type.
        assertEquals("{\"name\":\"Chad\",\"extra\":{\"type\":\"Object\"}}", json(new Flag("Chad", null, new Object()), true));
    }

    @Test
    public void elapsedTimesReachTheRecorder() {
        zzk owner = new zzk();
        // The recorder keeps [elapsed, eventType] for c and [adEventId, elapsed, a, b, str] for e.
        // So the test reads elapsed times at index 0 and index 1, and the string at index 4.
        long now = System.currentTimeMillis();
        new ProxyAdapter(0, owner).c(now - 800, 3);
        new ProxyAdapter(0, owner).e(7, "click", now - 500);
        List<List<Object>> calls = zzk.zza(owner).calls;
        // Each elapsed time only has to be under its offset plus one second, which leaves room for
        // the test's own run time.
        assertTrue((Long) calls.get(0).get(0) - 800 < 1000 && (Long) calls.get(1).get(1) - 500 < 1000);
        assertEquals(3, calls.get(0).get(1));
        assertEquals("click", calls.get(1).get(4));
    }

    @Test
    public void aTaskIsForwardedAndThePendingFlagCleared() {
        ResultSink task = new ResultSink();
        task.setFailure(new IOException("offline"));
        ResultSink target = new ResultSink();
        new ProxyAdapter(0, new TaskForwarder(target)).forward(task);
        assertSame(task.getFailure(), target.getFailure());
        PendingFlag flag = new PendingFlag();
        flag.pending = true;
        new ProxyAdapter(0, flag).resetPending(task);
        assertFalse(flag.pending);
    }

    @Test
    public void readsUnsignedBigEndianIntsAndSkipsBytes() {
        // The buffer is set to little-endian, yet the reads are expected to be big-endian. FF FF
        // FF FE gives 0xFFFFFFFE, read unsigned as 4294967294 rather than -2. The two 9 bytes are
        // skipped, and 01 02 03 04 gives 0x01020304.
        ProxyAdapter bytes = new ProxyAdapter(ByteBuffer.wrap(new byte[]{-1, -1, -1, -2, 9, 9, 1, 2, 3, 4}).order(ByteOrder.LITTLE_ENDIAN));
        assertEquals(4294967294L, bytes.readUnsignedInt());
        bytes.skipBytes(2);
        assertEquals(0x01020304L, bytes.readUnsignedInt());
        assertEquals(3, new ProxyAdapter(0).readCount(new StyleEntry(3, true)));
        assertTrue(new ProxyAdapter(0).isFlagSet(new StyleEntry(3, true)));
    }

    /**
     * JUnit makes a new instance for every test, so each test starts with an empty session
     * registry behind the listener.
     */
    private final ty0 service = new ty0();
    private final ProxyAdapter listener = new ProxyAdapter(0, service);

    private void post(int type, String json) {
        // Plays the message payload: getType gives the type under test, getAsString gives the
        // JSON, and any other call gives a one-byte array.
        InvocationHandler payload = (p, m, a) -> switch (m.getName()) {
            case "getType" -> type;
            case "getAsString" -> json;
            default -> new byte[]{1};
        };
        // getPorts gives one port, the payload handler. Every other call, such as asking for the
        // payload, gets the payload handler too.
        InvocationHandler message = (p, m, a) -> m.getName().equals("getPorts") ? new InvocationHandler[]{payload} : payload;
        // The last handler calls the Callable it is handed right away, so any work the listener
        // passes to it finishes before post returns.
        listener.onPostMessage(null, message, null, true, (p, m, a) -> ((Callable<?>) a[0]).call());
    }

    @Test
    public void startsThenFinishesASession() {
        post(0, "{\"method\":\"startSession\",\"data\":{\"adSessionId\":\"s1\"}}");
        f21 session = service.A.d.get("s1");
        assertNotNull(session);
        post(0, "{\"method\":\"finishSession\",\"data\":{\"adSessionId\":\"s1\"}}");
        assertTrue(session.finished);
        assertTrue(service.A.d.isEmpty());
    }

    @Test
    public void otherMethodsAndMessagesWithoutASessionIdStartNothing() {
        post(0, "{\"method\":\"pause\",\"data\":{\"adSessionId\":\"s1\"}}");
        post(0, "{\"method\":\"startSession\",\"data\":{}}");
        assertTrue(service.A.d.isEmpty());
        // Only the message without an id is expected to log. The pause message adds nothing to the
        // registry or to the log.
        assertEquals("Error parsing JS message in JavaScriptSessionService.", ShadowLog.getLogsForTag("Ads").get(0).msg);
    }

    @Test
    public void anArrayBufferPayloadThrows() {
        // Type 1 is WebMessagePayload's array buffer type, which the listener is expected to
        // reject.
        assertThrows(IllegalStateException.class, () -> post(1, null));
    }

    @Test
    public void providerFactoryCallsAreCastToTheirInterfaces() {
        ProxyAdapter factory = new ProxyAdapter(0, BoundaryProxies.castTo(WebViewProviderFactoryBoundaryInterface.class,
                SupportLibReflectionUtil.createWebViewProviderFactory()));
        // The factory's getSupportedFeatures answer comes back as the provider features.
        // createWebView and getStatics receive the glue's default handler, so neither is null.
        assertArrayEquals(new String[]{"WEB_MESSAGE_ARRAY_BUFFER"}, factory.getProviderFeatures());
        assertNotNull(factory.createWebView(null));
        assertNotNull(factory.getStatics());
        assertNull(factory.getWebkitToCompatConverter());
        assertArrayEquals(new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"}, listener.getSupportedFeatures());
    }
}
