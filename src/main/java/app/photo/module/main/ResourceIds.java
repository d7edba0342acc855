package app.photo.module.main;

import net.fandroidnc.pbctsfun.R;

/**
 * The view ids the photo module's data-binding classes map (camera page, model list, scan dialog).
 */
public final class ResourceIds {
    /**
     * Copies of the R ids. The camera page's entries carry the same names as CameraBaseBinding's
     * fields: btn_back for btnBack, and so on.
     */
    public static final int layout_camera_preview = R.id.layout_camera_preview;
    public static final int rl_title_bar = R.id.rl_title_bar;
    public static final int btn_back = R.id.btn_back;
    public static final int close = R.id.close;
    public static final int title = R.id.title;
    public static final int splash_light = R.id.splash_light;
    public static final int camera_switch_button = R.id.camera_switch_button;
    public static final int face_iv = R.id.face_iv;
    public static final int rl_beauty_tools = R.id.rl_beauty_tools;
    public static final int beauty_seek = R.id.beauty_seek;
    public static final int gallery_button = R.id.gallery_button;
    public static final int camera_capture_button = R.id.camera_capture_button;
    public static final int face_beauty_button = R.id.face_beauty_button;
    /**
     * The model pictures tab's list.
     */
    public static final int model_picture_list = R.id.model_picture_list;
    /**
     * The loadingResult ids below are the scan dialog's views.
     */
    public static final int loadingResultToolbar = R.id.loadingResultToolbar;
    public static final int loadingResultBackIv = R.id.loadingResultBackIv;
    public static final int loadingResultTitle = R.id.loadingResultTitle;
    public static final int loadingResultFirstScanIv = R.id.loadingResultFirstScanIv;
    public static final int loadingResultTwoScanIv = R.id.loadingResultTwoScanIv;
    public static final int loadingResultScanFaceIv = R.id.loadingResultScanFaceIv;
    public static final int loadingResultScanFaceIcon = R.id.loadingResultScanFaceIcon;
    public static final int loadingResultScanProgressTv = R.id.loadingResultScanProgressTv;
    public static final int loadingResultScanProgress = R.id.loadingResultScanProgress;
    public static final int loadingResultScanProgressStateTv = R.id.loadingResultScanProgressStateTv;
    public static final int loadingResultAd = R.id.loadingResultAd;

    private ResourceIds() {
    }
}
