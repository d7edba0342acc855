/*
 * Builds one element from its JSON entry: it decodes the asset under basePath's "/assets/" folder,
 * reads the declared size, and picks an Element subclass from ui.type and the layer format's major
 * version. Type 2 gives a text element, type 1 a media element, type 3 always BoxTextLayer, and
 * any other type leaves element null. For a media asset that does not decode as a bitmap but has a
 * video MIME type, a still frame is grabbed instead.
 */
package app.layer.element;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.webkit.MimeTypeMap;

import com.mc.cpyr.amazing.common.utils.mime.MimeType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.text.helpers.TextHelper;
import app.res.color.LayerHost;
import app.view.transform.Size2;

public class ElementBuilder
{
    public final String path;
    public final Bitmap bitmap;
    public final Element element;
    public final int type;
    /**
     * Must be non-null when passed to the constructor, which reads its version.
     */
    public PreviewCallback layer;
    public final Size2 size;

    public ElementBuilder(String basePath, JSONObject elem_json, LayerHost host, PreviewCallback layer) throws JSONException
    {
        this.layer = layer;
        path = TextHelper.concatToBuilder(basePath, "/assets/").append(elem_json.getString("name")).toString();
        // decodeFile returns null for files it cannot decode, such as videos; the type 1 branch
        // relies on that null.
        bitmap = BitmapFactory.decodeFile(path);

        JSONArray jSize = elem_json.getJSONArray("size");

        size = new Size2(jSize.getInt(0), jSize.getInt(1));

        JSONObject ui = elem_json.getJSONObject("ui");

        type = ui.getInt("type");
        // With no version the format counts as major 1, so a type 2 entry becomes a TextBoxLayer;
        // with major 2 it becomes a BoxTextLayer.
        int major = layer.version == null ? 1 : layer.version.major;
        if (type == 2)
        {
            if (major > 1)
                element = new BoxTextLayer(basePath, elem_json, bitmap, host, size, this);
            else
                element = new TextBoxLayer(basePath, elem_json, bitmap, host, size, this);
        }
        else if (type == 1)
        {
            if (major > 1)
                element = new ImageLayer(basePath, ui, bitmap, host, size, this);
            else
                element = new MediaElement(basePath, ui, bitmap, host, size, this);

            if (bitmap == null)
            {
                // For "clip.mp4" the extension is "mp4"; with no dot, ext stays empty.
                int dot = path.lastIndexOf(".");
                String ext = "";
                if (dot >= 0)
                    ext = path.substring(dot + 1);
                if (MimeType.isVideo(MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)))
                    ((SourcedElement) element).loadVideoFrame(path, false, 0);
            }
        }
        else if (type == 3)
            element = new BoxTextLayer(basePath, elem_json, bitmap, host, size, this);
        else
            element = null;
    }

}
