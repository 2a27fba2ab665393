package com.quarinex.pushspeak;

import androidx.annotation.IdRes;

/**
 * Resource ids as compile-time constants, usable where constant values are required.
 */
public final class R2 {

  /**
   * Every field below is a static final int with a literal initializer, so javac copies the value
   * into each class that reads it. Code compiled against an earlier value keeps that number until
   * it is rebuilt. All values are distinct, so any of them can share one switch; a duplicate case
   * label would be a compile error.
   */
  public static final class id {

    @IdRes
    public static final int btn_split = 3716;

    @IdRes
    public static final int btn_use = 3717;

    @IdRes
    public static final int btn_voicechange = 3718;

    @IdRes
    public static final int btn_voicechanger_1 = 3719;

    /**
     * Names sort as strings, character by character, so btn_voicechanger_10 (3720) and _11 (3721)
     * come before _2 (3722), not after _9.
     */
    @IdRes
    public static final int btn_voicechanger_10 = 3720;

    @IdRes
    public static final int btn_voicechanger_11 = 3721;

    @IdRes
    public static final int btn_voicechanger_2 = 3722;

    @IdRes
    public static final int btn_voicechanger_3 = 3723;

    @IdRes
    public static final int btn_voicechanger_4 = 3724;

    /**
     * No btn_voicechanger_5 is declared. _6 takes 3725 directly after _4 at 3724, so the values
     * stay contiguous while the name suffixes skip.
     */
    @IdRes
    public static final int btn_voicechanger_6 = 3725;

    @IdRes
    public static final int btn_voicechanger_7 = 3726;

    @IdRes
    public static final int btn_voicechanger_8 = 3727;

    @IdRes
    public static final int btn_voicechanger_9 = 3728;

    @IdRes
    public static final int btn_voicechanger_default = 3729;

    @IdRes
    public static final int btn_volume = 3730;

    @IdRes
    public static final int btn_win_shadow = 3731;

    @IdRes
    public static final int bubble_color_view = 3732;

    @IdRes
    public static final int bubble_container = 3733;

    @IdRes
    public static final int bubble_cv_color = 3734;

    @IdRes
    public static final int bubble_iv_bubble = 3735;

    @IdRes
    public static final int bubble_iv_color = 3736;

    @IdRes
    public static final int bubble_iv_img = 3737;

    @IdRes
    public static final int bubble_ll_color = 3738;

    @IdRes
    public static final int bubble_rv_list = 3739;

    @IdRes
    public static final int bubble_rv_style = 3740;

    @IdRes
    public static final int bubble_setting_view = 3741;

    @IdRes
    public static final int button = 3742;

    @IdRes
    public static final int buttonPanel = 3743;

    /**
     * cacel_btn (3744) and cancel_btn (3748) are different ids, four apart because "cac" sorts
     * before "can". Neither one matches a view tagged with the other.
     */
    @IdRes
    public static final int cacel_btn = 3744;

    @IdRes
    public static final int cancel = 3745;

    @IdRes
    public static final int cancel_action = 3746;

    @IdRes
    public static final int cancel_bg = 3747;

    @IdRes
    public static final int cancel_btn = 3748;

    @IdRes
    public static final int cancel_button = 3749;

    @IdRes
    public static final int cancel_imageview = 3750;

    @IdRes
    public static final int capture_container = 3751;

    @IdRes
    public static final int capture_crop_view = 3752;

    @IdRes
    public static final int capture_mask_bottom = 3753;

    @IdRes
    public static final int capture_mask_left = 3754;

    @IdRes
    public static final int capture_mask_right = 3755;

    @IdRes
    public static final int capture_mask_top = 3756;

    @IdRes
    public static final int capture_preview = 3757;

    @IdRes
    public static final int capture_scan_line = 3758;

    @IdRes
    public static final int cb_edit = 3759;

    @IdRes
    public static final int cb_touch_focus = 3760;

    /**
     * center (3761) precedes centerBottom (3762) because a name that is a prefix of another sorts
     * first. The same holds for chip and chip1, iv and iv_aspect, and layout and layout1.
     */
    @IdRes
    public static final int center = 3761;

    @IdRes
    public static final int centerBottom = 3762;

    @IdRes
    public static final int centerBottomCrop = 3763;

