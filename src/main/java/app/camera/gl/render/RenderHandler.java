/*
 * Runs all render-thread work by message code: 1 sets up EGL from a SurfaceHolder, Surface or
 * SurfaceTexture, 2 records a new surface size, 3 releases resources, 4 draws a camera frame, and
 * 5 switches the filter. Before every message it drains pendingTasks, so queued runnables such as
 * SurfaceTextureUpdater take effect before the work that follows. The renderer is held weakly, and
 * messages are ignored once it is gone. A draw latches the camera image, passes it through the
 * filter slots, swaps to the screen and, when requested, renders the same result once more into a
 * FrameReader.
 */
package app.camera.gl.render;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.GLES30;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.gl.filter.MatrixFilter;
import app.camera.gl.params.ParamsConsumer;
import app.camera.gl.egl.EglCore;
import app.camera.gl.egl.EglSurfaceBase;
import app.unzip.model.UnzipInfo;

public class RenderHandler extends Handler {

    /**
     * Weak so a queued message does not keep the render thread object reachable.
     */
    public final WeakReference<CameraRenderThread> rendererRef;
    /**
     * Drained in insertion order on the render thread ahead of each message.
     */
    public ArrayList<Runnable> pendingTasks = new ArrayList<>();

    public RenderHandler(Looper looper, CameraRenderThread renderer) {
        super(looper);
        this.rendererRef = new WeakReference<>(renderer);
    }

