/*
 * Holds the service binder and adds nothing else to it.
 */
package appset;

import android.os.IBinder;

/** The app set id service, over its binder. */
public final class AppSetServiceStub {
    public final IBinder binder;

    public AppSetServiceStub(IBinder binder) {
        this.binder = binder;
    }
}
