/*
 * Renders a text layer as one prebuilt bitmap rather than through the inherited text canvas.
 * TextLayer supplies the placement matrix and edit bounds. The constructor turns those bounds into
 * a transformed outline and renders the "ui" JSON into overlayBitmap, and drawContent draws both
 * through that matrix.
 */
package app.layer.element;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;

import com.quaveren.sxvideoengine.SXTextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.res.color.LayerHost;
import app.view.transform.Size2;

public class BoxTextLayer extends TextLayer {
    public Path boxPath;
    public String fontFile;
    public final JSONObject uiJson;
    public float[] offset = {0,0};
    public Matrix offsetMatrix = new Matrix();

    public BoxTextLayer(String name, JSONObject def, Bitmap bitmap, LayerHost host, Size2 size, ElementBuilder s)
            throws JSONException {
        super(name, def, bitmap, host, size, s);
        this.uiJson = def.getJSONObject("ui");
        boolean useNewWay = uiJson.optBoolean("box_text", true);
        // Built only when "editSize" gave edit bounds and "box_text" is absent or true; otherwise
        // drawContent skips the outline.
        if (editBounds != null && useNewWay) {
            boxPath = new Path();
            boxPath.addRect(editBounds.left, editBounds.top, editBounds.right, editBounds.bottom, Path.Direction.CCW);
            boxPath.transform(matrix);
        }
        String sampleText = uiJson.getString("default");
        fontFile = host.getName();
        // These puts write into the "ui" object held by def, so the caller's JSON also gains both
        // keys.
        uiJson.put("font_file", fontFile);
        uiJson.put("strokeOverFill", false);
        overlayBitmap = SXTextUtils.drawText(uiJson.toString(), fontFile, offset);
    }

    @Override
    public void drawContent(Canvas canvas) {
        offsetMatrix.reset();
        // The bitmap is shifted by offset first and then placed: offset (10, 5) puts the bitmap's
        // corner where matrix maps (10, 5).
        offsetMatrix.preTranslate(offset[0], offset[1]);
        offsetMatrix.postConcat(matrix);
        if(boxPath != null) {
            canvas.drawPath(boxPath, borderPaint);
        }
        canvas.drawBitmap(overlayBitmap, offsetMatrix, null);
    }

}
