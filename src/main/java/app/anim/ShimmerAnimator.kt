package app.anim

import android.animation.ValueAnimator
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Shader
import android.widget.TextView

/**
 * Runs a light band across a text view's letters ("右滑解锁 >>"): a gradient shader moved from
 * left to right every [duration] ms, repeating until [animator] is cancelled.
 */
class ShimmerAnimator {

    var duration: Long = 1000L

    var animator: ValueAnimator? = null
        private set

    fun start(view: TextView) {
        // Starting again cancels the running animator, so only one animator moves the shader.
        animator?.cancel()
        val matrix = Matrix()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = this@ShimmerAnimator.duration
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                val width = view.width.toFloat()
                // The width is 0 before layout, so frames are skipped until the view is measured.
                if (width <= 0f) return@addUpdateListener
                // The gradient is made once and then reused, so its span stays at the first
                // measured width.
                val shader = view.paint.shader as? LinearGradient ?: LinearGradient(
                    -width, 0f, 0f, 0f,
                    intArrayOf(view.currentTextColor, 0xFFFFFFFF.toInt(), view.currentTextColor),
                    floatArrayOf(0f, 0.5f, 1f), Shader.TileMode.CLAMP
                ).also { view.paint.shader = it }
                // The band starts one width left of the text and moves two widths to the right.
                // For example, with width 200 it shifts from 0 to 400 and ends past the right
                // edge.
                matrix.setTranslate(2 * width * (it.animatedValue as Float), 0f)
                shader.setLocalMatrix(matrix)
                view.invalidate()
            }
            start()
        }
    }
}
