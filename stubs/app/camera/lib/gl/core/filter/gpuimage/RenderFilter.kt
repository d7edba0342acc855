// Stand-in for the camera GL toolkit's colour filter built from an unzipped filter (its shaders and
// lookup images): keeps the filter data; draws nothing.
package app.camera.lib.gl.core.filter.gpuimage

import android.content.Context
import app.gl.filter.GlFilter
import app.unzip.model.UnzipInfo

class RenderFilter(context: Context?, val unzipInfo: UnzipInfo) :
    GlFilter(context, unzipInfo.data.firstOrNull()?.vertexShader, unzipInfo.data.firstOrNull()?.fragmentShader)
