/*
 * Places a user-supplied image or video frame inside an editable area of a page. The constructor
 * reads the area size, the placement (anchor, position, scale, rotation, opacity) and the hit
 * rectangle from JSON. It keeps the placement in matrix and its inverse, and copies it into
 * displayMatrix, which takes every later scale, move, rotate and fit. loadImage and loadVideoFrame
 * replace the bitmap, fit it to the area and ask the group set by setGroup to redraw. draw layers
 * background, bitmap and foreground, dimming or clipping by the position of the current edit step.
 */
package app.layer.element;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.PointF;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

import lombok.SneakyThrows;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ad.log.Logger;
import app.res.color.LayerHost;
import app.view.transform.MatrixTransform;
import app.view.transform.Size2;

public class ImageLayer extends SourcedElement {
    public Bitmap bitmap;
    public final int width;
    public final int height;
    /**
     * In degrees; it is converted to radians only for the transform.
     */
    public final double rotation;
    /**
     * This class never changes matrix or inverseMatrix after construction, so getBitmap can use
     * them to strip the base placement back out of displayMatrix.
     */
    public Matrix matrix;
    public final Rect bounds;
    public final Paint borderPaint;
    public final Path clipPath;
    public final Paint paint;
    public Paint currentPaint;
    public Paint highlightPaint;
    public Matrix inverseMatrix;
    public Matrix displayMatrix;
    public ElementGroup listener;

    public ImageLayer(String name, JSONObject jObj, Bitmap bitmap, LayerHost host, Size2 size, ElementBuilder scene)
            throws JSONException {
        super(name, jObj, host, size, scene);
        Logger.log((Object) "MakePageFragment");
        this.bitmap = bitmap;
        JSONArray editSize = jObj.getJSONArray("editSize");
        int ws[] = parseIntArray(editSize);
        width = ws[0];
        height = ws[1];
        int p[] = parseIntArray(jObj.getJSONArray("p"));
        int a[] = parseIntArray(jObj.getJSONArray("a"));
        float s[] = parseFloatArray(jObj.getJSONArray("s"));
        double t = jObj.getDouble("t");
        rotation = jObj.getDouble("r");
        int duration = jObj.getInt("duration");
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        // t = 0.5 gives alpha 127; a later loadImage or loadVideoFrame resets the alpha to 255.
        paint.setAlpha((int) (255 * t));
        currentPaint = paint;
        MatrixTransform transform = new MatrixTransform();
        transform.rotateAround(new PointF(a[0], a[1]), new PointF(p[0], p[1]), new PointF(s[0], s[1]), (float) Math.toRadians(rotation));
        matrix = transform.toMatrix();
        displayMatrix = new Matrix(matrix);
        inverseMatrix = new Matrix();
        matrix.invert(inverseMatrix);

        int[] as = parseIntArray(jObj.getJSONArray("area"));
        // area is [x, y, w, h]: [10, 20, 100, 50] gives Rect(10, 20, 110, 70).
        bounds = new Rect(as[0], as[1], as[0] + as[2], as[1] + as[3]);
        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // 102 of 255 is 40% opacity, used to dim layers that are not the current one.
        highlightPaint.setAlpha(102);

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStrokeWidth(4.0f);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeCap(Paint.Cap.ROUND);
        borderPaint.setColor(Color.parseColor("#ACAEAB"));
        // The border is drawn as 21 px dashes with 14 px gaps.
        PathEffect pathEffect = new DashPathEffect(new float[]{21,14},0);
        borderPaint.setPathEffect(pathEffect);

        clipPath = new Path();
        clipPath.addRect(0, 0, width, height, Path.Direction.CCW);
        // The clip path follows the initial displayMatrix only, so later scale, move or rotate
        // calls do not move it.
        clipPath.transform(displayMatrix);
    }

    @Override
    public void postScale(float sx, float sy, float px, float py) {
        displayMatrix.postScale(sx, sy, px, py);
    }

    @Override
    public void draw(Canvas canvas, int position) {
        // The paint is reset on every call so that a dimmed paint from an earlier frame does not
        // carry over.
        currentPaint = paint;
        if (background != null) {
            canvas.drawBitmap(background, 0, 0, null);
        }

        // With index 3, position 1 dims the image, position 3 draws it at full paint, and a
        // negative position never dims it here.
        if (position < index && position >= 0) {
            currentPaint = highlightPaint;
        }

        // The bitmap stays hidden until loadImage or loadVideoFrame sets looping.
        if (bitmap != null && looping) {
            // The layer being edited is drawn unclipped, so the whole image shows while it is
            // positioned; every other position clips it to the area.
            if (position == index) {
                canvas.drawBitmap(bitmap, displayMatrix, currentPaint);
            } else {
                canvas.save();
                canvas.clipPath(clipPath);
                canvas.drawBitmap(bitmap, displayMatrix, currentPaint);
                canvas.restore();
            }
        }

        if (foreground != null) {
            // Any positive position dims the foreground, even when it equals index; position 0 or
            // below keeps whatever paint the image step chose.
            if (position > 0) {
                currentPaint = highlightPaint;
            }
            canvas.drawBitmap(foreground, 0, 0, currentPaint);
        }
    }

