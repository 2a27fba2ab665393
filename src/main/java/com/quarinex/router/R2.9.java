package com.quarinex.router;
import androidx.annotation.IdRes;

/**
 * Holds one int constant per name, grouped under nested classes by resource kind; only the id
 * group appears here. Every field is static final with a literal initializer, so each one is a
 * compile-time constant. The compiler copies the number into every class that reads it, which
 * means a changed value only reaches callers once they are recompiled.
 */
public final class R2 {

    /**
     * All 351 values, from 2179 through 2529, are distinct and consecutive, with one number per
     * field and names in alphabetical order. Distinctness matters wherever these constants meet in
     * one switch, because two case labels with the same value do not compile. A new or renamed
     * entry has to keep the sequence free of collisions, either by taking an unused number or by
     * renumbering everything after it. Renumbering changes every later value, so all code compiled
     * against the old numbers must be rebuilt.
     */
    public static final class id {

        /**
         * This is the lowest value in the group. Subtracting it from any field gives that field's
         * offset in the sequence. For example, wv_webview is 2529, which gives 2529 - 2179 = 350,
         * the 351st and last slot. The IdRes annotation lets Android lint flag places where a
         * plain int is passed where an id resource is expected. It does not change the value and
         * adds nothing at run time.
         */
        @IdRes
        public static final int edit_query = 2179;

        @IdRes
        public static final int edit_scrollview = 2180;

        @IdRes
        public static final int empty_net_view = 2181;

        @IdRes
        public static final int empty_view = 2182;

        /**
         * This field and start further down use ordinary words as names; they are id constants
         * like every other entry. Their spelling matches the Java identifiers callers use, so
         * renaming one breaks every reference to it.
         */
        @IdRes
        public static final int end = 2183;

        @IdRes
        public static final int end_padder = 2184;

        @IdRes
        public static final int error_layout = 2185;

        @IdRes
        public static final int etAmount = 2186;

        @IdRes
        public static final int et_content = 2187;

        @IdRes
        public static final int expand_activities_button = 2188;

        @IdRes
        public static final int expanded_menu = 2189;

        @IdRes
        public static final int fade = 2190;

        @IdRes
        public static final int fake_view = 2191;

        @IdRes
        public static final int fastadapter_item = 2192;

        @IdRes
        public static final int fastadapter_item_adapter = 2193;

        @IdRes
        public static final int fastadapter_item_position = 2194;

        @IdRes
        public static final int fill = 2195;

        @IdRes
        public static final int filled = 2196;

        @IdRes
        public static final int fit_center = 2197;

        @IdRes
        public static final int fit_end = 2198;

        @IdRes
        public static final int fit_start = 2199;

        @IdRes
        public static final int fit_xy = 2200;

        @IdRes
        public static final int fixed = 2201;

        @IdRes
        public static final int fl_container = 2202;

        @IdRes
        public static final int fl_list_empty = 2203;

        @IdRes
        public static final int fl_loading_layout = 2204;

        @IdRes
        public static final int fl_title = 2205;

        @IdRes
        public static final int flex_end = 2206;

        @IdRes
        public static final int flex_start = 2207;

        @IdRes
        public static final int flip = 2208;

        @IdRes
        public static final int floating = 2209;

        @IdRes
        public static final int forever = 2210;

        @IdRes
        public static final int fragment_container_view_tag = 2211;

        @IdRes
        public static final int frame = 2212;

        @IdRes
        public static final int frame_layout = 2213;

        @IdRes
        public static final int ghost_view = 2214;

        @IdRes
        public static final int ghost_view_holder = 2215;

        @IdRes
        public static final int glide_custom_view_target_tag = 2216;

        /**
         * Names such as gone, invisible and visible below are id constants like their neighbours.
         * Each holds its own number in the sequence and has no numeric relation to any other
         * constant with a similar word in its name.
         */
        @IdRes
        public static final int gone = 2217;

        @IdRes
        public static final int gradient_slide = 2218;

