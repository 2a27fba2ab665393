package com.quarinex.appcashier;
import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;

/**
 * Every field here is a static final int set to a literal, so Java treats it as a constant and
 * copies the value into each class that reads it. Changing a number takes effect only in code that
 * is recompiled afterwards. Because they are constants, these fields can also serve as switch case
 * labels and annotation element values, which a plain static int could not.
 */
public final class R2 {

    /**
     * The nested class is named in lower case so that call sites read as R2.integer.name. Its
     * values run without gaps from 3674 to 3710, which is 37 entries. That range does not overlap
     * the id range below, so a value from one class never equals a value from the other.
     */
    public static final class integer {


        @IntegerRes
        public static final int abc_config_activityDefaultDur = 3674;


        @IntegerRes
        public static final int abc_config_activityShortDur = 3675;


        @IntegerRes
        public static final int abc_max_action_buttons = 3676;


        @IntegerRes
        public static final int animation_default_duration = 3677;


        @IntegerRes
        public static final int app_bar_elevation_anim_duration = 3678;


        @IntegerRes
        public static final int bottom_sheet_slide_duration = 3679;


        @IntegerRes
        public static final int cancel_button_image_alpha = 3680;


        @IntegerRes
        public static final int config_tooltipAnimTime = 3681;


        @IntegerRes
        public static final int design_snackbar_text_max_lines = 3682;


        @IntegerRes
        public static final int design_tab_indicator_anim_duration_ms = 3683;


        /**
         * The three gradientType values (3684 to 3686) are consecutive only because their names
         * sort next to each other. Nothing here makes linear, radial and sweep an ordered series,
         * so compare them by name, not by arithmetic.
         */
        @IntegerRes
        public static final int gradientType_linear = 3684;


        @IntegerRes
        public static final int gradientType_radial = 3685;


        @IntegerRes
        public static final int gradientType_sweep = 3686;


        @IntegerRes
        public static final int hide_password_duration = 3687;


        @IntegerRes
        public static final int mtrl_badge_max_character_count = 3688;


        @IntegerRes
        public static final int mtrl_btn_anim_delay_ms = 3689;


        @IntegerRes
        public static final int mtrl_btn_anim_duration_ms = 3690;


        @IntegerRes
        public static final int mtrl_calendar_header_orientation = 3691;


        @IntegerRes
        public static final int mtrl_calendar_selection_text_lines = 3692;


        @IntegerRes
        public static final int mtrl_calendar_year_selector_span = 3693;


        @IntegerRes
        public static final int mtrl_card_anim_delay_ms = 3694;


        @IntegerRes
        public static final int mtrl_card_anim_duration_ms = 3695;


        @IntegerRes
        public static final int mtrl_chip_anim_duration = 3696;


        @IntegerRes
        public static final int mtrl_tab_indicator_anim_duration_ms = 3697;


        /**
         * The eight orientation values (3698 to 3705) follow the alphabetical order of their
         * suffixes, not a direction order. For example, bl_tr is 3698 and bottom_top is 3699.
         * Adding one to a value does not step to a neighbouring direction in any geometric sense.
         */
        @IntegerRes
        public static final int orientation_bl_tr = 3698;


        @IntegerRes
        public static final int orientation_bottom_top = 3699;


        @IntegerRes
        public static final int orientation_br_tl = 3700;


        @IntegerRes
        public static final int orientation_left_right = 3701;


        @IntegerRes
        public static final int orientation_right_left = 3702;


        @IntegerRes
        public static final int orientation_tl_br = 3703;


        @IntegerRes
        public static final int orientation_top_bottom = 3704;


        @IntegerRes
        public static final int orientation_tr_bl = 3705;


        /**
         * The shapeMode entries line, oval and rectangle take 3706 to 3708 in name order. Code
         * that switches on them should list each constant rather than assume a range.
         */
        @IntegerRes
        public static final int shapeMode_line = 3706;


        @IntegerRes
        public static final int shapeMode_oval = 3707;


        @IntegerRes
        public static final int shapeMode_rectangle = 3708;


