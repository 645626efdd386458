// Stand-in for the measurement SDK's task that registers a listener wrapper on its worker thread.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;
import android.util.Log;

public class w0_2 implements Runnable {
    private final l1_2 sdk;
    private final i1_2 wrapper;

    public w0_2(l1_2 sdk, i1_2 wrapper, int kind) {
        this.sdk = sdk;
        this.wrapper = wrapper;
    }

    @Override
    public void run() {
        try {
            if (sdk.i != null) {
                sdk.i.registerOnMeasurementEventListener(wrapper);
            }
        } catch (RemoteException e) {
            Log.w(sdk.a, "Failed to register event listener", e);
        }
    }
}
