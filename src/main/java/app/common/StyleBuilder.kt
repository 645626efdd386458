package app.common

/** Builds a template style whose four text sizes default to [defaultTextSize]. */
class StyleBuilder(defaultTextSize: Int) {
    val target: Any = b3.a_2().apply {
        b = defaultTextSize.toFloat()
        f = b
        j = b
        n = b
    }
}
