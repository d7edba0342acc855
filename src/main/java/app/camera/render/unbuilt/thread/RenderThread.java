/*
 * Owns a looper thread that holds the camera EGL context and renders through its RenderHandler.
 * Callers start the thread; getHandler then blocks until run has published the looper, and after
 * that, messages set up the EGL surface, apply sizes, render frames and release. Frame data comes
 * from a SurfaceTexture attached to an external OES texture that updateTexture creates on demand.
 * When the looper quits, run drains pending tasks, drops queued messages and releases the GL and
 * EGL objects on this thread.
 */
package app.camera.render.thread;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES30;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.util.Log;
import android.view.Surface;

import app.camera.ApiBindingViewModel.GlUtil;
import app.camera.render.ClipsComposeFragment;
import app.camera.render.RenderState;
import app.camera.render.AdSession2.gl.EglCore;
import app.camera.render.AdSession2.gl.EglWindowSurface;

import java.lang.ref.WeakReference;

public
class RenderThread extends Thread
{
    public Context context;

    public final GlFilterChain filterChain;
    // 渲染帧管理类
    public RenderState state;

    public ClipsComposeFragment pipeline;

    public EglWindowSurface eglSurface;

    public WeakReference<SurfaceTexture> surfaceTextureRef;

    public EglCore eglCore;

    public Looper looper;

    public RenderHandler handler;

    public int resultId;


    /**
     * A 4x4 texture transform copied from the SurfaceTexture on each update and handed to the
     * camera input filter.
     */
    public final float[] transformMatrix = new float[16];

    /**
     * -1 means no external texture exists; release resets it to -1.
     */
    public int textureId = -1;

    /**
     * While this is true, the next updateTexture replaces the external texture and attaches the
     * SurfaceTexture to it.
     */
    public volatile boolean texturePending;

    /**
     * Cleared in the constructor and again after the looper stops.
     */
    public volatile boolean running;

    public int threadPriority = Process.THREAD_PRIORITY_DISPLAY;

    /**
     * Guards pipeline creation and the state.enabled flag during frame rendering.
     */
    public final Object lock = new Object();

    /**
     * Builds the handler on first use, on this thread's looper. Call it only after start, because
     * waitForLooper returns null for a thread that is not alive.
     */
    public RenderHandler getHandler()
    {
        if ( null == handler )
        {
            handler = new RenderHandler(waitForLooper(), this);
        }
        return handler;
    }

    public RenderThread(Context context)
    {
        super("CameraRenderer");
        this.context = context;
        state = RenderState.INSTANCE;
        filterChain = new GlFilterChain();
        running = false;
    }

    public void initRender(Surface surface)
    {
        // Without a context the filter chain cannot be initialized, so the whole setup is skipped.
        if ( null == context )
        {
            return;
        }
        Log.d("CameraRenderer", "initRender: ");
        eglCore = new EglCore(null, 1);
        eglSurface = new EglWindowSurface(eglCore, surface, false);
        // The new surface is made current before any GL call, because the state set below and the
        // filter initialization apply to the current context.
        eglSurface.makeCurrent();

        // 初始化 OpenGL ES
        GLES30.glDisable(GLES30.GL_DITHER);
        GLES30.glClearColor(0, 0, 0, 0);
        // Culling and depth testing stay enabled for every later draw on this context.
        GLES30.glEnable(GLES30.GL_CULL_FACE);
        GLES30.glEnable(GLES30.GL_DEPTH_TEST);

        filterChain.init(context);
    }


    /**
     * Can be called from any thread: the size travels as message 2 and is applied on the render
     * thread after any messages already queued.
     */
    public void onSurfaceChanged(int width, int height)
    {
        Log.d("CameraRenderer", "onSurfaceChanged: 预览width = " + width + ",高度height = " + height);
        RenderHandler handler = getHandler();
        Message message = handler.obtainMessage(2, width, height);
        handler.sendMessage(message);
    }

    /**
     * Does the same setup as the Surface variant but targets a SurfaceTexture window, and it does
     * not check for a null context first.
     */
    void initRender(SurfaceTexture surfaceTexture)
    {
        Log.d("CameraRenderer", "initRender: ");
        eglCore = new EglCore(null, 1);
        eglSurface = new EglWindowSurface(eglCore, surfaceTexture);
        eglSurface.makeCurrent();

        // 初始化 OpenGL ES
        GLES30.glDisable(GLES30.GL_DITHER);
        GLES30.glClearColor(0, 0, 0, 0);
        GLES30.glEnable(GLES30.GL_CULL_FACE);
        GLES30.glEnable(GLES30.GL_DEPTH_TEST);
        filterChain.init(context);
    }

