package app.module.feature.camera;

import net.fandroidnc.pbctsfun.R;

/**
 * The styleable attributes the magic camera's widgets read (RotateLoading).
 */
public final class Styleable {
    /**
     * Each index is a position in the RotateLoading array, read with TypedArray getters after
     * obtainStyledAttributes with that same array.
     */
    public static final int[] RotateLoading = R.styleable.RotateLoading;
    public static final int RotateLoading_loading_color = R.styleable.RotateLoading_loading_color;
    public static final int RotateLoading_loading_width = R.styleable.RotateLoading_loading_width;
    public static final int RotateLoading_shadow_offset = R.styleable.RotateLoading_shadow_offset;
    public static final int RotateLoading_loading_visible = R.styleable.RotateLoading_loading_visible;
    public static final int RotateLoading_loading_top_degree = R.styleable.RotateLoading_loading_top_degree;
    public static final int RotateLoading_loading_bottom_degree = R.styleable.RotateLoading_loading_bottom_degree;

    /**
     * Holds only constants, so nothing creates an instance.
     */
    private Styleable() {
    }
}
