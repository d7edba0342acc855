/*
 * Holds a flat table of named int constants with no methods, so callers only read its static
 * fields. Every value lies between 2131099650 and 2131100293, and no two fields share one. Values
 * mostly rise by one in declaration order, with gaps and two places where that order breaks. All
 * fields except common_default_tv_color and white are constant variables whose values javac copies
 * into any class that reads them. Those two are blank finals set in the static initializer at the
 * end, so reading them goes through the field at run time.
 */
package app.shared.core.res.strings;

/**
 * Declared final and holding only static fields, so nothing here depends on an instance. The
 * values are distinct at present, but nothing in the class enforces that, so a new field must be
 * given an unused value by hand.
 */
public final class ColorResources {
    /**
     * Values from here through White50 run without a gap: 2131099650 plus 31 steps of one gives
     * 2131099681 for White50, so these 32 fields form one unbroken run.
     */
    public static final int OpenBackground = 2131099650;
    public static final int OpenColorGray = 2131099651;
    public static final int OpenColorGray50 = 2131099652;
    public static final int OpenColorText = 2131099653;
    public static final int OpenColorText50 = 2131099654;
    public static final int OpenColorTextBlack = 2131099655;
    public static final int OpenColorTextBlack50 = 2131099656;
    public static final int OpenColorTextHint = 2131099657;
    public static final int OpenColorTextHint50 = 2131099658;
    public static final int OpenColorWhite = 2131099659;
    public static final int OpenColorWhite50 = 2131099660;
    public static final int OpenDivider = 2131099661;
    public static final int OpenPurple_200 = 2131099662;
    public static final int OpenPurple_500 = 2131099663;
    public static final int OpenPurple_700 = 2131099664;
    public static final int OpenTextColorGray = 2131099665;
    /**
     * The Phrase-prefixed fields are separate from the lowercase phrase_content and phrase_red
     * declared further down, which hold 2131100061 and 2131100062, so each similar-looking pair
     * resolves to two different ints.
     */
    public static final int PhraseColorAccent = 2131099666;
    public static final int PhraseColorPrimary = 2131099667;
    public static final int PhraseColorPrimaryDark = 2131099668;
    public static final int PhraseContent = 2131099669;
    public static final int PhraseContent50 = 2131099670;
    public static final int PhraseRed = 2131099671;
    public static final int PhraseRed50 = 2131099672;
    public static final int PhraseStatusBar = 2131099673;
    /**
     * Text, Text50, TextHint and TextHint50 differ only in letter case from text, text50, textHint
     * and textHint50 declared later. Java identifiers are case-sensitive, so they are distinct
     * fields: Text is 2131099674 while text is 2131100171, and a wrong capital still compiles but
     * yields the other value.
     */
    public static final int Text = 2131099674;
    public static final int Text50 = 2131099675;
    public static final int TextDark = 2131099676;
    public static final int TextDark50 = 2131099677;
    public static final int TextHint = 2131099678;
    public static final int TextHint50 = 2131099679;
    /**
     * White is 2131099680 and White50 is 2131099681, while lowercase white is 2131100286, white50
     * is 2131100288 and white_50 is 2131100289. These five names give five different ints, so the
     * exact spelling decides the value.
     */
    public static final int White = 2131099680;
    public static final int White50 = 2131099681;
    /**
     * The abc_ group runs from 2131099682 here to 2131099706 at abc_tint_switch_track, 25
     * consecutive values, and about_gray after the blank line takes the next one, 2131099707, so
     * the blank line is not a break in numbering.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099682;
    public static final int abc_background_cache_hint_selector_material_light = 2131099683;
    public static final int abc_btn_colored_borderless_text_material = 2131099684;
    public static final int abc_btn_colored_text_material = 2131099685;
    public static final int abc_color_highlight_material = 2131099686;
    public static final int abc_decor_view_status_guard = 2131099687;
    public static final int abc_decor_view_status_guard_light = 2131099688;
    public static final int abc_hint_foreground_material_dark = 2131099689;
    public static final int abc_hint_foreground_material_light = 2131099690;
    public static final int abc_primary_text_disable_only_material_dark = 2131099691;
    public static final int abc_primary_text_disable_only_material_light = 2131099692;
    public static final int abc_primary_text_material_dark = 2131099693;
    public static final int abc_primary_text_material_light = 2131099694;
    public static final int abc_search_url_text = 2131099695;
    public static final int abc_search_url_text_normal = 2131099696;
    public static final int abc_search_url_text_pressed = 2131099697;
    public static final int abc_search_url_text_selected = 2131099698;
    public static final int abc_secondary_text_material_dark = 2131099699;
    public static final int abc_secondary_text_material_light = 2131099700;
    public static final int abc_tint_btn_checkable = 2131099701;
    public static final int abc_tint_default = 2131099702;
    public static final int abc_tint_edittext = 2131099703;
    public static final int abc_tint_seek_thumb = 2131099704;
    public static final int abc_tint_spinner = 2131099705;
    public static final int abc_tint_switch_track = 2131099706;

    /**
     * about_gray through background_floating_material_dark take 2131099707 to 2131099722 with no
     * gap, and the run carries on past the blank line to 2131099725.
     */
    public static final int about_gray = 2131099707;
    public static final int accent_material_dark = 2131099708;
    public static final int accent_material_light = 2131099709;
    public static final int ad_style_content_color = 2131099710;
    public static final int ad_style_desc_color = 2131099711;
    public static final int ad_style_title_color = 2131099712;
    public static final int ad_style_waterfall_text_color = 2131099713;
    public static final int androidx_core_ripple_material_light = 2131099714;
    public static final int androidx_core_secondary_text_default_material_light = 2131099715;
    /**
     * api_text, api_text_black, api_text_hint and the similarly suffixed base_text, open_text and
     * libcommon_common_text families are separate fields; for example, api_text is 2131099717 and
     * base_text is 2131099727, so no family's value can be derived from another's.
     */
    public static final int api_black = 2131099716;
    public static final int api_text = 2131099717;
    public static final int api_text_black = 2131099718;
    public static final int api_text_hint = 2131099719;
    public static final int api_white = 2131099720;
    public static final int back = 2131099721;
    public static final int background_floating_material_dark = 2131099722;

