package com.widgets.view.support.web.util

import android.view.ViewGroup
import android.webkit.WebView

/** Releases what a container's children hold (web views are destroyed), before the caller removes them. */
object ViewGroupCleaner {
    @JvmStatic
    fun release(group: ViewGroup) {
        // Walks nested containers depth first. Children stay attached, and the caller removes
        // them.
        for (i in 0 until group.childCount) {
            when (val child = group.getChildAt(i)) {
                is WebView -> child.destroy()
                is ViewGroup -> release(child)
            }
        }
    }
}
