package app.resources;

import net.fandroidnc.pbctsfun.R;

/** The layout ids of the gallery / album picker (its bindings, adapters and popups read them). */
public final class GalleryLayoutIds {
    /**
     * Each constant is the R.layout id of the same name. A layout that is renamed or removed
     * breaks compilation here rather than when a binding or adapter inflates it.
     */
    public static final int gallery_dialog_fragment_shoot_choose = R.layout.gallery_dialog_fragment_shoot_choose;
    public static final int gallery_fragment_album = R.layout.gallery_fragment_album;
    public static final int gallery_fragment_home = R.layout.gallery_fragment_home;
    public static final int gallery_fragment_preview = R.layout.gallery_fragment_preview;
    public static final int gallery_item_banner = R.layout.gallery_item_banner;
    public static final int gallery_item_camera = R.layout.gallery_item_camera;
    public static final int gallery_item_folder = R.layout.gallery_item_folder;
    public static final int gallery_item_photo = R.layout.gallery_item_photo;
    public static final int gallery_item_photo_preview = R.layout.gallery_item_photo_preview;
    public static final int gallery_item_photo_select = R.layout.gallery_item_photo_select;
    public static final int gallery_popwindow_folder = R.layout.gallery_popwindow_folder;
    public static final int gallery_render_banner_native_small = R.layout.gallery_render_banner_native_small;
    public static final int gallery_view_guide_image = R.layout.gallery_view_guide_image;

    /**
     * This class only holds ids, and the private constructor keeps it from being instantiated.
     */
    private GalleryLayoutIds() {
    }
}
