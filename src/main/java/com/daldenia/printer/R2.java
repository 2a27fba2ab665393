package com.daldenia.printer;

import androidx.annotation.AnimRes;
import androidx.annotation.ArrayRes;
import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Holds resource constants as static final int fields set from literals. Each is a constant
 * variable, so it can be used wherever Java demands a constant expression, such as annotation
 * arguments and switch case labels. Classes that read a constant variable copy its number into
 * their own class files. A changed value therefore reaches only the classes rebuilt against it.
 */
public final class R2 {
    /**
     * The anim values run from 1 to 53, one per name, and rise in the alphabetical order of the
     * names. What matters to readers of these fields is that each value stays distinct from every
     * other field in the class, not where it sits in the sequence.
     */
    public static final class anim {
        @AnimRes
        public static final int abc_fade_in = 1;

        @AnimRes
        public static final int abc_fade_out = 2;

        @AnimRes
        public static final int abc_grow_fade_in_from_bottom = 3;

        @AnimRes
        public static final int abc_popup_enter = 4;

        @AnimRes
        public static final int abc_popup_exit = 5;

        @AnimRes
        public static final int abc_shrink_fade_out_from_bottom = 6;

        @AnimRes
        public static final int abc_slide_in_bottom = 7;

        @AnimRes
        public static final int abc_slide_in_top = 8;

        @AnimRes
        public static final int abc_slide_out_bottom = 9;

        @AnimRes
        public static final int abc_slide_out_top = 10;

        @AnimRes
        public static final int abc_tooltip_enter = 11;

        @AnimRes
        public static final int abc_tooltip_exit = 12;

        @AnimRes
        public static final int album_push_down_out = 13;

        @AnimRes
        public static final int album_push_up_in = 14;

        @AnimRes
        public static final int anim_slice_in_left = 15;

        @AnimRes
        public static final int anim_slice_in_right = 16;

        @AnimRes
        public static final int anim_slice_out_left = 17;

        @AnimRes
        public static final int anim_slice_out_right = 18;

        @AnimRes
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 19;

        @AnimRes
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 20;

        @AnimRes
        public static final int btn_checkbox_to_checked_icon_null_animation = 21;

        @AnimRes
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 22;

        @AnimRes
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 23;

        @AnimRes
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 24;

        @AnimRes
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 25;

        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 26;

        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 27;

        @AnimRes
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 28;

        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 29;

        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 30;

        @AnimRes
        public static final int design_bottom_sheet_slide_in = 31;

        @AnimRes
        public static final int design_bottom_sheet_slide_out = 32;

        @AnimRes
        public static final int design_snackbar_in = 33;

        @AnimRes
        public static final int design_snackbar_out = 34;

        @AnimRes
        public static final int focus_area_focus_qupai_start = 35;

        @AnimRes
        public static final int fragment_close_enter = 36;

        @AnimRes
        public static final int fragment_close_exit = 37;

        @AnimRes
        public static final int fragment_fade_enter = 38;

        @AnimRes
        public static final int fragment_fade_exit = 39;

        @AnimRes
        public static final int fragment_fast_out_extra_slow_in = 40;

        @AnimRes
        public static final int fragment_open_enter = 41;

        @AnimRes
        public static final int fragment_open_exit = 42;

        @AnimRes
        public static final int load_progress_animation = 43;

        @AnimRes
        public static final int mtrl_bottom_sheet_slide_in = 44;

        @AnimRes
        public static final int mtrl_bottom_sheet_slide_out = 45;

        @AnimRes
        public static final int mtrl_card_lowers_interpolator = 46;

        @AnimRes
        public static final int pickerview_dialog_scale_in = 47;

        @AnimRes
        public static final int pickerview_dialog_scale_out = 48;

        @AnimRes
        public static final int pickerview_slide_in_bottom = 49;

        @AnimRes
        public static final int pickerview_slide_out_bottom = 50;

        @AnimRes
        public static final int push_down_out = 51;

        @AnimRes
        public static final int push_up_in = 52;

        /**
         * window_hold (53) is the highest anim value. A new anim entry numbered 54 or above would
         * collide with the array group unless those values moved as well.
         */
        @AnimRes
        public static final int window_hold = 53;
    }

    /**
     * The array values continue straight after the last anim value: window_hold is 53 and
     * beauty_category is 54. The group ends at motion_type (62).
     */
    public static final class array {
        @ArrayRes
        public static final int beauty_category = 54;

        @ArrayRes
        public static final int beauty_style = 55;

        @ArrayRes
        public static final int beauty_type = 56;

        @ArrayRes
        public static final int filter_type = 57;

        @ArrayRes
        public static final int gesture_type = 58;

        @ArrayRes
        public static final int green_screen = 59;

        @ArrayRes
        public static final int koubei = 60;

        @ArrayRes
        public static final int makeup_type = 61;

        @ArrayRes
        public static final int motion_type = 62;
    }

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

        @AttrRes
        public static final int startIconDrawable = 1242;

        @AttrRes
        public static final int startIconTint = 1243;

        @AttrRes
        public static final int startIconTintMode = 1244;

        @AttrRes
        public static final int state_above_anchor = 1245;

        @AttrRes
        public static final int state_collapsed = 1246;

        @AttrRes
        public static final int state_collapsible = 1247;

        @AttrRes
        public static final int state_dragged = 1248;

        @AttrRes
        public static final int state_liftable = 1249;

        @AttrRes
        public static final int state_lifted = 1250;

        @AttrRes
        public static final int statusBarBackground = 1251;

        @AttrRes
        public static final int statusBarForeground = 1252;

        @AttrRes
        public static final int statusBarScrim = 1253;

        @AttrRes
        public static final int stl_clickable = 1254;

        @AttrRes
        public static final int stl_customTabTextLayoutId = 1255;

        @AttrRes
        public static final int stl_customTabTextViewId = 1256;

        @AttrRes
        public static final int stl_defaultTabBackground = 1257;

        @AttrRes
        public static final int stl_defaultTabTextAllCaps = 1258;

        @AttrRes
        public static final int stl_defaultTabTextColor = 1259;

        @AttrRes
        public static final int stl_defaultTabTextHorizontalPadding = 1260;

        @AttrRes
        public static final int stl_defaultTabTextMinWidth = 1261;

        @AttrRes
        public static final int stl_defaultTabTextSize = 1262;

        @AttrRes
        public static final int stl_distributeEvenly = 1263;

        @AttrRes
        public static final int stl_dividerColor = 1264;

        /**
         * stl_dividerColors (1265) differs from stl_dividerColor (1264) by one letter, and the values
         * differ by one as well. Swapping them is easy to miss. The same applies to
         * stl_indicatorColors (1270) and stl_indicatorColor (1269).
         */
        @AttrRes
        public static final int stl_dividerColors = 1265;

        @AttrRes
        public static final int stl_dividerThickness = 1266;

        @AttrRes
        public static final int stl_drawDecorationAfterTab = 1267;

        @AttrRes
        public static final int stl_indicatorAlwaysInCenter = 1268;

        @AttrRes
        public static final int stl_indicatorColor = 1269;

        @AttrRes
        public static final int stl_indicatorColors = 1270;

        @AttrRes
        public static final int stl_indicatorCornerRadius = 1271;

        @AttrRes
        public static final int stl_indicatorGravity = 1272;

        @AttrRes
        public static final int stl_indicatorInFront = 1273;

        @AttrRes
        public static final int stl_indicatorInterpolation = 1274;

        @AttrRes
        public static final int stl_indicatorThickness = 1275;

        @AttrRes
        public static final int stl_indicatorWidth = 1276;

        @AttrRes
        public static final int stl_indicatorWithoutPadding = 1277;

        @AttrRes
        public static final int stl_overlineColor = 1278;

        @AttrRes
        public static final int stl_overlineThickness = 1279;

        @AttrRes
        public static final int stl_titleOffset = 1280;

        @AttrRes
        public static final int stl_underlineColor = 1281;

        @AttrRes
        public static final int stl_underlineThickness = 1282;

        @AttrRes
        public static final int strokeColor = 1283;

        @AttrRes
        public static final int strokeWidth = 1284;

        /**
         * stroke_color (1285) and strokeColor (1283) are separate constants with different values.
         * Using one in place of the other compiles fine and quietly refers to the other attribute. The
         * same holds for stroke_width (1286) and strokeWidth (1284).
         */
        @AttrRes
        public static final int stroke_color = 1285;

        @AttrRes
        public static final int stroke_width = 1286;

        @AttrRes
        public static final int style = 1287;

        @AttrRes
        public static final int subMenuArrow = 1288;

        @AttrRes
        public static final int submitBackground = 1289;

        @AttrRes
        public static final int subtitle = 1290;

        @AttrRes
        public static final int subtitleTextAppearance = 1291;

        @AttrRes
        public static final int subtitleTextColor = 1292;

        @AttrRes
        public static final int subtitleTextStyle = 1293;

        @AttrRes
        public static final int suffixText = 1294;

        @AttrRes
        public static final int suffixTextAppearance = 1295;

        @AttrRes
        public static final int suffixTextColor = 1296;

        @AttrRes
        public static final int suggestionRowLayout = 1297;

        @AttrRes
        public static final int surface_type = 1298;

        @AttrRes
        public static final int swipeEnable = 1299;

        @AttrRes
        public static final int switchMinWidth = 1300;

        @AttrRes
        public static final int switchPadding = 1301;

        @AttrRes
        public static final int switchStyle = 1302;

        @AttrRes
        public static final int switchTextAppearance = 1303;

        @AttrRes
        public static final int tabBackground = 1304;

        @AttrRes
        public static final int tabContentStart = 1305;

        @AttrRes
        public static final int tabGravity = 1306;

        @AttrRes
        public static final int tabIconTint = 1307;

        @AttrRes
        public static final int tabIconTintMode = 1308;

        @AttrRes
        public static final int tabIndicator = 1309;

        @AttrRes
        public static final int tabIndicatorAnimationDuration = 1310;

        @AttrRes
        public static final int tabIndicatorColor = 1311;

        @AttrRes
        public static final int tabIndicatorFullWidth = 1312;

        @AttrRes
        public static final int tabIndicatorGravity = 1313;

        @AttrRes
        public static final int tabIndicatorHeight = 1314;

        @AttrRes
        public static final int tabInlineLabel = 1315;

        @AttrRes
        public static final int tabMaxWidth = 1316;

        @AttrRes
        public static final int tabMinWidth = 1317;

        @AttrRes
        public static final int tabMode = 1318;

        @AttrRes
        public static final int tabPadding = 1319;

        @AttrRes
        public static final int tabPaddingBottom = 1320;

        @AttrRes
        public static final int tabPaddingEnd = 1321;

        @AttrRes
        public static final int tabPaddingStart = 1322;

        @AttrRes
        public static final int tabPaddingTop = 1323;

        @AttrRes
        public static final int tabRippleColor = 1324;

        @AttrRes
        public static final int tabSelectedTextColor = 1325;

        @AttrRes
        public static final int tabStyle = 1326;

        @AttrRes
        public static final int tabTextAppearance = 1327;

        @AttrRes
        public static final int tabTextColor = 1328;

        @AttrRes
        public static final int tabUnboundedRipple = 1329;

        @AttrRes
        public static final int targetId = 1330;

        @AttrRes
        public static final int telltales_tailColor = 1331;

        @AttrRes
        public static final int telltales_tailScale = 1332;

        @AttrRes
        public static final int telltales_velocityMode = 1333;

        @AttrRes
        public static final int textAllCaps = 1334;

        @AttrRes
        public static final int textAppearanceBody1 = 1335;

        @AttrRes
        public static final int textAppearanceBody2 = 1336;

        @AttrRes
        public static final int textAppearanceButton = 1337;

        @AttrRes
        public static final int textAppearanceCaption = 1338;

        @AttrRes
        public static final int textAppearanceHeadline1 = 1339;

        @AttrRes
        public static final int textAppearanceHeadline2 = 1340;

        @AttrRes
        public static final int textAppearanceHeadline3 = 1341;

        @AttrRes
        public static final int textAppearanceHeadline4 = 1342;

        @AttrRes
        public static final int textAppearanceHeadline5 = 1343;

        @AttrRes
        public static final int textAppearanceHeadline6 = 1344;

        @AttrRes
        public static final int textAppearanceLargePopupMenu = 1345;

        @AttrRes
        public static final int textAppearanceLineHeightEnabled = 1346;

        @AttrRes
        public static final int textAppearanceListItem = 1347;

        @AttrRes
        public static final int textAppearanceListItemSecondary = 1348;

        @AttrRes
        public static final int textAppearanceListItemSmall = 1349;

        @AttrRes
        public static final int textAppearanceOverline = 1350;

        @AttrRes
        public static final int textAppearancePopupMenuHeader = 1351;

        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 1352;

        @AttrRes
        public static final int textAppearanceSearchResultTitle = 1353;

        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 1354;

        @AttrRes
        public static final int textAppearanceSubtitle1 = 1355;

        @AttrRes
        public static final int textAppearanceSubtitle2 = 1356;

        @AttrRes
        public static final int textColor = 1357;

        @AttrRes
        public static final int textColorAlertDialogListItem = 1358;

        @AttrRes
        public static final int textColorNormal = 1359;

        @AttrRes
        public static final int textColorP = 1360;

        @AttrRes
        public static final int textColorSearchUrl = 1361;

        @AttrRes
        public static final int textColorSelected = 1362;

        @AttrRes
        public static final int textEndPadding = 1363;

        @AttrRes
        public static final int textInputLayoutFocusedRectEnabled = 1364;

        @AttrRes
        public static final int textInputStyle = 1365;

        @AttrRes
        public static final int textIsDisplayable = 1366;

        @AttrRes
        public static final int textLocale = 1367;

        @AttrRes
        public static final int textSize = 1368;

        @AttrRes
        public static final int textStartPadding = 1369;

        /**
         * text_color (1370) is not textColor (1357), and text_size (1371) is not textSize (1368). Each
         * pair differs only in spelling style, so a mix-up shows no compile error.
         */
        @AttrRes
        public static final int text_color = 1370;

        @AttrRes
        public static final int text_size = 1371;

        @AttrRes
        public static final int theme = 1372;

        @AttrRes
        public static final int themeLineHeight = 1373;

        @AttrRes
        public static final int thickness = 1374;

        @AttrRes
        public static final int thumbColor = 1375;

        @AttrRes
        public static final int thumbElevation = 1376;

        @AttrRes
        public static final int thumbRadius = 1377;

        @AttrRes
        public static final int thumbTextPadding = 1378;

        @AttrRes
        public static final int thumbTint = 1379;

        @AttrRes
        public static final int thumbTintMode = 1380;

        @AttrRes
        public static final int thumbWidth = 1381;

        @AttrRes
        public static final int tickColor = 1382;

        @AttrRes
        public static final int tickColorActive = 1383;

        @AttrRes
        public static final int tickColorInactive = 1384;

        @AttrRes
        public static final int tickCount = 1385;

        @AttrRes
        public static final int tickMark = 1386;

        @AttrRes
        public static final int tickMarkTint = 1387;

        @AttrRes
        public static final int tickMarkTintMode = 1388;

        @AttrRes
        public static final int tint = 1389;

        @AttrRes
        public static final int tintMode = 1390;

        @AttrRes
        public static final int title = 1391;

        @AttrRes
        public static final int titleBarActionBackground = 1392;

        @AttrRes
        public static final int titleBarActionTextColor = 1393;

        @AttrRes
        public static final int titleBarActionTextSize = 1394;

        @AttrRes
        public static final int titleBarActionWidth = 1395;

        @AttrRes
        public static final int titleBarCloseEnable = 1396;

        @AttrRes
        public static final int titleBarCloseIcon = 1397;

        @AttrRes
        public static final int titleBarCloseWidth = 1398;

        @AttrRes
        public static final int titleBarCustomView = 1399;

        @AttrRes
        public static final int titleBarDividerColor = 1400;

        @AttrRes
        public static final int titleBarDividerEnable = 1401;

        @AttrRes
        public static final int titleBarDividerHeight = 1402;

        @AttrRes
        public static final int titleBarImmersive = 1403;

        @AttrRes
        public static final int titleBarNavigationEnable = 1404;

        @AttrRes
        public static final int titleBarNavigationIcon = 1405;

        @AttrRes
        public static final int titleBarNavigationWidth = 1406;

        @AttrRes
        public static final int titleBarText = 1407;

        @AttrRes
        public static final int titleBarTextColor = 1408;

        @AttrRes
        public static final int titleBarTextSize = 1409;

        @AttrRes
        public static final int titleColor = 1410;

        @AttrRes
        public static final int titleEnabled = 1411;

        @AttrRes
        public static final int titleMargin = 1412;

        @AttrRes
        public static final int titleMarginBottom = 1413;

        @AttrRes
        public static final int titleMarginEnd = 1414;

        @AttrRes
        public static final int titleMarginStart = 1415;

        @AttrRes
        public static final int titleMarginTop = 1416;

        @AttrRes
        public static final int titleMargins = 1417;

        @AttrRes
        public static final int titleText = 1418;

        @AttrRes
        public static final int titleTextAppearance = 1419;

        @AttrRes
        public static final int titleTextColor = 1420;

        @AttrRes
        public static final int titleTextSize = 1421;

        @AttrRes
        public static final int titleTextStyle = 1422;

        @AttrRes
        public static final int toolbarId = 1423;

        @AttrRes
        public static final int toolbarNavigationButtonStyle = 1424;

        @AttrRes
        public static final int toolbarStyle = 1425;

        @AttrRes
        public static final int tooltipForegroundColor = 1426;

        @AttrRes
        public static final int tooltipFrameBackground = 1427;

        @AttrRes
        public static final int tooltipStyle = 1428;

        @AttrRes
        public static final int tooltipText = 1429;

        @AttrRes
        public static final int touchAnchorId = 1430;

        @AttrRes
        public static final int touchAnchorSide = 1431;

        @AttrRes
        public static final int touchDrawable = 1432;

        @AttrRes
        public static final int touchRegionId = 1433;

        @AttrRes
        public static final int touch_target_height = 1434;

        @AttrRes
        public static final int track = 1435;

        @AttrRes
        public static final int trackColor = 1436;

        @AttrRes
        public static final int trackColorActive = 1437;

        @AttrRes
        public static final int trackColorInactive = 1438;

        @AttrRes
        public static final int trackHeight = 1439;

        @AttrRes
        public static final int trackTint = 1440;

        @AttrRes
        public static final int trackTintMode = 1441;

        @AttrRes
        public static final int transitionDisable = 1442;

        @AttrRes
        public static final int transitionEasing = 1443;

        @AttrRes
        public static final int transitionEnlargeIcon = 1444;

        @AttrRes
        public static final int transitionFadeInOutIcon = 1445;

        @AttrRes
        public static final int transitionFlags = 1446;

        @AttrRes
        public static final int transitionLeftRightIcon = 1447;

        @AttrRes
        public static final int transitionNarrowIcon = 1448;

        @AttrRes
        public static final int transitionPathRotate = 1449;

        @AttrRes
        public static final int transitionRotateIcon = 1450;

        @AttrRes
        public static final int transitionShapeAppearance = 1451;

        @AttrRes
        public static final int transitionUpDownIcon = 1452;

        @AttrRes
        public static final int triangleColor = 1453;

        @AttrRes
        public static final int triggerId = 1454;

        @AttrRes
        public static final int triggerReceiver = 1455;

        @AttrRes
        public static final int triggerSlack = 1456;

        @AttrRes
        public static final int tsb_dotChecked = 1457;

        @AttrRes
        public static final int tsb_dotDefault = 1458;

        @AttrRes
        public static final int ttcIndex = 1459;

        @AttrRes
        public static final int tvTextSize = 1460;

        @AttrRes
        public static final int tvWidth = 1461;

        @AttrRes
        public static final int ugckitColorPrimary = 1462;

        @AttrRes
        public static final int unplayed_color = 1463;

        @AttrRes
        public static final int unreadBackground = 1464;

        @AttrRes
        public static final int unreadTextColor = 1465;

        @AttrRes
        public static final int unreadTextSize = 1466;

        @AttrRes
        public static final int unreadThreshold = 1467;

        @AttrRes
        public static final int unreadType = 1468;

        @AttrRes
        public static final int useCompatPadding = 1469;

        @AttrRes
        public static final int useDefaultMargins = 1470;

        @AttrRes
        public static final int useMaterialThemeColors = 1471;

        @AttrRes
        public static final int use_artwork = 1472;

        @AttrRes
        public static final int use_controller = 1473;

        @AttrRes
        public static final int vcHeight = 1474;

        @AttrRes
        public static final int vcLength = 1475;

        @AttrRes
        public static final int vcLevel = 1476;

        @AttrRes
        public static final int vcWidth = 1477;

        @AttrRes
        public static final int verticalOffset = 1478;

        @AttrRes
        public static final int viewInflaterClass = 1479;

        @AttrRes
        public static final int visibilityMode = 1480;

        @AttrRes
        public static final int visibility_no_data = 1481;

        @AttrRes
        public static final int voiceIcon = 1482;

        @AttrRes
        public static final int warmth = 1483;

        @AttrRes
        public static final int waveDecay = 1484;

        @AttrRes
        public static final int waveOffset = 1485;

        @AttrRes
        public static final int wavePeriod = 1486;

        @AttrRes
        public static final int waveShape = 1487;

        @AttrRes
        public static final int waveVariesBy = 1488;

        @AttrRes
        public static final int wheelview_dividerColor = 1489;

        @AttrRes
        public static final int wheelview_gravity = 1490;

        @AttrRes
        public static final int wheelview_lineSpacingMultiplier = 1491;

        @AttrRes
        public static final int wheelview_textColorCenter = 1492;

        @AttrRes
        public static final int wheelview_textColorOut = 1493;

        @AttrRes
        public static final int wheelview_textSize = 1494;

        @AttrRes
        public static final int widthRatio = 1495;

        @AttrRes
        public static final int windowActionBar = 1496;

        @AttrRes
        public static final int windowActionBarOverlay = 1497;

        @AttrRes
        public static final int windowActionModeOverlay = 1498;

        @AttrRes
        public static final int windowFixedHeightMajor = 1499;

        @AttrRes
        public static final int windowFixedHeightMinor = 1500;

        @AttrRes
        public static final int windowFixedWidthMajor = 1501;

        @AttrRes
        public static final int windowFixedWidthMinor = 1502;

        @AttrRes
        public static final int windowMinWidthMajor = 1503;

        @AttrRes
        public static final int windowMinWidthMinor = 1504;

        @AttrRes
        public static final int windowNoTitle = 1505;

        @AttrRes
        public static final int xOffset = 1506;

        @AttrRes
        public static final int xorientation = 1507;

        @AttrRes
        public static final int yOffset = 1508;

        @AttrRes
        public static final int yearSelectedStyle = 1509;

        @AttrRes
        public static final int yearStyle = 1510;

