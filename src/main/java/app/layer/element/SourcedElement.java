/*
 * Element whose content can be replaced at runtime from an image file or a video frame; looping
 * starts false, and MediaElement draws its frame only once looping is true.
 */
package app.layer.element;

import org.json.JSONException;
import org.json.JSONObject;

import app.res.color.LayerHost;
import app.view.transform.Size2;

public abstract class SourcedElement extends Element
{
    public boolean looping;

    public abstract void loadImage(String path);
    public abstract void loadVideoFrame(String path, boolean loop, float timeSeconds);

    public SourcedElement(String basePath, JSONObject json, LayerHost host, Size2 size, ElementBuilder parent) throws JSONException
    {
        super(basePath, json, host, size);
        this.looping = false;
    }
}
