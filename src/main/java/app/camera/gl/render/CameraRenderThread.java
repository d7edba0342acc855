/*
 * A Looper thread that owns the EGL context, window surface, camera texture and filter chain for
 * camera preview rendering. run publishes its looper under this object's monitor, and getHandler
 * blocks on that through waitForLooper, so work can then arrive as RenderHandler messages. The
 * camera SurfaceTexture is bound lazily: once needsAttach is set, attachTexture makes a fresh GL
 * texture and attaches the SurfaceTexture to it, and every call then latches the newest frame and
 * its transform matrix. When the loop quits, queued tasks run, messages are dropped, and release
 * tears down the capture reader, texture, filters and EGL objects on this thread.
 */
package app.camera.gl.render;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLES30;
import android.os.Looper;
import android.os.Process;
import android.util.Log;
import android.view.Surface;

import java.lang.ref.WeakReference;

import app.camera.gl.params.FilterHolder;
import app.camera.gl.egl.EglCore;
import app.camera.gl.egl.EglSurfaceBase;
import app.camera.lib.gl.core.util.GlUtils;

public class CameraRenderThread extends Thread {
    public volatile boolean running;
    public final CameraRenderer filterChain;
    public EglCore eglCore;
    public EglSurfaceBase eglSurface;
    public Looper looper;
    /**
     * Guards filter switching and one-shot frame capture in RenderHandler.
     */
    public final Object lock = new Object();
    public Context context;
    public FilterHolder filterHolder;
    /**
     * Set by SurfaceTextureUpdater when a different SurfaceTexture is installed, and cleared by
     * attachTexture.
     */
    public volatile boolean needsAttach;
    public WeakReference<SurfaceTexture> surfaceTextureRef;
    public final float[] transformMatrix = new float[16];
    /**
     * -1 means no camera texture is attached yet; the draw message skips rendering while it is -1.
     */
    public int textureId = -1;
    public int threadPriority = Process.THREAD_PRIORITY_DISPLAY;
    private RenderHandler handler;

    /**
     * Created lazily on the first capture request; outputTexture is the last texture the chain
     * produced, which capture draws from.
     */
    public FrameReader drawer;
    public int outputTexture;

    public CameraRenderThread(Context context) {
        super("CameraRenderer");
        this.context = context;
        filterHolder = FilterHolder.DEFAULT;
        filterChain = new CameraRenderer();
        running = false;
    }

    public RenderHandler getHandler() {
        // Created once, after waitForLooper has returned the looper that run published.
        if (handler == null) {
            handler = new RenderHandler(waitForLooper(), this);
        }
        return handler;
    }

    public void initRender(android.view.Surface surface) {
        // With no context, nothing is set up and the filter chain is not initialised.
        if (context == null) {
            return;
        }
        Log.d("CameraRenderer", "initRender: ");
        eglCore = new EglCore(null, 1);
        eglSurface = new EglSurfaceBase(eglCore, surface, false);
        // GL state and filterChain.init need this context current on the calling thread, so
        // makeCurrent comes first.
        eglSurface.makeCurrent();
        GLES30.glDisable(GLES30.GL_DITHER);
        GLES30.glClearColor(0, 0, 0, 0);
        GLES30.glEnable(GLES30.GL_CULL_FACE);
        GLES30.glEnable(GLES30.GL_DEPTH_TEST);
        filterChain.init(context);
    }

    public void onSurfaceChanged(int width, int height) {
        Log.d("CameraRenderer", "onSurfaceChanged: 预览width = " + width + ",高度height = " + height);
        RenderHandler handler = getHandler();
        // Width and height travel in arg1 and arg2 so the resize runs on the render thread.
        handler.sendMessage(handler.obtainMessage(2, width, height));
    }

    /**
     * The preview's size: the camera frame is drawn at this size and the surface is resized to it
     * (message 2 sizes the filters on the render thread).
     */
    public void setPreviewSize(int width, int height) {
        // The frame size is stored before the message is posted, so message 2 sees nonzero frame
        // sizes and rebuilds vertices.
        filterChain.frameWidth = width;
        filterChain.frameHeight = height;
        onSurfaceChanged(width, height);
    }

    //挂载纹理
    public final void attachTexture(SurfaceTexture st) {
        // Uses the same monitor as SurfaceTextureUpdater, so needsAttach and the texture reference
        // are read together.
        synchronized (this) {
            if (needsAttach) {
                // Drops the previous texture before a new SurfaceTexture is attached.
                if (textureId != -1) {
                    GLES30.glDeleteTextures(1, new int[]{textureId}, 0);
                }
                textureId = GlUtils.generateTexture();
                try {
                    st.attachToGLContext(textureId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Cleared even when attachToGLContext throws, so the attach is retried only after
                // another texture is installed.
                needsAttach = false;
            }
        }
        try {
            // Latches the newest camera image into textureId and copies its transform matrix,
            // which message 4 hands to the first filter.
            st.updateTexImage();
            st.getTransformMatrix(transformMatrix);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public final Looper waitForLooper() {
        // Returns null at once if the thread was never started; otherwise it waits on this until
        // run sets looper and calls notifyAll, ignoring interrupts.
        if (!isAlive()) return null;
        synchronized (this) {
            while (isAlive() && looper == null) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    // 忽略中断，继续等待
                }
            }
        }
        return looper;
    }

    public void release() {
        Log.d("CameraRenderer", "release: 释放所有资源");
        FrameReader drawer = this.drawer;
        if (drawer != null) {
            if (drawer.outputSurface != null) {
                // The capture surface is made current first so its filter and reader are released
                // in its own context, then its surface and context are released last.
                drawer.outputSurface.makeCurrent();
            }
            if (drawer.imageReader != null) {
                drawer.imageReader.close();
                drawer.imageReader = null;
            }
            if (drawer.filter != null) {
                drawer.filter.release();
                drawer.filter = null;
            }
            if (drawer.outputSurface != null) {
                drawer.outputSurface.release();
                drawer.outputSurface = null;
            }
            if (drawer.eglCore != null) {
                drawer.eglCore.release();
                drawer.eglCore = null;
            }
            this.drawer = null;
        }
        // 删除纹理
        if (eglSurface != null) {
            try {
                // The main surface is made current again so the camera texture and the chain's
                // buffers are deleted in the context that created them.
                eglSurface.makeCurrent();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (textureId != -1) {
            GLES30.glDeleteTextures(1, new int[]{textureId}, 0);
            textureId = -1;
        }
        // 释放渲染器
        filterChain.releaseBuffers();
        filterChain.releaseRenderers();
        filterChain.context = null;
        if (surfaceTextureRef != null) surfaceTextureRef.clear();

        // 释放EGL资源
        if (eglSurface != null) {
            eglSurface.release();
            eglSurface = null;
        }
        if (eglCore != null) {
            eglCore.release();
            eglCore = null;
        }
    }


    @Override
    public void run() {
        Looper.prepare();
        // Publishing under the monitor with notifyAll wakes any caller blocked in waitForLooper.
        synchronized (this) {
            looper = Looper.myLooper();
            notifyAll();
        }

        Process.setThreadPriority(threadPriority);
        // Blocks until the looper quits; cleanup below then runs on this same thread, while its GL
        // context can still be made current.
        Looper.loop();

        getHandler().runPendingTasks();
        getHandler().removeCallbacksAndMessages(null);
        release();
        running = false;
        Log.d("CameraRenderer", "Thread has delete!");
    }
}
