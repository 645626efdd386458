// Stand-in for the native templates' TemplateView: a FrameLayout keeping the styles and ad it is given.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends FrameLayout {
    public NativeTemplateStyle styles;
    public NativeAd nativeAd;

    public TemplateView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setStyles(NativeTemplateStyle styles) { this.styles = styles; }
    /**
     * Only stores the ad, while the templates' TemplateView fills its views from it.
     */
    public void setNativeAd(NativeAd ad) { nativeAd = ad; }
}
