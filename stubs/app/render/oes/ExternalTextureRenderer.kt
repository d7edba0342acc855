// Stand-in for the clips encoder's OES texture layer (a GL program drawing a decoder's SurfaceTexture
// into the output, a device): it keeps its size and hands the SurfaceTexture the render thread gives
// it to its callback (which starts that layer's decoder).
package app.render.oes

import android.graphics.SurfaceTexture

open class ExternalTextureRenderer {
    var width: Int = 0
    var height: Int = 0
    private var callback: ((SurfaceTexture) -> Unit)? = null

    fun setCallback(callback: (SurfaceTexture) -> Unit) {
        this.callback = callback
    }

    fun onSurfaceTextureAvailable(texture: SurfaceTexture) {
        callback?.invoke(texture)
    }
}
