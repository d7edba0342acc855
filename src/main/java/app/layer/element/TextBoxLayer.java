/*
 * Shows a text element as a yellow outline around a fixed area, with the text drawn by an
 * SXTextCanvas built from the element JSON. draw places background and foreground bitmaps around
 * that content, and the page format version chooses the order. Hit testing uses the same area
 * rectangle, and subclasses change what drawContent paints.
 */
package app.layer.element;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;

import com.quaveren.sxvideoengine.SXTextCanvas;

import org.json.JSONException;
import org.json.JSONObject;

import app.res.color.LayerHost;
import app.view.transform.Size2;

public class TextBoxLayer extends Element {
    public Bitmap overlayBitmap;
    public SXTextCanvas textCanvas;
    public final int area[];
    public final Rect bounds;
    public ElementBuilder scene;
    public Paint borderPaint;

    public TextBoxLayer(String name, JSONObject jObj, Bitmap bitmap, LayerHost host, Size2 size, ElementBuilder s)
            throws JSONException {
        super(name, jObj.getJSONObject("ui"), host, size);
        this.scene = s;
        JSONObject ui = jObj.getJSONObject("ui");
        this.overlayBitmap = bitmap;
        int max = ui.getInt("max");
        area = parseIntArray(ui.getJSONArray("area"));
        // area is [x, y, w, h] in canvas coordinates, with no transform applied.
        bounds = new Rect(area[0], area[1], area[0] + area[2], area[1] + area[3]);

        borderPaint = new Paint();
        borderPaint.setStrokeWidth(2);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.YELLOW);
        textCanvas = new SXTextCanvas(jObj.toString());
    }

    @Override
    public void draw(Canvas canvas, int position) {
        // Before 1.5.6 the foreground is drawn beneath the text, later the background is
        Bitmap bmp = null;
        // Version compares numerically, so 1.5.10 counts as newer than 1.5.6.
        if (scene.layer.version.compareTo(new Version("1.5.6")) < 0){
            bmp = foreground;
        }else {
            bmp = background;
        }

        if (bmp != null) {
            canvas.drawBitmap(bmp, 0f, 0f, null);
        }
        drawContent(canvas);

        // For older pages nothing is drawn over the text; from 1.5.6 on, the foreground covers it.
        if (scene.layer.version.compareTo(new Version("1.5.6")) < 0){
            bmp = null;
        }else {
            bmp = foreground;
        }

        if (bmp != null) {
            canvas.drawBitmap(bmp, 0f, 0f, null);
        }
    }

    @Override
    public boolean hitTest(PointF p) {
        return bounds.contains((int) p.x, (int) p.y);
    }

    public void drawContent(Canvas canvas) {
        // The outline is drawn first, so the text paints over it.
        canvas.drawRect(bounds, borderPaint);
        textCanvas.draw(canvas);
    }

    @Override
    public void setGroup(ElementGroup group) {
        // The group argument is not stored; the layer is only handed to Notifier.
        Notifier.registerTextLayer(this);
    }
}