        @IdRes
        public static final int group_divider = 2219;

        @IdRes
        public static final int hardware = 2220;

        @IdRes
        public static final int home = 2221;

        @IdRes
        public static final int honorRequest = 2222;

        @IdRes
        public static final int horizontal_line = 2223;

        @IdRes
        public static final int icon = 2224;

        @IdRes
        public static final int icon_group = 2225;

        @IdRes
        public static final int ignore = 2226;

        @IdRes
        public static final int ignoreRequest = 2227;

        @IdRes
        public static final int image = 2228;

        @IdRes
        public static final int imageView = 2229;

        @IdRes
        public static final int img_close = 2230;

        @IdRes
        public static final int img_error_layout = 2231;

        @IdRes
        public static final int info = 2232;

        @IdRes
        public static final int invisible = 2233;

        @IdRes
        public static final int italic = 2234;

        @IdRes
        public static final int item_touch_helper_previous_elevation = 2235;

        @IdRes
        public static final int iv = 2236;

        @IdRes
        public static final int iv_back = 2237;

        @IdRes
        public static final int iv_close = 2238;

        @IdRes
        public static final int iv_cut_screen_icon = 2239;

        @IdRes
        public static final int iv_empty_image = 2240;

        @IdRes
        public static final int iv_error_icon = 2241;

        @IdRes
        public static final int iv_error_image = 2242;

        @IdRes
        public static final int iv_h5_back = 2243;

        @IdRes
        public static final int iv_h5_cancel = 2244;

        @IdRes
        public static final int iv_h5_right_1 = 2245;

        @IdRes
        public static final int iv_h5_right_2 = 2246;

        @IdRes
        public static final int iv_h5_right_tv = 2247;

        @IdRes
        public static final int iv_h5_right_tv_1 = 2248;

        @IdRes
        public static final int iv_h5_right_tv_2 = 2249;

        @IdRes
        public static final int iv_h5_share = 2250;

        @IdRes
        public static final int iv_hint = 2251;

        @IdRes
        public static final int iv_icon = 2252;

        @IdRes
        public static final int jumpToEnd = 2253;

        @IdRes
        public static final int jumpToStart = 2254;

        @IdRes
        public static final int labeled = 2255;

        @IdRes
        public static final int largeLabel = 2256;

        @IdRes
        public static final int layout = 2257;

        @IdRes
        public static final int layout_right_icon = 2258;

        @IdRes
        public static final int layout_titlebar = 2259;

        @IdRes
        public static final int left = 2260;

        @IdRes
        public static final int left_icon = 2261;

        @IdRes
        public static final int line = 2262;

        /**
         * line1 and line3 are separate constants, 2263 and 2264, with no line2 between them. Code
         * that builds or expects a numbered series cannot assume every suffix exists.
         */
        @IdRes
        public static final int line1 = 2263;

        @IdRes
        public static final int line3 = 2264;

        @IdRes
        public static final int linear = 2265;

        @IdRes
        public static final int listMode = 2266;

        @IdRes
        public static final int list_item = 2267;

        @IdRes
        public static final int listview = 2268;

        @IdRes
        public static final int ll_content = 2269;

        @IdRes
        public static final int ll_edit_menu1 = 2270;

        @IdRes
        public static final int ll_h5_layout = 2271;

        @IdRes
        public static final int ll_list_empty = 2272;

        @IdRes
        public static final int ll_list_empty_net = 2273;

        @IdRes
        public static final int ll_title_layout = 2274;

        @IdRes
        public static final int loading = 2275;

        @IdRes
        public static final int loading_container = 2276;

        @IdRes
        public static final int lottie_layer_name = 2277;

        @IdRes
        public static final int masked = 2278;

        @IdRes
        public static final int matrix = 2279;

        @IdRes
        public static final int media_actions = 2280;

        @IdRes
        public static final int message = 2281;

        @IdRes
        public static final int middle = 2282;

