package com.mc.cpyr.molule_change_background.sticker

import android.content.Context
import android.util.AttributeSet
import app.gif.StickerItem

/**
 * The change-background editor's sticker layer (the cut-out portrait over the background): the
 * sticker layer with the editor's switches for editing, touch, outline/border drawing and the
 * selection callback.
 */
class StickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.mc.cpyr.amazing.common.sticker.StickerView(context, attrs) {
    var isEditable = true
    var isInteractive = true
    var showOutLine = false
    var showBorder = false
    var selectionCallback: Any? = null

    /** Adds [sticker] at [position] (1: the centre of the view). */
    fun addSticker(sticker: StickerItem, position: Int): StickerView {
        // Centres only after layout. Before layout (a size of 0), or for any other position, the
        // sticker keeps its own matrix. Example: view 1080x1920 and sticker 400x400 translate to
        // (340, 760).
        if (position == 1 && width > 0 && height > 0) {
            sticker.matrix.setTranslate((width - sticker.width) / 2f, (height - sticker.height) / 2f)
        }
        addSticker(sticker)
        // Returns this so calls can be chained.
        return this
    }
}
