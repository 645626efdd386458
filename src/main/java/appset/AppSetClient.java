/*
 * Passes the binder to its base and wraps it in a new stub each time a service interface is asked
 * for.
 */
package appset;

import android.os.IBinder;

import com.google.android.gms.common.internal.g_2;

/** The client of the app set id service. */
public final class AppSetClient extends g_2 {
    public AppSetClient(IBinder binder) {
        super(binder);
    }

    @Override
    protected Object createServiceInterface(IBinder binder) {
        return new AppSetServiceStub(binder);
    }
}
