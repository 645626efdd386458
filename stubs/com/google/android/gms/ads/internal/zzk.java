// Stand-in for the ads SDK's zzk: zza gives the recorder of its timings, which keeps each call.
package com.google.android.gms.ads.internal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class zzk {
    private final Recorder recorder = new Recorder();

    public static Recorder zza(zzk owner) {
        return owner.recorder;
    }

    public static final class Recorder {
        public final ArrayList<List<Object>> calls = new ArrayList<>();

        public void d(long elapsed, int eventType) {
            calls.add(Arrays.asList(elapsed, eventType));
        }

        public void e(int adEventId, long elapsed, String a, String b, String str) {
            calls.add(Arrays.asList(adEventId, elapsed, a, b, str));
        }
    }
}
