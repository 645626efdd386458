// Stand-in for the native templates' style.
package com.google.android.ads.nativetemplates;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;

/**
 * Public fields here, while the templates' NativeTemplateStyle is made through its Builder.
 */
public class NativeTemplateStyle {
    public Typeface primaryFont, secondaryFont, tertiaryFont, quaternaryFont;
    public float primaryTextSize, secondaryTextSize, tertiaryTextSize, quaternaryTextSize;
    public int primaryTextColor, secondaryTextColor, tertiaryTextColor, quaternaryTextColor;
    public ColorDrawable primaryBackground, secondaryBackground, tertiaryBackground, quaternaryBackground, mainBackground;
}
