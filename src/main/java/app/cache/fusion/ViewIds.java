/*
 * Declares nothing but public static final int fields: no methods, no mutable state and no call
 * order to keep. Every value has the upper half 0x7f0a, so each reads as 0x7f0a0000 plus a 16-bit
 * offset, from 0x0001 at the top to 0x0b18 at the bottom. Each field is a compile-time constant
 * that the Java compiler copies into any class naming it, so such classes must be recompiled after
 * a value here changes, or they keep the old number. Names that differ only in case, underscores
 * or one letter are separate fields, each with its own literal.
 */
package app.cache.fusion;

/**
 * The class is final, so no subclass can add constants under its name. Every value starts with the
 * byte 0x7f, whose high bit is clear, so each is a positive signed int; ordering them as signed or
 * unsigned numbers gives the same result, and widening one to long adds no sign bits. In decimal
 * 0x7f0a0000 is 2131361792, so any constant here equals 2131361792 plus its low 16 bits.
 */
public final class ViewIds {
  /**
   * This value's low half is 0x0001, giving 2131361793 in decimal. The six AwardDoubleRedPacket
   * names hold 0x0001 through 0x0006, and the five AwardRedPacket names continue from 0x0007 to
   * 0x000b with no step skipped. Names with a lowercase first letter, such as awardRedPacketBg
   * (0x00c1) and awardDoubleRedPacketCloseView (0x00bd), are other fields with other values, so
   * changing the case of the first letter picks a different constant.
   */
  public static final int AwardDoubleRedPacketBg = 0x7f0a0001;

  public static final int AwardDoubleRedPacketMoney = 0x7f0a0002;

  public static final int AwardDoubleRedPacketOpenIv = 0x7f0a0003;

  public static final int AwardDoubleRedPacketSubTitle = 0x7f0a0004;

  public static final int AwardDoubleRedPacketTips = 0x7f0a0005;

  public static final int AwardDoubleRedPacketTitle = 0x7f0a0006;

  public static final int AwardRedPacketBottomTips = 0x7f0a0007;

  public static final int AwardRedPacketMoney = 0x7f0a0008;

  public static final int AwardRedPacketOpenIv = 0x7f0a0009;

  public static final int AwardRedPacketSubTitle = 0x7f0a000a;

  public static final int AwardRedPacketTitle = 0x7f0a000b;

  /**
   * BOTTOM_END (0x000c) and BOTTOM_START (0x000d) do not equal the lowercase bottom (0x00e4), end
   * (0x0241) or start (0x0867). Likewise TOP_END (0x0030) and TOP_START (0x0031) differ from top
   * (0x08fe). Code that joins a vertical and a horizontal word to form a field name reaches these
   * values only with the upper-case spelling and the underscore.
   */
  public static final int BOTTOM_END = 0x7f0a000c;

  public static final int BOTTOM_START = 0x7f0a000d;

  /**
   * The four BaseQuickAdapter_ names take consecutive values, 0x000e to 0x0011, in the order their
   * suffixes sort. An inclusive range test from the databinding entry to the viewholder entry
   * therefore matches exactly these four fields and none of the others declared here.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f0a000e;

  public static final int BaseQuickAdapter_dragging_support = 0x7f0a000f;

  public static final int BaseQuickAdapter_swiping_support = 0x7f0a0010;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f0a0011;

  /**
   * ChasingDots comes right after BaseQuickAdapter_viewholder_support, yet its value is four
   * higher (0x0011 to 0x0015). Neighbouring declarations therefore need not hold neighbouring
   * values, and no value can be reached from another by adding one. Every name here that begins
   * with a capital letter holds a value in 0x0001 to 0x0036; the last of them is Wave.
   */
  public static final int ChasingDots = 0x7f0a0015;

  public static final int Circle = 0x7f0a0016;

  public static final int CubeGrid = 0x7f0a0017;

  public static final int DoubleBounce = 0x7f0a0018;

  public static final int FadingCircle = 0x7f0a001a;

  public static final int FixedBehind = 0x7f0a001b;

  public static final int FixedFront = 0x7f0a001c;

  public static final int FoldingCube = 0x7f0a001d;

  public static final int MatchLayout = 0x7f0a0020;

  public static final int MultiplePulse = 0x7f0a0021;

  public static final int MultiplePulseRing = 0x7f0a0022;

  /**
   * NO_DEBUG (0x0023) and debug (0x01b7) are unrelated numbers. Neither is derived from the other,
   * and no boolean is tied to them in this class. The SHOW_ALL, SHOW_PATH and SHOW_PROGRESS trio
   * runs without a break from 0x002b to 0x002d, so SHOW_PROGRESS minus SHOW_ALL is 2.
   */
  public static final int NO_DEBUG = 0x7f0a0023;

  public static final int Pulse = 0x7f0a0024;

  public static final int PulseRing = 0x7f0a0025;

  public static final int RotatingCircle = 0x7f0a0028;

  public static final int RotatingPlane = 0x7f0a0029;

  public static final int SHOW_ALL = 0x7f0a002b;

  public static final int SHOW_PATH = 0x7f0a002c;

  public static final int SHOW_PROGRESS = 0x7f0a002d;

  /**
   * Scale is 0x002f, while the lowercase scale further down is 0x07ea. The difference is 0x07bb,
   * which is 1979, so the two are unrelated. Any lookup that ignores case would merge them, and
   * Java's own name resolution treats them as two fields. The same holds for Translate here.
   */
  public static final int Scale = 0x7f0a002f;

  public static final int TOP_END = 0x7f0a0030;

  public static final int TOP_START = 0x7f0a0031;

  public static final int ThreeBounce = 0x7f0a0032;

  public static final int Translate = 0x7f0a0034;

  public static final int WanderingCubes = 0x7f0a0035;

  public static final int Wave = 0x7f0a0036;

  /**
   * accelerate (0x0038), decelerate (0x01b8), decelerateAndComplete (0x01b9) and linear (0x05d3)
   * are separate values. Only decelerate and decelerateAndComplete are adjacent, one apart, so a
   * test for "decelerate" by value does not also cover the longer name.
   */
  public static final int accelerate = 0x7f0a0038;

  public static final int accessibility_action_clickable_span = 0x7f0a0039;

  /**
   * The 32 accessibility_custom_action_ fields fill 0x003a through 0x0059 without a break. Their
   * order follows the suffix sorted as text, not as a number: _0 is 0x003a, _1 is 0x003b, but _10
   * is 0x003c and _2 is 0x0046. Computing 0x003a + N finds the right field only for N equal to 0
   * or 1; for N = 2 it yields 0x003c, which is _10. Getting action N therefore needs a lookup
   * keyed by N, not addition.
   */
  public static final int accessibility_custom_action_0 = 0x7f0a003a;

  public static final int accessibility_custom_action_1 = 0x7f0a003b;

  public static final int accessibility_custom_action_10 = 0x7f0a003c;

  public static final int accessibility_custom_action_11 = 0x7f0a003d;

  public static final int accessibility_custom_action_12 = 0x7f0a003e;

  public static final int accessibility_custom_action_13 = 0x7f0a003f;

  public static final int accessibility_custom_action_14 = 0x7f0a0040;

  public static final int accessibility_custom_action_15 = 0x7f0a0041;

  public static final int accessibility_custom_action_16 = 0x7f0a0042;

  public static final int accessibility_custom_action_17 = 0x7f0a0043;

  public static final int accessibility_custom_action_18 = 0x7f0a0044;

  public static final int accessibility_custom_action_19 = 0x7f0a0045;

  /**
   * Traced through the sorted-as-text order, _2 sits twelve places above _0 (0x0046 minus 0x003a
   * is 12), after _0, _1 and the ten fields _10 through _19.
   */
  public static final int accessibility_custom_action_2 = 0x7f0a0046;

  public static final int accessibility_custom_action_20 = 0x7f0a0047;

  public static final int accessibility_custom_action_21 = 0x7f0a0048;

  public static final int accessibility_custom_action_22 = 0x7f0a0049;

  public static final int accessibility_custom_action_23 = 0x7f0a004a;

  public static final int accessibility_custom_action_24 = 0x7f0a004b;

  public static final int accessibility_custom_action_25 = 0x7f0a004c;

  public static final int accessibility_custom_action_26 = 0x7f0a004d;

  public static final int accessibility_custom_action_27 = 0x7f0a004e;

  public static final int accessibility_custom_action_28 = 0x7f0a004f;

  public static final int accessibility_custom_action_29 = 0x7f0a0050;

  public static final int accessibility_custom_action_3 = 0x7f0a0051;

  public static final int accessibility_custom_action_30 = 0x7f0a0052;

  public static final int accessibility_custom_action_31 = 0x7f0a0053;

  public static final int accessibility_custom_action_4 = 0x7f0a0054;

  public static final int accessibility_custom_action_5 = 0x7f0a0055;

  public static final int accessibility_custom_action_6 = 0x7f0a0056;

  public static final int accessibility_custom_action_7 = 0x7f0a0057;

  public static final int accessibility_custom_action_8 = 0x7f0a0058;

  /**
   * _9 holds the highest value of the 32, 0x0059, because "9" sorts last as text. _31 holds only
   * 0x0053, so the largest suffix number does not give the largest value. A loop that stops at
   * _31's value would skip _4 through _9.
   */
  public static final int accessibility_custom_action_9 = 0x7f0a0059;

  /**
   * action0 (0x005a) directly follows accessibility_custom_action_9. The 17 action_ fields from
   * action_bar (0x005e) to action_text (0x006e) run without a break. A prefix test for "action_"
   * therefore matches those 17 but neither action0 nor actions (0x006f).
   */
  public static final int action0 = 0x7f0a005a;

  public static final int action_bar = 0x7f0a005e;

  public static final int action_bar_activity_content = 0x7f0a005f;

  public static final int action_bar_container = 0x7f0a0060;

  public static final int action_bar_root = 0x7f0a0061;

  public static final int action_bar_spinner = 0x7f0a0062;

  public static final int action_bar_subtitle = 0x7f0a0063;

  public static final int action_bar_title = 0x7f0a0064;

  public static final int action_container = 0x7f0a0065;

  public static final int action_context_bar = 0x7f0a0066;

  public static final int action_divider = 0x7f0a0067;

  public static final int action_image = 0x7f0a0068;

  public static final int action_menu_divider = 0x7f0a0069;

  public static final int action_menu_presenter = 0x7f0a006a;

  public static final int action_mode_bar = 0x7f0a006b;

  public static final int action_mode_bar_stub = 0x7f0a006c;

  public static final int action_mode_close_button = 0x7f0a006d;

  public static final int action_text = 0x7f0a006e;

  public static final int actions = 0x7f0a006f;

  public static final int activity_chooser_view_content = 0x7f0a0070;

  public static final int ad = 0x7f0a0071;

  /**
   * adCloseBtn (0x0073), ad_close_iv (0x0077) and ad_icon_close (0x007b) all mention closing, yet
   * they are three values, each four above the last. A comparison against one of them does not
   * match the other two.
   */
  public static final int adCloseBtn = 0x7f0a0073;

  public static final int ad_btn = 0x7f0a0075;

  public static final int ad_btn_tv = 0x7f0a0076;

  public static final int ad_close_iv = 0x7f0a0077;

  public static final int ad_container = 0x7f0a0078;

  public static final int ad_desc_tv = 0x7f0a0079;

  public static final int ad_icon_close = 0x7f0a007b;

  public static final int ad_icon_iv = 0x7f0a007c;

  public static final int ad_img_star = 0x7f0a007d;

  public static final int ad_layout = 0x7f0a007f;

  public static final int ad_logo_iv = 0x7f0a0080;

  public static final int ad_lottie = 0x7f0a0081;

  public static final int ad_pic = 0x7f0a0082;

  public static final int ad_title_tv = 0x7f0a0086;

  public static final int ad_tx = 0x7f0a0087;

  public static final int add = 0x7f0a0088;

  public static final int add_to_face = 0x7f0a0089;

  public static final int agree = 0x7f0a008a;

  public static final int agreement = 0x7f0a008b;

  public static final int alertTitle = 0x7f0a008d;

  public static final int aligned = 0x7f0a008e;

  public static final int always = 0x7f0a0091;

  public static final int amountLl = 0x7f0a0092;

  public static final int amount_menu = 0x7f0a0093;

  public static final int amount_tv = 0x7f0a0094;

  public static final int animateToEnd = 0x7f0a0096;

  public static final int animateToStart = 0x7f0a0097;

  public static final int aphorisms = 0x7f0a009b;

  public static final int app_bar = 0x7f0a009f;

  public static final int app_bar_container = 0x7f0a00a0;

  public static final int app_bar_layout = 0x7f0a00a1;

  /**
   * The four approve_ fields take 0x00a6 through 0x00a9 in suffix order: container, content, ok,
   * title. approve_title minus approve_container is 3.
   */
  public static final int approve_container = 0x7f0a00a6;

  public static final int approve_content = 0x7f0a00a7;

  public static final int approve_ok = 0x7f0a00a8;

  public static final int approve_title = 0x7f0a00a9;

  public static final int arrow = 0x7f0a00aa;

  public static final int asConfigured = 0x7f0a00ac;

  public static final int asd = 0x7f0a00ad;

  public static final int async = 0x7f0a00ae;

  public static final int auto = 0x7f0a00af;

  public static final int autoComplete = 0x7f0a00b0;

  public static final int autoCompleteToEnd = 0x7f0a00b1;

  public static final int autoCompleteToStart = 0x7f0a00b2;

  public static final int autoInsetView = 0x7f0a00b3;

  public static final int auto_inset = 0x7f0a00b4;

  public static final int automatic = 0x7f0a00b5;

  public static final int avatar = 0x7f0a00b6;

  /**
   * The lowercase award fields run without a break from awardAd (0x00b7) to awardTitle (0x00c5),
   * fifteen values in all. The capitalised Award fields at 0x0001 to 0x000b sit far below them, so
   * one range test cannot take in both sets.
   */
  public static final int awardAd = 0x7f0a00b7;

  public static final int awardBg = 0x7f0a00b8;

  public static final int awardBtnIv = 0x7f0a00b9;

  public static final int awardBtnTv = 0x7f0a00ba;

  public static final int awardCloseView = 0x7f0a00bb;

  public static final int awardDialogRoot = 0x7f0a00bc;

  public static final int awardDoubleRedPacketCloseView = 0x7f0a00bd;

  public static final int awardDoubleRoot = 0x7f0a00be;

  public static final int awardGoldIv = 0x7f0a00bf;

  public static final int awardMyselfMoney = 0x7f0a00c0;

  public static final int awardRedPacketBg = 0x7f0a00c1;

