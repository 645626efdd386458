/*
 * Adapts the SDK's paid-event callback to the reporter, tagging each value with the holder's unit
 * id at the moment the event arrives.
 */
package app.events

import app.ads.AdHolder
import app.ads.AdReporter
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener

/** Reports each paid event of the holder's ad unit. */
class PaidEventListener(private val reporter: AdReporter, private val holder: AdHolder) : OnPaidEventListener {
    override fun onPaidEvent(value: AdValue) = reporter.reportPaid(holder.adUnitId, value)
}
