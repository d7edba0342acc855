package app.base.core.lib.util.screen

import android.content.res.Resources

/**
 * Screen measures in pixels.
 */
object ScreenSize {

    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
}
