// Stand-in for the clips editor's sticker layer view (touch move/scale/rotate/delete of stickers on
// the preview): it keeps the stickers in order and draws them; no touch handling.
package com.mc.cpyr.amazing.common.sticker

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.FrameLayout
import app.gif.StickerItem
import java.util.concurrent.CopyOnWriteArrayList

open class StickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    interface StickerOperationListener {
        fun onStickerDeleted(sticker: StickerItem)
    }

    private val stickerList: MutableList<StickerItem> = CopyOnWriteArrayList()
    val stickers: MutableList<StickerItem>
        @JvmName("stickerList") get() = stickerList
    var stickerListener: StickerOperationListener? = null
    private var locked = false
    private var constrained = false
    private var scale = 1f

    init {
        setWillNotDraw(false)
    }

    fun getStickerCount(): Int = stickers.size

    fun getStickers(): List<StickerItem> = stickerList

    fun addSticker(sticker: StickerItem): StickerView {
        stickers.add(sticker)
        invalidate()
        return this
    }

    fun removeSticker(sticker: StickerItem): Boolean {
        val removed = stickers.remove(sticker)
        if (removed) {
            stickerListener?.onStickerDeleted(sticker)
            invalidate()
        }
        return removed
    }

    fun removeAllStickers() {
        stickers.clear()
        invalidate()
    }

    fun setLocked(locked: Boolean): StickerView {
        this.locked = locked
        return this
    }

    fun setConstrained(constrained: Boolean): StickerView {
        this.constrained = constrained
        return this
    }

    fun setScale(scale: Float) {
        this.scale = scale
    }

    /** Draws the stickers, in order, onto [canvas] (the encoder's sticker layer uses this too). */
    fun drawStickers(canvas: Canvas) {
        stickers.forEach { it.draw(canvas) }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawStickers(canvas)
    }
}
