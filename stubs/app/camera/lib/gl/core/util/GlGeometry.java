// Stand-in for the camera GL toolkit's geometry: the full-screen quad and its texture coordinates.
package app.camera.lib.gl.core.util;

public class GlGeometry {
    public static final float[] VERTICES = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    public static final float[] TEXTURE_VERTICES = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};
}
