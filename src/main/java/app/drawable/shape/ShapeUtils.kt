package app.drawable.shape

import android.content.res.Resources
import android.graphics.Color

/**
 * Value helpers of [GradientBuilder]: colour strings ("#RRGGBB" / "#AARRGGBB") and dp.
 */
object ShapeUtils {
    /**
     * Color.parseColor throws IllegalArgumentException on a string it cannot read.
     */
    fun parseColor(colorString: String): Int = Color.parseColor(colorString)

    /**
     * Uses the system display density. For example, 8 dp at density 2.75 gives 22 px.
     */
    fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density
}
