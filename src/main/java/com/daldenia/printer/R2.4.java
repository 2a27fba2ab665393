package com.daldenia.printer;

/**
 * Holds resource reference constants grouped by resource type, one nested class per type. Every
 * field is static final and set from an int literal, which makes it a compile-time constant. That
 * is what allows these fields to appear in annotation arguments and switch case labels, where a
 * non-final field would not compile. It also means javac copies each value into every class that
 * reads it. After a value here changes, callers compiled against the old value keep it until they
 * are recompiled themselves.
 */
public final class R2 {
    /**
     * Layout references run from 5072 to 5186 with no gaps, 115 constants in all. They are ordered
     * by name in plain character order, and each value is one more than the one before. Inserting
     * or renaming a name therefore shifts every later value. For example, a new name sorted
     * between mtrl_alert_select_dialog_multichoice (5072) and
     * mtrl_alert_select_dialog_singlechoice (5073) would move every later entry up by one. So none
     * of these numbers should be stored or sent anywhere that outlives a build.
     */
    public static final class layout {

        /**
         * The LayoutRes marker lets lint flag any of these ints passed where a different resource
         * type, or a plain number, is expected. It does not change the value at runtime.
         */
        @androidx.annotation.LayoutRes
        public static final int mtrl_alert_select_dialog_multichoice = 5072;
        @androidx.annotation.LayoutRes
        public static final int mtrl_alert_select_dialog_singlechoice = 5073;
        @androidx.annotation.LayoutRes
        public static final int mtrl_calendar_day = 5074;
        @androidx.annotation.LayoutRes
        public static final int mtrl_calendar_day_of_week = 5075;
        @androidx.annotation.LayoutRes
        public static final int mtrl_calendar_days_of_week = 5076;
        @androidx.annotation.LayoutRes
        public static final int mtrl_calendar_horizontal = 5077;
        @androidx.annotation.LayoutRes
        public static final int mtrl_calendar_month = 5078;
        @androidx.annotation.LayoutRes
        public static final int mtrl_calendar_month_labeled = 5079;
        @androidx.annotation.LayoutRes
        public static final int mtrl_calendar_month_navigation = 5080;
        @androidx.annotation.LayoutRes
        public static final int mtrl_calendar_months = 5081;
        @androidx.annotation.LayoutRes
        public static final int mtrl_calendar_vertical = 5082;
        @androidx.annotation.LayoutRes
        public static final int mtrl_calendar_year = 5083;
        @androidx.annotation.LayoutRes
        public static final int mtrl_layout_snackbar = 5084;
        @androidx.annotation.LayoutRes
        public static final int mtrl_layout_snackbar_include = 5085;
        @androidx.annotation.LayoutRes
        public static final int mtrl_picker_actions = 5086;
        @androidx.annotation.LayoutRes
        public static final int mtrl_picker_dialog = 5087;
        @androidx.annotation.LayoutRes
        public static final int mtrl_picker_fullscreen = 5088;
        @androidx.annotation.LayoutRes
        public static final int mtrl_picker_header_dialog = 5089;
        @androidx.annotation.LayoutRes
        public static final int mtrl_picker_header_fullscreen = 5090;
        @androidx.annotation.LayoutRes
        public static final int mtrl_picker_header_selection_text = 5091;
        @androidx.annotation.LayoutRes
        public static final int mtrl_picker_header_title_text = 5092;
        @androidx.annotation.LayoutRes
        public static final int mtrl_picker_header_toggle = 5093;
        @androidx.annotation.LayoutRes
        public static final int mtrl_picker_text_input_date = 5094;
        @androidx.annotation.LayoutRes
        public static final int mtrl_picker_text_input_date_range = 5095;
        @androidx.annotation.LayoutRes
        public static final int notification_action = 5096;
        @androidx.annotation.LayoutRes
        public static final int notification_action_tombstone = 5097;
        @androidx.annotation.LayoutRes
        public static final int notification_media_action = 5098;
        @androidx.annotation.LayoutRes
        public static final int notification_media_cancel_action = 5099;
        @androidx.annotation.LayoutRes
        public static final int notification_template_big_media = 5100;
        @androidx.annotation.LayoutRes
        public static final int notification_template_big_media_custom = 5101;
        @androidx.annotation.LayoutRes
        public static final int notification_template_big_media_narrow = 5102;
        @androidx.annotation.LayoutRes
        public static final int notification_template_big_media_narrow_custom = 5103;
        @androidx.annotation.LayoutRes
        public static final int notification_template_custom_big = 5104;
        @androidx.annotation.LayoutRes
        public static final int notification_template_icon_group = 5105;
        @androidx.annotation.LayoutRes
        public static final int notification_template_lines = 5106;
        @androidx.annotation.LayoutRes
        public static final int notification_template_lines_media = 5107;
        @androidx.annotation.LayoutRes
        public static final int notification_template_media = 5108;
        @androidx.annotation.LayoutRes
        public static final int notification_template_media_custom = 5109;
        @androidx.annotation.LayoutRes
        public static final int notification_template_part_chronometer = 5110;
        @androidx.annotation.LayoutRes
        public static final int notification_template_part_time = 5111;
        /**
         * Character order puts pic_join_layout and pic_transition_layout before picker_layout,
         * because '_' sorts below 'k'. For the same reason picker_layout (5114) comes before
         * pickerview_options (5115).
         */
        @androidx.annotation.LayoutRes
        public static final int pic_join_layout = 5112;
        @androidx.annotation.LayoutRes
        public static final int pic_transition_layout = 5113;
        @androidx.annotation.LayoutRes
        public static final int picker_layout = 5114;
        @androidx.annotation.LayoutRes
        public static final int pickerview_options = 5115;
        @androidx.annotation.LayoutRes
        public static final int pickerview_time = 5116;
        @androidx.annotation.LayoutRes
        public static final int picture_join_layout = 5117;
        @androidx.annotation.LayoutRes
        public static final int picture_list_layout = 5118;
        @androidx.annotation.LayoutRes
        public static final int picture_pick_layout = 5119;
        @androidx.annotation.LayoutRes
        public static final int play_control_view = 5120;
        @androidx.annotation.LayoutRes
        public static final int print_setting_layout = 5121;
        @androidx.annotation.LayoutRes
        public static final int publish_video_layout = 5122;
        @androidx.annotation.LayoutRes
        public static final int recommend_promotion_item = 5123;
        @androidx.annotation.LayoutRes
        public static final int record_bottom_layout = 5124;
        @androidx.annotation.LayoutRes
        public static final int record_button = 5125;
        @androidx.annotation.LayoutRes
        public static final int record_mode_layout = 5126;
        @androidx.annotation.LayoutRes
        public static final int record_right_layout = 5127;
        @androidx.annotation.LayoutRes
        public static final int record_speed_layout = 5128;
        @androidx.annotation.LayoutRes
        public static final int recycleview_footer_loadmore = 5129;
        @androidx.annotation.LayoutRes
        public static final int scan_activity = 5130;
        @androidx.annotation.LayoutRes
        public static final int scan_activity_scan = 5131;
        @androidx.annotation.LayoutRes
        public static final int scan_tab_item = 5132;
        @androidx.annotation.LayoutRes
        public static final int scroll_filter_view = 5133;
        @androidx.annotation.LayoutRes
        public static final int select_dialog_item_material = 5134;
        @androidx.annotation.LayoutRes
        public static final int select_dialog_multichoice_material = 5135;
        @androidx.annotation.LayoutRes
        public static final int select_dialog_singlechoice_material = 5136;
        @androidx.annotation.LayoutRes
        public static final int share_feedback_layout = 5137;
        @androidx.annotation.LayoutRes
        public static final int share_fragment_bitmap = 5138;
        @androidx.annotation.LayoutRes
        public static final int share_fragment_edit = 5139;
        @androidx.annotation.LayoutRes
        public static final int share_fragment_long_bitmap = 5140;
        @androidx.annotation.LayoutRes
        public static final int share_fragment_long_bitmap_sph = 5141;
        @androidx.annotation.LayoutRes
        public static final int share_fragment_only_loading = 5142;
        @androidx.annotation.LayoutRes
        public static final int share_fragment_open = 5143;
        @androidx.annotation.LayoutRes
        public static final int share_fragment_share = 5144;
        @androidx.annotation.LayoutRes
        public static final int share_fragment_stub = 5145;
        @androidx.annotation.LayoutRes
        public static final int support_simple_spinner_dropdown_item = 5146;
        @androidx.annotation.LayoutRes
        public static final int swipe_item = 5147;
        @androidx.annotation.LayoutRes
        public static final int swipe_menu_item = 5148;
        @androidx.annotation.LayoutRes
        public static final int test_action_chip = 5149;
        @androidx.annotation.LayoutRes
        public static final int test_design_checkbox = 5150;
        @androidx.annotation.LayoutRes
        public static final int test_reflow_chipgroup = 5151;
        @androidx.annotation.LayoutRes
        public static final int test_toolbar = 5152;
        @androidx.annotation.LayoutRes
        public static final int test_toolbar_custom_background = 5153;
        @androidx.annotation.LayoutRes
        public static final int test_toolbar_elevation = 5154;
        @androidx.annotation.LayoutRes
        public static final int test_toolbar_surface = 5155;
        @androidx.annotation.LayoutRes
        public static final int text_view_with_line_height_from_appearance = 5156;
        @androidx.annotation.LayoutRes
        public static final int text_view_with_line_height_from_layout = 5157;
        @androidx.annotation.LayoutRes
        public static final int text_view_with_line_height_from_style = 5158;
        @androidx.annotation.LayoutRes
        public static final int text_view_with_theme_line_height = 5159;
        @androidx.annotation.LayoutRes
        public static final int text_view_without_line_height = 5160;
        @androidx.annotation.LayoutRes
        public static final int title_bar_layout = 5161;
        @androidx.annotation.LayoutRes
        public static final int triple_record_player_view = 5162;
        @androidx.annotation.LayoutRes
        public static final int triple_record_player_view_inner = 5163;
        @androidx.annotation.LayoutRes
        public static final int upsdk_app_dl_progress_dialog = 5164;
        @androidx.annotation.LayoutRes
        public static final int upsdk_ota_update_view = 5165;
        @androidx.annotation.LayoutRes
        public static final int upush_bar_image_notification = 5166;
        @androidx.annotation.LayoutRes
        public static final int upush_notification = 5167;
        @androidx.annotation.LayoutRes
        public static final int upush_notification_banner = 5168;
        @androidx.annotation.LayoutRes
        public static final int utils_toast_view = 5169;
        @androidx.annotation.LayoutRes
        public static final int video_cut_kit = 5170;
        @androidx.annotation.LayoutRes
        public static final int video_cut_layout = 5171;
        /**
         * video_cut_kit (5170) and video_cutt_kit (5172) are separate constants with separate
         * values. Code that picks one over the other gets a different layout reference.
         */
        @androidx.annotation.LayoutRes
        public static final int video_cutt_kit = 5172;
        @androidx.annotation.LayoutRes
        public static final int video_edit_layout = 5173;
        @androidx.annotation.LayoutRes
        public static final int video_eff_layout = 5174;
        @androidx.annotation.LayoutRes
        public static final int video_play_layout = 5175;
        @androidx.annotation.LayoutRes
        public static final int video_rec_layout = 5176;
        @androidx.annotation.LayoutRes
        public static final int video_timeline = 5177;
        @androidx.annotation.LayoutRes
        public static final int view_actionsheet = 5178;
        @androidx.annotation.LayoutRes
        public static final int view_amount = 5179;
        @androidx.annotation.LayoutRes
        public static final int view_divider = 5180;
        @androidx.annotation.LayoutRes
        public static final int view_empty_state_layout = 5181;
        @androidx.annotation.LayoutRes
        public static final int view_error_state_layout = 5182;
        @androidx.annotation.LayoutRes
        public static final int view_gridpasswordview = 5183;
        @androidx.annotation.LayoutRes
        public static final int view_loading_state_layout = 5184;
        @androidx.annotation.LayoutRes
        public static final int view_textview = 5185;
        @androidx.annotation.LayoutRes
        public static final int wwapi_activity_h5_layout = 5186;
    }
    /**
     * Integer resource references run from 4813 to 4851 with no gaps, 39 constants, in the same
     * name order as the other groups. Their range does not overlap the layout range (5072 to 5186)
     * or the id range (3553 to 3730), so no two constants in this class share a value.
     */
    public static final class integer {
        /**
         * IntegerRes marks each value as a reference to an integer resource, not the integer
         * itself. To get the configured number, the reference has to be resolved through the app's
         * resources first.
         */
        @androidx.annotation.IntegerRes
        public static final int abc_config_activityDefaultDur = 4813;
        @androidx.annotation.IntegerRes
        public static final int abc_config_activityShortDur = 4814;
        @androidx.annotation.IntegerRes
        public static final int abc_max_action_buttons = 4815;
        /**
         * 4816 is the reference, not a duration. Using anim_duration directly as milliseconds
         * would give a delay of about 4.8 seconds rather than whatever the resource holds. The
         * same applies to every *_duration, *_delay_ms and *_anim_duration_ms entry in this group.
         */
        @androidx.annotation.IntegerRes
        public static final int anim_duration = 4816;
        @androidx.annotation.IntegerRes
        public static final int animation_default_duration = 4817;
        @androidx.annotation.IntegerRes
        public static final int app_bar_elevation_anim_duration = 4818;
        @androidx.annotation.IntegerRes
        public static final int bottom_sheet_slide_duration = 4819;
        @androidx.annotation.IntegerRes
        public static final int cancel_button_image_alpha = 4820;
        @androidx.annotation.IntegerRes
        public static final int config_tooltipAnimTime = 4821;
        @androidx.annotation.IntegerRes
        public static final int design_snackbar_text_max_lines = 4822;
        @androidx.annotation.IntegerRes
        public static final int design_tab_indicator_anim_duration_ms = 4823;
        /**
         * The three gradientType entries take consecutive references (4824, 4825, 4826) only
         * because their names sort next to each other. The numbers say nothing about the values
         * the resources contain, so they must not be compared or used as an ordinal.
         */
        @androidx.annotation.IntegerRes
        public static final int gradientType_linear = 4824;
        @androidx.annotation.IntegerRes
        public static final int gradientType_radial = 4825;
        @androidx.annotation.IntegerRes
        public static final int gradientType_sweep = 4826;
        @androidx.annotation.IntegerRes
        public static final int heart_anim_bezier_factor = 4827;
        @androidx.annotation.IntegerRes
        public static final int hide_password_duration = 4828;
        /**
         * Resolve this reference before treating it as a limit. Comparing a character count
         * against 4829 directly would allow nearly any length.
         */
        @androidx.annotation.IntegerRes
        public static final int mtrl_badge_max_character_count = 4829;
        @androidx.annotation.IntegerRes
        public static final int mtrl_btn_anim_delay_ms = 4830;
        @androidx.annotation.IntegerRes
        public static final int mtrl_btn_anim_duration_ms = 4831;
        @androidx.annotation.IntegerRes
        public static final int mtrl_calendar_header_orientation = 4832;
        @androidx.annotation.IntegerRes
        public static final int mtrl_calendar_selection_text_lines = 4833;
        @androidx.annotation.IntegerRes
        public static final int mtrl_calendar_year_selector_span = 4834;
        @androidx.annotation.IntegerRes
        public static final int mtrl_card_anim_delay_ms = 4835;
        @androidx.annotation.IntegerRes
        public static final int mtrl_card_anim_duration_ms = 4836;
        @androidx.annotation.IntegerRes
        public static final int mtrl_chip_anim_duration = 4837;
        @androidx.annotation.IntegerRes
        public static final int mtrl_tab_indicator_anim_duration_ms = 4838;
        /**
         * The eight orientation entries run from 4839 to 4846 in name order, not in any geometric
         * order. bl_tr comes first and tr_bl last simply because of how the names sort.
         */
        @androidx.annotation.IntegerRes
        public static final int orientation_bl_tr = 4839;
        @androidx.annotation.IntegerRes
        public static final int orientation_bottom_top = 4840;
        @androidx.annotation.IntegerRes
        public static final int orientation_br_tl = 4841;
        @androidx.annotation.IntegerRes
        public static final int orientation_left_right = 4842;
        @androidx.annotation.IntegerRes
        public static final int orientation_right_left = 4843;
        @androidx.annotation.IntegerRes
        public static final int orientation_tl_br = 4844;
        @androidx.annotation.IntegerRes
        public static final int orientation_top_bottom = 4845;
        @androidx.annotation.IntegerRes
        public static final int orientation_tr_bl = 4846;
        @androidx.annotation.IntegerRes
        public static final int shapeMode_line = 4847;
        @androidx.annotation.IntegerRes
        public static final int shapeMode_oval = 4848;
        @androidx.annotation.IntegerRes
        public static final int shapeMode_rectangle = 4849;
        @androidx.annotation.IntegerRes
        public static final int show_password_duration = 4850;
        /**
         * This is the last integer reference, 4851. A new integer name that sorts after
         * status_bar_notification_info_maxnum would take 4852.
         */
        @androidx.annotation.IntegerRes
        public static final int status_bar_notification_info_maxnum = 4851;
    }
    /**
     * View id references start at 3553 and rise by one per name in the same character order.
     * Because uppercase letters sort below lowercase ones, every name with an uppercase first
     * letter, from BOTTOM_END to Translate (3553 to 3571), comes before the first lowercase name,
     * accelerate (3572).
     */
    public static final class id {
        /**
         * IdRes marks these ints as view id references. Lint can then warn when one is passed as a
         * layout or integer reference, even though all three groups use plain ints.
         */
        @androidx.annotation.IdRes
        public static final int BOTTOM_END = 3553;
        @androidx.annotation.IdRes
        public static final int BOTTOM_START = 3554;
        @androidx.annotation.IdRes
        public static final int CropOverlayView = 3555;
        @androidx.annotation.IdRes
        public static final int CropProgressBar = 3556;
        @androidx.annotation.IdRes
        public static final int FILL = 3557;
        @androidx.annotation.IdRes
        public static final int FixedBehind = 3558;
        @androidx.annotation.IdRes
        public static final int FixedFront = 3559;
        @androidx.annotation.IdRes
        public static final int ImageView_image = 3560;
        @androidx.annotation.IdRes
        public static final int MatchLayout = 3561;
        @androidx.annotation.IdRes
        public static final int NO_DEBUG = 3562;
        @androidx.annotation.IdRes
        public static final int SHOW_ALL = 3563;
        @androidx.annotation.IdRes
        public static final int SHOW_PATH = 3564;
        @androidx.annotation.IdRes
        public static final int SHOW_PROGRESS = 3565;
        @androidx.annotation.IdRes
        public static final int STROKE = 3566;
        /**
         * Scale (3567) sorts after STROKE (3566) because 'T' is below 'c' in character order. Case
         * therefore decides the position here, not the letter alone.
         */
        @androidx.annotation.IdRes
        public static final int Scale = 3567;
        @androidx.annotation.IdRes
        public static final int SingleTouchView = 3568;
        @androidx.annotation.IdRes
        public static final int TOP_END = 3569;
        @androidx.annotation.IdRes
        public static final int TOP_START = 3570;
        @androidx.annotation.IdRes
        public static final int Translate = 3571;
        @androidx.annotation.IdRes
        public static final int accelerate = 3572;
        @androidx.annotation.IdRes
        public static final int accessibility_action_clickable_span = 3573;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_0 = 3574;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_1 = 3575;
        /**
         * Numeric suffixes sort as text, not as numbers. accessibility_custom_action_1 is 3575,
         * _10 through _19 follow at 3576 to 3585, and _2 is only reached at 3586. The suffix can't
         * be turned into a value by simple addition: _9 is 3605, not 3574 + 9.
         */
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_10 = 3576;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_11 = 3577;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_12 = 3578;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_13 = 3579;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_14 = 3580;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_15 = 3581;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_16 = 3582;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_17 = 3583;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_18 = 3584;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_19 = 3585;
        /**
         * This is the point where the text order returns to single digits. _2 at 3586 is followed
         * by _20 to _29 before _3 appears at 3597.
         */
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_2 = 3586;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_20 = 3587;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_21 = 3588;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_22 = 3589;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_23 = 3590;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_24 = 3591;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_25 = 3592;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_26 = 3593;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_27 = 3594;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_28 = 3595;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_29 = 3596;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_3 = 3597;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_30 = 3598;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_31 = 3599;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_4 = 3600;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_5 = 3601;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_6 = 3602;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_7 = 3603;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_8 = 3604;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_9 = 3605;
        /**
         * action (3606) and action0 (3607) are different constants one apart. Dropping the
         * trailing digit selects a different view reference.
         */
        @androidx.annotation.IdRes
        public static final int action = 3606;
        @androidx.annotation.IdRes
        public static final int action0 = 3607;
        @androidx.annotation.IdRes
        public static final int action_bar = 3608;
        @androidx.annotation.IdRes
        public static final int action_bar_activity_content = 3609;
        @androidx.annotation.IdRes
        public static final int action_bar_container = 3610;
        @androidx.annotation.IdRes
        public static final int action_bar_root = 3611;
        @androidx.annotation.IdRes
        public static final int action_bar_spinner = 3612;
        @androidx.annotation.IdRes
        public static final int action_bar_subtitle = 3613;
        @androidx.annotation.IdRes
        public static final int action_bar_title = 3614;
        @androidx.annotation.IdRes
        public static final int action_container = 3615;
        @androidx.annotation.IdRes
        public static final int action_context_bar = 3616;
        @androidx.annotation.IdRes
        public static final int action_divider = 3617;
        @androidx.annotation.IdRes
        public static final int action_image = 3618;
        @androidx.annotation.IdRes
        public static final int action_menu_divider = 3619;
        @androidx.annotation.IdRes
        public static final int action_menu_presenter = 3620;
        @androidx.annotation.IdRes
        public static final int action_mode_bar = 3621;
        @androidx.annotation.IdRes
        public static final int action_mode_bar_stub = 3622;
        @androidx.annotation.IdRes
        public static final int action_mode_close_button = 3623;
        @androidx.annotation.IdRes
        public static final int action_text = 3624;
        @androidx.annotation.IdRes
        public static final int actions = 3625;
        @androidx.annotation.IdRes
        public static final int activity_chooser_view_content = 3626;
        @androidx.annotation.IdRes
        public static final int activity_tangram_linearscrollview_indicator = 3627;
        @androidx.annotation.IdRes
        public static final int activity_tangram_linearscrollview_indicator_container = 3628;
        @androidx.annotation.IdRes
        public static final int add = 3629;
        @androidx.annotation.IdRes
        public static final int add_all = 3630;
        @androidx.annotation.IdRes
        public static final int add_footer = 3631;
        @androidx.annotation.IdRes
        public static final int add_header = 3632;
        @androidx.annotation.IdRes
        public static final int add_one = 3633;
        @androidx.annotation.IdRes
        public static final int add_paster_image = 3634;
        @androidx.annotation.IdRes
        public static final int add_paster_tint = 3635;
        @androidx.annotation.IdRes
        public static final int add_paster_tv_name = 3636;
        @androidx.annotation.IdRes
        public static final int album_video_progress_bar = 3637;
        @androidx.annotation.IdRes
        public static final int alertTitle = 3638;
        /**
         * alignBounds and alignMargins sort before aligned because uppercase 'B' and 'M' are below
         * lowercase 'e'.
         */
        @androidx.annotation.IdRes
        public static final int alignBounds = 3639;
        @androidx.annotation.IdRes
        public static final int alignMargins = 3640;
        @androidx.annotation.IdRes
        public static final int aligned = 3641;
        @androidx.annotation.IdRes
        public static final int all = 3642;
        @androidx.annotation.IdRes
        public static final int allsize_textview = 3643;
        @androidx.annotation.IdRes
        public static final int always = 3644;
        @androidx.annotation.IdRes
        public static final int animProgress = 3645;
        @androidx.annotation.IdRes
        public static final int animateToEnd = 3646;
        @androidx.annotation.IdRes
        public static final int animateToStart = 3647;
        @androidx.annotation.IdRes
        public static final int appsize_textview = 3648;
        @androidx.annotation.IdRes
        public static final int asConfigured = 3649;
        @androidx.annotation.IdRes
        public static final int aspect_view = 3650;
        @androidx.annotation.IdRes
        public static final int async = 3651;
        @androidx.annotation.IdRes
        public static final int auto = 3652;
        @androidx.annotation.IdRes
        public static final int autoComplete = 3653;
        @androidx.annotation.IdRes
        public static final int autoCompleteToEnd = 3654;
        @androidx.annotation.IdRes
        public static final int autoCompleteToStart = 3655;
        @androidx.annotation.IdRes
        public static final int auto_center = 3656;
        @androidx.annotation.IdRes
        public static final int auto_focus = 3657;
        @androidx.annotation.IdRes
        public static final int automatic = 3658;
        @androidx.annotation.IdRes
        public static final int avatar = 3659;
        @androidx.annotation.IdRes
        public static final int back = 3660;
        @androidx.annotation.IdRes
        public static final int back_ll = 3661;
        @androidx.annotation.IdRes
        public static final int back_to_top = 3662;
        @androidx.annotation.IdRes
        public static final int back_tv = 3663;
        @androidx.annotation.IdRes
        public static final int banner20003 = 3664;
        @androidx.annotation.IdRes
        public static final int barcode_et = 3665;
        @androidx.annotation.IdRes
        public static final int barcode_ll = 3666;
        @androidx.annotation.IdRes
        public static final int baseContentLayout = 3667;
        @androidx.annotation.IdRes
        public static final int baseRootLayout = 3668;
        @androidx.annotation.IdRes
        public static final int baseToolbar = 3669;
        @androidx.annotation.IdRes
        public static final int baseline = 3670;
        @androidx.annotation.IdRes
        public static final int beauty_pannel = 3671;
        @androidx.annotation.IdRes
        public static final int beginning = 3672;
        @androidx.annotation.IdRes
        public static final int bg_iv = 3673;
        @androidx.annotation.IdRes
        public static final int bgm_iv_music_icon = 3674;
        @androidx.annotation.IdRes
        public static final int bgm_ll_main_panel = 3675;
        @androidx.annotation.IdRes
        public static final int bgm_range_slider = 3676;
        @androidx.annotation.IdRes
        public static final int bgm_rl_bgm_info = 3677;
        @androidx.annotation.IdRes
        public static final int bgm_rl_chose = 3678;
        @androidx.annotation.IdRes
        public static final int bgm_rl_delete = 3679;
        @androidx.annotation.IdRes
        public static final int bgm_sb_voice = 3680;
        @androidx.annotation.IdRes
        public static final int bgm_tv_delete = 3681;
        @androidx.annotation.IdRes
        public static final int bgm_tv_name = 3682;
        @androidx.annotation.IdRes
        public static final int big_pic = 3683;
        @androidx.annotation.IdRes
        public static final int blocking = 3684;
        @androidx.annotation.IdRes
        public static final int bottom = 3685;
        @androidx.annotation.IdRes
        public static final int bottom_bar_new = 3686;
        @androidx.annotation.IdRes
        public static final int bottom_constraint = 3687;
        @androidx.annotation.IdRes
        public static final int bottom_layout = 3688;
        @androidx.annotation.IdRes
        public static final int bottom_line = 3689;
        @androidx.annotation.IdRes
        public static final int bottom_video = 3690;
        @androidx.annotation.IdRes
        public static final int bounce = 3691;
        /**
         * btn (3692) is followed by btnCancel through btnSubmit (3693 to 3697) and only then by
         * btn_back (3698). Uppercase letters sort below '_', so camel-case names always come
         * before the underscore names that share the same prefix.
         */
        @androidx.annotation.IdRes
        public static final int btn = 3692;
        @androidx.annotation.IdRes
        public static final int btnCancel = 3693;
        @androidx.annotation.IdRes
        public static final int btnConfirm = 3694;
        @androidx.annotation.IdRes
        public static final int btnDecrease = 3695;
        @androidx.annotation.IdRes
        public static final int btnIncrease = 3696;
        @androidx.annotation.IdRes
        public static final int btnSubmit = 3697;
        @androidx.annotation.IdRes
        public static final int btn_back = 3698;
        @androidx.annotation.IdRes
        public static final int btn_bgm_confirm = 3699;
        @androidx.annotation.IdRes
        public static final int btn_bgm_delete = 3700;
        @androidx.annotation.IdRes
        public static final int btn_bgm_replace = 3701;
        @androidx.annotation.IdRes
        public static final int btn_dark_dream = 3702;
        @androidx.annotation.IdRes
        public static final int btn_fast_import = 3703;
        @androidx.annotation.IdRes
        public static final int btn_full_import = 3704;
        @androidx.annotation.IdRes
        public static final int btn_ghost = 3705;
        @androidx.annotation.IdRes
        public static final int btn_ghost_shadow = 3706;
        @androidx.annotation.IdRes
        public static final int btn_illusion = 3707;
        @androidx.annotation.IdRes
        public static final int btn_lightning = 3708;
        @androidx.annotation.IdRes
        public static final int btn_line = 3709;
        @androidx.annotation.IdRes
        public static final int btn_mirror = 3710;
        @androidx.annotation.IdRes
        public static final int btn_next = 3711;
        @androidx.annotation.IdRes
        public static final int btn_next_image = 3712;
        @androidx.annotation.IdRes
        public static final int btn_ok = 3713;
        @androidx.annotation.IdRes
        public static final int btn_phantom_shadow = 3714;
        /**
         * The numbered reverb buttons sit in one run from 3715 to 3722, with btn_reverb_default
         * last because 'd' sorts after every digit.
         */
        @androidx.annotation.IdRes
        public static final int btn_reverb = 3715;
        @androidx.annotation.IdRes
        public static final int btn_reverb_1 = 3716;
        @androidx.annotation.IdRes
        public static final int btn_reverb_2 = 3717;
        @androidx.annotation.IdRes
        public static final int btn_reverb_3 = 3718;
        @androidx.annotation.IdRes
        public static final int btn_reverb_4 = 3719;
        @androidx.annotation.IdRes
        public static final int btn_reverb_5 = 3720;
        @androidx.annotation.IdRes
        public static final int btn_reverb_6 = 3721;
        @androidx.annotation.IdRes
        public static final int btn_reverb_default = 3722;
        @androidx.annotation.IdRes
        public static final int btn_rock_light = 3723;
        @androidx.annotation.IdRes
        public static final int btn_soul_out = 3724;
        @androidx.annotation.IdRes
        public static final int btn_split = 3725;
        @androidx.annotation.IdRes
        public static final int btn_use = 3726;
        @androidx.annotation.IdRes
        public static final int btn_voicechange = 3727;
        /**
         * Here the text order of numeric suffixes shows up again. btn_voicechanger_1 (3728) is
         * followed directly by _10 (3729) and _11 (3730), so the buttons can't be found from their
         * number with a fixed offset.
         */
        @androidx.annotation.IdRes
        public static final int btn_voicechanger_1 = 3728;
        @androidx.annotation.IdRes
        public static final int btn_voicechanger_10 = 3729;
        @androidx.annotation.IdRes
        public static final int btn_voicechanger_11 = 3730;
    }
}
