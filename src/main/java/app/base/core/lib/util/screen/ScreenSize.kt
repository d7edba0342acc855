package app.base.core.lib.util.screen

import android.content.res.Resources

/**
 * Screen measures in pixels.
 */
object ScreenSize {

    /**
     * Uses system resources: the whole display in pixels.
     */
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    fun width(): Int = getScreenWidth()

    fun screenWidth(): Int = getScreenWidth()

    fun getScreenHeight(): Int = height()

    fun height(): Int = Resources.getSystem().displayMetrics.heightPixels

    /** The side margin of a page centred on the screen: a twelfth of the screen width. */
    val margin: Int
        get() = getScreenWidth() / 12
}
