/*
 * Runs both load paths under Robolectric and prints the results instead of asserting them: a
 * holder without a style fills a native ad view, and one with a style fills a template view.
 */
package app.ads;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import com.flagsmaster.quiz.trivia.R;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.NativeAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Plays the ads SDK: hands the handler two ads and prints what they show and report. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdExample {
    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NativeAd small = new NativeAd("Guess the flag", "200 countries", "Play", null, null, new ResponseInfo("resp-7"));
        AdHolder holder = new AdHolder(activity, activity, "banner-unit", new AdReporter(), null);
        new NativeAdLoadedHandler(holder).onNativeAdLoaded(small);
        // Fires the listener the handler set on the ad, so the log gains "Paid banner-unit: 2300
        // micros EUR".
        small.paidEventListener.onPaidEvent(new AdValue(2300, "EUR"));
        for (int id : new int[]{R.id.ad_attibution, R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action}) {
            // findViewById searches descendants, so these ids are found inside the inner ad view.
            System.out.println("small ad shows: " + ((TextView) holder.getNativeAdView().findViewById(id)).getText());
        }
        // Only the primary tier has a color and a size, so the other tiers keep their defaults.
        AdStyle style = new AdStyle(AdLayout.TEMPLATE, null, new AdTextStyle(null, new ColorDrawable(Color.YELLOW), null, 18f), null, null, null);
        holder = new AdHolder(activity, activity, "template-unit", new AdReporter(), style);
        new NativeAdLoadedHandler(holder).onNativeAdLoaded(new NativeAd("Capitals quiz", null, "Start", null, null, new ResponseInfo("resp-8")));
        var styles = holder.getTemplateView().styles;
        // Color.YELLOW is 0xFFFFFF00, so this prints ffffff00, and the 18f size prints as 18.
        System.out.printf("template ad shows %s in #%08x at %.0fsp%n", holder.getTemplateView().nativeAd.getHeadline(), styles.primaryTextColor, styles.primaryTextSize);
        // Prints every line logged under the reporter's tag during the run: two loads and one paid
        // event.
        ShadowLog.getLogsForTag(AdReporter.TAG).forEach(item -> System.out.println("reported: " + item.msg));
    }
}
