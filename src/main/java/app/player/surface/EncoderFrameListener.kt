/*
 * Drives re-encoding from playback of the main clip. For each frame the pipeline delivers, it
 * stamps the frame's presentation time on the GL render thread, requests a render and passes the
 * frame to the owner's video encoder, all under the owner's lock. It then advances the two
 * secondary timed players, records the main clip duration on the first frame and reports percent
 * progress to the owner's player. A stop or completion finishes the encoder and stops all three
 * tasks.
 */
package app.player.surface

import app.text.helpers.TextHelper
import ad.log.Logger
import kotlin.jvm.internal.Ref

class EncoderFrameListener(
    val owner: EncoderUtil,
    val durationRef: Ref.LongRef
) : PlaybackListener {
    override fun onStart(pipeline: MediaPipeline) {}

    override fun onFrame(pipeline: MediaPipeline, frame: EncodedFrame) {
        val encoder = owner.videoEncoder
        // The timestamp is set before requestRender, so the render for this frame uses this
        // frame's time.
        synchronized(owner) {
            val renderer = owner.renderer
            val state = renderer.renderThread
            val timestamp = frame.bufferInfo.presentationTimeUs
            synchronized(state) {
                state.presentationTimeUs = timestamp
            }
            renderer.renderThread.requestRender()
            encoder.encodeFrame(frame)
        }
        owner.videoTask?.advance()
        owner.videoSurfaceTask?.advance()

        // Zero means the duration is not yet known, so it is read once from the main task;
        // pendingTask must be non-null by then.
        if (durationRef.element == 0L) {
            durationRef.element = owner.pendingTask!!.duration
            val log = Logger.get("clips:loading:dialog")
            val sb = TextHelper.newBuilderFromString("videoDuration = ")
            sb.append(durationRef.element)
            sb.append(" ---- video2: ")
            sb.append(owner.videoTask?.duration ?: 0L)
            sb.append(" ---- video3: ")
            sb.append(owner.videoSurfaceTask?.duration ?: 0L)
            log.debug(sb.toString())
        }
        
        val presentationTimeMills = frame.bufferInfo.presentationTimeUs / 1000
        Logger.get("clips:loading:dialog").debug("presentationTimeMills = $presentationTimeMills")
        
        // Encoding progress in percent of the main clip's duration, capped at 100
        var progress = frame.bufferInfo.presentationTimeUs / 1000.0f / durationRef.element * 100
        // Example: a frame 4,500,000 µs into a 3000 ms clip gives 150, which is clamped to 100.
        if (progress > 100.0f) {
            progress = 100.0f
        }
        owner.player?.onProgress(progress.toInt())
    }

    override fun onStop(pipeline: MediaPipeline) {
        // The secondary tasks may be null and are then skipped.
        owner.videoEncoder.finish()
        owner.pendingTask?.stop()
        owner.videoTask?.stop()
        owner.videoSurfaceTask?.stop()
    }

    override fun onMessage(pipeline: MediaPipeline, msg: String) {}
    override fun onReady(pipeline: MediaPipeline) {}
    /** The main clip played to its end: the same as a stop, the encoder is finished. */
    override fun onComplete(pipeline: MediaPipeline) = onStop(pipeline)
    override fun onRelease(pipeline: MediaPipeline) {}
    fun onPause(pipeline: MediaPipeline) {}
    fun onResume(pipeline: MediaPipeline) {}
    fun onReset(pipeline: MediaPipeline) {}
}
