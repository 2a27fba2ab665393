package com.quarinex.pushspeak;
import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;

/**
 * Holds compile-time int constants for resources, grouped by resource kind in nested classes. Each
 * field is static final with a literal initializer, so javac copies the number into every class
 * that reads it. A changed value only reaches code that is recompiled against this file.
 */
public final class R2 {
    /**
     * Layout references run from 5050 to 5169 with no gaps, which makes 120 constants. Names are
     * in sorted order and each value is one more than the one before it: mix_record_view is 5050
     * and mtrl_alert_dialog is 5051. Adding a name in the middle means renumbering everything
     * after it to keep that pattern.
     */
    public static final class layout {
        @LayoutRes
        public static final int mix_record_view = 5050;
        @LayoutRes
        public static final int mtrl_alert_dialog = 5051;
        @LayoutRes
        public static final int mtrl_alert_dialog_actions = 5052;
        @LayoutRes
        public static final int mtrl_alert_dialog_title = 5053;
        @LayoutRes
        public static final int mtrl_alert_select_dialog_item = 5054;
        @LayoutRes
        public static final int mtrl_alert_select_dialog_multichoice = 5055;
        @LayoutRes
        public static final int mtrl_alert_select_dialog_singlechoice = 5056;
        @LayoutRes
        public static final int mtrl_calendar_day = 5057;
        @LayoutRes
        public static final int mtrl_calendar_day_of_week = 5058;
        @LayoutRes
        public static final int mtrl_calendar_days_of_week = 5059;
        @LayoutRes
        public static final int mtrl_calendar_horizontal = 5060;
        @LayoutRes
        public static final int mtrl_calendar_month = 5061;
        @LayoutRes
        public static final int mtrl_calendar_month_labeled = 5062;
        @LayoutRes
        public static final int mtrl_calendar_month_navigation = 5063;
        @LayoutRes
        public static final int mtrl_calendar_months = 5064;
        @LayoutRes
        public static final int mtrl_calendar_vertical = 5065;
        @LayoutRes
        public static final int mtrl_calendar_year = 5066;
        @LayoutRes
        public static final int mtrl_layout_snackbar = 5067;
        @LayoutRes
        public static final int mtrl_layout_snackbar_include = 5068;
        @LayoutRes
        public static final int mtrl_picker_actions = 5069;
        @LayoutRes
        public static final int mtrl_picker_dialog = 5070;
        @LayoutRes
        public static final int mtrl_picker_fullscreen = 5071;
        @LayoutRes
        public static final int mtrl_picker_header_dialog = 5072;
        @LayoutRes
        public static final int mtrl_picker_header_fullscreen = 5073;
        @LayoutRes
        public static final int mtrl_picker_header_selection_text = 5074;
        @LayoutRes
        public static final int mtrl_picker_header_title_text = 5075;
        @LayoutRes
        public static final int mtrl_picker_header_toggle = 5076;
        @LayoutRes
        public static final int mtrl_picker_text_input_date = 5077;
        @LayoutRes
        public static final int mtrl_picker_text_input_date_range = 5078;
        @LayoutRes
        public static final int notification_action = 5079;
        @LayoutRes
        public static final int notification_action_tombstone = 5080;
        @LayoutRes
        public static final int notification_media_action = 5081;
        @LayoutRes
        public static final int notification_media_cancel_action = 5082;
        @LayoutRes
        public static final int notification_template_big_media = 5083;
        @LayoutRes
        public static final int notification_template_big_media_custom = 5084;
        @LayoutRes
        public static final int notification_template_big_media_narrow = 5085;
        @LayoutRes
        public static final int notification_template_big_media_narrow_custom = 5086;
        @LayoutRes
        public static final int notification_template_custom_big = 5087;
        @LayoutRes
        public static final int notification_template_icon_group = 5088;
        @LayoutRes
        public static final int notification_template_lines = 5089;
        @LayoutRes
        public static final int notification_template_lines_media = 5090;
        @LayoutRes
        public static final int notification_template_media = 5091;
        @LayoutRes
        public static final int notification_template_media_custom = 5092;
        @LayoutRes
        public static final int notification_template_part_chronometer = 5093;
        @LayoutRes
        public static final int notification_template_part_time = 5094;
        @LayoutRes
        public static final int pic_join_layout = 5095;
        @LayoutRes
        public static final int pic_transition_layout = 5096;
        @LayoutRes
        public static final int picker_layout = 5097;
        @LayoutRes
        public static final int pickerview_options = 5098;
        @LayoutRes
        public static final int pickerview_time = 5099;
        @LayoutRes
        public static final int picture_join_layout = 5100;
        @LayoutRes
        public static final int picture_list_layout = 5101;
        @LayoutRes
        public static final int picture_pick_layout = 5102;
        @LayoutRes
        public static final int play_control_view = 5103;
        @LayoutRes
        public static final int print_setting_layout = 5104;
        @LayoutRes
        public static final int publish_video_layout = 5105;
        @LayoutRes
        public static final int recommend_promotion_item = 5106;
        @LayoutRes
        public static final int record_bottom_layout = 5107;
        @LayoutRes
        public static final int record_button = 5108;
        @LayoutRes
        public static final int record_mode_layout = 5109;
        @LayoutRes
        public static final int record_right_layout = 5110;
        @LayoutRes
        public static final int record_speed_layout = 5111;
        @LayoutRes
        public static final int recycleview_footer_loadmore = 5112;
        @LayoutRes
        public static final int scan_activity = 5113;
        @LayoutRes
        public static final int scan_activity_scan = 5114;
        @LayoutRes
        public static final int scan_tab_item = 5115;
        @LayoutRes
        public static final int scroll_filter_view = 5116;
        @LayoutRes
        public static final int select_dialog_item_material = 5117;
        @LayoutRes
        public static final int select_dialog_multichoice_material = 5118;
        @LayoutRes
        public static final int select_dialog_singlechoice_material = 5119;
        @LayoutRes
        public static final int share_feedback_layout = 5120;
        @LayoutRes
        public static final int share_fragment_bitmap = 5121;
        @LayoutRes
        public static final int share_fragment_edit = 5122;
        @LayoutRes
        public static final int share_fragment_long_bitmap = 5123;
        @LayoutRes
        public static final int share_fragment_long_bitmap_sph = 5124;
        @LayoutRes
        public static final int share_fragment_only_loading = 5125;
        @LayoutRes
        public static final int share_fragment_open = 5126;
        @LayoutRes
        public static final int share_fragment_share = 5127;
        @LayoutRes
        public static final int share_fragment_stub = 5128;
        @LayoutRes
        public static final int support_simple_spinner_dropdown_item = 5129;
        @LayoutRes
        public static final int swipe_item = 5130;
        @LayoutRes
        public static final int swipe_menu_item = 5131;
        @LayoutRes
        public static final int test_action_chip = 5132;
        @LayoutRes
        public static final int test_design_checkbox = 5133;
        @LayoutRes
        public static final int test_reflow_chipgroup = 5134;
        @LayoutRes
        public static final int test_toolbar = 5135;
        @LayoutRes
        public static final int test_toolbar_custom_background = 5136;
        @LayoutRes
        public static final int test_toolbar_elevation = 5137;
        @LayoutRes
        public static final int test_toolbar_surface = 5138;
        @LayoutRes
        public static final int text_view_with_line_height_from_appearance = 5139;
        @LayoutRes
        public static final int text_view_with_line_height_from_layout = 5140;
        @LayoutRes
        public static final int text_view_with_line_height_from_style = 5141;
        @LayoutRes
        public static final int text_view_with_theme_line_height = 5142;
        @LayoutRes
        public static final int text_view_without_line_height = 5143;
        @LayoutRes
        public static final int title_bar_layout = 5144;
        @LayoutRes
        public static final int triple_record_player_view = 5145;
        @LayoutRes
        public static final int triple_record_player_view_inner = 5146;
        @LayoutRes
        public static final int upsdk_app_dl_progress_dialog = 5147;
        @LayoutRes
        public static final int upsdk_ota_update_view = 5148;
        @LayoutRes
        public static final int upush_bar_image_notification = 5149;
        @LayoutRes
        public static final int upush_notification = 5150;
        @LayoutRes
        public static final int upush_notification_banner = 5151;
        @LayoutRes
        public static final int utils_toast_view = 5152;
        @LayoutRes
        public static final int video_cut_kit = 5153;
        @LayoutRes
        public static final int video_cut_layout = 5154;
        @LayoutRes
        public static final int video_cutt_kit = 5155;
        @LayoutRes
        public static final int video_edit_layout = 5156;
        @LayoutRes
        public static final int video_eff_layout = 5157;
        @LayoutRes
        public static final int video_play_layout = 5158;
        @LayoutRes
        public static final int video_rec_layout = 5159;
        @LayoutRes
        public static final int video_timeline = 5160;
        @LayoutRes
        public static final int view_actionsheet = 5161;
        @LayoutRes
        public static final int view_amount = 5162;
        @LayoutRes
        public static final int view_divider = 5163;
        @LayoutRes
        public static final int view_empty_state_layout = 5164;
        @LayoutRes
        public static final int view_error_state_layout = 5165;
        @LayoutRes
        public static final int view_gridpasswordview = 5166;
        @LayoutRes
        public static final int view_loading_state_layout = 5167;
        @LayoutRes
        public static final int view_textview = 5168;
        /**
         * 5169 is the top of the layout range. The integer block (4798 to 4836) and the id block
         * (3544 to 3715) both lie below 5050, so no layout value coincides with any other constant
         * here.
         */
        @LayoutRes
        public static final int wwapi_activity_h5_layout = 5169;
    }