    @IdRes
    public static final int centerCrop = 3764;

    @IdRes
    public static final int centerInside = 3765;

    @IdRes
    public static final int centerTop = 3766;

    @IdRes
    public static final int centerTopCrop = 3767;

    /**
     * The sort is by character code, and capital letters code lower than '_'. So the camelCase
     * center names (3762 to 3767) all come before center_crop (3768), and centerCrop (3764) and
     * center_crop are two separate ids.
     */
    @IdRes
    public static final int center_crop = 3768;

    @IdRes
    public static final int center_inside = 3769;

    @IdRes
    public static final int chain = 3770;

    @IdRes
    public static final int change_scan_tv = 3771;

    @IdRes
    public static final int change_tv = 3772;

    @IdRes
    public static final int checkbox = 3773;

    @IdRes
    public static final int checked = 3774;

    @IdRes
    public static final int chip = 3775;

    @IdRes
    public static final int chip1 = 3776;

    @IdRes
    public static final int chip2 = 3777;

    @IdRes
    public static final int chip3 = 3778;

    @IdRes
    public static final int chip_group = 3779;

    @IdRes
    public static final int choose_list_layout = 3780;

    @IdRes
    public static final int choose_pick_layout = 3781;

    @IdRes
    public static final int chose_progress_bar = 3782;

    @IdRes
    public static final int chose_rl_empty = 3783;

    @IdRes
    public static final int chose_rl_loading_music = 3784;

    @IdRes
    public static final int chose_rv_music = 3785;

    @IdRes
    public static final int chronometer = 3786;

    @IdRes
    public static final int cl_qr_and_mini_ll = 3787;

    @IdRes
    public static final int cl_speed = 3788;

    @IdRes
    public static final int clean_iv = 3789;

    @IdRes
    public static final int clear_text = 3790;

    @IdRes
    public static final int clipImageLayout = 3791;

    @IdRes
    public static final int close = 3792;

    @IdRes
    public static final int cms04_bottom_line = 3793;

    @IdRes
    public static final int cms04_icon = 3794;

    @IdRes
    public static final int cms04_line = 3795;

    @IdRes
    public static final int cms04_upmarquee = 3796;

    @IdRes
    public static final int cms05_arrow = 3797;

    @IdRes
    public static final int cms05_icon = 3798;

    @IdRes
    public static final int cms05_layout = 3799;

    @IdRes
    public static final int cms05_more = 3800;

    @IdRes
    public static final int cms05_name = 3801;

    @IdRes
    public static final int cms05_titleicon = 3802;

    /**
     * cms4View20001 (3803) sorts after every cms04_ and cms05_ name because '0' codes lower than
     * '4'.
     */
    @IdRes
    public static final int cms4View20001 = 3803;

    @IdRes
    public static final int collapseActionView = 3804;

    @IdRes
    public static final int color = 3805;

    @IdRes
    public static final int column = 3806;

    @IdRes
    public static final int column_reverse = 3807;

    @IdRes
    public static final int confirm_button = 3808;

    @IdRes
    public static final int confirm_et_content = 3809;

    @IdRes
    public static final int confirm_tv_cancel = 3810;

    @IdRes
    public static final int confirm_tv_done = 3811;

    @IdRes
    public static final int confirm_tv_title = 3812;

    @IdRes
    public static final int container = 3813;

    @IdRes
    public static final int content = 3814;

    @IdRes
    public static final int contentPanel = 3815;

    @IdRes
    public static final int content_container = 3816;

    @IdRes
    public static final int content_layout = 3817;

    @IdRes
    public static final int content_textview = 3818;

    @IdRes
    public static final int content_view = 3819;

    @IdRes
    public static final int coordinator = 3820;

    @IdRes
    public static final int corner = 3821;

    @IdRes
    public static final int cos = 3822;

    @IdRes
    public static final int count = 3823;

    @IdRes
    public static final int countdown_timer_view = 3824;

    @IdRes
    public static final int cover = 3825;

    @IdRes
    public static final int create_time = 3826;

    @IdRes
    public static final int cropImageView = 3827;

    @IdRes
    public static final int crop_image_menu_crop = 3828;

    @IdRes
    public static final int crop_image_menu_flip = 3829;

