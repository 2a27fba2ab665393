package com.quarinex.pushspeak;

import androidx.annotation.DrawableRes;

/**
 * Holds drawable identifiers as compile-time int constants. Because every field is static final
 * with a literal value, callers can use them in annotation arguments and switch case labels, where
 * non-constant fields would not compile. Java inlines such constants into each class that reads
 * them, so after a value changes, every referencing class must be recompiled or it keeps the old
 * number.
 */
public final class R2 {

    /**
     * The values form one unbroken run from 3004 to 3324, which is 321 distinct constants. They
     * are not declared in numeric order: the run starts at 3023 here and wraps back to 3004 near
     * the end. No two fields share a value. Keep it that way: two constants used as case labels in
     * the same switch must differ, or that switch fails to compile.
     */
    public static final class drawable {
        @DrawableRes
        public static final int ic_aspect_11 = 3023;
        @DrawableRes
        public static final int ic_aspect_169 = 3024;
        @DrawableRes
        public static final int ic_aspect_34 = 3025;
        @DrawableRes
        public static final int ic_aspect_43 = 3026;
        @DrawableRes
        public static final int ic_aspect_916 = 3027;
        @DrawableRes
        public static final int ic_beautiful_normal = 3028;
        @DrawableRes
        public static final int ic_beautiful_press = 3029;
        @DrawableRes
        public static final int ic_beauty_bigeye = 3030;
        @DrawableRes
        public static final int ic_beauty_bottom_bg = 3031;
        @DrawableRes
        public static final int ic_beauty_bottom_bg2 = 3032;
        @DrawableRes
        public static final int ic_beauty_chin = 3033;
        @DrawableRes
        public static final int ic_beauty_faceshort = 3034;
        @DrawableRes
        public static final int ic_beauty_faceslim = 3035;
        @DrawableRes
        public static final int ic_beauty_facev = 3036;
        @DrawableRes
        public static final int ic_beauty_goodluck = 3037;
        @DrawableRes
        public static final int ic_beauty_koubei = 3038;
        @DrawableRes
        public static final int ic_beauty_natural = 3039;
        @DrawableRes
        public static final int ic_beauty_normal = 3040;
        @DrawableRes
        public static final int ic_beauty_noseslim = 3041;
        @DrawableRes
        public static final int ic_beauty_pitu = 3042;
        @DrawableRes
        public static final int ic_beauty_ruddy = 3043;
        @DrawableRes
        public static final int ic_beauty_smooth = 3044;
        @DrawableRes
        public static final int ic_beauty_white = 3045;
        @DrawableRes
        public static final int ic_beuaty_eyebig = 3046;
        @DrawableRes
        public static final int ic_calendar_black_24dp = 3047;
        @DrawableRes
        public static final int ic_check = 3048;
        @DrawableRes
        public static final int ic_choose_bottom_bg = 3049;
        @DrawableRes
        public static final int ic_choose_close_normal = 3050;
        @DrawableRes
        public static final int ic_choose_close_press = 3051;
        @DrawableRes
        public static final int ic_choose_disable = 3052;
        /**
         * Several drawables come as a normal, press and selector triple with consecutive values,
         * as 3050 to 3053 do around here. Each member has its own id, so switching a view from the
         * selector to the normal entry changes which drawable is referenced.
         */
        @DrawableRes
        public static final int ic_choose_next_selector = 3053;
        @DrawableRes
        public static final int ic_choose_normal = 3054;
        @DrawableRes
        public static final int ic_choose_press = 3055;
        @DrawableRes
        public static final int ic_clear_black_24dp = 3056;
        @DrawableRes
        public static final int ic_close_normal = 3057;
        @DrawableRes
        public static final int ic_close_pressed = 3058;
        /**
         * ic_close_normal, ic_close_pressed and ic_close_selector take 3057, 3058 and 3059. This
         * group uses "pressed" where some neighbouring groups use "press", and references must use
         * each name exactly as declared.
         */
        @DrawableRes
        public static final int ic_close_selector = 3059;
        @DrawableRes
        public static final int ic_complete_normal = 3060;
        @DrawableRes
        public static final int ic_delete_red = 3061;
        @DrawableRes
        public static final int ic_dialog_close = 3062;
        @DrawableRes
        public static final int ic_dialog_discount = 3063;
        @DrawableRes
        public static final int ic_dialog_hint = 3064;
        @DrawableRes
        public static final int ic_dialog_knowledge = 3065;
        @DrawableRes
        public static final int ic_dialog_logistics = 3066;
        @DrawableRes
        public static final int ic_edit_add_normal = 3067;
        @DrawableRes
        public static final int ic_edit_add_press = 3068;
        @DrawableRes
        public static final int ic_edit_add_selector = 3069;
        @DrawableRes
        public static final int ic_edit_black_24dp = 3070;
        @DrawableRes
        public static final int ic_edit_effect_confirm_normal = 3071;
        @DrawableRes
        public static final int ic_edit_effect_confirm_press = 3072;
        @DrawableRes
        public static final int ic_edit_effect_confirm_selector = 3073;
        @DrawableRes
        public static final int ic_editer_bottom_bg = 3074;
        @DrawableRes
        public static final int ic_effect5 = 3075;
        @DrawableRes
        public static final int ic_effect_non = 3076;
        @DrawableRes
        public static final int ic_eye_angle = 3077;
        @DrawableRes
        public static final int ic_eye_bright = 3078;
        @DrawableRes
        public static final int ic_eye_distance = 3079;
        @DrawableRes
        public static final int ic_faceshape = 3080;
        @DrawableRes
        public static final int ic_filter_selector = 3081;
        @DrawableRes
        public static final int ic_forehead = 3082;
        @DrawableRes
        public static final int ic_keyboard_arrow_left_black_24dp = 3083;
        @DrawableRes
        public static final int ic_keyboard_arrow_right_black_24dp = 3084;
        @DrawableRes
        public static final int ic_menu_arrow_down_black_24dp = 3085;
        @DrawableRes
        public static final int ic_menu_arrow_up_black_24dp = 3086;
        @DrawableRes
        public static final int ic_motion_normal = 3087;
        @DrawableRes
        public static final int ic_motion_pressed = 3088;
        @DrawableRes
        public static final int ic_motion_selector = 3089;
        @DrawableRes
        public static final int ic_mouse_width = 3090;
        @DrawableRes
        public static final int ic_mouseshape = 3091;
        /**
         * The ic_mtrl_ and mtrl_ entries share this one numbering space with the other drawables
         * in the class, so none of their values overlaps another field's.
         */
        @DrawableRes
        public static final int ic_mtrl_checked_circle = 3092;
        @DrawableRes
        public static final int ic_mtrl_chip_checked_black = 3093;
        @DrawableRes
        public static final int ic_mtrl_chip_checked_circle = 3094;
        @DrawableRes
        public static final int ic_mtrl_chip_close_circle = 3095;
        @DrawableRes
        public static final int ic_music_change_normal = 3096;
        @DrawableRes
        public static final int ic_music_change_press = 3097;
        @DrawableRes
        public static final int ic_music_change_selector = 3098;
        @DrawableRes
        public static final int ic_music_default = 3099;
        @DrawableRes
        public static final int ic_music_del_normal = 3100;
        @DrawableRes
        public static final int ic_music_del_press = 3101;
        @DrawableRes
        public static final int ic_music_del_selector = 3102;
        @DrawableRes
        public static final int ic_music_left = 3103;
        @DrawableRes
        public static final int ic_music_normal = 3104;
        @DrawableRes
        public static final int ic_music_pressed = 3105;
        @DrawableRes
        public static final int ic_music_right = 3106;
        @DrawableRes
        public static final int ic_music_selector = 3107;
        @DrawableRes
        public static final int ic_nose_position = 3108;
        @DrawableRes
        public static final int ic_nose_wing = 3109;
        @DrawableRes
        public static final int ic_paster_normal = 3110;
        @DrawableRes
        public static final int ic_paster_pressed = 3111;
        @DrawableRes
        public static final int ic_paster_selector = 3112;
        @DrawableRes
        public static final int ic_pause_normal = 3113;
        @DrawableRes
        public static final int ic_pause_press = 3114;
        @DrawableRes
        public static final int ic_pause_selector = 3115;
        @DrawableRes
        public static final int ic_picker_close = 3116;
        @DrawableRes
        public static final int ic_play_normal = 3117;
        @DrawableRes
        public static final int ic_play_press = 3118;
        @DrawableRes
        public static final int ic_play_selector = 3119;
        @DrawableRes
        public static final int ic_player_slider = 3120;
        @DrawableRes
        public static final int ic_pounch_remove = 3121;
        @DrawableRes
        public static final int ic_progress_left = 3122;
        @DrawableRes
        public static final int ic_progress_line = 3123;
        @DrawableRes
        public static final int ic_progress_right = 3124;
        @DrawableRes
        public static final int ic_repeate_range = 3125;
        /**
         * The ic_reverb_ entries occupy 3126 through 3131 and the ic_voicechange_ entries 3142
         * through 3151. Each group is consecutive, but other ic_ entries lie between the two
         * groups.
         */
        @DrawableRes
        public static final int ic_reverb_hall = 3126;
        @DrawableRes
        public static final int ic_reverb_ktv = 3127;
        @DrawableRes
        public static final int ic_reverb_low = 3128;
        @DrawableRes
        public static final int ic_reverb_magnetic = 3129;
        @DrawableRes
        public static final int ic_reverb_room = 3130;
        @DrawableRes
        public static final int ic_reverb_sonorous = 3131;
        @DrawableRes
        public static final int ic_smilelines = 3132;
        @DrawableRes
        public static final int ic_time_effect_normal = 3133;
        @DrawableRes
        public static final int ic_time_effect_pressed = 3134;
        @DrawableRes
        public static final int ic_time_selector = 3135;
        @DrawableRes
        public static final int ic_tooth_white = 3136;
        @DrawableRes
        public static final int ic_ugc_soundeffect = 3137;
        @DrawableRes
        public static final int ic_undo_normal = 3138;
        @DrawableRes
        public static final int ic_undo_press = 3139;
        @DrawableRes
        public static final int ic_user_normal = 3140;
        @DrawableRes
        public static final int ic_user_selected = 3141;
        @DrawableRes
        public static final int ic_voicechange_badboy = 3142;
        @DrawableRes
        public static final int ic_voicechange_beast = 3143;
        @DrawableRes
        public static final int ic_voicechange_deadfathouse = 3144;
        @DrawableRes
        public static final int ic_voicechange_electric = 3145;
        @DrawableRes
        public static final int ic_voicechange_ethereal = 3146;
        @DrawableRes
        public static final int ic_voicechange_foreigner = 3147;
        @DrawableRes
        public static final int ic_voicechange_heavymechanical = 3148;
        @DrawableRes
        public static final int ic_voicechange_loli = 3149;
        @DrawableRes
        public static final int ic_voicechange_matal = 3150;
        @DrawableRes
        public static final int ic_voicechange_uncle = 3151;
        @DrawableRes
        public static final int ic_word_close = 3152;
        @DrawableRes
        public static final int ic_word_del_normal = 3153;
        @DrawableRes
        public static final int ic_word_del_press = 3154;
        @DrawableRes
        public static final int ic_word_edit = 3155;
        @DrawableRes
        public static final int ic_word_normal = 3156;
        @DrawableRes
        public static final int ic_word_press = 3157;
        @DrawableRes
        public static final int ic_word_rotation = 3158;
        @DrawableRes
        public static final int ic_word_selector = 3159;
        @DrawableRes
        public static final int ic_wrinkles = 3160;
        @DrawableRes
        public static final int icon_20004_close = 3161;
        @DrawableRes
        public static final int icon_action_share = 3162;
        @DrawableRes
        public static final int icon_back = 3163;
        @DrawableRes
        public static final int icon_card_tab_selected = 3164;
        @DrawableRes
        public static final int icon_dialog = 3165;
        @DrawableRes
        public static final int icon_empty_net = 3166;
        @DrawableRes
        public static final int icon_h5_close = 3167;
        @DrawableRes
        public static final int icon_im_message = 3168;
        @DrawableRes
        public static final int icon_loading = 3169;
        @DrawableRes
        public static final int icon_network_error = 3170;
        @DrawableRes
        public static final int icon_nodata_default = 3171;
        /**
         * icon_nore_more_left (3172) and icon_nore_more_right (3173) are adjacent values. A caller
         * choosing between them by adding an offset to the left value gets the right one only
         * while the two stay consecutive.
         */
        @DrawableRes
        public static final int icon_nore_more_left = 3172;
        @DrawableRes
        public static final int icon_nore_more_right = 3173;
        @DrawableRes
        public static final int icon_record_delete = 3174;
        @DrawableRes
        public static final int icon_record_download = 3175;
        @DrawableRes
        public static final int icon_record_pause = 3176;
        @DrawableRes
        public static final int icon_record_start = 3177;
        /**
         * icon_refresh_head (3178) falls in the same continuous run as the surrounding icon_
         * entries. A drawable added in the middle of the alphabet would shift the numbers of
         * everything after it if the run were renumbered to stay contiguous.
         */
        @DrawableRes
        public static final int icon_refresh_head = 3178;
        @DrawableRes
        public static final int icon_rotate_video_view = 3179;
        @DrawableRes
        public static final int icon_seek_bar_cursor = 3180;
        @DrawableRes
        public static final int icon_shadow_bottom = 3181;
        @DrawableRes
        public static final int icon_shadow_left = 3182;
        @DrawableRes
        public static final int icon_shadow_right = 3183;
        @DrawableRes
        public static final int icon_share = 3184;
        @DrawableRes
        public static final int icon_toptips_right_arrow = 3185;
        @DrawableRes
        public static final int icon_user_avatar = 3186;
        @DrawableRes
        public static final int icon_white_right_arrow = 3187;
        @DrawableRes
        public static final int icon_word_add = 3188;
        @DrawableRes
        public static final int icon_word_pause = 3189;
        @DrawableRes
        public static final int icon_word_play = 3190;
        @DrawableRes
        public static final int im_hzwmall = 3191;
        @DrawableRes
        public static final int im_link_default = 3192;
        @DrawableRes
        public static final int im_no_data_icon = 3193;
        @DrawableRes
        public static final int image_gray_indicator = 3194;
        @DrawableRes
        public static final int jointer_btn_cancel = 3195;
        /**
         * key_icon_key_delete (3196) sits between jointer_btn_cancel (3195) and kids_want_label
         * (3197). Within each block the values rise one per field in declaration order.
         */
        @DrawableRes
        public static final int key_icon_key_delete = 3196;
        @DrawableRes
        public static final int kids_want_label = 3197;
        @DrawableRes
        public static final int kids_want_self_support_label_shape = 3198;
        @DrawableRes
        public static final int kw_video_retry = 3199;
        @DrawableRes
        public static final int kw_video_retry_bg_shape = 3200;
        /**
         * From this point to round_btn_bkg, values keep rising by one per declared field, ending
         * at 3324.
         */
        @DrawableRes
        public static final int landiao = 3201;
        @DrawableRes
        public static final int langman = 3202;
        @DrawableRes
        public static final int list_empty = 3203;
        @DrawableRes
        public static final int lk_icon_beauty = 3204;
        @DrawableRes
        public static final int lk_icon_choose_video = 3205;
        @DrawableRes
        public static final int lk_icon_choose_video_hover = 3206;
        @DrawableRes
        public static final int lk_icon_filter = 3207;
        @DrawableRes
        public static final int loading_anim = 3208;
        @DrawableRes
        public static final int loading_bg = 3209;
        @DrawableRes
        public static final int loading_circle_progress = 3210;
        @DrawableRes
        public static final int loading_gradient = 3211;
        @DrawableRes
        public static final int loading_progress_bar = 3212;
        @DrawableRes
        public static final int login_bg = 3213;
        @DrawableRes
        public static final int ls_default_icon = 3214;
        @DrawableRes
        public static final int ls_default_icon_horizontal = 3215;
        @DrawableRes
        public static final int ls_empty_menu = 3216;
        @DrawableRes
        public static final int ls_icon_back = 3217;
        @DrawableRes
        public static final int ls_icon_back_black = 3218;
        @DrawableRes
        public static final int ls_icon_gray_close = 3219;
        @DrawableRes
        public static final int ls_notif_bkg = 3220;
        @DrawableRes
        public static final int ls_share_promotion = 3221;
        @DrawableRes
        public static final int ls_white_bkg = 3222;
        @DrawableRes
        public static final int material_icon_change = 3223;
        @DrawableRes
        public static final int mix_record_player_seekbar_pic = 3224;
        @DrawableRes
        public static final int mix_record_seekbar = 3225;
        @DrawableRes
        public static final int mix_record_seekbar_thum = 3226;
        @DrawableRes
        public static final int motion_dark_dream = 3227;
        @DrawableRes
        public static final int motion_ghost = 3228;
        @DrawableRes
        public static final int motion_ghost_shaddow = 3229;
        @DrawableRes
        public static final int motion_illusion = 3230;
        @DrawableRes
        public static final int motion_lightning = 3231;
        @DrawableRes
        public static final int motion_mirror = 3232;
        @DrawableRes
        public static final int motion_phantom_shaddow = 3233;
        @DrawableRes
        public static final int motion_rock_light = 3234;
        @DrawableRes
        public static final int motion_soul_out = 3235;
        @DrawableRes
        public static final int motion_split_screen = 3236;
        /**
         * The motion_time_ entries take 3237 through 3240, four consecutive values in the order
         * normal, repeat, reverse, slow.
         */
        @DrawableRes
        public static final int motion_time_normal = 3237;
        @DrawableRes
        public static final int motion_time_repeat = 3238;
        @DrawableRes
        public static final int motion_time_reverse = 3239;
        @DrawableRes
        public static final int motion_time_slow = 3240;
        @DrawableRes
        public static final int motion_win_shaddow = 3241;
        @DrawableRes
        public static final int mtrl_dialog_background = 3242;
        @DrawableRes
        public static final int mtrl_dropdown_arrow = 3243;
        @DrawableRes
        public static final int mtrl_ic_arrow_drop_down = 3244;
        @DrawableRes
        public static final int mtrl_ic_arrow_drop_up = 3245;
        @DrawableRes
        public static final int mtrl_ic_cancel = 3246;
        @DrawableRes
        public static final int mtrl_ic_error = 3247;
        @DrawableRes
        public static final int mtrl_popupmenu_background = 3248;
        @DrawableRes
        public static final int mtrl_popupmenu_background_dark = 3249;
        @DrawableRes
        public static final int mtrl_snackbar_background = 3250;
        @DrawableRes
        public static final int mtrl_tabs_default_indicator = 3251;
        @DrawableRes
        public static final int music_round_btn = 3252;
        @DrawableRes
        public static final int navigation_empty_icon = 3253;
        @DrawableRes
        public static final int notification_action_background = 3254;
        @DrawableRes
        public static final int notification_bg = 3255;
        @DrawableRes
        public static final int notification_bg_low = 3256;
        @DrawableRes
        public static final int notification_bg_low_normal = 3257;
        @DrawableRes
        public static final int notification_bg_low_pressed = 3258;
        @DrawableRes
        public static final int notification_bg_normal = 3259;
        @DrawableRes
        public static final int notification_bg_normal_pressed = 3260;
        @DrawableRes
        public static final int notification_icon_background = 3261;
        @DrawableRes
        public static final int notification_template_icon_bg = 3262;
        @DrawableRes
        public static final int notification_template_icon_low_bg = 3263;
        @DrawableRes
        public static final int notification_tile_bg = 3264;
        @DrawableRes
        public static final int notify_panel_notification_icon_bg = 3265;
        /**
         * Field names are used exactly as spelled, including orginal, ic_beuaty_eyebig,
         * ic_repeate_range and the names ending in shaddow. A name changed here stops compiling at
         * every reference until those references change too.
         */
        @DrawableRes
        public static final int orginal = 3266;
        @DrawableRes
        public static final int oval_bg_drawable = 3267;
        @DrawableRes
        public static final int oval_bg_yellow_drawable = 3268;
        @DrawableRes
        public static final int play_seekbar_icon = 3269;
        @DrawableRes
        public static final int play_seekbar_progress = 3270;
        @DrawableRes
        public static final int price_promotion_shape = 3271;
        @DrawableRes
        public static final int print_icon_back = 3272;
        @DrawableRes
        public static final int progress_bg = 3273;
        @DrawableRes
        public static final int progress_loading = 3274;
        @DrawableRes
        public static final int progressbar_small = 3275;
        @DrawableRes
        public static final int publish_success = 3276;
        @DrawableRes
        public static final int publisher_close_normal = 3277;
        @DrawableRes
        public static final int publisher_close_press = 3278;
        @DrawableRes
        public static final int publisher_video = 3279;
        @DrawableRes
        public static final int publisher_video_press = 3280;
        @DrawableRes
        public static final int push_dialog_bg = 3281;
        @DrawableRes
        public static final int qingliang = 3282;
        @DrawableRes
        public static final int qingxin = 3283;
        @DrawableRes
        public static final int question_link = 3284;
        @DrawableRes
        public static final int qupai_camera_focus_area = 3285;
        @DrawableRes
        public static final int recommend_global_icon = 3286;
        @DrawableRes
        public static final int recommend_promotion_black_gold_shape = 3287;
        @DrawableRes
        public static final int recommend_promotion_price_shape = 3288;
        @DrawableRes
        public static final int recommend_promotion_shape = 3289;
        @DrawableRes
        public static final int recommend_promotion_word_bg = 3290;
        @DrawableRes
        public static final int recommend_video_icon = 3291;
        @DrawableRes
        public static final int record_beauty_selector = 3292;
        @DrawableRes
        public static final int record_btn_photo_inner = 3293;
        @DrawableRes
        public static final int record_btn_photo_outter = 3294;
        @DrawableRes
        public static final int record_btn_press_inner = 3295;
        @DrawableRes
        public static final int record_btn_press_outter = 3296;
        @DrawableRes
        public static final int record_btn_tap_inner = 3297;
        @DrawableRes
        public static final int record_btn_tap_outter = 3298;
        @DrawableRes
        public static final int record_delete = 3299;
        @DrawableRes
        public static final int record_delete_press = 3300;
        @DrawableRes
        public static final int record_download = 3301;
        @DrawableRes
        public static final int record_download_press = 3302;
        @DrawableRes
        public static final int record_left_bg = 3303;
        @DrawableRes
        public static final int record_mask_buttom = 3304;
        @DrawableRes
        public static final int record_mask_top = 3305;
        @DrawableRes
        public static final int record_mid_bg = 3306;
        @DrawableRes
        public static final int record_mode_instruction_bkg = 3307;
        @DrawableRes
        public static final int record_music_selector = 3308;
        @DrawableRes
        public static final int record_pause = 3309;
        @DrawableRes
        public static final int record_pause_press = 3310;
        @DrawableRes
        public static final int record_right_bg = 3311;
        @DrawableRes
        public static final int record_round_bg = 3312;
        @DrawableRes
        public static final int record_soundeffect = 3313;
        @DrawableRes
        public static final int record_start = 3314;
        @DrawableRes
        public static final int record_start_press = 3315;
        @DrawableRes
        public static final int rect_bg_gray = 3316;
        @DrawableRes
        public static final int rect_bg_green = 3317;
        @DrawableRes
        public static final int rect_white_top = 3318;
        @DrawableRes
        public static final int retry_btn_default = 3319;
        @DrawableRes
        public static final int retry_btn_press = 3320;
        @DrawableRes
        public static final int retry_btn_selector = 3321;
        @DrawableRes
        public static final int right_arrow = 3322;
        @DrawableRes
        public static final int rixi = 3323;
        /**
         * This is the highest value in the class, 3324. A new entry placed after it in value order
         * would take 3325, unless it fills a gap below. There is no gap in the current 3004 to
         * 3324 run.
         */
        @DrawableRes
        public static final int round_btn_bkg = 3324;
        /**
         * Numbering restarts here at 3004, the lowest value in the class. The filter_ entries run
         * 3004 through 3018 in alphabetical order, before the ic_aspect_ block that starts at
         * 3023. Code that assumes declaration order matches value order, such as a lookup by
         * offset from the first field, would go wrong here.
         */
        @DrawableRes
        public static final int filter_chunzhen = 3004;
        @DrawableRes
        public static final int filter_fennen = 3005;
        @DrawableRes
        public static final int filter_huaijiu = 3006;
        /**
         * filter_landiao (3007) and landiao (3201) are separate constants with different values.
         * The same holds for filter_langman and langman, filter_qingliang and qingliang,
         * filter_qingxin and qingxin, filter_rixi and rixi, and filter_huaijiu and huaijiu.
         * Passing one where the other is expected selects a different drawable without any compile
         * error.
         */
        @DrawableRes
        public static final int filter_landiao = 3007;
        @DrawableRes
        public static final int filter_langman = 3008;
        @DrawableRes
        public static final int filter_qingliang = 3009;
        @DrawableRes
        public static final int filter_qingxin = 3010;
        @DrawableRes
        public static final int filter_rixi = 3011;
        @DrawableRes
        public static final int filter_selected = 3012;
        @DrawableRes
        public static final int filter_weimei = 3013;
        /**
         * filter_white (3014) and fwhite (3019) are distinct constants, not aliases of one id.
         */
        @DrawableRes
        public static final int filter_white = 3014;
        @DrawableRes
        public static final int filter_xiangfen = 3015;
        @DrawableRes
        public static final int filter_yinghong = 3016;
        @DrawableRes
        public static final int filter_yuanqi = 3017;
        @DrawableRes
        public static final int filter_yunshang = 3018;
        /**
         * These four constants fill 3019 through 3022. That closes the run between filter_yunshang
         * at 3018 and ic_aspect_11 at 3023, so no value in the range is unused.
         */
        @DrawableRes
        public static final int fwhite = 3019;
        @DrawableRes
        public static final int goods_image_loading = 3020;
        @DrawableRes
        public static final int gray_border_bg = 3021;
        /**
         * With huaijiu at 3022 and ic_aspect_11 at 3023, the last field declared sits numerically
         * just below the first field declared.
         */
        @DrawableRes
        public static final int huaijiu = 3022;
    }
}
