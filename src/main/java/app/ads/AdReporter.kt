/*
 * Writes one info line under TAG for each ad load and each paid event; it keeps no state, so one
 * instance can serve several holders.
 */
package app.ads

import android.util.Log
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.ResponseInfo

/** Reports ad loads and paid events to the log. */
class AdReporter {
    fun report(adUnitId: String, responseInfo: ResponseInfo?) {
        Log.i(TAG, "Loaded $adUnitId: $responseInfo")
    }

    fun reportPaid(adUnitId: String, value: AdValue) {
        Log.i(TAG, "Paid $adUnitId: ${value.valueMicros} micros ${value.currencyCode}")
    }

    companion object {
        const val TAG = "AdReporter"
    }
}
