package com.daldenia.printer;

/**
 * Each nested class holds int constants whose initializers are literals, so Java treats every
 * field as a compile-time constant. That lets them appear in annotation arguments and switch case
 * labels, which accept only constants. The compiler also copies each value into every class that
 * reads it. Changing a number here therefore has no effect on a caller until that caller is
 * recompiled.
 */
public final class R2 {
  /**
   * Values in this class run without a gap from 1521 to 1577, one per field, in the same order as
   * the names. No two fields here share a value. A new entry has to keep that uniqueness, or code
   * that switches on these values will hit a duplicate case label and fail to compile.
   */
  public static final class color {

    @androidx.annotation.ColorRes
    public static final int COLOR_333333 = 1521;

    @androidx.annotation.ColorRes
    public static final int COLOR_CC1DA2F0 = 1522;

    @androidx.annotation.ColorRes
    public static final int COLOR_CC999999 = 1523;

    @androidx.annotation.ColorRes
    public static final int COLOR_FF121212 = 1524;

    @androidx.annotation.ColorRes
    public static final int COLOR_FF1DA2F0 = 1525;

    @androidx.annotation.ColorRes
    public static final int COLOR_FF333333 = 1526;

    @androidx.annotation.ColorRes
    public static final int COLOR_FF666666 = 1527;

    @androidx.annotation.ColorRes
    public static final int COLOR_FF8A00 = 1528;

    @androidx.annotation.ColorRes
    public static final int COLOR_FF999999 = 1529;

    @androidx.annotation.ColorRes
    public static final int COLOR_FFDBDBDB = 1530;

    @androidx.annotation.ColorRes
    public static final int COLOR_FFE5E5E5 = 1531;

    @androidx.annotation.ColorRes
    public static final int COLOR_FFE7E7E7 = 1532;

    @androidx.annotation.ColorRes
    public static final int COLOR_FFF1F1F1 = 1533;

    @androidx.annotation.ColorRes
    public static final int COLOR_FFF7F7F7 = 1534;

    @androidx.annotation.ColorRes
    public static final int COLOR_FFF8F8F8 = 1535;

    /**
     * A Java identifier cannot begin with a digit, so every name from here to _ffb900 starts with
     * an underscore. Removing the underscore from any of them would not compile.
     */
    @androidx.annotation.ColorRes
    public static final int _10000000 = 1536;

    @androidx.annotation.ColorRes
    public static final int _121212 = 1537;

    @androidx.annotation.ColorRes
    public static final int _1A000000 = 1538;

    @androidx.annotation.ColorRes
    public static final int _333333 = 1539;

    @androidx.annotation.ColorRes
    public static final int _444444 = 1540;

    @androidx.annotation.ColorRes
    public static final int _666666 = 1541;

    /**
     * Names are kept exactly as they stand and differ in length and prefix. For example,
     * _7FDBDBDB, COLOR_FFDBDBDB and _dbdbdb are three separate fields with the values 1542, 1530
     * and 1572.
     */
    @androidx.annotation.ColorRes
    public static final int _7FDBDBDB = 1542;

    @androidx.annotation.ColorRes
    public static final int _888888 = 1543;

    @androidx.annotation.ColorRes
    public static final int _895D10 = 1544;

    @androidx.annotation.ColorRes
    public static final int _999999 = 1545;

    @androidx.annotation.ColorRes
    public static final int _AAAAAA = 1546;

    @androidx.annotation.ColorRes
    public static final int _BCBCBC = 1547;

    @androidx.annotation.ColorRes
    public static final int _E66392 = 1548;

    @androidx.annotation.ColorRes
    public static final int _E6E6E6 = 1549;

    @androidx.annotation.ColorRes
    public static final int _E7E7E7 = 1550;

    @androidx.annotation.ColorRes
    public static final int _E8C2C8 = 1551;

    @androidx.annotation.ColorRes
    public static final int _E8E8E8 = 1552;

    @androidx.annotation.ColorRes
    public static final int _EEEEEE = 1553;

    @androidx.annotation.ColorRes
    public static final int _EFF2F7 = 1554;

