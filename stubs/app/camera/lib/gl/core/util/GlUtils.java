// Stand-in for the camera GL toolkit's helpers (GLES, a device): float buffers for the vertex data,
// and texture names handed out in order (no GL texture is made).
package app.camera.lib.gl.core.util;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class GlUtils {
    private static int lastTexture;

    public static FloatBuffer createFloatBuffer(float[] coords) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(coords.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(coords).position(0);
        return buffer;
    }

    public static synchronized int generateTexture() {
        return ++lastTexture;
    }
}
