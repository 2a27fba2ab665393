package com.quarinex.pushspeak;

import androidx.annotation.IdRes;

/**
 * Holds view id values as constant fields in nested classes, so call sites write them as
 * R2.id.name. Each field is static, final and set by a literal, which makes it a compile-time
 * constant. Unlike a plain static field, such a constant can be used as an annotation element
 * value or a switch case label. The compiler copies the value into every class that reads it.
 * After a value changes here, every class using it must be recompiled, or it keeps the old number.
 */
public final class R2 {

    public static final class id {

        /**
         * First and lowest value in the block. Each following field is exactly one higher than the
         * field above it.
         */
        @IdRes
        public static final int layout_titlebar = 0x1004;

        @IdRes
        public static final int layout_top = 0x1005;

        @IdRes
        public static final int layout_use = 0x1006;

        @IdRes
        public static final int layout_voicechanger = 0x1007;

        @IdRes
        public static final int layout_volume = 0x1008;

        @IdRes
        public static final int left = 0x1009;

        @IdRes
        public static final int leftBottom = 0x100a;

        @IdRes
        public static final int leftBottomCrop = 0x100b;

        @IdRes
        public static final int leftCenter = 0x100c;

        @IdRes
        public static final int leftCenterCrop = 0x100d;

        @IdRes
        public static final int leftTop = 0x100e;

        @IdRes
        public static final int leftTopCrop = 0x100f;

        /**
         * Values rise in the same order as the names sorted by character code. Uppercase letters
         * sort below '_'. So leftTopCrop (0x100f) comes before left_bottom (0x1010), and left
         * (0x1009) comes before leftBottom (0x100a). A new name placed in this sequence needs a
         * value that no other field uses, or the distinct-value rule above breaks.
         */
        @IdRes
        public static final int left_bottom = 0x1010;

        @IdRes
        public static final int left_icon = 0x1011;

        @IdRes
        public static final int left_mask = 0x1012;

        @IdRes
        public static final int left_top = 0x1013;

        @IdRes
        public static final int light_tv = 0x1014;

        @IdRes
        public static final int line = 0x1015;

        @IdRes
        public static final int line1 = 0x1016;

        @IdRes
        public static final int line3 = 0x1017;

        @IdRes
        public static final int linear = 0x1018;

        @IdRes
        public static final int linear_buttons = 0x1019;

        @IdRes
        public static final int linear_icons = 0x101a;

        /**
         * Here too '_' sorts above 'M', so listMode (0x101b) precedes list_item (0x101c).
         */
        @IdRes
        public static final int listMode = 0x101b;

        @IdRes
        public static final int list_item = 0x101c;

        @IdRes
        public static final int listview = 0x101d;

        @IdRes
        public static final int ll_content = 0x101e;

        @IdRes
        public static final int ll_edit_menu1 = 0x101f;

        @IdRes
        public static final int ll_h5_layout = 0x1020;

        @IdRes
        public static final int ll_list_empty = 0x1021;

        @IdRes
        public static final int ll_list_empty_net = 0x1022;

        @IdRes
        public static final int ll_panel = 0x1023;

        @IdRes
        public static final int ll_paster_category = 0x1024;

        @IdRes
        public static final int ll_progressbar = 0x1025;

        @IdRes
        public static final int ll_regulate_audio = 0x1026;

        @IdRes
        public static final int ll_regulate_lighting = 0x1027;

        @IdRes
        public static final int ll_retry = 0x1028;

        @IdRes
        public static final int ll_root = 0x1029;

        @IdRes
        public static final int ll_root_view = 0x102a;

        @IdRes
        public static final int ll_share_layout = 0x102b;

        @IdRes
        public static final int ll_title_bar = 0x102c;

        @IdRes
        public static final int ll_title_content = 0x102d;

        @IdRes
        public static final int ll_title_layout = 0x102e;

        @IdRes
        public static final int ll_top = 0x102f;

        @IdRes
        public static final int loading = 0x1030;

        @IdRes
        public static final int loadingLayout = 0x1031;

        @IdRes
        public static final int loading_container = 0x1032;

        @IdRes
        public static final int loopView2 = 0x1033;

        @IdRes
        public static final int lottie_layer_name = 0x1034;

        @IdRes
        public static final int lowLevel = 0x1035;

        @IdRes
        public static final int lv_content = 0x1036;

        @IdRes
        public static final int map_view = 0x1037;

        @IdRes
        public static final int marquee = 0x1038;

