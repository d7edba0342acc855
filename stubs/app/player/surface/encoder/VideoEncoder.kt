// Stand-in for the clips encoder's MediaCodec H.264 encoder (a device): its input surface takes no
// pixels; the source frames given to encodeFrame go to the muxer's video track as they are.
package app.player.surface.encoder

import android.graphics.SurfaceTexture
import android.view.Surface
import app.player.surface.muxer.Muxer

class VideoEncoder(muxer: Muxer, val width: Int, val height: Int, val bitRate: Int) :
    SampleEncoder(muxer, Muxer.TRACK_VIDEO) {
    val surface: Surface? = Surface(SurfaceTexture(0))
    private var listener: EncoderListener? = null

    fun setVideoEncoderListener(listener: EncoderListener?) {
        this.listener = listener
    }

    override fun onReleased() {
        listener?.onEncoderReleased(this)
    }
}
