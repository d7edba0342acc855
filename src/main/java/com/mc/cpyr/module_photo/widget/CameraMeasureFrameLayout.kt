/*
 * Frame layout that measures as usual, then reports the sizes from its incoming measure specs to
 * an optional listener.
 */
package com.mc.cpyr.module_photo.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class CameraMeasureFrameLayout(mContext: Context, attributeSet: AttributeSet?) :
    FrameLayout(mContext, attributeSet) {

    var onMeasureListener: OnMeasureListener? = null

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // These are spec sizes, not the measured width and height, and the listener hears every
        // measure pass.
        onMeasureListener?.onMeasured(
            MeasureSpec.getSize(widthMeasureSpec),
            MeasureSpec.getSize(heightMeasureSpec)
        )
    }

    interface OnMeasureListener {
        fun onMeasured(width: Int, height: Int)
    }
}