        /**
         * yearTodayStyle (1511) is the highest value in the class. A new constant needs a number not
         * already taken in any of the three groups.
         */
        @AttrRes
        public static final int yearTodayStyle = 1511;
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
     * Values in this class run without a gap from 1521 to 1577, one per field, in the same order as
     * the names. No two fields here share a value. A new entry has to keep that uniqueness, or code
     * that switches on these values will hit a duplicate case label and fail to compile.
     */
    public static final class color {
        @androidx.annotation.ColorRes
        public static final int COLOR_333333 = 1521;

        @androidx.annotation.ColorRes
        public static final int COLOR_CC1DA2F0 = 1522;

        @androidx.annotation.ColorRes
        public static final int COLOR_CC999999 = 1523;

        @androidx.annotation.ColorRes
        public static final int COLOR_FF121212 = 1524;

        @androidx.annotation.ColorRes
        public static final int COLOR_FF1DA2F0 = 1525;

        @androidx.annotation.ColorRes
        public static final int COLOR_FF333333 = 1526;

        @androidx.annotation.ColorRes
        public static final int COLOR_FF666666 = 1527;

        @androidx.annotation.ColorRes
        public static final int COLOR_FF8A00 = 1528;

        @androidx.annotation.ColorRes
        public static final int COLOR_FF999999 = 1529;

        @androidx.annotation.ColorRes
        public static final int COLOR_FFDBDBDB = 1530;

        @androidx.annotation.ColorRes
        public static final int COLOR_FFE5E5E5 = 1531;

        @androidx.annotation.ColorRes
        public static final int COLOR_FFE7E7E7 = 1532;

        @androidx.annotation.ColorRes
        public static final int COLOR_FFF1F1F1 = 1533;

        @androidx.annotation.ColorRes
        public static final int COLOR_FFF7F7F7 = 1534;

        @androidx.annotation.ColorRes
        public static final int COLOR_FFF8F8F8 = 1535;

        /**
         * A Java identifier cannot begin with a digit, so every name from here to _ffb900 starts with
         * an underscore. Removing the underscore from any of them would not compile.
         */
        @androidx.annotation.ColorRes
        public static final int _10000000 = 1536;

        @androidx.annotation.ColorRes
        public static final int _121212 = 1537;

        @androidx.annotation.ColorRes
        public static final int _1A000000 = 1538;

        @androidx.annotation.ColorRes
        public static final int _333333 = 1539;

        @androidx.annotation.ColorRes
        public static final int _444444 = 1540;

        @androidx.annotation.ColorRes
        public static final int _666666 = 1541;

        /**
         * Names are kept exactly as they stand and differ in length and prefix. For example,
         * _7FDBDBDB, COLOR_FFDBDBDB and _dbdbdb are three separate fields with the values 1542, 1530
         * and 1572.
         */
        @androidx.annotation.ColorRes
        public static final int _7FDBDBDB = 1542;

        @androidx.annotation.ColorRes
        public static final int _888888 = 1543;

        @androidx.annotation.ColorRes
        public static final int _895D10 = 1544;

        @androidx.annotation.ColorRes
        public static final int _999999 = 1545;

        @androidx.annotation.ColorRes
        public static final int _AAAAAA = 1546;

        @androidx.annotation.ColorRes
        public static final int _BCBCBC = 1547;

        @androidx.annotation.ColorRes
        public static final int _E66392 = 1548;

        @androidx.annotation.ColorRes
        public static final int _E6E6E6 = 1549;

        @androidx.annotation.ColorRes
        public static final int _E7E7E7 = 1550;

        @androidx.annotation.ColorRes
        public static final int _E8C2C8 = 1551;

        @androidx.annotation.ColorRes
        public static final int _E8E8E8 = 1552;

        @androidx.annotation.ColorRes
        public static final int _EEEEEE = 1553;

        @androidx.annotation.ColorRes
        public static final int _EFF2F7 = 1554;

        @androidx.annotation.ColorRes
        public static final int _F1F1ED = 1555;

        @androidx.annotation.ColorRes
        public static final int _F4F4F4 = 1556;

        @androidx.annotation.ColorRes
        public static final int _F5F5F5 = 1557;

        @androidx.annotation.ColorRes
        public static final int _F7F7F7 = 1558;

        @androidx.annotation.ColorRes
        public static final int _F8F1DE = 1559;

        @androidx.annotation.ColorRes
        public static final int _F983AE = 1560;

        @androidx.annotation.ColorRes
        public static final int _FEFEFE = 1561;

        @androidx.annotation.ColorRes
        public static final int _FF397E = 1562;

        @androidx.annotation.ColorRes
        public static final int _FF5747 = 1563;

        @androidx.annotation.ColorRes
        public static final int _FF6AE2 = 1564;

        @androidx.annotation.ColorRes
        public static final int _FF6EA2 = 1565;

        @androidx.annotation.ColorRes
        public static final int _FF75A6 = 1566;

        @androidx.annotation.ColorRes
        public static final int _FFD588 = 1567;

        @androidx.annotation.ColorRes
        public static final int _FFE162 = 1568;

        @androidx.annotation.ColorRes
        public static final int _FFF0C0 = 1569;

        @androidx.annotation.ColorRes
        public static final int _FFF3F7 = 1570;

        @androidx.annotation.ColorRes
        public static final int _FFFFFF = 1571;

        /**
         * Java identifiers are case-sensitive, and lower-case sorts after upper-case by character
         * code. So _dbdbdb and _ffb900 follow _FFFFFF rather than sitting beside names with the same
         * letters in upper case.
         */
        @androidx.annotation.ColorRes
        public static final int _dbdbdb = 1572;

        @androidx.annotation.ColorRes
        public static final int _ffb900 = 1573;

        /**
         * The abc_ entries start with a lower-case letter, which sorts after the underscore. They
         * therefore come after every underscore-prefixed field and continue the numbering at 1574.
         */
        @androidx.annotation.ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 1574;

        @androidx.annotation.ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 1575;

        @androidx.annotation.ColorRes
        public static final int abc_btn_colored_borderless_text_material = 1576;

        @androidx.annotation.ColorRes
        public static final int abc_btn_colored_text_material = 1577;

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

    /**
     * Values in this class run without a gap from 2429 to 2680, one per field. There is no overlap
     * with the color range, so an int taken from one class never equals one taken from the other.
     * The same rule holds as above: each value must stay unique within the class, and every field is
     * a compile-time constant that callers copy at build time.
     */
    public static final class dimen {
        @androidx.annotation.DimenRes
        public static final int mtrl_low_ripple_focused_alpha = 2429;

        @androidx.annotation.DimenRes
        public static final int mtrl_low_ripple_hovered_alpha = 2430;

        @androidx.annotation.DimenRes
        public static final int mtrl_low_ripple_pressed_alpha = 2431;

        @androidx.annotation.DimenRes
        public static final int mtrl_min_touch_target_size = 2432;

        @androidx.annotation.DimenRes
        public static final int mtrl_navigation_elevation = 2433;

        @androidx.annotation.DimenRes
        public static final int mtrl_navigation_item_horizontal_padding = 2434;

        @androidx.annotation.DimenRes
        public static final int mtrl_navigation_item_icon_padding = 2435;

        @androidx.annotation.DimenRes
        public static final int mtrl_navigation_item_icon_size = 2436;

        @androidx.annotation.DimenRes
        public static final int mtrl_navigation_item_shape_horizontal_margin = 2437;

        @androidx.annotation.DimenRes
        public static final int mtrl_navigation_item_shape_vertical_margin = 2438;

        @androidx.annotation.DimenRes
        public static final int mtrl_shape_corner_size_large_component = 2439;

        @androidx.annotation.DimenRes
        public static final int mtrl_shape_corner_size_medium_component = 2440;

        @androidx.annotation.DimenRes
        public static final int mtrl_shape_corner_size_small_component = 2441;

        @androidx.annotation.DimenRes
        public static final int mtrl_slider_halo_radius = 2442;

        @androidx.annotation.DimenRes
        public static final int mtrl_slider_label_padding = 2443;

        @androidx.annotation.DimenRes
        public static final int mtrl_slider_label_radius = 2444;

        @androidx.annotation.DimenRes
        public static final int mtrl_slider_label_square_side = 2445;

        @androidx.annotation.DimenRes
        public static final int mtrl_slider_thumb_elevation = 2446;

        @androidx.annotation.DimenRes
        public static final int mtrl_slider_thumb_radius = 2447;

        @androidx.annotation.DimenRes
        public static final int mtrl_slider_track_height = 2448;

        @androidx.annotation.DimenRes
        public static final int mtrl_slider_track_side_padding = 2449;

        @androidx.annotation.DimenRes
        public static final int mtrl_slider_track_top = 2450;

        @androidx.annotation.DimenRes
        public static final int mtrl_slider_widget_height = 2451;

        @androidx.annotation.DimenRes
        public static final int mtrl_snackbar_action_text_color_alpha = 2452;

        @androidx.annotation.DimenRes
        public static final int mtrl_snackbar_background_corner_radius = 2453;

        @androidx.annotation.DimenRes
        public static final int mtrl_snackbar_background_overlay_color_alpha = 2454;

        @androidx.annotation.DimenRes
        public static final int mtrl_snackbar_margin = 2455;

        @androidx.annotation.DimenRes
        public static final int mtrl_switch_thumb_elevation = 2456;

        @androidx.annotation.DimenRes
        public static final int mtrl_textinput_box_bottom_offset = 2457;

        @androidx.annotation.DimenRes
        public static final int mtrl_textinput_box_corner_radius_medium = 2458;

        @androidx.annotation.DimenRes
        public static final int mtrl_textinput_box_corner_radius_small = 2459;

        @androidx.annotation.DimenRes
        public static final int mtrl_textinput_box_label_cutout_padding = 2460;

        @androidx.annotation.DimenRes
        public static final int mtrl_textinput_box_padding_end = 2461;

        @androidx.annotation.DimenRes
        public static final int mtrl_textinput_box_stroke_width_default = 2462;

        @androidx.annotation.DimenRes
        public static final int mtrl_textinput_box_stroke_width_focused = 2463;

        @androidx.annotation.DimenRes
        public static final int mtrl_textinput_counter_margin_start = 2464;

        @androidx.annotation.DimenRes
        public static final int mtrl_textinput_end_icon_margin_start = 2465;

        @androidx.annotation.DimenRes
        public static final int mtrl_textinput_outline_box_expanded_padding = 2466;

        @androidx.annotation.DimenRes
        public static final int mtrl_textinput_start_icon_margin_end = 2467;

        @androidx.annotation.DimenRes
        public static final int mtrl_toolbar_default_height = 2468;

        /**
         * Mixed-case names such as mtrl_tooltip_arrowSize still sort by character code, so the capital
         * S has no effect here. Order is decided earlier in the name, at "arrow" versus "corner" and
         * the names that follow.
         */
        @androidx.annotation.DimenRes
        public static final int mtrl_tooltip_arrowSize = 2469;

        @androidx.annotation.DimenRes
        public static final int mtrl_tooltip_cornerSize = 2470;

        @androidx.annotation.DimenRes
        public static final int mtrl_tooltip_minHeight = 2471;

        @androidx.annotation.DimenRes
        public static final int mtrl_tooltip_minWidth = 2472;

        @androidx.annotation.DimenRes
        public static final int mtrl_tooltip_padding = 2473;

        @androidx.annotation.DimenRes
        public static final int mtrl_transition_shared_axis_slide_distance = 2474;

        @androidx.annotation.DimenRes
        public static final int multi_audio_item_faceH = 2475;

        @androidx.annotation.DimenRes
        public static final int multi_audio_item_faceW = 2476;

        @androidx.annotation.DimenRes
        public static final int multi_video_item_faceH = 2477;

        @androidx.annotation.DimenRes
        public static final int multi_video_item_faceW = 2478;

        @androidx.annotation.DimenRes
        public static final int multi_video_name_max_width = 2479;

        @androidx.annotation.DimenRes
        public static final int notification_action_icon_size = 2480;

        @androidx.annotation.DimenRes
        public static final int notification_action_text_size = 2481;

        @androidx.annotation.DimenRes
        public static final int notification_big_circle_margin = 2482;

        @androidx.annotation.DimenRes
        public static final int notification_content_margin_start = 2483;

        @androidx.annotation.DimenRes
        public static final int notification_large_icon_height = 2484;

        @androidx.annotation.DimenRes
        public static final int notification_large_icon_width = 2485;

        @androidx.annotation.DimenRes
        public static final int notification_main_column_padding_top = 2486;

        @androidx.annotation.DimenRes
        public static final int notification_media_narrow_margin = 2487;

        @androidx.annotation.DimenRes
        public static final int notification_right_icon_size = 2488;

        @androidx.annotation.DimenRes
        public static final int notification_right_side_padding_top = 2489;

        @androidx.annotation.DimenRes
        public static final int notification_small_icon_background_padding = 2490;

        @androidx.annotation.DimenRes
        public static final int notification_small_icon_size_as_large = 2491;

        @androidx.annotation.DimenRes
        public static final int notification_subtext_size = 2492;

        @androidx.annotation.DimenRes
        public static final int notification_top_pad = 2493;

        @androidx.annotation.DimenRes
        public static final int notification_top_pad_large_text = 2494;

        @androidx.annotation.DimenRes
        public static final int pic_size_middle = 2495;

        @androidx.annotation.DimenRes
        public static final int pic_size_small = 2496;

        @androidx.annotation.DimenRes
        public static final int pickerview_textsize = 2497;

        @androidx.annotation.DimenRes
        public static final int pickerview_topbar_btn_textsize = 2498;

        @androidx.annotation.DimenRes
        public static final int pickerview_topbar_height = 2499;

        @androidx.annotation.DimenRes
        public static final int pickerview_topbar_padding = 2500;

        @androidx.annotation.DimenRes
        public static final int pickerview_topbar_title_textsize = 2501;

        @androidx.annotation.DimenRes
        public static final int qav_accept_video_margin_top = 2502;

        @androidx.annotation.DimenRes
        public static final int qav_bottombar_bg_height = 2503;

        @androidx.annotation.DimenRes
        public static final int qav_bottombar_btn_height = 2504;

        @androidx.annotation.DimenRes
        public static final int qav_bottombar_btn_width = 2505;

        @androidx.annotation.DimenRes
        public static final int qav_bottombar_height = 2506;

        @androidx.annotation.DimenRes
        public static final int qav_bottombar_icon_spacing = 2507;

        @androidx.annotation.DimenRes
        public static final int qav_bottombar_left_trans = 2508;

        @androidx.annotation.DimenRes
        public static final int qav_bottombar_margin = 2509;

        @androidx.annotation.DimenRes
        public static final int qav_bottombar_margin_for_ivr = 2510;

        @androidx.annotation.DimenRes
        public static final int qav_bottombar_mid_trans = 2511;

        @androidx.annotation.DimenRes
        public static final int qav_bottombar_normal_margin = 2512;

        @androidx.annotation.DimenRes
        public static final int qav_bottombar_right_trans = 2513;

        @androidx.annotation.DimenRes
        public static final int qav_bottombar_spacing = 2514;

        @androidx.annotation.DimenRes
        public static final int qav_bottomlayer_margin = 2515;

        /**
         * The spellings bubbble and gaudio stand as they are in the field names. Any code that refers
         * to these fields has to use exactly these identifiers.
         */
        @androidx.annotation.DimenRes
        public static final int qav_bubbble_icon_ratio = 2516;

        @androidx.annotation.DimenRes
        public static final int qav_bubbble_icon_ratio_ex = 2517;

        @androidx.annotation.DimenRes
        public static final int qav_double_friend_imgW = 2518;

        @androidx.annotation.DimenRes
        public static final int qav_double_video_friend_imgW = 2519;

        @androidx.annotation.DimenRes
        public static final int qav_gaudio_grid_height = 2520;

        @androidx.annotation.DimenRes
        public static final int qav_gaudio_grid_icon_width = 2521;

        @androidx.annotation.DimenRes
        public static final int qav_gaudio_grid_item_width = 2522;

        @androidx.annotation.DimenRes
        public static final int qav_gaudio_grid_margin_members_top = 2523;

        @androidx.annotation.DimenRes
        public static final int qav_gaudio_grid_margin_top_nor = 2524;

        @androidx.annotation.DimenRes
        public static final int qav_gaudio_grid_margin_top_sig = 2525;

        @androidx.annotation.DimenRes
        public static final int qav_gaudio_grid_margin_top_waiting = 2526;

        @androidx.annotation.DimenRes
        public static final int qav_gaudio_grid_net_tip_margin_top_one_line = 2527;

        @androidx.annotation.DimenRes
        public static final int qav_gaudio_grid_net_tip_margin_top_two_line = 2528;

        @androidx.annotation.DimenRes
        public static final int qav_gaudio_indicate_margin_top_one_line = 2529;

        @androidx.annotation.DimenRes
        public static final int qav_gaudio_indicate_margin_top_two_line = 2530;

        @androidx.annotation.DimenRes
        public static final int qav_gaudio_indicator_top = 2531;

        @androidx.annotation.DimenRes
        public static final int qav_gaudio_member_name_margin_top = 2532;

        @androidx.annotation.DimenRes
        public static final int qav_gaudio_member_name_width = 2533;

        @androidx.annotation.DimenRes
        public static final int qav_gaudio_members_container_one_line = 2534;

        @androidx.annotation.DimenRes
        public static final int qav_gaudio_members_container_two_line = 2535;

        @androidx.annotation.DimenRes
        public static final int qav_gaudio_members_holder_height_one_line = 2536;

        @androidx.annotation.DimenRes
        public static final int qav_gaudio_members_holder_height_two_line = 2537;

        @androidx.annotation.DimenRes
        public static final int qav_gaudio_members_holder_margin_top_large = 2538;

        @androidx.annotation.DimenRes
        public static final int qav_gaudio_members_holder_margin_top_small = 2539;

        @androidx.annotation.DimenRes
        public static final int qav_gaudio_msg_text_width = 2540;

        @androidx.annotation.DimenRes
        public static final int qav_gaudio_speaking_icon_margin_left = 2541;

        @androidx.annotation.DimenRes
        public static final int qav_gaudio_speaking_icon_margin_top = 2542;

        @androidx.annotation.DimenRes
        public static final int qav_gaudio_speaking_icon_width = 2543;

        @androidx.annotation.DimenRes
        public static final int qav_grid_view_item_width_audio = 2544;

        @androidx.annotation.DimenRes
        public static final int qav_grid_view_item_width_video = 2545;

        @androidx.annotation.DimenRes
        public static final int qav_info_margintop = 2546;

        @androidx.annotation.DimenRes
        public static final int qav_info_margintop_ldpi = 2547;

        @androidx.annotation.DimenRes
        public static final int qav_info_margintop_video = 2548;

        @androidx.annotation.DimenRes
        public static final int qav_info_name_margintop = 2549;

        @androidx.annotation.DimenRes
        public static final int qav_invite_btn_right_margin = 2550;

        @androidx.annotation.DimenRes
        public static final int qav_invite_btn_trans = 2551;

        @androidx.annotation.DimenRes
        public static final int qav_lock_bg_w = 2552;

        @androidx.annotation.DimenRes
        public static final int qav_lock_left_margin = 2553;

        @androidx.annotation.DimenRes
        public static final int qav_lock_margin = 2554;

        @androidx.annotation.DimenRes
        public static final int qav_lock_right_edge = 2555;

        @androidx.annotation.DimenRes
        public static final int qav_msg_name_max_width = 2556;

        @androidx.annotation.DimenRes
        public static final int qav_msg_text_max_width = 2557;

        @androidx.annotation.DimenRes
        public static final int qav_multi_video_friend_item_width = 2558;

        @androidx.annotation.DimenRes
        public static final int qav_net_tip_margin_top = 2559;

        @androidx.annotation.DimenRes
        public static final int qav_net_tip_margin_top_small = 2560;

        @androidx.annotation.DimenRes
        public static final int qav_notification_icon = 2561;

        @androidx.annotation.DimenRes
        public static final int qav_ring_margintop = 2562;

        @androidx.annotation.DimenRes
        public static final int qav_setting_table_row_height = 2563;

        @androidx.annotation.DimenRes
        public static final int qav_smartbar_height = 2564;

        @androidx.annotation.DimenRes
        public static final int qav_tips_margintop = 2565;

        @androidx.annotation.DimenRes
        public static final int qav_tips_margintop_ldpi = 2566;

        @androidx.annotation.DimenRes
        public static final int qav_title_bar_height = 2567;

        @androidx.annotation.DimenRes
        public static final int qav_title_margin_top = 2568;

        @androidx.annotation.DimenRes
        public static final int qav_titlebar_height = 2569;

        @androidx.annotation.DimenRes
        public static final int qav_waiting_text_max_width = 2570;

        @androidx.annotation.DimenRes
        public static final int qav_waiting_tip_margin_top = 2571;

        @androidx.annotation.DimenRes
        public static final int qav_waiting_tip_margin_top_one_line = 2572;

        @androidx.annotation.DimenRes
        public static final int qav_waiting_tip_margin_top_small = 2573;

        @androidx.annotation.DimenRes
        public static final int qav_waiting_tip_margin_top_two_line = 2574;

        @androidx.annotation.DimenRes
        public static final int scan_menu_top = 2575;

        @androidx.annotation.DimenRes
        public static final int scan_tips_top = 2576;

        @androidx.annotation.DimenRes
        public static final int scan_type_height = 2577;

        @androidx.annotation.DimenRes
        public static final int scan_type_tips_top = 2578;

        /**
         * Character-code order puts share_101dp (2579) before share_10dp (2580), because '1' sorts
         * before 'd'. Sizes in the names are not in numeric order, so a lookup that assumes they are
         * would go wrong.
         */
        @androidx.annotation.DimenRes
        public static final int share_101dp = 2579;

        /**
         * The unit in the name is only part of the identifier. share_10dp holds 2580 and share_10sp
         * holds 2581; the two are separate fields with consecutive values.
         */
        @androidx.annotation.DimenRes
        public static final int share_10dp = 2580;

        @androidx.annotation.DimenRes
        public static final int share_10sp = 2581;

        @androidx.annotation.DimenRes
        public static final int share_11sp = 2582;

        @androidx.annotation.DimenRes
        public static final int share_12dp = 2583;

        @androidx.annotation.DimenRes
        public static final int share_12sp = 2584;

        @androidx.annotation.DimenRes
        public static final int share_130dp = 2585;

        @androidx.annotation.DimenRes
        public static final int share_13sp = 2586;

        @androidx.annotation.DimenRes
        public static final int share_145dp = 2587;

        @androidx.annotation.DimenRes
        public static final int share_14sp = 2588;

        @androidx.annotation.DimenRes
        public static final int share_15dp = 2589;

        @androidx.annotation.DimenRes
        public static final int share_15sp = 2590;

        @androidx.annotation.DimenRes
        public static final int share_16sp = 2591;

        @androidx.annotation.DimenRes
        public static final int share_18sp = 2592;

        @androidx.annotation.DimenRes
        public static final int share_231dp = 2593;

        @androidx.annotation.DimenRes
        public static final int share_25dp = 2594;

        @androidx.annotation.DimenRes
        public static final int share_310dp = 2595;

