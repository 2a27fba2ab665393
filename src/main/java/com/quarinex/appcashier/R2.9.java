package com.quarinex.appcashier;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;

/**
 * Every field below is a static final int set from a literal, so each one is a compile-time
 * constant. That lets it appear where Java requires a constant, such as an annotation argument or
 * a switch case label. Other classes copy the number into their own bytecode when they compile. If
 * a value here is edited and those classes are not recompiled, they keep using the old number.
 */
public final class R2 {

    /**
     * Holds 137 dimension constants numbered consecutively from 1661 to 1797, with no gaps. Their
     * numbers follow the names in character order. For example, _140dp is 1663 and comes before
     * _14dp at 1664, because the character '0' sorts before 'd'. Inserting or renaming an entry by
     * hand without renumbering the rest breaks that order and can reuse a number already taken.
     */
    public final static class dimen {
        /**
         * The annotation is only a lint hint. It lets Android lint flag this value when it is
         * passed where a different resource type, such as a drawable, is expected. At runtime it
         * is still a plain int, and nothing checks it.
         */
        @DimenRes
        public static final int _10dp = 1661;

        @DimenRes
        public static final int _13dp = 1662;

        /**
         * Kept after _13dp and before _14dp because of character ordering, not numeric ordering.
         * Sorting these names by the number they contain would change every value that follows.
         */
        @DimenRes
        public static final int _140dp = 1663;

        @DimenRes
        public static final int _14dp = 1664;

        @DimenRes
        public static final int _150dp = 1665;

        @DimenRes
        public static final int _15dp = 1666;

        @DimenRes
        public static final int _1dp = 1667;

        @DimenRes
        public static final int _200dp = 1668;

        @DimenRes
        public static final int _20dp = 1669;

        @DimenRes
        public static final int _260dp = 1670;

        @DimenRes
        public static final int _287dp = 1671;

        /**
         * The number is taken in sequence like its neighbours, and the name's digits play no part
         * in it. This constant holds 1672 no matter what the name says.
         */
        @DimenRes
        public static final int _36_5dp = 1672;

        @DimenRes
        public static final int _37dp = 1673;

        @DimenRes
        public static final int _44dp = 1674;

        @DimenRes
        public static final int _46dp = 1675;

        @DimenRes
        public static final int _48dp = 1676;

        @DimenRes
        public static final int _4dp = 1677;

        @DimenRes
        public static final int _50dp = 1678;

        @DimenRes
        public static final int _5dp = 1679;

        @DimenRes
        public static final int _60dp = 1680;

        @DimenRes
        public static final int _6dp = 1681;

        @DimenRes
        public static final int _7dp = 1682;

        /**
         * This is where the underscore-prefixed names end and the names starting with letters
         * begin. Numbering continues without a break, from 1682 to 1683.
         */
        @DimenRes
        public static final int abc_action_bar_content_inset_material = 1683;

        @DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 1684;

        @DimenRes
        public static final int abc_action_bar_default_height_material = 1685;

        @DimenRes
        public static final int abc_action_bar_default_padding_end_material = 1686;

        @DimenRes
        public static final int abc_action_bar_default_padding_start_material = 1687;

        @DimenRes
        public static final int abc_action_bar_elevation_material = 1688;

        @DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 1689;

        @DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 1690;

        @DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 1691;

        @DimenRes
        public static final int abc_action_bar_progress_bar_size = 1692;

        @DimenRes
        public static final int abc_action_bar_stacked_max_height = 1693;

        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 1694;

        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 1695;

        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 1696;

        @DimenRes
        public static final int abc_action_button_min_height_material = 1697;

        @DimenRes
        public static final int abc_action_button_min_width_material = 1698;

        @DimenRes
        public static final int abc_action_button_min_width_overflow_material = 1699;

        @DimenRes
        public static final int abc_alert_dialog_button_bar_height = 1700;

        @DimenRes
        public static final int abc_alert_dialog_button_dimen = 1701;

        @DimenRes
        public static final int abc_button_inset_horizontal_material = 1702;

        @DimenRes
        public static final int abc_button_inset_vertical_material = 1703;

        @DimenRes
        public static final int abc_button_padding_horizontal_material = 1704;

