package app.unzip.model;

/**
 * One filter of an unzipped filter folder (an entry of its "json" file's filterList): its name, the
 * shader sources read from the files the entry names, and the strength it is drawn with.
 */
public class BaseEntry {
    public String name;
    public String vertexShader;
    public String fragmentShader;
    /**
     * This value is used when the entry sets no strength.
     */
    public float strength = 1.0f;

    @Override
    public String toString() {
        return "name: " + name + ", strength: " + strength;
    }
}