    @androidx.annotation.ColorRes
    public static final int _F1F1ED = 1555;

    @androidx.annotation.ColorRes
    public static final int _F4F4F4 = 1556;

    @androidx.annotation.ColorRes
    public static final int _F5F5F5 = 1557;

    @androidx.annotation.ColorRes
    public static final int _F7F7F7 = 1558;

    @androidx.annotation.ColorRes
    public static final int _F8F1DE = 1559;

    @androidx.annotation.ColorRes
    public static final int _F983AE = 1560;

    @androidx.annotation.ColorRes
    public static final int _FEFEFE = 1561;

    @androidx.annotation.ColorRes
    public static final int _FF397E = 1562;

    @androidx.annotation.ColorRes
    public static final int _FF5747 = 1563;

    @androidx.annotation.ColorRes
    public static final int _FF6AE2 = 1564;

    @androidx.annotation.ColorRes
    public static final int _FF6EA2 = 1565;

    @androidx.annotation.ColorRes
    public static final int _FF75A6 = 1566;

    @androidx.annotation.ColorRes
    public static final int _FFD588 = 1567;

    @androidx.annotation.ColorRes
    public static final int _FFE162 = 1568;

    @androidx.annotation.ColorRes
    public static final int _FFF0C0 = 1569;

    @androidx.annotation.ColorRes
    public static final int _FFF3F7 = 1570;

    @androidx.annotation.ColorRes
    public static final int _FFFFFF = 1571;

    /**
     * Java identifiers are case-sensitive, and lower-case sorts after upper-case by character
     * code. So _dbdbdb and _ffb900 follow _FFFFFF rather than sitting beside names with the same
     * letters in upper case.
     */
    @androidx.annotation.ColorRes
    public static final int _dbdbdb = 1572;

    @androidx.annotation.ColorRes
    public static final int _ffb900 = 1573;

    /**
     * The abc_ entries start with a lower-case letter, which sorts after the underscore. They
     * therefore come after every underscore-prefixed field and continue the numbering at 1574.
     */
    @androidx.annotation.ColorRes
    public static final int abc_background_cache_hint_selector_material_dark = 1574;

    @androidx.annotation.ColorRes
    public static final int abc_background_cache_hint_selector_material_light = 1575;

    @androidx.annotation.ColorRes
    public static final int abc_btn_colored_borderless_text_material = 1576;

    @androidx.annotation.ColorRes
    public static final int abc_btn_colored_text_material = 1577;

  }

  /**
   * Values in this class run without a gap from 2429 to 2680, one per field. There is no overlap
   * with the color range, so an int taken from one class never equals one taken from the other.
   * The same rule holds as above: each value must stay unique within the class, and every field is
   * a compile-time constant that callers copy at build time.
   */
  public static final class dimen {

    @androidx.annotation.DimenRes
    public static final int mtrl_low_ripple_focused_alpha = 2429;

    @androidx.annotation.DimenRes
    public static final int mtrl_low_ripple_hovered_alpha = 2430;

    @androidx.annotation.DimenRes
    public static final int mtrl_low_ripple_pressed_alpha = 2431;

    @androidx.annotation.DimenRes
    public static final int mtrl_min_touch_target_size = 2432;

    @androidx.annotation.DimenRes
    public static final int mtrl_navigation_elevation = 2433;

    @androidx.annotation.DimenRes
    public static final int mtrl_navigation_item_horizontal_padding = 2434;

    @androidx.annotation.DimenRes
    public static final int mtrl_navigation_item_icon_padding = 2435;

    @androidx.annotation.DimenRes
    public static final int mtrl_navigation_item_icon_size = 2436;

    @androidx.annotation.DimenRes
    public static final int mtrl_navigation_item_shape_horizontal_margin = 2437;

    @androidx.annotation.DimenRes
    public static final int mtrl_navigation_item_shape_vertical_margin = 2438;

    @androidx.annotation.DimenRes
    public static final int mtrl_shape_corner_size_large_component = 2439;

    @androidx.annotation.DimenRes
    public static final int mtrl_shape_corner_size_medium_component = 2440;