    public static final int background_floating_material_light = 2131099723;
    public static final int background_material_dark = 2131099724;
    public static final int background_material_light = 2131099725;
    /**
     * base_text is 2131099727, two above background_material_light's 2131099725, so 2131099726
     * belongs to no field; from here the values climb by ones again up to bg_gray_f6 at
     * 2131099733.
     */
    public static final int base_text = 2131099727;
    public static final int base_text_black = 2131099728;
    public static final int base_text_hint = 2131099729;
    public static final int base_text_white = 2131099730;
    public static final int beauty_seek_default_color = 2131099731;
    public static final int bg_go_on_edit = 2131099732;
    public static final int bg_gray_f6 = 2131099733;

    /**
     * black, black50, black_30 and black_999999 are four separate fields with consecutive values
     * 2131099734 to 2131099737. The suffixes are part of the names only, and no value here is
     * computed from another.
     */
    public static final int black = 2131099734;
    public static final int black50 = 2131099735;
    public static final int black_30 = 2131099736;
    public static final int black_999999 = 2131099737;
    public static final int blue = 2131099738;
    public static final int bottom_nav_text = 2131099739;
    /**
     * This field is 2131099741 while bottom_nav_text just above is 2131099739, leaving 2131099740
     * unused. A reverse lookup that expects every value in the span to have a name would find none
     * for it.
     */
    public static final int bright_foreground_disabled_material_dark = 2131099741;
    public static final int bright_foreground_disabled_material_light = 2131099742;
    public static final int bright_foreground_inverse_material_dark = 2131099743;
    public static final int bright_foreground_inverse_material_light = 2131099744;
    public static final int bright_foreground_material_dark = 2131099745;

    /**
     * bright_foreground_material_light through buy_text continue by ones from 2131099746 to
     * 2131099753, and cache_color_hint after the blank line takes the next value, 2131099754.
     */
    public static final int bright_foreground_material_light = 2131099746;
    public static final int btn_color = 2131099747;
    public static final int btn_text_blue = 2131099748;
    public static final int btn_text_gray = 2131099749;
    public static final int button_material_dark = 2131099750;
    public static final int button_material_light = 2131099751;
    public static final int buy_color = 2131099752;
    public static final int buy_text = 2131099753;

