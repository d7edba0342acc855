@file:JvmName("Dimension")

package com.ext.util.core.dimension

import android.content.res.Resources

/** This many dp in px at the screen's density (negative values stay negative). */
fun Int.dp2px(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()
