// Stand-in for the measurement SDK's client: its log tag, its listeners, its service (null until
// connected) and its own worker thread.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;
import android.util.Pair;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import events.EventListener;

public class l1_2 {
    public final String a = "FA";
    public final ArrayList<Pair<EventListener, i1_2>> e = new ArrayList<>();
    public Service i;
    public final ExecutorService worker = Executors.newSingleThreadExecutor();

    public void b(Runnable task) {
        worker.execute(task);
    }

    public interface Service {
        void registerOnMeasurementEventListener(i1_2 wrapper) throws RemoteException;
    }
}
