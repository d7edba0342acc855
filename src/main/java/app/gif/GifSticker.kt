/*
 * Wraps a decoded GIF as a sticker that draws one frame at a time through the sticker's matrix. It
 * starts on frame 0, and seekToTime swaps in the frame for a given time, while width, height and
 * drawable all read whichever frame is current.
 */
package app.gif

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import app.camera.utils.GifDecoder2

class GifSticker(private val res: Resources, private val decoder: GifDecoder2, override val tag: Any) : StickerItem() {

    override val width: Int
        get() = currentFrame.intrinsicWidth

    override val height: Int
        get() = currentFrame.intrinsicHeight

    private val logTag = "FrameSequence"

    override val drawable: Drawable
        get() = currentFrame

    private var currentFrame: Drawable

    private var bounds: Rect?

    init {
        currentFrame = BitmapDrawable(res, decoder.getFrame(0))
        // This must follow the frame assignment, because width and height read currentFrame; every
        // later frame is stretched to frame 0's size when drawn.
        bounds = Rect(0, 0, width, height)
        Log.d(logTag, "GifSticker: 解析完成")
    }

    override fun draw(canvas: Canvas) {
        canvas.save()
        canvas.concat(matrix)
        currentFrame.bounds = bounds!!
        currentFrame.draw(canvas)
        canvas.restore()
    }

    fun seekToTime(time: Long) {
        // Picks the frame shown at the given time within one loop of the animation
        val bitmap: Bitmap? = kotlin.run {
            val totalDuration = decoder.frames.sumOf { it.delay }
            var currentTime = time
            // With delays 100, 100 and 100 the total is 300, so time 450 becomes 150; 150-100
            // leaves 50, then 50-100 goes negative and the second frame is chosen. A zero
            // remainder, a negative time or a zero total keeps the current frame.
            if (totalDuration > 0 && currentTime % totalDuration > 0) {
                currentTime %= totalDuration
                for (frame in decoder.frames) {
                    currentTime -= frame.delay
                    if (currentTime < 0) {
                        return@run frame.image
                    }
                }
            }
            null
        }
        if (bitmap != null)
            currentFrame = BitmapDrawable(res, bitmap)
    }

}
