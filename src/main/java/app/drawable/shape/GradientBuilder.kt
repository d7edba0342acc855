/*
 * Collects shape, fill, gradient, stroke and corner settings through chained setters that each
 * return the builder, then turns them into a GradientDrawable in build. A gradient set through
 * setGradient takes priority over the solid color. Color strings go through ShapeUtils.parseColor
 * and dp sizes through ShapeUtils.dpToPx. Each call to build creates a new drawable from the
 * current settings.
 */
package app.drawable.shape

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import app.drawable.shape.builder.corner.CornerRadii
import com.github.forjrking.drawable.Shape
import kotlin.math.roundToInt

class GradientBuilder {

    private var strokeWidth = 0f
    private var strokeColor = 0
    private var dashWidth = 0f
    private var dashGap = 0f
    private var solidColor = 0
    private var cornerRadius = 0f
    private var angle = 0
    private lateinit var colors: IntArray
    private var shape = GradientDrawable.RECTANGLE

    fun build(): Drawable {
        val drawable: GradientDrawable
        // Only setGradient initializes colors, so once a gradient is set it replaces the solid
        // fill entirely.
        if (this::colors.isInitialized) {
            // Only multiples of 45 reach here: 405 % 360 = 45 selects BL_TR, while a negative
            // angle such as -90 stays -90 and falls back to LEFT_RIGHT.
            val orientation = when (angle % 360) {
                0 -> GradientDrawable.Orientation.LEFT_RIGHT
                45 -> GradientDrawable.Orientation.BL_TR
                90 -> GradientDrawable.Orientation.BOTTOM_TOP
                135 -> GradientDrawable.Orientation.BR_TL
                180 -> GradientDrawable.Orientation.RIGHT_LEFT
                225 -> GradientDrawable.Orientation.TR_BL
                270 -> GradientDrawable.Orientation.TOP_BOTTOM
                315 -> GradientDrawable.Orientation.TL_BR
                else -> GradientDrawable.Orientation.LEFT_RIGHT
            }
            drawable = GradientDrawable(orientation, colors)
        } else {
            drawable = GradientDrawable()
            drawable.setColor(solidColor)
        }
        // Zero width means no stroke. A dash pattern applies only when both dash width and gap are
        // nonzero.
        if (strokeWidth != 0f)
            if (dashGap == 0f || dashWidth == 0f) drawable.setStroke(strokeWidth.roundToInt(), strokeColor)
            else drawable.setStroke(strokeWidth.roundToInt(), strokeColor, dashWidth, dashGap)
        if (cornerRadius != 0f) drawable.setCornerRadius(cornerRadius)
        drawable.setShape(shape)
        return drawable
    }

    fun setShape(shape: Shape) = apply {
        // Any shape besides Oval and Line maps to RECTANGLE, the default.
        this.shape = when (shape) {
            Shape.Oval -> GradientDrawable.OVAL
            Shape.Line -> GradientDrawable.LINE
            else -> GradientDrawable.RECTANGLE
        }
    }

    /** Rounds all four corners by [radii] (dp). */
    fun setCornerRadius(radii: CornerRadii) = apply {
        this.cornerRadius = ShapeUtils.dpToPx(radii.radius)
    }

    fun setSolidColor(colorString: String) = apply {
        this.solidColor = ShapeUtils.parseColor(colorString)
    }

    fun setGradient(angle: Int, startColor: String, endColor: String, centerColor: String?) = apply {
        val startColor = ShapeUtils.parseColor(startColor)
        val endColor = ShapeUtils.parseColor(endColor)
        val centerColor: Int? = centerColor?.let { ShapeUtils.parseColor(it) }
        // The check runs before colors or angle are assigned, so a rejected call leaves the
        // builder's gradient unchanged.
        if (angle % 45 != 0) throw IllegalArgumentException("'angle' attribute to be a multiple of 45")
        colors = centerColor?.let { intArrayOf(startColor, it, endColor) } ?: intArrayOf(startColor, endColor)
        this.angle = angle
    }

    fun setStroke(colorString: String, strokeWidth: Float, dashWidth: Float, dashGap: Float, isDp: Boolean) = apply {
        this.strokeColor = ShapeUtils.parseColor(colorString)
        // isDp converts all three lengths together; when it is false they are taken as pixels.
        this.strokeWidth = if (isDp) ShapeUtils.dpToPx(strokeWidth) else strokeWidth
        this.dashWidth = if (isDp) ShapeUtils.dpToPx(dashWidth) else dashWidth
        this.dashGap = if (isDp) ShapeUtils.dpToPx(dashGap) else dashGap
    }
}
