// Stand-in for the ads SDK's logger: W logs an error.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class ym1 {
    public static void W(String message, Throwable thrown) {
        Log.e("Ads", message, thrown);
    }
}
