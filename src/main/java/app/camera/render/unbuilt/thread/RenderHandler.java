/*
 * Runs render-thread work that arrives as messages: before each message it drains the queued
 * Runnables, then dispatches on what. Message 1 sets up EGL output for a SurfaceHolder, Surface or
 * SurfaceTexture, 2 records the output size, and 3 frees resources. Message 4 renders one camera
 * frame through the thread's filter chain to its window surface and, when the shared render state
 * is enabled, draws it once more into the compose pipeline. All of this state is read through a
 * weak reference to the owning RenderThread.
 */
package app.camera.render.thread;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLSurface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import app.camera.render.ClipsComposeFragment;
import app.camera.render.AdSession2.egl.TextureTransformListener;
import app.camera.render.AdSession2.filter.CameraInputFilter;
import app.camera.render.AdSession2.filter.ImageFilter;
import app.camera.render.AdSession2.gl.EglWindowSurface;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public
class RenderHandler extends Handler
{
    public RenderHandler(final Looper looper, RenderThread thread)
    {
        super(looper);
        // Only a weak reference is kept, so queued messages do not keep the thread object
        // reachable.
        this.threadRef = new WeakReference<>(thread);
    }

    @Override
    public void handleMessage(final Message msg)
    {
        // Once the thread has been collected, every message is dropped and the pending tasks do
        // not run.
        if ( null == threadRef.get() )
        {
            return;
        }

        // Pending tasks run before any message is handled, including message 3, so they still see
        // the resources that release frees.
        runPendingTasks();

        RenderThread thread = threadRef.get();
        switch ( msg.what )
        {
            // 目标输出的surface 将主线程进程传递过来给子线程
            case 1:
                Object object = msg.obj;
                if ( object instanceof SurfaceHolder )
                {
                    thread.initRender(((SurfaceHolder) object).getSurface());
                } else if ( object instanceof Surface )
                {
                    thread.initRender((Surface) object);
                } else if ( object instanceof SurfaceTexture )
                {
                    thread.initRender((SurfaceTexture) object);
                }
                break;
            // surface的画布发生变化，也就是预览的宽高
            case 2:
                // The size is stored first. Frame buffers are rebuilt only when viewWidth and
                // viewHeight are both non-zero, so a size sent before those are set is just
                // recorded.
                thread.filterChain.outputWidth = msg.arg1;
                thread.filterChain.outputHeight = msg.arg2;
                if ( thread.filterChain.viewWidth != 0 && thread.filterChain.viewHeight != 0 )
                {
                    thread.filterChain.destroyFrameBuffers();
                    thread.filterChain.createFrameBuffers();
                }
                break;
            // 释放所有资源
            case 3:
                thread.release();
                break;
            case 4:
                // Frames that arrive before the window surface exists, or after the surface
                // texture is gone, are skipped.
                if ( null == thread.eglSurface || thread.surfaceTextureRef == null || thread.surfaceTextureRef.get() == null )
                {
                    return;
                }
                // The window surface is made current on every frame because the enabled branch
                // below leaves the pipeline's surface current.
                thread.eglSurface.makeCurrent();
                //触发surface 纹理接收摄像头数据帧
                //摄像头数据帧的传递，通过opengl帧缓冲区进行传递
                synchronized ( thread )
                {
                    // updateTexture runs under the thread's monitor, the same one waitForLooper
                    // uses. It latches the newest camera frame and its transform matrix.
                    SurfaceTexture surfaceTexture = thread.surfaceTextureRef.get();
                    thread.updateTexture(surfaceTexture);
                    surfaceTexture.getTimestamp();
                }
                if ( thread.textureId != -1 )
                {
                    int textureId = thread.textureId;
                    GlFilterChain filterChain = thread.filterChain;
                    // Filters are chained by texture id: slot 0 draws the camera texture and
                    // returns an id that the next slot reads, optional slot 1 draws that again,
                    // and slot 8 draws the result to the screen buffers. For example, camera
                    // texture 5 may become 12 after slot 0 and 14 after slot 1, and 14 is drawn to
                    // screen. If slot 0 or 8 is empty, nothing is drawn and resultId stays the
                    // camera texture.
                    if ( null != filterChain.filters.get(0) && null != filterChain.filters.get(8) )
                    {
                        // The camera input filter gets the matrix that updateTexture just copied
                        // from the SurfaceTexture.
                        if ( filterChain.filters.get(0) instanceof CameraInputFilter )
                        {
                            ((CameraInputFilter) filterChain.filters.get(0)).transformMatrix = thread.transformMatrix;
                        }
                        textureId = filterChain.filters.get(0)
                                .drawToFrameBuffer(textureId, filterChain.frameVertexBuffer, filterChain.frameTextureBuffer);
                        if ( null != filterChain.filters.get(1) )
                        {
                            // Slot 1 receives the configured params only when it accepts them and
                            // they are non-null.
                            if ( filterChain.filters.get(1) instanceof TextureTransformListener
                                    && null != filterChain.config.params )
                            {
                                ((TextureTransformListener) filterChain.filters.get(1))
                                        .setParams(filterChain.config.params);
                            }
                            textureId = filterChain.filters.get(1)
                                    .drawToFrameBuffer(textureId, filterChain.frameVertexBuffer, filterChain.frameTextureBuffer);
                        }
                        filterChain.filters.get(8).draw(textureId, filterChain.screenVertexBuffer, filterChain.screenTextureBuffer);
                    }
                    // resultId is the texture handed to slot 8, and the compose pipeline redraws
                    // it below.
                    thread.resultId = textureId;
                    EglWindowSurface eglSurface = thread.eglSurface;
                    EGLSurface surface = eglSurface.eglSurface;
                    // A failed swap is only logged, and the frame continues.
                    if ( !EGL14.eglSwapBuffers(eglSurface.eglCore.eglDisplay, surface) )
                    {
                        Log.d("EglSurfaceBase", "WARNING: swapBuffers() failed");
                    }
                    // lock guards both the enabled flag and the pipeline. enabled acts as a
                    // one-shot request: it is cleared after a single frame has been sent to the
                    // pipeline.
                    synchronized ( thread.lock )
                    {
                        if ( thread.state.enabled )
                        {
                            if ( null == thread.pipeline )
                            {
                                // The pipeline is created on the first requested frame, given this
                                // thread's EGL context, and sized to the view dimensions.
                                thread.pipeline = new ClipsComposeFragment(thread.eglCore.eglContext, new RenderCallback(thread));
                                thread.pipeline.setSize(thread.filterChain.viewWidth, thread.filterChain.viewHeight);
                            }
                            ClipsComposeFragment pipeline = thread.pipeline;
                            if ( null != pipeline )
                            {
                                int resultId = thread.resultId;
                                if ( null != pipeline.eglSurface )
                                {
                                    pipeline.eglSurface.makeCurrent();
                                }
                                ImageFilter filter = pipeline.filter;
                                if ( null != filter )
                                {
                                    // The pipeline filter draws the finished texture into the
                                    // pipeline's own surface, and that surface is then swapped.
                                    filter.draw(resultId, pipeline.vertexBuffer, pipeline.textureCoordBuffer);
                                }
                                EglWindowSurface pipelineSurface = pipeline.eglSurface;
                                if ( null != pipelineSurface )
                                {
                                    EGLSurface outputSurface = pipelineSurface.eglSurface;
                                    if ( !EGL14.eglSwapBuffers(pipelineSurface.eglCore.eglDisplay, outputSurface) )
                                    {
                                        Log.d("EglSurfaceBase", "WARNING: swapBuffers() failed");
                                    }
                                }
                            }
                            thread.state.enabled = false;
                        }
                    }
                }
                break;
        }
    }

    /**
     * Runs queued tasks in FIFO order on the handler's thread while holding the handler's monitor,
     * so code that adds to pendingTasks must lock the same monitor. Null entries are removed and
     * skipped, and tasks that a running task adds on this thread run in the same pass.
     */
    public void runPendingTasks()
    {
        synchronized ( this )
        {
            while ( !pendingTasks.isEmpty() )
            {
                Runnable runnable = pendingTasks.remove(0);
                if ( null != runnable )
                {
                    runnable.run();
                }
            }
        }
    }

    public final WeakReference<RenderThread> threadRef;
    /**
     * Accessed under this handler's monitor in runPendingTasks.
     */
    public ArrayList<Runnable> pendingTasks = new ArrayList<>();

}