        @DimenRes
        public static final int abc_button_padding_vertical_material = 1705;

        @DimenRes
        public static final int abc_cascading_menus_min_smallest_width = 1706;

        @DimenRes
        public static final int abc_config_prefDialogWidth = 1707;

        @DimenRes
        public static final int abc_control_corner_material = 1708;

        @DimenRes
        public static final int abc_control_inset_material = 1709;

        @DimenRes
        public static final int abc_control_padding_material = 1710;

        @DimenRes
        public static final int abc_dialog_corner_radius_material = 1711;

        @DimenRes
        public static final int abc_dialog_fixed_height_major = 1712;

        @DimenRes
        public static final int abc_dialog_fixed_height_minor = 1713;

        @DimenRes
        public static final int abc_dialog_fixed_width_major = 1714;

        @DimenRes
        public static final int abc_dialog_fixed_width_minor = 1715;

        @DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons = 1716;

        @DimenRes
        public static final int abc_dialog_list_padding_top_no_title = 1717;

        @DimenRes
        public static final int abc_dialog_list_padding_vertical_material = 1718;

        @DimenRes
        public static final int abc_dialog_min_width_major = 1719;

        @DimenRes
        public static final int abc_dialog_min_width_minor = 1720;

        @DimenRes
        public static final int abc_dialog_padding_material = 1721;

        @DimenRes
        public static final int abc_dialog_padding_top_material = 1722;

        @DimenRes
        public static final int abc_dialog_title_divider_material = 1723;

        @DimenRes
        public static final int abc_disabled_alpha_material_dark = 1724;

        @DimenRes
        public static final int abc_disabled_alpha_material_light = 1725;

        @DimenRes
        public static final int abc_dropdownitem_icon_width = 1726;

        @DimenRes
        public static final int abc_dropdownitem_text_padding_left = 1727;

        @DimenRes
        public static final int abc_dropdownitem_text_padding_right = 1728;

        @DimenRes
        public static final int abc_edit_text_inset_bottom_material = 1729;

        @DimenRes
        public static final int abc_edit_text_inset_horizontal_material = 1730;

        @DimenRes
        public static final int abc_edit_text_inset_top_material = 1731;

        @DimenRes
        public static final int abc_floating_window_z = 1732;

        @DimenRes
        public static final int abc_list_item_height_large_material = 1733;

        @DimenRes
        public static final int abc_list_item_height_material = 1734;

        @DimenRes
        public static final int abc_list_item_height_small_material = 1735;

        @DimenRes
        public static final int abc_list_item_padding_horizontal_material = 1736;

        @DimenRes
        public static final int abc_panel_menu_list_width = 1737;

        @DimenRes
        public static final int abc_progress_bar_height_material = 1738;

        @DimenRes
        public static final int abc_search_view_preferred_height = 1739;

        @DimenRes
        public static final int abc_search_view_preferred_width = 1740;

        @DimenRes
        public static final int abc_search_view_text_min_width = 1741;

        @DimenRes
        public static final int abc_seekbar_track_background_height_material = 1742;

        @DimenRes
        public static final int abc_seekbar_track_progress_height_material = 1743;

        @DimenRes
        public static final int abc_select_dialog_padding_start_material = 1744;

        @DimenRes
        public static final int abc_star_big = 1745;

        @DimenRes
        public static final int abc_star_medium = 1746;

        @DimenRes
        public static final int abc_star_small = 1747;

        @DimenRes
        public static final int abc_switch_padding = 1748;

        @DimenRes
        public static final int abc_text_size_body_1_material = 1749;

        @DimenRes
        public static final int abc_text_size_body_2_material = 1750;

        @DimenRes
        public static final int abc_text_size_button_material = 1751;

        @DimenRes
        public static final int abc_text_size_caption_material = 1752;

        @DimenRes
        public static final int abc_text_size_display_1_material = 1753;

        @DimenRes
        public static final int abc_text_size_display_2_material = 1754;

        @DimenRes
        public static final int abc_text_size_display_3_material = 1755;

        @DimenRes
        public static final int abc_text_size_display_4_material = 1756;

        @DimenRes
        public static final int abc_text_size_headline_material = 1757;

        @DimenRes
        public static final int abc_text_size_large_material = 1758;

