package app.common.utils

import android.content.Context

/**
 * Event parameters from pairs, in the order given ("type" to "wrong").
 */
fun bundleOf(vararg pairs: Pair<String, Any?>): Map<String, Any?> = linkedMapOf(*pairs)

/**
 * [value] dp in pixels for [context]'s display, rounded.
 */
fun dp(context: Context, value: Int): Int =
    (value * context.resources.displayMetrics.density + 0.5f).toInt()
