/*
 * Keeps the camera preview's GL filter chain and its geometry together. init fills fixed slots of
 * renderers (0 matrix, 1 effect, 4 empty, 8 a plain texture copy). renderAll sizes every present
 * slot from the frame and surface sizes. updateVertices writes the scaled buffers so the frame
 * fits the surface according to scaleType. setFilter swaps slot 4 at runtime and needs init and
 * the size fields to have been set first.
 */
package app.camera.gl.render;

import android.content.Context;
import android.util.SparseArray;

import com.mc.cpyr.amazing.module_camera.render.ScaleType;

import java.nio.FloatBuffer;

import app.gl.filter.GlFilter;
import app.gl.filter.MatrixFilter;
import app.camera.lib.gl.core.filter.effect.EffectFilter;
import app.camera.lib.gl.core.filter.gpuimage.RenderFilter;
import app.unzip.model.UnzipInfo;
import app.camera.gl.params.FilterHolder;
import app.camera.lib.gl.core.util.GlGeometry;
import app.camera.lib.gl.core.util.GlUtils;

public class CameraRenderer {
    public Context context;
    /**
     * 为{@link app.gl.filter.GlFilter}提供支持的Render
     */
    public SparseArray<GlFilter> renderers = new SparseArray<>();
    /**
     * 图像的真实(非等比例缩放的)宽高
     */
    public int frameWidth, frameHeight;
    /**
     * 渲染画布的宽高
     */
    public int surfaceWidth, surfaceHeight;
    /**
     * 顶点坐标
     */
    public FloatBuffer vertexBuffer, scaledVertexBuffer;
    /**
     * 纹理坐标
     */
    public FloatBuffer textureBuffer, scaledTextureBuffer;
    /**
     * 图像呈现类型
     */
    public ScaleType scaleType = ScaleType.CENTER_CROP;
    /**
     * 默认滤镜
     */
    public FilterHolder defaultMode = FilterHolder.DEFAULT;

    /**
     * Leaves all four buffers null; updateVertices rebuilds them through createBuffers when it
     * finds the scaled pair null.
     */
    public final void releaseBuffers() {
        if (vertexBuffer != null) {
            vertexBuffer.clear();
            vertexBuffer = null;
        }
        if (textureBuffer != null) {
            textureBuffer.clear();
            textureBuffer = null;
        }
        if (scaledVertexBuffer != null) {
            scaledVertexBuffer.clear();
            scaledVertexBuffer = null;
        }
        if (scaledTextureBuffer != null) {
            scaledTextureBuffer.clear();
            scaledTextureBuffer = null;
        }
    }

    /**
     * Only calls of this method are serialized; the other methods do not lock. The old slot-4
     * filter is released before the null check, so passing null just removes it. The new filter
     * reads this.context, so init must have run.
     */
    public synchronized void setFilter(UnzipInfo unzipInfo) {
        if (renderers.get(4) != null) {
            renderers.get(4).release();
            renderers.put(4, null);
        }

        if (unzipInfo == null) {
            return;
        }

        // Sized like slots below 8 in renderAll: texture and offscreen framebuffer at frame size,
        // output at surface size.
        RenderFilter gpuImageFilter = new RenderFilter(context, unzipInfo);
        gpuImageFilter.setTextureSize(frameWidth, frameHeight);
        gpuImageFilter.initFrameBuffer(frameWidth, frameHeight);
        gpuImageFilter.setOutputSize(surfaceWidth, surfaceHeight);
        renderers.put(4, gpuImageFilter);
    }

    /**
     * 通过这个 {@link Context} 初始化所有的渲染器
     *
     * @param context 内容的运行环境
     */
    public void init(Context context) {
        // The old filters are released before the map is refilled, so calling init again replaces
        // the previous chain.
        createBuffers();
        releaseRenderers();
        renderers.put(0, new MatrixFilter(context));
        renderers.put(1, new EffectFilter(context));
        renderers.put(4, null);
        // renderAll gives slot 8 no framebuffer, unlike the lower slots.
        renderers.put(8, new GlFilter(context,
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
                        "}                                                          \n"
        ));

        // Set only after the filters are built from the parameter; setFilter later reads this
        // field.
        this.context = context;
    }

    public final void renderAll() {

        for (int i = 0; i < 10; i++) {
            if (renderers.get(i) != null) {
                renderers.get(i).setTextureSize(frameWidth, frameHeight);
                // Only slots below 8 get an offscreen framebuffer.
                if (i < 8)
                    renderers.get(i).initFrameBuffer(frameWidth, frameHeight);
                renderers.get(i).setOutputSize(surfaceWidth, surfaceHeight);
            }
        }
    }

