package com.daldenia.printer;

import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;

/**
 * Holds resource ID constants for the color, bool and attr resources.
 */
public final class R2 {

  /**
   * Attribute constants run from 63 to 219 with no gaps and no repeats, 157 entries in all. Values
   * rise by one in case-sensitive name order, where uppercase letters and '_' are compared by
   * character code. Inserting a name in that order while keeping the run consecutive would shift
   * every later value, and every class that inlined the old numbers would then need recompiling.
   */
  public static final class attr {
    @AttrRes
    public static final int CountDownText = 63;

    @AttrRes
    public static final int CountDownTextColor = 64;

    @AttrRes
    public static final int Duration = 65;

    @AttrRes
    public static final int Interval = 66;

    @AttrRes
    public static final int SwipeBackLayoutStyle = 67;

    /**
     * This is the first lowercase name. The five uppercase-initial names above sort ahead of it
     * because uppercase letters come before lowercase ones in character-code order. That puts
     * CountDownText at 63 and SwipeBackLayoutStyle at 67, so this entry takes 68.
     */
    @AttrRes
    public static final int actionBarDivider = 68;

    @AttrRes
    public static final int actionBarItemBackground = 69;

    @AttrRes
    public static final int actionBarPopupTheme = 70;

    /**
     * At 71, this entry is 8 above the first attribute value of 63. That places it ninth in name
     * order, following the eight names listed before it.
     */
    @AttrRes
    public static final int actionBarSize = 71;

    @AttrRes
    public static final int actionBarSplitStyle = 72;

    @AttrRes
    public static final int actionBarStyle = 73;

    @AttrRes
    public static final int actionBarTabBarStyle = 74;

    @AttrRes
    public static final int actionBarTabStyle = 75;

    @AttrRes
    public static final int actionBarTabTextStyle = 76;

    @AttrRes
    public static final int actionBarTheme = 77;

    @AttrRes
    public static final int actionBarWidgetTheme = 78;

    @AttrRes
    public static final int actionButtonStyle = 79;

    @AttrRes
    public static final int actionDropDownStyle = 80;

    @AttrRes
    public static final int actionLayout = 81;

    @AttrRes
    public static final int actionMenuTextAppearance = 82;

    @AttrRes
    public static final int actionMenuTextColor = 83;

    @AttrRes
    public static final int actionModeBackground = 84;

    @AttrRes
    public static final int actionModeCloseButtonStyle = 85;

    @AttrRes
    public static final int actionModeCloseContentDescription = 86;

    @AttrRes
    public static final int actionModeCloseDrawable = 87;

    @AttrRes
    public static final int actionModeCopyDrawable = 88;

    @AttrRes
    public static final int actionModeCutDrawable = 89;

    @AttrRes
    public static final int actionModeFindDrawable = 90;

    @AttrRes
    public static final int actionModePasteDrawable = 91;

    @AttrRes
    public static final int actionModePopupWindowStyle = 92;

    @AttrRes
    public static final int actionModeSelectAllDrawable = 93;

    @AttrRes
    public static final int actionModeShareDrawable = 94;

    @AttrRes
    public static final int actionModeSplitBackground = 95;

    @AttrRes
    public static final int actionModeStyle = 96;

    @AttrRes
    public static final int actionModeTheme = 97;

    @AttrRes
    public static final int actionModeWebSearchDrawable = 98;

    @AttrRes
    public static final int actionOverflowButtonStyle = 99;

    @AttrRes
    public static final int actionOverflowMenuStyle = 100;

    @AttrRes
    public static final int actionProviderClass = 101;

    @AttrRes
    public static final int actionTextColorAlpha = 102;

    @AttrRes
    public static final int actionViewClass = 103;

    @AttrRes
    public static final int activityChooserViewStyle = 104;

    @AttrRes
    public static final int ad_marker_color = 105;

    @AttrRes
    public static final int ad_marker_width = 106;

    @AttrRes
    public static final int alertDialogButtonGroupStyle = 107;

    @AttrRes
    public static final int alertDialogCenterButtons = 108;

    @AttrRes
    public static final int alertDialogStyle = 109;

    @AttrRes
    public static final int alertDialogTheme = 110;

    @AttrRes
    public static final int alignContent = 111;

    @AttrRes
    public static final int alignItems = 112;

