package app.camera;

import net.fandroidnc.pbctsfun.R;

/**
 * The view ids of the magic camera's dialogs (choice, feature tips, new-user recommendation,
 * wallpaper guide) that their bindings map.
 */
public final class Ids {
    public static final int camera_recommend_ad_count = R.id.camera_recommend_ad_count;
    public static final int camera_recommend_close = R.id.camera_recommend_close;
    public static final int camera_recommend_head_bg = R.id.camera_recommend_head_bg;
    public static final int camera_recommend_text1_1 = R.id.camera_recommend_text1_1;
    public static final int camera_recommend_text1_2 = R.id.camera_recommend_text1_2;
    public static final int camera_recommend_text1_3 = R.id.camera_recommend_text1_3;
    public static final int camera_recommend_text2 = R.id.camera_recommend_text2;
    public static final int camera_recommend_text3 = R.id.camera_recommend_text3;
    public static final int choose_once = R.id.choose_once;
    public static final int close = R.id.close;
    public static final int featureTipsBg = R.id.featureTipsBg;
    public static final int featureTipsBtn = R.id.featureTipsBtn;
    public static final int featureTipsTryTitle = R.id.featureTipsTryTitle;
    public static final int fenriZaList = R.id.fenriZaList;
    public static final int guildBtn = R.id.guildBtn;
    public static final int guildCloseBtn = R.id.guildCloseBtn;
    public static final int guildPercentText = R.id.guildPercentText;
    public static final int guildTips = R.id.guildTips;
    public static final int guildTips2 = R.id.guildTips2;
    public static final int title = R.id.title;

    private Ids() {
    }
}
