/*
 * Draws a CardView clipped to a rounded rectangle with a separate radius for each corner. The
 * radii are read once from the RadiusCardView attributes at construction, and each defaults to 0,
 * which gives a square corner. Each onDraw rebuilds one reused Path from the drawing rect and
 * clips the canvas before the CardView draws.
 */
package com.mc.cpyr.amazing.common.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet

import androidx.cardview.widget.CardView

import com.mc.cpyr.amazing.common.R

class RadiusCardView(
    context: Context,
    attrs: AttributeSet?
) : CardView(context, attrs, 0) {
    private val topLeftRadius: Float
    private val topRightRadius: Float
    private val bottomLeftRadius: Float
    private val bottomRightRadius: Float
    private val clipPath = Path()

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.RadiusCardView)
        topLeftRadius = array.getDimension(R.styleable.RadiusCardView_topLeftRadius, 0f)
        topRightRadius = array.getDimension(R.styleable.RadiusCardView_topRightRadius, 0f)
        bottomLeftRadius = array.getDimension(R.styleable.RadiusCardView_bottomLeftRadius, 0f)
        bottomRightRadius = array.getDimension(R.styleable.RadiusCardView_bottomRightRadius, 0f)
        array.recycle()
    }

    /**
     * getDrawingRect fills in scrollX, scrollY and the view's width and height, so the clip
     * follows the scrolled visible area.
     */
    fun getRectF() = Rect().also {
        getDrawingRect(it)
    }.let { RectF(it) }

    override fun onDraw(canvas: Canvas) {
        val rect = getRectF()
        // (x, y) radius pairs, clockwise from the top-left corner
        val radius = floatArrayOf(
            topLeftRadius, topLeftRadius,
            topRightRadius, topRightRadius,
            bottomRightRadius, bottomRightRadius,
            bottomLeftRadius, bottomLeftRadius
        )
        // The Path is reused across frames, so it must be reset, or each draw would add another
        // rectangle to it.
        clipPath.reset()
        clipPath.addRoundRect(rect, radius, Path.Direction.CW)
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
    }
}