        @DimenRes
        public static final int abc_text_size_medium_material = 1759;

        @DimenRes
        public static final int abc_text_size_menu_header_material = 1760;

        @DimenRes
        public static final int abc_text_size_menu_material = 1761;

        @DimenRes
        public static final int abc_text_size_small_material = 1762;

        @DimenRes
        public static final int abc_text_size_subhead_material = 1763;

        @DimenRes
        public static final int abc_text_size_subtitle_material_toolbar = 1764;

        @DimenRes
        public static final int abc_text_size_title_material = 1765;

        @DimenRes
        public static final int abc_text_size_title_material_toolbar = 1766;

        @DimenRes
        public static final int action_bar_size = 1767;

        @DimenRes
        public static final int album_gallery_space = 1768;

        @DimenRes
        public static final int app_common_title_bar_text_size = 1769;

        @DimenRes
        public static final int appcompat_dialog_background_inset = 1770;

        @DimenRes
        public static final int cardview_compat_inset_shadow = 1771;

        @DimenRes
        public static final int cardview_default_elevation = 1772;

        @DimenRes
        public static final int cardview_default_radius = 1773;

        @DimenRes
        public static final int cashier_bxh_promotion_dialog_height = 1774;

        @DimenRes
        public static final int cashier_card_dialog_height = 1775;

        @DimenRes
        public static final int cashier_horizontal_margin = 1776;

        @DimenRes
        public static final int cmbkb_key_height = 1777;

        @DimenRes
        public static final int cmbkb_key_height_qwerty = 1778;

        @DimenRes
        public static final int cms_temp_horizontal_margin1 = 1779;

        @DimenRes
        public static final int cms_temp_horizontal_margin2 = 1780;

        @DimenRes
        public static final int cms_text_line_space = 1781;

        @DimenRes
        public static final int compat_button_inset_horizontal_material = 1782;

        @DimenRes
        public static final int compat_button_inset_vertical_material = 1783;

        @DimenRes
        public static final int compat_button_padding_horizontal_material = 1784;

        @DimenRes
        public static final int compat_button_padding_vertical_material = 1785;

        @DimenRes
        public static final int compat_control_corner_material = 1786;

        @DimenRes
        public static final int compat_notification_large_icon_max_height = 1787;

        @DimenRes
        public static final int compat_notification_large_icon_max_width = 1788;

        @DimenRes
        public static final int default_dimension = 1789;

        @DimenRes
        public static final int default_gap = 1790;

        @DimenRes
        public static final int design_appbar_elevation = 1791;

        @DimenRes
        public static final int design_bottom_navigation_active_item_max_width = 1792;

        @DimenRes
        public static final int design_bottom_navigation_active_item_min_width = 1793;

        @DimenRes
        public static final int design_bottom_navigation_active_text_size = 1794;

        @DimenRes
        public static final int design_bottom_navigation_elevation = 1795;

        @DimenRes
        public static final int design_bottom_navigation_height = 1796;

        /**
         * Last dimension constant, at 1797. A new dimension added after it in name order would
         * take 1798. That number is not used by the drawable block, which starts at 2493.
         */
        @DimenRes
        public static final int design_bottom_navigation_icon_size = 1797;
    }
    /**
     * Holds 175 drawable constants numbered consecutively from 2493 to 2667, in the same character
     * order of names as the dimension block. The two ranges do not overlap. Because of that, a
     * number read from either block identifies a single field in this file.
     */
    public final static class drawable {
        @DrawableRes
        public static final int ls_empty_menu = 2493;

        @DrawableRes
        public static final int ls_icon_back = 2494;

        @DrawableRes
        public static final int ls_icon_back_black = 2495;

        @DrawableRes
        public static final int ls_icon_gray_close = 2496;

        @DrawableRes
        public static final int ls_notif_bkg = 2497;

        @DrawableRes
        public static final int ls_share_promotion = 2498;

        @DrawableRes
        public static final int ls_white_bkg = 2499;

        @DrawableRes
        public static final int mtrl_dialog_background = 2500;

        @DrawableRes
        public static final int mtrl_dropdown_arrow = 2501;

        @DrawableRes
        public static final int mtrl_ic_arrow_drop_down = 2502;

