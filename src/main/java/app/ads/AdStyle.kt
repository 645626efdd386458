/*
 * Plain value holders for ad styling: AdStyle picks a layout and holds four text tiers, each tier
 * carries its own background, color, font and size, and AdFont turns a family and style into a
 * Typeface.
 */
package app.ads

import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import com.flagsmaster.quiz.trivia.R

/** A template style; a field left null keeps the builder's default. */
class AdStyle(
    val layout: AdLayout,
    val background: ColorDrawable?,
    val primary: AdTextStyle?,
    val secondary: AdTextStyle?,
    val tertiary: AdTextStyle?,
    val quaternary: AdTextStyle?
)

class AdTextStyle(
    val background: ColorDrawable?,
    val textColor: ColorDrawable?,
    val font: AdFont?,
    val textSize: Float?
)

class AdFont(private val family: String, private val style: Int = Typeface.NORMAL) {
    fun typeface(): Typeface = Typeface.create(family, style)
}

enum class AdLayout(val layoutRes: Int) {
    TEMPLATE(R.layout.native_ad_template)
}
