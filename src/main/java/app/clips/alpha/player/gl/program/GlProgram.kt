package app.clips.alpha.player.gl.program

import android.content.res.Resources
import android.opengl.GLES20
import android.util.Log

/** The alpha player's shader helpers: reads a shader source from the app's assets ("" when absent), compiles it (0 on failure). */
object GlProgram {
    fun readShaderAsset(resources: Resources, name: String): String =
        runCatching { resources.assets.open(name).bufferedReader().use { it.readText() } }.getOrDefault("")

    fun compileShader(type: Int, source: String): Int {
        // An empty source, including a failed read, returns 0 without any GL call.
        if (source.isEmpty()) return 0
        val shader = GLES20.glCreateShader(type)
        // glCreateShader returns 0 on error, such as when no GL context is current.
        if (shader == 0) return 0
        GLES20.glShaderSource(shader, source)
        GLES20.glCompileShader(shader)
        val status = IntArray(1)
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0)
        if (status[0] == 0) {
            // A failed shader is deleted so its name is not kept; the info log is not read.
            GLES20.glDeleteShader(shader)
            return 0
        }
        return shader
    }

    fun logMessage(level: Int, msg: String) {
        // Levels above 0 log as errors, all others as debug.
        if (level > 0) Log.e("GlProgram", msg) else Log.d("GlProgram", msg)
    }
}
