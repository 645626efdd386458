// Stand-in for the measurement SDK's null check.
package com.google.android.gms.internal.measurement;

public class o5_2 {
    public static <T> T m(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
