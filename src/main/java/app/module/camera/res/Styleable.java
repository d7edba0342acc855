package app.module.camera.res;

import net.fandroidnc.pbctsfun.R;

/**
 * The styleable attributes lib_camera's widgets read (PreviewProgressBtn).
 */
public final class Styleable {
    /**
     * The index fields are positions in the PreviewProgressBtn array and must come from the same R
     * as the array.
     */
    public static final int[] PreviewProgressBtn = R.styleable.PreviewProgressBtn;
    public static final int PreviewProgressBtn_progress_default_content = R.styleable.PreviewProgressBtn_progress_default_content;
    public static final int PreviewProgressBtn_progress_max = R.styleable.PreviewProgressBtn_progress_max;

    private Styleable() {
    }
}