        @IntegerRes
        public static final int show_password_duration = 3709;


        /**
         * This is the last entry, so the highest value in this class is 3710. A new name that
         * sorts before it would shift every later number by one, and callers compiled earlier
         * would keep the old numbers.
         */
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 3710;
    }

    /**
     * Values in this class run from 2668 to 2999, which is 332 entries, each one higher than the
     * last. No two ids here share a number, so an id can be used as a switch case next to any
     * other id without a clash.
     */
    public static final class id {


        /**
         * Names beginning with an upper case letter come first because the entries are in
         * character-code order, where 'A' to 'Z' sort before 'a' to 'z'. That is why BOTTOM_END
         * (2668) is lower than accelerate (2686).
         */
        @IdRes
        public static final int BOTTOM_END = 2668;


        @IdRes
        public static final int BOTTOM_START = 2669;


        @IdRes
        public static final int CropOverlayView = 2670;


        @IdRes
        public static final int CropProgressBar = 2671;


        @IdRes
        public static final int FixedBehind = 2672;


        @IdRes
        public static final int FixedFront = 2673;


        @IdRes
        public static final int ImageView_image = 2674;


        @IdRes
        public static final int MatchLayout = 2675;


        @IdRes
        public static final int NO_DEBUG = 2676;


        @IdRes
        public static final int Normal = 2677;


        @IdRes
        public static final int Number = 2678;


        @IdRes
        public static final int SHOW_ALL = 2679;


        @IdRes
        public static final int SHOW_PATH = 2680;


        @IdRes
        public static final int SHOW_PROGRESS = 2681;


        @IdRes
        public static final int Scale = 2682;


        @IdRes
        public static final int TOP_END = 2683;


        @IdRes
        public static final int TOP_START = 2684;


        @IdRes
        public static final int Translate = 2685;


        /**
         * The lower case names start here, at 2686, right after Translate (2685). The split
         * between upper and lower case names has no meaning beyond sort order.
         */
        @IdRes
        public static final int accelerate = 2686;


        @IdRes
        public static final int accessibility_action_clickable_span = 2687;


        /**
         * The 32 accessibility_custom_action entries fill 2688 to 2719, but in string order, not
         * numeric order. Suffix 10 comes right after suffix 1. So the id for action n cannot be
         * found as 2688 + n. Suffix 2 is 2700, while 2688 + 2 = 2690 is the value of suffix 10.
         */
        @IdRes
        public static final int accessibility_custom_action_0 = 2688;


        @IdRes
        public static final int accessibility_custom_action_1 = 2689;


        /**
         * Suffix 10 is 2690, two after suffix 0, because "10" sorts directly after "1".
         */
        @IdRes
        public static final int accessibility_custom_action_10 = 2690;


        @IdRes
        public static final int accessibility_custom_action_11 = 2691;


        @IdRes
        public static final int accessibility_custom_action_12 = 2692;


        @IdRes
        public static final int accessibility_custom_action_13 = 2693;


        @IdRes
        public static final int accessibility_custom_action_14 = 2694;


        @IdRes
        public static final int accessibility_custom_action_15 = 2695;


        @IdRes
        public static final int accessibility_custom_action_16 = 2696;


        @IdRes
        public static final int accessibility_custom_action_17 = 2697;


        @IdRes
        public static final int accessibility_custom_action_18 = 2698;


        @IdRes
        public static final int accessibility_custom_action_19 = 2699;


        /**
         * Suffix 2 is 2700, after the whole run from 10 to 19 (2690 to 2699). A loop that maps an
         * index to one of these ids needs an explicit table.
         */
        @IdRes
        public static final int accessibility_custom_action_2 = 2700;


        @IdRes
        public static final int accessibility_custom_action_20 = 2701;


        @IdRes
        public static final int accessibility_custom_action_21 = 2702;


        @IdRes
        public static final int accessibility_custom_action_22 = 2703;


        @IdRes
        public static final int accessibility_custom_action_23 = 2704;


