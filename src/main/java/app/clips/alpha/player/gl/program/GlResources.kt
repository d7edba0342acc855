package app.clips.alpha.player.gl.program

import android.content.res.Resources
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

/** One renderer's GL state: program, attribute locations, texture, matrix and the quad's buffers (texture coordinates turned by the video rotation). */
class GlResources(val context: Resources) {
    var program = 0
    var positionLocation = 0
    var texCoordLocation = 0
    var mvpMatrixLocation = 0
    var textureLocation = 0
    var textureId = 0
    var mvpMatrix = FloatArray(16)
    /**
     * The four screen corners in triangle-strip order: bottom-left, bottom-right, top-left,
     * top-right.
     */
    val vertexBuffer: FloatBuffer = floatBuffer(floatArrayOf(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f))
    val textureCoordBuffer: FloatBuffer = floatBuffer(FloatArray(8))

    init {
        setVideoOrientation(0)
    }

    fun setVideoOrientation(rotation: Int) {
        val coords = when (rotation) {
            // Only exactly 90, 180 and 270 rotate; any other value, such as -90 or 360, uses the
            // unrotated coordinates.
            90 -> floatArrayOf(1f, 1f, 1f, 0f, 0f, 1f, 0f, 0f)
            180 -> floatArrayOf(1f, 0f, 0f, 0f, 1f, 1f, 0f, 1f)
            270 -> floatArrayOf(0f, 0f, 0f, 1f, 1f, 0f, 1f, 1f)
            else -> floatArrayOf(0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f)
        }
        // Eight values fill the buffer's capacity exactly; position(0) makes GL read from the
        // first one.
        textureCoordBuffer.clear()
        textureCoordBuffer.put(coords)
        textureCoordBuffer.position(0)
    }

    private fun floatBuffer(values: FloatArray): FloatBuffer =
        ByteBuffer.allocateDirect(values.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().apply {
            put(values)
            position(0)
        }
}