    @Override
    public void handleMessage(Message msg) {
        if (rendererRef.get() == null) {
            return;
        }
        // Runs first so, for example, a newly installed SurfaceTexture is seen by the draw message
        // handled next.
        runPendingTasks();
        CameraRenderThread cameraRenderThread = rendererRef.get();
        switch (msg.what) {
            // 传入 Surface，初始化 EGL 环境
            case 1:
                Object target = msg.obj;
                if (target instanceof SurfaceHolder) {
                    SurfaceHolder surfaceHolder = (SurfaceHolder) target;
                    cameraRenderThread.initRender(surfaceHolder.getSurface());
                } else if (target instanceof Surface) {
                    cameraRenderThread.initRender((Surface) target);
                } else if (target instanceof SurfaceTexture) {
                    // Same setup as initRender, but the window surface is built from the
                    // SurfaceTexture.
                    SurfaceTexture surfaceTexture = (SurfaceTexture) target;
                    Log.d("CameraRenderer", "initRender: ");
                    cameraRenderThread.eglCore = new EglCore(null, 1);
                    cameraRenderThread.eglSurface = new EglSurfaceBase(cameraRenderThread.eglCore, surfaceTexture);
                    cameraRenderThread.eglSurface.makeCurrent();
                    GLES30.glDisable(GLES30.GL_DITHER);
                    GLES30.glClearColor(0, 0, 0, 0);
                    GLES30.glEnable(GLES30.GL_CULL_FACE);
                    GLES30.glEnable(GLES30.GL_DEPTH_TEST);
                    cameraRenderThread.filterChain.init(cameraRenderThread.context);
                }
                break;
            // 切换滤镜
            case 5:
                // Taken with lock so a filter swap never interleaves with the capture block of
                // message 4; the surface is made current because setFilter runs in this GL
                // context.
                synchronized (cameraRenderThread.lock) {
                    cameraRenderThread.eglSurface.makeCurrent();
                    cameraRenderThread.filterChain.setFilter((UnzipInfo) msg.obj);
                }
                break;
            // 取 SurfaceTexture 中的图像为纹理并渲染
            case 4:
                // A frame is skipped until an EGL surface and a live SurfaceTexture both exist.
                if (cameraRenderThread.eglSurface == null || cameraRenderThread.surfaceTextureRef == null || cameraRenderThread.surfaceTextureRef.get() == null) {
                    return;
                }

                cameraRenderThread.eglSurface.makeCurrent();
                // Holds the renderer's monitor so the texture reference and needsAttach are not
                // changed by SurfaceTextureUpdater mid-attach.
                synchronized (cameraRenderThread) {
                    SurfaceTexture st = cameraRenderThread.surfaceTextureRef.get();
                    cameraRenderThread.attachTexture(st);
                    st.getTimestamp();
                }
                // Stays -1 only if no texture has ever been generated, so there is nothing to draw
                // yet.
                if (cameraRenderThread.textureId == -1) return;

                //预览渲染
                int renderedTex = cameraRenderThread.textureId;
                CameraRenderer filterChain = cameraRenderThread.filterChain;
                // 依次经过 0、1、4 号滤镜，最后由 8 号滤镜绘制
                if (filterChain.renderers.get(0) != null && filterChain.renderers.get(8) != null) {
                    if (filterChain.renderers.get(0) instanceof MatrixFilter) {
                        ((MatrixFilter) filterChain.renderers.get(0)).matrix = cameraRenderThread.transformMatrix;
                    }
                    renderedTex = filterChain.renderers.get(0)
                            .onDrawFrame(renderedTex, filterChain.frameWidth, filterChain.frameHeight);
                    if (filterChain.renderers.get(1) != null) {
                        // Parameters are pushed every frame, so edits to defaultMode.params show
                        // up on the next draw.
                        if (filterChain.renderers.get(1) instanceof ParamsConsumer
                                && filterChain.defaultMode.params != null) {
                            ((ParamsConsumer) filterChain.renderers.get(1)).setParams(filterChain.defaultMode.params);
                        }
                        renderedTex = filterChain.renderers.get(1)
                                .onDrawFrame(renderedTex, filterChain.frameWidth, filterChain.frameHeight);
                    }
                    if (filterChain.renderers.get(4) != null) {
                        if (filterChain.renderers.get(4) instanceof ParamsConsumer
                                && filterChain.defaultMode.params != null) {
                            ((ParamsConsumer) filterChain.renderers.get(4)).setParams(filterChain.defaultMode.params);
                        }
                        renderedTex = filterChain.renderers.get(4)
                                .onDrawFrame(renderedTex, filterChain.frameWidth, filterChain.frameHeight);
                    }
                    filterChain.renderers.get(8).drawToScreen(renderedTex, filterChain.surfaceWidth, filterChain.surfaceHeight);
                }
                // If the chain was skipped, this is still the raw camera texture id.
                cameraRenderThread.outputTexture = renderedTex;
                //数据回传
                EglSurfaceBase eglSurface = cameraRenderThread.eglSurface;
                if (!EGL14.eglSwapBuffers(eglSurface.eglCore.eglDisplay, eglSurface.eglSurface)) {
                    Log.d("EglSurfaceBase", "WARNING: swapBuffers() failed");
                }
                // 按需抓取一帧
                synchronized (cameraRenderThread.lock) {
                    // enabled acts as a one-shot request: one frame is captured and the flag is
                    // cleared under lock.
                    if (cameraRenderThread.filterHolder.enabled) {
                        if (cameraRenderThread.drawer == null) {
                            // The reader is built from the main eglContext so it can sample
                            // outputTexture, and prepare sizes it to the camera frame.
                            cameraRenderThread.drawer = new FrameReader(
                                    cameraRenderThread.eglCore.eglContext,
                                    new RendererLink(cameraRenderThread)
                            );
                            // 准备资源（传入帧宽高）
                            cameraRenderThread.drawer.prepare(
                                    cameraRenderThread.filterChain.frameWidth,
                                    cameraRenderThread.filterChain.frameHeight
                            );
                        }
                        if (cameraRenderThread.drawer != null) {
                            FrameReader drawer = cameraRenderThread.drawer;
                            if (drawer.outputSurface != null) {
                                drawer.outputSurface.makeCurrent();
                            }
                            if (drawer.filter != null) {
                                // Redraws the chain output at the reader's own width and height
                                // into its surface, then swaps that surface.
                                drawer.filter.drawToScreen(cameraRenderThread.outputTexture, drawer.width, drawer.height);
                            }
                            if (drawer.outputSurface != null) {
                                if (!EGL14.eglSwapBuffers(drawer.outputSurface.eglCore.eglDisplay, drawer.outputSurface.eglSurface)) {
                                    Log.d("EglSurfaceBase", "WARNING: swapBuffers() failed");
                                }
                            }
                        }
                        cameraRenderThread.filterHolder.enabled = false;
                    }
                }
                break;
            // 释放资源
            case 3:
                // Frees GL and EGL resources while the thread and its looper keep running.
                cameraRenderThread.release();
                break;
            // 预览尺寸变化
            case 2:
                int width = msg.arg1;
                int height = msg.arg2;
                cameraRenderThread.filterChain.surfaceWidth = width;
                cameraRenderThread.filterChain.surfaceHeight = height;
                // Surface size is always stored, but vertices are rebuilt and filters redrawn only
                // once a frame size is known; setPreviewSize sets it before posting, so that path
                // always passes.
                if (cameraRenderThread.filterChain.frameWidth != 0 && cameraRenderThread.filterChain.frameHeight != 0) {
                    cameraRenderThread.filterChain.updateVertices();
                    cameraRenderThread.filterChain.renderAll();
                }
                break;
            default:
                break;
        }
    }

    public void runPendingTasks() {
        // Removing from the head keeps FIFO order; tasks added by a running task on this thread
        // are drained in the same call.
        synchronized (this) {
            while (!pendingTasks.isEmpty()) {
                Runnable runnable = pendingTasks.remove(0);
                if (runnable != null) {
                    runnable.run();
                }
            }
        }
    }
}