    @IdRes
    public static final int crop_image_menu_flip_horizontally = 3830;

    @IdRes
    public static final int crop_image_menu_flip_vertically = 3831;

    @IdRes
    public static final int crop_image_menu_rotate_left = 3832;

    @IdRes
    public static final int crop_image_menu_rotate_right = 3833;

    @IdRes
    public static final int custom = 3834;

    @IdRes
    public static final int customPanel = 3835;

    @IdRes
    public static final int cut = 3836;

    @IdRes
    public static final int dataBinding = 3837;

    @IdRes
    public static final int date_picker_actions = 3838;

    @IdRes
    public static final int datumAuto = 3839;

    @IdRes
    public static final int datumHeight = 3840;

    @IdRes
    public static final int datumWidth = 3841;

    @IdRes
    public static final int day = 3842;

    @IdRes
    public static final int decelerate = 3843;

    @IdRes
    public static final int decelerateAndComplete = 3844;

    @IdRes
    public static final int decode = 3845;

    @IdRes
    public static final int decode_failed = 3846;

    @IdRes
    public static final int decode_succeeded = 3847;

    @IdRes
    public static final int decor_content_parent = 3848;

    @IdRes
    public static final int default_activity_button = 3849;

    @IdRes
    public static final int deltaRelative = 3850;

    @IdRes
    public static final int design_bottom_sheet = 3851;

    @IdRes
    public static final int design_menu_item_action_area = 3852;

    @IdRes
    public static final int design_menu_item_action_area_stub = 3853;

    @IdRes
    public static final int design_menu_item_text = 3854;

    @IdRes
    public static final int design_navigation_view = 3855;

    @IdRes
    public static final int dialog_button = 3856;

    @IdRes
    public static final int dialog_content = 3857;

    @IdRes
    public static final int dialog_menu_top_line = 3858;

    @IdRes
    public static final int disableHome = 3859;

    @IdRes
    public static final int divider = 3860;

    @IdRes
    public static final int download_info_progress = 3861;

    @IdRes
    public static final int dragDown = 3862;

    @IdRes
    public static final int dragEnd = 3863;

    @IdRes
    public static final int dragLeft = 3864;

    @IdRes
    public static final int dragRight = 3865;

    @IdRes
    public static final int dragStart = 3866;

    @IdRes
    public static final int dragUp = 3867;

    @IdRes
    public static final int dropdown_menu = 3868;

    @IdRes
    public static final int easeIn = 3869;

    @IdRes
    public static final int easeInOut = 3870;

    @IdRes
    public static final int easeOut = 3871;

    @IdRes
    public static final int edit_fl = 3872;

    @IdRes
    public static final int edit_query = 3873;

    @IdRes
    public static final int edit_scrollview = 3874;

    @IdRes
    public static final int edt_search = 3875;

    @IdRes
    public static final int empty_net_view = 3876;

    @IdRes
    public static final int empty_view = 3877;

    @IdRes
    public static final int end = 3878;

    @IdRes
    public static final int endInside = 3879;

    @IdRes
    public static final int end_padder = 3880;

    @IdRes
    public static final int error_layout = 3881;

    /**
     * etAmount (3882) comes before et_biterate (3883) since 'A' codes lower than '_'.
     */
    @IdRes
    public static final int etAmount = 3882;

    @IdRes
    public static final int et_biterate = 3883;

    @IdRes
    public static final int et_content = 3884;

    @IdRes
    public static final int et_fps = 3885;

    @IdRes
    public static final int et_gop = 3886;

    @IdRes
    public static final int exo_artwork = 3887;

    @IdRes
    public static final int exo_content_frame = 3888;

    @IdRes
    public static final int exo_controller_placeholder = 3889;

    @IdRes
    public static final int exo_duration = 3890;

    @IdRes
    public static final int exo_ffwd = 3891;

    @IdRes
    public static final int exo_next = 3892;

    @IdRes
    public static final int exo_overlay = 3893;

    @IdRes
    public static final int exo_pause = 3894;

    @IdRes
    public static final int exo_play = 3895;

    @IdRes
    public static final int exo_position = 3896;

    @IdRes
    public static final int exo_prev = 3897;

    @IdRes
    public static final int exo_progress = 3898;

