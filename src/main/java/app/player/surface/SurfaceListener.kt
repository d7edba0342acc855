/*
 * Pipeline listener that starts video on the given surface when the pipeline starts and pauses the
 * encoder's video surface task on every frame; all other callbacks do nothing.
 */
package app.player.surface

import android.view.Surface

class SurfaceListener(
    val encoder: EncoderUtil,
    val url: String,
    val surface: Surface
) : PlaybackListener {

    override fun onFrame(pipeline: MediaPipeline, frame: EncodedFrame) {
        // The task is read at call time, so a frame arriving while it is null is ignored.
        val task = encoder.videoSurfaceTask
        task?.pause()
    }

    override fun onStart(pipeline: MediaPipeline) {
        // Uses the url and surface captured at construction.
        encoder.startVideoSurface(url, surface)
    }

    override fun onReady(pipeline: MediaPipeline) {}
    override fun onStop(pipeline: MediaPipeline) {}
    override fun onMessage(pipeline: MediaPipeline, msg: String) {}
    override fun onComplete(pipeline: MediaPipeline) {}
    override fun onRelease(pipeline: MediaPipeline) {}
}