    public static final class integer {
        @IntegerRes
        public static final int abc_config_activityDefaultDur = 4798;
        @IntegerRes
        public static final int abc_config_activityShortDur = 4799;
        @IntegerRes
        public static final int abc_max_action_buttons = 4800;
        @IntegerRes
        public static final int anim_duration = 4801;
        @IntegerRes
        public static final int animation_default_duration = 4802;
        @IntegerRes
        public static final int app_bar_elevation_anim_duration = 4803;
        @IntegerRes
        public static final int bottom_sheet_slide_duration = 4804;
        @IntegerRes
        public static final int cancel_button_image_alpha = 4805;
        @IntegerRes
        public static final int config_tooltipAnimTime = 4806;
        @IntegerRes
        public static final int design_snackbar_text_max_lines = 4807;
        @IntegerRes
        public static final int design_tab_indicator_anim_duration_ms = 4808;
        /**
         * These three values are consecutive (4809, 4810, 4811) only because their names sort next
         * to each other. Arithmetic on them says nothing about the gradient types they name.
         */
        @IntegerRes
        public static final int gradientType_linear = 4809;
        @IntegerRes
        public static final int gradientType_radial = 4810;
        @IntegerRes
        public static final int gradientType_sweep = 4811;
        @IntegerRes
        public static final int heart_anim_bezier_factor = 4812;
        @IntegerRes
        public static final int hide_password_duration = 4813;
        @IntegerRes
        public static final int mtrl_badge_max_character_count = 4814;
        @IntegerRes
        public static final int mtrl_btn_anim_delay_ms = 4815;
        @IntegerRes
        public static final int mtrl_btn_anim_duration_ms = 4816;
        @IntegerRes
        public static final int mtrl_calendar_header_orientation = 4817;
        @IntegerRes
        public static final int mtrl_calendar_selection_text_lines = 4818;
        @IntegerRes
        public static final int mtrl_calendar_year_selector_span = 4819;
        @IntegerRes
        public static final int mtrl_card_anim_delay_ms = 4820;
        @IntegerRes
        public static final int mtrl_card_anim_duration_ms = 4821;
        @IntegerRes
        public static final int mtrl_chip_anim_duration = 4822;
        @IntegerRes
        public static final int mtrl_tab_indicator_anim_duration_ms = 4823;
        /**
         * The orientation entries are ordered by name, not by direction: bl_tr is 4824, bottom_top
         * is 4825, br_tl is 4826 and tr_bl is 4831. An orientation cannot be derived by offsetting
         * from another one.
         */
        @IntegerRes
        public static final int orientation_bl_tr = 4824;
        @IntegerRes
        public static final int orientation_bottom_top = 4825;
        @IntegerRes
        public static final int orientation_br_tl = 4826;
        @IntegerRes
        public static final int orientation_left_right = 4827;
        @IntegerRes
        public static final int orientation_right_left = 4828;
        @IntegerRes
        public static final int orientation_tl_br = 4829;
        @IntegerRes
        public static final int orientation_top_bottom = 4830;
        @IntegerRes
        public static final int orientation_tr_bl = 4831;
        @IntegerRes
        public static final int shapeMode_line = 4832;
        @IntegerRes
        public static final int shapeMode_oval = 4833;
        @IntegerRes
        public static final int shapeMode_rectangle = 4834;
        @IntegerRes
        public static final int show_password_duration = 4835;
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 4836;
    }

