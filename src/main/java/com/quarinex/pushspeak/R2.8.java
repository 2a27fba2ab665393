package com.quarinex.pushspeak;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;

/**
 * Every field is a static final int set from a literal, so it is a compile-time constant. It can
 * therefore be used where Java needs a constant, such as annotation arguments and switch case
 * labels. The catch is that javac copies these values into each class that reads them. Changing a
 * number here has no effect on already-compiled users until they are rebuilt too.
 */
public final class R2 {
  /**
   * View id constants. The values run from 4478 to 4797 with no gaps, which is 320 entries. They
   * rise in the same order as the field names sort. Adding or removing a name in the middle would
   * shift every later value by one, and every class that inlined the old numbers would then be out
   * of step.
   */
  public static final class id {
    @IdRes
    public static final int smallLabel = 4478;

    @IdRes
    public static final int small_btn = 4479;

    @IdRes
    public static final int smallicon = 4480;

    @IdRes
    public static final int smart = 4481;

    @IdRes
    public static final int snackbar_action = 4482;

    @IdRes
    public static final int snackbar_text = 4483;

    @IdRes
    public static final int software = 4484;

    @IdRes
    public static final int sound_effect_pannel = 4485;

    @IdRes
    public static final int space = 4486;

    @IdRes
    public static final int space_around = 4487;

    @IdRes
    public static final int space_between = 4488;

    @IdRes
    public static final int space_evenly = 4489;

    @IdRes
    public static final int space_left = 4490;

    @IdRes
    public static final int space_navigation_bar = 4491;

    @IdRes
    public static final int space_right = 4492;

    @IdRes
    public static final int spacer = 4493;

    @IdRes
    public static final int special_effects_controller_view_tag = 4494;

    @IdRes
    public static final int speed_seekbar = 4495;

    @IdRes
    public static final int spline = 4496;

    @IdRes
    public static final int split_action_bar = 4497;

    @IdRes
    public static final int spread = 4498;

    @IdRes
    public static final int spread_inside = 4499;

    @IdRes
    public static final int square = 4500;

    @IdRes
    public static final int src_atop = 4501;

    @IdRes
    public static final int src_in = 4502;

    @IdRes
    public static final int src_over = 4503;

    @IdRes
    public static final int srf_layout = 4504;

    @IdRes
    public static final int srl_layout = 4505;

    @IdRes
    public static final int st_state_layout = 4506;

    @IdRes
    public static final int standard = 4507;

    /**
     * start, 4508, and top, 4597, are plain field names in this class. They are independent of any
     * framework constant with a similar name, and only the number here is what gets compiled in.
     */
    @IdRes
    public static final int start = 4508;

    @IdRes
    public static final int startHorizontal = 4509;

    @IdRes
    public static final int startInside = 4510;

    @IdRes
    public static final int startVertical = 4511;

    @IdRes
    public static final int staticLayout = 4512;

    @IdRes
    public static final int staticPostLayout = 4513;

    @IdRes
    public static final int status_bar_latest_event_content = 4514;

    @IdRes
    public static final int statusbar_titlebar_wrapper_view = 4515;

    @IdRes
    public static final int statusbarutil_fake_status_bar_view = 4516;

    @IdRes
    public static final int statusbarutil_translucent_view = 4517;

    @IdRes
    public static final int stop = 4518;

    @IdRes
    public static final int stretch = 4519;

    @IdRes
    public static final int submenuarrow = 4520;

    @IdRes
    public static final int submit_area = 4521;

    @IdRes
    public static final int surface_view = 4522;

    @IdRes
    public static final int sv_content = 4523;

    @IdRes
    public static final int swipe = 4524;

    @IdRes
    public static final int swipe_content = 4525;

    @IdRes
    public static final int swipe_left = 4526;

    @IdRes
    public static final int swipe_menu_recycler_view = 4527;

    @IdRes
    public static final int swipe_refresh_layout = 4528;

    @IdRes
    public static final int swipe_right = 4529;

    @IdRes
    public static final int switch_camera = 4530;

