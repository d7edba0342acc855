// Stand-in for AOSP's android.support.rastermill.FrameSequence (the native GIF/WebP frame decoder,
// not served by Maven Central): decodes nothing; a stream gives a sequence of no frames.
package android.support.rastermill;

import java.io.InputStream;

public class FrameSequence {
    private FrameSequence() {
    }

    public static FrameSequence decodeStream(InputStream stream) {
        // Reads nothing from the stream, unlike AOSP's native decoder.
        return new FrameSequence();
    }

    public int getWidth() {
        return 0;
    }

    public int getHeight() {
        return 0;
    }

    public int getFrameCount() {
        return 0;
    }
}
