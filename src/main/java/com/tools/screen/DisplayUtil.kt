package com.tools.screen

import android.content.Context
import android.util.DisplayMetrics

/** The screen utility of the tools module: `init` keeps the display metrics of the context it is given. */
object DisplayUtil {
    var metrics: DisplayMetrics? = null
        private set

    fun init(context: Context?) {
        // A null context keeps the earlier metrics; metrics stays null until init gets a context.
        context ?: return
        metrics = context.resources.displayMetrics
    }
}
