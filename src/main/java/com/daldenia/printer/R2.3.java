package com.daldenia.printer;

import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

/**
 * Holds resource identifiers as static final int fields with literal values, so each one is a
 * compile-time constant. That lets them appear where Java requires constants, such as annotation
 * arguments and switch case labels. javac copies such values into every class that uses them, so a
 * changed value takes effect there only after those classes are recompiled.
 */
public final class R2 {

    /**
     * Style identifiers run without gaps from 0x1a01 to 0x1aa0, one per field: 0x1aa0 - 0x1a01 + 1
     * = 0xa0 = 160 entries. The class is named in lowercase so references read R2.style.Name, in
     * the manner of R.style. Keeping the run gap-free and ordered means an entry inserted in the
     * middle forces every later value to be renumbered.
     */
    public static final class style {
        @StyleRes
        public static final int Widget_AppCompat_Light_ListView_DropDown=0x00001a01;
        @StyleRes
        public static final int Widget_AppCompat_Light_PopupMenu=0x00001a02;
        @StyleRes
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow=0x00001a03;
        @StyleRes
        public static final int Widget_AppCompat_Light_SearchView=0x00001a04;
        @StyleRes
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar=0x00001a05;
        @StyleRes
        public static final int Widget_AppCompat_ListMenuView=0x00001a06;
        @StyleRes
        public static final int Widget_AppCompat_ListPopupWindow=0x00001a07;
        @StyleRes
        public static final int Widget_AppCompat_ListView=0x00001a08;
        @StyleRes
        public static final int Widget_AppCompat_ListView_DropDown=0x00001a09;
        @StyleRes
        public static final int Widget_AppCompat_ListView_Menu=0x00001a0a;
        @StyleRes
        public static final int Widget_AppCompat_PopupMenu=0x00001a0b;
        @StyleRes
        public static final int Widget_AppCompat_PopupMenu_Overflow=0x00001a0c;
        @StyleRes
        public static final int Widget_AppCompat_PopupWindow=0x00001a0d;
        @StyleRes
        public static final int Widget_AppCompat_ProgressBar=0x00001a0e;
        @StyleRes
        public static final int Widget_AppCompat_ProgressBar_Horizontal=0x00001a0f;
        @StyleRes
        public static final int Widget_AppCompat_RatingBar=0x00001a10;
        @StyleRes
        public static final int Widget_AppCompat_RatingBar_Indicator=0x00001a11;
        @StyleRes
        public static final int Widget_AppCompat_RatingBar_Small=0x00001a12;
        @StyleRes
        public static final int Widget_AppCompat_SearchView=0x00001a13;
        @StyleRes
        public static final int Widget_AppCompat_SearchView_ActionBar=0x00001a14;
        @StyleRes
        public static final int Widget_AppCompat_SeekBar=0x00001a15;
        @StyleRes
        public static final int Widget_AppCompat_SeekBar_Discrete=0x00001a16;
        @StyleRes
        public static final int Widget_AppCompat_Spinner=0x00001a17;
        @StyleRes
        public static final int Widget_AppCompat_Spinner_DropDown=0x00001a18;
        @StyleRes
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar=0x00001a19;
        @StyleRes
        public static final int Widget_AppCompat_Spinner_Underlined=0x00001a1a;
        @StyleRes
        public static final int Widget_AppCompat_TextView=0x00001a1b;
        @StyleRes
        public static final int Widget_AppCompat_TextView_SpinnerItem=0x00001a1c;
        @StyleRes
        public static final int Widget_AppCompat_Toolbar=0x00001a1d;
        @StyleRes
        public static final int Widget_AppCompat_Toolbar_Button_Navigation=0x00001a1e;
        @StyleRes
        public static final int Widget_Compat_NotificationActionContainer=0x00001a1f;
        @StyleRes
        public static final int Widget_Compat_NotificationActionText=0x00001a20;
        @StyleRes
        public static final int Widget_Design_AppBarLayout=0x00001a21;
        @StyleRes
        public static final int Widget_Design_BottomNavigationView=0x00001a22;
        @StyleRes
        public static final int Widget_Design_BottomSheet_Modal=0x00001a23;
        @StyleRes
        public static final int Widget_Design_CollapsingToolbar=0x00001a24;
        @StyleRes
        public static final int Widget_Design_FloatingActionButton=0x00001a25;
        @StyleRes
        public static final int Widget_Design_NavigationView=0x00001a26;
        @StyleRes
        public static final int Widget_Design_ScrimInsetsFrameLayout=0x00001a27;
        @StyleRes
        public static final int Widget_Design_Snackbar=0x00001a28;
        @StyleRes
        public static final int Widget_Design_TabLayout=0x00001a29;
        @StyleRes
        public static final int Widget_Design_TextInputEditText=0x00001a2a;
        @StyleRes
        public static final int Widget_Design_TextInputLayout=0x00001a2b;
        @StyleRes
        public static final int Widget_MaterialComponents_ActionBar_Primary=0x00001a2c;
        @StyleRes
        public static final int Widget_MaterialComponents_ActionBar_PrimarySurface=0x00001a2d;
        @StyleRes
        public static final int Widget_MaterialComponents_ActionBar_Solid=0x00001a2e;
        @StyleRes
        public static final int Widget_MaterialComponents_ActionBar_Surface=0x00001a2f;
        @StyleRes
        public static final int Widget_MaterialComponents_AppBarLayout_Primary=0x00001a30;
        @StyleRes
        public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface=0x00001a31;
        @StyleRes
        public static final int Widget_MaterialComponents_AppBarLayout_Surface=0x00001a32;
        @StyleRes
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox=0x00001a33;
        @StyleRes
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=0x00001a34;
        @StyleRes
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox=0x00001a35;
        @StyleRes
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=0x00001a36;
        @StyleRes
        public static final int Widget_MaterialComponents_Badge=0x00001a37;
        @StyleRes
        public static final int Widget_MaterialComponents_BottomAppBar=0x00001a38;
        @StyleRes
        public static final int Widget_MaterialComponents_BottomAppBar_Colored=0x00001a39;
        @StyleRes
        public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface=0x00001a3a;
        @StyleRes
        public static final int Widget_MaterialComponents_BottomNavigationView=0x00001a3b;
        @StyleRes
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored=0x00001a3c;
        @StyleRes
        public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface=0x00001a3d;
        @StyleRes
        public static final int Widget_MaterialComponents_BottomSheet=0x00001a3e;
        @StyleRes
        public static final int Widget_MaterialComponents_BottomSheet_Modal=0x00001a3f;
        /**
         * Button precedes Button_Icon and the other Button_ variants for the same prefix rule, so
         * the variants follow in a block from 0x1a41 to 0x1a4b.
         */
        @StyleRes
        public static final int Widget_MaterialComponents_Button=0x00001a40;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_Icon=0x00001a41;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_OutlinedButton=0x00001a42;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon=0x00001a43;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_TextButton=0x00001a44;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog=0x00001a45;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush=0x00001a46;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon=0x00001a47;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_TextButton_Icon=0x00001a48;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar=0x00001a49;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_UnelevatedButton=0x00001a4a;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon=0x00001a4b;
        @StyleRes
        public static final int Widget_MaterialComponents_CardView=0x00001a4c;
        @StyleRes
        public static final int Widget_MaterialComponents_CheckedTextView=0x00001a4d;
        /**
         * ChipGroup sits before Chip_Action because entries are ordered by character code, not by
         * dictionary order: 'G' (0x47) sorts below '_' (0x5F). Place a new name by the same byte
         * order, or the ascending values no longer follow the names.
         */
        @StyleRes
        public static final int Widget_MaterialComponents_ChipGroup=0x00001a4e;
        /**
         * The Chip_ variants (0x1a4f to 0x1a52) follow ChipGroup (0x1a4e) and stay in byte order
         * among themselves: Action, Choice, Entry, Filter.
         */
        @StyleRes
        public static final int Widget_MaterialComponents_Chip_Action=0x00001a4f;
        @StyleRes
        public static final int Widget_MaterialComponents_Chip_Choice=0x00001a50;
        @StyleRes
        public static final int Widget_MaterialComponents_Chip_Entry=0x00001a51;
        @StyleRes
        public static final int Widget_MaterialComponents_Chip_Filter=0x00001a52;
        @StyleRes
        public static final int Widget_MaterialComponents_CompoundButton_CheckBox=0x00001a53;
        @StyleRes
        public static final int Widget_MaterialComponents_CompoundButton_RadioButton=0x00001a54;
        @StyleRes
        public static final int Widget_MaterialComponents_CompoundButton_Switch=0x00001a55;
        @StyleRes
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton=0x00001a56;
        @StyleRes
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon=0x00001a57;
        @StyleRes
        public static final int Widget_MaterialComponents_FloatingActionButton=0x00001a58;
        @StyleRes
        public static final int Widget_MaterialComponents_Light_ActionBar_Solid=0x00001a59;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup=0x00001a5a;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar=0x00001a5b;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_Day=0x00001a5c;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView=0x00001a5d;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid=0x00001a5e;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected=0x00001a5f;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today=0x00001a60;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen=0x00001a61;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton=0x00001a62;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider=0x00001a63;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout=0x00001a64;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection=0x00001a65;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen=0x00001a66;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle=0x00001a67;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton=0x00001a68;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_Item=0x00001a69;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_Year=0x00001a6a;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected=0x00001a6b;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today=0x00001a6c;
        @StyleRes
        public static final int Widget_MaterialComponents_NavigationView=0x00001a6d;
        @StyleRes
        public static final int Widget_MaterialComponents_PopupMenu=0x00001a6e;
        @StyleRes
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu=0x00001a6f;
        @StyleRes
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow=0x00001a70;
        @StyleRes
        public static final int Widget_MaterialComponents_PopupMenu_Overflow=0x00001a71;
        @StyleRes
        public static final int Widget_MaterialComponents_ShapeableImageView=0x00001a72;
        @StyleRes
        public static final int Widget_MaterialComponents_Slider=0x00001a73;
        @StyleRes
        public static final int Widget_MaterialComponents_Snackbar=0x00001a74;
        @StyleRes
        public static final int Widget_MaterialComponents_Snackbar_FullWidth=0x00001a75;
        @StyleRes
        public static final int Widget_MaterialComponents_Snackbar_TextView=0x00001a76;
        @StyleRes
        public static final int Widget_MaterialComponents_TabLayout=0x00001a77;
        @StyleRes
        public static final int Widget_MaterialComponents_TabLayout_Colored=0x00001a78;
        @StyleRes
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface=0x00001a79;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox=0x00001a7a;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense=0x00001a7b;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox=0x00001a7c;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense=0x00001a7d;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox=0x00001a7e;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense=0x00001a7f;
        /**
         * Dense_ExposedDropdownMenu (0x1a80) precedes the plain ExposedDropdownMenu entry (0x1a81)
         * because 'D' sorts below 'E' once the shared FilledBox_ prefix is passed.
         */
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu=0x00001a80;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu=0x00001a81;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox=0x00001a82;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense=0x00001a83;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu=0x00001a84;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu=0x00001a85;
        @StyleRes
        public static final int Widget_MaterialComponents_TextView=0x00001a86;
        @StyleRes
        public static final int Widget_MaterialComponents_Toolbar=0x00001a87;
        @StyleRes
        public static final int Widget_MaterialComponents_Toolbar_Primary=0x00001a88;
        @StyleRes
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface=0x00001a89;
        @StyleRes
        public static final int Widget_MaterialComponents_Toolbar_Surface=0x00001a8a;
        @StyleRes
        public static final int Widget_MaterialComponents_Tooltip=0x00001a8b;
        @StyleRes
        public static final int Widget_Support_CoordinatorLayout=0x00001a8c;
        /**
         * Lowercase names come after every Widget_ name for the same reason. Lowercase letters
         * have higher character codes than uppercase ones, so bbs_video_play_loading follows
         * Widget_Support_CoordinatorLayout (0x1a8c) and takes the next value, 0x1a8d.
         */
        @StyleRes
        public static final int bbs_video_play_loading=0x00001a8d;
        @StyleRes
        public static final int bottom_dialog=0x00001a8e;
        @StyleRes
        public static final int custom_dialog2=0x00001a8f;
        /**
         * dialog precedes dialog_bottom_full because a name that is a prefix of another sorts
         * first. It takes 0x1a90, one above custom_dialog2.
         */
        @StyleRes
        public static final int dialog=0x00001a90;
        @StyleRes
        public static final int dialog_bottom_full=0x00001a91;
        @StyleRes
        public static final int floag_dialog=0x00001a92;
        @StyleRes
        public static final int host_info_dlg=0x00001a93;
        @StyleRes
        public static final int loading_dialog=0x00001a94;
        @StyleRes
        public static final int picker_view_scale_anim=0x00001a95;
        @StyleRes
        public static final int picker_view_slide_anim=0x00001a96;
        @StyleRes
        public static final int report_dlg=0x00001a97;
        @StyleRes
        public static final int share_platform_btn=0x00001a98;
        @StyleRes
        public static final int smart_show_virtual_toast_dialog=0x00001a99;
        @StyleRes
        public static final int tencent_tls_ui_theme=0x00001a9a;
        @StyleRes
        public static final int tencent_tls_ui_transparent=0x00001a9b;
        @StyleRes
        public static final int upsdkDlDialog=0x00001a9c;
        @StyleRes
        public static final int video_publish_prompt_text=0x00001a9d;
        @StyleRes
        public static final int video_publish_share_checkbox=0x00001a9e;
        @StyleRes
        public static final int video_publish_share_layout=0x00001a9f;
        /**
         * This is the highest style value, 0x1aa0, and the 160th entry counting from 0x1a01. The
         * entry count and the last value must agree, which makes a quick check after editing the
         * list.
         */
        @StyleRes
        public static final int video_publish_share_text=0x00001aa0;
    }