    @androidx.annotation.DimenRes
    public static final int mtrl_shape_corner_size_small_component = 2441;

    @androidx.annotation.DimenRes
    public static final int mtrl_slider_halo_radius = 2442;

    @androidx.annotation.DimenRes
    public static final int mtrl_slider_label_padding = 2443;

    @androidx.annotation.DimenRes
    public static final int mtrl_slider_label_radius = 2444;

    @androidx.annotation.DimenRes
    public static final int mtrl_slider_label_square_side = 2445;

    @androidx.annotation.DimenRes
    public static final int mtrl_slider_thumb_elevation = 2446;

    @androidx.annotation.DimenRes
    public static final int mtrl_slider_thumb_radius = 2447;

    @androidx.annotation.DimenRes
    public static final int mtrl_slider_track_height = 2448;

    @androidx.annotation.DimenRes
    public static final int mtrl_slider_track_side_padding = 2449;

    @androidx.annotation.DimenRes
    public static final int mtrl_slider_track_top = 2450;

    @androidx.annotation.DimenRes
    public static final int mtrl_slider_widget_height = 2451;

    @androidx.annotation.DimenRes
    public static final int mtrl_snackbar_action_text_color_alpha = 2452;

    @androidx.annotation.DimenRes
    public static final int mtrl_snackbar_background_corner_radius = 2453;

    @androidx.annotation.DimenRes
    public static final int mtrl_snackbar_background_overlay_color_alpha = 2454;

    @androidx.annotation.DimenRes
    public static final int mtrl_snackbar_margin = 2455;

    @androidx.annotation.DimenRes
    public static final int mtrl_switch_thumb_elevation = 2456;

    @androidx.annotation.DimenRes
    public static final int mtrl_textinput_box_bottom_offset = 2457;

    @androidx.annotation.DimenRes
    public static final int mtrl_textinput_box_corner_radius_medium = 2458;

    @androidx.annotation.DimenRes
    public static final int mtrl_textinput_box_corner_radius_small = 2459;

    @androidx.annotation.DimenRes
    public static final int mtrl_textinput_box_label_cutout_padding = 2460;

    @androidx.annotation.DimenRes
    public static final int mtrl_textinput_box_padding_end = 2461;

    @androidx.annotation.DimenRes
    public static final int mtrl_textinput_box_stroke_width_default = 2462;

    @androidx.annotation.DimenRes
    public static final int mtrl_textinput_box_stroke_width_focused = 2463;

    @androidx.annotation.DimenRes
    public static final int mtrl_textinput_counter_margin_start = 2464;

    @androidx.annotation.DimenRes
    public static final int mtrl_textinput_end_icon_margin_start = 2465;

    @androidx.annotation.DimenRes
    public static final int mtrl_textinput_outline_box_expanded_padding = 2466;

    @androidx.annotation.DimenRes
    public static final int mtrl_textinput_start_icon_margin_end = 2467;

    @androidx.annotation.DimenRes
    public static final int mtrl_toolbar_default_height = 2468;

    /**
     * Mixed-case names such as mtrl_tooltip_arrowSize still sort by character code, so the capital
     * S has no effect here. Order is decided earlier in the name, at "arrow" versus "corner" and
     * the names that follow.
     */
    @androidx.annotation.DimenRes
    public static final int mtrl_tooltip_arrowSize = 2469;

    @androidx.annotation.DimenRes
    public static final int mtrl_tooltip_cornerSize = 2470;

    @androidx.annotation.DimenRes
    public static final int mtrl_tooltip_minHeight = 2471;

    @androidx.annotation.DimenRes
    public static final int mtrl_tooltip_minWidth = 2472;

    @androidx.annotation.DimenRes
    public static final int mtrl_tooltip_padding = 2473;

    @androidx.annotation.DimenRes
    public static final int mtrl_transition_shared_axis_slide_distance = 2474;

    @androidx.annotation.DimenRes
    public static final int multi_audio_item_faceH = 2475;

    @androidx.annotation.DimenRes
    public static final int multi_audio_item_faceW = 2476;

    @androidx.annotation.DimenRes
    public static final int multi_video_item_faceH = 2477;

