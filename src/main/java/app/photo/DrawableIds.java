package app.photo;

import net.fandroidnc.pbctsfun.R;

/**
 * The drawable ids of the photo pick pages' list items.
 */
public final class DrawableIds {
    /**
     * A copy of the R value, so photo code can refer to it here.
     */
    public static final int photo_item_red_mask = R.drawable.photo_item_red_mask;

    private DrawableIds() {
    }
}