    @IdRes
    public static final int tabMode = 4531;

    @IdRes
    public static final int tab_layout = 4532;

    /**
     * The tag_ fields here, 4533 through 4545, hold values like any other id field. Being final
     * ints, they can serve as keys wherever an int id is accepted. Uniqueness within this class
     * keeps one key from colliding with another.
     */
    @IdRes
    public static final int tag_accessibility_actions = 4533;

    @IdRes
    public static final int tag_accessibility_clickable_spans = 4534;

    @IdRes
    public static final int tag_accessibility_heading = 4535;

    @IdRes
    public static final int tag_accessibility_pane_title = 4536;

    @IdRes
    public static final int tag_on_apply_window_listener = 4537;

    @IdRes
    public static final int tag_on_receive_content_listener = 4538;

    @IdRes
    public static final int tag_on_receive_content_mime_types = 4539;

    @IdRes
    public static final int tag_screen_reader_focusable = 4540;

    @IdRes
    public static final int tag_state_description = 4541;

    @IdRes
    public static final int tag_transition_group = 4542;

    @IdRes
    public static final int tag_unhandled_key_event_manager = 4543;

    @IdRes
    public static final int tag_unhandled_key_listeners = 4544;

    @IdRes
    public static final int tag_window_insets_animation_callback = 4545;

    @IdRes
    public static final int tbl_title = 4546;

    @IdRes
    public static final int tc_record_bgm_pannel = 4547;

    @IdRes
    public static final int test_checkbox_android_button_tint = 4548;

    @IdRes
    public static final int test_checkbox_app_button_tint = 4549;

    /**
     * text and text2 are separate names with separate values, 4550 and 4551. A lookup for one
     * never matches the other.
     */
    @IdRes
    public static final int text = 4550;

    @IdRes
    public static final int text2 = 4551;

    @IdRes
    public static final int textPassword = 4552;

    @IdRes
    public static final int textSpacerNoButtons = 4553;

    @IdRes
    public static final int textSpacerNoTitle = 4554;

    @IdRes
    public static final int textView_bgm_volume = 4555;

    @IdRes
    public static final int textVisiblePassword = 4556;

    @IdRes
    public static final int textWatcher = 4557;

    @IdRes
    public static final int textWebPassword = 4558;

    @IdRes
    public static final int text_input_end_icon = 4559;

    @IdRes
    public static final int text_input_password_toggle = 4560;

    @IdRes
    public static final int text_input_start_icon = 4561;

    @IdRes
    public static final int textinput_counter = 4562;

    @IdRes
    public static final int textinput_error = 4563;

    @IdRes
    public static final int textinput_helper_text = 4564;

    @IdRes
    public static final int textinput_placeholder = 4565;

    @IdRes
    public static final int textinput_prefix_text = 4566;

    @IdRes
    public static final int textinput_suffix_text = 4567;

    @IdRes
    public static final int texture_view = 4568;

    @IdRes
    public static final int third_app_dl_progress_text = 4569;

    @IdRes
    public static final int third_app_dl_progressbar = 4570;

    @IdRes
    public static final int third_app_warn_text = 4571;

    @IdRes
    public static final int thumbnail = 4572;

    @IdRes
    public static final int thumbnail_layout = 4573;

    @IdRes
    public static final int time = 4574;

    @IdRes
    public static final int time_tv_cancel = 4575;

    @IdRes
    public static final int time_tv_cancel_select = 4576;

    @IdRes
    public static final int time_tv_repeat = 4577;

    @IdRes
    public static final int time_tv_repeat_select = 4578;

    @IdRes
    public static final int time_tv_reverse = 4579;

    @IdRes
    public static final int time_tv_reverse_select = 4580;

    @IdRes
    public static final int time_tv_speed = 4581;

    @IdRes
    public static final int time_tv_speed_select = 4582;

    @IdRes
    public static final int timeline_view = 4583;

    @IdRes
    public static final int timepicker = 4584;

    @IdRes
    public static final int tips = 4585;

    @IdRes
    public static final int tips_layout = 4586;