        @IdRes
        public static final int accessibility_custom_action_24 = 2705;


        @IdRes
        public static final int accessibility_custom_action_25 = 2706;


        @IdRes
        public static final int accessibility_custom_action_26 = 2707;


        @IdRes
        public static final int accessibility_custom_action_27 = 2708;


        @IdRes
        public static final int accessibility_custom_action_28 = 2709;


        @IdRes
        public static final int accessibility_custom_action_29 = 2710;


        @IdRes
        public static final int accessibility_custom_action_3 = 2711;


        @IdRes
        public static final int accessibility_custom_action_30 = 2712;


        @IdRes
        public static final int accessibility_custom_action_31 = 2713;


        @IdRes
        public static final int accessibility_custom_action_4 = 2714;


        @IdRes
        public static final int accessibility_custom_action_5 = 2715;


        @IdRes
        public static final int accessibility_custom_action_6 = 2716;


        @IdRes
        public static final int accessibility_custom_action_7 = 2717;


        @IdRes
        public static final int accessibility_custom_action_8 = 2718;


        @IdRes
        public static final int accessibility_custom_action_9 = 2719;


        @IdRes
        public static final int account_left_tv = 2720;


        @IdRes
        public static final int account_name_tv = 2721;


        @IdRes
        public static final int action = 2722;


        @IdRes
        public static final int action0 = 2723;


        @IdRes
        public static final int action_bar = 2724;


        @IdRes
        public static final int action_bar_activity_content = 2725;


        @IdRes
        public static final int action_bar_container = 2726;


        @IdRes
        public static final int action_bar_root = 2727;


        @IdRes
        public static final int action_bar_spinner = 2728;


        @IdRes
        public static final int action_bar_subtitle = 2729;


        @IdRes
        public static final int action_bar_title = 2730;


        @IdRes
        public static final int action_container = 2731;


        @IdRes
        public static final int action_context_bar = 2732;


        @IdRes
        public static final int action_divider = 2733;


        @IdRes
        public static final int action_image = 2734;


        @IdRes
        public static final int action_menu_divider = 2735;


        @IdRes
        public static final int action_menu_presenter = 2736;


        @IdRes
        public static final int action_mode_bar = 2737;


        @IdRes
        public static final int action_mode_bar_stub = 2738;


        @IdRes
        public static final int action_mode_close_button = 2739;


        @IdRes
        public static final int action_text = 2740;


        @IdRes
        public static final int actions = 2741;


        @IdRes
        public static final int activity_chooser_view_content = 2742;


        /**
         * The two activity_tangram_linearscrollview entries are adjacent (2743 and 2744) only
         * because one name is a prefix of the other. A name that sorts between them would push the
         * container id to a higher value.
         */
        @IdRes
        public static final int activity_tangram_linearscrollview_indicator = 2743;


        @IdRes
        public static final int activity_tangram_linearscrollview_indicator_container = 2744;


        @IdRes
        public static final int add = 2745;


        @IdRes
        public static final int add_all = 2746;


        @IdRes
        public static final int add_footer = 2747;


        @IdRes
        public static final int add_header = 2748;


        @IdRes
        public static final int add_one = 2749;


        @IdRes
        public static final int alertTitle = 2750;


        @IdRes
        public static final int alignBounds = 2751;


        @IdRes
        public static final int alignMargins = 2752;


        @IdRes
        public static final int aligned = 2753;


        @IdRes
        public static final int all = 2754;


        @IdRes
        public static final int allsize_textview = 2755;


        @IdRes
        public static final int always = 2756;


        @IdRes
        public static final int amount_tv = 2757;


        @IdRes
        public static final int animProgress = 2758;


        @IdRes
        public static final int animateToEnd = 2759;


        @IdRes
        public static final int animateToStart = 2760;


        @IdRes
        public static final int appsize_textview = 2761;


        @IdRes
        public static final int asConfigured = 2762;


        @IdRes
        public static final int async = 2763;


        @IdRes
        public static final int auth_pay_amount = 2764;


        @IdRes
        public static final int auth_pay_amount_tv = 2765;