    @IdRes
    public static final int exo_rew = 3899;

    @IdRes
    public static final int exo_shutter = 3900;

    @IdRes
    public static final int exo_subtitles = 3901;

    @IdRes
    public static final int expand_activities_button = 3902;

    @IdRes
    public static final int expanded_menu = 3903;

    @IdRes
    public static final int fade = 3904;

    @IdRes
    public static final int fake_view = 3905;

    @IdRes
    public static final int fastadapter_item = 3906;

    @IdRes
    public static final int fastadapter_item_adapter = 3907;

    @IdRes
    public static final int fastadapter_item_position = 3908;

    @IdRes
    public static final int fill = 3909;

    @IdRes
    public static final int filled = 3910;

    @IdRes
    public static final int filter_image = 3911;

    @IdRes
    public static final int filter_image_tint = 3912;

    @IdRes
    public static final int filter_tv_name = 3913;

    @IdRes
    public static final int finish = 3914;

    @IdRes
    public static final int finish_video = 3915;

    @IdRes
    public static final int fit = 3916;

    /**
     * fitCenter through fitXY (3917 to 3920) are distinct from fit_center through fit_xy (3921 to
     * 3924). Each pair is two ids, and the two spellings are not interchangeable.
     */
    @IdRes
    public static final int fitCenter = 3917;

    @IdRes
    public static final int fitEnd = 3918;

    @IdRes
    public static final int fitStart = 3919;

    @IdRes
    public static final int fitXY = 3920;

    @IdRes
    public static final int fit_center = 3921;

    @IdRes
    public static final int fit_end = 3922;

    @IdRes
    public static final int fit_start = 3923;

    @IdRes
    public static final int fit_xy = 3924;

    @IdRes
    public static final int fixed = 3925;

    @IdRes
    public static final int fixed_height = 3926;

    @IdRes
    public static final int fixed_width = 3927;

    @IdRes
    public static final int fl_container = 3928;

    @IdRes
    public static final int fl_faile = 3929;

    @IdRes
    public static final int fl_layout = 3930;

    @IdRes
    public static final int fl_list_empty = 3931;

    @IdRes
    public static final int fl_loading_layout = 3932;

    @IdRes
    public static final int fl_tab_container = 3933;

    @IdRes
    public static final int fl_title = 3934;

    @IdRes
    public static final int fl_title_layout = 3935;

    @IdRes
    public static final int flex_end = 3936;

    @IdRes
    public static final int flex_start = 3937;

    @IdRes
    public static final int flip = 3938;

    @IdRes
    public static final int float_close = 3939;

    @IdRes
    public static final int float_layout = 3940;

    @IdRes
    public static final int float_point = 3941;

    @IdRes
    public static final int floating = 3942;

    @IdRes
    public static final int folder = 3943;

    @IdRes
    public static final int folderName = 3944;

    @IdRes
    public static final int folderSelected = 3945;

    @IdRes
    public static final int folderWraper = 3946;

    @IdRes
    public static final int forever = 3947;

    @IdRes
    public static final int fragment_container_view_tag = 3948;

    @IdRes
    public static final int fragment_layout = 3949;

    @IdRes
    public static final int frame = 3950;

    @IdRes
    public static final int frame_layout = 3951;

    @IdRes
    public static final int frmQueue = 3952;

    @IdRes
    public static final int ghost_view = 3953;

    @IdRes
    public static final int ghost_view_holder = 3954;

    @IdRes
    public static final int glide_custom_view_target_tag = 3955;

    @IdRes
    public static final int gone = 3956;

    @IdRes
    public static final int gradient_slide = 3957;

    @IdRes
    public static final int gridGallery = 3958;

    @IdRes
    public static final int group_divider = 3959;

    @IdRes
    public static final int hardware = 3960;

    @IdRes
    public static final int highLevel = 3961;

    @IdRes
    public static final int hms_message_text = 3962;

    @IdRes
    public static final int hms_progress_bar = 3963;

    @IdRes
    public static final int hms_progress_text = 3964;

    @IdRes
    public static final int home = 3965;

    @IdRes
    public static final int homeAsUp = 3966;

    @IdRes
    public static final int honorRequest = 3967;

    @IdRes
    public static final int horizontal = 3968;