        @IdRes
        public static final int marquee_layout = 0x1039;

        @IdRes
        public static final int mask = 0x103a;

        @IdRes
        public static final int masked = 0x103b;

        @IdRes
        public static final int matrix = 0x103c;

        @IdRes
        public static final int max_time = 0x103d;

        @IdRes
        public static final int media_actions = 0x103e;

        @IdRes
        public static final int message = 0x103f;

        @IdRes
        public static final int middle = 0x1040;

        @IdRes
        public static final int middleLevel = 0x1041;

        @IdRes
        public static final int middle_text = 0x1042;

        @IdRes
        public static final int middle_view = 0x1043;

        @IdRes
        public static final int min = 0x1044;

        @IdRes
        public static final int mini = 0x1045;

        @IdRes
        public static final int mix_player_view = 0x1046;

        @IdRes
        public static final int mixrecord_playerview_placeholder = 0x1047;

        @IdRes
        public static final int mixrecord_playerviews = 0x1048;

        @IdRes
        public static final int modify = 0x1049;

        @IdRes
        public static final int month = 0x104a;

        @IdRes
        public static final int month_grid = 0x104b;

        @IdRes
        public static final int month_navigation_bar = 0x104c;

        @IdRes
        public static final int month_navigation_fragment_toggle = 0x104d;

        @IdRes
        public static final int month_navigation_next = 0x104e;

        @IdRes
        public static final int month_navigation_previous = 0x104f;

        @IdRes
        public static final int month_title = 0x1050;

        @IdRes
        public static final int motion_base = 0x1051;

        @IdRes
        public static final int motion_iv_delete = 0x1052;

        @IdRes
        public static final int msg_tv = 0x1053;

        @IdRes
        public static final int mtrl_calendar_day_selector_frame = 0x1054;

        @IdRes
        public static final int mtrl_calendar_days_of_week = 0x1055;

        @IdRes
        public static final int mtrl_calendar_frame = 0x1056;

        @IdRes
        public static final int mtrl_calendar_main_pane = 0x1057;

        @IdRes
        public static final int mtrl_calendar_months = 0x1058;

        @IdRes
        public static final int mtrl_calendar_selection_frame = 0x1059;

        @IdRes
        public static final int mtrl_calendar_text_input_frame = 0x105a;

        @IdRes
        public static final int mtrl_calendar_year_selector_frame = 0x105b;

        @IdRes
        public static final int mtrl_card_checked_layer_id = 0x105c;

        @IdRes
        public static final int mtrl_child_content_container = 0x105d;

        @IdRes
        public static final int mtrl_internal_children_alpha_tag = 0x105e;

        @IdRes
        public static final int mtrl_picker_fullscreen = 0x105f;

        @IdRes
        public static final int mtrl_picker_header = 0x1060;

        @IdRes
        public static final int mtrl_picker_header_selection_text = 0x1061;

        @IdRes
        public static final int mtrl_picker_header_title_and_selection = 0x1062;

        @IdRes
        public static final int mtrl_picker_header_toggle = 0x1063;

        @IdRes
        public static final int mtrl_picker_text_input_date = 0x1064;

        @IdRes
        public static final int mtrl_picker_text_input_range_end = 0x1065;

        @IdRes
        public static final int mtrl_picker_text_input_range_start = 0x1066;

        @IdRes
        public static final int mtrl_picker_title_text = 0x1067;

        @IdRes
        public static final int multiply = 0x1068;

        @IdRes
        public static final int name_layout = 0x1069;

        @IdRes
        public static final int name_textview = 0x106a;

        @IdRes
        public static final int navigation_header_container = 0x106b;

        @IdRes
        public static final int network_failure_layout = 0x106c;

        @IdRes
        public static final int never = 0x106d;

        @IdRes
        public static final int none = 0x106e;

        @IdRes
        public static final int normal = 0x106f;

        @IdRes
        public static final int notification_background = 0x1070;

        @IdRes
        public static final int notification_bar_image = 0x1071;

        @IdRes
        public static final int notification_large_icon1 = 0x1072;

        @IdRes
        public static final int notification_large_icon2 = 0x1073;

        @IdRes
        public static final int notification_main_column = 0x1074;

        @IdRes
        public static final int notification_main_column_container = 0x1075;

        @IdRes
        public static final int notification_text = 0x1076;

        @IdRes
        public static final int notification_title = 0x1077;

        @IdRes
        public static final int nowrap = 0x1078;

        @IdRes
        public static final int number = 0x1079;