    @androidx.annotation.DimenRes
    public static final int multi_video_item_faceW = 2478;

    @androidx.annotation.DimenRes
    public static final int multi_video_name_max_width = 2479;

    @androidx.annotation.DimenRes
    public static final int notification_action_icon_size = 2480;

    @androidx.annotation.DimenRes
    public static final int notification_action_text_size = 2481;

    @androidx.annotation.DimenRes
    public static final int notification_big_circle_margin = 2482;

    @androidx.annotation.DimenRes
    public static final int notification_content_margin_start = 2483;

    @androidx.annotation.DimenRes
    public static final int notification_large_icon_height = 2484;

    @androidx.annotation.DimenRes
    public static final int notification_large_icon_width = 2485;

    @androidx.annotation.DimenRes
    public static final int notification_main_column_padding_top = 2486;

    @androidx.annotation.DimenRes
    public static final int notification_media_narrow_margin = 2487;

    @androidx.annotation.DimenRes
    public static final int notification_right_icon_size = 2488;

    @androidx.annotation.DimenRes
    public static final int notification_right_side_padding_top = 2489;

    @androidx.annotation.DimenRes
    public static final int notification_small_icon_background_padding = 2490;

    @androidx.annotation.DimenRes
    public static final int notification_small_icon_size_as_large = 2491;

    @androidx.annotation.DimenRes
    public static final int notification_subtext_size = 2492;

    @androidx.annotation.DimenRes
    public static final int notification_top_pad = 2493;

    @androidx.annotation.DimenRes
    public static final int notification_top_pad_large_text = 2494;

    @androidx.annotation.DimenRes
    public static final int pic_size_middle = 2495;

    @androidx.annotation.DimenRes
    public static final int pic_size_small = 2496;

    @androidx.annotation.DimenRes
    public static final int pickerview_textsize = 2497;

    @androidx.annotation.DimenRes
    public static final int pickerview_topbar_btn_textsize = 2498;

    @androidx.annotation.DimenRes
    public static final int pickerview_topbar_height = 2499;

    @androidx.annotation.DimenRes
    public static final int pickerview_topbar_padding = 2500;

    @androidx.annotation.DimenRes
    public static final int pickerview_topbar_title_textsize = 2501;

    @androidx.annotation.DimenRes
    public static final int qav_accept_video_margin_top = 2502;

    @androidx.annotation.DimenRes
    public static final int qav_bottombar_bg_height = 2503;

    @androidx.annotation.DimenRes
    public static final int qav_bottombar_btn_height = 2504;

    @androidx.annotation.DimenRes
    public static final int qav_bottombar_btn_width = 2505;

    @androidx.annotation.DimenRes
    public static final int qav_bottombar_height = 2506;

    @androidx.annotation.DimenRes
    public static final int qav_bottombar_icon_spacing = 2507;

    @androidx.annotation.DimenRes
    public static final int qav_bottombar_left_trans = 2508;

    @androidx.annotation.DimenRes
    public static final int qav_bottombar_margin = 2509;

    @androidx.annotation.DimenRes
    public static final int qav_bottombar_margin_for_ivr = 2510;

    @androidx.annotation.DimenRes
    public static final int qav_bottombar_mid_trans = 2511;

    @androidx.annotation.DimenRes
    public static final int qav_bottombar_normal_margin = 2512;

    @androidx.annotation.DimenRes
    public static final int qav_bottombar_right_trans = 2513;

    @androidx.annotation.DimenRes
    public static final int qav_bottombar_spacing = 2514;

    @androidx.annotation.DimenRes
    public static final int qav_bottomlayer_margin = 2515;

    /**
     * The spellings bubbble and gaudio stand as they are in the field names. Any code that refers
     * to these fields has to use exactly these identifiers.
     */
    @androidx.annotation.DimenRes
    public static final int qav_bubbble_icon_ratio = 2516;

    @androidx.annotation.DimenRes
    public static final int qav_bubbble_icon_ratio_ex = 2517;

    @androidx.annotation.DimenRes
    public static final int qav_double_friend_imgW = 2518;

