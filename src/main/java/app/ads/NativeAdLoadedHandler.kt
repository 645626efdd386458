/*
 * Renders a freshly loaded native ad into a view for an AdHolder and hooks up revenue reporting.
 * The listener keeps only a weak reference to the holder, so if the holder is gone when the ad
 * arrives, the ad is dropped without building a view or reporting. When the holder has a style,
 * the ad goes into an inflated TemplateView whose backgrounds, colors, fonts and sizes are copied
 * from that style. Without a style, the ad fills the app's small custom layout instead. Either way
 * the built view is stored on the holder, then a paid-event listener is attached and the load is
 * reported under the holder's ad unit id.
 */
package app.ads

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.common.StyleBuilder
import app.events.PaidEventListener
import com.flagsmaster.quiz.trivia.R
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.nativead.NativeAd
import java.lang.ref.WeakReference

class NativeAdLoadedHandler(
    adHolder: AdHolder?
) : NativeAd.OnNativeAdLoadedListener {
    /**
     * A weak reference, so a load still in flight never keeps the holder alive.
     */
    val ownerRef: WeakReference<AdHolder?> = WeakReference(adHolder)

    override fun onNativeAdLoaded(ad: NativeAd) {
        // Read once into a local so the holder stays reachable for the rest of the callback; null
        // means nothing is built or reported.
        val adHolder = ownerRef.get()
        if (adHolder != null) {
            val style = adHolder.style
            if (style != null) {
                // A template style is configured: render the ad through a styled TemplateView
                val templateView = (adHolder.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                    .inflate(style.layout.layoutRes, null) as TemplateView
                // The builder's target is cast to NativeTemplateStyle; this throws
                // ClassCastException if the target is any other type.
                val builder = StyleBuilder(16).target as com.google.android.ads.nativetemplates.NativeTemplateStyle
                val background = style.background
                // Each value is copied only when non-null, so unset fields keep the template's
                // defaults. For example, a style with only primary.textColor set changes
                // primaryTextColor and nothing else.
                if (background != null) {
                    builder.mainBackground = background
                }
                val primary = style.primary
                if (primary != null) {
                    val background2 = primary.background
                    if (background2 != null) {
                        builder.primaryBackground = background2
                    }
                    val textColor = primary.textColor
                    if (textColor != null) {
                        // The template receives the value from getColor(), not the textColor
                        // object itself.
                        builder.primaryTextColor = textColor.getColor()
                    }
                    val font = primary.font
                    if (font != null) {
                        builder.primaryFont = font.typeface()
                    }
                    val textSize = primary.textSize
                    if (textSize != null) {
                        builder.primaryTextSize = textSize
                    }
                }
                // The secondary, tertiary and quaternary blocks repeat the primary pattern
                // exactly, each writing its own four builder fields.
                val secondary = style.secondary
                if (secondary != null) {
                    val background3 = secondary.background
                    if (background3 != null) {
                        builder.secondaryBackground = background3
                    }
                    val textColor2 = secondary.textColor
                    if (textColor2 != null) {
                        builder.secondaryTextColor = textColor2.getColor()
                    }
                    val font2 = secondary.font
                    if (font2 != null) {
                        builder.secondaryFont = font2.typeface()
                    }
                    val textSize2 = secondary.textSize
                    if (textSize2 != null) {
                        builder.secondaryTextSize = textSize2
                    }
                }
                val tertiary = style.tertiary
                if (tertiary != null) {
                    val background4 = tertiary.background
                    if (background4 != null) {
                        builder.tertiaryBackground = background4
                    }
                    val textColor3 = tertiary.textColor
                    if (textColor3 != null) {
                        builder.tertiaryTextColor = textColor3.getColor()
                    }
                    val font3 = tertiary.font
                    if (font3 != null) {
                        builder.tertiaryFont = font3.typeface()
                    }
                    val textSize3 = tertiary.textSize
                    if (textSize3 != null) {
                        builder.tertiaryTextSize = textSize3
                    }
                }
                val quaternary = style.quaternary
                if (quaternary != null) {
                    val background5 = quaternary.background
                    if (background5 != null) {
                        builder.quaternaryBackground = background5
                    }
                    val textColor4 = quaternary.textColor
                    if (textColor4 != null) {
                        builder.quaternaryTextColor = textColor4.getColor()
                    }
                    val font4 = quaternary.font
                    if (font4 != null) {
                        builder.quaternaryFont = font4.typeface()
                    }
                    val textSize4 = quaternary.textSize
                    if (textSize4 != null) {
                        builder.quaternaryTextSize = textSize4
                    }
                }
                // Styles are applied and the view is stored on the holder before the ad is bound
                // to it.
                templateView.setStyles(builder)
                adHolder.templateView = templateView
                templateView.setNativeAd(ad)
            } else {
                // No template style: fill the app's own small native ad layout
                val smallAdInflater = adHolder.smallAdInflater

                // Inflated with a null root, like the template branch.
                val adView = smallAdInflater.layoutInflater
                    .inflate(R.layout.small_custom_native_ad, null) as com.google.android.gms.ads.nativead.NativeAdView
                // The inner view with id small_native_ad_view is the one bound to the ad. The root
                // adView is what ends up on the holder.
                val smallNativeAdView = adView.findViewById<View>(R.id.small_native_ad_view) as com.google.android.gms.ads.nativead.NativeAdView
                val headline = smallNativeAdView.findViewById<TextView>(R.id.ad_headline)
                val body = smallNativeAdView.findViewById<TextView>(R.id.ad_body)
                val callToAction = smallNativeAdView.findViewById<Button>(R.id.ad_call_to_action)
                val icon = smallNativeAdView.findViewById<ImageView>(R.id.ad_app_icon)
                val attribution = smallNativeAdView.findViewById<TextView>(R.id.ad_attibution)

                // The attribution label is a fixed literal, whatever the ad returns.
                attribution.setText("Ad")

                headline.setText(ad.getHeadline())
                // A null body becomes empty text. Headline and call to action are passed on as
                // returned.
                body.setText(ad.getBody() ?: "")
                callToAction.setText(ad.getCallToAction())

                // All three branches make the icon visible and set the ad's icon drawable when one
                // exists; they differ only in the debug log text. The media content itself is
                // never placed in a view here.
                val adMediaContent = ad.getMediaContent()
                if (adMediaContent != null) {
                    if (adMediaContent.hasVideoContent() || adMediaContent.getMainImage() != null) {
                        icon.setVisibility(View.VISIBLE)
                        val adIcon = ad.getIcon()
                        if (adIcon != null) {
                            icon.setImageDrawable(adIcon.getDrawable())
                        }
                        Log.d("AdDebug", "Media content: $adMediaContent")
                    } else {
                        icon.setVisibility(View.VISIBLE)
                        val adIcon = ad.getIcon()
                        if (adIcon != null) {
                            icon.setImageDrawable(adIcon.getDrawable())
                        }
                        Log.d("AdDebug", "No media content available, showing icon")
                    }
                } else {
                    icon.setVisibility(View.VISIBLE)
                    val adIcon = ad.getIcon()
                    if (adIcon != null) {
                        icon.setImageDrawable(adIcon.getDrawable())
                    }
                    Log.d("AdDebug", "No media content available, showing icon")
                }

                // Asset views are registered before setNativeAd, the order NativeAdView uses to
                // track clicks on those views.
                smallNativeAdView.setHeadlineView(headline)
                smallNativeAdView.setBodyView(body)
                smallNativeAdView.setCallToActionView(callToAction)
                smallNativeAdView.setIconView(icon)
                smallNativeAdView.setNativeAd(ad)
                // The root view, not the inner NativeAdView, is handed to the holder for display.
                adHolder.nativeAdView = adView
            }
            // Reached from both branches once the holder has its view.
            val adReporter = adHolder.reporter
            // The listener keeps both the reporter and the holder for paid events that fire later.
            ad.setOnPaidEventListener(PaidEventListener(adReporter, adHolder))
            // The load itself is reported right away with the ad's response info.
            adReporter.report(adHolder.adUnitId, ad.getResponseInfo())
        }
    }
}