    /**
     * Must run on the render thread with its context current. When a new texture is pending, the
     * old one is deleted, a fresh external OES texture is created with clamped edges, and the
     * SurfaceTexture is attached to it. The newest frame is then latched and its transform copied.
     */
    public final void updateTexture(SurfaceTexture surfaceTexture)
    {
        if ( texturePending )
        {
            if ( textureId != -1 )
            {
                int[] textures = new int[]{textureId};
                GLES30.glDeleteTextures(1, textures, 0);
            }
            // 创建外部纹理用于接收摄像头数据
            int[] ids = new int[1];
            GLES30.glGenTextures(1, ids, 0);
            GlUtil.checkGlError("glGenTextures");
            int texture = ids[0];
            GLES30.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texture);
            GlUtil.checkGlError("glBindTexture " + texture);
            GLES30.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES30.GL_TEXTURE_MIN_FILTER, GLES30.GL_NEAREST);
            GLES30.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES30.GL_TEXTURE_MAG_FILTER, GLES30.GL_LINEAR);
            GLES30.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES30.GL_TEXTURE_WRAP_S, GLES30.GL_CLAMP_TO_EDGE);
            GLES30.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES30.GL_TEXTURE_WRAP_T, GLES30.GL_CLAMP_TO_EDGE);
            GlUtil.checkGlError("glTexParameter");
            textureId = texture;
            // SurfaceTexture throws if it is still attached to another GL context, so
            // texturePending should be set only while it is detached.
            surfaceTexture.attachToGLContext(textureId);
            texturePending = false;
        }
        surfaceTexture.updateTexImage();
        surfaceTexture.getTransformMatrix(transformMatrix);
    }

    /**
     * Blocks the caller until run publishes the looper. Interrupts are ignored, and the loop also
     * ends if the thread dies first, in which case null is returned.
     */
    public final Looper waitForLooper()
    {
        if ( !isAlive() )
        {
            return null;
        }

        synchronized ( this )
        {
            while ( isAlive() && this.looper == null )
            {
                try
                {
                    wait();
                } catch ( InterruptedException e )
                {
                    // Ignore
                }
            }
            // looper不为空直接返回
            return looper;
        }
    }

    /**
     * Pipeline objects are freed while the pipeline's surface is current. The main surface is then
     * made current, so the camera texture and the filter chain's GL objects are deleted before
     * their EGL surface and context are destroyed. Clearing surfaceTextureRef only drops the
     * reference; the SurfaceTexture itself is not released here.
     */
    public void release()
    {
        Log.d("CameraRenderer", "release: 释放所有资源");
        if ( null != pipeline )
        {
            if ( null != pipeline.eglSurface )
            {
                pipeline.eglSurface.makeCurrent();
            }
            if ( null != pipeline.imageReader )
            {
                pipeline.imageReader.close();
                pipeline.imageReader = null;
            }
            if ( null != pipeline.filter )
            {
                pipeline.filter.release();
                pipeline.filter = null;
            }
            if ( null != pipeline.eglSurface )
            {
                pipeline.eglSurface.release();
                pipeline.eglSurface = null;
            }
            if ( null != pipeline.eglCore )
            {
                pipeline.eglCore.release();
                pipeline.eglCore = null;
            }
            pipeline = null;
        }
        if ( null != eglSurface )
        {
            eglSurface.makeCurrent();
        }
        if ( textureId != -1 )
        {
            int[] textures = new int[]{textureId};
            GLES30.glDeleteTextures(1, textures, 0);
            textureId = -1;
        }
        filterChain.releaseFilters();
        filterChain.releaseBuffers();
        if ( null != surfaceTextureRef )
        {
            surfaceTextureRef.clear();
        }
        if ( null != eglSurface )
        {
            eglSurface.release();
            eglSurface = null;
        }
        if ( eglCore != null )
        {
            eglCore.release();
            eglCore = null;
        }
    }

    @Override
    public void run()
    {
        Looper.prepare();
        // The looper is published under the thread's monitor, and notifyAll wakes callers blocked
        // in waitForLooper.
        synchronized ( this )
        {
            looper = Looper.myLooper();
            notifyAll();
        }
        Process.setThreadPriority(threadPriority);
        // Blocks until the looper quits; the cleanup below then runs on this thread, where the EGL
        // context lives.
        Looper.loop();
        getHandler().runPendingTasks();
        getHandler().removeCallbacksAndMessages(null);
        // release also runs here, so GL and EGL objects are freed even if message 3 was never
        // handled.
        release();
        running = false;
        Log.d("CameraRenderer", "Thread has delete!");
    }
}