    @androidx.annotation.DimenRes
    public static final int qav_double_video_friend_imgW = 2519;

    @androidx.annotation.DimenRes
    public static final int qav_gaudio_grid_height = 2520;

    @androidx.annotation.DimenRes
    public static final int qav_gaudio_grid_icon_width = 2521;

    @androidx.annotation.DimenRes
    public static final int qav_gaudio_grid_item_width = 2522;

    @androidx.annotation.DimenRes
    public static final int qav_gaudio_grid_margin_members_top = 2523;

    @androidx.annotation.DimenRes
    public static final int qav_gaudio_grid_margin_top_nor = 2524;

    @androidx.annotation.DimenRes
    public static final int qav_gaudio_grid_margin_top_sig = 2525;

    @androidx.annotation.DimenRes
    public static final int qav_gaudio_grid_margin_top_waiting = 2526;

    @androidx.annotation.DimenRes
    public static final int qav_gaudio_grid_net_tip_margin_top_one_line = 2527;

    @androidx.annotation.DimenRes
    public static final int qav_gaudio_grid_net_tip_margin_top_two_line = 2528;

    @androidx.annotation.DimenRes
    public static final int qav_gaudio_indicate_margin_top_one_line = 2529;

    @androidx.annotation.DimenRes
    public static final int qav_gaudio_indicate_margin_top_two_line = 2530;

    @androidx.annotation.DimenRes
    public static final int qav_gaudio_indicator_top = 2531;

    @androidx.annotation.DimenRes
    public static final int qav_gaudio_member_name_margin_top = 2532;

    @androidx.annotation.DimenRes
    public static final int qav_gaudio_member_name_width = 2533;

    @androidx.annotation.DimenRes
    public static final int qav_gaudio_members_container_one_line = 2534;

    @androidx.annotation.DimenRes
    public static final int qav_gaudio_members_container_two_line = 2535;

    @androidx.annotation.DimenRes
    public static final int qav_gaudio_members_holder_height_one_line = 2536;

    @androidx.annotation.DimenRes
    public static final int qav_gaudio_members_holder_height_two_line = 2537;

    @androidx.annotation.DimenRes
    public static final int qav_gaudio_members_holder_margin_top_large = 2538;

    @androidx.annotation.DimenRes
    public static final int qav_gaudio_members_holder_margin_top_small = 2539;

    @androidx.annotation.DimenRes
    public static final int qav_gaudio_msg_text_width = 2540;

    @androidx.annotation.DimenRes
    public static final int qav_gaudio_speaking_icon_margin_left = 2541;

    @androidx.annotation.DimenRes
    public static final int qav_gaudio_speaking_icon_margin_top = 2542;

    @androidx.annotation.DimenRes
    public static final int qav_gaudio_speaking_icon_width = 2543;

    @androidx.annotation.DimenRes
    public static final int qav_grid_view_item_width_audio = 2544;

    @androidx.annotation.DimenRes
    public static final int qav_grid_view_item_width_video = 2545;

    @androidx.annotation.DimenRes
    public static final int qav_info_margintop = 2546;

    @androidx.annotation.DimenRes
    public static final int qav_info_margintop_ldpi = 2547;

    @androidx.annotation.DimenRes
    public static final int qav_info_margintop_video = 2548;

    @androidx.annotation.DimenRes
    public static final int qav_info_name_margintop = 2549;

    @androidx.annotation.DimenRes
    public static final int qav_invite_btn_right_margin = 2550;

    @androidx.annotation.DimenRes
    public static final int qav_invite_btn_trans = 2551;

    @androidx.annotation.DimenRes
    public static final int qav_lock_bg_w = 2552;

    @androidx.annotation.DimenRes
    public static final int qav_lock_left_margin = 2553;

    @androidx.annotation.DimenRes
    public static final int qav_lock_margin = 2554;

    @androidx.annotation.DimenRes
    public static final int qav_lock_right_edge = 2555;

    @androidx.annotation.DimenRes
    public static final int qav_msg_name_max_width = 2556;

    @androidx.annotation.DimenRes
    public static final int qav_msg_text_max_width = 2557;

