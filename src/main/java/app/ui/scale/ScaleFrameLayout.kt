/*
 * Frame layout that, in fit mode 4 with positive content sizes, shows its first child at a fixed
 * content size scaled to the available width. onMeasure derives the scale from the padded width
 * and sizes the height from it. onLayout then centers the unscaled child and applies that scale,
 * so it relies on the scale computed during measure. In any other mode, both methods defer to
 * FrameLayout.
 */
package app.ui.scale

import android.content.Context
import android.view.View
import android.widget.FrameLayout

class ScaleFrameLayout(context: Context) : FrameLayout(context) {
    var scale = 1f
    var fitMode = 0
    var contentWidth = 0
    var contentHeight = 0
    fun isScaleEnabled(): Boolean {
        return fitMode == 4 && contentWidth > 0 && contentHeight > 0
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (isScaleEnabled()) {
            val view = getChildAt(0)
            if (view != null) {
                val width = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
                // For example, width 1080, zero padding and contentWidth 360 give scale 3, so
                // contentHeight 640 yields a measured height of 1920.
                scale = (width - (paddingStart + paddingEnd)).toFloat() / contentWidth
                val height = ((contentHeight) * scale).toInt()
                setMeasuredDimension(width, height + paddingTop + paddingBottom)
                view.measure(
                    MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY)
                )
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (isScaleEnabled()) {
            val view = getChildAt(0)
            if (view != null) {
                // The child keeps its full content size, centered in the available area, and is scaled to fit
                val width = right - left
                val height = bottom - top
                val contentWidth = width - paddingStart - paddingEnd
                val contentHeight = height - paddingTop - paddingBottom
                // Each offset is half the gap between the content size and the available area.
                // With 360 content in 1080 available, offsetX is -360, so the child spans 360 to
                // 720, and scaling by 3 around its default center pivot fills the area.
                val offsetX = (this.contentWidth - contentWidth) / 2
                val offsetY = (this.contentHeight - contentHeight) / 2
                val l: Int = paddingStart + (-offsetX)
                val r: Int = (width) + (offsetX) - paddingEnd
                val t: Int = paddingTop + (-offsetY)
                val b: Int = (height) + (offsetY) - paddingBottom
                view.scaleX = scale
                view.scaleY = scale
                view.layout(l, t, r, b)
            }
        } else {
            super.onLayout(changed, left, top, right, bottom)
        }
    }
}
