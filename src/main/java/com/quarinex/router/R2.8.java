package com.quarinex.router;

import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;

/**
 * Every field here is a static final int with a constant initializer, so it is a compile-time
 * constant. It can be used in annotation values and switch labels, and javac copies the number
 * into each class that reads it. If a value changes, every class that uses it must be recompiled,
 * or it keeps the old number.
 */
public final class R2 {

  /**
   * Holds 35 entries numbered 2530 through 2564 in declaration order. The nested class names are
   * lower-case so that references read as R2.integer.name, in the same form as the Android R
   * class.
   */
  public static final class integer {
    @IntegerRes
    public static final int abc_config_activityDefaultDur = 2530;

    @IntegerRes
    public static final int abc_config_activityShortDur = 2531;

    @IntegerRes
    public static final int app_bar_elevation_anim_duration = 2532;

    @IntegerRes
    public static final int bottom_sheet_slide_duration = 2533;

    @IntegerRes
    public static final int cancel_button_image_alpha = 2534;

    @IntegerRes
    public static final int config_tooltipAnimTime = 2535;

    @IntegerRes
    public static final int design_snackbar_text_max_lines = 2536;

    @IntegerRes
    public static final int design_tab_indicator_anim_duration_ms = 2537;

    @IntegerRes
    public static final int gradientType_linear = 2538;

    @IntegerRes
    public static final int gradientType_radial = 2539;

    @IntegerRes
    public static final int gradientType_sweep = 2540;

    @IntegerRes
    public static final int hide_password_duration = 2541;

    @IntegerRes
    public static final int mtrl_badge_max_character_count = 2542;

    @IntegerRes
    public static final int mtrl_btn_anim_delay_ms = 2543;

    @IntegerRes
    public static final int mtrl_btn_anim_duration_ms = 2544;

    @IntegerRes
    public static final int mtrl_calendar_header_orientation = 2545;

    @IntegerRes
    public static final int mtrl_calendar_selection_text_lines = 2546;

    @IntegerRes
    public static final int mtrl_calendar_year_selector_span = 2547;

    @IntegerRes
    public static final int mtrl_card_anim_delay_ms = 2548;

    @IntegerRes
    public static final int mtrl_card_anim_duration_ms = 2549;

    @IntegerRes
    public static final int mtrl_chip_anim_duration = 2550;

    @IntegerRes
    public static final int mtrl_tab_indicator_anim_duration_ms = 2551;

    @IntegerRes
    public static final int orientation_bl_tr = 2552;

    @IntegerRes
    public static final int orientation_bottom_top = 2553;

    @IntegerRes
    public static final int orientation_br_tl = 2554;

    @IntegerRes
    public static final int orientation_left_right = 2555;

    @IntegerRes
    public static final int orientation_right_left = 2556;

    @IntegerRes
    public static final int orientation_tl_br = 2557;

    @IntegerRes
    public static final int orientation_top_bottom = 2558;

    @IntegerRes
    public static final int orientation_tr_bl = 2559;

    @IntegerRes
    public static final int shapeMode_line = 2560;

    @IntegerRes
    public static final int shapeMode_oval = 2561;

    @IntegerRes
    public static final int shapeMode_rectangle = 2562;

    @IntegerRes
    public static final int show_password_duration = 2563;

    /**
     * This is the last integer entry at 2564. The layout block starts at 2565 with no gap, so
     * adding an entry here would collide with abc_action_bar_title_item unless every later value
     * is shifted too.
     */
    @IntegerRes
    public static final int status_bar_notification_info_maxnum = 2564;
  }

  /**
   * Holds 145 entries numbered 2565 through 2709 (2709 - 2565 + 1 = 145). Names are in
   * alphabetical order and values rise by one per entry, so a value is only its position in this
   * list.
   */
  public static final class layout {
    /**
     * Inserting a name in its sorted place and renumbering would move every value after it by one.
     * Classes compiled earlier would then point at the wrong neighbour until rebuilt.
     */
    @LayoutRes
    public static final int abc_action_bar_title_item = 2565;

    @LayoutRes
    public static final int abc_action_bar_up_container = 2566;

    @LayoutRes
    public static final int abc_action_menu_item_layout = 2567;

    @LayoutRes
    public static final int abc_action_menu_layout = 2568;

    @LayoutRes
    public static final int abc_action_mode_bar = 2569;

    @LayoutRes
    public static final int abc_action_mode_close_item_material = 2570;

