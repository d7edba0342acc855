package app.layer.element;

/**
 * The template preview an ElementBuilder builds for; its version (null counts as major 1) picks the
 * element classes and the text drawing order.
 */
public class PreviewCallback {
    /**
     * Unset by default, so a fresh instance has a null version.
     */
    public Version version;
}
