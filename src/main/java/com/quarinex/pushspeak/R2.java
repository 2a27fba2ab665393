/*
 * Maps resource names to fixed int values, with one nested class per resource kind: attributes,
 * booleans, colors, drawables, view ids, integers, layouts and styleable entries. Every field is a
 * public static final int set from a literal, so each one is a compile-time constant. Other code
 * reads them as R2.kind.name, and they can go where Java requires constants, such as annotation
 * arguments and switch case labels. The androidx.annotation marker on each field tells lint which
 * kind of resource the int refers to, so passing an id constant where a layout is expected gets
 * flagged. There are no methods, no state and no required call order, and the value ranges of the
 * eight nested classes do not overlap in this file.
 */
package com.quarinex.pushspeak;

import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StyleableRes;

/**
 * R2 has no instance members, so nothing is created or shared at run time and every value is
 * reached statically. Because the fields are constant expressions, javac copies their values into
 * the classes that read them. A value changed here therefore takes effect in those classes only
 * after they are recompiled too.
 */
public final class R2 {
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
        @AttrRes
        public static final int actionBarDivider = 68;
        @AttrRes
        public static final int actionBarItemBackground = 69;
        @AttrRes
        public static final int actionBarPopupTheme = 70;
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
        /**
         * attr.alpha (115) is a separate constant from the styleable entries that carry alpha in
         * their names, such as KeyAttribute_android_alpha (7858). The two are not interchangeable,
         * so code reading a styled value must use the styleable index, not this attribute
         * constant.
         */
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
        /**
         * The audioEffect entries run from 130 to 145 in the order declared here. Code that maps a
         * chosen effect to its constant must name each field, because adjacent values hold no
         * meaning beyond declaration order.
         */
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
        /**
         * attr.background (158) and attr.backgroundColor (159) are adjacent but distinct, and the
         * drawable and color classes hold no field of these names. A lookup must therefore pick
         * this class explicitly.
         */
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
        /**
         * The beautyPanel entries occupy 177 through 201 in declaration order. Inserting a field
         * in the middle would shift nothing else, because every value is a literal and not
         * computed from its neighbour.
         */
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
        @AttrRes
        public static final int bottomNavigationStyle = 219;
        @AttrRes
        public static final int bottomSheetDialogTheme = 220;
        @AttrRes
        public static final int bottomSheetStyle = 221;
        /**
         * boxBackgroundColor = 222 is the last attribute value in this class. The styleable class
         * has a field of a similar name, TextInputLayout_boxBackgroundColor, with the unrelated
         * value 8765.
         */
        @AttrRes
        public static final int boxBackgroundColor = 222;
    }

    public static final class bool {
        /**
         * The first eight entries share one prefix and run 1512 to 1519 in declaration order, and
         * mtrl_btn_textappearance_all_caps follows at 1520.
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
        @BoolRes
        public static final int mtrl_btn_textappearance_all_caps = 1520;
    }

    public static final class color {
        @ColorRes
        public static final int mtrl_textinput_disabled_color = 1894;
        @ColorRes
        public static final int mtrl_textinput_filled_box_default_background_color = 1895;
        @ColorRes
        public static final int mtrl_textinput_focused_box_stroke_color = 1896;
        @ColorRes
        public static final int mtrl_textinput_hovered_box_stroke_color = 1897;
        @ColorRes
        public static final int notification_action_color_filter = 1898;
        @ColorRes
        public static final int notification_icon_bg_color = 1899;
        @ColorRes
        public static final int notification_material_background_media_default_color = 1900;
        @ColorRes
        public static final int panel_black = 1901;
        @ColorRes
        public static final int paster_activity_background_color = 1902;
        @ColorRes
        public static final int phantom_shaddow_color = 1903;
        @ColorRes
        public static final int phantom_shaddow_color_press = 1904;
        @ColorRes
        public static final int pickerview_bgColor_default = 1905;
        @ColorRes
        public static final int pickerview_bgColor_overlay = 1906;
        @ColorRes
        public static final int pickerview_bg_topbar = 1907;
        @ColorRes
        public static final int pickerview_timebtn_nor = 1908;
        @ColorRes
        public static final int pickerview_timebtn_pre = 1909;
        @ColorRes
        public static final int pickerview_topbar_title = 1910;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_center = 1911;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_divider = 1912;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_out = 1913;
        /**
         * Entries such as pink and primaryColor sit in the same numeric run as names with
         * underscores, because ordering here follows the declaration and not the naming style.
         * Neither spelling changes how a field is used.
         */
        @ColorRes
        public static final int pink = 1914;
        @ColorRes
        public static final int primaryColor = 1915;
        @ColorRes
        public static final int primaryDarkColor = 1916;
        @ColorRes
        public static final int primaryLightColor = 1917;
        @ColorRes
        public static final int primaryTextColor = 1918;
        @ColorRes
        public static final int primary_dark_material_dark = 1919;
        @ColorRes
        public static final int primary_dark_material_light = 1920;
        @ColorRes
        public static final int primary_material_dark = 1921;
        @ColorRes
        public static final int primary_material_light = 1922;
        @ColorRes
        public static final int primary_text_default_material_dark = 1923;
        @ColorRes
        public static final int primary_text_default_material_light = 1924;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 1925;
        @ColorRes
        public static final int primary_text_disabled_material_light = 1926;
        @ColorRes
        public static final int push_dialog_hint_text_color = 1927;
        @ColorRes
        public static final int recordButtonClickShotBackgroundColor = 1928;
        @ColorRes
        public static final int recordButtonClickShotInnerColor = 1929;
        @ColorRes
        public static final int recordButtonTakePhotoBackgroundColor = 1930;
        @ColorRes
        public static final int recordButtonTouchShotBackgroundColor = 1931;
        @ColorRes
        public static final int recordButtonTouchShotInnerColor = 1932;
        @ColorRes
        public static final int record_progress = 1933;
        @ColorRes
        public static final int record_progress_bg = 1934;
        @ColorRes
        public static final int record_progress_pending = 1935;
        @ColorRes
        public static final int record_settings_tip = 1936;
        @ColorRes
        public static final int record_speed_selector = 1937;
        @ColorRes
        public static final int record_speed_text_normal = 1938;
        @ColorRes
        public static final int record_speed_text_select = 1939;
        @ColorRes
        public static final int record_way_selector_txt_color = 1940;
        @ColorRes
        public static final int ripple_material_dark = 1941;
        @ColorRes
        public static final int ripple_material_light = 1942;
        @ColorRes
        public static final int rock_light_press = 1943;
        @ColorRes
        public static final int scan_act_capture_mask_bg = 1944;
        @ColorRes
        public static final int scan_tab_indicator = 1945;
        @ColorRes
        public static final int screen_split = 1946;
        @ColorRes
        public static final int screen_split_press = 1947;
        @ColorRes
        public static final int secondary_text_default_material_dark = 1948;
        @ColorRes
        public static final int secondary_text_default_material_light = 1949;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 1950;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 1951;
        /**
         * The share_ entries run 1952 to 1984, with names kept as written. A caller must refer to
         * each by its full name, since the numeric order carries no meaning.
         */
        @ColorRes
        public static final int share_000000 = 1952;
        @ColorRes
        public static final int share_121212 = 1953;
        @ColorRes
        public static final int share_333333 = 1954;
        @ColorRes
        public static final int share_3F3F3F = 1955;
        @ColorRes
        public static final int share_444444 = 1956;
        @ColorRes
        public static final int share_4C000000 = 1957;
        @ColorRes
        public static final int share_666666 = 1958;
        @ColorRes
        public static final int share_7FDBDBDB = 1959;
        @ColorRes
        public static final int share_7FE8E8E8 = 1960;
        @ColorRes
        public static final int share_99000000 = 1961;
        @ColorRes
        public static final int share_999999 = 1962;
        @ColorRes
        public static final int share_B0B0B0 = 1963;
        @ColorRes
        public static final int share_CC000000 = 1964;
        @ColorRes
        public static final int share_CCCCCC = 1965;
        @ColorRes
        public static final int share_DDDDDD = 1966;
        @ColorRes
        public static final int share_E7E7E7 = 1967;
        @ColorRes
        public static final int share_EBEBEB = 1968;
        @ColorRes
        public static final int share_EFF2F7 = 1969;
        @ColorRes
        public static final int share_F4F4F4 = 1970;
        @ColorRes
        public static final int share_F7F7F7 = 1971;
        @ColorRes
        public static final int share_F8F8F8 = 1972;
        @ColorRes
        public static final int share_FAFAFA = 1973;
        @ColorRes
        public static final int share_FE0159 = 1974;
        @ColorRes
        public static final int share_FE86C5 = 1975;
        @ColorRes
        public static final int share_FF397E = 1976;
        @ColorRes
        public static final int share_FF6EA2 = 1977;
        @ColorRes
        public static final int share_FFF3F7 = 1978;
        @ColorRes
        public static final int share_czj_blue = 1979;
        @ColorRes
        public static final int share_czj_red = 1980;
        @ColorRes
        public static final int share_czj_start = 1981;
        @ColorRes
        public static final int share_text_color_1 = 1982;
        @ColorRes
        public static final int share_text_color_2 = 1983;
        @ColorRes
        public static final int share_text_color_3 = 1984;
        @ColorRes
        public static final int soul_out_color_press = 1985;
        @ColorRes
        public static final int spirit_out_color = 1986;
        @ColorRes
        public static final int spirit_out_color_press = 1987;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 1988;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 1989;
        @ColorRes
        public static final int switch_thumb_material_dark = 1990;
        @ColorRes
        public static final int switch_thumb_material_light = 1991;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 1992;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 1993;
        /**
         * The tencent_tls_ui entries take 1994 through 2005, twelve consecutive values, and are
         * ordinary color ids like the rest of the class.
         */
        @ColorRes
        public static final int tencent_tls_ui_background = 1994;
        @ColorRes
        public static final int tencent_tls_ui_black = 1995;
        @ColorRes
        public static final int tencent_tls_ui_countryCodeColor = 1996;
        @ColorRes
        public static final int tencent_tls_ui_deepgray = 1997;
        @ColorRes
        public static final int tencent_tls_ui_defaultButtonColor = 1998;
        @ColorRes
        public static final int tencent_tls_ui_gray = 1999;
        @ColorRes
        public static final int tencent_tls_ui_pressedButtonColor = 2000;
        @ColorRes
        public static final int tencent_tls_ui_shadowgray = 2001;
        @ColorRes
        public static final int tencent_tls_ui_titleBackground = 2002;
        @ColorRes
        public static final int tencent_tls_ui_titleFontColor = 2003;
        @ColorRes
        public static final int tencent_tls_ui_transparent = 2004;
        @ColorRes
        public static final int tencent_tls_ui_white = 2005;
        @ColorRes
        public static final int test_mtrl_calendar_day = 2006;
        @ColorRes
        public static final int test_mtrl_calendar_day_selected = 2007;
        @ColorRes
        public static final int text_black_1 = 2008;
        @ColorRes
        public static final int text_black_2 = 2009;
        @ColorRes
        public static final int text_blue1 = 2010;
        @ColorRes
        public static final int text_blue2 = 2011;
        @ColorRes
        public static final int text_color1 = 2012;
        @ColorRes
        public static final int text_color_3 = 2013;
        @ColorRes
        public static final int text_gray1 = 2014;
        @ColorRes
        public static final int text_gray2 = 2015;
        @ColorRes
        public static final int text_select_color = 2016;
        @ColorRes
        public static final int text_settings_color = 2017;
        @ColorRes
        public static final int theme_primary_color = 2018;
        @ColorRes
        public static final int theme_primary_color_end = 2019;
        @ColorRes
        public static final int theme_primary_color_start = 2020;
        @ColorRes
        public static final int theme_primary_cutoff_color = 2021;
        @ColorRes
        public static final int theme_progress_color = 2022;
        @ColorRes
        public static final int theme_refresh_color = 2023;
        @ColorRes
        public static final int theme_title_bar_bg_color = 2024;
        @ColorRes
        public static final int theme_title_bar_text_color = 2025;
        @ColorRes
        public static final int time_bg_normal = 2026;
        @ColorRes
        public static final int time_bg_selected = 2027;
        @ColorRes
        public static final int tooltip_background_dark = 2028;
        @ColorRes
        public static final int tooltip_background_light = 2029;
        @ColorRes
        public static final int transparent = 2030;
        @ColorRes
        public static final int umeng_background = 2031;
        @ColorRes
        public static final int umeng_black = 2032;
        @ColorRes
        public static final int umeng_blue = 2033;
        @ColorRes
        public static final int umeng_divide = 2034;
        @ColorRes
        public static final int umeng_text_color = 2035;
        @ColorRes
        public static final int umeng_white = 2036;
        @ColorRes
        public static final int upsdk_blue_text_007dff = 2037;
        @ColorRes
        public static final int upsdk_category_button_select_pressed = 2038;
        @ColorRes
        public static final int upsdk_white = 2039;
        /**
         * white = 2040 and transparent = 2030 are both ids in this class. Neither holds the color
         * itself, so passing either straight to a method that expects a color value would paint
         * with the id number.
         */
        @ColorRes
        public static final int white = 2040;
        @ColorRes
        public static final int win_shaddow_color = 2041;
        @ColorRes
        public static final int win_shaddow_color_press = 2042;
        @ColorRes
        public static final int windowBackground = 2043;
        @ColorRes
        public static final int xml_list_item_text_color = 2044;
        /**
         * xml_music_button_text = 2045 is the highest color value in this file.
         */
        @ColorRes
        public static final int xml_music_button_text = 2045;
    }

    /**
     * Drawable constants do not follow numeric order in declaration order. The values go 2675 to
     * 3003, then 3023 to 3324, then 3004 to 3022 at the end of the class. Code must name each
     * field and never step from one value to the next expecting a neighbouring image.
     */
    public static final class drawable {
        /**
         * The first run starts at abc_ab_share_pack_mtrl_alpha = 2675 and climbs by one per field
         * through filter_chaotuo = 3003.
         */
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

        @DrawableRes
        public static final int abc_ic_menu_overflow_material = 2711;

        @DrawableRes()
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2712;
        @DrawableRes()
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2713;
        @DrawableRes()
        public static final int abc_ic_menu_share_mtrl_alpha = 2714;
        @DrawableRes()
        public static final int abc_ic_search_api_material = 2715;
        @DrawableRes()
        public static final int abc_ic_search_api_mtrl_alpha = 2716;
        @DrawableRes()
        public static final int abc_ic_star_black_16dp = 2717;
        @DrawableRes()
        public static final int abc_ic_star_black_36dp = 2718;
        @DrawableRes()
        public static final int abc_ic_star_black_48dp = 2719;
        @DrawableRes()
        public static final int abc_ic_star_half_black_16dp = 2720;
        @DrawableRes()
        public static final int abc_ic_star_half_black_36dp = 2721;
        @DrawableRes()
        public static final int abc_ic_star_half_black_48dp = 2722;
        @DrawableRes()
        public static final int abc_ic_voice_search_api_material = 2723;
        @DrawableRes()
        public static final int abc_ic_voice_search_api_mtrl_alpha = 2724;
        @DrawableRes()
        public static final int abc_item_background_holo_dark = 2725;
        @DrawableRes()
        public static final int abc_item_background_holo_light = 2726;
        @DrawableRes()
        public static final int abc_list_divider_material = 2727;
        @DrawableRes()
        public static final int abc_list_divider_mtrl_alpha = 2728;
        @DrawableRes()
        public static final int abc_list_focused_holo = 2729;
        @DrawableRes()
        public static final int abc_list_longpressed_holo = 2730;
        @DrawableRes()
        public static final int abc_list_pressed_holo_dark = 2731;
        @DrawableRes()
        public static final int abc_list_pressed_holo_light = 2732;
        @DrawableRes()
        public static final int abc_list_selector_background_transition_holo_dark = 2733;
        @DrawableRes()
        public static final int abc_list_selector_background_transition_holo_light = 2734;
        @DrawableRes()
        public static final int abc_list_selector_disabled_holo_dark = 2735;
        @DrawableRes()
        public static final int abc_list_selector_disabled_holo_light = 2736;
        @DrawableRes()
        public static final int abc_list_selector_holo_dark = 2737;
        @DrawableRes()
        public static final int abc_list_selector_holo_light = 2738;
        @DrawableRes()
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2739;
        @DrawableRes()
        public static final int abc_popup_background_mtrl_mult = 2740;
        @DrawableRes()
        public static final int abc_ratingbar_full_material = 2741;
        @DrawableRes()
        public static final int abc_ratingbar_indicator_material = 2742;
        @DrawableRes()
        public static final int abc_ratingbar_material = 2743;
        @DrawableRes()
        public static final int abc_ratingbar_small_material = 2744;
        @DrawableRes()
        public static final int abc_scrubber_control_off_mtrl_alpha = 2745;
        @DrawableRes()
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2746;
        @DrawableRes()
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2747;
        @DrawableRes()
        public static final int abc_scrubber_primary_mtrl_alpha = 2748;
        @DrawableRes()
        public static final int abc_scrubber_track_mtrl_alpha = 2749;
        @DrawableRes()
        public static final int abc_seekbar_thumb_material = 2750;
        @DrawableRes()
        public static final int abc_seekbar_tick_mark_material = 2751;
        @DrawableRes()
        public static final int abc_seekbar_track_material = 2752;
        @DrawableRes()
        public static final int abc_spinner_mtrl_am_alpha = 2753;
        @DrawableRes()
        public static final int abc_spinner_textfield_background_material = 2754;
        @DrawableRes()
        public static final int abc_star_black_48dp = 2755;
        @DrawableRes()
        public static final int abc_star_half_black_48dp = 2756;
        @DrawableRes()
        public static final int abc_switch_thumb_material = 2757;
        @DrawableRes()
        public static final int abc_switch_track_mtrl_alpha = 2758;
        @DrawableRes()
        public static final int abc_tab_indicator_material = 2759;
        @DrawableRes()
        public static final int abc_tab_indicator_mtrl_alpha = 2760;
        @DrawableRes()
        public static final int abc_text_cursor_material = 2761;
        @DrawableRes()
        public static final int abc_text_select_handle_left_mtrl = 2762;
        @DrawableRes()
        public static final int abc_text_select_handle_left_mtrl_dark = 2763;
        @DrawableRes()
        public static final int abc_text_select_handle_left_mtrl_light = 2764;
        @DrawableRes()
        public static final int abc_text_select_handle_middle_mtrl = 2765;
        @DrawableRes()
        public static final int abc_text_select_handle_middle_mtrl_dark = 2766;
        @DrawableRes()
        public static final int abc_text_select_handle_middle_mtrl_light = 2767;
        @DrawableRes()
        public static final int abc_text_select_handle_right_mtrl = 2768;
        @DrawableRes()
        public static final int abc_text_select_handle_right_mtrl_dark = 2769;
        @DrawableRes()
        public static final int abc_text_select_handle_right_mtrl_light = 2770;
        @DrawableRes()
        public static final int abc_textfield_activated_mtrl_alpha = 2771;
        @DrawableRes()
        public static final int abc_textfield_default_mtrl_alpha = 2772;
        @DrawableRes()
        public static final int abc_textfield_search_activated_mtrl_alpha = 2773;
        @DrawableRes()
        public static final int abc_textfield_search_default_mtrl_alpha = 2774;
        @DrawableRes()
        public static final int abc_textfield_search_material = 2775;
        @DrawableRes()
        public static final int abc_vector_test = 2776;
        @DrawableRes()
        public static final int actionsheet_bottom_normal = 2777;
        @DrawableRes()
        public static final int actionsheet_bottom_pressed = 2778;
        @DrawableRes()
        public static final int actionsheet_bottom_selector = 2779;
        @DrawableRes()
        public static final int actionsheet_middle_normal = 2780;
        @DrawableRes()
        public static final int actionsheet_middle_pressed = 2781;
        @DrawableRes()
        public static final int actionsheet_middle_selector = 2782;
        @DrawableRes()
        public static final int actionsheet_single_normal = 2783;
        @DrawableRes()
        public static final int actionsheet_single_pressed = 2784;
        @DrawableRes()
        public static final int actionsheet_single_selector = 2785;
        @DrawableRes()
        public static final int actionsheet_top_normal = 2786;
        @DrawableRes()
        public static final int actionsheet_top_pressed = 2787;
        @DrawableRes()
        public static final int actionsheet_top_selector = 2788;
        @DrawableRes()
        public static final int activity_cms_20003_indicator_normal = 2789;
        @DrawableRes()
        public static final int activity_cms_20003_indicator_selected = 2790;
        @DrawableRes()
        public static final int activity_cms_20013_circle_point = 2791;
        @DrawableRes()
        public static final int activity_icon_20004_close = 2792;
        @DrawableRes()
        public static final int activity_icon_20006_notice_ic = 2793;
        @DrawableRes()
        public static final int activity_tangram_linearscrollview_indicator = 2794;
        @DrawableRes()
        public static final int activity_tangram_linearscrollview_indicator_bg = 2795;
        @DrawableRes()
        public static final int album_back_black = 2796;
        @DrawableRes()
        public static final int album_back_white = 2797;
        @DrawableRes()
        public static final int album_check_normal = 2798;
        @DrawableRes()
        public static final int album_check_selected = 2799;
        @DrawableRes()
        public static final int album_checkbox_red_selector = 2800;
        @DrawableRes()
        public static final int album_default_pic = 2801;
        @DrawableRes()
        public static final int album_folder_selected = 2802;
        @DrawableRes()
        public static final int album_full_screen = 2803;
        @DrawableRes()
        public static final int album_gallery_camera_icon = 2804;
        @DrawableRes()
        public static final int album_gallery_folder_switch = 2805;
        @DrawableRes()
        public static final int album_gallery_item_selector = 2806;
        @DrawableRes()
        public static final int album_normal_screen = 2807;
        @DrawableRes()
        public static final int album_ok_gray_btn = 2808;
        @DrawableRes()
        public static final int album_ok_red_btn = 2809;
        @DrawableRes()
        public static final int album_photo_folder_check_selector = 2810;
        @DrawableRes()
        public static final int album_progress_locked = 2811;
        @DrawableRes()
        public static final int album_progress_unlocked = 2812;
        @DrawableRes()
        public static final int album_video_control_bg = 2813;
        @DrawableRes()
        public static final int album_video_icon = 2814;
        @DrawableRes()
        public static final int album_video_play_icon = 2815;
        @DrawableRes()
        public static final int album_video_play_icon_big = 2816;
        @DrawableRes()
        public static final int album_video_play_seekbar_progress = 2817;
        @DrawableRes()
        public static final int album_video_play_seekbar_volumn_front = 2818;
        @DrawableRes()
        public static final int album_video_play_seekbar_volumn_primary = 2819;
        @DrawableRes()
        public static final int album_video_progress_bar_icon_back_white = 2820;
        @DrawableRes()
        public static final int album_video_progress_bar_pause_icon = 2821;
        @DrawableRes()
        public static final int album_video_progress_bar_play_icon = 2822;
        @DrawableRes()
        public static final int album_video_progress_bar_thumb = 2823;
        @DrawableRes()
        public static final int album_video_regulate_audio = 2824;
        @DrawableRes()
        public static final int album_video_regulate_bg = 2825;
        @DrawableRes()
        public static final int album_video_regulate_lighting = 2826;
        @DrawableRes()
        public static final int app_choose_video_cover = 2827;
        @DrawableRes()
        public static final int app_common_check_icon_selector = 2828;
        @DrawableRes()
        public static final int app_common_check_off_icon = 2829;
        @DrawableRes()
        public static final int app_common_check_on_icon = 2830;
        @DrawableRes()
        public static final int app_common_loading_progressbar = 2831;
        @DrawableRes()
        public static final int app_common_rectangle_gray_big_radius_bg = 2832;
        @DrawableRes()
        public static final int app_common_rectangle_gray_middle_radius_bg = 2833;
        @DrawableRes()
        public static final int app_common_rectangle_gray_small_radius_bg = 2834;
        @DrawableRes()
        public static final int app_common_rectangle_white_big_radius_bg = 2835;
        @DrawableRes()
        public static final int app_common_rectangle_white_middle_radius_bg = 2836;
        @DrawableRes()
        public static final int app_common_rectangle_white_small_radius_bg = 2837;
        @DrawableRes()
        public static final int app_common_rectangle_white_super_big_radius_bg = 2838;
        @DrawableRes()
        public static final int app_common_video_loading_icon = 2839;
        @DrawableRes()
        public static final int app_common_video_loading_progressbar = 2840;
        @DrawableRes()
        public static final int app_loading_dialog_close_icon = 2841;
        @DrawableRes()
        public static final int app_search_bg = 2842;
        @DrawableRes()
        public static final int avd_hide_password = 2843;
        @DrawableRes()
        public static final int avd_show_password = 2844;
        @DrawableRes()
        public static final int back_small_gray = 2845;
        @DrawableRes()
        public static final int bailan = 2846;
        @DrawableRes()
        public static final int banner_dot_focused = 2847;
        @DrawableRes()
        public static final int banner_dot_normal = 2848;
        @DrawableRes()
        public static final int base_error_net = 2849;
        @DrawableRes()
        public static final int base_global_bg = 2850;
        @DrawableRes()
        public static final int base_self_bg = 2851;
        @DrawableRes()
        public static final int baselib_edittext_clear = 2852;
        @DrawableRes()
        public static final int bbs_back_top = 2853;
        @DrawableRes()
        public static final int bbs_border_style_gray = 2854;
        @DrawableRes()
        public static final int bbs_empty_common = 2855;
        @DrawableRes()
        public static final int bbs_error_common = 2856;
        @DrawableRes()
        public static final int bbs_qupai_black_cancle = 2857;
        @DrawableRes()
        public static final int bbs_qupai_cancle = 2858;
        @DrawableRes()
        public static final int bbs_qupai_cricle_bg = 2859;
        @DrawableRes()
        public static final int bbs_qupai_gray = 2860;
        @DrawableRes()
        public static final int bbs_qupai_stop = 2861;
        @DrawableRes()
        public static final int bbs_qupai_white = 2862;
        @DrawableRes()
        public static final int bbs_rect_red2 = 2863;
        @DrawableRes()
        public static final int bbs_video_frame_bg = 2864;
        @DrawableRes()
        public static final int bbs_vidoe_play_icon = 2865;
        @DrawableRes()
        public static final int bg_amount_layout = 2866;
        @DrawableRes()
        public static final int bg_qr_and_mini = 2867;
        @DrawableRes()
        public static final int bg_share_poster = 2868;
        @DrawableRes()
        public static final int bgm_wave_voice = 2869;
        @DrawableRes()
        public static final int biaozhun = 2870;
        @DrawableRes()
        public static final int bitmap_crop_cancel_btn = 2871;
        @DrawableRes()
        public static final int bitmap_crop_frame = 2872;
        @DrawableRes()
        public static final int bitmap_crop_ok_btn = 2873;
        @DrawableRes()
        public static final int btn_add_cart = 2874;
        @DrawableRes()
        public static final int btn_amount = 2875;
        @DrawableRes()
        public static final int btn_back_gray = 2876;
        @DrawableRes()
        public static final int btn_back_no_shaddow = 2877;
        @DrawableRes()
        public static final int btn_back_shaddowed = 2878;
        @DrawableRes()
        public static final int btn_checkbox_checked_mtrl = 2879;
        @DrawableRes()
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2880;
        @DrawableRes()
        public static final int btn_checkbox_unchecked_mtrl = 2881;
        @DrawableRes()
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2882;
        @DrawableRes()
        public static final int btn_gradient = 2883;
        @DrawableRes()
        public static final int btn_gradient_normal = 2884;
        @DrawableRes()
        public static final int btn_gradient_press = 2885;
        @DrawableRes()
        public static final int btn_left_right = 2886;
        @DrawableRes()
        public static final int btn_left_right_normal = 2887;
        @DrawableRes()
        public static final int btn_left_right_press = 2888;
        @DrawableRes()
        public static final int btn_qupai_camera_capture_normal = 2889;
        @DrawableRes()
        public static final int btn_qupai_camera_switch_facing = 2890;
        @DrawableRes()
        public static final int btn_qupai_camera_switch_facing_disabled = 2891;
        @DrawableRes()
        public static final int btn_qupai_camera_switch_facing_normal = 2892;
        @DrawableRes()
        public static final int btn_qupai_camera_switch_facing_pressed = 2893;
        @DrawableRes()
        public static final int btn_radio_off_mtrl = 2894;
        @DrawableRes()
        public static final int btn_radio_off_to_on_mtrl_animation = 2895;
        @DrawableRes()
        public static final int btn_radio_on_mtrl = 2896;
        @DrawableRes()
        public static final int btn_radio_on_to_off_mtrl_animation = 2897;
        @DrawableRes()
        public static final int btn_recommend_more = 2898;
        @DrawableRes()
        public static final int btn_rotate = 2899;
        @DrawableRes()
        public static final int btn_rotate_normal = 2900;
        @DrawableRes()
        public static final int btn_rotate_press = 2901;
        @DrawableRes()
        public static final int btn_state_selector = 2902;
        @DrawableRes()
        public static final int btn_timer = 2903;
        @DrawableRes()
        public static final int btn_timer_normal = 2904;
        @DrawableRes()
        public static final int btn_timer_press = 2905;
        @DrawableRes()
        public static final int btn_ugc_next_green_normal = 2906;
        @DrawableRes()
        public static final int btn_ugc_next_green_pressed = 2907;
        @DrawableRes()
        public static final int btn_ugc_next_normal = 2908;
        @DrawableRes()
        public static final int btn_ugc_next_pressed = 2909;
        @DrawableRes()
        public static final int btn_up_down = 2910;
        @DrawableRes()
        public static final int btn_up_down_normal = 2911;
        @DrawableRes()
        public static final int btn_up_down_press = 2912;
        @DrawableRes()
        public static final int btn_zoom_in = 2913;
        @DrawableRes()
        public static final int btn_zoom_in_normal = 2914;
        @DrawableRes()
        public static final int btn_zoom_in_press = 2915;
        @DrawableRes()
        public static final int btn_zoom_out = 2916;
        @DrawableRes()
        public static final int btn_zoom_out_normal = 2917;
        @DrawableRes()
        public static final int btn_zoom_out_press = 2918;
        @DrawableRes()
        public static final int button_background_indicator = 2919;
        @DrawableRes()
        public static final int button_background_pink_indicator = 2920;
        @DrawableRes()
        public static final int button_background_red_indicator = 2921;
        @DrawableRes()
        public static final int button_non_solid_gray_selector = 2922;
        @DrawableRes()
        public static final int bzui_banner_indicator_normal = 2923;
        @DrawableRes()
        public static final int bzui_banner_indicator_selected = 2924;
        @DrawableRes()
        public static final int bzui_corner_button_selector = 2925;
        @DrawableRes()
        public static final int bzui_corner_theme_backgroud = 2926;
        @DrawableRes()
        public static final int bzui_icon_item_choose_nor = 2927;
        @DrawableRes()
        public static final int bzui_icon_item_choose_off = 2928;
        @DrawableRes()
        public static final int bzui_icon_item_choose_on = 2929;
        @DrawableRes()
        public static final int bzui_page_top_background = 2930;
        @DrawableRes()
        public static final int bzui_round_bg_12 = 2931;
        @DrawableRes()
        public static final int bzui_round_button_backgroud = 2932;
        @DrawableRes()
        public static final int bzui_search_background = 2933;
        @DrawableRes()
        public static final int bzui_titlebar_background = 2934;
        @DrawableRes()
        public static final int cashier_item_selector = 2935;
        @DrawableRes()
        public static final int chaotuo = 2936;
        @DrawableRes()
        public static final int chunzhen = 2937;
        @DrawableRes()
        public static final int cms_20003_indicator_normal = 2938;
        @DrawableRes()
        public static final int cms_20003_indicator_selected = 2939;
        @DrawableRes()
        public static final int cms_20013_circle_point = 2940;
        @DrawableRes()
        public static final int cms_article_read_count = 2941;
        @DrawableRes()
        public static final int color_swipe = 2942;
        @DrawableRes()
        public static final int com_icon_update_cancel = 2943;
        @DrawableRes()
        public static final int com_icon_update_dialog = 2944;
        @DrawableRes()
        public static final int comment_icon = 2945;
        @DrawableRes()
        public static final int common_btn_circle_yellow_selector = 2946;
        @DrawableRes()
        public static final int common_circle_tip = 2947;
        @DrawableRes()
        public static final int common_circle_tip_white = 2948;
        @DrawableRes()
        public static final int common_dialog_bg = 2949;
        @DrawableRes()
        public static final int common_dialog_bottom_bg = 2950;
        @DrawableRes()
        public static final int common_dialog_loading_bg = 2951;
        @DrawableRes()
        public static final int common_icon_back = 2952;
        @DrawableRes()
        public static final int common_icon_close = 2953;
        @DrawableRes()
        public static final int common_icon_edit_clear = 2954;
        @DrawableRes()
        public static final int common_icon_error = 2955;
        @DrawableRes()
        public static final int common_icon_loading = 2956;
        @DrawableRes()
        public static final int common_icon_loading_anim = 2957;
        @DrawableRes()
        public static final int common_round_button_bg = 2958;
        @DrawableRes()
        public static final int common_scan_qr_capture = 2959;
        @DrawableRes()
        public static final int common_scan_qr_scan_line = 2960;
        @DrawableRes()
        public static final int common_selector_btn_blue_corner = 2961;
        @DrawableRes()
        public static final int common_selector_btn_gray_corner = 2962;
        @DrawableRes()
        public static final int common_shape_corner = 2963;
        @DrawableRes()
        public static final int common_shape_retangle = 2964;
        @DrawableRes()
        public static final int common_update_progressbar = 2965;
        @DrawableRes()
        public static final int crop_image_menu_flip = 2966;
        @DrawableRes()
        public static final int crop_image_menu_rotate_left = 2967;
        @DrawableRes()
        public static final int crop_image_menu_rotate_right = 2968;
        @DrawableRes()
        public static final int cutscreen_cornor_button_bg = 2969;
        @DrawableRes()
        public static final int def_avatar = 2970;
        @DrawableRes()
        public static final int default_progress = 2971;
        @DrawableRes()
        public static final int design_bottom_navigation_item_background = 2972;
        @DrawableRes()
        public static final int design_fab_background = 2973;
        @DrawableRes()
        public static final int design_ic_visibility = 2974;
        @DrawableRes()
        public static final int design_ic_visibility_off = 2975;
        @DrawableRes()
        public static final int design_password_eye = 2976;
        @DrawableRes()
        public static final int design_snackbar_background = 2977;
        @DrawableRes()
        public static final int dialog_hint_icon = 2978;
        /**
         * drawable.divider (2979) and id.divider (3860) are different fields in different nested
         * classes. The qualifying class decides which one is meant.
         */
        @DrawableRes()
        public static final int divider = 2979;
        @DrawableRes()
        public static final int dot_focused = 2980;
        @DrawableRes()
        public static final int dot_normal = 2981;
        @DrawableRes()
        public static final int drawable_complete_rect_bg = 2982;
        @DrawableRes()
        public static final int drawable_gray_rect_bg = 2983;
        @DrawableRes()
        public static final int drawable_publisher_video = 2984;
        @DrawableRes()
        public static final int drawable_ugc_close = 2985;
        @DrawableRes()
        public static final int drawable_ugc_green_next = 2986;
        @DrawableRes()
        public static final int drawable_ugc_red_next = 2987;
        @DrawableRes()
        public static final int edit = 2988;
        @DrawableRes()
        public static final int edit_pressed = 2989;
        @DrawableRes()
        public static final int editor_undo_selector = 2990;
        @DrawableRes()
        public static final int effect_select = 2991;
        @DrawableRes()
        public static final int exo_controls_fastforward = 2992;
        @DrawableRes()
        public static final int exo_controls_next = 2993;
        @DrawableRes()
        public static final int exo_controls_pause = 2994;
        @DrawableRes()
        public static final int exo_controls_play = 2995;
        @DrawableRes()
        public static final int exo_controls_previous = 2996;
        @DrawableRes()
        public static final int exo_controls_rewind = 2997;
        @DrawableRes()
        public static final int exo_edit_mode_logo = 2998;
        @DrawableRes()
        public static final int face = 2999;
        @DrawableRes()
        public static final int fennen = 3000;
        @DrawableRes()
        public static final int filter_bailan = 3001;
        @DrawableRes()
        public static final int filter_biaozhun = 3002;
        /**
         * filter_chaotuo = 3003 ends the first run, and the next field jumps to 3023. The values
         * 3004 to 3022 are declared near the end of this class, starting with filter_chunzhen.
         */
        @DrawableRes()
        public static final int filter_chaotuo = 3003;

        /**
         * The second run starts at ic_aspect_11 = 3023 and climbs by one per field through
         * round_btn_bkg = 3324.
         */
        @DrawableRes
        public static final int ic_aspect_11 = 3023;
        @DrawableRes
        public static final int ic_aspect_169 = 3024;
        @DrawableRes
        public static final int ic_aspect_34 = 3025;
        @DrawableRes
        public static final int ic_aspect_43 = 3026;
        @DrawableRes
        public static final int ic_aspect_916 = 3027;
        @DrawableRes
        public static final int ic_beautiful_normal = 3028;
        @DrawableRes
        public static final int ic_beautiful_press = 3029;
        @DrawableRes
        public static final int ic_beauty_bigeye = 3030;
        @DrawableRes
        public static final int ic_beauty_bottom_bg = 3031;
        @DrawableRes
        public static final int ic_beauty_bottom_bg2 = 3032;
        @DrawableRes
        public static final int ic_beauty_chin = 3033;
        @DrawableRes
        public static final int ic_beauty_faceshort = 3034;
        @DrawableRes
        public static final int ic_beauty_faceslim = 3035;
        @DrawableRes
        public static final int ic_beauty_facev = 3036;
        @DrawableRes
        public static final int ic_beauty_goodluck = 3037;
        @DrawableRes
        public static final int ic_beauty_koubei = 3038;
        @DrawableRes
        public static final int ic_beauty_natural = 3039;
        @DrawableRes
        public static final int ic_beauty_normal = 3040;
        @DrawableRes
        public static final int ic_beauty_noseslim = 3041;
        @DrawableRes
        public static final int ic_beauty_pitu = 3042;
        @DrawableRes
        public static final int ic_beauty_ruddy = 3043;
        @DrawableRes
        public static final int ic_beauty_smooth = 3044;
        @DrawableRes
        public static final int ic_beauty_white = 3045;
        @DrawableRes
        public static final int ic_beuaty_eyebig = 3046;
        @DrawableRes
        public static final int ic_calendar_black_24dp = 3047;
        @DrawableRes
        public static final int ic_check = 3048;
        @DrawableRes
        public static final int ic_choose_bottom_bg = 3049;
        @DrawableRes
        public static final int ic_choose_close_normal = 3050;
        @DrawableRes
        public static final int ic_choose_close_press = 3051;
        @DrawableRes
        public static final int ic_choose_disable = 3052;
        @DrawableRes
        public static final int ic_choose_next_selector = 3053;
        @DrawableRes
        public static final int ic_choose_normal = 3054;
        @DrawableRes
        public static final int ic_choose_press = 3055;
        @DrawableRes
        public static final int ic_clear_black_24dp = 3056;
        @DrawableRes
        public static final int ic_close_normal = 3057;
        @DrawableRes
        public static final int ic_close_pressed = 3058;
        @DrawableRes
        public static final int ic_close_selector = 3059;
        @DrawableRes
        public static final int ic_complete_normal = 3060;
        @DrawableRes
        public static final int ic_delete_red = 3061;
        @DrawableRes
        public static final int ic_dialog_close = 3062;
        @DrawableRes
        public static final int ic_dialog_discount = 3063;
        @DrawableRes
        public static final int ic_dialog_hint = 3064;
        @DrawableRes
        public static final int ic_dialog_knowledge = 3065;
        @DrawableRes
        public static final int ic_dialog_logistics = 3066;
        @DrawableRes
        public static final int ic_edit_add_normal = 3067;
        @DrawableRes
        public static final int ic_edit_add_press = 3068;
        @DrawableRes
        public static final int ic_edit_add_selector = 3069;
        @DrawableRes
        public static final int ic_edit_black_24dp = 3070;
        @DrawableRes
        public static final int ic_edit_effect_confirm_normal = 3071;
        @DrawableRes
        public static final int ic_edit_effect_confirm_press = 3072;
        @DrawableRes
        public static final int ic_edit_effect_confirm_selector = 3073;
        @DrawableRes
        public static final int ic_editer_bottom_bg = 3074;
        @DrawableRes
        public static final int ic_effect5 = 3075;
        @DrawableRes
        public static final int ic_effect_non = 3076;
        @DrawableRes
        public static final int ic_eye_angle = 3077;
        @DrawableRes
        public static final int ic_eye_bright = 3078;
        @DrawableRes
        public static final int ic_eye_distance = 3079;
        @DrawableRes
        public static final int ic_faceshape = 3080;
        @DrawableRes
        public static final int ic_filter_selector = 3081;
        @DrawableRes
        public static final int ic_forehead = 3082;
        @DrawableRes
        public static final int ic_keyboard_arrow_left_black_24dp = 3083;
        @DrawableRes
        public static final int ic_keyboard_arrow_right_black_24dp = 3084;
        @DrawableRes
        public static final int ic_menu_arrow_down_black_24dp = 3085;
        @DrawableRes
        public static final int ic_menu_arrow_up_black_24dp = 3086;
        @DrawableRes
        public static final int ic_motion_normal = 3087;
        @DrawableRes
        public static final int ic_motion_pressed = 3088;
        @DrawableRes
        public static final int ic_motion_selector = 3089;
        @DrawableRes
        public static final int ic_mouse_width = 3090;
        @DrawableRes
        public static final int ic_mouseshape = 3091;
        @DrawableRes
        public static final int ic_mtrl_checked_circle = 3092;
        @DrawableRes
        public static final int ic_mtrl_chip_checked_black = 3093;
        @DrawableRes
        public static final int ic_mtrl_chip_checked_circle = 3094;
        @DrawableRes
        public static final int ic_mtrl_chip_close_circle = 3095;
        @DrawableRes
        public static final int ic_music_change_normal = 3096;
        @DrawableRes
        public static final int ic_music_change_press = 3097;
        @DrawableRes
        public static final int ic_music_change_selector = 3098;
        @DrawableRes
        public static final int ic_music_default = 3099;
        @DrawableRes
        public static final int ic_music_del_normal = 3100;
        @DrawableRes
        public static final int ic_music_del_press = 3101;
        @DrawableRes
        public static final int ic_music_del_selector = 3102;
        @DrawableRes
        public static final int ic_music_left = 3103;
        @DrawableRes
        public static final int ic_music_normal = 3104;
        @DrawableRes
        public static final int ic_music_pressed = 3105;
        @DrawableRes
        public static final int ic_music_right = 3106;
        @DrawableRes
        public static final int ic_music_selector = 3107;
        @DrawableRes
        public static final int ic_nose_position = 3108;
        @DrawableRes
        public static final int ic_nose_wing = 3109;
        @DrawableRes
        public static final int ic_paster_normal = 3110;
        @DrawableRes
        public static final int ic_paster_pressed = 3111;
        @DrawableRes
        public static final int ic_paster_selector = 3112;
        @DrawableRes
        public static final int ic_pause_normal = 3113;
        @DrawableRes
        public static final int ic_pause_press = 3114;
        @DrawableRes
        public static final int ic_pause_selector = 3115;
        @DrawableRes
        public static final int ic_picker_close = 3116;
        @DrawableRes
        public static final int ic_play_normal = 3117;
        @DrawableRes
        public static final int ic_play_press = 3118;
        @DrawableRes
        public static final int ic_play_selector = 3119;
        @DrawableRes
        public static final int ic_player_slider = 3120;
        @DrawableRes
        public static final int ic_pounch_remove = 3121;
        @DrawableRes
        public static final int ic_progress_left = 3122;
        @DrawableRes
        public static final int ic_progress_line = 3123;
        @DrawableRes
        public static final int ic_progress_right = 3124;
        @DrawableRes
        public static final int ic_repeate_range = 3125;
        @DrawableRes
        public static final int ic_reverb_hall = 3126;
        @DrawableRes
        public static final int ic_reverb_ktv = 3127;
        @DrawableRes
        public static final int ic_reverb_low = 3128;
        @DrawableRes
        public static final int ic_reverb_magnetic = 3129;
        @DrawableRes
        public static final int ic_reverb_room = 3130;
        @DrawableRes
        public static final int ic_reverb_sonorous = 3131;
        @DrawableRes
        public static final int ic_smilelines = 3132;
        @DrawableRes
        public static final int ic_time_effect_normal = 3133;
        @DrawableRes
        public static final int ic_time_effect_pressed = 3134;
        @DrawableRes
        public static final int ic_time_selector = 3135;
        @DrawableRes
        public static final int ic_tooth_white = 3136;
        @DrawableRes
        public static final int ic_ugc_soundeffect = 3137;
        @DrawableRes
        public static final int ic_undo_normal = 3138;
        @DrawableRes
        public static final int ic_undo_press = 3139;
        @DrawableRes
        public static final int ic_user_normal = 3140;
        @DrawableRes
        public static final int ic_user_selected = 3141;
        /**
         * The ic_voicechange entries take 3142 to 3151 in declaration order. A voice option must
         * map to its field by name, because the spelling of each name is the only link between
         * them.
         */
        @DrawableRes
        public static final int ic_voicechange_badboy = 3142;
        @DrawableRes
        public static final int ic_voicechange_beast = 3143;
        @DrawableRes
        public static final int ic_voicechange_deadfathouse = 3144;
        @DrawableRes
        public static final int ic_voicechange_electric = 3145;
        @DrawableRes
        public static final int ic_voicechange_ethereal = 3146;
        @DrawableRes
        public static final int ic_voicechange_foreigner = 3147;
        @DrawableRes
        public static final int ic_voicechange_heavymechanical = 3148;
        @DrawableRes
        public static final int ic_voicechange_loli = 3149;
        @DrawableRes
        public static final int ic_voicechange_matal = 3150;
        @DrawableRes
        public static final int ic_voicechange_uncle = 3151;
        @DrawableRes
        public static final int ic_word_close = 3152;
        @DrawableRes
        public static final int ic_word_del_normal = 3153;
        @DrawableRes
        public static final int ic_word_del_press = 3154;
        @DrawableRes
        public static final int ic_word_edit = 3155;
        @DrawableRes
        public static final int ic_word_normal = 3156;
        @DrawableRes
        public static final int ic_word_press = 3157;
        @DrawableRes
        public static final int ic_word_rotation = 3158;
        @DrawableRes
        public static final int ic_word_selector = 3159;
        @DrawableRes
        public static final int ic_wrinkles = 3160;
        @DrawableRes
        public static final int icon_20004_close = 3161;
        @DrawableRes
        public static final int icon_action_share = 3162;
        @DrawableRes
        public static final int icon_back = 3163;
        @DrawableRes
        public static final int icon_card_tab_selected = 3164;
        @DrawableRes
        public static final int icon_dialog = 3165;
        @DrawableRes
        public static final int icon_empty_net = 3166;
        @DrawableRes
        public static final int icon_h5_close = 3167;
        @DrawableRes
        public static final int icon_im_message = 3168;
        @DrawableRes
        public static final int icon_loading = 3169;
        @DrawableRes
        public static final int icon_network_error = 3170;
        @DrawableRes
        public static final int icon_nodata_default = 3171;
        @DrawableRes
        public static final int icon_nore_more_left = 3172;
        @DrawableRes
        public static final int icon_nore_more_right = 3173;
        @DrawableRes
        public static final int icon_record_delete = 3174;
        @DrawableRes
        public static final int icon_record_download = 3175;
        @DrawableRes
        public static final int icon_record_pause = 3176;
        @DrawableRes
        public static final int icon_record_start = 3177;
        @DrawableRes
        public static final int icon_refresh_head = 3178;
        @DrawableRes
        public static final int icon_rotate_video_view = 3179;
        @DrawableRes
        public static final int icon_seek_bar_cursor = 3180;
        @DrawableRes
        public static final int icon_shadow_bottom = 3181;
        @DrawableRes
        public static final int icon_shadow_left = 3182;
        @DrawableRes
        public static final int icon_shadow_right = 3183;
        @DrawableRes
        public static final int icon_share = 3184;
        @DrawableRes
        public static final int icon_toptips_right_arrow = 3185;
        @DrawableRes
        public static final int icon_user_avatar = 3186;
        @DrawableRes
        public static final int icon_white_right_arrow = 3187;
        @DrawableRes
        public static final int icon_word_add = 3188;
        @DrawableRes
        public static final int icon_word_pause = 3189;
        @DrawableRes
        public static final int icon_word_play = 3190;
        @DrawableRes
        public static final int im_hzwmall = 3191;
        @DrawableRes
        public static final int im_link_default = 3192;
        @DrawableRes
        public static final int im_no_data_icon = 3193;
        @DrawableRes
        public static final int image_gray_indicator = 3194;
        @DrawableRes
        public static final int jointer_btn_cancel = 3195;
        @DrawableRes
        public static final int key_icon_key_delete = 3196;
        @DrawableRes
        public static final int kids_want_label = 3197;
        @DrawableRes
        public static final int kids_want_self_support_label_shape = 3198;
        @DrawableRes
        public static final int kw_video_retry = 3199;
        @DrawableRes
        public static final int kw_video_retry_bg_shape = 3200;
        @DrawableRes
        public static final int landiao = 3201;
        @DrawableRes
        public static final int langman = 3202;
        @DrawableRes
        public static final int list_empty = 3203;
        @DrawableRes
        public static final int lk_icon_beauty = 3204;
        @DrawableRes
        public static final int lk_icon_choose_video = 3205;
        @DrawableRes
        public static final int lk_icon_choose_video_hover = 3206;
        @DrawableRes
        public static final int lk_icon_filter = 3207;
        @DrawableRes
        public static final int loading_anim = 3208;
        @DrawableRes
        public static final int loading_bg = 3209;
        @DrawableRes
        public static final int loading_circle_progress = 3210;
        @DrawableRes
        public static final int loading_gradient = 3211;
        @DrawableRes
        public static final int loading_progress_bar = 3212;
        @DrawableRes
        public static final int login_bg = 3213;
        @DrawableRes
        public static final int ls_default_icon = 3214;
        @DrawableRes
        public static final int ls_default_icon_horizontal = 3215;
        @DrawableRes
        public static final int ls_empty_menu = 3216;
        @DrawableRes
        public static final int ls_icon_back = 3217;
        @DrawableRes
        public static final int ls_icon_back_black = 3218;
        @DrawableRes
        public static final int ls_icon_gray_close = 3219;
        @DrawableRes
        public static final int ls_notif_bkg = 3220;
        @DrawableRes
        public static final int ls_share_promotion = 3221;
        @DrawableRes
        public static final int ls_white_bkg = 3222;
        @DrawableRes
        public static final int material_icon_change = 3223;
        @DrawableRes
        public static final int mix_record_player_seekbar_pic = 3224;
        @DrawableRes
        public static final int mix_record_seekbar = 3225;
        @DrawableRes
        public static final int mix_record_seekbar_thum = 3226;
        @DrawableRes
        public static final int motion_dark_dream = 3227;
        @DrawableRes
        public static final int motion_ghost = 3228;
        @DrawableRes
        public static final int motion_ghost_shaddow = 3229;
        @DrawableRes
        public static final int motion_illusion = 3230;
        @DrawableRes
        public static final int motion_lightning = 3231;
        @DrawableRes
        public static final int motion_mirror = 3232;
        @DrawableRes
        public static final int motion_phantom_shaddow = 3233;
        @DrawableRes
        public static final int motion_rock_light = 3234;
        @DrawableRes
        public static final int motion_soul_out = 3235;
        @DrawableRes
        public static final int motion_split_screen = 3236;
        @DrawableRes
        public static final int motion_time_normal = 3237;
        @DrawableRes
        public static final int motion_time_repeat = 3238;
        @DrawableRes
        public static final int motion_time_reverse = 3239;
        @DrawableRes
        public static final int motion_time_slow = 3240;
        @DrawableRes
        public static final int motion_win_shaddow = 3241;
        @DrawableRes
        public static final int mtrl_dialog_background = 3242;
        @DrawableRes
        public static final int mtrl_dropdown_arrow = 3243;
        @DrawableRes
        public static final int mtrl_ic_arrow_drop_down = 3244;
        @DrawableRes
        public static final int mtrl_ic_arrow_drop_up = 3245;
        @DrawableRes
        public static final int mtrl_ic_cancel = 3246;
        @DrawableRes
        public static final int mtrl_ic_error = 3247;
        @DrawableRes
        public static final int mtrl_popupmenu_background = 3248;
        @DrawableRes
        public static final int mtrl_popupmenu_background_dark = 3249;
        @DrawableRes
        public static final int mtrl_snackbar_background = 3250;
        @DrawableRes
        public static final int mtrl_tabs_default_indicator = 3251;
        @DrawableRes
        public static final int music_round_btn = 3252;
        @DrawableRes
        public static final int navigation_empty_icon = 3253;
        @DrawableRes
        public static final int notification_action_background = 3254;
        @DrawableRes
        public static final int notification_bg = 3255;
        @DrawableRes
        public static final int notification_bg_low = 3256;
        @DrawableRes
        public static final int notification_bg_low_normal = 3257;
        @DrawableRes
        public static final int notification_bg_low_pressed = 3258;
        @DrawableRes
        public static final int notification_bg_normal = 3259;
        @DrawableRes
        public static final int notification_bg_normal_pressed = 3260;
        @DrawableRes
        public static final int notification_icon_background = 3261;
        @DrawableRes
        public static final int notification_template_icon_bg = 3262;
        @DrawableRes
        public static final int notification_template_icon_low_bg = 3263;
        @DrawableRes
        public static final int notification_tile_bg = 3264;
        @DrawableRes
        public static final int notify_panel_notification_icon_bg = 3265;
        @DrawableRes
        public static final int orginal = 3266;
        @DrawableRes
        public static final int oval_bg_drawable = 3267;
        @DrawableRes
        public static final int oval_bg_yellow_drawable = 3268;
        @DrawableRes
        public static final int play_seekbar_icon = 3269;
        @DrawableRes
        public static final int play_seekbar_progress = 3270;
        @DrawableRes
        public static final int price_promotion_shape = 3271;
        @DrawableRes
        public static final int print_icon_back = 3272;
        @DrawableRes
        public static final int progress_bg = 3273;
        @DrawableRes
        public static final int progress_loading = 3274;
        @DrawableRes
        public static final int progressbar_small = 3275;
        @DrawableRes
        public static final int publish_success = 3276;
        @DrawableRes
        public static final int publisher_close_normal = 3277;
        @DrawableRes
        public static final int publisher_close_press = 3278;
        @DrawableRes
        public static final int publisher_video = 3279;
        @DrawableRes
        public static final int publisher_video_press = 3280;
        @DrawableRes
        public static final int push_dialog_bg = 3281;
        @DrawableRes
        public static final int qingliang = 3282;
        @DrawableRes
        public static final int qingxin = 3283;
        @DrawableRes
        public static final int question_link = 3284;
        @DrawableRes
        public static final int qupai_camera_focus_area = 3285;
        @DrawableRes
        public static final int recommend_global_icon = 3286;
        @DrawableRes
        public static final int recommend_promotion_black_gold_shape = 3287;
        @DrawableRes
        public static final int recommend_promotion_price_shape = 3288;
        @DrawableRes
        public static final int recommend_promotion_shape = 3289;
        @DrawableRes
        public static final int recommend_promotion_word_bg = 3290;
        @DrawableRes
        public static final int recommend_video_icon = 3291;
        @DrawableRes
        public static final int record_beauty_selector = 3292;
        @DrawableRes
        public static final int record_btn_photo_inner = 3293;
        @DrawableRes
        public static final int record_btn_photo_outter = 3294;
        @DrawableRes
        public static final int record_btn_press_inner = 3295;
        @DrawableRes
        public static final int record_btn_press_outter = 3296;
        @DrawableRes
        public static final int record_btn_tap_inner = 3297;
        @DrawableRes
        public static final int record_btn_tap_outter = 3298;
        @DrawableRes
        public static final int record_delete = 3299;
        @DrawableRes
        public static final int record_delete_press = 3300;
        @DrawableRes
        public static final int record_download = 3301;
        @DrawableRes
        public static final int record_download_press = 3302;
        @DrawableRes
        public static final int record_left_bg = 3303;
        @DrawableRes
        public static final int record_mask_buttom = 3304;
        @DrawableRes
        public static final int record_mask_top = 3305;
        @DrawableRes
        public static final int record_mid_bg = 3306;
        @DrawableRes
        public static final int record_mode_instruction_bkg = 3307;
        @DrawableRes
        public static final int record_music_selector = 3308;
        @DrawableRes
        public static final int record_pause = 3309;
        @DrawableRes
        public static final int record_pause_press = 3310;
        @DrawableRes
        public static final int record_right_bg = 3311;
        @DrawableRes
        public static final int record_round_bg = 3312;
        @DrawableRes
        public static final int record_soundeffect = 3313;
        @DrawableRes
        public static final int record_start = 3314;
        @DrawableRes
        public static final int record_start_press = 3315;
        @DrawableRes
        public static final int rect_bg_gray = 3316;
        @DrawableRes
        public static final int rect_bg_green = 3317;
        @DrawableRes
        public static final int rect_white_top = 3318;
        @DrawableRes
        public static final int retry_btn_default = 3319;
        @DrawableRes
        public static final int retry_btn_press = 3320;
        @DrawableRes
        public static final int retry_btn_selector = 3321;
        @DrawableRes
        public static final int right_arrow = 3322;
        @DrawableRes
        public static final int rixi = 3323;
        /**
         * round_btn_bkg = 3324 is the highest drawable value. The fields declared after it go back
         * down to 3004.
         */
        @DrawableRes
        public static final int round_btn_bkg = 3324;
        /**
         * filter_chunzhen = 3004 resumes directly after filter_chaotuo = 3003 in value, though not
         * in position. The run continues one by one through huaijiu = 3022, which closes the gap
         * left between 3003 and 3023.
         */
        @DrawableRes
        public static final int filter_chunzhen = 3004;
        @DrawableRes
        public static final int filter_fennen = 3005;
        @DrawableRes
        public static final int filter_huaijiu = 3006;
        @DrawableRes
        public static final int filter_landiao = 3007;
        @DrawableRes
        public static final int filter_langman = 3008;
        @DrawableRes
        public static final int filter_qingliang = 3009;
        @DrawableRes
        public static final int filter_qingxin = 3010;
        @DrawableRes
        public static final int filter_rixi = 3011;
        @DrawableRes
        public static final int filter_selected = 3012;
        @DrawableRes
        public static final int filter_weimei = 3013;
        @DrawableRes
        public static final int filter_white = 3014;
        @DrawableRes
        public static final int filter_xiangfen = 3015;
        @DrawableRes
        public static final int filter_yinghong = 3016;
        @DrawableRes
        public static final int filter_yuanqi = 3017;
        @DrawableRes
        public static final int filter_yunshang = 3018;
        @DrawableRes
        public static final int fwhite = 3019;
        @DrawableRes
        public static final int goods_image_loading = 3020;
        @DrawableRes
        public static final int gray_border_bg = 3021;
        /**
         * huaijiu = 3022 is declared last yet sits numerically just below ic_aspect_11 = 3023.
         */
        @DrawableRes
        public static final int huaijiu = 3022;
    }

    public static final class id {
        /**
         * Upper-case names such as BOTTOM_END and FILL are ordinary id fields like the lower-case
         * ones. They start the run at 3544 because of where they are declared.
         */
        @IdRes
        public static final int BOTTOM_END = 3544;
        @IdRes
        public static final int BOTTOM_START = 3545;
        @IdRes
        public static final int CropOverlayView = 3546;
        @IdRes
        public static final int CropProgressBar = 3547;
        @IdRes
        public static final int FILL = 3548;
        @IdRes
        public static final int FixedBehind = 3549;
        @IdRes
        public static final int FixedFront = 3550;
        @IdRes
        public static final int ImageView_image = 3551;
        @IdRes
        public static final int MatchLayout = 3552;
        @IdRes
        public static final int NO_DEBUG = 3553;
        @IdRes
        public static final int SHOW_ALL = 3554;
        @IdRes
        public static final int SHOW_PATH = 3555;
        @IdRes
        public static final int SHOW_PROGRESS = 3556;
        @IdRes
        public static final int STROKE = 3557;
        @IdRes
        public static final int Scale = 3558;
        @IdRes
        public static final int SingleTouchView = 3559;
        @IdRes
        public static final int TOP_END = 3560;
        @IdRes
        public static final int TOP_START = 3561;
        @IdRes
        public static final int Translate = 3562;
        @IdRes
        public static final int accelerate = 3563;
        @IdRes
        public static final int accessibility_action_clickable_span = 3564;
        /**
         * Names sort as text, not by their number suffix, so accessibility_custom_action_10 is
         * 3567 while accessibility_custom_action_2 is 3577. Adding a suffix to the value of _0
         * (3565) gives the wrong field: 3565 + 2 = 3567, which is _10. Each action must be looked
         * up by name.
         */
        @IdRes
        public static final int accessibility_custom_action_0 = 3565;
        @IdRes
        public static final int accessibility_custom_action_1 = 3566;
        @IdRes
        public static final int accessibility_custom_action_10 = 3567;
        @IdRes
        public static final int accessibility_custom_action_11 = 3568;
        @IdRes
        public static final int accessibility_custom_action_12 = 3569;
        @IdRes
        public static final int accessibility_custom_action_13 = 3570;
        @IdRes
        public static final int accessibility_custom_action_14 = 3571;
        @IdRes
        public static final int accessibility_custom_action_15 = 3572;
        @IdRes
        public static final int accessibility_custom_action_16 = 3573;
        @IdRes
        public static final int accessibility_custom_action_17 = 3574;
        @IdRes
        public static final int accessibility_custom_action_18 = 3575;
        @IdRes
        public static final int accessibility_custom_action_19 = 3576;
        @IdRes
        public static final int accessibility_custom_action_2 = 3577;
        @IdRes
        public static final int accessibility_custom_action_20 = 3578;
        @IdRes
        public static final int accessibility_custom_action_21 = 3579;
        @IdRes
        public static final int accessibility_custom_action_22 = 3580;
        @IdRes
        public static final int accessibility_custom_action_23 = 3581;
        @IdRes
        public static final int accessibility_custom_action_24 = 3582;
        @IdRes
        public static final int accessibility_custom_action_25 = 3583;
        @IdRes
        public static final int accessibility_custom_action_26 = 3584;
        @IdRes
        public static final int accessibility_custom_action_27 = 3585;
        @IdRes
        public static final int accessibility_custom_action_28 = 3586;
        @IdRes
        public static final int accessibility_custom_action_29 = 3587;
        @IdRes
        public static final int accessibility_custom_action_3 = 3588;
        @IdRes
        public static final int accessibility_custom_action_30 = 3589;
        @IdRes
        public static final int accessibility_custom_action_31 = 3590;
        @IdRes
        public static final int accessibility_custom_action_4 = 3591;
        @IdRes
        public static final int accessibility_custom_action_5 = 3592;
        @IdRes
        public static final int accessibility_custom_action_6 = 3593;
        @IdRes
        public static final int accessibility_custom_action_7 = 3594;
        @IdRes
        public static final int accessibility_custom_action_8 = 3595;
        @IdRes
        public static final int accessibility_custom_action_9 = 3596;
        @IdRes
        public static final int action = 3597;
        @IdRes
        public static final int action0 = 3598;
        @IdRes
        public static final int action_bar = 3599;
        @IdRes
        public static final int action_bar_activity_content = 3600;
        @IdRes
        public static final int action_bar_container = 3601;
        @IdRes
        public static final int action_bar_root = 3602;
        @IdRes
        public static final int action_bar_spinner = 3603;
        @IdRes
        public static final int action_bar_subtitle = 3604;
        @IdRes
        public static final int action_bar_title = 3605;
        @IdRes
        public static final int action_container = 3606;
        @IdRes
        public static final int action_context_bar = 3607;
        @IdRes
        public static final int action_divider = 3608;
        @IdRes
        public static final int action_image = 3609;
        @IdRes
        public static final int action_menu_divider = 3610;
        @IdRes
        public static final int action_menu_presenter = 3611;
        @IdRes
        public static final int action_mode_bar = 3612;
        @IdRes
        public static final int action_mode_bar_stub = 3613;
        @IdRes
        public static final int action_mode_close_button = 3614;
        @IdRes
        public static final int action_text = 3615;
        @IdRes
        public static final int actions = 3616;
        @IdRes
        public static final int activity_chooser_view_content = 3617;
        @IdRes
        public static final int activity_tangram_linearscrollview_indicator = 3618;
        @IdRes
        public static final int activity_tangram_linearscrollview_indicator_container = 3619;
        @IdRes
        public static final int add = 3620;
        @IdRes
        public static final int add_all = 3621;
        @IdRes
        public static final int add_footer = 3622;
        @IdRes
        public static final int add_header = 3623;
        @IdRes
        public static final int add_one = 3624;
        @IdRes
        public static final int add_paster_image = 3625;
        @IdRes
        public static final int add_paster_tint = 3626;
        @IdRes
        public static final int add_paster_tv_name = 3627;
        @IdRes
        public static final int album_video_progress_bar = 3628;
        @IdRes
        public static final int alertTitle = 3629;
        @IdRes
        public static final int alignBounds = 3630;
        @IdRes
        public static final int alignMargins = 3631;
        @IdRes
        public static final int aligned = 3632;
        @IdRes
        public static final int all = 3633;
        @IdRes
        public static final int allsize_textview = 3634;
        @IdRes
        public static final int always = 3635;
        @IdRes
        public static final int animProgress = 3636;
        @IdRes
        public static final int animateToEnd = 3637;
        @IdRes
        public static final int animateToStart = 3638;
        @IdRes
        public static final int appsize_textview = 3639;
        @IdRes
        public static final int asConfigured = 3640;
        @IdRes
        public static final int aspect_view = 3641;
        @IdRes
        public static final int async = 3642;
        @IdRes
        public static final int auto = 3643;
        @IdRes
        public static final int autoComplete = 3644;
        @IdRes
        public static final int autoCompleteToEnd = 3645;
        @IdRes
        public static final int autoCompleteToStart = 3646;
        @IdRes
        public static final int auto_center = 3647;
        @IdRes
        public static final int auto_focus = 3648;
        @IdRes
        public static final int automatic = 3649;
        @IdRes
        public static final int avatar = 3650;
        @IdRes
        public static final int back = 3651;
        @IdRes
        public static final int back_ll = 3652;
        @IdRes
        public static final int back_to_top = 3653;
        @IdRes
        public static final int back_tv = 3654;
        @IdRes
        public static final int banner20003 = 3655;
        @IdRes
        public static final int barcode_et = 3656;
        @IdRes
        public static final int barcode_ll = 3657;
        @IdRes
        public static final int baseContentLayout = 3658;
        @IdRes
        public static final int baseRootLayout = 3659;
        @IdRes
        public static final int baseToolbar = 3660;
        @IdRes
        public static final int baseline = 3661;
        @IdRes
        public static final int beauty_pannel = 3662;
        @IdRes
        public static final int beginning = 3663;
        @IdRes
        public static final int bg_iv = 3664;
        @IdRes
        public static final int bgm_iv_music_icon = 3665;
        @IdRes
        public static final int bgm_ll_main_panel = 3666;
        @IdRes
        public static final int bgm_range_slider = 3667;
        @IdRes
        public static final int bgm_rl_bgm_info = 3668;
        @IdRes
        public static final int bgm_rl_chose = 3669;
        @IdRes
        public static final int bgm_rl_delete = 3670;
        @IdRes
        public static final int bgm_sb_voice = 3671;
        @IdRes
        public static final int bgm_tv_delete = 3672;
        @IdRes
        public static final int bgm_tv_name = 3673;
        @IdRes
        public static final int big_pic = 3674;
        @IdRes
        public static final int blocking = 3675;
        @IdRes
        public static final int bottom = 3676;
        @IdRes
        public static final int bottom_bar_new = 3677;
        @IdRes
        public static final int bottom_constraint = 3678;
        @IdRes
        public static final int bottom_layout = 3679;
        @IdRes
        public static final int bottom_line = 3680;
        @IdRes
        public static final int bottom_video = 3681;
        @IdRes
        public static final int bounce = 3682;
        @IdRes
        public static final int btn = 3683;
        @IdRes
        public static final int btnCancel = 3684;
        @IdRes
        public static final int btnConfirm = 3685;
        @IdRes
        public static final int btnDecrease = 3686;
        @IdRes
        public static final int btnIncrease = 3687;
        @IdRes
        public static final int btnSubmit = 3688;
        @IdRes
        public static final int btn_back = 3689;
        @IdRes
        public static final int btn_bgm_confirm = 3690;
        @IdRes
        public static final int btn_bgm_delete = 3691;
        @IdRes
        public static final int btn_bgm_replace = 3692;
        @IdRes
        public static final int btn_dark_dream = 3693;
        @IdRes
        public static final int btn_fast_import = 3694;
        @IdRes
        public static final int btn_full_import = 3695;
        @IdRes
        public static final int btn_ghost = 3696;
        @IdRes
        public static final int btn_ghost_shadow = 3697;
        @IdRes
        public static final int btn_illusion = 3698;
        @IdRes
        public static final int btn_lightning = 3699;
        @IdRes
        public static final int btn_line = 3700;
        @IdRes
        public static final int btn_mirror = 3701;
        @IdRes
        public static final int btn_next = 3702;
        @IdRes
        public static final int btn_next_image = 3703;
        @IdRes
        public static final int btn_ok = 3704;
        @IdRes
        public static final int btn_phantom_shadow = 3705;
        @IdRes
        public static final int btn_reverb = 3706;
        @IdRes
        public static final int btn_reverb_1 = 3707;
        @IdRes
        public static final int btn_reverb_2 = 3708;
        @IdRes
        public static final int btn_reverb_3 = 3709;
        @IdRes
        public static final int btn_reverb_4 = 3710;
        @IdRes
        public static final int btn_reverb_5 = 3711;
        @IdRes
        public static final int btn_reverb_6 = 3712;
        @IdRes
        public static final int btn_reverb_default = 3713;
        @IdRes
        public static final int btn_rock_light = 3714;
        @IdRes
        public static final int btn_soul_out = 3715;

        @IdRes
        public static final int btn_split = 3716;

        @IdRes
        public static final int btn_use = 3717;

        @IdRes
        public static final int btn_voicechange = 3718;

        /**
         * The btn_voicechanger entries jump from _4 (3724) to _6 (3725), and _10 and _11 sort
         * between _1 and _2. Suffix arithmetic would again pick the wrong button, so each field
         * must be referenced by its name.
         */
        @IdRes
        public static final int btn_voicechanger_1 = 3719;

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

        @IdRes
        public static final int center = 3761;

        @IdRes
        public static final int centerBottom = 3762;

        @IdRes
        public static final int centerBottomCrop = 3763;

        /**
         * centerCrop (3764) and center_crop (3768) are separate ids, as are fitCenter (3917) and
         * fit_center (3921). Comparing a view id against one of a pair never matches a view tagged
         * with the other.
         */
        @IdRes
        public static final int centerCrop = 3764;

        @IdRes
        public static final int centerInside = 3765;

        @IdRes
        public static final int centerTop = 3766;

        @IdRes
        public static final int centerTopCrop = 3767;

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

        /**
         * id.divider = 3860 is distinct from drawable.divider = 2979.
         */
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

        @IdRes
        public static final int lLayout_content = 4076;

        @IdRes
        public static final int labeled = 4077;

        @IdRes
        public static final int largeLabel = 4078;

        @IdRes
        public static final int layout = 4079;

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

        @IdRes
        public static final int layout_sound_effect = 4099;

        /**
         * The hexadecimal literals continue the same sequence. 0x1004 is 4096 + 4 = 4100, one
         * above layout_sound_effect = 4099. Values climb by one through 0x117d = 4477 on slide.
         */
        @IdRes
        public static final int layout_titlebar = 0x1004;

        @IdRes
        public static final int layout_top = 0x1005;

        @IdRes
        public static final int layout_use = 0x1006;

        @IdRes
        public static final int layout_voicechanger = 0x1007;

        @IdRes
        public static final int layout_volume = 0x1008;

        /**
         * left = 0x1009 = 4105 and left_top = 0x1013 = 4115 are separate ids, just as leftTop =
         * 0x100e = 4110 differs from left_top. The spelling decides the value.
         */
        @IdRes
        public static final int left = 0x1009;

        @IdRes
        public static final int leftBottom = 0x100a;

        @IdRes
        public static final int leftBottomCrop = 0x100b;

        @IdRes
        public static final int leftCenter = 0x100c;

        @IdRes
        public static final int leftCenterCrop = 0x100d;

        @IdRes
        public static final int leftTop = 0x100e;

        @IdRes
        public static final int leftTopCrop = 0x100f;

        @IdRes
        public static final int left_bottom = 0x1010;

        @IdRes
        public static final int left_icon = 0x1011;

        @IdRes
        public static final int left_mask = 0x1012;

        @IdRes
        public static final int left_top = 0x1013;

        @IdRes
        public static final int light_tv = 0x1014;

        @IdRes
        public static final int line = 0x1015;

        @IdRes
        public static final int line1 = 0x1016;

        @IdRes
        public static final int line3 = 0x1017;

        @IdRes
        public static final int linear = 0x1018;

        @IdRes
        public static final int linear_buttons = 0x1019;

        @IdRes
        public static final int linear_icons = 0x101a;

        @IdRes
        public static final int listMode = 0x101b;

        @IdRes
        public static final int list_item = 0x101c;

        @IdRes
        public static final int listview = 0x101d;

        @IdRes
        public static final int ll_content = 0x101e;

        @IdRes
        public static final int ll_edit_menu1 = 0x101f;

        @IdRes
        public static final int ll_h5_layout = 0x1020;

        @IdRes
        public static final int ll_list_empty = 0x1021;

        @IdRes
        public static final int ll_list_empty_net = 0x1022;

        @IdRes
        public static final int ll_panel = 0x1023;

        @IdRes
        public static final int ll_paster_category = 0x1024;

        @IdRes
        public static final int ll_progressbar = 0x1025;

        @IdRes
        public static final int ll_regulate_audio = 0x1026;

        @IdRes
        public static final int ll_regulate_lighting = 0x1027;

        @IdRes
        public static final int ll_retry = 0x1028;

        @IdRes
        public static final int ll_root = 0x1029;

        @IdRes
        public static final int ll_root_view = 0x102a;

        @IdRes
        public static final int ll_share_layout = 0x102b;

        @IdRes
        public static final int ll_title_bar = 0x102c;

        @IdRes
        public static final int ll_title_content = 0x102d;

        @IdRes
        public static final int ll_title_layout = 0x102e;

        @IdRes
        public static final int ll_top = 0x102f;

        @IdRes
        public static final int loading = 0x1030;

        @IdRes
        public static final int loadingLayout = 0x1031;

        @IdRes
        public static final int loading_container = 0x1032;

        @IdRes
        public static final int loopView2 = 0x1033;

        @IdRes
        public static final int lottie_layer_name = 0x1034;

        @IdRes
        public static final int lowLevel = 0x1035;

        @IdRes
        public static final int lv_content = 0x1036;

        @IdRes
        public static final int map_view = 0x1037;

        @IdRes
        public static final int marquee = 0x1038;

        @IdRes
        public static final int marquee_layout = 0x1039;

        @IdRes
        public static final int mask = 0x103a;

        @IdRes
        public static final int masked = 0x103b;

        @IdRes
        public static final int matrix = 0x103c;

        @IdRes
        public static final int max_time = 0x103d;

        @IdRes
        public static final int media_actions = 0x103e;

        @IdRes
        public static final int message = 0x103f;

        @IdRes
        public static final int middle = 0x1040;

        @IdRes
        public static final int middleLevel = 0x1041;

        @IdRes
        public static final int middle_text = 0x1042;

        @IdRes
        public static final int middle_view = 0x1043;

        @IdRes
        public static final int min = 0x1044;

        @IdRes
        public static final int mini = 0x1045;

        @IdRes
        public static final int mix_player_view = 0x1046;

        @IdRes
        public static final int mixrecord_playerview_placeholder = 0x1047;

        @IdRes
        public static final int mixrecord_playerviews = 0x1048;

        @IdRes
        public static final int modify = 0x1049;

        @IdRes
        public static final int month = 0x104a;

        @IdRes
        public static final int month_grid = 0x104b;

        @IdRes
        public static final int month_navigation_bar = 0x104c;

        @IdRes
        public static final int month_navigation_fragment_toggle = 0x104d;

        @IdRes
        public static final int month_navigation_next = 0x104e;

        @IdRes
        public static final int month_navigation_previous = 0x104f;

        @IdRes
        public static final int month_title = 0x1050;

        @IdRes
        public static final int motion_base = 0x1051;

        @IdRes
        public static final int motion_iv_delete = 0x1052;

        @IdRes
        public static final int msg_tv = 0x1053;

        @IdRes
        public static final int mtrl_calendar_day_selector_frame = 0x1054;

        @IdRes
        public static final int mtrl_calendar_days_of_week = 0x1055;

        @IdRes
        public static final int mtrl_calendar_frame = 0x1056;

        @IdRes
        public static final int mtrl_calendar_main_pane = 0x1057;

        @IdRes
        public static final int mtrl_calendar_months = 0x1058;

        @IdRes
        public static final int mtrl_calendar_selection_frame = 0x1059;

        @IdRes
        public static final int mtrl_calendar_text_input_frame = 0x105a;

        @IdRes
        public static final int mtrl_calendar_year_selector_frame = 0x105b;

        @IdRes
        public static final int mtrl_card_checked_layer_id = 0x105c;

        @IdRes
        public static final int mtrl_child_content_container = 0x105d;

        @IdRes
        public static final int mtrl_internal_children_alpha_tag = 0x105e;

        @IdRes
        public static final int mtrl_picker_fullscreen = 0x105f;

        @IdRes
        public static final int mtrl_picker_header = 0x1060;

        @IdRes
        public static final int mtrl_picker_header_selection_text = 0x1061;

        @IdRes
        public static final int mtrl_picker_header_title_and_selection = 0x1062;

        @IdRes
        public static final int mtrl_picker_header_toggle = 0x1063;

        @IdRes
        public static final int mtrl_picker_text_input_date = 0x1064;

        @IdRes
        public static final int mtrl_picker_text_input_range_end = 0x1065;

        @IdRes
        public static final int mtrl_picker_text_input_range_start = 0x1066;

        @IdRes
        public static final int mtrl_picker_title_text = 0x1067;

        @IdRes
        public static final int multiply = 0x1068;

        @IdRes
        public static final int name_layout = 0x1069;

        @IdRes
        public static final int name_textview = 0x106a;

        @IdRes
        public static final int navigation_header_container = 0x106b;

        @IdRes
        public static final int network_failure_layout = 0x106c;

        @IdRes
        public static final int never = 0x106d;

        @IdRes
        public static final int none = 0x106e;

        @IdRes
        public static final int normal = 0x106f;

        @IdRes
        public static final int notification_background = 0x1070;

        @IdRes
        public static final int notification_bar_image = 0x1071;

        @IdRes
        public static final int notification_large_icon1 = 0x1072;

        @IdRes
        public static final int notification_large_icon2 = 0x1073;

        @IdRes
        public static final int notification_main_column = 0x1074;

        @IdRes
        public static final int notification_main_column_container = 0x1075;

        @IdRes
        public static final int notification_text = 0x1076;

        @IdRes
        public static final int notification_title = 0x1077;

        @IdRes
        public static final int nowrap = 0x1078;

        @IdRes
        public static final int number = 0x1079;

        @IdRes
        public static final int numberPassword = 0x107a;

        @IdRes
        public static final int off = 0x107b;

        @IdRes
        public static final int ok_btn = 0x107c;

        @IdRes
        public static final int ok_tv = 0x107d;

        /**
         * on = 0x107e = 4222 and off = 0x107b = 4219 are ids, not boolean flags. A caller
         * comparing a view id must use them as ids and never as on or off states.
         */
        @IdRes
        public static final int on = 0x107e;

        @IdRes
        public static final int onAttachStateChangeListener = 0x107f;

        @IdRes
        public static final int onDateChanged = 0x1080;

        @IdRes
        public static final int onTouch = 0x1081;

        @IdRes
        public static final int options1 = 0x1082;

        @IdRes
        public static final int options2 = 0x1083;

        @IdRes
        public static final int options3 = 0x1084;

        @IdRes
        public static final int optionspicker = 0x1085;

        @IdRes
        public static final int out_of_view = 0x1086;

        @IdRes
        public static final int outline = 0x1087;

        @IdRes
        public static final int outmost_container = 0x1088;

        @IdRes
        public static final int oval = 0x1089;

        @IdRes
        public static final int overlay = 0x108a;

        @IdRes
        public static final int packed = 0x108b;

        @IdRes
        public static final int page_title = 0x108c;

        @IdRes
        public static final int page_title_layout = 0x108d;

        @IdRes
        public static final int page_title_left_group = 0x108e;

        @IdRes
        public static final int page_title_left_icon = 0x108f;

        @IdRes
        public static final int page_title_left_text = 0x1090;

        @IdRes
        public static final int page_title_right_group = 0x1091;

        @IdRes
        public static final int page_title_right_icon = 0x1092;

        @IdRes
        public static final int page_title_right_text = 0x1093;

        @IdRes
        public static final int parallax = 0x1094;

        @IdRes
        public static final int parent = 0x1095;

        @IdRes
        public static final int parentPanel = 0x1096;

        @IdRes
        public static final int parentRelative = 0x1097;

        @IdRes
        public static final int parent_matrix = 0x1098;

        @IdRes
        public static final int password_toggle = 0x1099;

        @IdRes
        public static final int paster_btn_done = 0x109a;

        @IdRes
        public static final int paster_container = 0x109b;

        @IdRes
        public static final int paster_recycler_view = 0x109c;

        @IdRes
        public static final int paster_rv_list = 0x109d;

        @IdRes
        public static final int paster_select_view = 0x109e;

        @IdRes
        public static final int path = 0x109f;

        @IdRes
        public static final int pathRelative = 0x10a0;

        @IdRes
        public static final int pb_load = 0x10a1;

        @IdRes
        public static final int pb_loading = 0x10a2;

        @IdRes
        public static final int pb_webProgress = 0x10a3;

        @IdRes
        public static final int percent = 0x10a4;

        @IdRes
        public static final int photoFolderList = 0x10a5;

        @IdRes
        public static final int photoFolderWraper = 0x10a6;

        @IdRes
        public static final int picture_play_layout = 0x10a7;

        @IdRes
        public static final int picture_transition = 0x10a8;

        @IdRes
        public static final int picture_transition_layout = 0x10a9;

        @IdRes
        public static final int pin = 0x10aa;

        @IdRes
        public static final int play_control_layout = 0x10ab;

        @IdRes
        public static final int point = 0x10ac;

        @IdRes
        public static final int position = 0x10ad;

        @IdRes
        public static final int postLayout = 0x10ae;

        @IdRes
        public static final int preview = 0x10af;

        @IdRes
        public static final int preview_img = 0x10b0;

        @IdRes
        public static final int print_off = 0x10b1;

        @IdRes
        public static final int print_on = 0x10b2;

        @IdRes
        public static final int progress = 0x10b3;

        @IdRes
        public static final int progress_bar = 0x10b4;

        @IdRes
        public static final int progress_bg = 0x10b5;

        @IdRes
        public static final int progress_circular = 0x10b6;

        @IdRes
        public static final int progress_horizontal = 0x10b7;

        @IdRes
        public static final int progress_img = 0x10b8;

        @IdRes
        public static final int progress_time = 0x10b9;

        @IdRes
        public static final int progressbar = 0x10ba;

        @IdRes
        public static final int publishLayout = 0x10bb;

        @IdRes
        public static final int quit = 0x10bc;

        @IdRes
        public static final int radio = 0x10bd;

        @IdRes
        public static final int range_slider = 0x10be;

        @IdRes
        public static final int rb_fast = 0x10bf;

        @IdRes
        public static final int rb_fastest = 0x10c0;

        @IdRes
        public static final int rb_normal = 0x10c1;

        @IdRes
        public static final int rb_slow = 0x10c2;

        @IdRes
        public static final int rb_slowest = 0x10c3;

        @IdRes
        public static final int rb_video_aspect_ratio_16_9 = 0x10c4;

        @IdRes
        public static final int rb_video_aspect_ratio_1_1 = 0x10c5;

        @IdRes
        public static final int rb_video_aspect_ratio_3_4 = 0x10c6;

        @IdRes
        public static final int rb_video_aspect_ratio_4_3 = 0x10c7;

        @IdRes
        public static final int rb_video_aspect_ratio_9_16 = 0x10c8;

        @IdRes
        public static final int rb_video_quality_custom = 0x10c9;

        @IdRes
        public static final int rb_video_quality_hd = 0x10ca;

        @IdRes
        public static final int rb_video_quality_sd = 0x10cb;

        @IdRes
        public static final int rb_video_quality_super = 0x10cc;

        @IdRes
        public static final int rb_video_resolution_360p = 0x10cd;

        @IdRes
        public static final int rb_video_resolution_540p = 0x10ce;

        @IdRes
        public static final int rb_video_resolution_720p = 0x10cf;

        @IdRes
        public static final int record_action_gray_circle_view = 0x10d0;

        @IdRes
        public static final int record_action_layout = 0x10d1;

        @IdRes
        public static final int record_action_time_button = 0x10d2;

        @IdRes
        public static final int record_action_white_circle_view = 0x10d3;

        @IdRes
        public static final int record_bottom_layout = 0x10d4;

        @IdRes
        public static final int record_button = 0x10d5;

        @IdRes
        public static final int record_delete = 0x10d6;

        @IdRes
        public static final int record_download = 0x10d7;

        @IdRes
        public static final int record_layout_seekbar = 0x10d8;

        @IdRes
        public static final int record_left_panel = 0x10d9;

        @IdRes
        public static final int record_mode_dot = 0x10da;

        @IdRes
        public static final int record_mode_view = 0x10db;

        @IdRes
        public static final int record_music_pannel = 0x10dc;

        @IdRes
        public static final int record_preview = 0x10dd;

        @IdRes
        public static final int record_progress_time = 0x10de;

        @IdRes
        public static final int record_progress_view = 0x10df;

        @IdRes
        public static final int record_right_layout = 0x10e0;

        @IdRes
        public static final int record_right_panel = 0x10e1;

        @IdRes
        public static final int record_speed_layout = 0x10e2;

        @IdRes
        public static final int record_to_edit = 0x10e3;

        @IdRes
        public static final int record_view = 0x10e4;

        @IdRes
        public static final int record_view_layout = 0x10e5;

        @IdRes
        public static final int recorded_menu_layout = 0x10e6;

        @IdRes
        public static final int recording_menu_layout = 0x10e7;

        @IdRes
        public static final int rectIndicator = 0x10e8;

        @IdRes
        public static final int rectangle = 0x10e9;

        @IdRes
        public static final int rectangles = 0x10ea;

        @IdRes
        public static final int recycler_view = 0x10eb;

        @IdRes
        public static final int refresh_header = 0x10ec;

        @IdRes
        public static final int refresh_layout = 0x10ed;

        @IdRes
        public static final int remove = 0x10ee;

        @IdRes
        public static final int remove_footer = 0x10ef;

        @IdRes
        public static final int remove_header = 0x10f0;

        @IdRes
        public static final int restart = 0x10f1;

        @IdRes
        public static final int restart_preview = 0x10f2;

        @IdRes
        public static final int return_scan_result = 0x10f3;

        @IdRes
        public static final int reverse = 0x10f4;

        @IdRes
        public static final int reverseSawtooth = 0x10f5;

        @IdRes
        public static final int review_status = 0x10f6;

        @IdRes
        public static final int review_view = 0x10f7;

        @IdRes
        public static final int rg_record_speed = 0x10f8;

        @IdRes
        public static final int rg_video_aspect_ratio = 0x10f9;

        @IdRes
        public static final int rg_video_quality = 0x10fa;

        @IdRes
        public static final int rg_video_resolution = 0x10fb;

        /**
         * right = 0x10fc = 4348 sits well after left = 0x1009 = 4105, because the order is
         * declaration order and the two names are not paired in value.
         */
        @IdRes
        public static final int right = 0x10fc;

        @IdRes
        public static final int rightBottom = 0x10fd;

        @IdRes
        public static final int rightBottomCrop = 0x10fe;

        @IdRes
        public static final int rightCenter = 0x10ff;

        @IdRes
        public static final int rightCenterCrop = 0x1100;

        @IdRes
        public static final int rightTop = 0x1101;

        @IdRes
        public static final int rightTopCrop = 0x1102;

        @IdRes
        public static final int rightWraper = 0x1103;

        @IdRes
        public static final int right_bottom = 0x1104;

        @IdRes
        public static final int right_btn = 0x1105;

        @IdRes
        public static final int right_icon = 0x1106;

        @IdRes
        public static final int right_layout = 0x1107;

        @IdRes
        public static final int right_mask = 0x1108;

        @IdRes
        public static final int right_side = 0x1109;

        @IdRes
        public static final int right_top = 0x110a;

        @IdRes
        public static final int rl_article = 0x110b;

        @IdRes
        public static final int rl_banner = 0x110c;

        @IdRes
        public static final int rl_bgm_operation = 0x110d;

        @IdRes
        public static final int rl_bite_rate = 0x110e;

        @IdRes
        public static final int rl_content = 0x110f;

        @IdRes
        public static final int rl_dark_select_container = 0x1110;

        @IdRes
        public static final int rl_fps = 0x1111;

        @IdRes
        public static final int rl_ghost_select_container = 0x1112;

        @IdRes
        public static final int rl_ghost_shadow_select_container = 0x1113;

        @IdRes
        public static final int rl_gop = 0x1114;

        @IdRes
        public static final int rl_icon = 0x1115;

        @IdRes
        public static final int rl_illusion_select_container = 0x1116;

        @IdRes
        public static final int rl_light_wave_select_container = 0x1117;

        @IdRes
        public static final int rl_lightning_select_container = 0x1118;

        @IdRes
        public static final int rl_ly = 0x1119;

        @IdRes
        public static final int rl_mirror_select_container = 0x111a;

        @IdRes
        public static final int rl_phantom_shadow_select_container = 0x111b;

        @IdRes
        public static final int rl_resolution = 0x111c;

        @IdRes
        public static final int rl_root = 0x111d;

        @IdRes
        public static final int rl_scanner_category = 0x111e;

        @IdRes
        public static final int rl_spirit_out_select_container = 0x111f;

        @IdRes
        public static final int rl_split_select_container = 0x1120;

        @IdRes
        public static final int rl_voicechanger = 0x1121;

        @IdRes
        public static final int rl_win_shadow_select_container = 0x1122;

        @IdRes
        public static final int root_view = 0x1123;

        @IdRes
        public static final int rounded = 0x1124;

        @IdRes
        public static final int row = 0x1125;

        @IdRes
        public static final int row1 = 0x1126;

        @IdRes
        public static final int row2 = 0x1127;

        @IdRes
        public static final int row_index_key = 0x1128;

        @IdRes
        public static final int row_reverse = 0x1129;

        @IdRes
        public static final int rv_content = 0x112a;

        @IdRes
        public static final int rv_topbar = 0x112b;

        @IdRes
        public static final int rv_video_thumbnail = 0x112c;

        @IdRes
        public static final int sLayout_content = 0x112d;

        @IdRes
        public static final int save = 0x112e;

        @IdRes
        public static final int save_image_matrix = 0x112f;

        @IdRes
        public static final int save_non_transition_alpha = 0x1130;

        @IdRes
        public static final int save_overlay_view = 0x1131;

        @IdRes
        public static final int save_scale_type = 0x1132;

        @IdRes
        public static final int sawtooth = 0x1133;

        @IdRes
        public static final int scale = 0x1134;

        @IdRes
        public static final int screen = 0x1135;

        @IdRes
        public static final int scroll = 0x1136;

        @IdRes
        public static final int scrollFilterView = 0x1137;

        @IdRes
        public static final int scrollIndicatorDown = 0x1138;

        @IdRes
        public static final int scrollIndicatorUp = 0x1139;

        @IdRes
        public static final int scrollView = 0x113a;

        @IdRes
        public static final int scroll_layout = 0x113b;

        @IdRes
        public static final int scrollable = 0x113c;

        @IdRes
        public static final int search_badge = 0x113d;

        @IdRes
        public static final int search_bar = 0x113e;

        @IdRes
        public static final int search_button = 0x113f;

        @IdRes
        public static final int search_close_btn = 0x1140;

        @IdRes
        public static final int search_edit_frame = 0x1141;

        @IdRes
        public static final int search_go_btn = 0x1142;

        @IdRes
        public static final int search_mag_icon = 0x1143;

        @IdRes
        public static final int search_plate = 0x1144;

        @IdRes
        public static final int search_src_text = 0x1145;

        @IdRes
        public static final int search_voice_btn = 0x1146;

        @IdRes
        public static final int second = 0x1147;

        @IdRes
        public static final int seekBar_voice_volume = 0x1148;

        @IdRes
        public static final int seekbar = 0x1149;

        @IdRes
        public static final int seekbarThird = 0x114a;

        @IdRes
        public static final int seekbar_bgm_volume = 0x114b;

        @IdRes
        public static final int seekbar_mic_volume = 0x114c;

        @IdRes
        public static final int select_dialog_listview = 0x114d;

        @IdRes
        public static final int select_time = 0x114e;

        @IdRes
        public static final int selected = 0x114f;

        @IdRes
        public static final int shadowLayout = 0x1150;

        @IdRes
        public static final int share_et_edit = 0x1151;

        @IdRes
        public static final int share_fl_container = 0x1152;

        @IdRes
        public static final int share_fl_footer = 0x1153;

        @IdRes
        public static final int share_fl_header = 0x1154;

        @IdRes
        public static final int share_iv_avatar = 0x1155;

        @IdRes
        public static final int share_iv_close = 0x1156;

        @IdRes
        public static final int share_iv_image = 0x1157;

        @IdRes
        public static final int share_iv_image_border = 0x1158;

        @IdRes
        public static final int share_iv_logo = 0x1159;

        @IdRes
        public static final int share_iv_qr_code = 0x115a;

        @IdRes
        public static final int share_iv_triangle = 0x115b;

        @IdRes
        public static final int share_sv_layout = 0x115c;

        @IdRes
        public static final int share_tv_cancel = 0x115d;

        @IdRes
        public static final int share_tv_earn_deadline = 0x115e;

        @IdRes
        public static final int share_tv_earn_profit = 0x115f;

        @IdRes
        public static final int share_tv_edit = 0x1160;

        @IdRes
        public static final int share_tv_edit_num = 0x1161;

        @IdRes
        public static final int share_tv_ext = 0x1162;

        @IdRes
        public static final int share_tv_mini_code = 0x1163;

        @IdRes
        public static final int share_tv_name = 0x1164;

        @IdRes
        public static final int share_tv_ok = 0x1165;

        @IdRes
        public static final int share_tv_promotion = 0x1166;

        @IdRes
        public static final int share_tv_qr_code_tip = 0x1167;

        @IdRes
        public static final int share_tv_qrcode = 0x1168;

        @IdRes
        public static final int share_tv_share_cancel = 0x1169;

        @IdRes
        public static final int share_tv_share_eight = 0x116a;

        @IdRes
        public static final int share_tv_share_five = 0x116b;

        @IdRes
        public static final int share_tv_share_four = 0x116c;

        @IdRes
        public static final int share_tv_share_one = 0x116d;

        @IdRes
        public static final int share_tv_share_seven = 0x116e;

        @IdRes
        public static final int share_tv_share_six = 0x116f;

        @IdRes
        public static final int share_tv_share_three = 0x1170;

        @IdRes
        public static final int share_tv_share_to = 0x1171;

        @IdRes
        public static final int share_tv_share_two = 0x1172;

        @IdRes
        public static final int share_tv_sub_title = 0x1173;

        @IdRes
        public static final int share_tv_title = 0x1174;

        @IdRes
        public static final int share_v_stub = 0x1175;

        @IdRes
        public static final int share_view = 0x1176;

        @IdRes
        public static final int shortcut = 0x1177;

        @IdRes
        public static final int showCustom = 0x1178;

        @IdRes
        public static final int showHome = 0x1179;

        @IdRes
        public static final int showTitle = 0x117a;

        @IdRes
        public static final int sin = 0x117b;

        @IdRes
        public static final int size_layout = 0x117c;

        @IdRes
        public static final int slide = 0x117d;

        /**
         * Decimal literals resume here: smallLabel = 4478 is one past slide = 0x117d = 4477, so
         * the sequence has no break at the change of notation.
         */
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

        /**
         * tv_unread_num (4725) and tv_unred_num (4726) are two distinct ids with their names kept
         * as written. A caller must use whichever one the matching view carries.
         */
        @IdRes
        public static final int tv_unread_num = 4725;

        @IdRes
        public static final int tv_unred_num = 4726;

        @IdRes
        public static final int tv_video_hint = 4727;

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
         * zhanwei = 4797 is the highest id value. The integer class continues at 4798.
         */
        @IdRes
        public static final int zhanwei = 4797;
    }

    public static final class integer {
        @IntegerRes
        public static final int abc_config_activityDefaultDur = 4798;
        @IntegerRes
        public static final int abc_config_activityShortDur = 4799;
        @IntegerRes
        public static final int abc_max_action_buttons = 4800;
        @IntegerRes
        public static final int anim_duration = 4801;
        @IntegerRes
        public static final int animation_default_duration = 4802;
        @IntegerRes
        public static final int app_bar_elevation_anim_duration = 4803;
        @IntegerRes
        public static final int bottom_sheet_slide_duration = 4804;
        @IntegerRes
        public static final int cancel_button_image_alpha = 4805;
        @IntegerRes
        public static final int config_tooltipAnimTime = 4806;
        @IntegerRes
        public static final int design_snackbar_text_max_lines = 4807;
        @IntegerRes
        public static final int design_tab_indicator_anim_duration_ms = 4808;
        /**
         * gradientType_, orientation_ and shapeMode_ entries are each separate ids with
         * consecutive values, such as orientation_bl_tr = 4824 through orientation_tr_bl = 4831.
         * The integer each one stands for has to be read through a resource lookup.
         */
        @IntegerRes
        public static final int gradientType_linear = 4809;
        @IntegerRes
        public static final int gradientType_radial = 4810;
        @IntegerRes
        public static final int gradientType_sweep = 4811;
        @IntegerRes
        public static final int heart_anim_bezier_factor = 4812;
        @IntegerRes
        public static final int hide_password_duration = 4813;
        @IntegerRes
        public static final int mtrl_badge_max_character_count = 4814;
        @IntegerRes
        public static final int mtrl_btn_anim_delay_ms = 4815;
        @IntegerRes
        public static final int mtrl_btn_anim_duration_ms = 4816;
        @IntegerRes
        public static final int mtrl_calendar_header_orientation = 4817;
        @IntegerRes
        public static final int mtrl_calendar_selection_text_lines = 4818;
        @IntegerRes
        public static final int mtrl_calendar_year_selector_span = 4819;
        @IntegerRes
        public static final int mtrl_card_anim_delay_ms = 4820;
        @IntegerRes
        public static final int mtrl_card_anim_duration_ms = 4821;
        @IntegerRes
        public static final int mtrl_chip_anim_duration = 4822;
        @IntegerRes
        public static final int mtrl_tab_indicator_anim_duration_ms = 4823;
        @IntegerRes
        public static final int orientation_bl_tr = 4824;
        @IntegerRes
        public static final int orientation_bottom_top = 4825;
        @IntegerRes
        public static final int orientation_br_tl = 4826;
        @IntegerRes
        public static final int orientation_left_right = 4827;
        @IntegerRes
        public static final int orientation_right_left = 4828;
        @IntegerRes
        public static final int orientation_tl_br = 4829;
        @IntegerRes
        public static final int orientation_top_bottom = 4830;
        @IntegerRes
        public static final int orientation_tr_bl = 4831;
        @IntegerRes
        public static final int shapeMode_line = 4832;
        @IntegerRes
        public static final int shapeMode_oval = 4833;
        @IntegerRes
        public static final int shapeMode_rectangle = 4834;
        @IntegerRes
        public static final int show_password_duration = 4835;
        /**
         * status_bar_notification_info_maxnum = 4836 is the last integer id.
         */
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 4836;
    }

    public static final class layout {
        @LayoutRes
        public static final int mix_record_view = 5050;
        @LayoutRes
        public static final int mtrl_alert_dialog = 5051;
        @LayoutRes
        public static final int mtrl_alert_dialog_actions = 5052;
        @LayoutRes
        public static final int mtrl_alert_dialog_title = 5053;
        @LayoutRes
        public static final int mtrl_alert_select_dialog_item = 5054;
        @LayoutRes
        public static final int mtrl_alert_select_dialog_multichoice = 5055;
        @LayoutRes
        public static final int mtrl_alert_select_dialog_singlechoice = 5056;
        @LayoutRes
        public static final int mtrl_calendar_day = 5057;
        @LayoutRes
        public static final int mtrl_calendar_day_of_week = 5058;
        @LayoutRes
        public static final int mtrl_calendar_days_of_week = 5059;
        @LayoutRes
        public static final int mtrl_calendar_horizontal = 5060;
        @LayoutRes
        public static final int mtrl_calendar_month = 5061;
        @LayoutRes
        public static final int mtrl_calendar_month_labeled = 5062;
        @LayoutRes
        public static final int mtrl_calendar_month_navigation = 5063;
        @LayoutRes
        public static final int mtrl_calendar_months = 5064;
        @LayoutRes
        public static final int mtrl_calendar_vertical = 5065;
        @LayoutRes
        public static final int mtrl_calendar_year = 5066;
        @LayoutRes
        public static final int mtrl_layout_snackbar = 5067;
        @LayoutRes
        public static final int mtrl_layout_snackbar_include = 5068;
        @LayoutRes
        public static final int mtrl_picker_actions = 5069;
        @LayoutRes
        public static final int mtrl_picker_dialog = 5070;
        @LayoutRes
        public static final int mtrl_picker_fullscreen = 5071;
        @LayoutRes
        public static final int mtrl_picker_header_dialog = 5072;
        @LayoutRes
        public static final int mtrl_picker_header_fullscreen = 5073;
        @LayoutRes
        public static final int mtrl_picker_header_selection_text = 5074;
        @LayoutRes
        public static final int mtrl_picker_header_title_text = 5075;
        @LayoutRes
        public static final int mtrl_picker_header_toggle = 5076;
        @LayoutRes
        public static final int mtrl_picker_text_input_date = 5077;
        @LayoutRes
        public static final int mtrl_picker_text_input_date_range = 5078;
        @LayoutRes
        public static final int notification_action = 5079;
        @LayoutRes
        public static final int notification_action_tombstone = 5080;
        @LayoutRes
        public static final int notification_media_action = 5081;
        @LayoutRes
        public static final int notification_media_cancel_action = 5082;
        @LayoutRes
        public static final int notification_template_big_media = 5083;
        @LayoutRes
        public static final int notification_template_big_media_custom = 5084;
        @LayoutRes
        public static final int notification_template_big_media_narrow = 5085;
        @LayoutRes
        public static final int notification_template_big_media_narrow_custom = 5086;
        @LayoutRes
        public static final int notification_template_custom_big = 5087;
        @LayoutRes
        public static final int notification_template_icon_group = 5088;
        @LayoutRes
        public static final int notification_template_lines = 5089;
        @LayoutRes
        public static final int notification_template_lines_media = 5090;
        @LayoutRes
        public static final int notification_template_media = 5091;
        @LayoutRes
        public static final int notification_template_media_custom = 5092;
        @LayoutRes
        public static final int notification_template_part_chronometer = 5093;
        @LayoutRes
        public static final int notification_template_part_time = 5094;
        @LayoutRes
        public static final int pic_join_layout = 5095;
        @LayoutRes
        public static final int pic_transition_layout = 5096;
        @LayoutRes
        public static final int picker_layout = 5097;
        @LayoutRes
        public static final int pickerview_options = 5098;
        @LayoutRes
        public static final int pickerview_time = 5099;
        @LayoutRes
        public static final int picture_join_layout = 5100;
        @LayoutRes
        public static final int picture_list_layout = 5101;
        @LayoutRes
        public static final int picture_pick_layout = 5102;
        @LayoutRes
        public static final int play_control_view = 5103;
        @LayoutRes
        public static final int print_setting_layout = 5104;
        @LayoutRes
        public static final int publish_video_layout = 5105;
        @LayoutRes
        public static final int recommend_promotion_item = 5106;
        @LayoutRes
        public static final int record_bottom_layout = 5107;
        @LayoutRes
        public static final int record_button = 5108;
        @LayoutRes
        public static final int record_mode_layout = 5109;
        @LayoutRes
        public static final int record_right_layout = 5110;
        @LayoutRes
        public static final int record_speed_layout = 5111;
        @LayoutRes
        public static final int recycleview_footer_loadmore = 5112;
        @LayoutRes
        public static final int scan_activity = 5113;
        @LayoutRes
        public static final int scan_activity_scan = 5114;
        @LayoutRes
        public static final int scan_tab_item = 5115;
        @LayoutRes
        public static final int scroll_filter_view = 5116;
        @LayoutRes
        public static final int select_dialog_item_material = 5117;
        @LayoutRes
        public static final int select_dialog_multichoice_material = 5118;
        @LayoutRes
        public static final int select_dialog_singlechoice_material = 5119;
        @LayoutRes
        public static final int share_feedback_layout = 5120;
        @LayoutRes
        public static final int share_fragment_bitmap = 5121;
        @LayoutRes
        public static final int share_fragment_edit = 5122;
        @LayoutRes
        public static final int share_fragment_long_bitmap = 5123;
        @LayoutRes
        public static final int share_fragment_long_bitmap_sph = 5124;
        @LayoutRes
        public static final int share_fragment_only_loading = 5125;
        @LayoutRes
        public static final int share_fragment_open = 5126;
        @LayoutRes
        public static final int share_fragment_share = 5127;
        @LayoutRes
        public static final int share_fragment_stub = 5128;
        @LayoutRes
        public static final int support_simple_spinner_dropdown_item = 5129;
        @LayoutRes
        public static final int swipe_item = 5130;
        @LayoutRes
        public static final int swipe_menu_item = 5131;
        /**
         * Layouts whose names start with test_ are ordinary fields with values 5132 to 5138.
         * Nothing in this file treats them differently from the rest.
         */
        @LayoutRes
        public static final int test_action_chip = 5132;
        @LayoutRes
        public static final int test_design_checkbox = 5133;
        @LayoutRes
        public static final int test_reflow_chipgroup = 5134;
        @LayoutRes
        public static final int test_toolbar = 5135;
        @LayoutRes
        public static final int test_toolbar_custom_background = 5136;
        @LayoutRes
        public static final int test_toolbar_elevation = 5137;
        @LayoutRes
        public static final int test_toolbar_surface = 5138;
        @LayoutRes
        public static final int text_view_with_line_height_from_appearance = 5139;
        @LayoutRes
        public static final int text_view_with_line_height_from_layout = 5140;
        @LayoutRes
        public static final int text_view_with_line_height_from_style = 5141;
        @LayoutRes
        public static final int text_view_with_theme_line_height = 5142;
        @LayoutRes
        public static final int text_view_without_line_height = 5143;
        @LayoutRes
        public static final int title_bar_layout = 5144;
        @LayoutRes
        public static final int triple_record_player_view = 5145;
        @LayoutRes
        public static final int triple_record_player_view_inner = 5146;
        @LayoutRes
        public static final int upsdk_app_dl_progress_dialog = 5147;
        @LayoutRes
        public static final int upsdk_ota_update_view = 5148;
        @LayoutRes
        public static final int upush_bar_image_notification = 5149;
        @LayoutRes
        public static final int upush_notification = 5150;
        @LayoutRes
        public static final int upush_notification_banner = 5151;
        @LayoutRes
        public static final int utils_toast_view = 5152;
        @LayoutRes
        public static final int video_cut_kit = 5153;
        @LayoutRes
        public static final int video_cut_layout = 5154;
        @LayoutRes
        public static final int video_cutt_kit = 5155;
        @LayoutRes
        public static final int video_edit_layout = 5156;
        @LayoutRes
        public static final int video_eff_layout = 5157;
        @LayoutRes
        public static final int video_play_layout = 5158;
        @LayoutRes
        public static final int video_rec_layout = 5159;
        @LayoutRes
        public static final int video_timeline = 5160;
        @LayoutRes
        public static final int view_actionsheet = 5161;
        @LayoutRes
        public static final int view_amount = 5162;
        @LayoutRes
        public static final int view_divider = 5163;
        @LayoutRes
        public static final int view_empty_state_layout = 5164;
        @LayoutRes
        public static final int view_error_state_layout = 5165;
        @LayoutRes
        public static final int view_gridpasswordview = 5166;
        @LayoutRes
        public static final int view_loading_state_layout = 5167;
        @LayoutRes
        public static final int view_textview = 5168;
        /**
         * wwapi_activity_h5_layout = 5169 is the last layout id.
         */
        @LayoutRes
        public static final int wwapi_activity_h5_layout = 5169;
    }

    public static final class styleable {
        /**
         * FontFamily entries take 7773 to 7778, and FontFamilyFont starts at 7786. The prefix of a
         * name, not its nearness in value, is what ties a field to its group.
         */
        @StyleableRes
        public static final int FontFamily_fontProviderAuthority = 7773;

        @StyleableRes
        public static final int FontFamily_fontProviderCerts = 7774;

        @StyleableRes
        public static final int FontFamily_fontProviderFetchStrategy = 7775;

        @StyleableRes
        public static final int FontFamily_fontProviderFetchTimeout = 7776;

        @StyleableRes
        public static final int FontFamily_fontProviderPackage = 7777;

        @StyleableRes
        public static final int FontFamily_fontProviderQuery = 7778;

        @StyleableRes
        public static final int FontFamilyFont_fontVariationSettings = 7786;

        @StyleableRes
        public static final int FontFamilyFont_fontWeight = 7787;

        @StyleableRes
        public static final int FontFamilyFont_ttcIndex = 7788;

        @StyleableRes
        public static final int ForegroundLinearLayout_android_foreground = 7789;

        @StyleableRes
        public static final int ForegroundLinearLayout_android_foregroundGravity = 7790;

        @StyleableRes
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 7791;

        @StyleableRes
        public static final int Fragment_android_id = 7792;

        @StyleableRes
        public static final int Fragment_android_name = 7793;

        @StyleableRes
        public static final int Fragment_android_tag = 7794;

        @StyleableRes
        public static final int FragmentContainerView_android_name = 7795;

        @StyleableRes
        public static final int FragmentContainerView_android_tag = 7796;

        @StyleableRes
        public static final int GifTextureView_gifSource = 7797;

        @StyleableRes
        public static final int GifTextureView_isOpaque = 7798;

        @StyleableRes
        public static final int GifView_freezesAnimation = 7799;

        @StyleableRes
        public static final int GifView_loopCount = 7800;

        @StyleableRes
        public static final int GradientColor_android_centerColor = 7801;

        @StyleableRes
        public static final int GradientColor_android_centerX = 7802;

        @StyleableRes
        public static final int GradientColor_android_centerY = 7803;

        @StyleableRes
        public static final int GradientColor_android_endColor = 7804;

        @StyleableRes
        public static final int GradientColor_android_endX = 7805;

        @StyleableRes
        public static final int GradientColor_android_endY = 7806;

        @StyleableRes
        public static final int GradientColor_android_gradientRadius = 7807;

        @StyleableRes
        public static final int GradientColor_android_startColor = 7808;

        @StyleableRes
        public static final int GradientColor_android_startX = 7809;

        @StyleableRes
        public static final int GradientColor_android_startY = 7810;

        @StyleableRes
        public static final int GradientColor_android_tileMode = 7811;

        @StyleableRes
        public static final int GradientColor_android_type = 7812;

        @StyleableRes
        public static final int GradientColorItem_android_color = 7813;

        @StyleableRes
        public static final int GradientColorItem_android_offset = 7814;

        @StyleableRes
        public static final int GridLayout_alignmentMode = 7815;

        @StyleableRes
        public static final int GridLayout_columnCount = 7816;

        @StyleableRes
        public static final int GridLayout_columnOrderPreserved = 7817;

        @StyleableRes
        public static final int GridLayout_orientation = 7818;

        @StyleableRes
        public static final int GridLayout_rowCount = 7819;

        @StyleableRes
        public static final int GridLayout_rowOrderPreserved = 7820;

        @StyleableRes
        public static final int GridLayout_useDefaultMargins = 7821;

        /**
         * Some group names themselves contain an underscore. GridLayout_Layout_layout_column
         * belongs to group GridLayout_Layout with attribute layout_column, so splitting a name at
         * its first underscore gives the wrong group. The same applies to
         * LinearLayoutCompat_Layout, PercentLayout_Layout and SmartRefreshLayout_Layout.
         */
        @StyleableRes
        public static final int GridLayout_Layout_android_layout_height = 7822;

        @StyleableRes
        public static final int GridLayout_Layout_android_layout_margin = 7823;

        @StyleableRes
        public static final int GridLayout_Layout_android_layout_marginBottom = 7824;

        @StyleableRes
        public static final int GridLayout_Layout_android_layout_marginLeft = 7825;

        @StyleableRes
        public static final int GridLayout_Layout_android_layout_marginRight = 7826;

        @StyleableRes
        public static final int GridLayout_Layout_android_layout_marginTop = 7827;

        @StyleableRes
        public static final int GridLayout_Layout_android_layout_width = 7828;

        @StyleableRes
        public static final int GridLayout_Layout_layout_column = 7829;

        @StyleableRes
        public static final int GridLayout_Layout_layout_columnSpan = 7830;

        @StyleableRes
        public static final int GridLayout_Layout_layout_columnWeight = 7831;

        @StyleableRes
        public static final int GridLayout_Layout_layout_gravity = 7832;

        @StyleableRes
        public static final int GridLayout_Layout_layout_row = 7833;

        @StyleableRes
        public static final int GridLayout_Layout_layout_rowSpan = 7834;

        @StyleableRes
        public static final int GridLayout_Layout_layout_rowWeight = 7835;

        @StyleableRes
        public static final int ImageDivideView_child_margin = 7836;

        @StyleableRes
        public static final int ImageDivideView_child_max_width = 7837;

        @StyleableRes
        public static final int ImageDivideView_column_count = 7838;

        @StyleableRes
        public static final int ImageDivideView_scaleType = 7839;

        @StyleableRes
        public static final int ImageDivideView_scale_orientation = 7840;

        @StyleableRes
        public static final int ImageDivideView_scale_value = 7841;

        @StyleableRes
        public static final int ImageDivideView_visibility_no_data = 7842;

        @StyleableRes
        public static final int ImageFilterView_altSrc = 7843;

        @StyleableRes
        public static final int ImageFilterView_brightness = 7844;

        @StyleableRes
        public static final int ImageFilterView_contrast = 7845;

        @StyleableRes
        public static final int ImageFilterView_crossfade = 7846;

        @StyleableRes
        public static final int ImageFilterView_overlay = 7847;

        @StyleableRes
        public static final int ImageFilterView_round = 7848;

        @StyleableRes
        public static final int ImageFilterView_roundPercent = 7849;

        @StyleableRes
        public static final int ImageFilterView_saturation = 7850;

        @StyleableRes
        public static final int ImageFilterView_warmth = 7851;

        @StyleableRes
        public static final int Insets_paddingBottomSystemWindowInsets = 7852;

        @StyleableRes
        public static final int Insets_paddingLeftSystemWindowInsets = 7853;

        @StyleableRes
        public static final int Insets_paddingRightSystemWindowInsets = 7854;

        @StyleableRes
        public static final int KWLabelView_max_line = 7855;

        @StyleableRes
        public static final int KWLabelView_text_color = 7856;

        @StyleableRes
        public static final int KWLabelView_text_size = 7857;

        /**
         * KeyAttribute, KeyCycle and KeyTimeCycle each have their own android_alpha entry: 7858,
         * 7876 and 7908. A value read for one group must use that group's field.
         */
        @StyleableRes
        public static final int KeyAttribute_android_alpha = 7858;

        @StyleableRes
        public static final int KeyAttribute_android_elevation = 7859;

        @StyleableRes
        public static final int KeyAttribute_android_rotation = 7860;

        @StyleableRes
        public static final int KeyAttribute_android_rotationX = 7861;

        @StyleableRes
        public static final int KeyAttribute_android_rotationY = 7862;

        @StyleableRes
        public static final int KeyAttribute_android_scaleX = 7863;

        @StyleableRes
        public static final int KeyAttribute_android_scaleY = 7864;

        @StyleableRes
        public static final int KeyAttribute_android_transformPivotX = 7865;

        @StyleableRes
        public static final int KeyAttribute_android_transformPivotY = 7866;

        @StyleableRes
        public static final int KeyAttribute_android_translationX = 7867;

        @StyleableRes
        public static final int KeyAttribute_android_translationY = 7868;

        @StyleableRes
        public static final int KeyAttribute_android_translationZ = 7869;

        @StyleableRes
        public static final int KeyAttribute_curveFit = 7870;

        @StyleableRes
        public static final int KeyAttribute_framePosition = 7871;

        @StyleableRes
        public static final int KeyAttribute_motionProgress = 7872;

        @StyleableRes
        public static final int KeyAttribute_motionTarget = 7873;

        @StyleableRes
        public static final int KeyAttribute_transitionEasing = 7874;

        @StyleableRes
        public static final int KeyAttribute_transitionPathRotate = 7875;

        @StyleableRes
        public static final int KeyCycle_android_alpha = 7876;

        @StyleableRes
        public static final int KeyCycle_android_elevation = 7877;

        @StyleableRes
        public static final int KeyCycle_android_rotation = 7878;

        @StyleableRes
        public static final int KeyCycle_android_rotationX = 7879;

        @StyleableRes
        public static final int KeyCycle_android_rotationY = 7880;

        @StyleableRes
        public static final int KeyCycle_android_scaleX = 7881;

        @StyleableRes
        public static final int KeyCycle_android_scaleY = 7882;

        @StyleableRes
        public static final int KeyCycle_android_translationX = 7883;

        @StyleableRes
        public static final int KeyCycle_android_translationY = 7884;

        @StyleableRes
        public static final int KeyCycle_android_translationZ = 7885;

        @StyleableRes
        public static final int KeyCycle_curveFit = 7886;

        @StyleableRes
        public static final int KeyCycle_framePosition = 7887;

        @StyleableRes
        public static final int KeyCycle_motionProgress = 7888;

        @StyleableRes
        public static final int KeyCycle_motionTarget = 7889;

        @StyleableRes
        public static final int KeyCycle_transitionEasing = 7890;

        @StyleableRes
        public static final int KeyCycle_transitionPathRotate = 7891;

        @StyleableRes
        public static final int KeyCycle_waveOffset = 7892;

        @StyleableRes
        public static final int KeyCycle_wavePeriod = 7893;

        @StyleableRes
        public static final int KeyCycle_waveShape = 7894;

        @StyleableRes
        public static final int KeyCycle_waveVariesBy = 7895;

        @StyleableRes
        public static final int KeyPosition_curveFit = 7896;

        @StyleableRes
        public static final int KeyPosition_drawPath = 7897;

        @StyleableRes
        public static final int KeyPosition_framePosition = 7898;

        @StyleableRes
        public static final int KeyPosition_keyPositionType = 7899;

        @StyleableRes
        public static final int KeyPosition_motionTarget = 7900;

        @StyleableRes
        public static final int KeyPosition_pathMotionArc = 7901;

        @StyleableRes
        public static final int KeyPosition_percentHeight = 7902;

        @StyleableRes
        public static final int KeyPosition_percentWidth = 7903;

        @StyleableRes
        public static final int KeyPosition_percentX = 7904;

        @StyleableRes
        public static final int KeyPosition_percentY = 7905;

        @StyleableRes
        public static final int KeyPosition_sizePercent = 7906;

        @StyleableRes
        public static final int KeyPosition_transitionEasing = 7907;

        @StyleableRes
        public static final int KeyTimeCycle_android_alpha = 7908;

        @StyleableRes
        public static final int KeyTimeCycle_android_elevation = 7909;

        @StyleableRes
        public static final int KeyTimeCycle_android_rotation = 7910;

        @StyleableRes
        public static final int KeyTimeCycle_android_rotationX = 7911;

        @StyleableRes
        public static final int KeyTimeCycle_android_rotationY = 7912;

        @StyleableRes
        public static final int KeyTimeCycle_android_scaleX = 7913;

        @StyleableRes
        public static final int KeyTimeCycle_android_scaleY = 7914;

        @StyleableRes
        public static final int KeyTimeCycle_android_translationX = 7915;

        @StyleableRes
        public static final int KeyTimeCycle_android_translationY = 7916;

        @StyleableRes
        public static final int KeyTimeCycle_android_translationZ = 7917;

        @StyleableRes
        public static final int KeyTimeCycle_curveFit = 7918;

        @StyleableRes
        public static final int KeyTimeCycle_framePosition = 7919;

        @StyleableRes
        public static final int KeyTimeCycle_motionProgress = 7920;

        @StyleableRes
        public static final int KeyTimeCycle_motionTarget = 7921;

        @StyleableRes
        public static final int KeyTimeCycle_transitionEasing = 7922;

        @StyleableRes
        public static final int KeyTimeCycle_transitionPathRotate = 7923;

        @StyleableRes
        public static final int KeyTimeCycle_waveDecay = 7924;

        @StyleableRes
        public static final int KeyTimeCycle_waveOffset = 7925;

        @StyleableRes
        public static final int KeyTimeCycle_wavePeriod = 7926;

        @StyleableRes
        public static final int KeyTimeCycle_waveShape = 7927;

        @StyleableRes
        public static final int KeyTrigger_framePosition = 7928;

        @StyleableRes
        public static final int KeyTrigger_motionTarget = 7929;

        @StyleableRes
        public static final int KeyTrigger_motion_postLayoutCollision = 7930;

        @StyleableRes
        public static final int KeyTrigger_motion_triggerOnCollision = 7931;

        @StyleableRes
        public static final int KeyTrigger_onCross = 7932;

        @StyleableRes
        public static final int KeyTrigger_onNegativeCross = 7933;

        @StyleableRes
        public static final int KeyTrigger_onPositiveCross = 7934;

        @StyleableRes
        public static final int KeyTrigger_triggerId = 7935;

        @StyleableRes
        public static final int KeyTrigger_triggerReceiver = 7936;

        @StyleableRes
        public static final int KeyTrigger_triggerSlack = 7937;

        @StyleableRes
        public static final int Layout_android_layout_height = 7938;

        @StyleableRes
        public static final int Layout_android_layout_marginBottom = 7939;

        @StyleableRes
        public static final int Layout_android_layout_marginEnd = 7940;

        @StyleableRes
        public static final int Layout_android_layout_marginLeft = 7941;

        @StyleableRes
        public static final int Layout_android_layout_marginRight = 7942;

        @StyleableRes
        public static final int Layout_android_layout_marginStart = 7943;

        @StyleableRes
        public static final int Layout_android_layout_marginTop = 7944;

        @StyleableRes
        public static final int Layout_android_layout_width = 7945;

        @StyleableRes
        public static final int Layout_android_orientation = 7946;

        @StyleableRes
        public static final int Layout_barrierAllowsGoneWidgets = 7947;

        @StyleableRes
        public static final int Layout_barrierDirection = 7948;

        @StyleableRes
        public static final int Layout_barrierMargin = 7949;

        @StyleableRes
        public static final int Layout_chainUseRtl = 7950;

        @StyleableRes
        public static final int Layout_constraint_referenced_ids = 7951;

        @StyleableRes
        public static final int Layout_constraint_referenced_tags = 7952;

        @StyleableRes
        public static final int Layout_layout_constrainedHeight = 7953;

        @StyleableRes
        public static final int Layout_layout_constrainedWidth = 7954;

        @StyleableRes
        public static final int Layout_layout_constraintBaseline_creator = 7955;

        @StyleableRes
        public static final int Layout_layout_constraintBaseline_toBaselineOf = 7956;

        @StyleableRes
        public static final int Layout_layout_constraintBottom_creator = 7957;

        @StyleableRes
        public static final int Layout_layout_constraintBottom_toBottomOf = 7958;

        @StyleableRes
        public static final int Layout_layout_constraintBottom_toTopOf = 7959;

        @StyleableRes
        public static final int Layout_layout_constraintCircle = 7960;

        @StyleableRes
        public static final int Layout_layout_constraintCircleAngle = 7961;

        @StyleableRes
        public static final int Layout_layout_constraintCircleRadius = 7962;

        @StyleableRes
        public static final int Layout_layout_constraintDimensionRatio = 7963;

        @StyleableRes
        public static final int Layout_layout_constraintEnd_toEndOf = 7964;

        @StyleableRes
        public static final int Layout_layout_constraintEnd_toStartOf = 7965;

        @StyleableRes
        public static final int Layout_layout_constraintGuide_begin = 7966;

        @StyleableRes
        public static final int Layout_layout_constraintGuide_end = 7967;

        @StyleableRes
        public static final int Layout_layout_constraintGuide_percent = 7968;

        @StyleableRes
        public static final int Layout_layout_constraintHeight_default = 7969;

        @StyleableRes
        public static final int Layout_layout_constraintHeight_max = 7970;

        @StyleableRes
        public static final int Layout_layout_constraintHeight_min = 7971;

        @StyleableRes
        public static final int Layout_layout_constraintHeight_percent = 7972;

        @StyleableRes
        public static final int Layout_layout_constraintHorizontal_bias = 7973;

        @StyleableRes
        public static final int Layout_layout_constraintHorizontal_chainStyle = 7974;

        @StyleableRes
        public static final int Layout_layout_constraintHorizontal_weight = 7975;

        @StyleableRes
        public static final int Layout_layout_constraintLeft_creator = 7976;

        @StyleableRes
        public static final int Layout_layout_constraintLeft_toLeftOf = 7977;

        @StyleableRes
        public static final int Layout_layout_constraintLeft_toRightOf = 7978;

        @StyleableRes
        public static final int Layout_layout_constraintRight_creator = 7979;

        @StyleableRes
        public static final int Layout_layout_constraintRight_toLeftOf = 7980;

        @StyleableRes
        public static final int Layout_layout_constraintRight_toRightOf = 7981;

        @StyleableRes
        public static final int Layout_layout_constraintStart_toEndOf = 7982;

        @StyleableRes
        public static final int Layout_layout_constraintStart_toStartOf = 7983;

        @StyleableRes
        public static final int Layout_layout_constraintTop_creator = 7984;

        @StyleableRes
        public static final int Layout_layout_constraintTop_toBottomOf = 7985;

        @StyleableRes
        public static final int Layout_layout_constraintTop_toTopOf = 7986;

        @StyleableRes
        public static final int Layout_layout_constraintVertical_bias = 7987;

        @StyleableRes
        public static final int Layout_layout_constraintVertical_chainStyle = 7988;

        @StyleableRes
        public static final int Layout_layout_constraintVertical_weight = 7989;

        @StyleableRes
        public static final int Layout_layout_constraintWidth_default = 7990;

        @StyleableRes
        public static final int Layout_layout_constraintWidth_max = 7991;

        @StyleableRes
        public static final int Layout_layout_constraintWidth_min = 7992;

        @StyleableRes
        public static final int Layout_layout_constraintWidth_percent = 7993;

        @StyleableRes
        public static final int Layout_layout_editor_absoluteX = 7994;

        @StyleableRes
        public static final int Layout_layout_editor_absoluteY = 7995;

        @StyleableRes
        public static final int Layout_layout_goneMarginBottom = 7996;

        @StyleableRes
        public static final int Layout_layout_goneMarginEnd = 7997;

        @StyleableRes
        public static final int Layout_layout_goneMarginLeft = 7998;

        @StyleableRes
        public static final int Layout_layout_goneMarginRight = 7999;

        @StyleableRes
        public static final int Layout_layout_goneMarginStart = 8000;

        @StyleableRes
        public static final int Layout_layout_goneMarginTop = 8001;

        @StyleableRes
        public static final int Layout_maxHeight = 8002;

        @StyleableRes
        public static final int Layout_maxWidth = 8003;

        @StyleableRes
        public static final int Layout_minHeight = 8004;

        @StyleableRes
        public static final int Layout_minWidth = 8005;

        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAligned = 8006;

        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 8007;

        @StyleableRes
        public static final int LinearLayoutCompat_android_gravity = 8008;

        @StyleableRes
        public static final int LinearLayoutCompat_android_orientation = 8009;

        @StyleableRes
        public static final int LinearLayoutCompat_android_weightSum = 8010;

        @StyleableRes
        public static final int LinearLayoutCompat_divider = 8011;

        @StyleableRes
        public static final int LinearLayoutCompat_dividerPadding = 8012;

        @StyleableRes
        public static final int LinearLayoutCompat_measureWithLargestChild = 8013;

        @StyleableRes
        public static final int LinearLayoutCompat_showDividers = 8014;

        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 8015;

        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_height = 8016;

        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 8017;

        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_width = 8018;

        @StyleableRes
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 8019;

        @StyleableRes
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 8020;

        @StyleableRes
        public static final int LoopViewLayout_autoRotation = 8021;

        @StyleableRes
        public static final int LoopViewLayout_direction = 8022;

        @StyleableRes
        public static final int LoopViewLayout_r = 8023;

        @StyleableRes
        public static final int LoopViewLayout_xorientation = 8024;

        @StyleableRes
        public static final int LottieAnimationView_lottie_autoPlay = 8025;

        @StyleableRes
        public static final int LottieAnimationView_lottie_colorFilter = 8026;

        @StyleableRes
        public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove = 8027;

        @StyleableRes
        public static final int LottieAnimationView_lottie_fileName = 8028;

        @StyleableRes
        public static final int LottieAnimationView_lottie_imageAssetsFolder = 8029;

        @StyleableRes
        public static final int LottieAnimationView_lottie_loop = 8030;

        @StyleableRes
        public static final int LottieAnimationView_lottie_progress = 8031;

        @StyleableRes
        public static final int LottieAnimationView_lottie_rawRes = 8032;

        @StyleableRes
        public static final int LottieAnimationView_lottie_renderMode = 8033;

        @StyleableRes
        public static final int LottieAnimationView_lottie_repeatCount = 8034;

        @StyleableRes
        public static final int LottieAnimationView_lottie_repeatMode = 8035;

        @StyleableRes
        public static final int LottieAnimationView_lottie_scale = 8036;

        @StyleableRes
        public static final int LottieAnimationView_lottie_speed = 8037;

        @StyleableRes
        public static final int LottieAnimationView_lottie_url = 8038;

        /**
         * MaterialAlertDialogTheme (8043 to 8047) is declared before MaterialAlertDialog, whose
         * values 8039 to 8042 are lower. Declaration position does not reflect value.
         */
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 8043;

        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 8044;

        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 8045;

        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 8046;

        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 8047;
        /**
         * Within MaterialAlertDialog the fields are declared Start 8041, End 8040, Top 8042,
         * Bottom 8039. Iterating in source order gives 8041, 8040, 8042, 8039, not an ascending
         * run.
         */
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetStart = 8041;
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetEnd = 8040;
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetTop = 8042;
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetBottom = 8039;
        /**
         * MaterialButton's inset fields are declared Left 8050, Right 8051, Top 8052, Bottom 8049,
         * followed by checkable 8048. The group spans 8048 to 8067 with its lowest two values
         * declared last among the android_ entries.
         */
        @StyleableRes
        public static final int MaterialButton_android_insetLeft = 8050;
        @StyleableRes
        public static final int MaterialButton_android_insetRight = 8051;
        @StyleableRes
        public static final int MaterialButton_android_insetTop = 8052;
        @StyleableRes
        public static final int MaterialButton_android_insetBottom = 8049;
        @StyleableRes
        public static final int MaterialButton_android_checkable = 8048;
        @StyleableRes
        public static final int MaterialButton_backgroundTint = 8053;
        @StyleableRes
        public static final int MaterialButton_backgroundTintMode = 8054;
        @StyleableRes
        public static final int MaterialButton_cornerRadius = 8055;
        @StyleableRes
        public static final int MaterialButton_elevation = 8056;
        @StyleableRes
        public static final int MaterialButton_icon = 8057;
        @StyleableRes
        public static final int MaterialButton_iconGravity = 8058;
        @StyleableRes
        public static final int MaterialButton_iconPadding = 8059;
        @StyleableRes
        public static final int MaterialButton_iconSize = 8060;
        @StyleableRes
        public static final int MaterialButton_iconTint = 8061;
        @StyleableRes
        public static final int MaterialButton_iconTintMode = 8062;
        @StyleableRes
        public static final int MaterialButton_rippleColor = 8063;
        @StyleableRes
        public static final int MaterialButton_shapeAppearance = 8064;
        @StyleableRes
        public static final int MaterialButton_shapeAppearanceOverlay = 8065;
        @StyleableRes
        public static final int MaterialButton_strokeColor = 8066;
        @StyleableRes
        public static final int MaterialButton_strokeWidth = 8067;
        @StyleableRes
        public static final int MaterialButtonToggleGroup_checkedButton = 8068;
        @StyleableRes
        public static final int MaterialButtonToggleGroup_selectionRequired = 8069;
        @StyleableRes
        public static final int MaterialButtonToggleGroup_singleSelection = 8070;
        @StyleableRes
        public static final int MaterialCalendar_android_windowFullscreen = 8071;
        @StyleableRes
        public static final int MaterialCalendar_dayInvalidStyle = 8072;
        @StyleableRes
        public static final int MaterialCalendar_daySelectedStyle = 8073;
        @StyleableRes
        public static final int MaterialCalendar_dayStyle = 8074;
        @StyleableRes
        public static final int MaterialCalendar_dayTodayStyle = 8075;
        @StyleableRes
        public static final int MaterialCalendar_rangeFillColor = 8076;
        @StyleableRes
        public static final int MaterialCalendar_yearSelectedStyle = 8077;
        @StyleableRes
        public static final int MaterialCalendar_yearStyle = 8078;
        @StyleableRes
        public static final int MaterialCalendar_yearTodayStyle = 8079;
        /**
         * MaterialCalendarItem repeats the pattern: Left 8081, Right 8082, Top 8083, Bottom 8080.
         */
        @StyleableRes
        public static final int MaterialCalendarItem_android_insetLeft = 8081;
        @StyleableRes
        public static final int MaterialCalendarItem_android_insetRight = 8082;
        @StyleableRes
        public static final int MaterialCalendarItem_android_insetTop = 8083;
        @StyleableRes
        public static final int MaterialCalendarItem_android_insetBottom = 8080;
        @StyleableRes
        public static final int MaterialCalendarItem_itemFillColor = 8084;
        @StyleableRes
        public static final int MaterialCalendarItem_itemShapeAppearance = 8085;
        @StyleableRes
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 8086;
        @StyleableRes
        public static final int MaterialCalendarItem_itemStrokeColor = 8087;
        @StyleableRes
        public static final int MaterialCalendarItem_itemStrokeWidth = 8088;
        @StyleableRes
        public static final int MaterialCalendarItem_itemTextColor = 8089;
        @StyleableRes
        public static final int MaterialCardView_android_checkable = 8090;
        @StyleableRes
        public static final int MaterialCardView_cardForegroundColor = 8091;
        @StyleableRes
        public static final int MaterialCardView_checkedIcon = 8092;
        @StyleableRes
        public static final int MaterialCardView_checkedIconTint = 8093;
        @StyleableRes
        public static final int MaterialCardView_rippleColor = 8094;
        @StyleableRes
        public static final int MaterialCardView_shapeAppearance = 8095;
        @StyleableRes
        public static final int MaterialCardView_shapeAppearanceOverlay = 8096;
        @StyleableRes
        public static final int MaterialCardView_state_dragged = 8097;
        @StyleableRes
        public static final int MaterialCardView_strokeColor = 8098;
        @StyleableRes
        public static final int MaterialCardView_strokeWidth = 8099;
        @StyleableRes
        public static final int MaterialCheckBox_buttonTint = 8100;
        @StyleableRes
        public static final int MaterialCheckBox_useMaterialThemeColors = 8101;
        @StyleableRes
        public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 8102;
        @StyleableRes
        public static final int MaterialComponentsTheme_bottomSheetStyle = 8103;
        @StyleableRes
        public static final int MaterialComponentsTheme_chipGroupStyle = 8104;
        @StyleableRes
        public static final int MaterialComponentsTheme_chipStandaloneStyle = 8105;
        @StyleableRes
        public static final int MaterialComponentsTheme_chipStyle = 8106;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorAccent = 8107;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorBackgroundFloating = 8108;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorPrimary = 8109;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorPrimaryDark = 8110;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorSecondary = 8111;
        @StyleableRes
        public static final int MaterialComponentsTheme_editTextStyle = 8112;
        @StyleableRes
        public static final int MaterialComponentsTheme_floatingActionButtonStyle = 8113;
        @StyleableRes
        public static final int MaterialComponentsTheme_materialButtonStyle = 8114;
        @StyleableRes
        public static final int MaterialComponentsTheme_materialCardViewStyle = 8115;
        @StyleableRes
        public static final int MaterialComponentsTheme_navigationViewStyle = 8116;
        @StyleableRes
        public static final int MaterialComponentsTheme_scrimBackground = 8117;
        @StyleableRes
        public static final int MaterialComponentsTheme_snackbarButtonStyle = 8118;
        @StyleableRes
        public static final int MaterialComponentsTheme_tabStyle = 8119;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceBody1 = 8120;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceBody2 = 8121;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceButton = 8122;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceCaption = 8123;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 8124;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 8125;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 8126;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 8127;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 8128;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 8129;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceOverline = 8130;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 8131;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 8132;
        @StyleableRes
        public static final int MaterialComponentsTheme_textInputStyle = 8133;
        @StyleableRes
        public static final int MaterialRadioButton_useMaterialThemeColors = 8134;
        @StyleableRes
        public static final int MaterialShape_shapeAppearance = 8135;
        @StyleableRes
        public static final int MaterialShape_shapeAppearanceOverlay = 8136;
        @StyleableRes
        public static final int MaterialTextAppearance_android_lineHeight = 8137;
        @StyleableRes
        public static final int MaterialTextAppearance_lineHeight = 8138;
        /**
         * MaterialTextView_android_textAppearance = 8140 is declared before
         * MaterialTextView_android_lineHeight = 8139, and MaterialTextView_lineHeight = 8141 is a
         * separate entry from the android_ one.
         */
        @StyleableRes
        public static final int MaterialTextView_android_textAppearance = 8140;
        @StyleableRes
        public static final int MaterialTextView_android_lineHeight = 8139;
        @StyleableRes
        public static final int MaterialTextView_lineHeight = 8141;
        /**
         * MenuGroup fields are declared in the order 8143, 8144, 8147, 8145, 8146, 8142, so the
         * group's lowest value, checkableBehavior, comes last.
         */
        @StyleableRes
        public static final int MenuGroup_android_enabled = 8143;
        @StyleableRes
        public static final int MenuGroup_android_id = 8144;
        @StyleableRes
        public static final int MenuGroup_android_visible = 8147;
        @StyleableRes
        public static final int MenuGroup_android_menuCategory = 8145;
        @StyleableRes
        public static final int MenuGroup_android_orderInCategory = 8146;
        @StyleableRes
        public static final int MenuGroup_android_checkableBehavior = 8142;
        /**
         * MenuItem's android_ entries cover 8152 to 8164 in a shuffled order, while actionLayout
         * through alphabeticModifiers (8148 to 8151) are declared after them. contentDescription
         * through tooltipText then continue from 8165 to 8170.
         */
        @StyleableRes
        public static final int MenuItem_android_icon = 8156;
        @StyleableRes
        public static final int MenuItem_android_enabled = 8155;
        @StyleableRes
        public static final int MenuItem_android_id = 8157;
        @StyleableRes
        public static final int MenuItem_android_checked = 8154;
        @StyleableRes
        public static final int MenuItem_android_visible = 8164;
        @StyleableRes
        public static final int MenuItem_android_menuCategory = 8158;
        @StyleableRes
        public static final int MenuItem_android_orderInCategory = 8161;
        @StyleableRes
        public static final int MenuItem_android_title = 8162;
        @StyleableRes
        public static final int MenuItem_android_titleCondensed = 8163;
        @StyleableRes
        public static final int MenuItem_android_alphabeticShortcut = 8152;
        @StyleableRes
        public static final int MenuItem_android_numericShortcut = 8159;
        @StyleableRes
        public static final int MenuItem_android_checkable = 8153;
        @StyleableRes
        public static final int MenuItem_android_onClick = 8160;
        @StyleableRes
        public static final int MenuItem_actionLayout = 8148;
        @StyleableRes
        public static final int MenuItem_actionProviderClass = 8149;
        @StyleableRes
        public static final int MenuItem_actionViewClass = 8150;
        @StyleableRes
        public static final int MenuItem_alphabeticModifiers = 8151;
        @StyleableRes
        public static final int MenuItem_contentDescription = 8165;
        @StyleableRes
        public static final int MenuItem_iconTint = 8166;
        @StyleableRes
        public static final int MenuItem_iconTintMode = 8167;
        @StyleableRes
        public static final int MenuItem_numericModifiers = 8168;
        @StyleableRes
        public static final int MenuItem_showAsAction = 8169;
        @StyleableRes
        public static final int MenuItem_tooltipText = 8170;
        /**
         * MenuView declares windowAnimationStyle 8177 first and headerBackground 8171 fifth. The
         * android_ entries occupy 8171 to 8177, and preserveIconSpacing 8178 and subMenuArrow 8179
         * follow them.
         */
        @StyleableRes
        public static final int MenuView_android_windowAnimationStyle = 8177;
        @StyleableRes
        public static final int MenuView_android_itemTextAppearance = 8175;
        @StyleableRes
        public static final int MenuView_android_horizontalDivider = 8172;
        @StyleableRes
        public static final int MenuView_android_verticalDivider = 8176;
        @StyleableRes
        public static final int MenuView_android_headerBackground = 8171;
        @StyleableRes
        public static final int MenuView_android_itemBackground = 8173;
        @StyleableRes
        public static final int MenuView_android_itemIconDisabledAlpha = 8174;
        @StyleableRes
        public static final int MenuView_preserveIconSpacing = 8178;
        @StyleableRes
        public static final int MenuView_subMenuArrow = 8179;
        @StyleableRes
        public static final int MixRecord_layout_id = 8180;
        @StyleableRes
        public static final int MockView_mock_diagonalsColor = 8181;
        @StyleableRes
        public static final int MockView_mock_label = 8182;
        @StyleableRes
        public static final int MockView_mock_labelBackgroundColor = 8183;
        @StyleableRes
        public static final int MockView_mock_labelColor = 8184;
        @StyleableRes
        public static final int MockView_mock_showDiagonals = 8185;
        @StyleableRes
        public static final int MockView_mock_showLabel = 8186;
        @StyleableRes
        public static final int Motion_animate_relativeTo = 8187;
        @StyleableRes
        public static final int Motion_drawPath = 8188;
        @StyleableRes
        public static final int Motion_motionPathRotate = 8189;
        @StyleableRes
        public static final int Motion_motionStagger = 8190;
        @StyleableRes
        public static final int Motion_pathMotionArc = 8191;
        @StyleableRes
        public static final int Motion_transitionEasing = 8192;
        @StyleableRes
        public static final int MotionHelper_onHide = 8193;
        @StyleableRes
        public static final int MotionHelper_onShow = 8194;
        @StyleableRes
        public static final int MotionLayout_applyMotionScene = 8195;
        @StyleableRes
        public static final int MotionLayout_currentState = 8196;
        @StyleableRes
        public static final int MotionLayout_layoutDescription = 8197;
        @StyleableRes
        public static final int MotionLayout_motionDebug = 8198;
        @StyleableRes
        public static final int MotionLayout_motionProgress = 8199;
        @StyleableRes
        public static final int MotionLayout_showPaths = 8200;
        @StyleableRes
        public static final int MotionScene_defaultDuration = 8201;
        @StyleableRes
        public static final int MotionScene_layoutDuringTransition = 8202;
        @StyleableRes
        public static final int MotionTelltales_telltales_tailColor = 8203;
        @StyleableRes
        public static final int MotionTelltales_telltales_tailScale = 8204;
        @StyleableRes
        public static final int MotionTelltales_telltales_velocityMode = 8205;
        @StyleableRes
        public static final int NavigationView_android_background = 8206;
        @StyleableRes
        public static final int NavigationView_android_fitsSystemWindows = 8207;
        @StyleableRes
        public static final int NavigationView_android_maxWidth = 8208;
        @StyleableRes
        public static final int NavigationView_elevation = 8209;
        @StyleableRes
        public static final int NavigationView_headerLayout = 8210;
        @StyleableRes
        public static final int NavigationView_itemBackground = 8211;
        @StyleableRes
        public static final int NavigationView_itemHorizontalPadding = 8212;
        @StyleableRes
        public static final int NavigationView_itemIconPadding = 8213;
        @StyleableRes
        public static final int NavigationView_itemIconSize = 8214;
        @StyleableRes
        public static final int NavigationView_itemIconTint = 8215;
        @StyleableRes
        public static final int NavigationView_itemMaxLines = 8216;
        @StyleableRes
        public static final int NavigationView_itemShapeAppearance = 8217;
        @StyleableRes
        public static final int NavigationView_itemShapeAppearanceOverlay = 8218;
        @StyleableRes
        public static final int NavigationView_itemShapeFillColor = 8219;
        @StyleableRes
        public static final int NavigationView_itemShapeInsetBottom = 8220;
        @StyleableRes
        public static final int NavigationView_itemShapeInsetEnd = 8221;
        @StyleableRes
        public static final int NavigationView_itemShapeInsetStart = 8222;
        @StyleableRes
        public static final int NavigationView_itemShapeInsetTop = 8223;
        @StyleableRes
        public static final int NavigationView_itemTextAppearance = 8224;
        @StyleableRes
        public static final int NavigationView_itemTextColor = 8225;
        @StyleableRes
        public static final int NavigationView_menu = 8226;
        @StyleableRes
        public static final int NumberProgressBar_progress_current = 8227;
        @StyleableRes
        public static final int NumberProgressBar_progress_max = 8228;
        @StyleableRes
        public static final int NumberProgressBar_progress_reached_bar_height = 8229;
        @StyleableRes
        public static final int NumberProgressBar_progress_reached_color = 8230;
        @StyleableRes
        public static final int NumberProgressBar_progress_text_color = 8231;
        @StyleableRes
        public static final int NumberProgressBar_progress_text_offset = 8232;
        @StyleableRes
        public static final int NumberProgressBar_progress_text_size = 8233;
        @StyleableRes
        public static final int NumberProgressBar_progress_text_visibility = 8234;
        @StyleableRes
        public static final int NumberProgressBar_progress_unreached_bar_height = 8235;
        @StyleableRes
        public static final int NumberProgressBar_progress_unreached_color = 8236;
        @StyleableRes
        public static final int OnClick_clickAction = 8237;
        @StyleableRes
        public static final int OnClick_targetId = 8238;
        @StyleableRes
        public static final int OnSwipe_dragDirection = 8239;
        @StyleableRes
        public static final int OnSwipe_dragScale = 8240;
        @StyleableRes
        public static final int OnSwipe_dragThreshold = 8241;
        @StyleableRes
        public static final int OnSwipe_limitBoundsTo = 8242;
        @StyleableRes
        public static final int OnSwipe_maxAcceleration = 8243;
        @StyleableRes
        public static final int OnSwipe_maxVelocity = 8244;
        @StyleableRes
        public static final int OnSwipe_moveWhenScrollAtTop = 8245;
        @StyleableRes
        public static final int OnSwipe_nestedScrollFlags = 8246;
        @StyleableRes
        public static final int OnSwipe_onTouchUp = 8247;
        @StyleableRes
        public static final int OnSwipe_touchAnchorId = 8248;
        @StyleableRes
        public static final int OnSwipe_touchAnchorSide = 8249;
        @StyleableRes
        public static final int OnSwipe_touchRegionId = 8250;
        @StyleableRes
        public static final int PercentLayout_Layout_layout_aspectRatio = 8251;
        @StyleableRes
        public static final int PercentLayout_Layout_layout_heightPercent = 8252;
        @StyleableRes
        public static final int PercentLayout_Layout_layout_marginBottomPercent = 8253;
        @StyleableRes
        public static final int PercentLayout_Layout_layout_marginEndPercent = 8254;
        @StyleableRes
        public static final int PercentLayout_Layout_layout_marginLeftPercent = 8255;
        @StyleableRes
        public static final int PercentLayout_Layout_layout_marginPercent = 8256;
        @StyleableRes
        public static final int PercentLayout_Layout_layout_marginRightPercent = 8257;
        @StyleableRes
        public static final int PercentLayout_Layout_layout_marginStartPercent = 8258;
        @StyleableRes
        public static final int PercentLayout_Layout_layout_marginTopPercent = 8259;
        @StyleableRes
        public static final int PercentLayout_Layout_layout_widthPercent = 8260;
        @StyleableRes
        public static final int PickerStyle_pickerDelIcon = 8261;
        @StyleableRes
        public static final int PickerStyle_pickerNextIcon = 8262;
        @StyleableRes
        public static final int PictureTransitionStyle_transitionEnlargeIcon = 8263;
        @StyleableRes
        public static final int PictureTransitionStyle_transitionFadeInOutIcon = 8264;
        @StyleableRes
        public static final int PictureTransitionStyle_transitionLeftRightIcon = 8265;
        @StyleableRes
        public static final int PictureTransitionStyle_transitionNarrowIcon = 8266;
        @StyleableRes
        public static final int PictureTransitionStyle_transitionRotateIcon = 8267;
        @StyleableRes
        public static final int PictureTransitionStyle_transitionUpDownIcon = 8268;
        @StyleableRes
        public static final int PlaybackControlView_controller_layout_id = 8269;
        @StyleableRes
        public static final int PlaybackControlView_fastforward_increment = 8270;
        @StyleableRes
        public static final int PlaybackControlView_rewind_increment = 8271;
        @StyleableRes
        public static final int PlaybackControlView_show_timeout = 8272;
        /**
         * PopupWindow_android_popupBackground = 8274 is declared before
         * PopupWindow_android_popupAnimationStyle = 8273.
         */
        @StyleableRes
        public static final int PopupWindow_android_popupBackground = 8274;
        @StyleableRes
        public static final int PopupWindow_android_popupAnimationStyle = 8273;
        @StyleableRes
        public static final int PopupWindow_overlapAnchor = 8275;
        @StyleableRes
        public static final int PopupWindowBackgroundState_state_above_anchor = 8276;
        @StyleableRes
        public static final int PropertySet_android_alpha = 8277;
        @StyleableRes
        public static final int PropertySet_android_visibility = 8278;
        @StyleableRes
        public static final int PropertySet_layout_constraintTag = 8279;
        @StyleableRes
        public static final int PropertySet_motionProgress = 8280;
        @StyleableRes
        public static final int PropertySet_visibilityMode = 8281;
        /**
         * RCAttrs and RCImageView carry the same attribute names with values nine apart, for
         * example RCAttrs_round_corner = 8284 and RCImageView_round_corner = 8293. The two groups
         * cannot stand in for each other.
         */
        @StyleableRes
        public static final int RCAttrs_clip_background = 8282;
        @StyleableRes
        public static final int RCAttrs_round_as_circle = 8283;
        @StyleableRes
        public static final int RCAttrs_round_corner = 8284;
        @StyleableRes
        public static final int RCAttrs_round_corner_bottom_left = 8285;
        @StyleableRes
        public static final int RCAttrs_round_corner_bottom_right = 8286;
        @StyleableRes
        public static final int RCAttrs_round_corner_top_left = 8287;
        @StyleableRes
        public static final int RCAttrs_round_corner_top_right = 8288;
        @StyleableRes
        public static final int RCAttrs_stroke_color = 8289;
        @StyleableRes
        public static final int RCAttrs_stroke_width = 8290;
        @StyleableRes
        public static final int RCImageView_clip_background = 8291;
        @StyleableRes
        public static final int RCImageView_round_as_circle = 8292;
        @StyleableRes
        public static final int RCImageView_round_corner = 8293;
        @StyleableRes
        public static final int RCImageView_round_corner_bottom_left = 8294;
        @StyleableRes
        public static final int RCImageView_round_corner_bottom_right = 8295;
        @StyleableRes
        public static final int RCImageView_round_corner_top_left = 8296;
        @StyleableRes
        public static final int RCImageView_round_corner_top_right = 8297;
        @StyleableRes
        public static final int RCImageView_stroke_color = 8298;
        @StyleableRes
        public static final int RCImageView_stroke_width = 8299;
        /**
         * RCRelativeLayout_clip_background = 8300 is followed by SearchView_android_maxWidth =
         * 8552. No field in this file takes a value between them, so code must not assume
         * styleable values are contiguous.
         */
        @StyleableRes
        public static final int RCRelativeLayout_clip_background = 8300;

        @StyleableRes
        public static final int SearchView_android_maxWidth = 8552;
        @StyleableRes
        public static final int SearchView_closeIcon = 8553;
        @StyleableRes
        public static final int SearchView_commitIcon = 8554;
        @StyleableRes
        public static final int SearchView_defaultQueryHint = 8555;
        @StyleableRes
        public static final int SearchView_goIcon = 8556;
        @StyleableRes
        public static final int SearchView_iconifiedByDefault = 8557;
        @StyleableRes
        public static final int SearchView_layout = 8558;
        @StyleableRes
        public static final int SearchView_queryBackground = 8559;
        @StyleableRes
        public static final int SearchView_queryHint = 8560;
        @StyleableRes
        public static final int SearchView_searchHintIcon = 8561;
        @StyleableRes
        public static final int SearchView_searchIcon = 8562;
        @StyleableRes
        public static final int SearchView_submitBackground = 8563;
        @StyleableRes
        public static final int SearchView_suggestionRowLayout = 8564;
        @StyleableRes
        public static final int SearchView_voiceIcon = 8565;
        @StyleableRes
        public static final int ShadowLayout_bgColor = 8566;
        @StyleableRes
        public static final int ShadowLayout_blurRadius = 8567;
        @StyleableRes
        public static final int ShadowLayout_hasEffect = 8568;
        @StyleableRes
        public static final int ShadowLayout_shadowColor = 8569;
        @StyleableRes
        public static final int ShadowLayout_shadowRadius = 8570;
        @StyleableRes
        public static final int ShadowLayout_xOffset = 8571;
        @StyleableRes
        public static final int ShadowLayout_yOffset = 8572;
        @StyleableRes
        public static final int ShapeAppearance_cornerFamily = 8573;
        @StyleableRes
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 8574;
        @StyleableRes
        public static final int ShapeAppearance_cornerFamilyBottomRight = 8575;
        @StyleableRes
        public static final int ShapeAppearance_cornerFamilyTopLeft = 8576;
        @StyleableRes
        public static final int ShapeAppearance_cornerFamilyTopRight = 8577;
        @StyleableRes
        public static final int ShapeAppearance_cornerSize = 8578;
        @StyleableRes
        public static final int ShapeAppearance_cornerSizeBottomLeft = 8579;
        @StyleableRes
        public static final int ShapeAppearance_cornerSizeBottomRight = 8580;
        @StyleableRes
        public static final int ShapeAppearance_cornerSizeTopLeft = 8581;
        @StyleableRes
        public static final int ShapeAppearance_cornerSizeTopRight = 8582;
        @StyleableRes
        public static final int ShapeableImageView_strokeColor = 8583;
        @StyleableRes
        public static final int ShapeableImageView_strokeWidth = 8584;
        @StyleableRes
        public static final int SimpleExoPlayerView_controller_layout_id = 8585;
        @StyleableRes
        public static final int SimpleExoPlayerView_default_artwork = 8586;
        @StyleableRes
        public static final int SimpleExoPlayerView_fastforward_increment = 8587;
        @StyleableRes
        public static final int SimpleExoPlayerView_hide_on_touch = 8588;
        @StyleableRes
        public static final int SimpleExoPlayerView_player_layout_id = 8589;
        @StyleableRes
        public static final int SimpleExoPlayerView_resize_mode = 8590;
        @StyleableRes
        public static final int SimpleExoPlayerView_rewind_increment = 8591;
        @StyleableRes
        public static final int SimpleExoPlayerView_show_timeout = 8592;
        @StyleableRes
        public static final int SimpleExoPlayerView_surface_type = 8593;
        @StyleableRes
        public static final int SimpleExoPlayerView_use_artwork = 8594;
        @StyleableRes
        public static final int SimpleExoPlayerView_use_controller = 8595;
        @StyleableRes
        public static final int Slider_android_stepSize = 8596;
        @StyleableRes
        public static final int Slider_android_value = 8597;
        @StyleableRes
        public static final int Slider_android_valueFrom = 8598;
        @StyleableRes
        public static final int Slider_android_valueTo = 8599;
        @StyleableRes
        public static final int Slider_haloColor = 8600;
        @StyleableRes
        public static final int Slider_haloRadius = 8601;
        @StyleableRes
        public static final int Slider_labelBehavior = 8602;
        @StyleableRes
        public static final int Slider_labelStyle = 8603;
        @StyleableRes
        public static final int Slider_thumbColor = 8604;
        @StyleableRes
        public static final int Slider_thumbElevation = 8605;
        @StyleableRes
        public static final int Slider_thumbRadius = 8606;
        @StyleableRes
        public static final int Slider_tickColor = 8607;
        @StyleableRes
        public static final int Slider_tickColorActive = 8608;
        @StyleableRes
        public static final int Slider_tickColorInactive = 8609;
        @StyleableRes
        public static final int Slider_trackColor = 8610;
        @StyleableRes
        public static final int Slider_trackColorActive = 8611;
        @StyleableRes
        public static final int Slider_trackColorInactive = 8612;
        @StyleableRes
        public static final int Slider_trackHeight = 8613;
        /**
         * SmartRefreshLayout_Layout entries (8648, 8649) are declared before the
         * SmartRefreshLayout ones. The latter run 8614 to 8647, so both groups sit numerically in
         * the reverse of their declaration order.
         */
        @StyleableRes
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 8648;
        @StyleableRes
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 8649;
        @StyleableRes
        public static final int SmartRefreshLayout_srlAccentColor = 8614;
        @StyleableRes
        public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 8615;
        @StyleableRes
        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 8616;
        @StyleableRes
        public static final int SmartRefreshLayout_srlDragRate = 8617;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 8618;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 8619;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 8620;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 8621;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 8622;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 8623;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableLoadMore = 8624;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 8625;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableNestedScrolling = 8626;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 8627;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 8628;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 8629;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnablePureScrollMode = 8630;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableRefresh = 8631;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 8632;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 8633;
        @StyleableRes
        public static final int SmartRefreshLayout_srlFixedFooterViewId = 8634;
        @StyleableRes
        public static final int SmartRefreshLayout_srlFixedHeaderViewId = 8635;
        @StyleableRes
        public static final int SmartRefreshLayout_srlFooterHeight = 8636;
        @StyleableRes
        public static final int SmartRefreshLayout_srlFooterInsetStart = 8637;
        @StyleableRes
        public static final int SmartRefreshLayout_srlFooterMaxDragRate = 8638;
        @StyleableRes
        public static final int SmartRefreshLayout_srlFooterTranslationViewId = 8639;
        @StyleableRes
        public static final int SmartRefreshLayout_srlFooterTriggerRate = 8640;
        @StyleableRes
        public static final int SmartRefreshLayout_srlHeaderHeight = 8641;
        @StyleableRes
        public static final int SmartRefreshLayout_srlHeaderInsetStart = 8642;
        @StyleableRes
        public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 8643;
        @StyleableRes
        public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 8644;
        @StyleableRes
        public static final int SmartRefreshLayout_srlHeaderTriggerRate = 8645;
        @StyleableRes
        public static final int SmartRefreshLayout_srlPrimaryColor = 8646;
        @StyleableRes
        public static final int SmartRefreshLayout_srlReboundDuration = 8647;
        @StyleableRes
        public static final int Snackbar_snackbarButtonStyle = 8650;
        @StyleableRes
        public static final int Snackbar_snackbarStyle = 8651;
        @StyleableRes
        public static final int Snackbar_snackbarTextViewStyle = 8652;
        @StyleableRes
        public static final int SnackbarLayout_actionTextColorAlpha = 8653;
        @StyleableRes
        public static final int SnackbarLayout_android_maxWidth = 8654;
        @StyleableRes
        public static final int SnackbarLayout_animationMode = 8655;
        @StyleableRes
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 8656;
        @StyleableRes
        public static final int SnackbarLayout_backgroundTint = 8657;
        @StyleableRes
        public static final int SnackbarLayout_backgroundTintMode = 8658;
        @StyleableRes
        public static final int SnackbarLayout_elevation = 8659;
        @StyleableRes
        public static final int SnackbarLayout_maxActionInlineWidth = 8660;
        @StyleableRes
        public static final int Spinner_android_dropDownWidth = 8661;
        @StyleableRes
        public static final int Spinner_android_entries = 8662;
        @StyleableRes
        public static final int Spinner_android_popupBackground = 8663;
        @StyleableRes
        public static final int Spinner_android_prompt = 8664;
        @StyleableRes
        public static final int Spinner_popupTheme = 8665;
        /**
         * State_android_id = 8666 is a styleable index, not the view id class's constant. Code
         * reading a declared id attribute must use this field, and id values such as 3544 mean
         * something else.
         */
        @StyleableRes
        public static final int State_android_id = 8666;
        @StyleableRes
        public static final int State_constraints = 8667;
        @StyleableRes
        public static final int StateLayout_slEmptyLayout = 8668;
        @StyleableRes
        public static final int StateLayout_slErrorLayout = 8669;
        @StyleableRes
        public static final int StateLayout_slLoadingLayout = 8670;
        @StyleableRes
        public static final int StateListDrawable_android_constantSize = 8671;
        @StyleableRes
        public static final int StateListDrawable_android_dither = 8672;
        @StyleableRes
        public static final int StateListDrawable_android_enterFadeDuration = 8673;
        @StyleableRes
        public static final int StateListDrawable_android_exitFadeDuration = 8674;
        @StyleableRes
        public static final int StateListDrawable_android_variablePadding = 8675;
        @StyleableRes
        public static final int StateListDrawable_android_visible = 8676;
        @StyleableRes
        public static final int StateListDrawableItem_android_drawable = 8677;
        @StyleableRes
        public static final int StateSet_defaultState = 8678;
        @StyleableRes
        public static final int SwipeBackLayout_edge_flag = 8679;
        @StyleableRes
        public static final int SwipeBackLayout_edge_size = 8680;
        @StyleableRes
        public static final int SwipeBackLayout_shadow_bottom = 8681;
        @StyleableRes
        public static final int SwipeBackLayout_shadow_left = 8682;
        @StyleableRes
        public static final int SwipeBackLayout_shadow_right = 8683;
        @StyleableRes
        public static final int SwipeMenuLayout_contentViewId = 8684;
        @StyleableRes
        public static final int SwipeMenuLayout_ios = 8685;
        @StyleableRes
        public static final int SwipeMenuLayout_leftSwipe = 8686;
        @StyleableRes
        public static final int SwipeMenuLayout_leftViewId = 8687;
        @StyleableRes
        public static final int SwipeMenuLayout_rightViewId = 8688;
        @StyleableRes
        public static final int SwipeMenuLayout_swipeEnable = 8689;
        @StyleableRes
        public static final int SwitchCompat_android_textOff = 8690;
        @StyleableRes
        public static final int SwitchCompat_android_textOn = 8691;
        @StyleableRes
        public static final int SwitchCompat_android_thumb = 8692;
        @StyleableRes
        public static final int SwitchCompat_showText = 8693;
        @StyleableRes
        public static final int SwitchCompat_splitTrack = 8694;
        @StyleableRes
        public static final int SwitchCompat_switchMinWidth = 8695;
        @StyleableRes
        public static final int SwitchCompat_switchPadding = 8696;
        @StyleableRes
        public static final int SwitchCompat_switchTextAppearance = 8697;
        @StyleableRes
        public static final int SwitchCompat_thumbTextPadding = 8698;
        @StyleableRes
        public static final int SwitchCompat_thumbTint = 8699;
        @StyleableRes
        public static final int SwitchCompat_thumbTintMode = 8700;
        @StyleableRes
        public static final int SwitchCompat_track = 8701;
        @StyleableRes
        public static final int SwitchCompat_trackTint = 8702;
        @StyleableRes
        public static final int SwitchCompat_trackTintMode = 8703;
        @StyleableRes
        public static final int SwitchMaterial_useMaterialThemeColors = 8704;
        @StyleableRes
        public static final int TCActivityTitle_backText = 8705;
        @StyleableRes
        public static final int TCActivityTitle_canBack = 8706;
        @StyleableRes
        public static final int TCActivityTitle_moreText = 8707;
        @StyleableRes
        public static final int TCActivityTitle_titleText = 8708;
        @StyleableRes
        public static final int TCReversalSeekBar_rs_backgroundColor = 8709;
        @StyleableRes
        public static final int TCReversalSeekBar_rs_pointerBackground = 8710;
        @StyleableRes
        public static final int TCReversalSeekBar_rs_progress = 8711;
        @StyleableRes
        public static final int TCReversalSeekBar_rs_progressColor = 8712;
        @StyleableRes
        public static final int TCTouchSeekBar_tsb_dotChecked = 8713;
        @StyleableRes
        public static final int TCTouchSeekBar_tsb_dotDefault = 8714;
        @StyleableRes
        public static final int TabItem_android_icon = 8715;
        @StyleableRes
        public static final int TabItem_android_layout = 8716;
        @StyleableRes
        public static final int TabItem_android_text = 8717;
        @StyleableRes
        public static final int TabLayout_tabBackground = 8718;
        @StyleableRes
        public static final int TabLayout_tabContentStart = 8719;
        @StyleableRes
        public static final int TabLayout_tabGravity = 8720;
        @StyleableRes
        public static final int TabLayout_tabIconTint = 8721;
        @StyleableRes
        public static final int TabLayout_tabIconTintMode = 8722;
        @StyleableRes
        public static final int TabLayout_tabIndicator = 8723;
        @StyleableRes
        public static final int TabLayout_tabIndicatorAnimationDuration = 8724;
        @StyleableRes
        public static final int TabLayout_tabIndicatorColor = 8725;
        @StyleableRes
        public static final int TabLayout_tabIndicatorFullWidth = 8726;
        @StyleableRes
        public static final int TabLayout_tabIndicatorGravity = 8727;
        @StyleableRes
        public static final int TabLayout_tabIndicatorHeight = 8728;
        @StyleableRes
        public static final int TabLayout_tabInlineLabel = 8729;
        @StyleableRes
        public static final int TabLayout_tabMaxWidth = 8730;
        @StyleableRes
        public static final int TabLayout_tabMinWidth = 8731;
        @StyleableRes
        public static final int TabLayout_tabMode = 8732;
        @StyleableRes
        public static final int TabLayout_tabPadding = 8733;
        @StyleableRes
        public static final int TabLayout_tabPaddingBottom = 8734;
        @StyleableRes
        public static final int TabLayout_tabPaddingEnd = 8735;
        @StyleableRes
        public static final int TabLayout_tabPaddingStart = 8736;
        @StyleableRes
        public static final int TabLayout_tabPaddingTop = 8737;
        @StyleableRes
        public static final int TabLayout_tabRippleColor = 8738;
        @StyleableRes
        public static final int TabLayout_tabSelectedTextColor = 8739;
        @StyleableRes
        public static final int TabLayout_tabTextAppearance = 8740;
        @StyleableRes
        public static final int TabLayout_tabTextColor = 8741;
        @StyleableRes
        public static final int TabLayout_tabUnboundedRipple = 8742;
        @StyleableRes
        public static final int TagFlowLayout_auto_select_effect = 8743;
        @StyleableRes
        public static final int TagFlowLayout_max_select = 8744;
        @StyleableRes
        public static final int TextAppearance_android_fontFamily = 8745;
        @StyleableRes
        public static final int TextAppearance_android_shadowColor = 8746;
        @StyleableRes
        public static final int TextAppearance_android_shadowDx = 8747;
        @StyleableRes
        public static final int TextAppearance_android_shadowDy = 8748;
        @StyleableRes
        public static final int TextAppearance_android_shadowRadius = 8749;
        @StyleableRes
        public static final int TextAppearance_android_textColor = 8750;
        @StyleableRes
        public static final int TextAppearance_android_textColorHint = 8751;
        @StyleableRes
        public static final int TextAppearance_android_textColorLink = 8752;
        @StyleableRes
        public static final int TextAppearance_android_textFontWeight = 8753;
        @StyleableRes
        public static final int TextAppearance_android_textSize = 8754;
        @StyleableRes
        public static final int TextAppearance_android_textStyle = 8755;
        @StyleableRes
        public static final int TextAppearance_android_typeface = 8756;
        @StyleableRes
        public static final int TextAppearance_fontFamily = 8757;
        @StyleableRes
        public static final int TextAppearance_fontVariationSettings = 8758;
        @StyleableRes
        public static final int TextAppearance_textAllCaps = 8759;
        @StyleableRes
        public static final int TextAppearance_textLocale = 8760;
        @StyleableRes
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 8761;
        @StyleableRes
        public static final int TextInputLayout_android_enabled = 8762;
        @StyleableRes
        public static final int TextInputLayout_android_hint = 8763;
        @StyleableRes
        public static final int TextInputLayout_android_textColorHint = 8764;
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundColor = 8765;
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundMode = 8766;
        @StyleableRes
        public static final int TextInputLayout_boxCollapsedPaddingTop = 8767;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 8768;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 8769;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 8770;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopStart = 8771;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeColor = 8772;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeErrorColor = 8773;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeWidth = 8774;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeWidthFocused = 8775;
        @StyleableRes
        public static final int TextInputLayout_counterEnabled = 8776;
        @StyleableRes
        public static final int TextInputLayout_counterMaxLength = 8777;
        @StyleableRes
        public static final int TextInputLayout_counterOverflowTextAppearance = 8778;
        @StyleableRes
        public static final int TextInputLayout_counterOverflowTextColor = 8779;
        @StyleableRes
        public static final int TextInputLayout_counterTextAppearance = 8780;
        @StyleableRes
        public static final int TextInputLayout_counterTextColor = 8781;
        @StyleableRes
        public static final int TextInputLayout_endIconCheckable = 8782;
        @StyleableRes
        public static final int TextInputLayout_endIconContentDescription = 8783;
        @StyleableRes
        public static final int TextInputLayout_endIconDrawable = 8784;
        @StyleableRes
        public static final int TextInputLayout_endIconMode = 8785;
        @StyleableRes
        public static final int TextInputLayout_endIconTint = 8786;
        @StyleableRes
        public static final int TextInputLayout_endIconTintMode = 8787;
        @StyleableRes
        public static final int TextInputLayout_errorContentDescription = 8788;
        @StyleableRes
        public static final int TextInputLayout_errorEnabled = 8789;
        @StyleableRes
        public static final int TextInputLayout_errorIconDrawable = 8790;
        @StyleableRes
        public static final int TextInputLayout_errorIconTint = 8791;
        @StyleableRes
        public static final int TextInputLayout_errorIconTintMode = 8792;
        @StyleableRes
        public static final int TextInputLayout_errorTextAppearance = 8793;
        @StyleableRes
        public static final int TextInputLayout_errorTextColor = 8794;
        @StyleableRes
        public static final int TextInputLayout_helperText = 8795;
        @StyleableRes
        public static final int TextInputLayout_helperTextEnabled = 8796;
        @StyleableRes
        public static final int TextInputLayout_helperTextTextAppearance = 8797;
        @StyleableRes
        public static final int TextInputLayout_helperTextTextColor = 8798;
        @StyleableRes
        public static final int TextInputLayout_hintAnimationEnabled = 8799;
        @StyleableRes
        public static final int TextInputLayout_hintEnabled = 8800;
        @StyleableRes
        public static final int TextInputLayout_hintTextAppearance = 8801;
        @StyleableRes
        public static final int TextInputLayout_hintTextColor = 8802;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleContentDescription = 8803;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleDrawable = 8804;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleEnabled = 8805;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTint = 8806;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTintMode = 8807;

        /**
         * Theme entries (8824 to 8931) are declared before the remaining TextInputLayout fields.
         * Those fields, 8808 to 8823, sit between TextInputLayout_passwordToggleTintMode = 8807
         * and Theme_actionBarDivider = 8824.
         */
        @StyleableRes
        public static final int Theme_actionBarDivider = 8824;

        @StyleableRes
        public static final int Theme_actionBarItemBackground = 8825;

        @StyleableRes
        public static final int Theme_actionBarPopupTheme = 8826;

        @StyleableRes
        public static final int Theme_actionBarSize = 8827;

        @StyleableRes
        public static final int Theme_actionBarSplitStyle = 8828;

        @StyleableRes
        public static final int Theme_actionBarStyle = 8829;

        @StyleableRes
        public static final int Theme_actionBarTabBarStyle = 8830;

        @StyleableRes
        public static final int Theme_actionBarTabStyle = 8831;

        @StyleableRes
        public static final int Theme_actionBarTabTextStyle = 8832;

        @StyleableRes
        public static final int Theme_actionBarTheme = 8833;

        @StyleableRes
        public static final int Theme_actionBarWidgetTheme = 8834;

        @StyleableRes
        public static final int Theme_actionButtonStyle = 8835;

        @StyleableRes
        public static final int Theme_actionDropDownStyle = 8836;

        @StyleableRes
        public static final int Theme_actionMenuTextAppearance = 8837;

        @StyleableRes
        public static final int Theme_actionMenuTextColor = 8838;

        @StyleableRes
        public static final int Theme_actionModeBackground = 8839;

        @StyleableRes
        public static final int Theme_actionModeCloseButtonStyle = 8840;

        @StyleableRes
        public static final int Theme_actionModeCloseDrawable = 8841;

        @StyleableRes
        public static final int Theme_actionModeCopyDrawable = 8842;

        @StyleableRes
        public static final int Theme_actionModeCutDrawable = 8843;

        @StyleableRes
        public static final int Theme_actionModeFindDrawable = 8844;

        @StyleableRes
        public static final int Theme_actionModePasteDrawable = 8845;

        @StyleableRes
        public static final int Theme_actionModePopupWindowStyle = 8846;

        @StyleableRes
        public static final int Theme_actionModeSelectAllDrawable = 8847;

        @StyleableRes
        public static final int Theme_actionModeShareDrawable = 8848;

        @StyleableRes
        public static final int Theme_actionModeSplitBackground = 8849;

        @StyleableRes
        public static final int Theme_actionModeStyle = 8850;

        @StyleableRes
        public static final int Theme_actionModeWebSearchDrawable = 8851;

        @StyleableRes
        public static final int Theme_actionOverflowButtonStyle = 8852;

        @StyleableRes
        public static final int Theme_actionOverflowMenuStyle = 8853;

        @StyleableRes
        public static final int Theme_activityChooserViewStyle = 8854;

        @StyleableRes
        public static final int Theme_alertDialogButtonGroupStyle = 8855;

        @StyleableRes
        public static final int Theme_alertDialogCenterButtons = 8856;

        @StyleableRes
        public static final int Theme_alertDialogStyle = 8857;

        @StyleableRes
        public static final int Theme_alertDialogTheme = 8858;

        /**
         * Theme_android_windowAnimationStyle = 8859 and MenuView_android_windowAnimationStyle =
         * 8177 share an attribute name but belong to different groups, so each styled read must
         * use its own group's field.
         */
        @StyleableRes
        public static final int Theme_android_windowAnimationStyle = 8859;

        @StyleableRes
        public static final int Theme_android_windowIsFloating = 8860;

        @StyleableRes
        public static final int Theme_autoCompleteTextViewStyle = 8861;

        @StyleableRes
        public static final int Theme_borderlessButtonStyle = 8862;

        @StyleableRes
        public static final int Theme_buttonBarButtonStyle = 8863;

        @StyleableRes
        public static final int Theme_buttonBarNegativeButtonStyle = 8864;

        @StyleableRes
        public static final int Theme_buttonBarNeutralButtonStyle = 8865;

        @StyleableRes
        public static final int Theme_buttonBarPositiveButtonStyle = 8866;

        @StyleableRes
        public static final int Theme_buttonBarStyle = 8867;

        @StyleableRes
        public static final int Theme_buttonStyle = 8868;

        @StyleableRes
        public static final int Theme_buttonStyleSmall = 8869;

        @StyleableRes
        public static final int Theme_checkboxStyle = 8870;

        @StyleableRes
        public static final int Theme_checkedTextViewStyle = 8871;

        @StyleableRes
        public static final int Theme_colorAccent = 8872;

        @StyleableRes
        public static final int Theme_colorButtonNormal = 8873;

        @StyleableRes
        public static final int Theme_colorControlActivated = 8874;

        @StyleableRes
        public static final int Theme_colorControlHighlight = 8875;

        @StyleableRes
        public static final int Theme_colorControlNormal = 8876;

        @StyleableRes
        public static final int Theme_colorPrimary = 8877;

        @StyleableRes
        public static final int Theme_colorPrimaryDark = 8878;

        @StyleableRes
        public static final int Theme_colorSwitchThumbNormal = 8879;

        @StyleableRes
        public static final int Theme_controlBackground = 8880;

        @StyleableRes
        public static final int Theme_dialogPreferredPadding = 8881;

        @StyleableRes
        public static final int Theme_dialogTheme = 8882;

        @StyleableRes
        public static final int Theme_dividerHorizontal = 8883;

        @StyleableRes
        public static final int Theme_dividerVertical = 8884;

        @StyleableRes
        public static final int Theme_dropDownListViewStyle = 8885;

        @StyleableRes
        public static final int Theme_dropdownListPreferredItemHeight = 8886;

        @StyleableRes
        public static final int Theme_editTextBackground = 8887;

        @StyleableRes
        public static final int Theme_editTextColor = 8888;

        @StyleableRes
        public static final int Theme_editTextStyle = 8889;

        @StyleableRes
        public static final int Theme_homeAsUpIndicator = 8890;

        @StyleableRes
        public static final int Theme_listChoiceBackgroundIndicator = 8891;

        @StyleableRes
        public static final int Theme_listDividerAlertDialog = 8892;

        @StyleableRes
        public static final int Theme_listPopupWindowStyle = 8893;

        @StyleableRes
        public static final int Theme_listPreferredItemHeight = 8894;

        @StyleableRes
        public static final int Theme_listPreferredItemHeightLarge = 8895;

        @StyleableRes
        public static final int Theme_listPreferredItemHeightSmall = 8896;

        @StyleableRes
        public static final int Theme_listPreferredItemPaddingLeft = 8897;

        @StyleableRes
        public static final int Theme_listPreferredItemPaddingRight = 8898;

        @StyleableRes
        public static final int Theme_panelBackground = 8899;

        @StyleableRes
        public static final int Theme_panelMenuListTheme = 8900;

        @StyleableRes
        public static final int Theme_panelMenuListWidth = 8901;

        @StyleableRes
        public static final int Theme_popupMenuStyle = 8902;

        @StyleableRes
        public static final int Theme_popupWindowStyle = 8903;

        @StyleableRes
        public static final int Theme_radioButtonStyle = 8904;

        @StyleableRes
        public static final int Theme_ratingBarStyle = 8905;

        @StyleableRes
        public static final int Theme_searchViewStyle = 8906;

        @StyleableRes
        public static final int Theme_selectableItemBackground = 8907;

        @StyleableRes
        public static final int Theme_selectableItemBackgroundBorderless = 8908;

        @StyleableRes
        public static final int Theme_spinnerDropDownItemStyle = 8909;

        @StyleableRes
        public static final int Theme_spinnerStyle = 8910;

        @StyleableRes
        public static final int Theme_switchStyle = 8911;

        @StyleableRes
        public static final int Theme_textAppearanceLargePopupMenu = 8912;

        @StyleableRes
        public static final int Theme_textAppearanceListItem = 8913;

        @StyleableRes
        public static final int Theme_textAppearanceListItemSmall = 8914;

        @StyleableRes
        public static final int Theme_textAppearanceSearchResultSubtitle = 8915;

        @StyleableRes
        public static final int Theme_textAppearanceSearchResultTitle = 8916;

        @StyleableRes
        public static final int Theme_textAppearanceSmallPopupMenu = 8917;

        @StyleableRes
        public static final int Theme_textColorAlertDialogListItem = 8918;

        @StyleableRes
        public static final int Theme_textColorSearchUrl = 8919;

        @StyleableRes
        public static final int Theme_toolbarNavigationButtonStyle = 8920;

        @StyleableRes
        public static final int Theme_toolbarStyle = 8921;

        @StyleableRes
        public static final int Theme_windowActionBar = 8922;

        @StyleableRes
        public static final int Theme_windowActionBarOverlay = 8923;

        @StyleableRes
        public static final int Theme_windowActionModeOverlay = 8924;

        @StyleableRes
        public static final int Theme_windowFixedHeightMajor = 8925;

        @StyleableRes
        public static final int Theme_windowFixedHeightMinor = 8926;

        @StyleableRes
        public static final int Theme_windowFixedWidthMajor = 8927;

        @StyleableRes
        public static final int Theme_windowFixedWidthMinor = 8928;

        @StyleableRes
        public static final int Theme_windowMinWidthMajor = 8929;

        @StyleableRes
        public static final int Theme_windowMinWidthMinor = 8930;

        @StyleableRes
        public static final int Theme_windowNoTitle = 8931;

        /**
         * TextInputLayout_placeholderText = 8808 continues numerically from passwordToggleTintMode
         * = 8807 even though many Theme fields sit between them in the source.
         */
        @StyleableRes
        public static final int TextInputLayout_placeholderText = 8808;

        @StyleableRes
        public static final int TextInputLayout_placeholderTextAppearance = 8809;

        @StyleableRes
        public static final int TextInputLayout_placeholderTextColor = 8810;

        @StyleableRes
        public static final int TextInputLayout_prefixText = 8811;

        @StyleableRes
        public static final int TextInputLayout_prefixTextAppearance = 8812;

        @StyleableRes
        public static final int TextInputLayout_prefixTextColor = 8813;

        @StyleableRes
        public static final int TextInputLayout_shapeAppearance = 8814;

        @StyleableRes
        public static final int TextInputLayout_shapeAppearanceOverlay = 8815;

        @StyleableRes
        public static final int TextInputLayout_startIconCheckable = 8816;

        @StyleableRes
        public static final int TextInputLayout_startIconContentDescription = 8817;

        @StyleableRes
        public static final int TextInputLayout_startIconDrawable = 8818;

        @StyleableRes
        public static final int TextInputLayout_startIconTint = 8819;

        @StyleableRes
        public static final int TextInputLayout_startIconTintMode = 8820;

        @StyleableRes
        public static final int TextInputLayout_suffixText = 8821;

        @StyleableRes
        public static final int TextInputLayout_suffixTextAppearance = 8822;

        @StyleableRes
        public static final int TextInputLayout_suffixTextColor = 8823;

        /**
         * ThemeEnforcement (8932 to 8934) picks up right after Theme_windowNoTitle = 8931.
         */
        @StyleableRes
        public static final int ThemeEnforcement_android_textAppearance = 8932;

        @StyleableRes
        public static final int ThemeEnforcement_enforceMaterialTheme = 8933;

        @StyleableRes
        public static final int ThemeEnforcement_enforceTextAppearance = 8934;

        @StyleableRes
        public static final int TitleBarLayout_titleBarActionBackground = 8935;

        @StyleableRes
        public static final int TitleBarLayout_titleBarActionTextColor = 8936;

        @StyleableRes
        public static final int TitleBarLayout_titleBarActionTextSize = 8937;

        @StyleableRes
        public static final int TitleBarLayout_titleBarActionWidth = 8938;

        @StyleableRes
        public static final int TitleBarLayout_titleBarCloseEnable = 8939;

        @StyleableRes
        public static final int TitleBarLayout_titleBarCloseIcon = 8940;

        @StyleableRes
        public static final int TitleBarLayout_titleBarCloseWidth = 8941;

        @StyleableRes
        public static final int TitleBarLayout_titleBarCustomView = 8942;

        @StyleableRes
        public static final int TitleBarLayout_titleBarDividerColor = 8943;

        @StyleableRes
        public static final int TitleBarLayout_titleBarDividerEnable = 8944;

        @StyleableRes
        public static final int TitleBarLayout_titleBarDividerHeight = 8945;

        @StyleableRes
        public static final int TitleBarLayout_titleBarImmersive = 8946;

        @StyleableRes
        public static final int TitleBarLayout_titleBarNavigationEnable = 8947;

        @StyleableRes
        public static final int TitleBarLayout_titleBarNavigationIcon = 8948;

        @StyleableRes
        public static final int TitleBarLayout_titleBarNavigationWidth = 8949;

        @StyleableRes
        public static final int TitleBarLayout_titleBarText = 8950;

        @StyleableRes
        public static final int TitleBarLayout_titleBarTextColor = 8951;

        @StyleableRes
        public static final int TitleBarLayout_titleBarTextSize = 8952;

        @StyleableRes
        public static final int Toolbar_android_gravity = 8953;

        @StyleableRes
        public static final int Toolbar_android_minHeight = 8954;

        @StyleableRes
        public static final int Toolbar_buttonGravity = 8955;

        @StyleableRes
        public static final int Toolbar_collapseContentDescription = 8956;

        @StyleableRes
        public static final int Toolbar_collapseIcon = 8957;

        @StyleableRes
        public static final int Toolbar_contentInsetEnd = 8958;

        @StyleableRes
        public static final int Toolbar_contentInsetEndWithActions = 8959;

        @StyleableRes
        public static final int Toolbar_contentInsetLeft = 8960;

        @StyleableRes
        public static final int Toolbar_contentInsetRight = 8961;

        @StyleableRes
        public static final int Toolbar_contentInsetStart = 8962;

        @StyleableRes
        public static final int Toolbar_contentInsetStartWithNavigation = 8963;

        @StyleableRes
        public static final int Toolbar_logo = 8964;

        @StyleableRes
        public static final int Toolbar_logoDescription = 8965;

        @StyleableRes
        public static final int Toolbar_maxButtonHeight = 8966;

        @StyleableRes
        public static final int Toolbar_menu = 8967;

        @StyleableRes
        public static final int Toolbar_navigationContentDescription = 8968;

        @StyleableRes
        public static final int Toolbar_navigationIcon = 8969;

        @StyleableRes
        public static final int Toolbar_popupTheme = 8970;

        @StyleableRes
        public static final int Toolbar_subtitle = 8971;

        @StyleableRes
        public static final int Toolbar_subtitleTextAppearance = 8972;

        @StyleableRes
        public static final int Toolbar_subtitleTextColor = 8973;

        @StyleableRes
        public static final int Toolbar_title = 8974;

        @StyleableRes
        public static final int Toolbar_titleMargin = 8975;

        @StyleableRes
        public static final int Toolbar_titleMarginBottom = 8976;

        @StyleableRes
        public static final int Toolbar_titleMarginEnd = 8977;

        @StyleableRes
        public static final int Toolbar_titleMarginStart = 8978;

        @StyleableRes
        public static final int Toolbar_titleMarginTop = 8979;

        @StyleableRes
        public static final int Toolbar_titleMargins = 8980;

        @StyleableRes
        public static final int Toolbar_titleTextAppearance = 8981;

        @StyleableRes
        public static final int Toolbar_titleTextColor = 8982;

        @StyleableRes
        public static final int Tooltip_android_layout_margin = 8983;

        @StyleableRes
        public static final int Tooltip_android_minHeight = 8984;

        @StyleableRes
        public static final int Tooltip_android_minWidth = 8985;

        @StyleableRes
        public static final int Tooltip_android_padding = 8986;

        @StyleableRes
        public static final int Tooltip_android_text = 8987;

        @StyleableRes
        public static final int Tooltip_android_textAppearance = 8988;

        @StyleableRes
        public static final int Tooltip_backgroundTint = 8989;

        @StyleableRes
        public static final int Transform_android_elevation = 8990;

        @StyleableRes
        public static final int Transform_android_rotation = 8991;

        @StyleableRes
        public static final int Transform_android_rotationX = 8992;

        @StyleableRes
        public static final int Transform_android_rotationY = 8993;

        @StyleableRes
        public static final int Transform_android_scaleX = 8994;

        @StyleableRes
        public static final int Transform_android_scaleY = 8995;

        @StyleableRes
        public static final int Transform_android_transformPivotX = 8996;

        @StyleableRes
        public static final int Transform_android_transformPivotY = 8997;

        @StyleableRes
        public static final int Transform_android_translationX = 8998;

        @StyleableRes
        public static final int Transform_android_translationY = 8999;

        @StyleableRes
        public static final int Transform_android_translationZ = 9000;

        @StyleableRes
        public static final int Transition_android_id = 9001;

        @StyleableRes
        public static final int Transition_autoTransition = 9002;

        @StyleableRes
        public static final int Transition_constraintSetEnd = 9003;

        @StyleableRes
        public static final int Transition_constraintSetStart = 9004;

        @StyleableRes
        public static final int Transition_duration = 9005;

        @StyleableRes
        public static final int Transition_layoutDuringTransition = 9006;

        @StyleableRes
        public static final int Transition_motionInterpolator = 9007;

        @StyleableRes
        public static final int Transition_pathMotionArc = 9008;

        @StyleableRes
        public static final int Transition_staggered = 9009;

        @StyleableRes
        public static final int Transition_transitionDisable = 9010;

        @StyleableRes
        public static final int Transition_transitionFlags = 9011;

        @StyleableRes
        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 9012;

        @StyleableRes
        public static final int TwoLevelHeader_srlEnableTwoLevel = 9013;

        @StyleableRes
        public static final int TwoLevelHeader_srlFloorDuration = 9014;

        @StyleableRes
        public static final int TwoLevelHeader_srlFloorRage = 9015;

        @StyleableRes
        public static final int TwoLevelHeader_srlMaxRage = 9016;

        @StyleableRes
        public static final int TwoLevelHeader_srlRefreshRage = 9017;

        @StyleableRes
        public static final int Variant_constraints = 9018;

        @StyleableRes
        public static final int Variant_region_heightLessThan = 9019;

        @StyleableRes
        public static final int Variant_region_heightMoreThan = 9020;

        @StyleableRes
        public static final int Variant_region_widthLessThan = 9021;

        @StyleableRes
        public static final int Variant_region_widthMoreThan = 9022;

        @StyleableRes
        public static final int VerifyCodeView_vcHeight = 9023;

        @StyleableRes
        public static final int VerifyCodeView_vcLength = 9024;

        @StyleableRes
        public static final int VerifyCodeView_vcLevel = 9025;

        @StyleableRes
        public static final int VerifyCodeView_vcWidth = 9026;

        @StyleableRes
        public static final int View_android_focusable = 9027;

        @StyleableRes
        public static final int View_android_theme = 9028;

        @StyleableRes
        public static final int View_paddingEnd = 9029;

        @StyleableRes
        public static final int View_paddingStart = 9030;

        @StyleableRes
        public static final int View_theme = 9031;

        @StyleableRes
        public static final int ViewBackgroundHelper_android_background = 9032;

        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTint = 9033;

        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTintMode = 9034;

        @StyleableRes
        public static final int ViewPager2_android_orientation = 9035;

        @StyleableRes
        public static final int ViewSizeCalculate_datumRatio = 9036;

        @StyleableRes
        public static final int ViewSizeCalculate_heightRatio = 9037;

        @StyleableRes
        public static final int ViewSizeCalculate_layoutAspectRatio = 9038;

        @StyleableRes
        public static final int ViewSizeCalculate_layoutSquare = 9039;

        @StyleableRes
        public static final int ViewSizeCalculate_widthRatio = 9040;

        @StyleableRes
        public static final int ViewStubCompat_android_id = 9041;

        @StyleableRes
        public static final int ViewStubCompat_android_inflatedId = 9042;

        @StyleableRes
        public static final int ViewStubCompat_android_layout = 9043;

        /**
         * Lower-case group names such as absProgressBar, floatTextProgressBar and gridPasswordView
         * follow the same Group_attribute naming and continue the numeric run from 9044.
         */
        @StyleableRes
        public static final int absProgressBar_backgroundColor = 9044;

        @StyleableRes
        public static final int absProgressBar_progress = 9045;

        @StyleableRes
        public static final int absProgressBar_textColor = 9046;

        @StyleableRes
        public static final int bbs_recycler_view_layout_res_id = 9047;

        @StyleableRes
        public static final int floatTextProgressBar_fillColor = 9048;

        @StyleableRes
        public static final int floatTextProgressBar_rectColor = 9049;

        @StyleableRes
        public static final int floatTextProgressBar_triangleColor = 9050;

        @StyleableRes
        public static final int gridPasswordView_gpvGridColor = 9051;

        @StyleableRes
        public static final int gridPasswordView_gpvLineColor = 9052;

        @StyleableRes
        public static final int gridPasswordView_gpvLineWidth = 9053;

        @StyleableRes
        public static final int gridPasswordView_gpvPasswordLength = 9054;

        @StyleableRes
        public static final int gridPasswordView_gpvPasswordTransformation = 9055;

        @StyleableRes
        public static final int gridPasswordView_gpvPasswordType = 9056;

        @StyleableRes
        public static final int gridPasswordView_gpvTextColor = 9057;

        @StyleableRes
        public static final int gridPasswordView_gpvTextSize = 9058;

        /**
         * In kw_video_player_kw_auto_play the group and attribute names both contain underscores,
         * so the split point cannot be found from the text alone. The field is used whole, and its
         * value, 9060, sits in the same run as its neighbours.
         */
        @StyleableRes
        public static final int kw_video_player_kw_auto_hide_progressbar = 9059;

        @StyleableRes
        public static final int kw_video_player_kw_auto_play = 9060;

        @StyleableRes
        public static final int kw_video_player_kw_cache_count = 9061;

        @StyleableRes
        public static final int kw_video_player_kw_change_Audio_able = 9062;

        @StyleableRes
        public static final int kw_video_player_kw_change_Light_able = 9063;

        @StyleableRes
        public static final int kw_video_player_kw_cover_scaleType = 9064;

        @StyleableRes
        public static final int kw_video_player_kw_first_show_progress = 9065;

        @StyleableRes
        public static final int kw_video_player_kw_is_full_screen = 9066;

        @StyleableRes
        public static final int kw_video_player_kw_pase_icon_src = 9067;

        @StyleableRes
        public static final int kw_video_player_kw_pauseable = 9068;

        @StyleableRes
        public static final int kw_video_player_kw_placeholder_src = 9069;

        @StyleableRes
        public static final int kw_video_player_kw_play_icon_src = 9070;

        @StyleableRes
        public static final int kw_video_player_kw_progressbar_able = 9071;

        @StyleableRes
        public static final int kw_video_player_kw_recycle_play = 9072;

        @StyleableRes
        public static final int kw_video_player_kw_show_loading = 9073;

        @StyleableRes
        public static final int kw_video_player_kw_speed_able = 9074;

        @StyleableRes
        public static final int kw_video_player_kw_video_full = 9075;

        /**
         * pickerview_wheelview_gravity = 9077 is the highest styleable value and the last constant
         * in R2.
         */
        @StyleableRes
        public static final int pickerview_wheelview_dividerColor = 9076;

        @StyleableRes
        public static final int pickerview_wheelview_gravity = 9077;
    }
}