    @LayoutRes
    public static final int abc_activity_chooser_view = 2571;

    @LayoutRes
    public static final int abc_activity_chooser_view_list_item = 2572;

    @LayoutRes
    public static final int abc_alert_dialog_button_bar_material = 2573;

    @LayoutRes
    public static final int abc_alert_dialog_material = 2574;

    @LayoutRes
    public static final int abc_alert_dialog_title_material = 2575;

    @LayoutRes
    public static final int abc_cascading_menu_item_layout = 2576;

    @LayoutRes
    public static final int abc_dialog_title_material = 2577;

    @LayoutRes
    public static final int abc_expanded_menu_layout = 2578;

    @LayoutRes
    public static final int abc_list_menu_item_checkbox = 2579;

    @LayoutRes
    public static final int abc_list_menu_item_icon = 2580;

    @LayoutRes
    public static final int abc_list_menu_item_layout = 2581;

    @LayoutRes
    public static final int abc_list_menu_item_radio = 2582;

    @LayoutRes
    public static final int abc_popup_menu_header_item_layout = 2583;

    @LayoutRes
    public static final int abc_popup_menu_item_layout = 2584;

    @LayoutRes
    public static final int abc_screen_content_include = 2585;

    @LayoutRes
    public static final int abc_screen_simple = 2586;

    @LayoutRes
    public static final int abc_screen_simple_overlay_action_mode = 2587;

    @LayoutRes
    public static final int abc_screen_toolbar = 2588;

    @LayoutRes
    public static final int abc_search_dropdown_item_icons_2line = 2589;

    @LayoutRes
    public static final int abc_search_view = 2590;

    @LayoutRes
    public static final int abc_select_dialog_material = 2591;

    @LayoutRes
    public static final int abc_tooltip = 2592;

    @LayoutRes
    public static final int activity_bitmap_clip = 2593;

    @LayoutRes
    public static final int activity_h5_full_page = 2594;

    @LayoutRes
    public static final int activity_h5_full_page_with_title = 2595;

    @LayoutRes
    public static final int activity_h5_page = 2596;

    @LayoutRes
    public static final int activity_h5_page_with_title = 2597;

    @LayoutRes
    public static final int activity_order_detail_tip_h5_page = 2598;

    @LayoutRes
    public static final int activity_refresh_list = 2599;

    @LayoutRes
    public static final int app_common_viewpager_bottom_tab_layout = 2600;

    @LayoutRes
    public static final int app_common_viewpager_bottom_tab_view = 2601;

    @LayoutRes
    public static final int app_h5_activity = 2602;

    @LayoutRes
    public static final int app_share_fragment_earn = 2603;

    @LayoutRes
    public static final int app_simple_input_dialog_layout = 2604;

    @LayoutRes
    public static final int base_swipe_layout = 2605;

    @LayoutRes
    public static final int bbs_view_error_layout = 2606;

    @LayoutRes
    public static final int bbs_view_recycler = 2607;

    @LayoutRes
    public static final int bbs_view_recycler_2 = 2608;

    @LayoutRes
    public static final int bitmap_clip_frame_layout = 2609;

    @LayoutRes
    public static final int cms_template_banner = 2610;

    @LayoutRes
    public static final int common_custom_confirm_dialog = 2611;

    @LayoutRes
    public static final int common_dialog_base_confirm = 2612;

    @LayoutRes
    public static final int common_dialog_base_error = 2613;

    @LayoutRes
    public static final int common_dialog_base_loading = 2614;

    @LayoutRes
    public static final int confirm_dialog = 2615;

    @LayoutRes
    public static final int custom_dialog = 2616;

    @LayoutRes
    public static final int design_bottom_navigation_item = 2617;

    @LayoutRes
    public static final int design_bottom_sheet_dialog = 2618;

    @LayoutRes
    public static final int design_layout_snackbar = 2619;

    @LayoutRes
    public static final int design_layout_snackbar_include = 2620;

    @LayoutRes
    public static final int design_layout_tab_icon = 2621;

    @LayoutRes
    public static final int design_layout_tab_text = 2622;

    @LayoutRes
    public static final int design_menu_item_action_area = 2623;

    @LayoutRes
    public static final int design_navigation_item = 2624;

    @LayoutRes
    public static final int design_navigation_item_header = 2625;

    @LayoutRes
    public static final int design_navigation_item_separator = 2626;

    @LayoutRes
    public static final int design_navigation_item_subheader = 2627;

