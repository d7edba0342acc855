package app.feature.views.kits;

import net.fandroidnc.pbctsfun.R;

/**
 * The layout ids of the tab kit's binding layouts (the kits data-binding mapper registers them).
 */
public final class TabLayoutIds {
    public static final int kits__layout_tab_home = R.layout.kits__layout_tab_home;
    public static final int kits_item_tab = R.layout.kits_item_tab;

    private TabLayoutIds() {
    }
}