    /**
     * The camera_home_ and cardview_ fields continue the run up to 2131099766 at
     * cardview_shadow_start_color. Pairs such as camera_home_text_nor and camera_home_text_sel are
     * simply two fields with adjacent values.
     */
    public static final int cache_color_hint = 2131099754;
    public static final int camera_filter_color = 2131099755;
    public static final int camera_home_footer_end = 2131099756;
    public static final int camera_home_footer_start = 2131099757;
    public static final int camera_home_header_start = 2131099758;
    public static final int camera_home_text_nor = 2131099759;
    public static final int camera_home_text_sel = 2131099760;
    public static final int camera_result_item_bord = 2131099761;
    public static final int camera_result_precent_text = 2131099762;
    public static final int cardview_dark_background = 2131099763;
    public static final int cardview_light_background = 2131099764;
    public static final int cardview_shadow_end_color = 2131099765;
    public static final int cardview_shadow_start_color = 2131099766;

    /**
     * This field is 2131099767, and the next line jumps to 2131099786. The colorBg... block
     * declared further down fills 2131099770 to 2131099785, so here declaration order is not value
     * order, and 2131099768 and 2131099769 have no field.
     */
    public static final int checkbox_themeable_attribute_color = 2131099767;
    /**
     * Each int is exactly the number written on its line; the text after color_ in these names
     * plays no part in the value, so renaming a field leaves its value unchanged.
     */
    public static final int color_00b248 = 2131099786;
    public static final int color_16B334 = 2131099787;
    public static final int color_9cff57 = 2131099788;
    /**
     * From color_lottery_main on, values step by one or two: 2131099790, 2131099792, 2131099794,
     * 2131099795, 2131099797, 2131099799 and 2131099800. As a result, 2131099789, 2131099791,
     * 2131099793, 2131099796 and 2131099798 have no field.
     */
    public static final int color_lottery_main = 2131099790;
    public static final int color_selector = 2131099792;
    public static final int color_walk_exchange_gold_tv = 2131099794;
    public static final int color_walk_text = 2131099795;
    public static final int color_white_30 = 2131099797;
    public static final int common_default_btn_color = 2131099799;
    public static final int common_default_light_tv_color = 2131099800;
    /**
     * Declared without a value. As a static blank final it must be definitely assigned exactly
     * once before class initialization ends, which the static initializer does with 2131099801,
     * the value between common_default_light_tv_color and common_task_sub_title_color.
     */
    public static final int common_default_tv_color;

