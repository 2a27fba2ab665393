package com.daldenia.printer;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;

/**
 * Every field below is a static final int set from a literal, which makes it a constant variable.
 * javac copies the number into each class that reads it, so a changed value here only reaches
 * callers that are recompiled. Reading one of these fields also never triggers initialisation of
 * R2 or its nested classes. Because they are constant expressions, they can serve as switch case
 * labels and as annotation element values, which a field set at runtime could not.
 */
public final class R2 {

    /**
     * Values run from 2681 to 2718, 38 entries, using the same one-step, character-code ordering
     * as the ids below. This range does not overlap 4495..4812, so a drawable constant here never
     * equals an id constant here.
     */
    public static final class drawable {
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 2681;
        @DrawableRes
        public static final int abc_action_bar_item_background_material = 2682;
        @DrawableRes
        public static final int abc_btn_borderless_material = 2683;
        @DrawableRes
        public static final int abc_btn_check_material = 2684;
        @DrawableRes
        public static final int abc_btn_check_material_anim = 2685;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 2686;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 2687;
        @DrawableRes
        public static final int abc_btn_colored_material = 2688;
        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 2689;
        @DrawableRes
        public static final int abc_btn_radio_material = 2690;
        @DrawableRes
        public static final int abc_btn_radio_material_anim = 2691;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 2692;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 2693;
        @DrawableRes
        public static final int abc_btn_rating_star_off_mtrl_alpha = 2694;
        @DrawableRes
        public static final int abc_btn_rating_star_on_mtrl_alpha = 2695;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2696;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2697;
        @DrawableRes
        public static final int abc_cab_background_internal_bg = 2698;
        @DrawableRes
        public static final int abc_cab_background_top_material = 2699;
        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 2700;
        @DrawableRes
        public static final int abc_control_background_material = 2701;
        @DrawableRes
        public static final int abc_dialog_material_background = 2702;
        @DrawableRes
        public static final int abc_dialog_material_background_dark = 2703;
        @DrawableRes
        public static final int abc_dialog_material_background_light = 2704;
        @DrawableRes
        public static final int abc_edit_text_material = 2705;
        @DrawableRes
        public static final int abc_ic_ab_back_material = 2706;
        @DrawableRes
        public static final int abc_ic_ab_back_mtrl_am_alpha = 2707;
        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 2708;
        @DrawableRes
        public static final int abc_ic_clear_material = 2709;
        @DrawableRes
        public static final int abc_ic_clear_mtrl_alpha = 2710;
        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2711;
        @DrawableRes
        public static final int abc_ic_go_search_api_material = 2712;
        @DrawableRes
        public static final int abc_ic_go_search_api_mtrl_alpha = 2713;
        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2714;
        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 2715;
        @DrawableRes
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2716;
        @DrawableRes
        public static final int abc_ic_menu_overflow_material = 2717;
        /**
         * This is the last drawable entry, at 2718. A name sorting after it would take 2719, which
         * still stays clear of the ids range.
         */
        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2718;
    }

