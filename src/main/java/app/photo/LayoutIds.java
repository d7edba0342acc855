package app.photo;

import net.fandroidnc.pbctsfun.R;

/**
 * The layout ids of the photo pick pages' list items.
 */
public final class LayoutIds {
    /**
     * A copy of the R value, so photo code can refer to it here.
     */
    public static final int photo_list_item_photo = R.layout.photo_list_item_photo;

    private LayoutIds() {
    }
}