        @IdRes
        public static final int auth_total_amount = 2766;


        @IdRes
        public static final int auth_total_amount_tv = 2767;


        @IdRes
        public static final int auto = 2768;


        @IdRes
        public static final int autoComplete = 2769;


        @IdRes
        public static final int autoCompleteToEnd = 2770;


        @IdRes
        public static final int autoCompleteToStart = 2771;


        @IdRes
        public static final int auto_center = 2772;


        @IdRes
        public static final int auto_focus = 2773;


        @IdRes
        public static final int automatic = 2774;


        @IdRes
        public static final int back = 2775;


        @IdRes
        public static final int back_to_top = 2776;


        /**
         * banner20003 is placed by its letters first and its digits second. Its value of 2777
         * comes only from that position, not from the digits in its name.
         */
        @IdRes
        public static final int banner20003 = 2777;


        @IdRes
        public static final int barcode_et = 2778;


        @IdRes
        public static final int barcode_ll = 2779;


        @IdRes
        public static final int baseContentLayout = 2780;


        @IdRes
        public static final int baseRootLayout = 2781;


        @IdRes
        public static final int baseToolbar = 2782;


        @IdRes
        public static final int baseline = 2783;


        @IdRes
        public static final int beginning = 2784;


        @IdRes
        public static final int big_pic = 2785;


        @IdRes
        public static final int blocking = 2786;


        @IdRes
        public static final int bottom = 2787;


        @IdRes
        public static final int bottom_bar_new = 2788;


        @IdRes
        public static final int bottom_constraint = 2789;


        @IdRes
        public static final int bottom_line = 2790;


        @IdRes
        public static final int bottom_video = 2791;


        @IdRes
        public static final int bounce = 2792;


        @IdRes
        public static final int btn = 2793;


        @IdRes
        public static final int btnCancel = 2794;


        @IdRes
        public static final int btnConfirm = 2795;


        @IdRes
        public static final int btnDecrease = 2796;


        @IdRes
        public static final int btnIncrease = 2797;


        @IdRes
        public static final int btnSubmit = 2798;


        @IdRes
        public static final int btn_line = 2799;


        @IdRes
        public static final int buttonPanel = 2800;


        @IdRes
        public static final int bxh_amount = 2801;


        @IdRes
        public static final int bxh_promotion_close_iv = 2802;


        @IdRes
        public static final int bxh_promotion_desc_tv = 2803;


        @IdRes
        public static final int bxh_promotion_disable_desc_tv = 2804;


        @IdRes
        public static final int bxh_promotion_disable_reason_tv = 2805;


        @IdRes
        public static final int bxh_promotion_disable_time_tv = 2806;


        @IdRes
        public static final int bxh_promotion_disable_title_tv = 2807;


        @IdRes
        public static final int bxh_promotion_do_not_use_tv = 2808;


        @IdRes
        public static final int bxh_promotion_enable_ll = 2809;


        @IdRes
        public static final int bxh_promotion_fragment = 2810;


        @IdRes
        public static final int bxh_promotion_ll = 2811;


        @IdRes
        public static final int bxh_promotion_select_status_tv = 2812;


        @IdRes
        public static final int bxh_promotion_time_tv = 2813;


        @IdRes
        public static final int bxh_promotion_title_tv = 2814;


        @IdRes
        public static final int bxh_promotion_type_tv = 2815;


        /**
         * cacel_btn (2816) and cancel_btn (2819) are separate constants with different values. A
         * lookup or comparison using one never matches the other.
         */
        @IdRes
        public static final int cacel_btn = 2816;


        @IdRes
        public static final int cancel_action = 2817;


        @IdRes
        public static final int cancel_bg = 2818;


        @IdRes
        public static final int cancel_btn = 2819;


        @IdRes
        public static final int cancel_button = 2820;


        @IdRes
        public static final int cancel_imageview = 2821;


        @IdRes
        public static final int capture_container = 2822;


        @IdRes
        public static final int capture_crop_view = 2823;