    /**
     * This field is 2131099802. The colorBg... block that follows drops back to 2131099770, and
     * defaultTextColor then resumes at 2131099803, one above this field.
     */
    public static final int common_task_sub_title_color = 2131099802;
    /**
     * colorBgDrawer through colorSubscribeSelected hold 2131099770 to 2131099785, except
     * 2131099777, which colorPrimaryRed skips by taking 2131099778.
     */
    public static final int colorBgDrawer = 2131099770;
    public static final int colorBgTab = 2131099771;
    public static final int colorDialogBgChooseFace = 2131099772;
    public static final int colorDrawerTxt = 2131099773;
    public static final int colorDrawerTxtDone = 2131099774;
    public static final int colorDrawerTxtSubscribe = 2131099775;
    public static final int colorPrimary = 2131099776;
    public static final int colorPrimaryRed = 2131099778;
    public static final int colorScratchMarqueeTx = 2131099779;
    public static final int colorScratchSwitch = 2131099780;
    public static final int colorSplashBg = 2131099781;
    public static final int colorStageAwardTx = 2131099782;
    public static final int colorStatusBar = 2131099783;
    public static final int colorSubscribeNormal = 2131099784;
    public static final int colorSubscribeSelected = 2131099785;
    /**
     * Starts the longest unbroken run in the table: each line adds one through disable_color, and
     * 2131099803 plus 53 steps gives 2131099856.
     */
    public static final int defaultTextColor = 2131099803;
    public static final int default_circle_indicator_fill_color = 2131099804;
    public static final int default_circle_indicator_stroke_color = 2131099805;
    public static final int default_title_indicator_footer_color = 2131099806;
    public static final int default_title_indicator_selected_color = 2131099807;
    public static final int default_title_indicator_text_color = 2131099808;
    public static final int desc_color = 2131099809;
    public static final int design_bottom_navigation_shadow_color = 2131099810;
    public static final int design_box_stroke_color = 2131099811;
    public static final int design_dark_default_color_background = 2131099812;
    public static final int design_dark_default_color_error = 2131099813;
    public static final int design_dark_default_color_on_background = 2131099814;
    public static final int design_dark_default_color_on_error = 2131099815;
    public static final int design_dark_default_color_on_primary = 2131099816;
    public static final int design_dark_default_color_on_secondary = 2131099817;
    public static final int design_dark_default_color_on_surface = 2131099818;
    public static final int design_dark_default_color_primary = 2131099819;
    public static final int design_dark_default_color_primary_dark = 2131099820;
    public static final int design_dark_default_color_primary_variant = 2131099821;
    public static final int design_dark_default_color_secondary = 2131099822;
    public static final int design_dark_default_color_secondary_variant = 2131099823;
    public static final int design_dark_default_color_surface = 2131099824;
    /**
     * The design_default_color_ names mirror the 13 design_dark_default_color_ names above one for
     * one, but each field has its own value, shifted by thirteen:
     * design_dark_default_color_background is 2131099812 and design_default_color_background is
     * 2131099825.
     */
    public static final int design_default_color_background = 2131099825;
    public static final int design_default_color_error = 2131099826;
    public static final int design_default_color_on_background = 2131099827;
    public static final int design_default_color_on_error = 2131099828;
    public static final int design_default_color_on_primary = 2131099829;
    public static final int design_default_color_on_secondary = 2131099830;
    public static final int design_default_color_on_surface = 2131099831;
    public static final int design_default_color_primary = 2131099832;
    public static final int design_default_color_primary_dark = 2131099833;
    public static final int design_default_color_primary_variant = 2131099834;
    public static final int design_default_color_secondary = 2131099835;
    public static final int design_default_color_secondary_variant = 2131099836;
    public static final int design_default_color_surface = 2131099837;
    public static final int design_error = 2131099838;
    public static final int design_fab_shadow_end_color = 2131099839;
    public static final int design_fab_shadow_mid_color = 2131099840;
    public static final int design_fab_shadow_start_color = 2131099841;
    public static final int design_fab_stroke_end_inner_color = 2131099842;
    public static final int design_fab_stroke_end_outer_color = 2131099843;
    public static final int design_fab_stroke_top_inner_color = 2131099844;
    public static final int design_fab_stroke_top_outer_color = 2131099845;
    public static final int design_icon_tint = 2131099846;
    public static final int design_snackbar_background_color = 2131099847;
    public static final int detail_bg = 2131099848;
    public static final int detail_image_bg = 2131099849;
    public static final int dialog_ok_color = 2131099850;
    public static final int diliver_color = 2131099851;
    public static final int dim_foreground_disabled_material_dark = 2131099852;
    public static final int dim_foreground_disabled_material_light = 2131099853;
    public static final int dim_foreground_material_dark = 2131099854;
    public static final int dim_foreground_material_light = 2131099855;
    public static final int disable_color = 2131099856;

    /**
     * error_color_material_dark and error_color_material_light take 2131099860 and 2131099861,
     * while errorColor below holds the smaller 2131099859, and 2131099857 and 2131099858 have no
     * field. This is the second place where declaration order and value order disagree.
     */
    public static final int error_color_material_dark = 2131099860;
    public static final int error_color_material_light = 2131099861;
    public static final int errorColor = 2131099859;
    /**
     * exo_black_opacity_60 through exo_white_opacity_70 are consecutive from 2131099862 to
     * 2131099869; the blank lines between them do not affect the numbering.
     */
    public static final int exo_black_opacity_60 = 2131099862;
    public static final int exo_black_opacity_70 = 2131099863;
    public static final int exo_bottom_bar_background = 2131099864;
    public static final int exo_edit_mode_background_color = 2131099865;

    public static final int exo_error_message_background_color = 2131099866;

    public static final int exo_styled_error_message_background = 2131099867;
    public static final int exo_white = 2131099868;
    public static final int exo_white_opacity_70 = 2131099869;

