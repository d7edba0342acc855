/*
 * A TextView whose text size is handled by an AutoSizeHelper, attached while the view is on a
 * window and detached when it leaves. Marking the view selected switches its typeface to bold, and
 * clearing it switches back to normal.
 */
package app.widget.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import ui.widget.autosize.AutoSizeHelper

class ScalableTextView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : androidx.appcompat.widget.AppCompatTextView(context, attrs, defStyleAttr) {

    val autoSizeHelper = AutoSizeHelper(this, context, attrs, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Skipped in layout preview (edit mode), so the helper only runs on a device.
        if (isInEditMode.not()) {
            autoSizeHelper.attach()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (isInEditMode.not()) {
            autoSizeHelper.detach()
        }
    }

    /**
     * Passes the size to the helper, which treats it as the base for its scaling.
     */
    fun setBaseTextSize(size: Float) {
        autoSizeHelper.setTextSize(size)
    }

    /**
     * Keeps the current typeface family and changes only its style.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selected) {
            setTypeface(getTypeface(), Typeface.BOLD)
        } else {
            setTypeface(getTypeface(), Typeface.NORMAL)
        }
    }
}
