package app.photo;

import net.fandroidnc.pbctsfun.R;

/**
 * The view ids of the photo pick pages' list items.
 */
public final class ResourceIds {
    /**
     * Copies of the R ids, so photo code can refer to them here.
     */
    public static final int image_mark = R.id.image_mark;
    public static final int image_src = R.id.image_src;

    private ResourceIds() {
    }
}