        @IdRes
        public static final int middle_text = 2283;

        @IdRes
        public static final int mini = 2284;

        @IdRes
        public static final int month_grid = 2285;

        @IdRes
        public static final int month_navigation_bar = 2286;

        @IdRes
        public static final int month_navigation_fragment_toggle = 2287;

        @IdRes
        public static final int month_navigation_next = 2288;

        @IdRes
        public static final int month_navigation_previous = 2289;

        @IdRes
        public static final int month_title = 2290;

        @IdRes
        public static final int motion_base = 2291;

        @IdRes
        public static final int mtrl_calendar_day_selector_frame = 2292;

        @IdRes
        public static final int mtrl_calendar_days_of_week = 2293;

        @IdRes
        public static final int mtrl_calendar_frame = 2294;

        @IdRes
        public static final int mtrl_calendar_main_pane = 2295;

        @IdRes
        public static final int mtrl_calendar_months = 2296;

        @IdRes
        public static final int mtrl_calendar_selection_frame = 2297;

        @IdRes
        public static final int mtrl_calendar_text_input_frame = 2298;

        @IdRes
        public static final int mtrl_calendar_year_selector_frame = 2299;

        @IdRes
        public static final int mtrl_card_checked_layer_id = 2300;

        @IdRes
        public static final int mtrl_child_content_container = 2301;

        @IdRes
        public static final int mtrl_internal_children_alpha_tag = 2302;

        @IdRes
        public static final int mtrl_picker_fullscreen = 2303;

        @IdRes
        public static final int mtrl_picker_header = 2304;

        @IdRes
        public static final int mtrl_picker_header_selection_text = 2305;

        @IdRes
        public static final int mtrl_picker_header_title_and_selection = 2306;

        @IdRes
        public static final int mtrl_picker_header_toggle = 2307;

        @IdRes
        public static final int mtrl_picker_text_input_date = 2308;

        @IdRes
        public static final int mtrl_picker_text_input_range_end = 2309;

        @IdRes
        public static final int mtrl_picker_text_input_range_start = 2310;

        @IdRes
        public static final int mtrl_picker_title_text = 2311;

        @IdRes
        public static final int multiply = 2312;

        @IdRes
        public static final int navigation_header_container = 2313;

        @IdRes
        public static final int network_failure_layout = 2314;

        @IdRes
        public static final int none = 2315;

        @IdRes
        public static final int normal = 2316;

        @IdRes
        public static final int notification_background = 2317;

        @IdRes
        public static final int notification_main_column = 2318;

        @IdRes
        public static final int notification_main_column_container = 2319;

        @IdRes
        public static final int nowrap = 2320;

        @IdRes
        public static final int off = 2321;

        @IdRes
        public static final int ok_btn = 2322;

        @IdRes
        public static final int on = 2323;

        @IdRes
        public static final int onAttachStateChangeListener = 2324;

        @IdRes
        public static final int onDateChanged = 2325;

        @IdRes
        public static final int out_of_view = 2326;

        @IdRes
        public static final int outline = 2327;

        @IdRes
        public static final int overlay = 2328;

        @IdRes
        public static final int packed = 2329;

        @IdRes
        public static final int parallax = 2330;

        @IdRes
        public static final int parent = 2331;

        @IdRes
        public static final int parentPanel = 2332;

        @IdRes
        public static final int parentRelative = 2333;

        @IdRes
        public static final int parent_matrix = 2334;

        @IdRes
        public static final int password_toggle = 2335;

        @IdRes
        public static final int path = 2336;

        @IdRes
        public static final int pathRelative = 2337;

        @IdRes
        public static final int pb_load = 2338;

        @IdRes
        public static final int pb_loading = 2339;

        @IdRes
        public static final int pb_webProgress = 2340;

        @IdRes
        public static final int percent = 2341;

        @IdRes
        public static final int pin = 2342;

        @IdRes
        public static final int position = 2343;

        @IdRes
        public static final int postLayout = 2344;

