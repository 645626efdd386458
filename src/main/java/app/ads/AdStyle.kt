package app.ads

import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import com.flagsmaster.quiz.trivia.R

/** A template style; each field left null keeps the template's default. */
class AdStyle(
    val layout: AdLayout,
    val background: ColorDrawable? = null,
    val primary: AdTextStyle? = null,
    val secondary: AdTextStyle? = null,
    val tertiary: AdTextStyle? = null,
    val quaternary: AdTextStyle? = null
)

class AdTextStyle(
    val background: ColorDrawable? = null,
    val textColor: ColorDrawable? = null,
    val font: AdFont? = null,
    val textSize: Float? = null
)

class AdFont(private val family: String, private val style: Int = Typeface.NORMAL) {
    fun typeface(): Typeface = Typeface.create(family, style)
}

enum class AdLayout(val layoutRes: Int) {
    TEMPLATE(R.layout.native_ad_template)
}
