/*
 * Button that centers its text and one compound drawable, the left one or else the right, as a
 * single block: right padding packs them at the left edge, then the canvas shifts by half the
 * spare width.
 */
package com.mc.cpyr.lib_camera.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class DrawableCenterButton @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    AppCompatButton(context, attrs) {

    public override fun onDraw(canvas: Canvas?) {
        val drawables = compoundDrawables
        if (drawables != null) {
            val dx: Float
            var drawableLeft = drawables[0]
            if (drawableLeft == null) {
                drawableLeft = drawables[2]
            }

            val textWidth = paint.measureText(text.toString())
            val drawablePadding = compoundDrawablePadding.toFloat()
            val drawableWidth = drawableLeft!!.intrinsicWidth
            val bodyWidth = textWidth + drawableWidth + drawablePadding

            setPadding(0, 0, (width - bodyWidth).toInt(), 0)
            // For example, width 300, text 100, drawable 24 and padding 8 give a body of 132,
            // right padding 168 and a shift of 84.
            dx = (width - bodyWidth) / 2
            canvas?.translate(dx, 0f)
        }
        super.onDraw(canvas)
    }
}
