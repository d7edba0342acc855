// Stand-in for AOSP's android.support.rastermill.FrameSequenceDrawable (the native animated-image
// player, not served by Maven Central): a drawable that draws nothing and only keeps its running state.
package android.support.rastermill;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public class FrameSequenceDrawable extends Drawable implements Animatable {
    private boolean running;

    /** Hands out and takes back the frame bitmaps (the decoder's bitmap pool). */
    public interface BitmapProvider {
        android.graphics.Bitmap acquireBitmap(int minWidth, int minHeight);

        void releaseBitmap(android.graphics.Bitmap bitmap);
    }

    public FrameSequenceDrawable() {
    }

    /**
     * Keeps neither argument and accepts nulls, unlike AOSP's drawable, which throws when either
     * is null.
     */
    public FrameSequenceDrawable(FrameSequence frameSequence, BitmapProvider bitmapProvider) {
    }

    /** Releases the frames; the drawable stops. */
    public void destroy() {
        running = false;
    }

    @Override
    public void start() {
        running = true;
    }

    @Override
    public void stop() {
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