    @androidx.annotation.DimenRes
    public static final int qav_multi_video_friend_item_width = 2558;

    @androidx.annotation.DimenRes
    public static final int qav_net_tip_margin_top = 2559;

    @androidx.annotation.DimenRes
    public static final int qav_net_tip_margin_top_small = 2560;

    @androidx.annotation.DimenRes
    public static final int qav_notification_icon = 2561;

    @androidx.annotation.DimenRes
    public static final int qav_ring_margintop = 2562;

    @androidx.annotation.DimenRes
    public static final int qav_setting_table_row_height = 2563;

    @androidx.annotation.DimenRes
    public static final int qav_smartbar_height = 2564;

    @androidx.annotation.DimenRes
    public static final int qav_tips_margintop = 2565;

    @androidx.annotation.DimenRes
    public static final int qav_tips_margintop_ldpi = 2566;

    @androidx.annotation.DimenRes
    public static final int qav_title_bar_height = 2567;

    @androidx.annotation.DimenRes
    public static final int qav_title_margin_top = 2568;

    @androidx.annotation.DimenRes
    public static final int qav_titlebar_height = 2569;

    @androidx.annotation.DimenRes
    public static final int qav_waiting_text_max_width = 2570;

    @androidx.annotation.DimenRes
    public static final int qav_waiting_tip_margin_top = 2571;

    @androidx.annotation.DimenRes
    public static final int qav_waiting_tip_margin_top_one_line = 2572;

    @androidx.annotation.DimenRes
    public static final int qav_waiting_tip_margin_top_small = 2573;

    @androidx.annotation.DimenRes
    public static final int qav_waiting_tip_margin_top_two_line = 2574;

    @androidx.annotation.DimenRes
    public static final int scan_menu_top = 2575;

    @androidx.annotation.DimenRes
    public static final int scan_tips_top = 2576;

    @androidx.annotation.DimenRes
    public static final int scan_type_height = 2577;

    @androidx.annotation.DimenRes
    public static final int scan_type_tips_top = 2578;

    /**
     * Character-code order puts share_101dp (2579) before share_10dp (2580), because '1' sorts
     * before 'd'. Sizes in the names are not in numeric order, so a lookup that assumes they are
     * would go wrong.
     */
    @androidx.annotation.DimenRes
    public static final int share_101dp = 2579;

    /**
     * The unit in the name is only part of the identifier. share_10dp holds 2580 and share_10sp
     * holds 2581; the two are separate fields with consecutive values.
     */
    @androidx.annotation.DimenRes
    public static final int share_10dp = 2580;

    @androidx.annotation.DimenRes
    public static final int share_10sp = 2581;

    @androidx.annotation.DimenRes
    public static final int share_11sp = 2582;

    @androidx.annotation.DimenRes
    public static final int share_12dp = 2583;

    @androidx.annotation.DimenRes
    public static final int share_12sp = 2584;

    @androidx.annotation.DimenRes
    public static final int share_130dp = 2585;

    @androidx.annotation.DimenRes
    public static final int share_13sp = 2586;

    @androidx.annotation.DimenRes
    public static final int share_145dp = 2587;

    @androidx.annotation.DimenRes
    public static final int share_14sp = 2588;

    @androidx.annotation.DimenRes
    public static final int share_15dp = 2589;

    @androidx.annotation.DimenRes
    public static final int share_15sp = 2590;

    @androidx.annotation.DimenRes
    public static final int share_16sp = 2591;

    @androidx.annotation.DimenRes
    public static final int share_18sp = 2592;

    @androidx.annotation.DimenRes
    public static final int share_231dp = 2593;

    @androidx.annotation.DimenRes
    public static final int share_25dp = 2594;

    @androidx.annotation.DimenRes
    public static final int share_310dp = 2595;

    @androidx.annotation.DimenRes
    public static final int share_323dp = 2596;

    @androidx.annotation.DimenRes
    public static final int share_40dp = 2597;

    @androidx.annotation.DimenRes
    public static final int share_45dp = 2598;

    @androidx.annotation.DimenRes
    public static final int share_46dp = 2599;

    @androidx.annotation.DimenRes
    public static final int share_48dp = 2600;