        @DrawableRes
        public static final int mtrl_ic_arrow_drop_up = 2503;

        @DrawableRes
        public static final int mtrl_ic_cancel = 2504;

        @DrawableRes
        public static final int mtrl_ic_error = 2505;

        @DrawableRes
        public static final int mtrl_popupmenu_background = 2506;

        @DrawableRes
        public static final int mtrl_popupmenu_background_dark = 2507;

        @DrawableRes
        public static final int mtrl_snackbar_background = 2508;

        @DrawableRes
        public static final int mtrl_tabs_default_indicator = 2509;

        @DrawableRes
        public static final int navigation_empty_icon = 2510;

        @DrawableRes
        public static final int notification_action_background = 2511;

        @DrawableRes
        public static final int notification_bg = 2512;

        @DrawableRes
        public static final int notification_bg_low = 2513;

        @DrawableRes
        public static final int notification_bg_low_normal = 2514;

        @DrawableRes
        public static final int notification_bg_low_pressed = 2515;

        @DrawableRes
        public static final int notification_bg_normal = 2516;

        @DrawableRes
        public static final int notification_bg_normal_pressed = 2517;

        @DrawableRes
        public static final int notification_icon_background = 2518;

        @DrawableRes
        public static final int notification_template_icon_bg = 2519;

        @DrawableRes
        public static final int notification_template_icon_low_bg = 2520;

        @DrawableRes
        public static final int notification_tile_bg = 2521;

        @DrawableRes
        public static final int notify_panel_notification_icon_bg = 2522;

        @DrawableRes
        public static final int oval_bg_drawable = 2523;

        @DrawableRes
        public static final int oval_bg_yellow_drawable = 2524;

        @DrawableRes
        public static final int pay_success_bg = 2525;

        @DrawableRes
        public static final int pay_success_line = 2526;

        @DrawableRes
        public static final int price_promotion_shape = 2527;

        @DrawableRes
        public static final int progress_loading = 2528;

        @DrawableRes
        public static final int progressbar = 2529;

        @DrawableRes
        public static final int progressbar_small = 2530;

        @DrawableRes
        public static final int push_dialog_bg = 2531;

        @DrawableRes
        public static final int recommend_global_icon = 2532;

        @DrawableRes
        public static final int recommend_promotion_black_gold_shape = 2533;

        @DrawableRes
        public static final int recommend_promotion_price_shape = 2534;

        @DrawableRes
        public static final int recommend_promotion_shape = 2535;

        @DrawableRes
        public static final int recommend_promotion_word_bg = 2536;

        @DrawableRes
        public static final int recommend_video_icon = 2537;

        @DrawableRes
        public static final int rect_white_top = 2538;

        @DrawableRes
        public static final int retry_btn_default = 2539;

        @DrawableRes
        public static final int retry_btn_press = 2540;

        @DrawableRes
        public static final int retry_btn_selector = 2541;

        @DrawableRes
        public static final int right_arrow = 2542;

        @DrawableRes
        public static final int scan_bg = 2543;

        @DrawableRes
        public static final int scan_btn_cornor_bg_gray = 2544;

        @DrawableRes
        public static final int scan_btn_ovcornor_background_indicator = 2545;

        @DrawableRes
        public static final int scan_category_bg = 2546;

        @DrawableRes
        public static final int scan_category_desc_bg = 2547;

        @DrawableRes
        public static final int scan_confirm_bg = 2548;

        @DrawableRes
        public static final int scan_edittext_cursor_bg = 2549;

        @DrawableRes
        public static final int scan_icon_album = 2550;

        @DrawableRes
        public static final int scan_icon_back_white = 2551;

        @DrawableRes
        public static final int scan_icon_delete_cross = 2552;

        @DrawableRes
        public static final int scan_icon_enter_barcode = 2553;

        @DrawableRes
        public static final int scan_icon_scan_w = 2554;

        @DrawableRes
        public static final int scan_icon_torch_off = 2555;

        @DrawableRes
        public static final int scan_icon_torch_on = 2556;

        @DrawableRes
        public static final int scan_image_gray_indicator = 2557;

        @DrawableRes
        public static final int scan_input_barcode_bg = 2558;

        @DrawableRes
        public static final int scan_qr_capture = 2559;

