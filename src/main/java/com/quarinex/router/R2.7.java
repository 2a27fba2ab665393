package com.quarinex.router;

import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

/**
 * Holds resource ids as public static final int fields initialised with literals, so each one is a
 * compile-time constant. Code that reads them gets the number copied into its own class file.
 * Changing a value here only takes effect in callers once they are recompiled too. Being
 * constants, the fields can also serve as annotation arguments and switch case labels.
 */
public final class R2 {

    /**
     * The nested class names match the resource type names (style, string, plurals), so a
     * reference reads as R2.style.X, the same shape as an R reference. Renaming a nested class
     * breaks every such reference.
     */
    public static final class style {
        @StyleRes
        public static final int Widget_MaterialComponents_NavigationView=0x0e12;
        @StyleRes
        public static final int Widget_MaterialComponents_PopupMenu=0x0e13;
        @StyleRes
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu=0x0e14;
        @StyleRes
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow=0x0e15;
        @StyleRes
        public static final int Widget_MaterialComponents_PopupMenu_Overflow=0x0e16;
        @StyleRes
        public static final int Widget_MaterialComponents_ShapeableImageView=0x0e17;
        @StyleRes
        public static final int Widget_MaterialComponents_Slider=0x0e18;
        @StyleRes
        public static final int Widget_MaterialComponents_Snackbar=0x0e19;
        @StyleRes
        public static final int Widget_MaterialComponents_Snackbar_FullWidth=0x0e1a;
        @StyleRes
        public static final int Widget_MaterialComponents_Snackbar_TextView=0x0e1b;
        @StyleRes
        public static final int Widget_MaterialComponents_TabLayout=0x0e1c;
        @StyleRes
        public static final int Widget_MaterialComponents_TabLayout_Colored=0x0e1d;
        @StyleRes
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface=0x0e1e;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox=0x0e1f;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense=0x0e20;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox=0x0e21;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense=0x0e22;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox=0x0e23;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense=0x0e24;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu=0x0e25;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu=0x0e26;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox=0x0e27;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense=0x0e28;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu=0x0e29;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu=0x0e2a;
        @StyleRes
        public static final int Widget_MaterialComponents_TextView=0x0e2b;
        @StyleRes
        public static final int Widget_MaterialComponents_Toolbar=0x0e2c;
        @StyleRes
        public static final int Widget_MaterialComponents_Toolbar_Primary=0x0e2d;
        @StyleRes
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface=0x0e2e;
        @StyleRes
        public static final int Widget_MaterialComponents_Toolbar_Surface=0x0e2f;
        @StyleRes
        public static final int Widget_MaterialComponents_Tooltip=0x0e30;
        @StyleRes
        public static final int Widget_Support_CoordinatorLayout=0x0e31;
        /**
         * This name sorts after every Widget_ entry because the order is by character code.
         * Upper-case 'W' is 0x57 and lower-case 's' is 0x73, so a new lower-case name belongs at
         * the end and shifts no existing Widget_ id.
         */
        @StyleRes
        public static final int smart_show_virtual_toast_dialog=0x0e32;
    }

