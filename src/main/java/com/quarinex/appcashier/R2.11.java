package com.quarinex.appcashier;

import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;

// Resource ID constants for the color, bool and attr resource types.
public final class R2 {

  /**
   * Each value is a constant variable: a static final int set from a literal. The compiler copies
   * it into every class that reads it. Changing a number here therefore reaches an already-built
   * caller only after that caller is recompiled. Until then it keeps using the old number.
   */
  public static final class attr {
    @SuppressWarnings("unused")
    @AttrRes
    public static final int CountDownText = 50;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int CountDownTextColor = 51;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int Duration = 52;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int Interval = 53;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int KeyBoardType = 54;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int Length = 55;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int SwipeBackLayoutStyle = 56;

    /**
     * actionBarDivider follows SwipeBackLayoutStyle because 'S' has a lower character code than
     * 'a'. The ordering is by code point, not by case-insensitive spelling.
     */
    @SuppressWarnings("unused")
    @AttrRes
    public static final int actionBarDivider = 57;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int actionBarItemBackground = 58;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int actionBarPopupTheme = 59;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int actionBarSize = 60;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int actionBarSplitStyle = 61;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int actionBarStyle = 62;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int actionBarTabBarStyle = 63;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int actionBarTabStyle = 64;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int actionBarTabTextStyle = 65;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int actionBarTheme = 66;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int actionBarWidgetTheme = 67;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int actionButtonStyle = 68;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int actionDropDownStyle = 69;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int actionLayout = 70;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int actionMenuTextAppearance = 71;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int actionMenuTextColor = 72;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int actionModeBackground = 73;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int actionModeCloseButtonStyle = 74;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int actionModeCloseContentDescription = 75;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int actionModeCloseDrawable = 76;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int actionModeCopyDrawable = 77;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int actionModeCutDrawable = 78;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int actionModeFindDrawable = 79;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int actionModePasteDrawable = 80;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int actionModePopupWindowStyle = 81;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int actionModeSelectAllDrawable = 82;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int actionModeShareDrawable = 83;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int actionModeSplitBackground = 84;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int actionModeStyle = 85;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int actionModeTheme = 86;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int actionModeWebSearchDrawable = 87;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int actionOverflowButtonStyle = 88;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int actionOverflowMenuStyle = 89;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int actionProviderClass = 90;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int actionTextColorAlpha = 91;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int actionViewClass = 92;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int activityChooserViewStyle = 93;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int alertDialogButtonGroupStyle = 94;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int alertDialogCenterButtons = 95;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int alertDialogStyle = 96;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int alertDialogTheme = 97;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int alignContent = 98;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int alignItems = 99;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int alignmentMode = 100;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int allowStacking = 101;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int alpha = 102;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int alphabeticModifiers = 103;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int altSrc = 104;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int animate_relativeTo = 105;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int animationMode = 106;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int appBarLayoutStyle = 107;

    /**
     * app_default_image_placeholder (108) sorts after appBarLayoutStyle (107) because 'B' has a
     * lower character code than '_'. Any name that differs only at that position sorts the same
     * way.
     */
    @SuppressWarnings("unused")
    @AttrRes
    public static final int app_default_image_placeholder = 108;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int app_default_image_update = 109;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int applyMotionScene = 110;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int arcMode = 111;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int arrowHeadLength = 112;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int arrowShaftLength = 113;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int attributeName = 114;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int autoCompleteTextViewStyle = 115;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int autoRotation = 116;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int autoScroll = 117;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int autoSizeMaxTextSize = 118;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int autoSizeMinTextSize = 119;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int autoSizePresetSizes = 120;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int autoSizeStepGranularity = 121;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int autoSizeTextType = 122;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int autoTransition = 123;