    @AttrRes
    public static final int alignmentMode = 113;

    @AttrRes
    public static final int allowStacking = 114;

    @AttrRes
    public static final int alpha = 115;

    @AttrRes
    public static final int alphabeticModifiers = 116;

    @AttrRes
    public static final int altSrc = 117;

    @AttrRes
    public static final int animate_relativeTo = 118;

    @AttrRes
    public static final int animationMode = 119;

    @AttrRes
    public static final int appBarLayoutStyle = 120;

    /**
     * This follows appBarLayoutStyle (120) rather than preceding it. The two names split at 'B'
     * versus '_', and 'B' has the lower character code, so a case-insensitive sort would give a
     * different sequence and different values.
     */
    @AttrRes
    public static final int app_default_image_placeholder = 121;

    @AttrRes
    public static final int app_default_image_update = 122;

    @AttrRes
    public static final int applyMotionScene = 123;

    @AttrRes
    public static final int arcMode = 124;

    @AttrRes
    public static final int arrowHeadLength = 125;

    @AttrRes
    public static final int arrowPointColor = 126;

    @AttrRes
    public static final int arrowPointRadius = 127;

    @AttrRes
    public static final int arrowShaftLength = 128;

    @AttrRes
    public static final int attributeName = 129;

    @AttrRes
    public static final int audioEffectDisabled = 130;

    @AttrRes
    public static final int audioEffectReverbHall = 131;

    @AttrRes
    public static final int audioEffectReverbKTV = 132;

    @AttrRes
    public static final int audioEffectReverbLow = 133;

    @AttrRes
    public static final int audioEffectReverbMagnetic = 134;

    @AttrRes
    public static final int audioEffectReverbRoom = 135;

    @AttrRes
    public static final int audioEffectReverbSonorous = 136;

    @AttrRes
    public static final int audioEffectVoicechangeBadboy = 137;

    @AttrRes
    public static final int audioEffectVoicechangeBeast = 138;

    @AttrRes
    public static final int audioEffectVoicechangeElectric = 139;

    @AttrRes
    public static final int audioEffectVoicechangeEthereal = 140;

    @AttrRes
    public static final int audioEffectVoicechangeFatty = 141;

    @AttrRes
    public static final int audioEffectVoicechangeForeigner = 142;

    @AttrRes
    public static final int audioEffectVoicechangeHeavymechanical = 143;

    @AttrRes
    public static final int audioEffectVoicechangeLoli = 144;

    @AttrRes
    public static final int audioEffectVoicechangeUncle = 145;

    @AttrRes
    public static final int autoCompleteTextViewStyle = 146;

    @AttrRes
    public static final int autoRotation = 147;

    @AttrRes
    public static final int autoScroll = 148;

    @AttrRes
    public static final int autoSizeMaxTextSize = 149;

    @AttrRes
    public static final int autoSizeMinTextSize = 150;

    @AttrRes
    public static final int autoSizePresetSizes = 151;

    @AttrRes
    public static final int autoSizeStepGranularity = 152;

    @AttrRes
    public static final int autoSizeTextType = 153;

    @AttrRes
    public static final int autoTransition = 154;

    @AttrRes
    public static final int auto_select_effect = 155;

    @AttrRes
    public static final int backIcon = 156;

    @AttrRes
    public static final int backText = 157;

    @AttrRes
    public static final int background = 158;

    @AttrRes
    public static final int backgroundColor = 159;

    @AttrRes
    public static final int backgroundInsetBottom = 160;

    @AttrRes
    public static final int backgroundInsetEnd = 161;

    @AttrRes
    public static final int backgroundInsetStart = 162;

    @AttrRes
    public static final int backgroundInsetTop = 163;

    @AttrRes
    public static final int backgroundOverlayColorAlpha = 164;

    @AttrRes
    public static final int backgroundSplit = 165;

    @AttrRes
    public static final int backgroundStacked = 166;

    @AttrRes
    public static final int backgroundTint = 167;

    @AttrRes
    public static final int backgroundTintMode = 168;

    @AttrRes
    public static final int badgeGravity = 169;

    @AttrRes
    public static final int badgeStyle = 170;

    @AttrRes
    public static final int badgeTextColor = 171;

    @AttrRes
    public static final int barLength = 172;

