/*
 * Base class for layer elements described by a JSON object. The constructor reads the group id and
 * stacking index, then decodes optional foreground and background overlay bitmaps from the "/ui/"
 * folder under the base path. Subclasses supply drawing, hit testing and group registration. The
 * transform hooks do nothing by default.
 */
package app.layer.element;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.text.helpers.TextHelper;
import app.res.color.LayerHost;
import app.view.transform.Size2;

public abstract class Element
{
    public final LayerHost host;
    /**
     * Draw code compares this with the selected element's index to decide which elements to dim.
     */
    public final int index;
    public final Bitmap foreground;
    public final Bitmap background;
    public final int groupId;
    public String foregroundPath;
    public String backgroundPath;

    public Element(String basePath, JSONObject json, LayerHost host, Size2 size) throws JSONException
    {
        groupId = json.getInt("group");
        index = json.getInt("index");
        this.host = host;

        // optString returns an empty string for a missing key, so an absent or empty "f" leaves
        // both the bitmap and its path null; decodeFile also yields null for an unreadable file.
        String opaque = json.optString("f");
        if (!TextUtils.isEmpty(opaque))
            foreground = BitmapFactory.decodeFile(foregroundPath = TextHelper.concatThreeStrings(basePath, "/ui/", opaque));
        else
            foreground = null;

        String pathB = json.optString("b");
        if (!TextUtils.isEmpty(pathB))
            background = BitmapFactory.decodeFile(backgroundPath = TextHelper.concatThreeStrings(basePath, "/ui/", pathB));
        else
            background = null;
    }

    /**
     * selected is the index of the group's selected element, or -1 when nothing is selected.
     */
    public abstract void draw(Canvas canvas, int selected);

    /**
     * Each entry must convert to an int, or JSONException propagates; an empty array gives an
     * empty result.
     */
    public int[] parseIntArray(JSONArray arr) throws JSONException
    {
        int[] out = new int[arr.length()];
        for (int ip = 0; ip < arr.length(); ip++)
            out[ip] = arr.getInt(ip);

        return out;
    }

    public float[] parseFloatArray(JSONArray arr) throws JSONException
    {
        float[] out = new float[arr.length()];
        for (int ip = 0; ip < arr.length(); ip++)
            out[ip] = (float) arr.getDouble(ip);

        return out;
    }

    public abstract void setGroup(ElementGroup group);
    public abstract boolean hitTest(PointF point);
    public Bitmap getBitmap() { return null; }
    /** A tap on this element: a replaceable one is reported to the host. */
    public void select(ElementGroup group)
    {
        if (this instanceof SourcedElement)
            host.onElementClick((SourcedElement) this);
    }
    /**
     * Only subclasses that support interactive transforms override these no-ops.
     */
    public void translate(float dx, float dy) {}
    public void rotate(float degradians, float px, float py) {}
    public void postScale(float sx, float sy, float px, float py) {}
}
