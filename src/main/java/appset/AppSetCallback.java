/*
 * Takes the service's reply call and hands the sink a pair of the id and the scope.
 */
package appset;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Pair;

import completion.ResultSink;

/** Sent with an app set id request; the service answers through it with the id and its scope. */
public final class AppSetCallback extends Binder {
    public static final String DESCRIPTOR = "com.google.android.gms.appset.internal.IAppSetIdCallback";
    private final ResultSink sink;

    public AppSetCallback(ResultSink sink) {
        this.sink = sink;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only code 1 carries the answer; other codes go to Binder's default handling.
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        // Throws SecurityException when the interface token differs from DESCRIPTOR.
        data.enforceInterface(DESCRIPTOR);
        // Fields are read in the order they were written: the id string, then the scope int.
        String id = data.readString();
        sink.setResult(new Pair<>(id, data.readInt()));
        return true;
    }
}