        @androidx.annotation.DimenRes
        public static final int share_323dp = 2596;

        @androidx.annotation.DimenRes
        public static final int share_40dp = 2597;

        @androidx.annotation.DimenRes
        public static final int share_45dp = 2598;

        @androidx.annotation.DimenRes
        public static final int share_46dp = 2599;

        @androidx.annotation.DimenRes
        public static final int share_48dp = 2600;

        @androidx.annotation.DimenRes
        public static final int share_52dp = 2601;

        @androidx.annotation.DimenRes
        public static final int share_5dp = 2602;

        @androidx.annotation.DimenRes
        public static final int share_68dp = 2603;

        @androidx.annotation.DimenRes
        public static final int share_75dp = 2604;

        @androidx.annotation.DimenRes
        public static final int share_80dp = 2605;

        @androidx.annotation.DimenRes
        public static final int share_90dp = 2606;

        @androidx.annotation.DimenRes
        public static final int share_bottom_40 = 2607;

        @androidx.annotation.DimenRes
        public static final int share_bottom_50 = 2608;

        @androidx.annotation.DimenRes
        public static final int share_poster_margin = 2609;

        @androidx.annotation.DimenRes
        public static final int share_rk_recommend = 2610;

        @androidx.annotation.DimenRes
        public static final int small_area_height = 2611;

        @androidx.annotation.DimenRes
        public static final int small_area_margin_bottom = 2612;

        @androidx.annotation.DimenRes
        public static final int small_area_margin_top = 2613;

        @androidx.annotation.DimenRes
        public static final int small_area_marginbetween = 2614;

        @androidx.annotation.DimenRes
        public static final int small_area_marginright = 2615;

        @androidx.annotation.DimenRes
        public static final int small_area_width = 2616;

        @androidx.annotation.DimenRes
        public static final int sub_content = 2617;

        @androidx.annotation.DimenRes
        public static final int subtitle = 2618;

        @androidx.annotation.DimenRes
        public static final int subtitle_corner_radius = 2619;

        @androidx.annotation.DimenRes
        public static final int subtitle_outline_width = 2620;

        @androidx.annotation.DimenRes
        public static final int subtitle_shadow_offset = 2621;

        @androidx.annotation.DimenRes
        public static final int subtitle_shadow_radius = 2622;

        /**
         * t1 through t5 take the values 2623 to 2627 in name order. They sort between
         * subtitle_shadow_radius and test_mtrl_calendar_day_cornerSize because "t" followed by a digit
         * comes before "te".
         */
        @androidx.annotation.DimenRes
        public static final int t1 = 2623;

        @androidx.annotation.DimenRes
        public static final int t2 = 2624;

        @androidx.annotation.DimenRes
        public static final int t3 = 2625;

        @androidx.annotation.DimenRes
        public static final int t4 = 2626;

        @androidx.annotation.DimenRes
        public static final int t5 = 2627;

        @androidx.annotation.DimenRes
        public static final int test_mtrl_calendar_day_cornerSize = 2628;

        @androidx.annotation.DimenRes
        public static final int text_size = 2629;

        @androidx.annotation.DimenRes
        public static final int text_size_10sp = 2630;

        @androidx.annotation.DimenRes
        public static final int text_size_11sp = 2631;

        @androidx.annotation.DimenRes
        public static final int text_size_12sp = 2632;

        @androidx.annotation.DimenRes
        public static final int text_size_13sp = 2633;

        @androidx.annotation.DimenRes
        public static final int text_size_14sp = 2634;

        @androidx.annotation.DimenRes
        public static final int text_size_15sp = 2635;

        @androidx.annotation.DimenRes
        public static final int text_size_16sp = 2636;

        @androidx.annotation.DimenRes
        public static final int text_size_17sp = 2637;

        @androidx.annotation.DimenRes
        public static final int text_size_18sp = 2638;

        @androidx.annotation.DimenRes
        public static final int text_size_19sp = 2639;

        @androidx.annotation.DimenRes
        public static final int text_size_20sp = 2640;

        @androidx.annotation.DimenRes
        public static final int text_size_21sp = 2641;

        /**
         * By character code, "30sp" comes before "8sp" and "9sp", so text_size_30sp (2642) sits
         * between text_size_21sp (2641) and text_size_8sp (2643). The values do not grow with the size
         * written in the name.
         */
        @androidx.annotation.DimenRes
        public static final int text_size_30sp = 2642;

        /**
         * text_size_8sp and text_size_9sp hold 2643 and 2644 and fall at the end of the text_size
         * group. Both come after text_size_30sp, not before text_size_10sp.
         */
        @androidx.annotation.DimenRes
        public static final int text_size_8sp = 2643;

        @androidx.annotation.DimenRes
        public static final int text_size_9sp = 2644;

        /**
         * title and titlebar are separate fields with the values 2645 and 2646. The shorter name sorts
         * first because it is a prefix of the longer one.
         */
        @androidx.annotation.DimenRes
        public static final int title = 2645;

        @androidx.annotation.DimenRes
        public static final int titlebar = 2646;

        @androidx.annotation.DimenRes
        public static final int toolbar_margin = 2647;

        @androidx.annotation.DimenRes
        public static final int tooltip_corner_radius = 2648;

        @androidx.annotation.DimenRes
        public static final int tooltip_horizontal_padding = 2649;

        @androidx.annotation.DimenRes
        public static final int tooltip_margin = 2650;

        @androidx.annotation.DimenRes
        public static final int tooltip_precise_anchor_extra_offset = 2651;

        @androidx.annotation.DimenRes
        public static final int tooltip_precise_anchor_threshold = 2652;

        @androidx.annotation.DimenRes
        public static final int tooltip_vertical_padding = 2653;

        @androidx.annotation.DimenRes
        public static final int tooltip_y_offset_non_touch = 2654;

        @androidx.annotation.DimenRes
        public static final int tooltip_y_offset_touch = 2655;

        /**
         * After trivial_content, the ugc_ and video_ groups continue the numbering in name order up to
         * video_top_toolbar_margin at 2680, the highest value in this class.
         */
        @androidx.annotation.DimenRes
        public static final int trivial_content = 2656;

        @androidx.annotation.DimenRes
        public static final int ugc_aspect_divider = 2657;

        @androidx.annotation.DimenRes
        public static final int ugc_aspect_width = 2658;

        @androidx.annotation.DimenRes
        public static final int ugc_cut_margin = 2659;

        @androidx.annotation.DimenRes
        public static final int ugc_item_thumb_height = 2660;

        @androidx.annotation.DimenRes
        public static final int ugc_progress_cursor = 2661;

        @androidx.annotation.DimenRes
        public static final int ugc_progress_divider = 2662;

        @androidx.annotation.DimenRes
        public static final int ugc_progress_min_pos = 2663;

        @androidx.annotation.DimenRes
        public static final int video_bottom_toolbar_margin = 2664;

        @androidx.annotation.DimenRes
        public static final int video_lock_margin = 2665;

        @androidx.annotation.DimenRes
        public static final int video_msgbox_offset = 2666;

        @androidx.annotation.DimenRes
        public static final int video_msgbox_offsetX = 2667;

        @androidx.annotation.DimenRes
        public static final int video_msgbox_offsetY = 2668;

        @androidx.annotation.DimenRes
        public static final int video_progress_height = 2669;

        @androidx.annotation.DimenRes
        public static final int video_small_mute_margin = 2670;

        @androidx.annotation.DimenRes
        public static final int video_small_video_margin = 2671;

        @androidx.annotation.DimenRes
        public static final int video_small_view_height = 2672;

        @androidx.annotation.DimenRes
        public static final int video_small_view_offsetX = 2673;

        @androidx.annotation.DimenRes
        public static final int video_small_view_offsetY = 2674;

        @androidx.annotation.DimenRes
        public static final int video_small_view_width = 2675;

        /**
         * The names end in X and Y in upper case, and these fields hold 2676 and 2677. As elsewhere in
         * this class, the values are identifier numbers, not thresholds measured in any unit.
         */
        @androidx.annotation.DimenRes
        public static final int video_smallview_move_thresholdX = 2676;

        @androidx.annotation.DimenRes
        public static final int video_smallview_move_thresholdY = 2677;

        @androidx.annotation.DimenRes
        public static final int video_thumbnail_width = 2678;

        @androidx.annotation.DimenRes
        public static final int video_title_default_width = 2679;

        @androidx.annotation.DimenRes
        public static final int video_top_toolbar_margin = 2680;
    }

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

        @DrawableRes
        public static final int filter_chunzhen = 0x00000bc4;
        @DrawableRes
        public static final int filter_fennen = 0x00000bc5;
        @DrawableRes
        public static final int filter_huaijiu = 0x00000bc6;
        @DrawableRes
        public static final int filter_landiao = 0x00000bc7;
        @DrawableRes
        public static final int filter_langman = 0x00000bc8;
        @DrawableRes
        public static final int filter_qingliang = 0x00000bc9;
        @DrawableRes
        public static final int filter_qingxin = 0x00000bca;
        @DrawableRes
        public static final int filter_rixi = 0x00000bcb;
        /**
         * filter_selected sits between filter_rixi and filter_weimei because placement follows the
         * sorted name, not any grouping by meaning. Moving it would shift every value after it.
         */
        @DrawableRes
        public static final int filter_selected = 0x00000bcc;
        @DrawableRes
        public static final int filter_weimei = 0x00000bcd;
        @DrawableRes
        public static final int filter_white = 0x00000bce;
        @DrawableRes
        public static final int filter_xiangfen = 0x00000bcf;
        @DrawableRes
        public static final int filter_yinghong = 0x00000bd0;
        @DrawableRes
        public static final int filter_yuanqi = 0x00000bd1;
        @DrawableRes
        public static final int filter_yunshang = 0x00000bd2;
        /**
         * fwhite comes directly after the filter_ block because "fi" sorts before "fw". The
         * sequence carries on without a gap: 0x0bd2 + 1 = 0x0bd3.
         */
        @DrawableRes
        public static final int fwhite = 0x00000bd3;
        @DrawableRes
        public static final int goods_image_loading = 0x00000bd4;
        @DrawableRes
        public static final int gray_border_bg = 0x00000bd5;
        @DrawableRes
        public static final int huaijiu = 0x00000bd6;
        @DrawableRes
        public static final int ic_aspect_11 = 0x00000bd7;
        @DrawableRes
        public static final int ic_aspect_169 = 0x00000bd8;
        @DrawableRes
        public static final int ic_aspect_34 = 0x00000bd9;
        @DrawableRes
        public static final int ic_aspect_43 = 0x00000bda;
        @DrawableRes
        public static final int ic_aspect_916 = 0x00000bdb;
        @DrawableRes
        public static final int ic_beautiful_normal = 0x00000bdc;
        @DrawableRes
        public static final int ic_beautiful_press = 0x00000bdd;
        @DrawableRes
        public static final int ic_beauty_bigeye = 0x00000bde;
        @DrawableRes
        public static final int ic_beauty_bottom_bg = 0x00000bdf;
        @DrawableRes
        public static final int ic_beauty_bottom_bg2 = 0x00000be0;
        @DrawableRes
        public static final int ic_beauty_chin = 0x00000be1;
        @DrawableRes
        public static final int ic_beauty_faceshort = 0x00000be2;
        @DrawableRes
        public static final int ic_beauty_faceslim = 0x00000be3;
        @DrawableRes
        public static final int ic_beauty_facev = 0x00000be4;
        @DrawableRes
        public static final int ic_beauty_goodluck = 0x00000be5;
        @DrawableRes
        public static final int ic_beauty_koubei = 0x00000be6;
        @DrawableRes
        public static final int ic_beauty_natural = 0x00000be7;
        @DrawableRes
        public static final int ic_beauty_normal = 0x00000be8;
        @DrawableRes
        public static final int ic_beauty_noseslim = 0x00000be9;
        @DrawableRes
        public static final int ic_beauty_pitu = 0x00000bea;
        @DrawableRes
        public static final int ic_beauty_ruddy = 0x00000beb;
        @DrawableRes
        public static final int ic_beauty_smooth = 0x00000bec;
        @DrawableRes
        public static final int ic_beauty_white = 0x00000bed;
        /**
         * This name sorts after ic_beauty_white as it is spelled ("beua" after "beau"). Renaming
         * it to any other spelling moves its slot and renumbers the fields between the old and new
         * positions.
         */
        @DrawableRes
        public static final int ic_beuaty_eyebig = 0x00000bee;
        @DrawableRes
        public static final int ic_calendar_black_24dp = 0x00000bef;
        @DrawableRes
        public static final int ic_check = 0x00000bf0;
        @DrawableRes
        public static final int ic_choose_bottom_bg = 0x00000bf1;
        @DrawableRes
        public static final int ic_choose_close_normal = 0x00000bf2;
        @DrawableRes
        public static final int ic_choose_close_press = 0x00000bf3;
        @DrawableRes
        public static final int ic_choose_disable = 0x00000bf4;
        @DrawableRes
        public static final int ic_choose_next_selector = 0x00000bf5;
        @DrawableRes
        public static final int ic_choose_normal = 0x00000bf6;
        @DrawableRes
        public static final int ic_choose_press = 0x00000bf7;
        @DrawableRes
        public static final int ic_clear_black_24dp = 0x00000bf8;
        @DrawableRes
        public static final int ic_close_normal = 0x00000bf9;
        @DrawableRes
        public static final int ic_close_pressed = 0x00000bfa;
        @DrawableRes
        public static final int ic_close_selector = 0x00000bfb;
        @DrawableRes
        public static final int ic_complete_normal = 0x00000bfc;
        @DrawableRes
        public static final int ic_delete_red = 0x00000bfd;
        @DrawableRes
        public static final int ic_dialog_close = 0x00000bfe;
        @DrawableRes
        public static final int ic_dialog_discount = 0x00000bff;
        /**
         * The count crosses from 0x0bff to 0x0c00 here with no skipped value. The steps stay
         * exactly one apart across the byte boundary.
         */
        @DrawableRes
        public static final int ic_dialog_hint = 0x00000c00;
        @DrawableRes
        public static final int ic_dialog_knowledge = 0x00000c01;
        @DrawableRes
        public static final int ic_dialog_logistics = 0x00000c02;
        @DrawableRes
        public static final int ic_edit_add_normal = 0x00000c03;
        @DrawableRes
        public static final int ic_edit_add_press = 0x00000c04;
        @DrawableRes
        public static final int ic_edit_add_selector = 0x00000c05;
        @DrawableRes
        public static final int ic_edit_black_24dp = 0x00000c06;
        @DrawableRes
        public static final int ic_edit_effect_confirm_normal = 0x00000c07;
        @DrawableRes
        public static final int ic_edit_effect_confirm_press = 0x00000c08;
        @DrawableRes
        public static final int ic_edit_effect_confirm_selector = 0x00000c09;
        @DrawableRes
        public static final int ic_editer_bottom_bg = 0x00000c0a;
        @DrawableRes
        public static final int ic_effect5 = 0x00000c0b;
        @DrawableRes
        public static final int ic_effect_non = 0x00000c0c;
        @DrawableRes
        public static final int ic_eye_angle = 0x00000c0d;
        @DrawableRes
        public static final int ic_eye_bright = 0x00000c0e;
        @DrawableRes
        public static final int ic_eye_distance = 0x00000c0f;
        @DrawableRes
        public static final int ic_faceshape = 0x00000c10;
        @DrawableRes
        public static final int ic_filter_selector = 0x00000c11;
        @DrawableRes
        public static final int ic_forehead = 0x00000c12;
        @DrawableRes
        public static final int ic_keyboard_arrow_left_black_24dp = 0x00000c13;
        @DrawableRes
        public static final int ic_keyboard_arrow_right_black_24dp = 0x00000c14;
        @DrawableRes
        public static final int ic_menu_arrow_down_black_24dp = 0x00000c15;
        @DrawableRes
        public static final int ic_menu_arrow_up_black_24dp = 0x00000c16;
        @DrawableRes
        public static final int ic_motion_normal = 0x00000c17;
        @DrawableRes
        public static final int ic_motion_pressed = 0x00000c18;
        @DrawableRes
        public static final int ic_motion_selector = 0x00000c19;
        @DrawableRes
        public static final int ic_mouse_width = 0x00000c1a;
        @DrawableRes
        public static final int ic_mouseshape = 0x00000c1b;
        @DrawableRes
        public static final int ic_mtrl_checked_circle = 0x00000c1c;
        @DrawableRes
        public static final int ic_mtrl_chip_checked_black = 0x00000c1d;
        @DrawableRes
        public static final int ic_mtrl_chip_checked_circle = 0x00000c1e;
        @DrawableRes
        public static final int ic_mtrl_chip_close_circle = 0x00000c1f;
        @DrawableRes
        public static final int ic_music_change_normal = 0x00000c20;
        @DrawableRes
        public static final int ic_music_change_press = 0x00000c21;
        @DrawableRes
        public static final int ic_music_change_selector = 0x00000c22;
        @DrawableRes
        public static final int ic_music_default = 0x00000c23;
        @DrawableRes
        public static final int ic_music_del_normal = 0x00000c24;
        @DrawableRes
        public static final int ic_music_del_press = 0x00000c25;
        @DrawableRes
        public static final int ic_music_del_selector = 0x00000c26;
        @DrawableRes
        public static final int ic_music_left = 0x00000c27;
        @DrawableRes
        public static final int ic_music_normal = 0x00000c28;
        @DrawableRes
        public static final int ic_music_pressed = 0x00000c29;
        @DrawableRes
        public static final int ic_music_right = 0x00000c2a;
        @DrawableRes
        public static final int ic_music_selector = 0x00000c2b;
        @DrawableRes
        public static final int ic_nose_position = 0x00000c2c;
        @DrawableRes
        public static final int ic_nose_wing = 0x00000c2d;
        @DrawableRes
        public static final int ic_paster_normal = 0x00000c2e;
        @DrawableRes
        public static final int ic_paster_pressed = 0x00000c2f;
        @DrawableRes
        public static final int ic_paster_selector = 0x00000c30;
        @DrawableRes
        public static final int ic_pause_normal = 0x00000c31;
        @DrawableRes
        public static final int ic_pause_press = 0x00000c32;
        @DrawableRes
        public static final int ic_pause_selector = 0x00000c33;
        @DrawableRes
        public static final int ic_picker_close = 0x00000c34;
        @DrawableRes
        public static final int ic_play_normal = 0x00000c35;
        @DrawableRes
        public static final int ic_play_press = 0x00000c36;
        @DrawableRes
        public static final int ic_play_selector = 0x00000c37;
        @DrawableRes
        public static final int ic_player_slider = 0x00000c38;
        @DrawableRes
        public static final int ic_pounch_remove = 0x00000c39;
        @DrawableRes
        public static final int ic_progress_left = 0x00000c3a;
        @DrawableRes
        public static final int ic_progress_line = 0x00000c3b;
        @DrawableRes
        public static final int ic_progress_right = 0x00000c3c;
        @DrawableRes
        public static final int ic_repeate_range = 0x00000c3d;
        @DrawableRes
        public static final int ic_reverb_hall = 0x00000c3e;
        @DrawableRes
        public static final int ic_reverb_ktv = 0x00000c3f;
        @DrawableRes
        public static final int ic_reverb_low = 0x00000c40;
        @DrawableRes
        public static final int ic_reverb_magnetic = 0x00000c41;
        @DrawableRes
        public static final int ic_reverb_room = 0x00000c42;
        @DrawableRes
        public static final int ic_reverb_sonorous = 0x00000c43;
        @DrawableRes
        public static final int ic_smilelines = 0x00000c44;
        @DrawableRes
        public static final int ic_time_effect_normal = 0x00000c45;
        @DrawableRes
        public static final int ic_time_effect_pressed = 0x00000c46;
        @DrawableRes
        public static final int ic_time_selector = 0x00000c47;
        @DrawableRes
        public static final int ic_tooth_white = 0x00000c48;
        @DrawableRes
        public static final int ic_ugc_soundeffect = 0x00000c49;
        @DrawableRes
        public static final int ic_undo_normal = 0x00000c4a;
        @DrawableRes
        public static final int ic_undo_press = 0x00000c4b;
        @DrawableRes
        public static final int ic_user_normal = 0x00000c4c;
        @DrawableRes
        public static final int ic_user_selected = 0x00000c4d;
        @DrawableRes
        public static final int ic_voicechange_badboy = 0x00000c4e;
        @DrawableRes
        public static final int ic_voicechange_beast = 0x00000c4f;
        @DrawableRes
        public static final int ic_voicechange_deadfathouse = 0x00000c50;
        @DrawableRes
        public static final int ic_voicechange_electric = 0x00000c51;
        @DrawableRes
        public static final int ic_voicechange_ethereal = 0x00000c52;
        @DrawableRes
        public static final int ic_voicechange_foreigner = 0x00000c53;
        @DrawableRes
        public static final int ic_voicechange_heavymechanical = 0x00000c54;
        @DrawableRes
        public static final int ic_voicechange_loli = 0x00000c55;
        @DrawableRes
        public static final int ic_voicechange_matal = 0x00000c56;
        @DrawableRes
        public static final int ic_voicechange_uncle = 0x00000c57;
        @DrawableRes
        public static final int ic_word_close = 0x00000c58;
        @DrawableRes
        public static final int ic_word_del_normal = 0x00000c59;
        @DrawableRes
        public static final int ic_word_del_press = 0x00000c5a;
        @DrawableRes
        public static final int ic_word_edit = 0x00000c5b;
        @DrawableRes
        public static final int ic_word_normal = 0x00000c5c;
        @DrawableRes
        public static final int ic_word_press = 0x00000c5d;
        @DrawableRes
        public static final int ic_word_rotation = 0x00000c5e;
        @DrawableRes
        public static final int ic_word_selector = 0x00000c5f;
        @DrawableRes
        public static final int ic_wrinkles = 0x00000c60;
        /**
         * icon_ names follow all ic_ names because '_' (0x5F) sorts before 'o' (0x6F). So
         * "ic_wrinkles" < "icon_20004_close", and the values continue from 0x0c60 to 0x0c61.
         */
        @DrawableRes
        public static final int icon_20004_close = 0x00000c61;
        @DrawableRes
        public static final int icon_action_share = 0x00000c62;
        @DrawableRes
        public static final int icon_back = 0x00000c63;
        @DrawableRes
        public static final int icon_card_tab_selected = 0x00000c64;
        @DrawableRes
        public static final int icon_dialog = 0x00000c65;
        @DrawableRes
        public static final int icon_empty_net = 0x00000c66;
        @DrawableRes
        public static final int icon_h5_close = 0x00000c67;
        @DrawableRes
        public static final int icon_im_message = 0x00000c68;
        @DrawableRes
        public static final int icon_loading = 0x00000c69;
        @DrawableRes
        public static final int icon_network_error = 0x00000c6a;
        @DrawableRes
        public static final int icon_nodata_default = 0x00000c6b;
        @DrawableRes
        public static final int icon_nore_more_left = 0x00000c6c;
        @DrawableRes
        public static final int icon_nore_more_right = 0x00000c6d;
        @DrawableRes
        public static final int icon_record_delete = 0x00000c6e;
        @DrawableRes
        public static final int icon_record_download = 0x00000c6f;
        @DrawableRes
        public static final int icon_record_pause = 0x00000c70;
        @DrawableRes
        public static final int icon_record_start = 0x00000c71;
        @DrawableRes
        public static final int icon_refresh_head = 0x00000c72;
        @DrawableRes
        public static final int icon_rotate_video_view = 0x00000c73;
        @DrawableRes
        public static final int icon_seek_bar_cursor = 0x00000c74;
        @DrawableRes
        public static final int icon_shadow_bottom = 0x00000c75;
        @DrawableRes
        public static final int icon_shadow_left = 0x00000c76;
        @DrawableRes
        public static final int icon_shadow_right = 0x00000c77;
        @DrawableRes
        public static final int icon_share = 0x00000c78;
        @DrawableRes
        public static final int icon_toptips_right_arrow = 0x00000c79;
        @DrawableRes
        public static final int icon_user_avatar = 0x00000c7a;
        @DrawableRes
        public static final int icon_white_right_arrow = 0x00000c7b;
        @DrawableRes
        public static final int icon_word_add = 0x00000c7c;
        @DrawableRes
        public static final int icon_word_pause = 0x00000c7d;
        @DrawableRes
        public static final int icon_word_play = 0x00000c7e;
        @DrawableRes
        public static final int im_hzwmall = 0x00000c7f;
        @DrawableRes
        public static final int im_link_default = 0x00000c80;
        @DrawableRes
        public static final int im_no_data_icon = 0x00000c81;
        @DrawableRes
        public static final int image_gray_indicator = 0x00000c82;
        @DrawableRes
        public static final int jointer_btn_cancel = 0x00000c83;
        @DrawableRes
        public static final int key_icon_key_delete = 0x00000c84;
        @DrawableRes
        public static final int kids_want_label = 0x00000c85;
        @DrawableRes
        public static final int kids_want_self_support_label_shape = 0x00000c86;
        @DrawableRes
        public static final int kw_video_retry = 0x00000c87;
        @DrawableRes
        public static final int kw_video_retry_bg_shape = 0x00000c88;
        @DrawableRes
        public static final int landiao = 0x00000c89;
        @DrawableRes
        public static final int langman = 0x00000c8a;
        @DrawableRes
        public static final int list_empty = 0x00000c8b;
        @DrawableRes
        public static final int lk_icon_beauty = 0x00000c8c;
        @DrawableRes
        public static final int lk_icon_choose_video = 0x00000c8d;
        @DrawableRes
        public static final int lk_icon_choose_video_hover = 0x00000c8e;
        @DrawableRes
        public static final int lk_icon_filter = 0x00000c8f;
        @DrawableRes
        public static final int loading_anim = 0x00000c90;
        @DrawableRes
        public static final int loading_bg = 0x00000c91;
        @DrawableRes
        public static final int loading_circle_progress = 0x00000c92;
        @DrawableRes
        public static final int loading_gradient = 0x00000c93;
        @DrawableRes
        public static final int loading_progress_bar = 0x00000c94;
        @DrawableRes
        public static final int login_bg = 0x00000c95;
        @DrawableRes
        public static final int ls_default_icon = 0x00000c96;
        /**
         * A name that extends another by a suffix comes right after it: ls_default_icon is 0x0c96,
         * ls_default_icon_horizontal is 0x0c97.
         */
        @DrawableRes
        public static final int ls_default_icon_horizontal = 0x00000c97;
        @DrawableRes
        public static final int ls_empty_menu = 0x00000c98;
        /**
         * Names here are matched by exact string, so ls_icon_back and ls_icon_back_black are
         * separate constants with separate values even though one is a prefix of the other.
         */
        @DrawableRes
        public static final int ls_icon_back = 0x00000c99;
        @DrawableRes
        public static final int ls_icon_back_black = 0x00000c9a;
        @DrawableRes
        public static final int ls_icon_gray_close = 0x00000c9b;
        @DrawableRes
        public static final int ls_notif_bkg = 0x00000c9c;
        @DrawableRes
        public static final int ls_right_arrow_dark = 0x00000c9d;
        @DrawableRes
        public static final int ls_share_promotion = 0x00000c9e;
        @DrawableRes
        public static final int ls_white_bkg = 0x00000c9f;
        @DrawableRes
        public static final int material_icon_change = 0x00000ca0;
        @DrawableRes
        public static final int mix_record_player_seekbar_pic = 0x00000ca1;
        @DrawableRes
        public static final int mix_record_seekbar = 0x00000ca2;
        @DrawableRes
        public static final int mix_record_seekbar_thum = 0x00000ca3;
        @DrawableRes
        public static final int motion_dark_dream = 0x00000ca4;
        @DrawableRes
        public static final int motion_ghost = 0x00000ca5;
        @DrawableRes
        public static final int motion_ghost_shaddow = 0x00000ca6;
        @DrawableRes
        public static final int motion_illusion = 0x00000ca7;
        @DrawableRes
        public static final int motion_lightning = 0x00000ca8;
        @DrawableRes
        public static final int motion_mirror = 0x00000ca9;
        @DrawableRes
        public static final int motion_phantom_shaddow = 0x00000caa;
        @DrawableRes
        public static final int motion_rock_light = 0x00000cab;
        @DrawableRes
        public static final int motion_soul_out = 0x00000cac;
        @DrawableRes
        public static final int motion_split_screen = 0x00000cad;
        @DrawableRes
        public static final int motion_time_normal = 0x00000cae;
        @DrawableRes
        public static final int motion_time_repeat = 0x00000caf;
        @DrawableRes
        public static final int motion_time_reverse = 0x00000cb0;
        @DrawableRes
        public static final int motion_time_slow = 0x00000cb1;
        @DrawableRes
        public static final int motion_win_shaddow = 0x00000cb2;
        /**
         * mtrl_ names come after motion_ names because "mo" sorts before "mt". They continue the
         * same single step: motion_win_shaddow 0x0cb2, then mtrl_dialog_background 0x0cb3.
         */
        @DrawableRes
        public static final int mtrl_dialog_background = 0x00000cb3;
        @DrawableRes
        public static final int mtrl_dropdown_arrow = 0x00000cb4;
        @DrawableRes
        public static final int mtrl_ic_arrow_drop_down = 0x00000cb5;
        @DrawableRes
        public static final int mtrl_ic_arrow_drop_up = 0x00000cb6;
        @DrawableRes
        public static final int mtrl_ic_cancel = 0x00000cb7;
        @DrawableRes
        public static final int mtrl_ic_error = 0x00000cb8;
        @DrawableRes
        public static final int mtrl_popupmenu_background = 0x00000cb9;
        @DrawableRes
        public static final int mtrl_popupmenu_background_dark = 0x00000cba;
        @DrawableRes
        public static final int mtrl_snackbar_background = 0x00000cbb;
        @DrawableRes
        public static final int mtrl_tabs_default_indicator = 0x00000cbc;
        @DrawableRes
        public static final int music_round_btn = 0x00000cbd;
        @DrawableRes
        public static final int navigation_empty_icon = 0x00000cbe;
        @DrawableRes
        public static final int notification_action_background = 0x00000cbf;
        @DrawableRes
        public static final int notification_bg = 0x00000cc0;
        @DrawableRes
        public static final int notification_bg_low = 0x00000cc1;
        @DrawableRes
        public static final int notification_bg_low_normal = 0x00000cc2;
        @DrawableRes
        public static final int notification_bg_low_pressed = 0x00000cc3;
        @DrawableRes
        public static final int notification_bg_normal = 0x00000cc4;
        @DrawableRes
        public static final int notification_bg_normal_pressed = 0x00000cc5;
        @DrawableRes
        public static final int notification_icon_background = 0x00000cc6;
        @DrawableRes
        public static final int notification_template_icon_bg = 0x00000cc7;
        @DrawableRes
        public static final int notification_template_icon_low_bg = 0x00000cc8;
        @DrawableRes
        public static final int notification_tile_bg = 0x00000cc9;
        @DrawableRes
        public static final int notify_panel_notification_icon_bg = 0x00000cca;
        /**
         * This field is declared as orginal and must be referenced by exactly that spelling. Its
         * value follows notify_panel_notification_icon_bg by one, at 0x0ccb.
         */
        @DrawableRes
        public static final int orginal = 0x00000ccb;
        @DrawableRes
        public static final int oval_bg_drawable = 0x00000ccc;
        @DrawableRes
        public static final int oval_bg_yellow_drawable = 0x00000ccd;
        @DrawableRes
        public static final int play_seekbar_icon = 0x00000cce;
        @DrawableRes
        public static final int play_seekbar_progress = 0x00000ccf;
        @DrawableRes
        public static final int price_promotion_shape = 0x00000cd0;
        @DrawableRes
        public static final int print_icon_back = 0x00000cd1;
        @DrawableRes
        public static final int progress_bg = 0x00000cd2;
        @DrawableRes
        public static final int progress_loading = 0x00000cd3;
        @DrawableRes
        public static final int progressbar_small = 0x00000cd4;
        @DrawableRes
        public static final int publish_success = 0x00000cd5;
        @DrawableRes
        public static final int publisher_close_normal = 0x00000cd6;
        @DrawableRes
        public static final int publisher_close_press = 0x00000cd7;
        @DrawableRes
        public static final int publisher_video = 0x00000cd8;
        @DrawableRes
        public static final int publisher_video_press = 0x00000cd9;
        @DrawableRes
        public static final int push_dialog_bg = 0x00000cda;
        @DrawableRes
        public static final int qingliang = 0x00000cdb;
        @DrawableRes
        public static final int qingxin = 0x00000cdc;
        @DrawableRes
        public static final int question_link = 0x00000cdd;
        @DrawableRes
        public static final int qupai_camera_focus_area = 0x00000cde;
        @DrawableRes
        public static final int recommend_global_icon = 0x00000cdf;
        @DrawableRes
        public static final int recommend_promotion_black_gold_shape = 0x00000ce0;
        @DrawableRes
        public static final int recommend_promotion_price_shape = 0x00000ce1;
        @DrawableRes
        public static final int recommend_promotion_shape = 0x00000ce2;
        @DrawableRes
        public static final int recommend_promotion_word_bg = 0x00000ce3;
        @DrawableRes
        public static final int recommend_video_icon = 0x00000ce4;
        @DrawableRes
        public static final int record_beauty_selector = 0x00000ce5;
        @DrawableRes
        public static final int record_btn_photo_inner = 0x00000ce6;
        @DrawableRes
        public static final int record_btn_photo_outter = 0x00000ce7;
        @DrawableRes
        public static final int record_btn_press_inner = 0x00000ce8;
        @DrawableRes
        public static final int record_btn_press_outter = 0x00000ce9;
        @DrawableRes
        public static final int record_btn_tap_inner = 0x00000cea;
        @DrawableRes
        public static final int record_btn_tap_outter = 0x00000ceb;
        @DrawableRes
        public static final int record_delete = 0x00000cec;
        @DrawableRes
        public static final int record_delete_press = 0x00000ced;
        @DrawableRes
        public static final int record_download = 0x00000cee;
        @DrawableRes
        public static final int record_download_press = 0x00000cef;
        @DrawableRes
        public static final int record_left_bg = 0x00000cf0;
        @DrawableRes
        public static final int record_mask_buttom = 0x00000cf1;
        @DrawableRes
        public static final int record_mask_top = 0x00000cf2;
        @DrawableRes
        public static final int record_mid_bg = 0x00000cf3;
        @DrawableRes
        public static final int record_mode_instruction_bkg = 0x00000cf4;
        @DrawableRes
        public static final int record_music_selector = 0x00000cf5;
        @DrawableRes
        public static final int record_pause = 0x00000cf6;
        @DrawableRes
        public static final int record_pause_press = 0x00000cf7;
        @DrawableRes
        public static final int record_right_bg = 0x00000cf8;
        @DrawableRes
        public static final int record_round_bg = 0x00000cf9;
        @DrawableRes
        public static final int record_soundeffect = 0x00000cfa;
        @DrawableRes
        public static final int record_start = 0x00000cfb;
        @DrawableRes
        public static final int record_start_press = 0x00000cfc;
        @DrawableRes
        public static final int rect_bg_gray = 0x00000cfd;
        @DrawableRes
        public static final int rect_bg_green = 0x00000cfe;
        @DrawableRes
        public static final int rect_white_top = 0x00000cff;
        @DrawableRes
        public static final int retry_btn_default = 0x00000d00;
        @DrawableRes
        public static final int retry_btn_press = 0x00000d01;
        @DrawableRes
        public static final int retry_btn_selector = 0x00000d02;
        @DrawableRes
        public static final int right_arrow = 0x00000d03;
        @DrawableRes
        public static final int rixi = 0x00000d04;
        /**
         * Last constant: 0x00000d05 (3333 decimal). With the first at 3012 and steps of one, that
         * gives 3333 - 3012 + 1 = 322 fields, one per declared name. Each value is distinct. Two
         * fields sharing a value would make them indistinguishable at runtime, and would be a
         * duplicate-label compile error if both were used as case labels in one switch. Because
         * these are compile-time constants, referencing classes copy the number into their own
         * bytecode. After any value here changes, every class that reads one of these fields has
         * to be recompiled, or it keeps the old number.
         */
        @DrawableRes
        public static final int round_btn_bkg = 0x00000d05;
    }

