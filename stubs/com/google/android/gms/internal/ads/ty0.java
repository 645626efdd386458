// Stand-in for the ads SDK's JavaScript session service: A holds its sessions.
package com.google.android.gms.internal.ads;

public class ty0 {
    public final j21 A = new j21();
}
