// Stand-in for one of the ads SDK's sessions: a() finishes it.
package com.google.android.gms.internal.ads;

public class f21 {
    public boolean finished;

    public void a() {
        finished = true;
    }
}
