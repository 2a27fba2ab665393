package com.quarinex.pushspeak;
import androidx.annotation.DrawableRes;

/**
 * Holds only int constants, grouped by resource kind in nested classes. Each field is a static
 * final int set from a literal, so it is a compile-time constant. The Java compiler copies the
 * value into every class that reads it. Changing a number here reaches callers only after they are
 * recompiled; stale class files keep the old value without any error.
 */
public final class R2 {
    /**
     * Every field in this class is a drawable constant. The names are in alphabetical order, and
     * the values start at 2712 and rise by exactly one per entry, ending at 3003. That makes 292
     * entries with no gaps and no repeats. Adding an entry in the middle would move every later
     * value up by one. Removing one would move them down. In both cases, compiled callers keep the
     * values they were built with until they are rebuilt.
     */
    public static final class drawable {
        /**
         * The androidx DrawableRes annotation tells Android lint that the int refers to a drawable
         * resource. Lint can then flag passing it where another resource type, or a plain number,
         * is expected. Removing the annotation does not change behaviour at runtime; it only drops
         * that check.
         */
        @DrawableRes()
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2712;
        @DrawableRes()
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2713;
        @DrawableRes()
        public static final int abc_ic_menu_share_mtrl_alpha = 2714;
        @DrawableRes()
        public static final int abc_ic_search_api_material = 2715;
        @DrawableRes()
        public static final int abc_ic_search_api_mtrl_alpha = 2716;
        @DrawableRes()
        public static final int abc_ic_star_black_16dp = 2717;
        @DrawableRes()
        public static final int abc_ic_star_black_36dp = 2718;
        @DrawableRes()
        public static final int abc_ic_star_black_48dp = 2719;
        @DrawableRes()
        public static final int abc_ic_star_half_black_16dp = 2720;
        @DrawableRes()
        public static final int abc_ic_star_half_black_36dp = 2721;
        @DrawableRes()
        public static final int abc_ic_star_half_black_48dp = 2722;
        @DrawableRes()
        public static final int abc_ic_voice_search_api_material = 2723;
        @DrawableRes()
        public static final int abc_ic_voice_search_api_mtrl_alpha = 2724;
        @DrawableRes()
        public static final int abc_item_background_holo_dark = 2725;
        @DrawableRes()
        public static final int abc_item_background_holo_light = 2726;
        @DrawableRes()
        public static final int abc_list_divider_material = 2727;
        @DrawableRes()
        public static final int abc_list_divider_mtrl_alpha = 2728;
        @DrawableRes()
        public static final int abc_list_focused_holo = 2729;
        @DrawableRes()
        public static final int abc_list_longpressed_holo = 2730;
        @DrawableRes()
        public static final int abc_list_pressed_holo_dark = 2731;
        @DrawableRes()
        public static final int abc_list_pressed_holo_light = 2732;
        @DrawableRes()
        public static final int abc_list_selector_background_transition_holo_dark = 2733;
        @DrawableRes()
        public static final int abc_list_selector_background_transition_holo_light = 2734;
        @DrawableRes()
        public static final int abc_list_selector_disabled_holo_dark = 2735;
        @DrawableRes()
        public static final int abc_list_selector_disabled_holo_light = 2736;
        @DrawableRes()
        public static final int abc_list_selector_holo_dark = 2737;
        @DrawableRes()
        public static final int abc_list_selector_holo_light = 2738;
        @DrawableRes()
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2739;
        @DrawableRes()
        public static final int abc_popup_background_mtrl_mult = 2740;
        @DrawableRes()
        public static final int abc_ratingbar_full_material = 2741;
        @DrawableRes()
        public static final int abc_ratingbar_indicator_material = 2742;
        @DrawableRes()
        public static final int abc_ratingbar_material = 2743;
        @DrawableRes()
        public static final int abc_ratingbar_small_material = 2744;
        @DrawableRes()
        public static final int abc_scrubber_control_off_mtrl_alpha = 2745;
        @DrawableRes()
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2746;
        @DrawableRes()
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2747;
        @DrawableRes()
        public static final int abc_scrubber_primary_mtrl_alpha = 2748;
        @DrawableRes()
        public static final int abc_scrubber_track_mtrl_alpha = 2749;
        @DrawableRes()
        public static final int abc_seekbar_thumb_material = 2750;
        @DrawableRes()
        public static final int abc_seekbar_tick_mark_material = 2751;
        @DrawableRes()
        public static final int abc_seekbar_track_material = 2752;
        @DrawableRes()
        public static final int abc_spinner_mtrl_am_alpha = 2753;
        @DrawableRes()
        public static final int abc_spinner_textfield_background_material = 2754;
        @DrawableRes()
        public static final int abc_star_black_48dp = 2755;
        @DrawableRes()
        public static final int abc_star_half_black_48dp = 2756;
        @DrawableRes()
        public static final int abc_switch_thumb_material = 2757;
        @DrawableRes()
        public static final int abc_switch_track_mtrl_alpha = 2758;
        @DrawableRes()
        public static final int abc_tab_indicator_material = 2759;
        @DrawableRes()
        public static final int abc_tab_indicator_mtrl_alpha = 2760;
        @DrawableRes()
        public static final int abc_text_cursor_material = 2761;
        @DrawableRes()
        public static final int abc_text_select_handle_left_mtrl = 2762;
        @DrawableRes()
        public static final int abc_text_select_handle_left_mtrl_dark = 2763;
        @DrawableRes()
        public static final int abc_text_select_handle_left_mtrl_light = 2764;
        @DrawableRes()
        public static final int abc_text_select_handle_middle_mtrl = 2765;
        @DrawableRes()
        public static final int abc_text_select_handle_middle_mtrl_dark = 2766;
        @DrawableRes()
        public static final int abc_text_select_handle_middle_mtrl_light = 2767;
        @DrawableRes()
        public static final int abc_text_select_handle_right_mtrl = 2768;
        @DrawableRes()
        public static final int abc_text_select_handle_right_mtrl_dark = 2769;
        @DrawableRes()
        public static final int abc_text_select_handle_right_mtrl_light = 2770;
        @DrawableRes()
        public static final int abc_textfield_activated_mtrl_alpha = 2771;
        @DrawableRes()
        public static final int abc_textfield_default_mtrl_alpha = 2772;
        @DrawableRes()
        public static final int abc_textfield_search_activated_mtrl_alpha = 2773;
        @DrawableRes()
        public static final int abc_textfield_search_default_mtrl_alpha = 2774;
        @DrawableRes()
        public static final int abc_textfield_search_material = 2775;
        /**
         * Values stay distinct across the class. Two equal values used as case labels in the same
         * switch would not compile, and lookups keyed by value would be unable to tell the two
         * entries apart.
         */
        @DrawableRes()
        public static final int abc_vector_test = 2776;
        /**
         * The abc_ entries end at 2776 and the remaining names continue the same sequence from
         * 2777. There is no separate numbering per prefix, so a value is unique within this whole
         * class, not just within its prefix.
         */
        @DrawableRes()
        public static final int actionsheet_bottom_normal = 2777;
        @DrawableRes()
        public static final int actionsheet_bottom_pressed = 2778;
        @DrawableRes()
        public static final int actionsheet_bottom_selector = 2779;
        @DrawableRes()
        public static final int actionsheet_middle_normal = 2780;
        @DrawableRes()
        public static final int actionsheet_middle_pressed = 2781;
        @DrawableRes()
        public static final int actionsheet_middle_selector = 2782;
        @DrawableRes()
        public static final int actionsheet_single_normal = 2783;
        @DrawableRes()
        public static final int actionsheet_single_pressed = 2784;
        @DrawableRes()
        public static final int actionsheet_single_selector = 2785;
        @DrawableRes()
        public static final int actionsheet_top_normal = 2786;
        @DrawableRes()
        public static final int actionsheet_top_pressed = 2787;
        @DrawableRes()
        public static final int actionsheet_top_selector = 2788;
        @DrawableRes()
        public static final int activity_cms_20003_indicator_normal = 2789;
        @DrawableRes()
        public static final int activity_cms_20003_indicator_selected = 2790;
        @DrawableRes()
        public static final int activity_cms_20013_circle_point = 2791;
        @DrawableRes()
        public static final int activity_icon_20004_close = 2792;
        @DrawableRes()
        public static final int activity_icon_20006_notice_ic = 2793;
        @DrawableRes()
        public static final int activity_tangram_linearscrollview_indicator = 2794;
        @DrawableRes()
        public static final int activity_tangram_linearscrollview_indicator_bg = 2795;
        @DrawableRes()
        public static final int album_back_black = 2796;
        @DrawableRes()
        public static final int album_back_white = 2797;
        @DrawableRes()
        public static final int album_check_normal = 2798;
        @DrawableRes()
        public static final int album_check_selected = 2799;
        @DrawableRes()
        public static final int album_checkbox_red_selector = 2800;
        @DrawableRes()
        public static final int album_default_pic = 2801;
        @DrawableRes()
        public static final int album_folder_selected = 2802;
        @DrawableRes()
        public static final int album_full_screen = 2803;
        @DrawableRes()
        public static final int album_gallery_camera_icon = 2804;
        @DrawableRes()
        public static final int album_gallery_folder_switch = 2805;
        @DrawableRes()
        public static final int album_gallery_item_selector = 2806;
        @DrawableRes()
        public static final int album_normal_screen = 2807;
        @DrawableRes()
        public static final int album_ok_gray_btn = 2808;
        @DrawableRes()
        public static final int album_ok_red_btn = 2809;
        @DrawableRes()
        public static final int album_photo_folder_check_selector = 2810;
        @DrawableRes()
        public static final int album_progress_locked = 2811;
        @DrawableRes()
        public static final int album_progress_unlocked = 2812;
        @DrawableRes()
        public static final int album_video_control_bg = 2813;
        @DrawableRes()
        public static final int album_video_icon = 2814;
        @DrawableRes()
        public static final int album_video_play_icon = 2815;
        @DrawableRes()
        public static final int album_video_play_icon_big = 2816;
        @DrawableRes()
        public static final int album_video_play_seekbar_progress = 2817;
        @DrawableRes()
        public static final int album_video_play_seekbar_volumn_front = 2818;
        @DrawableRes()
        public static final int album_video_play_seekbar_volumn_primary = 2819;
        @DrawableRes()
        public static final int album_video_progress_bar_icon_back_white = 2820;
        @DrawableRes()
        public static final int album_video_progress_bar_pause_icon = 2821;
        @DrawableRes()
        public static final int album_video_progress_bar_play_icon = 2822;
        @DrawableRes()
        public static final int album_video_progress_bar_thumb = 2823;
        @DrawableRes()
        public static final int album_video_regulate_audio = 2824;
        @DrawableRes()
        public static final int album_video_regulate_bg = 2825;
        @DrawableRes()
        public static final int album_video_regulate_lighting = 2826;
        @DrawableRes()
        public static final int app_choose_video_cover = 2827;
        @DrawableRes()
        public static final int app_common_check_icon_selector = 2828;
        @DrawableRes()
        public static final int app_common_check_off_icon = 2829;
        @DrawableRes()
        public static final int app_common_check_on_icon = 2830;
        @DrawableRes()
        public static final int app_common_loading_progressbar = 2831;
        @DrawableRes()
        public static final int app_common_rectangle_gray_big_radius_bg = 2832;
        @DrawableRes()
        public static final int app_common_rectangle_gray_middle_radius_bg = 2833;
        @DrawableRes()
        public static final int app_common_rectangle_gray_small_radius_bg = 2834;
        @DrawableRes()
        public static final int app_common_rectangle_white_big_radius_bg = 2835;
        @DrawableRes()
        public static final int app_common_rectangle_white_middle_radius_bg = 2836;
        @DrawableRes()
        public static final int app_common_rectangle_white_small_radius_bg = 2837;
        @DrawableRes()
        public static final int app_common_rectangle_white_super_big_radius_bg = 2838;
        @DrawableRes()
        public static final int app_common_video_loading_icon = 2839;
        @DrawableRes()
        public static final int app_common_video_loading_progressbar = 2840;
        @DrawableRes()
        public static final int app_loading_dialog_close_icon = 2841;
        @DrawableRes()
        public static final int app_search_bg = 2842;
        @DrawableRes()
        public static final int avd_hide_password = 2843;
        @DrawableRes()
        public static final int avd_show_password = 2844;
        @DrawableRes()
        public static final int back_small_gray = 2845;
        @DrawableRes()
        public static final int bailan = 2846;
        @DrawableRes()
        public static final int banner_dot_focused = 2847;
        @DrawableRes()
        public static final int banner_dot_normal = 2848;
        @DrawableRes()
        public static final int base_error_net = 2849;
        @DrawableRes()
        public static final int base_global_bg = 2850;
        @DrawableRes()
        public static final int base_self_bg = 2851;
        @DrawableRes()
        public static final int baselib_edittext_clear = 2852;
        @DrawableRes()
        public static final int bbs_back_top = 2853;
        @DrawableRes()
        public static final int bbs_border_style_gray = 2854;
        @DrawableRes()
        public static final int bbs_empty_common = 2855;
        @DrawableRes()
        public static final int bbs_error_common = 2856;
        @DrawableRes()
        public static final int bbs_qupai_black_cancle = 2857;
        @DrawableRes()
        public static final int bbs_qupai_cancle = 2858;
        @DrawableRes()
        public static final int bbs_qupai_cricle_bg = 2859;
        @DrawableRes()
        public static final int bbs_qupai_gray = 2860;
        @DrawableRes()
        public static final int bbs_qupai_stop = 2861;
        @DrawableRes()
        public static final int bbs_qupai_white = 2862;
        @DrawableRes()
        public static final int bbs_rect_red2 = 2863;
        @DrawableRes()
        public static final int bbs_video_frame_bg = 2864;
        @DrawableRes()
        public static final int bbs_vidoe_play_icon = 2865;
        @DrawableRes()
        public static final int bg_amount_layout = 2866;
        @DrawableRes()
        public static final int bg_qr_and_mini = 2867;
        @DrawableRes()
        public static final int bg_share_poster = 2868;
        @DrawableRes()
        public static final int bgm_wave_voice = 2869;
        @DrawableRes()
        public static final int biaozhun = 2870;
        @DrawableRes()
        public static final int bitmap_crop_cancel_btn = 2871;
        @DrawableRes()
        public static final int bitmap_crop_frame = 2872;
        @DrawableRes()
        public static final int bitmap_crop_ok_btn = 2873;
        @DrawableRes()
        public static final int btn_add_cart = 2874;
        @DrawableRes()
        public static final int btn_amount = 2875;
        @DrawableRes()
        public static final int btn_back_gray = 2876;
        @DrawableRes()
        public static final int btn_back_no_shaddow = 2877;
        @DrawableRes()
        public static final int btn_back_shaddowed = 2878;
        /**
         * This group has pairs of static checked and unchecked states plus an animation between
         * them, each with its own value. Code that selects between them by value must use the
         * matching pair, since their numbers are adjacent but not interchangeable.
         */
        @DrawableRes()
        public static final int btn_checkbox_checked_mtrl = 2879;
        @DrawableRes()
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2880;
        @DrawableRes()
        public static final int btn_checkbox_unchecked_mtrl = 2881;
        @DrawableRes()
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2882;
        @DrawableRes()
        public static final int btn_gradient = 2883;
        @DrawableRes()
        public static final int btn_gradient_normal = 2884;
        @DrawableRes()
        public static final int btn_gradient_press = 2885;
        @DrawableRes()
        public static final int btn_left_right = 2886;
        @DrawableRes()
        public static final int btn_left_right_normal = 2887;
        @DrawableRes()
        public static final int btn_left_right_press = 2888;
        @DrawableRes()
        public static final int btn_qupai_camera_capture_normal = 2889;
        @DrawableRes()
        public static final int btn_qupai_camera_switch_facing = 2890;
        @DrawableRes()
        public static final int btn_qupai_camera_switch_facing_disabled = 2891;
        @DrawableRes()
        public static final int btn_qupai_camera_switch_facing_normal = 2892;
        @DrawableRes()
        public static final int btn_qupai_camera_switch_facing_pressed = 2893;
        @DrawableRes()
        public static final int btn_radio_off_mtrl = 2894;
        @DrawableRes()
        public static final int btn_radio_off_to_on_mtrl_animation = 2895;
        @DrawableRes()
        public static final int btn_radio_on_mtrl = 2896;
        @DrawableRes()
        public static final int btn_radio_on_to_off_mtrl_animation = 2897;
        @DrawableRes()
        public static final int btn_recommend_more = 2898;
        @DrawableRes()
        public static final int btn_rotate = 2899;
        @DrawableRes()
        public static final int btn_rotate_normal = 2900;
        @DrawableRes()
        public static final int btn_rotate_press = 2901;
        @DrawableRes()
        public static final int btn_state_selector = 2902;
        @DrawableRes()
        public static final int btn_timer = 2903;
        @DrawableRes()
        public static final int btn_timer_normal = 2904;
        @DrawableRes()
        public static final int btn_timer_press = 2905;
        @DrawableRes()
        public static final int btn_ugc_next_green_normal = 2906;
        @DrawableRes()
        public static final int btn_ugc_next_green_pressed = 2907;
        @DrawableRes()
        public static final int btn_ugc_next_normal = 2908;
        @DrawableRes()
        public static final int btn_ugc_next_pressed = 2909;
        @DrawableRes()
        public static final int btn_up_down = 2910;
        @DrawableRes()
        public static final int btn_up_down_normal = 2911;
        @DrawableRes()
        public static final int btn_up_down_press = 2912;
        /**
         * These button names come in sets of three: a base name plus _normal and _press. Each of
         * the three has its own value, in the order base, normal, press, for example 2913, 2914,
         * 2915. Code must not compute one from another by adding an offset. That offset holds only
         * while the alphabetical order and numbering stay exactly as they are.
         */
        @DrawableRes()
        public static final int btn_zoom_in = 2913;
        @DrawableRes()
        public static final int btn_zoom_in_normal = 2914;
        @DrawableRes()
        public static final int btn_zoom_in_press = 2915;
        @DrawableRes()
        public static final int btn_zoom_out = 2916;
        @DrawableRes()
        public static final int btn_zoom_out_normal = 2917;
        @DrawableRes()
        public static final int btn_zoom_out_press = 2918;
        @DrawableRes()
        public static final int button_background_indicator = 2919;
        @DrawableRes()
        public static final int button_background_pink_indicator = 2920;
        @DrawableRes()
        public static final int button_background_red_indicator = 2921;
        @DrawableRes()
        public static final int button_non_solid_gray_selector = 2922;
        @DrawableRes()
        public static final int bzui_banner_indicator_normal = 2923;
        @DrawableRes()
        public static final int bzui_banner_indicator_selected = 2924;
        @DrawableRes()
        public static final int bzui_corner_button_selector = 2925;
        @DrawableRes()
        public static final int bzui_corner_theme_backgroud = 2926;
        @DrawableRes()
        public static final int bzui_icon_item_choose_nor = 2927;
        @DrawableRes()
        public static final int bzui_icon_item_choose_off = 2928;
        @DrawableRes()
        public static final int bzui_icon_item_choose_on = 2929;
        @DrawableRes()
        public static final int bzui_page_top_background = 2930;
        @DrawableRes()
        public static final int bzui_round_bg_12 = 2931;
        @DrawableRes()
        public static final int bzui_round_button_backgroud = 2932;
        @DrawableRes()
        public static final int bzui_search_background = 2933;
        @DrawableRes()
        public static final int bzui_titlebar_background = 2934;
        @DrawableRes()
        public static final int cashier_item_selector = 2935;
        @DrawableRes()
        public static final int chaotuo = 2936;
        @DrawableRes()
        public static final int chunzhen = 2937;
        /**
         * These three names also appear earlier with an activity_ prefix, at 2789 to 2791. Here
         * they have different values, 2938 to 2940. The two sets are separate constants, so
         * matching one against the other by value never succeeds.
         */
        @DrawableRes()
        public static final int cms_20003_indicator_normal = 2938;
        @DrawableRes()
        public static final int cms_20003_indicator_selected = 2939;
        @DrawableRes()
        public static final int cms_20013_circle_point = 2940;
        @DrawableRes()
        public static final int cms_article_read_count = 2941;
        @DrawableRes()
        public static final int color_swipe = 2942;
        @DrawableRes()
        public static final int com_icon_update_cancel = 2943;
        @DrawableRes()
        public static final int com_icon_update_dialog = 2944;
        @DrawableRes()
        public static final int comment_icon = 2945;
        @DrawableRes()
        public static final int common_btn_circle_yellow_selector = 2946;
        @DrawableRes()
        public static final int common_circle_tip = 2947;
        @DrawableRes()
        public static final int common_circle_tip_white = 2948;
        @DrawableRes()
        public static final int common_dialog_bg = 2949;
        @DrawableRes()
        public static final int common_dialog_bottom_bg = 2950;
        @DrawableRes()
        public static final int common_dialog_loading_bg = 2951;
        @DrawableRes()
        public static final int common_icon_back = 2952;
        @DrawableRes()
        public static final int common_icon_close = 2953;
        @DrawableRes()
        public static final int common_icon_edit_clear = 2954;
        @DrawableRes()
        public static final int common_icon_error = 2955;
        @DrawableRes()
        public static final int common_icon_loading = 2956;
        @DrawableRes()
        public static final int common_icon_loading_anim = 2957;
        @DrawableRes()
        public static final int common_round_button_bg = 2958;
        @DrawableRes()
        public static final int common_scan_qr_capture = 2959;
        @DrawableRes()
        public static final int common_scan_qr_scan_line = 2960;
        @DrawableRes()
        public static final int common_selector_btn_blue_corner = 2961;
        @DrawableRes()
        public static final int common_selector_btn_gray_corner = 2962;
        @DrawableRes()
        public static final int common_shape_corner = 2963;
        @DrawableRes()
        public static final int common_shape_retangle = 2964;
        @DrawableRes()
        public static final int common_update_progressbar = 2965;
        @DrawableRes()
        public static final int crop_image_menu_flip = 2966;
        @DrawableRes()
        public static final int crop_image_menu_rotate_left = 2967;
        @DrawableRes()
        public static final int crop_image_menu_rotate_right = 2968;
        @DrawableRes()
        public static final int cutscreen_cornor_button_bg = 2969;
        @DrawableRes()
        public static final int def_avatar = 2970;
        @DrawableRes()
        public static final int default_progress = 2971;
        @DrawableRes()
        public static final int design_bottom_navigation_item_background = 2972;
        @DrawableRes()
        public static final int design_fab_background = 2973;
        @DrawableRes()
        public static final int design_ic_visibility = 2974;
        @DrawableRes()
        public static final int design_ic_visibility_off = 2975;
        @DrawableRes()
        public static final int design_password_eye = 2976;
        @DrawableRes()
        public static final int design_snackbar_background = 2977;
        @DrawableRes()
        public static final int dialog_hint_icon = 2978;
        @DrawableRes()
        public static final int divider = 2979;
        @DrawableRes()
        public static final int dot_focused = 2980;
        @DrawableRes()
        public static final int dot_normal = 2981;
        @DrawableRes()
        public static final int drawable_complete_rect_bg = 2982;
        @DrawableRes()
        public static final int drawable_gray_rect_bg = 2983;
        @DrawableRes()
        public static final int drawable_publisher_video = 2984;
        @DrawableRes()
        public static final int drawable_ugc_close = 2985;
        @DrawableRes()
        public static final int drawable_ugc_green_next = 2986;
        @DrawableRes()
        public static final int drawable_ugc_red_next = 2987;
        @DrawableRes()
        public static final int edit = 2988;
        @DrawableRes()
        public static final int edit_pressed = 2989;
        @DrawableRes()
        public static final int editor_undo_selector = 2990;
        @DrawableRes()
        public static final int effect_select = 2991;
        @DrawableRes()
        public static final int exo_controls_fastforward = 2992;
        @DrawableRes()
        public static final int exo_controls_next = 2993;
        @DrawableRes()
        public static final int exo_controls_pause = 2994;
        @DrawableRes()
        public static final int exo_controls_play = 2995;
        @DrawableRes()
        public static final int exo_controls_previous = 2996;
        @DrawableRes()
        public static final int exo_controls_rewind = 2997;
        @DrawableRes()
        public static final int exo_edit_mode_logo = 2998;
        /**
         * From here the numbering crosses from 2999 to 3000 with no change in pattern. Nothing in
         * this class relies on a fixed number of digits.
         */
        @DrawableRes()
        public static final int face = 2999;
        @DrawableRes()
        public static final int fennen = 3000;
        /**
         * The filter_ entries use names that also appear earlier without the prefix, for example
         * bailan at 2846 and filter_bailan at 3001. Each spelling is its own constant with its own
         * value.
         */
        @DrawableRes()
        public static final int filter_bailan = 3001;
        @DrawableRes()
        public static final int filter_biaozhun = 3002;
        /**
         * This is the highest value in the class, 3003. An entry added after it in alphabetical
         * order would take 3004. All values are far below the int limit, so adding entries cannot
         * overflow.
         */
        @DrawableRes()
        public static final int filter_chaotuo = 3003;
    }
}
