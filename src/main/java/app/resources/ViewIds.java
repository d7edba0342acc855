/*
 * Maps names to int ids held as public static final fields, read by other code as ViewIds.name,
 * with no methods and no mutable state. Most fields take an inline literal, so they are
 * compile-time constants: javac copies the number into every class that reads them, and such a
 * read never touches this class at run time. The other 49 are blank finals that get their numbers
 * in the static block at the end, so reading one of them is a real field access that first runs
 * this class's initialization. Declaration order follows the numbers upward, with numbers skipped
 * in places.
 */
package app.resources;

/**
 * The class is final and every member is static, so ids are read through the class name and no
 * instance is involved. For the inline fields, renaming or deleting one breaks callers at compile
 * time. Changing one's number only reaches a caller once that caller is recompiled, because the
 * caller holds its own copy of the literal.
 */
public final class ViewIds {
    /**
     * From here through AwardRedPacketTitle the values run from 2131361793 to 2131361803 in steps
     * of one: eleven fields for eleven numbers. A read such as ViewIds.AwardRedPacketMoney
     * compiles to the literal 2131361800. Nothing in this class keeps ids consecutive, so adding
     * an offset to one id to reach another relies on nothing the class guarantees.
     */
    public static final int AwardDoubleRedPacketBg = 2131361793;
    public static final int AwardDoubleRedPacketMoney = 2131361794;
    public static final int AwardDoubleRedPacketOpenIv = 2131361795;
    public static final int AwardDoubleRedPacketSubTitle = 2131361796;
    public static final int AwardDoubleRedPacketTips = 2131361797;
    public static final int AwardDoubleRedPacketTitle = 2131361798;
    public static final int AwardRedPacketBottomTips = 2131361799;
    public static final int AwardRedPacketMoney = 2131361800;
    public static final int AwardRedPacketOpenIv = 2131361801;
    public static final int AwardRedPacketSubTitle = 2131361802;
    public static final int AwardRedPacketTitle = 2131361803;
    /**
     * This continues the unbroken run. BOTTOM_END takes 2131361804, one past AwardRedPacketTitle,
     * and the run ends at 2131361809 with BaseQuickAdapter_viewholder_support. Names that begin
     * with a capital letter come before the lower-case ones, so in this stretch the list is in
     * character-code order by name as well as ascending order by value.
     */
    public static final int BOTTOM_END = 2131361804;
    public static final int BOTTOM_START = 2131361805;
    public static final int BaseQuickAdapter_databinding_support = 2131361806;
    public static final int BaseQuickAdapter_dragging_support = 2131361807;
    public static final int BaseQuickAdapter_swiping_support = 2131361808;
    public static final int BaseQuickAdapter_viewholder_support = 2131361809;
    /**
     * ChasingDots is 2131361813, so 2131361810 to 2131361812 belong to no field in this class.
     * From here on, a name's position in the list no longer tells you its number.
     */
    public static final int ChasingDots = 2131361813;
    public static final int Circle = 2131361814;
    public static final int CubeGrid = 2131361815;
    public static final int DoubleBounce = 2131361816;
    /**
     * FadingCircle (2131361818) skips 2131361817, and the gaps widen after it. FoldingCube jumps
     * three to 2131361821, and MultiplePulse jumps four to 2131361825. Only the literal on a
     * field's own line gives its id; counting lines from a known field gives the wrong answer.
     */
    public static final int FadingCircle = 2131361818;
    public static final int FoldingCube = 2131361821;
    public static final int MultiplePulse = 2131361825;
    public static final int MultiplePulseRing = 2131361826;
    /**
     * NO_DEBUG holds 2131361827, between MultiplePulseRing (2131361826) and Pulse (2131361828).
     * Because it is a constant, it can serve as a case label in a switch on an int or as an int
     * annotation element. The blank finals set in the static block can do neither, because they
     * are not constant expressions.
     */
    public static final int NO_DEBUG = 2131361827;
    public static final int Pulse = 2131361828;
    public static final int PulseRing = 2131361829;
    public static final int RotatingCircle = 2131361832;
    public static final int RotatingPlane = 2131361833;
    /**
     * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS hold 2131361835, 2131361836 and 2131361837, after
     * 2131361834 is skipped. javac rejects duplicate case labels, so if two of these constants
     * were ever given the same number, a switch that uses both as cases would stop compiling
     * rather than silently pick one branch.
     */
    public static final int SHOW_ALL = 2131361835;
    public static final int SHOW_PATH = 2131361836;
    public static final int SHOW_PROGRESS = 2131361837;
    /**
     * TOP_END and TOP_START take 2131361840 and 2131361841, skipping 2131361838 and 2131361839
     * after SHOW_PROGRESS. As with every inline field, the number shown here is exactly what a
     * reading class carries in its own code.
     */
    public static final int TOP_END = 2131361840;
    public static final int TOP_START = 2131361841;
    public static final int ThreeBounce = 2131361842;
    public static final int WanderingCubes = 2131361845;
    public static final int Wave = 2131361846;
    /**
     * accelerate is the first lower-case name. Its value, 2131361848, skips 2131361847 after Wave
     * (2131361846), so the move from capitalised to lower-case names also keeps the values rising.
     */
    public static final int accelerate = 2131361848;
    /**
     * accessibility_action_clickable_span takes 2131361849, directly before the custom-action run.
     * It sorts ahead of that run because 'a' in "action" comes before 'c' in "custom".
     */
    public static final int accessibility_action_clickable_span = 2131361849;
    /**
     * The 32 accessibility_custom_action fields, suffixes 0 to 31, take the 32 numbers 2131361850
     * to 2131361881. They are ordered by the text of their names, not by the numeric suffix: _1 is
     * 2131361851, then _10 to _19 take 2131361852 to 2131361861. So action N is not 2131361850 +
     * N. For N = 2 that sum is 2131361852, which is the value of _10.
     */
    public static final int accessibility_custom_action_0 = 2131361850;
    public static final int accessibility_custom_action_1 = 2131361851;
    public static final int accessibility_custom_action_10 = 2131361852;
    public static final int accessibility_custom_action_11 = 2131361853;
    public static final int accessibility_custom_action_12 = 2131361854;
    public static final int accessibility_custom_action_13 = 2131361855;
    public static final int accessibility_custom_action_14 = 2131361856;
    public static final int accessibility_custom_action_15 = 2131361857;
    public static final int accessibility_custom_action_16 = 2131361858;
    public static final int accessibility_custom_action_17 = 2131361859;
    public static final int accessibility_custom_action_18 = 2131361860;
    public static final int accessibility_custom_action_19 = 2131361861;
    /**
     * The single digits resume here. _2 is 2131361862, right after _19 at 2131361861, and _20 to
     * _29 then take 2131361863 to 2131361872. Code that needs the id for a suffix held in a
     * variable has to map names to fields, not do arithmetic on the suffix.
     */
    public static final int accessibility_custom_action_2 = 2131361862;
    public static final int accessibility_custom_action_20 = 2131361863;
    public static final int accessibility_custom_action_21 = 2131361864;
    public static final int accessibility_custom_action_22 = 2131361865;
    public static final int accessibility_custom_action_23 = 2131361866;
    public static final int accessibility_custom_action_24 = 2131361867;
    public static final int accessibility_custom_action_25 = 2131361868;
    public static final int accessibility_custom_action_26 = 2131361869;
    public static final int accessibility_custom_action_27 = 2131361870;
    public static final int accessibility_custom_action_28 = 2131361871;
    public static final int accessibility_custom_action_29 = 2131361872;
    /**
     * _3 takes 2131361873 and is followed only by _30 and _31 (2131361874 and 2131361875), because
     * the suffixes stop at 31.
     */
    public static final int accessibility_custom_action_3 = 2131361873;
    public static final int accessibility_custom_action_30 = 2131361874;
    public static final int accessibility_custom_action_31 = 2131361875;
    /**
     * _4 to _9 take 2131361876 to 2131361881, one each, which closes the run. The last custom
     * action, _9, is therefore the largest value in the run, although 31 is the largest suffix.
     */
    public static final int accessibility_custom_action_4 = 2131361876;
    public static final int accessibility_custom_action_5 = 2131361877;
    public static final int accessibility_custom_action_6 = 2131361878;
    public static final int accessibility_custom_action_7 = 2131361879;
    public static final int accessibility_custom_action_8 = 2131361880;
    public static final int accessibility_custom_action_9 = 2131361881;
    /**
     * action0 takes 2131361882, the number right after the custom-action run. action_bar then
     * jumps to 2131361886, leaving 2131361883 to 2131361885 unused by this class.
     */
    public static final int action0 = 2131361882;
    public static final int action_bar = 2131361886;
    public static final int action_bar_activity_content = 2131361887;
    public static final int action_bar_container = 2131361888;
    public static final int action_bar_root = 2131361889;
    public static final int action_bar_spinner = 2131361890;
    public static final int action_bar_subtitle = 2131361891;
    public static final int action_bar_title = 2131361892;
    public static final int action_container = 2131361893;
    public static final int action_context_bar = 2131361894;
    public static final int action_divider = 2131361895;
    public static final int action_image = 2131361896;
    public static final int action_menu_divider = 2131361897;
    public static final int action_menu_presenter = 2131361898;
    public static final int action_mode_bar = 2131361899;
    public static final int action_mode_bar_stub = 2131361900;
    public static final int action_mode_close_button = 2131361901;
    public static final int action_text = 2131361902;
    public static final int actions = 2131361903;
    public static final int activity_chooser_view_content = 2131361904;
    /**
     * adCloseBtn takes 2131361907 after activity_chooser_view_content at 2131361904, so 2131361905
     * and 2131361906 are skipped. It comes before ad_btn because 'C' (character code 67) sorts
     * below '_' (95), and its number is lower to match.
     */
    public static final int adCloseBtn = 2131361907;
    public static final int ad_btn = 2131361909;
    public static final int ad_btn_tv = 2131361910;
    public static final int ad_close_iv = 2131361911;
    /**
     * This is a blank final with no literal here. It gets 2131361912 in the static block, the gap
     * between ad_close_iv (2131361911) and ad_desc_tv (2131361913). Until that block has run, the
     * field holds Java's default 0. A read from another class is a run-time field access that
     * initializes ViewIds first.
     */
    public static final int ad_container;
    public static final int ad_desc_tv = 2131361913;
    /**
     * ad_icon_close takes 2131361915, so 2131361914 is skipped. Further down, ad_layout
     * (2131361919) skips 2131361918, and ad_title_tv (2131361926) skips 2131361923 to 2131361925.
     */
    public static final int ad_icon_close = 2131361915;
    public static final int ad_icon_iv = 2131361916;
    public static final int ad_img_star = 2131361917;
    public static final int ad_layout = 2131361919;
    public static final int ad_logo_iv = 2131361920;
    public static final int ad_lottie = 2131361921;
    public static final int ad_pic = 2131361922;
    public static final int ad_title_tv = 2131361926;
    public static final int ad_tx = 2131361927;
    public static final int add = 2131361928;
    public static final int add_to_face = 2131361929;
    public static final int agree = 2131361930;
    public static final int alertTitle = 2131361933;
    public static final int aligned = 2131361934;
    public static final int always = 2131361937;
    public static final int animateToEnd = 2131361942;
    public static final int animateToStart = 2131361943;
    public static final int app_bar_layout = 2131361953;
    public static final int approve_container = 2131361958;
    public static final int approve_content = 2131361959;
    public static final int approve_ok = 2131361960;
    public static final int approve_title = 2131361961;
    public static final int arrow = 2131361962;
    public static final int asConfigured = 2131361964;
    public static final int asd = 2131361965;
    public static final int async = 2131361966;
    public static final int auto = 2131361967;
    public static final int autoComplete = 2131361968;
    public static final int autoCompleteToEnd = 2131361969;
    public static final int autoCompleteToStart = 2131361970;
    public static final int autoInsetView = 2131361971;
    public static final int auto_inset = 2131361972;
    public static final int automatic = 2131361973;
    /**
     * awardAd through awardTitle take 2131361975 to 2131361989: fifteen fields on fifteen
     * consecutive numbers. They sit far below the capitalised Award fields at the top because
     * every upper-case name sorts before every lower-case one.
     */
    public static final int awardAd = 2131361975;
    public static final int awardBg = 2131361976;
    public static final int awardBtnIv = 2131361977;
    public static final int awardBtnTv = 2131361978;
    public static final int awardCloseView = 2131361979;
    public static final int awardDialogRoot = 2131361980;
    public static final int awardDoubleRedPacketCloseView = 2131361981;
    public static final int awardDoubleRoot = 2131361982;
    public static final int awardGoldIv = 2131361983;
    public static final int awardMyselfMoney = 2131361984;
    public static final int awardRedPacketBg = 2131361985;
    public static final int awardRedPacketCloseView = 2131361986;
    public static final int awardRoot = 2131361987;
    public static final int awardSubTitle = 2131361988;
    public static final int awardTitle = 2131361989;
    /**
     * back is a blank final set to 2131361990 in the static block, one past awardTitle. Like the
     * other 48 blank finals, it cannot serve as a switch case label, because its value is not a
     * compile-time constant.
     */
    public static final int back;
    /**
     * background_layout gets 2131361992 in the static block, so 2131361991 is unused between it
     * and back.
     */
    public static final int background_layout;
    /**
     * bannerAd gets 2131361995 in the static block, and banner_wrapper on the next line is an
     * inline constant at 2131361996. Blank finals and inline constants can sit side by side
     * because javac only requires each blank final to be assigned exactly once by the end of the
     * static initializer.
     */
    public static final int bannerAd;
    public static final int banner_wrapper = 2131361996;
    public static final int baseline = 2131361998;
    public static final int beauty_seek = 2131362002;
    public static final int bg2 = 2131362007;
    public static final int bg_splash = 2131362016;
    public static final int blocking = 2131362018;
    public static final int bottom = 2131362020;
    public static final int bottom_tab = 2131362027;
    public static final int bottom_to_top = 2131362028;
    public static final int bounce = 2131362029;
    public static final int btn = 2131362033;
    /**
     * btnWx and btnZfb come before btn_action_tip because 'W' (87) and 'Z' (90) sort below '_'
     * (95). Their values, 2131362036 and 2131362037, follow the same order, and btn_action_tip at
     * 2131362039 skips 2131362038.
     */
    public static final int btnWx = 2131362036;
    public static final int btnZfb = 2131362037;
    public static final int btn_action_tip = 2131362039;
    public static final int btn_ad_unlock = 2131362040;
    public static final int btn_back = 2131362041;
    public static final int btn_cancel = 2131362042;
    public static final int btn_close = 2131362043;
    public static final int btn_go_on_edit = 2131362045;
    public static final int btn_input_picture = 2131362046;
    public static final int btn_negative = 2131362048;
    public static final int btn_now_use = 2131362049;
    public static final int btn_refresh_network = 2131362050;
    public static final int btn_save_picture = 2131362051;
    public static final int btn_share_picture = 2131362052;
    public static final int btn_share_pyq = 2131362053;
    public static final int btn_share_weixin = 2131362054;
    public static final int btn_sure = 2131362055;
    public static final int buttonPanel = 2131362056;
    /**
     * The cameraResult fields take 2131362076 to 2131362093: eighteen names on eighteen
     * consecutive numbers. camera_capture_button follows at 2131362097 after a gap of three unused
     * numbers.
     */
    public static final int cameraResultAd = 2131362076;
    public static final int cameraResultBackIv = 2131362077;
    public static final int cameraResultBtnGroup = 2131362078;
    public static final int cameraResultContrastSw = 2131362079;
    public static final int cameraResultContrastTv = 2131362080;
    public static final int cameraResultFunctionTv = 2131362081;
    public static final int cameraResultInc = 2131362082;
    public static final int cameraResultInsetView = 2131362083;
    public static final int cameraResultIv = 2131362084;
    public static final int cameraResultList = 2131362085;
    public static final int cameraResultLookVideoBtn = 2131362086;
    public static final int cameraResultRightIv = 2131362087;
    public static final int cameraResultSaveBtn = 2131362088;
    public static final int cameraResultShareBtn = 2131362089;
    public static final int cameraResultTipsGroup = 2131362090;
    public static final int cameraResultTipsSubTitle = 2131362091;
    public static final int cameraResultTipsTitle = 2131362092;
    public static final int cameraResultToolbar = 2131362093;
    public static final int camera_capture_button = 2131362097;
    public static final int camera_home_ad_container = 2131362099;
    /**
     * camera_layout is a blank final set to 2131362100 in the static block. It falls between
     * camera_home_ad_container (2131362099) and camera_recommend_ad_count (2131362103), with
     * 2131362101 and 2131362102 unused.
     */
    public static final int camera_layout;
    public static final int camera_recommend_ad_count = 2131362103;
    public static final int camera_recommend_close = 2131362104;
    public static final int camera_recommend_head_bg = 2131362105;
    /**
     * camera_recommend_text1_1 to text1_3 take 2131362106 to 2131362108, then text2 and text3 take
     * 2131362109 and 2131362110. The digits order the names as text; they are not an index
     * anything computes from.
     */
    public static final int camera_recommend_text1_1 = 2131362106;
    public static final int camera_recommend_text1_2 = 2131362107;
    public static final int camera_recommend_text1_3 = 2131362108;
    public static final int camera_recommend_text2 = 2131362109;
    public static final int camera_recommend_text3 = 2131362110;
    public static final int camera_switch_button = 2131362111;
    public static final int cancel_action = 2131362114;
    public static final int cancel_button = 2131362115;
    /**
     * The eight cash_progress fields take 2131362120 to 2131362127, one each, in name order. Their
     * neighbour cancel_button sits at 2131362115, with 2131362116 to 2131362119 unused.
     */
    public static final int cash_progress_fill_end_iv = 2131362120;
    public static final int cash_progress_fill_end_tv = 2131362121;
    public static final int cash_progress_fill_middle_iv = 2131362122;
    public static final int cash_progress_fill_middle_tv = 2131362123;
    public static final int cash_progress_fill_start_iv = 2131362124;
    public static final int cash_progress_pb1 = 2131362125;
    public static final int cash_progress_pb2 = 2131362126;
    public static final int cash_progress_pop_tv = 2131362127;
    public static final int center = 2131362129;
    public static final int chain = 2131362134;
    public static final int change_bg_edit_ad = 2131362136;
    public static final int change_bg_photo_ad = 2131362137;
    public static final int checkbox = 2131362139;
    public static final int checked = 2131362140;
    public static final int chip = 2131362141;
    /**
     * chip1 to chip3 take 2131362142 to 2131362144, between chip (2131362141) and chip_group
     * (2131362145). They happen to be consecutive, but nothing in this class enforces it, so chip1
     * + 2 equalling chip3 is only true of these literals as written.
     */
    public static final int chip1 = 2131362142;
    public static final int chip2 = 2131362143;
    public static final int chip3 = 2131362144;
    public static final int chip_group = 2131362145;
    public static final int choose_forever = 2131362152;
    public static final int choose_once = 2131362153;
    public static final int chronometer = 2131362154;
    public static final int cl_btn = 2131362156;
    public static final int clear_text = 2131362160;
    public static final int close = 2131362171;
    public static final int comments_progress = 2131362182;
    public static final int comparisonImage = 2131362183;
    public static final int confirm_button = 2131362189;
    public static final int container = 2131362196;
    /**
     * container_layout is a blank final set to 2131362198 in the static block. container
     * (2131362196) and container_wrapper (2131362200) on either side are inline constants, and
     * 2131362197 and 2131362199 are unused.
     */
    public static final int container_layout;
    public static final int container_wrapper = 2131362200;
    public static final int content = 2131362201;
    public static final int contentPanel = 2131362202;
    public static final int content_bottom = 2131362203;
    public static final int content_end = 2131362204;
    public static final int content_flow = 2131362205;
    public static final int content_layout = 2131362206;
    public static final int coordinator = 2131362214;
    public static final int coordinator_layout = 2131362215;
    public static final int cos = 2131362216;
    public static final int custom = 2131362221;
    public static final int customPanel = 2131362222;
    public static final int customer = 2131362223;
    public static final int cut = 2131362224;
    public static final int cutUpGroup = 2131362225;
    public static final int dark = 2131362226;
    public static final int dataBinding = 2131362228;
    public static final int date_picker_actions = 2131362230;
    public static final int debug = 2131362231;
    public static final int decelerate = 2131362232;
    public static final int decelerateAndComplete = 2131362233;
    public static final int decor_content_parent = 2131362234;
    public static final int default_activity_button = 2131362235;
    public static final int deltaRelative = 2131362237;
    public static final int desc = 2131362239;
    public static final int design_bottom_sheet = 2131362245;
    public static final int design_menu_item_action_area = 2131362246;
    public static final int design_menu_item_action_area_stub = 2131362247;
    public static final int design_menu_item_text = 2131362248;
    public static final int design_navigation_view = 2131362249;
    /**
     * The ten dial_suc fields take 2131362250 to 2131362259 consecutively. dialog_age_confirm then
     * continues at 2131362260 with no gap.
     */
    public static final int dial_suc_ad = 2131362250;
    public static final int dial_suc_big_gold_icon = 2131362251;
    public static final int dial_suc_close = 2131362252;
    public static final int dial_suc_count_down_tv = 2131362253;
    public static final int dial_suc_double_anim = 2131362254;
    public static final int dial_suc_double_btn = 2131362255;
    public static final int dial_suc_my_gold_num_tv = 2131362256;
    public static final int dial_suc_root = 2131362257;
    public static final int dial_suc_sub_title = 2131362258;
    public static final int dial_suc_title = 2131362259;
    public static final int dialog_age_confirm = 2131362260;
    public static final int dialog_age_content = 2131362261;
    public static final int dialog_age_title = 2131362262;
    public static final int dialog_btn_freeget = 2131362264;
    public static final int dialog_button = 2131362265;
    public static final int dialog_close = 2131362266;
    public static final int dialog_close_iv = 2131362267;
    public static final int dialog_dbdebug_cancel = 2131362269;
    public static final int dialog_dbdebug_radio = 2131362270;
    public static final int dialog_dbdebug_true = 2131362271;
    public static final int dialog_header_iv = 2131362273;
    public static final int dialog_loading = 2131362276;
    /**
     * The dialog_money_task fields take 2131362277 to 2131362282, six in a row, and the
     * dialog_more fields run on from 2131362283 to 2131362290.
     */
    public static final int dialog_money_task_await_tv = 2131362277;
    public static final int dialog_money_task_btn = 2131362278;
    public static final int dialog_money_task_content_tv = 2131362279;
    public static final int dialog_money_task_progress_layout = 2131362280;
    public static final int dialog_money_task_root = 2131362281;
    public static final int dialog_money_task_tip_tv = 2131362282;
    public static final int dialog_more_ad_layout = 2131362283;
    public static final int dialog_more_btn = 2131362284;
    public static final int dialog_more_close_iv = 2131362285;
    public static final int dialog_more_content = 2131362286;
    public static final int dialog_more_countdown_tv = 2131362287;
    public static final int dialog_more_gold_layout = 2131362288;
    public static final int dialog_more_gold_num_tv = 2131362289;
    public static final int dialog_more_gold_tv = 2131362290;
    public static final int dialog_red_packet_btn = 2131362291;
    public static final int dialog_red_packet_progress_layout = 2131362292;
    public static final int dialog_red_packet_reward_tv = 2131362293;
    public static final int dialog_red_packet_tip_tv = 2131362294;
    public static final int dialog_red_packet_total_tv = 2131362295;
    public static final int dialog_title = 2131362297;
    public static final int dialog_un_red_packet_btn = 2131362298;
    public static final int dialog_un_red_packet_content_tv = 2131362299;
    public static final int dialog_un_red_packet_progress_layout = 2131362300;
    public static final int dialog_un_red_packet_root = 2131362301;
    public static final int dialog_un_red_packet_tip_tv = 2131362302;
    public static final int dialog_webview = 2131362303;
    public static final int dialog_withdraw_cash_btn = 2131362304;
    public static final int dialog_withdraw_cash_content_tv = 2131362305;
    public static final int dialog_withdraw_cash_progress_layout = 2131362306;
    public static final int dialog_withdraw_cash_root = 2131362307;
    public static final int dialog_withdraw_cash_tip_tv = 2131362308;
    public static final int disagree = 2131362315;
    /**
     * divider is a blank final set to 2131362317 in the static block, while divider1 right after
     * it is an inline constant at 2131362318. A class that reads both sees divider1 as a copied
     * literal, but fetches divider from ViewIds at run time.
     */
    public static final int divider;
    public static final int divider1 = 2131362318;
    /**
     * The seven dn_id fields take 2131362319 to 2131362325. Among the four msg names, the
     * capitalised endings Bottom, FullScreen, MainPicture and RightBottom are in both name order
     * and value order.
     */
    public static final int dn_id_banner = 2131362319;
    public static final int dn_id_icon_chouj = 2131362320;
    public static final int dn_id_icon_mini_video = 2131362321;
    public static final int dn_id_msg_Bottom = 2131362322;
    public static final int dn_id_msg_FullScreen = 2131362323;
    public static final int dn_id_msg_MainPicture = 2131362324;
    public static final int dn_id_msg_RightBottom = 2131362325;
    public static final int done = 2131362328;
    public static final int down_image = 2131362329;
    public static final int dragDown = 2131362333;
    public static final int dragEnd = 2131362334;
    public static final int dragLeft = 2131362335;
    public static final int dragRight = 2131362336;
    public static final int dragStart = 2131362337;
    public static final int dragUp = 2131362338;
    public static final int draw = 2131362339;
    public static final int dropdown_menu = 2131362341;
    /**
     * duration and duration_layout are blank finals set to 2131362342 and 2131362343 in the static
     * block, between dropdown_menu (2131362341) and easeIn (2131362346). 2131362344 and 2131362345
     * are unused.
     */
    public static final int duration;
    public static final int duration_layout;
    public static final int easeIn = 2131362346;
    public static final int easeInOut = 2131362347;
    public static final int easeOut = 2131362348;
    public static final int editImagePart1 = 2131362350;
    public static final int editImagePart2 = 2131362351;
    public static final int editImagePart3 = 2131362352;
    public static final int edit_query = 2131362353;
    public static final int emptyBtn = 2131362359;
    public static final int emptyContent = 2131362360;
    public static final int emptyIv = 2131362361;
    public static final int emptyTv = 2131362363;
    public static final int empty_view = 2131362368;
    public static final int end = 2131362369;
    public static final int end_padder = 2131362371;
    public static final int errorIv = 2131362374;
    public static final int errorTv = 2131362375;
    /**
     * exo_ad_overlay through exo_vr take 2131362378 to 2131362426: 49 fields on 49 consecutive
     * numbers, with no field from another prefix mixed in.
     */
    public static final int exo_ad_overlay = 2131362378;
    public static final int exo_artwork = 2131362379;
    public static final int exo_audio_track = 2131362380;
    public static final int exo_basic_controls = 2131362381;
    public static final int exo_bottom_bar = 2131362382;
    public static final int exo_buffering = 2131362383;
    public static final int exo_center_controls = 2131362384;
    public static final int exo_check = 2131362385;
    public static final int exo_content_frame = 2131362386;
    public static final int exo_controller = 2131362387;
    public static final int exo_controller_placeholder = 2131362388;
    public static final int exo_controls_background = 2131362389;
    public static final int exo_duration = 2131362390;
    public static final int exo_error_message = 2131362391;
    public static final int exo_extra_controls = 2131362392;
    public static final int exo_extra_controls_scroll_view = 2131362393;
    public static final int exo_ffwd = 2131362394;
    public static final int exo_ffwd_with_amount = 2131362395;
    public static final int exo_fullscreen = 2131362396;
    public static final int exo_icon = 2131362397;
    public static final int exo_main_text = 2131362398;
    public static final int exo_minimal_controls = 2131362399;
    public static final int exo_minimal_fullscreen = 2131362400;
    public static final int exo_next = 2131362401;
    public static final int exo_overflow_hide = 2131362402;
    public static final int exo_overflow_show = 2131362403;
    public static final int exo_overlay = 2131362404;
    public static final int exo_pause = 2131362405;
    public static final int exo_play = 2131362406;
    public static final int exo_play_pause = 2131362407;
    public static final int exo_playback_speed = 2131362408;
    public static final int exo_position = 2131362409;
    public static final int exo_prev = 2131362410;
    public static final int exo_progress = 2131362411;
    public static final int exo_progress_placeholder = 2131362412;
    public static final int exo_repeat_toggle = 2131362413;
    public static final int exo_rew = 2131362414;
    public static final int exo_rew_with_amount = 2131362415;
    public static final int exo_settings = 2131362416;
    public static final int exo_settings_listview = 2131362417;
    public static final int exo_shuffle = 2131362418;
    public static final int exo_shutter = 2131362419;
    public static final int exo_sub_text = 2131362420;
    public static final int exo_subtitle = 2131362421;
    public static final int exo_subtitles = 2131362422;
    public static final int exo_text = 2131362423;
    public static final int exo_time = 2131362424;
    public static final int exo_track_selection_view = 2131362425;
    public static final int exo_vr = 2131362426;
    public static final int expand_activities_button = 2131362427;
    public static final int expanded_menu = 2131362428;
    public static final int face_beauty_button = 2131362430;
    public static final int face_iv = 2131362432;
    public static final int fade = 2131362433;
    public static final int featureTipsBg = 2131362435;
    public static final int featureTipsBtn = 2131362436;
    public static final int featureTipsTryTitle = 2131362437;
    public static final int fill = 2131362439;
    public static final int filled = 2131362445;
    public static final int fit = 2131362448;
    public static final int fixed = 2131362454;
    public static final int fixed_height = 2131362455;
    public static final int fixed_width = 2131362456;
    public static final int fl_mediaViewContainer = 2131362459;
    public static final int fl_root = 2131362460;
    public static final int flip = 2131362464;
    public static final int floating = 2131362465;
    public static final int footer_1 = 2131362468;
    public static final int footer_2 = 2131362469;
    public static final int forever = 2131362470;
    public static final int fragment_container_view_tag = 2131362472;
    public static final int framelayout1 = 2131362474;
    /**
     * galleryBack through galleryMultipleTips are eleven blank finals that get 2131362480 to
     * 2131362490 in the static block. framelayout1 ends at 2131362474, so 2131362475 to 2131362479
     * are unused. Reading any of them from another class first initializes ViewIds.
     */
    public static final int galleryBack;
    public static final int galleryBottomClyt;
    public static final int galleryBottomLyt;
    public static final int galleryDownArrow;
    public static final int galleryList;
    public static final int galleryLl;
    public static final int galleryLoading;
    public static final int galleryLoadingRoot;
    public static final int galleryMultipleCompleteBtn;
    public static final int galleryMultipleList;
    public static final int galleryMultipleTips;
    /**
     * galleryRoot keeps its literal 2131362491 inline. Its neighbours, galleryMultipleTips
     * (2131362490) and galleryTakePhotoBtn (2131362492), are set in the static block. So
     * galleryRoot is a constant: reading it never triggers initialization of ViewIds, and it may
     * be a case label where its neighbours may not.
     */
    public static final int galleryRoot = 2131362491;
    public static final int galleryTakePhotoBtn;
    public static final int galleryTitle;
    /**
     * gallery_button is an inline constant at 2131362494, between galleryTitle (2131362493) and
     * gallery_close_iv (2131362495), both blank finals. The camelCase gallery names come first
     * because every letter sorts below '_'.
     */
    public static final int gallery_button = 2131362494;
    public static final int gallery_close_iv;
    public static final int gallery_desc_tv;
    /**
     * gallery_logo_iv gets 2131362498 in the static block, so 2131362497 belongs to no field in
     * this class. gallery_title_tv then gets 2131362499.
     */
    public static final int gallery_logo_iv;
    public static final int gallery_title_tv;
    public static final int ghost_view = 2131362504;
    public static final int ghost_view_holder = 2131362505;
    public static final int gif_border = 2131362506;
    /**
     * The gift_big fields take 2131362508 to 2131362514 and gift_root takes 2131362515. 2131362507
     * is skipped after gif_border (2131362506).
     */
    public static final int gift_big_bg_iv = 2131362508;
    public static final int gift_big_btn = 2131362509;
    public static final int gift_big_close_iv = 2131362510;
    public static final int gift_big_fyt = 2131362511;
    public static final int gift_big_gold_num_tv = 2131362512;
    public static final int gift_big_my_gold_tv = 2131362513;
    public static final int gift_big_title = 2131362514;
    public static final int gift_root = 2131362515;
    public static final int glide_custom_view_target_tag = 2131362516;
    public static final int goldIv = 2131362517;
    public static final int gone = 2131362518;
    public static final int group_divider = 2131362522;
    public static final int guideBtn = 2131362526;
    public static final int guideCloseTv = 2131362527;
    /**
     * guideIv is a blank final set to 2131362528 in the static block, between the inline constants
     * guideCloseTv (2131362527) and guideMainIv (2131362529).
     */
    public static final int guideIv;
    public static final int guideMainIv = 2131362529;
    /**
     * guildBtn takes 2131362540, leaving the ten numbers 2131362530 to 2131362539 unused after
     * guideMainIv.
     */
    public static final int guildBtn = 2131362540;
    public static final int guildCloseBtn = 2131362541;
    public static final int guildImg = 2131362542;
    public static final int guildPercentText = 2131362543;
    public static final int guildTips = 2131362544;
    public static final int guildTips2 = 2131362545;
    public static final int hardware = 2131362546;
    public static final int headerBtn = 2131362547;
    public static final int headerCashWithdraw = 2131362548;
    public static final int headerIv = 2131362549;
    public static final int headerLayout = 2131362550;
    public static final int headerMoney = 2131362551;
    public static final int headerMoneyUnit = 2131362552;
    public static final int headerMyMoney = 2131362553;
    public static final int header_layout = 2131362558;
    public static final int header_toolbar = 2131362561;
    public static final int home = 2131362567;
    public static final int home_container = 2131362569;
    public static final int honorRequest = 2131362570;
    public static final int huawei_auth_confirm = 2131362584;
    public static final int huawei_auth_content_1 = 2131362585;
    public static final int huawei_auth_tv_title = 2131362586;
    public static final int icon = 2131362588;
    public static final int icon_frame = 2131362590;
    public static final int icon_group = 2131362591;
    public static final int ignore = 2131362598;
    public static final int ignoreRequest = 2131362599;
    public static final int image = 2131362600;
    public static final int image_bg = 2131362602;
    public static final int image_mark = 2131362604;
    public static final int image_recycle_view = 2131362606;
    public static final int image_share = 2131362607;
    public static final int image_share_two_code = 2131362608;
    public static final int image_show = 2131362609;
    public static final int image_src = 2131362610;
    public static final int image_sticker = 2131362611;
    public static final int image_view_pager = 2131362615;
    public static final int img_appIcon = 2131362623;
    public static final int img_back = 2131362625;
    public static final int img_big = 2131362626;
    public static final int img_close = 2131362628;
    public static final int img_icon = 2131362629;
    public static final int img_logo = 2131362632;
    public static final int info = 2131362638;
    public static final int info_image = 2131362639;
    /**
     * inset is a blank final set to 2131362642 in the static block. info_image ends at 2131362639,
     * so 2131362640 and 2131362641 are unused, and invisible follows at 2131362643.
     */
    public static final int inset;
    public static final int invisible = 2131362643;
    public static final int italic = 2131362645;
    /**
     * itemCheckBtn is a blank final set to 2131362646 in the static block, immediately below the
     * inline constant itemContainer (2131362647).
     */
    public static final int itemCheckBtn;
    public static final int itemContainer = 2131362647;
    public static final int itemImg = 2131362650;
    public static final int itemLottieView = 2131362652;
    public static final int itemObj = 2131362653;
    /**
     * itemPhoto is a blank final set to 2131362654 in the static block. It sits between itemObj
     * (2131362653) and itemSel (2131362658), with 2131362655 to 2131362657 unused.
     */
    public static final int itemPhoto;
    public static final int itemSel = 2131362658;
    /**
     * itemSelectDeleteIv, itemSelectDeleteTv, itemSelectIV and itemShade are blank finals set to
     * 2131362660 to 2131362663 in the static block. 2131362659 is unused after itemSel.
     * itemSelectIV sorts after itemSelectDeleteTv because 'I' follows 'D'.
     */
    public static final int itemSelectDeleteIv;
    public static final int itemSelectDeleteTv;
    public static final int itemSelectIV;
    public static final int itemShade;
    public static final int itemTv = 2131362667;
    public static final int itemUnlockBtn = 2131362668;
    public static final int item_ad_layout = 2131362670;
    public static final int item_card_view = 2131362676;
    public static final int item_gallery_image = 2131362686;
    public static final int item_image = 2131362690;
    public static final int item_image_big = 2131362691;
    public static final int item_image_model = 2131362692;
    /**
     * item_index is a blank final set to 2131362697 in the static block. It falls between
     * item_image_model (2131362692) and item_load_pb (2131362701).
     */
    public static final int item_index;
    public static final int item_load_pb = 2131362701;
    public static final int item_load_tv = 2131362702;
    public static final int item_model = 2131362705;
    public static final int item_phrase_answer_iv = 2131362706;
    public static final int item_phrase_answer_tv = 2131362707;
    public static final int item_phrase_iv = 2131362708;
    public static final int item_phrase_tv = 2131362709;
    public static final int item_select_gou = 2131362712;
    public static final int item_tab_badge_tv = 2131362713;
    public static final int item_tab_badge_view = 2131362714;
    public static final int item_tab_iv = 2131362715;
    public static final int item_tab_tv = 2131362716;
    public static final int item_thumb_tv_loading = 2131362717;
    public static final int item_thumbnail = 2131362718;
    public static final int item_touch_helper_previous_elevation = 2131362721;
    public static final int item_tv_image_text = 2131362722;
    public static final int item_tv_loading = 2131362723;
    public static final int item_tv_user_count = 2131362724;
    public static final int item_tv_zan = 2131362725;
    /**
     * Blank final set to 2131362726 in the static block, one past item_tv_zan (2131362725).
     * iv_camera follows at 2131362736, so nine numbers are unused between them.
     */
    public static final int iv;
    public static final int iv_camera = 2131362736;
    public static final int iv_duration = 2131362740;
    /**
     * iv_image gets 2131362741 in the static block, between iv_duration (2131362740) and iv_msg
     * (2131362743). Further down, iv_select gets 2131362750, between iv_right (2131362749) and
     * iv_youhui (2131362754).
     */
    public static final int iv_image;
    public static final int iv_msg = 2131362743;
    public static final int iv_n = 2131362744;
    public static final int iv_red = 2131362748;
    public static final int iv_right = 2131362749;
    public static final int iv_select;
    public static final int iv_youhui = 2131362754;
    public static final int jumpToEnd = 2131362755;
    public static final int jumpToStart = 2131362756;
    public static final int koutuAnim = 2131362757;
    /**
     * labeled is 2131363258, which is 501 above koutuAnim's 2131362757. None of the 500 numbers in
     * between belongs to a field in this class, so nothing may assume the ids here are dense or
     * bounded by their count.
     */
    public static final int labeled = 2131363258;
    public static final int largeLabel = 2131363259;
    public static final int layout = 2131363262;
    public static final int layout_camera_preview = 2131363264;
    public static final int layout_net_error = 2131363265;
    public static final int layout_share = 2131363268;
    public static final int left = 2131363269;
    public static final int left_to_right = 2131363273;
    public static final int light = 2131363275;
    public static final int line = 2131363278;
    public static final int line1 = 2131363279;
    public static final int line3 = 2131363280;
    public static final int linear = 2131363283;
    public static final int linearLayout = 2131363284;
    public static final int list = 2131363286;
    public static final int listMode = 2131363287;
    public static final int list_item = 2131363289;
    public static final int ll_folder = 2131363292;
    public static final int ll_headline = 2131363294;
    public static final int ll_include = 2131363295;
    public static final int ll_net_error = 2131363296;
    public static final int ll_part1 = 2131363297;
    public static final int ll_part2 = 2131363298;
    public static final int ll_part3 = 2131363299;
    public static final int ll_stick = 2131363300;
    public static final int ll_tittle = 2131363301;
    public static final int load_error_page = 2131363302;
    public static final int load_more_load_complete_view = 2131363304;
    public static final int load_more_load_end_view = 2131363305;
    public static final int load_more_load_fail_view = 2131363306;
    public static final int load_more_loading_view = 2131363307;
    public static final int loading = 2131363309;
    public static final int loadingProgress = 2131363310;
    public static final int loadingProgressTv = 2131363311;
    /**
     * The eleven loadingResult fields take 2131363312 to 2131363322 consecutively. loadingTips
     * continues at 2131363323.
     */
    public static final int loadingResultAd = 2131363312;
    public static final int loadingResultBackIv = 2131363313;
    public static final int loadingResultFirstScanIv = 2131363314;
    public static final int loadingResultScanFaceIcon = 2131363315;
    public static final int loadingResultScanFaceIv = 2131363316;
    public static final int loadingResultScanProgress = 2131363317;
    public static final int loadingResultScanProgressStateTv = 2131363318;
    public static final int loadingResultScanProgressTv = 2131363319;
    public static final int loadingResultTitle = 2131363320;
    public static final int loadingResultToolbar = 2131363321;
    public static final int loadingResultTwoScanIv = 2131363322;
    public static final int loadingTips = 2131363323;
    public static final int loading_layout = 2131363324;
    public static final int loading_pb = 2131363325;
    public static final int loading_progress = 2131363326;
    public static final int loading_text = 2131363327;
    public static final int loading_text_id = 2131363328;
    public static final int loading_text_tv = 2131363329;
    public static final int loading_tv = 2131363330;
    public static final int lockScreenAnim = 2131363335;
    public static final int logo = 2131363338;
    public static final int logo_center = 2131363339;
    public static final int logo_iv = 2131363340;
    /**
     * The lottery fields take 2131363344 to 2131363372: 29 names on 29 consecutive numbers.
     * lottie_finger continues straight on at 2131363373.
     */
    public static final int lottery_activity_tip_title = 2131363344;
    public static final int lottery_ad = 2131363345;
    public static final int lottery_anim_iv = 2131363346;
    public static final int lottery_dial_iv = 2131363347;
    public static final int lottery_foot_iv = 2131363348;
    public static final int lottery_inc = 2131363349;
    public static final int lottery_list_iv = 2131363350;
    public static final int lottery_list_view = 2131363351;
    public static final int lottery_pointer_anim = 2131363352;
    public static final int lottery_pointer_iv = 2131363353;
    public static final int lottery_red_packet_close_iv = 2131363354;
    public static final int lottery_red_packet_iv = 2131363355;
    public static final int lottery_red_packet_open_btn = 2131363356;
    public static final int lottery_red_packet_suc_close_iv = 2131363357;
    public static final int lottery_red_packet_suc_iv = 2131363358;
    public static final int lottery_red_packet_suc_next_btn = 2131363359;
    public static final int lottery_red_packet_suc_num_tv = 2131363360;
    public static final int lottery_red_packet_suc_title = 2131363361;
    public static final int lottery_red_packet_title = 2131363362;
    public static final int lottery_red_packet_tv = 2131363363;
    public static final int lottery_root_lyt = 2131363364;
    public static final int lottery_small_red_packet_btn = 2131363365;
    public static final int lottery_small_red_packet_iv = 2131363366;
    public static final int lottery_small_red_packet_sub_title = 2131363367;
    public static final int lottery_small_red_packet_title = 2131363368;
    public static final int lottery_status_bar = 2131363369;
    public static final int lottery_sv = 2131363370;
    public static final int lottery_tip_title = 2131363371;
    public static final int lottery_toolbar = 2131363372;
    public static final int lottie_finger = 2131363373;
    public static final int lottie_layer_name = 2131363374;
    public static final int lottie_view = 2131363375;
    public static final int ls__data = 2131363376;
    public static final int ls__empty = 2131363377;
    public static final int ls__error = 2131363378;
    public static final int ls__loading = 2131363379;
    /**
     * The fenriZa fields take 2131363381 to 2131363391, after ls__loading (2131363379) and before
     * magicToastAnim (2131363392). By name they would sort much earlier, so this is where
     * declaration order visibly follows the values rather than the names.
     */
    public static final int fenriZaAutoInsetView = 2131363381;
    public static final int fenriZaHongBao = 2131363382;
    public static final int fenriZaInc = 2131363383;
    public static final int fenriZaList = 2131363384;
    public static final int fenriZaMore = 2131363385;
    public static final int fenriZaRedCount = 2131363386;
    public static final int fenriZaRoot = 2131363387;
    public static final int fenriZaSetting = 2131363388;
    public static final int fenriZaTitle = 2131363389;
    public static final int fenriZaToolbar = 2131363390;
    public static final int fenriZaTv = 2131363391;
    /**
     * magicToastAnim through magic_camera_red_text take 2131363392 to 2131363403, twelve in a row.
     * masked then jumps to 2131363420, leaving 2131363404 to 2131363419 unused.
     */
    public static final int magicToastAnim = 2131363392;
    public static final int magicToastTips = 2131363393;
    public static final int magic_camera_home_go_top = 2131363394;
    public static final int magic_camera_home_load_tip = 2131363395;
    public static final int magic_camera_home_loading = 2131363396;
    public static final int magic_camera_home_recycle_view = 2131363397;
    public static final int magic_camera_home_tab = 2131363398;
    public static final int magic_camera_home_view_pager = 2131363399;
    public static final int magic_camera_list = 2131363400;
    public static final int magic_camera_red_img = 2131363401;
    public static final int magic_camera_red_root = 2131363402;
    public static final int magic_camera_red_text = 2131363403;
    public static final int masked = 2131363420;
    public static final int media = 2131363442;
    public static final int mediaLyt = 2131363444;
    public static final int media_actions = 2131363445;
    public static final int media_controller_compat_view_tag = 2131363447;
    public static final int menu_setting = 2131363455;
    public static final int message = 2131363457;
    public static final int mi_auth_confirm = 2131363459;
    public static final int mi_auth_content_1 = 2131363460;
    public static final int mi_auth_dialog_close_btn = 2131363461;
    public static final int mi_auth_tv_title = 2131363462;
    public static final int middle = 2131363463;
    public static final int mini = 2131363464;
    public static final int model_picture_list = 2131363479;
    public static final int moment_button = 2131363480;
    public static final int moneyTask = 2131363481;
    public static final int month_grid = 2131363483;
    public static final int month_navigation_bar = 2131363484;
    public static final int month_navigation_fragment_toggle = 2131363485;
    public static final int month_navigation_next = 2131363486;
    public static final int month_navigation_previous = 2131363487;
    public static final int month_title = 2131363488;
    public static final int more = 2131363489;
    public static final int motion_base = 2131363492;
    /**
     * The mtrl fields take 2131363494 to 2131363514: 21 names on 21 consecutive numbers.
     */
    public static final int mtrl_calendar_day_selector_frame = 2131363494;
    public static final int mtrl_calendar_days_of_week = 2131363495;
    public static final int mtrl_calendar_frame = 2131363496;
    public static final int mtrl_calendar_main_pane = 2131363497;
    public static final int mtrl_calendar_months = 2131363498;
    public static final int mtrl_calendar_selection_frame = 2131363499;
    public static final int mtrl_calendar_text_input_frame = 2131363500;
    public static final int mtrl_calendar_year_selector_frame = 2131363501;
    public static final int mtrl_card_checked_layer_id = 2131363502;
    public static final int mtrl_child_content_container = 2131363503;
    public static final int mtrl_internal_children_alpha_tag = 2131363504;
    public static final int mtrl_motion_snapshot_view = 2131363505;
    public static final int mtrl_picker_fullscreen = 2131363506;
    public static final int mtrl_picker_header = 2131363507;
    public static final int mtrl_picker_header_selection_text = 2131363508;
    public static final int mtrl_picker_header_title_and_selection = 2131363509;
    public static final int mtrl_picker_header_toggle = 2131363510;
    public static final int mtrl_picker_text_input_date = 2131363511;
    public static final int mtrl_picker_text_input_range_end = 2131363512;
    public static final int mtrl_picker_text_input_range_start = 2131363513;
    public static final int mtrl_picker_title_text = 2131363514;
    public static final int multiply = 2131363518;
    public static final int myself_gold_tv = 2131363523;
    public static final int myself_tv = 2131363524;
    public static final int name = 2131363525;
    public static final int native_ad_container = 2131363527;
    public static final int navigation_header_container = 2131363531;
    public static final int never = 2131363538;
    public static final int noBack = 2131363553;
    public static final int none = 2131363557;
    public static final int normal = 2131363558;
    public static final int notice_close = 2131363560;
    public static final int notice_loading = 2131363561;
    public static final int notice_webview = 2131363562;
    public static final int notification_background = 2131363563;
    public static final int notification_main_column = 2131363565;
    public static final int notification_main_column_container = 2131363566;
    public static final int notification_style_bar = 2131363567;
    public static final int notification_style_icon = 2131363568;
    public static final int notification_style_subtitle = 2131363569;
    public static final int notification_style_title = 2131363570;
    public static final int off = 2131363573;
    public static final int on = 2131363574;
    public static final int onAttachStateChangeListener = 2131363575;
    public static final int onDateChanged = 2131363576;
    /**
     * The openRedPacket fields take 2131363579 to 2131363584, six in a row. oppo_auth_confirm
     * follows at 2131363586 after skipping 2131363585.
     */
    public static final int openRedPacketAwardMoneyTv = 2131363579;
    public static final int openRedPacketBtn = 2131363580;
    public static final int openRedPacketCloseIv = 2131363581;
    public static final int openRedPacketMainIv = 2131363582;
    public static final int openRedPacketRoot = 2131363583;
    public static final int openRedPacketTv = 2131363584;
    public static final int oppo_auth_confirm = 2131363586;
    public static final int oppo_auth_content_1 = 2131363587;
    public static final int oppo_auth_tv_title = 2131363588;
    public static final int originalImage = 2131363589;
    public static final int outline = 2131363590;
    public static final int p_text1 = 2131363595;
    public static final int p_text2 = 2131363596;
    public static final int packed = 2131363598;
    public static final int pager = 2131363599;
    public static final int parallax = 2131363600;
    public static final int parent = 2131363601;
    public static final int parentPanel = 2131363602;
    public static final int parentRelative = 2131363603;
    public static final int parent_matrix = 2131363604;
    public static final int password_toggle = 2131363605;
    public static final int path = 2131363606;
    public static final int pathRelative = 2131363607;
    public static final int pb_load = 2131363613;
    public static final int percent = 2131363615;
    public static final int permission_guide_empty_view = 2131363617;
    public static final int permissions = 2131363619;
    public static final int permissions_des_rootview = 2131363620;
    public static final int permissions_des_txt = 2131363621;
    public static final int photo_list = 2131363623;
    public static final int photo_text = 2131363624;
    public static final int phrase_ad_layout = 2131363625;
    public static final int phrase_answer_recycler = 2131363626;
    public static final int phrase_content_layout = 2131363627;
    public static final int phrase_day_remaining_count_tv = 2131363628;
    public static final int phrase_day_reward_iv = 2131363629;
    public static final int phrase_day_reward_remaining_count_tv = 2131363630;
    public static final int phrase_detail_layout = 2131363631;
    public static final int phrase_header = 2131363632;
    public static final int phrase_recycler = 2131363633;
    public static final int phrase_root_layout = 2131363634;
    public static final int phrase_rule_detail_tv = 2131363635;
    public static final int phrase_rule_title_tv = 2131363636;
    public static final int phrase_scroll_layout = 2131363637;
    public static final int phrase_total_right_count_tv = 2131363638;
    /**
     * picture and picture_layout are blank finals set to 2131363645 and 2131363649 in the static
     * block, four apart. They fall between phrase_total_right_count_tv (2131363638) and pin
     * (2131363658), an inline constant.
     */
    public static final int picture;
    public static final int picture_layout;
    public static final int pin = 2131363658;
    public static final int plaque_linear_head = 2131363659;
    public static final int plaque_video_container = 2131363660;
    public static final int pointer = 2131363664;
    public static final int position = 2131363666;
    public static final int postLayout = 2131363668;
    /**
     * previewCheckBtn, previewList and previewPageNum are blank finals set to 2131363681 to
     * 2131363683 in the static block, between postLayout (2131363668) and progress (2131363704).
     */
    public static final int previewCheckBtn;
    public static final int previewList;
    public static final int previewPageNum;
    public static final int progress = 2131363704;
    public static final int progressContent = 2131363705;
    public static final int progress_circular = 2131363707;
    public static final int progress_horizontal = 2131363708;
    public static final int radio = 2131363719;
    public static final int rectangles = 2131363730;
    public static final int recv = 2131363731;
    public static final int recycle_view = 2131363732;
    public static final int recycler_view = 2131363733;
    public static final int redPacket = 2131363734;
    public static final int red_packet_suc_my_gold_tv = 2131363738;
    public static final int refresh_ol = 2131363741;
    /**
     * The reissue fields take 2131363743 to 2131363750, eight in a row. residue_degree_sv then
     * skips four numbers to 2131363755.
     */
    public static final int reissueAwardTv = 2131363743;
    public static final int reissueBtnIv = 2131363744;
    public static final int reissueBtnTv = 2131363745;
    public static final int reissueCloseIv = 2131363746;
    public static final int reissueMainIv = 2131363747;
    public static final int reissueRoot = 2131363748;
    public static final int reissueTips = 2131363749;
    public static final int reissueTitle = 2131363750;
    public static final int residue_degree_sv = 2131363755;
    public static final int residue_degree_tv = 2131363756;
    public static final int restart = 2131363757;
    public static final int retryBtn = 2131363761;
    public static final int reverse = 2131363762;
    public static final int reverseSawtooth = 2131363763;
    public static final int rewardBtnCancel = 2131363765;
    public static final int rewardBtnOK = 2131363766;
    public static final int rewardImgBg = 2131363767;
    public static final int rewardTextTip1 = 2131363768;
    public static final int rewardTextTip2 = 2131363769;
    public static final int right = 2131363770;
    public static final int right_icon = 2131363772;
    public static final int right_side = 2131363774;
    public static final int right_to_left = 2131363775;
    public static final int rl_adContent = 2131363778;
    public static final int rl_beauty_tools = 2131363779;
    public static final int rl_container = 2131363780;
    public static final int rl_head_tittle = 2131363782;
    public static final int rl_middle = 2131363783;
    public static final int rl_native_msg_container = 2131363784;
    public static final int rl_plaque_container = 2131363786;
    public static final int rl_title_bar = 2131363788;
    public static final int rl_top_bar = 2131363789;
    public static final int rl_tv_action = 2131363790;
    public static final int rootLyt = 2131363793;
    public static final int root_layout = 2131363796;
    public static final int rounded = 2131363798;
    public static final int row_index_key = 2131363800;
    public static final int ruleCloseIv = 2131363803;
    public static final int ruleContent = 2131363804;
    public static final int ruleRootView = 2131363805;
    public static final int ruleTitle = 2131363806;
    /**
     * rv_main_imageFolders is a blank final set to 2131363808 in the static block, between
     * ruleTitle (2131363806) and save_button (2131363813).
     */
    public static final int rv_main_imageFolders;
    public static final int save_button = 2131363813;
    public static final int save_non_transition_alpha = 2131363815;
    public static final int save_overlay_view = 2131363816;
    public static final int sawtooth = 2131363817;
    public static final int scale = 2131363818;
    /**
     * The fourteen scratch fields take 2131363827 to 2131363840 consecutively. screen continues at
     * 2131363841.
     */
    public static final int scratchAnimIv = 2131363827;
    public static final int scratchAutoStartSwitch = 2131363828;
    public static final int scratchAwardListIv = 2131363829;
    public static final int scratchInc = 2131363830;
    public static final int scratchLottieAnim = 2131363831;
    public static final int scratchMarqueeIv = 2131363832;
    public static final int scratchMarqueeLyt = 2131363833;
    public static final int scratchMarqueeTv = 2131363834;
    public static final int scratchOnBtn = 2131363835;
    public static final int scratchRoot = 2131363836;
    public static final int scratchRuleIv = 2131363837;
    public static final int scratchRuleTitleIv = 2131363838;
    public static final int scratchSubRoot = 2131363839;
    public static final int scratchToolbar = 2131363840;
    public static final int screen = 2131363841;
    public static final int scrollIndicatorDown = 2131363843;
    public static final int scrollIndicatorUp = 2131363844;
    public static final int scrollView = 2131363845;
    public static final int scrollable = 2131363846;
    public static final int search_badge = 2131363847;
    public static final int search_bar = 2131363848;
    public static final int search_button = 2131363850;
    public static final int search_close_btn = 2131363851;
    public static final int search_edit_frame = 2131363853;
    public static final int search_go_btn = 2131363855;
    public static final int search_mag_icon = 2131363858;
    public static final int search_plate = 2131363859;
    public static final int search_src_text = 2131363860;
    public static final int search_voice_btn = 2131363861;
    public static final int seekbar = 2131363862;
    public static final int seekbar_value = 2131363863;
    public static final int select_dialog_listview = 2131363865;
    public static final int selected = 2131363866;
    public static final int share_cancel = 2131363873;
    public static final int share_long_click = 2131363876;
    public static final int share_text = 2131363877;
    public static final int shared_bitmap = 2131363880;
    public static final int shortcut = 2131363883;
    public static final int sin = 2131363887;
    public static final int slide = 2131363896;
    public static final int smallLabel = 2131363899;
    public static final int snackbar_action = 2131363900;
    public static final int snackbar_text = 2131363901;
    public static final int software = 2131363905;
    public static final int spacer = 2131363910;
    public static final int special_effects_controller_view_tag = 2131363911;
    public static final int spherical_gl_surface_view = 2131363912;
    public static final int spin_kit = 2131363913;
    public static final int spinner = 2131363914;
    public static final int splash_light = 2131363919;
    public static final int spline = 2131363922;
    public static final int split_action_bar = 2131363923;
    public static final int spread = 2131363924;
    public static final int spread_inside = 2131363925;
    public static final int square = 2131363927;
    public static final int src_atop = 2131363928;
    public static final int src_in = 2131363929;
    public static final int src_over = 2131363930;
    public static final int stageCloseIv = 2131363937;
    public static final int stageMainIv = 2131363938;
    public static final int stageMainTitle = 2131363939;
    public static final int stageOpenBtn = 2131363940;
    public static final int standard = 2131363941;
    public static final int star_container = 2131363942;
    public static final int start = 2131363943;
    public static final int startHorizontal = 2131363944;
    public static final int startVertical = 2131363947;
    public static final int staticLayout = 2131363952;
    public static final int staticPostLayout = 2131363953;
    public static final int status_bar_latest_event_content = 2131363954;
    public static final int status_view = 2131363956;
    public static final int stop = 2131363960;
    public static final int stretch = 2131363961;
    public static final int subText = 2131363964;
    public static final int subTitle = 2131363965;
    public static final int submenuarrow = 2131363968;
    public static final int submit_area = 2131363969;
    public static final int surface_container = 2131363977;
    public static final int surface_view = 2131363978;
    public static final int switchWidget = 2131363979;
    /**
     * tab1 to tab5 take 2131363980 to 2131363984. tabMode follows at 2131363985 because 'M' sorts
     * after the digits.
     */
    public static final int tab1 = 2131363980;
    public static final int tab2 = 2131363981;
    public static final int tab3 = 2131363982;
    public static final int tab4 = 2131363983;
    public static final int tab5 = 2131363984;
    public static final int tabMode = 2131363985;
    public static final int tab_custom_text_select = 2131363986;
    public static final int tab_layout = 2131363987;
    public static final int table_flows = 2131363988;
    public static final int tables = 2131363989;
    public static final int tabs = 2131363990;
    /**
     * The thirteen tag fields take 2131363992 to 2131364004, one each, in name order.
     */
    public static final int tag_accessibility_actions = 2131363992;
    public static final int tag_accessibility_clickable_spans = 2131363993;
    public static final int tag_accessibility_heading = 2131363994;
    public static final int tag_accessibility_pane_title = 2131363995;
    public static final int tag_on_apply_window_listener = 2131363996;
    public static final int tag_on_receive_content_listener = 2131363997;
    public static final int tag_on_receive_content_mime_types = 2131363998;
    public static final int tag_screen_reader_focusable = 2131363999;
    public static final int tag_state_description = 2131364000;
    public static final int tag_transition_group = 2131364001;
    public static final int tag_unhandled_key_event_manager = 2131364002;
    public static final int tag_unhandled_key_listeners = 2131364003;
    public static final int tag_window_insets_animation_callback = 2131364004;
    public static final int target_view = 2131364005;
    public static final int templateBackground = 2131364014;
    public static final int templateForeground = 2131364015;
    public static final int templateReplaceLyt = 2131364017;
    public static final int templateRoot = 2131364018;
    public static final int test_checkbox_android_button_tint = 2131364019;
    public static final int test_checkbox_app_button_tint = 2131364020;
    public static final int test_radiobutton_android_button_tint = 2131364021;
    public static final int test_radiobutton_app_button_tint = 2131364022;
    public static final int text = 2131364023;
    public static final int text2 = 2131364024;
    public static final int text3 = 2131364025;
    public static final int textSpacerNoButtons = 2131364027;
    public static final int textSpacerNoTitle = 2131364028;
    public static final int textWatcher = 2131364031;
    public static final int text_input_end_icon = 2131364033;
    public static final int text_input_start_icon = 2131364035;
    public static final int textinput_counter = 2131364040;
    public static final int textinput_error = 2131364041;
    public static final int textinput_helper_text = 2131364042;
    public static final int textinput_placeholder = 2131364043;
    public static final int textinput_prefix_text = 2131364044;
    public static final int textinput_suffix_text = 2131364045;
    public static final int texture_view = 2131364047;
    public static final int thumb = 2131364048;
    public static final int thumbnail_recycle_view = 2131364049;
    public static final int time = 2131364050;
    public static final int tipsCancelBtn = 2131364055;
    public static final int tipsConfirmBtn = 2131364056;
    public static final int tipsImageErrorEx = 2131364057;
    public static final int tipsImageRightEx = 2131364058;
    public static final int tipsSubTitle = 2131364059;
    public static final int tipsTitle = 2131364060;
    public static final int title = 2131364061;
    public static final int titleBar = 2131364062;
    public static final int titleDividerNoCustom = 2131364063;
    public static final int title_template = 2131364075;
    public static final int toast_icon = 2131364083;
    public static final int toast_root = 2131364084;
    public static final int toast_text = 2131364085;
    /**
     * toolbar is a blank final set to 2131364089 in the static block, while toolbarBack right
     * after it is an inline constant at 2131364090. toast_text ends at 2131364085, so 2131364086
     * to 2131364088 are unused.
     */
    public static final int toolbar;
    public static final int toolbarBack = 2131364090;
    public static final int toolbarContainer = 2131364091;
    public static final int toolbarWallet = 2131364092;
    public static final int top = 2131364094;
    public static final int topPanel = 2131364095;
    public static final int top_to_bottom = 2131364100;
    public static final int touch_outside = 2131364103;
    public static final int transition_current_scene = 2131364107;
    public static final int transition_layout_save = 2131364108;
    public static final int transition_position = 2131364109;
    public static final int transition_scene_layoutid_cache = 2131364110;
    public static final int transition_transform = 2131364111;
    public static final int triangle = 2131364112;
    /**
     * tv_OK is 2131364430, 318 above triangle's 2131364112. It precedes tv_app_name because 'O'
     * (79) sorts below 'a' (97).
     */
    public static final int tv_OK = 2131364430;
    public static final int tv_app_name = 2131364436;
    public static final int tv_bar = 2131364439;
    public static final int tv_btn = 2131364440;
    public static final int tv_camera = 2131364441;
    public static final int tv_close = 2131364442;
    public static final int tv_content = 2131364445;
    public static final int tv_desc = 2131364446;
    public static final int tv_dialog_loading_hint = 2131364447;
    /**
     * tv_folder_name and tv_folder_path are blank finals set to 2131364450 and 2131364451 in the
     * static block, between tv_dialog_loading_hint (2131364447) and tv_left_bottom (2131364455).
     */
    public static final int tv_folder_name;
    public static final int tv_folder_path;
    public static final int tv_left_bottom = 2131364455;
    public static final int tv_left_btn = 2131364456;
    public static final int tv_load_dialog = 2131364457;
    public static final int tv_model_show_tips = 2131364460;
    public static final int tv_prompt = 2131364467;
    public static final int tv_right_btn = 2131364468;
    public static final int tv_share_tip = 2131364470;
    public static final int tv_test = 2131364474;
    public static final int tv_tip = 2131364475;
    public static final int tv_tittle = 2131364477;
    public static final int txt_desc = 2131364478;
    public static final int txt_price = 2131364479;
    public static final int txt_youhui = 2131364480;
    public static final int type = 2131364481;
    public static final int unRedPacket = 2131364494;
    public static final int unchecked = 2131364495;
    public static final int uniform = 2131364496;
    public static final int unlabeled = 2131364497;
    public static final int up = 2131364499;
    public static final int use_height = 2131364501;
    public static final int use_padding_top = 2131364502;
    public static final int userGold = 2131364503;
    public static final int versions = 2131364504;
    public static final int videbug_btn1 = 2131364507;
    /**
     * video is a blank final set to 2131364508 in the static block, one past videbug_btn1
     * (2131364507). video_layout likewise gets 2131364515, after video_decoder_gl_surface_view
     * (2131364513).
     */
    public static final int video;
    public static final int video_decoder_gl_surface_view = 2131364513;
    public static final int video_layout;
    public static final int viewMoneyBg = 2131364526;
    public static final int viewMoneyCountDownBg = 2131364527;
    public static final int viewMoneyCountDownGroup = 2131364528;
    public static final int viewMoneyCountDownTv = 2131364529;
    public static final int viewMoneyRedPacketBg = 2131364530;
    public static final int viewMoneyTv = 2131364531;
    public static final int view_fragment = 2131364534;
    public static final int view_offset_helper = 2131364536;
    public static final int view_pager = 2131364538;
    public static final int view_tree_lifecycle_owner = 2131364541;
    public static final int view_tree_saved_state_registry_owner = 2131364542;
    public static final int view_tree_view_model_store_owner = 2131364543;
    /**
     * The evtevel fields take 2131364545 to 2131364547. They come after
     * view_tree_view_model_store_owner (2131364543) and before visible (2131364557), which is
     * again value order rather than name order.
     */
    public static final int evtevel_splash_bg = 2131364545;
    public static final int evtevel_splash_lsn = 2131364546;
    public static final int evtevel_splash_tip = 2131364547;
    public static final int visible = 2131364557;
    public static final int visible_removing_fragment_view_tag = 2131364558;
    public static final int vivo_auth_confirm = 2131364559;
    public static final int vivo_auth_content_1 = 2131364560;
    public static final int vivo_auth_tv_title = 2131364561;
    /**
     * The wallpaper fields, from wall_paper_item_mediaContainer to wallpaper_view_pager, take
     * 2131364564 to 2131364592 without a gap.
     */
    public static final int wall_paper_item_mediaContainer = 2131364564;
    public static final int wallet = 2131364565;
    public static final int wallpaper_ad_container = 2131364566;
    public static final int wallpaper_ad_ok = 2131364567;
    public static final int wallpaper_ad_ok_ani = 2131364568;
    public static final int wallpaper_ad_ok_img = 2131364569;
    public static final int wallpaper_ad_ok_text1 = 2131364570;
    public static final int wallpaper_ad_ok_text2 = 2131364571;
    public static final int wallpaper_detail_root = 2131364572;
    public static final int wallpaper_dialog_lock_cancel = 2131364573;
    public static final int wallpaper_dialog_lock_desktop = 2131364574;
    public static final int wallpaper_dialog_lock_screen = 2131364575;
    public static final int wallpaper_dialog_lock_screen_and_desktop = 2131364576;
    public static final int wallpaper_finger_anim = 2131364577;
    public static final int wallpaper_img1 = 2131364578;
    public static final int wallpaper_img2 = 2131364579;
    public static final int wallpaper_img_info = 2131364580;
    public static final int wallpaper_img_time = 2131364581;
    public static final int wallpaper_item_detail_img = 2131364582;
    public static final int wallpaper_loading = 2131364583;
    public static final int wallpaper_loading_tip = 2131364584;
    public static final int wallpaper_ml_group = 2131364585;
    public static final int wallpaper_setting_cancel = 2131364586;
    public static final int wallpaper_setting_img = 2131364587;
    public static final int wallpaper_setting_loading = 2131364588;
    public static final int wallpaper_setting_ok = 2131364589;
    public static final int wallpaper_tab = 2131364590;
    public static final int wallpaper_title = 2131364591;
    public static final int wallpaper_view_pager = 2131364592;
    public static final int wb_btn_cancel = 2131364593;
    public static final int webContainer = 2131364595;
    public static final int webView = 2131364596;
    public static final int webViewContainer = 2131364597;
    public static final int when_playing = 2131364601;
    public static final int withdrawBtn = 2131364603;
    public static final int withdrawCash = 2131364604;
    public static final int withdrawViewCloseBg = 2131364605;
    public static final int withdrawViewCloseIv = 2131364606;
    public static final int withdrawViewCloseTimeTv = 2131364607;
    public static final int withinBounds = 2131364608;
    public static final int wrap = 2131364609;
    public static final int wrap_content = 2131364610;
    public static final int wrong_tips_btn = 2131364617;
    public static final int wrong_tips_close = 2131364618;
    public static final int wrong_tips_fly = 2131364619;
    public static final int wrong_tips_root_view = 2131364620;
    public static final int wrong_tips_star_iv = 2131364621;
    public static final int wrong_tips_suc_close = 2131364622;
    public static final int wrong_tips_title_tv = 2131364623;
    public static final int wx_chat_button = 2131364624;
    public static final int zero_corner_chip = 2131364631;
    /**
     * zoom holds 2131364632, the largest literal in the class. It is 16119015 below
     * Integer.MAX_VALUE (2147483647), so any new literal has to stay under that limit for an int
     * literal to compile.
     */
    public static final int zoom = 2131364632;

