/*
 * Holds the EGL display, config and context, which start as EGL14's "no display" and "no context"
 * values.
 */
package app.render.egl

import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLDisplay

class EglCore {
    var display: EGLDisplay = EGL14.EGL_NO_DISPLAY
    var config: EGLConfig? = null
    var context: EGLContext? = EGL14.EGL_NO_CONTEXT
}
