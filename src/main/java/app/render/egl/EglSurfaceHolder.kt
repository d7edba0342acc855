/*
 * Pairs an EglCore with an EGL surface; both start null.
 */
package app.render.egl

import android.opengl.EGLSurface

class EglSurfaceHolder {
    var core : EglCore? = null
    var surface: EGLSurface? = null
}
