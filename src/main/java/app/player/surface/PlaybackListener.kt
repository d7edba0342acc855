/*
 * Callbacks a MediaPipeline reports its lifecycle, frames and messages through; each passes the
 * pipeline itself, so one listener can serve several pipelines.
 */
package app.player.surface

interface PlaybackListener {
    fun onReady(pipeline: MediaPipeline)
    fun onStop(pipeline: MediaPipeline)
    fun onFrame(pipeline: MediaPipeline, frame: EncodedFrame)
    fun onStart(pipeline: MediaPipeline)
    fun onComplete(pipeline: MediaPipeline)
    fun onMessage(pipeline: MediaPipeline, msg: String)
    fun onRelease(pipeline: MediaPipeline)
}