    @androidx.annotation.DimenRes
    public static final int share_52dp = 2601;

    @androidx.annotation.DimenRes
    public static final int share_5dp = 2602;

    @androidx.annotation.DimenRes
    public static final int share_68dp = 2603;

    @androidx.annotation.DimenRes
    public static final int share_75dp = 2604;

    @androidx.annotation.DimenRes
    public static final int share_80dp = 2605;

    @androidx.annotation.DimenRes
    public static final int share_90dp = 2606;

    @androidx.annotation.DimenRes
    public static final int share_bottom_40 = 2607;

    @androidx.annotation.DimenRes
    public static final int share_bottom_50 = 2608;

    @androidx.annotation.DimenRes
    public static final int share_poster_margin = 2609;

    @androidx.annotation.DimenRes
    public static final int share_rk_recommend = 2610;

    @androidx.annotation.DimenRes
    public static final int small_area_height = 2611;

    @androidx.annotation.DimenRes
    public static final int small_area_margin_bottom = 2612;

    @androidx.annotation.DimenRes
    public static final int small_area_margin_top = 2613;

    @androidx.annotation.DimenRes
    public static final int small_area_marginbetween = 2614;

    @androidx.annotation.DimenRes
    public static final int small_area_marginright = 2615;

    @androidx.annotation.DimenRes
    public static final int small_area_width = 2616;

    @androidx.annotation.DimenRes
    public static final int sub_content = 2617;

    @androidx.annotation.DimenRes
    public static final int subtitle = 2618;

    @androidx.annotation.DimenRes
    public static final int subtitle_corner_radius = 2619;

    @androidx.annotation.DimenRes
    public static final int subtitle_outline_width = 2620;

    @androidx.annotation.DimenRes
    public static final int subtitle_shadow_offset = 2621;

    @androidx.annotation.DimenRes
    public static final int subtitle_shadow_radius = 2622;

    /**
     * t1 through t5 take the values 2623 to 2627 in name order. They sort between
     * subtitle_shadow_radius and test_mtrl_calendar_day_cornerSize because "t" followed by a digit
     * comes before "te".
     */
    @androidx.annotation.DimenRes
    public static final int t1 = 2623;

    @androidx.annotation.DimenRes
    public static final int t2 = 2624;

    @androidx.annotation.DimenRes
    public static final int t3 = 2625;

    @androidx.annotation.DimenRes
    public static final int t4 = 2626;

    @androidx.annotation.DimenRes
    public static final int t5 = 2627;

    @androidx.annotation.DimenRes
    public static final int test_mtrl_calendar_day_cornerSize = 2628;

    @androidx.annotation.DimenRes
    public static final int text_size = 2629;

    @androidx.annotation.DimenRes
    public static final int text_size_10sp = 2630;

    @androidx.annotation.DimenRes
    public static final int text_size_11sp = 2631;

    @androidx.annotation.DimenRes
    public static final int text_size_12sp = 2632;

    @androidx.annotation.DimenRes
    public static final int text_size_13sp = 2633;

    @androidx.annotation.DimenRes
    public static final int text_size_14sp = 2634;

    @androidx.annotation.DimenRes
    public static final int text_size_15sp = 2635;

    @androidx.annotation.DimenRes
    public static final int text_size_16sp = 2636;

    @androidx.annotation.DimenRes
    public static final int text_size_17sp = 2637;

    @androidx.annotation.DimenRes
    public static final int text_size_18sp = 2638;

    @androidx.annotation.DimenRes
    public static final int text_size_19sp = 2639;

    @androidx.annotation.DimenRes
    public static final int text_size_20sp = 2640;

    @androidx.annotation.DimenRes
    public static final int text_size_21sp = 2641;

    /**
     * By character code, "30sp" comes before "8sp" and "9sp", so text_size_30sp (2642) sits
     * between text_size_21sp (2641) and text_size_8sp (2643). The values do not grow with the size
     * written in the name.
     */
    @androidx.annotation.DimenRes
    public static final int text_size_30sp = 2642;