    /**
     * auto_select_effect (124) follows autoTransition (123) for the same reason: 'T' sorts before
     * '_'.
     */
    @SuppressWarnings("unused")
    @AttrRes
    public static final int auto_select_effect = 124;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int background = 125;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int backgroundColor = 126;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int backgroundInsetBottom = 127;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int backgroundInsetEnd = 128;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int backgroundInsetStart = 129;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int backgroundInsetTop = 130;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int backgroundOverlayColorAlpha = 131;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int backgroundSplit = 132;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int backgroundStacked = 133;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int backgroundTint = 134;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int backgroundTintMode = 135;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int badgeGravity = 136;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int badgeStyle = 137;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int badgeTextColor = 138;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int barLength = 139;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int barrierAllowsGoneWidgets = 140;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int barrierDirection = 141;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int barrierMargin = 142;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int behavior_autoHide = 143;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int behavior_autoShrink = 144;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int behavior_draggable = 145;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int behavior_expandedOffset = 146;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int behavior_fitToContents = 147;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int behavior_halfExpandedRatio = 148;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int behavior_hideable = 149;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int behavior_overlapTop = 150;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int behavior_peekHeight = 151;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int behavior_saveFlags = 152;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int behavior_skipCollapsed = 153;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int bgColor = 154;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int blurRadius = 155;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int borderWidth = 156;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int borderlessButtonStyle = 157;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int bottomAppBarStyle = 158;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int bottomNavigationStyle = 159;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int bottomSheetDialogTheme = 160;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int bottomSheetStyle = 161;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int boxBackgroundColor = 162;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int boxBackgroundMode = 163;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int boxCollapsedPaddingTop = 164;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int boxCornerRadiusBottomEnd = 165;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int boxCornerRadiusBottomStart = 166;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int boxCornerRadiusTopEnd = 167;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int boxCornerRadiusTopStart = 168;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int boxStrokeColor = 169;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int boxStrokeErrorColor = 170;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int boxStrokeWidth = 171;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int boxStrokeWidthFocused = 172;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int brightness = 173;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int btnTextSize = 174;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int btnWidth = 175;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int buttonBarButtonStyle = 176;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int buttonBarNegativeButtonStyle = 177;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int buttonBarNeutralButtonStyle = 178;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int buttonBarPositiveButtonStyle = 179;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int buttonBarStyle = 180;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int buttonCompat = 181;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int buttonGravity = 182;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int buttonIconDimen = 183;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int buttonPanelSideLayout = 184;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int buttonStyle = 185;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int buttonStyleSmall = 186;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int buttonTint = 187;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int buttonTintMode = 188;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int cardBackgroundColor = 189;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int cardCornerRadius = 190;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int cardElevation = 191;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int cardForegroundColor = 192;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int cardMaxElevation = 193;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int cardPreventCornerOverlap = 194;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int cardUseCompatPadding = 195;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int cardViewStyle = 196;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int chainUseRtl = 197;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int checkboxStyle = 198;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int checkedButton = 199;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int checkedChip = 200;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int checkedIcon = 201;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int checkedIconEnabled = 202;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int checkedIconTint = 203;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int checkedIconVisible = 204;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int checkedTextViewStyle = 205;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int child_margin = 206;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int child_max_width = 207;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int chipBackgroundColor = 208;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int chipCornerRadius = 209;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int chipEndPadding = 210;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int chipGroupStyle = 211;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int chipIcon = 212;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int chipIconEnabled = 213;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int chipIconSize = 214;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int chipIconTint = 215;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int chipIconVisible = 216;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int chipMinHeight = 217;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int chipMinTouchTargetSize = 218;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int chipSpacing = 219;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int chipSpacingHorizontal = 220;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int chipSpacingVertical = 221;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int chipStandaloneStyle = 222;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int chipStartPadding = 223;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int chipStrokeColor = 224;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int chipStrokeWidth = 225;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int chipStyle = 226;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int chipSurfaceColor = 227;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int circleRadius = 228;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int circle_background = 229;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int circle_selected_background = 230;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int clear_icon = 231;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int clickAction = 232;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int clip_background = 233;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int closeIcon = 234;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int closeIconEnabled = 235;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int closeIconEndPadding = 236;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int closeIconSize = 237;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int closeIconStartPadding = 238;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int closeIconTint = 239;

    @SuppressWarnings("unused")
    @AttrRes
    public static final int closeIconVisible = 240;

    /**
     * closeItemLayout, at 241, is the highest attr value. The next number used in R2 is the first
     * bool at 1237, so an attr added after this one would not collide with the bool range.
     */
    @SuppressWarnings("unused")
    @AttrRes
    public static final int closeItemLayout = 241;
  }

  /**
   * The bool values run from 1237 to 1245, nine entries, again ordered by name. The abc_ entries
   * come before mtrl_ because 'a' sorts before 'm'.
   */
  public static final class bool {
    @SuppressWarnings("unused")
    @BoolRes
    public static final int abc_action_bar_embed_tabs = 1237;