    @LayoutRes
    public static final int design_navigation_menu = 2628;

    @LayoutRes
    public static final int design_navigation_menu_item = 2629;

    @LayoutRes
    public static final int design_text_input_end_icon = 2630;

    @LayoutRes
    public static final int design_text_input_password_icon = 2631;

    @LayoutRes
    public static final int design_text_input_start_icon = 2632;

    /**
     * Names such as dialog_progressbar_small and list_footer_loadmore are used exactly as spelled.
     * Renaming any field breaks every reference to R2.layout with that name.
     */
    @LayoutRes
    public static final int dialog_progressbar_small = 2633;

    @LayoutRes
    public static final int dialog_push_notify = 2634;

    @LayoutRes
    public static final int fragment_h5_page = 2635;

    @LayoutRes
    public static final int fragment_refresh_list = 2636;

    @LayoutRes
    public static final int internet_is_down = 2637;

    @LayoutRes
    public static final int kids_want_self_support_label = 2638;

    @LayoutRes
    public static final int layout_loading_dialog = 2639;

    @LayoutRes
    public static final int layout_top_tips = 2640;

    @LayoutRes
    public static final int list_empty_net_view = 2641;

    @LayoutRes
    public static final int list_footer_loadmore = 2642;

    @LayoutRes
    public static final int mtrl_alert_dialog = 2643;

    @LayoutRes
    public static final int mtrl_alert_dialog_actions = 2644;

    @LayoutRes
    public static final int mtrl_alert_dialog_title = 2645;

    @LayoutRes
    public static final int mtrl_alert_select_dialog_item = 2646;

    @LayoutRes
    public static final int mtrl_alert_select_dialog_multichoice = 2647;

    @LayoutRes
    public static final int mtrl_alert_select_dialog_singlechoice = 2648;

    @LayoutRes
    public static final int mtrl_calendar_day = 2649;

    @LayoutRes
    public static final int mtrl_calendar_day_of_week = 2650;

    @LayoutRes
    public static final int mtrl_calendar_days_of_week = 2651;

    @LayoutRes
    public static final int mtrl_calendar_horizontal = 2652;

    @LayoutRes
    public static final int mtrl_calendar_month = 2653;

    @LayoutRes
    public static final int mtrl_calendar_month_labeled = 2654;

    @LayoutRes
    public static final int mtrl_calendar_month_navigation = 2655;

    @LayoutRes
    public static final int mtrl_calendar_months = 2656;

    @LayoutRes
    public static final int mtrl_calendar_vertical = 2657;

    @LayoutRes
    public static final int mtrl_calendar_year = 2658;

    @LayoutRes
    public static final int mtrl_layout_snackbar = 2659;

    @LayoutRes
    public static final int mtrl_layout_snackbar_include = 2660;

    @LayoutRes
    public static final int mtrl_picker_actions = 2661;

    @LayoutRes
    public static final int mtrl_picker_dialog = 2662;

    @LayoutRes
    public static final int mtrl_picker_fullscreen = 2663;

    @LayoutRes
    public static final int mtrl_picker_header_dialog = 2664;

    @LayoutRes
    public static final int mtrl_picker_header_fullscreen = 2665;

    @LayoutRes
    public static final int mtrl_picker_header_selection_text = 2666;

    @LayoutRes
    public static final int mtrl_picker_header_title_text = 2667;

    @LayoutRes
    public static final int mtrl_picker_header_toggle = 2668;

    @LayoutRes
    public static final int mtrl_picker_text_input_date = 2669;

    @LayoutRes
    public static final int mtrl_picker_text_input_date_range = 2670;

    @LayoutRes
    public static final int notification_action = 2671;

    @LayoutRes
    public static final int notification_action_tombstone = 2672;

    @LayoutRes
    public static final int notification_media_action = 2673;

    @LayoutRes
    public static final int notification_media_cancel_action = 2674;

    @LayoutRes
    public static final int notification_template_big_media = 2675;

    @LayoutRes
    public static final int notification_template_big_media_custom = 2676;

    @LayoutRes
    public static final int notification_template_big_media_narrow = 2677;

    @LayoutRes
    public static final int notification_template_big_media_narrow_custom = 2678;

    @LayoutRes
    public static final int notification_template_custom_big = 2679;

    @LayoutRes
    public static final int notification_template_icon_group = 2680;

    @LayoutRes
    public static final int notification_template_lines_media = 2681;