        @IdRes
        public static final int progress_circular = 2345;

        @IdRes
        public static final int progress_horizontal = 2346;

        @IdRes
        public static final int progressbar = 2347;

        @IdRes
        public static final int radio = 2348;

        @IdRes
        public static final int rectIndicator = 2349;

        @IdRes
        public static final int rectangles = 2350;

        @IdRes
        public static final int recycler_view = 2351;

        @IdRes
        public static final int refresh_header = 2352;

        @IdRes
        public static final int refresh_layout = 2353;

        @IdRes
        public static final int restart = 2354;

        @IdRes
        public static final int reverse = 2355;

        @IdRes
        public static final int reverseSawtooth = 2356;

        @IdRes
        public static final int right = 2357;

        @IdRes
        public static final int right_icon = 2358;

        @IdRes
        public static final int right_layout = 2359;

        @IdRes
        public static final int right_side = 2360;

        @IdRes
        public static final int rl_banner = 2361;

        @IdRes
        public static final int rl_root = 2362;

        @IdRes
        public static final int root_view = 2363;

        @IdRes
        public static final int rounded = 2364;

        @IdRes
        public static final int row = 2365;

        /**
         * Like the other entries, this is a plain int with no link to its name at run time. Code
         * that stores a value under one of these ids gets it back only by passing the same number,
         * 2366 here.
         */
        @IdRes
        public static final int row_index_key = 2366;

        @IdRes
        public static final int row_reverse = 2367;

        @IdRes
        public static final int save_image_matrix = 2368;

        @IdRes
        public static final int save_non_transition_alpha = 2369;

        @IdRes
        public static final int save_overlay_view = 2370;

        @IdRes
        public static final int save_scale_type = 2371;

        @IdRes
        public static final int sawtooth = 2372;

        @IdRes
        public static final int scale = 2373;

        @IdRes
        public static final int screen = 2374;

        @IdRes
        public static final int scroll = 2375;

        @IdRes
        public static final int scrollIndicatorDown = 2376;

        @IdRes
        public static final int scrollIndicatorUp = 2377;

        @IdRes
        public static final int scrollView = 2378;

        @IdRes
        public static final int scrollable = 2379;

        @IdRes
        public static final int search_badge = 2380;

        @IdRes
        public static final int search_bar = 2381;

        @IdRes
        public static final int search_button = 2382;

        @IdRes
        public static final int search_close_btn = 2383;

        @IdRes
        public static final int search_edit_frame = 2384;

        @IdRes
        public static final int search_go_btn = 2385;

        @IdRes
        public static final int search_mag_icon = 2386;

        @IdRes
        public static final int search_plate = 2387;

        @IdRes
        public static final int search_src_text = 2388;

        @IdRes
        public static final int search_voice_btn = 2389;

        @IdRes
        public static final int select_dialog_listview = 2390;

        @IdRes
        public static final int selected = 2391;

        @IdRes
        public static final int share_tv_earn_deadline = 2392;

        @IdRes
        public static final int share_tv_earn_profit = 2393;

        @IdRes
        public static final int shortcut = 2394;

        @IdRes
        public static final int sin = 2395;

        @IdRes
        public static final int slide = 2396;

        @IdRes
        public static final int smallLabel = 2397;

        @IdRes
        public static final int smart = 2398;

        @IdRes
        public static final int snackbar_action = 2399;

        @IdRes
        public static final int snackbar_text = 2400;

        @IdRes
        public static final int software = 2401;

        @IdRes
        public static final int space_around = 2402;

        @IdRes
        public static final int space_between = 2403;

        @IdRes
        public static final int space_evenly = 2404;

        @IdRes
        public static final int spacer = 2405;

        @IdRes
        public static final int special_effects_controller_view_tag = 2406;

        @IdRes
        public static final int spline = 2407;

        @IdRes
        public static final int split_action_bar = 2408;

        @IdRes
        public static final int spread = 2409;

