package app.module.feature.photo;

import net.fandroidnc.pbctsfun.R;

/**
 * The layout ids of the photo module (its data-binding mapper and bindings read them).
 */
public final class LayoutIds {
    /**
     * Each field carries the R.layout id of the same name; renaming a layout needs its field
     * renamed too.
     */
    public static final int photo_activity_camera_preview = R.layout.photo_activity_camera_preview;
    public static final int photo_activity_gallery = R.layout.photo_activity_gallery;
    public static final int photo_activity_result_picture = R.layout.photo_activity_result_picture;
    public static final int photo_fragment_camera_preview = R.layout.photo_fragment_camera_preview;
    public static final int photo_fragment_model_picture = R.layout.photo_fragment_model_picture;
    public static final int photo_fragment_photo = R.layout.photo_fragment_photo;
    public static final int photo_magic_dialog_loading_result = R.layout.photo_magic_dialog_loading_result;

    private LayoutIds() {
    }
}
