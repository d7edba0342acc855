package alpha.render.normal

import android.graphics.SurfaceTexture
import android.opengl.GLSurfaceView
import android.view.Surface
import com.media.video.alpha.core.view.AlphaVideoViewCallback
import com.cc.bb.module_clips.alpha_player.model.ScaleType

/**
 * Renders video frames with GL from a SurfaceTexture. Each renderer carries a tag, returned by
 * getTag(); calls that take a videoTag apply only to the renderer with that tag.
 */
interface AlphaRenderer : AlphaVideoViewCallback, GLSurfaceView.Renderer, SurfaceTexture.OnFrameAvailableListener {

    fun startRendering(videoTag: Int)

    fun updateVideoSize(videoTag: Int, layoutWidth: Float, layoutHeight: Float, videoWidth: Float, videoHeight: Float, rotation: Int)

    /**
     * Must be set before the GL surface is created, because the Surface is handed out only at
     * creation time.
     */
    fun setSurfaceListener(releaseSurfaceHandler: SurfaceListener)

    fun stopRendering(videoTag: Int)

    fun getTag(): Int

    fun setRendering(enabled: Boolean)

    fun setScaleType(scaleType: ScaleType)

    interface SurfaceListener {
        /**
         * Receives the [Surface] created by the [AlphaRenderer] once its GL surface exists.
         *
         * @param s the Surface that can be used as a render target
         */
        fun onSurfaceAvailable(s: Surface?)
    }
}