        @DrawableRes
        public static final int scan_qr_scan_line = 2560;

        @DrawableRes
        public static final int scan_tablayout_indicator = 2561;

        @DrawableRes
        public static final int selector_pickerview_btn = 2562;

        @DrawableRes
        public static final int shape_corner_big_white = 2563;

        @DrawableRes
        public static final int shape_corner_middle_white = 2564;

        @DrawableRes
        public static final int shape_dialog_bg = 2565;

        @DrawableRes
        public static final int shape_point = 2566;

        @DrawableRes
        public static final int shape_unread = 2567;

        @DrawableRes
        public static final int share_bg_bottom = 2568;

        /**
         * Names that differ only by a trailing digit sort straight after their base name. Here
         * share_bg_bottom is 2568, share_bg_bottom1 is 2569 and share_bg_bottom2 is 2570. The same
         * pattern applies to share_bg_top at 2571 through share_bg_top2 at 2573.
         */
        @DrawableRes
        public static final int share_bg_bottom1 = 2569;

        @DrawableRes
        public static final int share_bg_bottom2 = 2570;

        @DrawableRes
        public static final int share_bg_top = 2571;

        @DrawableRes
        public static final int share_bg_top1 = 2572;

        @DrawableRes
        public static final int share_bg_top2 = 2573;

        @DrawableRes
        public static final int share_group_bg = 2574;

        @DrawableRes
        public static final int share_group_bg1 = 2575;

        @DrawableRes
        public static final int share_icon_avatar_default = 2576;

        @DrawableRes
        public static final int share_icon_back = 2577;

        @DrawableRes
        public static final int share_icon_bbs = 2578;

        @DrawableRes
        public static final int share_icon_close = 2579;

        @DrawableRes
        public static final int share_icon_closed = 2580;

        @DrawableRes
        public static final int share_icon_copyurl = 2581;

        @DrawableRes
        public static final int share_icon_edit = 2582;

        @DrawableRes
        public static final int share_icon_edit_only = 2583;

        @DrawableRes
        public static final int share_icon_im = 2584;

        @DrawableRes
        public static final int share_icon_image_default = 2585;

        @DrawableRes
        public static final int share_icon_invitation = 2586;

        @DrawableRes
        public static final int share_icon_kw_logo = 2587;

        @DrawableRes
        public static final int share_icon_load_rect_default = 2588;

        @DrawableRes
        public static final int share_icon_long_press_blue = 2589;

        @DrawableRes
        public static final int share_icon_long_presss_red = 2590;

        @DrawableRes
        public static final int share_icon_longimage = 2591;

        @DrawableRes
        public static final int share_icon_option_normal = 2592;

        @DrawableRes
        public static final int share_icon_option_selected = 2593;

        @DrawableRes
        public static final int share_icon_poster = 2594;

        @DrawableRes
        public static final int share_icon_qcode_blue = 2595;

        @DrawableRes
        public static final int share_icon_qcode_red = 2596;

        @DrawableRes
        public static final int share_icon_qq = 2597;

        @DrawableRes
        public static final int share_icon_qrcode = 2598;

        @DrawableRes
        public static final int share_icon_qzone = 2599;

        @DrawableRes
        public static final int share_icon_save = 2600;

        @DrawableRes
        public static final int share_icon_sinaweibo = 2601;

        @DrawableRes
        public static final int share_icon_triangle = 2602;

        @DrawableRes
        public static final int share_icon_wechat = 2603;

        @DrawableRes
        public static final int share_icon_wechat_circle = 2604;

        @DrawableRes
        public static final int share_icon_wework = 2605;

        @DrawableRes
        public static final int share_nomal_bg = 2606;

        @DrawableRes
        public static final int share_noraml_thumbnail = 2607;

        @DrawableRes
        public static final int share_purchase_bg = 2608;

        @DrawableRes
        public static final int share_purchase_bg1 = 2609;

        @DrawableRes
        public static final int share_rk_desc_copy_bg = 2610;

        @DrawableRes
        public static final int share_rk_icon_back = 2611;

        @DrawableRes
        public static final int share_rk_recommend_bg = 2612;

        @DrawableRes
        public static final int share_rk_switch_code = 2613;

        @DrawableRes
        public static final int share_rk_switch_rect = 2614;

