// Stand-in for the ads SDK's session registry: d maps each open session's id to the session.
package com.google.android.gms.internal.ads;

import java.util.HashMap;

public class j21 {
    public final HashMap<String, f21> d = new HashMap<>();

    public static void a(j21 registry, String id) {
        registry.d.put(id, new f21());
    }
}