    /**
     * String ids run from 0x0a97 to 0x0b56 with no gaps. That is 2902 - 2711 + 1 = 192 fields,
     * kept in ascending name order. Inserting a name in the middle moves every later id up by one,
     * so adding or removing a field means renumbering the rest.
     */
    public static final class string {
        /**
         * The first string id, 0x0a97, is one above the single plurals id, 0x0a96. The plurals
         * range and the string range touch but do not overlap.
         */
        @StringRes
        public static final int abc_action_bar_home_description=0x0a97;
        @StringRes
        public static final int abc_action_bar_up_description=0x0a98;
        @StringRes
        public static final int abc_action_menu_overflow_description=0x0a99;
        @StringRes
        public static final int abc_action_mode_done=0x0a9a;
        @StringRes
        public static final int abc_activity_chooser_view_see_all=0x0a9b;
        @StringRes
        public static final int abc_activitychooserview_choose_application=0x0a9c;
        @StringRes
        public static final int abc_capital_off=0x0a9d;
        @StringRes
        public static final int abc_capital_on=0x0a9e;
        @StringRes
        public static final int abc_font_family_body_1_material=0x0a9f;
        @StringRes
        public static final int abc_font_family_body_2_material=0x0aa0;
        @StringRes
        public static final int abc_font_family_button_material=0x0aa1;
        @StringRes
        public static final int abc_font_family_caption_material=0x0aa2;
        @StringRes
        public static final int abc_font_family_display_1_material=0x0aa3;
        @StringRes
        public static final int abc_font_family_display_2_material=0x0aa4;
        @StringRes
        public static final int abc_font_family_display_3_material=0x0aa5;
        @StringRes
        public static final int abc_font_family_display_4_material=0x0aa6;
        @StringRes
        public static final int abc_font_family_headline_material=0x0aa7;
        @StringRes
        public static final int abc_font_family_menu_material=0x0aa8;
        @StringRes
        public static final int abc_font_family_subhead_material=0x0aa9;
        @StringRes
        public static final int abc_font_family_title_material=0x0aaa;
        @StringRes
        public static final int abc_menu_alt_shortcut_label=0x0aab;
        @StringRes
        public static final int abc_menu_ctrl_shortcut_label=0x0aac;
        @StringRes
        public static final int abc_menu_delete_shortcut_label=0x0aad;
        @StringRes
        public static final int abc_menu_enter_shortcut_label=0x0aae;
        @StringRes
        public static final int abc_menu_function_shortcut_label=0x0aaf;
        @StringRes
        public static final int abc_menu_meta_shortcut_label=0x0ab0;
        @StringRes
        public static final int abc_menu_shift_shortcut_label=0x0ab1;
        @StringRes
        public static final int abc_menu_space_shortcut_label=0x0ab2;
        @StringRes
        public static final int abc_menu_sym_shortcut_label=0x0ab3;
        @StringRes
        public static final int abc_prepend_shortcut_label=0x0ab4;
        @StringRes
        public static final int abc_search_hint=0x0ab5;
        @StringRes
        public static final int abc_searchview_description_clear=0x0ab6;
        @StringRes
        public static final int abc_searchview_description_query=0x0ab7;
        @StringRes
        public static final int abc_searchview_description_search=0x0ab8;
        @StringRes
        public static final int abc_searchview_description_submit=0x0ab9;
        @StringRes
        public static final int abc_searchview_description_voice=0x0aba;
        @StringRes
        public static final int abc_shareactionprovider_share_with=0x0abb;
        @StringRes
        public static final int abc_shareactionprovider_share_with_application=0x0abc;
        /**
         * Entries with the abc_ prefix come first because "abc" sorts before "add" and "app",
         * which follows from comparing the names character by character.
         */
        @StringRes
        public static final int abc_toolbar_collapse_description=0x0abd;
        @StringRes
        public static final int add_success=0x0abe;
        @StringRes
        public static final int app_name=0x0abf;
        @StringRes
        public static final int appbar_scrolling_view_behavior=0x0ac0;
        @StringRes
        public static final int base_cancel=0x0ac1;
        @StringRes
        public static final int base_confirm=0x0ac2;
        @StringRes
        public static final int base_download_fail=0x0ac3;
        @StringRes
        public static final int base_download_success=0x0ac4;
        @StringRes
        public static final int base_error_net=0x0ac5;
        @StringRes
        public static final int base_error_refresh=0x0ac6;
        @StringRes
        public static final int base_error_tip=0x0ac7;
        @StringRes
        public static final int base_invalid=0x0ac8;
        @StringRes
        public static final int base_loading=0x0ac9;
        @StringRes
        public static final int base_login_somewhere=0x0aca;
        @StringRes
        public static final int base_permissions_content=0x0acb;
        @StringRes
        public static final int base_permissions_setting=0x0acc;
        @StringRes
        public static final int base_permissions_title=0x0acd;
        @StringRes
        public static final int base_save=0x0ace;
        @StringRes
        public static final int base_save_fail=0x0acf;
        @StringRes
        public static final int base_save_success=0x0ad0;
        @StringRes
        public static final int base_success_login=0x0ad1;
        @StringRes
        public static final int bbs_error_view_click_to_refresh=0x0ad2;
        @StringRes
        public static final int bbs_error_view_load_error_click_to_refresh=0x0ad3;
        @StringRes
        public static final int bbs_error_view_loading=0x0ad4;
        @StringRes
        public static final int bbs_error_view_network_error_click_to_refresh=0x0ad5;
        @StringRes
        public static final int bbs_error_view_no_data=0x0ad6;
        @StringRes
        public static final int bbs_reload=0x0ad7;
        @StringRes
        public static final int bottom_sheet_behavior=0x0ad8;
        @StringRes
        public static final int character_counter_content_description=0x0ad9;
        @StringRes
        public static final int character_counter_overflowed_content_description=0x0ada;
        @StringRes
        public static final int character_counter_pattern=0x0adb;
        @StringRes
        public static final int chip_text=0x0adc;
        @StringRes
        public static final int clear_text_end_icon_content_description=0x0add;
        @StringRes
        public static final int click_to_surprise=0x0ade;
        @StringRes
        public static final int default_error_tip=0x0adf;
        @StringRes
        public static final int error_icon_content_description=0x0ae0;
        @StringRes
        public static final int exposed_dropdown_menu_content_description=0x0ae1;
        @StringRes
        public static final int fab_transformation_scrim_behavior=0x0ae2;
        @StringRes
        public static final int fab_transformation_sheet_behavior=0x0ae3;
        @StringRes
        public static final int framework_error_net=0x0ae4;
        @StringRes
        public static final int hide_bottom_view_on_scroll_behavior=0x0ae5;
        @StringRes
        public static final int icon_content_description=0x0ae6;
        /**
         * The prefixes kids_ and kw_ sort in that order because 'i' comes before 'w'. The names
         * themselves are used as they stand.
         */
        @StringRes
        public static final int kids_want_label_word=0x0ae7;
        @StringRes
        public static final int kw_notification_channel_name=0x0ae8;
        @StringRes
        public static final int loading=0x0ae9;
        @StringRes
        public static final int loading_more=0x0aea;
        @StringRes
        public static final int loading_no_data=0x0aeb;
        @StringRes
        public static final int loading_no_more=0x0aec;
        @StringRes
        public static final int mtrl_badge_numberless_content_description=0x0aed;
        @StringRes
        public static final int mtrl_chip_close_icon_content_description=0x0aee;
        @StringRes
        public static final int mtrl_exceed_max_badge_number_suffix=0x0aef;
        @StringRes
        public static final int mtrl_picker_a11y_next_month=0x0af0;
        @StringRes
        public static final int mtrl_picker_a11y_prev_month=0x0af1;
        @StringRes
        public static final int mtrl_picker_announce_current_selection=0x0af2;
        @StringRes
        public static final int mtrl_picker_cancel=0x0af3;
        @StringRes
        public static final int mtrl_picker_confirm=0x0af4;
        @StringRes
        public static final int mtrl_picker_date_header_selected=0x0af5;
        @StringRes
        public static final int mtrl_picker_date_header_title=0x0af6;
        @StringRes
        public static final int mtrl_picker_date_header_unselected=0x0af7;
        @StringRes
        public static final int mtrl_picker_day_of_week_column_header=0x0af8;
        @StringRes
        public static final int mtrl_picker_invalid_format=0x0af9;
        @StringRes
        public static final int mtrl_picker_invalid_format_example=0x0afa;
        @StringRes
        public static final int mtrl_picker_invalid_format_use=0x0afb;
        @StringRes
        public static final int mtrl_picker_invalid_range=0x0afc;
        @StringRes
        public static final int mtrl_picker_navigate_to_year_description=0x0afd;
        @StringRes
        public static final int mtrl_picker_out_of_range=0x0afe;
        @StringRes
        public static final int mtrl_picker_range_header_only_end_selected=0x0aff;
        /**
         * The id carries from 0x0aff to 0x0b00 here. Only the upper byte changes, so the sequence
         * stays continuous across the boundary.
         */
        @StringRes
        public static final int mtrl_picker_range_header_only_start_selected=0x0b00;
        @StringRes
        public static final int mtrl_picker_range_header_selected=0x0b01;
        @StringRes
        public static final int mtrl_picker_range_header_title=0x0b02;
        @StringRes
        public static final int mtrl_picker_range_header_unselected=0x0b03;
        @StringRes
        public static final int mtrl_picker_save=0x0b04;
        @StringRes
        public static final int mtrl_picker_text_input_date_hint=0x0b05;
        @StringRes
        public static final int mtrl_picker_text_input_date_range_end_hint=0x0b06;
        @StringRes
        public static final int mtrl_picker_text_input_date_range_start_hint=0x0b07;
        @StringRes
        public static final int mtrl_picker_text_input_day_abbr=0x0b08;
        @StringRes
        public static final int mtrl_picker_text_input_month_abbr=0x0b09;
        @StringRes
        public static final int mtrl_picker_text_input_year_abbr=0x0b0a;
        @StringRes
        public static final int mtrl_picker_toggle_to_calendar_input_mode=0x0b0b;
        @StringRes
        public static final int mtrl_picker_toggle_to_day_selection=0x0b0c;
        @StringRes
        public static final int mtrl_picker_toggle_to_text_input_mode=0x0b0d;
        @StringRes
        public static final int mtrl_picker_toggle_to_year_selection=0x0b0e;
        @StringRes
        public static final int mtrl_slider_range_content_description=0x0b0f;
        /**
         * order_cancel_confirm sits between the mtrl_ and password_ entries, as alphabetical order
         * requires. Its id, 0x0b10, follows directly from the previous field's 0x0b0f.
         */
        @StringRes
        public static final int order_cancel_confirm=0x0b10;
        @StringRes
        public static final int password_toggle_content_description=0x0b11;
        @StringRes
        public static final int path_password_eye=0x0b12;
        @StringRes
        public static final int path_password_eye_mask_strike_through=0x0b13;
        @StringRes
        public static final int path_password_eye_mask_visible=0x0b14;
        @StringRes
        public static final int path_password_strike_through=0x0b15;
        @StringRes
        public static final int permission_allow=0x0b16;
        @StringRes
        public static final int permission_apply=0x0b17;
        @StringRes
        public static final int permission_call=0x0b18;
        @StringRes
        public static final int permission_camera=0x0b19;
        @StringRes
        public static final int permission_cancel=0x0b1a;
        @StringRes
        public static final int permission_denied_forever_message=0x0b1b;
        @StringRes
        public static final int permission_denied_list=0x0b1c;
        @StringRes
        public static final int permission_deny=0x0b1d;
        @StringRes
        public static final int permission_explain_message=0x0b1e;
        @StringRes
        public static final int permission_external_storage=0x0b1f;
        @StringRes
        public static final int permission_gps_message=0x0b20;
        @StringRes
        public static final int permission_location=0x0b21;
        @StringRes
        public static final int permission_location_msg=0x0b22;
        @StringRes
        public static final int permission_msg=0x0b23;
        @StringRes
        public static final int permission_notification=0x0b24;
        @StringRes
        public static final int permission_phone_state=0x0b25;
        @StringRes
        public static final int permission_rationale=0x0b26;
        @StringRes
        public static final int permission_rationale_message=0x0b27;
        @StringRes
        public static final int permission_set=0x0b28;
        @StringRes
        public static final int permission_title=0x0b29;
        @StringRes
        public static final int permission_window=0x0b2a;
        @StringRes
        public static final int pull_down_to_refresh=0x0b2b;
        @StringRes
        public static final int pull_down_to_secfloor=0x0b2c;
        @StringRes
        public static final int push_content_1=0x0b2d;
        @StringRes
        public static final int push_content_2=0x0b2e;
        @StringRes
        public static final int push_content_3=0x0b2f;
        @StringRes
        public static final int push_dialog_hint=0x0b30;
        @StringRes
        public static final int push_open=0x0b31;
        @StringRes
        public static final int recommend_black_desc=0x0b32;
        @StringRes
        public static final int recommend_find_desc=0x0b33;
        @StringRes
        public static final int recommend_price_no_space=0x0b34;
        @StringRes
        public static final int recommend_unlike_desc=0x0b35;
        @StringRes
        public static final int refreshing=0x0b36;
        @StringRes
        public static final int refreshing_header=0x0b37;
        @StringRes
        public static final int release_to_refresh=0x0b38;
        @StringRes
        public static final int release_to_surprise=0x0b39;
        @StringRes
        public static final int reload=0x0b3a;
        @StringRes
        public static final int search_menu_title=0x0b3b;
        /**
         * The srl_ entries keep all footer names before all header names because "footer" sorts
         * before "header". Within each group the order is also alphabetical: failed, finish,
         * loading and so on.
         */
        @StringRes
        public static final int srl_component_falsify=0x0b3c;
        @StringRes
        public static final int srl_content_empty=0x0b3d;
        @StringRes
        public static final int srl_footer_failed=0x0b3e;
        @StringRes
        public static final int srl_footer_finish=0x0b3f;
        @StringRes
        public static final int srl_footer_loading=0x0b40;
        @StringRes
        public static final int srl_footer_nothing=0x0b41;
        @StringRes
        public static final int srl_footer_pulling=0x0b42;
        @StringRes
        public static final int srl_footer_refreshing=0x0b43;
        @StringRes
        public static final int srl_footer_release=0x0b44;
        @StringRes
        public static final int srl_header_failed=0x0b45;
        @StringRes
        public static final int srl_header_finish=0x0b46;
        @StringRes
        public static final int srl_header_loading=0x0b47;
        @StringRes
        public static final int srl_header_pulling=0x0b48;
        @StringRes
        public static final int srl_header_refreshing=0x0b49;
        @StringRes
        public static final int srl_header_release=0x0b4a;
        @StringRes
        public static final int srl_header_secondary=0x0b4b;
        @StringRes
        public static final int srl_header_update=0x0b4c;
        /**
         * state_, status_ and string_ appear in that order because at the fourth character 't'
         * sorts before 'u', and "sta" sorts before "str".
         */
        @StringRes
        public static final int state_errornet=0x0b4d;
        @StringRes
        public static final int state_loading=0x0b4e;
        @StringRes
        public static final int state_nodata=0x0b4f;
        @StringRes
        public static final int state_reload=0x0b50;
        @StringRes
        public static final int status_bar_notification_info_overflow=0x0b51;
        @StringRes
        public static final int string_cancel=0x0b52;
        @StringRes
        public static final int string_confirm=0x0b53;
        @StringRes
        public static final int string_error_title=0x0b54;
        @StringRes
        public static final int text_copy_fail=0x0b55;
        /**
         * text_copy_success, 0x0b56, is the last and highest string id. A name that sorts after it
         * can be appended as 0x0b57 without renumbering anything above.
         */
        @StringRes
        public static final int text_copy_success=0x0b56;
    }

    /**
     * Holds a single entry whose id, 0x0a96, sits just below the string range rather than after
     * the style range. Adding a second plurals field with the next id would collide with
     * abc_action_bar_home_description.
     */
    public static final class plurals {
        @PluralsRes
        public static final int mtrl_badge_content_description=0x0a96;
    }
}
