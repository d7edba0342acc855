// Stand-in for the clips encoder's MediaCodec AAC encoder (a device): the audio frames given to
// encode go to the muxer's audio track as they are.
package app.player.surface.encoder

import app.player.surface.EncodedFrame
import app.player.surface.muxer.Muxer

class AudioEncoder(muxer: Muxer, val channels: Int, val bitRate: Int) :
    SampleEncoder(muxer, Muxer.TRACK_AUDIO) {
    fun encode(frame: EncodedFrame) = encodeFrame(frame)
}