    @IdRes
    public static final int title = 4587;

    @IdRes
    public static final int titleBar_layout = 4588;

    @IdRes
    public static final int titleDividerNoCustom = 4589;

    @IdRes
    public static final int title_bar = 4590;

    @IdRes
    public static final int title_bottom_line = 4591;

    @IdRes
    public static final int title_template = 4592;

    @IdRes
    public static final int title_tv = 4593;

    @IdRes
    public static final int title_view = 4594;

    @IdRes
    public static final int titlebar = 4595;

    @IdRes
    public static final int tl_scan_type = 4596;

    @IdRes
    public static final int top = 4597;

    @IdRes
    public static final int topPanel = 4598;

    @IdRes
    public static final int top_layout = 4599;

    @IdRes
    public static final int topbar = 4600;

    @IdRes
    public static final int touch_outside = 4601;

    @IdRes
    public static final int transition1 = 4602;

    @IdRes
    public static final int transition2 = 4603;

    @IdRes
    public static final int transition3 = 4604;

    @IdRes
    public static final int transition4 = 4605;

    @IdRes
    public static final int transition5 = 4606;

    @IdRes
    public static final int transition6 = 4607;

    @IdRes
    public static final int transition_current_scene = 4608;

    @IdRes
    public static final int transition_layout_save = 4609;

    @IdRes
    public static final int transition_position = 4610;

    @IdRes
    public static final int transition_scene_layoutid_cache = 4611;

    @IdRes
    public static final int transition_transform = 4612;

    @IdRes
    public static final int triangle = 4613;

    @IdRes
    public static final int triple_first = 4614;

    @IdRes
    public static final int triple_second = 4615;

    @IdRes
    public static final int triple_third = 4616;

    @IdRes
    public static final int tv = 4617;

    @IdRes
    public static final int tv4 = 4618;

    @IdRes
    public static final int tvSeekbarValue = 4619;

    @IdRes
    public static final int tvTitle = 4620;

    @IdRes
    public static final int tv_album = 4621;

    @IdRes
    public static final int tv_all_check = 4622;

    @IdRes
    public static final int tv_animated_paster = 4623;

    @IdRes
    public static final int tv_aspect = 4624;

    @IdRes
    public static final int tv_beauty = 4625;

    @IdRes
    public static final int tv_bgm = 4626;

    @IdRes
    public static final int tv_bgm_empty = 4627;

    @IdRes
    public static final int tv_bgm_start_time = 4628;

    @IdRes
    public static final int tv_bgm_volume = 4629;

    @IdRes
    public static final int tv_biterate_tip = 4630;

    @IdRes
    public static final int tv_bottom_1 = 4631;

    @IdRes
    public static final int tv_bottom_2 = 4632;

    @IdRes
    public static final int tv_cancel = 4633;

    @IdRes
    public static final int tv_channel = 4634;

    @IdRes
    public static final int tv_choose_duration = 4635;

    @IdRes
    public static final int tv_click = 4636;

    @IdRes
    public static final int tv_confirm = 4637;

    @IdRes
    public static final int tv_content = 4638;

    @IdRes
    public static final int tv_countdown = 4639;

    @IdRes
    public static final int tv_crop_cancel = 4640;

    @IdRes
    public static final int tv_crop_ok = 4641;

    @IdRes
    public static final int tv_current = 4642;

    @IdRes
    public static final int tv_day = 4643;

    @IdRes
    public static final int tv_day_unit = 4644;

    @IdRes
    public static final int tv_desc = 4645;

    @IdRes
    public static final int tv_distance = 4646;

    @IdRes
    public static final int tv_drag = 4647;

    @IdRes
    public static final int tv_duration = 4648;

    @IdRes
    public static final int tv_edit_title = 4649;

    @IdRes
    public static final int tv_empty_message = 4650;

    @IdRes
    public static final int tv_error_button = 4651;

    @IdRes
    public static final int tv_error_layout = 4652;

    @IdRes
    public static final int tv_error_message = 4653;

    @IdRes
    public static final int tv_feedback = 4654;

