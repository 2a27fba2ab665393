package com.quarinex.appcashier;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;

/**
 * Every field in this class is a static final int with a constant initializer, so Java treats it
 * as a compile-time constant. That is what lets these values appear as switch case labels and
 * annotation element values. The compiler also copies each value into every class that reads it,
 * so changing a number here only reaches other classes once they are recompiled.
 */
public final class R2 {
	/**
	 * View id constants. They run without gaps from 3392 to 3673, rising by one in name order, for
	 * 282 ids in all. No value repeats here or in drawable, so ids and drawables can share one
	 * switch. A duplicate value would make Java reject that switch for its repeated case label.
	 */
	public static final class id {

		@IdRes
		public static final int share_tv_qrcode = 3392;
		/**
		 * Each constant is a distinct int, so a switch over these ids picks exactly one branch per
		 * value. Two names never share a branch by accident.
		 */
		@IdRes
		public static final int share_tv_share_cancel = 3393;
		@IdRes
		public static final int share_tv_share_eight = 3394;
		@IdRes
		public static final int share_tv_share_five = 3395;
		@IdRes
		public static final int share_tv_share_four = 3396;
		@IdRes
		public static final int share_tv_share_one = 3397;
		@IdRes
		public static final int share_tv_share_seven = 3398;
		@IdRes
		public static final int share_tv_share_six = 3399;
		@IdRes
		public static final int share_tv_share_three = 3400;
		@IdRes
		public static final int share_tv_share_to = 3401;
		@IdRes
		public static final int share_tv_share_two = 3402;
		@IdRes
		public static final int share_tv_sub_title = 3403;
		@IdRes
		public static final int share_tv_title = 3404;
		@IdRes
		public static final int share_v_stub = 3405;
		@IdRes
		public static final int share_view = 3406;
		@IdRes
		public static final int shortcut = 3407;
		@IdRes
		public static final int showCustom = 3408;
		@IdRes
		public static final int showHome = 3409;
		@IdRes
		public static final int showTitle = 3410;
		@IdRes
		public static final int sin = 3411;
		@IdRes
		public static final int size_layout = 3412;
		@IdRes
		public static final int slide = 3413;
		@IdRes
		public static final int smallLabel = 3414;
		@IdRes
		public static final int small_btn = 3415;
		@IdRes
		public static final int smallicon = 3416;
		@IdRes
		public static final int smart = 3417;
		@IdRes
		public static final int snackbar_action = 3418;
		@IdRes
		public static final int snackbar_text = 3419;
		@IdRes
		public static final int software = 3420;
		@IdRes
		public static final int space = 3421;
		@IdRes
		public static final int space_around = 3422;
		@IdRes
		public static final int space_between = 3423;
		@IdRes
		public static final int space_evenly = 3424;
		@IdRes
		public static final int space_left = 3425;
		@IdRes
		public static final int space_navigation_bar = 3426;
		@IdRes
		public static final int space_right = 3427;
		@IdRes
		public static final int spacer = 3428;
		@IdRes
		public static final int special_effects_controller_view_tag = 3429;
		@IdRes
		public static final int speed_seekbar = 3430;
		@IdRes
		public static final int spline = 3431;
		@IdRes
		public static final int split_action_bar = 3432;
		@IdRes
		public static final int spread = 3433;
		@IdRes
		public static final int spread_inside = 3434;
		@IdRes
		public static final int square = 3435;
		@IdRes
		public static final int src_atop = 3436;
		@IdRes
		public static final int src_in = 3437;
		@IdRes
		public static final int src_over = 3438;
		@IdRes
		public static final int srf_layout = 3439;
		@IdRes
		public static final int srl_layout = 3440;
		@IdRes
		public static final int st_state_layout = 3441;
		@IdRes
		public static final int standard = 3442;
		/**
		 * start is a plain id number here. It is not a Gravity or layout-direction flag and must
		 * not be combined with those flags.
		 */
		@IdRes
		public static final int start = 3443;
		@IdRes
		public static final int startHorizontal = 3444;
		@IdRes
		public static final int startInside = 3445;
		@IdRes
		public static final int startVertical = 3446;
		@IdRes
		public static final int staticLayout = 3447;
		@IdRes
		public static final int staticPostLayout = 3448;
		@IdRes
		public static final int status_bar_latest_event_content = 3449;
		@IdRes
		public static final int statusbar_titlebar_wrapper_view = 3450;
		@IdRes
		public static final int statusbarutil_fake_status_bar_view = 3451;
		@IdRes
		public static final int statusbarutil_translucent_view = 3452;
		@IdRes
		public static final int stop = 3453;
		@IdRes
		public static final int stretch = 3454;
		@IdRes
		public static final int submenuarrow = 3455;
		@IdRes
		public static final int submit_area = 3456;
		@IdRes
		public static final int sv_content = 3457;
		@IdRes
		public static final int swipe = 3458;
		@IdRes
		public static final int swipe_refresh_layout = 3459;
		@IdRes
		public static final int tabMode = 3460;
		@IdRes
		public static final int tab_layout = 3461;
		@IdRes
		public static final int tag_accessibility_actions = 3462;
		@IdRes
		public static final int tag_accessibility_clickable_spans = 3463;
		@IdRes
		public static final int tag_accessibility_heading = 3464;
		@IdRes
		public static final int tag_accessibility_pane_title = 3465;
		@IdRes
		public static final int tag_card_id = 3466;
		@IdRes
		public static final int tag_card_name = 3467;
		@IdRes
		public static final int tag_instalment_total = 3468;
		@IdRes
		public static final int tag_on_apply_window_listener = 3469;
		@IdRes
		public static final int tag_on_receive_content_listener = 3470;
		@IdRes
		public static final int tag_on_receive_content_mime_types = 3471;
		@IdRes
		public static final int tag_pay_type = 3472;
		@IdRes
		public static final int tag_promotion_code = 3473;
		@IdRes
		public static final int tag_promotion_flag = 3474;
		@IdRes
		public static final int tag_promotion_type = 3475;
		@IdRes
		public static final int tag_screen_reader_focusable = 3476;
		@IdRes
		public static final int tag_state_description = 3477;
		@IdRes
		public static final int tag_transition_group = 3478;
		@IdRes
		public static final int tag_unhandled_key_event_manager = 3479;
		@IdRes
		public static final int tag_unhandled_key_listeners = 3480;
		@IdRes
		public static final int tag_window_insets_animation_callback = 3481;
		@IdRes
		public static final int tbl_title = 3482;
		@IdRes
		public static final int test_checkbox_android_button_tint = 3483;
		@IdRes
		public static final int test_checkbox_app_button_tint = 3484;
		@IdRes
		public static final int text = 3485;
		@IdRes
		public static final int text2 = 3486;
		@IdRes
		public static final int textPassword = 3487;
		@IdRes
		public static final int textSpacerNoButtons = 3488;
		@IdRes
		public static final int textSpacerNoTitle = 3489;
		@IdRes
		public static final int textVisiblePassword = 3490;
		@IdRes
		public static final int textWatcher = 3491;
		@IdRes
		public static final int textWebPassword = 3492;
		@IdRes
		public static final int text_input_end_icon = 3493;
		@IdRes
		public static final int text_input_password_toggle = 3494;
		@IdRes
		public static final int text_input_start_icon = 3495;
		@IdRes
		public static final int textinput_counter = 3496;
		@IdRes
		public static final int textinput_error = 3497;
		@IdRes
		public static final int textinput_helper_text = 3498;
		@IdRes
		public static final int textinput_placeholder = 3499;
		@IdRes
		public static final int textinput_prefix_text = 3500;
		@IdRes
		public static final int textinput_suffix_text = 3501;
		@IdRes
		public static final int third_app_dl_progress_text = 3502;
		@IdRes
		public static final int third_app_dl_progressbar = 3503;
		@IdRes
		public static final int third_app_warn_text = 3504;
		@IdRes
		public static final int thumbnail = 3505;
		@IdRes
		public static final int thumbnail_layout = 3506;
		@IdRes
		public static final int time = 3507;
		@IdRes
		public static final int timepicker = 3508;
		@IdRes
		public static final int tip_iv = 3509;
		@IdRes
		public static final int tip_tv = 3510;
		@IdRes
		public static final int tips_layout = 3511;
		@IdRes
		public static final int title = 3512;
		@IdRes
		public static final int titleDividerNoCustom = 3513;
		@IdRes
		public static final int title_bar = 3514;
		@IdRes
		public static final int title_bottom_line = 3515;
		@IdRes
		public static final int title_template = 3516;
		@IdRes
		public static final int title_tv = 3517;
		@IdRes
		public static final int title_view = 3518;
		@IdRes
		public static final int titlebar = 3519;
		@IdRes
		public static final int tl_scan_type = 3520;
		/**
		 * top is also only an id value, not a Gravity bit. OR-ing it into gravity flags would set
		 * unrelated bits.
		 */
		@IdRes
		public static final int top = 3521;
		@IdRes
		public static final int topPanel = 3522;
		@IdRes
		public static final int top_tip = 3523;
		@IdRes
		public static final int topbar = 3524;
		@IdRes
		public static final int touch_outside = 3525;
		@IdRes
		public static final int transition_current_scene = 3526;
		@IdRes
		public static final int transition_layout_save = 3527;
		@IdRes
		public static final int transition_position = 3528;
		@IdRes
		public static final int transition_scene_layoutid_cache = 3529;
		@IdRes
		public static final int transition_transform = 3530;
		@IdRes
		public static final int triangle = 3531;
		@IdRes
		public static final int tv = 3532;
		@IdRes
		public static final int tvTitle = 3533;
		@IdRes
		public static final int tv_action_left = 3534;
		@IdRes
		public static final int tv_action_right = 3535;
		@IdRes
		public static final int tv_album = 3536;
		@IdRes
		public static final int tv_all_check = 3537;
		@IdRes
		public static final int tv_amount_left = 3538;
		@IdRes
		public static final int tv_amount_right = 3539;
		@IdRes
		public static final int tv_bottom_1 = 3540;
		@IdRes
		public static final int tv_bottom_2 = 3541;
		@IdRes
		public static final int tv_cashier_refresh = 3542;
		@IdRes
		public static final int tv_channel = 3543;
		@IdRes
		public static final int tv_confirm = 3544;
		@IdRes
		public static final int tv_content = 3545;
		@IdRes
		public static final int tv_crop_cancel = 3546;
		@IdRes
		public static final int tv_crop_ok = 3547;
		@IdRes
		public static final int tv_day = 3548;
		@IdRes
		public static final int tv_day_unit = 3549;
		@IdRes
		public static final int tv_desc = 3550;
		@IdRes
		public static final int tv_dian_zong_desc = 3551;
		@IdRes
		public static final int tv_dian_zong_join = 3552;
		@IdRes
		public static final int tv_dian_zong_title = 3553;
		@IdRes
		public static final int tv_distance = 3554;
		@IdRes
		public static final int tv_duration = 3555;
		@IdRes
		public static final int tv_edit_title = 3556;
		@IdRes
		public static final int tv_empty_message = 3557;
		@IdRes
		public static final int tv_error_button = 3558;
		@IdRes
		public static final int tv_error_layout = 3559;
		@IdRes
		public static final int tv_error_message = 3560;
		@IdRes
		public static final int tv_feedback = 3561;
		@IdRes
		public static final int tv_flag = 3562;
		@IdRes
		public static final int tv_h5_title = 3563;
		@IdRes
		public static final int tv_hint = 3564;
		@IdRes
		public static final int tv_hour = 3565;
		@IdRes
		public static final int tv_hour_unit = 3566;
		@IdRes
		public static final int tv_item = 3567;
		@IdRes
		public static final int tv_label = 3568;
		@IdRes
		public static final int tv_left_action = 3569;
		@IdRes
		public static final int tv_load_dialog = 3570;
		@IdRes
		public static final int tv_max_time = 3571;
		@IdRes
		public static final int tv_message = 3572;
		@IdRes
		public static final int tv_minute = 3573;
		@IdRes
		public static final int tv_minute_unit = 3574;
		@IdRes
		public static final int tv_money = 3575;
		@IdRes
		public static final int tv_name = 3576;
		@IdRes
		public static final int tv_open_notify = 3577;
		@IdRes
		public static final int tv_order_cancel = 3578;
		@IdRes
		public static final int tv_order_code = 3579;
		@IdRes
		public static final int tv_order_discount = 3580;
		@IdRes
		public static final int tv_order_payment = 3581;
		@IdRes
		public static final int tv_price = 3582;
		@IdRes
		public static final int tv_price_label = 3583;
		@IdRes
		public static final int tv_price_left = 3584;
		@IdRes
		public static final int tv_price_old = 3585;
		@IdRes
		public static final int tv_price_old_left = 3586;
		@IdRes
		public static final int tv_price_old_right = 3587;
		@IdRes
		public static final int tv_price_right = 3588;
		@IdRes
		public static final int tv_product_title = 3589;
		@IdRes
		public static final int tv_progress_time = 3590;
		@IdRes
		public static final int tv_promotion_left = 3591;
		@IdRes
		public static final int tv_promotion_right = 3592;
		@IdRes
		public static final int tv_push_content_1 = 3593;
		@IdRes
		public static final int tv_push_content_2 = 3594;
		@IdRes
		public static final int tv_push_content_3 = 3595;
		@IdRes
		public static final int tv_read_count = 3596;
		@IdRes
		public static final int tv_recommend_desc = 3597;
		@IdRes
		public static final int tv_recommend_title = 3598;
		@IdRes
		public static final int tv_recomment_end = 3599;
		@IdRes
		public static final int tv_recomment_tip = 3600;
		@IdRes
		public static final int tv_refresh = 3601;
		@IdRes
		public static final int tv_regulate_audio = 3602;
		@IdRes
		public static final int tv_regulate_lighting = 3603;
		@IdRes
		public static final int tv_retry = 3604;
		@IdRes
		public static final int tv_scan_type_desc = 3605;
		@IdRes
		public static final int tv_second = 3606;
		@IdRes
		public static final int tv_second_unit = 3607;
		@IdRes
		public static final int tv_self_support = 3608;
		@IdRes
		public static final int tv_share = 3609;
		@IdRes
		public static final int tv_share_open_cancel = 3610;
		@IdRes
		public static final int tv_speed_max_progress = 3611;
		@IdRes
		public static final int tv_speed_progress = 3612;
		@IdRes
		public static final int tv_sub_title = 3613;
		@IdRes
		public static final int tv_text = 3614;
		@IdRes
		public static final int tv_time = 3615;
		@IdRes
		public static final int tv_tip = 3616;
		@IdRes
		public static final int tv_title = 3617;
		@IdRes
		public static final int tv_title_left = 3618;
		@IdRes
		public static final int tv_title_right = 3619;
		@IdRes
		public static final int tv_unread_num = 3620;
		@IdRes
		public static final int tv_unred_num = 3621;
		@IdRes
		public static final int tv_video_hint = 3622;
		@IdRes
		public static final int typeFaceTextView = 3623;
		@IdRes
		public static final int u_push_notification_banner_image = 3624;
		@IdRes
		public static final int u_push_notification_content = 3625;
		@IdRes
		public static final int u_push_notification_icon = 3626;
		@IdRes
		public static final int u_push_notification_title = 3627;
		@IdRes
		public static final int u_push_notification_top = 3628;
		@IdRes
		public static final int un_left_tv = 3629;
		@IdRes
		public static final int unchecked = 3630;
		@IdRes
		public static final int uniform = 3631;
		@IdRes
		public static final int unlabeled = 3632;
		@IdRes
		public static final int up = 3633;
		@IdRes
		public static final int upush_notification1 = 3634;
		@IdRes
		public static final int upush_notification2 = 3635;
		@IdRes
		public static final int useLogo = 3636;
		@IdRes
		public static final int utvBottomIconView = 3637;
		@IdRes
		public static final int utvLeftIconView = 3638;
		@IdRes
		public static final int utvRightIconView = 3639;
		@IdRes
		public static final int utvTopIconView = 3640;
		@IdRes
		public static final int v_line = 3641;
		@IdRes
		public static final int version_layout = 3642;
		@IdRes
		public static final int version_textview = 3643;
		@IdRes
		public static final int vertical = 3644;
		@IdRes
		public static final int video_view = 3645;
		@IdRes
		public static final int view_divider = 3646;
		@IdRes
		public static final int view_mask = 3647;
		@IdRes
		public static final int view_offset_helper = 3648;
		@IdRes
		public static final int view_pager = 3649;
		@IdRes
		public static final int view_status = 3650;
		@IdRes
		public static final int view_tree_lifecycle_owner = 3651;
		@IdRes
		public static final int view_tree_saved_state_registry_owner = 3652;
		@IdRes
		public static final int view_tree_view_model_store_owner = 3653;
		@IdRes
		public static final int viewpager = 3654;
		@IdRes
		public static final int visible = 3655;
		@IdRes
		public static final int visible_removing_fragment_view_tag = 3656;
		@IdRes
		public static final int vp = 3657;
		@IdRes
		public static final int vp_image = 3658;
		@IdRes
		public static final int walletNameTv = 3659;
		@IdRes
		public static final int walletTv = 3660;
		@IdRes
		public static final int web_view = 3661;
		@IdRes
		public static final int webview1 = 3662;
		@IdRes
		public static final int withText = 3663;
		@IdRes
		public static final int withinBounds = 3664;
		@IdRes
		public static final int wrap = 3665;
		/**
		 * wrap_content is an id equal to 3666. It is not the layout size constant WRAP_CONTENT,
		 * which is negative, so it must never be passed as a width or height.
		 */
		@IdRes
		public static final int wrap_content = 3666;
		/**
		 * wrap_reverse sits right after wrap_content because of name order. Its value follows only
		 * from that position and not from any relation to the name.
		 */
		@IdRes
		public static final int wrap_reverse = 3667;
		@IdRes
		public static final int wv_webview = 3668;
		@IdRes
		public static final int year = 3669;
		@IdRes
		public static final int yingfu = 3670;
		@IdRes
		public static final int yingfuNameTv = 3671;
		@IdRes
		public static final int yingfuTv = 3672;