    /**
     * Values run from 4495 to 4812 with no gaps and no repeats, 318 entries, each one more than
     * the name before it. Names follow plain character-code order: digits and uppercase letters
     * sort before '_', which sorts before lowercase. For example tv is 4627, tv4 is 4628,
     * tvSeekbarValue is 4629, tvTitle is 4630 and tv_album is 4631. Inserting a name while keeping
     * this order means renumbering every entry after it. Two names must never share a value,
     * because a switch that uses both as case labels would not compile.
     */
    public static final class ids {
        @IdRes
        public static final int sound_effect_pannel = 4495;
        @IdRes
        public static final int space = 4496;
        @IdRes
        public static final int space_around = 4497;
        @IdRes
        public static final int space_between = 4498;
        @IdRes
        public static final int space_evenly = 4499;
        @IdRes
        public static final int space_left = 4500;
        @IdRes
        public static final int space_navigation_bar = 4501;
        @IdRes
        public static final int space_right = 4502;
        /**
         * spacer (4503) follows space_right (4502) because '_' sorts before 'r'. A new name such
         * as space_top would go between them and push spacer and every later entry up by one.
         */
        @IdRes
        public static final int spacer = 4503;
        @IdRes
        public static final int special_effects_controller_view_tag = 4504;
        @IdRes
        public static final int speed_seekbar = 4505;
        @IdRes
        public static final int spline = 4506;
        @IdRes
        public static final int split_action_bar = 4507;
        @IdRes
        public static final int spread = 4508;
        @IdRes
        public static final int spread_inside = 4509;
        @IdRes
        public static final int square = 4510;
        @IdRes
        public static final int src_atop = 4511;
        @IdRes
        public static final int src_in = 4512;
        @IdRes
        public static final int src_over = 4513;
        @IdRes
        public static final int srf_layout = 4514;
        @IdRes
        public static final int srl_layout = 4515;
        @IdRes
        public static final int st_state_layout = 4516;
        @IdRes
        public static final int standard = 4517;
        @IdRes
        public static final int start = 4518;
        @IdRes
        public static final int startHorizontal = 4519;
        @IdRes
        public static final int startInside = 4520;
        @IdRes
        public static final int startVertical = 4521;
        @IdRes
        public static final int staticLayout = 4522;
        @IdRes
        public static final int staticPostLayout = 4523;
        @IdRes
        public static final int status_bar_latest_event_content = 4524;
        @IdRes
        public static final int statusbar_titlebar_wrapper_view = 4525;
        @IdRes
        public static final int statusbarutil_fake_status_bar_view = 4526;
        @IdRes
        public static final int statusbarutil_translucent_view = 4527;
        @IdRes
        public static final int stop = 4528;
        @IdRes
        public static final int stretch = 4529;
        @IdRes
        public static final int submenuarrow = 4530;
        @IdRes
        public static final int submit_area = 4531;
        @IdRes
        public static final int surface_view = 4532;
        @IdRes
        public static final int sv_content = 4533;
        @IdRes
        public static final int swipe = 4534;
        @IdRes
        public static final int swipe_content = 4535;
        @IdRes
        public static final int swipe_left = 4536;
        @IdRes
        public static final int swipe_menu_recycler_view = 4537;
        @IdRes
        public static final int swipe_refresh_layout = 4538;
        @IdRes
        public static final int swipe_right = 4539;
        @IdRes
        public static final int switch_camera = 4540;
        /**
         * tabMode (4541) comes before tab_layout (4542) because 'M' sorts before '_'. Mixed-case
         * names follow raw character codes, not a case-insensitive order.
         */
        @IdRes
        public static final int tabMode = 4541;
        @IdRes
        public static final int tab_layout = 4542;
        @IdRes
        public static final int tag_accessibility_actions = 4543;
        @IdRes
        public static final int tag_accessibility_clickable_spans = 4544;
        @IdRes
        public static final int tag_accessibility_heading = 4545;
        @IdRes
        public static final int tag_accessibility_pane_title = 4546;
        @IdRes
        public static final int tag_on_apply_window_listener = 4547;
        @IdRes
        public static final int tag_on_receive_content_listener = 4548;
        @IdRes
        public static final int tag_on_receive_content_mime_types = 4549;
        @IdRes
        public static final int tag_screen_reader_focusable = 4550;
        @IdRes
        public static final int tag_state_description = 4551;
        @IdRes
        public static final int tag_transition_group = 4552;
        @IdRes
        public static final int tag_unhandled_key_event_manager = 4553;
        @IdRes
        public static final int tag_unhandled_key_listeners = 4554;
        @IdRes
        public static final int tag_window_insets_animation_callback = 4555;
        @IdRes
        public static final int tbl_title = 4556;
        @IdRes
        public static final int tc_record_bgm_pannel = 4557;
        @IdRes
        public static final int test_checkbox_android_button_tint = 4558;
        @IdRes
        public static final int test_checkbox_app_button_tint = 4559;
        @IdRes
        public static final int text = 4560;
        @IdRes
        public static final int text2 = 4561;
        @IdRes
        public static final int textPassword = 4562;
        @IdRes
        public static final int textSpacerNoButtons = 4563;
        @IdRes
        public static final int textSpacerNoTitle = 4564;
        @IdRes
        public static final int textView_bgm_volume = 4565;
        @IdRes
        public static final int textVisiblePassword = 4566;
        @IdRes
        public static final int textWatcher = 4567;
        @IdRes
        public static final int textWebPassword = 4568;
        @IdRes
        public static final int text_input_end_icon = 4569;
        @IdRes
        public static final int text_input_password_toggle = 4570;
        @IdRes
        public static final int text_input_start_icon = 4571;
        @IdRes
        public static final int textinput_counter = 4572;
        @IdRes
        public static final int textinput_error = 4573;
        @IdRes
        public static final int textinput_helper_text = 4574;
        @IdRes
        public static final int textinput_placeholder = 4575;
        @IdRes
        public static final int textinput_prefix_text = 4576;
        @IdRes
        public static final int textinput_suffix_text = 4577;
        @IdRes
        public static final int texture_view = 4578;
        @IdRes
        public static final int third_app_dl_progress_text = 4579;
        @IdRes
        public static final int third_app_dl_progressbar = 4580;
        @IdRes
        public static final int third_app_warn_text = 4581;
        @IdRes
        public static final int thumbnail = 4582;
        @IdRes
        public static final int thumbnail_layout = 4583;
        @IdRes
        public static final int time = 4584;
        @IdRes
        public static final int time_tv_cancel = 4585;
        @IdRes
        public static final int time_tv_cancel_select = 4586;
        @IdRes
        public static final int time_tv_repeat = 4587;
        @IdRes
        public static final int time_tv_repeat_select = 4588;
        @IdRes
        public static final int time_tv_reverse = 4589;
        @IdRes
        public static final int time_tv_reverse_select = 4590;
        @IdRes
        public static final int time_tv_speed = 4591;
        @IdRes
        public static final int time_tv_speed_select = 4592;
        @IdRes
        public static final int timeline_view = 4593;
        @IdRes
        public static final int timepicker = 4594;
        @IdRes
        public static final int tips = 4595;
        @IdRes
        public static final int tips_layout = 4596;
        @IdRes
        public static final int title = 4597;
        @IdRes
        public static final int titleBar_layout = 4598;
        @IdRes
        public static final int titleDividerNoCustom = 4599;
        @IdRes
        public static final int title_bar = 4600;
        @IdRes
        public static final int title_bottom_line = 4601;
        @IdRes
        public static final int title_template = 4602;
        @IdRes
        public static final int title_tv = 4603;
        @IdRes
        public static final int title_view = 4604;
        @IdRes
        public static final int titlebar = 4605;
        @IdRes
        public static final int tl_scan_type = 4606;
        @IdRes
        public static final int top = 4607;
        @IdRes
        public static final int topPanel = 4608;
        @IdRes
        public static final int top_layout = 4609;
        @IdRes
        public static final int topbar = 4610;
        @IdRes
        public static final int touch_outside = 4611;
        @IdRes
        public static final int transition1 = 4612;
        @IdRes
        public static final int transition2 = 4613;
        @IdRes
        public static final int transition3 = 4614;
        @IdRes
        public static final int transition4 = 4615;
        @IdRes
        public static final int transition5 = 4616;
        @IdRes
        public static final int transition6 = 4617;
        @IdRes
        public static final int transition_current_scene = 4618;
        @IdRes
        public static final int transition_layout_save = 4619;
        @IdRes
        public static final int transition_position = 4620;
        @IdRes
        public static final int transition_scene_layoutid_cache = 4621;
        @IdRes
        public static final int transition_transform = 4622;
        @IdRes
        public static final int triangle = 4623;
        @IdRes
        public static final int triple_first = 4624;
        @IdRes
        public static final int triple_second = 4625;
        @IdRes
        public static final int triple_third = 4626;
        @IdRes
        public static final int tv = 4627;
        @IdRes
        public static final int tv4 = 4628;
        @IdRes
        public static final int tvSeekbarValue = 4629;
        @IdRes
        public static final int tvTitle = 4630;
        @IdRes
        public static final int tv_album = 4631;
        @IdRes
        public static final int tv_all_check = 4632;
        @IdRes
        public static final int tv_animated_paster = 4633;
        @IdRes
        public static final int tv_aspect = 4634;
        @IdRes
        public static final int tv_beauty = 4635;
        @IdRes
        public static final int tv_bgm = 4636;
        @IdRes
        public static final int tv_bgm_empty = 4637;
        @IdRes
        public static final int tv_bgm_start_time = 4638;
        @IdRes
        public static final int tv_bgm_volume = 4639;
        @IdRes
        public static final int tv_biterate_tip = 4640;
        @IdRes
        public static final int tv_bottom_1 = 4641;
        @IdRes
        public static final int tv_bottom_2 = 4642;
        @IdRes
        public static final int tv_cancel = 4643;
        @IdRes
        public static final int tv_channel = 4644;
        @IdRes
        public static final int tv_choose_duration = 4645;
        @IdRes
        public static final int tv_click = 4646;
        @IdRes
        public static final int tv_confirm = 4647;
        @IdRes
        public static final int tv_content = 4648;
        @IdRes
        public static final int tv_countdown = 4649;
        @IdRes
        public static final int tv_crop_cancel = 4650;
        @IdRes
        public static final int tv_crop_ok = 4651;
        @IdRes
        public static final int tv_current = 4652;
        @IdRes
        public static final int tv_day = 4653;
        @IdRes
        public static final int tv_day_unit = 4654;
        @IdRes
        public static final int tv_desc = 4655;
        @IdRes
        public static final int tv_distance = 4656;
        @IdRes
        public static final int tv_drag = 4657;
        @IdRes
        public static final int tv_duration = 4658;
        @IdRes
        public static final int tv_edit_title = 4659;
        @IdRes
        public static final int tv_empty_message = 4660;
        @IdRes
        public static final int tv_error_button = 4661;
        @IdRes
        public static final int tv_error_layout = 4662;
        @IdRes
        public static final int tv_error_message = 4663;
        @IdRes
        public static final int tv_expect_time = 4664;
        @IdRes
        public static final int tv_feedback = 4665;
        @IdRes
        public static final int tv_filter = 4666;
        @IdRes
        public static final int tv_flag = 4667;
        @IdRes
        public static final int tv_fps_tip = 4668;
        @IdRes
        public static final int tv_goodsnum = 4669;
        @IdRes
        public static final int tv_gop_tip = 4670;
        @IdRes
        public static final int tv_gotoSet = 4671;
        @IdRes
        public static final int tv_green = 4672;
        @IdRes
        public static final int tv_green_none = 4673;
        @IdRes
        public static final int tv_h5_title = 4674;
        @IdRes
        public static final int tv_hint = 4675;
        @IdRes
        public static final int tv_hour = 4676;
        @IdRes
        public static final int tv_hour_unit = 4677;
        @IdRes
        public static final int tv_item = 4678;
        @IdRes
        public static final int tv_koubei = 4679;
        @IdRes
        public static final int tv_koubei_none = 4680;
        @IdRes
        public static final int tv_label = 4681;
        @IdRes
        public static final int tv_left_action = 4682;
        @IdRes
        public static final int tv_left_button = 4683;
        @IdRes
        public static final int tv_load_dialog = 4684;
        @IdRes
        public static final int tv_max_time = 4685;
        @IdRes
        public static final int tv_message = 4686;
        @IdRes
        public static final int tv_mic_volume = 4687;
        @IdRes
        public static final int tv_minute = 4688;
        @IdRes
        public static final int tv_minute_unit = 4689;
        @IdRes
        public static final int tv_money = 4690;
        @IdRes
        public static final int tv_motion = 4691;
        @IdRes
        public static final int tv_msg = 4692;
        @IdRes
        public static final int tv_music = 4693;
        @IdRes
        public static final int tv_name = 4694;
        @IdRes
        public static final int tv_number = 4695;
        @IdRes
        public static final int tv_open_notify = 4696;
        @IdRes
        public static final int tv_order_cancel = 4697;
        @IdRes
        public static final int tv_paster = 4698;
        @IdRes
        public static final int tv_phone = 4699;
        @IdRes
        public static final int tv_photo = 4700;
        @IdRes
        public static final int tv_progress = 4701;
        @IdRes
        public static final int tv_progress_time = 4702;
        @IdRes
        public static final int tv_push_content_1 = 4703;
        @IdRes
        public static final int tv_push_content_2 = 4704;
        @IdRes
        public static final int tv_push_content_3 = 4705;
        @IdRes
        public static final int tv_read_count = 4706;
        @IdRes
        public static final int tv_recommend_bitrate = 4707;
        @IdRes
        public static final int tv_recommend_fps = 4708;
        @IdRes
        public static final int tv_recommend_gop = 4709;
        @IdRes
        public static final int tv_recommend_resolution = 4710;
        @IdRes
        public static final int tv_refresh = 4711;
        @IdRes
        public static final int tv_regulate_audio = 4712;
        @IdRes
        public static final int tv_regulate_lighting = 4713;
        @IdRes
        public static final int tv_resolution_tip = 4714;
        @IdRes
        public static final int tv_retry = 4715;
        @IdRes
        public static final int tv_right = 4716;
        @IdRes
        public static final int tv_right_button = 4717;
        @IdRes
        public static final int tv_scan_type_desc = 4718;
        @IdRes
        public static final int tv_second = 4719;
        @IdRes
        public static final int tv_second_unit = 4720;
        @IdRes
        public static final int tv_select = 4721;
        @IdRes
        public static final int tv_self_support = 4722;
        @IdRes
        public static final int tv_serial = 4723;
        @IdRes
        public static final int tv_share = 4724;
        @IdRes
        public static final int tv_share_open_cancel = 4725;
        @IdRes
        public static final int tv_sound_effect = 4726;
        @IdRes
        public static final int tv_source = 4727;
        @IdRes
        public static final int tv_speed = 4728;
        @IdRes
        public static final int tv_speed_max_progress = 4729;
        @IdRes
        public static final int tv_speed_progress = 4730;
        @IdRes
        public static final int tv_status = 4731;
        /**
         * tv_sub_title (4732) and tv_subtitle (4733) are separate constants with separate values,
         * not aliases. Code reading one never gets the other's number.
         */
        @IdRes
        public static final int tv_sub_title = 4732;
        @IdRes
        public static final int tv_subtitle = 4733;
        @IdRes
        public static final int tv_text = 4734;
        @IdRes
        public static final int tv_time = 4735;
        @IdRes
        public static final int tv_tip = 4736;
        @IdRes
        public static final int tv_title = 4737;
        @IdRes
        public static final int tv_title_right = 4738;
        @IdRes
        public static final int tv_touch = 4739;
        @IdRes
        public static final int tv_unread_num = 4740;
        /**
         * tv_unred_num (4741) and tv_unread_num (4740) are separate constants with separate
         * values, not aliases. Code reading one never gets the other's number.
         */
        @IdRes
        public static final int tv_unred_num = 4741;
        @IdRes
        public static final int tv_video_hint = 4742;
        @IdRes
        public static final int txCloudVideoView = 4743;
        @IdRes
        public static final int tx_music_name = 4744;
        @IdRes
        public static final int txt_cancel = 4745;
        @IdRes
        public static final int txt_title = 4746;
        @IdRes
        public static final int typeFaceTextView = 4747;
        @IdRes
        public static final int u_push_notification_banner_image = 4748;
        @IdRes
        public static final int u_push_notification_content = 4749;
        @IdRes
        public static final int u_push_notification_icon = 4750;
        @IdRes
        public static final int u_push_notification_title = 4751;
        @IdRes
        public static final int u_push_notification_top = 4752;
        @IdRes
        public static final int unchecked = 4753;
        @IdRes
        public static final int uniform = 4754;
        @IdRes
        public static final int unlabeled = 4755;
        @IdRes
        public static final int up = 4756;
        @IdRes
        public static final int upush_notification1 = 4757;
        @IdRes
        public static final int upush_notification2 = 4758;
        @IdRes
        public static final int useLogo = 4759;
        @IdRes
        public static final int utvBottomIconView = 4760;
        @IdRes
        public static final int utvLeftIconView = 4761;
        @IdRes
        public static final int utvRightIconView = 4762;
        @IdRes
        public static final int utvTopIconView = 4763;
        @IdRes
        public static final int v_line = 4764;
        @IdRes
        public static final int version_layout = 4765;
        @IdRes
        public static final int version_textview = 4766;
        @IdRes
        public static final int vertical = 4767;
        @IdRes
        public static final int video_bottom_layout = 4768;
        @IdRes
        public static final int video_cut_layout = 4769;
        @IdRes
        public static final int video_cutter_layout = 4770;
        @IdRes
        public static final int video_edit = 4771;
        @IdRes
        public static final int video_edit_layout = 4772;
        @IdRes
        public static final int video_edit_view = 4773;
        @IdRes
        public static final int video_effect_layout = 4774;
        @IdRes
        public static final int video_pic_indicator = 4775;
        @IdRes
        public static final int video_pics_cover = 4776;
        @IdRes
        public static final int video_pics_layout = 4777;
        @IdRes
        public static final int video_play_layout = 4778;
        @IdRes
        public static final int video_progress_view = 4779;
        @IdRes
        public static final int video_record_layout = 4780;
        @IdRes
        public static final int video_settings_bar = 4781;
        @IdRes
        public static final int video_view = 4782;
        @IdRes
        public static final int view_mask = 4783;
        @IdRes
        public static final int view_offset_helper = 4784;
        @IdRes
        public static final int view_pager = 4785;
        @IdRes
        public static final int view_record_click_shot = 4786;
        @IdRes
        public static final int view_record_click_shot_bkg = 4787;
        @IdRes
        public static final int view_record_touch_shot = 4788;
        @IdRes
        public static final int view_record_touch_shot_bkg = 4789;
        @IdRes
        public static final int view_take_photo = 4790;
        @IdRes
        public static final int view_take_photo_bkg = 4791;
        @IdRes
        public static final int view_tree_lifecycle_owner = 4792;
        @IdRes
        public static final int view_tree_saved_state_registry_owner = 4793;
        @IdRes
        public static final int view_tree_view_model_store_owner = 4794;
        @IdRes
        public static final int viewpager = 4795;
        @IdRes
        public static final int visible = 4796;
        @IdRes
        public static final int visible_removing_fragment_view_tag = 4797;
        @IdRes
        public static final int vp = 4798;
        @IdRes
        public static final int vp_image = 4799;
        @IdRes
        public static final int web_view = 4800;
        @IdRes
        public static final int webrtc_link_button = 4801;
        @IdRes
        public static final int withText = 4802;
        @IdRes
        public static final int withinBounds = 4803;
        @IdRes
        public static final int word_et_content = 4804;
        @IdRes
        public static final int word_tv_cancel = 4805;
        @IdRes
        public static final int word_tv_done = 4806;
        @IdRes
        public static final int wrap = 4807;
        @IdRes
        public static final int wrap_content = 4808;
        @IdRes
        public static final int wrap_reverse = 4809;
        @IdRes
        public static final int wv_webview = 4810;
        @IdRes
        public static final int year = 4811;
        /**
         * This is the last id entry, at 4812. A name sorting after it would take 4813.
         */
        @IdRes
        public static final int zhanwei = 4812;
    }
}