        @IdRes
        public static final int spread_inside = 2410;

        @IdRes
        public static final int square = 2411;

        @IdRes
        public static final int src_atop = 2412;

        @IdRes
        public static final int src_in = 2413;

        @IdRes
        public static final int src_over = 2414;

        @IdRes
        public static final int srf_layout = 2415;

        @IdRes
        public static final int srl_layout = 2416;

        @IdRes
        public static final int standard = 2417;

        @IdRes
        public static final int start = 2418;

        @IdRes
        public static final int startHorizontal = 2419;

        @IdRes
        public static final int startVertical = 2420;

        @IdRes
        public static final int staticLayout = 2421;

        @IdRes
        public static final int staticPostLayout = 2422;

        @IdRes
        public static final int status_bar_latest_event_content = 2423;

        @IdRes
        public static final int statusbar_titlebar_wrapper_view = 2424;

        @IdRes
        public static final int statusbarutil_fake_status_bar_view = 2425;

        @IdRes
        public static final int statusbarutil_translucent_view = 2426;

        @IdRes
        public static final int stop = 2427;

        @IdRes
        public static final int stretch = 2428;

        @IdRes
        public static final int submenuarrow = 2429;

        @IdRes
        public static final int submit_area = 2430;

        @IdRes
        public static final int swipe = 2431;

        @IdRes
        public static final int swipe_refresh_layout = 2432;

        @IdRes
        public static final int tabMode = 2433;

        @IdRes
        public static final int tab_layout = 2434;

        @IdRes
        public static final int tag_accessibility_actions = 2435;

        @IdRes
        public static final int tag_accessibility_clickable_spans = 2436;

        @IdRes
        public static final int tag_accessibility_heading = 2437;

        @IdRes
        public static final int tag_accessibility_pane_title = 2438;

        @IdRes
        public static final int tag_on_apply_window_listener = 2439;

        @IdRes
        public static final int tag_on_receive_content_listener = 2440;

        @IdRes
        public static final int tag_on_receive_content_mime_types = 2441;

        @IdRes
        public static final int tag_screen_reader_focusable = 2442;

        @IdRes
        public static final int tag_state_description = 2443;

        @IdRes
        public static final int tag_transition_group = 2444;

        @IdRes
        public static final int tag_unhandled_key_event_manager = 2445;

        @IdRes
        public static final int tag_unhandled_key_listeners = 2446;

        @IdRes
        public static final int tag_window_insets_animation_callback = 2447;

        @IdRes
        public static final int test_checkbox_android_button_tint = 2448;

        @IdRes
        public static final int test_checkbox_app_button_tint = 2449;

        @IdRes
        public static final int text = 2450;

        @IdRes
        public static final int text2 = 2451;

        @IdRes
        public static final int textSpacerNoButtons = 2452;

        @IdRes
        public static final int textSpacerNoTitle = 2453;

        @IdRes
        public static final int textWatcher = 2454;

        @IdRes
        public static final int text_input_end_icon = 2455;

        @IdRes
        public static final int text_input_password_toggle = 2456;

        @IdRes
        public static final int text_input_start_icon = 2457;

        @IdRes
        public static final int textinput_counter = 2458;

        @IdRes
        public static final int textinput_error = 2459;

        @IdRes
        public static final int textinput_helper_text = 2460;

        @IdRes
        public static final int textinput_placeholder = 2461;

        @IdRes
        public static final int textinput_prefix_text = 2462;

        @IdRes
        public static final int textinput_suffix_text = 2463;

        @IdRes
        public static final int time = 2464;

        @IdRes
        public static final int tips_layout = 2465;

        @IdRes
        public static final int title = 2466;

        @IdRes
        public static final int titleDividerNoCustom = 2467;

        @IdRes
        public static final int title_bottom_line = 2468;

        @IdRes
        public static final int title_template = 2469;

        @IdRes
        public static final int title_view = 2470;

        @IdRes
        public static final int top = 2471;