    @IdRes
    public static final int horizontalPickerViewFirst = 3969;

    @IdRes
    public static final int horizontalPickerViewSecond = 3970;

    @IdRes
    public static final int horizontal_line = 3971;

    @IdRes
    public static final int host_name = 3972;

    @IdRes
    public static final int hour = 3973;

    @IdRes
    public static final int ic_cover = 3974;

    @IdRes
    public static final int icon = 3975;

    @IdRes
    public static final int icon_group = 3976;

    @IdRes
    public static final int ifRoom = 3977;

    @IdRes
    public static final int ignore = 3978;

    @IdRes
    public static final int ignoreRequest = 3979;

    @IdRes
    public static final int image = 3980;

    @IdRes
    public static final int imageView = 3981;

    @IdRes
    public static final int image_snapshot_view = 3982;

    @IdRes
    public static final int img = 3983;

    @IdRes
    public static final int img_arrow = 3984;

    @IdRes
    public static final int img_back = 3985;

    @IdRes
    public static final int img_bottom_icon_1 = 3986;

    @IdRes
    public static final int img_bottom_icon_2 = 3987;

    @IdRes
    public static final int img_camera_mask = 3988;

    @IdRes
    public static final int img_channel_icon = 3989;

    @IdRes
    public static final int img_check = 3990;

    @IdRes
    public static final int img_checked = 3991;

    @IdRes
    public static final int img_close = 3992;

    @IdRes
    public static final int img_content = 3993;

    @IdRes
    public static final int img_disable = 3994;

    @IdRes
    public static final int img_error_layout = 3995;

    @IdRes
    public static final int img_icon = 3996;

    @IdRes
    public static final int img_left = 3997;

    @IdRes
    public static final int img_mask = 3998;

    @IdRes
    public static final int img_right = 3999;

    @IdRes
    public static final int img_right_icon = 4000;

    @IdRes
    public static final int img_title_left = 4001;

    @IdRes
    public static final int img_video = 4002;

    @IdRes
    public static final int indicator = 4003;

    @IdRes
    public static final int info = 4004;

    @IdRes
    public static final int inputView = 4005;

    @IdRes
    public static final int invisible = 4006;

    @IdRes
    public static final int italic = 4007;

    @IdRes
    public static final int item_touch_helper_previous_elevation = 4008;

    @IdRes
    public static final int iv = 4009;

    @IdRes
    public static final int iv_aspect = 4010;

    @IdRes
    public static final int iv_aspect_first = 4011;

    @IdRes
    public static final int iv_aspect_fourth = 4012;

    @IdRes
    public static final int iv_aspect_mask = 4013;

    @IdRes
    public static final int iv_aspect_second = 4014;

    @IdRes
    public static final int iv_aspect_third = 4015;

    @IdRes
    public static final int iv_back = 4016;

    @IdRes
    public static final int iv_beauty = 4017;

    @IdRes
    public static final int iv_bubble_del = 4018;

    @IdRes
    public static final int iv_change_full_screen = 4019;

    @IdRes
    public static final int iv_choose = 4020;

    @IdRes
    public static final int iv_close = 4021;

    @IdRes
    public static final int iv_countdown = 4022;

    @IdRes
    public static final int iv_cover = 4023;

    @IdRes
    public static final int iv_cut_screen_icon = 4024;

    @IdRes
    public static final int iv_del = 4025;

    @IdRes
    public static final int iv_delete_last_part = 4026;

    @IdRes
    public static final int iv_empty_image = 4027;

    @IdRes
    public static final int iv_end_view = 4028;

    @IdRes
    public static final int iv_error_icon = 4029;

    @IdRes
    public static final int iv_error_image = 4030;

    @IdRes
    public static final int iv_filter = 4031;

    @IdRes
    public static final int iv_h5_back = 4032;

    @IdRes
    public static final int iv_h5_cancel = 4033;

    @IdRes
    public static final int iv_h5_right_1 = 4034;

    @IdRes
    public static final int iv_h5_right_2 = 4035;

    @IdRes
    public static final int iv_h5_right_tv = 4036;

    @IdRes
    public static final int iv_h5_right_tv_1 = 4037;

    @IdRes
    public static final int iv_h5_right_tv_2 = 4038;