    /**
     * View id references start at 3553 and rise by one per name in the same character order.
     * Because uppercase letters sort below lowercase ones, every name with an uppercase first
     * letter, from BOTTOM_END to Translate (3553 to 3571), comes before the first lowercase name,
     * accelerate (3572).
     */
    public static final class id {
        /**
         * IdRes marks these ints as view id references. Lint can then warn when one is passed as a
         * layout or integer reference, even though all three groups use plain ints.
         */
        @androidx.annotation.IdRes
        public static final int BOTTOM_END = 3553;
        @androidx.annotation.IdRes
        public static final int BOTTOM_START = 3554;
        @androidx.annotation.IdRes
        public static final int CropOverlayView = 3555;
        @androidx.annotation.IdRes
        public static final int CropProgressBar = 3556;
        @androidx.annotation.IdRes
        public static final int FILL = 3557;
        @androidx.annotation.IdRes
        public static final int FixedBehind = 3558;
        @androidx.annotation.IdRes
        public static final int FixedFront = 3559;
        @androidx.annotation.IdRes
        public static final int ImageView_image = 3560;
        @androidx.annotation.IdRes
        public static final int MatchLayout = 3561;
        @androidx.annotation.IdRes
        public static final int NO_DEBUG = 3562;
        @androidx.annotation.IdRes
        public static final int SHOW_ALL = 3563;
        @androidx.annotation.IdRes
        public static final int SHOW_PATH = 3564;
        @androidx.annotation.IdRes
        public static final int SHOW_PROGRESS = 3565;
        @androidx.annotation.IdRes
        public static final int STROKE = 3566;
        /**
         * Scale (3567) sorts after STROKE (3566) because 'T' is below 'c' in character order. Case
         * therefore decides the position here, not the letter alone.
         */
        @androidx.annotation.IdRes
        public static final int Scale = 3567;
        @androidx.annotation.IdRes
        public static final int SingleTouchView = 3568;
        @androidx.annotation.IdRes
        public static final int TOP_END = 3569;
        @androidx.annotation.IdRes
        public static final int TOP_START = 3570;
        @androidx.annotation.IdRes
        public static final int Translate = 3571;
        @androidx.annotation.IdRes
        public static final int accelerate = 3572;
        @androidx.annotation.IdRes
        public static final int accessibility_action_clickable_span = 3573;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_0 = 3574;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_1 = 3575;
        /**
         * Numeric suffixes sort as text, not as numbers. accessibility_custom_action_1 is 3575,
         * _10 through _19 follow at 3576 to 3585, and _2 is only reached at 3586. The suffix can't
         * be turned into a value by simple addition: _9 is 3605, not 3574 + 9.
         */
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_10 = 3576;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_11 = 3577;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_12 = 3578;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_13 = 3579;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_14 = 3580;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_15 = 3581;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_16 = 3582;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_17 = 3583;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_18 = 3584;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_19 = 3585;
        /**
         * This is the point where the text order returns to single digits. _2 at 3586 is followed
         * by _20 to _29 before _3 appears at 3597.
         */
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_2 = 3586;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_20 = 3587;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_21 = 3588;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_22 = 3589;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_23 = 3590;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_24 = 3591;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_25 = 3592;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_26 = 3593;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_27 = 3594;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_28 = 3595;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_29 = 3596;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_3 = 3597;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_30 = 3598;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_31 = 3599;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_4 = 3600;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_5 = 3601;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_6 = 3602;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_7 = 3603;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_8 = 3604;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_9 = 3605;
        /**
         * action (3606) and action0 (3607) are different constants one apart. Dropping the
         * trailing digit selects a different view reference.
         */
        @androidx.annotation.IdRes
        public static final int action = 3606;
        @androidx.annotation.IdRes
        public static final int action0 = 3607;
        @androidx.annotation.IdRes
        public static final int action_bar = 3608;
        @androidx.annotation.IdRes
        public static final int action_bar_activity_content = 3609;
        @androidx.annotation.IdRes
        public static final int action_bar_container = 3610;
        @androidx.annotation.IdRes
        public static final int action_bar_root = 3611;
        @androidx.annotation.IdRes
        public static final int action_bar_spinner = 3612;
        @androidx.annotation.IdRes
        public static final int action_bar_subtitle = 3613;
        @androidx.annotation.IdRes
        public static final int action_bar_title = 3614;
        @androidx.annotation.IdRes
        public static final int action_container = 3615;
        @androidx.annotation.IdRes
        public static final int action_context_bar = 3616;
        @androidx.annotation.IdRes
        public static final int action_divider = 3617;
        @androidx.annotation.IdRes
        public static final int action_image = 3618;
        @androidx.annotation.IdRes
        public static final int action_menu_divider = 3619;
        @androidx.annotation.IdRes
        public static final int action_menu_presenter = 3620;
        @androidx.annotation.IdRes
        public static final int action_mode_bar = 3621;
        @androidx.annotation.IdRes
        public static final int action_mode_bar_stub = 3622;
        @androidx.annotation.IdRes
        public static final int action_mode_close_button = 3623;
        @androidx.annotation.IdRes
        public static final int action_text = 3624;
        @androidx.annotation.IdRes
        public static final int actions = 3625;
        @androidx.annotation.IdRes
        public static final int activity_chooser_view_content = 3626;
        @androidx.annotation.IdRes
        public static final int activity_tangram_linearscrollview_indicator = 3627;
        @androidx.annotation.IdRes
        public static final int activity_tangram_linearscrollview_indicator_container = 3628;
        @androidx.annotation.IdRes
        public static final int add = 3629;
        @androidx.annotation.IdRes
        public static final int add_all = 3630;
        @androidx.annotation.IdRes
        public static final int add_footer = 3631;
        @androidx.annotation.IdRes
        public static final int add_header = 3632;
        @androidx.annotation.IdRes
        public static final int add_one = 3633;
        @androidx.annotation.IdRes
        public static final int add_paster_image = 3634;
        @androidx.annotation.IdRes
        public static final int add_paster_tint = 3635;
        @androidx.annotation.IdRes
        public static final int add_paster_tv_name = 3636;
        @androidx.annotation.IdRes
        public static final int album_video_progress_bar = 3637;
        @androidx.annotation.IdRes
        public static final int alertTitle = 3638;
        /**
         * alignBounds and alignMargins sort before aligned because uppercase 'B' and 'M' are below
         * lowercase 'e'.
         */
        @androidx.annotation.IdRes
        public static final int alignBounds = 3639;
        @androidx.annotation.IdRes
        public static final int alignMargins = 3640;
        @androidx.annotation.IdRes
        public static final int aligned = 3641;
        @androidx.annotation.IdRes
        public static final int all = 3642;
        @androidx.annotation.IdRes
        public static final int allsize_textview = 3643;
        @androidx.annotation.IdRes
        public static final int always = 3644;
        @androidx.annotation.IdRes
        public static final int animProgress = 3645;
        @androidx.annotation.IdRes
        public static final int animateToEnd = 3646;
        @androidx.annotation.IdRes
        public static final int animateToStart = 3647;
        @androidx.annotation.IdRes
        public static final int appsize_textview = 3648;
        @androidx.annotation.IdRes
        public static final int asConfigured = 3649;
        @androidx.annotation.IdRes
        public static final int aspect_view = 3650;
        @androidx.annotation.IdRes
        public static final int async = 3651;
        @androidx.annotation.IdRes
        public static final int auto = 3652;
        @androidx.annotation.IdRes
        public static final int autoComplete = 3653;
        @androidx.annotation.IdRes
        public static final int autoCompleteToEnd = 3654;
        @androidx.annotation.IdRes
        public static final int autoCompleteToStart = 3655;
        @androidx.annotation.IdRes
        public static final int auto_center = 3656;
        @androidx.annotation.IdRes
        public static final int auto_focus = 3657;
        @androidx.annotation.IdRes
        public static final int automatic = 3658;
        @androidx.annotation.IdRes
        public static final int avatar = 3659;
        @androidx.annotation.IdRes
        public static final int back = 3660;
        @androidx.annotation.IdRes
        public static final int back_ll = 3661;
        @androidx.annotation.IdRes
        public static final int back_to_top = 3662;
        @androidx.annotation.IdRes
        public static final int back_tv = 3663;
        @androidx.annotation.IdRes
        public static final int banner20003 = 3664;
        @androidx.annotation.IdRes
        public static final int barcode_et = 3665;
        @androidx.annotation.IdRes
        public static final int barcode_ll = 3666;
        @androidx.annotation.IdRes
        public static final int baseContentLayout = 3667;
        @androidx.annotation.IdRes
        public static final int baseRootLayout = 3668;
        @androidx.annotation.IdRes
        public static final int baseToolbar = 3669;
        @androidx.annotation.IdRes
        public static final int baseline = 3670;
        @androidx.annotation.IdRes
        public static final int beauty_pannel = 3671;
        @androidx.annotation.IdRes
        public static final int beginning = 3672;
        @androidx.annotation.IdRes
        public static final int bg_iv = 3673;
        @androidx.annotation.IdRes
        public static final int bgm_iv_music_icon = 3674;
        @androidx.annotation.IdRes
        public static final int bgm_ll_main_panel = 3675;
        @androidx.annotation.IdRes
        public static final int bgm_range_slider = 3676;
        @androidx.annotation.IdRes
        public static final int bgm_rl_bgm_info = 3677;
        @androidx.annotation.IdRes
        public static final int bgm_rl_chose = 3678;
        @androidx.annotation.IdRes
        public static final int bgm_rl_delete = 3679;
        @androidx.annotation.IdRes
        public static final int bgm_sb_voice = 3680;
        @androidx.annotation.IdRes
        public static final int bgm_tv_delete = 3681;
        @androidx.annotation.IdRes
        public static final int bgm_tv_name = 3682;
        @androidx.annotation.IdRes
        public static final int big_pic = 3683;
        @androidx.annotation.IdRes
        public static final int blocking = 3684;
        @androidx.annotation.IdRes
        public static final int bottom = 3685;
        @androidx.annotation.IdRes
        public static final int bottom_bar_new = 3686;
        @androidx.annotation.IdRes
        public static final int bottom_constraint = 3687;
        @androidx.annotation.IdRes
        public static final int bottom_layout = 3688;
        @androidx.annotation.IdRes
        public static final int bottom_line = 3689;
        @androidx.annotation.IdRes
        public static final int bottom_video = 3690;
        @androidx.annotation.IdRes
        public static final int bounce = 3691;
        /**
         * btn (3692) is followed by btnCancel through btnSubmit (3693 to 3697) and only then by
         * btn_back (3698). Uppercase letters sort below '_', so camel-case names always come
         * before the underscore names that share the same prefix.
         */
        @androidx.annotation.IdRes
        public static final int btn = 3692;
        @androidx.annotation.IdRes
        public static final int btnCancel = 3693;
        @androidx.annotation.IdRes
        public static final int btnConfirm = 3694;
        @androidx.annotation.IdRes
        public static final int btnDecrease = 3695;
        @androidx.annotation.IdRes
        public static final int btnIncrease = 3696;
        @androidx.annotation.IdRes
        public static final int btnSubmit = 3697;
        @androidx.annotation.IdRes
        public static final int btn_back = 3698;
        @androidx.annotation.IdRes
        public static final int btn_bgm_confirm = 3699;
        @androidx.annotation.IdRes
        public static final int btn_bgm_delete = 3700;
        @androidx.annotation.IdRes
        public static final int btn_bgm_replace = 3701;
        @androidx.annotation.IdRes
        public static final int btn_dark_dream = 3702;
        @androidx.annotation.IdRes
        public static final int btn_fast_import = 3703;
        @androidx.annotation.IdRes
        public static final int btn_full_import = 3704;
        @androidx.annotation.IdRes
        public static final int btn_ghost = 3705;
        @androidx.annotation.IdRes
        public static final int btn_ghost_shadow = 3706;
        @androidx.annotation.IdRes
        public static final int btn_illusion = 3707;
        @androidx.annotation.IdRes
        public static final int btn_lightning = 3708;
        @androidx.annotation.IdRes
        public static final int btn_line = 3709;
        @androidx.annotation.IdRes
        public static final int btn_mirror = 3710;
        @androidx.annotation.IdRes
        public static final int btn_next = 3711;
        @androidx.annotation.IdRes
        public static final int btn_next_image = 3712;
        @androidx.annotation.IdRes
        public static final int btn_ok = 3713;
        @androidx.annotation.IdRes
        public static final int btn_phantom_shadow = 3714;
        /**
         * The numbered reverb buttons sit in one run from 3715 to 3722, with btn_reverb_default
         * last because 'd' sorts after every digit.
         */
        @androidx.annotation.IdRes
        public static final int btn_reverb = 3715;
        @androidx.annotation.IdRes
        public static final int btn_reverb_1 = 3716;
        @androidx.annotation.IdRes
        public static final int btn_reverb_2 = 3717;
        @androidx.annotation.IdRes
        public static final int btn_reverb_3 = 3718;
        @androidx.annotation.IdRes
        public static final int btn_reverb_4 = 3719;
        @androidx.annotation.IdRes
        public static final int btn_reverb_5 = 3720;
        @androidx.annotation.IdRes
        public static final int btn_reverb_6 = 3721;
        @androidx.annotation.IdRes
        public static final int btn_reverb_default = 3722;
        @androidx.annotation.IdRes
        public static final int btn_rock_light = 3723;
        @androidx.annotation.IdRes
        public static final int btn_soul_out = 3724;
        @androidx.annotation.IdRes
        public static final int btn_split = 3725;
        @androidx.annotation.IdRes
        public static final int btn_use = 3726;
        @androidx.annotation.IdRes
        public static final int btn_voicechange = 3727;
        /**
         * Here the text order of numeric suffixes shows up again. btn_voicechanger_1 (3728) is
         * followed directly by _10 (3729) and _11 (3730), so the buttons can't be found from their
         * number with a fixed offset.
         */
        @androidx.annotation.IdRes
        public static final int btn_voicechanger_1 = 3728;
        @androidx.annotation.IdRes
        public static final int btn_voicechanger_10 = 3729;
        @androidx.annotation.IdRes
        public static final int btn_voicechanger_11 = 3730;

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

