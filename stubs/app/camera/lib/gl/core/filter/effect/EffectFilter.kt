// Stand-in for the camera GL toolkit's beauty filter (smoothing, whitening, ruddiness shader): keeps the
// params it is given each frame; draws nothing.
package app.camera.lib.gl.core.filter.effect

import android.content.Context
import app.camera.gl.params.BeautyParams
import app.camera.gl.params.ParamsConsumer
import app.gl.filter.GlFilter

class EffectFilter(context: Context?) : GlFilter(context, null, null), ParamsConsumer {
    var beautyParams: BeautyParams? = null

    override fun setParams(params: BeautyParams) {
        beautyParams = params
    }
}
