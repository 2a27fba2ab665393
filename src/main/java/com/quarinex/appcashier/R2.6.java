package com.quarinex.appcashier;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

/**
 * Each field is static final with a literal initializer, which makes it a compile-time constant.
 * The Java compiler copies the number into every class that reads it, so callers keep the old
 * number until they are recompiled. Being constant expressions, these fields may also appear in
 * annotation arguments and switch case labels, where a non-final field is rejected.
 */
public final class R2 {

    /**
     * The lowercase class name keeps references in the form R2.string.name, the same shape as
     * Android's R.string.name. Code written against one can move to the other by changing only the
     * outer class name.
     */
    public static final class string {

        @StringRes
        public static final int abc_action_bar_home_description = 3986;
        @StringRes
        public static final int abc_action_bar_home_description_format = 3987;
        @StringRes
        public static final int abc_action_bar_home_subtitle_description_format = 3988;
        @StringRes
        public static final int abc_action_bar_up_description = 3989;
        @StringRes
        public static final int abc_action_menu_overflow_description = 3990;
        @StringRes
        public static final int abc_action_mode_done = 3991;
        @StringRes
        public static final int abc_activity_chooser_view_see_all = 3992;
        @StringRes
        public static final int abc_activitychooserview_choose_application = 3993;
        @StringRes
        public static final int abc_capital_off = 3994;
        @StringRes
        public static final int abc_capital_on = 3995;
        @StringRes
        public static final int abc_font_family_body_1_material = 3996;
        @StringRes
        public static final int abc_font_family_body_2_material = 3997;
        @StringRes
        public static final int abc_font_family_button_material = 3998;
        @StringRes
        public static final int abc_font_family_caption_material = 3999;
        @StringRes
        public static final int abc_font_family_display_1_material = 4000;
        @StringRes
        public static final int abc_font_family_display_2_material = 4001;
        @StringRes
        public static final int abc_font_family_display_3_material = 4002;
        @StringRes
        public static final int abc_font_family_display_4_material = 4003;
        @StringRes
        public static final int abc_font_family_headline_material = 4004;
        @StringRes
        public static final int abc_font_family_menu_material = 4005;
        @StringRes
        public static final int abc_font_family_subhead_material = 4006;
        @StringRes
        public static final int abc_font_family_title_material = 4007;
        @StringRes
        public static final int abc_menu_alt_shortcut_label = 4008;
        @StringRes
        public static final int abc_menu_ctrl_shortcut_label = 4009;
        @StringRes
        public static final int abc_menu_delete_shortcut_label = 4010;
        @StringRes
        public static final int abc_menu_enter_shortcut_label = 4011;
        @StringRes
        public static final int abc_menu_function_shortcut_label = 4012;
        @StringRes
        public static final int abc_menu_meta_shortcut_label = 4013;
        @StringRes
        public static final int abc_menu_shift_shortcut_label = 4014;
        @StringRes
        public static final int abc_menu_space_shortcut_label = 4015;
        @StringRes
        public static final int abc_menu_sym_shortcut_label = 4016;
        @StringRes
        public static final int abc_prepend_shortcut_label = 4017;
        @StringRes
        public static final int abc_search_hint = 4018;
        @StringRes
        public static final int abc_searchview_description_clear = 4019;
        @StringRes
        public static final int abc_searchview_description_query = 4020;
        @StringRes
        public static final int abc_searchview_description_search = 4021;
        @StringRes
        public static final int abc_searchview_description_submit = 4022;
        @StringRes
        public static final int abc_searchview_description_voice = 4023;
        @StringRes
        public static final int abc_shareactionprovider_share_with = 4024;
        @StringRes
        public static final int abc_shareactionprovider_share_with_application = 4025;
        @StringRes
        public static final int abc_toolbar_collapse_description = 4026;
        @StringRes
        public static final int active_now = 4027;
        @StringRes
        public static final int add_success = 4028;
        @StringRes
        public static final int album_camera_error = 4029;
        @StringRes
        public static final int album_camera_invalid = 4030;
        @StringRes
        public static final int album_camera_permission = 4031;
        @StringRes
        public static final int album_extra_video_except_photo = 4032;
        @StringRes
        public static final int album_invalid = 4033;
        @StringRes
        public static final int album_max_pic_count_hint = 4034;
        @StringRes
        public static final int album_max_pic_video_count_hint = 4035;
        @StringRes
        public static final int album_max_video_count_hint = 4036;
        @StringRes
        public static final int album_no_pic_selected = 4037;
        @StringRes
        public static final int album_permission_apply = 4038;
        @StringRes
        public static final int album_permission_camera = 4039;
        @StringRes
        public static final int album_permission_external_storage = 4040;
        @StringRes
        public static final int album_permission_msg = 4041;
        @StringRes
        public static final int album_progress_bar_anthology = 4042;
        @StringRes
        public static final int app_name = 4043;
        @StringRes
        public static final int appbar_scrolling_view_behavior = 4044;
        @StringRes
        public static final int base_cancel = 4045;
        @StringRes
        public static final int base_confirm = 4046;
        @StringRes
        public static final int base_download_fail = 4047;
        @StringRes
        public static final int base_download_success = 4048;
        @StringRes
        public static final int base_error_net = 4049;
        @StringRes
        public static final int base_error_refresh = 4050;
        @StringRes
        public static final int base_error_tip = 4051;
        @StringRes
        public static final int base_invalid = 4052;
        @StringRes
        public static final int base_loading = 4053;
        @StringRes
        public static final int base_login_somewhere = 4054;
        @StringRes
        public static final int base_permissions_content = 4055;
        @StringRes
        public static final int base_permissions_setting = 4056;
        @StringRes
        public static final int base_permissions_title = 4057;
        @StringRes
        public static final int base_save = 4058;
        @StringRes
        public static final int base_save_fail = 4059;
        @StringRes
        public static final int base_save_success = 4060;
        @StringRes
        public static final int base_success_login = 4061;
        @StringRes
        public static final int bbs_error_view_click_to_refresh = 4062;
        @StringRes
        public static final int bbs_error_view_load_error_click_to_refresh = 4063;
        @StringRes
        public static final int bbs_error_view_loading = 4064;
        @StringRes
        public static final int bbs_error_view_network_error_click_to_refresh = 4065;
        @StringRes
        public static final int bbs_error_view_no_data = 4066;
        @StringRes
        public static final int bbs_reload = 4067;
        @StringRes
        public static final int bottom_sheet_behavior = 4068;
        @StringRes
        public static final int card_amount = 4069;
        @StringRes
        public static final int card_detail_icon = 4070;
        @StringRes
        public static final int card_list_detail = 4071;
        @StringRes
        public static final int card_order_amount = 4072;
        @StringRes
        public static final int card_total_context = 4073;
        @StringRes
        public static final int cashier_bxh_auth_total_amount = 4074;
        @StringRes
        public static final int cashier_bxh_left = 4075;
        @StringRes
        public static final int cashier_bxh_promotion_disable_title = 4076;
        @StringRes
        public static final int cashier_bxh_promotion_do_not_use = 4077;
        @StringRes
        public static final int cashier_bxh_promotion_title = 4078;
        @StringRes
        public static final int cashier_bxh_promotion_type = 4079;
        @StringRes
        public static final int cashier_bxh_promotion_type_default = 4080;
        @StringRes
        public static final int cashier_bxh_promotion_type_no_enable = 4081;
        @StringRes
        public static final int cashier_bxh_total_amount = 4082;
        @StringRes
        public static final int cashier_cancel = 4083;
        @StringRes
        public static final int cashier_card_pay = 4084;
        @StringRes
        public static final int cashier_code_cancel = 4085;
        @StringRes
        public static final int cashier_code_done = 4086;
        @StringRes
        public static final int cashier_code_failed = 4087;
        @StringRes
        public static final int cashier_code_format = 4088;
        @StringRes
        public static final int cashier_code_get_yu_yin = 4089;
        @StringRes
        public static final int cashier_code_getting_yu_yin = 4090;
        @StringRes
        public static final int cashier_code_input = 4091;
        @StringRes
        public static final int cashier_code_pay_amount = 4092;
        @StringRes
        public static final int cashier_code_sent = 4093;
        @StringRes
        public static final int cashier_code_total_pay_back = 4094;
        @StringRes
        public static final int cashier_code_use_mi_ma = 4095;
        @StringRes
        public static final int cashier_code_yu_yin_failed = 4096;
        @StringRes
        public static final int cashier_common_pay = 4097;
        @StringRes
        public static final int cashier_confirm = 4098;
        @StringRes
        public static final int cashier_info_fail = 4099;
        @StringRes
        public static final int cashier_instalment_type = 4100;
        @StringRes
        public static final int cashier_need_pay_amount = 4101;
        @StringRes
        public static final int cashier_net_error = 4102;
        @StringRes
        public static final int cashier_network_error = 4103;
        @StringRes
        public static final int cashier_no_wx_app = 4104;
        @StringRes
        public static final int cashier_nostart_wx_app = 4105;
        @StringRes
        public static final int cashier_order_code = 4106;
        @StringRes
        public static final int cashier_order_discount = 4107;
        @StringRes
        public static final int cashier_order_payment = 4108;
        @StringRes
        public static final int cashier_order_time = 4109;
        @StringRes
        public static final int cashier_pay_alipay = 4110;
        @StringRes
        public static final int cashier_pay_amount = 4111;
        @StringRes
        public static final int cashier_pay_balance = 4112;
        @StringRes
        public static final int cashier_pay_bxh = 4113;
        @StringRes
        public static final int cashier_pay_bxh_account_info = 4114;
        @StringRes
        public static final int cashier_pay_cancel = 4115;
        @StringRes
        public static final int cashier_pay_cash = 4116;
        @StringRes
        public static final int cashier_pay_cmb = 4117;
        @StringRes
        public static final int cashier_pay_confirm = 4118;
        @StringRes
        public static final int cashier_pay_daifu = 4119;
        @StringRes
        public static final int cashier_pay_eb = 4120;
        @StringRes
        public static final int cashier_pay_fail = 4121;
        @StringRes
        public static final int cashier_pay_fqf = 4122;
        @StringRes
        public static final int cashier_pay_giveup = 4123;
        @StringRes
        public static final int cashier_pay_money = 4124;
        @StringRes
        public static final int cashier_pay_more = 4125;
        @StringRes
        public static final int cashier_pay_other = 4126;
        @StringRes
        public static final int cashier_pay_otherway = 4127;
        @StringRes
        public static final int cashier_pay_pufa = 4128;
        @StringRes
        public static final int cashier_pay_pufa_credit = 4129;
        @StringRes
        public static final int cashier_pay_retry = 4130;
        @StringRes
        public static final int cashier_pay_success = 4131;
        @StringRes
        public static final int cashier_pay_success_eng = 4132;
        @StringRes
        public static final int cashier_pay_union = 4133;
        @StringRes
        public static final int cashier_pay_waitting = 4134;
        @StringRes
        public static final int cashier_pay_wechat = 4135;
        @StringRes
        public static final int cashier_price_no_space = 4136;
        @StringRes
        public static final int cashier_recommend_4_pay = 4137;
        @StringRes
        public static final int cashier_recommend_end = 4138;
        @StringRes
        public static final int cashier_recommend_gift = 4139;
        @StringRes
        public static final int cashier_recommend_tip = 4140;
        @StringRes
        public static final int cashier_return_home = 4141;
        @StringRes
        public static final int cashier_send_code = 4142;
        @StringRes
        public static final int cashier_store_master_desc = 4143;
        @StringRes
        public static final int cashier_store_master_join = 4144;
        @StringRes
        public static final int cashier_store_master_title = 4145;
        @StringRes
        public static final int cashier_success_text = 4146;
        @StringRes
        public static final int cashier_text = 4147;
        @StringRes
        public static final int cashier_total_pay = 4148;
        @StringRes
        public static final int cashier_wallet_pay = 4149;
        @StringRes
        public static final int cashier_way_wechat = 4150;
        @StringRes
        public static final int cashier_wrong_params = 4151;
        @StringRes
        public static final int cashier_xxr_pay = 4152;
        @StringRes
        public static final int channel_name_version_update = 4153;
        @StringRes
        public static final int character_counter_content_description = 4154;
        @StringRes
        public static final int character_counter_overflowed_content_description = 4155;
        @StringRes
        public static final int character_counter_pattern = 4156;
        @StringRes
        public static final int chip_text = 4157;
        @StringRes
        public static final int choose_store_all = 4158;
        @StringRes
        public static final int choose_store_one = 4159;
        @StringRes
        public static final int clear_text_end_icon_content_description = 4160;
        @StringRes
        public static final int click_to_surprise = 4161;
        @StringRes
        public static final int cmbkb_back = 4162;
        @StringRes
        public static final int cmbkb_caption = 4163;
        @StringRes
        public static final int cmbkb_finish = 4164;
        @StringRes
        public static final int cmbkb_more = 4165;
        @StringRes
        public static final int cmbkb_please_input = 4166;
        @StringRes
        public static final int cmbkb_publickey = 4167;
        @StringRes
        public static final int cmbkb_safe_input = 4168;
        @StringRes
        public static final int confirm = 4169;
        @StringRes
        public static final int crop_image_activity_no_permissions = 4170;
        @StringRes
        public static final int crop_image_activity_title = 4171;
        @StringRes
        public static final int crop_image_menu_crop = 4172;
        @StringRes
        public static final int crop_image_menu_flip = 4173;
        @StringRes
        public static final int crop_image_menu_flip_horizontally = 4174;
        @StringRes
        public static final int crop_image_menu_flip_vertically = 4175;
        @StringRes
        public static final int crop_image_menu_rotate_left = 4176;
        @StringRes
        public static final int crop_image_menu_rotate_right = 4177;
        @StringRes
        public static final int default_error_tip = 4178;
        @StringRes
        public static final int dialog_wallet_title = 4179;
        @StringRes
        public static final int dialog_xxr_title = 4180;
        @StringRes
        public static final int eb_alert = 4181;
        @StringRes
        public static final int error_icon_content_description = 4182;
        @StringRes
        public static final int exposed_dropdown_menu_content_description = 4183;
        @StringRes
        public static final int fab_transformation_scrim_behavior = 4184;
        @StringRes
        public static final int fab_transformation_sheet_behavior = 4185;
        @StringRes
        public static final int framework_error_net = 4186;
        @StringRes
        public static final int hide_bottom_view_on_scroll_behavior = 4187;
        @StringRes
        public static final int hms_abort = 4188;
        @StringRes
        public static final int hms_abort_message = 4189;
        @StringRes
        public static final int hms_bindfaildlg_message = 4190;
        @StringRes
        public static final int hms_bindfaildlg_title = 4191;
        @StringRes
        public static final int hms_cancel = 4192;
        @StringRes
        public static final int hms_check_failure = 4193;
        @StringRes
        public static final int hms_check_no_update = 4194;
        @StringRes
        public static final int hms_checking = 4195;
        @StringRes
        public static final int hms_confirm = 4196;
        @StringRes
        public static final int hms_download_failure = 4197;
        @StringRes
        public static final int hms_download_no_space = 4198;
        @StringRes
        public static final int hms_download_retry = 4199;
        @StringRes
        public static final int hms_downloading = 4200;
        @StringRes
        public static final int hms_downloading_loading = 4201;
        @StringRes
        public static final int hms_downloading_new = 4202;
        @StringRes
        public static final int hms_gamebox_name = 4203;
        @StringRes
        public static final int hms_install = 4204;
        @StringRes
        public static final int hms_install_message = 4205;
        @StringRes
        public static final int hms_push_channel = 4206;
        @StringRes
        public static final int hms_retry = 4207;
        @StringRes
        public static final int hms_update = 4208;
        @StringRes
        public static final int hms_update_message = 4209;
        @StringRes
        public static final int hms_update_message_new = 4210;
        @StringRes
        public static final int hms_update_title = 4211;
        @StringRes
        public static final int i_know = 4212;
        @StringRes
        public static final int icon_content_description = 4213;
        @StringRes
        public static final int kids_want_label_word = 4214;
        @StringRes
        public static final int know = 4215;
        @StringRes
        public static final int kw_notification_channel_name = 4216;
        @StringRes
        public static final int loading = 4217;
        @StringRes
        public static final int loading_more = 4218;
        @StringRes
        public static final int loading_no_data = 4219;
        @StringRes
        public static final int loading_no_more = 4220;
        @StringRes
        public static final int ls_share_save_pic = 4221;
        @StringRes
        public static final int ls_share_wechat = 4222;
        @StringRes
        public static final int ls_share_wechat_circle = 4223;
        @StringRes
        public static final int mtrl_badge_numberless_content_description = 4224;
        @StringRes
        public static final int mtrl_chip_close_icon_content_description = 4225;
        @StringRes
        public static final int mtrl_exceed_max_badge_number_suffix = 4226;
        @StringRes
        public static final int mtrl_picker_a11y_next_month = 4227;
        @StringRes
        public static final int mtrl_picker_a11y_prev_month = 4228;
        @StringRes
        public static final int mtrl_picker_announce_current_selection = 4229;
        @StringRes
        public static final int mtrl_picker_cancel = 4230;
        @StringRes
        public static final int mtrl_picker_confirm = 4231;
        @StringRes
        public static final int mtrl_picker_date_header_selected = 4232;
        @StringRes
        public static final int mtrl_picker_date_header_title = 4233;
        @StringRes
        public static final int mtrl_picker_date_header_unselected = 4234;
        @StringRes
        public static final int mtrl_picker_day_of_week_column_header = 4235;
        @StringRes
        public static final int mtrl_picker_invalid_format = 4236;
        @StringRes
        public static final int mtrl_picker_invalid_format_example = 4237;
        @StringRes
        public static final int mtrl_picker_invalid_format_use = 4238;
        @StringRes
        public static final int mtrl_picker_invalid_range = 4239;
        @StringRes
        public static final int mtrl_picker_navigate_to_year_description = 4240;
        @StringRes
        public static final int mtrl_picker_out_of_range = 4241;
        @StringRes
        public static final int mtrl_picker_range_header_only_end_selected = 4242;
        @StringRes
        public static final int mtrl_picker_range_header_only_start_selected = 4243;
        @StringRes
        public static final int mtrl_picker_range_header_selected = 4244;
        @StringRes
        public static final int mtrl_picker_range_header_title = 4245;
        @StringRes
        public static final int mtrl_picker_range_header_unselected = 4246;
        @StringRes
        public static final int mtrl_picker_save = 4247;
        @StringRes
        public static final int mtrl_picker_text_input_date_hint = 4248;
        @StringRes
        public static final int mtrl_picker_text_input_date_range_end_hint = 4249;

    }

