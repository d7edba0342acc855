// Stand-in for the clips encoder's sticker layer (draws the sticker view into a GL texture, a device):
// it keeps the sticker view whose stickers the output carries.
package app.render.oes

import com.mc.cpyr.amazing.common.sticker.StickerView

class StickerRenderer(val stickerLayer: StickerView)
