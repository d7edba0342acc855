package ui.widget.autosize

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView

/**
 * Keeps a text view's size at its base size times the user's text-size scale
 * ([TextSizeSettings]) while the view is attached.
 */
class AutoSizeHelper(
    private val textView: TextView,
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) {
    /**
     * textSize is in pixels, and dividing by scaledDensity gives sp: 48 px at 3.0 is 16 sp.
     */
    private var baseSize: Float = textView.textSize / context.resources.displayMetrics.scaledDensity
    private var unit: Int = TypedValue.COMPLEX_UNIT_SP

    /**
     * One stored instance, so removeListener gets the same lambda that addListener got.
     */
    private val onLevelChanged: () -> Unit = { apply() }

    fun attach() {
        TextSizeSettings.getInstance().addListener(onLevelChanged)
        // Applied at once, since the level may have changed while the view was detached.
        apply()
    }

    fun detach() {
        TextSizeSettings.getInstance().removeListener(onLevelChanged)
    }

    /** A base size in dip, shown scaled. */
    fun setTextSize(size: Float) {
        baseSize = size
        unit = TypedValue.COMPLEX_UNIT_DIP
        apply()
    }

    private fun apply() {
        textView.setTextSize(unit, baseSize * TextSizeSettings.getInstance().scale())
    }
}
