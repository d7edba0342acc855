/*
 * Pipeline listener that calls startVideo with its url and surface when the pipeline starts and
 * pauses the encoder's videoTask on every frame; remaining callbacks are empty.
 */
package app.player.surface

import android.view.Surface

class VideoTaskListener(
    val encoder: EncoderUtil,
    val url: String,
    val surface: Surface
) : PlaybackListener {

    override fun onFrame(pipeline: MediaPipeline, frame: EncodedFrame) {
        // The task is read at call time, so a frame arriving while it is null does nothing.
        val task = encoder.videoTask
        task?.pause()
    }

    override fun onStart(pipeline: MediaPipeline) {
        // Uses the url and surface captured at construction.
        encoder.startVideo(url, surface)
    }

    override fun onReady(pipeline: MediaPipeline) {}
    override fun onStop(pipeline: MediaPipeline) {}
    override fun onMessage(pipeline: MediaPipeline, msg: String) {}
    override fun onComplete(pipeline: MediaPipeline) {}
    override fun onRelease(pipeline: MediaPipeline) {}
}
