package common.widget

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.animation.LinearInterpolator

/**
 * The spinner of the loading progress bars: a white three-quarter ring turning once a second while
 * it runs.
 */
class LoadingDrawable : Drawable(), Animatable {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = 0xFFFFFFFF.toInt()
    }
    private val arc = RectF()
    private var angle = 0f
    /**
     * One turn per second, at even speed, repeating until stopped.
     */
    private val animator = ValueAnimator.ofFloat(0f, 360f).apply {
        duration = 1000L
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            angle = it.animatedValue as Float
            invalidateSelf()
        }
    }

    override fun draw(canvas: Canvas) {
        // The stroke is a tenth of the shorter side: bounds of 100 x 80 give an 8 px stroke.
        val stroke = bounds.width().coerceAtMost(bounds.height()) / 10f
        paint.strokeWidth = stroke
        arc.set(bounds)
        // Inset by a whole stroke so the ring and its round caps stay inside the bounds.
        arc.inset(stroke, stroke)
        // A 270 degree sweep leaves a quarter gap. The start angle follows the animator.
        canvas.drawArc(arc, angle, 270f, false, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun start() {
        // A running spinner is left as is rather than restarted from 0.
        if (!animator.isStarted) animator.start()
    }

    override fun stop() {
        // Cancel keeps the last angle, so the ring stays where it stopped.
        animator.cancel()
    }

    override fun isRunning(): Boolean = animator.isRunning
}
