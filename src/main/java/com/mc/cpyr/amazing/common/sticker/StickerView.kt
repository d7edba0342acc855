package com.mc.cpyr.amazing.common.sticker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import app.gif.StickerItem
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The sticker layer over the clips editor's preview (the change-background editor's layer extends it):
 * it draws its stickers in order; a finger on a sticker selects it and drags it (the sticker's matrix),
 * and the selected sticker shows a delete mark at its top-left corner: a tap on the mark removes it.
 * A locked layer takes no touches; a constrained one keeps a dragged sticker's centre inside the layer.
 */
open class StickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    interface StickerOperationListener {
        fun onStickerDeleted(sticker: StickerItem)
    }

    /**
     * Iteration works on a snapshot, so an add or remove during drawStickers cannot throw
     * ConcurrentModificationException.
     */
    private val stickerList: MutableList<StickerItem> = CopyOnWriteArrayList()
    val stickers: MutableList<StickerItem>
        /**
         * The getter is renamed for Java because getStickers() below would otherwise clash with
         * it.
         */
        @JvmName("stickerList") get() = stickerList
    var stickerListener: StickerOperationListener? = null
    private var locked = false
    private var constrained = false
    private var scale = 1f
    /** The sticker last touched: it is dragged and shows the delete mark. */
    var currentSticker: StickerItem? = null
        private set
    private var lastX = 0f
    private var lastY = 0f
    /**
     * 12 dp in pixels, e.g. 36 px at density 3.
     */
    private val markRadius = 12 * resources.displayMetrics.density
    private val markPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE; strokeWidth = 2 * resources.displayMetrics.density }

    init {
        // FrameLayout skips onDraw by default; without this, neither the stickers nor the mark are
        // drawn.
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
            // Cleared so the delete mark is not drawn for a sticker that is gone.
            if (currentSticker === sticker) currentSticker = null
            // Only on an actual removal; removeAllStickers notifies no one.
            stickerListener?.onStickerDeleted(sticker)
            invalidate()
        }
        return removed
    }

    /**
     * Unlike removeSticker, this calls no listener.
     */
    fun removeAllStickers() {
        stickers.clear()
        currentSticker = null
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
        // The corner is the sticker's (0,0) through its matrix, so the mark follows the drag. With
        // no selection, only the stickers are drawn.
        val corner = currentSticker?.let { mapped(it, 0f, 0f) } ?: return
        // The shared paint is dark gray for the disc, then white again for the cross.
        canvas.drawCircle(corner[0], corner[1], markRadius, markPaint.apply { color = Color.DKGRAY })
        val d = markRadius / 2
        markPaint.color = Color.WHITE
        canvas.drawLine(corner[0] - d, corner[1] - d, corner[0] + d, corner[1] + d, markPaint)
        canvas.drawLine(corner[0] - d, corner[1] + d, corner[0] + d, corner[1] - d, markPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Locked: FrameLayout handles the touch, so no sticker is selected, moved or deleted.
        if (locked) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val selected = currentSticker
                if (selected != null) {
                    val corner = mapped(selected, 0f, 0f)
                    // The hit area is 1.5 times the drawn radius (18 dp). It is checked before
                    // picking, so a tap on the mark deletes instead of reselecting.
                    if (Math.hypot((event.x - corner[0]).toDouble(), (event.y - corner[1]).toDouble()) <= markRadius * 1.5) {
                        removeSticker(selected)
                        return true
                    }
                }
                // Stickers are drawn in list order, so the last hit is the topmost. A tap on empty
                // space deselects.
                currentSticker = stickers.lastOrNull { contains(it, event.x, event.y) }
                lastX = event.x
                lastY = event.y
                invalidate()
            }
            MotionEvent.ACTION_MOVE -> {
                val sticker = currentSticker ?: return false
                var dx = event.x - lastX
                var dy = event.y - lastY
                if (constrained) {
                    val centre = mapped(sticker, sticker.width / 2f, sticker.height / 2f)
                    // E.g. width 1000, centre x 950, dx 100: dx becomes 50, leaving the centre on
                    // the edge.
                    dx = (centre[0] + dx).coerceIn(0f, width.toFloat()) - centre[0]
                    dy = (centre[1] + dy).coerceIn(0f, height.toFloat()) - centre[1]
                }
                // Applied after the sticker's existing transform, so it moves in view pixels.
                sticker.matrix.postTranslate(dx, dy)
                lastX = event.x
                lastY = event.y
                invalidate()
            }
        }
        // False on ACTION_DOWN means this gesture's later events don't come here.
        return currentSticker != null
    }

    private fun mapped(sticker: StickerItem, x: Float, y: Float): FloatArray =
        floatArrayOf(x, y).also { sticker.matrix.mapPoints(it) }

    private fun contains(sticker: StickerItem, x: Float, y: Float): Boolean {
        val inverse = Matrix()
        // A matrix that can't be inverted (zero scale) is never hit.
        if (!sticker.matrix.invert(inverse)) return false
        val point = floatArrayOf(x, y).also { inverse.mapPoints(it) }
        // Bounds are tested in the sticker's own coordinates, edges included.
        return point[0] in 0f..sticker.width.toFloat() && point[1] in 0f..sticker.height.toFloat()
    }
}