    @IdRes
    public static final int tv_filter = 4655;

    @IdRes
    public static final int tv_flag = 4656;

    @IdRes
    public static final int tv_fps_tip = 4657;

    @IdRes
    public static final int tv_gop_tip = 4658;

    @IdRes
    public static final int tv_gotoSet = 4659;

    @IdRes
    public static final int tv_green = 4660;

    @IdRes
    public static final int tv_green_none = 4661;

    @IdRes
    public static final int tv_h5_title = 4662;

    @IdRes
    public static final int tv_hint = 4663;

    @IdRes
    public static final int tv_hour = 4664;

    @IdRes
    public static final int tv_hour_unit = 4665;

    @IdRes
    public static final int tv_item = 4666;

    @IdRes
    public static final int tv_koubei = 4667;

    @IdRes
    public static final int tv_koubei_none = 4668;

    @IdRes
    public static final int tv_label = 4669;

    @IdRes
    public static final int tv_left_action = 4670;

    @IdRes
    public static final int tv_left_button = 4671;

    @IdRes
    public static final int tv_load_dialog = 4672;

    @IdRes
    public static final int tv_max_time = 4673;

    @IdRes
    public static final int tv_message = 4674;

    @IdRes
    public static final int tv_mic_volume = 4675;

    @IdRes
    public static final int tv_minute = 4676;

    @IdRes
    public static final int tv_minute_unit = 4677;

    @IdRes
    public static final int tv_money = 4678;

    @IdRes
    public static final int tv_motion = 4679;

    @IdRes
    public static final int tv_msg = 4680;

    @IdRes
    public static final int tv_music = 4681;

    @IdRes
    public static final int tv_name = 4682;

    @IdRes
    public static final int tv_number = 4683;

    @IdRes
    public static final int tv_open_notify = 4684;

    @IdRes
    public static final int tv_order_cancel = 4685;

    @IdRes
    public static final int tv_paster = 4686;

    @IdRes
    public static final int tv_phone = 4687;

    @IdRes
    public static final int tv_photo = 4688;

    @IdRes
    public static final int tv_progress = 4689;

    @IdRes
    public static final int tv_progress_time = 4690;

    @IdRes
    public static final int tv_push_content_1 = 4691;

    @IdRes
    public static final int tv_push_content_2 = 4692;

    @IdRes
    public static final int tv_push_content_3 = 4693;

    @IdRes
    public static final int tv_read_count = 4694;

    @IdRes
    public static final int tv_recommend_bitrate = 4695;

    @IdRes
    public static final int tv_recommend_fps = 4696;

    @IdRes
    public static final int tv_recommend_gop = 4697;

    @IdRes
    public static final int tv_recommend_resolution = 4698;

    @IdRes
    public static final int tv_refresh = 4699;

    @IdRes
    public static final int tv_regulate_audio = 4700;

    @IdRes
    public static final int tv_regulate_lighting = 4701;

    @IdRes
    public static final int tv_resolution_tip = 4702;

    @IdRes
    public static final int tv_retry = 4703;

    @IdRes
    public static final int tv_right = 4704;

    @IdRes
    public static final int tv_right_button = 4705;

    @IdRes
    public static final int tv_scan_type_desc = 4706;

    @IdRes
    public static final int tv_second = 4707;

    @IdRes
    public static final int tv_second_unit = 4708;

    @IdRes
    public static final int tv_select = 4709;

    @IdRes
    public static final int tv_self_support = 4710;

    @IdRes
    public static final int tv_share = 4711;

    @IdRes
    public static final int tv_share_open_cancel = 4712;

    @IdRes
    public static final int tv_sound_effect = 4713;

    @IdRes
    public static final int tv_speed = 4714;

    @IdRes
    public static final int tv_speed_max_progress = 4715;

    @IdRes
    public static final int tv_speed_progress = 4716;

    @IdRes
    public static final int tv_sub_title = 4717;

    @IdRes
    public static final int tv_subtitle = 4718;

    @IdRes
    public static final int tv_text = 4719;

    @IdRes
    public static final int tv_time = 4720;

