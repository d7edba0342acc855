/*
 * Seeks each GIF sticker it is given to the stored timestamp, then redraws the fragment's sticker
 * view.
 */
package app.clips.compose.gif

import app.gif.GifSticker

class ClipsDownloadInvalidator(
    private val fragment: ClipsEditFragment,
    private val timestamp: Long
) : (GifSticker) -> Unit {
    override fun invoke(drawable: GifSticker) {
        drawable.seekToTime(timestamp)
        fragment.binding.stickerView.invalidate()
    }
}