    @SuppressWarnings("unused")
    @BoolRes
    public static final int abc_action_bar_embed_tabs_pre_jb = 1238;

    @SuppressWarnings("unused")
    @BoolRes
    public static final int abc_action_bar_expanded_action_views_exclusive = 1239;

    @SuppressWarnings("unused")
    @BoolRes
    public static final int abc_allow_stacked_button_bar = 1240;

    @SuppressWarnings("unused")
    @BoolRes
    public static final int abc_config_actionMenuItemAllCaps = 1241;

    @SuppressWarnings("unused")
    @BoolRes
    public static final int abc_config_allowActionMenuItemTextWithIcon = 1242;

    @SuppressWarnings("unused")
    @BoolRes
    public static final int abc_config_closeDialogWhenTouchOutside = 1243;

    @SuppressWarnings("unused")
    @BoolRes
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1244;

    /**
     * This is the last bool entry. The next number used in R2, 1530, belongs to the color class,
     * so an added bool can take 1246 without colliding with anything here.
     */
    @SuppressWarnings("unused")
    @BoolRes
    public static final int mtrl_btn_textappearance_all_caps = 1245;
  }

  /**
   * The color values run without a gap from 1530 to 1660, 131 entries, in the same character-code
   * order as attr. The numbers 1246 to 1529 appear nowhere in this class.
   */
  public static final class color {
    @SuppressWarnings("unused")
    @ColorRes
    public static final int mtrl_btn_text_color_disabled = 1530;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int mtrl_btn_text_color_selector = 1531;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int mtrl_btn_transparent_bg_color = 1532;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int mtrl_calendar_item_stroke_color = 1533;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int mtrl_calendar_selected_range = 1534;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int mtrl_card_view_foreground = 1535;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int mtrl_card_view_ripple = 1536;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int mtrl_chip_background_color = 1537;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int mtrl_chip_close_icon_tint = 1538;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int mtrl_chip_ripple_color = 1539;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int mtrl_chip_surface_color = 1540;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int mtrl_chip_text_color = 1541;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int mtrl_choice_chip_background_color = 1542;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int mtrl_choice_chip_ripple_color = 1543;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int mtrl_choice_chip_text_color = 1544;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int mtrl_error = 1545;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int mtrl_fab_bg_color_selector = 1546;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int mtrl_fab_icon_text_color_selector = 1547;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int mtrl_fab_ripple_color = 1548;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int mtrl_filled_background_color = 1549;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int mtrl_filled_icon_tint = 1550;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int mtrl_filled_stroke_color = 1551;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int mtrl_indicator_text_color = 1552;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int mtrl_navigation_item_background_color = 1553;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int mtrl_navigation_item_icon_tint = 1554;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int mtrl_navigation_item_text_color = 1555;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int mtrl_on_primary_text_btn_text_color_selector = 1556;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int mtrl_outlined_icon_tint = 1557;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int mtrl_outlined_stroke_color = 1558;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int mtrl_popupmenu_overlay_color = 1559;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int mtrl_scrim_color = 1560;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int mtrl_tabs_colored_ripple_color = 1561;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int mtrl_tabs_icon_color_selector = 1562;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int mtrl_tabs_icon_color_selector_colored = 1563;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int mtrl_tabs_legacy_text_color_selector = 1564;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int mtrl_tabs_ripple_color = 1565;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int mtrl_text_btn_text_color_selector = 1566;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int mtrl_textinput_default_box_stroke_color = 1567;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int mtrl_textinput_disabled_color = 1568;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int mtrl_textinput_filled_box_default_background_color = 1569;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int mtrl_textinput_focused_box_stroke_color = 1570;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int mtrl_textinput_hovered_box_stroke_color = 1571;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int notification_action_color_filter = 1572;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int notification_icon_bg_color = 1573;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int notification_material_background_media_default_color = 1574;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int pickerview_bgColor_default = 1575;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int pickerview_bgColor_overlay = 1576;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int pickerview_bg_topbar = 1577;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int pickerview_timebtn_nor = 1578;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int pickerview_timebtn_pre = 1579;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int pickerview_topbar_title = 1580;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int pickerview_wheelview_textcolor_center = 1581;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int pickerview_wheelview_textcolor_divider = 1582;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int pickerview_wheelview_textcolor_out = 1583;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int primary_dark_material_dark = 1584;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int primary_dark_material_light = 1585;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int primary_material_dark = 1586;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int primary_material_light = 1587;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int primary_text_default_material_dark = 1588;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int primary_text_default_material_light = 1589;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int primary_text_disabled_material_dark = 1590;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int primary_text_disabled_material_light = 1591;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int push_dialog_hint_text_color = 1592;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int ripple_material_dark = 1593;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int ripple_material_light = 1594;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int scan_act_capture_mask_bg = 1595;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int scan_tab_indicator = 1596;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int secondary_text_default_material_dark = 1597;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int secondary_text_default_material_light = 1598;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int secondary_text_disabled_material_dark = 1599;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int secondary_text_disabled_material_light = 1600;