    /**
     * 根据图片和 SurfaceView 的大小比对, 得出缩放比例, 再由缩放比例结合显示类型得出顶点坐标
     */
    public final void updateVertices() {
        float[] textureVertices = GlGeometry.TEXTURE_VERTICES;

        float[] VERTICES = GlGeometry.VERTICES;
        // This scale makes the frame cover the surface on both axes. For example, a 1000x1000
        // frame on a 500x1000 surface gives max(0.5, 1.0) = 1.0, a cropped size of 1000x1000,
        // ratioWidth 2.0 and ratioHeight 1.0. A zero size makes these values non-finite.
        float scalingFactor = Math.max((float) surfaceWidth / frameWidth, (float) surfaceHeight / frameHeight);

        int croppedWidth = Math.round(frameWidth * scalingFactor);
        int croppedHeight = Math.round(frameHeight * scalingFactor);
        float ratioWidth = (float) croppedWidth / surfaceWidth;
        float ratioHeight = (float) croppedHeight / surfaceHeight;

        float[] vertex = null;
        float[] texture = null;
        // Each x is divided by ratioHeight and each y by ratioWidth, and the texture coordinates
        // stay full.
        if (scaleType == ScaleType.CENTER_INSIDE) {
            vertex = new float[]{
                    VERTICES[0] / ratioHeight, VERTICES[1] / ratioWidth,
                    VERTICES[2] / ratioHeight, VERTICES[3] / ratioWidth,
                    VERTICES[4] / ratioHeight, VERTICES[5] / ratioWidth,
                    VERTICES[6] / ratioHeight, VERTICES[7] / ratioWidth,
            };
        } else if (scaleType == ScaleType.CENTER_CROP) {
            // Trims the texture instead of the geometry. With ratioWidth 2.0, distHorizontal = (1
            // - 0.5) / 2 = 0.25, so x becomes 0.25 or 0.75 and the middle half of the frame fills
            // the width. A ratio of 1.0 gives 0, which means no trim.
            float distHorizontal = (1 - 1 / ratioWidth) / 2;
            float distVertical = (1 - 1 / ratioHeight) / 2;
            texture = new float[]{
                    adjustCoord(textureVertices[0], distHorizontal), adjustCoord(textureVertices[1], distVertical),
                    adjustCoord(textureVertices[2], distHorizontal), adjustCoord(textureVertices[3], distVertical),
                    adjustCoord(textureVertices[4], distHorizontal), adjustCoord(textureVertices[5], distVertical),
                    adjustCoord(textureVertices[6], distHorizontal), adjustCoord(textureVertices[7], distVertical),
            };
        }

        // Any other scale type, and the array a branch left untouched, fall back to the base
        // geometry.
        vertex = vertex != null ? vertex : VERTICES;
        texture = texture != null ? texture : textureVertices;
        if (scaledVertexBuffer == null || scaledTextureBuffer == null) {
            createBuffers();
        }

        // clear then put overwrites from the start, and position(0) rewinds so readers begin at
        // the first value.
        scaledVertexBuffer.clear();
        scaledVertexBuffer.put(vertex).position(0);
        scaledTextureBuffer.clear();
        scaledTextureBuffer.put(texture).position(0);
    }

    /**
     * 将纹理坐标向内收缩 d, 用于 CENTER_CROP 裁剪
     */
    public final float adjustCoord(float coord, float d) {
        // There are only two outputs: 0 maps to d and any other value to 1 - d. With d = 0.25, the
        // range 0..1 becomes 0.25..0.75.
        return (coord != 0.0f) ? 1.0f - d : d;
    }

    public final void createBuffers() {
        // Releases first so repeated calls replace the buffers; the scaled pair holds the base
        // geometry until updateVertices rewrites it.
        releaseBuffers();
        float[] vert = GlGeometry.VERTICES;
        scaledVertexBuffer = GlUtils.createFloatBuffer(vert);

        float[] tex = GlGeometry.TEXTURE_VERTICES;
        scaledTextureBuffer = GlUtils.createFloatBuffer(tex);

        vertexBuffer = GlUtils.createFloatBuffer(vert);
        textureBuffer = GlUtils.createFloatBuffer(tex);
    }

    public final void releaseRenderers() {
        for (int i = 0; i < 10; i++) {
            if (renderers.get(i) != null)
                renderers.get(i).release();
        }
        // Also drops null placeholders such as slot 4.
        renderers.clear();
    }


}
