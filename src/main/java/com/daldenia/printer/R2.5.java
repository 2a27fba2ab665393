package com.daldenia.printer;
import androidx.annotation.IdRes;

/**
 * Holds only constants. Every field is static final with a literal initializer, so each one is a
 * compile-time constant that the Java compiler copies into any class that reads it. A changed
 * value here reaches already compiled callers only after they are rebuilt as well.
 */
public final class R2 {

    /**
     * View id constants. The values run without gaps from 3731 to 4115, one per field, which gives
     * 4115 - 3731 + 1 = 385 constants. The fields are in ascending order of their names compared
     * by character code, so capitals come before the underscore and the underscore before
     * lowercase. For example, centerBottom (3771) precedes center_crop (3777), and etAmount (3891)
     * precedes et_biterate (3892). Adding a field in the middle while keeping that order means
     * every later value shifts by one. No two fields may share a value, because code that tells
     * views apart by id, such as a switch over these constants, could not separate them. Being
     * constant expressions, the fields are valid as switch case labels and as annotation
     * arguments.
     */
    public static final class id {
        @IdRes
        public static final int btn_voicechanger_2 = 3731;
        @IdRes
        public static final int btn_voicechanger_3 = 3732;
        @IdRes
        public static final int btn_voicechanger_4 = 3733;
        @IdRes
        public static final int btn_voicechanger_6 = 3734;
        @IdRes
        public static final int btn_voicechanger_7 = 3735;
        @IdRes
        public static final int btn_voicechanger_8 = 3736;
        @IdRes
        public static final int btn_voicechanger_9 = 3737;
        @IdRes
        public static final int btn_voicechanger_default = 3738;
        @IdRes
        public static final int btn_volume = 3739;
        @IdRes
        public static final int btn_win_shadow = 3740;
        @IdRes
        public static final int bubble_color_view = 3741;
        @IdRes
        public static final int bubble_container = 3742;
        @IdRes
        public static final int bubble_cv_color = 3743;
        @IdRes
        public static final int bubble_iv_bubble = 3744;
        @IdRes
        public static final int bubble_iv_color = 3745;
        @IdRes
        public static final int bubble_iv_img = 3746;
        @IdRes
        public static final int bubble_ll_color = 3747;
        @IdRes
        public static final int bubble_rv_list = 3748;
        @IdRes
        public static final int bubble_rv_style = 3749;
        @IdRes
        public static final int bubble_setting_view = 3750;
        @IdRes
        public static final int button = 3751;
        @IdRes
        public static final int buttonPanel = 3752;
        @IdRes
        public static final int cacel_btn = 3753;
        @IdRes
        public static final int cancel = 3754;
        @IdRes
        public static final int cancel_action = 3755;
        @IdRes
        public static final int cancel_bg = 3756;
        @IdRes
        public static final int cancel_btn = 3757;
        @IdRes
        public static final int cancel_button = 3758;
        @IdRes
        public static final int cancel_imageview = 3759;
        @IdRes
        public static final int capture_container = 3760;
        @IdRes
        public static final int capture_crop_view = 3761;
        @IdRes
        public static final int capture_mask_bottom = 3762;
        @IdRes
        public static final int capture_mask_left = 3763;
        @IdRes
        public static final int capture_mask_right = 3764;
        @IdRes
        public static final int capture_mask_top = 3765;
        @IdRes
        public static final int capture_preview = 3766;
        @IdRes
        public static final int capture_scan_line = 3767;
        @IdRes
        public static final int cb_edit = 3768;
        @IdRes
        public static final int cb_touch_focus = 3769;
        @IdRes
        public static final int center = 3770;
        @IdRes
        public static final int centerBottom = 3771;
        @IdRes
        public static final int centerBottomCrop = 3772;
        @IdRes
        public static final int centerCrop = 3773;
        @IdRes
        public static final int centerInside = 3774;
        @IdRes
        public static final int centerTop = 3775;
        @IdRes
        public static final int centerTopCrop = 3776;
        @IdRes
        public static final int center_crop = 3777;
        @IdRes
        public static final int center_inside = 3778;
        @IdRes
        public static final int chain = 3779;
        @IdRes
        public static final int change_scan_tv = 3780;
        @IdRes
        public static final int change_tv = 3781;
        @IdRes
        public static final int checkbox = 3782;
        @IdRes
        public static final int checked = 3783;
        @IdRes
        public static final int chip = 3784;
        @IdRes
        public static final int chip1 = 3785;
        @IdRes
        public static final int chip2 = 3786;
        @IdRes
        public static final int chip3 = 3787;
        @IdRes
        public static final int chip_group = 3788;
        @IdRes
        public static final int choose_list_layout = 3789;
        @IdRes
        public static final int choose_pick_layout = 3790;
        @IdRes
        public static final int chose_progress_bar = 3791;
        @IdRes
        public static final int chose_rl_empty = 3792;
        @IdRes
        public static final int chose_rl_loading_music = 3793;
        @IdRes
        public static final int chose_rv_music = 3794;
        @IdRes
        public static final int chronometer = 3795;
        @IdRes
        public static final int cl_qr_and_mini_ll = 3796;
        @IdRes
        public static final int cl_speed = 3797;
        @IdRes
        public static final int clean_iv = 3798;
        @IdRes
        public static final int clear_text = 3799;
        @IdRes
        public static final int clipImageLayout = 3800;
        @IdRes
        public static final int close = 3801;
        @IdRes
        public static final int cms04_bottom_line = 3802;
        @IdRes
        public static final int cms04_icon = 3803;
        @IdRes
        public static final int cms04_line = 3804;
        @IdRes
        public static final int cms04_upmarquee = 3805;
        @IdRes
        public static final int cms05_arrow = 3806;
        @IdRes
        public static final int cms05_icon = 3807;
        @IdRes
        public static final int cms05_layout = 3808;
        @IdRes
        public static final int cms05_more = 3809;
        @IdRes
        public static final int cms05_name = 3810;
        @IdRes
        public static final int cms05_titleicon = 3811;
        @IdRes
        public static final int cms4View20001 = 3812;
        @IdRes
        public static final int collapseActionView = 3813;
        @IdRes
        public static final int color = 3814;
        @IdRes
        public static final int column = 3815;
        @IdRes
        public static final int column_reverse = 3816;
        @IdRes
        public static final int confirm_button = 3817;
        @IdRes
        public static final int confirm_et_content = 3818;
        @IdRes
        public static final int confirm_tv_cancel = 3819;
        @IdRes
        public static final int confirm_tv_done = 3820;
        @IdRes
        public static final int confirm_tv_title = 3821;
        @IdRes
        public static final int container = 3822;
        @IdRes
        public static final int content = 3823;
        @IdRes
        public static final int contentPanel = 3824;
        @IdRes
        public static final int content_container = 3825;
        @IdRes
        public static final int content_layout = 3826;
        @IdRes
        public static final int content_textview = 3827;
        @IdRes
        public static final int content_view = 3828;
        @IdRes
        public static final int coordinator = 3829;
        @IdRes
        public static final int corner = 3830;
        @IdRes
        public static final int cos = 3831;
        @IdRes
        public static final int count = 3832;
        @IdRes
        public static final int countdown_timer_view = 3833;
        @IdRes
        public static final int cover = 3834;
        @IdRes
        public static final int create_time = 3835;
        @IdRes
        public static final int cropImageView = 3836;
        @IdRes
        public static final int crop_image_menu_crop = 3837;
        @IdRes
        public static final int crop_image_menu_flip = 3838;
        @IdRes
        public static final int crop_image_menu_flip_horizontally = 3839;
        @IdRes
        public static final int crop_image_menu_flip_vertically = 3840;
        @IdRes
        public static final int crop_image_menu_rotate_left = 3841;
        @IdRes
        public static final int crop_image_menu_rotate_right = 3842;
        @IdRes
        public static final int custom = 3843;
        @IdRes
        public static final int customPanel = 3844;
        @IdRes
        public static final int cut = 3845;
        @IdRes
        public static final int dataBinding = 3846;
        @IdRes
        public static final int date_picker_actions = 3847;
        @IdRes
        public static final int datumAuto = 3848;
        @IdRes
        public static final int datumHeight = 3849;
        @IdRes
        public static final int datumWidth = 3850;
        @IdRes
        public static final int day = 3851;
        @IdRes
        public static final int decelerate = 3852;
        @IdRes
        public static final int decelerateAndComplete = 3853;
        @IdRes
        public static final int decode = 3854;
        @IdRes
        public static final int decode_failed = 3855;
        @IdRes
        public static final int decode_succeeded = 3856;
        @IdRes
        public static final int decor_content_parent = 3857;
        @IdRes
        public static final int default_activity_button = 3858;
        @IdRes
        public static final int deltaRelative = 3859;
        @IdRes
        public static final int design_bottom_sheet = 3860;
        @IdRes
        public static final int design_menu_item_action_area = 3861;
        @IdRes
        public static final int design_menu_item_action_area_stub = 3862;
        @IdRes
        public static final int design_menu_item_text = 3863;
        @IdRes
        public static final int design_navigation_view = 3864;
        @IdRes
        public static final int dialog_button = 3865;
        @IdRes
        public static final int dialog_content = 3866;
        @IdRes
        public static final int dialog_menu_top_line = 3867;
        @IdRes
        public static final int disableHome = 3868;
        @IdRes
        public static final int divider = 3869;
        @IdRes
        public static final int download_info_progress = 3870;
        @IdRes
        public static final int dragDown = 3871;
        @IdRes
        public static final int dragEnd = 3872;
        @IdRes
        public static final int dragLeft = 3873;
        @IdRes
        public static final int dragRight = 3874;
        @IdRes
        public static final int dragStart = 3875;
        @IdRes
        public static final int dragUp = 3876;
        @IdRes
        public static final int dropdown_menu = 3877;
        @IdRes
        public static final int easeIn = 3878;
        @IdRes
        public static final int easeInOut = 3879;
        @IdRes
        public static final int easeOut = 3880;
        @IdRes
        public static final int edit_fl = 3881;
        @IdRes
        public static final int edit_query = 3882;
        @IdRes
        public static final int edit_scrollview = 3883;
        @IdRes
        public static final int edt_search = 3884;
        @IdRes
        public static final int empty_net_view = 3885;
        @IdRes
        public static final int empty_view = 3886;
        @IdRes
        public static final int end = 3887;
        @IdRes
        public static final int endInside = 3888;
        @IdRes
        public static final int end_padder = 3889;
        @IdRes
        public static final int error_layout = 3890;
        @IdRes
        public static final int etAmount = 3891;
        @IdRes
        public static final int et_biterate = 3892;
        @IdRes
        public static final int et_content = 3893;
        @IdRes
        public static final int et_fps = 3894;
        @IdRes
        public static final int et_gop = 3895;
        @IdRes
        public static final int exo_artwork = 3896;
        @IdRes
        public static final int exo_content_frame = 3897;
        @IdRes
        public static final int exo_controller_placeholder = 3898;
        @IdRes
        public static final int exo_duration = 3899;
        @IdRes
        public static final int exo_ffwd = 3900;
        @IdRes
        public static final int exo_next = 3901;
        @IdRes
        public static final int exo_overlay = 3902;
        @IdRes
        public static final int exo_pause = 3903;
        @IdRes
        public static final int exo_play = 3904;
        @IdRes
        public static final int exo_position = 3905;
        @IdRes
        public static final int exo_prev = 3906;
        @IdRes
        public static final int exo_progress = 3907;
        @IdRes
        public static final int exo_rew = 3908;
        @IdRes
        public static final int exo_shutter = 3909;
        @IdRes
        public static final int exo_subtitles = 3910;
        @IdRes
        public static final int expand_activities_button = 3911;
        @IdRes
        public static final int expanded_menu = 3912;
        @IdRes
        public static final int fade = 3913;
        @IdRes
        public static final int fake_view = 3914;
        @IdRes
        public static final int fastadapter_item = 3915;
        @IdRes
        public static final int fastadapter_item_adapter = 3916;
        @IdRes
        public static final int fastadapter_item_position = 3917;
        @IdRes
        public static final int fill = 3918;
        @IdRes
        public static final int filled = 3919;
        @IdRes
        public static final int filter_image = 3920;
        @IdRes
        public static final int filter_image_tint = 3921;
        @IdRes
        public static final int filter_tv_name = 3922;
        @IdRes
        public static final int finish = 3923;
        @IdRes
        public static final int finish_video = 3924;
        @IdRes
        public static final int fit = 3925;
        @IdRes
        public static final int fitCenter = 3926;
        @IdRes
        public static final int fitEnd = 3927;
        @IdRes
        public static final int fitStart = 3928;
        @IdRes
        public static final int fitXY = 3929;
        @IdRes
        public static final int fit_center = 3930;
        @IdRes
        public static final int fit_end = 3931;
        @IdRes
        public static final int fit_start = 3932;
        @IdRes
        public static final int fit_xy = 3933;
        @IdRes
        public static final int fixed = 3934;
        @IdRes
        public static final int fixed_height = 3935;
        @IdRes
        public static final int fixed_width = 3936;
        @IdRes
        public static final int fl_container = 3937;
        @IdRes
        public static final int fl_faile = 3938;
        @IdRes
        public static final int fl_layout = 3939;
        @IdRes
        public static final int fl_list_empty = 3940;
        @IdRes
        public static final int fl_loading_layout = 3941;
        @IdRes
        public static final int fl_tab_container = 3942;
        @IdRes
        public static final int fl_title = 3943;
        @IdRes
        public static final int fl_title_layout = 3944;
        @IdRes
        public static final int flex_end = 3945;
        @IdRes
        public static final int flex_start = 3946;
        @IdRes
        public static final int flip = 3947;
        @IdRes
        public static final int float_close = 3948;
        @IdRes
        public static final int float_layout = 3949;
        @IdRes
        public static final int float_point = 3950;
        @IdRes
        public static final int floating = 3951;
        @IdRes
        public static final int folder = 3952;
        @IdRes
        public static final int folderName = 3953;
        @IdRes
        public static final int folderSelected = 3954;
        @IdRes
        public static final int folderWraper = 3955;
        @IdRes
        public static final int forever = 3956;
        @IdRes
        public static final int fragment_container_view_tag = 3957;
        @IdRes
        public static final int fragment_layout = 3958;
        @IdRes
        public static final int frame = 3959;
        @IdRes
        public static final int frame_layout = 3960;
        @IdRes
        public static final int frmQueue = 3961;
        @IdRes
        public static final int ghost_view = 3962;
        @IdRes
        public static final int ghost_view_holder = 3963;
        @IdRes
        public static final int glide_custom_view_target_tag = 3964;
        @IdRes
        public static final int gone = 3965;
        @IdRes
        public static final int gradient_slide = 3966;
        @IdRes
        public static final int gridGallery = 3967;
        @IdRes
        public static final int group_divider = 3968;
        @IdRes
        public static final int hardware = 3969;
        @IdRes
        public static final int highLevel = 3970;
        @IdRes
        public static final int hms_message_text = 3971;
        @IdRes
        public static final int hms_progress_bar = 3972;
        @IdRes
        public static final int hms_progress_text = 3973;
        @IdRes
        public static final int home = 3974;
        @IdRes
        public static final int homeAsUp = 3975;
        @IdRes
        public static final int honorRequest = 3976;
        @IdRes
        public static final int horizontal = 3977;
        @IdRes
        public static final int horizontalPickerViewFirst = 3978;
        @IdRes
        public static final int horizontalPickerViewSecond = 3979;
        @IdRes
        public static final int horizontal_line = 3980;
        @IdRes
        public static final int host_name = 3981;
        @IdRes
        public static final int hour = 3982;
        @IdRes
        public static final int ic_cover = 3983;
        @IdRes
        public static final int icon = 3984;
        @IdRes
        public static final int icon_group = 3985;
        @IdRes
        public static final int ifRoom = 3986;
        @IdRes
        public static final int ignore = 3987;
        @IdRes
        public static final int ignoreRequest = 3988;
        @IdRes
        public static final int image = 3989;
        @IdRes
        public static final int imageView = 3990;
        @IdRes
        public static final int image_snapshot_view = 3991;
        @IdRes
        public static final int img = 3992;
        @IdRes
        public static final int img_arrow = 3993;
        @IdRes
        public static final int img_back = 3994;
        @IdRes
        public static final int img_bottom_icon_1 = 3995;
        @IdRes
        public static final int img_bottom_icon_2 = 3996;
        @IdRes
        public static final int img_camera_mask = 3997;
        @IdRes
        public static final int img_channel_icon = 3998;
        @IdRes
        public static final int img_check = 3999;
        @IdRes
        public static final int img_checked = 4000;
        @IdRes
        public static final int img_close = 4001;
        @IdRes
        public static final int img_content = 4002;
        @IdRes
        public static final int img_disable = 4003;
        @IdRes
        public static final int img_error_layout = 4004;
        @IdRes
        public static final int img_icon = 4005;
        @IdRes
        public static final int img_left = 4006;
        @IdRes
        public static final int img_mask = 4007;
        @IdRes
        public static final int img_right = 4008;
        @IdRes
        public static final int img_right_icon = 4009;
        @IdRes
        public static final int img_title_left = 4010;
        @IdRes
        public static final int img_video = 4011;
        @IdRes
        public static final int indicator = 4012;
        @IdRes
        public static final int info = 4013;
        @IdRes
        public static final int inputView = 4014;
        @IdRes
        public static final int invisible = 4015;
        @IdRes
        public static final int italic = 4016;
        @IdRes
        public static final int item_touch_helper_previous_elevation = 4017;
        @IdRes
        public static final int iv = 4018;
        @IdRes
        public static final int iv_aspect = 4019;
        @IdRes
        public static final int iv_aspect_first = 4020;
        @IdRes
        public static final int iv_aspect_fourth = 4021;
        @IdRes
        public static final int iv_aspect_mask = 4022;
        @IdRes
        public static final int iv_aspect_second = 4023;
        @IdRes
        public static final int iv_aspect_third = 4024;
        @IdRes
        public static final int iv_back = 4025;
        @IdRes
        public static final int iv_beauty = 4026;
        @IdRes
        public static final int iv_bubble_del = 4027;
        @IdRes
        public static final int iv_change_full_screen = 4028;
        @IdRes
        public static final int iv_choose = 4029;
        @IdRes
        public static final int iv_close = 4030;
        @IdRes
        public static final int iv_countdown = 4031;
        @IdRes
        public static final int iv_cover = 4032;
        @IdRes
        public static final int iv_cut_screen_icon = 4033;
        @IdRes
        public static final int iv_del = 4034;
        @IdRes
        public static final int iv_delete_last_part = 4035;
        @IdRes
        public static final int iv_empty_image = 4036;
        @IdRes
        public static final int iv_end_view = 4037;
        @IdRes
        public static final int iv_error_icon = 4038;
        @IdRes
        public static final int iv_error_image = 4039;
        @IdRes
        public static final int iv_filter = 4040;
        @IdRes
        public static final int iv_h5_back = 4041;
        @IdRes
        public static final int iv_h5_cancel = 4042;
        @IdRes
        public static final int iv_h5_right_1 = 4043;
        @IdRes
        public static final int iv_h5_right_2 = 4044;
        @IdRes
        public static final int iv_h5_right_tv = 4045;
        @IdRes
        public static final int iv_h5_right_tv_1 = 4046;
        @IdRes
        public static final int iv_h5_right_tv_2 = 4047;
        @IdRes
        public static final int iv_h5_share = 4048;
        @IdRes
        public static final int iv_hint = 4049;
        @IdRes
        public static final int iv_icon = 4050;
        @IdRes
        public static final int iv_image = 4051;
        @IdRes
        public static final int iv_item = 4052;
        @IdRes
        public static final int iv_left_icon = 4053;
        @IdRes
        public static final int iv_lock = 4054;
        @IdRes
        public static final int iv_music = 4055;
        @IdRes
        public static final int iv_music_icon = 4056;
        @IdRes
        public static final int iv_music_logo = 4057;
        @IdRes
        public static final int iv_music_mask = 4058;
        @IdRes
        public static final int iv_paster = 4059;
        @IdRes
        public static final int iv_play = 4060;
        @IdRes
        public static final int iv_player_slider = 4061;
        @IdRes
        public static final int iv_progress_bar_control = 4062;
        @IdRes
        public static final int iv_record_pause = 4063;
        @IdRes
        public static final int iv_right_icon = 4064;
        @IdRes
        public static final int iv_rotate = 4065;
        @IdRes
        public static final int iv_selected = 4066;
        @IdRes
        public static final int iv_slider = 4067;
        @IdRes
        public static final int iv_snapshot_photo = 4068;
        @IdRes
        public static final int iv_sound_effect = 4069;
        @IdRes
        public static final int iv_sound_effect_mask = 4070;
        @IdRes
        public static final int iv_start_view = 4071;
        @IdRes
        public static final int iv_switch_camera = 4072;
        @IdRes
        public static final int iv_tab_icon = 4073;
        @IdRes
        public static final int iv_thumb = 4074;
        @IdRes
        public static final int iv_torch = 4075;
        @IdRes
        public static final int iv_undo = 4076;
        @IdRes
        public static final int iv_video_progress_thumbnail = 4077;
        @IdRes
        public static final int iv_video_store = 4078;
        @IdRes
        public static final int iv_voice_wave = 4079;
        @IdRes
        public static final int joiner_iv_stop = 4080;
        @IdRes
        public static final int joiner_pb_loading = 4081;
        @IdRes
        public static final int joiner_tv_msg = 4082;
        @IdRes
        public static final int jumpToEnd = 4083;
        @IdRes
        public static final int jumpToStart = 4084;
        @IdRes
        public static final int lLayout_content = 4085;
        @IdRes
        public static final int labeled = 4086;
        @IdRes
        public static final int largeLabel = 4087;
        @IdRes
        public static final int layout = 4088;
        @IdRes
        public static final int layout1 = 4089;
        @IdRes
        public static final int layout_aspect_select = 4090;
        @IdRes
        public static final int layout_aspect_show = 4091;
        @IdRes
        public static final int layout_beauty = 4092;
        @IdRes
        public static final int layout_bottom = 4093;
        @IdRes
        public static final int layout_compose_record_btn = 4094;
        @IdRes
        public static final int layout_countdown = 4095;
        @IdRes
        public static final int layout_filter = 4096;
        @IdRes
        public static final int layout_green = 4097;
        @IdRes
        public static final int layout_koubei = 4098;
        @IdRes
        public static final int layout_music = 4099;
        @IdRes
        public static final int layout_music_name = 4100;
        @IdRes
        public static final int layout_player = 4101;
        @IdRes
        public static final int layout_progress = 4102;
        @IdRes
        public static final int layout_record_mode = 4103;
        @IdRes
        public static final int layout_repeat = 4104;
        @IdRes
        public static final int layout_reverb_type = 4105;
        @IdRes
        public static final int layout_reverse = 4106;
        @IdRes
        public static final int layout_right_icon = 4107;
        @IdRes
        public static final int layout_sound_effect = 4108;
        @IdRes
        public static final int layout_titlebar = 4109;
        @IdRes
        public static final int layout_top = 4110;
        @IdRes
        public static final int layout_use = 4111;
        @IdRes
        public static final int layout_voicechanger = 4112;
        @IdRes
        public static final int layout_volume = 4113;
        @IdRes
        public static final int left = 4114;
        /**
         * Last id in this class. leftBottom = 4115 is the highest value, and all 385 values fit
         * well within int range.
         */
        @IdRes
        public static final int leftBottom = 4115;
    }

}