    /**
     * The style constants follow the same pattern as the string ones: consecutive values, one per
     * field, in character-code order of the names. The block runs from 5176 to 5221, which is 46
     * names for 46 values.
     */
    public static final class style {

        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 5176;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 5177;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 5178;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 5179;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 5180;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_Item = 5181;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 5182;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 5183;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 5184;
        @StyleRes
        public static final int Widget_MaterialComponents_NavigationView = 5185;
        @StyleRes
        public static final int Widget_MaterialComponents_PopupMenu = 5186;
        @StyleRes
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 5187;
        @StyleRes
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 5188;
        @StyleRes
        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 5189;
        @StyleRes
        public static final int Widget_MaterialComponents_ShapeableImageView = 5190;
        @StyleRes
        public static final int Widget_MaterialComponents_Slider = 5191;
        @StyleRes
        public static final int Widget_MaterialComponents_Snackbar = 5192;
        @StyleRes
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 5193;
        @StyleRes
        public static final int Widget_MaterialComponents_Snackbar_TextView = 5194;
        @StyleRes
        public static final int Widget_MaterialComponents_TabLayout = 5195;
        @StyleRes
        public static final int Widget_MaterialComponents_TabLayout_Colored = 5196;
        @StyleRes
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 5197;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 5198;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 5199;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 5200;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 5201;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 5202;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 5203;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 5204;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 5205;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 5206;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 5207;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 5208;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 5209;
        @StyleRes
        public static final int Widget_MaterialComponents_TextView = 5210;
        @StyleRes
        public static final int Widget_MaterialComponents_Toolbar = 5211;
        @StyleRes
        public static final int Widget_MaterialComponents_Toolbar_Primary = 5212;
        @StyleRes
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 5213;
        @StyleRes
        public static final int Widget_MaterialComponents_Toolbar_Surface = 5214;
        @StyleRes
        public static final int Widget_MaterialComponents_Tooltip = 5215;
        /**
         * Names starting with an uppercase letter come first. Uppercase letters have lower
         * character codes than lowercase ones, so the Widget_ names take 5176 to 5216 and the
         * lowercase names follow from 5217.
         */
        @StyleRes
        public static final int Widget_Support_CoordinatorLayout = 5216;
        /**
         * This is the first lowercase-initial name. From here to the end, values keep rising by
         * one in name order.
         */
        @StyleRes
        public static final int custom_dialog2 = 5217;
        @StyleRes
        public static final int picker_view_scale_anim = 5218;
        @StyleRes
        public static final int picker_view_slide_anim = 5219;
        @StyleRes
        public static final int smart_show_virtual_toast_dialog = 5220;
        /**
         * This is the highest style value. A name that starts with a lowercase u sorts after every
         * other name here, so it sits last at 5221.
         */
        @StyleRes
        public static final int upsdkDlDialog = 5221;

    }
}
