/*
 * Lets an image view take its height from its measured width and a stored width/height ratio. A
 * positive ratio replaces the height after the normal measure pass; the default -1 leaves
 * measurement unchanged.
 */
package com.mc.bririnex.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.roundToInt

/**
 * 可以根据宽高比(width/height)自适应高度的ImageView
 */
class RatioImageView : AppCompatImageView {
    @JvmField
    var ratio = -1f

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    /**
     * 设置宽度和高度(设置的是宽高比)
     */
    fun setRatioFromSize(width: Int, height: Int) {
        // A zero side would give a zero or infinite ratio, so the call is ignored and the previous
        // ratio stays.
        if (width == 0 || height == 0) {
            return
        }
        setRatio(width.toFloat() / height)
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (ratio > 0) {
            val w = measuredWidth
            // Example: a width of 300 with ratio 1.5 gives a height of 200.
            setMeasuredDimension(w, (w / ratio).roundToInt())
        }
    }

    fun setRatio(ratio: Float) {
        this.ratio = ratio
        requestLayout()
    }
}
