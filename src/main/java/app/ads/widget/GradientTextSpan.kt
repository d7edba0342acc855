/*
 * Span that draws its text range with a linear gradient from startColor to endColor. Layout calls
 * getSize, which records the measured width in textWidth. draw then uses that width as the
 * gradient's horizontal extent, so a draw that runs before any getSize sees width 0.
 */
package app.ads.widget

import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.text.style.ReplacementSpan

/**
 * 渐变文本
 */
class GradientTextSpan(private val startColor: Int, private val endColor: Int) :
    ReplacementSpan() {


    private var textWidth = 0
    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // The gradient runs from the canvas origin to (textWidth, bottom), not from x, so it
        // slants diagonally, and MIRROR repeats it reversed past its ends.
        val gradient = LinearGradient(
            0f,
            0f,
            textWidth.toFloat(),
            bottom.toFloat(),
            startColor,
            endColor,
            Shader.TileMode.MIRROR
        )
        //修改画笔的shader
        paint.setShader(gradient)
        canvas.drawText(text, start, end, x, y.toFloat(), paint)
    }

    override fun getSize(
        paint: Paint, text: CharSequence?, start: Int, end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        textWidth = paint.measureText(text, start, end).toInt()
        val metricsInt = paint.fontMetricsInt
        // fm is null when only the width is wanted; otherwise the paint's metrics are copied so
        // the line height matches unspanned text.
        if (fm != null) {
            fm.top = metricsInt.top
            fm.ascent = metricsInt.ascent
            fm.descent = metricsInt.descent
            fm.bottom = metricsInt.bottom
        }
        // The width is truncated, e.g. 42.7 becomes 42.
        return textWidth
    }
}
