package app.resources.color;

import net.fandroidnc.pbctsfun.R;

/**
 * The layout ids of the in-app camera's binding layouts (the module_camera data-binding mapper and
 * the bindings' inflate() read them).
 */
public final class CameraLayoutIds {
    /**
     * Each constant is the R.layout id of the same name, so a layout that is removed fails to
     * compile here.
     */
    public static final int camera_fragment_preview = R.layout.camera_fragment_preview;
    public static final int camera_fragment_preview_effect = R.layout.camera_fragment_preview_effect;
    public static final int camera_fragment_preview_top_bar = R.layout.camera_fragment_preview_top_bar;
    public static final int camera_fragment_result = R.layout.camera_fragment_result;

    private CameraLayoutIds() {
    }
}