    @LayoutRes
    public static final int notification_template_media = 2682;

    @LayoutRes
    public static final int notification_template_media_custom = 2683;

    @LayoutRes
    public static final int notification_template_part_chronometer = 2684;

    @LayoutRes
    public static final int notification_template_part_time = 2685;

    @LayoutRes
    public static final int recommend_promotion_item = 2686;

    @LayoutRes
    public static final int recycleview_footer_loadmore = 2687;

    @LayoutRes
    public static final int select_dialog_item_material = 2688;

    @LayoutRes
    public static final int select_dialog_multichoice_material = 2689;

    @LayoutRes
    public static final int select_dialog_singlechoice_material = 2690;

    @LayoutRes
    public static final int share_feedback_layout = 2691;

    @LayoutRes
    public static final int support_simple_spinner_dropdown_item = 2692;

    @LayoutRes
    public static final int test_action_chip = 2693;

    @LayoutRes
    public static final int test_design_checkbox = 2694;

    @LayoutRes
    public static final int test_reflow_chipgroup = 2695;

    @LayoutRes
    public static final int test_toolbar = 2696;

    @LayoutRes
    public static final int test_toolbar_custom_background = 2697;

    @LayoutRes
    public static final int test_toolbar_elevation = 2698;

    @LayoutRes
    public static final int test_toolbar_surface = 2699;

    @LayoutRes
    public static final int text_view_with_line_height_from_appearance = 2700;

    @LayoutRes
    public static final int text_view_with_line_height_from_layout = 2701;

    @LayoutRes
    public static final int text_view_with_line_height_from_style = 2702;

    @LayoutRes
    public static final int text_view_with_theme_line_height = 2703;

    @LayoutRes
    public static final int text_view_without_line_height = 2704;

    @LayoutRes
    public static final int utils_toast_view = 2705;

    @LayoutRes
    public static final int view_amount = 2706;

    @LayoutRes
    public static final int view_empty_state_layout = 2707;

    @LayoutRes
    public static final int view_error_state_layout = 2708;

    @LayoutRes
    public static final int view_loading_state_layout = 2709;
  }

  /**
   * Holds 152 entries numbered 2027 through 2178 (2178 - 2027 + 1 = 152). This range stays below
   * the integer and layout ranges, so no value in this file is used twice.
   */
  public static final class id {
    /**
     * Names are sorted by character code, and upper-case letters come before lower-case ones. That
     * puts BOTTOM_END through Translate (2027 to 2039) ahead of accelerate (2040).
     */
    @IdRes
    public static final int BOTTOM_END = 2027;

    @IdRes
    public static final int BOTTOM_START = 2028;

    @IdRes
    public static final int FixedBehind = 2029;

    @IdRes
    public static final int FixedFront = 2030;

    @IdRes
    public static final int MatchLayout = 2031;

    @IdRes
    public static final int NO_DEBUG = 2032;

    @IdRes
    public static final int SHOW_ALL = 2033;

    @IdRes
    public static final int SHOW_PATH = 2034;

    @IdRes
    public static final int SHOW_PROGRESS = 2035;

    @IdRes
    public static final int Scale = 2036;

    @IdRes
    public static final int TOP_END = 2037;

    @IdRes
    public static final int TOP_START = 2038;

    @IdRes
    public static final int Translate = 2039;

    @IdRes
    public static final int accelerate = 2040;

    @IdRes
    public static final int accessibility_action_clickable_span = 2041;

    /**
     * The accessibility_custom_action_N ids follow string order, not numeric order: _0 is 2042, _1
     * is 2043, _10 is 2044, and _2 is 2054. The value for N cannot be computed as 2042 + N; look
     * each one up by name.
     */
    @IdRes
    public static final int accessibility_custom_action_0 = 2042;

    @IdRes
    public static final int accessibility_custom_action_1 = 2043;

    /**
     * Here _10 through _19 sit between _1 and _2, and _30 and _31 sit between _3 and _4, because
     * of the string sort.
     */
    @IdRes
    public static final int accessibility_custom_action_10 = 2044;

    @IdRes
    public static final int accessibility_custom_action_11 = 2045;

    @IdRes
    public static final int accessibility_custom_action_12 = 2046;

    @IdRes
    public static final int accessibility_custom_action_13 = 2047;

    @IdRes
    public static final int accessibility_custom_action_14 = 2048;

    @IdRes
    public static final int accessibility_custom_action_15 = 2049;

