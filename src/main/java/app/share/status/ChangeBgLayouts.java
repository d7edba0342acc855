package app.share.status;

import net.fandroidnc.pbctsfun.R;

/**
 * The layout ids of the change-background module (its data-binding mapper and the bindings'
 * inflate() read them).
 */
public final class ChangeBgLayouts {
    /**
     * Each constant is the R.layout id of the same name, so a layout that is renamed or removed
     * breaks compilation here.
     */
    public static final int change_bg_activity_edit = R.layout.change_bg_activity_edit;
    public static final int change_bg_activity_main = R.layout.change_bg_activity_main;
    public static final int change_bg_dialog_share = R.layout.change_bg_dialog_share;
    public static final int change_bg_fragment_gallery = R.layout.change_bg_fragment_gallery;
    public static final int change_bg_fragment_model_show = R.layout.change_bg_fragment_model_show;
    public static final int change_bg_fragment_tab = R.layout.change_bg_fragment_tab;
    public static final int change_bg_gallery_render_banner_native = R.layout.change_bg_gallery_render_banner_native;
    /**
     * The three edit-image parts are included by change_bg_activity_edit, whose binding names them
     * in its include table.
     */
    public static final int change_bg_layout_edit_image_part1 = R.layout.change_bg_layout_edit_image_part1;
    public static final int change_bg_layout_edit_image_part2 = R.layout.change_bg_layout_edit_image_part2;
    public static final int change_bg_layout_edit_image_part3 = R.layout.change_bg_layout_edit_image_part3;
    public static final int change_bg_layout_network_error = R.layout.change_bg_layout_network_error;
    public static final int change_bg_thumbnail_fragment = R.layout.change_bg_thumbnail_fragment;
}
