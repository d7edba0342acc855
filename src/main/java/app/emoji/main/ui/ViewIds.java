package app.emoji.main.ui;

import net.fandroidnc.pbctsfun.R;

/**
 * The view ids of the emoji layouts (emoji_fragment_home, emoji_fragment_arr, emoji_fragment_detail)
 * that the emoji bindings of app.ui.databinding2 map.
 */
public final class ViewIds {
    /**
     * Each field holds its R.id value, so the bindings can name ids through this class.
     */
    public static final int emoji_title = R.id.emoji_title;
    public static final int list = R.id.list;
    public static final int load_more = R.id.load_more;
    public static final int loading = R.id.loading;
    public static final int refresh_layout = R.id.refresh_layout;
    public static final int save_layout = R.id.save_layout;
    public static final int share_layout = R.id.share_layout;
    public static final int stub_load_err = R.id.stub_load_err;
    public static final int tips = R.id.tips;
    public static final int to_top = R.id.to_top;
    public static final int viewpager = R.id.viewpager;

    /**
     * Private constructor: the class only holds constants.
     */
    private ViewIds() {
    }
}
