package unnamed

import android.graphics.SurfaceTexture
import android.view.Surface
import app.player.surface.EncoderUtil

/**
 * The texture callback of an overlay layer of the clips encoder: once the layer's SurfaceTexture
 * exists, its video starts decoding onto it — layer 0 the template video, layer 1 the effect video.
 */
class video_texture_available_Call_back(
    private val index: Int,
    private val encoder: EncoderUtil
) : (SurfaceTexture) -> Unit {
    override fun invoke(texture: SurfaceTexture) {
        // The Surface wraps the layer's texture so the decoder can render onto it.
        val surface = Surface(texture)
        // Any index other than 0 is treated as the effect layer. If that layer's video is null,
        // nothing starts.
        if (index == 0) {
            encoder.template?.let { encoder.startVideo(it, surface) }
        } else {
            encoder.effect?.let { encoder.startVideoSurface(it, surface) }
        }
    }
}
