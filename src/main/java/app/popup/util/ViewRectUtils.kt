/*
 * Builds a Rect from a view's window location and measured size, wrapped into the real display
 * bounds and shifted back by the offsets.
 */
package app.popup.util

import android.content.Context
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager

object ViewRectUtils {
    @JvmStatic
    fun getViewRectInWindow(
        view: View,
        xOffset: Int,
        yOffset: Int
    ): Rect {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val dm = DisplayMetrics()
        (view.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealMetrics(dm)
        val width = dm.widthPixels

        val realMetrics = DisplayMetrics()
        (view.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealMetrics(realMetrics)
        val height = realMetrics.heightPixels

        // 将窗口坐标折回到屏幕范围内
        var x = location[0] % width
        var y = location[1] % height
        // Kotlin % keeps the dividend's sign, so x = -30 with width 1080 becomes 1050.
        if (x < 0) x += width
        if (y < 0) y += height
        val rect = Rect()
        // measuredWidth and measuredHeight stay zero until the view has been measured.
        rect.set(x, y, x + view.measuredWidth, y + view.measuredHeight)
        rect.offset(-xOffset, -yOffset)

        return rect
    }
}