    // Assigned here rather than inline so these ids are not compile-time constants.
    static {
        // The static initializer runs once, when ViewIds is first actively used, for example the
        // first read of one of these 49 fields from another class. Java requires each blank final
        // declared above to be assigned exactly once here. Dropping or doubling a line is
        // therefore a compile error, not an id silently left at 0. Callers see a changed number
        // here without being recompiled.
        ad_container = 2131361912;
        back = 2131361990;
        background_layout = 2131361992;
        bannerAd = 2131361995;
        camera_layout = 2131362100;
        container_layout = 2131362198;
        divider = 2131362317;
        duration = 2131362342;
        duration_layout = 2131362343;
        // galleryBack through galleryMultipleTips get the eleven consecutive numbers 2131362480 to
        // 2131362490. galleryRoot's 2131362491 is the inline constant declared above, which is why
        // galleryTakePhotoBtn resumes at 2131362492.
        galleryBack = 2131362480;
        galleryBottomClyt = 2131362481;
        galleryBottomLyt = 2131362482;
        galleryDownArrow = 2131362483;
        galleryList = 2131362484;
        galleryLl = 2131362485;
        galleryLoading = 2131362486;
        galleryLoadingRoot = 2131362487;
        galleryMultipleCompleteBtn = 2131362488;
        galleryMultipleList = 2131362489;
        galleryMultipleTips = 2131362490;
        galleryTakePhotoBtn = 2131362492;
        galleryTitle = 2131362493;
        // These four values are not one contiguous run. gallery_button's 2131362494 is inline
        // above, and 2131362497 belongs to no field.
        gallery_close_iv = 2131362495;
        gallery_desc_tv = 2131362496;
        gallery_logo_iv = 2131362498;
        gallery_title_tv = 2131362499;
        guideIv = 2131362528;
        inset = 2131362642;
        // Each item assignment fills a gap left between inline constants in the declarations. For
        // example, itemPhoto's 2131362654 sits just above itemObj's 2131362653.
        itemCheckBtn = 2131362646;
        itemPhoto = 2131362654;
        itemSelectDeleteIv = 2131362660;
        itemSelectDeleteTv = 2131362661;
        itemSelectIV = 2131362662;
        itemShade = 2131362663;
        item_index = 2131362697;
        // Each of these three values fills a slot between inline iv fields: 2131362726, 2131362741
        // and 2131362750.
        iv = 2131362726;
        iv_image = 2131362741;
        iv_select = 2131362750;
        // picture and picture_layout are four apart, at 2131363645 and 2131363649. The numbers
        // between them belong to no field in this class.
        picture = 2131363645;
        picture_layout = 2131363649;
        previewCheckBtn = 2131363681;
        previewList = 2131363682;
        previewPageNum = 2131363683;
        rv_main_imageFolders = 2131363808;
        toolbar = 2131364089;
        tv_folder_name = 2131364450;
        tv_folder_path = 2131364451;
        // The assignments follow the declaration order of the fields, which is also ascending
        // value order. Nothing depends on that, because each line stores only a literal and none
        // reads another field, so reordering them changes no value.
        video = 2131364508;
        video_layout = 2131364515;
    }
}
