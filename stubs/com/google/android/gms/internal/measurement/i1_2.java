// Stand-in for the measurement SDK's wrapper around an app's event listener.
package com.google.android.gms.internal.measurement;

import events.EventListener;

public class i1_2 {
    public final EventListener listener;

    public i1_2(EventListener listener) {
        this.listener = listener;
    }
}