        @IdRes
        public static final int leftBottomCrop=0x00001014;
        @IdRes
        public static final int leftCenter=0x00001015;
        @IdRes
        public static final int leftCenterCrop=0x00001016;
        @IdRes
        public static final int leftTop=0x00001017;
        @IdRes
        public static final int leftTopCrop=0x00001018;
        /**
         * left_bottom comes after leftTopCrop because names are ordered by character code, and '_'
         * is above every capital letter. Values rise in that same order.
         */
        @IdRes
        public static final int left_bottom=0x00001019;
        @IdRes
        public static final int left_icon=0x0000101a;
        @IdRes
        public static final int left_mask=0x0000101b;
        /**
         * left_top (0x101c) and leftTop (0x1017) are two separate fields with two different
         * values. Swapping one spelling for the other silently points at a different id.
         */
        @IdRes
        public static final int left_top=0x0000101c;
        @IdRes
        public static final int light_tv=0x0000101d;
        @IdRes
        public static final int line=0x0000101e;
        @IdRes
        public static final int line1=0x0000101f;
        @IdRes
        public static final int line3=0x00001020;
        @IdRes
        public static final int linear=0x00001021;
        @IdRes
        public static final int linear_buttons=0x00001022;
        @IdRes
        public static final int linear_icons=0x00001023;
        @IdRes
        public static final int listMode=0x00001024;
        @IdRes
        public static final int list_item=0x00001025;
        @IdRes
        public static final int listview=0x00001026;
        @IdRes
        public static final int ll_content=0x00001027;
        @IdRes
        public static final int ll_edit_menu1=0x00001028;
        @IdRes
        public static final int ll_h5_layout=0x00001029;
        @IdRes
        public static final int ll_header=0x0000102a;
        @IdRes
        public static final int ll_list_empty=0x0000102b;
        @IdRes
        public static final int ll_list_empty_net=0x0000102c;
        @IdRes
        public static final int ll_panel=0x0000102d;
        @IdRes
        public static final int ll_paster_category=0x0000102e;
        @IdRes
        public static final int ll_progressbar=0x0000102f;
        @IdRes
        public static final int ll_regulate_audio=0x00001030;
        @IdRes
        public static final int ll_regulate_lighting=0x00001031;
        @IdRes
        public static final int ll_retry=0x00001032;
        @IdRes
        public static final int ll_root=0x00001033;
        @IdRes
        public static final int ll_root_view=0x00001034;
        @IdRes
        public static final int ll_share_layout=0x00001035;
        @IdRes
        public static final int ll_title_bar=0x00001036;
        @IdRes
        public static final int ll_title_content=0x00001037;
        @IdRes
        public static final int ll_title_layout=0x00001038;
        @IdRes
        public static final int ll_top=0x00001039;
        @IdRes
        public static final int loading=0x0000103a;
        @IdRes
        public static final int loadingLayout=0x0000103b;
        @IdRes
        public static final int loading_container=0x0000103c;
        @IdRes
        public static final int loopView2=0x0000103d;
        @IdRes
        public static final int lottie_layer_name=0x0000103e;
        @IdRes
        public static final int lowLevel=0x0000103f;
        @IdRes
        public static final int lv_content=0x00001040;
        @IdRes
        public static final int map_view=0x00001041;
        @IdRes
        public static final int marquee=0x00001042;
        @IdRes
        public static final int marquee_layout=0x00001043;
        @IdRes
        public static final int mask=0x00001044;
        @IdRes
        public static final int masked=0x00001045;
        @IdRes
        public static final int matrix=0x00001046;
        @IdRes
        public static final int max_time=0x00001047;
        @IdRes
        public static final int media_actions=0x00001048;
        @IdRes
        public static final int message=0x00001049;
        @IdRes
        public static final int middle=0x0000104a;
        @IdRes
        public static final int middleLevel=0x0000104b;
        @IdRes
        public static final int middle_text=0x0000104c;
        @IdRes
        public static final int middle_view=0x0000104d;
        @IdRes
        public static final int min=0x0000104e;
        @IdRes
        public static final int mini=0x0000104f;
        @IdRes
        public static final int mix_player_view=0x00001050;
        @IdRes
        public static final int mixrecord_playerview_placeholder=0x00001051;
        @IdRes
        public static final int mixrecord_playerviews=0x00001052;
        @IdRes
        public static final int modify=0x00001053;
        @IdRes
        public static final int month=0x00001054;
        @IdRes
        public static final int month_grid=0x00001055;
        @IdRes
        public static final int month_navigation_bar=0x00001056;
        @IdRes
        public static final int month_navigation_fragment_toggle=0x00001057;
        @IdRes
        public static final int month_navigation_next=0x00001058;
        @IdRes
        public static final int month_navigation_previous=0x00001059;
        @IdRes
        public static final int month_title=0x0000105a;
        @IdRes
        public static final int motion_base=0x0000105b;
        @IdRes
        public static final int motion_iv_delete=0x0000105c;
        @IdRes
        public static final int msg_tv=0x0000105d;
        @IdRes
        public static final int mtrl_calendar_day_selector_frame=0x0000105e;
        @IdRes
        public static final int mtrl_calendar_days_of_week=0x0000105f;
        @IdRes
        public static final int mtrl_calendar_frame=0x00001060;
        @IdRes
        public static final int mtrl_calendar_main_pane=0x00001061;
        @IdRes
        public static final int mtrl_calendar_months=0x00001062;
        @IdRes
        public static final int mtrl_calendar_selection_frame=0x00001063;
        @IdRes
        public static final int mtrl_calendar_text_input_frame=0x00001064;
        @IdRes
        public static final int mtrl_calendar_year_selector_frame=0x00001065;
        @IdRes
        public static final int mtrl_card_checked_layer_id=0x00001066;
        @IdRes
        public static final int mtrl_child_content_container=0x00001067;
        @IdRes
        public static final int mtrl_internal_children_alpha_tag=0x00001068;
        @IdRes
        public static final int mtrl_picker_fullscreen=0x00001069;
        @IdRes
        public static final int mtrl_picker_header=0x0000106a;
        @IdRes
        public static final int mtrl_picker_header_selection_text=0x0000106b;
        @IdRes
        public static final int mtrl_picker_header_title_and_selection=0x0000106c;
        @IdRes
        public static final int mtrl_picker_header_toggle=0x0000106d;
        @IdRes
        public static final int mtrl_picker_text_input_date=0x0000106e;
        @IdRes
        public static final int mtrl_picker_text_input_range_end=0x0000106f;
        @IdRes
        public static final int mtrl_picker_text_input_range_start=0x00001070;
        @IdRes
        public static final int mtrl_picker_title_text=0x00001071;
        @IdRes
        public static final int multiply=0x00001072;
        @IdRes
        public static final int name_layout=0x00001073;
        @IdRes
        public static final int name_textview=0x00001074;
        @IdRes
        public static final int navigation_header_container=0x00001075;
        @IdRes
        public static final int network_failure_layout=0x00001076;
        @IdRes
        public static final int never=0x00001077;
        @IdRes
        public static final int none=0x00001078;
        @IdRes
        public static final int normal=0x00001079;
        @IdRes
        public static final int notification_background=0x0000107a;
        @IdRes
        public static final int notification_bar_image=0x0000107b;
        @IdRes
        public static final int notification_large_icon1=0x0000107c;
        @IdRes
        public static final int notification_large_icon2=0x0000107d;
        @IdRes
        public static final int notification_main_column=0x0000107e;
        @IdRes
        public static final int notification_main_column_container=0x0000107f;
        @IdRes
        public static final int notification_text=0x00001080;
        @IdRes
        public static final int notification_title=0x00001081;
        @IdRes
        public static final int nowrap=0x00001082;
        @IdRes
        public static final int number=0x00001083;
        @IdRes
        public static final int numberPassword=0x00001084;
        @IdRes
        public static final int off=0x00001085;
        @IdRes
        public static final int ok_btn=0x00001086;
        @IdRes
        public static final int ok_tv=0x00001087;
        @IdRes
        public static final int on=0x00001088;
        @IdRes
        public static final int onAttachStateChangeListener=0x00001089;
        @IdRes
        public static final int onDateChanged=0x0000108a;
        @IdRes
        public static final int onTouch=0x0000108b;
        @IdRes
        public static final int options1=0x0000108c;
        @IdRes
        public static final int options2=0x0000108d;
        @IdRes
        public static final int options3=0x0000108e;
        @IdRes
        public static final int optionspicker=0x0000108f;
        @IdRes
        public static final int out_of_view=0x00001090;
        @IdRes
        public static final int outline=0x00001091;
        @IdRes
        public static final int outmost_container=0x00001092;
        @IdRes
        public static final int oval=0x00001093;
        @IdRes
        public static final int overlay=0x00001094;
        @IdRes
        public static final int packed=0x00001095;
        @IdRes
        public static final int page_title=0x00001096;
        @IdRes
        public static final int page_title_layout=0x00001097;
        @IdRes
        public static final int page_title_left_group=0x00001098;
        @IdRes
        public static final int page_title_left_icon=0x00001099;
        @IdRes
        public static final int page_title_left_text=0x0000109a;
        @IdRes
        public static final int page_title_right_group=0x0000109b;
        @IdRes
        public static final int page_title_right_icon=0x0000109c;
        @IdRes
        public static final int page_title_right_text=0x0000109d;
        @IdRes
        public static final int parallax=0x0000109e;
        @IdRes
        public static final int parent=0x0000109f;
        @IdRes
        public static final int parentPanel=0x000010a0;
        @IdRes
        public static final int parentRelative=0x000010a1;
        @IdRes
        public static final int parent_matrix=0x000010a2;
        @IdRes
        public static final int password_toggle=0x000010a3;
        @IdRes
        public static final int paster_btn_done=0x000010a4;
        @IdRes
        public static final int paster_container=0x000010a5;
        @IdRes
        public static final int paster_recycler_view=0x000010a6;
        @IdRes
        public static final int paster_rv_list=0x000010a7;
        @IdRes
        public static final int paster_select_view=0x000010a8;
        @IdRes
        public static final int path=0x000010a9;
        @IdRes
        public static final int pathRelative=0x000010aa;
        @IdRes
        public static final int pb_load=0x000010ab;
        @IdRes
        public static final int pb_loading=0x000010ac;
        @IdRes
        public static final int pb_webProgress=0x000010ad;
        @IdRes
        public static final int percent=0x000010ae;
        @IdRes
        public static final int photoFolderList=0x000010af;
        @IdRes
        public static final int photoFolderWraper=0x000010b0;
        @IdRes
        public static final int picture_play_layout=0x000010b1;
        @IdRes
        public static final int picture_transition=0x000010b2;
        @IdRes
        public static final int picture_transition_layout=0x000010b3;
        @IdRes
        public static final int pin=0x000010b4;
        @IdRes
        public static final int play_control_layout=0x000010b5;
        @IdRes
        public static final int point=0x000010b6;
        @IdRes
        public static final int position=0x000010b7;
        @IdRes
        public static final int postLayout=0x000010b8;
        @IdRes
        public static final int preview=0x000010b9;
        @IdRes
        public static final int preview_img=0x000010ba;
        @IdRes
        public static final int print_off=0x000010bb;
        @IdRes
        public static final int print_on=0x000010bc;
        @IdRes
        public static final int progress=0x000010bd;
        @IdRes
        public static final int progress_bar=0x000010be;
        @IdRes
        public static final int progress_bg=0x000010bf;
        @IdRes
        public static final int progress_circular=0x000010c0;
        @IdRes
        public static final int progress_horizontal=0x000010c1;
        @IdRes
        public static final int progress_img=0x000010c2;
        @IdRes
        public static final int progress_time=0x000010c3;
        @IdRes
        public static final int progressbar=0x000010c4;
        @IdRes
        public static final int publishLayout=0x000010c5;
        @IdRes
        public static final int quit=0x000010c6;
        @IdRes
        public static final int radio=0x000010c7;
        @IdRes
        public static final int range_slider=0x000010c8;
        @IdRes
        public static final int rb_fast=0x000010c9;
        @IdRes
        public static final int rb_fastest=0x000010ca;
        @IdRes
        public static final int rb_normal=0x000010cb;
        @IdRes
        public static final int rb_slow=0x000010cc;
        @IdRes
        public static final int rb_slowest=0x000010cd;
        @IdRes
        public static final int rb_video_aspect_ratio_16_9=0x000010ce;
        @IdRes
        public static final int rb_video_aspect_ratio_1_1=0x000010cf;
        @IdRes
        public static final int rb_video_aspect_ratio_3_4=0x000010d0;
        @IdRes
        public static final int rb_video_aspect_ratio_4_3=0x000010d1;
        @IdRes
        public static final int rb_video_aspect_ratio_9_16=0x000010d2;
        @IdRes
        public static final int rb_video_quality_custom=0x000010d3;
        @IdRes
        public static final int rb_video_quality_hd=0x000010d4;
        @IdRes
        public static final int rb_video_quality_sd=0x000010d5;
        @IdRes
        public static final int rb_video_quality_super=0x000010d6;
        @IdRes
        public static final int rb_video_resolution_360p=0x000010d7;
        @IdRes
        public static final int rb_video_resolution_540p=0x000010d8;
        @IdRes
        public static final int rb_video_resolution_720p=0x000010d9;
        @IdRes
        public static final int record_action_gray_circle_view=0x000010da;
        @IdRes
        public static final int record_action_layout=0x000010db;
        @IdRes
        public static final int record_action_time_button=0x000010dc;
        @IdRes
        public static final int record_action_white_circle_view=0x000010dd;
        @IdRes
        public static final int record_bottom_layout=0x000010de;
        @IdRes
        public static final int record_button=0x000010df;
        @IdRes
        public static final int record_delete=0x000010e0;
        @IdRes
        public static final int record_download=0x000010e1;
        @IdRes
        public static final int record_layout_seekbar=0x000010e2;
        @IdRes
        public static final int record_left_panel=0x000010e3;
        @IdRes
        public static final int record_mode_dot=0x000010e4;
        @IdRes
        public static final int record_mode_view=0x000010e5;
        @IdRes
        public static final int record_music_pannel=0x000010e6;
        @IdRes
        public static final int record_preview=0x000010e7;
        @IdRes
        public static final int record_progress_time=0x000010e8;
        @IdRes
        public static final int record_progress_view=0x000010e9;
        @IdRes
        public static final int record_right_layout=0x000010ea;
        @IdRes
        public static final int record_right_panel=0x000010eb;
        @IdRes
        public static final int record_speed_layout=0x000010ec;
        @IdRes
        public static final int record_to_edit=0x000010ed;
        @IdRes
        public static final int record_view=0x000010ee;
        @IdRes
        public static final int record_view_layout=0x000010ef;
        @IdRes
        public static final int recorded_menu_layout=0x000010f0;
        @IdRes
        public static final int recording_menu_layout=0x000010f1;
        @IdRes
        public static final int rectIndicator=0x000010f2;
        @IdRes
        public static final int rectangle=0x000010f3;
        @IdRes
        public static final int rectangles=0x000010f4;
        @IdRes
        public static final int recycler_view=0x000010f5;
        @IdRes
        public static final int refresh_header=0x000010f6;
        @IdRes
        public static final int refresh_layout=0x000010f7;
        @IdRes
        public static final int remove=0x000010f8;
        @IdRes
        public static final int remove_footer=0x000010f9;
        @IdRes
        public static final int remove_header=0x000010fa;
        @IdRes
        public static final int restart=0x000010fb;
        @IdRes
        public static final int restart_preview=0x000010fc;
        @IdRes
        public static final int return_scan_result=0x000010fd;
        @IdRes
        public static final int reverse=0x000010fe;
        @IdRes
        public static final int reverseSawtooth=0x000010ff;
        /**
         * This value crosses from 0x10ff to 0x1100, and the step from the field above is still
         * exactly one.
         */
        @IdRes
        public static final int review_status=0x00001100;
        @IdRes
        public static final int review_view=0x00001101;
        @IdRes
        public static final int rg_record_speed=0x00001102;
        @IdRes
        public static final int rg_video_aspect_ratio=0x00001103;
        @IdRes
        public static final int rg_video_quality=0x00001104;
        @IdRes
        public static final int rg_video_resolution=0x00001105;
        @IdRes
        public static final int right=0x00001106;
        @IdRes
        public static final int rightBottom=0x00001107;
        @IdRes
        public static final int rightBottomCrop=0x00001108;
        @IdRes
        public static final int rightCenter=0x00001109;
        @IdRes
        public static final int rightCenterCrop=0x0000110a;
        @IdRes
        public static final int rightTop=0x0000110b;
        @IdRes
        public static final int rightTopCrop=0x0000110c;
        @IdRes
        public static final int rightWraper=0x0000110d;
        @IdRes
        public static final int right_bottom=0x0000110e;
        @IdRes
        public static final int right_btn=0x0000110f;
        @IdRes
        public static final int right_icon=0x00001110;
        @IdRes
        public static final int right_layout=0x00001111;
        @IdRes
        public static final int right_mask=0x00001112;
        @IdRes
        public static final int right_side=0x00001113;
        /**
         * right_top (0x1114) and rightTop (0x110b) differ in the same way as left_top and leftTop,
         * so the spelling decides which id is used.
         */
        @IdRes
        public static final int right_top=0x00001114;
        @IdRes
        public static final int rl_article=0x00001115;
        @IdRes
        public static final int rl_banner=0x00001116;
        @IdRes
        public static final int rl_bgm_operation=0x00001117;
        @IdRes
        public static final int rl_bite_rate=0x00001118;
        @IdRes
        public static final int rl_content=0x00001119;
        @IdRes
        public static final int rl_dark_select_container=0x0000111a;
        @IdRes
        public static final int rl_fps=0x0000111b;
        @IdRes
        public static final int rl_ghost_select_container=0x0000111c;
        @IdRes
        public static final int rl_ghost_shadow_select_container=0x0000111d;
        @IdRes
        public static final int rl_gop=0x0000111e;
        @IdRes
        public static final int rl_icon=0x0000111f;
        @IdRes
        public static final int rl_illusion_select_container=0x00001120;
        @IdRes
        public static final int rl_light_wave_select_container=0x00001121;
        @IdRes
        public static final int rl_lightning_select_container=0x00001122;
        @IdRes
        public static final int rl_ly=0x00001123;
        @IdRes
        public static final int rl_mirror_select_container=0x00001124;
        @IdRes
        public static final int rl_phantom_shadow_select_container=0x00001125;
        @IdRes
        public static final int rl_resolution=0x00001126;
        @IdRes
        public static final int rl_root=0x00001127;
        @IdRes
        public static final int rl_scanner_category=0x00001128;
        @IdRes
        public static final int rl_spirit_out_select_container=0x00001129;
        @IdRes
        public static final int rl_split_select_container=0x0000112a;
        @IdRes
        public static final int rl_voicechanger=0x0000112b;
        @IdRes
        public static final int rl_win_shadow_select_container=0x0000112c;
        @IdRes
        public static final int root_view=0x0000112d;
        @IdRes
        public static final int rounded=0x0000112e;
        @IdRes
        public static final int row=0x0000112f;
        @IdRes
        public static final int row1=0x00001130;
        @IdRes
        public static final int row2=0x00001131;
        @IdRes
        public static final int row_index_key=0x00001132;
        @IdRes
        public static final int row_reverse=0x00001133;
        @IdRes
        public static final int rv_content=0x00001134;
        @IdRes
        public static final int rv_topbar=0x00001135;
        @IdRes
        public static final int rv_video_thumbnail=0x00001136;
        /**
         * sLayout_content sorts before save because 'L' has a lower character code than 'a'. Its
         * value, 0x1137, sits between rv_video_thumbnail and save as a result.
         */
        @IdRes
        public static final int sLayout_content=0x00001137;
        @IdRes
        public static final int save=0x00001138;
        @IdRes
        public static final int save_image_matrix=0x00001139;
        @IdRes
        public static final int save_non_transition_alpha=0x0000113a;
        @IdRes
        public static final int save_overlay_view=0x0000113b;
        @IdRes
        public static final int save_scale_type=0x0000113c;
        @IdRes
        public static final int sawtooth=0x0000113d;
        @IdRes
        public static final int scale=0x0000113e;
        @IdRes
        public static final int screen=0x0000113f;
        @IdRes
        public static final int scroll=0x00001140;
        @IdRes
        public static final int scrollFilterView=0x00001141;
        @IdRes
        public static final int scrollIndicatorDown=0x00001142;
        @IdRes
        public static final int scrollIndicatorUp=0x00001143;
        @IdRes
        public static final int scrollView=0x00001144;
        @IdRes
        public static final int scroll_layout=0x00001145;
        @IdRes
        public static final int scrollable=0x00001146;
        @IdRes
        public static final int search_badge=0x00001147;
        @IdRes
        public static final int search_bar=0x00001148;
        @IdRes
        public static final int search_button=0x00001149;
        @IdRes
        public static final int search_close_btn=0x0000114a;
        @IdRes
        public static final int search_edit_frame=0x0000114b;
        @IdRes
        public static final int search_go_btn=0x0000114c;
        @IdRes
        public static final int search_mag_icon=0x0000114d;
        @IdRes
        public static final int search_plate=0x0000114e;
        @IdRes
        public static final int search_src_text=0x0000114f;
        @IdRes
        public static final int search_voice_btn=0x00001150;
        @IdRes
        public static final int second=0x00001151;
        @IdRes
        public static final int seekBar_voice_volume=0x00001152;
        @IdRes
        public static final int seekbar=0x00001153;
        @IdRes
        public static final int seekbarThird=0x00001154;
        @IdRes
        public static final int seekbar_bgm_volume=0x00001155;
        @IdRes
        public static final int seekbar_mic_volume=0x00001156;
        @IdRes
        public static final int select_dialog_listview=0x00001157;
        @IdRes
        public static final int select_time=0x00001158;
        @IdRes
        public static final int selected=0x00001159;
        @IdRes
        public static final int shadowLayout=0x0000115a;
        @IdRes
        public static final int share_et_edit=0x0000115b;
        @IdRes
        public static final int share_fl_container=0x0000115c;
        @IdRes
        public static final int share_fl_footer=0x0000115d;
        @IdRes
        public static final int share_fl_header=0x0000115e;
        @IdRes
        public static final int share_iv_avatar=0x0000115f;
        @IdRes
        public static final int share_iv_close=0x00001160;
        @IdRes
        public static final int share_iv_image=0x00001161;
        @IdRes
        public static final int share_iv_image_border=0x00001162;
        @IdRes
        public static final int share_iv_logo=0x00001163;
        @IdRes
        public static final int share_iv_qr_code=0x00001164;
        @IdRes
        public static final int share_iv_triangle=0x00001165;
        @IdRes
        public static final int share_sv_layout=0x00001166;
        @IdRes
        public static final int share_tv_cancel=0x00001167;
        @IdRes
        public static final int share_tv_earn_deadline=0x00001168;
        @IdRes
        public static final int share_tv_earn_profit=0x00001169;
        @IdRes
        public static final int share_tv_edit=0x0000116a;
        @IdRes
        public static final int share_tv_edit_num=0x0000116b;
        @IdRes
        public static final int share_tv_ext=0x0000116c;
        @IdRes
        public static final int share_tv_mini_code=0x0000116d;
        @IdRes
        public static final int share_tv_name=0x0000116e;
        @IdRes
        public static final int share_tv_ok=0x0000116f;
        @IdRes
        public static final int share_tv_promotion=0x00001170;
        @IdRes
        public static final int share_tv_qr_code_tip=0x00001171;
        @IdRes
        public static final int share_tv_qrcode=0x00001172;
        @IdRes
        public static final int share_tv_share_cancel=0x00001173;
        @IdRes
        public static final int share_tv_share_eight=0x00001174;
        @IdRes
        public static final int share_tv_share_five=0x00001175;
        @IdRes
        public static final int share_tv_share_four=0x00001176;
        @IdRes
        public static final int share_tv_share_one=0x00001177;
        @IdRes
        public static final int share_tv_share_seven=0x00001178;
        @IdRes
        public static final int share_tv_share_six=0x00001179;
        @IdRes
        public static final int share_tv_share_three=0x0000117a;
        @IdRes
        public static final int share_tv_share_to=0x0000117b;
        @IdRes
        public static final int share_tv_share_two=0x0000117c;
        @IdRes
        public static final int share_tv_sub_title=0x0000117d;
        @IdRes
        public static final int share_tv_title=0x0000117e;
        @IdRes
        public static final int share_v_stub=0x0000117f;
        @IdRes
        public static final int share_view=0x00001180;
        @IdRes
        public static final int shortcut=0x00001181;
        @IdRes
        public static final int showCustom=0x00001182;
        @IdRes
        public static final int showHome=0x00001183;
        @IdRes
        public static final int showTitle=0x00001184;
        @IdRes
        public static final int sin=0x00001185;
        @IdRes
        public static final int size_layout=0x00001186;
        @IdRes
        public static final int slide=0x00001187;
        @IdRes
        public static final int smallLabel=0x00001188;
        @IdRes
        public static final int small_btn=0x00001189;
        @IdRes
        public static final int smallicon=0x0000118a;
        @IdRes
        public static final int smart=0x0000118b;
        @IdRes
        public static final int snackbar_action=0x0000118c;
        @IdRes
        public static final int snackbar_text=0x0000118d;
        /**
         * This is the highest value in the run, 0x118e. The next value that keeps the run unbroken
         * is 0x118f.
         */
        @IdRes
        public static final int software=0x0000118e;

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