    @AttrRes
    public static final int bar_height = 173;

    @AttrRes
    public static final int barrierAllowsGoneWidgets = 174;

    @AttrRes
    public static final int barrierDirection = 175;

    @AttrRes
    public static final int barrierMargin = 176;

    @AttrRes
    public static final int beautyPanelBigeyeIcon = 177;

    @AttrRes
    public static final int beautyPanelChinIcon = 178;

    @AttrRes
    public static final int beautyPanelColorPrimary = 179;

    @AttrRes
    public static final int beautyPanelEyeAngleIcon = 180;

    @AttrRes
    public static final int beautyPanelEyeDistanceIcon = 181;

    @AttrRes
    public static final int beautyPanelEyeLightenIcon = 182;

    @AttrRes
    public static final int beautyPanelFaceShapeIcon = 183;

    @AttrRes
    public static final int beautyPanelFaceshortIcon = 184;

    @AttrRes
    public static final int beautyPanelFaceslimIcon = 185;

    @AttrRes
    public static final int beautyPanelFacevIcon = 186;

    @AttrRes
    public static final int beautyPanelForeheadIcon = 187;

    @AttrRes
    public static final int beautyPanelMouseWidthIcon = 188;

    @AttrRes
    public static final int beautyPanelMouthShapeIcon = 189;

    @AttrRes
    public static final int beautyPanelNaturalIcon = 190;

    @AttrRes
    public static final int beautyPanelNosePositionIcon = 191;

    @AttrRes
    public static final int beautyPanelNoseWingIcon = 192;

    @AttrRes
    public static final int beautyPanelNoseslimIcon = 193;

    @AttrRes
    public static final int beautyPanelPituIcon = 194;

    @AttrRes
    public static final int beautyPanelPounchRemoveIcon = 195;

    @AttrRes
    public static final int beautyPanelRuddyIcon = 196;

    @AttrRes
    public static final int beautyPanelSmileLinesRemoveIcon = 197;

    @AttrRes
    public static final int beautyPanelSmoothIcon = 198;

    @AttrRes
    public static final int beautyPanelToothWhiteIcon = 199;

    @AttrRes
    public static final int beautyPanelWhiteIcon = 200;

    @AttrRes
    public static final int beautyPanelWrinkleIcon = 201;

    @AttrRes
    public static final int behavior_autoHide = 202;

    @AttrRes
    public static final int behavior_autoShrink = 203;

    @AttrRes
    public static final int behavior_draggable = 204;

    @AttrRes
    public static final int behavior_expandedOffset = 205;

    @AttrRes
    public static final int behavior_fitToContents = 206;

    @AttrRes
    public static final int behavior_halfExpandedRatio = 207;

    @AttrRes
    public static final int behavior_hideable = 208;

    @AttrRes
    public static final int behavior_overlapTop = 209;

    @AttrRes
    public static final int behavior_peekHeight = 210;

    @AttrRes
    public static final int behavior_saveFlags = 211;

    @AttrRes
    public static final int behavior_skipCollapsed = 212;

    @AttrRes
    public static final int bgColor = 213;

    @AttrRes
    public static final int blurRadius = 214;

    @AttrRes
    public static final int borderWidth = 215;

    @AttrRes
    public static final int borderlessButtonStyle = 216;

    @AttrRes
    public static final int bottomAppBarStyle = 217;

    @AttrRes
    public static final int bottomLevelLineColor = 218;

    /**
     * This is the highest attribute value. 219 minus 63 gives position 156, which matches the
     * count of 157 entries only if no number in the range is skipped or reused.
     */
    @AttrRes
    public static final int bottomNavigationStyle = 219;
  }

  /**
   * Bool constants run from 1512 to 1520, nine entries with no gaps. The numbers 220 to 1511
   * between this range and the attribute range are not used by any constant here. Because no value
   * is shared across the three nested classes, one switch can mix constants from all of them.
   */
  public static final class bool {
    /**
     * This is the lowest bool value. An entry's zero-based position equals its value minus 1512,
     * so abc_allow_stacked_button_bar at 1515 sits at position 3.
     */
    @BoolRes
    public static final int abc_action_bar_embed_tabs = 1512;

    @BoolRes
    public static final int abc_action_bar_embed_tabs_pre_jb = 1513;

