package app.util.text.core

import android.text.Spannable
import android.text.style.ForegroundColorSpan

/**
 * Text helpers of the award page: a colour span, and the builder-appending decoder of the app's hidden
 * strings, which is missing (its strings stay hidden, so it decodes nothing and answers an empty string).
 */
object TextHelper {
    @JvmStatic
    fun setColorSpan(color: Int, text: Spannable, start: Int, end: Int, flags: Int) {
        text.setSpan(ForegroundColorSpan(color), start, end, flags)
    }

    @JvmStatic
    fun appendDecoded(data: ByteArray, index: Int, builder: StringBuilder, value: String): String = ""
}