    @IdRes
    public static final int accessibility_custom_action_16 = 2050;

    @IdRes
    public static final int accessibility_custom_action_17 = 2051;

    @IdRes
    public static final int accessibility_custom_action_18 = 2052;

    @IdRes
    public static final int accessibility_custom_action_19 = 2053;

    /**
     * Here _2 is 2054 and comes after _19 (2053), not after _1.
     */
    @IdRes
    public static final int accessibility_custom_action_2 = 2054;

    @IdRes
    public static final int accessibility_custom_action_20 = 2055;

    @IdRes
    public static final int accessibility_custom_action_21 = 2056;

    @IdRes
    public static final int accessibility_custom_action_22 = 2057;

    @IdRes
    public static final int accessibility_custom_action_23 = 2058;

    @IdRes
    public static final int accessibility_custom_action_24 = 2059;

    @IdRes
    public static final int accessibility_custom_action_25 = 2060;

    @IdRes
    public static final int accessibility_custom_action_26 = 2061;

    @IdRes
    public static final int accessibility_custom_action_27 = 2062;

    @IdRes
    public static final int accessibility_custom_action_28 = 2063;

    @IdRes
    public static final int accessibility_custom_action_29 = 2064;

    @IdRes
    public static final int accessibility_custom_action_3 = 2065;

    /**
     * Here _30 and _31 are 2066 and 2067. They come right after _3 (2065) and before _4 (2068).
     */
    @IdRes
    public static final int accessibility_custom_action_30 = 2066;

    @IdRes
    public static final int accessibility_custom_action_31 = 2067;

    @IdRes
    public static final int accessibility_custom_action_4 = 2068;

    @IdRes
    public static final int accessibility_custom_action_5 = 2069;

    @IdRes
    public static final int accessibility_custom_action_6 = 2070;

    @IdRes
    public static final int accessibility_custom_action_7 = 2071;

    @IdRes
    public static final int accessibility_custom_action_8 = 2072;

    @IdRes
    public static final int accessibility_custom_action_9 = 2073;

    /**
     * action0 sorts before action_bar because '0' comes before '_' in character order.
     */
    @IdRes
    public static final int action0 = 2074;

    @IdRes
    public static final int action_bar = 2075;

    @IdRes
    public static final int action_bar_activity_content = 2076;

    @IdRes
    public static final int action_bar_container = 2077;

    @IdRes
    public static final int action_bar_root = 2078;

    @IdRes
    public static final int action_bar_spinner = 2079;

    @IdRes
    public static final int action_bar_subtitle = 2080;

    @IdRes
    public static final int action_bar_title = 2081;

    @IdRes
    public static final int action_container = 2082;

    @IdRes
    public static final int action_context_bar = 2083;

    @IdRes
    public static final int action_divider = 2084;

    @IdRes
    public static final int action_image = 2085;

    @IdRes
    public static final int action_menu_divider = 2086;

    @IdRes
    public static final int action_menu_presenter = 2087;

    @IdRes
    public static final int action_mode_bar = 2088;

    @IdRes
    public static final int action_mode_bar_stub = 2089;

    @IdRes
    public static final int action_mode_close_button = 2090;

    @IdRes
    public static final int action_text = 2091;

    @IdRes
    public static final int actions = 2092;

    @IdRes
    public static final int activity_chooser_view_content = 2093;

    @IdRes
    public static final int add = 2094;

    @IdRes
    public static final int alertTitle = 2095;

    @IdRes
    public static final int aligned = 2096;

    @IdRes
    public static final int all = 2097;

    @IdRes
    public static final int animProgress = 2098;

    @IdRes
    public static final int animateToEnd = 2099;

    @IdRes
    public static final int animateToStart = 2100;

    @IdRes
    public static final int asConfigured = 2101;

    @IdRes
    public static final int async = 2102;

    @IdRes
    public static final int auto = 2103;

    @IdRes
    public static final int autoComplete = 2104;

    @IdRes
    public static final int autoCompleteToEnd = 2105;

    @IdRes
    public static final int autoCompleteToStart = 2106;

    @IdRes
    public static final int auto_center = 2107;

    @IdRes
    public static final int automatic = 2108;

    @IdRes
    public static final int back_to_top = 2109;

    @IdRes
    public static final int baseline = 2110;

    @IdRes
    public static final int blocking = 2111;

    @IdRes
    public static final int bottom = 2112;

    @IdRes
    public static final int bounce = 2113;