    @BoolRes
    public static final int abc_action_bar_expanded_action_views_exclusive = 1514;

    @BoolRes
    public static final int abc_allow_stacked_button_bar = 1515;

    @BoolRes
    public static final int abc_config_actionMenuItemAllCaps = 1516;

    @BoolRes
    public static final int abc_config_allowActionMenuItemTextWithIcon = 1517;

    @BoolRes
    public static final int abc_config_closeDialogWhenTouchOutside = 1518;

    @BoolRes
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1519;

    /**
     * This is the highest bool value. 1520 minus 1512 gives position 8, the ninth and last entry.
     */
    @BoolRes
    public static final int mtrl_btn_textappearance_all_caps = 1520;
  }

  /**
   * Color constants run from 1897 to 2051 with no gaps, 155 entries in all. The numbers 1521 to
   * 1896 are not used by any constant here, so this range stays separate from both the bool and
   * attribute ranges.
   */
  public static final class color {
    /**
     * This is the lowest color value. An entry's zero-based position equals its value minus 1897,
     * so white at 2046 sits at position 149.
     */
    @ColorRes
    public static final int mtrl_tabs_ripple_color = 1897;

    @ColorRes
    public static final int mtrl_text_btn_text_color_selector = 1898;

    @ColorRes
    public static final int mtrl_textinput_default_box_stroke_color = 1899;

    @ColorRes
    public static final int mtrl_textinput_disabled_color = 1900;

    @ColorRes
    public static final int mtrl_textinput_filled_box_default_background_color = 1901;

    @ColorRes
    public static final int mtrl_textinput_focused_box_stroke_color = 1902;

    @ColorRes
    public static final int mtrl_textinput_hovered_box_stroke_color = 1903;

    @ColorRes
    public static final int notification_action_color_filter = 1904;

    @ColorRes
    public static final int notification_icon_bg_color = 1905;

    @ColorRes
    public static final int notification_material_background_media_default_color = 1906;

    @ColorRes
    public static final int panel_black = 1907;

    @ColorRes
    public static final int paster_activity_background_color = 1908;

    @ColorRes
    public static final int phantom_shaddow_color = 1909;

    @ColorRes
    public static final int phantom_shaddow_color_press = 1910;

    @ColorRes
    public static final int pickerview_bgColor_default = 1911;

    @ColorRes
    public static final int pickerview_bgColor_overlay = 1912;

    @ColorRes
    public static final int pickerview_bg_topbar = 1913;

    @ColorRes
    public static final int pickerview_timebtn_nor = 1914;

    @ColorRes
    public static final int pickerview_timebtn_pre = 1915;

    @ColorRes
    public static final int pickerview_topbar_title = 1916;

    @ColorRes
    public static final int pickerview_wheelview_textcolor_center = 1917;

    @ColorRes
    public static final int pickerview_wheelview_textcolor_divider = 1918;

    @ColorRes
    public static final int pickerview_wheelview_textcolor_out = 1919;

    @ColorRes
    public static final int pink = 1920;

    /**
     * primaryColor through primaryTextColor (1921 to 1924) come before primary_dark_material_dark
     * (1925). 'C' and 'T' sort before '_', which is the same case-sensitive rule the attribute
     * constants follow.
     */
    @ColorRes
    public static final int primaryColor = 1921;

    @ColorRes
    public static final int primaryDarkColor = 1922;

    @ColorRes
    public static final int primaryLightColor = 1923;

    @ColorRes
    public static final int primaryTextColor = 1924;

    @ColorRes
    public static final int primary_dark_material_dark = 1925;

    @ColorRes
    public static final int primary_dark_material_light = 1926;

    @ColorRes
    public static final int primary_material_dark = 1927;

    @ColorRes
    public static final int primary_material_light = 1928;

    @ColorRes
    public static final int primary_text_default_material_dark = 1929;

    @ColorRes
    public static final int primary_text_default_material_light = 1930;

    @ColorRes
    public static final int primary_text_disabled_material_dark = 1931;

    @ColorRes
    public static final int primary_text_disabled_material_light = 1932;

    @ColorRes
    public static final int push_dialog_hint_text_color = 1933;

    @ColorRes
    public static final int recordButtonClickShotBackgroundColor = 1934;

