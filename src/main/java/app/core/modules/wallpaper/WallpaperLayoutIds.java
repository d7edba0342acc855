package app.core.modules.wallpaper;

import net.fandroidnc.pbctsfun.R;

/**
 * The layout ids of the wallpaper area (the wallpaper data-binding mapper and the feed pages read them).
 */
public final class WallpaperLayoutIds {
    /**
     * Aliases of the app's R layout ids. A renamed layout must be renamed here too, or this class
     * stops compiling.
     */
    public static final int magic_camera_tab_select = R.layout.magic_camera_tab_select;
    public static final int wallpaper_dialog_ani = R.layout.wallpaper_dialog_ani;
    public static final int wallpaper_dialog_lock_screen_tip = R.layout.wallpaper_dialog_lock_screen_tip;
    public static final int wallpaper_fragment_detail = R.layout.wallpaper_fragment_detail;
    public static final int wallpaper_fragment_main = R.layout.wallpaper_fragment_main;
    public static final int wallpaper_fragment_tab = R.layout.wallpaper_fragment_tab;
    public static final int wallpaper_layout_network_error = R.layout.wallpaper_layout_network_error;

    private WallpaperLayoutIds() {
    }
}
