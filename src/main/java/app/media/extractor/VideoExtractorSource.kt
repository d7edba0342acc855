/*
 * Supplies video samples from a file by wrapping a SampleReader. getFormat picks the first video
 * track, and readSample then reads from that track. Time and flags come from the most recent read,
 * and stop releases the extractor.
 */
package app.media.extractor

import android.media.MediaFormat
import app.player.surface.MediaSampleSource
import java.nio.ByteBuffer

class VideoExtractorSource(filepath : String) : MediaSampleSource {
    val reader = SampleReader(filepath)

    override fun getFormat(): MediaFormat? {
        val n = reader.extractor!!.trackCount
        for (i in 0 until n) {
            val f = reader.extractor!!.getTrackFormat(i)
            val mime = f.getString(MediaFormat.KEY_MIME)
            // Stops at the first match, so a later video track is ignored.
            if (mime?.startsWith("video/") == true) {
                reader.videoTrackIndex = i
                break
            }
        }
        // Returns null for a file with no video track.
        return if (reader.videoTrackIndex  >= 0) {
            reader.extractor!!.getTrackFormat(reader.videoTrackIndex )
        } else {
            null
        }
    }

    override fun getSampleTime(): Long {
        return  reader.sampleTime
    }
    override fun getSampleFlags(): Int {
         return reader.sampleFlags
    }

    override fun readSample(byteBuffer: ByteBuffer): Int {
        return reader.readSample(byteBuffer)
    }
    /**
     * Setting the extractor to null makes stop harmless on a second call.
     */
    override fun stop() {
        reader.extractor?.release()
        reader.extractor = null
    }
}
