// Stand-in for the camera GL toolkit's EGL core (display + context; a device): it opens no display and
// holds no context, so the render thread and the capture reader run without a GPU.
package app.camera.gl.egl;

import android.opengl.EGLContext;
import android.opengl.EGLDisplay;

public class EglCore {
    public EGLDisplay eglDisplay;
    public EGLContext eglContext;

    public EglCore(EGLContext sharedContext, int flags) {
        eglContext = sharedContext;
    }

    public void release() {
        eglDisplay = null;
        eglContext = null;
    }
}