    @IdRes
    public static final int iv_h5_share = 4039;

    @IdRes
    public static final int iv_hint = 4040;

    @IdRes
    public static final int iv_icon = 4041;

    @IdRes
    public static final int iv_image = 4042;

    @IdRes
    public static final int iv_item = 4043;

    @IdRes
    public static final int iv_left_icon = 4044;

    @IdRes
    public static final int iv_lock = 4045;

    @IdRes
    public static final int iv_music = 4046;

    @IdRes
    public static final int iv_music_icon = 4047;

    @IdRes
    public static final int iv_music_logo = 4048;

    @IdRes
    public static final int iv_music_mask = 4049;

    @IdRes
    public static final int iv_paster = 4050;

    @IdRes
    public static final int iv_play = 4051;

    @IdRes
    public static final int iv_player_slider = 4052;

    @IdRes
    public static final int iv_progress_bar_control = 4053;

    @IdRes
    public static final int iv_record_pause = 4054;

    @IdRes
    public static final int iv_right_icon = 4055;

    @IdRes
    public static final int iv_rotate = 4056;

    @IdRes
    public static final int iv_selected = 4057;

    @IdRes
    public static final int iv_slider = 4058;

    @IdRes
    public static final int iv_snapshot_photo = 4059;

    @IdRes
    public static final int iv_sound_effect = 4060;

    @IdRes
    public static final int iv_sound_effect_mask = 4061;

    @IdRes
    public static final int iv_start_view = 4062;

    @IdRes
    public static final int iv_switch_camera = 4063;

    @IdRes
    public static final int iv_tab_icon = 4064;

    @IdRes
    public static final int iv_thumb = 4065;

    @IdRes
    public static final int iv_torch = 4066;

    @IdRes
    public static final int iv_undo = 4067;

    @IdRes
    public static final int iv_video_progress_thumbnail = 4068;

    @IdRes
    public static final int iv_video_store = 4069;

    @IdRes
    public static final int iv_voice_wave = 4070;

    @IdRes
    public static final int joiner_iv_stop = 4071;

    @IdRes
    public static final int joiner_pb_loading = 4072;

    @IdRes
    public static final int joiner_tv_msg = 4073;

    @IdRes
    public static final int jumpToEnd = 4074;

    @IdRes
    public static final int jumpToStart = 4075;

    /**
     * lLayout_content (4076) precedes labeled (4077): at the second character, capital 'L' codes
     * 76 and lowercase 'a' codes 97.
     */
    @IdRes
    public static final int lLayout_content = 4076;

    @IdRes
    public static final int labeled = 4077;

    @IdRes
    public static final int largeLabel = 4078;

    @IdRes
    public static final int layout = 4079;

    /**
     * layout1 (4080) sits between layout (4079) and layout_aspect_select (4081) because the digit
     * '1' codes 49, below '_' at 95.
     */
    @IdRes
    public static final int layout1 = 4080;

    @IdRes
    public static final int layout_aspect_select = 4081;

    @IdRes
    public static final int layout_aspect_show = 4082;

    @IdRes
    public static final int layout_beauty = 4083;

    @IdRes
    public static final int layout_bottom = 4084;

    @IdRes
    public static final int layout_compose_record_btn = 4085;

    @IdRes
    public static final int layout_countdown = 4086;

    @IdRes
    public static final int layout_filter = 4087;

    @IdRes
    public static final int layout_green = 4088;

    @IdRes
    public static final int layout_koubei = 4089;

    @IdRes
    public static final int layout_music = 4090;

    @IdRes
    public static final int layout_music_name = 4091;

    @IdRes
    public static final int layout_player = 4092;

    @IdRes
    public static final int layout_progress = 4093;

    @IdRes
    public static final int layout_record_mode = 4094;

    @IdRes
    public static final int layout_repeat = 4095;

    @IdRes
    public static final int layout_reverb_type = 4096;

    @IdRes
    public static final int layout_reverse = 4097;

    @IdRes
    public static final int layout_right_icon = 4098;

    /**
     * This value closes the run begun at 3716. 4099 − 3716 + 1 = 384 matches the field count, so
     * every number inside the range is used exactly once.
     */
    @IdRes
    public static final int layout_sound_effect = 4099;
  }
}
