/*
 * Holds a flat table of named int values, one public static final field per name, and no methods
 * or instance state. Every value is a hexadecimal literal that begins with 0x7f06, and no two
 * fields share a value. The fields are listed in ASCII order of their names, with uppercase
 * letters before lowercase and digits before underscore, and the values rise in that same order
 * with some skipped numbers. All fields but one are compile-time constants; `white` alone gets its
 * value in the static initializer at the end.
 */
package app.datacache;

/**
 * Callers read the fields statically. Any field whose initializer is a literal is a constant
 * variable, so the compiler copies its value into each class that reads it. Changing such a value
 * here has no effect on those classes until they are recompiled. No constructor is declared, so
 * the language still supplies a public no-argument one; `final` only stops subclassing.
 */
public final class ColorRes {
  /**
   * This is the lowest value in the table: 0x7f060002 is 2131099650 in decimal. Every value here
   * stays below 0x80000000, so all of them are positive as Java ints. No field holds 0x7f060000 or
   * 0x7f060001.
   */
  public static final int OpenBackground = 0x7f060002;
  public static final int OpenColorGray = 0x7f060003;
  public static final int OpenColorGray50 = 0x7f060004;
  public static final int OpenColorText = 0x7f060005;
  public static final int OpenColorText50 = 0x7f060006;
  public static final int OpenColorTextBlack = 0x7f060007;
  public static final int OpenColorTextBlack50 = 0x7f060008;
  public static final int OpenColorTextHint = 0x7f060009;
  public static final int OpenColorTextHint50 = 0x7f06000a;
  public static final int OpenColorWhite = 0x7f06000b;
  public static final int OpenColorWhite50 = 0x7f06000c;
  public static final int OpenDivider = 0x7f06000d;
  public static final int OpenPurple_200 = 0x7f06000e;
  public static final int OpenPurple_500 = 0x7f06000f;
  public static final int OpenPurple_700 = 0x7f060010;
  public static final int OpenTextColorGray = 0x7f060011;
  /**
   * The `Phrase` names sort after the `Open` names because 'P' follows 'O'. `PhraseContent`
   * (0x7f060015) and the lowercase `phrase_content` further down (0x7f06019d) are separate fields
   * with different values. `PhraseRed` and `phrase_red` are another such pair.
   */
  public static final int PhraseColorAccent = 0x7f060012;
  public static final int PhraseColorPrimary = 0x7f060013;
  public static final int PhraseColorPrimaryDark = 0x7f060014;
  public static final int PhraseContent = 0x7f060015;
  public static final int PhraseContent50 = 0x7f060016;
  public static final int PhraseRed = 0x7f060017;
  public static final int PhraseRed50 = 0x7f060018;
  public static final int PhraseStatusBar = 0x7f060019;
  /**
   * Java names are case-sensitive, so `Text` (0x7f06001a) and the lowercase `text` near the end
   * (0x7f06020b) are two fields with two values. The same holds for `Text50`/`text50` and
   * `TextHint`/`textHint`. An edit that gets the case wrong still compiles and silently picks the
   * other value.
   */
  public static final int Text = 0x7f06001a;
  /**
   * `Text50` sorts before `TextDark` because the digit '5' (0x35) is below 'D' (0x44) in ASCII,
   * and its value is one higher than `Text`.
   */
  public static final int Text50 = 0x7f06001b;
  public static final int TextDark = 0x7f06001c;
  public static final int TextDark50 = 0x7f06001d;
  public static final int TextHint = 0x7f06001e;
  public static final int TextHint50 = 0x7f06001f;
  /**
   * `White` (0x7f060020) is the last uppercase name and is distinct from the lowercase `white`,
   * whose value 0x7f06027e is set in the static block below. `White50` likewise differs from both
   * `white50` and `white_50`.
   */
  public static final int White = 0x7f060020;
  public static final int White50 = 0x7f060021;
  /**
   * The lowercase names start here because every uppercase letter (0x41 to 0x5a) is below every
   * lowercase letter (0x61 to 0x7a) in ASCII. That is why `abc_...` comes after `White50`, and its
   * value 0x7f060022 continues directly from `White50` at 0x7f060021.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f060022;
  public static final int abc_background_cache_hint_selector_material_light = 0x7f060023;
  public static final int abc_btn_colored_borderless_text_material = 0x7f060024;
  public static final int abc_btn_colored_text_material = 0x7f060025;
  public static final int abc_color_highlight_material = 0x7f060026;
  public static final int abc_decor_view_status_guard = 0x7f060027;
  public static final int abc_decor_view_status_guard_light = 0x7f060028;
  public static final int abc_hint_foreground_material_dark = 0x7f060029;
  public static final int abc_hint_foreground_material_light = 0x7f06002a;
  public static final int abc_primary_text_disable_only_material_dark = 0x7f06002b;
  public static final int abc_primary_text_disable_only_material_light = 0x7f06002c;
  public static final int abc_primary_text_material_dark = 0x7f06002d;
  public static final int abc_primary_text_material_light = 0x7f06002e;
  public static final int abc_search_url_text = 0x7f06002f;
  public static final int abc_search_url_text_normal = 0x7f060030;
  public static final int abc_search_url_text_pressed = 0x7f060031;
  public static final int abc_search_url_text_selected = 0x7f060032;
  public static final int abc_secondary_text_material_dark = 0x7f060033;
  public static final int abc_secondary_text_material_light = 0x7f060034;
  public static final int abc_tint_btn_checkable = 0x7f060035;
  public static final int abc_tint_default = 0x7f060036;
  public static final int abc_tint_edittext = 0x7f060037;
  public static final int abc_tint_seek_thumb = 0x7f060038;
  public static final int abc_tint_spinner = 0x7f060039;
  public static final int abc_tint_switch_track = 0x7f06003a;
  /**
   * `about_gray` follows the `abc_` block because the third characters compare as 'c' < 'o'.
   */
  public static final int about_gray = 0x7f06003b;
  public static final int accent_material_dark = 0x7f06003c;
  public static final int accent_material_light = 0x7f06003d;
  public static final int ad_style_content_color = 0x7f06003e;
  public static final int ad_style_desc_color = 0x7f06003f;
  public static final int ad_style_title_color = 0x7f060040;
  public static final int ad_style_waterfall_text_color = 0x7f060041;
  public static final int androidx_core_ripple_material_light = 0x7f060042;
  public static final int androidx_core_secondary_text_default_material_light = 0x7f060043;
  public static final int api_black = 0x7f060044;
  public static final int api_text = 0x7f060045;
  public static final int api_text_black = 0x7f060046;
  public static final int api_text_hint = 0x7f060047;
  public static final int api_white = 0x7f060048;
  public static final int back = 0x7f060049;
  public static final int background_floating_material_dark = 0x7f06004a;
  public static final int background_floating_material_light = 0x7f06004b;
  public static final int background_material_dark = 0x7f06004c;
  public static final int background_material_light = 0x7f06004d;
  /**
   * No field holds 0x7f06004e, so the values jump from `background_material_light` (0x7f06004d) to
   * `base_text` (0x7f06004f). Ascending order does not mean the values are consecutive.
   */
  public static final int base_text = 0x7f06004f;
  public static final int base_text_black = 0x7f060050;
  public static final int base_text_hint = 0x7f060051;
  public static final int base_text_white = 0x7f060052;
  public static final int beauty_seek_default_color = 0x7f060053;
  public static final int bg_go_on_edit = 0x7f060054;
  public static final int bg_gray_f6 = 0x7f060055;
  public static final int black = 0x7f060056;
  /**
   * `black50` comes before `black_30` because the digit '5' (0x35) is below the underscore (0x5f)
   * in ASCII. The values keep that order: 0x7f060057, then 0x7f060058.
   */
  public static final int black50 = 0x7f060057;
  public static final int black_30 = 0x7f060058;
  public static final int black_999999 = 0x7f060059;
  public static final int blue = 0x7f06005a;
  public static final int bottom_nav_text = 0x7f06005b;
  /**
   * 0x7f06005c is skipped between `bottom_nav_text` (0x7f06005b) and this field (0x7f06005d).
   */
  public static final int bright_foreground_disabled_material_dark = 0x7f06005d;
  public static final int bright_foreground_disabled_material_light = 0x7f06005e;
  public static final int bright_foreground_inverse_material_dark = 0x7f06005f;
  public static final int bright_foreground_inverse_material_light = 0x7f060060;
  public static final int bright_foreground_material_dark = 0x7f060061;
  public static final int bright_foreground_material_light = 0x7f060062;
  public static final int btn_color = 0x7f060063;
  public static final int btn_text_blue = 0x7f060064;
  public static final int btn_text_gray = 0x7f060065;
  /**
   * `btn_color`, `btn_text_blue` and `btn_text_gray` come before `button_material_dark` because
   * the third characters compare as 't' < 'u'.
   */
  public static final int button_material_dark = 0x7f060066;
  public static final int button_material_light = 0x7f060067;
  public static final int buy_color = 0x7f060068;
  public static final int buy_text = 0x7f060069;
  public static final int cache_color_hint = 0x7f06006a;
  public static final int camera_filter_color = 0x7f06006b;
  public static final int camera_home_footer_end = 0x7f06006c;
  public static final int camera_home_footer_start = 0x7f06006d;
  public static final int camera_home_header_start = 0x7f06006e;
  public static final int camera_home_text_nor = 0x7f06006f;
  public static final int camera_home_text_sel = 0x7f060070;
  public static final int camera_result_item_bord = 0x7f060071;
  public static final int camera_result_precent_text = 0x7f060072;
  public static final int cardview_dark_background = 0x7f060073;
  public static final int cardview_light_background = 0x7f060074;
  public static final int cardview_shadow_end_color = 0x7f060075;
  public static final int cardview_shadow_start_color = 0x7f060076;
  public static final int checkbox_themeable_attribute_color = 0x7f060077;
  /**
   * Two values are skipped here, 0x7f060078 and 0x7f060079, after
   * `checkbox_themeable_attribute_color` (0x7f060077). The camel-case `colorBgDrawer` group sorts
   * ahead of `color_00b248` because 'B' (0x42) is below '_' (0x5f).
   */
  public static final int colorBgDrawer = 0x7f06007a;
  public static final int colorBgTab = 0x7f06007b;
  public static final int colorDialogBgChooseFace = 0x7f06007c;
  public static final int colorDrawerTxt = 0x7f06007d;
  public static final int colorDrawerTxtDone = 0x7f06007e;
  public static final int colorDrawerTxtSubscribe = 0x7f06007f;
  public static final int colorPrimary = 0x7f060080;
  /**
   * 0x7f060081 is not held by any field, so `colorPrimaryRed` is two above `colorPrimary`
   * (0x7f060080).
   */
  public static final int colorPrimaryRed = 0x7f060082;
  public static final int colorScratchMarqueeTx = 0x7f060083;
  public static final int colorScratchSwitch = 0x7f060084;
  public static final int colorSplashBg = 0x7f060085;
  public static final int colorStageAwardTx = 0x7f060086;
  public static final int colorStatusBar = 0x7f060087;
  public static final int colorSubscribeNormal = 0x7f060088;
  public static final int colorSubscribeSelected = 0x7f060089;
  /**
   * The `color_` names with a hex-like suffix sort as plain text, digit by digit: "00b248" <
   * "16B334" < "9cff57" < "lottery_main". Their values follow that order.
   */
  public static final int color_00b248 = 0x7f06008a;
  public static final int color_16B334 = 0x7f06008b;
  public static final int color_9cff57 = 0x7f06008c;
  /**
   * From here through `common_default_btn_color`, every other number is skipped: 0x7f06008d,
   * 0x7f06008f, 0x7f060091, 0x7f060094 and 0x7f060096 are held by no field.
   */
  public static final int color_lottery_main = 0x7f06008e;
  public static final int color_selector = 0x7f060090;
  public static final int color_walk_exchange_gold_tv = 0x7f060092;
  public static final int color_walk_text = 0x7f060093;
  public static final int color_white_30 = 0x7f060095;
  public static final int common_default_btn_color = 0x7f060097;
  public static final int common_default_light_tv_color = 0x7f060098;
  public static final int common_default_tv_color = 0x7f060099;
  public static final int common_task_sub_title_color = 0x7f06009a;
  /**
   * `defaultTextColor` precedes `default_circle_indicator_fill_color` for the same reason as
   * `colorBgDrawer`: an uppercase letter sorts before the underscore.
   */
  public static final int defaultTextColor = 0x7f06009b;
  public static final int default_circle_indicator_fill_color = 0x7f06009c;
  public static final int default_circle_indicator_stroke_color = 0x7f06009d;
  public static final int default_title_indicator_footer_color = 0x7f06009e;
  public static final int default_title_indicator_selected_color = 0x7f06009f;
  public static final int default_title_indicator_text_color = 0x7f0600a0;
  public static final int desc_color = 0x7f0600a1;
  public static final int design_bottom_navigation_shadow_color = 0x7f0600a2;
  public static final int design_box_stroke_color = 0x7f0600a3;
  public static final int design_dark_default_color_background = 0x7f0600a4;
  public static final int design_dark_default_color_error = 0x7f0600a5;
  public static final int design_dark_default_color_on_background = 0x7f0600a6;
  public static final int design_dark_default_color_on_error = 0x7f0600a7;
  public static final int design_dark_default_color_on_primary = 0x7f0600a8;
  public static final int design_dark_default_color_on_secondary = 0x7f0600a9;
  public static final int design_dark_default_color_on_surface = 0x7f0600aa;
  public static final int design_dark_default_color_primary = 0x7f0600ab;
  public static final int design_dark_default_color_primary_dark = 0x7f0600ac;
  public static final int design_dark_default_color_primary_variant = 0x7f0600ad;
  public static final int design_dark_default_color_secondary = 0x7f0600ae;
  public static final int design_dark_default_color_secondary_variant = 0x7f0600af;
  public static final int design_dark_default_color_surface = 0x7f0600b0;
  public static final int design_default_color_background = 0x7f0600b1;
  public static final int design_default_color_error = 0x7f0600b2;
  public static final int design_default_color_on_background = 0x7f0600b3;
  public static final int design_default_color_on_error = 0x7f0600b4;
  public static final int design_default_color_on_primary = 0x7f0600b5;
  public static final int design_default_color_on_secondary = 0x7f0600b6;
  public static final int design_default_color_on_surface = 0x7f0600b7;
  public static final int design_default_color_primary = 0x7f0600b8;
  public static final int design_default_color_primary_dark = 0x7f0600b9;
  public static final int design_default_color_primary_variant = 0x7f0600ba;
  public static final int design_default_color_secondary = 0x7f0600bb;
  public static final int design_default_color_secondary_variant = 0x7f0600bc;
  public static final int design_default_color_surface = 0x7f0600bd;
  public static final int design_error = 0x7f0600be;
  public static final int design_fab_shadow_end_color = 0x7f0600bf;
  public static final int design_fab_shadow_mid_color = 0x7f0600c0;
  public static final int design_fab_shadow_start_color = 0x7f0600c1;
  public static final int design_fab_stroke_end_inner_color = 0x7f0600c2;
  public static final int design_fab_stroke_end_outer_color = 0x7f0600c3;
  public static final int design_fab_stroke_top_inner_color = 0x7f0600c4;
  public static final int design_fab_stroke_top_outer_color = 0x7f0600c5;
  public static final int design_icon_tint = 0x7f0600c6;
  public static final int design_snackbar_background_color = 0x7f0600c7;
  public static final int detail_bg = 0x7f0600c8;
  public static final int detail_image_bg = 0x7f0600c9;
  public static final int dialog_ok_color = 0x7f0600ca;
  public static final int diliver_color = 0x7f0600cb;
  public static final int dim_foreground_disabled_material_dark = 0x7f0600cc;
  public static final int dim_foreground_disabled_material_light = 0x7f0600cd;
  public static final int dim_foreground_material_dark = 0x7f0600ce;
  public static final int dim_foreground_material_light = 0x7f0600cf;
  public static final int disable_color = 0x7f0600d0;
  /**
   * 0x7f0600d1 and 0x7f0600d2 are skipped, so `errorColor` is three above `disable_color`.
   * `errorColor` also sorts before `error_color_material_dark` because 'C' is below '_'.
   */
  public static final int errorColor = 0x7f0600d3;
  public static final int error_color_material_dark = 0x7f0600d4;
  public static final int error_color_material_light = 0x7f0600d5;
  public static final int exo_black_opacity_60 = 0x7f0600d6;
  public static final int exo_black_opacity_70 = 0x7f0600d7;
  public static final int exo_bottom_bar_background = 0x7f0600d8;
  public static final int exo_edit_mode_background_color = 0x7f0600d9;
  public static final int exo_error_message_background_color = 0x7f0600da;
  public static final int exo_styled_error_message_background = 0x7f0600db;
  public static final int exo_white = 0x7f0600dc;
  public static final int exo_white_opacity_70 = 0x7f0600dd;
  public static final int folder_name = 0x7f0600de;
  public static final int foreground_material_dark = 0x7f0600df;
  public static final int foreground_material_light = 0x7f0600e0;
  public static final int frame_background_color = 0x7f0600e1;
  /**
   * Five values, 0x7f0600e2 through 0x7f0600e6, are held by no field between
   * `frame_background_color` and `gray`. Another single value, 0x7f0600ea, is skipped before
   * `gray_f0`.
   */
  public static final int gray = 0x7f0600e7;
  public static final int gray_96 = 0x7f0600e8;
  public static final int gray_999 = 0x7f0600e9;
  public static final int gray_f0 = 0x7f0600eb;
  public static final int green = 0x7f0600ec;
  public static final int green_15b464 = 0x7f0600ed;
  public static final int green_60c48b = 0x7f0600ee;
  public static final int green_7acc9c = 0x7f0600ef;
  public static final int highlighted_text_material_dark = 0x7f0600f0;
  public static final int highlighted_text_material_light = 0x7f0600f1;
  public static final int history_version_btn_text_color = 0x7f0600f2;
  public static final int image_effect_select = 0x7f0600f3;
  public static final int image_effect_text_select = 0x7f0600f4;
  public static final int infoColor = 0x7f0600f5;
  public static final int item_image_text_black = 0x7f0600f6;
  public static final int item_image_text_gray = 0x7f0600f7;
  /**
   * `kit__home_menu_tint`, with a double underscore, sorts before `kitsBottomColorNor` because '_'
   * (0x5f) is below 's' (0x73). `kitsBottomColorSel` sorts before `kits_bottom_text` because 'B'
   * is below '_'.
   */
  public static final int kit__home_menu_tint = 0x7f0600f8;
  public static final int kitsBottomColorNor = 0x7f0600f9;
  public static final int kitsBottomColorSel = 0x7f0600fa;
  public static final int kits_bottom_text = 0x7f0600fb;
  /**
   * This is the widest skip in the first half of the table. `kits_bottom_text` is 0x7f0600fb and
   * `libcommon_common_text` is 0x7f060112, so the 22 values from 0x7f0600fc through 0x7f060111
   * belong to no field.
   */
  public static final int libcommon_common_text = 0x7f060112;
  public static final int libcommon_common_text_dark = 0x7f060113;
  public static final int libcommon_common_text_hint = 0x7f060114;
  public static final int libcommon_common_text_white = 0x7f060115;
  public static final int loading_result_first_progress_color = 0x7f060116;
  public static final int loading_result_google_first_progress_color = 0x7f060117;
  public static final int loading_result_google_two_progress_color = 0x7f060118;
  public static final int loading_result_two_progress_color = 0x7f060119;
  /**
   * 0x7f06011a is skipped after `loading_result_two_progress_color` (0x7f060119).
   */
  public static final int lottery_item_color = 0x7f06011b;
  public static final int magic_home_tab_bg_default = 0x7f06011c;
  public static final int magic_home_tab_bg_select = 0x7f06011d;
  public static final int magic_home_tab_text_color = 0x7f06011e;
  public static final int magic_home_tab_text_color_select = 0x7f06011f;
  public static final int material_blue_grey_800 = 0x7f060120;
  public static final int material_blue_grey_900 = 0x7f060121;
  public static final int material_blue_grey_950 = 0x7f060122;
  public static final int material_cursor_color = 0x7f060123;
  public static final int material_deep_teal_200 = 0x7f060124;
  public static final int material_deep_teal_500 = 0x7f060125;
  /**
   * The `material_grey_` suffixes compare as text, not as numbers: "100" < "300" < "50" < "600" <
   * "800" < "850" < "900". So `material_grey_50` sits between 300 and 600, and its value
   * 0x7f060128 follows that text order.
   */
  public static final int material_grey_100 = 0x7f060126;
  public static final int material_grey_300 = 0x7f060127;
  public static final int material_grey_50 = 0x7f060128;
  public static final int material_grey_600 = 0x7f060129;
  public static final int material_grey_800 = 0x7f06012a;
  public static final int material_grey_850 = 0x7f06012b;
  public static final int material_grey_900 = 0x7f06012c;
  public static final int material_on_background_disabled = 0x7f06012d;
  public static final int material_on_background_emphasis_high_type = 0x7f06012e;
  public static final int material_on_background_emphasis_medium = 0x7f06012f;
  public static final int material_on_primary_disabled = 0x7f060130;
  public static final int material_on_primary_emphasis_high_type = 0x7f060131;
  public static final int material_on_primary_emphasis_medium = 0x7f060132;
  public static final int material_on_surface_disabled = 0x7f060133;
  public static final int material_on_surface_emphasis_high_type = 0x7f060134;
  public static final int material_on_surface_emphasis_medium = 0x7f060135;
  public static final int material_on_surface_stroke = 0x7f060136;
  public static final int material_slider_active_tick_marks_color = 0x7f060137;
  public static final int material_slider_active_track_color = 0x7f060138;
  public static final int material_slider_halo_color = 0x7f060139;
  public static final int material_slider_inactive_tick_marks_color = 0x7f06013a;
  public static final int material_slider_inactive_track_color = 0x7f06013b;
  public static final int material_slider_thumb_color = 0x7f06013c;
  public static final int material_timepicker_button_background = 0x7f06013d;
  public static final int material_timepicker_button_stroke = 0x7f06013e;
  public static final int material_timepicker_clock_text_color = 0x7f06013f;
  public static final int material_timepicker_clockface = 0x7f060140;
  public static final int material_timepicker_modebutton_tint = 0x7f060141;
  /**
   * Nine values, 0x7f060142 through 0x7f06014a, are skipped between
   * `material_timepicker_modebutton_tint` (0x7f060141) and `mtrl_bottom_nav_colored_item_tint`
   * (0x7f06014b).
   */
  public static final int mtrl_bottom_nav_colored_item_tint = 0x7f06014b;
  public static final int mtrl_bottom_nav_colored_ripple_color = 0x7f06014c;
  public static final int mtrl_bottom_nav_item_tint = 0x7f06014d;
  public static final int mtrl_bottom_nav_ripple_color = 0x7f06014e;
  public static final int mtrl_btn_bg_color_selector = 0x7f06014f;
  public static final int mtrl_btn_ripple_color = 0x7f060150;
  public static final int mtrl_btn_stroke_color_selector = 0x7f060151;
  public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f060152;
  public static final int mtrl_btn_text_btn_ripple_color = 0x7f060153;
  public static final int mtrl_btn_text_color_disabled = 0x7f060154;
  public static final int mtrl_btn_text_color_selector = 0x7f060155;
  public static final int mtrl_btn_transparent_bg_color = 0x7f060156;
  public static final int mtrl_calendar_item_stroke_color = 0x7f060157;
  public static final int mtrl_calendar_selected_range = 0x7f060158;
  public static final int mtrl_card_view_foreground = 0x7f060159;
  public static final int mtrl_card_view_ripple = 0x7f06015a;
  public static final int mtrl_chip_background_color = 0x7f06015b;
  public static final int mtrl_chip_close_icon_tint = 0x7f06015c;
  public static final int mtrl_chip_surface_color = 0x7f06015d;
  public static final int mtrl_chip_text_color = 0x7f06015e;
  public static final int mtrl_choice_chip_background_color = 0x7f06015f;
  public static final int mtrl_choice_chip_ripple_color = 0x7f060160;
  public static final int mtrl_choice_chip_text_color = 0x7f060161;
  public static final int mtrl_error = 0x7f060162;
  public static final int mtrl_fab_bg_color_selector = 0x7f060163;
  public static final int mtrl_fab_icon_text_color_selector = 0x7f060164;
  public static final int mtrl_fab_ripple_color = 0x7f060165;
  public static final int mtrl_filled_background_color = 0x7f060166;
  public static final int mtrl_filled_icon_tint = 0x7f060167;
  public static final int mtrl_filled_stroke_color = 0x7f060168;
  public static final int mtrl_indicator_text_color = 0x7f060169;
  public static final int mtrl_navigation_item_background_color = 0x7f06016a;
  public static final int mtrl_navigation_item_icon_tint = 0x7f06016b;
  public static final int mtrl_navigation_item_text_color = 0x7f06016c;
  public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f06016d;
  public static final int mtrl_on_surface_ripple_color = 0x7f06016e;
  public static final int mtrl_outlined_icon_tint = 0x7f06016f;
  public static final int mtrl_outlined_stroke_color = 0x7f060170;
  public static final int mtrl_popupmenu_overlay_color = 0x7f060171;
  public static final int mtrl_scrim_color = 0x7f060172;
  public static final int mtrl_tabs_colored_ripple_color = 0x7f060173;
  public static final int mtrl_tabs_icon_color_selector = 0x7f060174;
  public static final int mtrl_tabs_icon_color_selector_colored = 0x7f060175;
  public static final int mtrl_tabs_legacy_text_color_selector = 0x7f060176;
  public static final int mtrl_tabs_ripple_color = 0x7f060177;
  public static final int mtrl_text_btn_text_color_selector = 0x7f060178;
  public static final int mtrl_textinput_default_box_stroke_color = 0x7f060179;
  public static final int mtrl_textinput_disabled_color = 0x7f06017a;
  public static final int mtrl_textinput_filled_box_default_background_color = 0x7f06017b;
  public static final int mtrl_textinput_focused_box_stroke_color = 0x7f06017c;
  public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f06017d;
  public static final int native_msg_solid_color = 0x7f06017e;
  public static final int native_newplaque_text_bg_456 = 0x7f06017f;
  public static final int native_newplaque_text_bg_7 = 0x7f060180;
  public static final int native_newplaque_text_bg_9 = 0x7f060181;
  public static final int native_newplaque_title_color_456 = 0x7f060182;
  public static final int native_newplaque_title_color_9 = 0x7f060183;
  /**
   * 0x7f060184 and 0x7f060185 are held by no field. The `native_plaque` names still follow
   * `native_newplaque` because 'n' < 'p' at the first differing character.
   */
  public static final int native_plaque_text_color1011 = 0x7f060186;
  public static final int native_plaque_text_color123 = 0x7f060187;
  public static final int native_plaque_text_color9 = 0x7f060188;
  public static final int network_check = 0x7f060189;
  public static final int network_connect = 0x7f06018a;
  /**
   * Four values, 0x7f06018b through 0x7f06018e, are skipped after `network_connect`.
   * `no_data_link` sorts before `normalColor` because '_' (0x5f) is below 'r' (0x72).
   */
  public static final int no_data_link = 0x7f06018f;
  public static final int normalColor = 0x7f060190;
  public static final int notification_action_color_filter = 0x7f060191;
  public static final int notification_icon_bg_color = 0x7f060192;
  public static final int notification_material_background_media_default_color = 0x7f060193;
  public static final int open_text = 0x7f060194;
  public static final int open_text_black = 0x7f060195;
  public static final int open_text_hint = 0x7f060196;
  public static final int open_text_white = 0x7f060197;
  public static final int orange = 0x7f060198;
  /**
   * 0x7f060199 is not held by any field, so `payresult_title` is two above `orange`.
   */
  public static final int payresult_title = 0x7f06019a;
  public static final int payresult_youhui = 0x7f06019b;
  public static final int photo_gallery_bg = 0x7f06019c;
  public static final int phrase_content = 0x7f06019d;
  public static final int phrase_red = 0x7f06019e;
  public static final int picture_color_20 = 0x7f06019f;
  public static final int picture_color_20c064 = 0x7f0601a0;
  public static final int picture_color_394a3e = 0x7f0601a1;
  public static final int picture_color_4d = 0x7f0601a2;
  public static final int picture_color_4e4d4e = 0x7f0601a3;
  /**
   * `picture_color_529BeA` and `picture_color_53575e` are ordered by their third characters, '2' <
   * '3'. Mixed letter case further along a suffix does not change their place.
   */
  public static final int picture_color_529BeA = 0x7f0601a4;
  public static final int picture_color_53575e = 0x7f0601a5;
  public static final int picture_color_66 = 0x7f0601a6;
  public static final int picture_color_70 = 0x7f0601a7;
  public static final int picture_color_80 = 0x7f0601a8;
  public static final int picture_color_9b = 0x7f0601a9;
  public static final int picture_color_a83 = 0x7f0601aa;
  public static final int picture_color_aab2bd = 0x7f0601ab;
  public static final int picture_color_ba3 = 0x7f0601ac;
  public static final int picture_color_bfe85d = 0x7f0601ad;
  public static final int picture_color_black = 0x7f0601ae;
  public static final int picture_color_blue = 0x7f0601af;
  public static final int picture_color_e = 0x7f0601b0;
  public static final int picture_color_e0ff6100 = 0x7f0601b1;
  public static final int picture_color_eb = 0x7f0601b2;
  public static final int picture_color_ec = 0x7f0601b3;
  public static final int picture_color_f0 = 0x7f0601b4;
  public static final int picture_color_f2 = 0x7f0601b5;
  public static final int picture_color_fa = 0x7f0601b6;
  public static final int picture_color_fa632d = 0x7f0601b7;
  public static final int picture_color_ff572e = 0x7f0601b8;
  public static final int picture_color_ffd042 = 0x7f0601b9;
  public static final int picture_color_ffe85d = 0x7f0601ba;
  public static final int picture_color_grey = 0x7f0601bb;
  public static final int picture_color_grey_3e = 0x7f0601bc;
  public static final int picture_color_half_grey = 0x7f0601bd;
  public static final int picture_color_half_white = 0x7f0601be;
  public static final int picture_color_light_grey = 0x7f0601bf;
  public static final int picture_color_transparent = 0x7f0601c0;
  public static final int picture_color_transparent_e0db = 0x7f0601c1;
  public static final int picture_color_transparent_white = 0x7f0601c2;
  public static final int picture_color_white = 0x7f0601c3;
  public static final int picture_list_text_color = 0x7f0601c4;
  public static final int picture_preview_text_color = 0x7f0601c5;
  public static final int plaque_background = 0x7f0601c6;
  /**
   * 0x7f0601c7 is skipped between `plaque_background` and `preference_fallback_accent_color`.
   */
  public static final int preference_fallback_accent_color = 0x7f0601c8;
  /**
   * The camel-case `primaryColor`, `primaryDarkColor` and `primaryTextColor` sort ahead of the
   * `primary_...` names because 'C', 'D' and 'T' are all below '_'.
   */
  public static final int primaryColor = 0x7f0601c9;
  public static final int primaryDarkColor = 0x7f0601ca;
  public static final int primaryTextColor = 0x7f0601cb;
  public static final int primary_dark_material_dark = 0x7f0601cc;
  public static final int primary_dark_material_light = 0x7f0601cd;
  public static final int primary_material_dark = 0x7f0601ce;
  public static final int primary_material_light = 0x7f0601cf;
  public static final int primary_text_default_material_dark = 0x7f0601d0;
  public static final int primary_text_default_material_light = 0x7f0601d1;
  public static final int primary_text_disabled_material_dark = 0x7f0601d2;
  public static final int primary_text_disabled_material_light = 0x7f0601d3;
  public static final int progress_color = 0x7f0601d4;
  public static final int progress_text_color = 0x7f0601d5;
  public static final int purple_200 = 0x7f0601d6;
  public static final int purple_500 = 0x7f0601d7;
  public static final int purple_700 = 0x7f0601d8;
  public static final int radiobutton_themeable_attribute_color = 0x7f0601d9;
  public static final int recommend_color = 0x7f0601da;
  public static final int red = 0x7f0601db;
  public static final int red_f47f6f = 0x7f0601dc;
  public static final int red_f59285 = 0x7f0601dd;
  public static final int resource_item_other_color = 0x7f0601de;
  public static final int resource_item_other_selected_color = 0x7f0601df;
  public static final int resource_item_title_color = 0x7f0601e0;
  public static final int resource_item_title_selected_color = 0x7f0601e1;
  public static final int ripple_material_dark = 0x7f0601e2;
  public static final int ripple_material_light = 0x7f0601e3;
  public static final int search_title_color = 0x7f0601e4;
  public static final int second_title_color = 0x7f0601e5;
  /**
   * `secondaryColor` sorts after `second_title_color` because '_' (0x5f) is below 'a' (0x61) at
   * the first differing position.
   */
  public static final int secondaryColor = 0x7f0601e6;
  public static final int secondaryTextColor = 0x7f0601e7;
  public static final int secondary_text_default_material_dark = 0x7f0601e8;
  public static final int secondary_text_default_material_light = 0x7f0601e9;
  public static final int secondary_text_disabled_material_dark = 0x7f0601ea;
  public static final int secondary_text_disabled_material_light = 0x7f0601eb;
  public static final int slide_gallery_divider_bg = 0x7f0601ec;
  /**
   * 0x7f0601ed and 0x7f0601ee are held by no field between `slide_gallery_divider_bg` and
   * `spinKit_cycle_color`.
   */
  public static final int spinKit_cycle_color = 0x7f0601ef;
  public static final int state_blue_color = 0x7f0601f0;
  public static final int state_green_color = 0x7f0601f1;
  public static final int state_orange_color = 0x7f0601f2;
  public static final int successColor = 0x7f0601f3;
  public static final int switch_thumb_disabled_material_dark = 0x7f0601f4;
  public static final int switch_thumb_disabled_material_light = 0x7f0601f5;
  public static final int switch_thumb_material_dark = 0x7f0601f6;
  public static final int switch_thumb_material_light = 0x7f0601f7;
  public static final int switch_thumb_normal_material_dark = 0x7f0601f8;
  public static final int switch_thumb_normal_material_light = 0x7f0601f9;
  public static final int tabColor = 0x7f0601fa;
  public static final int tabColorTextNor = 0x7f0601fb;
  public static final int tabColorTextSel = 0x7f0601fc;
  public static final int tab_bg_default = 0x7f0601fd;
  public static final int tab_bg_select = 0x7f0601fe;
  public static final int tab_color = 0x7f0601ff;
  public static final int tab_indicator_default = 0x7f060200;
  public static final int tab_text_color = 0x7f060201;
  public static final int tab_text_color_select = 0x7f060202;
  public static final int tab_text_color_select2 = 0x7f060203;
  public static final int tab_text_default = 0x7f060204;
  public static final int teal_200 = 0x7f060205;
  public static final int teal_700 = 0x7f060206;
  public static final int telephone_color = 0x7f060207;
  public static final int ten_color = 0x7f060208;
  public static final int test_mtrl_calendar_day = 0x7f060209;
  public static final int test_mtrl_calendar_day_selected = 0x7f06020a;
  /**
   * `text` (0x7f06020b) is a different field from `Text` (0x7f06001a); only letter case tells them
   * apart. Its neighbours `text50`, `textBlack` and `textHint` follow the same ordering rules as
   * the uppercase group.
   */
  public static final int text = 0x7f06020b;
  public static final int text50 = 0x7f06020c;
  public static final int textBlack = 0x7f06020d;
  public static final int textBlack50 = 0x7f06020e;
  public static final int textHint = 0x7f06020f;
  public static final int textHint50 = 0x7f060210;
  public static final int textRed = 0x7f060211;
  public static final int textSecond = 0x7f060212;
  /**
   * Three values, 0x7f060213 through 0x7f060215, are skipped after `textSecond`. One more,
   * 0x7f060218, is skipped between `text_title_default` and `title_color`.
   */
  public static final int text_small = 0x7f060216;
  public static final int text_title_default = 0x7f060217;
  public static final int title_color = 0x7f060219;
  public static final int tooltip_background_dark = 0x7f06021a;
  public static final int tooltip_background_light = 0x7f06021b;
  public static final int topic_des_color = 0x7f06021c;
  public static final int topic_des_color_bg = 0x7f06021d;
  public static final int topic_des_text = 0x7f06021e;
  public static final int tplist_start_color = 0x7f06021f;
  public static final int translucent = 0x7f060220;
  public static final int transparent = 0x7f060221;
  public static final int transparent_background = 0x7f060222;
  /**
   * This is the widest skip in the table. `transparent_background` is 0x7f060222 and
   * `ucrop_color_active_aspect_ratio` is 0x7f060259, so the 54 values from 0x7f060223 through
   * 0x7f060258 belong to no field.
   */
  public static final int ucrop_color_active_aspect_ratio = 0x7f060259;
  public static final int ucrop_color_active_controls_color = 0x7f06025a;
  /**
   * `ucrop_color_ba3` and `ucrop_color_ec` are ordered as text among the other `ucrop_color_`
   * names. Their values are distinct from `picture_color_ba3` and `picture_color_ec`, which have
   * the same suffixes.
   */
  public static final int ucrop_color_ba3 = 0x7f06025b;
  public static final int ucrop_color_black = 0x7f06025c;
  public static final int ucrop_color_blaze_orange = 0x7f06025d;
  public static final int ucrop_color_crop_background = 0x7f06025e;
  public static final int ucrop_color_default_crop_frame = 0x7f06025f;
  public static final int ucrop_color_default_crop_grid = 0x7f060260;
  public static final int ucrop_color_default_dimmed = 0x7f060261;
  public static final int ucrop_color_default_logo = 0x7f060262;
  public static final int ucrop_color_ebony_clay = 0x7f060263;
  public static final int ucrop_color_ec = 0x7f060264;
  public static final int ucrop_color_heather = 0x7f060265;
  public static final int ucrop_color_inactive_aspect_ratio = 0x7f060266;
  public static final int ucrop_color_inactive_controls_color = 0x7f060267;
  public static final int ucrop_color_progress_wheel_line = 0x7f060268;
  public static final int ucrop_color_statusbar = 0x7f060269;
  public static final int ucrop_color_toolbar = 0x7f06026a;
  public static final int ucrop_color_toolbar_widget = 0x7f06026b;
  public static final int ucrop_color_white = 0x7f06026c;
  public static final int ucrop_color_widget = 0x7f06026d;
  public static final int ucrop_color_widget_active = 0x7f06026e;
  public static final int ucrop_color_widget_background = 0x7f06026f;
  public static final int ucrop_color_widget_rotate_angle = 0x7f060270;
  public static final int ucrop_color_widget_rotate_mid_line = 0x7f060271;
  public static final int ucrop_color_widget_text = 0x7f060272;
  public static final int ucrop_scale_text_view_selector = 0x7f060273;
  public static final int uninstall_text_color = 0x7f060274;
  public static final int upgrade_bottom_bg = 0x7f060275;
  public static final int upgrade_state = 0x7f060276;
  public static final int upgrade_text = 0x7f060277;
  /**
   * `wallpaper_item_image_text_gray2` sorts right after `wallpaper_item_image_text_gray` because a
   * name that is a prefix of another sorts first.
   */
  public static final int wallpaper_item_image_text_black = 0x7f060278;
  public static final int wallpaper_item_image_text_gray = 0x7f060279;
  public static final int wallpaper_item_image_text_gray2 = 0x7f06027a;
  public static final int wallpaper_title_color = 0x7f06027b;
  public static final int warningColor = 0x7f06027c;
  public static final int weixin_color = 0x7f06027d;
  /**
   * `white` is a blank final with no initializer, so it is not a constant variable. Every read
   * goes to this class at run time rather than being copied into the caller. The read causes the
   * class to be initialized, and it cannot appear where a constant expression is needed, such as a
   * `case` label or an annotation value. The compiler accepts it only because the static block
   * assigns it exactly once.
   */
  public static final int white;
  /**
   * `white20` holds 0x7f06027f, one above the 0x7f06027e that the static block gives `white`. With
   * `weixin_color` at 0x7f06027d, `white` still fits the ascending order even though its value is
   * written further down.
   */
  public static final int white20 = 0x7f06027f;
  public static final int white50 = 0x7f060280;
  /**
   * `white50` (0x7f060280), `white_50` (0x7f060281) and the uppercase `White50` (0x7f060021) are
   * three separate fields with three values. `white50` comes first because '5' is below '_'.
   */
  public static final int white_50 = 0x7f060281;
  public static final int white_60 = 0x7f060282;
  public static final int white_70 = 0x7f060283;
  public static final int white_87 = 0x7f060284;
  /**
   * `yellow` is the last name in ASCII order and holds the highest value in the table, 0x7f060285.
   */
  public static final int yellow = 0x7f060285;

  static {
    // This runs once, during class initialization, before any code can read `white` through the
    // class. 0x7f06027e is 2131100286 in decimal. Removing this assignment is a compile error
    // because a blank static final must be definitely assigned. Assigning it a second time
    // anywhere is also rejected.
    white = 0x7f06027e;
  }
}
