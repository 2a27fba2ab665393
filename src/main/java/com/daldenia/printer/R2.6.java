package com.daldenia.printer;

import androidx.annotation.IdRes;

/**
 * Every field here is a static final int with a constant initializer, so javac copies the number
 * into each class that reads it. Changing a value here does not reach callers that are already
 * compiled until they are rebuilt as well.
 */
public final class R2 {

    /**
     * These fields are constant expressions, so they can serve as switch case labels and
     * annotation arguments, where a non-final field would not compile. Instances of this nested
     * class can be created because it has no private constructor, but they carry no state.
     */
    public static final class id_2 {
        @IdRes
        public static final int leftBottomCrop=0x00001014;
        @IdRes
        public static final int leftCenter=0x00001015;
        @IdRes
        public static final int leftCenterCrop=0x00001016;
        @IdRes
        public static final int leftTop=0x00001017;
        @IdRes
        public static final int leftTopCrop=0x00001018;
        /**
         * left_bottom comes after leftTopCrop because names are ordered by character code, and '_'
         * is above every capital letter. Values rise in that same order.
         */
        @IdRes
        public static final int left_bottom=0x00001019;
        @IdRes
        public static final int left_icon=0x0000101a;
        @IdRes
        public static final int left_mask=0x0000101b;
        /**
         * left_top (0x101c) and leftTop (0x1017) are two separate fields with two different
         * values. Swapping one spelling for the other silently points at a different id.
         */
        @IdRes
        public static final int left_top=0x0000101c;
        @IdRes
        public static final int light_tv=0x0000101d;
        @IdRes
        public static final int line=0x0000101e;
        @IdRes
        public static final int line1=0x0000101f;
        @IdRes
        public static final int line3=0x00001020;
        @IdRes
        public static final int linear=0x00001021;
        @IdRes
        public static final int linear_buttons=0x00001022;
        @IdRes
        public static final int linear_icons=0x00001023;
        @IdRes
        public static final int listMode=0x00001024;
        @IdRes
        public static final int list_item=0x00001025;
        @IdRes
        public static final int listview=0x00001026;
        @IdRes
        public static final int ll_content=0x00001027;
        @IdRes
        public static final int ll_edit_menu1=0x00001028;
        @IdRes
        public static final int ll_h5_layout=0x00001029;
        @IdRes
        public static final int ll_header=0x0000102a;
        @IdRes
        public static final int ll_list_empty=0x0000102b;
        @IdRes
        public static final int ll_list_empty_net=0x0000102c;
        @IdRes
        public static final int ll_panel=0x0000102d;
        @IdRes
        public static final int ll_paster_category=0x0000102e;
        @IdRes
        public static final int ll_progressbar=0x0000102f;
        @IdRes
        public static final int ll_regulate_audio=0x00001030;
        @IdRes
        public static final int ll_regulate_lighting=0x00001031;
        @IdRes
        public static final int ll_retry=0x00001032;
        @IdRes
        public static final int ll_root=0x00001033;
        @IdRes
        public static final int ll_root_view=0x00001034;
        @IdRes
        public static final int ll_share_layout=0x00001035;
        @IdRes
        public static final int ll_title_bar=0x00001036;
        @IdRes
        public static final int ll_title_content=0x00001037;
        @IdRes
        public static final int ll_title_layout=0x00001038;
        @IdRes
        public static final int ll_top=0x00001039;
        @IdRes
        public static final int loading=0x0000103a;
        @IdRes
        public static final int loadingLayout=0x0000103b;
        @IdRes
        public static final int loading_container=0x0000103c;
        @IdRes
        public static final int loopView2=0x0000103d;
        @IdRes
        public static final int lottie_layer_name=0x0000103e;
        @IdRes
        public static final int lowLevel=0x0000103f;
        @IdRes
        public static final int lv_content=0x00001040;
        @IdRes
        public static final int map_view=0x00001041;
        @IdRes
        public static final int marquee=0x00001042;
        @IdRes
        public static final int marquee_layout=0x00001043;
        @IdRes
        public static final int mask=0x00001044;
        @IdRes
        public static final int masked=0x00001045;
        @IdRes
        public static final int matrix=0x00001046;
        @IdRes
        public static final int max_time=0x00001047;
        @IdRes
        public static final int media_actions=0x00001048;
        @IdRes
        public static final int message=0x00001049;
        @IdRes
        public static final int middle=0x0000104a;
        @IdRes
        public static final int middleLevel=0x0000104b;
        @IdRes
        public static final int middle_text=0x0000104c;
        @IdRes
        public static final int middle_view=0x0000104d;
        @IdRes
        public static final int min=0x0000104e;
        @IdRes
        public static final int mini=0x0000104f;
        @IdRes
        public static final int mix_player_view=0x00001050;
        @IdRes
        public static final int mixrecord_playerview_placeholder=0x00001051;
        @IdRes
        public static final int mixrecord_playerviews=0x00001052;
        @IdRes
        public static final int modify=0x00001053;
        @IdRes
        public static final int month=0x00001054;
        @IdRes
        public static final int month_grid=0x00001055;
        @IdRes
        public static final int month_navigation_bar=0x00001056;
        @IdRes
        public static final int month_navigation_fragment_toggle=0x00001057;
        @IdRes
        public static final int month_navigation_next=0x00001058;
        @IdRes
        public static final int month_navigation_previous=0x00001059;
        @IdRes
        public static final int month_title=0x0000105a;
        @IdRes
        public static final int motion_base=0x0000105b;
        @IdRes
        public static final int motion_iv_delete=0x0000105c;
        @IdRes
        public static final int msg_tv=0x0000105d;
        @IdRes
        public static final int mtrl_calendar_day_selector_frame=0x0000105e;
        @IdRes
        public static final int mtrl_calendar_days_of_week=0x0000105f;
        @IdRes
        public static final int mtrl_calendar_frame=0x00001060;
        @IdRes
        public static final int mtrl_calendar_main_pane=0x00001061;
        @IdRes
        public static final int mtrl_calendar_months=0x00001062;
        @IdRes
        public static final int mtrl_calendar_selection_frame=0x00001063;
        @IdRes
        public static final int mtrl_calendar_text_input_frame=0x00001064;
        @IdRes
        public static final int mtrl_calendar_year_selector_frame=0x00001065;
        @IdRes
        public static final int mtrl_card_checked_layer_id=0x00001066;
        @IdRes
        public static final int mtrl_child_content_container=0x00001067;
        @IdRes
        public static final int mtrl_internal_children_alpha_tag=0x00001068;
        @IdRes
        public static final int mtrl_picker_fullscreen=0x00001069;
        @IdRes
        public static final int mtrl_picker_header=0x0000106a;
        @IdRes
        public static final int mtrl_picker_header_selection_text=0x0000106b;
        @IdRes
        public static final int mtrl_picker_header_title_and_selection=0x0000106c;
        @IdRes
        public static final int mtrl_picker_header_toggle=0x0000106d;
        @IdRes
        public static final int mtrl_picker_text_input_date=0x0000106e;
        @IdRes
        public static final int mtrl_picker_text_input_range_end=0x0000106f;
        @IdRes
        public static final int mtrl_picker_text_input_range_start=0x00001070;
        @IdRes
        public static final int mtrl_picker_title_text=0x00001071;
        @IdRes
        public static final int multiply=0x00001072;
        @IdRes
        public static final int name_layout=0x00001073;
        @IdRes
        public static final int name_textview=0x00001074;
        @IdRes
        public static final int navigation_header_container=0x00001075;
        @IdRes
        public static final int network_failure_layout=0x00001076;
        @IdRes
        public static final int never=0x00001077;
        @IdRes
        public static final int none=0x00001078;
        @IdRes
        public static final int normal=0x00001079;
        @IdRes
        public static final int notification_background=0x0000107a;
        @IdRes
        public static final int notification_bar_image=0x0000107b;
        @IdRes
        public static final int notification_large_icon1=0x0000107c;
        @IdRes
        public static final int notification_large_icon2=0x0000107d;
        @IdRes
        public static final int notification_main_column=0x0000107e;
        @IdRes
        public static final int notification_main_column_container=0x0000107f;
        @IdRes
        public static final int notification_text=0x00001080;
        @IdRes
        public static final int notification_title=0x00001081;
        @IdRes
        public static final int nowrap=0x00001082;
        @IdRes
        public static final int number=0x00001083;
        @IdRes
        public static final int numberPassword=0x00001084;
        @IdRes
        public static final int off=0x00001085;
        @IdRes
        public static final int ok_btn=0x00001086;
        @IdRes
        public static final int ok_tv=0x00001087;
        @IdRes
        public static final int on=0x00001088;
        @IdRes
        public static final int onAttachStateChangeListener=0x00001089;
        @IdRes
        public static final int onDateChanged=0x0000108a;
        @IdRes
        public static final int onTouch=0x0000108b;
        @IdRes
        public static final int options1=0x0000108c;
        @IdRes
        public static final int options2=0x0000108d;
        @IdRes
        public static final int options3=0x0000108e;
        @IdRes
        public static final int optionspicker=0x0000108f;
        @IdRes
        public static final int out_of_view=0x00001090;
        @IdRes
        public static final int outline=0x00001091;
        @IdRes
        public static final int outmost_container=0x00001092;
        @IdRes
        public static final int oval=0x00001093;
        @IdRes
        public static final int overlay=0x00001094;
        @IdRes
        public static final int packed=0x00001095;
        @IdRes
        public static final int page_title=0x00001096;
        @IdRes
        public static final int page_title_layout=0x00001097;
        @IdRes
        public static final int page_title_left_group=0x00001098;
        @IdRes
        public static final int page_title_left_icon=0x00001099;
        @IdRes
        public static final int page_title_left_text=0x0000109a;
        @IdRes
        public static final int page_title_right_group=0x0000109b;
        @IdRes
        public static final int page_title_right_icon=0x0000109c;
        @IdRes
        public static final int page_title_right_text=0x0000109d;
        @IdRes
        public static final int parallax=0x0000109e;
        @IdRes
        public static final int parent=0x0000109f;
        @IdRes
        public static final int parentPanel=0x000010a0;
        @IdRes
        public static final int parentRelative=0x000010a1;
        @IdRes
        public static final int parent_matrix=0x000010a2;
        @IdRes
        public static final int password_toggle=0x000010a3;
        @IdRes
        public static final int paster_btn_done=0x000010a4;
        @IdRes
        public static final int paster_container=0x000010a5;
        @IdRes
        public static final int paster_recycler_view=0x000010a6;
        @IdRes
        public static final int paster_rv_list=0x000010a7;
        @IdRes
        public static final int paster_select_view=0x000010a8;
        @IdRes
        public static final int path=0x000010a9;
        @IdRes
        public static final int pathRelative=0x000010aa;
        @IdRes
        public static final int pb_load=0x000010ab;
        @IdRes
        public static final int pb_loading=0x000010ac;
        @IdRes
        public static final int pb_webProgress=0x000010ad;
        @IdRes
        public static final int percent=0x000010ae;
        @IdRes
        public static final int photoFolderList=0x000010af;
        @IdRes
        public static final int photoFolderWraper=0x000010b0;
        @IdRes
        public static final int picture_play_layout=0x000010b1;
        @IdRes
        public static final int picture_transition=0x000010b2;
        @IdRes
        public static final int picture_transition_layout=0x000010b3;
        @IdRes
        public static final int pin=0x000010b4;
        @IdRes
        public static final int play_control_layout=0x000010b5;
        @IdRes
        public static final int point=0x000010b6;
        @IdRes
        public static final int position=0x000010b7;
        @IdRes
        public static final int postLayout=0x000010b8;
        @IdRes
        public static final int preview=0x000010b9;
        @IdRes
        public static final int preview_img=0x000010ba;
        @IdRes
        public static final int print_off=0x000010bb;
        @IdRes
        public static final int print_on=0x000010bc;
        @IdRes
        public static final int progress=0x000010bd;
        @IdRes
        public static final int progress_bar=0x000010be;
        @IdRes
        public static final int progress_bg=0x000010bf;
        @IdRes
        public static final int progress_circular=0x000010c0;
        @IdRes
        public static final int progress_horizontal=0x000010c1;
        @IdRes
        public static final int progress_img=0x000010c2;
        @IdRes
        public static final int progress_time=0x000010c3;
        @IdRes
        public static final int progressbar=0x000010c4;
        @IdRes
        public static final int publishLayout=0x000010c5;
        @IdRes
        public static final int quit=0x000010c6;
        @IdRes
        public static final int radio=0x000010c7;
        @IdRes
        public static final int range_slider=0x000010c8;
        @IdRes
        public static final int rb_fast=0x000010c9;
        @IdRes
        public static final int rb_fastest=0x000010ca;
        @IdRes
        public static final int rb_normal=0x000010cb;
        @IdRes
        public static final int rb_slow=0x000010cc;
        @IdRes
        public static final int rb_slowest=0x000010cd;
        @IdRes
        public static final int rb_video_aspect_ratio_16_9=0x000010ce;
        @IdRes
        public static final int rb_video_aspect_ratio_1_1=0x000010cf;
        @IdRes
        public static final int rb_video_aspect_ratio_3_4=0x000010d0;
        @IdRes
        public static final int rb_video_aspect_ratio_4_3=0x000010d1;
        @IdRes
        public static final int rb_video_aspect_ratio_9_16=0x000010d2;
        @IdRes
        public static final int rb_video_quality_custom=0x000010d3;
        @IdRes
        public static final int rb_video_quality_hd=0x000010d4;
        @IdRes
        public static final int rb_video_quality_sd=0x000010d5;
        @IdRes
        public static final int rb_video_quality_super=0x000010d6;
        @IdRes
        public static final int rb_video_resolution_360p=0x000010d7;
        @IdRes
        public static final int rb_video_resolution_540p=0x000010d8;
        @IdRes
        public static final int rb_video_resolution_720p=0x000010d9;
        @IdRes
        public static final int record_action_gray_circle_view=0x000010da;
        @IdRes
        public static final int record_action_layout=0x000010db;
        @IdRes
        public static final int record_action_time_button=0x000010dc;
        @IdRes
        public static final int record_action_white_circle_view=0x000010dd;
        @IdRes
        public static final int record_bottom_layout=0x000010de;
        @IdRes
        public static final int record_button=0x000010df;
        @IdRes
        public static final int record_delete=0x000010e0;
        @IdRes
        public static final int record_download=0x000010e1;
        @IdRes
        public static final int record_layout_seekbar=0x000010e2;
        @IdRes
        public static final int record_left_panel=0x000010e3;
        @IdRes
        public static final int record_mode_dot=0x000010e4;
        @IdRes
        public static final int record_mode_view=0x000010e5;
        @IdRes
        public static final int record_music_pannel=0x000010e6;
        @IdRes
        public static final int record_preview=0x000010e7;
        @IdRes
        public static final int record_progress_time=0x000010e8;
        @IdRes
        public static final int record_progress_view=0x000010e9;
        @IdRes
        public static final int record_right_layout=0x000010ea;
        @IdRes
        public static final int record_right_panel=0x000010eb;
        @IdRes
        public static final int record_speed_layout=0x000010ec;
        @IdRes
        public static final int record_to_edit=0x000010ed;
        @IdRes
        public static final int record_view=0x000010ee;
        @IdRes
        public static final int record_view_layout=0x000010ef;
        @IdRes
        public static final int recorded_menu_layout=0x000010f0;
        @IdRes
        public static final int recording_menu_layout=0x000010f1;
        @IdRes
        public static final int rectIndicator=0x000010f2;
        @IdRes
        public static final int rectangle=0x000010f3;
        @IdRes
        public static final int rectangles=0x000010f4;
        @IdRes
        public static final int recycler_view=0x000010f5;
        @IdRes
        public static final int refresh_header=0x000010f6;
        @IdRes
        public static final int refresh_layout=0x000010f7;
        @IdRes
        public static final int remove=0x000010f8;
        @IdRes
        public static final int remove_footer=0x000010f9;
        @IdRes
        public static final int remove_header=0x000010fa;
        @IdRes
        public static final int restart=0x000010fb;
        @IdRes
        public static final int restart_preview=0x000010fc;
        @IdRes
        public static final int return_scan_result=0x000010fd;
        @IdRes
        public static final int reverse=0x000010fe;
        @IdRes
        public static final int reverseSawtooth=0x000010ff;
        /**
         * This value crosses from 0x10ff to 0x1100, and the step from the field above is still
         * exactly one.
         */
        @IdRes
        public static final int review_status=0x00001100;
        @IdRes
        public static final int review_view=0x00001101;
        @IdRes
        public static final int rg_record_speed=0x00001102;
        @IdRes
        public static final int rg_video_aspect_ratio=0x00001103;
        @IdRes
        public static final int rg_video_quality=0x00001104;
        @IdRes
        public static final int rg_video_resolution=0x00001105;
        @IdRes
        public static final int right=0x00001106;
        @IdRes
        public static final int rightBottom=0x00001107;
        @IdRes
        public static final int rightBottomCrop=0x00001108;
        @IdRes
        public static final int rightCenter=0x00001109;
        @IdRes
        public static final int rightCenterCrop=0x0000110a;
        @IdRes
        public static final int rightTop=0x0000110b;
        @IdRes
        public static final int rightTopCrop=0x0000110c;
        @IdRes
        public static final int rightWraper=0x0000110d;
        @IdRes
        public static final int right_bottom=0x0000110e;
        @IdRes
        public static final int right_btn=0x0000110f;
        @IdRes
        public static final int right_icon=0x00001110;
        @IdRes
        public static final int right_layout=0x00001111;
        @IdRes
        public static final int right_mask=0x00001112;
        @IdRes
        public static final int right_side=0x00001113;
        /**
         * right_top (0x1114) and rightTop (0x110b) differ in the same way as left_top and leftTop,
         * so the spelling decides which id is used.
         */
        @IdRes
        public static final int right_top=0x00001114;
        @IdRes
        public static final int rl_article=0x00001115;
        @IdRes
        public static final int rl_banner=0x00001116;
        @IdRes
        public static final int rl_bgm_operation=0x00001117;
        @IdRes
        public static final int rl_bite_rate=0x00001118;
        @IdRes
        public static final int rl_content=0x00001119;
        @IdRes
        public static final int rl_dark_select_container=0x0000111a;
        @IdRes
        public static final int rl_fps=0x0000111b;
        @IdRes
        public static final int rl_ghost_select_container=0x0000111c;
        @IdRes
        public static final int rl_ghost_shadow_select_container=0x0000111d;
        @IdRes
        public static final int rl_gop=0x0000111e;
        @IdRes
        public static final int rl_icon=0x0000111f;
        @IdRes
        public static final int rl_illusion_select_container=0x00001120;
        @IdRes
        public static final int rl_light_wave_select_container=0x00001121;
        @IdRes
        public static final int rl_lightning_select_container=0x00001122;
        @IdRes
        public static final int rl_ly=0x00001123;
        @IdRes
        public static final int rl_mirror_select_container=0x00001124;
        @IdRes
        public static final int rl_phantom_shadow_select_container=0x00001125;
        @IdRes
        public static final int rl_resolution=0x00001126;
        @IdRes
        public static final int rl_root=0x00001127;
        @IdRes
        public static final int rl_scanner_category=0x00001128;
        @IdRes
        public static final int rl_spirit_out_select_container=0x00001129;
        @IdRes
        public static final int rl_split_select_container=0x0000112a;
        @IdRes
        public static final int rl_voicechanger=0x0000112b;
        @IdRes
        public static final int rl_win_shadow_select_container=0x0000112c;
        @IdRes
        public static final int root_view=0x0000112d;
        @IdRes
        public static final int rounded=0x0000112e;
        @IdRes
        public static final int row=0x0000112f;
        @IdRes
        public static final int row1=0x00001130;
        @IdRes
        public static final int row2=0x00001131;
        @IdRes
        public static final int row_index_key=0x00001132;
        @IdRes
        public static final int row_reverse=0x00001133;
        @IdRes
        public static final int rv_content=0x00001134;
        @IdRes
        public static final int rv_topbar=0x00001135;
        @IdRes
        public static final int rv_video_thumbnail=0x00001136;
        /**
         * sLayout_content sorts before save because 'L' has a lower character code than 'a'. Its
         * value, 0x1137, sits between rv_video_thumbnail and save as a result.
         */
        @IdRes
        public static final int sLayout_content=0x00001137;
        @IdRes
        public static final int save=0x00001138;
        @IdRes
        public static final int save_image_matrix=0x00001139;
        @IdRes
        public static final int save_non_transition_alpha=0x0000113a;
        @IdRes
        public static final int save_overlay_view=0x0000113b;
        @IdRes
        public static final int save_scale_type=0x0000113c;
        @IdRes
        public static final int sawtooth=0x0000113d;
        @IdRes
        public static final int scale=0x0000113e;
        @IdRes
        public static final int screen=0x0000113f;
        @IdRes
        public static final int scroll=0x00001140;
        @IdRes
        public static final int scrollFilterView=0x00001141;
        @IdRes
        public static final int scrollIndicatorDown=0x00001142;
        @IdRes
        public static final int scrollIndicatorUp=0x00001143;
        @IdRes
        public static final int scrollView=0x00001144;
        @IdRes
        public static final int scroll_layout=0x00001145;
        @IdRes
        public static final int scrollable=0x00001146;
        @IdRes
        public static final int search_badge=0x00001147;
        @IdRes
        public static final int search_bar=0x00001148;
        @IdRes
        public static final int search_button=0x00001149;
        @IdRes
        public static final int search_close_btn=0x0000114a;
        @IdRes
        public static final int search_edit_frame=0x0000114b;
        @IdRes
        public static final int search_go_btn=0x0000114c;
        @IdRes
        public static final int search_mag_icon=0x0000114d;
        @IdRes
        public static final int search_plate=0x0000114e;
        @IdRes
        public static final int search_src_text=0x0000114f;
        @IdRes
        public static final int search_voice_btn=0x00001150;
        @IdRes
        public static final int second=0x00001151;
        @IdRes
        public static final int seekBar_voice_volume=0x00001152;
        @IdRes
        public static final int seekbar=0x00001153;
        @IdRes
        public static final int seekbarThird=0x00001154;
        @IdRes
        public static final int seekbar_bgm_volume=0x00001155;
        @IdRes
        public static final int seekbar_mic_volume=0x00001156;
        @IdRes
        public static final int select_dialog_listview=0x00001157;
        @IdRes
        public static final int select_time=0x00001158;
        @IdRes
        public static final int selected=0x00001159;
        @IdRes
        public static final int shadowLayout=0x0000115a;
        @IdRes
        public static final int share_et_edit=0x0000115b;
        @IdRes
        public static final int share_fl_container=0x0000115c;
        @IdRes
        public static final int share_fl_footer=0x0000115d;
        @IdRes
        public static final int share_fl_header=0x0000115e;
        @IdRes
        public static final int share_iv_avatar=0x0000115f;
        @IdRes
        public static final int share_iv_close=0x00001160;
        @IdRes
        public static final int share_iv_image=0x00001161;
        @IdRes
        public static final int share_iv_image_border=0x00001162;
        @IdRes
        public static final int share_iv_logo=0x00001163;
        @IdRes
        public static final int share_iv_qr_code=0x00001164;
        @IdRes
        public static final int share_iv_triangle=0x00001165;
        @IdRes
        public static final int share_sv_layout=0x00001166;
        @IdRes
        public static final int share_tv_cancel=0x00001167;
        @IdRes
        public static final int share_tv_earn_deadline=0x00001168;
        @IdRes
        public static final int share_tv_earn_profit=0x00001169;
        @IdRes
        public static final int share_tv_edit=0x0000116a;
        @IdRes
        public static final int share_tv_edit_num=0x0000116b;
        @IdRes
        public static final int share_tv_ext=0x0000116c;
        @IdRes
        public static final int share_tv_mini_code=0x0000116d;
        @IdRes
        public static final int share_tv_name=0x0000116e;
        @IdRes
        public static final int share_tv_ok=0x0000116f;
        @IdRes
        public static final int share_tv_promotion=0x00001170;
        @IdRes
        public static final int share_tv_qr_code_tip=0x00001171;
        @IdRes
        public static final int share_tv_qrcode=0x00001172;
        @IdRes
        public static final int share_tv_share_cancel=0x00001173;
        @IdRes
        public static final int share_tv_share_eight=0x00001174;
        @IdRes
        public static final int share_tv_share_five=0x00001175;
        @IdRes
        public static final int share_tv_share_four=0x00001176;
        @IdRes
        public static final int share_tv_share_one=0x00001177;
        @IdRes
        public static final int share_tv_share_seven=0x00001178;
        @IdRes
        public static final int share_tv_share_six=0x00001179;
        @IdRes
        public static final int share_tv_share_three=0x0000117a;
        @IdRes
        public static final int share_tv_share_to=0x0000117b;
        @IdRes
        public static final int share_tv_share_two=0x0000117c;
        @IdRes
        public static final int share_tv_sub_title=0x0000117d;
        @IdRes
        public static final int share_tv_title=0x0000117e;
        @IdRes
        public static final int share_v_stub=0x0000117f;
        @IdRes
        public static final int share_view=0x00001180;
        @IdRes
        public static final int shortcut=0x00001181;
        @IdRes
        public static final int showCustom=0x00001182;
        @IdRes
        public static final int showHome=0x00001183;
        @IdRes
        public static final int showTitle=0x00001184;
        @IdRes
        public static final int sin=0x00001185;
        @IdRes
        public static final int size_layout=0x00001186;
        @IdRes
        public static final int slide=0x00001187;
        @IdRes
        public static final int smallLabel=0x00001188;
        @IdRes
        public static final int small_btn=0x00001189;
        @IdRes
        public static final int smallicon=0x0000118a;
        @IdRes
        public static final int smart=0x0000118b;
        @IdRes
        public static final int snackbar_action=0x0000118c;
        @IdRes
        public static final int snackbar_text=0x0000118d;
        /**
         * This is the highest value in the run, 0x118e. The next value that keeps the run unbroken
         * is 0x118f.
         */
        @IdRes
        public static final int software=0x0000118e;
    }
}
