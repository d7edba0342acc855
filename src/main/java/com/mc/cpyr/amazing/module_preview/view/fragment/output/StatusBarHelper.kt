package com.common.base.ui.util.statusbar

import android.app.Activity
import android.view.View

/**
 * Status bar helper: light mode draws dark status bar icons on a light background.
 */
object StatusBarHelper {
    fun setLightMode(activity: Activity, light: Boolean) {
        val decorView = activity.window.decorView
        val flags = decorView.systemUiVisibility
        decorView.systemUiVisibility = if (light) {
            // Only the light-status-bar bit is changed; all other system UI flags are kept.
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}