        @IdRes
        public static final int topPanel = 2472;

        @IdRes
        public static final int touch_outside = 2473;

        @IdRes
        public static final int transition_current_scene = 2474;

        @IdRes
        public static final int transition_layout_save = 2475;

        @IdRes
        public static final int transition_position = 2476;

        @IdRes
        public static final int transition_scene_layoutid_cache = 2477;

        @IdRes
        public static final int transition_transform = 2478;

        @IdRes
        public static final int triangle = 2479;

        @IdRes
        public static final int tv_content = 2480;

        @IdRes
        public static final int tv_crop_cancel = 2481;

        @IdRes
        public static final int tv_crop_ok = 2482;

        @IdRes
        public static final int tv_edit_title = 2483;

        @IdRes
        public static final int tv_empty_message = 2484;

        @IdRes
        public static final int tv_error_button = 2485;

        @IdRes
        public static final int tv_error_layout = 2486;

        @IdRes
        public static final int tv_error_message = 2487;

        @IdRes
        public static final int tv_feedback = 2488;

        @IdRes
        public static final int tv_flag = 2489;

        @IdRes
        public static final int tv_h5_title = 2490;

        @IdRes
        public static final int tv_hint = 2491;

        @IdRes
        public static final int tv_load_dialog = 2492;

        @IdRes
        public static final int tv_message = 2493;

        @IdRes
        public static final int tv_name = 2494;

        @IdRes
        public static final int tv_open_notify = 2495;

        @IdRes
        public static final int tv_order_cancel = 2496;

        @IdRes
        public static final int tv_push_content_1 = 2497;

        @IdRes
        public static final int tv_push_content_2 = 2498;

        @IdRes
        public static final int tv_push_content_3 = 2499;

        @IdRes
        public static final int tv_refresh = 2500;

        @IdRes
        public static final int tv_retry = 2501;

        @IdRes
        public static final int tv_self_support = 2502;

        @IdRes
        public static final int tv_share = 2503;

        @IdRes
        public static final int tv_title = 2504;

        @IdRes
        public static final int tv_unread_num = 2505;

        @IdRes
        public static final int typeFaceTextView = 2506;

        @IdRes
        public static final int unchecked = 2507;

        @IdRes
        public static final int uniform = 2508;

        @IdRes
        public static final int unlabeled = 2509;

        @IdRes
        public static final int up = 2510;

        @IdRes
        public static final int utvBottomIconView = 2511;

        @IdRes
        public static final int utvLeftIconView = 2512;

        @IdRes
        public static final int utvRightIconView = 2513;

        @IdRes
        public static final int utvTopIconView = 2514;

        @IdRes
        public static final int v_line = 2515;

        @IdRes
        public static final int video_view = 2516;

        @IdRes
        public static final int view_offset_helper = 2517;

        @IdRes
        public static final int view_pager = 2518;

        /**
         * These three view_tree entries are adjacent numbers, 2519 to 2521, only because of
         * alphabetical order. Nothing should depend on their being consecutive, since adding a
         * name that sorts between them would shift the later ones.
         */
        @IdRes
        public static final int view_tree_lifecycle_owner = 2519;

        @IdRes
        public static final int view_tree_saved_state_registry_owner = 2520;

        @IdRes
        public static final int view_tree_view_model_store_owner = 2521;

        @IdRes
        public static final int viewpager = 2522;

        @IdRes
        public static final int visible = 2523;

        @IdRes
        public static final int visible_removing_fragment_view_tag = 2524;

        @IdRes
        public static final int withinBounds = 2525;

        @IdRes
        public static final int wrap = 2526;

        @IdRes
        public static final int wrap_content = 2527;

        @IdRes
        public static final int wrap_reverse = 2528;

        /**
         * This is the highest value in the group, 2529. Any entry sorted after it would continue
         * at 2530, unless the sequence is renumbered to keep alphabetical order.
         */
        @IdRes
        public static final int wv_webview = 2529;

    }
}
