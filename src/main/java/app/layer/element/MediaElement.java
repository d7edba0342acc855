/*
 * Shows an image or a video frame through a matrix built from the JSON anchor, position, scale and
 * rotation keys. The constructor also derives an inverse matrix and bounds, the size rectangle
 * mapped through the matrix, which serve as hit area and clip. draw layers the background, frame
 * and foreground, dimming elements stacked above the selection. loadImage and loadVideoFrame swap
 * in a new frame, force full opacity, refit it to cover the bounds and repaint the group.
 * translate, rotate and postScale change only the matrix.
 */
package app.layer.element;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.media.MediaMetadataRetriever;

import org.json.JSONException;
import org.json.JSONObject;

import app.res.color.LayerHost;
import app.view.transform.MatrixTransform;
import app.view.transform.Size2;

public class MediaElement extends SourcedElement
{
    /**
     * Degrees; converted to radians for the transform.
     */
    public final double rotation;
    public final double opacity;
    public final Paint paint;
    public final RectF bounds;
    public Bitmap frame;
    public final int[] positionKeys;
    public final int[] anchorKeys;
    public final float[] scaleKeys;
    public Matrix matrix;
    public Matrix inverseMatrix;
    public Paint dimPaint;
    public ElementGroup group;
    public Paint activePaint;

    public MediaElement(String basePath, JSONObject json, Bitmap bitmap, LayerHost host, Size2 size, ElementBuilder parent) throws JSONException
    {
        super(basePath, json, host, size, parent);
        this.frame = bitmap;
        // value is not used, but the key is required
        json.getInt("duration");
        // Only the first two entries of "p", "a" and "s" are read, as x/y pairs; shorter arrays
        // make the constructor throw.
        positionKeys = parseIntArray(json.getJSONArray("p"));
        anchorKeys = parseIntArray(json.getJSONArray("a"));
        rotation = json.getDouble("r");
        scaleKeys = parseFloatArray(json.getJSONArray("s"));
        opacity = json.getDouble("t");
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        // Opacity 0..1 scales to alpha: 0.5 gives (int) 127.5 = 127.
        paint.setAlpha((int) (opacity * 255));

        MatrixTransform xform = new MatrixTransform();
        xform.rotateAround(new PointF(anchorKeys[0], anchorKeys[1]),
                new PointF(positionKeys[0], positionKeys[1]),
                new PointF(scaleKeys[0], scaleKeys[1]),
                (float)Math.toRadians(rotation));
        matrix = xform.toMatrix();
        inverseMatrix = new Matrix();
        matrix.invert(inverseMatrix);
        // For a rotated placement mapRect returns the enclosing axis-aligned box, so it can be
        // larger than the visible image. It is computed once and never follows later transforms.
        bounds = new RectF(0, 0, size.width, size.height);
        matrix.mapRect(bounds);
        dimPaint = new Paint();
        // 102 is 40% of 255.
        dimPaint.setAlpha(102);
        activePaint = paint;
    }

    @Override
    public void postScale(float sx, float sy, float px, float py)
    {
        matrix.postScale(sx, sy, px, py);
    }

    @Override
    public void draw(Canvas canvas, int selected)
    {
        // Reset each call, since a previous draw may have left dimPaint active.
        activePaint = paint;
        if (background != null)
            canvas.drawBitmap(background, 0, 0, null);
        // With selected 2, an element at index 5 dims and one at index 1 does not; -1 dims
        // nothing.
        if (selected >= 0 && selected < index)
            activePaint = dimPaint;
        if (frame != null && looping)
        {
            // Unselected frames are clipped to their bounds; the selected one draws whole.
            if (selected != index)
            {
                canvas.save();
                canvas.clipRect(bounds);
                canvas.drawBitmap(frame, matrix, activePaint);
                canvas.restore();
            }
            else
                canvas.drawBitmap(frame, matrix, activePaint);
        }
        if (foreground != null)
        {
            // The foreground dims whenever the selected index is positive, whatever this element's
            // own index is.
            if (selected > 0)
                activePaint = dimPaint;
            canvas.drawBitmap(foreground, 0, 0, activePaint);
        }
    }

    @Override
    public void rotate(float degradians, float px, float py)
    {
        matrix.postRotate(degradians, px, py);
    }

    @Override
    public boolean hitTest(PointF point)
    {
        return bounds.contains(point.x, point.y);
    }

    // scales the frame to cover the bounds, centered
    public final void fitFrame()
    {
        if (frame == null)
            return;
        float width = bounds.width();
        float height = bounds.height();
        int w = frame.getWidth();
        int h = frame.getHeight();
        // Cover scale: bounds 200x100 and a 100x100 frame give max(2, 1) = 2, a 200x200 image
        // offset by (100 - 200) / 2 = -50 vertically and cropped by the clip.
        float scale = Math.max(width / w, height / h);
        // Discards any earlier placement, rotation or scaling.
        matrix.reset();
        matrix.postTranslate(bounds.left + ((width - (w * scale)) / 2), bounds.top + ((height - (h * scale)) / 2));
        // Pre-scaling keeps the translation in screen units while the frame scales about its own
        // origin.
        matrix.preScale(scale, scale);
    }

    @Override
    public void loadImage(String path)
    {
        frame = BitmapFactory.decodeFile(path);
        // Overrides the JSON opacity.
        paint.setAlpha(255);
        // Lets draw show the frame.
        looping = true;
        fitFrame();
        if (group != null)
            group.invalidateViews();
    }

    @Override
    public void setGroup(ElementGroup group)
    {
        this.group = group;
        // Each element registers itself with the host when it joins a group.
        host.addElement(this);
    }

    @Override
    public void translate(float dx, float dy)
    {
        // The deltas are negated, so dx = 5 shifts the frame 5 pixels left.
        matrix.postTranslate(-dx, -dy);
    }

    @Override
    public void loadVideoFrame(String path, boolean loop, float timeSeconds)
    {
        try
        {
            paint.setAlpha(255);
            MediaMetadataRetriever retr = new MediaMetadataRetriever();
            retr.setDataSource(path);
            // Seconds to microseconds: 1.5 s becomes 1,500,000. A null frame makes fitFrame return
            // early.
            frame = retr.getFrameAtTime((long)(timeSeconds * 1000 * 1000)); // unit in microsecond
            retr.release();
            // With loop false, draw skips the frame until looping becomes true.
            looping = loop;
            fitFrame();

            if (group != null)
                group.invalidateViews();
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
