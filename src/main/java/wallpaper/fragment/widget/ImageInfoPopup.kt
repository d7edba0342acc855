/*
 * Popup that shows the image-info layout and can be dismissed by touching outside it. A background
 * drawable is set, and PopupTouchInterceptor sees touches first.
 */
package wallpaper.fragment.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.PopupWindow
import app.module.wallpaper.main.R

class ImageInfoPopup(val context: Context) : PopupWindow(context) {

    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.wallpaper_popup_window_img_info, null)
        setBackgroundDrawable(ColorDrawable())
        isOutsideTouchable = true
        isFocusable = true
        setTouchInterceptor(PopupTouchInterceptor(this))
    }
}