    @ColorRes
    public static final int recordButtonClickShotInnerColor = 1935;

    @ColorRes
    public static final int recordButtonTakePhotoBackgroundColor = 1936;

    @ColorRes
    public static final int recordButtonTouchShotBackgroundColor = 1937;

    @ColorRes
    public static final int recordButtonTouchShotInnerColor = 1938;

    @ColorRes
    public static final int record_progress = 1939;

    @ColorRes
    public static final int record_progress_bg = 1940;

    @ColorRes
    public static final int record_progress_pending = 1941;

    @ColorRes
    public static final int record_settings_tip = 1942;

    @ColorRes
    public static final int record_speed_selector = 1943;

    @ColorRes
    public static final int record_speed_text_normal = 1944;

    @ColorRes
    public static final int record_speed_text_select = 1945;

    @ColorRes
    public static final int record_way_selector_txt_color = 1946;

    @ColorRes
    public static final int ripple_material_dark = 1947;

    @ColorRes
    public static final int ripple_material_light = 1948;

    @ColorRes
    public static final int rock_light_press = 1949;

    @ColorRes
    public static final int scan_act_capture_mask_bg = 1950;

    @ColorRes
    public static final int scan_tab_indicator = 1951;

    @ColorRes
    public static final int screen_split = 1952;

    @ColorRes
    public static final int screen_split_press = 1953;

    @ColorRes
    public static final int secondary_text_default_material_dark = 1954;

    @ColorRes
    public static final int secondary_text_default_material_light = 1955;

    @ColorRes
    public static final int secondary_text_disabled_material_dark = 1956;

    @ColorRes
    public static final int secondary_text_disabled_material_light = 1957;

    /**
     * The share_ entries whose suffix starts with a digit or uppercase letter take 1958 through
     * 1984. The lowercase share_czj_ and share_text_ entries follow at 1985 onward, again because
     * of character-code order.
     */
    @ColorRes
    public static final int share_000000 = 1958;

    @ColorRes
    public static final int share_121212 = 1959;

    @ColorRes
    public static final int share_333333 = 1960;

    @ColorRes
    public static final int share_3F3F3F = 1961;

    @ColorRes
    public static final int share_444444 = 1962;

    @ColorRes
    public static final int share_4C000000 = 1963;

    @ColorRes
    public static final int share_666666 = 1964;

    @ColorRes
    public static final int share_7FDBDBDB = 1965;

    @ColorRes
    public static final int share_7FE8E8E8 = 1966;

    @ColorRes
    public static final int share_99000000 = 1967;

    @ColorRes
    public static final int share_999999 = 1968;

    @ColorRes
    public static final int share_B0B0B0 = 1969;

    @ColorRes
    public static final int share_CC000000 = 1970;

    @ColorRes
    public static final int share_CCCCCC = 1971;

    @ColorRes
    public static final int share_DDDDDD = 1972;

    @ColorRes
    public static final int share_E7E7E7 = 1973;

    @ColorRes
    public static final int share_EBEBEB = 1974;

    @ColorRes
    public static final int share_EFF2F7 = 1975;

    @ColorRes
    public static final int share_F4F4F4 = 1976;

    @ColorRes
    public static final int share_F7F7F7 = 1977;

    @ColorRes
    public static final int share_F8F8F8 = 1978;

    @ColorRes
    public static final int share_FAFAFA = 1979;

    @ColorRes
    public static final int share_FE0159 = 1980;

    @ColorRes
    public static final int share_FE86C5 = 1981;

    @ColorRes
    public static final int share_FF397E = 1982;

    @ColorRes
    public static final int share_FF6EA2 = 1983;

    @ColorRes
    public static final int share_FFF3F7 = 1984;

    @ColorRes
    public static final int share_czj_blue = 1985;

    @ColorRes
    public static final int share_czj_red = 1986;

    @ColorRes
    public static final int share_czj_start = 1987;

    @ColorRes
    public static final int share_text_color_1 = 1988;

    @ColorRes
    public static final int share_text_color_2 = 1989;

    @ColorRes
    public static final int share_text_color_3 = 1990;

    @ColorRes
    public static final int soul_out_color_press = 1991;

    @ColorRes
    public static final int spirit_out_color = 1992;

    @ColorRes
    public static final int spirit_out_color_press = 1993;

