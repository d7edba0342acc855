// Stand-in for the video engine's decoder loop (MediaExtractor -> MediaCodec -> surface/AudioTrack), which
// drives the device's codecs: it reads the source's samples in order and hands each one to the listener
// as an undecoded frame; no codec is configured and nothing is rendered or played.
package app.player.surface

import android.media.MediaCodec
import android.media.MediaFormat
import java.nio.ByteBuffer

abstract class MediaPipeline(val filePath: String) : TimedPlayer {
    var looping: Boolean = false
    @Volatile var isStopped: Boolean = false
        private set
    @Volatile var isPaused: Boolean = false
        private set
    private var listener: PlaybackListener? = null
    private var source: MediaSampleSource? = null
    private var durationUs: Long = 0L

    override val duration: Long
        get() = durationUs

    override fun setListener(listener: PlaybackListener?) {
        this.listener = listener
    }

    abstract fun createSource(path: String): MediaSampleSource

    open fun applyOutputFormat(outputFormat: MediaFormat) {}

    open fun configureCodec(codec: MediaCodec, mediaFormat: MediaFormat): Boolean = true

    open fun startTrack(): Boolean = true

    open fun isAudio(): Boolean = false

    open fun writeBuffer(buffer: ByteBuffer, bufferInfo: MediaCodec.BufferInfo) {}

    open fun release() {}

    /** Opens the source and reports the pipeline ready; once open, lets a paused pipeline read its next frame. */
    override fun advance() {
        if (source != null) {
            isPaused = false
            return
        }
        val src = createSource(filePath)
        source = src
        val format = src.getFormat()
        if (format != null && format.containsKey(MediaFormat.KEY_DURATION)) {
            durationUs = format.getLong(MediaFormat.KEY_DURATION)
        }
        listener?.onReady(this)
    }

    override fun pause() {
        isPaused = !isPaused
    }

    override fun stop() {
        isStopped = true
    }

    override fun run() {
        advance()
        if (source == null) return
        listener?.onStart(this)
        // A device codec takes a moment to configure and start before its first output; callers
        // finish their own set-up (the encoders the frames go to) in that time.
        Thread.sleep(CODEC_START_MS)
        val buffer = ByteBuffer.allocate(1 shl 20)
        do {
            val src = source ?: break
            var size = src.readSample(buffer)
            while (size >= 0 && !isStopped) {
                while (isPaused && !isStopped) Thread.sleep(10)
                val frame = EncodedFrame()
                frame.buffer = buffer
                frame.bufferInfo.set(0, size, src.getSampleTime(), src.getSampleFlags())
                listener?.onFrame(this, frame)
                size = src.readSample(buffer)
            }
        } while (looping && !isStopped && reopen())
        if (isStopped) listener?.onStop(this) else listener?.onComplete(this)
        source?.stop()
        source = null
        release()
        listener?.onRelease(this)
    }

    private fun reopen(): Boolean {
        source?.stop()
        source = null
        advance()
        return source != null
    }

    companion object {
        /** The codec start-up time before the first frame. */
        const val CODEC_START_MS = 50L
    }
}
