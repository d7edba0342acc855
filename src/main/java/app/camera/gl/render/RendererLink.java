/*
 * Lets FrameReader's image callback reach a CameraRenderThread.
 */
package app.camera.gl.render;

public final class RendererLink implements FrameReader.FrameListener {

    public final CameraRenderThread renderer;

    public RendererLink(CameraRenderThread renderer) {
        this.renderer = renderer;
    }


}
