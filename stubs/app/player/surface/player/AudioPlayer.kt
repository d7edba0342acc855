// Stand-in for the clips encoder's audio decoder (MediaExtractor -> MediaCodec, a device), on the
// MediaPipeline stand-in: it hands the audio samples, undecoded, to its listener in order.
package app.player.surface.player

import app.media.extractor.AudioExtractorSource
import app.player.surface.MediaPipeline
import app.player.surface.MediaSampleSource
import app.player.surface.PlaybackListener

class AudioPlayer(path: String) : MediaPipeline(path) {
    var loop: Boolean
        get() = looping
        set(value) { looping = value }

    @set:JvmName("assignListener")
    var listener: PlaybackListener? = null
        set(value) { field = value; setListener(value) }

    override fun isAudio(): Boolean = true

    override fun createSource(path: String): MediaSampleSource = AudioExtractorSource(path)
}
