/*
 * Checks the load handler through what appears in views and in the reporter's log, covering the
 * small layout, the template with a partial style, and a null holder.
 */
package app.ads;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.flagsmaster.quiz.trivia.R;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NativeAdLoadedHandlerTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Each test gets a fresh instance and so a new ad without a paid listener; the icon supplier
     * returns a red drawable.
     */
    private final NativeAd ad = new NativeAd("Flags quiz", null, "Play", () -> new ColorDrawable(Color.RED),
            new MediaContent(true, null), new ResponseInfo("r-1"));

    private AdHolder load(AdStyle style) {
        AdHolder holder = new AdHolder(activity, activity, "unit-1", new AdReporter(), style);
        new NativeAdLoadedHandler(holder).onNativeAdLoaded(ad);
        return holder;
    }

    private static String text(NativeAdView view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Joins the reporter's log lines, each ending in a newline; the empty result expected by the
     * last test relies on each test starting with an empty log.
     */
    private static String reported() {
        StringBuilder lines = new StringBuilder();
        ShadowLog.getLogsForTag(AdReporter.TAG).forEach(item -> lines.append(item.msg).append('\n'));
        return lines.toString();
    }

    @Test
    public void smallLayoutShowsTheAdAndReportsLoadAndPaidEvent() {
        // The small layout nests the filled NativeAdView under small_native_ad_view.
        NativeAdView inner = load(null).getNativeAdView().findViewById(R.id.small_native_ad_view);
        assertEquals("Flags quiz", text(inner, R.id.ad_headline));
        // The ad has no body, so the view shows an empty string.
        assertEquals("", text(inner, R.id.ad_body));
        assertEquals("Play", text(inner, R.id.ad_call_to_action));
        // Attribution text does not come from the ad but is expected to read "Ad".
        assertEquals("Ad", text(inner, R.id.ad_attibution));
        // The headline view must be registered with the ad view, not only filled with text.
        assertSame(inner.findViewById(R.id.ad_headline), inner.headlineView);
        assertNotNull(((ImageView) inner.iconView).getDrawable());
        assertSame(ad, inner.nativeAd);
        ad.paidEventListener.onPaidEvent(new AdValue(1500, "USD"));
        // The load line uses ResponseInfo's toString, and the paid line gives micros then
        // currency.
        assertEquals("Loaded unit-1: ResponseInfo{id=r-1}\nPaid unit-1: 1500 micros USD\n", reported());
    }

    @Test
    public void templateStyleCopiesOnlyTheFieldsSet() {
        AdTextStyle primary = new AdTextStyle(null, new ColorDrawable(Color.BLUE), new AdFont("serif", 0), 20f);
        AdHolder holder = load(new AdStyle(AdLayout.TEMPLATE, new ColorDrawable(Color.WHITE), primary, null, null, null));
        var styles = holder.getTemplateView().styles;
        assertEquals(Color.WHITE, styles.mainBackground.getColor());
        // The style's color drawable is read back as an int color.
        assertEquals(Color.BLUE, styles.primaryTextColor);
        assertEquals(20f, styles.primaryTextSize, 0);
        assertNotNull(styles.primaryFont);
        // The primary tier has no background, so none is set.
        assertNull(styles.primaryBackground);
        // No secondary tier was given, so its size stays at 16.
        assertEquals(16f, styles.secondaryTextSize, 0);
        assertSame(ad, holder.getTemplateView().nativeAd);
        assertTrue(reported().startsWith("Loaded unit-1"));
    }

    @Test
    public void collectedHolderShowsAndReportsNothing() {
        new NativeAdLoadedHandler(null).onNativeAdLoaded(ad);
        // With no holder the handler leaves the ad untouched and reports nothing.
        assertNull(ad.paidEventListener);
        assertEquals("", reported());
    }
}