        @IdRes
        public static final int numberPassword = 0x107a;

        @IdRes
        public static final int off = 0x107b;

        @IdRes
        public static final int ok_btn = 0x107c;

        @IdRes
        public static final int ok_tv = 0x107d;

        @IdRes
        public static final int on = 0x107e;

        @IdRes
        public static final int onAttachStateChangeListener = 0x107f;

        @IdRes
        public static final int onDateChanged = 0x1080;

        @IdRes
        public static final int onTouch = 0x1081;

        @IdRes
        public static final int options1 = 0x1082;

        @IdRes
        public static final int options2 = 0x1083;

        @IdRes
        public static final int options3 = 0x1084;

        @IdRes
        public static final int optionspicker = 0x1085;

        @IdRes
        public static final int out_of_view = 0x1086;

        @IdRes
        public static final int outline = 0x1087;

        @IdRes
        public static final int outmost_container = 0x1088;

        @IdRes
        public static final int oval = 0x1089;

        @IdRes
        public static final int overlay = 0x108a;

        @IdRes
        public static final int packed = 0x108b;

        @IdRes
        public static final int page_title = 0x108c;

        @IdRes
        public static final int page_title_layout = 0x108d;

        @IdRes
        public static final int page_title_left_group = 0x108e;

        @IdRes
        public static final int page_title_left_icon = 0x108f;

        @IdRes
        public static final int page_title_left_text = 0x1090;

        @IdRes
        public static final int page_title_right_group = 0x1091;

        @IdRes
        public static final int page_title_right_icon = 0x1092;

        @IdRes
        public static final int page_title_right_text = 0x1093;

        @IdRes
        public static final int parallax = 0x1094;

        @IdRes
        public static final int parent = 0x1095;

        @IdRes
        public static final int parentPanel = 0x1096;

        @IdRes
        public static final int parentRelative = 0x1097;

        @IdRes
        public static final int parent_matrix = 0x1098;

        @IdRes
        public static final int password_toggle = 0x1099;

        @IdRes
        public static final int paster_btn_done = 0x109a;

        @IdRes
        public static final int paster_container = 0x109b;

        @IdRes
        public static final int paster_recycler_view = 0x109c;

        @IdRes
        public static final int paster_rv_list = 0x109d;

        @IdRes
        public static final int paster_select_view = 0x109e;

        @IdRes
        public static final int path = 0x109f;

        @IdRes
        public static final int pathRelative = 0x10a0;

        @IdRes
        public static final int pb_load = 0x10a1;

        @IdRes
        public static final int pb_loading = 0x10a2;

        @IdRes
        public static final int pb_webProgress = 0x10a3;

        @IdRes
        public static final int percent = 0x10a4;

        @IdRes
        public static final int photoFolderList = 0x10a5;

        @IdRes
        public static final int photoFolderWraper = 0x10a6;

        @IdRes
        public static final int picture_play_layout = 0x10a7;

        @IdRes
        public static final int picture_transition = 0x10a8;

        @IdRes
        public static final int picture_transition_layout = 0x10a9;

        @IdRes
        public static final int pin = 0x10aa;

        @IdRes
        public static final int play_control_layout = 0x10ab;

        @IdRes
        public static final int point = 0x10ac;

        @IdRes
        public static final int position = 0x10ad;

        @IdRes
        public static final int postLayout = 0x10ae;

        @IdRes
        public static final int preview = 0x10af;

        @IdRes
        public static final int preview_img = 0x10b0;

        @IdRes
        public static final int print_off = 0x10b1;

        @IdRes
        public static final int print_on = 0x10b2;

        @IdRes
        public static final int progress = 0x10b3;

        @IdRes
        public static final int progress_bar = 0x10b4;

        @IdRes
        public static final int progress_bg = 0x10b5;

        @IdRes
        public static final int progress_circular = 0x10b6;

        @IdRes
        public static final int progress_horizontal = 0x10b7;

        @IdRes
        public static final int progress_img = 0x10b8;

        @IdRes
        public static final int progress_time = 0x10b9;

        @IdRes
        public static final int progressbar = 0x10ba;

        @IdRes
        public static final int publishLayout = 0x10bb;

        @IdRes
        public static final int quit = 0x10bc;

        @IdRes
        public static final int radio = 0x10bd;

        @IdRes
        public static final int range_slider = 0x10be;

        @IdRes
        public static final int rb_fast = 0x10bf;

        @IdRes
        public static final int rb_fastest = 0x10c0;