    /**
     * folder_name through frame_background_color go from 2131099870 to 2131099873, then gray jumps
     * to 2131099879, leaving 2131099874 to 2131099878 without a field.
     */
    public static final int folder_name = 2131099870;
    public static final int foreground_material_dark = 2131099871;
    public static final int foreground_material_light = 2131099872;
    public static final int frame_background_color = 2131099873;
    public static final int gray = 2131099879;
    public static final int gray_96 = 2131099880;
    public static final int gray_999 = 2131099881;
    /**
     * gray_f0 is 2131099883, skipping 2131099882 after gray_999's 2131099881; the green_ fields
     * that follow go back to stepping by one.
     */
    public static final int gray_f0 = 2131099883;
    public static final int green = 2131099884;
    public static final int green_15b464 = 2131099885;
    public static final int green_60c48b = 2131099886;
    public static final int green_7acc9c = 2131099887;
    public static final int highlighted_text_material_dark = 2131099888;

    /**
     * highlighted_text_material_light through kits_bottom_text continue by ones to 2131099899. The
     * next value used after the blank line is 2131099922, so the 22 values between them are
     * unassigned.
     */
    public static final int highlighted_text_material_light = 2131099889;
    public static final int history_version_btn_text_color = 2131099890;
    public static final int image_effect_select = 2131099891;
    public static final int image_effect_text_select = 2131099892;
    public static final int infoColor = 2131099893;
    public static final int item_image_text_black = 2131099894;
    public static final int item_image_text_gray = 2131099895;
    public static final int kit__home_menu_tint = 2131099896;
    public static final int kitsBottomColorNor = 2131099897;
    public static final int kitsBottomColorSel = 2131099898;
    public static final int kits_bottom_text = 2131099899;

    /**
     * The libcommon_ and loading_result_ fields run from 2131099922 to 2131099929;
     * lottery_item_color then skips 2131099930 and takes 2131099931.
     */
    public static final int libcommon_common_text = 2131099922;
    public static final int libcommon_common_text_dark = 2131099923;
    public static final int libcommon_common_text_hint = 2131099924;
    public static final int libcommon_common_text_white = 2131099925;
    public static final int loading_result_first_progress_color = 2131099926;
    public static final int loading_result_google_first_progress_color = 2131099927;
    public static final int loading_result_google_two_progress_color = 2131099928;
    public static final int loading_result_two_progress_color = 2131099929;
    public static final int lottery_item_color = 2131099931;
    public static final int magic_home_tab_bg_default = 2131099932;
    public static final int magic_home_tab_bg_select = 2131099933;
    public static final int magic_home_tab_text_color = 2131099934;
    public static final int magic_home_tab_text_color_select = 2131099935;
    /**
     * material_blue_grey_950 is 2131099938 and material_deep_teal_200 is 2131099940, so 2131099939
     * is unused. Numeric suffixes are only part of the names, and values follow declaration order,
     * so material_grey_50 at 2131099944 sits above material_grey_300 at 2131099943.
     */
    public static final int material_blue_grey_800 = 2131099936;
    public static final int material_blue_grey_900 = 2131099937;
    public static final int material_blue_grey_950 = 2131099938;
    public static final int material_deep_teal_200 = 2131099940;
    public static final int material_deep_teal_500 = 2131099941;
    public static final int material_grey_100 = 2131099942;
    public static final int material_grey_300 = 2131099943;
    public static final int material_grey_50 = 2131099944;
    public static final int material_grey_600 = 2131099945;
    public static final int material_grey_800 = 2131099946;
    public static final int material_grey_850 = 2131099947;
    public static final int material_grey_900 = 2131099948;
    /**
     * The material_on_ and material_slider_ fields continue one apart from 2131099949 to
     * material_slider_thumb_color at 2131099964, past the blank line.
     */
    public static final int material_on_background_disabled = 2131099949;
    public static final int material_on_background_emphasis_high_type = 2131099950;
    public static final int material_on_background_emphasis_medium = 2131099951;
    public static final int material_on_primary_disabled = 2131099952;
    public static final int material_on_primary_emphasis_high_type = 2131099953;
    public static final int material_on_primary_emphasis_medium = 2131099954;
    public static final int material_on_surface_disabled = 2131099955;
    public static final int material_on_surface_emphasis_high_type = 2131099956;
    public static final int material_on_surface_emphasis_medium = 2131099957;
    public static final int material_on_surface_stroke = 2131099958;
    public static final int material_slider_active_tick_marks_color = 2131099959;
    public static final int material_slider_active_track_color = 2131099960;
    public static final int material_slider_halo_color = 2131099961;
    public static final int material_slider_inactive_tick_marks_color = 2131099962;
    public static final int material_slider_inactive_track_color = 2131099963;

