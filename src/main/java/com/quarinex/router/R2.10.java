package com.quarinex.router;

/**
 * Only holds nested classes of int constants. Each field is static final with a literal value, so
 * it is a compile-time constant. That lets it appear in annotation arguments and switch case
 * labels, where a non-final field would not compile. The value is copied into every class that
 * uses it at compile time. Changing a number here therefore has no effect on a class that has not
 * been recompiled.
 */
public final class R2 {

    /**
     * Sizes are referenced by name, and the number behind each name runs 1363 to 1395 with no
     * gaps. Every value is one more than the field above it, so no two entries in this class share
     * a number. These values also do not overlap the drawable range.
     */
    public static final class dimen {
        /**
         * DimenRes lets Android lint flag an int from another resource class, such as a drawable
         * value, passed where a dimension is expected. It has no effect at run time: the field is
         * still a plain int.
         */
        @androidx.annotation.DimenRes
        public static final int _10dp = 1363;
        @androidx.annotation.DimenRes
        public static final int _13dp = 1364;
        /**
         * Entries follow character order, not numeric order, so _140dp sorts after _13dp and
         * before _14dp. A new size placed by numeric value would break the ascending-by-one
         * pattern the values follow.
         */
        @androidx.annotation.DimenRes
        public static final int _140dp = 1365;
        @androidx.annotation.DimenRes
        public static final int _14dp = 1366;
        @androidx.annotation.DimenRes
        public static final int _150dp = 1367;
        @androidx.annotation.DimenRes
        public static final int _15dp = 1368;
        /**
         * _1dp comes after _15dp because "_1d" sorts after "_15" by character. The leading
         * underscore is needed because a Java identifier cannot start with a digit.
         */
        @androidx.annotation.DimenRes
        public static final int _1dp = 1369;
        @androidx.annotation.DimenRes
        public static final int _200dp = 1370;
        @androidx.annotation.DimenRes
        public static final int _20dp = 1371;
        @androidx.annotation.DimenRes
        public static final int _260dp = 1372;
        @androidx.annotation.DimenRes
        public static final int _287dp = 1373;
        /**
         * The name is used exactly as written. Any lookup by this name has to spell it the same
         * way, including the underscore between the digits.
         */
        @androidx.annotation.DimenRes
        public static final int _36_5dp = 1374;
        @androidx.annotation.DimenRes
        public static final int _37dp = 1375;
        @androidx.annotation.DimenRes
        public static final int _44dp = 1376;
        @androidx.annotation.DimenRes
        public static final int _46dp = 1377;
        @androidx.annotation.DimenRes
        public static final int _48dp = 1378;
        /**
         * _4dp comes after _48dp for the same character-order reason, and _5dp after _50dp further
         * down. Searching the list by eye for the numeric neighbour lands in the wrong place.
         */
        @androidx.annotation.DimenRes
        public static final int _4dp = 1379;
        @androidx.annotation.DimenRes
        public static final int _50dp = 1380;
        @androidx.annotation.DimenRes
        public static final int _5dp = 1381;
        @androidx.annotation.DimenRes
        public static final int _60dp = 1382;
        @androidx.annotation.DimenRes
        public static final int _6dp = 1383;
        @androidx.annotation.DimenRes
        public static final int _7dp = 1384;
        /**
         * From here the names switch from the underscore-and-number form to word names. The run of
         * values continues straight on, 1384 then 1385, so both kinds of name share one sequence.
         */
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_content_inset_material = 1385;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 1386;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_default_height_material = 1387;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_default_padding_end_material = 1388;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_default_padding_start_material = 1389;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_elevation_material = 1390;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 1391;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 1392;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 1393;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_stacked_max_height = 1394;
        /**
         * Last dimension value, 1395. A new size given the next number, 1396, would still stay
         * clear of the drawable range, which starts at 1763.
         */
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 1395;
    }