        @IdRes
        public static final int rb_normal = 0x10c1;

        @IdRes
        public static final int rb_slow = 0x10c2;

        @IdRes
        public static final int rb_slowest = 0x10c3;

        /**
         * These names include digits and underscores, but they are plain identifiers. The value
         * still follows the one-step sequence: 16_9 is 0x10c4 and 9_16 is 0x10c8, four steps apart
         * in name order.
         */
        @IdRes
        public static final int rb_video_aspect_ratio_16_9 = 0x10c4;

        @IdRes
        public static final int rb_video_aspect_ratio_1_1 = 0x10c5;

        @IdRes
        public static final int rb_video_aspect_ratio_3_4 = 0x10c6;

        @IdRes
        public static final int rb_video_aspect_ratio_4_3 = 0x10c7;

        @IdRes
        public static final int rb_video_aspect_ratio_9_16 = 0x10c8;

        @IdRes
        public static final int rb_video_quality_custom = 0x10c9;

        @IdRes
        public static final int rb_video_quality_hd = 0x10ca;

        @IdRes
        public static final int rb_video_quality_sd = 0x10cb;

        @IdRes
        public static final int rb_video_quality_super = 0x10cc;

        @IdRes
        public static final int rb_video_resolution_360p = 0x10cd;

        @IdRes
        public static final int rb_video_resolution_540p = 0x10ce;

        @IdRes
        public static final int rb_video_resolution_720p = 0x10cf;

        @IdRes
        public static final int record_action_gray_circle_view = 0x10d0;

        @IdRes
        public static final int record_action_layout = 0x10d1;

        @IdRes
        public static final int record_action_time_button = 0x10d2;

        @IdRes
        public static final int record_action_white_circle_view = 0x10d3;

        @IdRes
        public static final int record_bottom_layout = 0x10d4;

        @IdRes
        public static final int record_button = 0x10d5;

        @IdRes
        public static final int record_delete = 0x10d6;

        @IdRes
        public static final int record_download = 0x10d7;

        @IdRes
        public static final int record_layout_seekbar = 0x10d8;

        @IdRes
        public static final int record_left_panel = 0x10d9;

        @IdRes
        public static final int record_mode_dot = 0x10da;

        @IdRes
        public static final int record_mode_view = 0x10db;

        @IdRes
        public static final int record_music_pannel = 0x10dc;

        @IdRes
        public static final int record_preview = 0x10dd;

        @IdRes
        public static final int record_progress_time = 0x10de;

        @IdRes
        public static final int record_progress_view = 0x10df;

        @IdRes
        public static final int record_right_layout = 0x10e0;

        @IdRes
        public static final int record_right_panel = 0x10e1;

        @IdRes
        public static final int record_speed_layout = 0x10e2;

        @IdRes
        public static final int record_to_edit = 0x10e3;

        @IdRes
        public static final int record_view = 0x10e4;

        @IdRes
        public static final int record_view_layout = 0x10e5;

        @IdRes
        public static final int recorded_menu_layout = 0x10e6;

        @IdRes
        public static final int recording_menu_layout = 0x10e7;

        @IdRes
        public static final int rectIndicator = 0x10e8;

        @IdRes
        public static final int rectangle = 0x10e9;

        @IdRes
        public static final int rectangles = 0x10ea;

        @IdRes
        public static final int recycler_view = 0x10eb;

        @IdRes
        public static final int refresh_header = 0x10ec;

        @IdRes
        public static final int refresh_layout = 0x10ed;

        @IdRes
        public static final int remove = 0x10ee;

        @IdRes
        public static final int remove_footer = 0x10ef;

        @IdRes
        public static final int remove_header = 0x10f0;

        @IdRes
        public static final int restart = 0x10f1;

        @IdRes
        public static final int restart_preview = 0x10f2;

        @IdRes
        public static final int return_scan_result = 0x10f3;

        @IdRes
        public static final int reverse = 0x10f4;

        @IdRes
        public static final int reverseSawtooth = 0x10f5;

        @IdRes
        public static final int review_status = 0x10f6;

        @IdRes
        public static final int review_view = 0x10f7;

        @IdRes
        public static final int rg_record_speed = 0x10f8;

        @IdRes
        public static final int rg_video_aspect_ratio = 0x10f9;

        @IdRes
        public static final int rg_video_quality = 0x10fa;

        @IdRes
        public static final int rg_video_resolution = 0x10fb;