    public static final int material_slider_thumb_color = 2131099964;
    /**
     * Jumps to 2131099979, leaving 2131099965 to 2131099978, fourteen values, without a field; the
     * mtrl_ block then climbs by ones across the blank lines that follow.
     */
    public static final int mtrl_bottom_nav_colored_item_tint = 2131099979;
    public static final int mtrl_bottom_nav_colored_ripple_color = 2131099980;
    public static final int mtrl_bottom_nav_item_tint = 2131099981;
    public static final int mtrl_bottom_nav_ripple_color = 2131099982;
    public static final int mtrl_btn_bg_color_selector = 2131099983;

    public static final int mtrl_btn_ripple_color = 2131099984;
    public static final int mtrl_btn_stroke_color_selector = 2131099985;
    public static final int mtrl_btn_text_btn_bg_color_selector = 2131099986;
    public static final int mtrl_btn_text_btn_ripple_color = 2131099987;
    public static final int mtrl_btn_text_color_disabled = 2131099988;
    public static final int mtrl_btn_text_color_selector = 2131099989;
    public static final int mtrl_btn_transparent_bg_color = 2131099990;
    public static final int mtrl_calendar_item_stroke_color = 2131099991;
    public static final int mtrl_calendar_selected_range = 2131099992;
    public static final int mtrl_card_view_foreground = 2131099993;

    public static final int mtrl_card_view_ripple = 2131099994;
    public static final int mtrl_chip_background_color = 2131099995;
    public static final int mtrl_chip_close_icon_tint = 2131099996;
    public static final int mtrl_chip_surface_color = 2131099997;
    public static final int mtrl_chip_text_color = 2131099998;
    public static final int mtrl_choice_chip_background_color = 2131099999;
    public static final int mtrl_choice_chip_ripple_color = 2131100000;
    public static final int mtrl_choice_chip_text_color = 2131100001;
    public static final int mtrl_error = 2131100002;
    public static final int mtrl_fab_bg_color_selector = 2131100003;

    public static final int mtrl_fab_icon_text_color_selector = 2131100004;
    public static final int mtrl_fab_ripple_color = 2131100005;
    public static final int mtrl_filled_background_color = 2131100006;
    public static final int mtrl_filled_icon_tint = 2131100007;
    public static final int mtrl_filled_stroke_color = 2131100008;
    public static final int mtrl_indicator_text_color = 2131100009;
    public static final int mtrl_navigation_item_background_color = 2131100010;
    public static final int mtrl_navigation_item_icon_tint = 2131100011;
    public static final int mtrl_navigation_item_text_color = 2131100012;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100013;

    /**
     * mtrl_on_primary_text_btn_text_color_selector above is 2131100013 and this field is
     * 2131100015, so 2131100014 has no field.
     */
    public static final int mtrl_outlined_icon_tint = 2131100015;
    public static final int mtrl_outlined_stroke_color = 2131100016;
    public static final int mtrl_popupmenu_overlay_color = 2131100017;
    public static final int mtrl_scrim_color = 2131100018;
    public static final int mtrl_tabs_colored_ripple_color = 2131100019;
    public static final int mtrl_tabs_icon_color_selector = 2131100020;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131100021;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131100022;
    public static final int mtrl_tabs_ripple_color = 2131100023;
    public static final int mtrl_text_btn_text_color_selector = 2131100024;
    public static final int mtrl_textinput_default_box_stroke_color = 2131100025;
    public static final int mtrl_textinput_disabled_color = 2131100026;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131100027;
    public static final int mtrl_textinput_focused_box_stroke_color = 2131100028;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131100029;

    /**
     * This field is 2131100030, after which network_check jumps to 2131100041, leaving the ten
     * values 2131100031 to 2131100040 unused; no_data_link then skips four more, 2131100043 to
     * 2131100046.
     */
    public static final int native_msg_solid_color = 2131100030;
    public static final int network_check = 2131100041;
    public static final int network_connect = 2131100042;

    public static final int no_data_link = 2131100047;