  public static final int awardRedPacketCloseView = 0x7f0a00c2;

  public static final int awardRoot = 0x7f0a00c3;

  public static final int awardSubTitle = 0x7f0a00c4;

  public static final int awardTitle = 0x7f0a00c5;

  /**
   * back (0x00c6) and back_layout (0x00c7) are adjacent. The other back-named fields, btn_back
   * (0x00f9), img_back (0x0341), left_back (0x05c7), noBack (0x06e1), toolbarBack (0x08fa) and
   * vip_back (0x0ac4), are scattered, so matching one of them tells nothing about the rest.
   */
  public static final int back = 0x7f0a00c6;

  public static final int back_layout = 0x7f0a00c7;

  public static final int banner = 0x7f0a00ca;

  public static final int banner_wrapper = 0x7f0a00cc;

  public static final int barrier = 0x7f0a00cd;

  public static final int baseline = 0x7f0a00ce;

  public static final int beauty_seek = 0x7f0a00d2;

  public static final int bg = 0x7f0a00d6;

  public static final int bg2 = 0x7f0a00d7;

  public static final int bg_img_big = 0x7f0a00db;

  public static final int bg_img_blur = 0x7f0a00dc;

  public static final int bg_img_close = 0x7f0a00dd;

  public static final int bg_img_line = 0x7f0a00de;

  public static final int bg_layout = 0x7f0a00df;

  public static final int bg_splash = 0x7f0a00e0;

  public static final int blocking = 0x7f0a00e2;

  /**
   * bottom (0x00e4), bottomLine (0x00e5) and bottom_line (0x00e9) are three fields. The camel-case
   * and underscore spellings of the same words differ by 4, and top_line (0x0902) is unrelated to
   * either.
   */
  public static final int bottom = 0x7f0a00e4;

  public static final int bottomLine = 0x7f0a00e5;

  public static final int bottom_layout = 0x7f0a00e8;

  public static final int bottom_line = 0x7f0a00e9;

  public static final int bottom_linearlayout = 0x7f0a00ea;

  public static final int bottom_tab = 0x7f0a00eb;

  /**
   * Each direction is declared in more than one spelling with its own value. bottom_to_top is
   * 0x00ec against top_to_bottom at 0x0904. leftToRight is 0x05c6 against left_to_right at 0x05c9,
   * 3 apart. rightToLeft is 0x07bb against right_to_left at 0x07bf, 4 apart. Code written against
   * one spelling does not match the other.
   */
  public static final int bottom_to_top = 0x7f0a00ec;

  public static final int bounce = 0x7f0a00ed;

  public static final int btn = 0x7f0a00f1;

  /**
   * btnCheck (0x00f2), check (0x015a) and tvCheck (0x0a4c) are separate. btnOk (0x00f3) likewise
   * differs from tv_OK (0x0a4e), where the capital letters are part of the name.
   */
  public static final int btnCheck = 0x7f0a00f2;

  public static final int btnOk = 0x7f0a00f3;

  public static final int btnWx = 0x7f0a00f4;

  public static final int btnZfb = 0x7f0a00f5;

  public static final int btn_action_tip = 0x7f0a00f7;

  public static final int btn_ad_unlock = 0x7f0a00f8;

  public static final int btn_back = 0x7f0a00f9;

  public static final int btn_cancel = 0x7f0a00fa;

  public static final int btn_close = 0x7f0a00fb;

  public static final int btn_commit = 0x7f0a00fc;

  public static final int btn_go_on_edit = 0x7f0a00fd;

  public static final int btn_input_picture = 0x7f0a00fe;

  public static final int btn_negative = 0x7f0a0100;

  public static final int btn_now_use = 0x7f0a0101;

  public static final int btn_refresh_network = 0x7f0a0102;

  public static final int btn_save_picture = 0x7f0a0103;

  public static final int btn_share_picture = 0x7f0a0104;

  public static final int btn_share_pyq = 0x7f0a0105;

  public static final int btn_share_weixin = 0x7f0a0106;

  public static final int btn_sure = 0x7f0a0107;

  public static final int buttonPanel = 0x7f0a0108;

  public static final int camera = 0x7f0a0114;

  public static final int cameraPreviewView = 0x7f0a011b;

  /**
   * The eighteen cameraResult fields run without a break from 0x011c (cameraResultAd) to 0x012d
   * (cameraResultToolbar), in suffix order. cameraView (0x0130) and camera_capture_button (0x0131)
   * come after them, so the camel-case and underscore camera names form separate ranges.
   */
  public static final int cameraResultAd = 0x7f0a011c;

  public static final int cameraResultBackIv = 0x7f0a011d;

  public static final int cameraResultBtnGroup = 0x7f0a011e;

  public static final int cameraResultContrastSw = 0x7f0a011f;

  public static final int cameraResultContrastTv = 0x7f0a0120;

  public static final int cameraResultFunctionTv = 0x7f0a0121;

  public static final int cameraResultInc = 0x7f0a0122;

  public static final int cameraResultInsetView = 0x7f0a0123;

  public static final int cameraResultIv = 0x7f0a0124;

  public static final int cameraResultList = 0x7f0a0125;

  public static final int cameraResultLookVideoBtn = 0x7f0a0126;

  public static final int cameraResultRightIv = 0x7f0a0127;

  public static final int cameraResultSaveBtn = 0x7f0a0128;

  public static final int cameraResultShareBtn = 0x7f0a0129;

  public static final int cameraResultTipsGroup = 0x7f0a012a;

  public static final int cameraResultTipsSubTitle = 0x7f0a012b;

  public static final int cameraResultTipsTitle = 0x7f0a012c;

  public static final int cameraResultToolbar = 0x7f0a012d;

  public static final int cameraView = 0x7f0a0130;

  public static final int camera_capture_button = 0x7f0a0131;

  public static final int camera_home_ad_container = 0x7f0a0133;

  public static final int camera_layout = 0x7f0a0134;

  public static final int camera_recommend_ad_count = 0x7f0a0137;

  public static final int camera_recommend_close = 0x7f0a0138;

  public static final int camera_recommend_head_bg = 0x7f0a0139;

  /**
   * camera_recommend_text1_1 through text1_3 hold 0x013a to 0x013c, and text2 and text3 follow at
   * 0x013d and 0x013e. The digit after "text" is therefore not an offset: text3 minus text1_1 is
   * 4, not 2.
   */
  public static final int camera_recommend_text1_1 = 0x7f0a013a;

  public static final int camera_recommend_text1_2 = 0x7f0a013b;

  public static final int camera_recommend_text1_3 = 0x7f0a013c;

  public static final int camera_recommend_text2 = 0x7f0a013d;

  public static final int camera_recommend_text3 = 0x7f0a013e;

  public static final int camera_switch_button = 0x7f0a013f;

  public static final int cancel = 0x7f0a0140;

  public static final int cancel_action = 0x7f0a0142;

  public static final int cancel_button = 0x7f0a0143;

  public static final int capture_layout = 0x7f0a0145;

  public static final int card = 0x7f0a0146;

  /**
   * The eight cash_progress_ fields fill 0x0148 to 0x014f. Within the end and middle pairs, the
   * _tv field is its _iv field plus one: 0x0148/0x0149 and 0x014a/0x014b. That pattern does not
   * continue after fill_start_iv (0x014c), whose next value is cash_progress_pb1.
   */
  public static final int cash_progress_fill_end_iv = 0x7f0a0148;

  public static final int cash_progress_fill_end_tv = 0x7f0a0149;

  public static final int cash_progress_fill_middle_iv = 0x7f0a014a;

  public static final int cash_progress_fill_middle_tv = 0x7f0a014b;

  public static final int cash_progress_fill_start_iv = 0x7f0a014c;

  public static final int cash_progress_pb1 = 0x7f0a014d;

  public static final int cash_progress_pb2 = 0x7f0a014e;

  public static final int cash_progress_pop_tv = 0x7f0a014f;

  public static final int cb_original = 0x7f0a0150;

  public static final int center = 0x7f0a0151;

  public static final int chain = 0x7f0a0156;

  public static final int change_bg_edit_ad = 0x7f0a0158;

  public static final int change_bg_photo_ad = 0x7f0a0159;

  public static final int check = 0x7f0a015a;

  public static final int checkbox = 0x7f0a015b;

  public static final int checked = 0x7f0a015c;

  public static final int chip = 0x7f0a015d;

  /**
   * chip is 0x015d, chip1 to chip3 follow at 0x015e to 0x0160, and chip_group is 0x0161. So chipN
   * equals chip plus N for N from 1 to 3; for example chip3 is 0x015d + 3 = 0x0160.
   * zero_corner_chip (0x0b17) is outside that run.
   */
  public static final int chip1 = 0x7f0a015e;

  public static final int chip2 = 0x7f0a015f;

  public static final int chip3 = 0x7f0a0160;

  public static final int chip_group = 0x7f0a0161;

  /**
   * Each choose_ number owns three consecutive values: the bare name, _layout and _tag. choose_2
   * is therefore choose_1 plus 3 (0x0165 minus 0x0162), and choose_2_tag is choose_1_tag plus 3.
   * choose_forever (0x0168) and choose_once (0x0169) follow directly.
   */
  public static final int choose_1 = 0x7f0a0162;

  public static final int choose_1_layout = 0x7f0a0163;

  public static final int choose_1_tag = 0x7f0a0164;

  public static final int choose_2 = 0x7f0a0165;

  public static final int choose_2_layout = 0x7f0a0166;

  public static final int choose_2_tag = 0x7f0a0167;

  public static final int choose_forever = 0x7f0a0168;

  public static final int choose_once = 0x7f0a0169;

  public static final int chronometer = 0x7f0a016a;

  public static final int circle_center = 0x7f0a016b;

  public static final int cl_btn = 0x7f0a016c;

  public static final int clear = 0x7f0a016f;

  public static final int clear_text = 0x7f0a0170;

  public static final int clip_layout = 0x7f0a0173;

  /**
   * clockwise (0x017a) and counterclockwise (0x01aa) are 0x30, or 48, apart. Neither value is
   * computed from the other, so code that flips a direction must name both fields.
   */
  public static final int clockwise = 0x7f0a017a;

  public static final int close = 0x7f0a017b;

  public static final int close_view = 0x7f0a017d;

  public static final int code = 0x7f0a017f;

  public static final int code_bg = 0x7f0a0180;

  public static final int collect_layout = 0x7f0a0182;

  public static final int collect_rv = 0x7f0a0183;

  public static final int column = 0x7f0a0184;

  public static final int column_reverse = 0x7f0a0185;

  public static final int comments_progress = 0x7f0a0186;

  public static final int comparisonImage = 0x7f0a0187;

  public static final int compatible = 0x7f0a0188;

  public static final int component = 0x7f0a0189;

  public static final int component_root = 0x7f0a018a;

  public static final int confirm = 0x7f0a018c;

  public static final int confirm_button = 0x7f0a018d;

  public static final int confirm_layout = 0x7f0a018e;

  /**
   * container, container_bottom, container_layout, container_mid and container_wrapper take 0x0194
   * to 0x0198 without a break, and content follows at 0x0199. A range ending at container_wrapper
   * excludes content; one ending at 0x0199 includes it.
   */
  public static final int container = 0x7f0a0194;

  public static final int container_bottom = 0x7f0a0195;

  public static final int container_layout = 0x7f0a0196;

  public static final int container_mid = 0x7f0a0197;

  public static final int container_wrapper = 0x7f0a0198;

  public static final int content = 0x7f0a0199;

  public static final int contentPanel = 0x7f0a019a;

  public static final int content_bottom = 0x7f0a019b;

  public static final int content_end = 0x7f0a019c;

  public static final int content_flow = 0x7f0a019d;

  public static final int content_layout = 0x7f0a019e;

  public static final int content_top = 0x7f0a01a1;

  public static final int contiguous = 0x7f0a01a2;

  public static final int controls_shadow = 0x7f0a01a4;

  public static final int controls_wrapper = 0x7f0a01a5;

  /**
   * coordinator (0x01a6) and coordinator_layout (0x01a7) differ by one. Using one in place of the
   * other is off by one and matches a different field.
   */
  public static final int coordinator = 0x7f0a01a6;

  public static final int coordinator_layout = 0x7f0a01a7;

  public static final int cos = 0x7f0a01a8;

  public static final int counterclockwise = 0x7f0a01aa;

  public static final int cover = 0x7f0a01ab;

  public static final int custom = 0x7f0a01ad;

  public static final int customPanel = 0x7f0a01ae;

  public static final int customer = 0x7f0a01af;

  public static final int cut = 0x7f0a01b0;

  public static final int cutUpGroup = 0x7f0a01b1;

  public static final int dark = 0x7f0a01b2;

  public static final int dataBinding = 0x7f0a01b4;

  public static final int date_picker_actions = 0x7f0a01b6;

  public static final int debug = 0x7f0a01b7;

  public static final int decelerate = 0x7f0a01b8;

  public static final int decelerateAndComplete = 0x7f0a01b9;

  public static final int decor_content_parent = 0x7f0a01ba;

  public static final int default_activity_button = 0x7f0a01bb;

  public static final int delete = 0x7f0a01bc;

  public static final int deltaRelative = 0x7f0a01bd;

  public static final int desc = 0x7f0a01bf;

  public static final int desc_negative = 0x7f0a01c2;

  public static final int desc_positive = 0x7f0a01c3;

  public static final int design_bottom_sheet = 0x7f0a01c5;

  public static final int design_menu_item_action_area = 0x7f0a01c6;

  public static final int design_menu_item_action_area_stub = 0x7f0a01c7;

  public static final int design_menu_item_text = 0x7f0a01c8;

  public static final int design_navigation_view = 0x7f0a01c9;

  /**
   * The ten dial_suc_ fields fill 0x01ca to 0x01d3, and the dialog_ fields begin directly after at
   * 0x01d4. A prefix test on "dial" therefore catches both sets, while "dial_suc_" catches only
   * these ten.
   */
  public static final int dial_suc_ad = 0x7f0a01ca;

  public static final int dial_suc_big_gold_icon = 0x7f0a01cb;

  public static final int dial_suc_close = 0x7f0a01cc;

  public static final int dial_suc_count_down_tv = 0x7f0a01cd;

  public static final int dial_suc_double_anim = 0x7f0a01ce;

  public static final int dial_suc_double_btn = 0x7f0a01cf;

  public static final int dial_suc_my_gold_num_tv = 0x7f0a01d0;

  public static final int dial_suc_root = 0x7f0a01d1;

  public static final int dial_suc_sub_title = 0x7f0a01d2;

  public static final int dial_suc_title = 0x7f0a01d3;

