// Stand-in for Play services' client: getService() gives the interface its subclass makes from the binder.
package com.google.android.gms.common.internal;

import android.os.IBinder;

public abstract class g_2 extends k_2 {
    protected g_2(IBinder binder) {
        super(binder);
    }

    protected abstract Object createServiceInterface(IBinder binder);

    public final Object getService() {
        return createServiceInterface(binder);
    }
}
