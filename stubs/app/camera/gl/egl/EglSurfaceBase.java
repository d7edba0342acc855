// Stand-in for the camera GL toolkit's EGL window surface (a device): keeps the surface it was made for;
// makeCurrent does nothing, release drops the surface (and releases it when asked to).
package app.camera.gl.egl;

import android.graphics.SurfaceTexture;
import android.opengl.EGLSurface;
import android.view.Surface;

public class EglSurfaceBase {
    public EglCore eglCore;
    public EGLSurface eglSurface;
    private Object window;
    private final boolean releaseSurface;

    public EglSurfaceBase(EglCore eglCore, Surface surface, boolean releaseSurface) {
        this.eglCore = eglCore;
        this.window = surface;
        this.releaseSurface = releaseSurface;
    }

    public EglSurfaceBase(EglCore eglCore, SurfaceTexture surfaceTexture) {
        this.eglCore = eglCore;
        this.window = surfaceTexture;
        this.releaseSurface = false;
    }

    public void makeCurrent() {
    }

    public void release() {
        if (releaseSurface && window instanceof Surface) {
            ((Surface) window).release();
        }
        window = null;
    }
}
