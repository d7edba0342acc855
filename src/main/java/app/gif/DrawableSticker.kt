package app.gif

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

/** A still sticker: draws one drawable (a picture file that could not be read draws nothing). */
class DrawableSticker(source: Drawable?) : StickerItem() {

    override var tag: Any? = null

    /**
     * A null source becomes a transparent drawable, so drawing goes on without a null check.
     */
    override val drawable: Drawable = source ?: ColorDrawable(Color.TRANSPARENT)

    override val width: Int
        get() = drawable.intrinsicWidth

    override val height: Int
        get() = drawable.intrinsicHeight

    /**
     * The bounds are computed once at construction from the intrinsic size; a later size change is
     * not picked up.
     */
    private val bounds = Rect(0, 0, width, height)

    override fun draw(canvas: Canvas) {
        // Save and restore keep this sticker's matrix off later drawing on the same canvas.
        canvas.save()
        canvas.concat(matrix)
        drawable.bounds = bounds
        drawable.draw(canvas)
        canvas.restore()
    }
}