    /**
     * normalColor through orange take 2131100048 to 2131100056, and payresult_title after the
     * blank line skips 2131100057 to take 2131100058.
     */
    public static final int normalColor = 2131100048;
    public static final int notification_action_color_filter = 2131100049;
    public static final int notification_icon_bg_color = 2131100050;
    public static final int notification_material_background_media_default_color = 2131100051;
    /**
     * open_text, open_text_black, open_text_hint and open_text_white hold 2131100052 to
     * 2131100055. They are distinct from OpenColorText, OpenColorTextBlack and OpenColorTextHint
     * at the top of the class, which hold 2131099653, 2131099655 and 2131099657.
     */
    public static final int open_text = 2131100052;
    public static final int open_text_black = 2131100053;
    public static final int open_text_hint = 2131100054;
    public static final int open_text_white = 2131100055;
    public static final int orange = 2131100056;

    public static final int payresult_title = 2131100058;
    public static final int payresult_youhui = 2131100059;
    public static final int photo_gallery_bg = 2131100060;
    public static final int phrase_content = 2131100061;
    public static final int phrase_red = 2131100062;

    /**
     * This field is 2131100102, 40 above phrase_red's 2131100062, so the 39 values 2131100063 to
     * 2131100101 are unassigned; preference_fallback_accent_color then skips 2131100103.
     */
    public static final int plaque_background = 2131100102;

    public static final int preference_fallback_accent_color = 2131100104;
    /**
     * primaryColor, primaryDarkColor and primaryTextColor are separate from the underscore-named
     * primary_ fields below. For example, primaryDarkColor is 2131100106 while
     * primary_dark_material_dark is 2131100108.
     */
    public static final int primaryColor = 2131100105;
    public static final int primaryDarkColor = 2131100106;
    public static final int primaryTextColor = 2131100107;
    public static final int primary_dark_material_dark = 2131100108;

    public static final int primary_dark_material_light = 2131100109;
    public static final int primary_material_dark = 2131100110;
    public static final int primary_material_light = 2131100111;
    public static final int primary_text_default_material_dark = 2131100112;
    public static final int primary_text_default_material_light = 2131100113;
    public static final int primary_text_disabled_material_dark = 2131100114;
    public static final int primary_text_disabled_material_light = 2131100115;
    public static final int progress_color = 2131100116;
    public static final int progress_text_color = 2131100117;
    /**
     * purple_200, purple_500 and purple_700 are separate from OpenPurple_200, OpenPurple_500 and
     * OpenPurple_700 at the top, which hold 2131099662 to 2131099664; only the names share a
     * suffix.
     */
    public static final int purple_200 = 2131100118;
    public static final int purple_500 = 2131100119;
    public static final int purple_700 = 2131100120;

    public static final int radiobutton_themeable_attribute_color = 2131100121;
    public static final int recommend_color = 2131100122;
    public static final int red = 2131100123;
    public static final int red_f47f6f = 2131100124;
    public static final int red_f59285 = 2131100125;
    public static final int resource_item_other_color = 2131100126;
    public static final int resource_item_other_selected_color = 2131100127;
    public static final int resource_item_title_color = 2131100128;

    public static final int resource_item_title_selected_color = 2131100129;
    public static final int ripple_material_dark = 2131100130;
    public static final int ripple_material_light = 2131100131;
    public static final int search_title_color = 2131100132;
    public static final int second_title_color = 2131100133;
    public static final int secondaryColor = 2131100134;
    public static final int secondaryTextColor = 2131100135;
    public static final int secondary_text_default_material_dark = 2131100136;
    public static final int secondary_text_default_material_light = 2131100137;
    public static final int secondary_text_disabled_material_dark = 2131100138;
    public static final int secondary_text_disabled_material_light = 2131100139;
    /**
     * This field is 2131100140 and spinKit_cycle_color is 2131100143, so 2131100141 and 2131100142
     * have no field.
     */
    public static final int slide_gallery_divider_bg = 2131100140;
    public static final int spinKit_cycle_color = 2131100143;

    public static final int state_blue_color = 2131100144;
    public static final int state_green_color = 2131100145;
    public static final int state_orange_color = 2131100146;
    public static final int successColor = 2131100147;
    /**
     * The switch_thumb_ fields run from 2131100148 to 2131100153 across the blank line. Each dark
     * and light variant is its own field, one apart from the other, and neither value is computed
     * from the other.
     */
    public static final int switch_thumb_disabled_material_dark = 2131100148;
    public static final int switch_thumb_disabled_material_light = 2131100149;
    public static final int switch_thumb_material_dark = 2131100150;

