package app.ui.list;

import net.fandroidnc.pbctsfun.R;

/**
 * The layout ids of the template pages' binding layouts (the tplist data-binding mapper and the
 * bindings' inflate() read them).
 */
public final class LayoutIds {
    /**
     * Each field mirrors the R.layout entry of the same name. The tplist mapper and the bindings'
     * inflate() read these fields, so a renamed or removed layout needs its field changed too.
     */
    public static final int bririnex_frag = R.layout.bririnex_frag;
    public static final int tplist_activity_tpoic = R.layout.tplist_activity_tpoic;
    public static final int tplist_ad_render_item_native = R.layout.tplist_ad_render_item_native;
    public static final int tplist_dialog_daily_attendance = R.layout.tplist_dialog_daily_attendance;
    public static final int tplist_dialog_recommend = R.layout.tplist_dialog_recommend;
    public static final int tplist_fragment_album = R.layout.tplist_fragment_album;
    public static final int tplist_fragment_daily = R.layout.tplist_fragment_daily;
    public static final int tplist_fragment_fusion_guide = R.layout.tplist_fragment_fusion_guide;
    public static final int tplist_fragment_hot_words = R.layout.tplist_fragment_hot_words;
    public static final int tplist_fragment_related = R.layout.tplist_fragment_related;
    public static final int tplist_fragment_search = R.layout.tplist_fragment_search;
    public static final int tplist_fragment_topic = R.layout.tplist_fragment_topic;
    public static final int tplist_intro_guide_dialog = R.layout.tplist_intro_guide_dialog;
    public static final int tplist_item_search_keys = R.layout.tplist_item_search_keys;
    public static final int tplist_item_search_related = R.layout.tplist_item_search_related;
    public static final int tplist_new_user_guide_dialog = R.layout.tplist_new_user_guide_dialog;
    public static final int tplist_page_frag = R.layout.tplist_page_frag;
    public static final int tplist_render_inner_native = R.layout.tplist_render_inner_native;
    public static final int tplist_view_empty_search = R.layout.tplist_view_empty_search;
    public static final int tplist_view_guide_tpl = R.layout.tplist_view_guide_tpl;
    public static final int tplist_item_template = R.layout.tplist_item_template;
    public static final int tplist_item_ad = R.layout.tplist_item_ad;

    /**
     * A holder of constants only; it is never instantiated.
     */
    private LayoutIds() {
    }
}
