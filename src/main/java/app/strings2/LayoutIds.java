package app.strings2;

import net.fandroidnc.pbctsfun.R;

/**
 * The layout ids of the magic camera's list items (home cards, result choices).
 */
public final class LayoutIds {
    /**
     * Each field holds the R.layout entry of the same name.
     */
    public static final int google_item_result = R.layout.google_item_result;
    public static final int magic_camera_item_home = R.layout.magic_camera_item_home;
    public static final int magic_item_home = R.layout.magic_item_home;
    public static final int magic_item_result = R.layout.magic_item_result;
    public static final int magic_layout_result = R.layout.magic_layout_result;

    /**
     * The class cannot be instantiated.
     */
    private LayoutIds() {
    }
}