  /**
   * The 49 dialog_ fields run without a break from dialog_age_confirm (0x01d4) to
   * dialog_withdraw_cash_tip_tv (0x0204). A value v belongs to this set exactly when 0x7f0a01d4 <=
   * v <= 0x7f0a0204, but only while none of these literals is edited.
   */
  public static final int dialog_age_confirm = 0x7f0a01d4;

  public static final int dialog_age_content = 0x7f0a01d5;

  public static final int dialog_age_title = 0x7f0a01d6;

  public static final int dialog_btn = 0x7f0a01d7;

  public static final int dialog_btn_freeget = 0x7f0a01d8;

  public static final int dialog_button = 0x7f0a01d9;

  public static final int dialog_close = 0x7f0a01da;

  public static final int dialog_close_iv = 0x7f0a01db;

  public static final int dialog_container = 0x7f0a01dc;

  public static final int dialog_dbdebug_cancel = 0x7f0a01dd;

  public static final int dialog_dbdebug_radio = 0x7f0a01de;

  public static final int dialog_dbdebug_true = 0x7f0a01df;

  public static final int dialog_dy_btn = 0x7f0a01e0;

  public static final int dialog_header_iv = 0x7f0a01e1;

  public static final int dialog_layout = 0x7f0a01e2;

  public static final int dialog_layout_2 = 0x7f0a01e3;

  public static final int dialog_loading = 0x7f0a01e4;

  /**
   * The money-task, un-red-packet and withdraw-cash dialog sets use the same suffixes in the same
   * order. The withdraw-cash value for each suffix is its un-red-packet value plus 6; for example
   * _btn is 0x01fa + 6 = 0x0200. The un-red-packet value is in turn the money-task value plus 20
   * (0x01fa minus 0x01e6). These offsets come only from the literals as written, and editing any
   * one of them breaks the match silently.
   */
  public static final int dialog_money_task_await_tv = 0x7f0a01e5;

  public static final int dialog_money_task_btn = 0x7f0a01e6;

  public static final int dialog_money_task_content_tv = 0x7f0a01e7;

  public static final int dialog_money_task_progress_layout = 0x7f0a01e8;

  public static final int dialog_money_task_root = 0x7f0a01e9;

  public static final int dialog_money_task_tip_tv = 0x7f0a01ea;

  public static final int dialog_more_ad_layout = 0x7f0a01eb;

  public static final int dialog_more_btn = 0x7f0a01ec;

  public static final int dialog_more_close_iv = 0x7f0a01ed;

  public static final int dialog_more_content = 0x7f0a01ee;

  public static final int dialog_more_countdown_tv = 0x7f0a01ef;

  public static final int dialog_more_gold_layout = 0x7f0a01f0;

  public static final int dialog_more_gold_num_tv = 0x7f0a01f1;

  public static final int dialog_more_gold_tv = 0x7f0a01f2;

  /**
   * A substring test on "red_packet" catches dialog_red_packet_ (0x01f3 to 0x01f7) and
   * dialog_un_red_packet_ (0x01fa to 0x01fe). It also catches the lottery_ red-packet fields and
   * red_packet_suc_my_gold_tv (0x079a), but not redPacket (0x0796) or the camel-case openRedPacket
   * fields.
   */
  public static final int dialog_red_packet_btn = 0x7f0a01f3;

  public static final int dialog_red_packet_progress_layout = 0x7f0a01f4;

  public static final int dialog_red_packet_reward_tv = 0x7f0a01f5;

  public static final int dialog_red_packet_tip_tv = 0x7f0a01f6;

  public static final int dialog_red_packet_total_tv = 0x7f0a01f7;

  public static final int dialog_text = 0x7f0a01f8;

  public static final int dialog_title = 0x7f0a01f9;

  public static final int dialog_un_red_packet_btn = 0x7f0a01fa;

  public static final int dialog_un_red_packet_content_tv = 0x7f0a01fb;

  public static final int dialog_un_red_packet_progress_layout = 0x7f0a01fc;

  public static final int dialog_un_red_packet_root = 0x7f0a01fd;

  public static final int dialog_un_red_packet_tip_tv = 0x7f0a01fe;

  public static final int dialog_webview = 0x7f0a01ff;

  public static final int dialog_withdraw_cash_btn = 0x7f0a0200;

  public static final int dialog_withdraw_cash_content_tv = 0x7f0a0201;

  public static final int dialog_withdraw_cash_progress_layout = 0x7f0a0202;

  public static final int dialog_withdraw_cash_root = 0x7f0a0203;

  public static final int dialog_withdraw_cash_tip_tv = 0x7f0a0204;

  /**
   * agree (0x008a) and disagree (0x020b) are unrelated numbers, and agreement (0x008b) sits one
   * above agree. Testing "value == agree + 1" therefore matches agreement, not disagree.
   */
  public static final int disagree = 0x7f0a020b;

  public static final int disjoint = 0x7f0a020c;

  public static final int divider = 0x7f0a020d;

  public static final int divider1 = 0x7f0a020e;

  /**
   * The nine dn_id_ fields take 0x020f to 0x0217 without a break. dn_id_msg_Bottom and
   * dn_id_msg_FullScreen keep their capital letters, and a lowercase spelling is a different
   * identifier.
   */
  public static final int dn_id_banner = 0x7f0a020f;

  public static final int dn_id_icon_chouj = 0x7f0a0210;

  public static final int dn_id_icon_mini_video = 0x7f0a0211;

  public static final int dn_id_msg_Bottom = 0x7f0a0212;

  public static final int dn_id_msg_FullScreen = 0x7f0a0213;

  public static final int dn_id_msg_MainPicture = 0x7f0a0214;

  public static final int dn_id_msg_RightBottom = 0x7f0a0215;

  public static final int dn_id_msg_yuans = 0x7f0a0216;

  public static final int dn_id_new_native_plaque_icon = 0x7f0a0217;

  public static final int done = 0x7f0a0218;

  public static final int down_image = 0x7f0a0219;

  public static final int download = 0x7f0a021a;

  /**
   * dragDown through dragUp fill 0x021d to 0x0222. dragEnd and dragStart belong to this run and
   * are not the plain end (0x0241) or start (0x0867).
   */
  public static final int dragDown = 0x7f0a021d;

  public static final int dragEnd = 0x7f0a021e;

  public static final int dragLeft = 0x7f0a021f;

  public static final int dragRight = 0x7f0a0220;

  public static final int dragStart = 0x7f0a0221;

  public static final int dragUp = 0x7f0a0222;

  public static final int draw = 0x7f0a0223;

  public static final int dropdown_menu = 0x7f0a0225;

  public static final int dy_layout = 0x7f0a0228;

  public static final int dybutton_text_id = 0x7f0a0229;

  /**
   * easeIn, easeInOut and easeOut hold 0x022a to 0x022c. easeInOut sits between the other two, so
   * a range from easeIn to easeOut includes it.
   */
  public static final int easeIn = 0x7f0a022a;

  public static final int easeInOut = 0x7f0a022b;

  public static final int easeOut = 0x7f0a022c;

  /**
   * editImagePart1 to editImagePart3 take 0x022e to 0x0230, so editImagePartN is editImagePart1
   * plus N - 1. ll_part1 to ll_part3 follow the same rule from 0x05e1.
   */
  public static final int editImagePart1 = 0x7f0a022e;

  public static final int editImagePart2 = 0x7f0a022f;

  public static final int editImagePart3 = 0x7f0a0230;

  public static final int edit_query = 0x7f0a0231;

  public static final int elastic = 0x7f0a0233;

  public static final int emoji_layout = 0x7f0a0235;

  /**
   * The camel-case emptyBtn, emptyContent, emptyIv and emptyTv (0x0237 to 0x023b) and the
   * underscore empty_content, empty_content_sub, empty_text and empty_view (0x023d to 0x0240) are
   * two sets. emptyContent and empty_content are 5 apart, and tv_empty (0x0a61) belongs to
   * neither.
   */
  public static final int emptyBtn = 0x7f0a0237;

  public static final int emptyContent = 0x7f0a0238;

  public static final int emptyIv = 0x7f0a0239;

  public static final int emptyTv = 0x7f0a023b;

  public static final int empty_content = 0x7f0a023d;

  public static final int empty_content_sub = 0x7f0a023e;

  public static final int empty_text = 0x7f0a023f;

  public static final int empty_view = 0x7f0a0240;

  public static final int end = 0x7f0a0241;

  public static final int endToStart = 0x7f0a0242;

  public static final int end_padder = 0x7f0a0243;

  public static final int errorIv = 0x7f0a0246;

  public static final int errorTv = 0x7f0a0247;

  /**
   * The 49 exo_ fields fill 0x024a through 0x027a without a break, so a value between those bounds
   * inclusive always names one of them. Pairs that differ by one letter, such as exo_subtitle
   * (0x0275) and exo_subtitles (0x0276), or exo_ffwd and exo_ffwd_with_amount, are separate fields
   * with adjacent values.
   */
  public static final int exo_ad_overlay = 0x7f0a024a;

  public static final int exo_artwork = 0x7f0a024b;

  public static final int exo_audio_track = 0x7f0a024c;

  public static final int exo_basic_controls = 0x7f0a024d;

  public static final int exo_bottom_bar = 0x7f0a024e;

  public static final int exo_buffering = 0x7f0a024f;

  public static final int exo_center_controls = 0x7f0a0250;

  public static final int exo_check = 0x7f0a0251;

  public static final int exo_content_frame = 0x7f0a0252;

  public static final int exo_controller = 0x7f0a0253;

  public static final int exo_controller_placeholder = 0x7f0a0254;

  public static final int exo_controls_background = 0x7f0a0255;

  public static final int exo_duration = 0x7f0a0256;

  public static final int exo_error_message = 0x7f0a0257;

  public static final int exo_extra_controls = 0x7f0a0258;

  public static final int exo_extra_controls_scroll_view = 0x7f0a0259;

  public static final int exo_ffwd = 0x7f0a025a;

  public static final int exo_ffwd_with_amount = 0x7f0a025b;

  public static final int exo_fullscreen = 0x7f0a025c;

  public static final int exo_icon = 0x7f0a025d;

  public static final int exo_main_text = 0x7f0a025e;

  public static final int exo_minimal_controls = 0x7f0a025f;

  public static final int exo_minimal_fullscreen = 0x7f0a0260;

  public static final int exo_next = 0x7f0a0261;

  public static final int exo_overflow_hide = 0x7f0a0262;

  public static final int exo_overflow_show = 0x7f0a0263;

  public static final int exo_overlay = 0x7f0a0264;

  /**
   * exo_pause (0x0265), exo_play (0x0266) and exo_play_pause (0x0267) are three values. The
   * combined name is not the sum or any mix of the other two, and tv_PlayPause (0x0a4f) is
   * unrelated to all three.
   */
  public static final int exo_pause = 0x7f0a0265;

  public static final int exo_play = 0x7f0a0266;

  public static final int exo_play_pause = 0x7f0a0267;

  public static final int exo_playback_speed = 0x7f0a0268;

  public static final int exo_position = 0x7f0a0269;

  public static final int exo_prev = 0x7f0a026a;

  public static final int exo_progress = 0x7f0a026b;

  public static final int exo_progress_placeholder = 0x7f0a026c;

  public static final int exo_repeat_toggle = 0x7f0a026d;

  public static final int exo_rew = 0x7f0a026e;

  public static final int exo_rew_with_amount = 0x7f0a026f;

  public static final int exo_settings = 0x7f0a0270;

  public static final int exo_settings_listview = 0x7f0a0271;

  public static final int exo_shuffle = 0x7f0a0272;

  public static final int exo_shutter = 0x7f0a0273;

  public static final int exo_sub_text = 0x7f0a0274;

  public static final int exo_subtitle = 0x7f0a0275;

  public static final int exo_subtitles = 0x7f0a0276;

  public static final int exo_text = 0x7f0a0277;

  public static final int exo_time = 0x7f0a0278;

  public static final int exo_track_selection_view = 0x7f0a0279;

  public static final int exo_vr = 0x7f0a027a;

  public static final int expand_activities_button = 0x7f0a027b;

  public static final int expanded_menu = 0x7f0a027c;

  public static final int face_beauty_button = 0x7f0a027e;

  public static final int face_changing = 0x7f0a027f;

  public static final int face_iv = 0x7f0a0280;

  public static final int fade = 0x7f0a0281;

  public static final int featureTipsBg = 0x7f0a0283;

  public static final int featureTipsBtn = 0x7f0a0284;

  public static final int featureTipsTryTitle = 0x7f0a0285;

  /**
   * fill, fillCenter, fillEnd and fillStart take 0x0287 to 0x028a. fit, fitCenter, fitEnd and
   * fitStart take 0x0290 to 0x0293. For each of the four suffixes, the fit value is its fill value
   * plus 9.
   */
  public static final int fill = 0x7f0a0287;

  public static final int fillCenter = 0x7f0a0288;

  public static final int fillEnd = 0x7f0a0289;

  public static final int fillStart = 0x7f0a028a;

  public static final int filled = 0x7f0a028d;

  public static final int finger = 0x7f0a028e;

  public static final int first_image = 0x7f0a028f;

  public static final int fit = 0x7f0a0290;

  public static final int fitCenter = 0x7f0a0291;

  public static final int fitEnd = 0x7f0a0292;

  public static final int fitStart = 0x7f0a0293;

  /**
   * fit_inset (0x0295), auto_inset (0x00b4), autoInsetView (0x00b3) and inset (0x0352) all carry
   * "inset" but share no value or offset.
   */
  public static final int fit_inset = 0x7f0a0295;

  /**
   * fixed, fixed_height and fixed_width run from 0x0296 to 0x0298. The capitalised FixedBehind
   * (0x001b) and FixedFront (0x001c) are separate fields far below them.
   */
  public static final int fixed = 0x7f0a0296;

  public static final int fixed_height = 0x7f0a0297;

  public static final int fixed_width = 0x7f0a0298;

  public static final int fl_mediaViewContainer = 0x7f0a029b;

  public static final int fl_root = 0x7f0a029c;

  public static final int flex_end = 0x7f0a029e;

  public static final int flex_start = 0x7f0a029f;

  public static final int flip = 0x7f0a02a0;

  public static final int floating = 0x7f0a02a1;

  public static final int folder_list = 0x7f0a02a2;

  public static final int footer = 0x7f0a02a3;

  public static final int footer_1 = 0x7f0a02a4;

  public static final int footer_2 = 0x7f0a02a5;

  public static final int forever = 0x7f0a02a6;

  public static final int fragment_container_view_tag = 0x7f0a02a8;

