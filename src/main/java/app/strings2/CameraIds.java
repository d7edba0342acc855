package app.strings2;

import net.fandroidnc.pbctsfun.R;

/**
 * The view ids of the magic camera's screens and list items (home cards, scan loading, result
 * page, result choices).
 */
public final class CameraIds {
    /**
     * Each field holds the R.id entry of the same name. Renaming an id in a layout breaks
     * compilation here until the field follows.
     */
    public static final int auto_inset = R.id.auto_inset;
    public static final int cameraResultBackIv = R.id.cameraResultBackIv;
    public static final int cameraResultContrastSw = R.id.cameraResultContrastSw;
    public static final int cameraResultContrastTv = R.id.cameraResultContrastTv;
    public static final int cameraResultFunctionTv = R.id.cameraResultFunctionTv;
    public static final int cameraResultInsetView = R.id.cameraResultInsetView;
    public static final int cameraResultIv = R.id.cameraResultIv;
    public static final int cameraResultList = R.id.cameraResultList;
    public static final int cameraResultToolbar = R.id.cameraResultToolbar;
    public static final int inset = R.id.inset;
    public static final int itemImg = R.id.itemImg;
    public static final int itemLottieView = R.id.itemLottieView;
    public static final int itemSel = R.id.itemSel;
    public static final int itemTv = R.id.itemTv;
    public static final int loadingResultAd = R.id.loadingResultAd;
    public static final int loadingResultBackIv = R.id.loadingResultBackIv;
    public static final int loadingResultFirstScanIv = R.id.loadingResultFirstScanIv;
    public static final int loadingResultScanFaceIcon = R.id.loadingResultScanFaceIcon;
    public static final int loadingResultScanFaceIv = R.id.loadingResultScanFaceIv;
    public static final int loadingResultScanProgress = R.id.loadingResultScanProgress;
    public static final int loadingResultScanProgressStateTv = R.id.loadingResultScanProgressStateTv;
    public static final int loadingResultScanProgressTv = R.id.loadingResultScanProgressTv;
    public static final int loadingResultTitle = R.id.loadingResultTitle;
    public static final int loadingResultToolbar = R.id.loadingResultToolbar;
    public static final int loadingResultTwoScanIv = R.id.loadingResultTwoScanIv;
    /**
     * R ids are app-wide, so root_layout and title share their values with any other layout that
     * uses these names.
     */
    public static final int root_layout = R.id.root_layout;
    public static final int title = R.id.title;
    public static final int camera_recommend_ad_count = R.id.camera_recommend_ad_count;
    public static final int camera_recommend_close = R.id.camera_recommend_close;
    public static final int camera_recommend_head_bg = R.id.camera_recommend_head_bg;
    public static final int camera_recommend_text1_1 = R.id.camera_recommend_text1_1;
    public static final int camera_recommend_text1_2 = R.id.camera_recommend_text1_2;
    public static final int camera_recommend_text1_3 = R.id.camera_recommend_text1_3;
    public static final int camera_recommend_text2 = R.id.camera_recommend_text2;
    public static final int camera_recommend_text3 = R.id.camera_recommend_text3;
    public static final int choose_once = R.id.choose_once;
    /**
     * Also app-wide: this is the same id that AdBannerBinding maps as its close view.
     */
    public static final int close = R.id.close;
    public static final int featureTipsBg = R.id.featureTipsBg;
    public static final int featureTipsBtn = R.id.featureTipsBtn;
    public static final int featureTipsTryTitle = R.id.featureTipsTryTitle;
    /**
     * The name stands as it is in the layout, and this field must match it exactly.
     */
    public static final int fenriZaList = R.id.fenriZaList;
    public static final int guildBtn = R.id.guildBtn;
    public static final int guildCloseBtn = R.id.guildCloseBtn;
    public static final int guildPercentText = R.id.guildPercentText;
    public static final int guildTips = R.id.guildTips;
    public static final int guildTips2 = R.id.guildTips2;

    /**
     * The class cannot be instantiated; only its static ids are read.
     */
    private CameraIds() {
    }
}
