/*
 * When the video encoder is released, this tells the GL render thread to stop, wakes it with a
 * render request and detaches the encoder surface.
 */
package app.player.surface

import app.player.surface.encoder.EncoderListener
import app.player.surface.encoder.VideoEncoder
import com.lc.fve.opengl.egl.CustomerGLRenderer

class EncoderReleaseListener(val owner: EncoderUtil) : EncoderListener {
    override fun onEncoderReleased(encoder: VideoEncoder) {
        val renderer = owner.renderer
        val state = renderer.renderThread
        state.renderState = CustomerGLRenderer.RenderState.STOP
        state.requestRender()
        renderer.encoderSurface = null
    }
}
