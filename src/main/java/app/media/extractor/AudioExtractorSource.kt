/*
 * Supplies audio samples from a file to a player by wrapping a SampleReader. getFormat chooses the
 * audio track, and the reader then reads from that track. Time, flags and sample reads pass
 * straight through, and stop releases the extractor, so nothing may be read afterwards.
 */
package app.media.extractor

import android.media.MediaFormat
import android.util.Log
import app.player.surface.MediaSampleSource
import java.nio.ByteBuffer

class AudioExtractorSource(filePath: String) : MediaSampleSource {
    val reader = SampleReader(filePath)
    override fun getFormat(): MediaFormat? {
        val n = reader.extractor!!.trackCount
        for (i in 0 until n) {
            val f = reader.extractor!!.getTrackFormat(i)
            val mime = f.getString(MediaFormat.KEY_MIME)
            // The first track whose MIME type starts with audio/ wins, so for tracks video/avc and
            // audio/mp4a-latm the index is 1.
            if (mime?.startsWith("audio/") == true) {
                // Logs the previously selected index before it is replaced
                Log.i("MMEX", "getAudioFormat: " + reader.audioTrackIndex)
                reader.audioTrackIndex = i
                break
            }
        }
        // Returns null when there is no audio track, because the index stays -1.
        return if (reader.audioTrackIndex >= 0) reader.extractor!!.getTrackFormat(reader.audioTrackIndex)
        else null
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
    override fun stop() {
        reader.extractor?.release()
        reader.extractor = null
    }
}
