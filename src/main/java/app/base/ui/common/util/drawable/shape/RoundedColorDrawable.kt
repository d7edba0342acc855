package app.base.ui.common.util.drawable.shape

import android.content.Context
import android.graphics.drawable.GradientDrawable

/**
 * A solid [color] fill whose corners can be rounded; the dialogs use it as their window background.
 */
class RoundedColorDrawable(context: Context?, color: Int) : GradientDrawable() {

    init {
        setColor(color)
    }

    /** Corner radius in pixels. */
    fun setCornerRadius(radius: Int) {
        // Calls GradientDrawable's Float overload, not itself. The Int is a whole number of
        // pixels.
        setCornerRadius(radius.toFloat())
    }

    /** The same, by the name the toast dialog calls it. */
    fun setRadius(radius: Int) = setCornerRadius(radius)
}
