package app.layer.element;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the image and text slots that joined a group (ImageLayer.setGroup, TextBoxLayer.setGroup),
 * in the order they joined.
 */
public final class Notifier {
    /**
     * Shared static lists that only grow; a slot registered twice appears twice.
     */
    public static final List<ImageLayer> imageLayers = new ArrayList<>();
    public static final List<TextBoxLayer> textLayers = new ArrayList<>();

    public static void registerImageLayer(ImageLayer layer) {
        imageLayers.add(layer);
    }

    public static void registerTextLayer(TextBoxLayer layer) {
        textLayers.add(layer);
    }
}
