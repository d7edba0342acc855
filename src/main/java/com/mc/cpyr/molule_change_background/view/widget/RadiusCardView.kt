/*
 * Draws a CardView whose four corners can each have their own radius. The radii are read once from
 * XML attributes when the view is built. On every draw it builds a rounded-rectangle path over the
 * view's drawing rect and clips the canvas to it before the card's own drawing runs, so what
 * super.onDraw paints stays inside that shape.
 */
package com.mc.cpyr.molule_change_background.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet

import androidx.cardview.widget.CardView

import app.modules.main.background.R

/**
 * 局部圆角CardView
 */
class RadiusCardView(context: Context, attrs: AttributeSet?) : CardView(
    context, attrs, 0
) {
    /**
     * Kept as a field and reset in onDraw, so a new Path is not allocated on each frame.
     */
    private val path: Path = Path()
    private val topLeftRadius: Float
    private val topRightRadius: Float
    private val bottomLeftRadius: Float
    private val bottomRightRadius: Float
    private fun getRectF(): RectF {
        val rect = Rect()
        // getDrawingRect offsets the rect by the current scroll position, so the clip stays over
        // the visible area.
        getDrawingRect(rect)
        return RectF(rect)
    }

    override fun onDraw(canvas: Canvas) {
        val rect = getRectF()
        // Rebuild the clip shape for the current bounds on every draw
        path.reset()
        // The array holds eight values, as x/y pairs clockwise from top-left; equal x and y give
        // circular corners.
        path.addRoundRect(
            rect, floatArrayOf(
                topLeftRadius, topLeftRadius,
                topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius,
                bottomLeftRadius, bottomLeftRadius
            ), Path.Direction.CW
        )
        canvas.clipPath(path)
        super.onDraw(canvas)
    }

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.RadiusCardView)
        // getDimension returns pixels, so 8dp on a 2x screen gives 16f; a missing attribute gives
        // 0f and leaves that corner square.
        topLeftRadius = ta.getDimension(R.styleable.RadiusCardView_topLeftRadius, 0f)
        topRightRadius = ta.getDimension(R.styleable.RadiusCardView_topRightRadius, 0f)
        bottomLeftRadius = ta.getDimension(R.styleable.RadiusCardView_bottomLeftRadius, 0f)
        bottomRightRadius = ta.getDimension(R.styleable.RadiusCardView_bottomRightRadius, 0f)
        ta.recycle()
    }
}