    @IdRes
    public static final int tv_tip = 4721;

    @IdRes
    public static final int tv_title = 4722;

    @IdRes
    public static final int tv_title_right = 4723;

    @IdRes
    public static final int tv_touch = 4724;

    @IdRes
    public static final int tv_unread_num = 4725;

    @IdRes
    public static final int tv_unred_num = 4726;

    @IdRes
    public static final int tv_video_hint = 4727;

    /**
     * Mixed naming styles appear side by side, such as txCloudVideoView next to tx_music_name.
     * Order here follows plain string sorting of the field names, where upper-case letters sort
     * before lower-case ones and the underscore falls between them. That sorting decides each
     * name's position and therefore its number.
     */
    @IdRes
    public static final int txCloudVideoView = 4728;

    @IdRes
    public static final int tx_music_name = 4729;

    @IdRes
    public static final int txt_cancel = 4730;

    @IdRes
    public static final int txt_title = 4731;

    @IdRes
    public static final int typeFaceTextView = 4732;

    @IdRes
    public static final int u_push_notification_banner_image = 4733;

    @IdRes
    public static final int u_push_notification_content = 4734;

    @IdRes
    public static final int u_push_notification_icon = 4735;

    @IdRes
    public static final int u_push_notification_title = 4736;

    @IdRes
    public static final int u_push_notification_top = 4737;

    @IdRes
    public static final int unchecked = 4738;

    @IdRes
    public static final int uniform = 4739;

    @IdRes
    public static final int unlabeled = 4740;

    @IdRes
    public static final int up = 4741;

    @IdRes
    public static final int upush_notification1 = 4742;

    @IdRes
    public static final int upush_notification2 = 4743;

    @IdRes
    public static final int useLogo = 4744;

    @IdRes
    public static final int utvBottomIconView = 4745;

    @IdRes
    public static final int utvLeftIconView = 4746;

    @IdRes
    public static final int utvRightIconView = 4747;

    @IdRes
    public static final int utvTopIconView = 4748;

    @IdRes
    public static final int v_line = 4749;

    @IdRes
    public static final int version_layout = 4750;

    @IdRes
    public static final int version_textview = 4751;

    @IdRes
    public static final int vertical = 4752;

    @IdRes
    public static final int video_bottom_layout = 4753;

    @IdRes
    public static final int video_cut_layout = 4754;

    @IdRes
    public static final int video_cutter_layout = 4755;

    @IdRes
    public static final int video_edit = 4756;

    @IdRes
    public static final int video_edit_layout = 4757;

    @IdRes
    public static final int video_edit_view = 4758;

    @IdRes
    public static final int video_effect_layout = 4759;

    @IdRes
    public static final int video_pic_indicator = 4760;

    @IdRes
    public static final int video_pics_cover = 4761;

    @IdRes
    public static final int video_pics_layout = 4762;

    @IdRes
    public static final int video_play_layout = 4763;

    @IdRes
    public static final int video_progress_view = 4764;

    @IdRes
    public static final int video_record_layout = 4765;

    @IdRes
    public static final int video_settings_bar = 4766;

    @IdRes
    public static final int video_view = 4767;

    @IdRes
    public static final int view_mask = 4768;

    @IdRes
    public static final int view_offset_helper = 4769;

    @IdRes
    public static final int view_pager = 4770;

    @IdRes
    public static final int view_record_click_shot = 4771;

    @IdRes
    public static final int view_record_click_shot_bkg = 4772;

    @IdRes
    public static final int view_record_touch_shot = 4773;

    @IdRes
    public static final int view_record_touch_shot_bkg = 4774;

    @IdRes
    public static final int view_take_photo = 4775;

    @IdRes
    public static final int view_take_photo_bkg = 4776;

    @IdRes
    public static final int view_tree_lifecycle_owner = 4777;

    @IdRes
    public static final int view_tree_saved_state_registry_owner = 4778;

    @IdRes
    public static final int view_tree_view_model_store_owner = 4779;

    @IdRes
    public static final int viewpager = 4780;

