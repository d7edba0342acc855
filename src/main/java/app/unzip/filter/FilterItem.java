package app.unzip.filter;

/**
 * A filter resource by its key and the folder it is unzipped to.
 */
public class FilterItem extends BaseItem {
    /**
     * Both fields are final and set once, in the constructor.
     */
    public final String key;
    public final String dir;

    public FilterItem(String key, String dir) {
        this.key = key;
        this.dir = dir;
    }
}