  public static final int frameLayout = 0x7f0a02a9;

  public static final int framelayout1 = 0x7f0a02aa;

  public static final int fusion_component = 0x7f0a02af;

  public static final int gallery_button = 0x7f0a02be;

  public static final int gallery_layout = 0x7f0a02c1;

  public static final int get_btn = 0x7f0a02c6;

  public static final int get_code = 0x7f0a02c7;

  public static final int ghost_view = 0x7f0a02c8;

  public static final int ghost_view_holder = 0x7f0a02c9;

  public static final int gif_border = 0x7f0a02ca;

  /**
   * The seven gift_big_ fields fill 0x02cc to 0x02d2, and gift_root follows at 0x02d3. A range
   * ending at gift_big_title leaves gift_root out.
   */
  public static final int gift_big_bg_iv = 0x7f0a02cc;

  public static final int gift_big_btn = 0x7f0a02cd;

  public static final int gift_big_close_iv = 0x7f0a02ce;

  public static final int gift_big_fyt = 0x7f0a02cf;

  public static final int gift_big_gold_num_tv = 0x7f0a02d0;

  public static final int gift_big_my_gold_tv = 0x7f0a02d1;

  public static final int gift_big_title = 0x7f0a02d2;

  public static final int gift_root = 0x7f0a02d3;

  public static final int glide_custom_view_target_tag = 0x7f0a02d4;

  public static final int goldIv = 0x7f0a02d5;

  public static final int gone = 0x7f0a02d6;

  public static final int group_divider = 0x7f0a02da;

  public static final int group_try_other = 0x7f0a02db;

  /**
   * guideBtn (0x02de) and guildBtn (0x02ec) differ by one letter and by 14 in value. guideCloseTv
   * and guildCloseBtn, and guideIv and guildImg, are separate in the same way. Use the exact
   * spelling.
   */
  public static final int guideBtn = 0x7f0a02de;

  public static final int guideCloseTv = 0x7f0a02df;

  public static final int guideIv = 0x7f0a02e0;

  public static final int guideMainIv = 0x7f0a02e1;

  public static final int guide_to_make = 0x7f0a02e7;

  public static final int guide_txt = 0x7f0a02e9;

  public static final int guide_view = 0x7f0a02ea;

  public static final int guideline = 0x7f0a02eb;

  public static final int guildBtn = 0x7f0a02ec;

  public static final int guildCloseBtn = 0x7f0a02ed;

  public static final int guildImg = 0x7f0a02ee;

  public static final int guildPercentText = 0x7f0a02ef;

  public static final int guildTips = 0x7f0a02f0;

  public static final int guildTips2 = 0x7f0a02f1;

  public static final int hardware = 0x7f0a02f2;

  /**
   * headerBtn to headerMyMoney fill 0x02f3 to 0x02f9. header_layout (0x02fe) is not headerLayout
   * (0x02f6); they are 8 apart.
   */
  public static final int headerBtn = 0x7f0a02f3;

  public static final int headerCashWithdraw = 0x7f0a02f4;

  public static final int headerIv = 0x7f0a02f5;

  public static final int headerLayout = 0x7f0a02f6;

  public static final int headerMoney = 0x7f0a02f7;

  public static final int headerMoneyUnit = 0x7f0a02f8;

  public static final int headerMyMoney = 0x7f0a02f9;

  public static final int header_layout = 0x7f0a02fe;

  public static final int header_title = 0x7f0a02ff;

  public static final int header_toolbar = 0x7f0a0301;

  public static final int help_layout = 0x7f0a0303;

  public static final int home = 0x7f0a0307;

  public static final int home_container = 0x7f0a0309;

  public static final int honorRequest = 0x7f0a030a;

  public static final int hot_words_list = 0x7f0a0316;

  public static final int hot_words_tag = 0x7f0a0317;

  /**
   * Four triples here share the suffixes _auth_confirm, _auth_content_1 and _auth_tv_title, at
   * 0x0318, 0x0683, 0x0702 and 0x0acf. In three of them _tv_title is _confirm plus 2. In the one
   * starting at 0x0683, a dialog close button takes 0x0685, which pushes its title to _confirm
   * plus 3.
   */
  public static final int huawei_auth_confirm = 0x7f0a0318;

  public static final int huawei_auth_content_1 = 0x7f0a0319;

  public static final int huawei_auth_tv_title = 0x7f0a031a;

  public static final int ib_delete = 0x7f0a031b;

  /**
   * icon (0x031c), icon_frame (0x031e), icon_group (0x031f) and icon_success (0x0322) share the
   * prefix but not one run of values. img_icon (0x0345), ad_icon_iv (0x007c) and toast_icon
   * (0x08f3) lie elsewhere.
   */
  public static final int icon = 0x7f0a031c;

  public static final int icon_frame = 0x7f0a031e;

  public static final int icon_group = 0x7f0a031f;

  public static final int icon_success = 0x7f0a0322;

  public static final int id_recycler = 0x7f0a0324;

  public static final int ignore = 0x7f0a0326;

  public static final int ignoreRequest = 0x7f0a0327;

  public static final int image = 0x7f0a0328;

  public static final int image_bg = 0x7f0a032a;

  public static final int image_flash = 0x7f0a032b;

  public static final int image_mark = 0x7f0a032c;

  public static final int image_preview = 0x7f0a032d;

  public static final int image_recycle_view = 0x7f0a032e;

  public static final int image_share = 0x7f0a032f;

  public static final int image_share_two_code = 0x7f0a0330;

  public static final int image_show = 0x7f0a0331;

  public static final int image_src = 0x7f0a0332;

  public static final int image_sticker = 0x7f0a0333;

  public static final int image_switch = 0x7f0a0334;

  /**
   * image_view_state_aspect_ratio, _rotate and _scale (0x0338 to 0x033a) line up in the same order
   * with state_aspect_ratio, state_rotate and state_scale (0x086d to 0x086f). Each state_ value
   * equals its image_view_state_ partner plus 0x0535, which is 1333. That offset holds only for
   * these literals.
   */
  public static final int image_view_crop = 0x7f0a0335;

  public static final int image_view_logo = 0x7f0a0336;

  public static final int image_view_pager = 0x7f0a0337;

  public static final int image_view_state_aspect_ratio = 0x7f0a0338;

  public static final int image_view_state_rotate = 0x7f0a0339;

  public static final int image_view_state_scale = 0x7f0a033a;

  public static final int img_appIcon = 0x7f0a033f;

  public static final int img_back = 0x7f0a0341;

  public static final int img_big = 0x7f0a0342;

  public static final int img_close = 0x7f0a0344;

  public static final int img_icon = 0x7f0a0345;

  public static final int img_logo = 0x7f0a0348;

  public static final int info = 0x7f0a034e;

  public static final int info_image = 0x7f0a034f;

  public static final int input = 0x7f0a0351;

  public static final int inset = 0x7f0a0352;

  public static final int invisible = 0x7f0a0353;

  public static final int inward = 0x7f0a0354;

  public static final int italic = 0x7f0a0355;

  /**
   * The camel-case item fields (itemContainer 0x0357 to itemUnlockBtn 0x036c) and the underscore
   * item_ fields (from 0x036e) are different sets. itemImg (0x035a) and item_image (0x0382) are
   * separate, and so are itemSel (0x0362) and item_sel_iv (0x0397).
   */
  public static final int itemContainer = 0x7f0a0357;

  public static final int itemImg = 0x7f0a035a;

  public static final int itemIv = 0x7f0a035b;

  public static final int itemLottieView = 0x7f0a035c;

  public static final int itemObj = 0x7f0a035d;

  public static final int itemSel = 0x7f0a0362;

  public static final int itemTv = 0x7f0a036b;

  public static final int itemUnlockBtn = 0x7f0a036c;

  public static final int item_ad_layout = 0x7f0a036e;

  public static final int item_amount = 0x7f0a036f;

  public static final int item_bg = 0x7f0a0371;

  public static final int item_card_view = 0x7f0a0374;

  public static final int item_desc = 0x7f0a0376;

  public static final int item_dw = 0x7f0a0378;

  public static final int item_gallery_image = 0x7f0a037e;

  public static final int item_image = 0x7f0a0382;

  public static final int item_image_big = 0x7f0a0383;

  public static final int item_image_model = 0x7f0a0384;

  public static final int item_is_recommend_tv = 0x7f0a038a;

  public static final int item_load_pb = 0x7f0a038d;

  public static final int item_load_tv = 0x7f0a038e;

  public static final int item_model = 0x7f0a0391;

  public static final int item_phrase_answer_iv = 0x7f0a0392;

  public static final int item_phrase_answer_tv = 0x7f0a0393;

  public static final int item_phrase_iv = 0x7f0a0394;

  public static final int item_phrase_tv = 0x7f0a0395;

  public static final int item_sel_iv = 0x7f0a0397;

  public static final int item_select_gou = 0x7f0a0398;

  /**
   * item_tab_badge_tv, item_tab_badge_view, item_tab_iv and item_tab_tv take 0x0399 to 0x039c in
   * that order, so the two badge fields come before the icon and text ones.
   */
  public static final int item_tab_badge_tv = 0x7f0a0399;

  public static final int item_tab_badge_view = 0x7f0a039a;

  public static final int item_tab_iv = 0x7f0a039b;

  public static final int item_tab_tv = 0x7f0a039c;

  public static final int item_thumb_tv_loading = 0x7f0a039d;

  public static final int item_thumbnail = 0x7f0a039e;

  public static final int item_title = 0x7f0a039f;

  public static final int item_touch_helper_previous_elevation = 0x7f0a03a1;

  public static final int item_tv_image_text = 0x7f0a03a2;

  public static final int item_tv_loading = 0x7f0a03a3;

  public static final int item_tv_user_count = 0x7f0a03a4;

  public static final int item_tv_zan = 0x7f0a03a5;

  public static final int ivArrow = 0x7f0a03a7;

  public static final int ivEditor = 0x7f0a03a8;

  /**
   * ivImage (0x03a9) and iv_image (0x03b5), and ivPlay (0x03ab) and iv_play (0x03ba), are pairs of
   * separate fields 12 and 15 apart. play_btn (0x074d) is a third play-named value.
   */
  public static final int ivImage = 0x7f0a03a9;

  public static final int ivPicture = 0x7f0a03aa;

  public static final int ivPlay = 0x7f0a03ab;

  public static final int ivSuccess = 0x7f0a03ac;

  public static final int iv_collect = 0x7f0a03b1;

  public static final int iv_dot = 0x7f0a03b3;

  public static final int iv_image = 0x7f0a03b5;

  public static final int iv_more = 0x7f0a03b6;

  public static final int iv_msg = 0x7f0a03b7;

  public static final int iv_n = 0x7f0a03b8;

  public static final int iv_photo = 0x7f0a03b9;

  public static final int iv_play = 0x7f0a03ba;

  public static final int iv_red = 0x7f0a03bc;

  public static final int iv_right = 0x7f0a03bd;

  public static final int iv_select = 0x7f0a03be;

  public static final int iv_thumb = 0x7f0a03bf;

  public static final int iv_video = 0x7f0a03c0;

  public static final int iv_vip = 0x7f0a03c1;

  public static final int iv_youhui = 0x7f0a03c2;

  public static final int jumpToEnd = 0x7f0a03c3;

  public static final int jumpToStart = 0x7f0a03c4;

  public static final int koutuAnim = 0x7f0a03c5;

  public static final int ks_layout = 0x7f0a03c6;

  /**
   * labelGroup is 0x05b9, while the field declared just before it, ks_layout, is 0x03c6. That is a
   * step of 0x01f3, or 499, with no value in this class inside it. So a scan of that numeric span
   * finds nothing, and no step size between declarations can be assumed.
   */
  public static final int labelGroup = 0x7f0a05b9;

  public static final int labeled = 0x7f0a05ba;

  /**
   * largeLabel (0x05bb) and smallLabel (0x083b) are not paired by any fixed offset. The same is
   * true of labeled (0x05ba) and unlabeled (0x0a91).
   */
  public static final int largeLabel = 0x7f0a05bb;

  public static final int layout = 0x7f0a05be;

  public static final int layout_aspect_ratio = 0x7f0a05bf;

  public static final int layout_camera_preview = 0x7f0a05c0;

  public static final int layout_net_error = 0x7f0a05c1;

  public static final int layout_rotate_wheel = 0x7f0a05c2;

  public static final int layout_scale_wheel = 0x7f0a05c3;

  public static final int layout_share = 0x7f0a05c4;

  public static final int left = 0x7f0a05c5;

  public static final int leftToRight = 0x7f0a05c6;

  public static final int left_back = 0x7f0a05c7;

  public static final int left_to_right = 0x7f0a05c9;

  public static final int light = 0x7f0a05cb;

  public static final int like = 0x7f0a05cc;

  public static final int like_cnt = 0x7f0a05cd;

  /**
   * line1 (0x05cf) and line3 (0x05d0) are adjacent, so the digit in the name does not give the
   * offset. line_left and line_right follow at 0x05d1 and 0x05d2.
   */
  public static final int line = 0x7f0a05ce;

  public static final int line1 = 0x7f0a05cf;

  public static final int line3 = 0x7f0a05d0;

  public static final int line_left = 0x7f0a05d1;

  public static final int line_right = 0x7f0a05d2;

  public static final int linear = 0x7f0a05d3;

  public static final int linearLayout = 0x7f0a05d4;

  public static final int list = 0x7f0a05d6;

  public static final int listMode = 0x7f0a05d7;

  public static final int list_container = 0x7f0a05d8;

  public static final int list_item = 0x7f0a05d9;

  public static final int ll_folder = 0x7f0a05dc;

  public static final int ll_headline = 0x7f0a05de;

  public static final int ll_include = 0x7f0a05df;

  public static final int ll_net_error = 0x7f0a05e0;

  public static final int ll_part1 = 0x7f0a05e1;

  public static final int ll_part2 = 0x7f0a05e2;

  public static final int ll_part3 = 0x7f0a05e3;

  public static final int ll_stick = 0x7f0a05e4;

  public static final int ll_tittle = 0x7f0a05e5;

  public static final int load_error_page = 0x7f0a05e6;

  /**
   * The four load_more_ fields fill 0x05e8 to 0x05eb, in suffix order complete, end, fail,
   * loading.
   */
  public static final int load_more_load_complete_view = 0x7f0a05e8;

  public static final int load_more_load_end_view = 0x7f0a05e9;

  public static final int load_more_load_fail_view = 0x7f0a05ea;

  public static final int load_more_loading_view = 0x7f0a05eb;