        @IdRes
        public static final int capture_mask_bottom = 2824;


        @IdRes
        public static final int capture_mask_left = 2825;


        @IdRes
        public static final int capture_mask_right = 2826;


        @IdRes
        public static final int capture_mask_top = 2827;


        @IdRes
        public static final int capture_preview = 2828;


        @IdRes
        public static final int capture_scan_line = 2829;


        @IdRes
        public static final int cardNameTv = 2830;


        @IdRes
        public static final int cardTv = 2831;


        @IdRes
        public static final int card_amount_tv = 2832;


        @IdRes
        public static final int card_balance_tv = 2833;


        @IdRes
        public static final int card_close_iv = 2834;


        @IdRes
        public static final int card_detail_ll = 2835;


        @IdRes
        public static final int card_list_fragment = 2836;


        @IdRes
        public static final int card_list_tv = 2837;


        @IdRes
        public static final int card_name_tv = 2838;


        /**
         * cashier_Item_RL (2839) sorts ahead of cashier_bxh... because upper case 'I' has a lower
         * character code than lower case 'b'. Adding names that use a different case can therefore
         * renumber neighbours in ways that are easy to miss.
         */
        @IdRes
        public static final int cashier_Item_RL = 2839;


        @IdRes
        public static final int cashier_bxh_promotion_type_desc_iv = 2840;


        @IdRes
        public static final int cashier_bxh_promotion_type_desc_tv = 2841;


        @IdRes
        public static final int cashier_code_cancel = 2842;


        @IdRes
        public static final int cashier_code_done = 2843;


        @IdRes
        public static final int cashier_get_code = 2844;


        @IdRes
        public static final int cashier_global_iv = 2845;


        @IdRes
        public static final int cashier_input_code = 2846;


        @IdRes
        public static final int cashier_item_bxh_detail = 2847;


        @IdRes
        public static final int cashier_more_pay = 2848;


        @IdRes
        public static final int center = 2849;


        @IdRes
        public static final int centerBottom = 2850;


        @IdRes
        public static final int centerBottomCrop = 2851;


        /**
         * centerCrop (2852) and center_crop (2856) are distinct ids, and so are centerInside
         * (2853) and center_inside (2857). Names that differ only by underscores or capitals are
         * never aliases here. Each pair must be handled as two values.
         */
        @IdRes
        public static final int centerCrop = 2852;


        @IdRes
        public static final int centerInside = 2853;


        @IdRes
        public static final int centerTop = 2854;


        @IdRes
        public static final int centerTopCrop = 2855;


        @IdRes
        public static final int center_crop = 2856;


        @IdRes
        public static final int center_inside = 2857;


        @IdRes
        public static final int chain = 2858;


        @IdRes
        public static final int change_scan_tv = 2859;


        @IdRes
        public static final int change_tv = 2860;


        @IdRes
        public static final int checkbox = 2861;


        @IdRes
        public static final int checked = 2862;


        @IdRes
        public static final int chip = 2863;


        @IdRes
        public static final int chip1 = 2864;


        @IdRes
        public static final int chip2 = 2865;


        @IdRes
        public static final int chip3 = 2866;


        @IdRes
        public static final int chip_group = 2867;


        @IdRes
        public static final int chronometer = 2868;


        @IdRes
        public static final int cl_qr_and_mini_ll = 2869;


        @IdRes
        public static final int cl_speed = 2870;


        @IdRes
        public static final int clean_iv = 2871;


        @IdRes
        public static final int clear_text = 2872;


        @IdRes
        public static final int clipImageLayout = 2873;


        @IdRes
        public static final int close = 2874;


        @IdRes
        public static final int close_iv = 2875;


        @IdRes
        public static final int closewalletpay = 2876;


        @IdRes
        public static final int cmbkb_contentLayout = 2877;


        @IdRes
        public static final int cmbkb_ivNote = 2878;


        @IdRes
        public static final int cmbkb_safeSign = 2879;


        @IdRes
        public static final int cmbkb_tvComplete = 2880;


