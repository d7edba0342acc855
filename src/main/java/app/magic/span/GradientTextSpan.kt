/*
 * Draws a run of text filled with a linear gradient from startColor to endColor instead of a flat
 * color. getSize measures the text and stores its width. draw then uses that width as the
 * gradient's horizontal extent, so getSize has to run before draw.
 */
package app.magic.span

import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.text.style.ReplacementSpan

class GradientTextSpan(private val startColor: Int, private val endColor: Int) : ReplacementSpan() {
    private var width = 0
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
        // The gradient spans from the canvas origin to (width, bottom) rather than from x. MIRROR
        // reflects the colors past those ends instead of clamping them.
        paint.shader = LinearGradient(
            0f, 0f, width.toFloat(), bottom.toFloat(), startColor,
            endColor, Shader.TileMode.MIRROR
        )
        canvas.drawText(text, start, end, x, y.toFloat(), paint)
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fontMetricsInt: Paint.FontMetricsInt?): Int {
        width = paint.measureText(text, start, end).toInt()
        val metricsInt = paint.fontMetricsInt
        // Copying the paint's own metrics keeps the line height the same as unspanned text. The
        // metrics argument is null when only the width is requested.
        fontMetricsInt?.let {
            it.top = metricsInt.top
            it.ascent = metricsInt.ascent
            it.descent = metricsInt.descent
            it.bottom = metricsInt.bottom
        }
        return width
    }
}