  /**
   * loading (0x05ed) heads a crowd of near-identical names: loading_text (0x05ff), loading_text_id
   * (0x0600), loading_text_tv (0x0601) and loading_tv (0x0602) are four fields. Picking the wrong
   * one is off by a small number and still lands on a real field here, so the mistake raises no
   * error.
   */
  public static final int loading = 0x7f0a05ed;

  public static final int loadingProgress = 0x7f0a05ee;

  public static final int loadingProgressTv = 0x7f0a05ef;

  /**
   * The eleven loadingResult fields run without a break from 0x05f0 to 0x05fa. loadingTips
   * (0x05fb) follows directly but does not share the loadingResult prefix.
   */
  public static final int loadingResultAd = 0x7f0a05f0;

  public static final int loadingResultBackIv = 0x7f0a05f1;

  public static final int loadingResultFirstScanIv = 0x7f0a05f2;

  public static final int loadingResultScanFaceIcon = 0x7f0a05f3;

  public static final int loadingResultScanFaceIv = 0x7f0a05f4;

  public static final int loadingResultScanProgress = 0x7f0a05f5;

  public static final int loadingResultScanProgressStateTv = 0x7f0a05f6;

  public static final int loadingResultScanProgressTv = 0x7f0a05f7;

  public static final int loadingResultTitle = 0x7f0a05f8;

  public static final int loadingResultToolbar = 0x7f0a05f9;

  public static final int loadingResultTwoScanIv = 0x7f0a05fa;

  public static final int loadingTips = 0x7f0a05fb;

  public static final int loading_layout = 0x7f0a05fc;

  public static final int loading_pb = 0x7f0a05fd;

  public static final int loading_progress = 0x7f0a05fe;

  public static final int loading_text = 0x7f0a05ff;

  public static final int loading_text_id = 0x7f0a0600;

  public static final int loading_text_tv = 0x7f0a0601;

  public static final int loading_tv = 0x7f0a0602;

  public static final int loading_view = 0x7f0a0603;

  public static final int lockScreenAnim = 0x7f0a0607;

  public static final int logo = 0x7f0a060a;

  public static final int logo_center = 0x7f0a060b;

  public static final int logo_iv = 0x7f0a060c;

  public static final int logout = 0x7f0a060d;

  public static final int logout_layout = 0x7f0a060e;

  public static final int longImg = 0x7f0a060f;

  /**
   * The 29 lottery_ fields fill 0x0610 to 0x062c without a break. lottie_finger (0x062d) follows
   * directly, so a prefix test on "lott" also catches the lottie_ names.
   */
  public static final int lottery_activity_tip_title = 0x7f0a0610;

  public static final int lottery_ad = 0x7f0a0611;

  public static final int lottery_anim_iv = 0x7f0a0612;

  public static final int lottery_dial_iv = 0x7f0a0613;

  public static final int lottery_foot_iv = 0x7f0a0614;

  public static final int lottery_inc = 0x7f0a0615;

  public static final int lottery_list_iv = 0x7f0a0616;

  public static final int lottery_list_view = 0x7f0a0617;

  public static final int lottery_pointer_anim = 0x7f0a0618;

  public static final int lottery_pointer_iv = 0x7f0a0619;

  public static final int lottery_red_packet_close_iv = 0x7f0a061a;

  public static final int lottery_red_packet_iv = 0x7f0a061b;

  public static final int lottery_red_packet_open_btn = 0x7f0a061c;

  public static final int lottery_red_packet_suc_close_iv = 0x7f0a061d;

  public static final int lottery_red_packet_suc_iv = 0x7f0a061e;

  public static final int lottery_red_packet_suc_next_btn = 0x7f0a061f;

  public static final int lottery_red_packet_suc_num_tv = 0x7f0a0620;

  public static final int lottery_red_packet_suc_title = 0x7f0a0621;

  public static final int lottery_red_packet_title = 0x7f0a0622;

  public static final int lottery_red_packet_tv = 0x7f0a0623;

  public static final int lottery_root_lyt = 0x7f0a0624;

  public static final int lottery_small_red_packet_btn = 0x7f0a0625;

  public static final int lottery_small_red_packet_iv = 0x7f0a0626;

  public static final int lottery_small_red_packet_sub_title = 0x7f0a0627;

  public static final int lottery_small_red_packet_title = 0x7f0a0628;

  public static final int lottery_status_bar = 0x7f0a0629;

  public static final int lottery_sv = 0x7f0a062a;

  public static final int lottery_tip_title = 0x7f0a062b;

  public static final int lottery_toolbar = 0x7f0a062c;

  public static final int lottie_finger = 0x7f0a062d;

  public static final int lottie_layer_name = 0x7f0a062e;

  public static final int lottie_view = 0x7f0a062f;

  /**
   * The four ls__ fields, spelled with a double underscore, hold 0x0630 to 0x0633. ls_data with
   * one underscore is a different identifier.
   */
  public static final int ls__data = 0x7f0a0630;

  public static final int ls__empty = 0x7f0a0631;

  public static final int ls__error = 0x7f0a0632;

  public static final int ls__loading = 0x7f0a0633;

  /**
   * The eleven fenriZa fields fill 0x0635 to 0x063f, and magicToastAnim follows at 0x0640.
   */
  public static final int fenriZaAutoInsetView = 0x7f0a0635;

  public static final int fenriZaHongBao = 0x7f0a0636;

  public static final int fenriZaInc = 0x7f0a0637;

  /**
   * fenriZaList (0x7f0a0638) and magic_camera_list (0x7f0a0648) are separate constants 16
   * apart.
   */
  public static final int fenriZaList = 0x7f0a0638;

  public static final int fenriZaMore = 0x7f0a0639;

  public static final int fenriZaRedCount = 0x7f0a063a;

  public static final int fenriZaRoot = 0x7f0a063b;

  public static final int fenriZaSetting = 0x7f0a063c;

  public static final int fenriZaTitle = 0x7f0a063d;

  public static final int fenriZaToolbar = 0x7f0a063e;

  public static final int fenriZaTv = 0x7f0a063f;

  public static final int magicToastAnim = 0x7f0a0640;

  public static final int magicToastTips = 0x7f0a0641;

  /**
   * The six magic_camera_home_ fields take 0x0642 to 0x0647. magic_camera_red_img, _red_root and
   * _red_text take 0x0649 to 0x064b.
   */
  public static final int magic_camera_home_go_top = 0x7f0a0642;

  public static final int magic_camera_home_load_tip = 0x7f0a0643;

  public static final int magic_camera_home_loading = 0x7f0a0644;

  public static final int magic_camera_home_recycle_view = 0x7f0a0645;

  public static final int magic_camera_home_tab = 0x7f0a0646;

  public static final int magic_camera_home_view_pager = 0x7f0a0647;

  public static final int magic_camera_list = 0x7f0a0648;

  public static final int magic_camera_red_img = 0x7f0a0649;

  public static final int magic_camera_red_root = 0x7f0a064a;

  public static final int magic_camera_red_text = 0x7f0a064b;

  public static final int mark_last_time_phone = 0x7f0a0658;

  public static final int mark_last_time_wx = 0x7f0a0659;

  public static final int marquee = 0x7f0a065a;

  public static final int mask = 0x7f0a065b;

  public static final int masked = 0x7f0a065c;

  /**
   * match_parent (0x065e), MatchLayout (0x0020) and type_match_parent (0x0a86) are three fields.
   * Likewise wrap_content (0x0b02) is not wrap (0x0b01).
   */
  public static final int match_parent = 0x7f0a065e;

  /**
   * The nineteen material_ fields fill 0x065f to 0x0671 without a break. The 23 mtrl_ fields at
   * 0x06a5 to 0x06bb form a separate run, so a prefix test on "material_" misses them.
   */
  public static final int material_clock_display = 0x7f0a065f;

  public static final int material_clock_face = 0x7f0a0660;

  public static final int material_clock_hand = 0x7f0a0661;

  public static final int material_clock_period_am_button = 0x7f0a0662;

  public static final int material_clock_period_pm_button = 0x7f0a0663;

  public static final int material_clock_period_toggle = 0x7f0a0664;

  public static final int material_hour_text_input = 0x7f0a0665;

  public static final int material_hour_tv = 0x7f0a0666;

  public static final int material_label = 0x7f0a0667;

  public static final int material_minute_text_input = 0x7f0a0668;

  public static final int material_minute_tv = 0x7f0a0669;

  public static final int material_textinput_timepicker = 0x7f0a066a;

  public static final int material_timepicker_cancel_button = 0x7f0a066b;

  public static final int material_timepicker_container = 0x7f0a066c;

  public static final int material_timepicker_edit_text = 0x7f0a066d;

  public static final int material_timepicker_mode_button = 0x7f0a066e;

  public static final int material_timepicker_ok_button = 0x7f0a066f;

  public static final int material_timepicker_view = 0x7f0a0670;

  public static final int material_value_index = 0x7f0a0671;

  public static final int media = 0x7f0a0672;

  public static final int mediaContainer = 0x7f0a0673;

  public static final int mediaLyt = 0x7f0a0674;

  public static final int media_actions = 0x7f0a0675;

  public static final int media_controller_compat_view_tag = 0x7f0a0677;

  /**
   * menuDesc (0x0679) and menu_desc (0x067c) are 3 apart, and menu_desc_sub (0x067d) follows the
   * underscore form. menuIv (0x067a) sits between the two desc spellings.
   */
  public static final int menuDesc = 0x7f0a0679;

  public static final int menuIv = 0x7f0a067a;

  public static final int menu_crop = 0x7f0a067b;

  public static final int menu_desc = 0x7f0a067c;

  public static final int menu_desc_sub = 0x7f0a067d;

  public static final int menu_loader = 0x7f0a067e;

  public static final int menu_setting = 0x7f0a067f;

  public static final int merge_loading = 0x7f0a0680;

  public static final int message = 0x7f0a0681;

  public static final int mi_auth_confirm = 0x7f0a0683;

  public static final int mi_auth_content_1 = 0x7f0a0684;

  public static final int mi_auth_dialog_close_btn = 0x7f0a0685;

  public static final int mi_auth_tv_title = 0x7f0a0686;

  public static final int middle = 0x7f0a0687;

  public static final int mini = 0x7f0a0688;

  /**
   * The eight mix_ fields take 0x068c to 0x0693 in suffix order. mix_tv_tittle keeps its spelling,
   * and a lookup by the usual spelling finds nothing.
   */
  public static final int mix_big_layout = 0x7f0a068c;

  public static final int mix_img_big = 0x7f0a068d;

  public static final int mix_img_close = 0x7f0a068e;

  public static final int mix_native_root = 0x7f0a068f;

  public static final int mix_title_layout = 0x7f0a0690;

  public static final int mix_tv_btn1 = 0x7f0a0691;

  public static final int mix_tv_desc = 0x7f0a0692;

  public static final int mix_tv_tittle = 0x7f0a0693;

  public static final int mobile = 0x7f0a0695;

  public static final int mobile_bg = 0x7f0a0696;

  public static final int model_picture_list = 0x7f0a0697;

  public static final int moment_button = 0x7f0a0698;

  public static final int moneyTask = 0x7f0a0699;

  /**
   * month_grid through month_title run from 0x069b to 0x06a0, so the five month_navigation_ fields
   * lie inside that range.
   */
  public static final int month_grid = 0x7f0a069b;

  public static final int month_navigation_bar = 0x7f0a069c;

  public static final int month_navigation_fragment_toggle = 0x7f0a069d;

  public static final int month_navigation_next = 0x7f0a069e;

  public static final int month_navigation_previous = 0x7f0a069f;

  public static final int month_title = 0x7f0a06a0;

  public static final int more = 0x7f0a06a1;

  public static final int more_layout = 0x7f0a06a2;

  public static final int morning_card = 0x7f0a06a3;

  public static final int motion_base = 0x7f0a06a4;

  public static final int mtrl_anchor_parent = 0x7f0a06a5;

  public static final int mtrl_calendar_day_selector_frame = 0x7f0a06a6;

  public static final int mtrl_calendar_days_of_week = 0x7f0a06a7;

  public static final int mtrl_calendar_frame = 0x7f0a06a8;

  public static final int mtrl_calendar_main_pane = 0x7f0a06a9;

  public static final int mtrl_calendar_months = 0x7f0a06aa;

  public static final int mtrl_calendar_selection_frame = 0x7f0a06ab;

  public static final int mtrl_calendar_text_input_frame = 0x7f0a06ac;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0a06ad;

  public static final int mtrl_card_checked_layer_id = 0x7f0a06ae;

  public static final int mtrl_child_content_container = 0x7f0a06af;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0a06b0;

  public static final int mtrl_motion_snapshot_view = 0x7f0a06b1;

  public static final int mtrl_picker_fullscreen = 0x7f0a06b2;

  public static final int mtrl_picker_header = 0x7f0a06b3;

  public static final int mtrl_picker_header_selection_text = 0x7f0a06b4;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0a06b5;

  public static final int mtrl_picker_header_toggle = 0x7f0a06b6;

  public static final int mtrl_picker_text_input_date = 0x7f0a06b7;

  public static final int mtrl_picker_text_input_range_end = 0x7f0a06b8;

  public static final int mtrl_picker_text_input_range_start = 0x7f0a06b9;

  public static final int mtrl_picker_title_text = 0x7f0a06ba;

  public static final int mtrl_view_tag_bottom_padding = 0x7f0a06bb;

  public static final int multiply = 0x7f0a06be;

  public static final int musicSeekBar = 0x7f0a06c1;

  public static final int myself_gold_tv = 0x7f0a06c3;

  public static final int myself_tv = 0x7f0a06c4;

  public static final int name = 0x7f0a06c5;

  public static final int native_ad = 0x7f0a06c6;

  public static final int native_ad_container = 0x7f0a06c7;

  public static final int native_yuans_id = 0x7f0a06c9;

  public static final int navigation_header_container = 0x7f0a06cb;

  /**
   * negative_1 to negative_4 take 0x06cd to 0x06d0, so negative_N is negative_1 plus N - 1. For
   * example negative_4 is 0x06cd + 3 = 0x06d0. desc_negative (0x01c2) and desc_positive (0x01c3)
   * are outside this run.
   */
  public static final int negative_1 = 0x7f0a06cd;

  public static final int negative_2 = 0x7f0a06ce;

  public static final int negative_3 = 0x7f0a06cf;

  public static final int negative_4 = 0x7f0a06d0;

  public static final int nested_sv = 0x7f0a06d1;

  public static final int never = 0x7f0a06d2;

  public static final int next = 0x7f0a06e0;

  public static final int noBack = 0x7f0a06e1;

  public static final int none = 0x7f0a06e5;

  public static final int normal = 0x7f0a06e6;