    /**
     * Drawables are referenced by name, and the values run 1763 to 2026, one per field: 2026 -
     * 1763 + 1 = 264 entries. The names are in character order and the values rise by one down the
     * list.
     */
    public static final class drawable {
        /**
         * DrawableRes lets lint reject a dimension value or an arbitrary int passed where a
         * drawable is expected. As with the sizes, nothing is checked at run time.
         */
        @androidx.annotation.DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 1763;
        @androidx.annotation.DrawableRes
        public static final int abc_action_bar_item_background_material = 1764;
        @androidx.annotation.DrawableRes
        public static final int abc_btn_borderless_material = 1765;
        @androidx.annotation.DrawableRes
        public static final int abc_btn_check_material = 1766;
        @androidx.annotation.DrawableRes
        public static final int abc_btn_check_material_anim = 1767;
        @androidx.annotation.DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 1768;
        @androidx.annotation.DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 1769;
        @androidx.annotation.DrawableRes
        public static final int abc_btn_colored_material = 1770;
        @androidx.annotation.DrawableRes
        public static final int abc_btn_default_mtrl_shape = 1771;
        @androidx.annotation.DrawableRes
        public static final int abc_btn_radio_material = 1772;
        @androidx.annotation.DrawableRes
        public static final int abc_btn_radio_material_anim = 1773;
        @androidx.annotation.DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 1774;
        @androidx.annotation.DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 1775;
        @androidx.annotation.DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 1776;
        @androidx.annotation.DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 1777;
        @androidx.annotation.DrawableRes
        public static final int abc_cab_background_internal_bg = 1778;
        @androidx.annotation.DrawableRes
        public static final int abc_cab_background_top_material = 1779;
        @androidx.annotation.DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 1780;
        @androidx.annotation.DrawableRes
        public static final int abc_control_background_material = 1781;
        @androidx.annotation.DrawableRes
        public static final int abc_dialog_material_background = 1782;
        @androidx.annotation.DrawableRes
        public static final int abc_edit_text_material = 1783;
        @androidx.annotation.DrawableRes
        public static final int abc_ic_ab_back_material = 1784;
        @androidx.annotation.DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 1785;
        @androidx.annotation.DrawableRes
        public static final int abc_ic_clear_material = 1786;
        @androidx.annotation.DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 1787;
        @androidx.annotation.DrawableRes
        public static final int abc_ic_go_search_api_material = 1788;
        @androidx.annotation.DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 1789;
        @androidx.annotation.DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 1790;
        @androidx.annotation.DrawableRes
        public static final int abc_ic_menu_overflow_material = 1791;
        @androidx.annotation.DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 1792;
        @androidx.annotation.DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 1793;
        @androidx.annotation.DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 1794;
        @androidx.annotation.DrawableRes
        public static final int abc_ic_search_api_material = 1795;
        @androidx.annotation.DrawableRes
        public static final int abc_ic_star_black_16dp = 1796;
        @androidx.annotation.DrawableRes
        public static final int abc_ic_star_black_36dp = 1797;
        @androidx.annotation.DrawableRes
        public static final int abc_ic_star_black_48dp = 1798;
        @androidx.annotation.DrawableRes
        public static final int abc_ic_star_half_black_16dp = 1799;
        @androidx.annotation.DrawableRes
        public static final int abc_ic_star_half_black_36dp = 1800;
        @androidx.annotation.DrawableRes
        public static final int abc_ic_star_half_black_48dp = 1801;
        @androidx.annotation.DrawableRes
        public static final int abc_ic_voice_search_api_material = 1802;
        @androidx.annotation.DrawableRes
        public static final int abc_item_background_holo_dark = 1803;
        @androidx.annotation.DrawableRes
        public static final int abc_item_background_holo_light = 1804;
        @androidx.annotation.DrawableRes
        public static final int abc_list_divider_material = 1805;
        @androidx.annotation.DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 1806;
        @androidx.annotation.DrawableRes
        public static final int abc_list_focused_holo = 1807;
        @androidx.annotation.DrawableRes
        public static final int abc_list_longpressed_holo = 1808;
        @androidx.annotation.DrawableRes
        public static final int abc_list_pressed_holo_dark = 1809;
        @androidx.annotation.DrawableRes
        public static final int abc_list_pressed_holo_light = 1810;
        @androidx.annotation.DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 1811;
        @androidx.annotation.DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 1812;
        @androidx.annotation.DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 1813;
        @androidx.annotation.DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 1814;
        @androidx.annotation.DrawableRes
        public static final int abc_list_selector_holo_dark = 1815;
        @androidx.annotation.DrawableRes
        public static final int abc_list_selector_holo_light = 1816;
        @androidx.annotation.DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 1817;
        @androidx.annotation.DrawableRes
        public static final int abc_popup_background_mtrl_mult = 1818;
        @androidx.annotation.DrawableRes
        public static final int abc_ratingbar_indicator_material = 1819;
        @androidx.annotation.DrawableRes
        public static final int abc_ratingbar_material = 1820;
        @androidx.annotation.DrawableRes
        public static final int abc_ratingbar_small_material = 1821;
        @androidx.annotation.DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 1822;
        @androidx.annotation.DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 1823;
        @androidx.annotation.DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 1824;
        @androidx.annotation.DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 1825;
        @androidx.annotation.DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 1826;
        @androidx.annotation.DrawableRes
        public static final int abc_seekbar_thumb_material = 1827;
        @androidx.annotation.DrawableRes
        public static final int abc_seekbar_tick_mark_material = 1828;
        @androidx.annotation.DrawableRes
        public static final int abc_seekbar_track_material = 1829;
        @androidx.annotation.DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 1830;
        @androidx.annotation.DrawableRes
        public static final int abc_spinner_textfield_background_material = 1831;
        @androidx.annotation.DrawableRes
        public static final int abc_star_black_48dp = 1832;
        @androidx.annotation.DrawableRes
        public static final int abc_star_half_black_48dp = 1833;
        @androidx.annotation.DrawableRes
        public static final int abc_switch_thumb_material = 1834;
        @androidx.annotation.DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 1835;
        @androidx.annotation.DrawableRes
        public static final int abc_tab_indicator_material = 1836;
        @androidx.annotation.DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 1837;
        @androidx.annotation.DrawableRes
        public static final int abc_text_cursor_material = 1838;
        @androidx.annotation.DrawableRes
        public static final int abc_text_select_handle_left_mtrl = 1839;
        @androidx.annotation.DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark = 1840;
        @androidx.annotation.DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light = 1841;
        @androidx.annotation.DrawableRes
        public static final int abc_text_select_handle_middle_mtrl = 1842;
        @androidx.annotation.DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark = 1843;
        @androidx.annotation.DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light = 1844;
        @androidx.annotation.DrawableRes
        public static final int abc_text_select_handle_right_mtrl = 1845;
        @androidx.annotation.DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark = 1846;
        @androidx.annotation.DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light = 1847;
        @androidx.annotation.DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 1848;
        @androidx.annotation.DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 1849;
        @androidx.annotation.DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 1850;
        @androidx.annotation.DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 1851;
        @androidx.annotation.DrawableRes
        public static final int abc_textfield_search_material = 1852;
        /**
         * The name is kept as written. Removing or renaming any entry breaks every reference to
         * that name at compile time, so no caller is silently left with a missing resource.
         */
        @androidx.annotation.DrawableRes
        public static final int abc_vector_test = 1853;
        /**
         * The run of values carries on without a break from one name prefix to the next. The
         * position of a name in character order, not its prefix, is what lines up with its number.
         */
        @androidx.annotation.DrawableRes
        public static final int app_common_check_icon_selector = 1854;
        @androidx.annotation.DrawableRes
        public static final int app_common_check_off_icon = 1855;
        @androidx.annotation.DrawableRes
        public static final int app_common_check_on_icon = 1856;
        @androidx.annotation.DrawableRes
        public static final int app_common_loading_progressbar = 1857;
        @androidx.annotation.DrawableRes
        public static final int app_common_rectangle_gray_big_radius_bg = 1858;
        @androidx.annotation.DrawableRes
        public static final int app_common_rectangle_gray_middle_radius_bg = 1859;
        @androidx.annotation.DrawableRes
        public static final int app_common_rectangle_gray_small_radius_bg = 1860;
        @androidx.annotation.DrawableRes
        public static final int app_common_rectangle_white_big_radius_bg = 1861;
        @androidx.annotation.DrawableRes
        public static final int app_common_rectangle_white_middle_radius_bg = 1862;
        @androidx.annotation.DrawableRes
        public static final int app_common_rectangle_white_small_radius_bg = 1863;
        @androidx.annotation.DrawableRes
        public static final int app_common_rectangle_white_super_big_radius_bg = 1864;
        @androidx.annotation.DrawableRes
        public static final int app_common_video_loading_icon = 1865;
        @androidx.annotation.DrawableRes
        public static final int app_common_video_loading_progressbar = 1866;
        @androidx.annotation.DrawableRes
        public static final int app_loading_dialog_close_icon = 1867;
        /**
         * avd_ sorts after app_ by character, so these two come after the app_common block and not
         * next to other animation entries.
         */
        @androidx.annotation.DrawableRes
        public static final int avd_hide_password = 1868;
        @androidx.annotation.DrawableRes
        public static final int avd_show_password = 1869;
        @androidx.annotation.DrawableRes
        public static final int banner_dot_focused = 1870;
        @androidx.annotation.DrawableRes
        public static final int banner_dot_normal = 1871;
        @androidx.annotation.DrawableRes
        public static final int base_error_net = 1872;
        @androidx.annotation.DrawableRes
        public static final int base_global_bg = 1873;
        @androidx.annotation.DrawableRes
        public static final int base_self_bg = 1874;
        @androidx.annotation.DrawableRes
        public static final int bbs_back_top = 1875;
        @androidx.annotation.DrawableRes
        public static final int bbs_border_style_gray = 1876;
        @androidx.annotation.DrawableRes
        public static final int bbs_empty_common = 1877;
        @androidx.annotation.DrawableRes
        public static final int bbs_error_common = 1878;
        @androidx.annotation.DrawableRes
        public static final int bg_amount_layout = 1879;
        @androidx.annotation.DrawableRes
        public static final int bitmap_crop_cancel_btn = 1880;
        @androidx.annotation.DrawableRes
        public static final int bitmap_crop_frame = 1881;
        @androidx.annotation.DrawableRes
        public static final int bitmap_crop_ok_btn = 1882;
        @androidx.annotation.DrawableRes
        public static final int btn_add_cart = 1883;
        @androidx.annotation.DrawableRes
        public static final int btn_amount = 1884;
        @androidx.annotation.DrawableRes
        public static final int btn_checkbox_checked_mtrl = 1885;
        @androidx.annotation.DrawableRes
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 1886;
        @androidx.annotation.DrawableRes
        public static final int btn_checkbox_unchecked_mtrl = 1887;
        @androidx.annotation.DrawableRes
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 1888;
        @androidx.annotation.DrawableRes
        public static final int btn_radio_off_mtrl = 1889;
        @androidx.annotation.DrawableRes
        public static final int btn_radio_off_to_on_mtrl_animation = 1890;
        @androidx.annotation.DrawableRes
        public static final int btn_radio_on_mtrl = 1891;
        @androidx.annotation.DrawableRes
        public static final int btn_radio_on_to_off_mtrl_animation = 1892;
        @androidx.annotation.DrawableRes
        public static final int btn_recommend_more = 1893;
        @androidx.annotation.DrawableRes
        public static final int btn_state_selector = 1894;
        @androidx.annotation.DrawableRes
        public static final int button_background_indicator = 1895;
        @androidx.annotation.DrawableRes
        public static final int button_background_pink_indicator = 1896;
        @androidx.annotation.DrawableRes
        public static final int button_background_red_indicator = 1897;
        @androidx.annotation.DrawableRes
        public static final int button_non_solid_gray_selector = 1898;
        @androidx.annotation.DrawableRes
        public static final int common_dialog_bg = 1899;
        @androidx.annotation.DrawableRes
        public static final int common_dialog_bottom_bg = 1900;
        @androidx.annotation.DrawableRes
        public static final int common_dialog_loading_bg = 1901;
        @androidx.annotation.DrawableRes
        public static final int common_icon_close = 1902;
        @androidx.annotation.DrawableRes
        public static final int common_icon_error = 1903;
        @androidx.annotation.DrawableRes
        public static final int common_icon_loading = 1904;
        @androidx.annotation.DrawableRes
        public static final int common_icon_loading_anim = 1905;
        @androidx.annotation.DrawableRes
        public static final int common_scan_qr_capture = 1906;
        @androidx.annotation.DrawableRes
        public static final int common_scan_qr_scan_line = 1907;
        @androidx.annotation.DrawableRes
        public static final int cutscreen_cornor_button_bg = 1908;
        @androidx.annotation.DrawableRes
        public static final int design_bottom_navigation_item_background = 1909;
        @androidx.annotation.DrawableRes
        public static final int design_fab_background = 1910;
        @androidx.annotation.DrawableRes
        public static final int design_ic_visibility = 1911;
        @androidx.annotation.DrawableRes
        public static final int design_ic_visibility_off = 1912;
        @androidx.annotation.DrawableRes
        public static final int design_password_eye = 1913;
        @androidx.annotation.DrawableRes
        public static final int design_snackbar_background = 1914;
        @androidx.annotation.DrawableRes
        public static final int divider = 1915;
        @androidx.annotation.DrawableRes
        public static final int dot_focused = 1916;
        @androidx.annotation.DrawableRes
        public static final int dot_normal = 1917;
        @androidx.annotation.DrawableRes
        public static final int goods_image_loading = 1918;
        @androidx.annotation.DrawableRes
        public static final int gray_border_bg = 1919;
        @androidx.annotation.DrawableRes
        public static final int ic_calendar_black_24dp = 1920;
        @androidx.annotation.DrawableRes
        public static final int ic_clear_black_24dp = 1921;
        @androidx.annotation.DrawableRes
        public static final int ic_dialog_close = 1922;
        @androidx.annotation.DrawableRes
        public static final int ic_dialog_discount = 1923;
        @androidx.annotation.DrawableRes
        public static final int ic_dialog_hint = 1924;
        @androidx.annotation.DrawableRes
        public static final int ic_dialog_knowledge = 1925;
        @androidx.annotation.DrawableRes
        public static final int ic_dialog_logistics = 1926;
        @androidx.annotation.DrawableRes
        public static final int ic_edit_black_24dp = 1927;
        @androidx.annotation.DrawableRes
        public static final int ic_keyboard_arrow_left_black_24dp = 1928;
        @androidx.annotation.DrawableRes
        public static final int ic_keyboard_arrow_right_black_24dp = 1929;
        @androidx.annotation.DrawableRes
        public static final int ic_menu_arrow_down_black_24dp = 1930;
        @androidx.annotation.DrawableRes
        public static final int ic_menu_arrow_up_black_24dp = 1931;
        @androidx.annotation.DrawableRes
        public static final int ic_mtrl_checked_circle = 1932;
        @androidx.annotation.DrawableRes
        public static final int ic_mtrl_chip_checked_black = 1933;
        @androidx.annotation.DrawableRes
        public static final int ic_mtrl_chip_checked_circle = 1934;
        @androidx.annotation.DrawableRes
        public static final int ic_mtrl_chip_close_circle = 1935;
        @androidx.annotation.DrawableRes
        public static final int icon_action_share = 1936;
        @androidx.annotation.DrawableRes
        public static final int icon_back = 1937;
        @androidx.annotation.DrawableRes
        public static final int icon_dialog = 1938;
        @androidx.annotation.DrawableRes
        public static final int icon_empty_net = 1939;
        @androidx.annotation.DrawableRes
        public static final int icon_h5_close = 1940;
        @androidx.annotation.DrawableRes
        public static final int icon_loading = 1941;
        @androidx.annotation.DrawableRes
        public static final int icon_network_error = 1942;
        @androidx.annotation.DrawableRes
        public static final int icon_nodata_default = 1943;
        /**
         * Names such as icon_nore_more_left are used exactly as spelled. Any lookup by name must
         * match this spelling, not a corrected one.
         */
        @androidx.annotation.DrawableRes
        public static final int icon_nore_more_left = 1944;
        @androidx.annotation.DrawableRes
        public static final int icon_nore_more_right = 1945;
        @androidx.annotation.DrawableRes
        public static final int icon_refresh_head = 1946;
        @androidx.annotation.DrawableRes
        public static final int icon_shadow_bottom = 1947;
        @androidx.annotation.DrawableRes
        public static final int icon_shadow_left = 1948;
        @androidx.annotation.DrawableRes
        public static final int icon_shadow_right = 1949;
        @androidx.annotation.DrawableRes
        public static final int icon_share = 1950;
        @androidx.annotation.DrawableRes
        public static final int icon_toptips_right_arrow = 1951;
        @androidx.annotation.DrawableRes
        public static final int icon_white_right_arrow = 1952;
        @androidx.annotation.DrawableRes
        public static final int image_gray_indicator = 1953;
        @androidx.annotation.DrawableRes
        public static final int kids_want_label = 1954;
        @androidx.annotation.DrawableRes
        public static final int kids_want_self_support_label_shape = 1955;
        @androidx.annotation.DrawableRes
        public static final int loading_anim = 1956;
        @androidx.annotation.DrawableRes
        public static final int loading_bg = 1957;
        @androidx.annotation.DrawableRes
        public static final int loading_gradient = 1958;
        @androidx.annotation.DrawableRes
        public static final int loading_progress_bar = 1959;
        @androidx.annotation.DrawableRes
        public static final int ls_default_icon = 1960;
        @androidx.annotation.DrawableRes
        public static final int ls_default_icon_horizontal = 1961;
        @androidx.annotation.DrawableRes
        public static final int ls_empty_menu = 1962;
        @androidx.annotation.DrawableRes
        public static final int ls_icon_back = 1963;
        @androidx.annotation.DrawableRes
        public static final int ls_icon_back_black = 1964;
        @androidx.annotation.DrawableRes
        public static final int mtrl_dialog_background = 1965;
        @androidx.annotation.DrawableRes
        public static final int mtrl_dropdown_arrow = 1966;
        @androidx.annotation.DrawableRes
        public static final int mtrl_ic_arrow_drop_down = 1967;
        @androidx.annotation.DrawableRes
        public static final int mtrl_ic_arrow_drop_up = 1968;
        @androidx.annotation.DrawableRes
        public static final int mtrl_ic_cancel = 1969;
        @androidx.annotation.DrawableRes
        public static final int mtrl_ic_error = 1970;
        @androidx.annotation.DrawableRes
        public static final int mtrl_popupmenu_background = 1971;
        @androidx.annotation.DrawableRes
        public static final int mtrl_popupmenu_background_dark = 1972;
        @androidx.annotation.DrawableRes
        public static final int mtrl_snackbar_background = 1973;
        @androidx.annotation.DrawableRes
        public static final int mtrl_tabs_default_indicator = 1974;
        @androidx.annotation.DrawableRes
        public static final int navigation_empty_icon = 1975;
        @androidx.annotation.DrawableRes
        public static final int notification_action_background = 1976;
        @androidx.annotation.DrawableRes
        public static final int notification_bg = 1977;
        @androidx.annotation.DrawableRes
        public static final int notification_bg_low = 1978;
        @androidx.annotation.DrawableRes
        public static final int notification_bg_low_normal = 1979;
        @androidx.annotation.DrawableRes
        public static final int notification_bg_low_pressed = 1980;
        @androidx.annotation.DrawableRes
        public static final int notification_bg_normal = 1981;
        @androidx.annotation.DrawableRes
        public static final int notification_bg_normal_pressed = 1982;
        @androidx.annotation.DrawableRes
        public static final int notification_icon_background = 1983;
        @androidx.annotation.DrawableRes
        public static final int notification_template_icon_bg = 1984;
        @androidx.annotation.DrawableRes
        public static final int notification_template_icon_low_bg = 1985;
        @androidx.annotation.DrawableRes
        public static final int notification_tile_bg = 1986;
        @androidx.annotation.DrawableRes
        public static final int notify_panel_notification_icon_bg = 1987;
        @androidx.annotation.DrawableRes
        public static final int oval_bg_drawable = 1988;
        @androidx.annotation.DrawableRes
        public static final int oval_bg_yellow_drawable = 1989;
        @androidx.annotation.DrawableRes
        public static final int price_promotion_shape = 1990;
        @androidx.annotation.DrawableRes
        public static final int progress_loading = 1991;
        @androidx.annotation.DrawableRes
        public static final int progressbar_small = 1992;
        @androidx.annotation.DrawableRes
        public static final int push_dialog_bg = 1993;
        @androidx.annotation.DrawableRes
        public static final int recommend_global_icon = 1994;
        @androidx.annotation.DrawableRes
        public static final int recommend_promotion_black_gold_shape = 1995;
        @androidx.annotation.DrawableRes
        public static final int recommend_promotion_price_shape = 1996;
        @androidx.annotation.DrawableRes
        public static final int recommend_promotion_shape = 1997;
        @androidx.annotation.DrawableRes
        public static final int recommend_promotion_word_bg = 1998;
        @androidx.annotation.DrawableRes
        public static final int recommend_video_icon = 1999;
        @androidx.annotation.DrawableRes
        public static final int scan_category_bg = 2000;
        @androidx.annotation.DrawableRes
        public static final int scan_category_desc_bg = 2001;
        @androidx.annotation.DrawableRes
        public static final int scan_confirm_bg = 2002;
        @androidx.annotation.DrawableRes
        public static final int scan_input_barcode_bg = 2003;
        @androidx.annotation.DrawableRes
        public static final int shape_dialog_bg = 2004;
        @androidx.annotation.DrawableRes
        public static final int shape_point = 2005;
        @androidx.annotation.DrawableRes
        public static final int shape_unread = 2006;
        @androidx.annotation.DrawableRes
        public static final int solid_pet_header_secfloor = 2007;
        @androidx.annotation.DrawableRes
        public static final int splash_drawable = 2008;
        /**
         * Still in the same one-by-one run (2009). Two fields holding the same number inside one
         * switch would be a duplicate case label, which does not compile, so uniqueness matters
         * beyond lookup.
         */
        @androidx.annotation.DrawableRes
        public static final int test_custom_background = 2009;
        @androidx.annotation.DrawableRes
        public static final int text_noconer_red_bg = 2010;
        @androidx.annotation.DrawableRes
        public static final int theme_border_button_bg = 2011;
        @androidx.annotation.DrawableRes
        public static final int theme_border_gray_button_bg = 2012;
        @androidx.annotation.DrawableRes
        public static final int theme_disable_button_bg = 2013;
        @androidx.annotation.DrawableRes
        public static final int theme_gradient_button_bg = 2014;
        @androidx.annotation.DrawableRes
        public static final int theme_tab_indicator_gradient_bg = 2015;
        @androidx.annotation.DrawableRes
        public static final int title_back_black = 2016;
        @androidx.annotation.DrawableRes
        public static final int title_back_white = 2017;
        @androidx.annotation.DrawableRes
        public static final int titlebar_gradient_bg = 2018;
        @androidx.annotation.DrawableRes
        public static final int titlebar_transparent_bg = 2019;
        @androidx.annotation.DrawableRes
        public static final int titlebar_white_bg = 2020;
        @androidx.annotation.DrawableRes
        public static final int tooltip_frame_dark = 2021;
        @androidx.annotation.DrawableRes
        public static final int tooltip_frame_light = 2022;
        @androidx.annotation.DrawableRes
        public static final int utils_toast_bg = 2023;
        @androidx.annotation.DrawableRes
        public static final int web_progress_bg = 2024;
        @androidx.annotation.DrawableRes
        public static final int white_cornor_bg = 2025;
        /**
         * Last drawable value, 2026. Any value added after it must not reuse a number from either
         * class here. Code that holds only the int cannot tell a size from a drawable.
         */
        @androidx.annotation.DrawableRes
        public static final int wifi_icon = 2026;
    }
}
