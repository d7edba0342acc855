/*
 * Declares a media sample source: its format, the current sample's time and flags, buffer reads
 * and stopping.
 */
package app.player.surface

import android.media.MediaFormat
import java.nio.ByteBuffer

interface MediaSampleSource {
    fun getFormat(): MediaFormat?
    
    fun getSampleTime(): Long
    
    fun getSampleFlags(): Int
    
    fun readSample(buffer: ByteBuffer): Int
    
    fun stop()
}
