package app.common.ui.widget.shape.drawable.round

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * A rounded rectangle filled with a colour (the state list's colour for the current state when one
 * is given); radius in px.
 */
class RoundedBackgroundDrawable(private val colors: ColorStateList?, private val color: Int) : Drawable() {

    var radius: Float = 0f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    override fun draw(canvas: Canvas) {
        // The colour is read at draw time, so a state change needs only the redraw onStateChange
        // asks for.
        paint.color = colors?.getColorForState(state, color) ?: color
        rect.set(bounds)
        // The px radius applies to both axes; a zero radius draws a plain rectangle.
        canvas.drawRoundRect(rect, radius, radius, paint)
    }

    override fun isStateful(): Boolean = colors?.isStateful == true

    override fun onStateChange(state: IntArray): Boolean {
        invalidateSelf()
        // True only for a stateful list, since otherwise the colour cannot differ by state.
        return colors?.isStateful == true
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