        @IdRes
        public static final int cmbkb_tvLabel = 2881;


        @IdRes
        public static final int cmbkb_tvNote = 2882;


        @IdRes
        public static final int cmbkeyboard_view = 2883;


        @IdRes
        public static final int cms04_bottom_line = 2884;


        @IdRes
        public static final int cms04_icon = 2885;


        @IdRes
        public static final int cms04_line = 2886;


        @IdRes
        public static final int cms04_upmarquee = 2887;


        @IdRes
        public static final int cms05_arrow = 2888;


        @IdRes
        public static final int cms05_icon = 2889;


        @IdRes
        public static final int cms05_layout = 2890;


        @IdRes
        public static final int cms05_more = 2891;


        @IdRes
        public static final int cms05_name = 2892;


        @IdRes
        public static final int cms05_titleicon = 2893;


        /**
         * cms4View20001 (2894) is listed among the cms05 and code names because "cms4" sorts after
         * "cms0". Its place in the list says nothing about how it relates to the cms04 entries.
         */
        @IdRes
        public static final int cms4View20001 = 2894;


        @IdRes
        public static final int code_desc = 2895;


        @IdRes
        public static final int code_phone_number = 2896;


        @IdRes
        public static final int collapseActionView = 2897;


        @IdRes
        public static final int color = 2898;


        @IdRes
        public static final int column = 2899;


        @IdRes
        public static final int column_reverse = 2900;


        @IdRes
        public static final int comfirm_pay = 2901;


        @IdRes
        public static final int confirm_button = 2902;


        @IdRes
        public static final int container = 2903;


        @IdRes
        public static final int content = 2904;


        @IdRes
        public static final int contentPanel = 2905;


        @IdRes
        public static final int content_container = 2906;


        @IdRes
        public static final int content_layout = 2907;


        @IdRes
        public static final int content_textview = 2908;


        @IdRes
        public static final int content_view = 2909;


        @IdRes
        public static final int coordinator = 2910;


        @IdRes
        public static final int corner = 2911;


        @IdRes
        public static final int cos = 2912;


        @IdRes
        public static final int count = 2913;


        @IdRes
        public static final int cropImageView = 2914;


        @IdRes
        public static final int crop_image_menu_crop = 2915;


        @IdRes
        public static final int crop_image_menu_flip = 2916;


        @IdRes
        public static final int crop_image_menu_flip_horizontally = 2917;


        @IdRes
        public static final int crop_image_menu_flip_vertically = 2918;


        @IdRes
        public static final int crop_image_menu_rotate_left = 2919;


        @IdRes
        public static final int crop_image_menu_rotate_right = 2920;


        @IdRes
        public static final int custom = 2921;


        @IdRes
        public static final int customPanel = 2922;


        @IdRes
        public static final int cut = 2923;


        @IdRes
        public static final int dataBinding = 2924;


        @IdRes
        public static final int date_picker_actions = 2925;


        @IdRes
        public static final int datumAuto = 2926;


        @IdRes
        public static final int datumHeight = 2927;


        @IdRes
        public static final int datumWidth = 2928;


        @IdRes
        public static final int day = 2929;


        @IdRes
        public static final int decelerate = 2930;


        @IdRes
        public static final int decelerateAndComplete = 2931;


        @IdRes
        public static final int decode = 2932;


        /**
         * decode, decode_failed and decode_succeeded are three distinct ids (2932 to 2934). Code
         * that dispatches on them should compare each constant rather than rely on their being
         * consecutive.
         */
        @IdRes
        public static final int decode_failed = 2933;


        @IdRes
        public static final int decode_succeeded = 2934;


        @IdRes
        public static final int decor_content_parent = 2935;


        @IdRes
        public static final int default_activity_button = 2936;


        @IdRes
        public static final int deltaRelative = 2937;


        @IdRes
        public static final int design_bottom_sheet = 2938;


        @IdRes
        public static final int design_menu_item_action_area = 2939;


        @IdRes
        public static final int design_menu_item_action_area_stub = 2940;


