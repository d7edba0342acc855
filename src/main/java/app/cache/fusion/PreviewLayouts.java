package app.cache.fusion;

import net.fandroidnc.pbctsfun.R;

/**
 * The layout ids of the preview / face-fusion area (the preview data-binding mapper and the
 * fusion pages and adapters read them).
 */
public final class PreviewLayouts {
    /**
     * Each field mirrors the R.layout entry of the same name. A new layout needs its own line here
     * before the mapper and pages can read it.
     */
    public static final int preview_activity_fusion_list = R.layout.preview_activity_fusion_list;
    /**
     * Values are resource ids, which can differ between builds, so compare against these fields
     * rather than stored numbers.
     */
    public static final int preview_ad_render_item_native = R.layout.preview_ad_render_item_native;
    public static final int preview_cost_fusion_dialog_fragment = R.layout.preview_cost_fusion_dialog_fragment;
    public static final int preview_dialog_choose_face = R.layout.preview_dialog_choose_face;
    public static final int preview_dialog_share_wx = R.layout.preview_dialog_share_wx;
    public static final int preview_fragment_fusion = R.layout.preview_fragment_fusion;
    public static final int preview_fragment_fusion_list = R.layout.preview_fragment_fusion_list;
    public static final int preview_fragment_fusion_output = R.layout.preview_fragment_fusion_output;
    public static final int preview_fragment_fusion_page = R.layout.preview_fragment_fusion_page;
    public static final int preview_fragment_loading = R.layout.preview_fragment_loading;
    public static final int preview_fragment_main = R.layout.preview_fragment_main;
    public static final int preview_fragment_output = R.layout.preview_fragment_output;
    public static final int preview_fragment_scan_dialog = R.layout.preview_fragment_scan_dialog;
    public static final int preview_fragment_subscribe = R.layout.preview_fragment_subscribe;
    public static final int preview_fragment_tips = R.layout.preview_fragment_tips;
    public static final int preview_item_ad = R.layout.preview_item_ad;
    public static final int preview_item_avatar_cache = R.layout.preview_item_avatar_cache;
    public static final int preview_item_fusion_item = R.layout.preview_item_fusion_item;
    public static final int preview_item_fusion_list = R.layout.preview_item_fusion_list;
    public static final int preview_item_fusion_list_ad = R.layout.preview_item_fusion_list_ad;
    public static final int preview_item_list_ad = R.layout.preview_item_list_ad;
    public static final int preview_item_skudetails = R.layout.preview_item_skudetails;
    public static final int preview_item_template = R.layout.preview_item_template;
    public static final int preview_layout_fusion_component = R.layout.preview_layout_fusion_component;
    public static final int preview_layout_fusion_output_component = R.layout.preview_layout_fusion_output_component;
    public static final int preview_layout_output_component = R.layout.preview_layout_output_component;
    public static final int preview_layout_video_component = R.layout.preview_layout_video_component;
    public static final int preview_notify_dialog_fragment = R.layout.preview_notify_dialog_fragment;
    public static final int preview_render_banner_native_small = R.layout.preview_render_banner_native_small;
    public static final int preview_stub_load_err = R.layout.preview_stub_load_err;
    public static final int preview_success_fusion_dialog_fragment = R.layout.preview_success_fusion_dialog_fragment;
    public static final int preview_tab_fusion_item = R.layout.preview_tab_fusion_item;
    public static final int preview_tips_fusion_dialog_fragment = R.layout.preview_tips_fusion_dialog_fragment;
    public static final int preview_view_avatar_cache = R.layout.preview_view_avatar_cache;
    public static final int preview_view_guide = R.layout.preview_view_guide;
    public static final int preview_view_progress_btn = R.layout.preview_view_progress_btn;
    public static final int preview_view_to_make_guide = R.layout.preview_view_to_make_guide;
    public static final int preview_view_video = R.layout.preview_view_video;

    /**
     * Never instantiated; only the static fields are read.
     */
    private PreviewLayouts() {
    }
}