    /**
     * Integer resource references run from 4813 to 4851 with no gaps, 39 constants, in the same
     * name order as the other groups. Their range does not overlap the layout range (5072 to 5186)
     * or the id range (3553 to 3730), so no two constants in this class share a value.
     */
    public static final class integer {
        /**
         * IntegerRes marks each value as a reference to an integer resource, not the integer
         * itself. To get the configured number, the reference has to be resolved through the app's
         * resources first.
         */
        @androidx.annotation.IntegerRes
        public static final int abc_config_activityDefaultDur = 4813;
        @androidx.annotation.IntegerRes
        public static final int abc_config_activityShortDur = 4814;
        @androidx.annotation.IntegerRes
        public static final int abc_max_action_buttons = 4815;
        /**
         * 4816 is the reference, not a duration. Using anim_duration directly as milliseconds
         * would give a delay of about 4.8 seconds rather than whatever the resource holds. The
         * same applies to every *_duration, *_delay_ms and *_anim_duration_ms entry in this group.
         */
        @androidx.annotation.IntegerRes
        public static final int anim_duration = 4816;
        @androidx.annotation.IntegerRes
        public static final int animation_default_duration = 4817;
        @androidx.annotation.IntegerRes
        public static final int app_bar_elevation_anim_duration = 4818;
        @androidx.annotation.IntegerRes
        public static final int bottom_sheet_slide_duration = 4819;
        @androidx.annotation.IntegerRes
        public static final int cancel_button_image_alpha = 4820;
        @androidx.annotation.IntegerRes
        public static final int config_tooltipAnimTime = 4821;
        @androidx.annotation.IntegerRes
        public static final int design_snackbar_text_max_lines = 4822;
        @androidx.annotation.IntegerRes
        public static final int design_tab_indicator_anim_duration_ms = 4823;
        /**
         * The three gradientType entries take consecutive references (4824, 4825, 4826) only
         * because their names sort next to each other. The numbers say nothing about the values
         * the resources contain, so they must not be compared or used as an ordinal.
         */
        @androidx.annotation.IntegerRes
        public static final int gradientType_linear = 4824;
        @androidx.annotation.IntegerRes
        public static final int gradientType_radial = 4825;
        @androidx.annotation.IntegerRes
        public static final int gradientType_sweep = 4826;
        @androidx.annotation.IntegerRes
        public static final int heart_anim_bezier_factor = 4827;
        @androidx.annotation.IntegerRes
        public static final int hide_password_duration = 4828;
        /**
         * Resolve this reference before treating it as a limit. Comparing a character count
         * against 4829 directly would allow nearly any length.
         */
        @androidx.annotation.IntegerRes
        public static final int mtrl_badge_max_character_count = 4829;
        @androidx.annotation.IntegerRes
        public static final int mtrl_btn_anim_delay_ms = 4830;
        @androidx.annotation.IntegerRes
        public static final int mtrl_btn_anim_duration_ms = 4831;
        @androidx.annotation.IntegerRes
        public static final int mtrl_calendar_header_orientation = 4832;
        @androidx.annotation.IntegerRes
        public static final int mtrl_calendar_selection_text_lines = 4833;
        @androidx.annotation.IntegerRes
        public static final int mtrl_calendar_year_selector_span = 4834;
        @androidx.annotation.IntegerRes
        public static final int mtrl_card_anim_delay_ms = 4835;
        @androidx.annotation.IntegerRes
        public static final int mtrl_card_anim_duration_ms = 4836;
        @androidx.annotation.IntegerRes
        public static final int mtrl_chip_anim_duration = 4837;
        @androidx.annotation.IntegerRes
        public static final int mtrl_tab_indicator_anim_duration_ms = 4838;
        /**
         * The eight orientation entries run from 4839 to 4846 in name order, not in any geometric
         * order. bl_tr comes first and tr_bl last simply because of how the names sort.
         */
        @androidx.annotation.IntegerRes
        public static final int orientation_bl_tr = 4839;
        @androidx.annotation.IntegerRes
        public static final int orientation_bottom_top = 4840;
        @androidx.annotation.IntegerRes
        public static final int orientation_br_tl = 4841;
        @androidx.annotation.IntegerRes
        public static final int orientation_left_right = 4842;
        @androidx.annotation.IntegerRes
        public static final int orientation_right_left = 4843;
        @androidx.annotation.IntegerRes
        public static final int orientation_tl_br = 4844;
        @androidx.annotation.IntegerRes
        public static final int orientation_top_bottom = 4845;
        @androidx.annotation.IntegerRes
        public static final int orientation_tr_bl = 4846;
        @androidx.annotation.IntegerRes
        public static final int shapeMode_line = 4847;
        @androidx.annotation.IntegerRes
        public static final int shapeMode_oval = 4848;
        @androidx.annotation.IntegerRes
        public static final int shapeMode_rectangle = 4849;
        @androidx.annotation.IntegerRes
        public static final int show_password_duration = 4850;
        /**
         * This is the last integer reference, 4851. A new integer name that sorts after
         * status_bar_notification_info_maxnum would take 4852.
         */
        @androidx.annotation.IntegerRes
        public static final int status_bar_notification_info_maxnum = 4851;
    }

    /**
     * Layout references run from 5072 to 5186 with no gaps, 115 constants in all. They are ordered
     * by name in plain character order, and each value is one more than the one before. Inserting
     * or renaming a name therefore shifts every later value. For example, a new name sorted
     * between mtrl_alert_select_dialog_multichoice (5072) and
     * mtrl_alert_select_dialog_singlechoice (5073) would move every later entry up by one. So none
     * of these numbers should be stored or sent anywhere that outlives a build.
     */
    public static final class layout {
        /**
         * The LayoutRes marker lets lint flag any of these ints passed where a different resource
         * type, or a plain number, is expected. It does not change the value at runtime.
         */
        @androidx.annotation.LayoutRes
        public static final int mtrl_alert_select_dialog_multichoice = 5072;
        @androidx.annotation.LayoutRes
        public static final int mtrl_alert_select_dialog_singlechoice = 5073;
        @androidx.annotation.LayoutRes
        public static final int mtrl_calendar_day = 5074;
        @androidx.annotation.LayoutRes
        public static final int mtrl_calendar_day_of_week = 5075;
        @androidx.annotation.LayoutRes
        public static final int mtrl_calendar_days_of_week = 5076;
        @androidx.annotation.LayoutRes
        public static final int mtrl_calendar_horizontal = 5077;
        @androidx.annotation.LayoutRes
        public static final int mtrl_calendar_month = 5078;
        @androidx.annotation.LayoutRes
        public static final int mtrl_calendar_month_labeled = 5079;
        @androidx.annotation.LayoutRes
        public static final int mtrl_calendar_month_navigation = 5080;
        @androidx.annotation.LayoutRes
        public static final int mtrl_calendar_months = 5081;
        @androidx.annotation.LayoutRes
        public static final int mtrl_calendar_vertical = 5082;
        @androidx.annotation.LayoutRes
        public static final int mtrl_calendar_year = 5083;
        @androidx.annotation.LayoutRes
        public static final int mtrl_layout_snackbar = 5084;
        @androidx.annotation.LayoutRes
        public static final int mtrl_layout_snackbar_include = 5085;
        @androidx.annotation.LayoutRes
        public static final int mtrl_picker_actions = 5086;
        @androidx.annotation.LayoutRes
        public static final int mtrl_picker_dialog = 5087;
        @androidx.annotation.LayoutRes
        public static final int mtrl_picker_fullscreen = 5088;
        @androidx.annotation.LayoutRes
        public static final int mtrl_picker_header_dialog = 5089;
        @androidx.annotation.LayoutRes
        public static final int mtrl_picker_header_fullscreen = 5090;
        @androidx.annotation.LayoutRes
        public static final int mtrl_picker_header_selection_text = 5091;
        @androidx.annotation.LayoutRes
        public static final int mtrl_picker_header_title_text = 5092;
        @androidx.annotation.LayoutRes
        public static final int mtrl_picker_header_toggle = 5093;
        @androidx.annotation.LayoutRes
        public static final int mtrl_picker_text_input_date = 5094;
        @androidx.annotation.LayoutRes
        public static final int mtrl_picker_text_input_date_range = 5095;
        @androidx.annotation.LayoutRes
        public static final int notification_action = 5096;
        @androidx.annotation.LayoutRes
        public static final int notification_action_tombstone = 5097;
        @androidx.annotation.LayoutRes
        public static final int notification_media_action = 5098;
        @androidx.annotation.LayoutRes
        public static final int notification_media_cancel_action = 5099;
        @androidx.annotation.LayoutRes
        public static final int notification_template_big_media = 5100;
        @androidx.annotation.LayoutRes
        public static final int notification_template_big_media_custom = 5101;
        @androidx.annotation.LayoutRes
        public static final int notification_template_big_media_narrow = 5102;
        @androidx.annotation.LayoutRes
        public static final int notification_template_big_media_narrow_custom = 5103;
        @androidx.annotation.LayoutRes
        public static final int notification_template_custom_big = 5104;
        @androidx.annotation.LayoutRes
        public static final int notification_template_icon_group = 5105;
        @androidx.annotation.LayoutRes
        public static final int notification_template_lines = 5106;
        @androidx.annotation.LayoutRes
        public static final int notification_template_lines_media = 5107;
        @androidx.annotation.LayoutRes
        public static final int notification_template_media = 5108;
        @androidx.annotation.LayoutRes
        public static final int notification_template_media_custom = 5109;
        @androidx.annotation.LayoutRes
        public static final int notification_template_part_chronometer = 5110;
        @androidx.annotation.LayoutRes
        public static final int notification_template_part_time = 5111;
        /**
         * Character order puts pic_join_layout and pic_transition_layout before picker_layout,
         * because '_' sorts below 'k'. For the same reason picker_layout (5114) comes before
         * pickerview_options (5115).
         */
        @androidx.annotation.LayoutRes
        public static final int pic_join_layout = 5112;
        @androidx.annotation.LayoutRes
        public static final int pic_transition_layout = 5113;
        @androidx.annotation.LayoutRes
        public static final int picker_layout = 5114;
        @androidx.annotation.LayoutRes
        public static final int pickerview_options = 5115;
        @androidx.annotation.LayoutRes
        public static final int pickerview_time = 5116;
        @androidx.annotation.LayoutRes
        public static final int picture_join_layout = 5117;
        @androidx.annotation.LayoutRes
        public static final int picture_list_layout = 5118;
        @androidx.annotation.LayoutRes
        public static final int picture_pick_layout = 5119;
        @androidx.annotation.LayoutRes
        public static final int play_control_view = 5120;
        @androidx.annotation.LayoutRes
        public static final int print_setting_layout = 5121;
        @androidx.annotation.LayoutRes
        public static final int publish_video_layout = 5122;
        @androidx.annotation.LayoutRes
        public static final int recommend_promotion_item = 5123;
        @androidx.annotation.LayoutRes
        public static final int record_bottom_layout = 5124;
        @androidx.annotation.LayoutRes
        public static final int record_button = 5125;
        @androidx.annotation.LayoutRes
        public static final int record_mode_layout = 5126;
        @androidx.annotation.LayoutRes
        public static final int record_right_layout = 5127;
        @androidx.annotation.LayoutRes
        public static final int record_speed_layout = 5128;
        @androidx.annotation.LayoutRes
        public static final int recycleview_footer_loadmore = 5129;
        @androidx.annotation.LayoutRes
        public static final int scan_activity = 5130;
        @androidx.annotation.LayoutRes
        public static final int scan_activity_scan = 5131;
        @androidx.annotation.LayoutRes
        public static final int scan_tab_item = 5132;
        @androidx.annotation.LayoutRes
        public static final int scroll_filter_view = 5133;
        @androidx.annotation.LayoutRes
        public static final int select_dialog_item_material = 5134;
        @androidx.annotation.LayoutRes
        public static final int select_dialog_multichoice_material = 5135;
        @androidx.annotation.LayoutRes
        public static final int select_dialog_singlechoice_material = 5136;
        @androidx.annotation.LayoutRes
        public static final int share_feedback_layout = 5137;
        @androidx.annotation.LayoutRes
        public static final int share_fragment_bitmap = 5138;
        @androidx.annotation.LayoutRes
        public static final int share_fragment_edit = 5139;
        @androidx.annotation.LayoutRes
        public static final int share_fragment_long_bitmap = 5140;
        @androidx.annotation.LayoutRes
        public static final int share_fragment_long_bitmap_sph = 5141;
        @androidx.annotation.LayoutRes
        public static final int share_fragment_only_loading = 5142;
        @androidx.annotation.LayoutRes
        public static final int share_fragment_open = 5143;
        @androidx.annotation.LayoutRes
        public static final int share_fragment_share = 5144;
        @androidx.annotation.LayoutRes
        public static final int share_fragment_stub = 5145;
        @androidx.annotation.LayoutRes
        public static final int support_simple_spinner_dropdown_item = 5146;
        @androidx.annotation.LayoutRes
        public static final int swipe_item = 5147;
        @androidx.annotation.LayoutRes
        public static final int swipe_menu_item = 5148;
        @androidx.annotation.LayoutRes
        public static final int test_action_chip = 5149;
        @androidx.annotation.LayoutRes
        public static final int test_design_checkbox = 5150;
        @androidx.annotation.LayoutRes
        public static final int test_reflow_chipgroup = 5151;
        @androidx.annotation.LayoutRes
        public static final int test_toolbar = 5152;
        @androidx.annotation.LayoutRes
        public static final int test_toolbar_custom_background = 5153;
        @androidx.annotation.LayoutRes
        public static final int test_toolbar_elevation = 5154;
        @androidx.annotation.LayoutRes
        public static final int test_toolbar_surface = 5155;
        @androidx.annotation.LayoutRes
        public static final int text_view_with_line_height_from_appearance = 5156;
        @androidx.annotation.LayoutRes
        public static final int text_view_with_line_height_from_layout = 5157;
        @androidx.annotation.LayoutRes
        public static final int text_view_with_line_height_from_style = 5158;
        @androidx.annotation.LayoutRes
        public static final int text_view_with_theme_line_height = 5159;
        @androidx.annotation.LayoutRes
        public static final int text_view_without_line_height = 5160;
        @androidx.annotation.LayoutRes
        public static final int title_bar_layout = 5161;
        @androidx.annotation.LayoutRes
        public static final int triple_record_player_view = 5162;
        @androidx.annotation.LayoutRes
        public static final int triple_record_player_view_inner = 5163;
        @androidx.annotation.LayoutRes
        public static final int upsdk_app_dl_progress_dialog = 5164;
        @androidx.annotation.LayoutRes
        public static final int upsdk_ota_update_view = 5165;
        @androidx.annotation.LayoutRes
        public static final int upush_bar_image_notification = 5166;
        @androidx.annotation.LayoutRes
        public static final int upush_notification = 5167;
        @androidx.annotation.LayoutRes
        public static final int upush_notification_banner = 5168;
        @androidx.annotation.LayoutRes
        public static final int utils_toast_view = 5169;
        @androidx.annotation.LayoutRes
        public static final int video_cut_kit = 5170;
        @androidx.annotation.LayoutRes
        public static final int video_cut_layout = 5171;
        /**
         * video_cut_kit (5170) and video_cutt_kit (5172) are separate constants with separate
         * values. Code that picks one over the other gets a different layout reference.
         */
        @androidx.annotation.LayoutRes
        public static final int video_cutt_kit = 5172;
        @androidx.annotation.LayoutRes
        public static final int video_edit_layout = 5173;
        @androidx.annotation.LayoutRes
        public static final int video_eff_layout = 5174;
        @androidx.annotation.LayoutRes
        public static final int video_play_layout = 5175;
        @androidx.annotation.LayoutRes
        public static final int video_rec_layout = 5176;
        @androidx.annotation.LayoutRes
        public static final int video_timeline = 5177;
        @androidx.annotation.LayoutRes
        public static final int view_actionsheet = 5178;
        @androidx.annotation.LayoutRes
        public static final int view_amount = 5179;
        @androidx.annotation.LayoutRes
        public static final int view_divider = 5180;
        @androidx.annotation.LayoutRes
        public static final int view_empty_state_layout = 5181;
        @androidx.annotation.LayoutRes
        public static final int view_error_state_layout = 5182;
        @androidx.annotation.LayoutRes
        public static final int view_gridpasswordview = 5183;
        @androidx.annotation.LayoutRes
        public static final int view_loading_state_layout = 5184;
        @androidx.annotation.LayoutRes
        public static final int view_textview = 5185;
        @androidx.annotation.LayoutRes
        public static final int wwapi_activity_h5_layout = 5186;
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
     * Entries are sorted by name, not by value. Reading a neighbouring line does not show the next
     * free number. Between the first and last shown entries, every value from 7804 to 8055 is used
     * exactly once. FontFamily sits lower at 7790 to 7795 and MaterialAlertDialogTheme higher at
     * 8060 to 8064. A new entry given any value in those ranges would share its number with an
     * existing name.
     */
    public static final class styleable {
        /**
         * The Badge group runs from 7063 to 7067 and opens this class's lowest range. Code that takes
         * a smallest value as a base should not assume it is zero.
         */
        @StyleableRes
        public static final int Badge_badgeTextColor = 7063;

