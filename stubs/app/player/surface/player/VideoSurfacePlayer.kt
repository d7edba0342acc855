// Stand-in for the clips encoder's video decoder onto a Surface (MediaExtractor -> MediaCodec ->
// Surface, a device), on the MediaPipeline stand-in: it reads the video samples in order and draws
// nothing on the surface.
package app.player.surface.player

import android.view.Surface
import app.media.extractor.VideoExtractorSource
import app.player.surface.EncodedFrame
import app.player.surface.MediaPipeline
import app.player.surface.MediaSampleSource
import app.player.surface.PlaybackListener

open class VideoSurfacePlayer(path: String, val format: Any?, val surface: Surface?) : MediaPipeline(path) {
    var loop: Boolean
        get() = looping
        set(value) { looping = value }

    override fun createSource(path: String): MediaSampleSource = VideoExtractorSource(path)

    /**
     * The end listener sees each frame, and its onStart is called once the clip has played to its
     * end (the next round starts there).
     */
    fun setOnEndListener(listener: PlaybackListener) {
        setListener(object : PlaybackListener {
            override fun onReady(pipeline: MediaPipeline) {}
            override fun onStop(pipeline: MediaPipeline) {}
            override fun onFrame(pipeline: MediaPipeline, frame: EncodedFrame) = listener.onFrame(pipeline, frame)
            override fun onStart(pipeline: MediaPipeline) {}
            override fun onComplete(pipeline: MediaPipeline) = listener.onStart(pipeline)
            override fun onMessage(pipeline: MediaPipeline, msg: String) {}
            override fun onRelease(pipeline: MediaPipeline) {}
        })
    }
}
