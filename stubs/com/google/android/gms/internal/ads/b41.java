// Stand-in for the ads SDK's timing listener.
package com.google.android.gms.internal.ads;

public interface b41 {
    void c(long startTime, int eventType);
    void e(int adEventId, String str, long timeStamp);
}