    /**
     * Id references run from 3544 to 3715 with no gaps, which makes 172 constants. Sorting is by
     * character code, so every name starting with an uppercase letter comes before the lowercase
     * ones. The uppercase group runs from BOTTOM_END at 3544 to Translate at 3562, and accelerate
     * follows at 3563.
     */
    public static final class id {
        @IdRes
        public static final int BOTTOM_END = 3544;
        @IdRes
        public static final int BOTTOM_START = 3545;
        @IdRes
        public static final int CropOverlayView = 3546;
        @IdRes
        public static final int CropProgressBar = 3547;
        @IdRes
        public static final int FILL = 3548;
        @IdRes
        public static final int FixedBehind = 3549;
        @IdRes
        public static final int FixedFront = 3550;
        @IdRes
        public static final int ImageView_image = 3551;
        @IdRes
        public static final int MatchLayout = 3552;
        @IdRes
        public static final int NO_DEBUG = 3553;
        @IdRes
        public static final int SHOW_ALL = 3554;
        @IdRes
        public static final int SHOW_PATH = 3555;
        @IdRes
        public static final int SHOW_PROGRESS = 3556;
        @IdRes
        public static final int STROKE = 3557;
        @IdRes
        public static final int Scale = 3558;
        @IdRes
        public static final int SingleTouchView = 3559;
        @IdRes
        public static final int TOP_END = 3560;
        @IdRes
        public static final int TOP_START = 3561;
        @IdRes
        public static final int Translate = 3562;
        @IdRes
        public static final int accelerate = 3563;
        @IdRes
        public static final int accessibility_action_clickable_span = 3564;
        /**
         * The accessibility_custom_action entries cover suffixes 0 through 31, which is 32
         * constants from 3565 to 3596.
         */
        @IdRes
        public static final int accessibility_custom_action_0 = 3565;
        @IdRes
        public static final int accessibility_custom_action_1 = 3566;
        /**
         * Numeric suffixes sort as text, not as numbers. _1 is 3566, _10 through _19 are 3567 to
         * 3576, and _2 only comes after them at 3577. Likewise _3 is 3588, ahead of _30 (3589) and
         * _31 (3590), and _9 ends the run at 3596. The suffix therefore cannot be recovered by
         * subtracting 3565 from the value.
         */
        @IdRes
        public static final int accessibility_custom_action_10 = 3567;
        @IdRes
        public static final int accessibility_custom_action_11 = 3568;
        @IdRes
        public static final int accessibility_custom_action_12 = 3569;
        @IdRes
        public static final int accessibility_custom_action_13 = 3570;
        @IdRes
        public static final int accessibility_custom_action_14 = 3571;
        @IdRes
        public static final int accessibility_custom_action_15 = 3572;
        @IdRes
        public static final int accessibility_custom_action_16 = 3573;
        @IdRes
        public static final int accessibility_custom_action_17 = 3574;
        @IdRes
        public static final int accessibility_custom_action_18 = 3575;
        @IdRes
        public static final int accessibility_custom_action_19 = 3576;
        @IdRes
        public static final int accessibility_custom_action_2 = 3577;
        @IdRes
        public static final int accessibility_custom_action_20 = 3578;
        @IdRes
        public static final int accessibility_custom_action_21 = 3579;
        @IdRes
        public static final int accessibility_custom_action_22 = 3580;
        @IdRes
        public static final int accessibility_custom_action_23 = 3581;
        @IdRes
        public static final int accessibility_custom_action_24 = 3582;
        @IdRes
        public static final int accessibility_custom_action_25 = 3583;
        @IdRes
        public static final int accessibility_custom_action_26 = 3584;
        @IdRes
        public static final int accessibility_custom_action_27 = 3585;
        @IdRes
        public static final int accessibility_custom_action_28 = 3586;
        @IdRes
        public static final int accessibility_custom_action_29 = 3587;
        @IdRes
        public static final int accessibility_custom_action_3 = 3588;
        @IdRes
        public static final int accessibility_custom_action_30 = 3589;
        @IdRes
        public static final int accessibility_custom_action_31 = 3590;
        @IdRes
        public static final int accessibility_custom_action_4 = 3591;
        @IdRes
        public static final int accessibility_custom_action_5 = 3592;
        @IdRes
        public static final int accessibility_custom_action_6 = 3593;
        @IdRes
        public static final int accessibility_custom_action_7 = 3594;
        @IdRes
        public static final int accessibility_custom_action_8 = 3595;
        @IdRes
        public static final int accessibility_custom_action_9 = 3596;
        @IdRes
        public static final int action = 3597;
        /**
         * '0' sorts before '_', so action0 (3598) sits between action (3597) and action_bar
         * (3599).
         */
        @IdRes
        public static final int action0 = 3598;
        @IdRes
        public static final int action_bar = 3599;
        @IdRes
        public static final int action_bar_activity_content = 3600;
        @IdRes
        public static final int action_bar_container = 3601;
        @IdRes
        public static final int action_bar_root = 3602;
        @IdRes
        public static final int action_bar_spinner = 3603;
        @IdRes
        public static final int action_bar_subtitle = 3604;
        @IdRes
        public static final int action_bar_title = 3605;
        @IdRes
        public static final int action_container = 3606;
        @IdRes
        public static final int action_context_bar = 3607;
        @IdRes
        public static final int action_divider = 3608;
        @IdRes
        public static final int action_image = 3609;
        @IdRes
        public static final int action_menu_divider = 3610;
        @IdRes
        public static final int action_menu_presenter = 3611;
        @IdRes
        public static final int action_mode_bar = 3612;
        @IdRes
        public static final int action_mode_bar_stub = 3613;
        @IdRes
        public static final int action_mode_close_button = 3614;
        @IdRes
        public static final int action_text = 3615;
        @IdRes
        public static final int actions = 3616;
        @IdRes
        public static final int activity_chooser_view_content = 3617;
        @IdRes
        public static final int activity_tangram_linearscrollview_indicator = 3618;
        @IdRes
        public static final int activity_tangram_linearscrollview_indicator_container = 3619;
        /**
         * The add entries follow the same rule: add is 3620, then add_all 3621, add_footer 3622,
         * add_header 3623 and add_one 3624. Their values are neighbours because their names share
         * a prefix, not because the ids belong together.
         */
        @IdRes
        public static final int add = 3620;
        @IdRes
        public static final int add_all = 3621;
        @IdRes
        public static final int add_footer = 3622;
        @IdRes
        public static final int add_header = 3623;
        @IdRes
        public static final int add_one = 3624;
        @IdRes
        public static final int add_paster_image = 3625;
        @IdRes
        public static final int add_paster_tint = 3626;
        @IdRes
        public static final int add_paster_tv_name = 3627;
        @IdRes
        public static final int album_video_progress_bar = 3628;
        @IdRes
        public static final int alertTitle = 3629;
        @IdRes
        public static final int alignBounds = 3630;
        @IdRes
        public static final int alignMargins = 3631;
        @IdRes
        public static final int aligned = 3632;
        @IdRes
        public static final int all = 3633;
        @IdRes
        public static final int allsize_textview = 3634;
        @IdRes
        public static final int always = 3635;
        @IdRes
        public static final int animProgress = 3636;
        @IdRes
        public static final int animateToEnd = 3637;
        @IdRes
        public static final int animateToStart = 3638;
        @IdRes
        public static final int appsize_textview = 3639;
        @IdRes
        public static final int asConfigured = 3640;
        @IdRes
        public static final int aspect_view = 3641;
        @IdRes
        public static final int async = 3642;
        @IdRes
        public static final int auto = 3643;
        @IdRes
        public static final int autoComplete = 3644;
        @IdRes
        public static final int autoCompleteToEnd = 3645;
        @IdRes
        public static final int autoCompleteToStart = 3646;
        @IdRes
        public static final int auto_center = 3647;
        @IdRes
        public static final int auto_focus = 3648;
        @IdRes
        public static final int automatic = 3649;
        @IdRes
        public static final int avatar = 3650;
        /**
         * back (3651) precedes back_ll (3652), back_to_top (3653) and back_tv (3654), because a
         * shorter name that is a prefix of a longer one sorts first.
         */
        @IdRes
        public static final int back = 3651;
        @IdRes
        public static final int back_ll = 3652;
        @IdRes
        public static final int back_to_top = 3653;
        @IdRes
        public static final int back_tv = 3654;
        @IdRes
        public static final int banner20003 = 3655;
        @IdRes
        public static final int barcode_et = 3656;
        @IdRes
        public static final int barcode_ll = 3657;
        @IdRes
        public static final int baseContentLayout = 3658;
        @IdRes
        public static final int baseRootLayout = 3659;
        @IdRes
        public static final int baseToolbar = 3660;
        @IdRes
        public static final int baseline = 3661;
        @IdRes
        public static final int beauty_pannel = 3662;
        @IdRes
        public static final int beginning = 3663;
        @IdRes
        public static final int bg_iv = 3664;
        @IdRes
        public static final int bgm_iv_music_icon = 3665;
        @IdRes
        public static final int bgm_ll_main_panel = 3666;
        @IdRes
        public static final int bgm_range_slider = 3667;
        @IdRes
        public static final int bgm_rl_bgm_info = 3668;
        @IdRes
        public static final int bgm_rl_chose = 3669;
        @IdRes
        public static final int bgm_rl_delete = 3670;
        @IdRes
        public static final int bgm_sb_voice = 3671;
        @IdRes
        public static final int bgm_tv_delete = 3672;
        @IdRes
        public static final int bgm_tv_name = 3673;
        @IdRes
        public static final int big_pic = 3674;
        @IdRes
        public static final int blocking = 3675;
        @IdRes
        public static final int bottom = 3676;
        @IdRes
        public static final int bottom_bar_new = 3677;
        @IdRes
        public static final int bottom_constraint = 3678;
        @IdRes
        public static final int bottom_layout = 3679;
        @IdRes
        public static final int bottom_line = 3680;
        @IdRes
        public static final int bottom_video = 3681;
        @IdRes
        public static final int bounce = 3682;
        /**
         * Mixed-case names keep their case when sorted. btn (3683) is followed by btnCancel (3684)
         * through btnSubmit (3688) before btn_back at 3689, because the uppercase letters sort
         * before '_'.
         */
        @IdRes
        public static final int btn = 3683;
        @IdRes
        public static final int btnCancel = 3684;
        @IdRes
        public static final int btnConfirm = 3685;
        @IdRes
        public static final int btnDecrease = 3686;
        @IdRes
        public static final int btnIncrease = 3687;
        @IdRes
        public static final int btnSubmit = 3688;
        @IdRes
        public static final int btn_back = 3689;
        @IdRes
        public static final int btn_bgm_confirm = 3690;
        @IdRes
        public static final int btn_bgm_delete = 3691;
        @IdRes
        public static final int btn_bgm_replace = 3692;
        @IdRes
        public static final int btn_dark_dream = 3693;
        @IdRes
        public static final int btn_fast_import = 3694;
        @IdRes
        public static final int btn_full_import = 3695;
        @IdRes
        public static final int btn_ghost = 3696;
        @IdRes
        public static final int btn_ghost_shadow = 3697;
        @IdRes
        public static final int btn_illusion = 3698;
        @IdRes
        public static final int btn_lightning = 3699;
        @IdRes
        public static final int btn_line = 3700;
        @IdRes
        public static final int btn_mirror = 3701;
        @IdRes
        public static final int btn_next = 3702;
        @IdRes
        public static final int btn_next_image = 3703;
        @IdRes
        public static final int btn_ok = 3704;
        @IdRes
        public static final int btn_phantom_shadow = 3705;
        @IdRes
        public static final int btn_reverb = 3706;
        /**
         * btn_reverb_1 through btn_reverb_6 are 3707 to 3712 and btn_reverb_default is 3713.
         * Digits sort before letters, so the default entry follows the numbered ones rather than
         * the bare btn_reverb at 3706.
         */
        @IdRes
        public static final int btn_reverb_1 = 3707;
        @IdRes
        public static final int btn_reverb_2 = 3708;
        @IdRes
        public static final int btn_reverb_3 = 3709;
        @IdRes
        public static final int btn_reverb_4 = 3710;
        @IdRes
        public static final int btn_reverb_5 = 3711;
        @IdRes
        public static final int btn_reverb_6 = 3712;
        @IdRes
        public static final int btn_reverb_default = 3713;
        @IdRes
        public static final int btn_rock_light = 3714;
        /**
         * 3715 is the top of the id range, well below the integer block starting at 4798. Ids
         * added past this point keep distinct values as long as they stay under 4798.
         */
        @IdRes
        public static final int btn_soul_out = 3715;
    }
}
