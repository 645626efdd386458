/*
 * Adapts one object at a time to one of many unrelated callback interfaces: each constructor
 * stores a role object in delegate, and each method casts delegate to the type that its own role
 * expects. Calling a method that belongs to a different role therefore fails with a
 * ClassCastException. Several roles only forward calls, such as WebView provider factory calls,
 * task forwarding and JSON encoding. Others hold real logic: menu hover timing against a
 * CascadingPopup, a binder transaction over Parcels, reflective window-layout listener
 * registration, JavaScript session messages, and metrics session start and expiry. The session
 * methods share PersistedState through the SessionTracker host, and checkForeground and
 * startSessionIfNeeded both hand off to startSession.
 */
package app.bridge;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Handler;
import android.os.NetworkOnMainThreadException;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import appset.AppSetCallback;
import appset.AppSetClient;
import appset.AppSetServiceStub;

import billing.ProductEntry;

import boundary.BoundaryProxies;

import checks.Checks;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.ads.internal.zzk;
import com.google.android.gms.internal.ads.b41;
import com.google.android.gms.internal.ads.c21;
import com.google.android.gms.internal.ads.f21;
import com.google.android.gms.internal.ads.j21;
import com.google.android.gms.internal.ads.ty0;
import com.google.android.gms.internal.ads.ym1;
import com.google.android.gms.internal.measurement.i1_2;
import com.google.android.gms.internal.measurement.l1_2;
import com.google.android.gms.internal.measurement.o5_2;
import com.google.android.gms.internal.measurement.w0_2;
import com.google.android.gms.internal.play_billing.g0_2;

import completion.ResultSink;

import events.EventListener;

import functions.Callback;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import jsonenc.EncoderConfig;
import jsonenc.JsonValueWriter;

import layout.ConsumerHandler;
import layout.ListenerRegistration;

import menuhost.MenuContributor;

import messaging.WebMessageData;

import metrics.EventRecorder;
import metrics.MetricsContext;
import metrics.MetricsHost;
import metrics.MetricsLog;
import metrics.PersistedState;
import metrics.SessionTracker;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

import parcel.ParcelWriter;

import ports.MessagePortAdapter;

import remote.ServiceCall;

import result.ActivityOutcome;
import result.ResultCallback;

import selection.EntryInspector;

import state.PendingFlag;

import styles.StyleEntry;

import tasks.TaskCallback;
import tasks.TaskForwarder;
import tasks.TaskHandle;
import tasks.TaskListener;

import timing.Clock;

import webkit.PeerFactory;
import webkit.ProviderFactoryAdapter;
import webkit.ReplyPeer;
import webkit.WebFeatureSet;

import widget.MenuHoverListener;
import widget.OverflowPresenter;

import windowinfo.LayoutInfoTarget;

/**
 * The class implements many interfaces, but each instance can serve only the methods whose
 * delegate cast matches the object it was built with.
 */
public final class ProxyAdapter implements MenuHoverListener, MenuCallback, EntryInspector, WebMessageListenerBoundaryInterface, ProviderFactoryAdapter, ResultCallback, b41, ServiceCall, TaskListener, TaskCallback {
    /**
     * Among the shown methods only notifyMenuChanged reads kind: 1 means delegate is an
     * ActionMenuView, and any other value means it is a Toolbar.
     */
    public final int kind;
    /**
     * Not final, because setProducts replaces it with the value built from a validated product
     * list.
     */
    public Object delegate;

    public ProxyAdapter(boolean flag) {
        this.kind = 7;
        this.delegate = new AtomicBoolean(flag);
    }

    public ProxyAdapter(MetricsContext context) {
        this.kind = 24;
        o5_2.m(context);
        this.delegate = context;
    }

    public ProxyAdapter(ClassLoader classLoader) {
        this.kind = 13;
        this.delegate = classLoader;
    }

    public ProxyAdapter(io.flutter.view.e_2 source) {
        this.kind = 15;
    }