    @Override
    public Bitmap getBitmap() {
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        Matrix m = new Matrix(displayMatrix);
        // Applies displayMatrix and then the inverse of the base placement, giving the image in
        // area coordinates. After fitToCanvas alone, m reduces to the fit transform. A bitmap must
        // already be loaded.
        m.postConcat(inverseMatrix);
        c.drawBitmap(bitmap, m, paint);
        return bmp;
    }

    @Override
    public void translate(float dx, float dy) {
        // The deltas are applied negated: translate(5, 0) moves the image 5 units toward negative
        // x.
        displayMatrix.postTranslate(-dx, -dy);
    }

    @Override
    public void rotate(float angle, float px, float py) {
        displayMatrix.postRotate(angle, px, py);
    }

    @Override
    public boolean hitTest(PointF p) {
        // Tests against the fixed area rectangle, so moving or scaling the image does not change
        // where it can be hit.
        return bounds.contains((int) p.x, (int) p.y);
    }

    public final void fitToCanvas() {
        float destW = width;
        float destH = height;
        int sourceW = bitmap.getWidth();
        int sourceH = bitmap.getHeight();
        // Scales to cover the area and centers the overflow: dest 400x300 and source 800x400 give
        // ratios 0.5 and 0.75, so RATIO 0.75 and a 600x300 image shifted by (-100, 0).
        float RATIO = Math.max((destW / sourceW), (destH / sourceH));
        float translateDX = (destW - sourceW * RATIO) / 2f;
        float translateDY = (destH - sourceH * RATIO) / 2f;

        Matrix m = new Matrix();
        m.postTranslate(translateDX, translateDY);
        // preScale makes the scale apply before the shift, so m maps x to RATIO * x + dx.
        m.preScale(RATIO, RATIO);

        // Starting again from the base placement discards every earlier scale, move and rotate.
        displayMatrix.set(matrix);
        displayMatrix.preConcat(m);
    }

    @Override
    public void loadImage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // Downsample by powers of two until both sides fit within 1920 px
        if (options.outWidth > 1920 || options.outHeight > 1920) {
            // A 5000x3000 image tries scale 2 (2500 is still too wide), then 4 (1250x750 fits), so
            // inSampleSize is 4.
            int scale = 2;
            while (options.outWidth / scale > 1920 || options.outHeight / scale > 1920) {
                scale *= 2;
            }
            options.inSampleSize = scale;
        }
        options.inJustDecodeBounds = false;

        Bitmap decoded = BitmapFactory.decodeFile(path, options);
        // On a failed decode the previous bitmap, visibility and opacity are left as they were.
        if (decoded == null) {
            return;
        }
        bitmap = decoded;
        int degree = 0;
        try {
            ExifInterface exif = new ExifInterface(path);
            // Only these three orientations rotate the image; any other value, including the
            // mirrored ones, leaves degree at 0.
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (IOException e) {
            // If the EXIF data cannot be read, the decoded image is used unrotated.
            e.printStackTrace();
        }

        if (degree != 0) {
            Bitmap bitmap1 = bitmap;
            Matrix m = new Matrix();
            m.postRotate(degree);
            // A 90 or 270 degree turn swaps width and height before fitToCanvas computes the
            // ratio.
            bitmap = Bitmap.createBitmap(bitmap1, 0, 0, bitmap1.getWidth(), bitmap1.getHeight(), m, true);
        }
        this.looping = true;
        // A loaded image is always shown at full opacity, whatever "t" gave.
        this.paint.setAlpha(255);
        fitToCanvas();
        if (listener != null) {
            listener.invalidateViews();
        }
    }

    @Override
    @SneakyThrows
    public void loadVideoFrame(String path, boolean loop, float startTime) {
        // These are set before the frame is fetched, so a null frame still leaves the earlier
        // bitmap visible at full opacity.
        looping = true;
        paint.setAlpha(255);
        // Access the video frame
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        mmr.setDataSource(path);
        // startTime is in seconds and the retriever takes microseconds: 1.5 becomes 1,500,000.
        Bitmap frame = mmr.getFrameAtTime((long) (startTime * 1000 * 1000));
        mmr.release(); // Release the resource. No longer needed.
        if (frame == null) {
            return;
        }
        bitmap = frame;
        fitToCanvas();
        if (listener != null) {
            listener.invalidateViews();
        }
    }

    @Override
    public void setGroup(ElementGroup group) {
        this.listener = group;
        // The stored group is the one that loadImage and loadVideoFrame ask to redraw.
        Notifier.registerImageLayer(this);
    }
}
