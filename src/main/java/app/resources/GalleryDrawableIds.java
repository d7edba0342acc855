package app.resources;

import net.fandroidnc.pbctsfun.R;

/** The drawables of the gallery picker: the check marks and the folder popup backgrounds (light, dark). */
public final class GalleryDrawableIds {
    public static final int gallery_icon_check_nor = R.drawable.gallery_icon_check_nor;
    public static final int gallery_icon_check_sel = R.drawable.gallery_icon_check_sel;
    /**
     * The dark popup background is a drawable of its own name, not a night-qualified form of the
     * light one.
     */
    public static final int gallery_shape_pop_window_folder = R.drawable.gallery_shape_pop_window_folder;
    public static final int gallery_shape_pop_window_folder_dark = R.drawable.gallery_shape_pop_window_folder_dark;

    private GalleryDrawableIds() {
    }
}