        @StyleableRes
        public static final int Badge_horizontalOffset = 7064;

        @StyleableRes
        public static final int Badge_maxCharacterCount = 7065;

        @StyleableRes
        public static final int Badge_number = 7066;

        @StyleableRes
        public static final int Badge_verticalOffset = 7067;

        /**
         * srlClassicsSpinnerStyle here (7069) is a separate constant from the ClassicsFooter (7220)
         * and ClassicsHeader (7231) fields of the same attribute name. The same holds for
         * srlAccentColor and srlPrimaryColor under BezierRadarHeader, ClassicsFooter and
         * ClassicsHeader.
         */
        @StyleableRes
        public static final int BallPulseFooter_srlAnimatingColor = 7068;

        @StyleableRes
        public static final int BallPulseFooter_srlClassicsSpinnerStyle = 7069;

        @StyleableRes
        public static final int BallPulseFooter_srlNormalColor = 7070;

        @StyleableRes
        public static final int BannerLayout_autoScroll = 7071;

        @StyleableRes
        public static final int BannerLayout_indicatorLocation = 7072;

        @StyleableRes
        public static final int BannerLayout_indicatorVisible = 7073;

        @StyleableRes
        public static final int BannerLayout_isCircle = 7074;

        @StyleableRes
        public static final int BasicStyle_backIcon = 7075;

        @StyleableRes
        public static final int BasicStyle_nextIcon = 7076;

        @StyleableRes
        public static final int BasicStyle_progressColor = 7077;

        @StyleableRes
        public static final int BasicStyle_sliderColor = 7078;

        @StyleableRes
        public static final int BasicStyle_titleColor = 7079;

        @StyleableRes
        public static final int BasicStyle_titleTextSize = 7080;

        @StyleableRes
        public static final int BasicStyle_ugckitColorPrimary = 7081;

        @StyleableRes
        public static final int BezierRadarHeader_srlAccentColor = 7082;

        @StyleableRes
        public static final int BezierRadarHeader_srlEnableHorizontalDrag = 7083;

        @StyleableRes
        public static final int BezierRadarHeader_srlPrimaryColor = 7084;

        /**
         * The attribute name backgroundTint also appears under BottomNavigationView (7118) and
         * BottomSheetBehavior_Layout (7131), each with its own value. Choose the constant whose group
         * prefix matches the styleable being read, not just the attribute part of the name.
         */
        @StyleableRes
        public static final int BottomAppBar_backgroundTint = 7085;

        /**
         * Elevation likewise has a separate constant per group. Examples are 7086 here, 7119 for
         * BottomNavigationView, and 7130 and 7381 for the android_elevation entries of
         * BottomSheetBehavior_Layout and ConstraintLayout_Layout.
         */
        @StyleableRes
        public static final int BottomAppBar_elevation = 7086;

        @StyleableRes
        public static final int BottomAppBar_fabAlignmentMode = 7087;

        @StyleableRes
        public static final int BottomAppBar_fabAnimationMode = 7088;

        @StyleableRes
        public static final int BottomAppBar_fabCradleMargin = 7089;

        @StyleableRes
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 7090;

        @StyleableRes
        public static final int BottomAppBar_fabCradleVerticalOffset = 7091;

        @StyleableRes
        public static final int BottomAppBar_hideOnScroll = 7092;

        @StyleableRes
        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 7093;

        @StyleableRes
        public static final int BottomAppBar_paddingLeftSystemWindowInsets = 7094;

        @StyleableRes
        public static final int BottomAppBar_paddingRightSystemWindowInsets = 7095;

        /**
         * BottomBarItem spans 7096 to 7116. Its padding fields are five separate constants,
         * itemPadding 7101 and itemPaddingBottom through itemPaddingTop 7102 to 7105. One is not
         * derived from another by offset.
         */
        @StyleableRes
        public static final int BottomBarItem_iconHeight = 7096;

        @StyleableRes
        public static final int BottomBarItem_iconNormal = 7097;

        @StyleableRes
        public static final int BottomBarItem_iconSelected = 7098;

        @StyleableRes
        public static final int BottomBarItem_iconWidth = 7099;

        @StyleableRes
        public static final int BottomBarItem_itemContentSpace = 7100;

        @StyleableRes
        public static final int BottomBarItem_itemPadding = 7101;

        @StyleableRes
        public static final int BottomBarItem_itemPaddingBottom = 7102;

        @StyleableRes
        public static final int BottomBarItem_itemPaddingLeft = 7103;

        @StyleableRes
        public static final int BottomBarItem_itemPaddingRight = 7104;

        @StyleableRes
        public static final int BottomBarItem_itemPaddingTop = 7105;

        @StyleableRes
        public static final int BottomBarItem_itemText = 7106;

        @StyleableRes
        public static final int BottomBarItem_itemTextSize = 7107;

        @StyleableRes
        public static final int BottomBarItem_openTouchBg = 7108;

        @StyleableRes
        public static final int BottomBarItem_textColorNormal = 7109;

        @StyleableRes
        public static final int BottomBarItem_textColorSelected = 7110;

        @StyleableRes
        public static final int BottomBarItem_touchDrawable = 7111;

        @StyleableRes
        public static final int BottomBarItem_unreadBackground = 7112;

        @StyleableRes
        public static final int BottomBarItem_unreadTextColor = 7113;

        @StyleableRes
        public static final int BottomBarItem_unreadTextSize = 7114;

        @StyleableRes
        public static final int BottomBarItem_unreadThreshold = 7115;

        @StyleableRes
        public static final int BottomBarItem_unreadType = 7116;

        @StyleableRes
        public static final int BottomBarLayout_smoothScroll = 7117;

        /**
         * BottomNavigationView occupies 7118 to 7129, directly after the single BottomBarLayout entry
         * at 7117. Nearby values do not mean the groups are related.
         */
        @StyleableRes
        public static final int BottomNavigationView_backgroundTint = 7118;

        @StyleableRes
        public static final int BottomNavigationView_elevation = 7119;

        @StyleableRes
        public static final int BottomNavigationView_itemBackground = 7120;

        @StyleableRes
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 7121;

        @StyleableRes
        public static final int BottomNavigationView_itemIconSize = 7122;

        @StyleableRes
        public static final int BottomNavigationView_itemIconTint = 7123;

        @StyleableRes
        public static final int BottomNavigationView_itemRippleColor = 7124;

        @StyleableRes
        public static final int BottomNavigationView_itemTextAppearanceActive = 7125;

        @StyleableRes
        public static final int BottomNavigationView_itemTextAppearanceInactive = 7126;

        @StyleableRes
        public static final int BottomNavigationView_itemTextColor = 7127;

        @StyleableRes
        public static final int BottomNavigationView_labelVisibilityMode = 7128;

        @StyleableRes
        public static final int BottomNavigationView_menu = 7129;

        /**
         * Every field in this group carries the Layout part in its name, e.g. behavior_peekHeight is
         * BottomSheetBehavior_Layout_behavior_peekHeight at 7137. A constant spelled without it does
         * not exist in this class.
         */
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_android_elevation = 7130;

        @StyleableRes
        public static final int BottomSheetBehavior_Layout_backgroundTint = 7131;

        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_draggable = 7132;

        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 7133;

        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 7134;

        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 7135;

        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 7136;

        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 7137;

        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 7138;

        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 7139;

        @StyleableRes
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 7140;

        @StyleableRes
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 7141;

        @StyleableRes
        public static final int ButtonBarLayout_allowStacking = 7142;

        /**
         * The android_ fields sort ahead of this group's own attributes because a precedes c. So
         * CardView's platform entries hold 7143 and 7144, and cardBackgroundColor starts at 7145.
         */
        @StyleableRes
        public static final int CardView_android_minHeight = 7143;

        @StyleableRes
        public static final int CardView_android_minWidth = 7144;

        @StyleableRes
        public static final int CardView_cardBackgroundColor = 7145;

        @StyleableRes
        public static final int CardView_cardCornerRadius = 7146;

        @StyleableRes
        public static final int CardView_cardElevation = 7147;

        @StyleableRes
        public static final int CardView_cardMaxElevation = 7148;

        @StyleableRes
        public static final int CardView_cardPreventCornerOverlap = 7149;

        @StyleableRes
        public static final int CardView_cardUseCompatPadding = 7150;

        @StyleableRes
        public static final int CardView_contentPadding = 7151;

        @StyleableRes
        public static final int CardView_contentPaddingBottom = 7152;

        @StyleableRes
        public static final int CardView_contentPaddingLeft = 7153;

        @StyleableRes
        public static final int CardView_contentPaddingRight = 7154;

        @StyleableRes
        public static final int CardView_contentPaddingTop = 7155;

        /**
         * Chip's six platform attributes take 7156 to 7161, and its own attributes begin at
         * checkedIcon, 7162. Chip_android_maxWidth (7158) and ConstraintLayout_Layout_android_maxWidth
         * (7383) name the same platform attribute under different groups. They are not
         * interchangeable.
         */
        @StyleableRes
        public static final int Chip_android_checkable = 7156;

        @StyleableRes
        public static final int Chip_android_ellipsize = 7157;

        @StyleableRes
        public static final int Chip_android_maxWidth = 7158;

        @StyleableRes
        public static final int Chip_android_text = 7159;

        @StyleableRes
        public static final int Chip_android_textAppearance = 7160;

        @StyleableRes
        public static final int Chip_android_textColor = 7161;

        @StyleableRes
        public static final int Chip_checkedIcon = 7162;

        @StyleableRes
        public static final int Chip_checkedIconEnabled = 7163;

        @StyleableRes
        public static final int Chip_checkedIconVisible = 7164;

        @StyleableRes
        public static final int Chip_chipBackgroundColor = 7165;

        @StyleableRes
        public static final int Chip_chipCornerRadius = 7166;

        @StyleableRes
        public static final int Chip_chipEndPadding = 7167;

        @StyleableRes
        public static final int Chip_chipIcon = 7168;

        @StyleableRes
        public static final int Chip_chipIconEnabled = 7169;

        @StyleableRes
        public static final int Chip_chipIconSize = 7170;

        @StyleableRes
        public static final int Chip_chipIconTint = 7171;

        @StyleableRes
        public static final int Chip_chipIconVisible = 7172;

        @StyleableRes
        public static final int Chip_chipMinHeight = 7173;

        @StyleableRes
        public static final int Chip_chipMinTouchTargetSize = 7174;

        @StyleableRes
        public static final int Chip_chipStartPadding = 7175;

        @StyleableRes
        public static final int Chip_chipStrokeColor = 7176;

        @StyleableRes
        public static final int Chip_chipStrokeWidth = 7177;

        @StyleableRes
        public static final int Chip_chipSurfaceColor = 7178;

        @StyleableRes
        public static final int Chip_closeIcon = 7179;

        @StyleableRes
        public static final int Chip_closeIconEnabled = 7180;

        @StyleableRes
        public static final int Chip_closeIconEndPadding = 7181;

        @StyleableRes
        public static final int Chip_closeIconSize = 7182;

        @StyleableRes
        public static final int Chip_closeIconStartPadding = 7183;

        @StyleableRes
        public static final int Chip_closeIconTint = 7184;

        @StyleableRes
        public static final int Chip_closeIconVisible = 7185;

        @StyleableRes
        public static final int Chip_ensureMinTouchTargetSize = 7186;

        @StyleableRes
        public static final int Chip_hideMotionSpec = 7187;

        @StyleableRes
        public static final int Chip_iconEndPadding = 7188;

        @StyleableRes
        public static final int Chip_iconStartPadding = 7189;

        @StyleableRes
        public static final int Chip_rippleColor = 7190;

        @StyleableRes
        public static final int Chip_shapeAppearance = 7191;

        @StyleableRes
        public static final int Chip_shapeAppearanceOverlay = 7192;

        @StyleableRes
        public static final int Chip_showMotionSpec = 7193;

        @StyleableRes
        public static final int Chip_textEndPadding = 7194;

        @StyleableRes
        public static final int Chip_textStartPadding = 7195;

        @StyleableRes
        public static final int ChipGroup_checkedChip = 7196;

        @StyleableRes
        public static final int ChipGroup_chipSpacing = 7197;

        @StyleableRes
        public static final int ChipGroup_chipSpacingHorizontal = 7198;

        @StyleableRes
        public static final int ChipGroup_chipSpacingVertical = 7199;

        @StyleableRes
        public static final int ChipGroup_selectionRequired = 7200;

        @StyleableRes
        public static final int ChipGroup_singleLine = 7201;

        @StyleableRes
        public static final int ChipGroup_singleSelection = 7202;

        /**
         * CircleImageView takes 7203 to 7207. The next value, 7208, belongs to CircleIndicator further
         * down, not to CircleIndicator2, which is listed next.
         */
        @StyleableRes
        public static final int CircleImageView_civ_border_color = 7203;

        @StyleableRes
        public static final int CircleImageView_civ_border_overlay = 7204;

        @StyleableRes
        public static final int CircleImageView_civ_border_width = 7205;

        @StyleableRes
        public static final int CircleImageView_civ_circle_background_color = 7206;

        @StyleableRes
        public static final int CircleImageView_civ_fill_color = 7207;

        /**
         * CircleIndicator2 sorts before CircleIndicator_ by name, since the digit 2 precedes the
         * underscore. Its values 7214 to 7218 still come after CircleIndicator's 7208 to 7213 below.
         * Code that walks these fields must not assume values rise down the file.
         */
        @StyleableRes
        public static final int CircleIndicator2_indicatorColor = 7214;

        @StyleableRes
        public static final int CircleIndicator2_indicatorGap = 7215;

        @StyleableRes
        public static final int CircleIndicator2_indicatorItemCount = 7216;

        @StyleableRes
        public static final int CircleIndicator2_indicatorRadius = 7217;

        @StyleableRes
        public static final int CircleIndicator2_indicatorSelectedColor = 7218;

        @StyleableRes
        public static final int CircleIndicator_circle_background = 7208;

        @StyleableRes
        public static final int CircleIndicator_circle_selected_background = 7209;

        @StyleableRes
        public static final int CircleIndicator_gravity = 7210;

        @StyleableRes
        public static final int CircleIndicator_margin = 7211;

        @StyleableRes
        public static final int CircleIndicator_mode = 7212;

        @StyleableRes
        public static final int CircleIndicator_radius = 7213;

        @StyleableRes
        public static final int ClassicsFooter_srlAccentColor = 7219;

        @StyleableRes
        public static final int ClassicsFooter_srlClassicsSpinnerStyle = 7220;

        @StyleableRes
        public static final int ClassicsFooter_srlDrawableArrow = 7221;

        @StyleableRes
        public static final int ClassicsFooter_srlDrawableArrowSize = 7222;

        @StyleableRes
        public static final int ClassicsFooter_srlDrawableMarginRight = 7223;

        @StyleableRes
        public static final int ClassicsFooter_srlDrawableProgress = 7224;

        @StyleableRes
        public static final int ClassicsFooter_srlDrawableProgressSize = 7225;

        @StyleableRes
        public static final int ClassicsFooter_srlDrawableSize = 7226;

        @StyleableRes
        public static final int ClassicsFooter_srlFinishDuration = 7227;

        @StyleableRes
        public static final int ClassicsFooter_srlPrimaryColor = 7228;

        @StyleableRes
        public static final int ClassicsFooter_srlTextSizeTitle = 7229;

        @StyleableRes
        public static final int ClassicsHeader_srlAccentColor = 7230;

        @StyleableRes
        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 7231;

        @StyleableRes
        public static final int ClassicsHeader_srlDrawableArrow = 7232;

        @StyleableRes
        public static final int ClassicsHeader_srlDrawableArrowSize = 7233;

        @StyleableRes
        public static final int ClassicsHeader_srlDrawableMarginRight = 7234;

        @StyleableRes
        public static final int ClassicsHeader_srlDrawableProgress = 7235;

        @StyleableRes
        public static final int ClassicsHeader_srlDrawableProgressSize = 7236;

        @StyleableRes
        public static final int ClassicsHeader_srlDrawableSize = 7237;

        @StyleableRes
        public static final int ClassicsHeader_srlEnableLastTime = 7238;

        @StyleableRes
        public static final int ClassicsHeader_srlFinishDuration = 7239;

        @StyleableRes
        public static final int ClassicsHeader_srlPrimaryColor = 7240;

        @StyleableRes
        public static final int ClassicsHeader_srlTextSizeTime = 7241;

        @StyleableRes
        public static final int ClassicsHeader_srlTextSizeTitle = 7242;

        @StyleableRes
        public static final int ClassicsHeader_srlTextTimeMarginTop = 7243;

        /**
         * ClearEditText has a single field, clear_icon at 7244. The underscore inside the attribute
         * part is kept as is, so the name splits at its first underscore into group and attribute.
         */
        @StyleableRes
        public static final int ClearEditText_clear_icon = 7244;

        /**
         * CollapsingToolbarLayout_Layout is a separate group from CollapsingToolbarLayout, despite the
         * shared prefix. Its two fields, 7262 and 7263, sort first because uppercase L precedes
         * lowercase c. Their values follow the plain group's run from 7245 to 7261.
         */
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 7262;

        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 7263;

        @StyleableRes
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 7245;

        @StyleableRes
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 7246;

        @StyleableRes
        public static final int CollapsingToolbarLayout_contentScrim = 7247;

        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 7248;

        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 7249;

        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 7250;

        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 7251;

        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 7252;

        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 7253;

        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 7254;

        @StyleableRes
        public static final int CollapsingToolbarLayout_maxLines = 7255;

        @StyleableRes
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 7256;

        @StyleableRes
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 7257;

        @StyleableRes
        public static final int CollapsingToolbarLayout_statusBarScrim = 7258;

        @StyleableRes
        public static final int CollapsingToolbarLayout_title = 7259;

        @StyleableRes
        public static final int CollapsingToolbarLayout_titleEnabled = 7260;

        @StyleableRes
        public static final int CollapsingToolbarLayout_toolbarId = 7261;

        /**
         * ColorStateListItem_alpha (7264) and ColorStateListItem_android_alpha (7265) are two distinct
         * fields. The first is the group's own attribute and the second the platform one, so a lookup
         * using one does not read the other.
         */
        @StyleableRes
        public static final int ColorStateListItem_alpha = 7264;

        @StyleableRes
        public static final int ColorStateListItem_android_alpha = 7265;

        @StyleableRes
        public static final int ColorStateListItem_android_color = 7266;

        @StyleableRes
        public static final int CompoundButton_android_button = 7267;

        @StyleableRes
        public static final int CompoundButton_buttonCompat = 7268;

        @StyleableRes
        public static final int CompoundButton_buttonTint = 7269;

        @StyleableRes
        public static final int CompoundButton_buttonTintMode = 7270;