  /**
   * notice_close, notice_loading and notice_webview fill 0x06e8 to 0x06ea. The notification_
   * fields start at 0x06eb but skip 0x06ec, so notification_main_column is 0x06ed rather than
   * background plus one.
   */
  public static final int notice_close = 0x7f0a06e8;

  public static final int notice_loading = 0x7f0a06e9;

  public static final int notice_webview = 0x7f0a06ea;

  public static final int notification_background = 0x7f0a06eb;

  public static final int notification_main_column = 0x7f0a06ed;

  public static final int notification_main_column_container = 0x7f0a06ee;

  public static final int notification_style_bar = 0x7f0a06ef;

  public static final int notification_style_icon = 0x7f0a06f0;

  public static final int notification_style_subtitle = 0x7f0a06f1;

  public static final int notification_style_title = 0x7f0a06f2;

  public static final int nowrap = 0x7f0a06f4;

  public static final int off = 0x7f0a06f5;

  public static final int on = 0x7f0a06f6;

  public static final int onAttachStateChangeListener = 0x7f0a06f7;

  public static final int onDateChanged = 0x7f0a06f8;

  /**
   * The six openRedPacket fields take 0x06fb to 0x0700, and open_now (0x0701) follows directly. A
   * range check up to open_now therefore includes one field without the openRedPacket prefix.
   */
  public static final int openRedPacketAwardMoneyTv = 0x7f0a06fb;

  public static final int openRedPacketBtn = 0x7f0a06fc;

  public static final int openRedPacketCloseIv = 0x7f0a06fd;

  public static final int openRedPacketMainIv = 0x7f0a06fe;

  public static final int openRedPacketRoot = 0x7f0a06ff;

  public static final int openRedPacketTv = 0x7f0a0700;

  public static final int open_now = 0x7f0a0701;

  public static final int oppo_auth_confirm = 0x7f0a0702;

  public static final int oppo_auth_content_1 = 0x7f0a0703;

  public static final int oppo_auth_tv_title = 0x7f0a0704;

  public static final int originalImage = 0x7f0a0705;

  public static final int outline = 0x7f0a0706;

  public static final int outward = 0x7f0a0707;

  /**
   * p_text1, p_text2 and p_titleveiw take 0x070b to 0x070d. The last name is used exactly as
   * spelled.
   */
  public static final int p_text1 = 0x7f0a070b;

  public static final int p_text2 = 0x7f0a070c;

  public static final int p_titleveiw = 0x7f0a070d;

  public static final int packed = 0x7f0a070e;

  public static final int pager = 0x7f0a070f;

  public static final int parallax = 0x7f0a0710;

  public static final int parent = 0x7f0a0711;

  public static final int parentPanel = 0x7f0a0712;

  public static final int parentRelative = 0x7f0a0713;

  public static final int parent_matrix = 0x7f0a0714;

  public static final int password_toggle = 0x7f0a0715;

  public static final int path = 0x7f0a0716;

  public static final int pathRelative = 0x7f0a0717;

  public static final int payBtn = 0x7f0a0719;

  public static final int payItemRoot = 0x7f0a071a;

  public static final int pay_type_ll = 0x7f0a071b;

  public static final int pay_type_menu = 0x7f0a071c;

  public static final int pb_load = 0x7f0a071d;

  public static final int percent = 0x7f0a071f;

  public static final int performance = 0x7f0a0720;

  public static final int permission_guide_empty_view = 0x7f0a0721;

  public static final int permissions = 0x7f0a0723;

  public static final int permissions_des_rootview = 0x7f0a0724;

  public static final int permissions_des_txt = 0x7f0a0725;

  public static final int phone_login_layout = 0x7f0a0726;

  public static final int photo_list = 0x7f0a0727;

  public static final int photo_text = 0x7f0a0728;

  public static final int phrase_ad_layout = 0x7f0a0729;

  public static final int phrase_answer_recycler = 0x7f0a072a;

  public static final int phrase_content_layout = 0x7f0a072b;

  public static final int phrase_day_remaining_count_tv = 0x7f0a072c;

  public static final int phrase_day_reward_iv = 0x7f0a072d;

  public static final int phrase_day_reward_remaining_count_tv = 0x7f0a072e;

  public static final int phrase_detail_layout = 0x7f0a072f;

  public static final int phrase_header = 0x7f0a0730;

  public static final int phrase_recycler = 0x7f0a0731;

  public static final int phrase_root_layout = 0x7f0a0732;

  public static final int phrase_rule_detail_tv = 0x7f0a0733;

  public static final int phrase_rule_title_tv = 0x7f0a0734;

  public static final int phrase_scroll_layout = 0x7f0a0735;

  public static final int phrase_total_right_count_tv = 0x7f0a0736;

  /**
   * pic1 to pic4 take 0x0737 to 0x073a, so picN is pic1 plus N - 1. For example pic4 is 0x0737 + 3
   * = 0x073a, and pic_layout_top follows at 0x073b.
   */
  public static final int pic1 = 0x7f0a0737;

  public static final int pic2 = 0x7f0a0738;

  public static final int pic3 = 0x7f0a0739;

  public static final int pic4 = 0x7f0a073a;

  public static final int pic_layout_top = 0x7f0a073b;

  public static final int pick_layout = 0x7f0a073c;

  public static final int pictureLeftBack = 0x7f0a073e;

  public static final int picture_id_editor = 0x7f0a073f;

  public static final int picture_id_preview = 0x7f0a0740;

  public static final int picture_recycler = 0x7f0a0742;

  public static final int picture_right = 0x7f0a0743;

  public static final int picture_title = 0x7f0a0744;

  /**
   * picture_tv_cancel, _ok, _photo and _video fill 0x0745 to 0x0748. picture_right and
   * picture_title come just before them at 0x0743 and 0x0744.
   */
  public static final int picture_tv_cancel = 0x7f0a0745;

  public static final int picture_tv_ok = 0x7f0a0746;

  public static final int picture_tv_photo = 0x7f0a0747;

  public static final int picture_tv_video = 0x7f0a0748;

  public static final int pin = 0x7f0a074a;

  public static final int plaque_linear_head = 0x7f0a074b;

  public static final int plaque_video_container = 0x7f0a074c;

  public static final int play_btn = 0x7f0a074d;

  public static final int player_view = 0x7f0a074e;

  public static final int pointer = 0x7f0a0750;

  public static final int position = 0x7f0a0752;

  public static final int positive = 0x7f0a0753;

  public static final int postLayout = 0x7f0a0754;

  public static final int previewToolbar = 0x7f0a0764;

  public static final int preview_close_iv = 0x7f0a0765;

  public static final int preview_desc_tv = 0x7f0a0766;

  public static final int preview_image = 0x7f0a0768;

  public static final int preview_logo_iv = 0x7f0a0769;

  public static final int preview_pager = 0x7f0a076a;

  public static final int preview_title_tv = 0x7f0a076b;

  /**
   * In both the price (0x076c) and sku_price (0x0836) pairs, the _unit field is the price plus
   * one. txt_price (0x0a7f) has no unit field next to it, so that rule does not apply to it.
   */
  public static final int price = 0x7f0a076c;

  public static final int price_unit = 0x7f0a076d;

  public static final int product_layout = 0x7f0a076f;

  public static final int product_list = 0x7f0a0770;

  /**
   * The seven profile_ fields run from 0x0771 to 0x0777. profile_vip_icon ends the run and is
   * unrelated to iv_vip (0x03c1).
   */
  public static final int profile_avatar = 0x7f0a0771;

  public static final int profile_click_to_login = 0x7f0a0772;

  public static final int profile_group = 0x7f0a0773;

  public static final int profile_id = 0x7f0a0774;

  public static final int profile_layout = 0x7f0a0775;

  public static final int profile_name = 0x7f0a0776;

  public static final int profile_vip_icon = 0x7f0a0777;

  public static final int progress = 0x7f0a0778;

  public static final int progressContent = 0x7f0a0779;

  public static final int progress_circular = 0x7f0a077b;

  public static final int progress_horizontal = 0x7f0a077c;

  public static final int progress_time = 0x7f0a077d;

  public static final int progress_time_total = 0x7f0a077e;

  public static final int purchase_layout = 0x7f0a0784;

  public static final int radio = 0x7f0a0787;

  public static final int re_layout = 0x7f0a078a;

  /**
   * record through record_unit take 0x078b to 0x0791. record_title (0x078f) and record_title_today
   * (0x0790) are adjacent, so a prefix match on record_title catches both.
   */
  public static final int record = 0x7f0a078b;

  public static final int record_date = 0x7f0a078c;

  public static final int record_rank = 0x7f0a078d;

  public static final int record_time = 0x7f0a078e;

  public static final int record_title = 0x7f0a078f;

  public static final int record_title_today = 0x7f0a0790;

  public static final int record_unit = 0x7f0a0791;

  public static final int rectangles = 0x7f0a0792;

  /**
   * recycle_view (0x0794) and recycler_view (0x0795) differ by one letter and one value.
   * id_recycler (0x0324), image_recycle_view (0x032e) and thumbnail_recycle_view (0x08d1) are
   * unrelated to both.
   */
  public static final int recv = 0x7f0a0793;

  public static final int recycle_view = 0x7f0a0794;

  public static final int recycler_view = 0x7f0a0795;

  /**
   * redPacket is 0x0796 and unRedPacket is 0x0a8e. Neither is derived from the other, so a test
   * for one says nothing about the other.
   */
  public static final int redPacket = 0x7f0a0796;

  public static final int red_packet_suc_my_gold_tv = 0x7f0a079a;

  public static final int refresh_layout = 0x7f0a079c;

  public static final int refresh_ol = 0x7f0a079d;

  /**
   * The eight reissue fields fill 0x079f to 0x07a6. reissueBtnIv and reissueBtnTv are adjacent, as
   * are reissueCloseIv and reissueMainIv.
   */
  public static final int reissueAwardTv = 0x7f0a079f;

  public static final int reissueBtnIv = 0x7f0a07a0;

  public static final int reissueBtnTv = 0x7f0a07a1;

  public static final int reissueCloseIv = 0x7f0a07a2;

  public static final int reissueMainIv = 0x7f0a07a3;

  public static final int reissueRoot = 0x7f0a07a4;

  public static final int reissueTips = 0x7f0a07a5;

  public static final int reissueTitle = 0x7f0a07a6;

  public static final int related_words_list = 0x7f0a07a7;

  public static final int residue_degree_sv = 0x7f0a07ab;

  public static final int residue_degree_tv = 0x7f0a07ac;

  public static final int restart = 0x7f0a07ad;

  public static final int retryBtn = 0x7f0a07b1;

  public static final int reverse = 0x7f0a07b2;

  public static final int reverseSawtooth = 0x7f0a07b3;

  /**
   * rewardBtnCancel through rewardTextTip2 take 0x07b5 to 0x07b9. rewardTextTip1 and
   * rewardTextTip2 differ by one.
   */
  public static final int rewardBtnCancel = 0x7f0a07b5;

  public static final int rewardBtnOK = 0x7f0a07b6;

  public static final int rewardImgBg = 0x7f0a07b7;

  public static final int rewardTextTip1 = 0x7f0a07b8;

  public static final int rewardTextTip2 = 0x7f0a07b9;

  public static final int right = 0x7f0a07ba;

  public static final int rightToLeft = 0x7f0a07bb;

  public static final int right_icon = 0x7f0a07bc;

  public static final int right_side = 0x7f0a07be;

  public static final int right_to_left = 0x7f0a07bf;

  public static final int rlAlbum = 0x7f0a07c0;

  public static final int rlSeekBar = 0x7f0a07c1;

  public static final int rl_adContent = 0x7f0a07c2;

  public static final int rl_beauty_tools = 0x7f0a07c3;

  public static final int rl_container = 0x7f0a07c4;

  public static final int rl_head_tittle = 0x7f0a07c6;

  public static final int rl_middle = 0x7f0a07c7;

  public static final int rl_native_msg_container = 0x7f0a07c8;

  public static final int rl_plaque_container = 0x7f0a07ca;

  public static final int rl_title_bar = 0x7f0a07cc;

  public static final int rl_top_bar = 0x7f0a07cd;

  public static final int rl_tv_action = 0x7f0a07ce;

  /**
   * root (0x07cf), rootLyt (0x07d1), rootView (0x07d2), rootViewBg (0x07d3) and root_layout
   * (0x07d4) are five fields. Choosing by meaning rather than exact name can land on a neighbour
   * one or two away.
   */
  public static final int root = 0x7f0a07cf;

  public static final int rootLyt = 0x7f0a07d1;

  public static final int rootView = 0x7f0a07d2;

  public static final int rootViewBg = 0x7f0a07d3;

  public static final int root_layout = 0x7f0a07d4;

  public static final int rotate_scroll_wheel = 0x7f0a07d5;

  public static final int rounded = 0x7f0a07d6;

  public static final int row = 0x7f0a07d7;

  public static final int row_index_key = 0x7f0a07d8;

  public static final int row_reverse = 0x7f0a07d9;

  /**
   * ruleCloseIv to ruleTitle fill 0x07db to 0x07de. ruleRootView is rule plus 2 and is not
   * rootView (0x07d2).
   */
  public static final int ruleCloseIv = 0x7f0a07db;

  public static final int ruleContent = 0x7f0a07dc;

  public static final int ruleRootView = 0x7f0a07dd;

  public static final int ruleTitle = 0x7f0a07de;

  public static final int rv_gallery = 0x7f0a07df;

  public static final int rv_main_imageFolders = 0x7f0a07e0;

  public static final int rv_topic = 0x7f0a07e2;

  public static final int save = 0x7f0a07e4;

  public static final int save_button = 0x7f0a07e5;

  public static final int save_layout = 0x7f0a07e6;

  public static final int save_non_transition_alpha = 0x7f0a07e7;

  public static final int save_overlay_view = 0x7f0a07e8;

  public static final int sawtooth = 0x7f0a07e9;

  public static final int scale = 0x7f0a07ea;

  public static final int scale_scroll_wheel = 0x7f0a07eb;

  public static final int scanIv = 0x7f0a07ec;

  public static final int scanRim = 0x7f0a07ed;

  public static final int scanTips = 0x7f0a07ee;

  /**
   * The fourteen scratch fields run from 0x07f3 to 0x0800. The low half carries from 0x07ff to
   * 0x0800 inside this run, so a mask on the lowest byte alone would split the set in two.
   */
  public static final int scratchAnimIv = 0x7f0a07f3;

  public static final int scratchAutoStartSwitch = 0x7f0a07f4;

  public static final int scratchAwardListIv = 0x7f0a07f5;

