/*
 * Glide bitmap transformation that center-crops the image to the target size and paints it inside
 * a rounded rectangle through a bitmap shader. It can also stroke a border along the same
 * rectangle. The border paint and identity bytes are built once in init. equals, hashCode and
 * updateDiskCacheKey all derive from radius, stroke width and stroke color.
 */
package app.image.rounded

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.os.Build
import java.nio.ByteBuffer
import java.security.MessageDigest
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils

/**
 * Rounds the corners of the bitmap and, when a stroke width and color are given,
 * draws a border around it.
 */
class RoundedCornersTransform(
    private val radius: Int,
    private val strokeWidth: Int = -1,
    private val strokeColor: Int = -1
) : BitmapTransformation() {

    /**
     * Null unless strokeWidth is positive and strokeColor is non-zero; a null paint means no border is
     * drawn.
     */
    private val borderPaint: Paint?

    private val idBytes: ByteArray

    init {
        // The default stroke width of -1 fails this check, so a transform given only a radius
        // draws no border.
        if (this.strokeWidth > 0 && strokeColor != 0) {
            borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                isDither = true
                color = strokeColor
                style = Paint.Style.STROKE
                strokeWidth = this@RoundedCornersTransform.strokeWidth.toFloat()
            }
        } else {
            borderPaint = null
        }
        // Makes the disk cache key depend on the device build id as well as the three settings.
        idBytes = Build.ID.toByteArray(Key.CHARSET)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(idBytes)
        // Three 4-byte ints fill exactly 12 bytes, written in radius, width, color order.
        messageDigest.update(
            ByteBuffer.allocate(12).putInt(radius).putInt(strokeWidth).putInt(strokeColor).array()
        )
    }

    override fun equals(other: Any?): Boolean {
        return (other is RoundedCornersTransform
                && radius == other.radius
                && strokeWidth == other.strokeWidth
                && strokeColor == other.strokeColor)
    }

    override fun hashCode(): Int {
        return Build.ID.hashCode() + radius + strokeWidth + strokeColor
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        val source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        // Insets the shape by half the stroke, because the border straddles its path; width 4
        // gives offset 2, so the stroke covers pixels 0 to 4 at each edge, and odd widths round
        // down (5 gives 2).
        val strokeOffset = strokeWidth / 2
        val result = pool.get(
            source.width,
            source.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(result)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).also {
            it.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        val rectF = RectF(
            strokeOffset.toFloat(),
            strokeOffset.toFloat(),
            source.width - strokeOffset.toFloat(),
            source.height - strokeOffset.toFloat()
        )
        canvas.drawRoundRect(rectF, radius.toFloat(), radius.toFloat(), paint)
        // Drawn after the image so the border lies on top of its rounded edge.
        borderPaint?.let {
            canvas.drawRoundRect(rectF, radius.toFloat(), radius.toFloat(), borderPaint)
        }

        return result
    }
}
