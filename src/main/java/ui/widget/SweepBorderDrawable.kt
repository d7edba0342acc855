/*
 * Draws a rounded-rectangle outline stroked with a rotating sweep gradient, animated by
 * rescheduling its own invalidation roughly every 16 ms while running. The outer Drawable forwards
 * start, stop, bounds changes and drawing to the inner SweepAnimator, which owns the path, paint
 * and start time. onBoundsChange must run before anything appears, because the path is only built
 * there. Each draw then rotates the gradient's local matrix by an angle derived from elapsed
 * uptime.
 */
package ui.widget

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.CornerPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.SweepGradient
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.SystemClock

/**
 * A drawable that can be used to draw a sweep-style border
 * around a view.
 */
class SweepBorderDrawable(
    private var strokeWidth: Float,
    private var cornerRadius: Float,
    private var duration: Long,
    private val colors: IntArray
) : Drawable(), Animatable {

    /**
     * Posted through scheduleSelf, so each draw requests the next frame itself, and stop removes
     * any pending post.
     */
    private val invalidateTask = Runnable { invalidateSelf() }

    override fun draw(canvas: Canvas) {
        val start = System.currentTimeMillis()
        val animator = animator
        animator.draw(canvas, duration)
        val time = System.currentTimeMillis() - start
        if (isRunning) {
            // Subtracts the drawing time from the frame budget. FRAME_DURATION is 16 ms (integer
            // 1000/60), so a 5 ms draw schedules the next frame in 11 ms, and a 20 ms draw still
            // waits the 1 ms minimum.
            scheduleSelf(invalidateTask, (FRAME_DURATION - time).coerceAtLeast(1L))
        }
    }

    override fun isRunning() = animator.isRunning

    override fun start() {
        if (!isRunning) animator.start()
    }

    override fun stop() {
        if (isRunning) animator.stop()
        unscheduleSelf(invalidateTask)
    }

    private val animator by lazy { SweepAnimator() }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    override fun getOpacity() = PixelFormat.TRANSLUCENT

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        animator.onBoundsChanged(bounds, strokeWidth, cornerRadius, colors, duration)
    }

    companion object {
        private const val FRAME_DURATION = 1000L / 60
    }

    inner class SweepAnimator : Animatable {
        private var startTime = 0L
        private var path: Path? = null
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        private val bounds = Rect()
        private var speed = 2f

        /**
         * Zero means stopped, which is why start stores the current uptime as a nonzero start
         * time.
         */
        override fun isRunning() = startTime > 0L

        override fun start() {
            startTime = SystemClock.uptimeMillis()
        }

        override fun stop() {
            startTime = 0L
        }

        fun onBoundsChanged(r: Rect, strokeWidth: Float, cornerRadius: Float, colors: IntArray, duration: Long) {
            bounds.set(r)
            path = Path().apply {
                // Insets the bounds by half the stroke so the stroke, which is centred on the
                // path, stays inside the drawable. A strokeWidth of 6 on bounds 0,0,100,50 gives a
                // path from 3,3 to 97,47.
                val v = (strokeWidth / 2f).toInt()
                bounds.left += v
                val left = bounds.left
                bounds.top += v
                val top = bounds.top
                bounds.right -= v
                bounds.bottom -= v
                moveTo(left.toFloat(), top.toFloat())
                lineTo(bounds.right.toFloat(), top.toFloat())
                lineTo(bounds.right.toFloat(), bounds.bottom.toFloat())
                lineTo(left.toFloat(), bounds.bottom.toFloat())
                close()
            }
            val shader = SweepGradient(
                bounds.centerX().toFloat(),
                bounds.centerY().toFloat(), colors, null
            )
            paint.shader = shader
            paint.pathEffect = CornerPathEffect(cornerRadius)
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeWidth
            // This is degrees per millisecond, so one full turn takes duration ms; a duration of
            // 2000 gives 0.18.
            speed = 360f / duration
        }

        fun draw(canvas: Canvas, duration: Long) {
            if (path != null) {
                canvas.save()
                val uptimeMillis = SystemClock.uptimeMillis()
                val elapsed = uptimeMillis - startTime
                // Duration must be above zero, since a Long modulo by zero throws. With speed
                // 0.18, an elapsed time of 2500 ms leaves a cycle of 500 and an angle of 90
                // degrees.
                val cycle = elapsed % duration
                val angle = cycle * speed
                val shader = paint.shader
                if (shader != null) {
                    val matrix = Matrix()
                    shader.getLocalMatrix(matrix)
                    matrix.setRotate(angle, bounds.centerX().toFloat(), bounds.centerY().toFloat())
                    shader.setLocalMatrix(matrix)
                }
                canvas.drawPath(path!!, paint)
                canvas.restore()
            }
        }
    }
}
