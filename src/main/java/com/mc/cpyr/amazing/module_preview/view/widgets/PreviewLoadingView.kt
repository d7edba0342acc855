/*
 * Indeterminate loading bar drawn as a horizontal line centred in the view, which widens by step
 * pixels per frame and fades as it grows. Sizes and colour come from styleable attributes, and
 * onSizeChanged sets the stroke to the view height. Each onDraw advances progressX, draws, then
 * re-posts animRunnable after delay ms, so drawing keeps scheduling the next frame. Becoming
 * visible starts a frame, and detaching removes the pending runnable.
 */
package com.mc.cpyr.amazing.module_preview.view.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Log
import android.view.Choreographer
import android.view.View
import com.mc.cpyr.amazing.module_preview.R
import kotlin.math.min

class PreviewLoadingView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {

    private val paint: Paint
    private val minWidth: Float
    private val minHeight: Float
    private val minProgressWidth: Float
    private var progressX: Float
    private val progressColor: Int

    @Suppress("MemberVisibilityCanBePrivate")
    val step: Int = 20

    val delay: Long = 20
    private val animRunnable = Runnable { invalidate() }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PreviewLoadingView)
        minWidth = typedArray.getDimension(R.styleable.PreviewLoadingView_minWidth, 300.0f)
        minHeight = typedArray.getDimension(R.styleable.PreviewLoadingView_minHeight, 10.0f)
        minProgressWidth = typedArray.getDimension(R.styleable.PreviewLoadingView_minProgressWidth, 100.0f)
        progressColor = typedArray.getColor(R.styleable.PreviewLoadingView_progressColor, -1)
        typedArray.recycle()
        // The line starts at minProgressWidth and returns to it after each sweep.
        progressX = minProgressWidth
        paint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL_AND_STROKE
            color = progressColor
        }
    }

    /**
     * Returns size for EXACTLY, the smaller of the min dimension and size for AT_MOST, and the min
     * dimension for UNSPECIFIED; for example, a wrap_content width with a 1080 px limit and
     * minWidth 300 gives 300.
     */
    private fun  measureDimension(
            measureSpec: Int,
            isWidth: Boolean): Int {
        // 获取测量模式
        val mode = MeasureSpec.getMode(measureSpec)
        // 获取测量大小
        val size = MeasureSpec.getSize(measureSpec)
        // size为父容器最大可用尺寸(match_parent)
        var result = size

        val padding: Int = if (isWidth) {
            minWidth
        } else {
            minHeight
        }.toInt()

        when (mode) {
            MeasureSpec.EXACTLY -> {//确切尺寸（填充父容器或设置确切尺寸）
                result = size
            }
            MeasureSpec.AT_MOST -> {//wrap_content
                result = min(padding, size)
            }
            MeasureSpec.UNSPECIFIED -> result = padding
        }

        return result
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Grows by step until it reaches the measured width, then restarts; with width 300 and
        // start 100 it draws widths 120 to 300 over ten frames, then 100 again.
        if (progressX < measuredWidth) {
            progressX += step
        } else {
            progressX = minProgressWidth
        }
        // Alpha falls as the line widens and is clamped to 0..225. With width 600, start 100 and
        // progressX 400 it is (1-300/600)*255=127; at the start width the raw 255 is capped to
        // 225.
        val alpha = ((1 - (progressX - minProgressWidth) * 1.0f / measuredWidth) * 255).toInt()
        val newAlpha = when {
            alpha > 225 -> 225
            alpha < 0 -> 0
            else -> {
                alpha
            }
        }
        paint.alpha = newAlpha
        // Centred horizontally on the measured width, at half of minHeight vertically rather than
        // half the actual height.
        canvas.drawLine(measuredWidth / 2.0f - progressX / 2.0f, minHeight / 2.0f, progressX / 2.0f + measuredWidth / 2.0f, minHeight / 2.0f, paint)
        // The next frame is drawn after delay, so the line keeps moving while the view is drawn.
        postDelayed(animRunnable, delay)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measureDimension(widthMeasureSpec, true)
        val height = measureDimension(heightMeasureSpec, false)
        setMeasuredDimension(width, height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Stroke width equals the view height, so the line fills the bar's thickness.
        paint.strokeWidth = h.toFloat()
        Log.i("loading", "onSizeChanged : strokeWidth = ${paint.strokeWidth}")
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == View.VISIBLE) {
            // Triggers one redraw on the next frame; onDraw then keeps the loop going.
            Choreographer.getInstance().postFrameCallback(Choreographer.FrameCallback { invalidate() })
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks(animRunnable)
    }

}
