package app.strings2;

import net.fandroidnc.pbctsfun.R;

/**
 * The drawable ids of the magic camera's pictures (result choices, placeholders and the home
 * cards).
 */
public final class DrawableIds {
    /**
     * Each field holds the R.drawable entry of the same name, so deleting one of these drawables
     * stops this class compiling.
     */
    public static final int magic_camera_img_photo_caricature = R.drawable.magic_camera_img_photo_caricature;
    public static final int magic_camera_img_photo_faceaging = R.drawable.magic_camera_img_photo_faceaging;
    public static final int magic_camera_img_photo_faceyoung = R.drawable.magic_camera_img_photo_faceyoung;
    public static final int magic_camera_img_photo_genderswap = R.drawable.magic_camera_img_photo_genderswap;
    /**
     * Age results exist for 10, 20, 30, 50, 60, 70 and 80; there is no 40.
     */
    public static final int magic_camera_result_age_10 = R.drawable.magic_camera_result_age_10;
    public static final int magic_camera_result_age_20 = R.drawable.magic_camera_result_age_20;
    public static final int magic_camera_result_age_30 = R.drawable.magic_camera_result_age_30;
    public static final int magic_camera_result_age_50 = R.drawable.magic_camera_result_age_50;
    public static final int magic_camera_result_age_60 = R.drawable.magic_camera_result_age_60;
    public static final int magic_camera_result_age_70 = R.drawable.magic_camera_result_age_70;
    public static final int magic_camera_result_age_80 = R.drawable.magic_camera_result_age_80;
    public static final int magic_camera_result_cartoon = R.drawable.magic_camera_result_cartoon;
    public static final int magic_camera_result_gender_man = R.drawable.magic_camera_result_gender_man;
    public static final int magic_camera_result_gender_woman = R.drawable.magic_camera_result_gender_woman;
    public static final int magic_camera_result_iv_nor_bg = R.drawable.magic_camera_result_iv_nor_bg;
    public static final int magic_camera_result_iv_sel_bg = R.drawable.magic_camera_result_iv_sel_bg;

    /**
     * The class cannot be instantiated; only its static ids are read.
     */
    private DrawableIds() {
    }
}
