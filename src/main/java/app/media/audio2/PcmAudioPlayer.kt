/*
 * Plays an audio file by decoding it and writing the PCM output to an AudioTrack, through hooks
 * overridden from MediaPipeline with samples read by AudioExtractorSource. applyOutputFormat
 * records the channel count, sample rate and encoding that startTrack uses to build and start the
 * track. writeBuffer copies each decoded chunk into a reusable ShortArray and streams it out.
 * startTrack needs applyOutputFormat to have run first, because sampleRate starts at -1, and
 * writeBuffer needs startTrack to have run first for pcmBuffer and audioTrack.
 */
package app.media.audio2

import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import android.media.MediaCodec
import android.media.MediaFormat
import app.media.extractor.AudioExtractorSource
import app.player.surface.MediaPipeline
import app.player.surface.MediaSampleSource
import java.nio.ByteBuffer

class PcmAudioPlayer(filePath: String) :  MediaPipeline(filePath) {
    var channelCount     : Int       =  1
    var pcmEncoding      : Int       =  2
    var sampleRate       : Int       =  -1
    var audioTrack       : AudioTrack? = null
    var pcmBuffer        : ShortArray? = null

    /**
     * Does nothing when startTrack never created a track.
     */
    override fun release() {
        audioTrack?.stop()
        audioTrack?.release()
    }

    override fun createSource(path: String):MediaSampleSource
    {
        return AudioExtractorSource(path)
    }
    /**
     * If a required key is missing, the exception is printed and earlier values stay, such as
     * sampleRate -1.
     */
    override fun applyOutputFormat(outputFormat: MediaFormat) {
        try {
            channelCount = outputFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
            sampleRate = outputFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE)
            pcmEncoding = if (outputFormat.containsKey(MediaFormat.KEY_PCM_ENCODING)) {
                outputFormat.getInteger(MediaFormat.KEY_PCM_ENCODING)
            } else {
                AudioFormat.ENCODING_PCM_16BIT
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun configureCodec(codec: MediaCodec, mediaFormat: MediaFormat) : Boolean {
        // There is no surface, because output goes to the AudioTrack rather than being rendered.
        codec.configure(mediaFormat, null,  null, 0)
        return true
    }

    override fun startTrack() : Boolean {
        // Any count other than 1 selects stereo, so 6 channels also become CHANNEL_OUT_STEREO.
        val channelOut = if (channelCount == 1) AudioFormat.CHANNEL_OUT_MONO
        else AudioFormat.CHANNEL_OUT_STEREO
        val minSize =
            AudioTrack.getMinBufferSize(sampleRate, channelOut, pcmEncoding)
        // Each short holds two bytes, so a minimum of 3528 bytes gives 1764 shorts.
        pcmBuffer = ShortArray(minSize / 2)
        audioTrack = AudioTrack(
            AudioManager.STREAM_MUSIC, sampleRate, channelOut, pcmEncoding,
            minSize, AudioTrack.MODE_STREAM
        )
        audioTrack!!.play()

        return true
    }

    override fun isAudio()  : Boolean {
        return true
    }
    override fun writeBuffer(buffer: ByteBuffer, bufferInfo: MediaCodec.BufferInfo) {
        // The array grows to fit a larger chunk and never shrinks.
        if (pcmBuffer!!.size  <  ( bufferInfo.size / 2))
            pcmBuffer = ShortArray(bufferInfo.size / 2)
        // asShortBuffer starts at the current position, so rewinding makes it begin at the first
        // byte.
        buffer.position(0)
        // Reads the chunk as 16-bit samples, so 4096 bytes become 2048 shorts.
        buffer.asShortBuffer().get(pcmBuffer!!, 0, bufferInfo.size / 2)
        audioTrack!!.write(pcmBuffer!!, 0, bufferInfo.size / 2)
    }
}