    public static final int switch_thumb_material_light = 2131100151;
    public static final int switch_thumb_normal_material_dark = 2131100152;
    public static final int switch_thumb_normal_material_light = 2131100153;
    /**
     * tabColor at 2131100154 and tab_color at 2131100159 are two fields. Likewise, tabColorTextSel
     * at 2131100156 differs from tab_text_color_select at 2131100162, and tab_text_color_select2
     * is a third field at 2131100163.
     */
    public static final int tabColor = 2131100154;
    public static final int tabColorTextNor = 2131100155;
    public static final int tabColorTextSel = 2131100156;
    public static final int tab_bg_default = 2131100157;
    public static final int tab_bg_select = 2131100158;
    public static final int tab_color = 2131100159;
    public static final int tab_indicator_default = 2131100160;

    public static final int tab_text_color = 2131100161;
    public static final int tab_text_color_select = 2131100162;
    public static final int tab_text_color_select2 = 2131100163;
    public static final int tab_text_default = 2131100164;
    public static final int teal_200 = 2131100165;
    public static final int teal_700 = 2131100166;
    public static final int telephone_color = 2131100167;
    public static final int ten_color = 2131100168;
    public static final int test_mtrl_calendar_day = 2131100169;
    public static final int test_mtrl_calendar_day_selected = 2131100170;
    /**
     * text through textSecond take 2131100171 to 2131100178; text_small then jumps to 2131100182,
     * leaving 2131100179 to 2131100181 unassigned.
     */
    public static final int text = 2131100171;
    public static final int text50 = 2131100172;
    public static final int textBlack = 2131100173;
    public static final int textBlack50 = 2131100174;
    public static final int textHint = 2131100175;
    public static final int textHint50 = 2131100176;
    public static final int textRed = 2131100177;
    public static final int textSecond = 2131100178;

    public static final int text_small = 2131100182;
    public static final int text_title_default = 2131100183;
    /**
     * title_color is 2131100185, skipping 2131100184, and translucent further down skips
     * 2131100191 to take 2131100192.
     */
    public static final int title_color = 2131100185;
    public static final int tooltip_background_dark = 2131100186;
    public static final int tooltip_background_light = 2131100187;
    public static final int topic_des_color = 2131100188;
    public static final int topic_des_color_bg = 2131100189;
    public static final int topic_des_text = 2131100190;
    public static final int translucent = 2131100192;
    public static final int transparent = 2131100193;
    public static final int transparent_background = 2131100194;

    /**
     * Jumps to 2131100276 from transparent_background's 2131100194, the largest gap in the table:
     * 81 values, 2131100195 to 2131100275, have no field.
     */
    public static final int uninstall_text_color = 2131100276;
    public static final int upgrade_bottom_bg = 2131100277;
    public static final int upgrade_state = 2131100278;
    public static final int upgrade_text = 2131100279;

    public static final int wallpaper_item_image_text_black = 2131100280;
    public static final int wallpaper_item_image_text_gray = 2131100281;
    public static final int wallpaper_item_image_text_gray2 = 2131100282;
    public static final int wallpaper_title_color = 2131100283;
    public static final int warningColor = 2131100284;
    public static final int weixin_color = 2131100285;
    /**
     * Declared without an initializer and given 2131100286 in the static block, the only value
     * between weixin_color's 2131100285 and white20's 2131100287.
     */
    public static final int white;
    public static final int white20 = 2131100287;
    public static final int white50 = 2131100288;
    public static final int white_50 = 2131100289;
    public static final int white_60 = 2131100290;
    public static final int white_70 = 2131100291;
    public static final int white_87 = 2131100292;
    /**
     * yellow at 2131100293 is the largest value; every value in the table lies between 2131099650
     * and this one, well below Integer.MAX_VALUE of 2147483647, so each fits in int.
     */
    public static final int yellow = 2131100293;

    // These two are assigned here, so they are not compile-time constants.
    static {
        // Reading this field or white from another class loads it at run time and triggers
        // initialization of this class. The other fields are inlined by javac, so a change to one
        // of them reaches a caller only when that caller is recompiled. Neither of these two can
        // be used as a switch case label or an annotation element value.
        common_default_tv_color = 2131099801;
        // The order of these two assignments does not matter, since neither depends on the other
        // and nothing else in the class reads them during initialization.
        white = 2131100286;
    }

}
