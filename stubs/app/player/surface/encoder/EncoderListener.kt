// Stand-in (with VideoEncoder) for the clips encoder's MediaCodec video encoder callbacks (a device).
package app.player.surface.encoder

interface EncoderListener {
    fun onEncoderReleased(encoder: VideoEncoder)
}
