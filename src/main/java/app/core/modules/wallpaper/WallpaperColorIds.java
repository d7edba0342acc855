package app.core.modules.wallpaper;

import net.fandroidnc.pbctsfun.R;

/** The colours of the wallpaper feed's tab titles (normal, selected). */
public final class WallpaperColorIds {
    /**
     * Aliases of the app's R colour ids.
     */
    public static final int tab_text_color = R.color.tab_text_color;
    public static final int tab_text_color_select2 = R.color.tab_text_color_select2;

    private WallpaperColorIds() {
    }
}