    /**
     * String identifiers run without gaps from 0x1445 to 0x14a6: 0x14a6 - 0x1445 + 1 = 0x62 = 98
     * entries. This whole range lies below the style range, which starts at 0x1a01, so no value
     * appears in both classes. A value alone tells which of the two it belongs to.
     */
    public static final class string {
        @StringRes
        public static final int N_A=0x00001445;
        @StringRes
        public static final int TrackType_audio=0x00001446;
        @StringRes
        public static final int TrackType_metadata=0x00001447;
        @StringRes
        public static final int TrackType_subtitle=0x00001448;
        @StringRes
        public static final int TrackType_timedtext=0x00001449;
        @StringRes
        public static final int TrackType_unknown=0x0000144a;
        @StringRes
        public static final int TrackType_video=0x0000144b;
        @StringRes
        public static final int VideoView_ar_16_9_fit_parent=0x0000144c;
        @StringRes
        public static final int VideoView_ar_4_3_fit_parent=0x0000144d;
        @StringRes
        public static final int VideoView_ar_aspect_fill_parent=0x0000144e;
        @StringRes
        public static final int VideoView_ar_aspect_fit_parent=0x0000144f;
        @StringRes
        public static final int VideoView_ar_aspect_wrap_content=0x00001450;
        @StringRes
        public static final int VideoView_ar_match_parent=0x00001451;
        @StringRes
        public static final int VideoView_error_button=0x00001452;
        @StringRes
        public static final int VideoView_error_text_invalid_progressive_playback=0x00001453;
        @StringRes
        public static final int VideoView_error_text_unknown=0x00001454;
        @StringRes
        public static final int VideoView_player_AndroidMediaPlayer=0x00001455;
        @StringRes
        public static final int VideoView_player_IjkExoMediaPlayer=0x00001456;
        @StringRes
        public static final int VideoView_player_IjkMediaPlayer=0x00001457;
        @StringRes
        public static final int VideoView_player_none=0x00001458;
        @StringRes
        public static final int VideoView_render_none=0x00001459;
        @StringRes
        public static final int VideoView_render_surface_view=0x0000145a;
        @StringRes
        public static final int VideoView_render_texture_view=0x0000145b;
        /**
         * The same byte order holds here. a_cache follows VideoView_render_texture_view (0x145b)
         * and takes 0x145c, because 'a' sorts above every uppercase letter.
         */
        @StringRes
        public static final int a_cache=0x0000145c;
        @StringRes
        public static final int abc_action_bar_home_description=0x0000145d;
        @StringRes
        public static final int abc_action_bar_home_description_format=0x0000145e;
        @StringRes
        public static final int abc_action_bar_home_subtitle_description_format=0x0000145f;
        @StringRes
        public static final int abc_action_bar_up_description=0x00001460;
        @StringRes
        public static final int abc_action_menu_overflow_description=0x00001461;
        @StringRes
        public static final int abc_action_mode_done=0x00001462;
        @StringRes
        public static final int abc_activity_chooser_view_see_all=0x00001463;
        @StringRes
        public static final int abc_activitychooserview_choose_application=0x00001464;
        @StringRes
        public static final int abc_capital_off=0x00001465;
        @StringRes
        public static final int abc_capital_on=0x00001466;
        @StringRes
        public static final int abc_font_family_body_1_material=0x00001467;
        @StringRes
        public static final int abc_font_family_body_2_material=0x00001468;
        @StringRes
        public static final int abc_font_family_button_material=0x00001469;
        @StringRes
        public static final int abc_font_family_caption_material=0x0000146a;
        @StringRes
        public static final int abc_font_family_display_1_material=0x0000146b;
        @StringRes
        public static final int abc_font_family_display_2_material=0x0000146c;
        @StringRes
        public static final int abc_font_family_display_3_material=0x0000146d;
        @StringRes
        public static final int abc_font_family_display_4_material=0x0000146e;
        @StringRes
        public static final int abc_font_family_headline_material=0x0000146f;
        @StringRes
        public static final int abc_font_family_menu_material=0x00001470;
        @StringRes
        public static final int abc_font_family_subhead_material=0x00001471;
        @StringRes
        public static final int abc_font_family_title_material=0x00001472;
        @StringRes
        public static final int abc_menu_alt_shortcut_label=0x00001473;
        @StringRes
        public static final int abc_menu_ctrl_shortcut_label=0x00001474;
        @StringRes
        public static final int abc_menu_delete_shortcut_label=0x00001475;
        @StringRes
        public static final int abc_menu_enter_shortcut_label=0x00001476;
        @StringRes
        public static final int abc_menu_function_shortcut_label=0x00001477;
        @StringRes
        public static final int abc_menu_meta_shortcut_label=0x00001478;
        @StringRes
        public static final int abc_menu_shift_shortcut_label=0x00001479;
        @StringRes
        public static final int abc_menu_space_shortcut_label=0x0000147a;
        @StringRes
        public static final int abc_menu_sym_shortcut_label=0x0000147b;
        @StringRes
        public static final int abc_prepend_shortcut_label=0x0000147c;
        @StringRes
        public static final int abc_search_hint=0x0000147d;
        @StringRes
        public static final int abc_searchview_description_clear=0x0000147e;
        @StringRes
        public static final int abc_searchview_description_query=0x0000147f;
        @StringRes
        public static final int abc_searchview_description_search=0x00001480;
        @StringRes
        public static final int abc_searchview_description_submit=0x00001481;
        @StringRes
        public static final int abc_searchview_description_voice=0x00001482;
        @StringRes
        public static final int abc_shareactionprovider_share_with=0x00001483;
        @StringRes
        public static final int abc_shareactionprovider_share_with_application=0x00001484;
        @StringRes
        public static final int abc_toolbar_collapse_description=0x00001485;
        @StringRes
        public static final int about_tip1=0x00001486;
        @StringRes
        public static final int activity_login_login=0x00001487;
        @StringRes
        public static final int activity_login_password=0x00001488;
        @StringRes
        public static final int activity_login_register=0x00001489;
        @StringRes
        public static final int activity_login_username=0x0000148a;
        @StringRes
        public static final int activity_register_password=0x0000148b;
        @StringRes
        public static final int activity_register_password_verify=0x0000148c;
        @StringRes
        public static final int activity_register_register=0x0000148d;
        @StringRes
        public static final int activity_register_register_new_user=0x0000148e;
        @StringRes
        public static final int activity_register_username=0x0000148f;
        @StringRes
        public static final int activity_video_record_click_start=0x00001490;
        @StringRes
        public static final int activity_video_record_long_touch=0x00001491;
        @StringRes
        public static final int activity_video_record_sound_effect=0x00001492;
        @StringRes
        public static final int activity_video_record_take_photo=0x00001493;
        @StringRes
        public static final int activity_video_record_take_photo_fail=0x00001494;
        @StringRes
        public static final int activity_video_record_take_photo_success=0x00001495;
        @StringRes
        public static final int activity_video_record_timer=0x00001496;
        @StringRes
        public static final int add=0x00001497;
        @StringRes
        public static final int add_paster_adapter_paster=0x00001498;
        @StringRes
        public static final int add_success=0x00001499;
        @StringRes
        public static final int album_camera_error=0x0000149a;
        @StringRes
        public static final int album_camera_invalid=0x0000149b;
        @StringRes
        public static final int album_camera_permission=0x0000149c;
        @StringRes
        public static final int album_extra_video_except_photo=0x0000149d;
        @StringRes
        public static final int album_invalid=0x0000149e;
        @StringRes
        public static final int album_max_pic_count_hint=0x0000149f;
        @StringRes
        public static final int album_max_pic_video_count_hint=0x000014a0;
        @StringRes
        public static final int album_max_video_count_hint=0x000014a1;
        @StringRes
        public static final int album_no_pic_selected=0x000014a2;
        @StringRes
        public static final int album_permission_apply=0x000014a3;
        @StringRes
        public static final int album_permission_camera=0x000014a4;
        @StringRes
        public static final int album_permission_external_storage=0x000014a5;
        /**
         * This is the highest string value, 0x14a6, and the 98th entry counting from 0x1445. As
         * with the styles, the entry count and the last value must agree after any edit.
         */
        @StringRes
        public static final int album_permission_msg=0x000014a6;
    }
}
