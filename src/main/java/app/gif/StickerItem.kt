package app.gif

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.Drawable

/**
 * One sticker on the clips editor's sticker layer: what it draws, its size, and its placement
 * ([matrix]: move, scale and rotation on the layer).
 */
abstract class StickerItem {
    /**
     * The matrix starts as identity, so a new sticker sits unscaled and unrotated at the layer's
     * origin.
     */
    val matrix = Matrix()

    abstract val width: Int

    abstract val height: Int

    abstract val drawable: Drawable

    /** What the sticker was made from (the chosen material), read back to find a material's stickers. */
    abstract val tag: Any?

    abstract fun draw(canvas: Canvas)
}
