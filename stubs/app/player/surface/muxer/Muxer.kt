// Stand-in for the clips encoder's muxer over android.media.MediaMuxer (a device): it writes the
// samples the encoders hand it, in arrival order, into ext-files/muxer/video_output.mp4 (no MP4
// container), reports start on the first sample and finish once the video track and the audio
// track (or its absence) have ended.
package app.player.surface.muxer

import android.media.MediaCodec
import app.base.di.AppComponentHolder
import java.io.File
import java.io.FileOutputStream

class Muxer {

    /** The muxer's observer: start, progress and finish of the output file. */
    interface Player2 {
        fun onProgress(progress: Int)
        fun onStart()
        fun finish()
    }

    @Volatile var audioDisabled: Boolean = false
    @Volatile var audioEnded: Boolean = false
    @Volatile var videoEnded: Boolean = false
    private var listener: Player2? = null
    private var out: FileOutputStream? = null
    private var finished = false

    val outputFile: File
        get() = File(AppComponentHolder.baseAppComponent.context().getExternalFilesDir("muxer"), "video_output.mp4")

    fun setListener(listener: Player2?) {
        this.listener = listener
    }

    private fun open() {
        if (out != null) return
        val file = outputFile
        file.parentFile?.mkdirs()
        out = FileOutputStream(file, false)
        listener?.onStart()
    }

    /** Appends one encoded sample of [track] (TRACK_VIDEO or TRACK_AUDIO). */
    @Synchronized
    fun writeSampleData(track: Int, data: ByteArray, info: MediaCodec.BufferInfo) {
        if (finished) return
        open()
        out!!.write(data, 0, info.size.coerceAtMost(data.size))
    }

    @Synchronized
    fun endTrack(track: Int) {
        if (track == TRACK_VIDEO) videoEnded = true else audioEnded = true
        checkFinish()
    }

    /** Closes the file and reports finish once every track has ended. */
    @Synchronized
    fun checkFinish() {
        if (finished || !videoEnded || !(audioEnded || audioDisabled)) return
        finished = true
        open()
        out?.close()
        out = null
        listener?.finish()
    }

    companion object {
        const val TRACK_VIDEO = 0
        const val TRACK_AUDIO = 1
    }
}
