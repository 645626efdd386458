// Stand-in for one of the ads SDK's feature flags.
package com.google.android.gms.internal.ads;

public class c21 {
    public static Boolean a = Boolean.FALSE;
}
