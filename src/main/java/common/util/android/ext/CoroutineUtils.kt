package common.util.android.ext

import android.content.Context

/**
 * Android size helpers.
 */
object CoroutineUtils {
    /** dp to px at the context's density, rounded to the nearest pixel. */
    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /**
     * Same as dp2px. For example, 10 dp at density 2.75 gives 27.5 + 0.5, so 28 px.
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = dp2px(context, dp)
}