		/**
		 * zhanwei is the last and highest id, 3673. The blank line above it does not start a new
		 * range, and the numbering still continues by one from yingfuTv at 3672.
		 */
		@IdRes
		public static final int zhanwei = 3673;
	}

	/**
	 * Drawable constants. They run without gaps from 2122 to 2191, for 70 values. This range ends
	 * well below the first id at 3392, so a drawable and an id can never compare equal.
	 */
	public static final class drawable {
		@DrawableRes
		public static final int abc_ab_share_pack_mtrl_alpha = 2122;
		@DrawableRes
		public static final int abc_action_bar_item_background_material = 2123;
		@DrawableRes
		public static final int abc_btn_borderless_material = 2124;
		@DrawableRes
		public static final int abc_btn_check_material = 2125;
		@DrawableRes
		public static final int abc_btn_check_material_anim = 2126;
		/**
		 * The numeric suffixes are part of the names and carry no order by themselves. The
		 * assigned values still follow plain name order, so _000 gets 2127 and _015 gets 2128.
		 */
		@DrawableRes
		public static final int abc_btn_check_to_on_mtrl_000 = 2127;
		@DrawableRes
		public static final int abc_btn_check_to_on_mtrl_015 = 2128;
		@DrawableRes
		public static final int abc_btn_colored_material = 2129;
		@DrawableRes
		public static final int abc_btn_default_mtrl_shape = 2130;
		@DrawableRes
		public static final int abc_btn_radio_material = 2131;
		@DrawableRes
		public static final int abc_btn_radio_material_anim = 2132;
		@DrawableRes
		public static final int abc_btn_radio_to_on_mtrl_000 = 2133;
		@DrawableRes
		public static final int abc_btn_radio_to_on_mtrl_015 = 2134;
		@DrawableRes
		public static final int abc_btn_rating_star_off_mtrl_alpha = 2135;
		@DrawableRes
		public static final int abc_btn_rating_star_on_mtrl_alpha = 2136;
		/**
		 * _00001 and _00012 sort as text, which here matches their numeric order and gives 2137
		 * and 2138. Names that differ only in digits are still separate constants with separate
		 * values.
		 */
		@DrawableRes
		public static final int abc_btn_switch_to_on_mtrl_00001 = 2137;
		@DrawableRes
		public static final int abc_btn_switch_to_on_mtrl_00012 = 2138;
		@DrawableRes
		public static final int abc_cab_background_internal_bg = 2139;
		@DrawableRes
		public static final int abc_cab_background_top_material = 2140;
		@DrawableRes
		public static final int abc_cab_background_top_mtrl_alpha = 2141;
		@DrawableRes
		public static final int abc_control_background_material = 2142;
		@DrawableRes
		public static final int abc_dialog_material_background = 2143;
		@DrawableRes
		public static final int abc_dialog_material_background_dark = 2144;
		@DrawableRes
		public static final int abc_dialog_material_background_light = 2145;
		@DrawableRes
		public static final int abc_edit_text_material = 2146;
		@DrawableRes
		public static final int abc_ic_ab_back_material = 2147;
		@DrawableRes
		public static final int abc_ic_ab_back_mtrl_am_alpha = 2148;
		@DrawableRes
		public static final int abc_ic_arrow_drop_right_black_24dp = 2149;
		@DrawableRes
		public static final int abc_ic_clear_material = 2150;
		@DrawableRes
		public static final int abc_ic_clear_mtrl_alpha = 2151;
		@DrawableRes
		public static final int abc_ic_commit_search_api_mtrl_alpha = 2152;
		@DrawableRes
		public static final int abc_ic_go_search_api_material = 2153;
		@DrawableRes
		public static final int abc_ic_go_search_api_mtrl_alpha = 2154;
		@DrawableRes
		public static final int abc_ic_menu_copy_mtrl_am_alpha = 2155;
		@DrawableRes
		public static final int abc_ic_menu_cut_mtrl_alpha = 2156;
		@DrawableRes
		public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2157;
		@DrawableRes
		public static final int abc_ic_menu_overflow_material = 2158;
		@DrawableRes
		public static final int abc_ic_menu_paste_mtrl_am_alpha = 2159;
		@DrawableRes
		public static final int abc_ic_menu_selectall_mtrl_alpha = 2160;
		@DrawableRes
		public static final int abc_ic_menu_share_mtrl_alpha = 2161;
		@DrawableRes
		public static final int abc_ic_search_api_material = 2162;
		@DrawableRes
		public static final int abc_ic_search_api_mtrl_alpha = 2163;
		@DrawableRes
		public static final int abc_ic_star_black_16dp = 2164;
		@DrawableRes
		public static final int abc_ic_star_black_36dp = 2165;
		@DrawableRes
		public static final int abc_ic_star_black_48dp = 2166;
		@DrawableRes
		public static final int abc_ic_star_half_black_16dp = 2167;
		@DrawableRes
		public static final int abc_ic_star_half_black_36dp = 2168;
		@DrawableRes
		public static final int abc_ic_star_half_black_48dp = 2169;
		@DrawableRes
		public static final int abc_ic_voice_search_api_material = 2170;
		@DrawableRes
		public static final int abc_ic_voice_search_api_mtrl_alpha = 2171;
		@DrawableRes
		public static final int abc_item_background_holo_dark = 2172;
		@DrawableRes
		public static final int abc_item_background_holo_light = 2173;
		@DrawableRes
		public static final int abc_list_divider_material = 2174;
		@DrawableRes
		public static final int abc_list_divider_mtrl_alpha = 2175;
		@DrawableRes
		public static final int abc_list_focused_holo = 2176;
		@DrawableRes
		public static final int abc_list_longpressed_holo = 2177;
		@DrawableRes
		public static final int abc_list_pressed_holo_dark = 2178;
		@DrawableRes
		public static final int abc_list_pressed_holo_light = 2179;
		@DrawableRes
		public static final int abc_list_selector_background_transition_holo_dark = 2180;
		@DrawableRes
		public static final int abc_list_selector_background_transition_holo_light = 2181;
		@DrawableRes
		public static final int abc_list_selector_disabled_holo_dark = 2182;
		@DrawableRes
		public static final int abc_list_selector_disabled_holo_light = 2183;
		@DrawableRes
		public static final int abc_list_selector_holo_dark = 2184;
		@DrawableRes
		public static final int abc_list_selector_holo_light = 2185;
		@DrawableRes
		public static final int abc_menu_hardkey_panel_mtrl_mult = 2186;
		@DrawableRes
		public static final int abc_popup_background_mtrl_mult = 2187;
		@DrawableRes
		public static final int abc_ratingbar_full_material = 2188;
		@DrawableRes
		public static final int abc_ratingbar_indicator_material = 2189;
		@DrawableRes
		public static final int abc_ratingbar_material = 2190;
		/**
		 * abc_ratingbar_small_material is the highest drawable value, 2191. Any check that a value
		 * is a drawable from this class must include 2191 and exclude 2192.
		 */
		@DrawableRes
		public static final int abc_ratingbar_small_material = 2191;
	}

}