    /**
     * The value 1601 is simply the next number in the color sequence. No part of it is taken from
     * the characters in the name, so a name like share_000000 does not make its value 0.
     */
    @SuppressWarnings("unused")
    @ColorRes
    public static final int share_000000 = 1601;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int share_121212 = 1602;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int share_333333 = 1603;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int share_3F3F3F = 1604;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int share_444444 = 1605;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int share_4C000000 = 1606;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int share_666666 = 1607;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int share_7FDBDBDB = 1608;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int share_7FE8E8E8 = 1609;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int share_99000000 = 1610;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int share_999999 = 1611;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int share_B0B0B0 = 1612;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int share_CC000000 = 1613;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int share_CCCCCC = 1614;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int share_DDDDDD = 1615;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int share_E7E7E7 = 1616;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int share_EBEBEB = 1617;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int share_EFF2F7 = 1618;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int share_F4F4F4 = 1619;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int share_F7F7F7 = 1620;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int share_F8F8F8 = 1621;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int share_FAFAFA = 1622;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int share_FE0159 = 1623;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int share_FE86C5 = 1624;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int share_FF397E = 1625;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int share_FF6EA2 = 1626;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int share_FFF3F7 = 1627;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int share_czj_blue = 1628;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int share_czj_red = 1629;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int share_czj_start = 1630;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int share_text_color_1 = 1631;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int share_text_color_2 = 1632;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int share_text_color_3 = 1633;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int switch_thumb_disabled_material_dark = 1634;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int switch_thumb_disabled_material_light = 1635;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int switch_thumb_material_dark = 1636;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int switch_thumb_material_light = 1637;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int switch_thumb_normal_material_dark = 1638;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int switch_thumb_normal_material_light = 1639;

    /**
     * Like every other entry, this constant is a plain ID. Nothing in the type or the annotation
     * limits where it may be used.
     */
    @SuppressWarnings("unused")
    @ColorRes
    public static final int test_mtrl_calendar_day = 1640;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int test_mtrl_calendar_day_selected = 1641;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int text_black_1 = 1642;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int text_black_2 = 1643;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int text_color_3 = 1644;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int theme_primary_color = 1645;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int theme_primary_color_end = 1646;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int theme_primary_color_start = 1647;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int theme_primary_cutoff_color = 1648;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int theme_progress_color = 1649;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int theme_refresh_color = 1650;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int theme_title_bar_bg_color = 1651;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int theme_title_bar_text_color = 1652;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int tooltip_background_dark = 1653;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int tooltip_background_light = 1654;

    /**
     * R2.color.transparent is the ID 1655, not the integer 0 held by
     * android.graphics.Color.TRANSPARENT. The two are not interchangeable, and comparing one with
     * the other is never true.
     */
    @SuppressWarnings("unused")
    @ColorRes
    public static final int transparent = 1655;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int upsdk_blue_text_007dff = 1656;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int upsdk_category_button_select_pressed = 1657;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int upsdk_white = 1658;

    /**
     * R2.color.white is the ID 1659, not android.graphics.Color.WHITE, which is 0xFFFFFFFF (-1 as
     * an int). Like every constant in this class, it must go through a resource lookup before it
     * means a color.
     */
    @SuppressWarnings("unused")
    @ColorRes
    public static final int white = 1659;

    @SuppressWarnings("unused")
    @ColorRes
    public static final int windowBackground = 1660;
  }
}
