package com.mc.cpyr.amazing.common.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A ring progress indicator: a faint full ring with an arc from 12 o'clock covering
 * [progress] / [max] of it. The loading dialogs set [progress] as work advances.
 */
class CircularProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Lowering max leaves progress as it is. Progress 80 with max 50 sweeps 576°, which is drawn
     * as a full ring.
     */
    var max: Int = 100
        set(value) {
            // 0 or less becomes 1, so sweepAngle never divides by zero.
            field = if (value > 0) value else 1
            invalidate()
        }

    /** Clamped to 0..max. */
    var progress: Int = 0
        set(value) {
            // Clamped against max as it is when progress is set.
            field = value.coerceIn(0, max)
            invalidate()
        }

    /**
     * 4 dp, e.g. 12 px at density 3. The paints below read the initial value, since that does not
     * run the setter.
     */
    var ringWidth: Float = 4f * resources.displayMetrics.density
        set(value) {
            field = value
            backgroundPaint.strokeWidth = value
            progressPaint.strokeWidth = value
            invalidate()
        }

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.argb(0x33, 0xFF, 0xFF, 0xFF)
        strokeWidth = ringWidth
    }

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = Color.WHITE
        strokeWidth = ringWidth
    }

    private val oval = RectF()

    fun setProgressColor(color: Int) {
        progressPaint.color = color
        invalidate()
    }

    fun setRingColor(color: Int) {
        backgroundPaint.color = color
        invalidate()
    }

    /** The swept angle for the current progress, in degrees. */
    val sweepAngle: Float
        get() = 360f * progress / max

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A half-stroke inset keeps the ring's outer edge inside the padding.
        val inset = ringWidth / 2
        oval.set(
            paddingLeft + inset, paddingTop + inset,
            width - paddingRight - inset, height - paddingBottom - inset
        )
        canvas.drawOval(oval, backgroundPaint)
        // -90° starts at 12 o'clock; positive sweeps go clockwise.
        canvas.drawArc(oval, -90f, sweepAngle, false, progressPaint)
    }
}
