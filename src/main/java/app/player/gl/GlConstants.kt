package app.player.gl

import android.opengl.Matrix

object GlConstants {
    // 4x4 identity matrix, created on first access
    val IDENTITY_MATRIX by lazy(::createIdentityMatrix)

    /**
     * 0x10 is 16 floats, one 4x4 column-major matrix for android.opengl.Matrix.
     */
    private fun createIdentityMatrix() = FloatArray(0x10).also {
        Matrix.setIdentityM(it, 0)
    }
}
