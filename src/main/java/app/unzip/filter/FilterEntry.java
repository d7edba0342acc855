/*
 * Passes a key and directory unchanged to FilterItem's constructor and adds no members.
 */
package app.unzip.filter;

public class FilterEntry extends FilterItem {

    public FilterEntry(String key, String dir) {
        super(key,dir);
    }
}
