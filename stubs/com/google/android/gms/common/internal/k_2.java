// Stand-in for Play services' base client: a client connected to a service binder.
package com.google.android.gms.common.internal;

import android.os.IBinder;

public abstract class k_2 {
    protected final IBinder binder;

    protected k_2(IBinder binder) {
        this.binder = binder;
    }
}