        /**
         * Another block of position-style names, in the same character-code order: right 0x10fc,
         * rightBottom 0x10fd, up to rightWraper 0x1103. Then right_bottom at 0x1104 starts the
         * underscore names.
         */
        @IdRes
        public static final int right = 0x10fc;

        @IdRes
        public static final int rightBottom = 0x10fd;

        @IdRes
        public static final int rightBottomCrop = 0x10fe;

        @IdRes
        public static final int rightCenter = 0x10ff;

        @IdRes
        public static final int rightCenterCrop = 0x1100;

        @IdRes
        public static final int rightTop = 0x1101;

        @IdRes
        public static final int rightTopCrop = 0x1102;

        @IdRes
        public static final int rightWraper = 0x1103;

        @IdRes
        public static final int right_bottom = 0x1104;

        @IdRes
        public static final int right_btn = 0x1105;

        @IdRes
        public static final int right_icon = 0x1106;

        @IdRes
        public static final int right_layout = 0x1107;

        @IdRes
        public static final int right_mask = 0x1108;

        @IdRes
        public static final int right_side = 0x1109;

        @IdRes
        public static final int right_top = 0x110a;

        @IdRes
        public static final int rl_article = 0x110b;

        @IdRes
        public static final int rl_banner = 0x110c;

        @IdRes
        public static final int rl_bgm_operation = 0x110d;

        @IdRes
        public static final int rl_bite_rate = 0x110e;

        @IdRes
        public static final int rl_content = 0x110f;

        @IdRes
        public static final int rl_dark_select_container = 0x1110;

        @IdRes
        public static final int rl_fps = 0x1111;

        @IdRes
        public static final int rl_ghost_select_container = 0x1112;

        @IdRes
        public static final int rl_ghost_shadow_select_container = 0x1113;

        @IdRes
        public static final int rl_gop = 0x1114;

        @IdRes
        public static final int rl_icon = 0x1115;

        @IdRes
        public static final int rl_illusion_select_container = 0x1116;

        @IdRes
        public static final int rl_light_wave_select_container = 0x1117;

        @IdRes
        public static final int rl_lightning_select_container = 0x1118;

        @IdRes
        public static final int rl_ly = 0x1119;

        @IdRes
        public static final int rl_mirror_select_container = 0x111a;

        @IdRes
        public static final int rl_phantom_shadow_select_container = 0x111b;

        @IdRes
        public static final int rl_resolution = 0x111c;

        @IdRes
        public static final int rl_root = 0x111d;

        @IdRes
        public static final int rl_scanner_category = 0x111e;

        @IdRes
        public static final int rl_spirit_out_select_container = 0x111f;

        @IdRes
        public static final int rl_split_select_container = 0x1120;

        @IdRes
        public static final int rl_voicechanger = 0x1121;

        @IdRes
        public static final int rl_win_shadow_select_container = 0x1122;

        @IdRes
        public static final int root_view = 0x1123;

        @IdRes
        public static final int rounded = 0x1124;

        @IdRes
        public static final int row = 0x1125;

        @IdRes
        public static final int row1 = 0x1126;

        @IdRes
        public static final int row2 = 0x1127;

        @IdRes
        public static final int row_index_key = 0x1128;

        @IdRes
        public static final int row_reverse = 0x1129;

        @IdRes
        public static final int rv_content = 0x112a;

        @IdRes
        public static final int rv_topbar = 0x112b;

        @IdRes
        public static final int rv_video_thumbnail = 0x112c;

        @IdRes
        public static final int sLayout_content = 0x112d;

        @IdRes
        public static final int save = 0x112e;

        @IdRes
        public static final int save_image_matrix = 0x112f;

        @IdRes
        public static final int save_non_transition_alpha = 0x1130;

        @IdRes
        public static final int save_overlay_view = 0x1131;

        @IdRes
        public static final int save_scale_type = 0x1132;

        @IdRes
        public static final int sawtooth = 0x1133;

        @IdRes
        public static final int scale = 0x1134;

        @IdRes
        public static final int screen = 0x1135;

        @IdRes
        public static final int scroll = 0x1136;

        @IdRes
        public static final int scrollFilterView = 0x1137;

        @IdRes
        public static final int scrollIndicatorDown = 0x1138;

        @IdRes
        public static final int scrollIndicatorUp = 0x1139;

        @IdRes
        public static final int scrollView = 0x113a;

        @IdRes
        public static final int scroll_layout = 0x113b;

        @IdRes
        public static final int scrollable = 0x113c;