  public static final int scratchInc = 0x7f0a07f6;

  public static final int scratchLottieAnim = 0x7f0a07f7;

  public static final int scratchMarqueeIv = 0x7f0a07f8;

  public static final int scratchMarqueeLyt = 0x7f0a07f9;

  public static final int scratchMarqueeTv = 0x7f0a07fa;

  public static final int scratchOnBtn = 0x7f0a07fb;

  public static final int scratchRoot = 0x7f0a07fc;

  public static final int scratchRuleIv = 0x7f0a07fd;

  public static final int scratchRuleTitleIv = 0x7f0a07fe;

  public static final int scratchSubRoot = 0x7f0a07ff;

  public static final int scratchToolbar = 0x7f0a0800;

  public static final int screen = 0x7f0a0801;

  public static final int scrollIndicatorDown = 0x7f0a0803;

  public static final int scrollIndicatorUp = 0x7f0a0804;

  public static final int scrollView = 0x7f0a0805;

  public static final int scrollable = 0x7f0a0806;

  public static final int search_badge = 0x7f0a0807;

  public static final int search_bar = 0x7f0a0808;

  public static final int search_button = 0x7f0a080a;

  public static final int search_close_btn = 0x7f0a080b;

  public static final int search_container = 0x7f0a080c;

  public static final int search_edit_frame = 0x7f0a080d;

  public static final int search_go_btn = 0x7f0a080f;

  public static final int search_layout = 0x7f0a0810;

  public static final int search_layout_mask = 0x7f0a0811;

  public static final int search_mag_icon = 0x7f0a0812;

  public static final int search_plate = 0x7f0a0813;

  public static final int search_src_text = 0x7f0a0814;

  public static final int search_voice_btn = 0x7f0a0815;

  public static final int seekbar = 0x7f0a0816;

  public static final int seekbar_value = 0x7f0a0817;

  public static final int select_bar_layout = 0x7f0a0818;

  public static final int select_dialog_listview = 0x7f0a0819;

  public static final int selected = 0x7f0a081a;

  public static final int selection_type = 0x7f0a081b;

  public static final int service = 0x7f0a081d;

  public static final int setting = 0x7f0a081e;

  public static final int share = 0x7f0a0820;

  public static final int share_cancel = 0x7f0a0821;

  public static final int share_container = 0x7f0a0822;

  public static final int share_layout = 0x7f0a0823;

  public static final int share_long_click = 0x7f0a0824;

  public static final int share_text = 0x7f0a0825;

  public static final int shared_bitmap = 0x7f0a0828;

  public static final int shoot_layout = 0x7f0a0829;

  public static final int shortcut = 0x7f0a082b;

  public static final int sin = 0x7f0a082f;

  public static final int sku_image = 0x7f0a0833;

  public static final int sku_period = 0x7f0a0834;

  public static final int sku_period_unit = 0x7f0a0835;

  public static final int sku_price = 0x7f0a0836;

  public static final int sku_price_unit = 0x7f0a0837;

  public static final int slide = 0x7f0a0838;

  public static final int smallLabel = 0x7f0a083b;

  public static final int snackbar_action = 0x7f0a083c;

  public static final int snackbar_text = 0x7f0a083d;

  public static final int social_layout = 0x7f0a0840;

  public static final int software = 0x7f0a0841;

  /**
   * space_around, space_between and space_evenly take 0x0843 to 0x0845, and spacer follows at
   * 0x0846. A range ending at spacer would include a field outside the space_ set.
   */
  public static final int space_around = 0x7f0a0843;

  public static final int space_between = 0x7f0a0844;

  public static final int space_evenly = 0x7f0a0845;

  public static final int spacer = 0x7f0a0846;

  public static final int special_effects_controller_view_tag = 0x7f0a0847;

  public static final int spherical_gl_surface_view = 0x7f0a0848;

  public static final int spin_kit = 0x7f0a0849;

  public static final int spinner = 0x7f0a084a;

  public static final int splash_light = 0x7f0a084f;

  public static final int spline = 0x7f0a0852;

  public static final int split_action_bar = 0x7f0a0853;

  public static final int spread = 0x7f0a0854;

  public static final int spread_inside = 0x7f0a0855;

  public static final int square = 0x7f0a0857;

  public static final int src_atop = 0x7f0a0858;

  public static final int src_in = 0x7f0a0859;

  public static final int src_over = 0x7f0a085a;

  public static final int srl_classics_arrow = 0x7f0a085b;

  public static final int srl_classics_center = 0x7f0a085c;

  public static final int srl_classics_progress = 0x7f0a085d;

  public static final int srl_classics_title = 0x7f0a085e;

  public static final int srl_classics_update = 0x7f0a085f;

  public static final int srl_tag = 0x7f0a0860;

  /**
   * stageCloseIv, stageMainIv, stageMainTitle and stageOpenBtn take 0x0861 to 0x0864, so
   * stageOpenBtn minus stageCloseIv is 3.
   */
  public static final int stageCloseIv = 0x7f0a0861;

  public static final int stageMainIv = 0x7f0a0862;

  public static final int stageMainTitle = 0x7f0a0863;

  public static final int stageOpenBtn = 0x7f0a0864;

  public static final int standard = 0x7f0a0865;

  public static final int star_container = 0x7f0a0866;

  public static final int start = 0x7f0a0867;

  public static final int startHorizontal = 0x7f0a0868;

  public static final int startToEnd = 0x7f0a086a;

  public static final int startVertical = 0x7f0a086b;

  public static final int start_now = 0x7f0a086c;

  public static final int state_aspect_ratio = 0x7f0a086d;

  public static final int state_rotate = 0x7f0a086e;

  public static final int state_scale = 0x7f0a086f;

  public static final int staticLayout = 0x7f0a0870;

  public static final int staticPostLayout = 0x7f0a0871;

  public static final int status_bar_latest_event_content = 0x7f0a0872;

  public static final int status_view = 0x7f0a0874;

  public static final int stop = 0x7f0a0878;

  public static final int stretch = 0x7f0a0879;

  public static final int stub_load_err = 0x7f0a087a;

  public static final int stub_tag_load_err = 0x7f0a087b;

  /**
   * subText (0x087c), subTitle (0x087d) and sub_title (0x087f) are three fields. The camel-case
   * and underscore titles differ by 2.
   */
  public static final int subText = 0x7f0a087c;

  public static final int subTitle = 0x7f0a087d;

  public static final int sub_title = 0x7f0a087f;

  public static final int submenuarrow = 0x7f0a0880;

  public static final int submit_area = 0x7f0a0881;

  public static final int subscribe_now = 0x7f0a0883;

  public static final int success = 0x7f0a0886;

  public static final int surface_container = 0x7f0a0889;

  public static final int surface_view = 0x7f0a088a;

  public static final int switchWidget = 0x7f0a088b;

  /**
   * tab1 to tab5 fill 0x088c to 0x0890, so tabN is tab1 plus N - 1. For example tab5 is 0x088c + 4
   * = 0x0890. tabMode (0x0891) follows directly, so a range test must stop at tab5.
   */
  public static final int tab1 = 0x7f0a088c;

  public static final int tab2 = 0x7f0a088d;

  public static final int tab3 = 0x7f0a088e;

  public static final int tab4 = 0x7f0a088f;

  public static final int tab5 = 0x7f0a0890;

  public static final int tabMode = 0x7f0a0891;

  public static final int tab_custom_text_select = 0x7f0a0892;

  public static final int tab_layout = 0x7f0a0893;

  public static final int table_flows = 0x7f0a0894;

  public static final int tables = 0x7f0a0895;

  public static final int tabs = 0x7f0a0896;

  public static final int tag = 0x7f0a0897;

  /**
   * The thirteen tag_ fields run from 0x0898 to 0x08a4 without a break. The bare tag field sits
   * just before at 0x0897, so a range starting at tag includes it.
   */
  public static final int tag_accessibility_actions = 0x7f0a0898;

  public static final int tag_accessibility_clickable_spans = 0x7f0a0899;

  public static final int tag_accessibility_heading = 0x7f0a089a;

  public static final int tag_accessibility_pane_title = 0x7f0a089b;

  public static final int tag_on_apply_window_listener = 0x7f0a089c;

  public static final int tag_on_receive_content_listener = 0x7f0a089d;

  public static final int tag_on_receive_content_mime_types = 0x7f0a089e;

  public static final int tag_screen_reader_focusable = 0x7f0a089f;

  public static final int tag_state_description = 0x7f0a08a0;

  public static final int tag_transition_group = 0x7f0a08a1;

  public static final int tag_unhandled_key_event_manager = 0x7f0a08a2;

  public static final int tag_unhandled_key_listeners = 0x7f0a08a3;

  public static final int tag_window_insets_animation_callback = 0x7f0a08a4;

  public static final int target_view = 0x7f0a08a5;

  public static final int templateBackground = 0x7f0a08ae;

  public static final int templateForeground = 0x7f0a08af;

  public static final int templateReplaceLyt = 0x7f0a08b1;

  public static final int templateRoot = 0x7f0a08b2;

  public static final int test_checkbox_android_button_tint = 0x7f0a08b3;

  public static final int test_checkbox_app_button_tint = 0x7f0a08b4;

  public static final int test_radiobutton_android_button_tint = 0x7f0a08b5;

  public static final int test_radiobutton_app_button_tint = 0x7f0a08b6;

  /**
   * text (0x08b7), text2 (0x08b8) and text3 (0x08b9) are consecutive, so text2 is text plus one,
   * not plus two.
   */
  public static final int text = 0x7f0a08b7;

  public static final int text2 = 0x7f0a08b8;

  public static final int text3 = 0x7f0a08b9;

  public static final int textSpacerNoButtons = 0x7f0a08bb;

  public static final int textSpacerNoTitle = 0x7f0a08bc;

  public static final int textWatcher = 0x7f0a08bf;

  /**
   * text_input_end_icon, _error_icon and _start_icon (0x08c1 to 0x08c3) use an underscore between
   * text and input. The six textinput_ fields (0x08c8 to 0x08cd) do not, and the two spellings
   * name separate sets.
   */
  public static final int text_input_end_icon = 0x7f0a08c1;

  public static final int text_input_error_icon = 0x7f0a08c2;

  public static final int text_input_start_icon = 0x7f0a08c3;

  public static final int text_view_crop = 0x7f0a08c5;

  public static final int text_view_rotate = 0x7f0a08c6;

  public static final int text_view_scale = 0x7f0a08c7;

  public static final int textinput_counter = 0x7f0a08c8;

  public static final int textinput_error = 0x7f0a08c9;

  public static final int textinput_helper_text = 0x7f0a08ca;

  public static final int textinput_placeholder = 0x7f0a08cb;

  public static final int textinput_prefix_text = 0x7f0a08cc;

  public static final int textinput_suffix_text = 0x7f0a08cd;

  public static final int texture_view = 0x7f0a08cf;

  public static final int thumb = 0x7f0a08d0;

  public static final int thumbnail_recycle_view = 0x7f0a08d1;

  public static final int time = 0x7f0a08d2;

  /**
   * The six tips fields take 0x08d7 to 0x08dc, and title follows at 0x08dd. tipsTitle and title
   * are therefore adjacent values.
   */
  public static final int tipsCancelBtn = 0x7f0a08d7;

  public static final int tipsConfirmBtn = 0x7f0a08d8;

  public static final int tipsImageErrorEx = 0x7f0a08d9;

  public static final int tipsImageRightEx = 0x7f0a08da;

  public static final int tipsSubTitle = 0x7f0a08db;

  public static final int tipsTitle = 0x7f0a08dc;

  /**
   * title (0x08dd), title_text (0x08ec), toolbar_title (0x08fd), header_title (0x02ff), tvTitle
   * (0x0a4d) and tv_title (0x0a7c) are separate fields. No offset relates them.
   */
  public static final int title = 0x7f0a08dd;

  public static final int titleBar = 0x7f0a08de;

  public static final int titleDividerNoCustom = 0x7f0a08df;

  public static final int title_template = 0x7f0a08eb;

  public static final int title_text = 0x7f0a08ec;

  public static final int to_make = 0x7f0a08f1;

  public static final int to_top = 0x7f0a08f2;

  public static final int toast_icon = 0x7f0a08f3;

  public static final int toast_root = 0x7f0a08f4;

  public static final int toast_text = 0x7f0a08f5;

  public static final int tool_bar = 0x7f0a08f7;

  public static final int tool_bar_layout = 0x7f0a08f8;

  /**
   * toolbar (0x08f9), tool_bar (0x08f7) and tool_bar_layout (0x08f8) are three values. tool_bar
   * sits two below toolbar.
   */
  public static final int toolbar = 0x7f0a08f9;

  public static final int toolbarBack = 0x7f0a08fa;

  public static final int toolbarContainer = 0x7f0a08fb;

  public static final int toolbarWallet = 0x7f0a08fc;

  public static final int toolbar_title = 0x7f0a08fd;

  public static final int top = 0x7f0a08fe;

  public static final int topPanel = 0x7f0a08ff;

  public static final int top_bg = 0x7f0a0900;

  public static final int top_layout = 0x7f0a0901;

  public static final int top_line = 0x7f0a0902;

  public static final int top_to_bottom = 0x7f0a0904;

  public static final int topic_root = 0x7f0a0905;

  public static final int topic_title = 0x7f0a0906;

  public static final int touch_outside = 0x7f0a0907;

  public static final int tplist_tag_data = 0x7f0a0908;

  /**
   * transition_current_scene through transition_transform take 0x090b to 0x090f in suffix order.
   */
  public static final int transition_current_scene = 0x7f0a090b;

  public static final int transition_layout_save = 0x7f0a090c;

  public static final int transition_position = 0x7f0a090d;

  public static final int transition_scene_layoutid_cache = 0x7f0a090e;

  public static final int transition_transform = 0x7f0a090f;

  public static final int triangle = 0x7f0a0910;

  public static final int try_other = 0x7f0a0911;

  /**
   * tvCamera is 0x0a4b, while try_other just before it is 0x0911. That is a step of 0x013a, or
   * 314, the second such jump after the one before labelGroup.
   */
  public static final int tvCamera = 0x7f0a0a4b;

  public static final int tvCheck = 0x7f0a0a4c;

  public static final int tvTitle = 0x7f0a0a4d;

  /**
   * tv_OK, tv_PlayPause, tv_Quit and tv_Stop fill 0x0a4e to 0x0a51. Their capital letters are part
   * of each identifier.
   */
  public static final int tv_OK = 0x7f0a0a4e;

  public static final int tv_PlayPause = 0x7f0a0a4f;

  public static final int tv_Quit = 0x7f0a0a50;

