/*
 * A GLSurfaceView that is its own renderer and composites every registered AlphaRenderer onto one
 * transparent surface. Renderers are added with a tag, and the GL callbacks for surface creation,
 * size change and drawing are forwarded to each renderer in insertion order. When a renderer
 * reports a Surface through the inner listener, that surface is stored by tag and handed to the
 * player controller, which is then resumed. For that reason setPlayerController must be called
 * before a surface becomes available, or playback is not started. Size, scale and enable calls are
 * broadcast to the renderers, which receive the tag along with them.
 */
package com.cc.bb.module_clips.alpha_player.widget

import android.content.Context
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import android.util.SparseArray
import android.view.Surface
import android.view.View
import com.cc.bb.module_clips.alpha_player.model.ScaleType
import com.media.video.alpha.core.player.VideoPlayer
import alpha.render.normal.AlphaRenderer
import com.media.video.alpha.core.view.AlphaVideoView
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

/**
 * 混合渲染输出SurfaceView
 */
class GLESComposeView(context: Context, attrs: AttributeSet?) :
        GLSurfaceView(context, attrs), AlphaVideoView, GLSurfaceView.Renderer {

    var mPlayerController: VideoPlayer? = null
    var mVideoWidth = 0f
    var mVideoHeight = 0f
    var mScaleType: ScaleType = ScaleType.ScaleAspectFill

    @Volatile
    private var surfaceReady = false

    private val listeners: ArrayList<SurfaceListener> by lazy { ArrayList<SurfaceListener>() }

    val surfaces by lazy { SparseArray<Surface>() }
    private val renderers by lazy { ArrayList<AlphaRenderer>() }

    init {
        setEGLContextClientVersion(2)
        // Eight bits per RGBA channel keep an alpha channel so transparent pixels survive
        // compositing; a 16-bit depth buffer is used and there is no stencil buffer.
        setEGLConfigChooser(8, 8, 8, 8, 16, 0)
        //region alpha configuration
        setZOrderOnTop(false)
        setPreserveEGLContextOnPause(true)
        //endregion
        setRenderer(this)
        // Frames are drawn only on requestRender or surface events, not continuously.
        renderMode = RENDERMODE_WHEN_DIRTY
    }

    override fun setVideoSize(tag: Int, videoWidth: Float, videoHeight: Float, rotation: Int) {
        // A non-positive size keeps the last stored dimensions, yet renderers are still updated
        // with the view's current measured size; for example 0×720 keeps the previous width and
        // height.
        if (videoWidth > 0 && videoHeight > 0) {
            this.mVideoWidth = videoWidth
            this.mVideoHeight = videoHeight
        }
        renderers.forEach { renderer ->
            renderer.updateVideoSize(tag, measuredWidth.toFloat(), measuredHeight.toFloat(), this.mVideoWidth, this.mVideoHeight, rotation)
        }
    }

    override fun releaseRenderer(tag: Int) {
        renderers.forEach {
            it.startRendering(tag)
        }
    }

    override fun addRenderer(renderer: AlphaRenderer) {
        renderers.add(renderer)
        val tag = renderer.getTag()

        // Only attach a surface listener to the first renderer registered with this tag
        val attachRenderer = renderers.firstOrNull { it.getTag() == tag }
        // The new renderer is already in the list, so this is never null. Adding a second renderer
        // with an existing tag gives the earlier renderer another listener, and listeners grows by
        // one.
        if (attachRenderer != null) {
            val listener = SurfaceListener(tag)
            attachRenderer.setSurfaceListener(listener)
            listeners.add(listener)
        }
    }

    override fun removeRenderer(tag: Int) {
        renderers.forEach {
            it.stopRendering(tag)
        }
    }

    fun setRendererEnabled(enabled: Boolean, tag: Int) {
        // Only the first renderer with this tag is toggled.
        renderers.firstOrNull { it.getTag() == tag }?.setRendering(enabled)
    }

    override fun setPlayerController(playerController: VideoPlayer) {
        this.mPlayerController = playerController
    }

    override fun getScaleType(): ScaleType {
        return mScaleType
    }

    override fun setScaleType(scaleType: ScaleType) {
        mScaleType = scaleType
        renderers.forEach {
            it.setScaleType(scaleType)
        }
    }

    override fun getView(): View {
        return this
    }

    override fun onDrawFrame(gl: GL10) {
        GLES20.glClear(
            GLES20.GL_COLOR_BUFFER_BIT or GLES20.GL_DEPTH_BUFFER_BIT
        )
        // GL's default clear color is already transparent black, so setting it after glClear does
        // not change the first frame.
        GLES20.glClearColor(0F, 0F, 0F, 0F)

        // Renderers added later draw over earlier ones.
        renderers.forEach { alphaRenderer ->
            alphaRenderer.onDrawFrame(gl)
        }
    }

    override fun onSurfaceChanged(gl: GL10, width: Int, height: Int) {
        renderers.forEach {
            it.onSurfaceChanged(gl, width, height)
        }
    }

    override fun onSurfaceCreated(gl: GL10, config: EGLConfig) {
        renderers.forEach {
            it.onSurfaceCreated(gl, config)
        }
    }

    override fun releaseSurfaces() {
        // The body repeats per listener, but after the first pass the array is empty. With no
        // listeners, stored surfaces are not released and surfaceReady keeps its value.
        listeners.forEach { _ ->
            for (i in 0 until surfaces.size()) {
                surfaces.valueAt(i)?.release()
            }
            surfaces.clear()
            surfaceReady = false
        }
        listeners.clear()
    }

    inner class SurfaceListener(private val tag: Int) : AlphaRenderer.SurfaceListener {
        override fun onSurfaceAvailable(surface: Surface?) {
            // A later surface for the same tag overwrites the earlier entry.
            surfaces.put(tag, surface)
            surfaceReady = true

            // With no controller set, the surface is only stored, and playback is not resumed.
            mPlayerController?.setSurface(tag, surface)
            mPlayerController?.resume()
        }
    }
}