        @IdRes
        public static final int search_badge = 0x113d;

        @IdRes
        public static final int search_bar = 0x113e;

        @IdRes
        public static final int search_button = 0x113f;

        @IdRes
        public static final int search_close_btn = 0x1140;

        @IdRes
        public static final int search_edit_frame = 0x1141;

        @IdRes
        public static final int search_go_btn = 0x1142;

        @IdRes
        public static final int search_mag_icon = 0x1143;

        @IdRes
        public static final int search_plate = 0x1144;

        @IdRes
        public static final int search_src_text = 0x1145;

        @IdRes
        public static final int search_voice_btn = 0x1146;

        @IdRes
        public static final int second = 0x1147;

        @IdRes
        public static final int seekBar_voice_volume = 0x1148;

        @IdRes
        public static final int seekbar = 0x1149;

        @IdRes
        public static final int seekbarThird = 0x114a;

        @IdRes
        public static final int seekbar_bgm_volume = 0x114b;

        @IdRes
        public static final int seekbar_mic_volume = 0x114c;

        @IdRes
        public static final int select_dialog_listview = 0x114d;

        @IdRes
        public static final int select_time = 0x114e;

        @IdRes
        public static final int selected = 0x114f;

        @IdRes
        public static final int shadowLayout = 0x1150;

        @IdRes
        public static final int share_et_edit = 0x1151;

        @IdRes
        public static final int share_fl_container = 0x1152;

        @IdRes
        public static final int share_fl_footer = 0x1153;

        @IdRes
        public static final int share_fl_header = 0x1154;

        @IdRes
        public static final int share_iv_avatar = 0x1155;

        @IdRes
        public static final int share_iv_close = 0x1156;

        @IdRes
        public static final int share_iv_image = 0x1157;

        @IdRes
        public static final int share_iv_image_border = 0x1158;

        @IdRes
        public static final int share_iv_logo = 0x1159;

        @IdRes
        public static final int share_iv_qr_code = 0x115a;

        @IdRes
        public static final int share_iv_triangle = 0x115b;

        @IdRes
        public static final int share_sv_layout = 0x115c;

        @IdRes
        public static final int share_tv_cancel = 0x115d;

        @IdRes
        public static final int share_tv_earn_deadline = 0x115e;

        @IdRes
        public static final int share_tv_earn_profit = 0x115f;

        @IdRes
        public static final int share_tv_edit = 0x1160;

        @IdRes
        public static final int share_tv_edit_num = 0x1161;

        @IdRes
        public static final int share_tv_ext = 0x1162;

        @IdRes
        public static final int share_tv_mini_code = 0x1163;

        @IdRes
        public static final int share_tv_name = 0x1164;

        @IdRes
        public static final int share_tv_ok = 0x1165;

        @IdRes
        public static final int share_tv_promotion = 0x1166;

        @IdRes
        public static final int share_tv_qr_code_tip = 0x1167;

        @IdRes
        public static final int share_tv_qrcode = 0x1168;

        @IdRes
        public static final int share_tv_share_cancel = 0x1169;

        @IdRes
        public static final int share_tv_share_eight = 0x116a;

        @IdRes
        public static final int share_tv_share_five = 0x116b;

        @IdRes
        public static final int share_tv_share_four = 0x116c;

        @IdRes
        public static final int share_tv_share_one = 0x116d;

        @IdRes
        public static final int share_tv_share_seven = 0x116e;

        @IdRes
        public static final int share_tv_share_six = 0x116f;

        @IdRes
        public static final int share_tv_share_three = 0x1170;

        @IdRes
        public static final int share_tv_share_to = 0x1171;

        @IdRes
        public static final int share_tv_share_two = 0x1172;

        @IdRes
        public static final int share_tv_sub_title = 0x1173;

        @IdRes
        public static final int share_tv_title = 0x1174;

        @IdRes
        public static final int share_v_stub = 0x1175;

        @IdRes
        public static final int share_view = 0x1176;

        @IdRes
        public static final int shortcut = 0x1177;

        @IdRes
        public static final int showCustom = 0x1178;

        @IdRes
        public static final int showHome = 0x1179;

        @IdRes
        public static final int showTitle = 0x117a;

        @IdRes
        public static final int sin = 0x117b;

        @IdRes
        public static final int size_layout = 0x117c;

        /**
         * Last and highest value in the block. An entry appended after it without breaking the
         * sequence would take 0x117e.
         */
        @IdRes
        public static final int slide = 0x117d;

    }
}
