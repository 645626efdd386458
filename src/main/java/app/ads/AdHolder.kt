/*
 * Carries what one native ad load needs, and after the load keeps the view the ad was shown in.
 */
package app.ads

import android.app.Activity
import android.content.Context
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.nativead.NativeAdView

/** One native ad slot: where it is shown, how it is styled, and where its events are reported. */
class AdHolder(
    val context: Context,
    val smallAdInflater: Activity,
    val adUnitId: String,
    val reporter: AdReporter,
    val style: AdStyle?
) {
    /**
     * Filled by a load that has a style, as the template test shows.
     */
    var templateView: TemplateView? = null
    var nativeAdView: NativeAdView? = null
}
