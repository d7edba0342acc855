/*
 * Maps 341 names to int values, each held in a public static final field, with no methods and no
 * per-instance state. Callers read a field by its name and pass the int on; nothing in this class
 * turns a number back into a name or text. Most fields get their value inline, which makes them
 * constant variables that javac copies into every class reading them. Three are blank finals
 * filled in by the static block at the end, so those are read from this class at run time. Every
 * value has the high half 0x7f12, and the values rise strictly from the first declaration to the
 * last.
 */
package app.resource.strings;

/**
 * final blocks subclassing. No constructor is declared, so Java supplies a public no-argument one,
 * but an instance would hold nothing because every member is static.
 */
public final class StringResources {
    /**
     * AppCallback holds the lowest value, 0x7f120001, and the next field jumps to 0x7f120010. Gaps
     * like this recur all through the list, so a field's value cannot be worked out from its
     * position: the second field is 0x10, not 0x02.
     */
    public static final int AppCallback=0x7f120001;
    /**
     * Because this is a constant variable, a class that reads abc_action_bar_home_description gets
     * 0x7f120010 compiled into its own bytecode. Changing the number here has no effect on that
     * class until it is recompiled too.
     */
    public static final int abc_action_bar_home_description=0x7f120010;
    public static final int abc_action_bar_up_description=0x7f120011;
    public static final int abc_action_menu_overflow_description=0x7f120012;
    public static final int abc_action_mode_done=0x7f120013;
    public static final int abc_activity_chooser_view_see_all=0x7f120014;
    public static final int abc_activitychooserview_choose_application=0x7f120015;
    public static final int abc_capital_off=0x7f120016;
    public static final int abc_capital_on=0x7f120017;
    public static final int abc_menu_alt_shortcut_label=0x7f120018;
    public static final int abc_menu_ctrl_shortcut_label=0x7f120019;
    public static final int abc_menu_delete_shortcut_label=0x7f12001a;
    public static final int abc_menu_enter_shortcut_label=0x7f12001b;
    public static final int abc_menu_function_shortcut_label=0x7f12001c;
    public static final int abc_menu_meta_shortcut_label=0x7f12001d;
    public static final int abc_menu_shift_shortcut_label=0x7f12001e;
    public static final int abc_menu_space_shortcut_label=0x7f12001f;
    public static final int abc_menu_sym_shortcut_label=0x7f120020;
    public static final int abc_prepend_shortcut_label=0x7f120021;
    public static final int abc_search_hint=0x7f120022;
    public static final int abc_searchview_description_clear=0x7f120023;
    public static final int abc_searchview_description_query=0x7f120024;
    public static final int abc_searchview_description_search=0x7f120025;
    public static final int abc_searchview_description_submit=0x7f120026;
    public static final int abc_searchview_description_voice=0x7f120027;
    public static final int abc_shareactionprovider_share_with=0x7f120028;
    public static final int abc_shareactionprovider_share_with_application=0x7f120029;
    public static final int abc_toolbar_collapse_description=0x7f12002a;
    public static final int age_appropriate_tips_title=0x7f12002c;
    public static final int age_limit_tips=0x7f12002d;
    public static final int ageing_old=0x7f12002e;
    public static final int androidx_startup=0x7f12002f;
    public static final int app_already_up_to_date_tx=0x7f120030;
    public static final int app_copy_complete_tx=0x7f120031;
    public static final int app_done_tx=0x7f120032;
    public static final int app_more_info_tx=0x7f120033;
    public static final int app_name=0x7f120034;
    public static final int app_privacy_policy_tx=0x7f120037;
    public static final int app_settings_tx=0x7f120038;
    public static final int app_terms_of_service_tx=0x7f120039;
    public static final int app_vip_desc_1_tx=0x7f12003b;
    public static final int app_vip_desc_2_tx=0x7f12003c;
    public static final int app_vip_subscribe_tx=0x7f12003d;
    public static final int app_vip_title_tx=0x7f12003e;
    public static final int appbar_scrolling_view_behavior=0x7f12003f;
    public static final int approve_content=0x7f120040;
    public static final int approve_ok=0x7f120041;
    public static final int approve_title=0x7f120042;
    public static final int back_child=0x7f120043;
    public static final int base_loading_tx=0x7f120044;
    public static final int bottom_sheet_behavior=0x7f120045;
    public static final int brvah_load_complete=0x7f120047;
    public static final int brvah_load_end=0x7f120048;
    public static final int brvah_load_failed=0x7f120049;
    public static final int brvah_loading=0x7f12004a;
    public static final int cartoo_face=0x7f12004e;
    public static final int change_bg_all_photo_tx=0x7f12004f;
    public static final int change_bg_exit_tip1=0x7f120050;
    public static final int change_bg_exit_tip2=0x7f120051;
    public static final int change_gender=0x7f120052;
    public static final int character_counter_content_description=0x7f120053;
    public static final int character_counter_overflowed_content_description=0x7f120054;
    public static final int character_counter_pattern=0x7f120055;
    public static final int chip_text=0x7f120056;
    public static final int choose_image=0x7f120057;
    public static final int clear_text_end_icon_content_description=0x7f120058;
    /**
     * Constant variables like this one can serve as switch case labels and annotation element
     * values. The three blank finals among the emoji fields below cannot.
     */
    public static final int common_cancel_tx=0x7f12005f;
    public static final int common_header_title=0x7f120060;
    public static final int common_loading_tx=0x7f120061;
    public static final int common_moment_tx=0x7f120062;
    public static final int common_more_info_tx=0x7f120063;
    public static final int common_save_failed_tx=0x7f120064;
    public static final int common_save_success_tx=0x7f120065;
    public static final int common_save_tx=0x7f120066;
    public static final int confirm=0x7f120067;
    public static final int copy=0x7f120068;
    public static final int default_filedownloader_notification_content=0x7f12006a;
    public static final int default_filedownloader_notification_title=0x7f12006b;
    /**
     * Blank final with no initializer. The compiler requires the static block to assign it exactly
     * once, so deleting its assignment there, or adding a second one, fails to compile. Its value,
     * 0x7f12006d, keeps the ascending run between default_filedownloader_notification_title
     * (0x7f12006b) and emoji_save_tx (0x7f12006f).
     */
    public static final int emoji_already_reach_end_tx;
    /**
     * Also blank, and set to 0x7f12006e in the static block. Since it is not a constant variable,
     * a switch with case emoji_load_more_tx: would not compile, while a case on emoji_save_tx just
     * below would.
     */
    public static final int emoji_load_more_tx;
    /**
     * Unlike the blank finals on either side, this field is a constant variable. Reading it
     * therefore does not by itself cause StringResources to be initialized, and its value
     * 0x7f12006f is fixed into the reading class at compile time.
     */
    public static final int emoji_save_tx=0x7f12006f;
    /**
     * A blank final like the two above. The assignments in the static block follow the declaration
     * order here, but Java only requires each to be assigned once in that block, not in any
     * particular order.
     */
    public static final int emoji_saved_tx;
    public static final int emoji_send_to_wx_tx=0x7f120071;
    public static final int emoji_title_tx=0x7f120072;
    public static final int empty_btn_tx=0x7f120073;
    public static final int empty_default_err_tips=0x7f120074;
    public static final int error_icon_content_description=0x7f120076;
    public static final int exo_controls_cc_disabled_description=0x7f120077;
    public static final int exo_controls_cc_enabled_description=0x7f120078;
    public static final int exo_controls_custom_playback_speed=0x7f120079;
    public static final int exo_controls_fastforward_description=0x7f12007a;
    public static final int exo_controls_fullscreen_enter_description=0x7f12007b;
    public static final int exo_controls_fullscreen_exit_description=0x7f12007c;
    public static final int exo_controls_hide=0x7f12007d;
    public static final int exo_controls_next_description=0x7f12007e;
    public static final int exo_controls_overflow_hide_description=0x7f12007f;
    public static final int exo_controls_overflow_show_description=0x7f120080;
    public static final int exo_controls_pause_description=0x7f120081;
    public static final int exo_controls_play_description=0x7f120082;
    public static final int exo_controls_playback_speed=0x7f120083;
    public static final int exo_controls_playback_speed_normal=0x7f120084;
    public static final int exo_controls_previous_description=0x7f120085;
    public static final int exo_controls_repeat_all_description=0x7f120086;
    public static final int exo_controls_repeat_off_description=0x7f120087;
    public static final int exo_controls_repeat_one_description=0x7f120088;
    public static final int exo_controls_rewind_description=0x7f120089;
    public static final int exo_controls_seek_bar_description=0x7f12008a;
    public static final int exo_controls_settings_description=0x7f12008b;
    public static final int exo_controls_show=0x7f12008c;
    public static final int exo_controls_shuffle_off_description=0x7f12008d;
    public static final int exo_controls_shuffle_on_description=0x7f12008e;
    public static final int exo_controls_stop_description=0x7f12008f;
    public static final int exo_controls_time_placeholder=0x7f120090;
    public static final int exo_controls_vr_description=0x7f120091;
    public static final int exo_download_completed=0x7f120092;
    public static final int exo_download_description=0x7f120093;
    public static final int exo_download_downloading=0x7f120094;
    public static final int exo_download_failed=0x7f120095;
    public static final int exo_download_notification_channel_name=0x7f120096;
    public static final int exo_download_removing=0x7f120097;
    public static final int exo_item_list=0x7f120098;
    public static final int exo_track_bitrate=0x7f120099;
    public static final int exo_track_mono=0x7f12009a;
    public static final int exo_track_resolution=0x7f12009b;
    public static final int exo_track_role_alternate=0x7f12009c;
    public static final int exo_track_role_closed_captions=0x7f12009d;
    public static final int exo_track_role_commentary=0x7f12009e;
    public static final int exo_track_role_supplementary=0x7f12009f;
    public static final int exo_track_selection_auto=0x7f1200a0;
    public static final int exo_track_selection_none=0x7f1200a1;
    public static final int exo_track_selection_title_audio=0x7f1200a2;
    public static final int exo_track_selection_title_text=0x7f1200a3;
    public static final int exo_track_selection_title_video=0x7f1200a4;
    public static final int exo_track_stereo=0x7f1200a5;
    public static final int exo_track_surround=0x7f1200a6;
    public static final int exo_track_surround_5_point_1=0x7f1200a7;
    public static final int exo_track_surround_7_point_1=0x7f1200a8;
    public static final int exo_track_unknown=0x7f1200a9;
    public static final int expand_button_title=0x7f1200aa;
    public static final int exposed_dropdown_menu_content_description=0x7f1200ab;
    public static final int fab_transformation_scrim_behavior=0x7f1200ac;
    public static final int fab_transformation_sheet_behavior=0x7f1200ad;
    public static final int face_move_to_mark=0x7f1200ae;
    public static final int face_no_permission=0x7f1200af;
    public static final int face_to_mark=0x7f1200b0;
    public static final int fusion_start_making_tx=0x7f1200b4;
    public static final int get_award_err=0x7f1200b9;
    public static final int hide_bottom_view_on_scroll_behavior=0x7f1200ba;
    public static final int icon_content_description=0x7f1200bc;
    public static final int item_view_role_description=0x7f1200bd;
    /**
     * The value jumps from 0x7f1200bd to 0x7f1200df here, a gap of 34. Neighbouring names do not
     * have consecutive numbers, so any lookup that steps through values by one will hit numbers
     * that no field holds.
     */
    public static final int libcommon_dialog_award_tx=0x7f1200df;
    public static final int libcommon_more_info_tx=0x7f1200e0;
    public static final int loading_back_tips_sub_title=0x7f1200e1;
    public static final int loading_check_face_tips_sub_title=0x7f1200e2;
    public static final int loading_check_face_tips_title=0x7f1200e3;
    public static final int loading_empty=0x7f1200e4;
    public static final int loading_error=0x7f1200e5;
    public static final int loading_error2=0x7f1200e6;
    public static final int loading_loading=0x7f1200e7;
    /**
     * Mixed-case names such as lsEmpty sit among snake_case ones, but position still follows the
     * value. So lsEmpty (0x7f1200ea) comes after loading_loading (0x7f1200e7), with 0xe8 and 0xe9
     * held by no field.
     */
    public static final int lsEmpty=0x7f1200ea;
    public static final int lsError=0x7f1200eb;
    public static final int magic_camera_add_to_face=0x7f1200ec;
    public static final int magic_camera_guide_tx=0x7f1200ed;
    public static final int magic_camera_limit_access_forever_tx=0x7f1200ee;
    public static final int magic_camera_limit_access_once_failed_tx=0x7f1200ef;
    public static final int magic_camera_limit_access_once_tx=0x7f1200f0;
    public static final int magic_camera_limit_access_tx=0x7f1200f1;
    public static final int magic_camera_reward_tx=0x7f1200f2;
    public static final int magic_cancel_btn_tips=0x7f1200f3;
    public static final int magic_save_gallery=0x7f1200f4;
    public static final int magic_sure_btn_tips=0x7f1200f5;
    public static final int magic_wallpaper_recommend_tx=0x7f1200f6;
    /**
     * Another break in the sequence: from 0x7f1200f6 on the line above to 0x7f120109 here, 19
     * apart.
     */
    public static final int marquee_texts=0x7f120109;
    public static final int material_slider_range_end=0x7f120110;
    public static final int material_slider_range_start=0x7f120111;
    public static final int model_picture_title=0x7f120130;
    public static final int mtrl_badge_numberless_content_description=0x7f120131;
    public static final int mtrl_chip_close_icon_content_description=0x7f120132;
    public static final int mtrl_exceed_max_badge_number_content_description=0x7f120133;
    public static final int mtrl_exceed_max_badge_number_suffix=0x7f120134;
    public static final int mtrl_picker_a11y_next_month=0x7f120135;
    public static final int mtrl_picker_a11y_prev_month=0x7f120136;
    public static final int mtrl_picker_announce_current_selection=0x7f120137;
    public static final int mtrl_picker_cancel=0x7f120138;
    public static final int mtrl_picker_confirm=0x7f120139;
    public static final int mtrl_picker_date_header_selected=0x7f12013a;
    public static final int mtrl_picker_date_header_title=0x7f12013b;
    public static final int mtrl_picker_date_header_unselected=0x7f12013c;
    public static final int mtrl_picker_day_of_week_column_header=0x7f12013d;
    public static final int mtrl_picker_invalid_format=0x7f12013e;
    public static final int mtrl_picker_invalid_format_example=0x7f12013f;
    public static final int mtrl_picker_invalid_format_use=0x7f120140;
    public static final int mtrl_picker_invalid_range=0x7f120141;
    public static final int mtrl_picker_navigate_to_year_description=0x7f120142;
    public static final int mtrl_picker_out_of_range=0x7f120143;
    public static final int mtrl_picker_range_header_only_end_selected=0x7f120144;
    public static final int mtrl_picker_range_header_only_start_selected=0x7f120145;
    public static final int mtrl_picker_range_header_selected=0x7f120146;
    public static final int mtrl_picker_range_header_title=0x7f120147;
    public static final int mtrl_picker_range_header_unselected=0x7f120148;
    public static final int mtrl_picker_save=0x7f120149;
    public static final int mtrl_picker_text_input_date_hint=0x7f12014a;
    public static final int mtrl_picker_text_input_date_range_end_hint=0x7f12014b;
    public static final int mtrl_picker_text_input_date_range_start_hint=0x7f12014c;
    public static final int mtrl_picker_text_input_day_abbr=0x7f12014d;
    public static final int mtrl_picker_text_input_month_abbr=0x7f12014e;
    public static final int mtrl_picker_text_input_year_abbr=0x7f12014f;
    public static final int mtrl_picker_toggle_to_calendar_input_mode=0x7f120150;
    public static final int mtrl_picker_toggle_to_day_selection=0x7f120151;
    public static final int mtrl_picker_toggle_to_text_input_mode=0x7f120152;
    public static final int mtrl_picker_toggle_to_year_selection=0x7f120153;
    public static final int multi_day=0x7f120154;
    public static final int multi_month=0x7f120155;
    public static final int multi_week=0x7f120156;
    public static final int network_cnn_err=0x7f120157;
    public static final int not_set=0x7f120159;
    public static final int open_about_contact_details=0x7f12015a;
    public static final int open_cs_close_24h_summary=0x7f12015b;
    public static final int open_cs_close_24h_title=0x7f12015c;
    public static final int open_cs_close_forever_summary=0x7f12015d;
    public static final int open_cs_close_forever_title=0x7f12015e;
    public static final int open_cs_title=0x7f12015f;
    public static final int open_key_cs_close_24h=0x7f120160;
    public static final int open_key_cs_close_forever=0x7f120161;
    public static final int open_key_cs_more_settings=0x7f120162;
    public static final int open_key_lsc_news_close_24h=0x7f120163;
    public static final int open_key_lsc_news_close_forever=0x7f120164;
    public static final int open_key_lsc_news_more_settings=0x7f120165;
    public static final int open_lsc_news_close_24h_summary=0x7f120166;
    public static final int open_lsc_news_close_24h_title=0x7f120167;
    public static final int open_lsc_news_close_forever_summary=0x7f120168;
    public static final int open_lsc_news_close_forever_title=0x7f120169;
    public static final int open_lsc_news_title=0x7f12016a;
    public static final int open_more_settings=0x7f12016b;
    public static final int open_perm_desc_cunchu=0x7f12016c;
    public static final int open_perm_desc_shebei=0x7f12016d;
    public static final int open_perm_desc_weizhi=0x7f12016e;
    public static final int open_perm_name_cunchu=0x7f12016f;
    public static final int open_perm_name_shebei=0x7f120170;
    public static final int open_perm_name_weizhi=0x7f120171;
    public static final int open_privacy_policy_tx=0x7f120172;
    public static final int open_terms_of_service_tx=0x7f120173;
    public static final int open_welcome_confirm_msg=0x7f120174;
    public static final int open_welcome_confirm_ok=0x7f120175;
    public static final int open_welcome_confirm_title=0x7f120176;
    public static final int open_welcome_continue=0x7f120177;
    public static final int open_welcome_continue_hint=0x7f120178;
    public static final int open_welcome_continue_hint2=0x7f120179;
    public static final int open_welcome_disagree=0x7f12017a;
    public static final int open_welcome_perm_req=0x7f12017b;
    public static final int password_toggle_content_description=0x7f12017c;
    public static final int path_password_eye=0x7f12017d;
    public static final int path_password_eye_mask_strike_through=0x7f12017e;
    public static final int path_password_eye_mask_visible=0x7f12017f;
    public static final int path_password_strike_through=0x7f120180;
    public static final int permission_des_txt=0x7f120182;
    public static final int photo_title=0x7f120183;
    /**
     * The value rises from 0x7f120183 to 0x7f1201c4 here, a gap of 65, the second largest in the
     * list.
     */
    public static final int pipe__code_ver=0x7f1201c4;
    public static final int pref_key_enable_background_play=0x7f1201cb;
    public static final int pref_key_enable_detached_surface_texture=0x7f1201cc;
    public static final int pref_key_enable_no_view=0x7f1201cd;
    public static final int pref_key_enable_surface_view=0x7f1201ce;
    public static final int pref_key_enable_texture_view=0x7f1201cf;
    public static final int pref_key_last_directory=0x7f1201d0;
    public static final int pref_key_media_codec_handle_resolution_change=0x7f1201d1;
    public static final int pref_key_pixel_format=0x7f1201d2;
    public static final int pref_key_player=0x7f1201d3;
    public static final int pref_key_using_android_player=0x7f1201d4;
    public static final int pref_key_using_media_codec=0x7f1201d5;
    public static final int pref_key_using_media_codec_auto_rotate=0x7f1201d6;
    public static final int pref_key_using_mediadatasource=0x7f1201d7;
    public static final int pref_key_using_opensl_es=0x7f1201d8;
    public static final int pref_summary_enable_background_play=0x7f1201d9;
    public static final int pref_summary_media_codec_handle_resolution_change=0x7f1201da;
    public static final int pref_summary_using_android_player=0x7f1201db;
    public static final int pref_summary_using_media_codec=0x7f1201dc;
    public static final int pref_summary_using_media_codec_auto_rotate=0x7f1201dd;
    public static final int pref_summary_using_opensl_es=0x7f1201de;
    public static final int pref_title_enable_background_play=0x7f1201df;
    public static final int pref_title_media_codec_handle_resolution_change=0x7f1201e0;
    public static final int pref_title_player=0x7f1201e1;
    public static final int pref_title_using_android_player=0x7f1201e2;
    public static final int pref_title_using_media_codec=0x7f1201e3;
    public static final int pref_title_using_media_codec_auto_rotate=0x7f1201e4;
    public static final int pref_title_using_opensl_es=0x7f1201e5;
    public static final int preference_copied=0x7f1201e6;
    public static final int reissue_click_tx=0x7f12020a;
    public static final int result_fail_tips=0x7f12020b;
    public static final int result_save_fail_tips=0x7f12020c;
    public static final int result_save_suc_tips=0x7f12020d;
    public static final int rm_common_toolbar_back=0x7f12020e;
    public static final int search_menu_title=0x7f120211;
    public static final int single_day=0x7f120212;
    public static final int single_month=0x7f120213;
    public static final int single_week=0x7f120214;
    public static final int single_year=0x7f120215;
    public static final int srl_component_falsify=0x7f120218;
    public static final int srl_content_empty=0x7f120219;
    public static final int srl_footer_failed=0x7f12021a;
    public static final int srl_footer_finish=0x7f12021b;
    public static final int srl_footer_loading=0x7f12021c;
    public static final int srl_footer_nothing=0x7f12021d;
    public static final int srl_footer_pulling=0x7f12021e;
    public static final int srl_footer_refreshing=0x7f12021f;
    public static final int srl_footer_release=0x7f120220;
    public static final int srl_header_failed=0x7f120221;
    public static final int srl_header_finish=0x7f120222;
    public static final int srl_header_loading=0x7f120223;
    public static final int srl_header_pulling=0x7f120224;
    public static final int srl_header_refreshing=0x7f120225;
    public static final int srl_header_release=0x7f120226;
    public static final int srl_header_secondary=0x7f120227;
    public static final int srl_header_update=0x7f120228;
    public static final int status_bar_notification_info_overflow=0x7f120229;
    public static final int summary_collapsed_preference_list=0x7f12022a;
    public static final int tab_act=0x7f120231;
    public static final int tab_main=0x7f120232;
    public static final int tab_news=0x7f120233;
    public static final int tab_video=0x7f120234;
    public static final int toast_message=0x7f120236;
    /**
     * This is the largest jump in the list, from 0x7f120236 to 0x7f1202c2. That is 0x8c, or 140
     * values held by no field here.
     */
    public static final int txt_dian=0x7f1202c2;
    public static final int txt_dxzfsb=0x7f1202c3;
    public static final int txt_goumai=0x7f1202c4;
    public static final int txt_kfdh=0x7f1202c5;
    public static final int txt_logout_content1=0x7f1202c6;
    public static final int txt_logout_content2=0x7f1202c7;
    public static final int txt_logout_title1=0x7f1202c8;
    public static final int txt_logout_title2=0x7f1202c9;
    public static final int txt_youhui=0x7f1202ca;
    public static final int v7_preference_off=0x7f1202d2;
    public static final int v7_preference_on=0x7f1202d3;
    public static final int verified_notify_confirm=0x7f1202d4;
    public static final int verified_notify_content=0x7f1202d5;
    public static final int verified_notify_title=0x7f1202d6;
    public static final int verified_notify_title_huawei=0x7f1202d7;
    /**
     * evtevel_health_* comes after verified_notify_* even though it sorts earlier by name. The
     * declarations follow ascending value (0x7f1202d7, then 0x7f1202d8), not alphabetical order,
     * and the three evtevel fields run consecutively through 0x7f1202da.
     */
    public static final int evtevel_health_msg1=0x7f1202d8;
    public static final int evtevel_health_msg2=0x7f1202d9;
    public static final int evtevel_health_title=0x7f1202da;
    public static final int web_error_hint1=0x7f1202dc;
    public static final int web_error_hint2=0x7f1202dd;
    /**
     * web_retry holds the highest value, 0x7f1202de. With 0x7f120001 as the lowest, the values
     * span 734 possible numbers (0x2de minus 0x001, plus one), but only 341 fields are declared,
     * so most numbers in that span belong to no name here.
     */
    public static final int web_retry=0x7f1202de;

    // Assigned here rather than inline, so these are not compile-time constants
    static {
        // These assignments take effect when StringResources is first initialized, for example on
        // the first read of one of these three fields from another class. The JVM runs the block
        // once for each class loader that defines the class.
        emoji_already_reach_end_tx=0x7f12006d;
        // No line in this block depends on another, since each stores a literal into its own
        // field. Reordering the three lines changes nothing.
        emoji_load_more_tx=0x7f12006e;
        // Together with the two lines above, this fills 0x6d, 0x6e and 0x70 in the emoji run from
        // 0x7f12006d to 0x7f120072. The inline values 0x6f, 0x71 and 0x72 fill the rest, so the
        // run has no gap and no repeated value.
        emoji_saved_tx=0x7f120070;
    }
}
