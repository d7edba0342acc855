package app.changebg.sticker

import app.gif.StickerItem
import com.mc.cpyr.molule_change_background.sticker.StickerView

/** Adds a sticker once the view has been laid out (posted to the view). */
class StickerAddTask(val view: StickerView, val sticker: StickerItem, val position: Int) : Runnable {
    override fun run() {
        // position is passed to addSticker as given.
        view.addSticker(sticker, position)
    }
}
