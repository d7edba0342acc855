// Stand-in for the clips encoder's EGL render thread (GL on the encoder's input surface, a device):
// it keeps the layers given to it and, when the output surface is created, hands each texture layer
// a SurfaceTexture (which starts that layer's decoder); nothing is drawn.
package com.lc.fve.opengl.egl

import android.graphics.SurfaceTexture
import android.view.Surface
import app.render.oes.ExternalTextureRenderer

class CustomerGLRenderer {
    enum class RenderMode { RENDER_WHEN_DIRTY, RENDER_CONTINUOUSLY }

    enum class RenderState { START, RENDER, STOP }

    class RenderThread {
        @Volatile var presentationTimeUs: Long = 0L
        @Volatile var renderState: RenderState = RenderState.START
        @Volatile var renderCount: Int = 0
            private set

        fun requestRender() {
            if (renderState != RenderState.STOP) renderCount++
        }
    }

    val renderThread = RenderThread()
    @Volatile var encoderSurface: Surface? = null
    var renderMode: RenderMode = RenderMode.RENDER_CONTINUOUSLY
        private set
    val layers: MutableList<Any> = ArrayList()
    private var width = 0
    private var height = 0

    /** Adds a layer (a texture renderer or a sticker drawer) drawn in the order added. */
    fun setTextureId(layer: Any) {
        layers.add(layer)
    }

    fun setRenderMode(mode: RenderMode) {
        renderMode = mode
    }

    fun onSurfaceCreated(surface: Surface) {
        encoderSurface = surface
        renderThread.renderState = RenderState.RENDER
        layers.filterIsInstance<ExternalTextureRenderer>().forEach { it.onSurfaceTextureAvailable(SurfaceTexture(0)) }
    }

    fun onSurfaceChanged(width: Int, height: Int) {
        this.width = width
        this.height = height
    }
}
