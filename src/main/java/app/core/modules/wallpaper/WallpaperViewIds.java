package app.core.modules.wallpaper;

import net.fandroidnc.pbctsfun.R;

/** The view ids the wallpaper feed looks up in its tab views. */
public final class WallpaperViewIds {
    /**
     * Alias of the app's R id looked up inside the custom tab view.
     */
    public static final int tab_custom_text_select = R.id.tab_custom_text_select;

    private WallpaperViewIds() {
    }
}
