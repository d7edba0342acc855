/*
 * Reads rendered frames back as Bitmaps. The constructor creates an EglCore on the shared context
 * plus base geometry buffers. The first prepare call creates an RGBA ImageReader of the given
 * size, wraps its Surface as the EGL output surface and builds a passthrough filter sized to it.
 * Each image that arrives is converted into an ARGB Bitmap and handed to the callback reached
 * through the RendererLink listener.
 */
package app.camera.gl.render;

import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.media.Image;
import android.media.ImageReader;
import android.opengl.EGLContext;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

import app.client.main.module.camera.control.BitmapCallback;
import app.camera.gl.egl.EglCore;
import app.camera.gl.egl.EglSurfaceBase;
import app.gl.filter.GlFilter;
import app.camera.lib.gl.core.util.GlGeometry;
import app.camera.lib.gl.core.util.GlUtils;

public class FrameReader {

    public EglCore eglCore;
    public EglSurfaceBase outputSurface;
    public int width, height;

    public FloatBuffer vertexBuffer;
    public FloatBuffer textureBuffer;
    public GlFilter filter;

    public ImageReader imageReader;
    public FrameListener listener;

    public class ImageListener implements ImageReader.OnImageAvailableListener {

        @Override
        public void onImageAvailable(ImageReader reader) {
            // Without a listener, no image is acquired or converted.
            if (listener == null) return;

            Image image = reader.acquireNextImage();
            Image.Plane[] planes = image.getPlanes();

            int w = image.getWidth();
            int h = image.getHeight();
            int pixelStride = planes[0].getPixelStride();
            int rowStride = planes[0].getRowStride();
            // These are the bytes past the pixels in each row. For example, width 100, pixelStride
            // 4 and rowStride 416 give 16 bytes to skip per row.
            int rowPadding = rowStride - pixelStride * w;

            ByteBuffer buffer = planes[0].getBuffer();
            byte[] byteData = new byte[buffer.remaining()];
            buffer.get(byteData);

            int offset = 0;
            int index = 0;
            int[] intData = new int[w * h];
            // Bytes are read in R, G, B, A order, as RGBA_8888 lays them out, and packed as ARGB
            // ints, the layout createBitmap expects for ARGB_8888.
            for (int i = 0; i < h; i++) {
                for (int j = 0; j < w; j++) {
                    int pixel = 0;
                    int r = byteData[offset] & 0xff;
                    int g = byteData[offset + 1] & 0xff;
                    int b = byteData[offset + 2] & 0xff;
                    int a = byteData[offset + 3] & 0xff;

                    pixel |= (a << 24);
                    pixel |= (r << 16);
                    pixel |= (g << 8);
                    pixel |= b;

                    intData[index++] = pixel;

                    offset += pixelStride;
                }
                // Skipping the padding puts offset at the start of the next row.
                offset += rowPadding;
            }

            Bitmap bitmap = Bitmap.createBitmap(intData, w, h, Bitmap.Config.ARGB_8888);
            // The pixels are already copied, so the image is closed before the callback runs,
            // which frees the reader's single slot.
            image.close();

            // The listener must be a RendererLink, or this cast throws ClassCastException. The
            // callback is read at delivery time, and when it is null the bitmap is dropped.
            BitmapCallback callback = ((RendererLink) listener).renderer.filterHolder.current;
            if (callback != null) callback.onBitmap(bitmap);
        }
    }

    public FrameReader(EGLContext sharedContext, FrameListener listener) {
        this.listener = listener;
        eglCore = new EglCore(sharedContext, 1);
        vertexBuffer = GlUtils.createFloatBuffer(GlGeometry.VERTICES);
        textureBuffer = GlUtils.createFloatBuffer(GlGeometry.TEXTURE_VERTICES);
    }

    /**
     * Has no methods; ImageListener casts it to RendererLink to reach the renderer.
     */
    public interface FrameListener {

    }

    public void prepare(int width, int height) {
        // Only the first call records the size and creates the reader and surface; later calls
        // with other sizes keep the first ones.
        if (imageReader == null) {
            this.width = width;
            this.height = height;
            // With maxImages 1, the reader holds at most one image at a time.
            imageReader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 1);
            imageReader.setOnImageAvailableListener(new ImageListener(), null);
            outputSurface = new EglSurfaceBase(eglCore, imageReader.getSurface(), true);
        }

        if (filter == null) {
            // Built once with no Context and sized from the recorded width and height, which is
            // the reader's resolution.
            filter = new GlFilter(null,
                    "" +
                            "attribute vec4 aPosition;                                  \n" +
                            "attribute vec4 aTextureCoord;                              \n" +
                            "varying vec2 textureCoordinate;                            \n" +
                            "void main() {                                              \n" +
                            "    gl_Position = aPosition;                               \n" +
                            "    textureCoordinate = aTextureCoord.xy;                  \n" +
                            "}                                                          \n",

                    "" +
                            "precision mediump float;                                   \n" +
                            "varying vec2 textureCoordinate;                            \n" +
                            "uniform sampler2D inputTexture;                                \n" +
                            "void main() {                                              \n" +
                            "    gl_FragColor = texture2D(inputTexture, textureCoordinate); \n" +
                            "}                                                          \n");
            filter.setOutputSize(width, height);
        }
    }
}
