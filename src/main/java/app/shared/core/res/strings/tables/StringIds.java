/*
 * Maps each name to a fixed int identifier using public static final int fields and nothing else.
 * There are no methods, and no instance is ever needed because every member is static. Most fields
 * get their value from a literal initializer. That makes them compile-time constants, which the
 * compiler copies into any class that reads them, so those reads never touch this class at run
 * time. Four fields are declared blank and filled in by the static block at the end, so their
 * values are fetched from this class when used, and the first such fetch runs that block. Across
 * the whole table the values rise strictly in declaration order, with gaps, so no two names share
 * a value.
 */
package app.shared.core.res.strings;

/**
 * Changing a literal value here does not reach classes already compiled against the old value,
 * since the compiler copied the number into them. Those classes keep the stale number until they
 * are rebuilt. Only the four fields set in the static block avoid this.
 */
public final class StringIds {
    /**
     * The capitalised name sorts ahead of every lowercase name because uppercase letters come
     * first in character order. Its value 2131886081 is the smallest in the table, and the next
     * entry is 15 higher at 2131886096.
     */
    public static final int AppCallback = 2131886081;
    /**
     * From here down to abc_toolbar_collapse_description the values step by exactly one, from
     * 2131886096 through 2131886122, which gives 27 consecutive identifiers.
     */
    public static final int abc_action_bar_home_description = 2131886096;
    public static final int abc_action_bar_up_description = 2131886097;
    public static final int abc_action_menu_overflow_description = 2131886098;
    public static final int abc_action_mode_done = 2131886099;
    public static final int abc_activity_chooser_view_see_all = 2131886100;
    public static final int abc_activitychooserview_choose_application = 2131886101;
    public static final int abc_capital_off = 2131886102;
    public static final int abc_capital_on = 2131886103;
    public static final int abc_menu_alt_shortcut_label = 2131886104;
    public static final int abc_menu_ctrl_shortcut_label = 2131886105;
    public static final int abc_menu_delete_shortcut_label = 2131886106;
    public static final int abc_menu_enter_shortcut_label = 2131886107;
    public static final int abc_menu_function_shortcut_label = 2131886108;
    public static final int abc_menu_meta_shortcut_label = 2131886109;
    public static final int abc_menu_shift_shortcut_label = 2131886110;
    public static final int abc_menu_space_shortcut_label = 2131886111;
    public static final int abc_menu_sym_shortcut_label = 2131886112;
    public static final int abc_prepend_shortcut_label = 2131886113;
    public static final int abc_search_hint = 2131886114;
    public static final int abc_searchview_description_clear = 2131886115;
    public static final int abc_searchview_description_query = 2131886116;
    public static final int abc_searchview_description_search = 2131886117;
    public static final int abc_searchview_description_submit = 2131886118;
    public static final int abc_searchview_description_voice = 2131886119;
    public static final int abc_shareactionprovider_share_with = 2131886120;
    public static final int abc_shareactionprovider_share_with_application = 2131886121;
    public static final int abc_toolbar_collapse_description = 2131886122;
    /**
     * The run breaks here: 2131886123 is held by no name in this table. Code must therefore not
     * assume that every number between two neighbouring fields maps to a field.
     */
    public static final int age_appropriate_tips_title = 2131886124;
    public static final int age_limit_tips = 2131886125;
    public static final int ageing_old = 2131886126;
    public static final int androidx_startup = 2131886127;
    public static final int app_already_up_to_date_tx = 2131886128;
    public static final int app_copy_complete_tx = 2131886129;
    public static final int app_done_tx = 2131886130;
    public static final int app_more_info_tx = 2131886131;
    public static final int app_name = 2131886132;
    public static final int app_privacy_policy_tx = 2131886135;
    public static final int app_settings_tx = 2131886136;
    public static final int app_terms_of_service_tx = 2131886137;
    public static final int app_vip_desc_1_tx = 2131886139;
    public static final int app_vip_desc_2_tx = 2131886140;
    public static final int app_vip_subscribe_tx = 2131886141;
    public static final int app_vip_title_tx = 2131886142;
    public static final int appbar_scrolling_view_behavior = 2131886143;
    public static final int approve_content = 2131886144;
    public static final int approve_ok = 2131886145;
    public static final int approve_title = 2131886146;
    public static final int back_child = 2131886147;
    public static final int base_loading_tx = 2131886148;
    public static final int bottom_sheet_behavior = 2131886149;
    /**
     * 2131886150 is skipped before this group, so the four brvah_ fields take 2131886151 through
     * 2131886154 while bottom_sheet_behavior above holds 2131886149.
     */
    public static final int brvah_load_complete = 2131886151;
    public static final int brvah_load_end = 2131886152;
    public static final int brvah_load_failed = 2131886153;
    public static final int brvah_loading = 2131886154;
    public static final int cartoo_face = 2131886158;
    public static final int change_bg_all_photo_tx = 2131886159;
    public static final int change_bg_exit_tip1 = 2131886160;
    public static final int change_bg_exit_tip2 = 2131886161;
    public static final int change_gender = 2131886162;
    public static final int character_counter_content_description = 2131886163;
    public static final int character_counter_overflowed_content_description = 2131886164;
    public static final int character_counter_pattern = 2131886165;
    public static final int chip_text = 2131886166;
    public static final int choose_image = 2131886167;
    public static final int clear_text_end_icon_content_description = 2131886168;
    public static final int common_cancel_tx = 2131886175;
    public static final int common_header_title = 2131886176;
    /**
     * Declared without an initializer, so this is not a constant variable. Its value 2131886177 is
     * set in the static block and fits between common_header_title at 2131886176 and
     * common_moment_tx at 2131886178. Code that reads it fetches the field at run time, and the
     * first such read initializes this class.
     */
    public static final int common_loading_tx;
    public static final int common_moment_tx = 2131886178;
    public static final int common_more_info_tx = 2131886179;
    /**
     * Like common_loading_tx, this is blank here and set later, to 2131886180, just after
     * common_more_info_tx at 2131886179. Because it is not a constant expression, it cannot be
     * used as a case label in a switch or as an annotation element value.
     */
    public static final int common_save_failed_tx;
    /**
     * Set to 2131886181 in the static block. That keeps it between common_save_failed_tx at
     * 2131886180 and common_save_tx at 2131886182, so the ascending order holds even though the
     * number is not written here.
     */
    public static final int common_save_success_tx;
    public static final int common_save_tx = 2131886182;
    public static final int confirm = 2131886183;
    public static final int copy = 2131886184;
    public static final int default_filedownloader_notification_content = 2131886186;
    public static final int default_filedownloader_notification_title = 2131886187;
    public static final int empty_btn_tx = 2131886195;
    /**
     * Blank like the three common_ fields above and set to 2131886196, between empty_btn_tx at
     * 2131886195 and error_icon_content_description at 2131886198. No name here holds 2131886197.
     */
    public static final int empty_default_err_tips;
    public static final int error_icon_content_description = 2131886198;
    /**
     * The exo_ fields run unbroken from 2131886199 to 2131886249, one name per number, for 51
     * entries in all.
     */
    public static final int exo_controls_cc_disabled_description = 2131886199;
    public static final int exo_controls_cc_enabled_description = 2131886200;
    public static final int exo_controls_custom_playback_speed = 2131886201;
    public static final int exo_controls_fastforward_description = 2131886202;
    public static final int exo_controls_fullscreen_enter_description = 2131886203;
    public static final int exo_controls_fullscreen_exit_description = 2131886204;
    public static final int exo_controls_hide = 2131886205;
    public static final int exo_controls_next_description = 2131886206;
    public static final int exo_controls_overflow_hide_description = 2131886207;
    public static final int exo_controls_overflow_show_description = 2131886208;
    public static final int exo_controls_pause_description = 2131886209;
    public static final int exo_controls_play_description = 2131886210;
    public static final int exo_controls_playback_speed = 2131886211;
    public static final int exo_controls_playback_speed_normal = 2131886212;
    public static final int exo_controls_previous_description = 2131886213;
    public static final int exo_controls_repeat_all_description = 2131886214;
    public static final int exo_controls_repeat_off_description = 2131886215;
    public static final int exo_controls_repeat_one_description = 2131886216;
    public static final int exo_controls_rewind_description = 2131886217;
    public static final int exo_controls_seek_bar_description = 2131886218;
    public static final int exo_controls_settings_description = 2131886219;
    public static final int exo_controls_show = 2131886220;
    public static final int exo_controls_shuffle_off_description = 2131886221;
    public static final int exo_controls_shuffle_on_description = 2131886222;
    public static final int exo_controls_stop_description = 2131886223;
    public static final int exo_controls_time_placeholder = 2131886224;
    public static final int exo_controls_vr_description = 2131886225;
    public static final int exo_download_completed = 2131886226;
    public static final int exo_download_description = 2131886227;
    public static final int exo_download_downloading = 2131886228;
    public static final int exo_download_failed = 2131886229;
    public static final int exo_download_notification_channel_name = 2131886230;
    public static final int exo_download_removing = 2131886231;
    public static final int exo_item_list = 2131886232;
    public static final int exo_track_bitrate = 2131886233;
    public static final int exo_track_mono = 2131886234;
    public static final int exo_track_resolution = 2131886235;
    public static final int exo_track_role_alternate = 2131886236;
    public static final int exo_track_role_closed_captions = 2131886237;
    public static final int exo_track_role_commentary = 2131886238;
    public static final int exo_track_role_supplementary = 2131886239;
    public static final int exo_track_selection_auto = 2131886240;
    public static final int exo_track_selection_none = 2131886241;
    public static final int exo_track_selection_title_audio = 2131886242;
    public static final int exo_track_selection_title_text = 2131886243;
    public static final int exo_track_selection_title_video = 2131886244;
    public static final int exo_track_stereo = 2131886245;
    public static final int exo_track_surround = 2131886246;
    public static final int exo_track_surround_5_point_1 = 2131886247;
    public static final int exo_track_surround_7_point_1 = 2131886248;
    public static final int exo_track_unknown = 2131886249;
    /**
     * The unbroken run continues from the exo_ block through face_to_mark at 2131886256, after
     * which 2131886257 to 2131886259 go unused.
     */
    public static final int expand_button_title = 2131886250;
    public static final int exposed_dropdown_menu_content_description = 2131886251;
    public static final int fab_transformation_scrim_behavior = 2131886252;
    public static final int fab_transformation_sheet_behavior = 2131886253;
    public static final int face_move_to_mark = 2131886254;
    public static final int face_no_permission = 2131886255;
    public static final int face_to_mark = 2131886256;
    public static final int fusion_start_making_tx = 2131886260;
    public static final int get_award_err = 2131886265;
    public static final int hide_bottom_view_on_scroll_behavior = 2131886266;
    public static final int icon_content_description = 2131886268;
    public static final int item_view_role_description = 2131886269;
    /**
     * Values jump from 2131886269 on the line above to 2131886303 here, a gap of 34. A field's
     * position in this file therefore says nothing about the distance between its value and its
     * neighbour's.
     */
    public static final int libcommon_dialog_award_tx = 2131886303;
    public static final int libcommon_more_info_tx = 2131886304;
    public static final int loading_back_tips_sub_title = 2131886305;
    public static final int loading_check_face_tips_sub_title = 2131886306;
    public static final int loading_check_face_tips_title = 2131886307;
    public static final int loading_empty = 2131886308;
    public static final int loading_error = 2131886309;
    public static final int loading_error2 = 2131886310;
    public static final int loading_loading = 2131886311;
    public static final int lsEmpty = 2131886314;
    public static final int lsError = 2131886315;
    public static final int magic_camera_add_to_face = 2131886316;
    public static final int magic_camera_guide_tx = 2131886317;
    public static final int magic_camera_limit_access_forever_tx = 2131886318;
    public static final int magic_camera_limit_access_once_failed_tx = 2131886319;
    public static final int magic_camera_limit_access_once_tx = 2131886320;
    public static final int magic_camera_limit_access_tx = 2131886321;
    public static final int magic_camera_reward_tx = 2131886322;
    public static final int magic_cancel_btn_tips = 2131886323;
    public static final int magic_save_gallery = 2131886324;
    public static final int magic_sure_btn_tips = 2131886325;
    public static final int magic_wallpaper_recommend_tx = 2131886326;
    /**
     * Another gap: magic_wallpaper_recommend_tx holds 2131886326 and this field 2131886345, so 18
     * numbers between them belong to no field here.
     */
    public static final int marquee_texts = 2131886345;
    public static final int material_slider_range_end = 2131886352;
    public static final int material_slider_range_start = 2131886353;
    /**
     * From this field at 2131886384 down to network_cnn_err at 2131886423, every number is used
     * exactly once, for 40 fields.
     */
    public static final int model_picture_title = 2131886384;
    public static final int mtrl_badge_numberless_content_description = 2131886385;
    public static final int mtrl_chip_close_icon_content_description = 2131886386;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131886387;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131886388;
    public static final int mtrl_picker_a11y_next_month = 2131886389;
    public static final int mtrl_picker_a11y_prev_month = 2131886390;
    public static final int mtrl_picker_announce_current_selection = 2131886391;
    public static final int mtrl_picker_cancel = 2131886392;
    public static final int mtrl_picker_confirm = 2131886393;
    public static final int mtrl_picker_date_header_selected = 2131886394;
    public static final int mtrl_picker_date_header_title = 2131886395;
    public static final int mtrl_picker_date_header_unselected = 2131886396;
    public static final int mtrl_picker_day_of_week_column_header = 2131886397;
    public static final int mtrl_picker_invalid_format = 2131886398;
    public static final int mtrl_picker_invalid_format_example = 2131886399;
    public static final int mtrl_picker_invalid_format_use = 2131886400;
    public static final int mtrl_picker_invalid_range = 2131886401;
    public static final int mtrl_picker_navigate_to_year_description = 2131886402;
    public static final int mtrl_picker_out_of_range = 2131886403;
    public static final int mtrl_picker_range_header_only_end_selected = 2131886404;
    public static final int mtrl_picker_range_header_only_start_selected = 2131886405;
    public static final int mtrl_picker_range_header_selected = 2131886406;
    public static final int mtrl_picker_range_header_title = 2131886407;
    public static final int mtrl_picker_range_header_unselected = 2131886408;
    public static final int mtrl_picker_save = 2131886409;
    public static final int mtrl_picker_text_input_date_hint = 2131886410;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131886411;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131886412;
    public static final int mtrl_picker_text_input_day_abbr = 2131886413;
    public static final int mtrl_picker_text_input_month_abbr = 2131886414;
    public static final int mtrl_picker_text_input_year_abbr = 2131886415;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131886416;
    public static final int mtrl_picker_toggle_to_day_selection = 2131886417;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131886418;
    public static final int mtrl_picker_toggle_to_year_selection = 2131886419;
    public static final int multi_day = 2131886420;
    public static final int multi_month = 2131886421;
    public static final int multi_week = 2131886422;
    public static final int network_cnn_err = 2131886423;
    /**
     * A second unbroken run starts here at 2131886425 and ends at path_password_strike_through at
     * 2131886464, again 40 fields with no gaps.
     */
    public static final int not_set = 2131886425;
    public static final int open_about_contact_details = 2131886426;
    public static final int open_cs_close_24h_summary = 2131886427;
    public static final int open_cs_close_24h_title = 2131886428;
    public static final int open_cs_close_forever_summary = 2131886429;
    public static final int open_cs_close_forever_title = 2131886430;
    public static final int open_cs_title = 2131886431;
    public static final int open_key_cs_close_24h = 2131886432;
    public static final int open_key_cs_close_forever = 2131886433;
    public static final int open_key_cs_more_settings = 2131886434;
    public static final int open_key_lsc_news_close_24h = 2131886435;
    public static final int open_key_lsc_news_close_forever = 2131886436;
    public static final int open_key_lsc_news_more_settings = 2131886437;
    public static final int open_lsc_news_close_24h_summary = 2131886438;
    public static final int open_lsc_news_close_24h_title = 2131886439;
    public static final int open_lsc_news_close_forever_summary = 2131886440;
    public static final int open_lsc_news_close_forever_title = 2131886441;
    public static final int open_lsc_news_title = 2131886442;
    public static final int open_more_settings = 2131886443;
    /**
     * All desc entries come before all name entries, so a desc field and the name field with the
     * same suffix are three apart; for example, open_perm_desc_cunchu is 2131886444 and
     * open_perm_name_cunchu is 2131886447. Code that pairs them should go by name, because the
     * offset would change if an entry were added to either group.
     */
    public static final int open_perm_desc_cunchu = 2131886444;
    public static final int open_perm_desc_shebei = 2131886445;
    public static final int open_perm_desc_weizhi = 2131886446;
    public static final int open_perm_name_cunchu = 2131886447;
    public static final int open_perm_name_shebei = 2131886448;
    public static final int open_perm_name_weizhi = 2131886449;
    public static final int open_privacy_policy_tx = 2131886450;
    public static final int open_terms_of_service_tx = 2131886451;
    public static final int open_welcome_confirm_msg = 2131886452;
    public static final int open_welcome_confirm_ok = 2131886453;
    public static final int open_welcome_confirm_title = 2131886454;
    public static final int open_welcome_continue = 2131886455;
    public static final int open_welcome_continue_hint = 2131886456;
    public static final int open_welcome_continue_hint2 = 2131886457;
    public static final int open_welcome_disagree = 2131886458;
    public static final int open_welcome_perm_req = 2131886459;
    public static final int password_toggle_content_description = 2131886460;
    public static final int path_password_eye = 2131886461;
    public static final int path_password_eye_mask_strike_through = 2131886462;
    public static final int path_password_eye_mask_visible = 2131886463;
    public static final int path_password_strike_through = 2131886464;
    public static final int permission_des_txt = 2131886466;
    public static final int photo_title = 2131886467;
    /**
     * The value jumps by 65, from photo_title at 2131886467 to 2131886532 here.
     */
    public static final int pipe__code_ver = 2131886532;
    /**
     * The pref_key_ fields fill 2131886539 through 2131886552 with no gaps, 14 entries.
     */
    public static final int pref_key_enable_background_play = 2131886539;
    public static final int pref_key_enable_detached_surface_texture = 2131886540;
    public static final int pref_key_enable_no_view = 2131886541;
    public static final int pref_key_enable_surface_view = 2131886542;
    public static final int pref_key_enable_texture_view = 2131886543;
    public static final int pref_key_last_directory = 2131886544;
    public static final int pref_key_media_codec_handle_resolution_change = 2131886545;
    public static final int pref_key_pixel_format = 2131886546;
    public static final int pref_key_player = 2131886547;
    public static final int pref_key_using_android_player = 2131886548;
    public static final int pref_key_using_media_codec = 2131886549;
    public static final int pref_key_using_media_codec_auto_rotate = 2131886550;
    public static final int pref_key_using_mediadatasource = 2131886551;
    public static final int pref_key_using_opensl_es = 2131886552;
    /**
     * Summaries follow directly after the keys. pref_key_enable_background_play is 2131886539 and
     * pref_summary_enable_background_play is 2131886553, a difference of 14, but a summary exists
     * for only some keys, so that offset does not hold across the group.
     */
    public static final int pref_summary_enable_background_play = 2131886553;
    public static final int pref_summary_media_codec_handle_resolution_change = 2131886554;
    public static final int pref_summary_using_android_player = 2131886555;
    public static final int pref_summary_using_media_codec = 2131886556;
    public static final int pref_summary_using_media_codec_auto_rotate = 2131886557;
    public static final int pref_summary_using_opensl_es = 2131886558;
    /**
     * Titles begin at 2131886559. pref_title_enable_background_play is therefore 20 above its key
     * at 2131886539 and 6 above its summary at 2131886553. Related key, summary and title fields
     * sit in separate blocks rather than next to each other.
     */
    public static final int pref_title_enable_background_play = 2131886559;
    public static final int pref_title_media_codec_handle_resolution_change = 2131886560;
    public static final int pref_title_player = 2131886561;
    public static final int pref_title_using_android_player = 2131886562;
    public static final int pref_title_using_media_codec = 2131886563;
    public static final int pref_title_using_media_codec_auto_rotate = 2131886564;
    public static final int pref_title_using_opensl_es = 2131886565;
    public static final int preference_copied = 2131886566;
    /**
     * Values jump from preference_copied at 2131886566 to 2131886602 here, a gap of 36.
     */
    public static final int reissue_click_tx = 2131886602;
    public static final int result_fail_tips = 2131886603;
    public static final int result_save_fail_tips = 2131886604;
    public static final int result_save_suc_tips = 2131886605;
    public static final int rm_common_toolbar_back = 2131886606;
    public static final int search_menu_title = 2131886609;
    public static final int single_day = 2131886610;
    public static final int single_month = 2131886611;
    public static final int single_week = 2131886612;
    public static final int single_year = 2131886613;
    /**
     * single_year holds 2131886613 and this field 2131886633, so 19 numbers between them are
     * unused in this table.
     */
    public static final int status_bar_notification_info_overflow = 2131886633;
    public static final int summary_collapsed_preference_list = 2131886634;
    public static final int tab_act = 2131886641;
    public static final int tab_main = 2131886642;
    public static final int tab_news = 2131886643;
    public static final int tab_video = 2131886644;
    public static final int toast_message = 2131886646;
    /**
     * The largest gap in the table falls here: toast_message holds 2131886646 and this field
     * 2131886786, a jump of 140. The txt_ fields then run one apart up to 2131886794.
     */
    public static final int txt_dian = 2131886786;
    public static final int txt_dxzfsb = 2131886787;
    public static final int txt_goumai = 2131886788;
    public static final int txt_kfdh = 2131886789;
    public static final int txt_logout_content1 = 2131886790;
    public static final int txt_logout_content2 = 2131886791;
    public static final int txt_logout_title1 = 2131886792;
    public static final int txt_logout_title2 = 2131886793;
    public static final int txt_youhui = 2131886794;
    /**
     * 2131886795 through 2131886801 go unused before this pair, which takes 2131886802 and
     * 2131886803.
     */
    public static final int v7_preference_off = 2131886802;
    public static final int v7_preference_on = 2131886803;
    public static final int verified_notify_confirm = 2131886804;
    public static final int verified_notify_content = 2131886805;
    public static final int verified_notify_title = 2131886806;
    public static final int verified_notify_title_huawei = 2131886807;
    /**
     * Placed after the verified_notify_ fields and valued 2131886808, one above the last of them.
     * Values in this table follow declaration order, not the alphabetical order of names.
     */
    public static final int evtevel_health_msg1 = 2131886808;
    public static final int evtevel_health_msg2 = 2131886809;
    public static final int evtevel_health_title = 2131886810;
    /**
     * 2131886811 is skipped, so the web_ fields hold 2131886812 to 2131886814. web_retry's
     * 2131886814 is the highest value in the table.
     */
    public static final int web_error_hint1 = 2131886812;
    public static final int web_error_hint2 = 2131886813;
    public static final int web_retry = 2131886814;

    // Assigned here so these values are not inlined as compile-time constants.
    static {
        // The block runs once, when the class is initialized. Reading any of the literal-valued
        // fields above does not trigger initialization, but the first read of one of these four
        // does. Java requires each blank static final to be assigned exactly once here, so leaving
        // one out or assigning one twice fails to compile.
        common_loading_tx = 2131886177;
        // This must be assigned in this block and nowhere else. A static final cannot be assigned
        // from a method or constructor, so moving this line out of the block is rejected by the
        // compiler.
        common_save_failed_tx = 2131886180;
        // The order of these assignments does not matter, since each one stores a literal and none
        // reads another field of this class.
        common_save_success_tx = 2131886181;
        // This is the last of the four blank fields. The others in the table are constants, so
        // changing any of them requires rebuilding the classes that read them, while changing this
        // number does not.
        empty_default_err_tips = 2131886196;
    }
}
