/*
 * The primary size is set first and the other three copy it, so all four share one value; 16 gives
 * 16f each.
 */
package app.common

/** Builds a template style whose four text sizes default to [defaultTextSize]. */
class StyleBuilder(defaultTextSize: Int) {
    val target: Any = com.google.android.ads.nativetemplates.NativeTemplateStyle().apply {
        primaryTextSize = defaultTextSize.toFloat()
        secondaryTextSize = primaryTextSize
        tertiaryTextSize = primaryTextSize
        quaternaryTextSize = primaryTextSize
    }
}