    @IdRes
    public static final int btnCancel = 2114;

    @IdRes
    public static final int btnConfirm = 2115;

    @IdRes
    public static final int btnDecrease = 2116;

    @IdRes
    public static final int btnIncrease = 2117;

    @IdRes
    public static final int btn_line = 2118;

    @IdRes
    public static final int buttonPanel = 2119;

    /**
     * cacel_btn is referenced by this exact spelling. It is a separate id from cancel_action and
     * cancel_button, which follow it as 2121 and 2122.
     */
    @IdRes
    public static final int cacel_btn = 2120;

    @IdRes
    public static final int cancel_action = 2121;

    @IdRes
    public static final int cancel_button = 2122;

    @IdRes
    public static final int center = 2123;

    @IdRes
    public static final int center_crop = 2124;

    @IdRes
    public static final int center_inside = 2125;

    @IdRes
    public static final int chain = 2126;

    @IdRes
    public static final int checkbox = 2127;

    @IdRes
    public static final int checked = 2128;

    @IdRes
    public static final int chip = 2129;

    /**
     * chip1, chip2 and chip3 are consecutive (2130 to 2132), but only because of alphabetical
     * placement. Nothing here guarantees that chip1 + 1 equals chip2 if entries are added between
     * them.
     */
    @IdRes
    public static final int chip1 = 2130;

    @IdRes
    public static final int chip2 = 2131;

    @IdRes
    public static final int chip3 = 2132;

    @IdRes
    public static final int chip_group = 2133;

    @IdRes
    public static final int chronometer = 2134;

    @IdRes
    public static final int clear_text = 2135;

    @IdRes
    public static final int clipImageLayout = 2136;

    @IdRes
    public static final int color = 2137;

    @IdRes
    public static final int column = 2138;

    @IdRes
    public static final int column_reverse = 2139;

    @IdRes
    public static final int confirm_button = 2140;

    @IdRes
    public static final int container = 2141;

    @IdRes
    public static final int content = 2142;

    @IdRes
    public static final int contentPanel = 2143;

    @IdRes
    public static final int content_view = 2144;

    @IdRes
    public static final int coordinator = 2145;

    @IdRes
    public static final int cos = 2146;

    @IdRes
    public static final int custom = 2147;

    @IdRes
    public static final int customPanel = 2148;

    @IdRes
    public static final int cut = 2149;

    @IdRes
    public static final int dataBinding = 2150;

    @IdRes
    public static final int date_picker_actions = 2151;

    @IdRes
    public static final int datumAuto = 2152;

    @IdRes
    public static final int datumHeight = 2153;

    @IdRes
    public static final int datumWidth = 2154;

    @IdRes
    public static final int decelerate = 2155;

    @IdRes
    public static final int decelerateAndComplete = 2156;

    @IdRes
    public static final int decor_content_parent = 2157;

    @IdRes
    public static final int default_activity_button = 2158;

    @IdRes
    public static final int deltaRelative = 2159;

    @IdRes
    public static final int design_bottom_sheet = 2160;

    /**
     * The same name also exists in R2.layout with value 2623. The two fields live in different
     * nested classes, so they do not clash, and they hold different numbers. Check which class a
     * reference goes through.
     */
    @IdRes
    public static final int design_menu_item_action_area = 2161;

    @IdRes
    public static final int design_menu_item_action_area_stub = 2162;

    @IdRes
    public static final int design_menu_item_text = 2163;

    @IdRes
    public static final int design_navigation_view = 2164;

    @IdRes
    public static final int dialog_button = 2165;

    @IdRes
    public static final int dialog_content = 2166;

    @IdRes
    public static final int dialog_menu_top_line = 2167;

    @IdRes
    public static final int divider = 2168;

    @IdRes
    public static final int dragDown = 2169;

    @IdRes
    public static final int dragEnd = 2170;

    @IdRes
    public static final int dragLeft = 2171;

    @IdRes
    public static final int dragRight = 2172;

    @IdRes
    public static final int dragStart = 2173;

    @IdRes
    public static final int dragUp = 2174;

    @IdRes
    public static final int dropdown_menu = 2175;

    @IdRes
    public static final int easeIn = 2176;

    @IdRes
    public static final int easeInOut = 2177;

    /**
     * This is the last id entry at 2178. Adding ids after it stays clear of the integer range only
     * while the total stays below 2530.
     */
    @IdRes
    public static final int easeOut = 2178;
  }
}
