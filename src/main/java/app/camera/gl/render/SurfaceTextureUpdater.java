/*
 * A Runnable that installs a SurfaceTexture as the renderer's frame source: under the renderer's
 * monitor it replaces the weak reference and sets needsAttach only when the texture differs, so
 * the next draw attaches it to a fresh GL texture.
 */
package app.camera.gl.render;

import android.graphics.SurfaceTexture;

import java.lang.ref.WeakReference;

public final class SurfaceTextureUpdater implements Runnable {
    public final CameraRenderThread renderer;
    public final SurfaceTexture texture;

    @Override
    public void run() {
        CameraRenderThread renderer = this.renderer;
        SurfaceTexture texture = this.texture;
        synchronized (renderer) {
            if (renderer.surfaceTextureRef == null || renderer.surfaceTextureRef.get() != texture) {
                renderer.surfaceTextureRef = new WeakReference<>(texture);
                renderer.needsAttach = true;
            }
        }
    }

    public SurfaceTextureUpdater(CameraRenderThread renderer, SurfaceTexture texture) {
        this.renderer = renderer;
        this.texture = texture;
    }
}
