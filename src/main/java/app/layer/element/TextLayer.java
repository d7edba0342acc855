/*
 * Adds a placement matrix to the text element, built from the anchor, position, scale and rotation
 * in its "ui" JSON. It also keeps the inverse matrix and, when "editSize" is given, an edit
 * rectangle at the origin. Subclasses draw their outline and text through these.
 */
package app.layer.element;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;

import com.quaveren.sxvideoengine.SXTextCanvas;

import org.json.JSONException;
import org.json.JSONObject;

import app.res.color.LayerHost;
import app.view.transform.MatrixTransform;
import app.view.transform.Size2;

public class TextLayer extends TextBoxLayer {
    public Rect editBounds;
    public Matrix matrix;
    public Matrix inverseMatrix;

    public TextLayer(String name, JSONObject jObj, Bitmap bitmap, LayerHost host, Size2 size, ElementBuilder s)
            throws JSONException {
        super(name, jObj, bitmap, host, size, s);
        JSONObject uiJson = jObj.getJSONObject("ui");
        int p[] = parseIntArray(uiJson.getJSONArray("p"));
        int a[] = parseIntArray(uiJson.getJSONArray("a"));
        // Read as an int, so a fractional angle in the JSON is truncated.
        int r = uiJson.getInt("r");
        float s2[] = parseFloatArray(uiJson.getJSONArray("s"));
        double t = uiJson.getDouble("t");
        MatrixTransform transform = new MatrixTransform();
        transform.rotateAround(new PointF(a[0], a[1]), new PointF(p[0], p[1]), new PointF(s2[0], s2[1]), (float) Math.toRadians(r));
        matrix = transform.toMatrix();
        inverseMatrix = new Matrix();
        matrix.invert(inverseMatrix);
        // Without "editSize", editBounds stays null, and BoxTextLayer then draws no outline.
        if (uiJson.has("editSize")) {
            int editSize[] = parseIntArray(uiJson.getJSONArray("editSize"));
            editBounds = new Rect(0, 0, editSize[0], editSize[1]);
        }
        // Replaces the text canvas that TextBoxLayer built from the same JSON.
        textCanvas = new SXTextCanvas(jObj.toString(), 2);
    }
}
