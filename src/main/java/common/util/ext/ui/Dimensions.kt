package common.util.ext.ui

import android.content.Context

/** [value] dp in pixels on this context's display. */
fun Context.dp(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()