    @IdRes
    public static final int visible = 4781;

    @IdRes
    public static final int visible_removing_fragment_view_tag = 4782;

    @IdRes
    public static final int vp = 4783;

    @IdRes
    public static final int vp_image = 4784;

    @IdRes
    public static final int web_view = 4785;

    @IdRes
    public static final int webrtc_link_button = 4786;

    @IdRes
    public static final int withText = 4787;

    @IdRes
    public static final int withinBounds = 4788;

    @IdRes
    public static final int word_et_content = 4789;

    @IdRes
    public static final int word_tv_cancel = 4790;

    @IdRes
    public static final int word_tv_done = 4791;

    @IdRes
    public static final int wrap = 4792;

    @IdRes
    public static final int wrap_content = 4793;

    @IdRes
    public static final int wrap_reverse = 4794;

    @IdRes
    public static final int wv_webview = 4795;

    @IdRes
    public static final int year = 4796;

    /**
     * This is the end of the id range, 4797. It equals 4478 plus 319, so the count of id fields
     * must stay at 320 for the sequence to remain unbroken.
     */
    @IdRes
    public static final int zhanwei = 4797;
  }

  public static final class drawable {
    @DrawableRes
    public static final int abc_ab_share_pack_mtrl_alpha = 2675;

    @DrawableRes
    public static final int abc_action_bar_item_background_material = 2676;

    @DrawableRes
    public static final int abc_btn_borderless_material = 2677;

    @DrawableRes
    public static final int abc_btn_check_material = 2678;

    @DrawableRes
    public static final int abc_btn_check_material_anim = 2679;

    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_000 = 2680;

    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_015 = 2681;

    @DrawableRes
    public static final int abc_btn_colored_material = 2682;

    @DrawableRes
    public static final int abc_btn_default_mtrl_shape = 2683;

    @DrawableRes
    public static final int abc_btn_radio_material = 2684;

    @DrawableRes
    public static final int abc_btn_radio_material_anim = 2685;

    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_000 = 2686;

    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_015 = 2687;

    @DrawableRes
    public static final int abc_btn_rating_star_off_mtrl_alpha = 2688;

    @DrawableRes
    public static final int abc_btn_rating_star_on_mtrl_alpha = 2689;

    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2690;

    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2691;

    @DrawableRes
    public static final int abc_cab_background_internal_bg = 2692;

    @DrawableRes
    public static final int abc_cab_background_top_material = 2693;

    @DrawableRes
    public static final int abc_cab_background_top_mtrl_alpha = 2694;

    @DrawableRes
    public static final int abc_control_background_material = 2695;

    @DrawableRes
    public static final int abc_dialog_material_background = 2696;

    @DrawableRes
    public static final int abc_dialog_material_background_dark = 2697;

    @DrawableRes
    public static final int abc_dialog_material_background_light = 2698;

    @DrawableRes
    public static final int abc_edit_text_material = 2699;

    @DrawableRes
    public static final int abc_ic_ab_back_material = 2700;

    @DrawableRes
    public static final int abc_ic_ab_back_mtrl_am_alpha = 2701;

    @DrawableRes
    public static final int abc_ic_arrow_drop_right_black_24dp = 2702;

    @DrawableRes
    public static final int abc_ic_clear_material = 2703;

    @DrawableRes
    public static final int abc_ic_clear_mtrl_alpha = 2704;

    @DrawableRes
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2705;

    @DrawableRes
    public static final int abc_ic_go_search_api_material = 2706;

    @DrawableRes
    public static final int abc_ic_go_search_api_mtrl_alpha = 2707;

    @DrawableRes
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2708;

    @DrawableRes
    public static final int abc_ic_menu_cut_mtrl_alpha = 2709;

    @DrawableRes
    public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2710;

    /**
     * This is the end of the drawable range, 2711, which equals 2675 plus 36. A new drawable entry
     * sorting after this name would take 2712. One sorting earlier would push this and every later
     * value up by one.
     */
    @DrawableRes
    public static final int abc_ic_menu_overflow_material = 2711;
  }
}
