package app.resource.ids;

import net.fandroidnc.pbctsfun.R;

/**
 * The layout ids of the make page's binding layouts (the make-page data-binding mapper, the
 * bindings' inflate() and the bottom list adapter read them).
 */
public final class MakepageLayoutIds {
    /**
     * Each constant holds the R.layout id of the same name, so a layout that is renamed or removed
     * fails to compile here.
     */
    public static final int make_fragment_face_err_tips_dialog = R.layout.make_fragment_face_err_tips_dialog;
    public static final int make_fragment_koutu_template = R.layout.make_fragment_koutu_template;
    public static final int make_fragment_loading = R.layout.make_fragment_loading;
    public static final int make_fragment_scan_dialog = R.layout.make_fragment_scan_dialog;
    public static final int make_fragment_tips = R.layout.make_fragment_tips;
    public static final int make_page_scale_view_guide_tpl = R.layout.make_page_scale_view_guide_tpl;
    public static final int make_view_preview = R.layout.make_view_preview;
    public static final int make_item_bottom = R.layout.make_item_bottom;

    /**
     * This class only holds constants, and the private constructor stops it from being
     * instantiated.
     */
    private MakepageLayoutIds() {
    }
}