    public ProxyAdapter(ByteBuffer byteBuffer) {
        this.kind = 9;
        this.delegate = byteBuffer;
        // Big-endian order makes readUnsignedInt read the most significant byte first, so bytes 00
        // 00 01 00 give 256.
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    public ProxyAdapter(int kind, int ignoredSelector) {
        this.kind = kind;
        // Kind 17 leaves delegate null and every other kind gets a fresh empty HashMap; the second
        // argument is never read.
        if (kind != 17) {
            this.delegate = new HashMap();
        }
    }

    public ProxyAdapter(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    public ProxyAdapter(int kind) {
        // The argument is not read: every instance built this way has kind 6 and a counter that
        // starts at 0.
        this.kind = 6;
        this.delegate = new AtomicInteger(0);
    }

    @Override
    public final void forward(TaskHandle task) {
        ((TaskForwarder) this.delegate).handle(task);
    }

    @Override
    public final void finishOfferDialog(Object offerResult) {
        // The delegate must be the billing proxy activity itself, which is finished at the end
        // whatever the outcome.
        ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) this.delegate;
        ActivityOutcome result = (ActivityOutcome) offerResult;

        // getClass throws NullPointerException on a null delegate before anything is sent to the
        // receiver.
        activity.getClass();
        Intent data = result.data;
        int responseCode = com.google.android.gms.internal.play_billing.p1_2.c(data, "ProxyBillingActivityV2").a;

        ResultReceiver resultReceiver = activity.U;
        if (resultReceiver != null) {
            // The receiver U is optional; when it is set it gets the computed response code, plus
            // the intent's extras, or null when no intent came back.
            resultReceiver.send(responseCode, data == null ? null : data.getExtras());
        }
        int resultCode = result.resultCode;
        // Logs only when either side failed; for example, resultCode RESULT_OK with responseCode 0
        // logs nothing, while RESULT_CANCELED logs even with responseCode 0.
        if (resultCode != Activity.RESULT_OK || responseCode != 0) {
            com.google.android.gms.internal.play_billing.p1_2.f("ProxyBillingActivityV2", String.format("External offer dialog finished with resultCode: %s and billing's responseCode: %s", resultCode, responseCode));
        }
        activity.finish();
    }

    @Override
    public final String[] getProviderFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) this.delegate).getSupportedFeatures();
    }

    @Override
    public final WebViewProviderBoundaryInterface createWebView(WebView webView) {
        // The factory returns a raw object, and castTo turns it into the typed boundary interface
        // that callers expect; getStatics and getWebkitToCompatConverter follow the same pattern.
        return (WebViewProviderBoundaryInterface) BoundaryProxies.castTo(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).createWebView(webView));
    }

    @Override
    public final StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) BoundaryProxies.castTo(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).getStatics());
    }

    @Override
    public final WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        return (WebkitToCompatConverterBoundaryInterface) BoundaryProxies.castTo(WebkitToCompatConverterBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).getWebkitToCompatConverter());
    }

    @Override
    public final void execute(com.google.android.gms.common.internal.k_2 client, Object result) {
        try {
            AppSetClient appSetClient = (AppSetClient) client;
            ResultSink sink = (ResultSink) result;
            AppSetServiceStub service = (AppSetServiceStub) appSetClient.getService();
            AppSetCallback callback = new AppSetCallback(sink);
            // getClass throws NullPointerException if getService returned null, before any Parcel
            // is obtained.
            service.getClass();
            Parcel data = Parcel.obtain();
            // The writes must come in the same order the receiving side reads them: the interface
            // token, the int, the header block, and then the callback binder.
            data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
            data.writeInt(1);
            // The header block is begun and finished at once, with nothing written between the two
            // calls.
            ParcelWriter.finishHeader(ParcelWriter.beginHeader(20293, data), data);
            data.writeStrongBinder(callback);
            Parcel reply = Parcel.obtain();
            try {
                // Flag 0 makes this a two-way call that waits for the reply, so the readException
                // on the next line can see a failure reported by the service.
                service.binder.transact(1, data, reply, 0);
                reply.readException();
            } finally {
                // Both Parcels go back to the pool in finally, so they are recycled even when
                // transact or readException throws.
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; it throws the original throwable, so a RemoteException
            // escapes unchanged even though execute declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a java.util.function.Consumer proxy through the delegate class loader, routes its
     * calls to callback and target through ConsumerHandler, and registers it reflectively on obj.
     * The returned registration holds the remove method and the same proxy instance, because
     * removal needs the very object that was added. Any reflection failure, such as
     * NoSuchMethodException, propagates unchecked.
     */
    public final ListenerRegistration addLayoutListener(Object obj, Callback callback, Activity activity, LayoutInfoTarget target) {
        try {
            Checks.paramNotNull("obj", obj);
            Checks.paramNotNull("activity", activity);
            // Argument order matches the looked-up signature (Activity, Consumer).
            Object[] args = new Object[2];
            args[0] = activity;
            ConsumerHandler handler = new ConsumerHandler(callback, target);
            // The Consumer interface must be visible from the loader that creates the proxy, so
            // the interface and the proxy both come from the same delegate loader.
            Object newProxyInstance = Proxy.newProxyInstance((ClassLoader) this.delegate, new Class[]{getConsumerClass()}, handler);
            args[1] = newProxyInstance;
            Checks.valueNotNull("newProxyInstance(loader,\u2026onsumerClass()), handler)", newProxyInstance);
            obj.getClass().getMethod("addWindowLayoutInfoListener", Activity.class, getConsumerClass()).invoke(obj, args);
            Method method = obj.getClass().getMethod("removeWindowLayoutInfoListener", getConsumerClass());
            return new ListenerRegistration(method, obj, newProxyInstance);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String[] getSupportedFeatures() {
        // Reports a fixed pair of feature names, whatever the delegate holds.
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    @Override
    public final void onPostMessage(WebView webView, InvocationHandler webMessage, Uri uri, boolean isMainFrame, InvocationHandler replyProxy) {
        WebMessageData message;
        // Every incoming port is wrapped, even for messages that are later dropped.
        WebMessageBoundaryInterface webMessageBoundaryInterface = (WebMessageBoundaryInterface) BoundaryProxies.castTo(WebMessageBoundaryInterface.class, webMessage);
        InvocationHandler[] messagePorts = webMessageBoundaryInterface.getPorts();
        MessagePortAdapter[] ports = new MessagePortAdapter[messagePorts.length];
        for (int i = 0; i < messagePorts.length; i++) {
            ports[i] = new MessagePortAdapter(messagePorts[i]);
        }
        // With the payload feature, type 0 is read as a string, type 1 as an array buffer, and any
        // other type leaves message null so the whole message is ignored. Without the feature, the
        // legacy getData string is used.
        if (WebFeatureSet.payloadFeature.isSupported()) {
            WebMessagePayloadBoundaryInterface webMessagePayloadBoundaryInterface = (WebMessagePayloadBoundaryInterface) BoundaryProxies.castTo(WebMessagePayloadBoundaryInterface.class, webMessageBoundaryInterface.getMessagePayload());
            int type = webMessagePayloadBoundaryInterface.getType();
            if (type != 0) {
                if (type != 1) {
                    message = null;
                } else {
                    message = new WebMessageData(webMessagePayloadBoundaryInterface.getAsArrayBuffer(), ports);
                }
            } else {
                message = new WebMessageData(webMessagePayloadBoundaryInterface.getAsString(), ports);
            }
        } else {
            message = new WebMessageData(webMessageBoundaryInterface.getData(), ports);
        }
        if (message != null) {
            JsReplyProxyBoundaryInterface jsReplyProxyBoundaryInterface = (JsReplyProxyBoundaryInterface) BoundaryProxies.castTo(JsReplyProxyBoundaryInterface.class, replyProxy);
            ReplyPeer replyPeer = (ReplyPeer) jsReplyProxyBoundaryInterface.getOrCreatePeer(new PeerFactory(0, jsReplyProxyBoundaryInterface));
            ty0 sessionService = (ty0) this.delegate;
            sessionService.getClass();
            // Only string payloads are accepted here; an array-buffer message ends in an
            // IllegalStateException instead of being parsed.
            if (message.type != 0) {
                String typeName = "Unknown";
                int actualType = message.type;
                if (actualType == 0) {
                    typeName = "String";
                } else if (actualType == 1) {
                    typeName = "ArrayBuffer";
                }
                throw new IllegalStateException("Wrong data accessor type detected. " + typeName + " expected, but got " + "String");
            }
            String json = (String) message.payload;
            try {
                // getString and getJSONObject throw JSONException when a key is missing, so a
                // message lacking method, data or data.adSessionId lands in the catch below and is
                // not rethrown.
                JSONObject jsonObject = new JSONObject(json);
                String method = jsonObject.getString("method");
                String adSessionId = jsonObject.getJSONObject("data").getString("adSessionId");
                if (!method.equals("startSession")) {
                    if (!method.equals("finishSession")) {
                        c21.a.booleanValue();
                        return;
                    }
                    j21 sessions = (j21) sessionService.A;
                    // An unknown id returns quietly; for example, a second finishSession for the
                    // same id finds nothing, because the first one removed the entry after calling
                    // a().
                    f21 session = (f21) sessions.d.get(adSessionId);
                    if (session == null) {
                        return;
                    }
                    session.a();
                    sessions.d.remove(adSessionId);
                    return;
                }
                j21.a((j21) sessionService.A, adSessionId);
            } catch (JSONException e) {
                ym1.W("Error parsing JS message in JavaScriptSessionService.", e);
            }
        }
    }

    @Override
    public final void c(long startTime, int eventType) {
        // Passes the elapsed milliseconds since startTime; for example, a startTime of 1000 with a
        // current time of 1500 passes 500 along with eventType.
        zzk.zza((zzk) this.delegate).d(System.currentTimeMillis() - startTime, eventType);
    }

    /**
     * Clears every pending hover action, then finds menu among the shown entries by identity. The
     * action is posted 200 ms ahead with menu as its token, so cancelCallbacks(menu) can withdraw
     * it. It carries the entry shown right after menu, or null when menu is the last one. With
     * shown entries [A, B], hovering in A passes B, and hovering in B passes null.
     */
    @Override
    public final void scheduleCallback(MenuList menu, MenuEntry entry) {
        Handler handler = ((CascadingPopup) this.delegate).hoverHandler;
        // A null token makes Handler remove every queued callback and message, not only those tied
        // to one menu.
        handler.removeCallbacksAndMessages(null);
        int size = ((CascadingPopup) this.delegate).shownEntries.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            } else if (menu == ((HandlerEntry) ((CascadingPopup) this.delegate).shownEntries.get(i)).menu) {
                break;
            } else {
                i++;
            }
        }
        // A menu that is not among the shown entries schedules nothing, after everything pending
        // has already been cleared.
        if (i == -1) {
            return;
        }
        int next = i + 1;
        HandlerEntry handlerEntry = null;
        if (next < ((CascadingPopup) this.delegate).shownEntries.size()) {
            handlerEntry = (HandlerEntry) ((CascadingPopup) this.delegate).shownEntries.get(next);
        }
        DelayedHoverAction action = new DelayedHoverAction(this, handlerEntry, entry, menu, 0);
        long uptimeMillis = SystemClock.uptimeMillis() + 200;
        ((CascadingPopup) this.delegate).hoverHandler.postAtTime(action, menu, uptimeMillis);
    }

    /**
     * Removes only the actions posted with this menu as token; item is not used.
     */
    @Override
    public final void cancelCallbacks(MenuList menu, MenuItem item) {
        ((CascadingPopup) this.delegate).hoverHandler.removeCallbacksAndMessages(menu);
    }

    public final void notifyMenuChanged(MenuList menu) {
        // For kind 1 the call is forwarded to the ActionMenuView's callback T, which must itself
        // be a ProxyAdapter; every other kind treats delegate as a Toolbar.
        if (this.kind != 1) {
            OverflowPresenter presenter = ((Toolbar) this.delegate).z.R;
            boolean showing = false;
            // A missing overflow presenter counts as not showing; menu providers are consulted
            // only while the overflow popup is not on screen.
            if (presenter != null) {
                PopupHelper popup = presenter.overflowPopup;
                showing = popup != null && popup.isShowing();
            }
            if (!showing) {
                Iterator it = ((CopyOnWriteArrayList) ((Toolbar) this.delegate).i0.providers).iterator();
                if (it.hasNext()) {
                    ((MenuContributor) it.next()).getClass();
                    throw null;
                }
            }
            ((Toolbar) this.delegate).getClass();
            return;
        }
        MenuCallback callback = ((ActionMenuView) this.delegate).T;
        if (callback != null) {
            ((ProxyAdapter) callback).notifyMenuChanged(menu);
        }
    }

    public final void registerListener(EventListener listener) {
        i1_2 wrapper;
        l1_2 sdk = (l1_2) this.delegate;
        sdk.getClass();
        ArrayList list = sdk.e;
        // The duplicate check and the add happen under the list's lock, so two threads cannot both
        // register the same listener. Listeners are matched with equals on the pair's first
        // element.
        synchronized (list) {
            int i = 0;
            while (true) {
                if (i >= list.size()) {
                    wrapper = new i1_2(listener);
                    list.add(new Pair(listener, wrapper));
                    break;
                } else if (listener.equals(((Pair) list.get(i)).first)) {
                    // A duplicate returns without registering again, so each listener has exactly
                    // one wrapper.
                    Log.w(sdk.a, "OnEventListener already registered.");
                    return;
                } else {
                    i++;
                }
            }
        }
        // Registers directly through i when it exists. When i is null, or any listed exception is
        // thrown, the wrapper is passed to b inside a w0_2 task instead.
        if (sdk.i != null) {
            try {
                sdk.i.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException unused) {
                Log.w(sdk.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        sdk.b(new w0_2(sdk, wrapper, 2));
    }

    public final void setProducts(ArrayList products) {
        // An empty list is rejected before any type is examined.
        if (products.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        HashSet productTypes = new HashSet();
        Iterator it = products.iterator();
        while (it.hasNext()) {
            ProductEntry product = (ProductEntry) it.next();
            // play_pass_subs entries are left out of the type check, so [subs, play_pass_subs]
            // passes while [subs, inapp] throws.
            if (!"play_pass_subs".equals(product.productType)) {
                productTypes.add(product.productType);
            }
        }
        if (productTypes.size() > 1) {
            throw new IllegalArgumentException("All products should be of the same product type.");
        }
        this.delegate = g0_2.l(products);
    }

    @Override
    public final void resetPending(TaskHandle task) {
        PendingFlag pendingFlag = (PendingFlag) this.delegate;
        // Clears the flag under its own lock object; the task argument is not read.
        synchronized (pendingFlag.lock) {
            pendingFlag.pending = false;
        }
    }

    @Override
    public final void e(int adEventId, String str, long timeStamp) {
        // The second argument is the elapsed time since timeStamp, computed the same way as in c.
        zzk.zza((zzk) this.delegate).e(adEventId, System.currentTimeMillis() - timeStamp, null, null, str);
    }

    @Override
    public final int readCount(Object obj) {
        return ((StyleEntry) obj).count;
    }

    public final long readUnsignedInt() {
        // Masking keeps the low 32 bits as a non-negative long, so bytes FF FF FF FF give
        // 4294967295 rather than -1. The read advances the buffer position by 4.
        return ((ByteBuffer) this.delegate).getInt() & 4294967295L;
    }

    public final Class getConsumerClass() throws ClassNotFoundException {
        // ClassNotFoundException propagates to the caller, so addLayoutListener fails before
        // registering anything when the loader lacks Consumer.
        Class<?> loadClass = ((ClassLoader) this.delegate).loadClass("java.util.function.Consumer");
        Checks.valueNotNull("loader.loadClass(\"java.util.function.Consumer\")", loadClass);
        return loadClass;
    }

    @Override
    public final boolean isFlagSet(Object obj) {
        return ((StyleEntry) obj).flagged;
    }

    public final String toJsonString(Object obj) {
        StringWriter stringWriter = new StringWriter();
        try {
            // An IOException is swallowed, and the result is whatever text reached the writer
            // before the failure.
            writeJson(obj, stringWriter);
        } catch (IOException unused) {
        }
        return stringWriter.toString();
    }

    public final void writeJson(Object obj, Writer writer) throws IOException {
        EncoderConfig config = (EncoderConfig) this.delegate;
        // A new writer is built on each call from the shared config's encoders and its
        // null-skipping setting.
        JsonValueWriter jsonWriter = new JsonValueWriter(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNulls);
        jsonWriter.add(obj);
        // finish runs before flush, so anything finish writes is included in the flushed output.
        jsonWriter.finish();
        jsonWriter.output.flush();
    }

    public final void checkForeground() {
        SessionTracker tracker = (SessionTracker) this.delegate;
        tracker.checkOnWorker();
        MetricsHost host = (MetricsHost) tracker.host;
        PersistedState state = host.state;
        MetricsHost.checkState(state);
        Clock clock = host.clock;
        clock.getClass();
        // Nothing happens while the session is still current at the present time.
        if (!state.isSessionExpired(System.currentTimeMillis())) {
            return;
        }
        PersistedState state2 = host.state;
        MetricsHost.checkState(state2);
        // The flag is set even when the app turns out to be in the background, so a later
        // startSessionIfNeeded call sees it and starts the session then.
        state2.newSessionFlag.set(true);
        ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(runningAppProcessInfo);
        // Only a foreground process starts a session right away; any other importance leaves just
        // the flag set.
        if (runningAppProcessInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
            return;
        }
        MetricsLog log = host.log;
        MetricsHost.checkLog(log);
        log.debug.log("Detected application was in foreground");
        clock.getClass();
        startSession(System.currentTimeMillis());
    }

    public final void skipBytes(int count) {
        ByteBuffer byteBuffer = (ByteBuffer) this.delegate;
        // Called through Buffer so the base-class position(int) is linked.
        ((Buffer) byteBuffer).position(byteBuffer.position() + count);
    }

    public final void startSession(long timeMillis) {
        SessionTracker tracker = (SessionTracker) this.delegate;
        tracker.checkOnWorker();
        MetricsHost host = (MetricsHost) tracker.host;
        // An inactive host returns before any state changes: lastActivity, the session id and the
        // flag are all left untouched.
        if (!host.isActive()) {
            return;
        }
        PersistedState state = host.state;
        MetricsHost.checkState(state);
        state.lastActivity.set(timeMillis);
        host.clock.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        MetricsLog log = host.log;
        MetricsHost.checkLog(log);
        // The logged value is time since boot from elapsedRealtime, not the wall-clock timeMillis
        // used for the session id.
        log.debug.logValue("Session started, time", elapsedRealtime);
        // The session id is the time in whole seconds, truncated, e.g. 123456789 ms gives 123456.
        Long sessionId = timeMillis / 1000;
        EventRecorder recorder = host.recorder;
        MetricsHost.checkRecorder(recorder);
        // The same id is set as the _sid user property, stored in state, and sent in the _s event,
        // so all three always agree.
        recorder.setUserProperty(timeMillis, sessionId, "auto", "_sid");
        PersistedState state2 = host.state;
        MetricsHost.checkState(state2);
        state2.sessionId.set(sessionId.longValue());
        // Clearing the flag here keeps startSessionIfNeeded from starting another session until an
        // expiry or checkForeground sets it again.
        state2.newSessionFlag.set(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", sessionId.longValue());
        EventRecorder recorder2 = host.recorder;
        MetricsHost.checkRecorder(recorder2);
        recorder2.logEvent(timeMillis, bundle, "auto", "_s");
        String extra = state2.sessionExtra.read();
        // TextUtils.isEmpty covers both null and an empty string, and either case skips the _ssr
        // event.
        if (TextUtils.isEmpty(extra)) {
            return;
        }
        Bundle bundle2 = new Bundle();
        bundle2.putString("_ffr", extra);
        MetricsHost.checkRecorder(recorder2);
        recorder2.logEvent(timeMillis, bundle2, "auto", "_ssr");
    }

    public final void startSessionIfNeeded(long timeMillis, boolean flag) {
        SessionTracker tracker = (SessionTracker) this.delegate;
        tracker.checkOnWorker();
        tracker.checkReady();
        MetricsHost host = (MetricsHost) tracker.host;
        PersistedState state = host.state;
        MetricsHost.checkState(state);
        // Expiry is judged against timeMillis before lastActivity is overwritten a few lines
        // below. The boolean flag parameter is not read.
        boolean expired = state.isSessionExpired(timeMillis);
        PersistedState state2 = host.state;
        if (expired) {
            MetricsHost.checkState(state2);
            state2.newSessionFlag.set(true);
            // The identity is reset only on expiry, not when the flag was set earlier by
            // checkForeground.
            host.identity().reset();
        }
        MetricsHost.checkState(state2);
        state2.lastActivity.set(timeMillis);
        // The flag may have been set by the expiry just above or earlier by checkForeground;
        // either way startSession runs with this call's time.
        if (state2.newSessionFlag.get()) {
            startSession(timeMillis);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown with its original type
        // and the method never returns normally.
        throw (T) thrown;
    }
}
