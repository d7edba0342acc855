/*
 * Tells one optional listener the sizes carried by the incoming measure specs each time the layout
 * is measured.
 */
package com.mc.cpyr.amazing.module_camera.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class CameraMeasureFrameLayout(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    fun interface OnMeasureListener {
        fun onMeasured(width: Int, height: Int)
    }

    private var measureListener: OnMeasureListener? = null

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // These are the spec sizes, not the measured size: in UNSPECIFIED mode the size may be 0,
        // and the listener can fire several times in one layout pass.
        measureListener?.onMeasured(
            MeasureSpec.getSize(widthMeasureSpec),
            MeasureSpec.getSize(heightMeasureSpec)
        )
    }

    fun setOnMeasureListener(listener: OnMeasureListener?) {
        measureListener = listener
    }
}
