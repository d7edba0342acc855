/*
 * Opens a MediaExtractor on a file at construction and reads its samples one at a time. Each read
 * selects the chosen track, fills the buffer, keeps the sample's time and flags, and advances.
 */
package app.media.extractor

import android.media.MediaExtractor
import java.nio.ByteBuffer

class SampleReader(filenname: String) {
    var extractor : MediaExtractor? = null
    init {
        extractor = MediaExtractor()
        extractor!!.setDataSource(filenname)
    }

    var sampleTime : Long = 0
    var sampleFlags : Int = 0
    var audioTrackIndex        = -1
    var videoTrackIndex        = -1

    fun readSample(byteBuffer: ByteBuffer): Int {
        // Clearing lets the sample fill the buffer from position 0.
        byteBuffer.clear()
        // When both indexes are set, the video track takes precedence.
        if (videoTrackIndex >= 0) {
            extractor!!.selectTrack(videoTrackIndex)
        }
        else if (audioTrackIndex >= 0) {
            extractor!!.selectTrack(audioTrackIndex)
        }
        val sz = extractor!!.readSampleData(byteBuffer, 0)
        // A negative size means the end of the stream; the time and flags keep the last sample's
        // values.
        if (sz < 0) return -1
        else {
            sampleTime = extractor!!.sampleTime
            sampleFlags = extractor!!.sampleFlags
            extractor!!.advance()
        }
        return sz
    }
}
