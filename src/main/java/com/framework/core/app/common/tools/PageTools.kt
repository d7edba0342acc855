package com.framework.core.app.common.tools

import android.content.res.Resources
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** Runs a page's actions (on the caller's thread) while the page is not destroyed. */
class ActionViewModel(private val owner: LifecycleOwner) {
    fun dispatch(action: Runnable) {
        // Runs at once in any other state, INITIALIZED included. Once DESTROYED the action is
        // dropped, not deferred.
        if (owner.lifecycle.currentState != Lifecycle.State.DESTROYED) action.run()
    }
}

object ScreenSize {
    /** The system status bar's height in pixels (0 where the system names none). */
    fun getStatusBarHeight(): Int {
        val res = Resources.getSystem()
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier answers 0 for a missing resource, hence the fallback.
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }
}
