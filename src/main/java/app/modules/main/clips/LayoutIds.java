package app.modules.main.clips;

import net.fandroidnc.pbctsfun.R;

/**
 * The layout ids of the clips editor module (its fragments, list items and small views).
 */
public final class LayoutIds {
    /**
     * Each field copies the R.layout id of the same name. Renaming a layout file means renaming
     * its field here too.
     */
    public static final int clips_fragment_compose = R.layout.clips_fragment_compose;
    public static final int clips_fragment_console = R.layout.clips_fragment_console;
    public static final int clips_fragment_home = R.layout.clips_fragment_home;
    public static final int clips_fragment_loading = R.layout.clips_fragment_loading;
    public static final int clips_fragment_multi = R.layout.clips_fragment_multi;
    public static final int clips_fragment_music = R.layout.clips_fragment_music;
    public static final int clips_fragment_template = R.layout.clips_fragment_template;
    public static final int clips_item_multi = R.layout.clips_item_multi;
    public static final int clips_item_single = R.layout.clips_item_single;
    public static final int clips_item_tab = R.layout.clips_item_tab;
    public static final int clips_view_cancel = R.layout.clips_view_cancel;
    public static final int clips_view_empty = R.layout.clips_view_empty;
    public static final int clips_view_multi_cancel = R.layout.clips_view_multi_cancel;

    /**
     * Never instantiated; the class only holds the ids.
     */
    private LayoutIds() {
    }
}