        /**
         * Values jump here from 7270 to 7381. Arithmetic across groups cannot yield a valid constant,
         * such as adding an offset to one group's last field to reach the next group's first. Within
         * this group, names that share a prefix still map to distinct, adjacent values, e.g.
         * layout_constrainedHeight 7421 and layout_constrainedWidth 7422.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_elevation = 7381;

        @StyleableRes
        public static final int ConstraintLayout_Layout_android_maxHeight = 7382;

        @StyleableRes
        public static final int ConstraintLayout_Layout_android_maxWidth = 7383;

        @StyleableRes
        public static final int ConstraintLayout_Layout_android_minHeight = 7384;

        @StyleableRes
        public static final int ConstraintLayout_Layout_android_minWidth = 7385;

        @StyleableRes
        public static final int ConstraintLayout_Layout_android_orientation = 7386;

        @StyleableRes
        public static final int ConstraintLayout_Layout_android_padding = 7387;

        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingBottom = 7388;

        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingEnd = 7389;

        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingLeft = 7390;

        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingRight = 7391;

        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingStart = 7392;

        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingTop = 7393;

        @StyleableRes
        public static final int ConstraintLayout_Layout_android_visibility = 7394;

        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 7395;

        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierDirection = 7396;

        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierMargin = 7397;

        @StyleableRes
        public static final int ConstraintLayout_Layout_chainUseRtl = 7398;

        @StyleableRes
        public static final int ConstraintLayout_Layout_constraintSet = 7399;

        @StyleableRes
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 7400;

        @StyleableRes
        public static final int ConstraintLayout_Layout_constraint_referenced_tags = 7401;

        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 7402;

        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 7403;

        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 7404;

        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 7405;

        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 7406;

        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 7407;

        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 7408;

        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 7409;

        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 7410;

        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 7411;

        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 7412;

        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 7413;

        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 7414;

        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 7415;

        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalBias = 7416;

        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalGap = 7417;

        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 7418;

        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_wrapMode = 7419;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layoutDescription = 7420;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 7421;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 7422;

        /**
         * The annotation is only a marker for lint and IDE checks that an int is meant as a
         * styleable index. It does not change the stored value or add any runtime check.
         */
        @StyleableRes
        public static final int FontFamilyFont_fontWeight = 7804;
        @StyleableRes
        public static final int FontFamilyFont_ttcIndex = 7805;
        /**
         * The six FontFamily entries run 7790 to 7795 in the same order as their names. Adding one
         * here would push the block past 7795 toward values the file already uses.
         */
        @StyleableRes
        public static final int FontFamily_fontProviderAuthority = 7790;
        @StyleableRes
        public static final int FontFamily_fontProviderCerts = 7791;
        @StyleableRes
        public static final int FontFamily_fontProviderFetchStrategy = 7792;
        @StyleableRes
        public static final int FontFamily_fontProviderFetchTimeout = 7793;
        @StyleableRes
        public static final int FontFamily_fontProviderPackage = 7794;
        @StyleableRes
        public static final int FontFamily_fontProviderQuery = 7795;
        /**
         * ForegroundLinearLayout continues directly after FontFamilyFont, taking 7806 to 7808.
         * Each group starts at the number after the previous group's last one, so inserting a name
         * earlier in a run would shift every later value in that run by one.
         */
        @StyleableRes
        public static final int ForegroundLinearLayout_android_foreground = 7806;
        @StyleableRes
        public static final int ForegroundLinearLayout_android_foregroundGravity = 7807;
        @StyleableRes
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 7808;
        @StyleableRes
        public static final int Fragment_android_id = 7809;
        @StyleableRes
        public static final int Fragment_android_name = 7810;
        @StyleableRes
        public static final int Fragment_android_tag = 7811;
        @StyleableRes
        public static final int FragmentContainerView_android_name = 7812;
        @StyleableRes
        public static final int FragmentContainerView_android_tag = 7813;
        @StyleableRes
        public static final int GifTextureView_gifSource = 7814;
        @StyleableRes
        public static final int GifTextureView_isOpaque = 7815;
        @StyleableRes
        public static final int GifView_freezesAnimation = 7816;
        @StyleableRes
        public static final int GifView_loopCount = 7817;
        /**
         * GradientColorItem appears before GradientColor in the name sort but takes the higher
         * numbers, 7830 to 7831. GradientColor's twelve entries hold 7818 to 7829. When a group
         * has a child group named with an extra suffix, the parent's own attributes are numbered
         * first.
         */
        @StyleableRes
        public static final int GradientColorItem_android_color = 7830;
        @StyleableRes
        public static final int GradientColorItem_android_offset = 7831;
        @StyleableRes
        public static final int GradientColor_android_centerColor = 7818;
        @StyleableRes
        public static final int GradientColor_android_centerX = 7819;
        @StyleableRes
        public static final int GradientColor_android_centerY = 7820;
        @StyleableRes
        public static final int GradientColor_android_endColor = 7821;
        @StyleableRes
        public static final int GradientColor_android_endX = 7822;
        @StyleableRes
        public static final int GradientColor_android_endY = 7823;
        @StyleableRes
        public static final int GradientColor_android_gradientRadius = 7824;
        @StyleableRes
        public static final int GradientColor_android_startColor = 7825;
        @StyleableRes
        public static final int GradientColor_android_startX = 7826;
        @StyleableRes
        public static final int GradientColor_android_startY = 7827;
        @StyleableRes
        public static final int GradientColor_android_tileMode = 7828;
        @StyleableRes
        public static final int GradientColor_android_type = 7829;
        /**
         * GridLayout_Layout holds 7839 to 7852, which is 14 entries. GridLayout's own seven
         * attributes, listed further down, hold 7832 to 7838. This is the same parent-first
         * numbering as GradientColor, so the listing and the numbering disagree at this point.
         */
        @StyleableRes
        public static final int GridLayout_Layout_android_layout_height = 7839;
        @StyleableRes
        public static final int GridLayout_Layout_android_layout_margin = 7840;
        @StyleableRes
        public static final int GridLayout_Layout_android_layout_marginBottom = 7841;
        @StyleableRes
        public static final int GridLayout_Layout_android_layout_marginLeft = 7842;
        @StyleableRes
        public static final int GridLayout_Layout_android_layout_marginRight = 7843;
        @StyleableRes
        public static final int GridLayout_Layout_android_layout_marginTop = 7844;
        @StyleableRes
        public static final int GridLayout_Layout_android_layout_width = 7845;
        @StyleableRes
        public static final int GridLayout_Layout_layout_column = 7846;
        @StyleableRes
        public static final int GridLayout_Layout_layout_columnSpan = 7847;
        @StyleableRes
        public static final int GridLayout_Layout_layout_columnWeight = 7848;
        @StyleableRes
        public static final int GridLayout_Layout_layout_gravity = 7849;
        @StyleableRes
        public static final int GridLayout_Layout_layout_row = 7850;
        @StyleableRes
        public static final int GridLayout_Layout_layout_rowSpan = 7851;
        @StyleableRes
        public static final int GridLayout_Layout_layout_rowWeight = 7852;
        /**
         * GridLayout's own block starts here at 7832, lower than every GridLayout_Layout value
         * above it.
         */
        @StyleableRes
        public static final int GridLayout_alignmentMode = 7832;
        @StyleableRes
        public static final int GridLayout_columnCount = 7833;
        @StyleableRes
        public static final int GridLayout_columnOrderPreserved = 7834;
        @StyleableRes
        public static final int GridLayout_orientation = 7835;
        @StyleableRes
        public static final int GridLayout_rowCount = 7836;
        @StyleableRes
        public static final int GridLayout_rowOrderPreserved = 7837;
        @StyleableRes
        public static final int GridLayout_useDefaultMargins = 7838;
        /**
         * ImageDivideView holds 7853 to 7859, so seven entries follow straight after
         * GridLayout_Layout's last value of 7852.
         */
        @StyleableRes
        public static final int ImageDivideView_child_margin = 7853;
        @StyleableRes
        public static final int ImageDivideView_child_max_width = 7854;
        @StyleableRes
        public static final int ImageDivideView_column_count = 7855;
        @StyleableRes
        public static final int ImageDivideView_scaleType = 7856;
        @StyleableRes
        public static final int ImageDivideView_scale_orientation = 7857;
        @StyleableRes
        public static final int ImageDivideView_scale_value = 7858;
        @StyleableRes
        public static final int ImageDivideView_visibility_no_data = 7859;
        /**
         * ImageFilterView takes nine entries, 7860 to 7868. Insets (7869 to 7871) and KWLabelView
         * (7872 to 7874) follow without a gap.
         */
        @StyleableRes
        public static final int ImageFilterView_altSrc = 7860;
        @StyleableRes
        public static final int ImageFilterView_brightness = 7861;
        @StyleableRes
        public static final int ImageFilterView_contrast = 7862;
        @StyleableRes
        public static final int ImageFilterView_crossfade = 7863;
        @StyleableRes
        public static final int ImageFilterView_overlay = 7864;
        @StyleableRes
        public static final int ImageFilterView_round = 7865;
        @StyleableRes
        public static final int ImageFilterView_roundPercent = 7866;
        @StyleableRes
        public static final int ImageFilterView_saturation = 7867;
        @StyleableRes
        public static final int ImageFilterView_warmth = 7868;
        @StyleableRes
        public static final int Insets_paddingBottomSystemWindowInsets = 7869;
        @StyleableRes
        public static final int Insets_paddingLeftSystemWindowInsets = 7870;
        @StyleableRes
        public static final int Insets_paddingRightSystemWindowInsets = 7871;
        /**
         * KWLabelView's names use lower-case, underscore-separated attribute parts such as
         * max_line. The constant name is just the group name plus the attribute name, joined by
         * one underscore, so the underscores alone do not mark where the group ends.
         */
        @StyleableRes
        public static final int KWLabelView_max_line = 7872;
        @StyleableRes
        public static final int KWLabelView_text_color = 7873;
        @StyleableRes
        public static final int KWLabelView_text_size = 7874;
        /**
         * KeyAttribute holds 18 entries, 7875 to 7892. Attribute names with an android_ prefix
         * sort ahead of the plain ones within the group, and numbering follows that same order.
         */
        @StyleableRes
        public static final int KeyAttribute_android_alpha = 7875;
        @StyleableRes
        public static final int KeyAttribute_android_elevation = 7876;
        @StyleableRes
        public static final int KeyAttribute_android_rotation = 7877;
        @StyleableRes
        public static final int KeyAttribute_android_rotationX = 7878;
        @StyleableRes
        public static final int KeyAttribute_android_rotationY = 7879;
        @StyleableRes
        public static final int KeyAttribute_android_scaleX = 7880;
        @StyleableRes
        public static final int KeyAttribute_android_scaleY = 7881;
        @StyleableRes
        public static final int KeyAttribute_android_transformPivotX = 7882;
        @StyleableRes
        public static final int KeyAttribute_android_transformPivotY = 7883;
        @StyleableRes
        public static final int KeyAttribute_android_translationX = 7884;
        @StyleableRes
        public static final int KeyAttribute_android_translationY = 7885;
        @StyleableRes
        public static final int KeyAttribute_android_translationZ = 7886;
        @StyleableRes
        public static final int KeyAttribute_curveFit = 7887;
        @StyleableRes
        public static final int KeyAttribute_framePosition = 7888;
        @StyleableRes
        public static final int KeyAttribute_motionProgress = 7889;
        @StyleableRes
        public static final int KeyAttribute_motionTarget = 7890;
        @StyleableRes
        public static final int KeyAttribute_transitionEasing = 7891;
        @StyleableRes
        public static final int KeyAttribute_transitionPathRotate = 7892;
        /**
         * KeyCycle holds 20 entries, 7893 to 7912. Its names largely match KeyAttribute's, but
         * each name is its own constant with its own value. Passing KeyAttribute_android_alpha
         * where KeyCycle_android_alpha is expected still compiles, because both are plain ints.
         */
        @StyleableRes
        public static final int KeyCycle_android_alpha = 7893;
        @StyleableRes
        public static final int KeyCycle_android_elevation = 7894;
        @StyleableRes
        public static final int KeyCycle_android_rotation = 7895;
        @StyleableRes
        public static final int KeyCycle_android_rotationX = 7896;
        @StyleableRes
        public static final int KeyCycle_android_rotationY = 7897;
        @StyleableRes
        public static final int KeyCycle_android_scaleX = 7898;
        @StyleableRes
        public static final int KeyCycle_android_scaleY = 7899;
        @StyleableRes
        public static final int KeyCycle_android_translationX = 7900;
        @StyleableRes
        public static final int KeyCycle_android_translationY = 7901;
        @StyleableRes
        public static final int KeyCycle_android_translationZ = 7902;
        @StyleableRes
        public static final int KeyCycle_curveFit = 7903;
        @StyleableRes
        public static final int KeyCycle_framePosition = 7904;
        @StyleableRes
        public static final int KeyCycle_motionProgress = 7905;
        @StyleableRes
        public static final int KeyCycle_motionTarget = 7906;
        @StyleableRes
        public static final int KeyCycle_transitionEasing = 7907;
        @StyleableRes
        public static final int KeyCycle_transitionPathRotate = 7908;
        @StyleableRes
        public static final int KeyCycle_waveOffset = 7909;
        @StyleableRes
        public static final int KeyCycle_wavePeriod = 7910;
        @StyleableRes
        public static final int KeyCycle_waveShape = 7911;
        @StyleableRes
        public static final int KeyCycle_waveVariesBy = 7912;
        /**
         * KeyPosition holds 12 entries, 7913 to 7924.
         */
        @StyleableRes
        public static final int KeyPosition_curveFit = 7913;
        @StyleableRes
        public static final int KeyPosition_drawPath = 7914;
        @StyleableRes
        public static final int KeyPosition_framePosition = 7915;
        @StyleableRes
        public static final int KeyPosition_keyPositionType = 7916;
        @StyleableRes
        public static final int KeyPosition_motionTarget = 7917;
        @StyleableRes
        public static final int KeyPosition_pathMotionArc = 7918;
        @StyleableRes
        public static final int KeyPosition_percentHeight = 7919;
        @StyleableRes
        public static final int KeyPosition_percentWidth = 7920;
        @StyleableRes
        public static final int KeyPosition_percentX = 7921;
        @StyleableRes
        public static final int KeyPosition_percentY = 7922;
        @StyleableRes
        public static final int KeyPosition_sizePercent = 7923;
        @StyleableRes
        public static final int KeyPosition_transitionEasing = 7924;
        /**
         * KeyTimeCycle holds 20 entries, 7925 to 7944. Of these names, waveDecay appears only in
         * this group.
         */
        @StyleableRes
        public static final int KeyTimeCycle_android_alpha = 7925;
        @StyleableRes
        public static final int KeyTimeCycle_android_elevation = 7926;
        @StyleableRes
        public static final int KeyTimeCycle_android_rotation = 7927;
        @StyleableRes
        public static final int KeyTimeCycle_android_rotationX = 7928;
        @StyleableRes
        public static final int KeyTimeCycle_android_rotationY = 7929;
        @StyleableRes
        public static final int KeyTimeCycle_android_scaleX = 7930;
        @StyleableRes
        public static final int KeyTimeCycle_android_scaleY = 7931;
        @StyleableRes
        public static final int KeyTimeCycle_android_translationX = 7932;
        @StyleableRes
        public static final int KeyTimeCycle_android_translationY = 7933;
        @StyleableRes
        public static final int KeyTimeCycle_android_translationZ = 7934;
        @StyleableRes
        public static final int KeyTimeCycle_curveFit = 7935;
        @StyleableRes
        public static final int KeyTimeCycle_framePosition = 7936;
        @StyleableRes
        public static final int KeyTimeCycle_motionProgress = 7937;
        @StyleableRes
        public static final int KeyTimeCycle_motionTarget = 7938;
        @StyleableRes
        public static final int KeyTimeCycle_transitionEasing = 7939;
        @StyleableRes
        public static final int KeyTimeCycle_transitionPathRotate = 7940;
        @StyleableRes
        public static final int KeyTimeCycle_waveDecay = 7941;
        @StyleableRes
        public static final int KeyTimeCycle_waveOffset = 7942;
        @StyleableRes
        public static final int KeyTimeCycle_wavePeriod = 7943;
        @StyleableRes
        public static final int KeyTimeCycle_waveShape = 7944;
        /**
         * KeyTrigger holds 10 entries, 7945 to 7954.
         */
        @StyleableRes
        public static final int KeyTrigger_framePosition = 7945;
        @StyleableRes
        public static final int KeyTrigger_motionTarget = 7946;
        @StyleableRes
        public static final int KeyTrigger_motion_postLayoutCollision = 7947;
        @StyleableRes
        public static final int KeyTrigger_motion_triggerOnCollision = 7948;
        @StyleableRes
        public static final int KeyTrigger_onCross = 7949;
        @StyleableRes
        public static final int KeyTrigger_onNegativeCross = 7950;
        @StyleableRes
        public static final int KeyTrigger_onPositiveCross = 7951;
        @StyleableRes
        public static final int KeyTrigger_triggerId = 7952;
        @StyleableRes
        public static final int KeyTrigger_triggerReceiver = 7953;
        @StyleableRes
        public static final int KeyTrigger_triggerSlack = 7954;
        /**
         * Layout is the largest group shown, with 68 entries from 7955 to 8022 (8022 − 7955 + 1 =
         * 68). Inserting one name near its start would move up to 67 later values in the group,
         * plus every group after it up to 8055.
         */
        @StyleableRes
        public static final int Layout_android_layout_height = 7955;
        @StyleableRes
        public static final int Layout_android_layout_marginBottom = 7956;
        @StyleableRes
        public static final int Layout_android_layout_marginEnd = 7957;
        @StyleableRes
        public static final int Layout_android_layout_marginLeft = 7958;
        @StyleableRes
        public static final int Layout_android_layout_marginRight = 7959;
        @StyleableRes
        public static final int Layout_android_layout_marginStart = 7960;
        @StyleableRes
        public static final int Layout_android_layout_marginTop = 7961;
        @StyleableRes
        public static final int Layout_android_layout_width = 7962;
        @StyleableRes
        public static final int Layout_android_orientation = 7963;
        @StyleableRes
        public static final int Layout_barrierAllowsGoneWidgets = 7964;
        @StyleableRes
        public static final int Layout_barrierDirection = 7965;
        @StyleableRes
        public static final int Layout_barrierMargin = 7966;
        @StyleableRes
        public static final int Layout_chainUseRtl = 7967;
        @StyleableRes
        public static final int Layout_constraint_referenced_ids = 7968;
        @StyleableRes
        public static final int Layout_constraint_referenced_tags = 7969;
        @StyleableRes
        public static final int Layout_layout_constrainedHeight = 7970;
        @StyleableRes
        public static final int Layout_layout_constrainedWidth = 7971;
        @StyleableRes
        public static final int Layout_layout_constraintBaseline_creator = 7972;
        @StyleableRes
        public static final int Layout_layout_constraintBaseline_toBaselineOf = 7973;
        @StyleableRes
        public static final int Layout_layout_constraintBottom_creator = 7974;
        @StyleableRes
        public static final int Layout_layout_constraintBottom_toBottomOf = 7975;
        @StyleableRes
        public static final int Layout_layout_constraintBottom_toTopOf = 7976;
        @StyleableRes
        public static final int Layout_layout_constraintCircle = 7977;
        @StyleableRes
        public static final int Layout_layout_constraintCircleAngle = 7978;
        @StyleableRes
        public static final int Layout_layout_constraintCircleRadius = 7979;
        @StyleableRes
        public static final int Layout_layout_constraintDimensionRatio = 7980;
        @StyleableRes
        public static final int Layout_layout_constraintEnd_toEndOf = 7981;
        @StyleableRes
        public static final int Layout_layout_constraintEnd_toStartOf = 7982;
        @StyleableRes
        public static final int Layout_layout_constraintGuide_begin = 7983;
        @StyleableRes
        public static final int Layout_layout_constraintGuide_end = 7984;
        @StyleableRes
        public static final int Layout_layout_constraintGuide_percent = 7985;
        @StyleableRes
        public static final int Layout_layout_constraintHeight_default = 7986;
        @StyleableRes
        public static final int Layout_layout_constraintHeight_max = 7987;
        @StyleableRes
        public static final int Layout_layout_constraintHeight_min = 7988;
        @StyleableRes
        public static final int Layout_layout_constraintHeight_percent = 7989;
        @StyleableRes
        public static final int Layout_layout_constraintHorizontal_bias = 7990;
        @StyleableRes
        public static final int Layout_layout_constraintHorizontal_chainStyle = 7991;
        @StyleableRes
        public static final int Layout_layout_constraintHorizontal_weight = 7992;
        @StyleableRes
        public static final int Layout_layout_constraintLeft_creator = 7993;
        @StyleableRes
        public static final int Layout_layout_constraintLeft_toLeftOf = 7994;
        @StyleableRes
        public static final int Layout_layout_constraintLeft_toRightOf = 7995;
        @StyleableRes
        public static final int Layout_layout_constraintRight_creator = 7996;
        @StyleableRes
        public static final int Layout_layout_constraintRight_toLeftOf = 7997;
        @StyleableRes
        public static final int Layout_layout_constraintRight_toRightOf = 7998;
        @StyleableRes
        public static final int Layout_layout_constraintStart_toEndOf = 7999;
        @StyleableRes
        public static final int Layout_layout_constraintStart_toStartOf = 8000;
        @StyleableRes
        public static final int Layout_layout_constraintTop_creator = 8001;
        @StyleableRes
        public static final int Layout_layout_constraintTop_toBottomOf = 8002;
        @StyleableRes
        public static final int Layout_layout_constraintTop_toTopOf = 8003;
        @StyleableRes
        public static final int Layout_layout_constraintVertical_bias = 8004;
        @StyleableRes
        public static final int Layout_layout_constraintVertical_chainStyle = 8005;
        @StyleableRes
        public static final int Layout_layout_constraintVertical_weight = 8006;
        @StyleableRes
        public static final int Layout_layout_constraintWidth_default = 8007;
        @StyleableRes
        public static final int Layout_layout_constraintWidth_max = 8008;
        @StyleableRes
        public static final int Layout_layout_constraintWidth_min = 8009;
        @StyleableRes
        public static final int Layout_layout_constraintWidth_percent = 8010;
        @StyleableRes
        public static final int Layout_layout_editor_absoluteX = 8011;
        @StyleableRes
        public static final int Layout_layout_editor_absoluteY = 8012;
        @StyleableRes
        public static final int Layout_layout_goneMarginBottom = 8013;
        @StyleableRes
        public static final int Layout_layout_goneMarginEnd = 8014;
        @StyleableRes
        public static final int Layout_layout_goneMarginLeft = 8015;
        @StyleableRes
        public static final int Layout_layout_goneMarginRight = 8016;
        @StyleableRes
        public static final int Layout_layout_goneMarginStart = 8017;
        @StyleableRes
        public static final int Layout_layout_goneMarginTop = 8018;
        @StyleableRes
        public static final int Layout_maxHeight = 8019;
        @StyleableRes
        public static final int Layout_maxWidth = 8020;
        @StyleableRes
        public static final int Layout_minHeight = 8021;
        @StyleableRes
        public static final int Layout_minWidth = 8022;
        /**
         * LinearLayoutCompat_Layout is listed first but holds 8032 to 8035, after
         * LinearLayoutCompat's own nine entries at 8023 to 8031. This is again parent-first
         * numbering under a name-first listing.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 8032;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_height = 8033;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 8034;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_width = 8035;
        /**
         * LinearLayoutCompat's own block starts here at 8023, lower than the four child-group
         * values listed just above.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAligned = 8023;
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 8024;
        @StyleableRes
        public static final int LinearLayoutCompat_android_gravity = 8025;
        @StyleableRes
        public static final int LinearLayoutCompat_android_orientation = 8026;
        @StyleableRes
        public static final int LinearLayoutCompat_android_weightSum = 8027;
        @StyleableRes
        public static final int LinearLayoutCompat_divider = 8028;
        @StyleableRes
        public static final int LinearLayoutCompat_dividerPadding = 8029;
        @StyleableRes
        public static final int LinearLayoutCompat_measureWithLargestChild = 8030;
        @StyleableRes
        public static final int LinearLayoutCompat_showDividers = 8031;
        /**
         * ListPopupWindow holds 8036 to 8037 and LoopViewLayout holds 8038 to 8041, both
         * continuing the unbroken run.
         */
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 8036;
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 8037;
        @StyleableRes
        public static final int LoopViewLayout_autoRotation = 8038;
        @StyleableRes
        public static final int LoopViewLayout_direction = 8039;
        @StyleableRes
        public static final int LoopViewLayout_r = 8040;
        @StyleableRes
        public static final int LoopViewLayout_xorientation = 8041;
        /**
         * LottieAnimationView holds 14 entries, 8042 to 8055. Its last value, 8055, is the top of
         * the run that started at 7804.
         */
        @StyleableRes
        public static final int LottieAnimationView_lottie_autoPlay = 8042;
        @StyleableRes
        public static final int LottieAnimationView_lottie_colorFilter = 8043;
        @StyleableRes
        public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove = 8044;
        @StyleableRes
        public static final int LottieAnimationView_lottie_fileName = 8045;
        @StyleableRes
        public static final int LottieAnimationView_lottie_imageAssetsFolder = 8046;
        @StyleableRes
        public static final int LottieAnimationView_lottie_loop = 8047;
        @StyleableRes
        public static final int LottieAnimationView_lottie_progress = 8048;
        @StyleableRes
        public static final int LottieAnimationView_lottie_rawRes = 8049;
        @StyleableRes
        public static final int LottieAnimationView_lottie_renderMode = 8050;
        @StyleableRes
        public static final int LottieAnimationView_lottie_repeatCount = 8051;
        @StyleableRes
        public static final int LottieAnimationView_lottie_repeatMode = 8052;
        @StyleableRes
        public static final int LottieAnimationView_lottie_scale = 8053;
        @StyleableRes
        public static final int LottieAnimationView_lottie_speed = 8054;
        @StyleableRes
        public static final int LottieAnimationView_lottie_url = 8055;
        /**
         * MaterialAlertDialogTheme starts at 8060, not 8056, so the numbering here does not
         * continue from the last LottieAnimationView value. Its five entries run 8060 to 8064.
         */
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 8060;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 8061;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 8062;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 8063;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 8064;
    }
}
