package com.tz.gg.pipe.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * A spacer placed at the top of full-screen layouts: its height is the status-bar (top system window)
 * inset, so the content below it starts under the status bar. Until the window hands out insets the
 * height is the platform's status_bar_height.
 */
class AutoInsetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Starts at the platform status-bar height, so a measure before any insets arrive already
     * leaves room for the bar.
     */
    var insetTop: Int = defaultStatusBarHeight(context)
        private set

    init {
        ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
            val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            // Only a changed inset requests a layout; the same value again leaves the layout
            // alone.
            if (top != insetTop) {
                insetTop = top
                requestLayout()
            }
            // The insets are returned unconsumed, so other views still receive them.
            insets
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Asks again on every attach, because the listener runs only when insets are dispatched.
        ViewCompat.requestApplyInsets(this)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        // The parent's height spec is ignored: the height is always insetTop.
        setMeasuredDimension(width, insetTop)
    }

    private companion object {
        fun defaultStatusBarHeight(context: Context): Int {
            val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            // A missing resource gives 0, so the spacer has no height until insets arrive.
            return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
        }
    }
}
