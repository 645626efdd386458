// Stand-in for the billing library's helpers: the response code an intent carries, and warnings.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.util.Log;

public class p1_2 {
    private static final int ERROR = 6;

    public static Result c(Intent intent, String tag) {
        if (intent == null || !intent.hasExtra("RESPONSE_CODE")) {
            f(tag, "No response code in the result intent.");
            return new Result(ERROR);
        }
        return new Result(intent.getIntExtra("RESPONSE_CODE", ERROR));
    }

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }

    public static final class Result {
        public final int a;

        Result(int responseCode) {
            a = responseCode;
        }
    }
}
