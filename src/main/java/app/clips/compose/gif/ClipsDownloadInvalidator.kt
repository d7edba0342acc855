package app.clips.compose.gif

import app.gif.FrameSequenceDrawable2

class ClipsDownloadInvalidator(
    private val fragment: ClipsEditFragment,
    private val timestamp: Long
) : (FrameSequenceDrawable2) -> Unit {
    override fun invoke(drawable: FrameSequenceDrawable2) {
        // Seeks before invalidating so the redraw shows the frame at timestamp.
        drawable.seekToTime(timestamp)
        fragment.binding.stickerView.invalidate()
    }
}