  public static final int tv_Stop = 0x7f0a0a51;

  public static final int tv_app_name = 0x7f0a0a54;

  public static final int tv_bar = 0x7f0a0a57;

  public static final int tv_btn = 0x7f0a0a58;

  public static final int tv_close = 0x7f0a0a5a;

  public static final int tv_collect = 0x7f0a0a5b;

  public static final int tv_confirm = 0x7f0a0a5c;

  public static final int tv_content = 0x7f0a0a5d;

  public static final int tv_desc = 0x7f0a0a5e;

  public static final int tv_dialog_loading_hint = 0x7f0a0a5f;

  public static final int tv_duration = 0x7f0a0a60;

  public static final int tv_empty = 0x7f0a0a61;

  public static final int tv_folder_name = 0x7f0a0a62;

  public static final int tv_folder_path = 0x7f0a0a63;

  public static final int tv_gif = 0x7f0a0a64;

  public static final int tv_image_mime_type = 0x7f0a0a66;

  public static final int tv_left_bottom = 0x7f0a0a67;

  public static final int tv_left_btn = 0x7f0a0a68;

  public static final int tv_load_dialog = 0x7f0a0a69;

  public static final int tv_long_chart = 0x7f0a0a6a;

  public static final int tv_media_num = 0x7f0a0a6b;

  public static final int tv_model_show_tips = 0x7f0a0a6c;

  public static final int tv_more = 0x7f0a0a6d;

  /**
   * tv_musicStatus, tv_musicTime and tv_musicTotal take 0x0a6e to 0x0a70. musicSeekBar (0x06c1) is
   * outside this run.
   */
  public static final int tv_musicStatus = 0x7f0a0a6e;

  public static final int tv_musicTime = 0x7f0a0a6f;

  public static final int tv_musicTotal = 0x7f0a0a70;

  public static final int tv_prompt = 0x7f0a0a73;

  public static final int tv_right_btn = 0x7f0a0a74;

  public static final int tv_selected = 0x7f0a0a75;

  public static final int tv_share_tip = 0x7f0a0a76;

  public static final int tv_sign = 0x7f0a0a77;

  public static final int tv_source = 0x7f0a0a78;

  public static final int tv_success = 0x7f0a0a79;

  public static final int tv_test = 0x7f0a0a7a;

  public static final int tv_tip = 0x7f0a0a7b;

  /**
   * tv_title (0x0a7c) and tv_tittle (0x0a7d) differ by one letter and by one in value. Each is
   * used exactly as spelled.
   */
  public static final int tv_title = 0x7f0a0a7c;

  public static final int tv_tittle = 0x7f0a0a7d;

  public static final int txt_desc = 0x7f0a0a7e;

  public static final int txt_price = 0x7f0a0a7f;

  public static final int txt_youhui = 0x7f0a0a80;

  /**
   * type through type_original fill 0x0a81 to 0x0a87. type_16_9 and type_4_3 sort as text, so the
   * 16_9 field is one below the 4_3 field.
   */
  public static final int type = 0x7f0a0a81;

  public static final int type_16_9 = 0x7f0a0a82;

  public static final int type_4_3 = 0x7f0a0a83;

  public static final int type_center_crop = 0x7f0a0a84;

  public static final int type_default = 0x7f0a0a85;

  public static final int type_match_parent = 0x7f0a0a86;

  public static final int type_original = 0x7f0a0a87;

  /**
   * ucrop, ucrop_frame and ucrop_photobox take 0x0a88 to 0x0a8a in that order.
   */
  public static final int ucrop = 0x7f0a0a88;

  public static final int ucrop_frame = 0x7f0a0a89;

  public static final int ucrop_photobox = 0x7f0a0a8a;

  public static final int unRedPacket = 0x7f0a0a8e;

  public static final int unchecked = 0x7f0a0a8f;

  public static final int uniform = 0x7f0a0a90;

  public static final int unlabeled = 0x7f0a0a91;

  public static final int unlock_layout = 0x7f0a0a92;

  public static final int up = 0x7f0a0a93;

  public static final int use_height = 0x7f0a0a95;

  public static final int use_padding_top = 0x7f0a0a96;

  public static final int userGold = 0x7f0a0a97;

  public static final int versions = 0x7f0a0a98;

  public static final int videbug_btn1 = 0x7f0a0a9b;

  /**
   * The video fields from video (0x0a9c) to video_vip (0x0aaa) do not form one unbroken run:
   * video_decoder_gl_surface_view is container plus 2, and video_line is hb plus 2. A range test
   * across them still covers only video names.
   */
  public static final int video = 0x7f0a0a9c;

  public static final int videoMask = 0x7f0a0a9d;

  public static final int video_component = 0x7f0a0a9e;

  public static final int video_container = 0x7f0a0a9f;

  public static final int video_decoder_gl_surface_view = 0x7f0a0aa1;

  public static final int video_hb = 0x7f0a0aa2;

  public static final int video_line = 0x7f0a0aa4;

  public static final int video_play_preview = 0x7f0a0aa5;

  public static final int video_sub_title = 0x7f0a0aa6;

  public static final int video_title = 0x7f0a0aa7;

  public static final int video_toolbar = 0x7f0a0aa8;

  public static final int video_view = 0x7f0a0aa9;

  public static final int video_vip = 0x7f0a0aaa;

  public static final int view = 0x7f0a0aab;

  public static final int viewBorder = 0x7f0a0aac;

  public static final int viewClickMask = 0x7f0a0aad;

  /**
   * The six viewMoney fields fill 0x0aae to 0x0ab3, and the three viewMoneyCountDown fields are
   * the middle three of them.
   */
  public static final int viewMoneyBg = 0x7f0a0aae;

  public static final int viewMoneyCountDownBg = 0x7f0a0aaf;

  public static final int viewMoneyCountDownGroup = 0x7f0a0ab0;

  public static final int viewMoneyCountDownTv = 0x7f0a0ab1;

  public static final int viewMoneyRedPacketBg = 0x7f0a0ab2;

  public static final int viewMoneyTv = 0x7f0a0ab3;

  /**
   * viewPager2 (0x0ab4), view_pager (0x0aba) and viewpager (0x0ac0) are three fields, each six
   * above the last. pager (0x070f) and the prefixed *_view_pager fields are others.
   */
  public static final int viewPager2 = 0x7f0a0ab4;

  public static final int view_count_tag = 0x7f0a0ab5;

  public static final int view_fragment = 0x7f0a0ab6;

  public static final int view_index_tag = 0x7f0a0ab7;

  public static final int view_offset_helper = 0x7f0a0ab8;

  public static final int view_overlay = 0x7f0a0ab9;

  public static final int view_pager = 0x7f0a0aba;

  public static final int view_tag = 0x7f0a0abb;

  /**
   * view_tree_lifecycle_owner, view_tree_saved_state_registry_owner and
   * view_tree_view_model_store_owner take 0x0abd to 0x0abf.
   */
  public static final int view_tree_lifecycle_owner = 0x7f0a0abd;

  public static final int view_tree_saved_state_registry_owner = 0x7f0a0abe;

  public static final int view_tree_view_model_store_owner = 0x7f0a0abf;

  public static final int viewpager = 0x7f0a0ac0;

  /**
   * The three evtevel_splash_ fields take 0x0ac1 to 0x0ac3, between viewpager (0x0ac0) and
   * vip_back (0x0ac4). They are used as spelled.
   */
  public static final int evtevel_splash_bg = 0x7f0a0ac1;

  public static final int evtevel_splash_lsn = 0x7f0a0ac2;

  public static final int evtevel_splash_tip = 0x7f0a0ac3;

  /**
   * The nine vip_ fields fill 0x0ac4 to 0x0acc, and visible follows at 0x0acd. video_vip (0x0aaa)
   * and iv_vip (0x03c1) lie outside this range.
   */
  public static final int vip_back = 0x7f0a0ac4;

  public static final int vip_card_bg = 0x7f0a0ac5;

  public static final int vip_menu = 0x7f0a0ac6;

  public static final int vip_menu_layout = 0x7f0a0ac7;

  public static final int vip_menu_rv = 0x7f0a0ac8;

  public static final int vip_more = 0x7f0a0ac9;

  public static final int vip_subtitle = 0x7f0a0aca;

  public static final int vip_title = 0x7f0a0acb;

  public static final int vip_tool_bar = 0x7f0a0acc;

  public static final int visible = 0x7f0a0acd;

  public static final int visible_removing_fragment_view_tag = 0x7f0a0ace;

  public static final int vivo_auth_confirm = 0x7f0a0acf;

  public static final int vivo_auth_content_1 = 0x7f0a0ad0;

  public static final int vivo_auth_tv_title = 0x7f0a0ad1;

  public static final int vrIcon = 0x7f0a0ad2;

  public static final int vr_textview2 = 0x7f0a0ad3;

  /**
   * wall_paper_item_mediaContainer (0x0ad4) is spelled with an extra underscore. The wallpaper_
   * prefix test, which covers 0x0ad6 to 0x0af0, therefore misses it, and wallet (0x0ad5) sits
   * between them.
   */
  public static final int wall_paper_item_mediaContainer = 0x7f0a0ad4;

  public static final int wallet = 0x7f0a0ad5;

  /**
   * The 27 wallpaper_ fields run without a break from 0x0ad6 to 0x0af0. Any value in that range
   * names one of them while these literals stay as written.
   */
  public static final int wallpaper_ad_container = 0x7f0a0ad6;

  public static final int wallpaper_ad_ok = 0x7f0a0ad7;

  public static final int wallpaper_ad_ok_ani = 0x7f0a0ad8;

  public static final int wallpaper_ad_ok_img = 0x7f0a0ad9;

  public static final int wallpaper_ad_ok_text1 = 0x7f0a0ada;

  public static final int wallpaper_ad_ok_text2 = 0x7f0a0adb;

  public static final int wallpaper_detail_root = 0x7f0a0adc;

  public static final int wallpaper_dialog_lock_cancel = 0x7f0a0add;

  public static final int wallpaper_dialog_lock_desktop = 0x7f0a0ade;

  public static final int wallpaper_dialog_lock_screen = 0x7f0a0adf;

  public static final int wallpaper_dialog_lock_screen_and_desktop = 0x7f0a0ae0;

  public static final int wallpaper_finger_anim = 0x7f0a0ae1;

  public static final int wallpaper_img1 = 0x7f0a0ae2;

  public static final int wallpaper_img2 = 0x7f0a0ae3;

  public static final int wallpaper_img_info = 0x7f0a0ae4;

  public static final int wallpaper_img_time = 0x7f0a0ae5;

  public static final int wallpaper_item_detail_img = 0x7f0a0ae6;

  public static final int wallpaper_loading = 0x7f0a0ae7;

  public static final int wallpaper_loading_tip = 0x7f0a0ae8;

  public static final int wallpaper_ml_group = 0x7f0a0ae9;

  public static final int wallpaper_setting_cancel = 0x7f0a0aea;

  public static final int wallpaper_setting_img = 0x7f0a0aeb;

  public static final int wallpaper_setting_loading = 0x7f0a0aec;

  public static final int wallpaper_setting_ok = 0x7f0a0aed;

  public static final int wallpaper_tab = 0x7f0a0aee;

  public static final int wallpaper_title = 0x7f0a0aef;

  public static final int wallpaper_view_pager = 0x7f0a0af0;

  public static final int wb_btn_cancel = 0x7f0a0af1;

  public static final int webContainer = 0x7f0a0af3;

  public static final int webView = 0x7f0a0af4;

  public static final int webViewContainer = 0x7f0a0af5;

  public static final int when_playing = 0x7f0a0af9;

  /**
   * withdrawBtn (0x0afb), withdrawCash (0x0afc) and the three withdrawViewClose fields (0x0afd to
   * 0x0aff) are consecutive. The dialog_withdraw_cash_ fields sit far below at 0x0200 to 0x0204.
   */
  public static final int withdrawBtn = 0x7f0a0afb;

  public static final int withdrawCash = 0x7f0a0afc;

  public static final int withdrawViewCloseBg = 0x7f0a0afd;

  public static final int withdrawViewCloseIv = 0x7f0a0afe;

  public static final int withdrawViewCloseTimeTv = 0x7f0a0aff;

  /**
   * withinBounds (0x0b00), wrap (0x0b01) and wrap_content (0x0b02) are consecutive. wrap_reverse
   * is 0x0b04, so it is wrap plus 3, not plus 2.
   */
  public static final int withinBounds = 0x7f0a0b00;

  public static final int wrap = 0x7f0a0b01;

  public static final int wrap_content = 0x7f0a0b02;

  public static final int wrap_reverse = 0x7f0a0b04;

  /**
   * The four wrapper_ fields fill 0x0b05 to 0x0b08. They start right after wrap_reverse, so a
   * prefix test on "wrap" catches both sets, while "wrapper_" catches only these four.
   */
  public static final int wrapper_controls = 0x7f0a0b05;

  public static final int wrapper_reset_rotate = 0x7f0a0b06;

  public static final int wrapper_rotate_by_angle = 0x7f0a0b07;

  public static final int wrapper_states = 0x7f0a0b08;

  /**
   * The seven wrong_tips_ fields take 0x0b09 to 0x0b0f. wrong_tips_close and wrong_tips_suc_close
   * are 4 apart.
   */
  public static final int wrong_tips_btn = 0x7f0a0b09;

  public static final int wrong_tips_close = 0x7f0a0b0a;

  public static final int wrong_tips_fly = 0x7f0a0b0b;

  public static final int wrong_tips_root_view = 0x7f0a0b0c;

  public static final int wrong_tips_star_iv = 0x7f0a0b0d;

  public static final int wrong_tips_suc_close = 0x7f0a0b0e;

  public static final int wrong_tips_title_tv = 0x7f0a0b0f;

  /**
   * wx_chat_button through wx_txt fill 0x0b10 to 0x0b14. btnWx (0x00f4), mark_last_time_wx
   * (0x0659) and wx_login_layout (inside this run) share the prefix but not an offset.
   */
  public static final int wx_chat_button = 0x7f0a0b10;

  public static final int wx_icon = 0x7f0a0b11;

  public static final int wx_layout = 0x7f0a0b12;

  public static final int wx_login_layout = 0x7f0a0b13;

  public static final int wx_txt = 0x7f0a0b14;

  public static final int zero_corner_chip = 0x7f0a0b17;

  /**
   * This is the highest value here: 0x7f0a0b18, which is 2131361792 + 2840 = 2131364632 in
   * decimal. It lies 2839 above the first value, 0x7f0a0001, so every constant fits inside that
   * span.
   */
  public static final int zoom = 0x7f0a0b18;
}
