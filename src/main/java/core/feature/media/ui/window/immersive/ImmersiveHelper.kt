package core.feature.media.ui.window.immersive

import android.app.Activity
import android.graphics.Color
import android.view.View

/** Lays the screen out under a transparent status bar; [lightStatusBar] draws dark status icons. */
object ImmersiveHelper {
    @JvmStatic
    fun applyImmersive(activity: Activity, lightStatusBar: Boolean) {
        val window = activity.window
        window.statusBarColor = Color.TRANSPARENT
        // Existing flags are kept. Content is laid out under the status bar.
        var flags = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // Off clears only the light-status-bar flag and leaves the others as they were.
        flags = if (lightStatusBar) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        window.decorView.systemUiVisibility = flags
    }
}