    @ColorRes
    public static final int switch_thumb_disabled_material_dark = 1994;

    @ColorRes
    public static final int switch_thumb_disabled_material_light = 1995;

    @ColorRes
    public static final int switch_thumb_material_dark = 1996;

    @ColorRes
    public static final int switch_thumb_material_light = 1997;

    @ColorRes
    public static final int switch_thumb_normal_material_dark = 1998;

    @ColorRes
    public static final int switch_thumb_normal_material_light = 1999;

    @ColorRes
    public static final int tencent_tls_ui_background = 2000;

    @ColorRes
    public static final int tencent_tls_ui_black = 2001;

    @ColorRes
    public static final int tencent_tls_ui_countryCodeColor = 2002;

    @ColorRes
    public static final int tencent_tls_ui_deepgray = 2003;

    @ColorRes
    public static final int tencent_tls_ui_defaultButtonColor = 2004;

    @ColorRes
    public static final int tencent_tls_ui_gray = 2005;

    @ColorRes
    public static final int tencent_tls_ui_pressedButtonColor = 2006;

    @ColorRes
    public static final int tencent_tls_ui_shadowgray = 2007;

    @ColorRes
    public static final int tencent_tls_ui_titleBackground = 2008;

    @ColorRes
    public static final int tencent_tls_ui_titleFontColor = 2009;

    @ColorRes
    public static final int tencent_tls_ui_transparent = 2010;

    @ColorRes
    public static final int tencent_tls_ui_white = 2011;

    @ColorRes
    public static final int test_mtrl_calendar_day = 2012;

    @ColorRes
    public static final int test_mtrl_calendar_day_selected = 2013;

    @ColorRes
    public static final int text_black_1 = 2014;

    @ColorRes
    public static final int text_black_2 = 2015;

    @ColorRes
    public static final int text_blue1 = 2016;

    @ColorRes
    public static final int text_blue2 = 2017;

    @ColorRes
    public static final int text_color1 = 2018;

    @ColorRes
    public static final int text_color_3 = 2019;

    @ColorRes
    public static final int text_gray1 = 2020;

    @ColorRes
    public static final int text_gray2 = 2021;

    @ColorRes
    public static final int text_select_color = 2022;

    @ColorRes
    public static final int text_settings_color = 2023;

    @ColorRes
    public static final int theme_primary_color = 2024;

    @ColorRes
    public static final int theme_primary_color_end = 2025;

    @ColorRes
    public static final int theme_primary_color_start = 2026;

    @ColorRes
    public static final int theme_primary_cutoff_color = 2027;

    @ColorRes
    public static final int theme_progress_color = 2028;

    @ColorRes
    public static final int theme_refresh_color = 2029;

    @ColorRes
    public static final int theme_title_bar_bg_color = 2030;

    @ColorRes
    public static final int theme_title_bar_text_color = 2031;

    @ColorRes
    public static final int time_bg_normal = 2032;

    @ColorRes
    public static final int time_bg_selected = 2033;

    @ColorRes
    public static final int tooltip_background_dark = 2034;

    @ColorRes
    public static final int tooltip_background_light = 2035;

    @ColorRes
    public static final int transparent = 2036;

    @ColorRes
    public static final int umeng_background = 2037;

    @ColorRes
    public static final int umeng_black = 2038;

    @ColorRes
    public static final int umeng_blue = 2039;

    @ColorRes
    public static final int umeng_divide = 2040;

    @ColorRes
    public static final int umeng_text_color = 2041;

    @ColorRes
    public static final int umeng_white = 2042;

    @ColorRes
    public static final int upsdk_blue_text_007dff = 2043;

    @ColorRes
    public static final int upsdk_category_button_select_pressed = 2044;

    @ColorRes
    public static final int upsdk_white = 2045;

    @ColorRes
    public static final int white = 2046;

    @ColorRes
    public static final int win_shaddow_color = 2047;

    @ColorRes
    public static final int win_shaddow_color_press = 2048;

    @ColorRes
    public static final int windowBackground = 2049;

    @ColorRes
    public static final int xml_list_item_text_color = 2050;

    /**
     * This is the highest color value. 2051 minus 1897 gives position 154, the last of 155
     * entries.
     */
    @ColorRes
    public static final int xml_music_button_text = 2051;
  }
}
