// Stand-in for the camera GL toolkit's filters (GLES shader programs, a renderer): a filter keeps its
// shaders and sizes; drawing passes the input texture through unchanged and draws nothing.
package app.gl.filter

import android.content.Context

open class GlFilter(val context: Context?, val vertexShader: String?, val fragmentShader: String?) {
    var textureWidth = 0
    var textureHeight = 0
    var outputWidth = 0
    var outputHeight = 0
    var frameBufferReady = false

    fun setTextureSize(width: Int, height: Int) {
        textureWidth = width
        textureHeight = height
    }

    fun initFrameBuffer(width: Int, height: Int) {
        frameBufferReady = width > 0 && height > 0
    }

    fun setOutputSize(width: Int, height: Int) {
        outputWidth = width
        outputHeight = height
    }

    open fun onDrawFrame(textureId: Int, width: Int, height: Int): Int = textureId

    fun drawToScreen(textureId: Int, width: Int, height: Int) {}

    open fun release() {
        frameBufferReady = false
    }
}

/** The camera input filter (external OES texture with the SurfaceTexture's transform). */
class MatrixFilter(context: Context?) : GlFilter(context, null, null) {
    @JvmField
    var matrix: FloatArray = FloatArray(16)
}