    /**
     * text_size_8sp and text_size_9sp hold 2643 and 2644 and fall at the end of the text_size
     * group. Both come after text_size_30sp, not before text_size_10sp.
     */
    @androidx.annotation.DimenRes
    public static final int text_size_8sp = 2643;

    @androidx.annotation.DimenRes
    public static final int text_size_9sp = 2644;

    /**
     * title and titlebar are separate fields with the values 2645 and 2646. The shorter name sorts
     * first because it is a prefix of the longer one.
     */
    @androidx.annotation.DimenRes
    public static final int title = 2645;

    @androidx.annotation.DimenRes
    public static final int titlebar = 2646;

    @androidx.annotation.DimenRes
    public static final int toolbar_margin = 2647;

    @androidx.annotation.DimenRes
    public static final int tooltip_corner_radius = 2648;

    @androidx.annotation.DimenRes
    public static final int tooltip_horizontal_padding = 2649;

    @androidx.annotation.DimenRes
    public static final int tooltip_margin = 2650;

    @androidx.annotation.DimenRes
    public static final int tooltip_precise_anchor_extra_offset = 2651;

    @androidx.annotation.DimenRes
    public static final int tooltip_precise_anchor_threshold = 2652;

    @androidx.annotation.DimenRes
    public static final int tooltip_vertical_padding = 2653;

    @androidx.annotation.DimenRes
    public static final int tooltip_y_offset_non_touch = 2654;

    @androidx.annotation.DimenRes
    public static final int tooltip_y_offset_touch = 2655;

    /**
     * After trivial_content, the ugc_ and video_ groups continue the numbering in name order up to
     * video_top_toolbar_margin at 2680, the highest value in this class.
     */
    @androidx.annotation.DimenRes
    public static final int trivial_content = 2656;

    @androidx.annotation.DimenRes
    public static final int ugc_aspect_divider = 2657;

    @androidx.annotation.DimenRes
    public static final int ugc_aspect_width = 2658;

    @androidx.annotation.DimenRes
    public static final int ugc_cut_margin = 2659;

    @androidx.annotation.DimenRes
    public static final int ugc_item_thumb_height = 2660;

    @androidx.annotation.DimenRes
    public static final int ugc_progress_cursor = 2661;

    @androidx.annotation.DimenRes
    public static final int ugc_progress_divider = 2662;

    @androidx.annotation.DimenRes
    public static final int ugc_progress_min_pos = 2663;

    @androidx.annotation.DimenRes
    public static final int video_bottom_toolbar_margin = 2664;

    @androidx.annotation.DimenRes
    public static final int video_lock_margin = 2665;

    @androidx.annotation.DimenRes
    public static final int video_msgbox_offset = 2666;

    @androidx.annotation.DimenRes
    public static final int video_msgbox_offsetX = 2667;

    @androidx.annotation.DimenRes
    public static final int video_msgbox_offsetY = 2668;

    @androidx.annotation.DimenRes
    public static final int video_progress_height = 2669;

    @androidx.annotation.DimenRes
    public static final int video_small_mute_margin = 2670;

    @androidx.annotation.DimenRes
    public static final int video_small_video_margin = 2671;

    @androidx.annotation.DimenRes
    public static final int video_small_view_height = 2672;

    @androidx.annotation.DimenRes
    public static final int video_small_view_offsetX = 2673;

    @androidx.annotation.DimenRes
    public static final int video_small_view_offsetY = 2674;

    @androidx.annotation.DimenRes
    public static final int video_small_view_width = 2675;

    /**
     * The names end in X and Y in upper case, and these fields hold 2676 and 2677. As elsewhere in
     * this class, the values are identifier numbers, not thresholds measured in any unit.
     */
    @androidx.annotation.DimenRes
    public static final int video_smallview_move_thresholdX = 2676;

    @androidx.annotation.DimenRes
    public static final int video_smallview_move_thresholdY = 2677;

    @androidx.annotation.DimenRes
    public static final int video_thumbnail_width = 2678;

    @androidx.annotation.DimenRes
    public static final int video_title_default_width = 2679;

    @androidx.annotation.DimenRes
    public static final int video_top_toolbar_margin = 2680;

  }
}