        @IdRes
        public static final int design_menu_item_text = 2941;


        @IdRes
        public static final int design_navigation_view = 2942;


        @IdRes
        public static final int dialog_button = 2943;


        @IdRes
        public static final int dialog_content = 2944;


        @IdRes
        public static final int dialog_menu_top_line = 2945;


        @IdRes
        public static final int disableHome = 2946;


        @IdRes
        public static final int discountTv = 2947;


        @IdRes
        public static final int divider = 2948;


        @IdRes
        public static final int download_info_progress = 2949;


        @IdRes
        public static final int dragDown = 2950;


        @IdRes
        public static final int dragEnd = 2951;


        @IdRes
        public static final int dragLeft = 2952;


        @IdRes
        public static final int dragRight = 2953;


        @IdRes
        public static final int dragStart = 2954;


        @IdRes
        public static final int dragUp = 2955;


        @IdRes
        public static final int dropdown_menu = 2956;


        @IdRes
        public static final int easeIn = 2957;


        @IdRes
        public static final int easeInOut = 2958;


        @IdRes
        public static final int easeOut = 2959;


        @IdRes
        public static final int edit_cmbinput = 2960;


        @IdRes
        public static final int edit_fl = 2961;


        @IdRes
        public static final int edit_query = 2962;


        @IdRes
        public static final int edit_scrollview = 2963;


        @IdRes
        public static final int edt_search = 2964;


        @IdRes
        public static final int empty_net_view = 2965;


        @IdRes
        public static final int empty_view = 2966;


        @IdRes
        public static final int end = 2967;


        @IdRes
        public static final int endInside = 2968;


        @IdRes
        public static final int end_padder = 2969;


        @IdRes
        public static final int error_layout = 2970;


        @IdRes
        public static final int etAmount = 2971;


        @IdRes
        public static final int et_content = 2972;


        @IdRes
        public static final int expand_activities_button = 2973;


        @IdRes
        public static final int expanded_menu = 2974;


        @IdRes
        public static final int fade = 2975;


        @IdRes
        public static final int fake_view = 2976;


        /**
         * fastadapter_item, fastadapter_item_adapter and fastadapter_item_position are three
         * separate ids (2977 to 2979), not one id with variants. Tagging code that stores data
         * under one of them must read it back with the same constant.
         */
        @IdRes
        public static final int fastadapter_item = 2977;


        @IdRes
        public static final int fastadapter_item_adapter = 2978;


        @IdRes
        public static final int fastadapter_item_position = 2979;


        @IdRes
        public static final int fill = 2980;


        @IdRes
        public static final int filled = 2981;


        @IdRes
        public static final int find_left_tv = 2982;


        @IdRes
        public static final int finish = 2983;


        @IdRes
        public static final int finish_video = 2984;


        /**
         * fitCenter, fitEnd, fitStart and fitXY (2985 to 2988) are separate from fit_center,
         * fit_end, fit_start and fit_xy (2989 to 2992). Code that accepts one spelling does not
         * accept the other.
         */
        @IdRes
        public static final int fitCenter = 2985;


        @IdRes
        public static final int fitEnd = 2986;


        @IdRes
        public static final int fitStart = 2987;


        @IdRes
        public static final int fitXY = 2988;


        @IdRes
        public static final int fit_center = 2989;


        @IdRes
        public static final int fit_end = 2990;


        @IdRes
        public static final int fit_start = 2991;


        @IdRes
        public static final int fit_xy = 2992;


        @IdRes
        public static final int fixed = 2993;


        @IdRes
        public static final int fl_container = 2994;


        @IdRes
        public static final int fl_layout = 2995;


        @IdRes
        public static final int fl_list_empty = 2996;


        @IdRes
        public static final int fl_loading_layout = 2997;


        @IdRes
        public static final int fl_mask = 2998;


        /**
         * This is the last entry, so the highest value in this class is 2999. Every id value here
         * has four digits and stays below the lowest value in the integer class, 3674.
         */
        @IdRes
        public static final int fl_tab_container = 2999;

    }
}