        @DrawableRes
        public static final int share_selector_option = 2615;

        @DrawableRes
        public static final int share_shape_copy_bg = 2616;

        @DrawableRes
        public static final int share_shape_copy_board = 2617;

        @DrawableRes
        public static final int share_shape_image_border = 2618;

        @DrawableRes
        public static final int share_shape_price_label_bg = 2619;

        @DrawableRes
        public static final int share_shape_promotion_bg = 2620;

        @DrawableRes
        public static final int share_shape_share_earn_title_bg = 2621;

        @DrawableRes
        public static final int share_shape_share_qr_code_bg = 2622;

        @DrawableRes
        public static final int share_share_promotion_bg = 2623;

        @DrawableRes
        public static final int share_skin_select = 2624;

        @DrawableRes
        public static final int share_star = 2625;

        @DrawableRes
        public static final int solid_pet_header_secfloor = 2626;

        @DrawableRes
        public static final int splash_drawable = 2627;

        @DrawableRes
        public static final int test_custom_background = 2628;

        @DrawableRes
        public static final int text_noconer_red_bg = 2629;

        @DrawableRes
        public static final int text_yellow_back = 2630;

        @DrawableRes
        public static final int theme_border_button_bg = 2631;

        @DrawableRes
        public static final int theme_border_gray_button_bg = 2632;

        @DrawableRes
        public static final int theme_disable_button_bg = 2633;

        @DrawableRes
        public static final int theme_gradient_button_bg = 2634;

        @DrawableRes
        public static final int theme_tab_indicator_gradient_bg = 2635;

        @DrawableRes
        public static final int title_back_black = 2636;

        @DrawableRes
        public static final int title_back_gray = 2637;

        @DrawableRes
        public static final int title_back_white = 2638;

        @DrawableRes
        public static final int title_right_arrow = 2639;

        @DrawableRes
        public static final int titlebar_gradient_bg = 2640;

        @DrawableRes
        public static final int titlebar_transparent_bg = 2641;

        @DrawableRes
        public static final int titlebar_white_bg = 2642;

        @DrawableRes
        public static final int tooltip_frame_dark = 2643;

        @DrawableRes
        public static final int tooltip_frame_light = 2644;

        @DrawableRes
        public static final int umeng_union_close = 2645;

        @DrawableRes
        public static final int umeng_union_mark = 2646;

        @DrawableRes
        public static final int upsdk_btn_emphasis_normal_layer = 2647;

        @DrawableRes
        public static final int upsdk_cancel_bg = 2648;

        @DrawableRes
        public static final int upsdk_cancel_normal = 2649;

        @DrawableRes
        public static final int upsdk_cancel_pressed_bg = 2650;

        @DrawableRes
        public static final int upsdk_third_download_bg = 2651;

        @DrawableRes
        public static final int upsdk_update_all_button = 2652;

        @DrawableRes
        public static final int utils_toast_bg = 2653;

        @DrawableRes
        public static final int virtual_line = 2654;

        @DrawableRes
        public static final int virtual_line_repeat = 2655;

        @DrawableRes
        public static final int web_progress_bg = 2656;

        @DrawableRes
        public static final int weibosdk_common_shadow_top = 2657;

        @DrawableRes
        public static final int weibosdk_empty_failed = 2658;

        @DrawableRes
        public static final int white_cornor_bg = 2659;

        @DrawableRes
        public static final int wifi_icon = 2660;

        @DrawableRes
        public static final int wwapi_top_bar_back_normal = 2661;

        @DrawableRes
        public static final int wwapi_top_bar_button_pressed_color = 2662;

        @DrawableRes
        public static final int wwapi_top_bar_button_stateful_color = 2663;

        @DrawableRes
        public static final int wwapi_transparent = 2664;

        @DrawableRes
        public static final int xing_bei_amount_selected_selector = 2665;

        @DrawableRes
        public static final int xing_bei_amount_selector = 2666;

        /**
         * Last drawable constant, at 2667. Within each nested class every value is distinct. That
         * distinctness matters because two constants with the same number in one switch statement
         * would be rejected as duplicate case labels.
         */
        @DrawableRes
        public static final int xing_bei_amount_unselected_selector = 2667;
    }
}
