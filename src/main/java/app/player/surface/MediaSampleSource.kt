package app.player.surface

import android.media.MediaFormat
import java.nio.ByteBuffer

interface MediaSampleSource {
    val format: MediaFormat?
    
    val sampleTime: Long
    
    fun getSampleFlags(): Int
    
    /**
     * Samples are read into a buffer that the caller supplies.
     */
    fun readSample(buffer: ByteBuffer?): Int
    
    fun stop()
}
