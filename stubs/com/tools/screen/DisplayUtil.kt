// Stand-in for the outside screen utility `com.tools.screen.DisplayUtil` (not served): `init` keeps
// the display metrics of the context it is given.
package com.tools.screen

import android.content.Context
import android.util.DisplayMetrics

object DisplayUtil {
    var metrics: DisplayMetrics? = null
        private set

    fun init(context: Context?) {
        context ?: return
        metrics = context.resources.displayMetrics
    }
}
