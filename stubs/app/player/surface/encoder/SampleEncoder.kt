// Stand-in for the clips encoders' MediaCodec loop (a device): frames handed in are queued and, run
// on the caller's executor, written as they are to the muxer track; finish() ends the track.
package app.player.surface.encoder

import android.media.MediaCodec
import app.player.surface.EncodedFrame
import app.player.surface.muxer.Muxer
import java.util.concurrent.LinkedBlockingQueue

abstract class SampleEncoder(protected val muxer: Muxer, private val track: Int) : Runnable {
    private class Sample(val data: ByteArray, val info: MediaCodec.BufferInfo)
    private val queue = LinkedBlockingQueue<Sample>()
    private val end = Sample(ByteArray(0), MediaCodec.BufferInfo())
    @Volatile private var finished = false

    fun encodeFrame(frame: EncodedFrame) {
        if (finished) return
        val buf = frame.buffer ?: return
        val info = frame.bufferInfo
        val data = ByteArray(info.size)
        for (i in 0 until info.size) data[i] = buf.get(info.offset + i)
        val copy = MediaCodec.BufferInfo()
        copy.set(0, info.size, info.presentationTimeUs, info.flags)
        queue.put(Sample(data, copy))
    }

    fun finish() {
        if (finished) return
        finished = true
        queue.put(end)
    }

    override fun run() {
        while (true) {
            val s = queue.take()
            if (s === end) break
            muxer.writeSampleData(track, s.data, s.info)
        }
        muxer.endTrack(track)
        onReleased()
    }

    open fun onReleased() {}
}
