package app.ui.common

import android.app.Activity
import androidx.core.view.WindowCompat

/** Dark status-bar icons for a light page when [light] is true, light icons when false. */
fun setLightStatusBar(activity: Activity, light: Boolean) {
    // true gives dark icons. Nothing happens when no controller is returned.
    WindowCompat.getInsetsController(activity.window, activity.window.decorView)?.isAppearanceLightStatusBars = light
}
