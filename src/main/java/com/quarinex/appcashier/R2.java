package com.quarinex.appcashier;

import androidx.annotation.AnimRes;
import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Final holder class that keeps its values in the nested styleable class. Every value in it is
 * distinct, so any mix of these constants can serve as case labels in one switch without a
 * duplicate-label compile error.
 */
public final class R2 {
    /**
     * Animation entries numbered 1 through 49 with no gaps. The entry at position n in the listing
     * holds n, for example abc_fade_in at 1 and window_hold, the 49th, at 49. Every value is
     * unique within this class. The whole range lies below 951, the first attribute value, so no
     * animation number here equals an attribute number. Any added entry should keep both
     * properties.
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
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 15;
        @AnimRes
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 16;
        @AnimRes
        public static final int btn_checkbox_to_checked_icon_null_animation = 17;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 18;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 19;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 20;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 21;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 22;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 23;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 24;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 25;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 26;
        @AnimRes
        public static final int cmbkb_push_bottom_in = 27;
        @AnimRes
        public static final int cmbkb_push_bottom_out = 28;
        @AnimRes
        public static final int design_bottom_sheet_slide_in = 29;
        @AnimRes
        public static final int design_bottom_sheet_slide_out = 30;
        @AnimRes
        public static final int design_snackbar_in = 31;
        @AnimRes
        public static final int design_snackbar_out = 32;
        @AnimRes
        public static final int fragment_close_enter = 33;
        @AnimRes
        public static final int fragment_close_exit = 34;
        @AnimRes
        public static final int fragment_fade_enter = 35;
        @AnimRes
        public static final int fragment_fade_exit = 36;
        @AnimRes
        public static final int fragment_fast_out_extra_slow_in = 37;
        @AnimRes
        public static final int fragment_open_enter = 38;
        @AnimRes
        public static final int fragment_open_exit = 39;
        @AnimRes
        public static final int mtrl_bottom_sheet_slide_in = 40;
        @AnimRes
        public static final int mtrl_bottom_sheet_slide_out = 41;
        @AnimRes
        public static final int mtrl_card_lowers_interpolator = 42;
        @AnimRes
        public static final int pickerview_dialog_scale_in = 43;
        @AnimRes
        public static final int pickerview_dialog_scale_out = 44;
        @AnimRes
        public static final int pickerview_slide_in_bottom = 45;
        @AnimRes
        public static final int pickerview_slide_out_bottom = 46;
        @AnimRes
        public static final int push_down_out = 47;
        @AnimRes
        public static final int push_up_in = 48;
        /**
         * Last animation entry. The next number after it is 50, and every value from 50 through
         * 950 is unused in this file.
         */
        @AnimRes
        public static final int window_hold = 49;
    }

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

        @AttrRes
        public static final int srlEnableHorizontalDrag = 951;
        @AttrRes
        public static final int srlEnableLastTime = 952;
        @AttrRes
        public static final int srlEnableLoadMore = 953;
        @AttrRes
        public static final int srlEnableLoadMoreWhenContentNotFull = 954;
        @AttrRes
        public static final int srlEnableNestedScrolling = 955;
        @AttrRes
        public static final int srlEnableOverScrollBounce = 956;
        @AttrRes
        public static final int srlEnableOverScrollDrag = 957;
        @AttrRes
        public static final int srlEnablePreviewInEditMode = 958;
        @AttrRes
        public static final int srlEnablePullToCloseTwoLevel = 959;
        @AttrRes
        public static final int srlEnablePureScrollMode = 960;
        @AttrRes
        public static final int srlEnableRefresh = 961;
        @AttrRes
        public static final int srlEnableScrollContentWhenLoaded = 962;
        @AttrRes
        public static final int srlEnableScrollContentWhenRefreshed = 963;
        @AttrRes
        public static final int srlEnableTwoLevel = 964;
        @AttrRes
        public static final int srlFinishDuration = 965;
        @AttrRes
        public static final int srlFixedFooterViewId = 966;
        @AttrRes
        public static final int srlFixedHeaderViewId = 967;
        @AttrRes
        public static final int srlFloorDuration = 968;
        /**
         * Callers refer to srlFloorRage, srlMaxRage and srlRefreshRage by exactly these spellings.
         * Renaming one breaks every source file that names it. A caller that is not recompiled
         * keeps the copied number, 969 for this field.
         */
        @AttrRes
        public static final int srlFloorRage = 969;
        @AttrRes
        public static final int srlFooterHeight = 970;
        @AttrRes
        public static final int srlFooterInsetStart = 971;
        @AttrRes
        public static final int srlFooterMaxDragRate = 972;
        @AttrRes
        public static final int srlFooterTranslationViewId = 973;
        @AttrRes
        public static final int srlFooterTriggerRate = 974;
        @AttrRes
        public static final int srlHeaderHeight = 975;
        @AttrRes
        public static final int srlHeaderInsetStart = 976;
        @AttrRes
        public static final int srlHeaderMaxDragRate = 977;
        @AttrRes
        public static final int srlHeaderTranslationViewId = 978;
        @AttrRes
        public static final int srlHeaderTriggerRate = 979;
        @AttrRes
        public static final int srlMaxRage = 980;
        @AttrRes
        public static final int srlNormalColor = 981;
        @AttrRes
        public static final int srlPrimaryColor = 982;
        @AttrRes
        public static final int srlReboundDuration = 983;
        @AttrRes
        public static final int srlRefreshRage = 984;
        @AttrRes
        public static final int srlTextSizeTime = 985;
        @AttrRes
        public static final int srlTextSizeTitle = 986;
        @AttrRes
        public static final int srlTextTimeMarginTop = 987;
        @AttrRes
        public static final int stackFromEnd = 988;
        @AttrRes
        public static final int staggered = 989;
        @AttrRes
        public static final int startIconCheckable = 990;
        @AttrRes
        public static final int startIconContentDescription = 991;
        @AttrRes
        public static final int startIconDrawable = 992;
        @AttrRes
        public static final int startIconTint = 993;
        @AttrRes
        public static final int startIconTintMode = 994;
        @AttrRes
        public static final int state_above_anchor = 995;
        @AttrRes
        public static final int state_collapsed = 996;
        @AttrRes
        public static final int state_collapsible = 997;
        @AttrRes
        public static final int state_dragged = 998;
        @AttrRes
        public static final int state_liftable = 999;
        @AttrRes
        public static final int state_lifted = 1000;
        @AttrRes
        public static final int statusBarBackground = 1001;
        @AttrRes
        public static final int statusBarForeground = 1002;
        @AttrRes
        public static final int statusBarScrim = 1003;
        @AttrRes
        public static final int stl_clickable = 1004;
        @AttrRes
        public static final int stl_customTabTextLayoutId = 1005;
        @AttrRes
        public static final int stl_customTabTextViewId = 1006;
        @AttrRes
        public static final int stl_defaultTabBackground = 1007;
        @AttrRes
        public static final int stl_defaultTabTextAllCaps = 1008;
        @AttrRes
        public static final int stl_defaultTabTextColor = 1009;
        @AttrRes
        public static final int stl_defaultTabTextHorizontalPadding = 1010;
        @AttrRes
        public static final int stl_defaultTabTextMinWidth = 1011;
        @AttrRes
        public static final int stl_defaultTabTextSize = 1012;
        @AttrRes
        public static final int stl_distributeEvenly = 1013;
        @AttrRes
        public static final int stl_dividerColor = 1014;
        @AttrRes
        public static final int stl_dividerColors = 1015;
        @AttrRes
        public static final int stl_dividerThickness = 1016;
        @AttrRes
        public static final int stl_drawDecorationAfterTab = 1017;
        @AttrRes
        public static final int stl_indicatorAlwaysInCenter = 1018;
        @AttrRes
        public static final int stl_indicatorColor = 1019;
        @AttrRes
        public static final int stl_indicatorColors = 1020;
        @AttrRes
        public static final int stl_indicatorCornerRadius = 1021;
        @AttrRes
        public static final int stl_indicatorGravity = 1022;
        @AttrRes
        public static final int stl_indicatorInFront = 1023;
        @AttrRes
        public static final int stl_indicatorInterpolation = 1024;
        @AttrRes
        public static final int stl_indicatorThickness = 1025;
        @AttrRes
        public static final int stl_indicatorWidth = 1026;
        @AttrRes
        public static final int stl_indicatorWithoutPadding = 1027;
        @AttrRes
        public static final int stl_overlineColor = 1028;
        @AttrRes
        public static final int stl_overlineThickness = 1029;
        @AttrRes
        public static final int stl_titleOffset = 1030;
        @AttrRes
        public static final int stl_underlineColor = 1031;
        @AttrRes
        public static final int stl_underlineThickness = 1032;
        /**
         * strokeColor (1033) and stroke_color (1035) are separate entries with separate numbers,
         * and so are strokeWidth (1034) and stroke_width (1036). Code that reads one of a pair
         * never gets the other's value, so each pair member must be handled on its own.
         */
        @AttrRes
        public static final int strokeColor = 1033;
        @AttrRes
        public static final int strokeWidth = 1034;
        @AttrRes
        public static final int stroke_color = 1035;
        @AttrRes
        public static final int stroke_width = 1036;
        @AttrRes
        public static final int subMenuArrow = 1037;
        @AttrRes
        public static final int submitBackground = 1038;
        @AttrRes
        public static final int subtitle = 1039;
        @AttrRes
        public static final int subtitleTextAppearance = 1040;
        @AttrRes
        public static final int subtitleTextColor = 1041;
        @AttrRes
        public static final int subtitleTextStyle = 1042;
        @AttrRes
        public static final int suffixText = 1043;
        @AttrRes
        public static final int suffixTextAppearance = 1044;
        @AttrRes
        public static final int suffixTextColor = 1045;
        @AttrRes
        public static final int suggestionRowLayout = 1046;
        @AttrRes
        public static final int swipeEnable = 1047;
        @AttrRes
        public static final int switchMinWidth = 1048;
        @AttrRes
        public static final int switchPadding = 1049;
        @AttrRes
        public static final int switchStyle = 1050;
        @AttrRes
        public static final int switchTextAppearance = 1051;
        @AttrRes
        public static final int tabBackground = 1052;
        @AttrRes
        public static final int tabContentStart = 1053;
        @AttrRes
        public static final int tabGravity = 1054;
        @AttrRes
        public static final int tabIconTint = 1055;
        @AttrRes
        public static final int tabIconTintMode = 1056;
        @AttrRes
        public static final int tabIndicator = 1057;
        @AttrRes
        public static final int tabIndicatorAnimationDuration = 1058;
        @AttrRes
        public static final int tabIndicatorColor = 1059;
        @AttrRes
        public static final int tabIndicatorFullWidth = 1060;
        @AttrRes
        public static final int tabIndicatorGravity = 1061;
        @AttrRes
        public static final int tabIndicatorHeight = 1062;
        @AttrRes
        public static final int tabInlineLabel = 1063;
        @AttrRes
        public static final int tabMaxWidth = 1064;
        @AttrRes
        public static final int tabMinWidth = 1065;
        @AttrRes
        public static final int tabMode = 1066;
        @AttrRes
        public static final int tabPadding = 1067;
        @AttrRes
        public static final int tabPaddingBottom = 1068;
        @AttrRes
        public static final int tabPaddingEnd = 1069;
        @AttrRes
        public static final int tabPaddingStart = 1070;
        @AttrRes
        public static final int tabPaddingTop = 1071;
        @AttrRes
        public static final int tabRippleColor = 1072;
        @AttrRes
        public static final int tabSelectedTextColor = 1073;
        @AttrRes
        public static final int tabStyle = 1074;
        @AttrRes
        public static final int tabTextAppearance = 1075;
        @AttrRes
        public static final int tabTextColor = 1076;
        @AttrRes
        public static final int tabUnboundedRipple = 1077;
        @AttrRes
        public static final int targetId = 1078;
        @AttrRes
        public static final int telltales_tailColor = 1079;
        @AttrRes
        public static final int telltales_tailScale = 1080;
        @AttrRes
        public static final int telltales_velocityMode = 1081;
        @AttrRes
        public static final int textAllCaps = 1082;
        @AttrRes
        public static final int textAppearanceBody1 = 1083;
        @AttrRes
        public static final int textAppearanceBody2 = 1084;
        @AttrRes
        public static final int textAppearanceButton = 1085;
        @AttrRes
        public static final int textAppearanceCaption = 1086;
        @AttrRes
        public static final int textAppearanceHeadline1 = 1087;
        @AttrRes
        public static final int textAppearanceHeadline2 = 1088;
        @AttrRes
        public static final int textAppearanceHeadline3 = 1089;
        @AttrRes
        public static final int textAppearanceHeadline4 = 1090;
        @AttrRes
        public static final int textAppearanceHeadline5 = 1091;
        @AttrRes
        public static final int textAppearanceHeadline6 = 1092;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 1093;
        @AttrRes
        public static final int textAppearanceLineHeightEnabled = 1094;
        @AttrRes
        public static final int textAppearanceListItem = 1095;
        @AttrRes
        public static final int textAppearanceListItemSecondary = 1096;
        @AttrRes
        public static final int textAppearanceListItemSmall = 1097;
        @AttrRes
        public static final int textAppearanceOverline = 1098;
        @AttrRes
        public static final int textAppearancePopupMenuHeader = 1099;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 1100;
        @AttrRes
        public static final int textAppearanceSearchResultTitle = 1101;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 1102;
        @AttrRes
        public static final int textAppearanceSubtitle1 = 1103;
        @AttrRes
        public static final int textAppearanceSubtitle2 = 1104;
        @AttrRes
        public static final int textColorAlertDialogListItem = 1105;
        @AttrRes
        public static final int textColorNormal = 1106;
        @AttrRes
        public static final int textColorSearchUrl = 1107;
        @AttrRes
        public static final int textColorSelected = 1108;
        @AttrRes
        public static final int textEndPadding = 1109;
        @AttrRes
        public static final int textInputLayoutFocusedRectEnabled = 1110;
        @AttrRes
        public static final int textInputStyle = 1111;
        @AttrRes
        public static final int textLocale = 1112;
        @AttrRes
        public static final int textStartPadding = 1113;
        /**
         * text_color (1114) and text_size (1115) are separate from the camel-case text entries
         * around them, such as textColorNormal at 1106. Each name owns its own number, and no two
         * names share one.
         */
        @AttrRes
        public static final int text_color = 1114;
        @AttrRes
        public static final int text_size = 1115;
        @AttrRes
        public static final int theme = 1116;
        @AttrRes
        public static final int themeLineHeight = 1117;
        @AttrRes
        public static final int thickness = 1118;
        @AttrRes
        public static final int thumbColor = 1119;
        @AttrRes
        public static final int thumbElevation = 1120;
        @AttrRes
        public static final int thumbRadius = 1121;
        @AttrRes
        public static final int thumbTextPadding = 1122;
        @AttrRes
        public static final int thumbTint = 1123;
        @AttrRes
        public static final int thumbTintMode = 1124;
        @AttrRes
        public static final int tickColor = 1125;
        @AttrRes
        public static final int tickColorActive = 1126;
        @AttrRes
        public static final int tickColorInactive = 1127;
        @AttrRes
        public static final int tickMark = 1128;
        @AttrRes
        public static final int tickMarkTint = 1129;
        @AttrRes
        public static final int tickMarkTintMode = 1130;
        @AttrRes
        public static final int tint = 1131;
        @AttrRes
        public static final int tintMode = 1132;
        @AttrRes
        public static final int title = 1133;
        @AttrRes
        public static final int titleBarActionBackground = 1134;
        @AttrRes
        public static final int titleBarActionTextColor = 1135;
        @AttrRes
        public static final int titleBarActionTextSize = 1136;
        @AttrRes
        public static final int titleBarActionWidth = 1137;
        @AttrRes
        public static final int titleBarCloseEnable = 1138;
        @AttrRes
        public static final int titleBarCloseIcon = 1139;
        @AttrRes
        public static final int titleBarCloseWidth = 1140;
        @AttrRes
        public static final int titleBarCustomView = 1141;
        @AttrRes
        public static final int titleBarDividerColor = 1142;
        @AttrRes
        public static final int titleBarDividerEnable = 1143;
        @AttrRes
        public static final int titleBarDividerHeight = 1144;
        @AttrRes
        public static final int titleBarImmersive = 1145;
        @AttrRes
        public static final int titleBarNavigationEnable = 1146;
        @AttrRes
        public static final int titleBarNavigationIcon = 1147;
        @AttrRes
        public static final int titleBarNavigationWidth = 1148;
        @AttrRes
        public static final int titleBarText = 1149;
        @AttrRes
        public static final int titleBarTextColor = 1150;
        @AttrRes
        public static final int titleBarTextSize = 1151;
        @AttrRes
        public static final int titleEnabled = 1152;
        @AttrRes
        public static final int titleMargin = 1153;
        @AttrRes
        public static final int titleMarginBottom = 1154;
        @AttrRes
        public static final int titleMarginEnd = 1155;
        @AttrRes
        public static final int titleMarginStart = 1156;
        @AttrRes
        public static final int titleMarginTop = 1157;
        @AttrRes
        public static final int titleMargins = 1158;
        @AttrRes
        public static final int titleTextAppearance = 1159;
        @AttrRes
        public static final int titleTextColor = 1160;
        @AttrRes
        public static final int titleTextStyle = 1161;
        @AttrRes
        public static final int toolbarId = 1162;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 1163;
        @AttrRes
        public static final int toolbarStyle = 1164;
        @AttrRes
        public static final int tooltipForegroundColor = 1165;
        @AttrRes
        public static final int tooltipFrameBackground = 1166;
        @AttrRes
        public static final int tooltipStyle = 1167;
        @AttrRes
        public static final int tooltipText = 1168;
        @AttrRes
        public static final int touchAnchorId = 1169;
        @AttrRes
        public static final int touchAnchorSide = 1170;
        @AttrRes
        public static final int touchDrawable = 1171;
        @AttrRes
        public static final int touchRegionId = 1172;
        @AttrRes
        public static final int track = 1173;
        @AttrRes
        public static final int trackColor = 1174;
        @AttrRes
        public static final int trackColorActive = 1175;
        @AttrRes
        public static final int trackColorInactive = 1176;
        @AttrRes
        public static final int trackHeight = 1177;
        @AttrRes
        public static final int trackTint = 1178;
        @AttrRes
        public static final int trackTintMode = 1179;
        @AttrRes
        public static final int transitionDisable = 1180;
        @AttrRes
        public static final int transitionEasing = 1181;
        @AttrRes
        public static final int transitionFlags = 1182;
        @AttrRes
        public static final int transitionPathRotate = 1183;
        @AttrRes
        public static final int transitionShapeAppearance = 1184;
        @AttrRes
        public static final int triggerId = 1185;
        @AttrRes
        public static final int triggerReceiver = 1186;
        @AttrRes
        public static final int triggerSlack = 1187;
        @AttrRes
        public static final int ttcIndex = 1188;
        @AttrRes
        public static final int tvTextSize = 1189;
        @AttrRes
        public static final int tvWidth = 1190;
        @AttrRes
        public static final int unreadBackground = 1191;
        @AttrRes
        public static final int unreadTextColor = 1192;
        @AttrRes
        public static final int unreadTextSize = 1193;
        @AttrRes
        public static final int unreadThreshold = 1194;
        @AttrRes
        public static final int unreadType = 1195;
        @AttrRes
        public static final int useCompatPadding = 1196;
        @AttrRes
        public static final int useDefaultMargins = 1197;
        @AttrRes
        public static final int useMaterialThemeColors = 1198;
        @AttrRes
        public static final int vcHeight = 1199;
        @AttrRes
        public static final int vcLength = 1200;
        @AttrRes
        public static final int vcLevel = 1201;
        @AttrRes
        public static final int vcWidth = 1202;
        @AttrRes
        public static final int verticalOffset = 1203;
        @AttrRes
        public static final int viewInflaterClass = 1204;
        @AttrRes
        public static final int visibilityMode = 1205;
        @AttrRes
        public static final int visibility_no_data = 1206;
        @AttrRes
        public static final int voiceIcon = 1207;
        @AttrRes
        public static final int warmth = 1208;
        @AttrRes
        public static final int waveDecay = 1209;
        @AttrRes
        public static final int waveOffset = 1210;
        @AttrRes
        public static final int wavePeriod = 1211;
        @AttrRes
        public static final int waveShape = 1212;
        @AttrRes
        public static final int waveVariesBy = 1213;
        @AttrRes
        public static final int wheelview_dividerColor = 1214;
        @AttrRes
        public static final int wheelview_gravity = 1215;
        @AttrRes
        public static final int wheelview_lineSpacingMultiplier = 1216;
        @AttrRes
        public static final int wheelview_textColorCenter = 1217;
        @AttrRes
        public static final int wheelview_textColorOut = 1218;
        @AttrRes
        public static final int wheelview_textSize = 1219;
        @AttrRes
        public static final int widthRatio = 1220;
        @AttrRes
        public static final int windowActionBar = 1221;
        @AttrRes
        public static final int windowActionBarOverlay = 1222;
        @AttrRes
        public static final int windowActionModeOverlay = 1223;
        @AttrRes
        public static final int windowFixedHeightMajor = 1224;
        @AttrRes
        public static final int windowFixedHeightMinor = 1225;
        @AttrRes
        public static final int windowFixedWidthMajor = 1226;
        @AttrRes
        public static final int windowFixedWidthMinor = 1227;
        @AttrRes
        public static final int windowMinWidthMajor = 1228;
        @AttrRes
        public static final int windowMinWidthMinor = 1229;
        @AttrRes
        public static final int windowNoTitle = 1230;
        @AttrRes
        public static final int xOffset = 1231;
        @AttrRes
        public static final int xorientation = 1232;
        @AttrRes
        public static final int yOffset = 1233;
        /**
         * Last attribute entry. The next number after the run is 1237, and nothing in this file
         * uses it.
         */
        @AttrRes
        public static final int yearSelectedStyle = 1234;
        @AttrRes
        public static final int yearStyle = 1235;
        @AttrRes
        public static final int yearTodayStyle = 1236;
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
     * The values run from 1246 to 1529 with no gaps, 284 entries in all. They follow the names in
     * plain character-code order, not case-folded and not numeric. Names starting with COLOR_ come
     * first, then those starting with an underscore, then lowercase names. For example, _FFFFFF is
     * 1310 and _dbdbdb is 1311, because every uppercase letter sorts before every lowercase one.
     * An entry added or renamed by hand out of this order would break the rule that the number
     * tracks the name.
     */
    public static final class color {
        /**
         * The annotation changes neither the value nor the type. The field stays a plain int, and
         * the marker only tells tooling such as Android lint which kind of resource the int is
         * meant to name.
         */
        @ColorRes
        public static final int COLOR_333333 = 1246;
        @ColorRes
        public static final int COLOR_CC1DA2F0 = 1247;
        @ColorRes
        public static final int COLOR_CC999999 = 1248;
        @ColorRes
        public static final int COLOR_FF121212 = 1249;
        @ColorRes
        public static final int COLOR_FF1DA2F0 = 1250;
        @ColorRes
        public static final int COLOR_FF333333 = 1251;
        @ColorRes
        public static final int COLOR_FF666666 = 1252;
        @ColorRes
        public static final int COLOR_FF8A00 = 1253;
        @ColorRes
        public static final int COLOR_FF999999 = 1254;
        @ColorRes
        public static final int COLOR_FFDBDBDB = 1255;
        @ColorRes
        public static final int COLOR_FFE5E5E5 = 1256;
        @ColorRes
        public static final int COLOR_FFE7E7E7 = 1257;
        @ColorRes
        public static final int COLOR_FFF1F1F1 = 1258;
        @ColorRes
        public static final int COLOR_FFF7F7F7 = 1259;
        @ColorRes
        public static final int COLOR_FFF8F8F8 = 1260;
        @ColorRes
        public static final int _10000000 = 1261;
        @ColorRes
        public static final int _121212 = 1262;
        @ColorRes
        public static final int _1A000000 = 1263;
        @ColorRes
        public static final int _21000000 = 1264;
        @ColorRes
        public static final int _222222 = 1265;
        @ColorRes
        public static final int _333333 = 1266;
        @ColorRes
        public static final int _444444 = 1267;
        @ColorRes
        public static final int _5C5C5C = 1268;
        @ColorRes
        public static final int _666666 = 1269;
        @ColorRes
        public static final int _66ffff = 1270;
        @ColorRes
        public static final int _7A7A7A = 1271;
        @ColorRes
        public static final int _7FDBDBDB = 1272;
        @ColorRes
        public static final int _895D10 = 1273;
        @ColorRes
        public static final int _999999 = 1274;
        @ColorRes
        public static final int _9B7125 = 1275;
        @ColorRes
        public static final int _AAAAAA = 1276;
        @ColorRes
        public static final int _BCBCBC = 1277;
        @ColorRes
        public static final int _CCCCCC = 1278;
        @ColorRes
        public static final int _E66392 = 1279;
        @ColorRes
        public static final int _E6E6E6 = 1280;
        @ColorRes
        public static final int _E7E7E7 = 1281;
        @ColorRes
        public static final int _E8C2C8 = 1282;
        @ColorRes
        public static final int _E8E8E8 = 1283;
        @ColorRes
        public static final int _EBEBEB = 1284;
        @ColorRes
        public static final int _EEEEEE = 1285;
        @ColorRes
        public static final int _EFF2F7 = 1286;
        @ColorRes
        public static final int _F1F1ED = 1287;
        @ColorRes
        public static final int _F4F4F4 = 1288;
        @ColorRes
        public static final int _F5F5F9 = 1289;
        @ColorRes
        public static final int _F6F6F6 = 1290;
        @ColorRes
        public static final int _F7F7F7 = 1291;
        @ColorRes
        public static final int _F8F8F8 = 1292;
        @ColorRes
        public static final int _F983AE = 1293;
        @ColorRes
        public static final int _FEE7A0 = 1294;
        @ColorRes
        public static final int _FEFEFE = 1295;
        @ColorRes
        public static final int _FF397E = 1296;
        @ColorRes
        public static final int _FF5747 = 1297;
        @ColorRes
        public static final int _FF6148 = 1298;
        @ColorRes
        public static final int _FF6198 = 1299;
        @ColorRes
        public static final int _FF6AE2 = 1300;
        @ColorRes
        public static final int _FF6EA2 = 1301;
        @ColorRes
        public static final int _FF75A6 = 1302;
        @ColorRes
        public static final int _FF97BB = 1303;
        @ColorRes
        public static final int _FFD588 = 1304;
        @ColorRes
        public static final int _FFE162 = 1305;
        @ColorRes
        public static final int _FFF0C0 = 1306;
        @ColorRes
        public static final int _FFF3F7 = 1307;
        @ColorRes
        public static final int _FFF5F8 = 1308;
        @ColorRes
        public static final int _FFF8FA = 1309;
        @ColorRes
        public static final int _FFFFFF = 1310;
        @ColorRes
        public static final int _dbdbdb = 1311;
        @ColorRes
        public static final int _ffb900 = 1312;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 1313;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 1314;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 1315;
        @ColorRes
        public static final int abc_btn_colored_text_material = 1316;
        @ColorRes
        public static final int abc_color_highlight_material = 1317;
        @ColorRes
        public static final int abc_decor_view_status_guard = 1318;
        @ColorRes
        public static final int abc_decor_view_status_guard_light = 1319;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 1320;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 1321;
        @ColorRes
        public static final int abc_input_method_navigation_guard = 1322;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 1323;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 1324;
        @ColorRes
        public static final int abc_primary_text_material_dark = 1325;
        @ColorRes
        public static final int abc_primary_text_material_light = 1326;
        @ColorRes
        public static final int abc_search_url_text = 1327;
        @ColorRes
        public static final int abc_search_url_text_normal = 1328;
        @ColorRes
        public static final int abc_search_url_text_pressed = 1329;
        @ColorRes
        public static final int abc_search_url_text_selected = 1330;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 1331;
        @ColorRes
        public static final int abc_secondary_text_material_light = 1332;
        @ColorRes
        public static final int abc_tint_btn_checkable = 1333;
        @ColorRes
        public static final int abc_tint_default = 1334;
        @ColorRes
        public static final int abc_tint_edittext = 1335;
        @ColorRes
        public static final int abc_tint_seek_thumb = 1336;
        @ColorRes
        public static final int abc_tint_spinner = 1337;
        @ColorRes
        public static final int abc_tint_switch_track = 1338;
        @ColorRes
        public static final int accent_material_dark = 1339;
        @ColorRes
        public static final int accent_material_light = 1340;
        @ColorRes
        public static final int album_gallery_item_mask = 1341;
        @ColorRes
        public static final int album_progress_bar_bg = 1342;
        @ColorRes
        public static final int album_video_play_progress_bar_background = 1343;
        @ColorRes
        public static final int androidx_core_ripple_material_light = 1344;
        @ColorRes
        public static final int androidx_core_secondary_text_default_material_light = 1345;
        @ColorRes
        public static final int app_common_theme_text_color_1 = 1346;
        @ColorRes
        public static final int app_common_theme_text_color_2 = 1347;
        @ColorRes
        public static final int app_common_theme_text_color_3 = 1348;
        @ColorRes
        public static final int app_common_theme_text_color_4 = 1349;
        @ColorRes
        public static final int background_floating_material_dark = 1350;
        @ColorRes
        public static final int background_floating_material_light = 1351;
        @ColorRes
        public static final int background_material_dark = 1352;
        @ColorRes
        public static final int background_material_light = 1353;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 1354;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 1355;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 1356;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 1357;
        @ColorRes
        public static final int bright_foreground_material_dark = 1358;
        @ColorRes
        public static final int bright_foreground_material_light = 1359;
        @ColorRes
        public static final int button_material_dark = 1360;
        @ColorRes
        public static final int button_material_light = 1361;
        @ColorRes
        public static final int cardview_dark_background = 1362;
        @ColorRes
        public static final int cardview_light_background = 1363;
        @ColorRes
        public static final int cardview_shadow_end_color = 1364;
        @ColorRes
        public static final int cardview_shadow_start_color = 1365;
        @ColorRes
        public static final int checkbox_themeable_attribute_color = 1366;
        @ColorRes
        public static final int cmbkb_black = 1367;
        @ColorRes
        public static final int cmbkb_blue = 1368;
        @ColorRes
        public static final int cmbkb_category_divider_color = 1369;
        @ColorRes
        public static final int cmbkb_category_list_bg = 1370;
        @ColorRes
        public static final int cmbkb_category_name_gray = 1371;
        @ColorRes
        public static final int cmbkb_category_text_color = 1372;
        @ColorRes
        public static final int cmbkb_category_vertival_line = 1373;
        @ColorRes
        public static final int cmbkb_choose_text_color = 1374;
        @ColorRes
        public static final int cmbkb_contents_text = 1375;
        @ColorRes
        public static final int cmbkb_crimson = 1376;
        @ColorRes
        public static final int cmbkb_dark_red = 1377;
        @ColorRes
        public static final int cmbkb_encode_view = 1378;
        @ColorRes
        public static final int cmbkb_font_gray = 1379;
        @ColorRes
        public static final int cmbkb_font_red = 1380;
        @ColorRes
        public static final int cmbkb_gray = 1381;
        @ColorRes
        public static final int cmbkb_help_button_view = 1382;
        @ColorRes
        public static final int cmbkb_help_view = 1383;
        @ColorRes
        public static final int cmbkb_light_gray = 1384;
        @ColorRes
        public static final int cmbkb_lightblack = 1385;
        @ColorRes
        public static final int cmbkb_limit_buy_border_bg = 1386;
        @ColorRes
        public static final int cmbkb_limit_buy_green = 1387;
        @ColorRes
        public static final int cmbkb_limit_buy_text_bg = 1388;
        @ColorRes
        public static final int cmbkb_limit_buy_title_bg = 1389;
        @ColorRes
        public static final int cmbkb_limit_buy_title_border_bg = 1390;
        @ColorRes
        public static final int cmbkb_orange_line = 1391;
        @ColorRes
        public static final int cmbkb_possible_result_points = 1392;
        @ColorRes
        public static final int cmbkb_product_even_row = 1393;
        @ColorRes
        public static final int cmbkb_product_odd_row = 1394;
        @ColorRes
        public static final int cmbkb_product_options_active = 1395;
        @ColorRes
        public static final int cmbkb_product_options_passive = 1396;
        @ColorRes
        public static final int cmbkb_red = 1397;
        @ColorRes
        public static final int cmbkb_result_image_border = 1398;
        @ColorRes
        public static final int cmbkb_result_minor_text = 1399;
        @ColorRes
        public static final int cmbkb_result_points = 1400;
        @ColorRes
        public static final int cmbkb_result_text = 1401;
        @ColorRes
        public static final int cmbkb_result_view = 1402;
        @ColorRes
        public static final int cmbkb_sbc_header_text = 1403;
        @ColorRes
        public static final int cmbkb_sbc_header_view = 1404;
        @ColorRes
        public static final int cmbkb_sbc_layout_view = 1405;
        @ColorRes
        public static final int cmbkb_sbc_list_item = 1406;
        @ColorRes
        public static final int cmbkb_sbc_page_number_text = 1407;
        @ColorRes
        public static final int cmbkb_sbc_snippet_text = 1408;
        @ColorRes
        public static final int cmbkb_share_text = 1409;
        @ColorRes
        public static final int cmbkb_status_text = 1410;
        @ColorRes
        public static final int cmbkb_status_view = 1411;
        @ColorRes
        public static final int cmbkb_transparent = 1412;
        @ColorRes
        public static final int cmbkb_unchoose_text_color = 1413;
        @ColorRes
        public static final int cmbkb_viewfinder_frame = 1414;
        @ColorRes
        public static final int cmbkb_viewfinder_laser = 1415;
        @ColorRes
        public static final int cmbkb_viewfinder_mask = 1416;
        @ColorRes
        public static final int cmbkb_white = 1417;
        @ColorRes
        public static final int colorAccent = 1418;
        @ColorRes
        public static final int colorPrimary = 1419;
        @ColorRes
        public static final int colorPrimaryDark = 1420;
        @ColorRes
        public static final int color_auto_lib_wwapi_background_1 = 1421;
        @ColorRes
        public static final int color_auto_lib_wwapi_background_2 = 1422;
        @ColorRes
        public static final int color_auto_lib_wwapi_textColor_3 = 1423;
        @ColorRes
        public static final int darkgray1 = 1424;
        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 1425;
        @ColorRes
        public static final int design_box_stroke_color = 1426;
        @ColorRes
        public static final int design_dark_default_color_background = 1427;
        @ColorRes
        public static final int design_dark_default_color_error = 1428;
        @ColorRes
        public static final int design_dark_default_color_on_background = 1429;
        @ColorRes
        public static final int design_dark_default_color_on_error = 1430;
        @ColorRes
        public static final int design_dark_default_color_on_primary = 1431;
        @ColorRes
        public static final int design_dark_default_color_on_secondary = 1432;
        @ColorRes
        public static final int design_dark_default_color_on_surface = 1433;
        @ColorRes
        public static final int design_dark_default_color_primary = 1434;
        @ColorRes
        public static final int design_dark_default_color_primary_dark = 1435;
        @ColorRes
        public static final int design_dark_default_color_primary_variant = 1436;
        @ColorRes
        public static final int design_dark_default_color_secondary = 1437;
        @ColorRes
        public static final int design_dark_default_color_secondary_variant = 1438;
        @ColorRes
        public static final int design_dark_default_color_surface = 1439;
        @ColorRes
        public static final int design_default_color_background = 1440;
        @ColorRes
        public static final int design_default_color_error = 1441;
        @ColorRes
        public static final int design_default_color_on_background = 1442;
        @ColorRes
        public static final int design_default_color_on_error = 1443;
        @ColorRes
        public static final int design_default_color_on_primary = 1444;
        @ColorRes
        public static final int design_default_color_on_secondary = 1445;
        @ColorRes
        public static final int design_default_color_on_surface = 1446;
        @ColorRes
        public static final int design_default_color_primary = 1447;
        @ColorRes
        public static final int design_default_color_primary_dark = 1448;
        @ColorRes
        public static final int design_default_color_primary_variant = 1449;
        @ColorRes
        public static final int design_default_color_secondary = 1450;
        @ColorRes
        public static final int design_default_color_secondary_variant = 1451;
        @ColorRes
        public static final int design_default_color_surface = 1452;
        @ColorRes
        public static final int design_error = 1453;
        @ColorRes
        public static final int design_fab_shadow_end_color = 1454;
        @ColorRes
        public static final int design_fab_shadow_mid_color = 1455;
        @ColorRes
        public static final int design_fab_shadow_start_color = 1456;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 1457;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 1458;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 1459;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 1460;
        @ColorRes
        public static final int design_icon_tint = 1461;
        @ColorRes
        public static final int design_snackbar_background_color = 1462;
        @ColorRes
        public static final int design_tint_password_toggle = 1463;
        @ColorRes
        public static final int dialog_cancel_color = 1464;
        @ColorRes
        public static final int dialog_confirm_color = 1465;
        @ColorRes
        public static final int dialog_line = 1466;
        @ColorRes
        public static final int dialog_msg_color = 1467;
        @ColorRes
        public static final int dialog_title_color = 1468;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 1469;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 1470;
        @ColorRes
        public static final int dim_foreground_material_dark = 1471;
        @ColorRes
        public static final int dim_foreground_material_light = 1472;
        @ColorRes
        public static final int divider = 1473;
        @ColorRes
        public static final int emui_color_gray_1 = 1474;
        @ColorRes
        public static final int emui_color_gray_10 = 1475;
        @ColorRes
        public static final int emui_color_gray_7 = 1476;
        @ColorRes
        public static final int error_color_material_dark = 1477;
        @ColorRes
        public static final int error_color_material_light = 1478;
        @ColorRes
        public static final int fl_color_fcd625 = 1479;
        @ColorRes
        public static final int foreground_material_dark = 1480;
        @ColorRes
        public static final int foreground_material_light = 1481;
        @ColorRes
        public static final int gray_e8e8e8 = 1482;
        @ColorRes
        public static final int highlighted_text_material_dark = 1483;
        @ColorRes
        public static final int highlighted_text_material_light = 1484;
        @ColorRes
        public static final int hint_foreground_material_dark = 1485;
        @ColorRes
        public static final int hint_foreground_material_light = 1486;
        @ColorRes
        public static final int line = 1487;
        @ColorRes
        public static final int line_color = 1488;
        @ColorRes
        public static final int ls_main_darkblack = 1489;
        @ColorRes
        public static final int main_color_black = 1490;
        @ColorRes
        public static final int main_color_gray = 1491;
        @ColorRes
        public static final int main_red = 1492;
        @ColorRes
        public static final int material_blue_grey_800 = 1493;
        @ColorRes
        public static final int material_blue_grey_900 = 1494;
        @ColorRes
        public static final int material_blue_grey_950 = 1495;
        @ColorRes
        public static final int material_deep_teal_200 = 1496;
        @ColorRes
        public static final int material_deep_teal_500 = 1497;
        @ColorRes
        public static final int material_grey_100 = 1498;
        @ColorRes
        public static final int material_grey_300 = 1499;
        @ColorRes
        public static final int material_grey_50 = 1500;
        @ColorRes
        public static final int material_grey_600 = 1501;
        @ColorRes
        public static final int material_grey_800 = 1502;
        @ColorRes
        public static final int material_grey_850 = 1503;
        @ColorRes
        public static final int material_grey_900 = 1504;
        @ColorRes
        public static final int material_on_background_disabled = 1505;
        @ColorRes
        public static final int material_on_background_emphasis_high_type = 1506;
        @ColorRes
        public static final int material_on_background_emphasis_medium = 1507;
        @ColorRes
        public static final int material_on_primary_disabled = 1508;
        @ColorRes
        public static final int material_on_primary_emphasis_high_type = 1509;
        @ColorRes
        public static final int material_on_primary_emphasis_medium = 1510;
        @ColorRes
        public static final int material_on_surface_disabled = 1511;
        @ColorRes
        public static final int material_on_surface_emphasis_high_type = 1512;
        @ColorRes
        public static final int material_on_surface_emphasis_medium = 1513;
        @ColorRes
        public static final int material_slider_active_tick_marks_color = 1514;
        @ColorRes
        public static final int material_slider_active_track_color = 1515;
        @ColorRes
        public static final int material_slider_halo_color = 1516;
        @ColorRes
        public static final int material_slider_inactive_tick_marks_color = 1517;
        @ColorRes
        public static final int material_slider_inactive_track_color = 1518;
        @ColorRes
        public static final int material_slider_thumb_color = 1519;
        @ColorRes
        public static final int mtrl_bottom_nav_colored_item_tint = 1520;
        @ColorRes
        public static final int mtrl_bottom_nav_colored_ripple_color = 1521;
        @ColorRes
        public static final int mtrl_bottom_nav_item_tint = 1522;
        @ColorRes
        public static final int mtrl_bottom_nav_ripple_color = 1523;
        @ColorRes
        public static final int mtrl_btn_bg_color_disabled = 1524;
        @ColorRes
        public static final int mtrl_btn_bg_color_selector = 1525;
        @ColorRes
        public static final int mtrl_btn_ripple_color = 1526;
        @ColorRes
        public static final int mtrl_btn_stroke_color_selector = 1527;
        @ColorRes
        public static final int mtrl_btn_text_btn_bg_color_selector = 1528;
        @ColorRes
        public static final int mtrl_btn_text_btn_ripple_color = 1529;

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

    /**
     * Holds 137 dimension constants numbered consecutively from 1661 to 1797, with no gaps. Their
     * numbers follow the names in character order. For example, _140dp is 1663 and comes before
     * _14dp at 1664, because the character '0' sorts before 'd'. Inserting or renaming an entry by
     * hand without renumbering the rest breaks that order and can reuse a number already taken.
     */
    public static final class dimen {
        /**
         * The annotation is only a lint hint. It lets Android lint flag this value when it is
         * passed where a different resource type, such as a drawable, is expected. At runtime it
         * is still a plain int, and nothing checks it.
         */
        @DimenRes
        public static final int _10dp = 1661;

        @DimenRes
        public static final int _13dp = 1662;

        /**
         * Kept after _13dp and before _14dp because of character ordering, not numeric ordering.
         * Sorting these names by the number they contain would change every value that follows.
         */
        @DimenRes
        public static final int _140dp = 1663;

        @DimenRes
        public static final int _14dp = 1664;

        @DimenRes
        public static final int _150dp = 1665;

        @DimenRes
        public static final int _15dp = 1666;

        @DimenRes
        public static final int _1dp = 1667;

        @DimenRes
        public static final int _200dp = 1668;

        @DimenRes
        public static final int _20dp = 1669;

        @DimenRes
        public static final int _260dp = 1670;

        @DimenRes
        public static final int _287dp = 1671;

        /**
         * The number is taken in sequence like its neighbours, and the name's digits play no part
         * in it. This constant holds 1672 no matter what the name says.
         */
        @DimenRes
        public static final int _36_5dp = 1672;

        @DimenRes
        public static final int _37dp = 1673;

        @DimenRes
        public static final int _44dp = 1674;

        @DimenRes
        public static final int _46dp = 1675;

        @DimenRes
        public static final int _48dp = 1676;

        @DimenRes
        public static final int _4dp = 1677;

        @DimenRes
        public static final int _50dp = 1678;

        @DimenRes
        public static final int _5dp = 1679;

        @DimenRes
        public static final int _60dp = 1680;

        @DimenRes
        public static final int _6dp = 1681;

        @DimenRes
        public static final int _7dp = 1682;

        /**
         * This is where the underscore-prefixed names end and the names starting with letters
         * begin. Numbering continues without a break, from 1682 to 1683.
         */
        @DimenRes
        public static final int abc_action_bar_content_inset_material = 1683;

        @DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 1684;

        @DimenRes
        public static final int abc_action_bar_default_height_material = 1685;

        @DimenRes
        public static final int abc_action_bar_default_padding_end_material = 1686;

        @DimenRes
        public static final int abc_action_bar_default_padding_start_material = 1687;

        @DimenRes
        public static final int abc_action_bar_elevation_material = 1688;

        @DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 1689;

        @DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 1690;

        @DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 1691;

        @DimenRes
        public static final int abc_action_bar_progress_bar_size = 1692;

        @DimenRes
        public static final int abc_action_bar_stacked_max_height = 1693;

        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 1694;

        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 1695;

        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 1696;

        @DimenRes
        public static final int abc_action_button_min_height_material = 1697;

        @DimenRes
        public static final int abc_action_button_min_width_material = 1698;

        @DimenRes
        public static final int abc_action_button_min_width_overflow_material = 1699;

        @DimenRes
        public static final int abc_alert_dialog_button_bar_height = 1700;

        @DimenRes
        public static final int abc_alert_dialog_button_dimen = 1701;

        @DimenRes
        public static final int abc_button_inset_horizontal_material = 1702;

        @DimenRes
        public static final int abc_button_inset_vertical_material = 1703;

        @DimenRes
        public static final int abc_button_padding_horizontal_material = 1704;

        @DimenRes
        public static final int abc_button_padding_vertical_material = 1705;

        @DimenRes
        public static final int abc_cascading_menus_min_smallest_width = 1706;

        @DimenRes
        public static final int abc_config_prefDialogWidth = 1707;

        @DimenRes
        public static final int abc_control_corner_material = 1708;

        @DimenRes
        public static final int abc_control_inset_material = 1709;

        @DimenRes
        public static final int abc_control_padding_material = 1710;

        @DimenRes
        public static final int abc_dialog_corner_radius_material = 1711;

        @DimenRes
        public static final int abc_dialog_fixed_height_major = 1712;

        @DimenRes
        public static final int abc_dialog_fixed_height_minor = 1713;

        @DimenRes
        public static final int abc_dialog_fixed_width_major = 1714;

        @DimenRes
        public static final int abc_dialog_fixed_width_minor = 1715;

        @DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons = 1716;

        @DimenRes
        public static final int abc_dialog_list_padding_top_no_title = 1717;

        @DimenRes
        public static final int abc_dialog_list_padding_vertical_material = 1718;

        @DimenRes
        public static final int abc_dialog_min_width_major = 1719;

        @DimenRes
        public static final int abc_dialog_min_width_minor = 1720;

        @DimenRes
        public static final int abc_dialog_padding_material = 1721;

        @DimenRes
        public static final int abc_dialog_padding_top_material = 1722;

        @DimenRes
        public static final int abc_dialog_title_divider_material = 1723;

        @DimenRes
        public static final int abc_disabled_alpha_material_dark = 1724;

        @DimenRes
        public static final int abc_disabled_alpha_material_light = 1725;

        @DimenRes
        public static final int abc_dropdownitem_icon_width = 1726;

        @DimenRes
        public static final int abc_dropdownitem_text_padding_left = 1727;

        @DimenRes
        public static final int abc_dropdownitem_text_padding_right = 1728;

        @DimenRes
        public static final int abc_edit_text_inset_bottom_material = 1729;

        @DimenRes
        public static final int abc_edit_text_inset_horizontal_material = 1730;

        @DimenRes
        public static final int abc_edit_text_inset_top_material = 1731;

        @DimenRes
        public static final int abc_floating_window_z = 1732;

        @DimenRes
        public static final int abc_list_item_height_large_material = 1733;

        @DimenRes
        public static final int abc_list_item_height_material = 1734;

        @DimenRes
        public static final int abc_list_item_height_small_material = 1735;

        @DimenRes
        public static final int abc_list_item_padding_horizontal_material = 1736;

        @DimenRes
        public static final int abc_panel_menu_list_width = 1737;

        @DimenRes
        public static final int abc_progress_bar_height_material = 1738;

        @DimenRes
        public static final int abc_search_view_preferred_height = 1739;

        @DimenRes
        public static final int abc_search_view_preferred_width = 1740;

        @DimenRes
        public static final int abc_search_view_text_min_width = 1741;

        @DimenRes
        public static final int abc_seekbar_track_background_height_material = 1742;

        @DimenRes
        public static final int abc_seekbar_track_progress_height_material = 1743;

        @DimenRes
        public static final int abc_select_dialog_padding_start_material = 1744;

        @DimenRes
        public static final int abc_star_big = 1745;

        @DimenRes
        public static final int abc_star_medium = 1746;

        @DimenRes
        public static final int abc_star_small = 1747;

        @DimenRes
        public static final int abc_switch_padding = 1748;

        @DimenRes
        public static final int abc_text_size_body_1_material = 1749;

        @DimenRes
        public static final int abc_text_size_body_2_material = 1750;

        @DimenRes
        public static final int abc_text_size_button_material = 1751;

        @DimenRes
        public static final int abc_text_size_caption_material = 1752;

        @DimenRes
        public static final int abc_text_size_display_1_material = 1753;

        @DimenRes
        public static final int abc_text_size_display_2_material = 1754;

        @DimenRes
        public static final int abc_text_size_display_3_material = 1755;

        @DimenRes
        public static final int abc_text_size_display_4_material = 1756;

        @DimenRes
        public static final int abc_text_size_headline_material = 1757;

        @DimenRes
        public static final int abc_text_size_large_material = 1758;

        @DimenRes
        public static final int abc_text_size_medium_material = 1759;

        @DimenRes
        public static final int abc_text_size_menu_header_material = 1760;

        @DimenRes
        public static final int abc_text_size_menu_material = 1761;

        @DimenRes
        public static final int abc_text_size_small_material = 1762;

        @DimenRes
        public static final int abc_text_size_subhead_material = 1763;

        @DimenRes
        public static final int abc_text_size_subtitle_material_toolbar = 1764;

        @DimenRes
        public static final int abc_text_size_title_material = 1765;

        @DimenRes
        public static final int abc_text_size_title_material_toolbar = 1766;

        @DimenRes
        public static final int action_bar_size = 1767;

        @DimenRes
        public static final int album_gallery_space = 1768;

        @DimenRes
        public static final int app_common_title_bar_text_size = 1769;

        @DimenRes
        public static final int appcompat_dialog_background_inset = 1770;

        @DimenRes
        public static final int cardview_compat_inset_shadow = 1771;

        @DimenRes
        public static final int cardview_default_elevation = 1772;

        @DimenRes
        public static final int cardview_default_radius = 1773;

        @DimenRes
        public static final int cashier_bxh_promotion_dialog_height = 1774;

        @DimenRes
        public static final int cashier_card_dialog_height = 1775;

        @DimenRes
        public static final int cashier_horizontal_margin = 1776;

        @DimenRes
        public static final int cmbkb_key_height = 1777;

        @DimenRes
        public static final int cmbkb_key_height_qwerty = 1778;

        @DimenRes
        public static final int cms_temp_horizontal_margin1 = 1779;

        @DimenRes
        public static final int cms_temp_horizontal_margin2 = 1780;

        @DimenRes
        public static final int cms_text_line_space = 1781;

        @DimenRes
        public static final int compat_button_inset_horizontal_material = 1782;

        @DimenRes
        public static final int compat_button_inset_vertical_material = 1783;

        @DimenRes
        public static final int compat_button_padding_horizontal_material = 1784;

        @DimenRes
        public static final int compat_button_padding_vertical_material = 1785;

        @DimenRes
        public static final int compat_control_corner_material = 1786;

        @DimenRes
        public static final int compat_notification_large_icon_max_height = 1787;

        @DimenRes
        public static final int compat_notification_large_icon_max_width = 1788;

        @DimenRes
        public static final int default_dimension = 1789;

        @DimenRes
        public static final int default_gap = 1790;

        @DimenRes
        public static final int design_appbar_elevation = 1791;

        @DimenRes
        public static final int design_bottom_navigation_active_item_max_width = 1792;

        @DimenRes
        public static final int design_bottom_navigation_active_item_min_width = 1793;

        @DimenRes
        public static final int design_bottom_navigation_active_text_size = 1794;

        @DimenRes
        public static final int design_bottom_navigation_elevation = 1795;

        @DimenRes
        public static final int design_bottom_navigation_height = 1796;

        /**
         * Last dimension constant, at 1797. A new dimension added after it in name order would
         * take 1798. That number is not used by the drawable block, which starts at 2493.
         */
        @DimenRes
        public static final int design_bottom_navigation_icon_size = 1797;

        /**
         * DimenRes works the same way as ColorRes. Passing one of these ints where a color id is
         * expected compiles without complaint, and only annotation-aware tooling can tell the two
         * kinds apart.
         */
        @DimenRes
        public static final int share_68dp = 2086;
        @DimenRes
        public static final int share_75dp = 2087;
        @DimenRes
        public static final int share_80dp = 2088;
        @DimenRes
        public static final int share_90dp = 2089;
        @DimenRes
        public static final int share_bottom_40 = 2090;
        @DimenRes
        public static final int share_bottom_50 = 2091;
        @DimenRes
        public static final int share_poster_margin = 2092;
        @DimenRes
        public static final int share_rk_recommend = 2093;
        @DimenRes
        public static final int subtitle_corner_radius = 2094;
        @DimenRes
        public static final int subtitle_outline_width = 2095;
        @DimenRes
        public static final int subtitle_shadow_offset = 2096;
        @DimenRes
        public static final int subtitle_shadow_radius = 2097;
        @DimenRes
        public static final int test_mtrl_calendar_day_cornerSize = 2098;
        @DimenRes
        public static final int text_size_10sp = 2099;
        @DimenRes
        public static final int text_size_11sp = 2100;
        @DimenRes
        public static final int text_size_12sp = 2101;
        @DimenRes
        public static final int text_size_13sp = 2102;
        @DimenRes
        public static final int text_size_14sp = 2103;
        @DimenRes
        public static final int text_size_15sp = 2104;
        @DimenRes
        public static final int text_size_16sp = 2105;
        @DimenRes
        public static final int text_size_17sp = 2106;
        @DimenRes
        public static final int text_size_18sp = 2107;
        @DimenRes
        public static final int text_size_19sp = 2108;
        @DimenRes
        public static final int text_size_20sp = 2109;
        @DimenRes
        public static final int text_size_21sp = 2110;
        @DimenRes
        public static final int text_size_30sp = 2111;
        @DimenRes
        public static final int text_size_8sp = 2112;
        @DimenRes
        public static final int text_size_9sp = 2113;
        /**
         * The tooltip entries keep the same rule: tooltip_y_offset_non_touch (2120) comes before
         * tooltip_y_offset_touch (2121) because 'n' sorts before 't'. Code that walks the ids from
         * a start value in steps of one would visit them in this order.
         */
        @DimenRes
        public static final int tooltip_corner_radius = 2114;
        @DimenRes
        public static final int tooltip_horizontal_padding = 2115;
        @DimenRes
        public static final int tooltip_margin = 2116;
        @DimenRes
        public static final int tooltip_precise_anchor_extra_offset = 2117;
        @DimenRes
        public static final int tooltip_precise_anchor_threshold = 2118;
        @DimenRes
        public static final int tooltip_vertical_padding = 2119;
        @DimenRes
        public static final int tooltip_y_offset_non_touch = 2120;
        @DimenRes
        public static final int tooltip_y_offset_touch = 2121;
    }

    /**
     * Drawable constants. They run without gaps from 2122 to 2191, for 70 values. This range ends
     * well below the first id at 3392, so a drawable and an id can never compare equal.
     */
    public static final class drawable {
        		@DrawableRes
        		public static final int abc_ab_share_pack_mtrl_alpha = 2122;
        		@DrawableRes
        		public static final int abc_action_bar_item_background_material = 2123;
        		@DrawableRes
        		public static final int abc_btn_borderless_material = 2124;
        		@DrawableRes
        		public static final int abc_btn_check_material = 2125;
        		@DrawableRes
        		public static final int abc_btn_check_material_anim = 2126;
        		/**
        		 * The numeric suffixes are part of the names and carry no order by themselves. The
        		 * assigned values still follow plain name order, so _000 gets 2127 and _015 gets 2128.
        		 */
        		@DrawableRes
        		public static final int abc_btn_check_to_on_mtrl_000 = 2127;
        		@DrawableRes
        		public static final int abc_btn_check_to_on_mtrl_015 = 2128;
        		@DrawableRes
        		public static final int abc_btn_colored_material = 2129;
        		@DrawableRes
        		public static final int abc_btn_default_mtrl_shape = 2130;
        		@DrawableRes
        		public static final int abc_btn_radio_material = 2131;
        		@DrawableRes
        		public static final int abc_btn_radio_material_anim = 2132;
        		@DrawableRes
        		public static final int abc_btn_radio_to_on_mtrl_000 = 2133;
        		@DrawableRes
        		public static final int abc_btn_radio_to_on_mtrl_015 = 2134;
        		@DrawableRes
        		public static final int abc_btn_rating_star_off_mtrl_alpha = 2135;
        		@DrawableRes
        		public static final int abc_btn_rating_star_on_mtrl_alpha = 2136;
        		/**
        		 * _00001 and _00012 sort as text, which here matches their numeric order and gives 2137
        		 * and 2138. Names that differ only in digits are still separate constants with separate
        		 * values.
        		 */
        		@DrawableRes
        		public static final int abc_btn_switch_to_on_mtrl_00001 = 2137;
        		@DrawableRes
        		public static final int abc_btn_switch_to_on_mtrl_00012 = 2138;
        		@DrawableRes
        		public static final int abc_cab_background_internal_bg = 2139;
        		@DrawableRes
        		public static final int abc_cab_background_top_material = 2140;
        		@DrawableRes
        		public static final int abc_cab_background_top_mtrl_alpha = 2141;
        		@DrawableRes
        		public static final int abc_control_background_material = 2142;
        		@DrawableRes
        		public static final int abc_dialog_material_background = 2143;
        		@DrawableRes
        		public static final int abc_dialog_material_background_dark = 2144;
        		@DrawableRes
        		public static final int abc_dialog_material_background_light = 2145;
        		@DrawableRes
        		public static final int abc_edit_text_material = 2146;
        		@DrawableRes
        		public static final int abc_ic_ab_back_material = 2147;
        		@DrawableRes
        		public static final int abc_ic_ab_back_mtrl_am_alpha = 2148;
        		@DrawableRes
        		public static final int abc_ic_arrow_drop_right_black_24dp = 2149;
        		@DrawableRes
        		public static final int abc_ic_clear_material = 2150;
        		@DrawableRes
        		public static final int abc_ic_clear_mtrl_alpha = 2151;
        		@DrawableRes
        		public static final int abc_ic_commit_search_api_mtrl_alpha = 2152;
        		@DrawableRes
        		public static final int abc_ic_go_search_api_material = 2153;
        		@DrawableRes
        		public static final int abc_ic_go_search_api_mtrl_alpha = 2154;
        		@DrawableRes
        		public static final int abc_ic_menu_copy_mtrl_am_alpha = 2155;
        		@DrawableRes
        		public static final int abc_ic_menu_cut_mtrl_alpha = 2156;
        		@DrawableRes
        		public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2157;
        		@DrawableRes
        		public static final int abc_ic_menu_overflow_material = 2158;
        		@DrawableRes
        		public static final int abc_ic_menu_paste_mtrl_am_alpha = 2159;
        		@DrawableRes
        		public static final int abc_ic_menu_selectall_mtrl_alpha = 2160;
        		@DrawableRes
        		public static final int abc_ic_menu_share_mtrl_alpha = 2161;
        		@DrawableRes
        		public static final int abc_ic_search_api_material = 2162;
        		@DrawableRes
        		public static final int abc_ic_search_api_mtrl_alpha = 2163;
        		@DrawableRes
        		public static final int abc_ic_star_black_16dp = 2164;
        		@DrawableRes
        		public static final int abc_ic_star_black_36dp = 2165;
        		@DrawableRes
        		public static final int abc_ic_star_black_48dp = 2166;
        		@DrawableRes
        		public static final int abc_ic_star_half_black_16dp = 2167;
        		@DrawableRes
        		public static final int abc_ic_star_half_black_36dp = 2168;
        		@DrawableRes
        		public static final int abc_ic_star_half_black_48dp = 2169;
        		@DrawableRes
        		public static final int abc_ic_voice_search_api_material = 2170;
        		@DrawableRes
        		public static final int abc_ic_voice_search_api_mtrl_alpha = 2171;
        		@DrawableRes
        		public static final int abc_item_background_holo_dark = 2172;
        		@DrawableRes
        		public static final int abc_item_background_holo_light = 2173;
        		@DrawableRes
        		public static final int abc_list_divider_material = 2174;
        		@DrawableRes
        		public static final int abc_list_divider_mtrl_alpha = 2175;
        		@DrawableRes
        		public static final int abc_list_focused_holo = 2176;
        		@DrawableRes
        		public static final int abc_list_longpressed_holo = 2177;
        		@DrawableRes
        		public static final int abc_list_pressed_holo_dark = 2178;
        		@DrawableRes
        		public static final int abc_list_pressed_holo_light = 2179;
        		@DrawableRes
        		public static final int abc_list_selector_background_transition_holo_dark = 2180;
        		@DrawableRes
        		public static final int abc_list_selector_background_transition_holo_light = 2181;
        		@DrawableRes
        		public static final int abc_list_selector_disabled_holo_dark = 2182;
        		@DrawableRes
        		public static final int abc_list_selector_disabled_holo_light = 2183;
        		@DrawableRes
        		public static final int abc_list_selector_holo_dark = 2184;
        		@DrawableRes
        		public static final int abc_list_selector_holo_light = 2185;
        		@DrawableRes
        		public static final int abc_menu_hardkey_panel_mtrl_mult = 2186;
        		@DrawableRes
        		public static final int abc_popup_background_mtrl_mult = 2187;
        		@DrawableRes
        		public static final int abc_ratingbar_full_material = 2188;
        		@DrawableRes
        		public static final int abc_ratingbar_indicator_material = 2189;
        		@DrawableRes
        		public static final int abc_ratingbar_material = 2190;
        		/**
        		 * abc_ratingbar_small_material is the highest drawable value, 2191. Any check that a value
        		 * is a drawable from this class must include 2191 and exclude 2192.
        		 */
        		@DrawableRes
        		public static final int abc_ratingbar_small_material = 2191;

        @DrawableRes
        public static final int ls_empty_menu = 2493;

        @DrawableRes
        public static final int ls_icon_back = 2494;

        @DrawableRes
        public static final int ls_icon_back_black = 2495;

        @DrawableRes
        public static final int ls_icon_gray_close = 2496;

        @DrawableRes
        public static final int ls_notif_bkg = 2497;

        @DrawableRes
        public static final int ls_share_promotion = 2498;

        @DrawableRes
        public static final int ls_white_bkg = 2499;

        @DrawableRes
        public static final int mtrl_dialog_background = 2500;

        @DrawableRes
        public static final int mtrl_dropdown_arrow = 2501;

        @DrawableRes
        public static final int mtrl_ic_arrow_drop_down = 2502;

        @DrawableRes
        public static final int mtrl_ic_arrow_drop_up = 2503;

        @DrawableRes
        public static final int mtrl_ic_cancel = 2504;

        @DrawableRes
        public static final int mtrl_ic_error = 2505;

        @DrawableRes
        public static final int mtrl_popupmenu_background = 2506;

        @DrawableRes
        public static final int mtrl_popupmenu_background_dark = 2507;

        @DrawableRes
        public static final int mtrl_snackbar_background = 2508;

        @DrawableRes
        public static final int mtrl_tabs_default_indicator = 2509;

        @DrawableRes
        public static final int navigation_empty_icon = 2510;

        @DrawableRes
        public static final int notification_action_background = 2511;

        @DrawableRes
        public static final int notification_bg = 2512;

        @DrawableRes
        public static final int notification_bg_low = 2513;

        @DrawableRes
        public static final int notification_bg_low_normal = 2514;

        @DrawableRes
        public static final int notification_bg_low_pressed = 2515;

        @DrawableRes
        public static final int notification_bg_normal = 2516;

        @DrawableRes
        public static final int notification_bg_normal_pressed = 2517;

        @DrawableRes
        public static final int notification_icon_background = 2518;

        @DrawableRes
        public static final int notification_template_icon_bg = 2519;

        @DrawableRes
        public static final int notification_template_icon_low_bg = 2520;

        @DrawableRes
        public static final int notification_tile_bg = 2521;

        @DrawableRes
        public static final int notify_panel_notification_icon_bg = 2522;

        @DrawableRes
        public static final int oval_bg_drawable = 2523;

        @DrawableRes
        public static final int oval_bg_yellow_drawable = 2524;

        @DrawableRes
        public static final int pay_success_bg = 2525;

        @DrawableRes
        public static final int pay_success_line = 2526;

        @DrawableRes
        public static final int price_promotion_shape = 2527;

        @DrawableRes
        public static final int progress_loading = 2528;

        @DrawableRes
        public static final int progressbar = 2529;

        @DrawableRes
        public static final int progressbar_small = 2530;

        @DrawableRes
        public static final int push_dialog_bg = 2531;

        @DrawableRes
        public static final int recommend_global_icon = 2532;

        @DrawableRes
        public static final int recommend_promotion_black_gold_shape = 2533;

        @DrawableRes
        public static final int recommend_promotion_price_shape = 2534;

        @DrawableRes
        public static final int recommend_promotion_shape = 2535;

        @DrawableRes
        public static final int recommend_promotion_word_bg = 2536;

        @DrawableRes
        public static final int recommend_video_icon = 2537;

        @DrawableRes
        public static final int rect_white_top = 2538;

        @DrawableRes
        public static final int retry_btn_default = 2539;

        @DrawableRes
        public static final int retry_btn_press = 2540;

        @DrawableRes
        public static final int retry_btn_selector = 2541;

        @DrawableRes
        public static final int right_arrow = 2542;

        @DrawableRes
        public static final int scan_bg = 2543;

        @DrawableRes
        public static final int scan_btn_cornor_bg_gray = 2544;

        @DrawableRes
        public static final int scan_btn_ovcornor_background_indicator = 2545;

        @DrawableRes
        public static final int scan_category_bg = 2546;

        @DrawableRes
        public static final int scan_category_desc_bg = 2547;

        @DrawableRes
        public static final int scan_confirm_bg = 2548;

        @DrawableRes
        public static final int scan_edittext_cursor_bg = 2549;

        @DrawableRes
        public static final int scan_icon_album = 2550;

        @DrawableRes
        public static final int scan_icon_back_white = 2551;

        @DrawableRes
        public static final int scan_icon_delete_cross = 2552;

        @DrawableRes
        public static final int scan_icon_enter_barcode = 2553;

        @DrawableRes
        public static final int scan_icon_scan_w = 2554;

        @DrawableRes
        public static final int scan_icon_torch_off = 2555;

        @DrawableRes
        public static final int scan_icon_torch_on = 2556;

        @DrawableRes
        public static final int scan_image_gray_indicator = 2557;

        @DrawableRes
        public static final int scan_input_barcode_bg = 2558;

        @DrawableRes
        public static final int scan_qr_capture = 2559;

        @DrawableRes
        public static final int scan_qr_scan_line = 2560;

        @DrawableRes
        public static final int scan_tablayout_indicator = 2561;

        @DrawableRes
        public static final int selector_pickerview_btn = 2562;

        @DrawableRes
        public static final int shape_corner_big_white = 2563;

        @DrawableRes
        public static final int shape_corner_middle_white = 2564;

        @DrawableRes
        public static final int shape_dialog_bg = 2565;

        @DrawableRes
        public static final int shape_point = 2566;

        @DrawableRes
        public static final int shape_unread = 2567;

        @DrawableRes
        public static final int share_bg_bottom = 2568;

        /**
         * Names that differ only by a trailing digit sort straight after their base name. Here
         * share_bg_bottom is 2568, share_bg_bottom1 is 2569 and share_bg_bottom2 is 2570. The same
         * pattern applies to share_bg_top at 2571 through share_bg_top2 at 2573.
         */
        @DrawableRes
        public static final int share_bg_bottom1 = 2569;

        @DrawableRes
        public static final int share_bg_bottom2 = 2570;

        @DrawableRes
        public static final int share_bg_top = 2571;

        @DrawableRes
        public static final int share_bg_top1 = 2572;

        @DrawableRes
        public static final int share_bg_top2 = 2573;

        @DrawableRes
        public static final int share_group_bg = 2574;

        @DrawableRes
        public static final int share_group_bg1 = 2575;

        @DrawableRes
        public static final int share_icon_avatar_default = 2576;

        @DrawableRes
        public static final int share_icon_back = 2577;

        @DrawableRes
        public static final int share_icon_bbs = 2578;

        @DrawableRes
        public static final int share_icon_close = 2579;

        @DrawableRes
        public static final int share_icon_closed = 2580;

        @DrawableRes
        public static final int share_icon_copyurl = 2581;

        @DrawableRes
        public static final int share_icon_edit = 2582;

        @DrawableRes
        public static final int share_icon_edit_only = 2583;

        @DrawableRes
        public static final int share_icon_im = 2584;

        @DrawableRes
        public static final int share_icon_image_default = 2585;

        @DrawableRes
        public static final int share_icon_invitation = 2586;

        @DrawableRes
        public static final int share_icon_kw_logo = 2587;

        @DrawableRes
        public static final int share_icon_load_rect_default = 2588;

        @DrawableRes
        public static final int share_icon_long_press_blue = 2589;

        @DrawableRes
        public static final int share_icon_long_presss_red = 2590;

        @DrawableRes
        public static final int share_icon_longimage = 2591;

        @DrawableRes
        public static final int share_icon_option_normal = 2592;

        @DrawableRes
        public static final int share_icon_option_selected = 2593;

        @DrawableRes
        public static final int share_icon_poster = 2594;

        @DrawableRes
        public static final int share_icon_qcode_blue = 2595;

        @DrawableRes
        public static final int share_icon_qcode_red = 2596;

        @DrawableRes
        public static final int share_icon_qq = 2597;

        @DrawableRes
        public static final int share_icon_qrcode = 2598;

        @DrawableRes
        public static final int share_icon_qzone = 2599;

        @DrawableRes
        public static final int share_icon_save = 2600;

        @DrawableRes
        public static final int share_icon_sinaweibo = 2601;

        @DrawableRes
        public static final int share_icon_triangle = 2602;

        @DrawableRes
        public static final int share_icon_wechat = 2603;

        @DrawableRes
        public static final int share_icon_wechat_circle = 2604;

        @DrawableRes
        public static final int share_icon_wework = 2605;

        @DrawableRes
        public static final int share_nomal_bg = 2606;

        @DrawableRes
        public static final int share_noraml_thumbnail = 2607;

        @DrawableRes
        public static final int share_purchase_bg = 2608;

        @DrawableRes
        public static final int share_purchase_bg1 = 2609;

        @DrawableRes
        public static final int share_rk_desc_copy_bg = 2610;

        @DrawableRes
        public static final int share_rk_icon_back = 2611;

        @DrawableRes
        public static final int share_rk_recommend_bg = 2612;

        @DrawableRes
        public static final int share_rk_switch_code = 2613;

        @DrawableRes
        public static final int share_rk_switch_rect = 2614;

        @DrawableRes
        public static final int share_selector_option = 2615;

        @DrawableRes
        public static final int share_shape_copy_bg = 2616;

        @DrawableRes
        public static final int share_shape_copy_board = 2617;

        @DrawableRes
        public static final int share_shape_image_border = 2618;

        @DrawableRes
        public static final int share_shape_price_label_bg = 2619;

        @DrawableRes
        public static final int share_shape_promotion_bg = 2620;

        @DrawableRes
        public static final int share_shape_share_earn_title_bg = 2621;

        @DrawableRes
        public static final int share_shape_share_qr_code_bg = 2622;

        @DrawableRes
        public static final int share_share_promotion_bg = 2623;

        @DrawableRes
        public static final int share_skin_select = 2624;

        @DrawableRes
        public static final int share_star = 2625;

        @DrawableRes
        public static final int solid_pet_header_secfloor = 2626;

        @DrawableRes
        public static final int splash_drawable = 2627;

        @DrawableRes
        public static final int test_custom_background = 2628;

        @DrawableRes
        public static final int text_noconer_red_bg = 2629;

        @DrawableRes
        public static final int text_yellow_back = 2630;

        @DrawableRes
        public static final int theme_border_button_bg = 2631;

        @DrawableRes
        public static final int theme_border_gray_button_bg = 2632;

        @DrawableRes
        public static final int theme_disable_button_bg = 2633;

        @DrawableRes
        public static final int theme_gradient_button_bg = 2634;

        @DrawableRes
        public static final int theme_tab_indicator_gradient_bg = 2635;

        @DrawableRes
        public static final int title_back_black = 2636;

        @DrawableRes
        public static final int title_back_gray = 2637;

        @DrawableRes
        public static final int title_back_white = 2638;

        @DrawableRes
        public static final int title_right_arrow = 2639;

        @DrawableRes
        public static final int titlebar_gradient_bg = 2640;

        @DrawableRes
        public static final int titlebar_transparent_bg = 2641;

        @DrawableRes
        public static final int titlebar_white_bg = 2642;

        @DrawableRes
        public static final int tooltip_frame_dark = 2643;

        @DrawableRes
        public static final int tooltip_frame_light = 2644;

        @DrawableRes
        public static final int umeng_union_close = 2645;

        @DrawableRes
        public static final int umeng_union_mark = 2646;

        @DrawableRes
        public static final int upsdk_btn_emphasis_normal_layer = 2647;

        @DrawableRes
        public static final int upsdk_cancel_bg = 2648;

        @DrawableRes
        public static final int upsdk_cancel_normal = 2649;

        @DrawableRes
        public static final int upsdk_cancel_pressed_bg = 2650;

        @DrawableRes
        public static final int upsdk_third_download_bg = 2651;

        @DrawableRes
        public static final int upsdk_update_all_button = 2652;

        @DrawableRes
        public static final int utils_toast_bg = 2653;

        @DrawableRes
        public static final int virtual_line = 2654;

        @DrawableRes
        public static final int virtual_line_repeat = 2655;

        @DrawableRes
        public static final int web_progress_bg = 2656;

        @DrawableRes
        public static final int weibosdk_common_shadow_top = 2657;

        @DrawableRes
        public static final int weibosdk_empty_failed = 2658;

        @DrawableRes
        public static final int white_cornor_bg = 2659;

        @DrawableRes
        public static final int wifi_icon = 2660;

        @DrawableRes
        public static final int wwapi_top_bar_back_normal = 2661;

        @DrawableRes
        public static final int wwapi_top_bar_button_pressed_color = 2662;

        @DrawableRes
        public static final int wwapi_top_bar_button_stateful_color = 2663;

        @DrawableRes
        public static final int wwapi_transparent = 2664;

        @DrawableRes
        public static final int xing_bei_amount_selected_selector = 2665;

        @DrawableRes
        public static final int xing_bei_amount_selector = 2666;

        /**
         * Last drawable constant, at 2667. Within each nested class every value is distinct. That
         * distinctness matters because two constants with the same number in one switch statement
         * would be rejected as duplicate case labels.
         */
        @DrawableRes
        public static final int xing_bei_amount_unselected_selector = 2667;
    }

    /**
     * Values in this class run from 2668 to 2999, which is 332 entries, each one higher than the
     * last. No two ids here share a number, so an id can be used as a switch case next to any
     * other id without a clash.
     */
    public static final class id {
        /**
         * Names beginning with an upper case letter come first because the entries are in
         * character-code order, where 'A' to 'Z' sort before 'a' to 'z'. That is why BOTTOM_END
         * (2668) is lower than accelerate (2686).
         */
        @IdRes
        public static final int BOTTOM_END = 2668;


        @IdRes
        public static final int BOTTOM_START = 2669;


        @IdRes
        public static final int CropOverlayView = 2670;


        @IdRes
        public static final int CropProgressBar = 2671;


        @IdRes
        public static final int FixedBehind = 2672;


        @IdRes
        public static final int FixedFront = 2673;


        @IdRes
        public static final int ImageView_image = 2674;


        @IdRes
        public static final int MatchLayout = 2675;


        @IdRes
        public static final int NO_DEBUG = 2676;


        @IdRes
        public static final int Normal = 2677;


        @IdRes
        public static final int Number = 2678;


        @IdRes
        public static final int SHOW_ALL = 2679;


        @IdRes
        public static final int SHOW_PATH = 2680;


        @IdRes
        public static final int SHOW_PROGRESS = 2681;


        @IdRes
        public static final int Scale = 2682;


        @IdRes
        public static final int TOP_END = 2683;


        @IdRes
        public static final int TOP_START = 2684;


        @IdRes
        public static final int Translate = 2685;


        /**
         * The lower case names start here, at 2686, right after Translate (2685). The split
         * between upper and lower case names has no meaning beyond sort order.
         */
        @IdRes
        public static final int accelerate = 2686;


        @IdRes
        public static final int accessibility_action_clickable_span = 2687;


        /**
         * The 32 accessibility_custom_action entries fill 2688 to 2719, but in string order, not
         * numeric order. Suffix 10 comes right after suffix 1. So the id for action n cannot be
         * found as 2688 + n. Suffix 2 is 2700, while 2688 + 2 = 2690 is the value of suffix 10.
         */
        @IdRes
        public static final int accessibility_custom_action_0 = 2688;


        @IdRes
        public static final int accessibility_custom_action_1 = 2689;


        /**
         * Suffix 10 is 2690, two after suffix 0, because "10" sorts directly after "1".
         */
        @IdRes
        public static final int accessibility_custom_action_10 = 2690;


        @IdRes
        public static final int accessibility_custom_action_11 = 2691;


        @IdRes
        public static final int accessibility_custom_action_12 = 2692;


        @IdRes
        public static final int accessibility_custom_action_13 = 2693;


        @IdRes
        public static final int accessibility_custom_action_14 = 2694;


        @IdRes
        public static final int accessibility_custom_action_15 = 2695;


        @IdRes
        public static final int accessibility_custom_action_16 = 2696;


        @IdRes
        public static final int accessibility_custom_action_17 = 2697;


        @IdRes
        public static final int accessibility_custom_action_18 = 2698;


        @IdRes
        public static final int accessibility_custom_action_19 = 2699;


        /**
         * Suffix 2 is 2700, after the whole run from 10 to 19 (2690 to 2699). A loop that maps an
         * index to one of these ids needs an explicit table.
         */
        @IdRes
        public static final int accessibility_custom_action_2 = 2700;


        @IdRes
        public static final int accessibility_custom_action_20 = 2701;


        @IdRes
        public static final int accessibility_custom_action_21 = 2702;


        @IdRes
        public static final int accessibility_custom_action_22 = 2703;


        @IdRes
        public static final int accessibility_custom_action_23 = 2704;


        @IdRes
        public static final int accessibility_custom_action_24 = 2705;


        @IdRes
        public static final int accessibility_custom_action_25 = 2706;


        @IdRes
        public static final int accessibility_custom_action_26 = 2707;


        @IdRes
        public static final int accessibility_custom_action_27 = 2708;


        @IdRes
        public static final int accessibility_custom_action_28 = 2709;


        @IdRes
        public static final int accessibility_custom_action_29 = 2710;


        @IdRes
        public static final int accessibility_custom_action_3 = 2711;


        @IdRes
        public static final int accessibility_custom_action_30 = 2712;


        @IdRes
        public static final int accessibility_custom_action_31 = 2713;


        @IdRes
        public static final int accessibility_custom_action_4 = 2714;


        @IdRes
        public static final int accessibility_custom_action_5 = 2715;


        @IdRes
        public static final int accessibility_custom_action_6 = 2716;


        @IdRes
        public static final int accessibility_custom_action_7 = 2717;


        @IdRes
        public static final int accessibility_custom_action_8 = 2718;


        @IdRes
        public static final int accessibility_custom_action_9 = 2719;


        @IdRes
        public static final int account_left_tv = 2720;


        @IdRes
        public static final int account_name_tv = 2721;


        @IdRes
        public static final int action = 2722;


        @IdRes
        public static final int action0 = 2723;


        @IdRes
        public static final int action_bar = 2724;


        @IdRes
        public static final int action_bar_activity_content = 2725;


        @IdRes
        public static final int action_bar_container = 2726;


        @IdRes
        public static final int action_bar_root = 2727;


        @IdRes
        public static final int action_bar_spinner = 2728;


        @IdRes
        public static final int action_bar_subtitle = 2729;


        @IdRes
        public static final int action_bar_title = 2730;


        @IdRes
        public static final int action_container = 2731;


        @IdRes
        public static final int action_context_bar = 2732;


        @IdRes
        public static final int action_divider = 2733;


        @IdRes
        public static final int action_image = 2734;


        @IdRes
        public static final int action_menu_divider = 2735;


        @IdRes
        public static final int action_menu_presenter = 2736;


        @IdRes
        public static final int action_mode_bar = 2737;


        @IdRes
        public static final int action_mode_bar_stub = 2738;


        @IdRes
        public static final int action_mode_close_button = 2739;


        @IdRes
        public static final int action_text = 2740;


        @IdRes
        public static final int actions = 2741;


        @IdRes
        public static final int activity_chooser_view_content = 2742;


        /**
         * The two activity_tangram_linearscrollview entries are adjacent (2743 and 2744) only
         * because one name is a prefix of the other. A name that sorts between them would push the
         * container id to a higher value.
         */
        @IdRes
        public static final int activity_tangram_linearscrollview_indicator = 2743;


        @IdRes
        public static final int activity_tangram_linearscrollview_indicator_container = 2744;


        @IdRes
        public static final int add = 2745;


        @IdRes
        public static final int add_all = 2746;


        @IdRes
        public static final int add_footer = 2747;


        @IdRes
        public static final int add_header = 2748;


        @IdRes
        public static final int add_one = 2749;


        @IdRes
        public static final int alertTitle = 2750;


        @IdRes
        public static final int alignBounds = 2751;


        @IdRes
        public static final int alignMargins = 2752;


        @IdRes
        public static final int aligned = 2753;


        @IdRes
        public static final int all = 2754;


        @IdRes
        public static final int allsize_textview = 2755;


        @IdRes
        public static final int always = 2756;


        @IdRes
        public static final int amount_tv = 2757;


        @IdRes
        public static final int animProgress = 2758;


        @IdRes
        public static final int animateToEnd = 2759;


        @IdRes
        public static final int animateToStart = 2760;


        @IdRes
        public static final int appsize_textview = 2761;


        @IdRes
        public static final int asConfigured = 2762;


        @IdRes
        public static final int async = 2763;


        @IdRes
        public static final int auth_pay_amount = 2764;


        @IdRes
        public static final int auth_pay_amount_tv = 2765;


        @IdRes
        public static final int auth_total_amount = 2766;


        @IdRes
        public static final int auth_total_amount_tv = 2767;


        @IdRes
        public static final int auto = 2768;


        @IdRes
        public static final int autoComplete = 2769;


        @IdRes
        public static final int autoCompleteToEnd = 2770;


        @IdRes
        public static final int autoCompleteToStart = 2771;


        @IdRes
        public static final int auto_center = 2772;


        @IdRes
        public static final int auto_focus = 2773;


        @IdRes
        public static final int automatic = 2774;


        @IdRes
        public static final int back = 2775;


        @IdRes
        public static final int back_to_top = 2776;


        /**
         * banner20003 is placed by its letters first and its digits second. Its value of 2777
         * comes only from that position, not from the digits in its name.
         */
        @IdRes
        public static final int banner20003 = 2777;


        @IdRes
        public static final int barcode_et = 2778;


        @IdRes
        public static final int barcode_ll = 2779;


        @IdRes
        public static final int baseContentLayout = 2780;


        @IdRes
        public static final int baseRootLayout = 2781;


        @IdRes
        public static final int baseToolbar = 2782;


        @IdRes
        public static final int baseline = 2783;


        @IdRes
        public static final int beginning = 2784;


        @IdRes
        public static final int big_pic = 2785;


        @IdRes
        public static final int blocking = 2786;


        @IdRes
        public static final int bottom = 2787;


        @IdRes
        public static final int bottom_bar_new = 2788;


        @IdRes
        public static final int bottom_constraint = 2789;


        @IdRes
        public static final int bottom_line = 2790;


        @IdRes
        public static final int bottom_video = 2791;


        @IdRes
        public static final int bounce = 2792;


        @IdRes
        public static final int btn = 2793;


        @IdRes
        public static final int btnCancel = 2794;


        @IdRes
        public static final int btnConfirm = 2795;


        @IdRes
        public static final int btnDecrease = 2796;


        @IdRes
        public static final int btnIncrease = 2797;


        @IdRes
        public static final int btnSubmit = 2798;


        @IdRes
        public static final int btn_line = 2799;


        @IdRes
        public static final int buttonPanel = 2800;


        @IdRes
        public static final int bxh_amount = 2801;


        @IdRes
        public static final int bxh_promotion_close_iv = 2802;


        @IdRes
        public static final int bxh_promotion_desc_tv = 2803;


        @IdRes
        public static final int bxh_promotion_disable_desc_tv = 2804;


        @IdRes
        public static final int bxh_promotion_disable_reason_tv = 2805;


        @IdRes
        public static final int bxh_promotion_disable_time_tv = 2806;


        @IdRes
        public static final int bxh_promotion_disable_title_tv = 2807;


        @IdRes
        public static final int bxh_promotion_do_not_use_tv = 2808;


        @IdRes
        public static final int bxh_promotion_enable_ll = 2809;


        @IdRes
        public static final int bxh_promotion_fragment = 2810;


        @IdRes
        public static final int bxh_promotion_ll = 2811;


        @IdRes
        public static final int bxh_promotion_select_status_tv = 2812;


        @IdRes
        public static final int bxh_promotion_time_tv = 2813;


        @IdRes
        public static final int bxh_promotion_title_tv = 2814;


        @IdRes
        public static final int bxh_promotion_type_tv = 2815;


        /**
         * cacel_btn (2816) and cancel_btn (2819) are separate constants with different values. A
         * lookup or comparison using one never matches the other.
         */
        @IdRes
        public static final int cacel_btn = 2816;


        @IdRes
        public static final int cancel_action = 2817;


        @IdRes
        public static final int cancel_bg = 2818;


        @IdRes
        public static final int cancel_btn = 2819;


        @IdRes
        public static final int cancel_button = 2820;


        @IdRes
        public static final int cancel_imageview = 2821;


        @IdRes
        public static final int capture_container = 2822;


        @IdRes
        public static final int capture_crop_view = 2823;


        @IdRes
        public static final int capture_mask_bottom = 2824;


        @IdRes
        public static final int capture_mask_left = 2825;


        @IdRes
        public static final int capture_mask_right = 2826;


        @IdRes
        public static final int capture_mask_top = 2827;


        @IdRes
        public static final int capture_preview = 2828;


        @IdRes
        public static final int capture_scan_line = 2829;


        @IdRes
        public static final int cardNameTv = 2830;


        @IdRes
        public static final int cardTv = 2831;


        @IdRes
        public static final int card_amount_tv = 2832;


        @IdRes
        public static final int card_balance_tv = 2833;


        @IdRes
        public static final int card_close_iv = 2834;


        @IdRes
        public static final int card_detail_ll = 2835;


        @IdRes
        public static final int card_list_fragment = 2836;


        @IdRes
        public static final int card_list_tv = 2837;


        @IdRes
        public static final int card_name_tv = 2838;


        /**
         * cashier_Item_RL (2839) sorts ahead of cashier_bxh... because upper case 'I' has a lower
         * character code than lower case 'b'. Adding names that use a different case can therefore
         * renumber neighbours in ways that are easy to miss.
         */
        @IdRes
        public static final int cashier_Item_RL = 2839;


        @IdRes
        public static final int cashier_bxh_promotion_type_desc_iv = 2840;


        @IdRes
        public static final int cashier_bxh_promotion_type_desc_tv = 2841;


        @IdRes
        public static final int cashier_code_cancel = 2842;


        @IdRes
        public static final int cashier_code_done = 2843;


        @IdRes
        public static final int cashier_get_code = 2844;


        @IdRes
        public static final int cashier_global_iv = 2845;


        @IdRes
        public static final int cashier_input_code = 2846;


        @IdRes
        public static final int cashier_item_bxh_detail = 2847;


        @IdRes
        public static final int cashier_more_pay = 2848;


        @IdRes
        public static final int center = 2849;


        @IdRes
        public static final int centerBottom = 2850;


        @IdRes
        public static final int centerBottomCrop = 2851;


        /**
         * centerCrop (2852) and center_crop (2856) are distinct ids, and so are centerInside
         * (2853) and center_inside (2857). Names that differ only by underscores or capitals are
         * never aliases here. Each pair must be handled as two values.
         */
        @IdRes
        public static final int centerCrop = 2852;


        @IdRes
        public static final int centerInside = 2853;


        @IdRes
        public static final int centerTop = 2854;


        @IdRes
        public static final int centerTopCrop = 2855;


        @IdRes
        public static final int center_crop = 2856;


        @IdRes
        public static final int center_inside = 2857;


        @IdRes
        public static final int chain = 2858;


        @IdRes
        public static final int change_scan_tv = 2859;


        @IdRes
        public static final int change_tv = 2860;


        @IdRes
        public static final int checkbox = 2861;


        @IdRes
        public static final int checked = 2862;


        @IdRes
        public static final int chip = 2863;


        @IdRes
        public static final int chip1 = 2864;


        @IdRes
        public static final int chip2 = 2865;


        @IdRes
        public static final int chip3 = 2866;


        @IdRes
        public static final int chip_group = 2867;


        @IdRes
        public static final int chronometer = 2868;


        @IdRes
        public static final int cl_qr_and_mini_ll = 2869;


        @IdRes
        public static final int cl_speed = 2870;


        @IdRes
        public static final int clean_iv = 2871;


        @IdRes
        public static final int clear_text = 2872;


        @IdRes
        public static final int clipImageLayout = 2873;


        @IdRes
        public static final int close = 2874;


        @IdRes
        public static final int close_iv = 2875;


        @IdRes
        public static final int closewalletpay = 2876;


        @IdRes
        public static final int cmbkb_contentLayout = 2877;


        @IdRes
        public static final int cmbkb_ivNote = 2878;


        @IdRes
        public static final int cmbkb_safeSign = 2879;


        @IdRes
        public static final int cmbkb_tvComplete = 2880;


        @IdRes
        public static final int cmbkb_tvLabel = 2881;


        @IdRes
        public static final int cmbkb_tvNote = 2882;


        @IdRes
        public static final int cmbkeyboard_view = 2883;


        @IdRes
        public static final int cms04_bottom_line = 2884;


        @IdRes
        public static final int cms04_icon = 2885;


        @IdRes
        public static final int cms04_line = 2886;


        @IdRes
        public static final int cms04_upmarquee = 2887;


        @IdRes
        public static final int cms05_arrow = 2888;


        @IdRes
        public static final int cms05_icon = 2889;


        @IdRes
        public static final int cms05_layout = 2890;


        @IdRes
        public static final int cms05_more = 2891;


        @IdRes
        public static final int cms05_name = 2892;


        @IdRes
        public static final int cms05_titleicon = 2893;


        /**
         * cms4View20001 (2894) is listed among the cms05 and code names because "cms4" sorts after
         * "cms0". Its place in the list says nothing about how it relates to the cms04 entries.
         */
        @IdRes
        public static final int cms4View20001 = 2894;


        @IdRes
        public static final int code_desc = 2895;


        @IdRes
        public static final int code_phone_number = 2896;


        @IdRes
        public static final int collapseActionView = 2897;


        @IdRes
        public static final int color = 2898;


        @IdRes
        public static final int column = 2899;


        @IdRes
        public static final int column_reverse = 2900;


        @IdRes
        public static final int comfirm_pay = 2901;


        @IdRes
        public static final int confirm_button = 2902;


        @IdRes
        public static final int container = 2903;


        @IdRes
        public static final int content = 2904;


        @IdRes
        public static final int contentPanel = 2905;


        @IdRes
        public static final int content_container = 2906;


        @IdRes
        public static final int content_layout = 2907;


        @IdRes
        public static final int content_textview = 2908;


        @IdRes
        public static final int content_view = 2909;


        @IdRes
        public static final int coordinator = 2910;


        @IdRes
        public static final int corner = 2911;


        @IdRes
        public static final int cos = 2912;


        @IdRes
        public static final int count = 2913;


        @IdRes
        public static final int cropImageView = 2914;


        @IdRes
        public static final int crop_image_menu_crop = 2915;


        @IdRes
        public static final int crop_image_menu_flip = 2916;


        @IdRes
        public static final int crop_image_menu_flip_horizontally = 2917;


        @IdRes
        public static final int crop_image_menu_flip_vertically = 2918;


        @IdRes
        public static final int crop_image_menu_rotate_left = 2919;


        @IdRes
        public static final int crop_image_menu_rotate_right = 2920;


        @IdRes
        public static final int custom = 2921;


        @IdRes
        public static final int customPanel = 2922;


        @IdRes
        public static final int cut = 2923;


        @IdRes
        public static final int dataBinding = 2924;


        @IdRes
        public static final int date_picker_actions = 2925;


        @IdRes
        public static final int datumAuto = 2926;


        @IdRes
        public static final int datumHeight = 2927;


        @IdRes
        public static final int datumWidth = 2928;


        @IdRes
        public static final int day = 2929;


        @IdRes
        public static final int decelerate = 2930;


        @IdRes
        public static final int decelerateAndComplete = 2931;


        @IdRes
        public static final int decode = 2932;


        /**
         * decode, decode_failed and decode_succeeded are three distinct ids (2932 to 2934). Code
         * that dispatches on them should compare each constant rather than rely on their being
         * consecutive.
         */
        @IdRes
        public static final int decode_failed = 2933;


        @IdRes
        public static final int decode_succeeded = 2934;


        @IdRes
        public static final int decor_content_parent = 2935;


        @IdRes
        public static final int default_activity_button = 2936;


        @IdRes
        public static final int deltaRelative = 2937;


        @IdRes
        public static final int design_bottom_sheet = 2938;


        @IdRes
        public static final int design_menu_item_action_area = 2939;


        @IdRes
        public static final int design_menu_item_action_area_stub = 2940;


        @IdRes
        public static final int design_menu_item_text = 2941;


        @IdRes
        public static final int design_navigation_view = 2942;


        @IdRes
        public static final int dialog_button = 2943;


        @IdRes
        public static final int dialog_content = 2944;


        @IdRes
        public static final int dialog_menu_top_line = 2945;


        @IdRes
        public static final int disableHome = 2946;


        @IdRes
        public static final int discountTv = 2947;


        @IdRes
        public static final int divider = 2948;


        @IdRes
        public static final int download_info_progress = 2949;


        @IdRes
        public static final int dragDown = 2950;


        @IdRes
        public static final int dragEnd = 2951;


        @IdRes
        public static final int dragLeft = 2952;


        @IdRes
        public static final int dragRight = 2953;


        @IdRes
        public static final int dragStart = 2954;


        @IdRes
        public static final int dragUp = 2955;


        @IdRes
        public static final int dropdown_menu = 2956;


        @IdRes
        public static final int easeIn = 2957;


        @IdRes
        public static final int easeInOut = 2958;


        @IdRes
        public static final int easeOut = 2959;


        @IdRes
        public static final int edit_cmbinput = 2960;


        @IdRes
        public static final int edit_fl = 2961;


        @IdRes
        public static final int edit_query = 2962;


        @IdRes
        public static final int edit_scrollview = 2963;


        @IdRes
        public static final int edt_search = 2964;


        @IdRes
        public static final int empty_net_view = 2965;


        @IdRes
        public static final int empty_view = 2966;


        @IdRes
        public static final int end = 2967;


        @IdRes
        public static final int endInside = 2968;


        @IdRes
        public static final int end_padder = 2969;


        @IdRes
        public static final int error_layout = 2970;


        @IdRes
        public static final int etAmount = 2971;


        @IdRes
        public static final int et_content = 2972;


        @IdRes
        public static final int expand_activities_button = 2973;


        @IdRes
        public static final int expanded_menu = 2974;


        @IdRes
        public static final int fade = 2975;


        @IdRes
        public static final int fake_view = 2976;


        /**
         * fastadapter_item, fastadapter_item_adapter and fastadapter_item_position are three
         * separate ids (2977 to 2979), not one id with variants. Tagging code that stores data
         * under one of them must read it back with the same constant.
         */
        @IdRes
        public static final int fastadapter_item = 2977;


        @IdRes
        public static final int fastadapter_item_adapter = 2978;


        @IdRes
        public static final int fastadapter_item_position = 2979;


        @IdRes
        public static final int fill = 2980;


        @IdRes
        public static final int filled = 2981;


        @IdRes
        public static final int find_left_tv = 2982;


        @IdRes
        public static final int finish = 2983;


        @IdRes
        public static final int finish_video = 2984;


        /**
         * fitCenter, fitEnd, fitStart and fitXY (2985 to 2988) are separate from fit_center,
         * fit_end, fit_start and fit_xy (2989 to 2992). Code that accepts one spelling does not
         * accept the other.
         */
        @IdRes
        public static final int fitCenter = 2985;


        @IdRes
        public static final int fitEnd = 2986;


        @IdRes
        public static final int fitStart = 2987;


        @IdRes
        public static final int fitXY = 2988;


        @IdRes
        public static final int fit_center = 2989;


        @IdRes
        public static final int fit_end = 2990;


        @IdRes
        public static final int fit_start = 2991;


        @IdRes
        public static final int fit_xy = 2992;


        @IdRes
        public static final int fixed = 2993;


        @IdRes
        public static final int fl_container = 2994;


        @IdRes
        public static final int fl_layout = 2995;


        @IdRes
        public static final int fl_list_empty = 2996;


        @IdRes
        public static final int fl_loading_layout = 2997;


        @IdRes
        public static final int fl_mask = 2998;


        /**
         * This is the last entry, so the highest value in this class is 2999. Every id value here
         * has four digits and stays below the lowest value in the integer class, 3674.
         */
        @IdRes
        public static final int fl_tab_container = 2999;

        		@IdRes
        		public static final int share_tv_qrcode = 3392;
        		/**
        		 * Each constant is a distinct int, so a switch over these ids picks exactly one branch per
        		 * value. Two names never share a branch by accident.
        		 */
        		@IdRes
        		public static final int share_tv_share_cancel = 3393;
        		@IdRes
        		public static final int share_tv_share_eight = 3394;
        		@IdRes
        		public static final int share_tv_share_five = 3395;
        		@IdRes
        		public static final int share_tv_share_four = 3396;
        		@IdRes
        		public static final int share_tv_share_one = 3397;
        		@IdRes
        		public static final int share_tv_share_seven = 3398;
        		@IdRes
        		public static final int share_tv_share_six = 3399;
        		@IdRes
        		public static final int share_tv_share_three = 3400;
        		@IdRes
        		public static final int share_tv_share_to = 3401;
        		@IdRes
        		public static final int share_tv_share_two = 3402;
        		@IdRes
        		public static final int share_tv_sub_title = 3403;
        		@IdRes
        		public static final int share_tv_title = 3404;
        		@IdRes
        		public static final int share_v_stub = 3405;
        		@IdRes
        		public static final int share_view = 3406;
        		@IdRes
        		public static final int shortcut = 3407;
        		@IdRes
        		public static final int showCustom = 3408;
        		@IdRes
        		public static final int showHome = 3409;
        		@IdRes
        		public static final int showTitle = 3410;
        		@IdRes
        		public static final int sin = 3411;
        		@IdRes
        		public static final int size_layout = 3412;
        		@IdRes
        		public static final int slide = 3413;
        		@IdRes
        		public static final int smallLabel = 3414;
        		@IdRes
        		public static final int small_btn = 3415;
        		@IdRes
        		public static final int smallicon = 3416;
        		@IdRes
        		public static final int smart = 3417;
        		@IdRes
        		public static final int snackbar_action = 3418;
        		@IdRes
        		public static final int snackbar_text = 3419;
        		@IdRes
        		public static final int software = 3420;
        		@IdRes
        		public static final int space = 3421;
        		@IdRes
        		public static final int space_around = 3422;
        		@IdRes
        		public static final int space_between = 3423;
        		@IdRes
        		public static final int space_evenly = 3424;
        		@IdRes
        		public static final int space_left = 3425;
        		@IdRes
        		public static final int space_navigation_bar = 3426;
        		@IdRes
        		public static final int space_right = 3427;
        		@IdRes
        		public static final int spacer = 3428;
        		@IdRes
        		public static final int special_effects_controller_view_tag = 3429;
        		@IdRes
        		public static final int speed_seekbar = 3430;
        		@IdRes
        		public static final int spline = 3431;
        		@IdRes
        		public static final int split_action_bar = 3432;
        		@IdRes
        		public static final int spread = 3433;
        		@IdRes
        		public static final int spread_inside = 3434;
        		@IdRes
        		public static final int square = 3435;
        		@IdRes
        		public static final int src_atop = 3436;
        		@IdRes
        		public static final int src_in = 3437;
        		@IdRes
        		public static final int src_over = 3438;
        		@IdRes
        		public static final int srf_layout = 3439;
        		@IdRes
        		public static final int srl_layout = 3440;
        		@IdRes
        		public static final int st_state_layout = 3441;
        		@IdRes
        		public static final int standard = 3442;
        		/**
        		 * start is a plain id number here. It is not a Gravity or layout-direction flag and must
        		 * not be combined with those flags.
        		 */
        		@IdRes
        		public static final int start = 3443;
        		@IdRes
        		public static final int startHorizontal = 3444;
        		@IdRes
        		public static final int startInside = 3445;
        		@IdRes
        		public static final int startVertical = 3446;
        		@IdRes
        		public static final int staticLayout = 3447;
        		@IdRes
        		public static final int staticPostLayout = 3448;
        		@IdRes
        		public static final int status_bar_latest_event_content = 3449;
        		@IdRes
        		public static final int statusbar_titlebar_wrapper_view = 3450;
        		@IdRes
        		public static final int statusbarutil_fake_status_bar_view = 3451;
        		@IdRes
        		public static final int statusbarutil_translucent_view = 3452;
        		@IdRes
        		public static final int stop = 3453;
        		@IdRes
        		public static final int stretch = 3454;
        		@IdRes
        		public static final int submenuarrow = 3455;
        		@IdRes
        		public static final int submit_area = 3456;
        		@IdRes
        		public static final int sv_content = 3457;
        		@IdRes
        		public static final int swipe = 3458;
        		@IdRes
        		public static final int swipe_refresh_layout = 3459;
        		@IdRes
        		public static final int tabMode = 3460;
        		@IdRes
        		public static final int tab_layout = 3461;
        		@IdRes
        		public static final int tag_accessibility_actions = 3462;
        		@IdRes
        		public static final int tag_accessibility_clickable_spans = 3463;
        		@IdRes
        		public static final int tag_accessibility_heading = 3464;
        		@IdRes
        		public static final int tag_accessibility_pane_title = 3465;
        		@IdRes
        		public static final int tag_card_id = 3466;
        		@IdRes
        		public static final int tag_card_name = 3467;
        		@IdRes
        		public static final int tag_instalment_total = 3468;
        		@IdRes
        		public static final int tag_on_apply_window_listener = 3469;
        		@IdRes
        		public static final int tag_on_receive_content_listener = 3470;
        		@IdRes
        		public static final int tag_on_receive_content_mime_types = 3471;
        		@IdRes
        		public static final int tag_pay_type = 3472;
        		@IdRes
        		public static final int tag_promotion_code = 3473;
        		@IdRes
        		public static final int tag_promotion_flag = 3474;
        		@IdRes
        		public static final int tag_promotion_type = 3475;
        		@IdRes
        		public static final int tag_screen_reader_focusable = 3476;
        		@IdRes
        		public static final int tag_state_description = 3477;
        		@IdRes
        		public static final int tag_transition_group = 3478;
        		@IdRes
        		public static final int tag_unhandled_key_event_manager = 3479;
        		@IdRes
        		public static final int tag_unhandled_key_listeners = 3480;
        		@IdRes
        		public static final int tag_window_insets_animation_callback = 3481;
        		@IdRes
        		public static final int tbl_title = 3482;
        		@IdRes
        		public static final int test_checkbox_android_button_tint = 3483;
        		@IdRes
        		public static final int test_checkbox_app_button_tint = 3484;
        		@IdRes
        		public static final int text = 3485;
        		@IdRes
        		public static final int text2 = 3486;
        		@IdRes
        		public static final int textPassword = 3487;
        		@IdRes
        		public static final int textSpacerNoButtons = 3488;
        		@IdRes
        		public static final int textSpacerNoTitle = 3489;
        		@IdRes
        		public static final int textVisiblePassword = 3490;
        		@IdRes
        		public static final int textWatcher = 3491;
        		@IdRes
        		public static final int textWebPassword = 3492;
        		@IdRes
        		public static final int text_input_end_icon = 3493;
        		@IdRes
        		public static final int text_input_password_toggle = 3494;
        		@IdRes
        		public static final int text_input_start_icon = 3495;
        		@IdRes
        		public static final int textinput_counter = 3496;
        		@IdRes
        		public static final int textinput_error = 3497;
        		@IdRes
        		public static final int textinput_helper_text = 3498;
        		@IdRes
        		public static final int textinput_placeholder = 3499;
        		@IdRes
        		public static final int textinput_prefix_text = 3500;
        		@IdRes
        		public static final int textinput_suffix_text = 3501;
        		@IdRes
        		public static final int third_app_dl_progress_text = 3502;
        		@IdRes
        		public static final int third_app_dl_progressbar = 3503;
        		@IdRes
        		public static final int third_app_warn_text = 3504;
        		@IdRes
        		public static final int thumbnail = 3505;
        		@IdRes
        		public static final int thumbnail_layout = 3506;
        		@IdRes
        		public static final int time = 3507;
        		@IdRes
        		public static final int timepicker = 3508;
        		@IdRes
        		public static final int tip_iv = 3509;
        		@IdRes
        		public static final int tip_tv = 3510;
        		@IdRes
        		public static final int tips_layout = 3511;
        		@IdRes
        		public static final int title = 3512;
        		@IdRes
        		public static final int titleDividerNoCustom = 3513;
        		@IdRes
        		public static final int title_bar = 3514;
        		@IdRes
        		public static final int title_bottom_line = 3515;
        		@IdRes
        		public static final int title_template = 3516;
        		@IdRes
        		public static final int title_tv = 3517;
        		@IdRes
        		public static final int title_view = 3518;
        		@IdRes
        		public static final int titlebar = 3519;
        		@IdRes
        		public static final int tl_scan_type = 3520;
        		/**
        		 * top is also only an id value, not a Gravity bit. OR-ing it into gravity flags would set
        		 * unrelated bits.
        		 */
        		@IdRes
        		public static final int top = 3521;
        		@IdRes
        		public static final int topPanel = 3522;
        		@IdRes
        		public static final int top_tip = 3523;
        		@IdRes
        		public static final int topbar = 3524;
        		@IdRes
        		public static final int touch_outside = 3525;
        		@IdRes
        		public static final int transition_current_scene = 3526;
        		@IdRes
        		public static final int transition_layout_save = 3527;
        		@IdRes
        		public static final int transition_position = 3528;
        		@IdRes
        		public static final int transition_scene_layoutid_cache = 3529;
        		@IdRes
        		public static final int transition_transform = 3530;
        		@IdRes
        		public static final int triangle = 3531;
        		@IdRes
        		public static final int tv = 3532;
        		@IdRes
        		public static final int tvTitle = 3533;
        		@IdRes
        		public static final int tv_action_left = 3534;
        		@IdRes
        		public static final int tv_action_right = 3535;
        		@IdRes
        		public static final int tv_album = 3536;
        		@IdRes
        		public static final int tv_all_check = 3537;
        		@IdRes
        		public static final int tv_amount_left = 3538;
        		@IdRes
        		public static final int tv_amount_right = 3539;
        		@IdRes
        		public static final int tv_bottom_1 = 3540;
        		@IdRes
        		public static final int tv_bottom_2 = 3541;
        		@IdRes
        		public static final int tv_cashier_refresh = 3542;
        		@IdRes
        		public static final int tv_channel = 3543;
        		@IdRes
        		public static final int tv_confirm = 3544;
        		@IdRes
        		public static final int tv_content = 3545;
        		@IdRes
        		public static final int tv_crop_cancel = 3546;
        		@IdRes
        		public static final int tv_crop_ok = 3547;
        		@IdRes
        		public static final int tv_day = 3548;
        		@IdRes
        		public static final int tv_day_unit = 3549;
        		@IdRes
        		public static final int tv_desc = 3550;
        		@IdRes
        		public static final int tv_dian_zong_desc = 3551;
        		@IdRes
        		public static final int tv_dian_zong_join = 3552;
        		@IdRes
        		public static final int tv_dian_zong_title = 3553;
        		@IdRes
        		public static final int tv_distance = 3554;
        		@IdRes
        		public static final int tv_duration = 3555;
        		@IdRes
        		public static final int tv_edit_title = 3556;
        		@IdRes
        		public static final int tv_empty_message = 3557;
        		@IdRes
        		public static final int tv_error_button = 3558;
        		@IdRes
        		public static final int tv_error_layout = 3559;
        		@IdRes
        		public static final int tv_error_message = 3560;
        		@IdRes
        		public static final int tv_feedback = 3561;
        		@IdRes
        		public static final int tv_flag = 3562;
        		@IdRes
        		public static final int tv_h5_title = 3563;
        		@IdRes
        		public static final int tv_hint = 3564;
        		@IdRes
        		public static final int tv_hour = 3565;
        		@IdRes
        		public static final int tv_hour_unit = 3566;
        		@IdRes
        		public static final int tv_item = 3567;
        		@IdRes
        		public static final int tv_label = 3568;
        		@IdRes
        		public static final int tv_left_action = 3569;
        		@IdRes
        		public static final int tv_load_dialog = 3570;
        		@IdRes
        		public static final int tv_max_time = 3571;
        		@IdRes
        		public static final int tv_message = 3572;
        		@IdRes
        		public static final int tv_minute = 3573;
        		@IdRes
        		public static final int tv_minute_unit = 3574;
        		@IdRes
        		public static final int tv_money = 3575;
        		@IdRes
        		public static final int tv_name = 3576;
        		@IdRes
        		public static final int tv_open_notify = 3577;
        		@IdRes
        		public static final int tv_order_cancel = 3578;
        		@IdRes
        		public static final int tv_order_code = 3579;
        		@IdRes
        		public static final int tv_order_discount = 3580;
        		@IdRes
        		public static final int tv_order_payment = 3581;
        		@IdRes
        		public static final int tv_price = 3582;
        		@IdRes
        		public static final int tv_price_label = 3583;
        		@IdRes
        		public static final int tv_price_left = 3584;
        		@IdRes
        		public static final int tv_price_old = 3585;
        		@IdRes
        		public static final int tv_price_old_left = 3586;
        		@IdRes
        		public static final int tv_price_old_right = 3587;
        		@IdRes
        		public static final int tv_price_right = 3588;
        		@IdRes
        		public static final int tv_product_title = 3589;
        		@IdRes
        		public static final int tv_progress_time = 3590;
        		@IdRes
        		public static final int tv_promotion_left = 3591;
        		@IdRes
        		public static final int tv_promotion_right = 3592;
        		@IdRes
        		public static final int tv_push_content_1 = 3593;
        		@IdRes
        		public static final int tv_push_content_2 = 3594;
        		@IdRes
        		public static final int tv_push_content_3 = 3595;
        		@IdRes
        		public static final int tv_read_count = 3596;
        		@IdRes
        		public static final int tv_recommend_desc = 3597;
        		@IdRes
        		public static final int tv_recommend_title = 3598;
        		@IdRes
        		public static final int tv_recomment_end = 3599;
        		@IdRes
        		public static final int tv_recomment_tip = 3600;
        		@IdRes
        		public static final int tv_refresh = 3601;
        		@IdRes
        		public static final int tv_regulate_audio = 3602;
        		@IdRes
        		public static final int tv_regulate_lighting = 3603;
        		@IdRes
        		public static final int tv_retry = 3604;
        		@IdRes
        		public static final int tv_scan_type_desc = 3605;
        		@IdRes
        		public static final int tv_second = 3606;
        		@IdRes
        		public static final int tv_second_unit = 3607;
        		@IdRes
        		public static final int tv_self_support = 3608;
        		@IdRes
        		public static final int tv_share = 3609;
        		@IdRes
        		public static final int tv_share_open_cancel = 3610;
        		@IdRes
        		public static final int tv_speed_max_progress = 3611;
        		@IdRes
        		public static final int tv_speed_progress = 3612;
        		@IdRes
        		public static final int tv_sub_title = 3613;
        		@IdRes
        		public static final int tv_text = 3614;
        		@IdRes
        		public static final int tv_time = 3615;
        		@IdRes
        		public static final int tv_tip = 3616;
        		@IdRes
        		public static final int tv_title = 3617;
        		@IdRes
        		public static final int tv_title_left = 3618;
        		@IdRes
        		public static final int tv_title_right = 3619;
        		@IdRes
        		public static final int tv_unread_num = 3620;
        		@IdRes
        		public static final int tv_unred_num = 3621;
        		@IdRes
        		public static final int tv_video_hint = 3622;
        		@IdRes
        		public static final int typeFaceTextView = 3623;
        		@IdRes
        		public static final int u_push_notification_banner_image = 3624;
        		@IdRes
        		public static final int u_push_notification_content = 3625;
        		@IdRes
        		public static final int u_push_notification_icon = 3626;
        		@IdRes
        		public static final int u_push_notification_title = 3627;
        		@IdRes
        		public static final int u_push_notification_top = 3628;
        		@IdRes
        		public static final int un_left_tv = 3629;
        		@IdRes
        		public static final int unchecked = 3630;
        		@IdRes
        		public static final int uniform = 3631;
        		@IdRes
        		public static final int unlabeled = 3632;
        		@IdRes
        		public static final int up = 3633;
        		@IdRes
        		public static final int upush_notification1 = 3634;
        		@IdRes
        		public static final int upush_notification2 = 3635;
        		@IdRes
        		public static final int useLogo = 3636;
        		@IdRes
        		public static final int utvBottomIconView = 3637;
        		@IdRes
        		public static final int utvLeftIconView = 3638;
        		@IdRes
        		public static final int utvRightIconView = 3639;
        		@IdRes
        		public static final int utvTopIconView = 3640;
        		@IdRes
        		public static final int v_line = 3641;
        		@IdRes
        		public static final int version_layout = 3642;
        		@IdRes
        		public static final int version_textview = 3643;
        		@IdRes
        		public static final int vertical = 3644;
        		@IdRes
        		public static final int video_view = 3645;
        		@IdRes
        		public static final int view_divider = 3646;
        		@IdRes
        		public static final int view_mask = 3647;
        		@IdRes
        		public static final int view_offset_helper = 3648;
        		@IdRes
        		public static final int view_pager = 3649;
        		@IdRes
        		public static final int view_status = 3650;
        		@IdRes
        		public static final int view_tree_lifecycle_owner = 3651;
        		@IdRes
        		public static final int view_tree_saved_state_registry_owner = 3652;
        		@IdRes
        		public static final int view_tree_view_model_store_owner = 3653;
        		@IdRes
        		public static final int viewpager = 3654;
        		@IdRes
        		public static final int visible = 3655;
        		@IdRes
        		public static final int visible_removing_fragment_view_tag = 3656;
        		@IdRes
        		public static final int vp = 3657;
        		@IdRes
        		public static final int vp_image = 3658;
        		@IdRes
        		public static final int walletNameTv = 3659;
        		@IdRes
        		public static final int walletTv = 3660;
        		@IdRes
        		public static final int web_view = 3661;
        		@IdRes
        		public static final int webview1 = 3662;
        		@IdRes
        		public static final int withText = 3663;
        		@IdRes
        		public static final int withinBounds = 3664;
        		@IdRes
        		public static final int wrap = 3665;
        		/**
        		 * wrap_content is an id equal to 3666. It is not the layout size constant WRAP_CONTENT,
        		 * which is negative, so it must never be passed as a width or height.
        		 */
        		@IdRes
        		public static final int wrap_content = 3666;
        		/**
        		 * wrap_reverse sits right after wrap_content because of name order. Its value follows only
        		 * from that position and not from any relation to the name.
        		 */
        		@IdRes
        		public static final int wrap_reverse = 3667;
        		@IdRes
        		public static final int wv_webview = 3668;
        		@IdRes
        		public static final int year = 3669;
        		@IdRes
        		public static final int yingfu = 3670;
        		@IdRes
        		public static final int yingfuNameTv = 3671;
        		@IdRes
        		public static final int yingfuTv = 3672;

        		/**
        		 * zhanwei is the last and highest id, 3673. The blank line above it does not start a new
        		 * range, and the numbering still continues by one from yingfuTv at 3672.
        		 */
        		@IdRes
        		public static final int zhanwei = 3673;
    }

    /**
     * The nested class is named in lower case so that call sites read as R2.integer.name. Its
     * values run without gaps from 3674 to 3710, which is 37 entries. That range does not overlap
     * the id range below, so a value from one class never equals a value from the other.
     */
    public static final class integer {
        @IntegerRes
        public static final int abc_config_activityDefaultDur = 3674;


        @IntegerRes
        public static final int abc_config_activityShortDur = 3675;


        @IntegerRes
        public static final int abc_max_action_buttons = 3676;


        @IntegerRes
        public static final int animation_default_duration = 3677;


        @IntegerRes
        public static final int app_bar_elevation_anim_duration = 3678;


        @IntegerRes
        public static final int bottom_sheet_slide_duration = 3679;


        @IntegerRes
        public static final int cancel_button_image_alpha = 3680;


        @IntegerRes
        public static final int config_tooltipAnimTime = 3681;


        @IntegerRes
        public static final int design_snackbar_text_max_lines = 3682;


        @IntegerRes
        public static final int design_tab_indicator_anim_duration_ms = 3683;


        /**
         * The three gradientType values (3684 to 3686) are consecutive only because their names
         * sort next to each other. Nothing here makes linear, radial and sweep an ordered series,
         * so compare them by name, not by arithmetic.
         */
        @IntegerRes
        public static final int gradientType_linear = 3684;


        @IntegerRes
        public static final int gradientType_radial = 3685;


        @IntegerRes
        public static final int gradientType_sweep = 3686;


        @IntegerRes
        public static final int hide_password_duration = 3687;


        @IntegerRes
        public static final int mtrl_badge_max_character_count = 3688;


        @IntegerRes
        public static final int mtrl_btn_anim_delay_ms = 3689;


        @IntegerRes
        public static final int mtrl_btn_anim_duration_ms = 3690;


        @IntegerRes
        public static final int mtrl_calendar_header_orientation = 3691;


        @IntegerRes
        public static final int mtrl_calendar_selection_text_lines = 3692;


        @IntegerRes
        public static final int mtrl_calendar_year_selector_span = 3693;


        @IntegerRes
        public static final int mtrl_card_anim_delay_ms = 3694;


        @IntegerRes
        public static final int mtrl_card_anim_duration_ms = 3695;


        @IntegerRes
        public static final int mtrl_chip_anim_duration = 3696;


        @IntegerRes
        public static final int mtrl_tab_indicator_anim_duration_ms = 3697;


        /**
         * The eight orientation values (3698 to 3705) follow the alphabetical order of their
         * suffixes, not a direction order. For example, bl_tr is 3698 and bottom_top is 3699.
         * Adding one to a value does not step to a neighbouring direction in any geometric sense.
         */
        @IntegerRes
        public static final int orientation_bl_tr = 3698;


        @IntegerRes
        public static final int orientation_bottom_top = 3699;


        @IntegerRes
        public static final int orientation_br_tl = 3700;


        @IntegerRes
        public static final int orientation_left_right = 3701;


        @IntegerRes
        public static final int orientation_right_left = 3702;


        @IntegerRes
        public static final int orientation_tl_br = 3703;


        @IntegerRes
        public static final int orientation_top_bottom = 3704;


        @IntegerRes
        public static final int orientation_tr_bl = 3705;


        /**
         * The shapeMode entries line, oval and rectangle take 3706 to 3708 in name order. Code
         * that switches on them should list each constant rather than assume a range.
         */
        @IntegerRes
        public static final int shapeMode_line = 3706;


        @IntegerRes
        public static final int shapeMode_oval = 3707;


        @IntegerRes
        public static final int shapeMode_rectangle = 3708;


        @IntegerRes
        public static final int show_password_duration = 3709;


        /**
         * This is the last entry, so the highest value in this class is 3710. A new name that
         * sorts before it would shift every later number by one, and callers compiled earlier
         * would keep the old numbers.
         */
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 3710;
    }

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
     * The nested class names are lowercase so references read R2.style.Name, matching the layout of
     * the Android R class. Only static members are declared, and none of the nested types are meant
     * to be instantiated.
     */
    public static final class style {
        @StyleRes public static final int ActivityTranslucent = 4452;
        @StyleRes public static final int AlertDialog_AppCompat = 4453;
        @StyleRes public static final int AlertDialog_AppCompat_Light = 4454;
        @StyleRes public static final int AndroidThemeColorAccentYellow = 4455;
        @StyleRes public static final int Animation_AppCompat_Dialog = 4456;
        @StyleRes public static final int Animation_AppCompat_DropDownUp = 4457;
        @StyleRes public static final int Animation_AppCompat_Tooltip = 4458;
        @StyleRes public static final int Animation_Design_BottomSheetDialog = 4459;
        @StyleRes public static final int Animation_MaterialComponents_BottomSheetDialog = 4460;
        /**
         * Names keep the underscore form of the resource name, so the dotted style name Base.CardView
         * appears here as Base_CardView. Two fields in one class cannot share a name, so the same name
         * cannot be declared twice.
         */
        @StyleRes public static final int AppBaseTheme = 4461;
        @StyleRes public static final int AppTheme = 4462;
        @StyleRes public static final int App_Custom_Theme = 4463;
        @StyleRes public static final int Base_AlertDialog_AppCompat = 4464;
        @StyleRes public static final int Base_AlertDialog_AppCompat_Light = 4465;
        @StyleRes public static final int Base_Animation_AppCompat_Dialog = 4466;
        @StyleRes public static final int Base_Animation_AppCompat_DropDownUp = 4467;
        @StyleRes public static final int Base_Animation_AppCompat_Tooltip = 4468;
        @StyleRes public static final int Base_CardView = 4469;
        @StyleRes public static final int Base_DialogWindowTitleBackground_AppCompat = 4470;
        @StyleRes public static final int Base_DialogWindowTitle_AppCompat = 4471;
        @StyleRes public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 4472;
        @StyleRes public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 4473;
        @StyleRes public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 4474;
        @StyleRes public static final int Base_TextAppearance_AppCompat = 4475;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Body1 = 4476;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Body2 = 4477;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Button = 4478;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Caption = 4479;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Display1 = 4480;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Display2 = 4481;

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

    /**
     * Each field is a static final int set from a literal, so it is a compile-time constant. It can
     * appear in switch cases and annotation arguments. It is also copied into any class that uses it
     * at compile time. If a value here changes, callers compiled earlier keep the old number until
     * they are rebuilt.
     */
    public static final class styleable {
        /**
         * Numbering starts at 5474 and otherwise rises by one per attribute within a prefix. The
         * annotation is a lint hint that the int is a styleable index. It does not change the value a
         * caller reads at run time.
         */
        @StyleableRes
        public static final int BallPulseFooter_srlNormalColor = 5474;
        @StyleableRes
        public static final int BannerLayout_autoScroll = 5475;
        @StyleableRes
        public static final int BannerLayout_indicatorLocation = 5476;
        @StyleableRes
        public static final int BannerLayout_indicatorVisible = 5477;
        @StyleableRes
        public static final int BannerLayout_isCircle = 5478;
        @StyleableRes
        public static final int BezierRadarHeader_srlAccentColor = 5479;
        @StyleableRes
        public static final int BezierRadarHeader_srlEnableHorizontalDrag = 5480;
        @StyleableRes
        public static final int BezierRadarHeader_srlPrimaryColor = 5481;
        @StyleableRes
        public static final int BottomAppBar_backgroundTint = 5482;
        @StyleableRes
        public static final int BottomAppBar_elevation = 5483;
        @StyleableRes
        public static final int BottomAppBar_fabAlignmentMode = 5484;
        @StyleableRes
        public static final int BottomAppBar_fabAnimationMode = 5485;
        @StyleableRes
        public static final int BottomAppBar_fabCradleMargin = 5486;
        @StyleableRes
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 5487;
        @StyleableRes
        public static final int BottomAppBar_fabCradleVerticalOffset = 5488;
        @StyleableRes
        public static final int BottomAppBar_hideOnScroll = 5489;
        @StyleableRes
        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 5490;
        @StyleableRes
        public static final int BottomAppBar_paddingLeftSystemWindowInsets = 5491;
        @StyleableRes
        public static final int BottomAppBar_paddingRightSystemWindowInsets = 5492;
        @StyleableRes
        public static final int BottomBarItem_iconHeight = 5493;
        @StyleableRes
        public static final int BottomBarItem_iconNormal = 5494;
        @StyleableRes
        public static final int BottomBarItem_iconSelected = 5495;
        @StyleableRes
        public static final int BottomBarItem_iconWidth = 5496;
        @StyleableRes
        public static final int BottomBarItem_itemContentSpace = 5497;
        @StyleableRes
        public static final int BottomBarItem_itemPadding = 5498;
        @StyleableRes
        public static final int BottomBarItem_itemPaddingBottom = 5499;
        @StyleableRes
        public static final int BottomBarItem_itemPaddingLeft = 5500;
        @StyleableRes
        public static final int BottomBarItem_itemPaddingRight = 5501;
        @StyleableRes
        public static final int BottomBarItem_itemPaddingTop = 5502;
        @StyleableRes
        public static final int BottomBarItem_itemText = 5503;
        @StyleableRes
        public static final int BottomBarItem_itemTextSize = 5504;
        @StyleableRes
        public static final int BottomBarItem_openTouchBg = 5505;
        @StyleableRes
        public static final int BottomBarItem_textColorNormal = 5506;
        @StyleableRes
        public static final int BottomBarItem_textColorSelected = 5507;
        @StyleableRes
        public static final int BottomBarItem_touchDrawable = 5508;
        @StyleableRes
        public static final int BottomBarItem_unreadBackground = 5509;
        @StyleableRes
        public static final int BottomBarItem_unreadTextColor = 5510;
        @StyleableRes
        public static final int BottomBarItem_unreadTextSize = 5511;
        @StyleableRes
        public static final int BottomBarItem_unreadThreshold = 5512;
        @StyleableRes
        public static final int BottomBarItem_unreadType = 5513;
        @StyleableRes
        public static final int BottomBarLayout_smoothScroll = 5514;
        /**
         * An attribute name that appears under two prefixes gets two separate values.
         * BottomAppBar_backgroundTint is 5482 and this one is 5515. The prefix is part of the key, so
         * constants from different prefixes are not interchangeable even when the suffix matches.
         */
        @StyleableRes
        public static final int BottomNavigationView_backgroundTint = 5515;
        @StyleableRes
        public static final int BottomNavigationView_elevation = 5516;
        @StyleableRes
        public static final int BottomNavigationView_itemBackground = 5517;
        @StyleableRes
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 5518;
        @StyleableRes
        public static final int BottomNavigationView_itemIconSize = 5519;
        @StyleableRes
        public static final int BottomNavigationView_itemIconTint = 5520;
        @StyleableRes
        public static final int BottomNavigationView_itemRippleColor = 5521;
        @StyleableRes
        public static final int BottomNavigationView_itemTextAppearanceActive = 5522;
        @StyleableRes
        public static final int BottomNavigationView_itemTextAppearanceInactive = 5523;
        @StyleableRes
        public static final int BottomNavigationView_itemTextColor = 5524;
        @StyleableRes
        public static final int BottomNavigationView_labelVisibilityMode = 5525;
        @StyleableRes
        public static final int BottomNavigationView_menu = 5526;
        /**
         * Names carrying android_ stand for a platform attribute of that element. They take a slot in
         * the same sequence as every other entry. Here that slot is 5527, the first
         * BottomSheetBehavior_Layout value.
         */
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_android_elevation = 5527;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_backgroundTint = 5528;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_draggable = 5529;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 5530;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 5531;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 5532;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 5533;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 5534;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 5535;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 5536;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 5537;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 5538;
        @StyleableRes
        public static final int ButtonBarLayout_allowStacking = 5539;
        @StyleableRes
        public static final int CardView_android_minHeight = 5540;
        @StyleableRes
        public static final int CardView_android_minWidth = 5541;
        @StyleableRes
        public static final int CardView_cardBackgroundColor = 5542;
        @StyleableRes
        public static final int CardView_cardCornerRadius = 5543;
        @StyleableRes
        public static final int CardView_cardElevation = 5544;
        @StyleableRes
        public static final int CardView_cardMaxElevation = 5545;
        @StyleableRes
        public static final int CardView_cardPreventCornerOverlap = 5546;
        @StyleableRes
        public static final int CardView_cardUseCompatPadding = 5547;
        @StyleableRes
        public static final int CardView_contentPadding = 5548;
        @StyleableRes
        public static final int CardView_contentPaddingBottom = 5549;
        @StyleableRes
        public static final int CardView_contentPaddingLeft = 5550;
        @StyleableRes
        public static final int CardView_contentPaddingRight = 5551;
        @StyleableRes
        public static final int CardView_contentPaddingTop = 5552;
        /**
         * Source order here is not numeric order. The ChipGroup entries, 5593 through 5599, come
         * before the Chip entries, 5553 through 5592, but they sit numerically after them. Code that
         * walks these constants in the order they are written, or assumes each line is one greater
         * than the line above, gets the wrong index at this boundary.
         */
        @StyleableRes
        public static final int ChipGroup_checkedChip = 5593;
        @StyleableRes
        public static final int ChipGroup_chipSpacing = 5594;
        @StyleableRes
        public static final int ChipGroup_chipSpacingHorizontal = 5595;
        @StyleableRes
        public static final int ChipGroup_chipSpacingVertical = 5596;
        @StyleableRes
        public static final int ChipGroup_selectionRequired = 5597;
        @StyleableRes
        public static final int ChipGroup_singleLine = 5598;
        @StyleableRes
        public static final int ChipGroup_singleSelection = 5599;
        /**
         * The Chip block starts at 5553, directly after CardView_contentPaddingTop at 5552. It runs
         * for 40 entries to Chip_textStartPadding at 5592, and ChipGroup continues from 5593.
         * Inserting a Chip attribute moves every later value, ChipGroup included, by one.
         */
        @StyleableRes
        public static final int Chip_android_checkable = 5553;
        @StyleableRes
        public static final int Chip_android_ellipsize = 5554;
        @StyleableRes
        public static final int Chip_android_maxWidth = 5555;
        @StyleableRes
        public static final int Chip_android_text = 5556;
        @StyleableRes
        public static final int Chip_android_textAppearance = 5557;
        @StyleableRes
        public static final int Chip_android_textColor = 5558;
        @StyleableRes
        public static final int Chip_checkedIcon = 5559;
        @StyleableRes
        public static final int Chip_checkedIconEnabled = 5560;
        @StyleableRes
        public static final int Chip_checkedIconVisible = 5561;
        @StyleableRes
        public static final int Chip_chipBackgroundColor = 5562;
        @StyleableRes
        public static final int Chip_chipCornerRadius = 5563;
        @StyleableRes
        public static final int Chip_chipEndPadding = 5564;
        @StyleableRes
        public static final int Chip_chipIcon = 5565;
        @StyleableRes
        public static final int Chip_chipIconEnabled = 5566;
        @StyleableRes
        public static final int Chip_chipIconSize = 5567;
        @StyleableRes
        public static final int Chip_chipIconTint = 5568;
        @StyleableRes
        public static final int Chip_chipIconVisible = 5569;
        @StyleableRes
        public static final int Chip_chipMinHeight = 5570;
        @StyleableRes
        public static final int Chip_chipMinTouchTargetSize = 5571;
        @StyleableRes
        public static final int Chip_chipStartPadding = 5572;
        @StyleableRes
        public static final int Chip_chipStrokeColor = 5573;
        @StyleableRes
        public static final int Chip_chipStrokeWidth = 5574;
        @StyleableRes
        public static final int Chip_chipSurfaceColor = 5575;
        @StyleableRes
        public static final int Chip_closeIcon = 5576;
        @StyleableRes
        public static final int Chip_closeIconEnabled = 5577;
        @StyleableRes
        public static final int Chip_closeIconEndPadding = 5578;
        @StyleableRes
        public static final int Chip_closeIconSize = 5579;
        @StyleableRes
        public static final int Chip_closeIconStartPadding = 5580;
        @StyleableRes
        public static final int Chip_closeIconTint = 5581;
        @StyleableRes
        public static final int Chip_closeIconVisible = 5582;
        @StyleableRes
        public static final int Chip_ensureMinTouchTargetSize = 5583;
        @StyleableRes
        public static final int Chip_hideMotionSpec = 5584;
        @StyleableRes
        public static final int Chip_iconEndPadding = 5585;
        @StyleableRes
        public static final int Chip_iconStartPadding = 5586;
        @StyleableRes
        public static final int Chip_rippleColor = 5587;
        @StyleableRes
        public static final int Chip_shapeAppearance = 5588;
        @StyleableRes
        public static final int Chip_shapeAppearanceOverlay = 5589;
        @StyleableRes
        public static final int Chip_showMotionSpec = 5590;
        @StyleableRes
        public static final int Chip_textEndPadding = 5591;
        @StyleableRes
        public static final int Chip_textStartPadding = 5592;
        @StyleableRes
        public static final int CircleIndicator_circle_background = 5600;
        @StyleableRes
        public static final int CircleIndicator_circle_selected_background = 5601;
        @StyleableRes
        public static final int CircleIndicator_gravity = 5602;
        @StyleableRes
        public static final int CircleIndicator_margin = 5603;
        @StyleableRes
        public static final int CircleIndicator_mode = 5604;
        @StyleableRes
        public static final int CircleIndicator_radius = 5605;
        @StyleableRes
        public static final int CircleIndicator2_indicatorColor = 5606;
        @StyleableRes
        public static final int CircleIndicator2_indicatorGap = 5607;
        @StyleableRes
        public static final int CircleIndicator2_indicatorItemCount = 5608;
        @StyleableRes
        public static final int CircleIndicator2_indicatorRadius = 5609;
        @StyleableRes
        public static final int CircleIndicator2_indicatorSelectedColor = 5610;
        @StyleableRes
        public static final int ClassicsFooter_srlAccentColor = 5611;
        @StyleableRes
        public static final int ClassicsFooter_srlClassicsSpinnerStyle = 5612;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableArrow = 5613;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableArrowSize = 5614;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableMarginRight = 5615;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableProgress = 5616;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableProgressSize = 5617;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableSize = 5618;
        @StyleableRes
        public static final int ClassicsFooter_srlFinishDuration = 5619;
        @StyleableRes
        public static final int ClassicsFooter_srlPrimaryColor = 5620;
        @StyleableRes
        public static final int ClassicsFooter_srlTextSizeTitle = 5621;
        /**
         * The header block repeats most suffixes of the footer block above, such as srlAccentColor at
         * 5611 for the footer and 5622 for the header. The header adds srlEnableLastTime,
         * srlTextSizeTime and srlTextTimeMarginTop. As a result the shared suffixes do not sit at a
         * fixed distance of 11 from each other past that point. For example, footer srlTextSizeTitle
         * is 5621 and header srlTextSizeTitle is 5634.
         */
        @StyleableRes
        public static final int ClassicsHeader_srlAccentColor = 5622;
        @StyleableRes
        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 5623;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableArrow = 5624;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableArrowSize = 5625;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableMarginRight = 5626;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableProgress = 5627;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableProgressSize = 5628;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableSize = 5629;
        @StyleableRes
        public static final int ClassicsHeader_srlEnableLastTime = 5630;
        @StyleableRes
        public static final int ClassicsHeader_srlFinishDuration = 5631;
        @StyleableRes
        public static final int ClassicsHeader_srlPrimaryColor = 5632;
        @StyleableRes
        public static final int ClassicsHeader_srlTextSizeTime = 5633;
        @StyleableRes
        public static final int ClassicsHeader_srlTextSizeTitle = 5634;
        @StyleableRes
        public static final int ClassicsHeader_srlTextTimeMarginTop = 5635;
        /**
         * ClearEditText has a single entry, 5636, and CmbEditText follows at 5637 through 5639. Their
         * suffixes, KeyBoardType, Length and isPassword, keep the exact case shown here. Referencing
         * them with different casing will not compile.
         */
        @StyleableRes
        public static final int ClearEditText_clear_icon = 5636;
        @StyleableRes
        public static final int CmbEditText_KeyBoardType = 5637;
        @StyleableRes
        public static final int CmbEditText_Length = 5638;
        @StyleableRes
        public static final int CmbEditText_isPassword = 5639;
        @StyleableRes
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 5640;
        @StyleableRes
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 5641;
        @StyleableRes
        public static final int CollapsingToolbarLayout_contentScrim = 5642;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 5643;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 5644;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 5645;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 5646;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 5647;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 5648;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 5649;
        @StyleableRes
        public static final int CollapsingToolbarLayout_maxLines = 5650;
        @StyleableRes
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 5651;
        @StyleableRes
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 5652;
        @StyleableRes
        public static final int CollapsingToolbarLayout_statusBarScrim = 5653;
        @StyleableRes
        public static final int CollapsingToolbarLayout_title = 5654;
        @StyleableRes
        public static final int CollapsingToolbarLayout_titleEnabled = 5655;
        @StyleableRes
        public static final int CollapsingToolbarLayout_toolbarId = 5656;
        /**
         * CollapsingToolbarLayout_Layout is a separate prefix that continues the same run, at 5657 and
         * 5658, straight after CollapsingToolbarLayout_toolbarId at 5656. Sorting by name alone would
         * not put it in a block of its own.
         */
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 5657;
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 5658;
        /**
         * ColorStateListItem has both alpha at 5659 and android_alpha at 5660. These are two distinct
         * indices, and reading one does not give the other.
         */
        @StyleableRes
        public static final int ColorStateListItem_alpha = 5659;
        @StyleableRes
        public static final int ColorStateListItem_android_alpha = 5660;
        @StyleableRes
        public static final int ColorStateListItem_android_color = 5661;
        @StyleableRes
        public static final int CompoundButton_android_button = 5662;
        @StyleableRes
        public static final int CompoundButton_buttonCompat = 5663;
        @StyleableRes
        public static final int CompoundButton_buttonTint = 5664;
        @StyleableRes
        public static final int CompoundButton_buttonTintMode = 5665;
        /**
         * Numbering jumps here from 5665, the last CompoundButton entry, to 5776. No constant in this
         * class holds 5666 through 5775. A value cannot be computed from a neighbouring prefix by
         * adding a fixed offset.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_elevation = 5776;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_maxHeight = 5777;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_maxWidth = 5778;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_minHeight = 5779;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_minWidth = 5780;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_orientation = 5781;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_padding = 5782;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingBottom = 5783;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingEnd = 5784;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingLeft = 5785;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingRight = 5786;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingStart = 5787;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingTop = 5788;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_visibility = 5789;
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 5790;
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierDirection = 5791;
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierMargin = 5792;
        @StyleableRes
        public static final int ConstraintLayout_Layout_chainUseRtl = 5793;
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraintSet = 5794;
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 5795;
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraint_referenced_tags = 5796;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 5797;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 5798;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 5799;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 5800;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 5801;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 5802;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 5803;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 5804;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 5805;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 5806;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 5807;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 5808;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 5809;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 5810;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalBias = 5811;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalGap = 5812;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 5813;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_wrapMode = 5814;
        /**
         * layoutDescription at 5815 sits between the flow_ entries and the layout_ entries because of
         * name order, not grouping. The layout_constraint entries from 5816 onward continue by one
         * each.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layoutDescription = 5815;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 5816;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 5817;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 5818;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 5819;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 5820;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 5821;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 5822;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 5823;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 5824;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 5825;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 5826;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 5827;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 5828;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 5829;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 5830;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 5831;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 5832;
        /**
         * Last entry shown, at 5833. The ConstraintLayout_Layout block spans 5776 to 5833, which is 58
         * entries. Anything added after it in name order takes 5834 onward. Anything added inside the
         * block renumbers every entry that follows it.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 5833;

        /**
         * The Constraint_ entries take the consecutive values 5766 to 5775. A constant added to
         * this group must not reuse any of them.
         */
        @StyleableRes
        public static final int Constraint_layout_goneMarginRight = 5766;
        @StyleableRes
        public static final int Constraint_layout_goneMarginStart = 5767;
        @StyleableRes
        public static final int Constraint_layout_goneMarginTop = 5768;
        /**
         * Constraint_motionProgress (5769) is separate from KeyAttribute_motionProgress (6199) and
         * KeyCycle_motionProgress (6215). The same attribute name in another group has a different
         * index, so one cannot stand in for another.
         */
        @StyleableRes
        public static final int Constraint_motionProgress = 5769;
        @StyleableRes
        public static final int Constraint_motionStagger = 5770;
        @StyleableRes
        public static final int Constraint_pathMotionArc = 5771;
        @StyleableRes
        public static final int Constraint_pivotAnchor = 5772;
        @StyleableRes
        public static final int Constraint_transitionEasing = 5773;
        @StyleableRes
        public static final int Constraint_transitionPathRotate = 5774;
        @StyleableRes
        public static final int Constraint_visibilityMode = 5775;
        /**
         * The CoordinatorLayout_Layout_ entries come first by name but hold 5983 to 5989.
         * CoordinatorLayout_keylines (5981) and statusBarBackground (5982) appear later yet have
         * lower values. Code that assumes line order matches value order would get this group
         * wrong.
         */
        @StyleableRes
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 5983;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_anchor = 5984;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 5985;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_behavior = 5986;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 5987;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 5988;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_keyline = 5989;
        @StyleableRes
        public static final int CoordinatorLayout_keylines = 5981;
        @StyleableRes
        public static final int CoordinatorLayout_statusBarBackground = 5982;
        /**
         * The CountDownButton_ group spans 5990 to 5993, so Interval minus CountDownText is 3.
         */
        @StyleableRes
        public static final int CountDownButton_CountDownText = 5990;
        @StyleableRes
        public static final int CountDownButton_CountDownTextColor = 5991;
        @StyleableRes
        public static final int CountDownButton_Duration = 5992;
        @StyleableRes
        public static final int CountDownButton_Interval = 5993;
        /**
         * The CropImageView_ group is consecutive from 5994 to 6025, which gives 6025 - 5994 + 1 =
         * 32 entries. Inserting a new entry between two of them would mean renumbering every later
         * constant, or else a value would be duplicated.
         */
        @StyleableRes
        public static final int CropImageView_cropAspectRatioX = 5994;
        @StyleableRes
        public static final int CropImageView_cropAspectRatioY = 5995;
        @StyleableRes
        public static final int CropImageView_cropAutoZoomEnabled = 5996;
        @StyleableRes
        public static final int CropImageView_cropBackgroundColor = 5997;
        @StyleableRes
        public static final int CropImageView_cropBorderCornerColor = 5998;
        @StyleableRes
        public static final int CropImageView_cropBorderCornerLength = 5999;
        @StyleableRes
        public static final int CropImageView_cropBorderCornerOffset = 6000;
        @StyleableRes
        public static final int CropImageView_cropBorderCornerThickness = 6001;
        @StyleableRes
        public static final int CropImageView_cropBorderLineColor = 6002;
        @StyleableRes
        public static final int CropImageView_cropBorderLineThickness = 6003;
        @StyleableRes
        public static final int CropImageView_cropFixAspectRatio = 6004;
        @StyleableRes
        public static final int CropImageView_cropFlipHorizontally = 6005;
        @StyleableRes
        public static final int CropImageView_cropFlipVertically = 6006;
        @StyleableRes
        public static final int CropImageView_cropGuidelines = 6007;
        @StyleableRes
        public static final int CropImageView_cropGuidelinesColor = 6008;
        @StyleableRes
        public static final int CropImageView_cropGuidelinesThickness = 6009;
        @StyleableRes
        public static final int CropImageView_cropInitialCropWindowPaddingRatio = 6010;
        @StyleableRes
        public static final int CropImageView_cropMaxCropResultHeightPX = 6011;
        @StyleableRes
        public static final int CropImageView_cropMaxCropResultWidthPX = 6012;
        @StyleableRes
        public static final int CropImageView_cropMaxZoom = 6013;
        @StyleableRes
        public static final int CropImageView_cropMinCropResultHeightPX = 6014;
        @StyleableRes
        public static final int CropImageView_cropMinCropResultWidthPX = 6015;
        @StyleableRes
        public static final int CropImageView_cropMinCropWindowHeight = 6016;
        @StyleableRes
        public static final int CropImageView_cropMinCropWindowWidth = 6017;
        @StyleableRes
        public static final int CropImageView_cropMultiTouchEnabled = 6018;
        @StyleableRes
        public static final int CropImageView_cropSaveBitmapToInstanceState = 6019;
        @StyleableRes
        public static final int CropImageView_cropScaleType = 6020;
        @StyleableRes
        public static final int CropImageView_cropShape = 6021;
        @StyleableRes
        public static final int CropImageView_cropShowCropOverlay = 6022;
        @StyleableRes
        public static final int CropImageView_cropShowProgressBar = 6023;
        @StyleableRes
        public static final int CropImageView_cropSnapRadius = 6024;
        @StyleableRes
        public static final int CropImageView_cropTouchRadius = 6025;
        /**
         * The CustomAttribute_ entries hold 6026 to 6034, one value for each custom* type plus
         * attributeName.
         */
        @StyleableRes
        public static final int CustomAttribute_attributeName = 6026;
        @StyleableRes
        public static final int CustomAttribute_customBoolean = 6027;
        @StyleableRes
        public static final int CustomAttribute_customColorDrawableValue = 6028;
        @StyleableRes
        public static final int CustomAttribute_customColorValue = 6029;
        @StyleableRes
        public static final int CustomAttribute_customDimension = 6030;
        @StyleableRes
        public static final int CustomAttribute_customFloatValue = 6031;
        @StyleableRes
        public static final int CustomAttribute_customIntegerValue = 6032;
        @StyleableRes
        public static final int CustomAttribute_customPixelDimension = 6033;
        @StyleableRes
        public static final int CustomAttribute_customStringValue = 6034;
        @StyleableRes
        public static final int DesignTheme_bottomSheetDialogTheme = 6035;
        @StyleableRes
        public static final int DesignTheme_bottomSheetStyle = 6036;
        @StyleableRes
        public static final int DrawerArrowToggle_arrowHeadLength = 6037;
        @StyleableRes
        public static final int DrawerArrowToggle_arrowShaftLength = 6038;
        @StyleableRes
        public static final int DrawerArrowToggle_barLength = 6039;
        @StyleableRes
        public static final int DrawerArrowToggle_color = 6040;
        @StyleableRes
        public static final int DrawerArrowToggle_drawableSize = 6041;
        @StyleableRes
        public static final int DrawerArrowToggle_gapBetweenBars = 6042;
        @StyleableRes
        public static final int DrawerArrowToggle_spinBars = 6043;
        @StyleableRes
        public static final int DrawerArrowToggle_thickness = 6044;
        @StyleableRes
        public static final int ExEditText_exClearDrawable = 6045;
        @StyleableRes
        public static final int ExEditText_exHidePasswordDrawable = 6046;
        @StyleableRes
        public static final int ExEditText_exMarginLeft = 6047;
        @StyleableRes
        public static final int ExEditText_exMarginRight = 6048;
        @StyleableRes
        public static final int ExEditText_exShowPasswordDrawable = 6049;
        @StyleableRes
        public static final int ExEditText_exSpace = 6050;
        /**
         * ExtendedFloatingActionButton_Behavior_Layout_ (6056 to 6057) sorts ahead of
         * ExtendedFloatingActionButton_elevation (6051), even though its values are higher.
         * Together the seven entries fill 6051 to 6057.
         */
        @StyleableRes
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 6056;
        @StyleableRes
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 6057;
        /**
         * ExtendedFloatingActionButton_elevation (6051) and FloatingActionButton_elevation (6084)
         * are separate indices. Each must be read through its own group.
         */
        @StyleableRes
        public static final int ExtendedFloatingActionButton_elevation = 6051;
        @StyleableRes
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 6052;
        @StyleableRes
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 6053;
        @StyleableRes
        public static final int ExtendedFloatingActionButton_showMotionSpec = 6054;
        @StyleableRes
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 6055;
        /**
         * FlexboxLayout_Layout_ holds 6070 to 6079, while the plain FlexboxLayout_ entries below
         * hold 6058 to 6069. Name order puts the higher range first.
         */
        @StyleableRes
        public static final int FlexboxLayout_Layout_layout_alignSelf = 6070;
        @StyleableRes
        public static final int FlexboxLayout_Layout_layout_flexBasisPercent = 6071;
        @StyleableRes
        public static final int FlexboxLayout_Layout_layout_flexGrow = 6072;
        @StyleableRes
        public static final int FlexboxLayout_Layout_layout_flexShrink = 6073;
        @StyleableRes
        public static final int FlexboxLayout_Layout_layout_maxHeight = 6074;
        @StyleableRes
        public static final int FlexboxLayout_Layout_layout_maxWidth = 6075;
        @StyleableRes
        public static final int FlexboxLayout_Layout_layout_minHeight = 6076;
        @StyleableRes
        public static final int FlexboxLayout_Layout_layout_minWidth = 6077;
        @StyleableRes
        public static final int FlexboxLayout_Layout_layout_order = 6078;
        @StyleableRes
        public static final int FlexboxLayout_Layout_layout_wrapBefore = 6079;
        /**
         * The FlexboxLayout_ entries run 6058 to 6069, which is 12 values, directly followed in
         * value order by FlexboxLayout_Layout_layout_alignSelf at 6070.
         */
        @StyleableRes
        public static final int FlexboxLayout_alignContent = 6058;
        @StyleableRes
        public static final int FlexboxLayout_alignItems = 6059;
        @StyleableRes
        public static final int FlexboxLayout_dividerDrawable = 6060;
        @StyleableRes
        public static final int FlexboxLayout_dividerDrawableHorizontal = 6061;
        @StyleableRes
        public static final int FlexboxLayout_dividerDrawableVertical = 6062;
        @StyleableRes
        public static final int FlexboxLayout_flexDirection = 6063;
        @StyleableRes
        public static final int FlexboxLayout_flexWrap = 6064;
        @StyleableRes
        public static final int FlexboxLayout_justifyContent = 6065;
        @StyleableRes
        public static final int FlexboxLayout_maxLine = 6066;
        @StyleableRes
        public static final int FlexboxLayout_showDivider = 6067;
        @StyleableRes
        public static final int FlexboxLayout_showDividerHorizontal = 6068;
        @StyleableRes
        public static final int FlexboxLayout_showDividerVertical = 6069;
        /**
         * FloatingActionButton_Behavior_Layout_behavior_autoHide takes 6097, the last value of the
         * group. The other FloatingActionButton_ entries fill 6080 to 6096 below it.
         */
        @StyleableRes
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 6097;
        /**
         * The android_ infix follows the R.styleable naming for attributes from the android
         * namespace. That is why FloatingActionButton_android_enabled (6080) has its own entry
         * apart from the app-level attributes.
         */
        @StyleableRes
        public static final int FloatingActionButton_android_enabled = 6080;
        @StyleableRes
        public static final int FloatingActionButton_backgroundTint = 6081;
        @StyleableRes
        public static final int FloatingActionButton_backgroundTintMode = 6082;
        @StyleableRes
        public static final int FloatingActionButton_borderWidth = 6083;
        @StyleableRes
        public static final int FloatingActionButton_elevation = 6084;
        @StyleableRes
        public static final int FloatingActionButton_ensureMinTouchTargetSize = 6085;
        @StyleableRes
        public static final int FloatingActionButton_fabCustomSize = 6086;
        @StyleableRes
        public static final int FloatingActionButton_fabSize = 6087;
        @StyleableRes
        public static final int FloatingActionButton_hideMotionSpec = 6088;
        @StyleableRes
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 6089;
        @StyleableRes
        public static final int FloatingActionButton_maxImageSize = 6090;
        @StyleableRes
        public static final int FloatingActionButton_pressedTranslationZ = 6091;
        @StyleableRes
        public static final int FloatingActionButton_rippleColor = 6092;
        @StyleableRes
        public static final int FloatingActionButton_shapeAppearance = 6093;
        @StyleableRes
        public static final int FloatingActionButton_shapeAppearanceOverlay = 6094;
        @StyleableRes
        public static final int FloatingActionButton_showMotionSpec = 6095;
        @StyleableRes
        public static final int FloatingActionButton_useCompatPadding = 6096;
        @StyleableRes
        public static final int FlowLayout_itemSpacing = 6098;
        @StyleableRes
        public static final int FlowLayout_lineSpacing = 6099;
        /**
         * FontFamilyFont_ keeps both forms of each attribute. For example, android_fontWeight is
         * 6109 and fontWeight is 6114, five values apart, because the android_ set (6106 to 6110)
         * comes before the plain set (6111 to 6115).
         */
        @StyleableRes
        public static final int FontFamilyFont_android_font = 6106;
        @StyleableRes
        public static final int FontFamilyFont_android_fontStyle = 6107;
        @StyleableRes
        public static final int FontFamilyFont_android_fontVariationSettings = 6108;
        @StyleableRes
        public static final int FontFamilyFont_android_fontWeight = 6109;
        @StyleableRes
        public static final int FontFamilyFont_android_ttcIndex = 6110;
        @StyleableRes
        public static final int FontFamilyFont_font = 6111;
        @StyleableRes
        public static final int FontFamilyFont_fontStyle = 6112;
        @StyleableRes
        public static final int FontFamilyFont_fontVariationSettings = 6113;
        @StyleableRes
        public static final int FontFamilyFont_fontWeight = 6114;
        @StyleableRes
        public static final int FontFamilyFont_ttcIndex = 6115;
        /**
         * FontFamily_ (6100 to 6105) sorts after FontFamilyFont_ but sits below it in value. The
         * two groups together cover 6100 to 6115 without overlap.
         */
        @StyleableRes
        public static final int FontFamily_fontProviderAuthority = 6100;
        @StyleableRes
        public static final int FontFamily_fontProviderCerts = 6101;
        @StyleableRes
        public static final int FontFamily_fontProviderFetchStrategy = 6102;
        @StyleableRes
        public static final int FontFamily_fontProviderFetchTimeout = 6103;
        @StyleableRes
        public static final int FontFamily_fontProviderPackage = 6104;
        @StyleableRes
        public static final int FontFamily_fontProviderQuery = 6105;
        @StyleableRes
        public static final int ForegroundLinearLayout_android_foreground = 6116;
        @StyleableRes
        public static final int ForegroundLinearLayout_android_foregroundGravity = 6117;
        @StyleableRes
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 6118;
        /**
         * Fragment_ (6119 to 6121) and FragmentContainerView_ (6122 to 6123) both have
         * android_name and android_tag under different numbers. For example, Fragment_android_name
         * is 6120 and FragmentContainerView_android_name is 6122.
         */
        @StyleableRes
        public static final int Fragment_android_id = 6119;
        @StyleableRes
        public static final int Fragment_android_name = 6120;
        @StyleableRes
        public static final int Fragment_android_tag = 6121;
        @StyleableRes
        public static final int FragmentContainerView_android_name = 6122;
        @StyleableRes
        public static final int FragmentContainerView_android_tag = 6123;
        @StyleableRes
        public static final int GifTextureView_gifSource = 6124;
        @StyleableRes
        public static final int GifTextureView_isOpaque = 6125;
        @StyleableRes
        public static final int GifView_freezesAnimation = 6126;
        @StyleableRes
        public static final int GifView_loopCount = 6127;
        @StyleableRes
        public static final int GradientColor_android_centerColor = 6128;
        @StyleableRes
        public static final int GradientColor_android_centerX = 6129;
        @StyleableRes
        public static final int GradientColor_android_centerY = 6130;
        @StyleableRes
        public static final int GradientColor_android_endColor = 6131;
        @StyleableRes
        public static final int GradientColor_android_endX = 6132;
        @StyleableRes
        public static final int GradientColor_android_endY = 6133;
        @StyleableRes
        public static final int GradientColor_android_gradientRadius = 6134;
        @StyleableRes
        public static final int GradientColor_android_startColor = 6135;
        @StyleableRes
        public static final int GradientColor_android_startX = 6136;
        @StyleableRes
        public static final int GradientColor_android_startY = 6137;
        @StyleableRes
        public static final int GradientColor_android_tileMode = 6138;
        @StyleableRes
        public static final int GradientColor_android_type = 6139;
        @StyleableRes
        public static final int GradientColorItem_android_color = 6140;
        @StyleableRes
        public static final int GradientColorItem_android_offset = 6141;
        /**
         * The plain GridLayout_ entries are split by value. alignmentMode to columnOrderPreserved
         * hold 6142 to 6144, and orientation to useDefaultMargins hold 6145 to 6148.
         */
        @StyleableRes
        public static final int GridLayout_alignmentMode = 6142;
        @StyleableRes
        public static final int GridLayout_columnCount = 6143;
        @StyleableRes
        public static final int GridLayout_columnOrderPreserved = 6144;
        /**
         * GridLayout_Layout_ sits between the two halves of GridLayout_ in name order but holds
         * 6149 to 6162, which comes after all of them in value.
         */
        @StyleableRes
        public static final int GridLayout_Layout_android_layout_height = 6149;
        @StyleableRes
        public static final int GridLayout_Layout_android_layout_margin = 6150;
        @StyleableRes
        public static final int GridLayout_Layout_android_layout_marginBottom = 6151;
        @StyleableRes
        public static final int GridLayout_Layout_android_layout_marginLeft = 6152;
        @StyleableRes
        public static final int GridLayout_Layout_android_layout_marginRight = 6153;
        @StyleableRes
        public static final int GridLayout_Layout_android_layout_marginTop = 6154;
        @StyleableRes
        public static final int GridLayout_Layout_android_layout_width = 6155;
        @StyleableRes
        public static final int GridLayout_Layout_layout_column = 6156;
        @StyleableRes
        public static final int GridLayout_Layout_layout_columnSpan = 6157;
        @StyleableRes
        public static final int GridLayout_Layout_layout_columnWeight = 6158;
        /**
         * GridLayout_Layout_layout_gravity (6159) has no android_ infix, unlike
         * CoordinatorLayout_Layout_android_layout_gravity (5983). The two name different
         * attributes.
         */
        @StyleableRes
        public static final int GridLayout_Layout_layout_gravity = 6159;
        @StyleableRes
        public static final int GridLayout_Layout_layout_row = 6160;
        @StyleableRes
        public static final int GridLayout_Layout_layout_rowSpan = 6161;
        @StyleableRes
        public static final int GridLayout_Layout_layout_rowWeight = 6162;
        @StyleableRes
        public static final int GridLayout_orientation = 6145;
        @StyleableRes
        public static final int GridLayout_rowCount = 6146;
        @StyleableRes
        public static final int GridLayout_rowOrderPreserved = 6147;
        @StyleableRes
        public static final int GridLayout_useDefaultMargins = 6148;
        /**
         * ImageDivideView_ takes 6163 to 6169, starting right after
         * GridLayout_Layout_layout_rowWeight at 6162.
         */
        @StyleableRes
        public static final int ImageDivideView_child_margin = 6163;
        @StyleableRes
        public static final int ImageDivideView_child_max_width = 6164;
        @StyleableRes
        public static final int ImageDivideView_column_count = 6165;
        @StyleableRes
        public static final int ImageDivideView_scaleType = 6166;
        @StyleableRes
        public static final int ImageDivideView_scale_orientation = 6167;
        @StyleableRes
        public static final int ImageDivideView_scale_value = 6168;
        @StyleableRes
        public static final int ImageDivideView_visibility_no_data = 6169;
        @StyleableRes
        public static final int ImageFilterView_altSrc = 6170;
        @StyleableRes
        public static final int ImageFilterView_brightness = 6171;
        @StyleableRes
        public static final int ImageFilterView_contrast = 6172;
        @StyleableRes
        public static final int ImageFilterView_crossfade = 6173;
        @StyleableRes
        public static final int ImageFilterView_overlay = 6174;
        @StyleableRes
        public static final int ImageFilterView_round = 6175;
        @StyleableRes
        public static final int ImageFilterView_roundPercent = 6176;
        @StyleableRes
        public static final int ImageFilterView_saturation = 6177;
        @StyleableRes
        public static final int ImageFilterView_warmth = 6178;
        @StyleableRes
        public static final int Insets_paddingBottomSystemWindowInsets = 6179;
        @StyleableRes
        public static final int Insets_paddingLeftSystemWindowInsets = 6180;
        @StyleableRes
        public static final int Insets_paddingRightSystemWindowInsets = 6181;
        /**
         * KWLabelView_ (6182 to 6184) sorts before KeyAttribute_ because uppercase 'W' orders
         * ahead of lowercase 'e'.
         */
        @StyleableRes
        public static final int KWLabelView_max_line = 6182;
        @StyleableRes
        public static final int KWLabelView_text_color = 6183;
        @StyleableRes
        public static final int KWLabelView_text_size = 6184;
        /**
         * The KeyAttribute_ group runs 6185 to 6202, 18 entries. The android_ attributes come
         * first (6185 to 6196), followed by curveFit through transitionPathRotate (6197 to 6202).
         */
        @StyleableRes
        public static final int KeyAttribute_android_alpha = 6185;
        @StyleableRes
        public static final int KeyAttribute_android_elevation = 6186;
        @StyleableRes
        public static final int KeyAttribute_android_rotation = 6187;
        @StyleableRes
        public static final int KeyAttribute_android_rotationX = 6188;
        @StyleableRes
        public static final int KeyAttribute_android_rotationY = 6189;
        @StyleableRes
        public static final int KeyAttribute_android_scaleX = 6190;
        @StyleableRes
        public static final int KeyAttribute_android_scaleY = 6191;
        @StyleableRes
        public static final int KeyAttribute_android_transformPivotX = 6192;
        @StyleableRes
        public static final int KeyAttribute_android_transformPivotY = 6193;
        @StyleableRes
        public static final int KeyAttribute_android_translationX = 6194;
        @StyleableRes
        public static final int KeyAttribute_android_translationY = 6195;
        @StyleableRes
        public static final int KeyAttribute_android_translationZ = 6196;
        @StyleableRes
        public static final int KeyAttribute_curveFit = 6197;
        @StyleableRes
        public static final int KeyAttribute_framePosition = 6198;
        @StyleableRes
        public static final int KeyAttribute_motionProgress = 6199;
        @StyleableRes
        public static final int KeyAttribute_motionTarget = 6200;
        @StyleableRes
        public static final int KeyAttribute_transitionEasing = 6201;
        @StyleableRes
        public static final int KeyAttribute_transitionPathRotate = 6202;
        /**
         * KeyCycle_ repeats most KeyAttribute_ names under new numbers, for example android_alpha
         * at 6203 instead of 6185. It also adds the four wave attributes at 6219 to 6222.
         */
        @StyleableRes
        public static final int KeyCycle_android_alpha = 6203;
        @StyleableRes
        public static final int KeyCycle_android_elevation = 6204;
        @StyleableRes
        public static final int KeyCycle_android_rotation = 6205;
        @StyleableRes
        public static final int KeyCycle_android_rotationX = 6206;
        @StyleableRes
        public static final int KeyCycle_android_rotationY = 6207;
        @StyleableRes
        public static final int KeyCycle_android_scaleX = 6208;
        @StyleableRes
        public static final int KeyCycle_android_scaleY = 6209;
        @StyleableRes
        public static final int KeyCycle_android_translationX = 6210;
        @StyleableRes
        public static final int KeyCycle_android_translationY = 6211;
        @StyleableRes
        public static final int KeyCycle_android_translationZ = 6212;
        @StyleableRes
        public static final int KeyCycle_curveFit = 6213;
        @StyleableRes
        public static final int KeyCycle_framePosition = 6214;
        @StyleableRes
        public static final int KeyCycle_motionProgress = 6215;
        @StyleableRes
        public static final int KeyCycle_motionTarget = 6216;
        @StyleableRes
        public static final int KeyCycle_transitionEasing = 6217;
        @StyleableRes
        public static final int KeyCycle_transitionPathRotate = 6218;
        @StyleableRes
        public static final int KeyCycle_waveOffset = 6219;
        @StyleableRes
        public static final int KeyCycle_wavePeriod = 6220;
        @StyleableRes
        public static final int KeyCycle_waveShape = 6221;
        @StyleableRes
        public static final int KeyCycle_waveVariesBy = 6222;
        /**
         * KeyPosition_ holds 6223 to 6234. KeyPosition_framePosition (6225) differs from
         * KeyAttribute_framePosition (6198) and KeyCycle_framePosition (6214).
         */
        @StyleableRes
        public static final int KeyPosition_curveFit = 6223;
        @StyleableRes
        public static final int KeyPosition_drawPath = 6224;
        @StyleableRes
        public static final int KeyPosition_framePosition = 6225;
        @StyleableRes
        public static final int KeyPosition_keyPositionType = 6226;
        @StyleableRes
        public static final int KeyPosition_motionTarget = 6227;
        @StyleableRes
        public static final int KeyPosition_pathMotionArc = 6228;
        @StyleableRes
        public static final int KeyPosition_percentHeight = 6229;
        @StyleableRes
        public static final int KeyPosition_percentWidth = 6230;
        @StyleableRes
        public static final int KeyPosition_percentX = 6231;
        @StyleableRes
        public static final int KeyPosition_percentY = 6232;
        @StyleableRes
        public static final int KeyPosition_sizePercent = 6233;
        @StyleableRes
        public static final int KeyPosition_transitionEasing = 6234;
        /**
         * The KeyTimeCycle_ entries start at 6235. 6238 is the highest value in this class, so a
         * new constant needs a number above it to stay unique.
         */
        @StyleableRes
        public static final int KeyTimeCycle_android_alpha = 6235;
        @StyleableRes
        public static final int KeyTimeCycle_android_elevation = 6236;
        @StyleableRes
        public static final int KeyTimeCycle_android_rotation = 6237;
        @StyleableRes
        public static final int KeyTimeCycle_android_rotationX = 6238;

        /**
         * Numbers follow the case-sensitive order of the full names, not the order the fields are
         * written in. For example, MenuItem_tooltipText is 6497 and the next name in that order,
         * MenuView_android_headerBackground, is 6498.
         */
        @StyleableRes
        public static final int MenuItem_tooltipText = 6497;

        @StyleableRes
        public static final int MenuView_android_headerBackground = 6498;

        @StyleableRes
        public static final int MenuView_android_horizontalDivider = 6499;

        @StyleableRes
        public static final int MenuView_android_itemBackground = 6500;

        @StyleableRes
        public static final int MenuView_android_itemIconDisabledAlpha = 6501;

        @StyleableRes
        public static final int MenuView_android_itemTextAppearance = 6502;

        @StyleableRes
        public static final int MenuView_android_verticalDivider = 6503;

        @StyleableRes
        public static final int MenuView_android_windowAnimationStyle = 6504;

        @StyleableRes
        public static final int MenuView_preserveIconSpacing = 6505;

        @StyleableRes
        public static final int MenuView_subMenuArrow = 6506;

        @StyleableRes
        public static final int MockView_mock_diagonalsColor = 6507;

        @StyleableRes
        public static final int MockView_mock_label = 6508;

        @StyleableRes
        public static final int MockView_mock_labelBackgroundColor = 6509;

        @StyleableRes
        public static final int MockView_mock_labelColor = 6510;

        @StyleableRes
        public static final int MockView_mock_showDiagonals = 6511;

        @StyleableRes
        public static final int MockView_mock_showLabel = 6512;

        /**
         * Within one prefix the attribute names also ascend. Motion_animate_relativeTo through
         * Motion_transitionEasing take 6513 to 6518, and MotionHelper continues at 6519.
         */
        @StyleableRes
        public static final int Motion_animate_relativeTo = 6513;

        @StyleableRes
        public static final int Motion_drawPath = 6514;

        @StyleableRes
        public static final int Motion_motionPathRotate = 6515;

        @StyleableRes
        public static final int Motion_motionStagger = 6516;

        @StyleableRes
        public static final int Motion_pathMotionArc = 6517;

        @StyleableRes
        public static final int Motion_transitionEasing = 6518;

        @StyleableRes
        public static final int MotionHelper_onHide = 6519;

        @StyleableRes
        public static final int MotionHelper_onShow = 6520;

        @StyleableRes
        public static final int MotionLayout_applyMotionScene = 6521;

        @StyleableRes
        public static final int MotionLayout_currentState = 6522;

        @StyleableRes
        public static final int MotionLayout_layoutDescription = 6523;

        @StyleableRes
        public static final int MotionLayout_motionDebug = 6524;

        @StyleableRes
        public static final int MotionLayout_motionProgress = 6525;

        @StyleableRes
        public static final int MotionLayout_showPaths = 6526;

        @StyleableRes
        public static final int MotionScene_defaultDuration = 6527;

        @StyleableRes
        public static final int MotionScene_layoutDuringTransition = 6528;

        @StyleableRes
        public static final int MotionTelltales_telltales_tailColor = 6529;

        @StyleableRes
        public static final int MotionTelltales_telltales_tailScale = 6530;

        @StyleableRes
        public static final int MotionTelltales_telltales_velocityMode = 6531;

        @StyleableRes
        public static final int NavigationView_android_background = 6532;

        @StyleableRes
        public static final int NavigationView_android_fitsSystemWindows = 6533;

        @StyleableRes
        public static final int NavigationView_android_maxWidth = 6534;

        @StyleableRes
        public static final int NavigationView_elevation = 6535;

        @StyleableRes
        public static final int NavigationView_headerLayout = 6536;

        @StyleableRes
        public static final int NavigationView_itemBackground = 6537;

        @StyleableRes
        public static final int NavigationView_itemHorizontalPadding = 6538;

        @StyleableRes
        public static final int NavigationView_itemIconPadding = 6539;

        @StyleableRes
        public static final int NavigationView_itemIconSize = 6540;

        @StyleableRes
        public static final int NavigationView_itemIconTint = 6541;

        @StyleableRes
        public static final int NavigationView_itemMaxLines = 6542;

        @StyleableRes
        public static final int NavigationView_itemShapeAppearance = 6543;

        @StyleableRes
        public static final int NavigationView_itemShapeAppearanceOverlay = 6544;

        @StyleableRes
        public static final int NavigationView_itemShapeFillColor = 6545;

        @StyleableRes
        public static final int NavigationView_itemShapeInsetBottom = 6546;

        @StyleableRes
        public static final int NavigationView_itemShapeInsetEnd = 6547;

        @StyleableRes
        public static final int NavigationView_itemShapeInsetStart = 6548;

        @StyleableRes
        public static final int NavigationView_itemShapeInsetTop = 6549;

        @StyleableRes
        public static final int NavigationView_itemTextAppearance = 6550;

        @StyleableRes
        public static final int NavigationView_itemTextColor = 6551;

        @StyleableRes
        public static final int NavigationView_menu = 6552;

        @StyleableRes
        public static final int OnClick_clickAction = 6553;

        @StyleableRes
        public static final int OnClick_targetId = 6554;

        @StyleableRes
        public static final int OnSwipe_dragDirection = 6555;

        @StyleableRes
        public static final int OnSwipe_dragScale = 6556;

        @StyleableRes
        public static final int OnSwipe_dragThreshold = 6557;

        @StyleableRes
        public static final int OnSwipe_limitBoundsTo = 6558;

        @StyleableRes
        public static final int OnSwipe_maxAcceleration = 6559;

        @StyleableRes
        public static final int OnSwipe_maxVelocity = 6560;

        @StyleableRes
        public static final int OnSwipe_moveWhenScrollAtTop = 6561;

        @StyleableRes
        public static final int OnSwipe_nestedScrollFlags = 6562;

        @StyleableRes
        public static final int OnSwipe_onTouchUp = 6563;

        @StyleableRes
        public static final int OnSwipe_touchAnchorId = 6564;

        @StyleableRes
        public static final int OnSwipe_touchAnchorSide = 6565;

        @StyleableRes
        public static final int OnSwipe_touchRegionId = 6566;

        @StyleableRes
        public static final int PercentLayout_Layout_layout_aspectRatio = 6567;

        @StyleableRes
        public static final int PercentLayout_Layout_layout_heightPercent = 6568;

        @StyleableRes
        public static final int PercentLayout_Layout_layout_marginBottomPercent = 6569;

        @StyleableRes
        public static final int PercentLayout_Layout_layout_marginEndPercent = 6570;

        @StyleableRes
        public static final int PercentLayout_Layout_layout_marginLeftPercent = 6571;

        @StyleableRes
        public static final int PercentLayout_Layout_layout_marginPercent = 6572;

        @StyleableRes
        public static final int PercentLayout_Layout_layout_marginRightPercent = 6573;

        @StyleableRes
        public static final int PercentLayout_Layout_layout_marginStartPercent = 6574;

        @StyleableRes
        public static final int PercentLayout_Layout_layout_marginTopPercent = 6575;

        @StyleableRes
        public static final int PercentLayout_Layout_layout_widthPercent = 6576;

        @StyleableRes
        public static final int PopupWindow_android_popupAnimationStyle = 6577;

        @StyleableRes
        public static final int PopupWindow_android_popupBackground = 6578;

        @StyleableRes
        public static final int PopupWindow_overlapAnchor = 6579;

        /**
         * A prefix may hold a single entry. PopupWindowBackgroundState has only state_above_anchor
         * at 6580, between PopupWindow (6577 to 6579) and PropertySet (6581 to 6585).
         */
        @StyleableRes
        public static final int PopupWindowBackgroundState_state_above_anchor = 6580;

        @StyleableRes
        public static final int PropertySet_android_alpha = 6581;

        @StyleableRes
        public static final int PropertySet_android_visibility = 6582;

        @StyleableRes
        public static final int PropertySet_layout_constraintTag = 6583;

        @StyleableRes
        public static final int PropertySet_motionProgress = 6584;

        @StyleableRes
        public static final int PropertySet_visibilityMode = 6585;

        /**
         * The values jump here from 6585 to 6613 because the 27 RC-prefixed entries written
         * further down take 6586 to 6612. Uppercase 'C' sorts before lowercase 'a', so those names
         * come before every Ratio name. Each Ratio prefix then has the same five attributes in the
         * same order (datumRatio, heightRatio, layoutAspectRatio, layoutSquare, widthRatio) on
         * five consecutive values. With 22 prefixes that gives 22 × 5 = 110 values, 6613 to 6722.
         */
        @StyleableRes
        public static final int RatioAbsoluteLayout_datumRatio = 6613;

        @StyleableRes
        public static final int RatioAbsoluteLayout_heightRatio = 6614;

        @StyleableRes
        public static final int RatioAbsoluteLayout_layoutAspectRatio = 6615;

        @StyleableRes
        public static final int RatioAbsoluteLayout_layoutSquare = 6616;

        @StyleableRes
        public static final int RatioAbsoluteLayout_widthRatio = 6617;

        /**
         * The same attribute name under a different prefix is a different constant.
         * RatioButton_datumRatio is 6618 and RatioView_datumRatio is 6718, so each prefix must use
         * its own constant.
         */
        @StyleableRes
        public static final int RatioButton_datumRatio = 6618;

        @StyleableRes
        public static final int RatioButton_heightRatio = 6619;

        @StyleableRes
        public static final int RatioButton_layoutAspectRatio = 6620;

        @StyleableRes
        public static final int RatioButton_layoutSquare = 6621;

        @StyleableRes
        public static final int RatioButton_widthRatio = 6622;

        @StyleableRes
        public static final int RatioCardView_datumRatio = 6623;

        @StyleableRes
        public static final int RatioCardView_heightRatio = 6624;

        @StyleableRes
        public static final int RatioCardView_layoutAspectRatio = 6625;

        @StyleableRes
        public static final int RatioCardView_layoutSquare = 6626;

        @StyleableRes
        public static final int RatioCardView_widthRatio = 6627;

        @StyleableRes
        public static final int RatioCheckBox_datumRatio = 6628;

        @StyleableRes
        public static final int RatioCheckBox_heightRatio = 6629;

        @StyleableRes
        public static final int RatioCheckBox_layoutAspectRatio = 6630;

        @StyleableRes
        public static final int RatioCheckBox_layoutSquare = 6631;

        @StyleableRes
        public static final int RatioCheckBox_widthRatio = 6632;

        @StyleableRes
        public static final int RatioCheckedTextView_datumRatio = 6633;

        @StyleableRes
        public static final int RatioCheckedTextView_heightRatio = 6634;

        @StyleableRes
        public static final int RatioCheckedTextView_layoutAspectRatio = 6635;

        @StyleableRes
        public static final int RatioCheckedTextView_layoutSquare = 6636;

        @StyleableRes
        public static final int RatioCheckedTextView_widthRatio = 6637;

        @StyleableRes
        public static final int RatioEditText_datumRatio = 6638;

        @StyleableRes
        public static final int RatioEditText_heightRatio = 6639;

        @StyleableRes
        public static final int RatioEditText_layoutAspectRatio = 6640;

        @StyleableRes
        public static final int RatioEditText_layoutSquare = 6641;

        @StyleableRes
        public static final int RatioEditText_widthRatio = 6642;

        @StyleableRes
        public static final int RatioFrameLayout_datumRatio = 6643;

        @StyleableRes
        public static final int RatioFrameLayout_heightRatio = 6644;

        @StyleableRes
        public static final int RatioFrameLayout_layoutAspectRatio = 6645;

        @StyleableRes
        public static final int RatioFrameLayout_layoutSquare = 6646;

        @StyleableRes
        public static final int RatioFrameLayout_widthRatio = 6647;

        @StyleableRes
        public static final int RatioGridLayout_datumRatio = 6648;

        @StyleableRes
        public static final int RatioGridLayout_heightRatio = 6649;

        @StyleableRes
        public static final int RatioGridLayout_layoutAspectRatio = 6650;

        @StyleableRes
        public static final int RatioGridLayout_layoutSquare = 6651;

        @StyleableRes
        public static final int RatioGridLayout_widthRatio = 6652;

        @StyleableRes
        public static final int RatioGridView_datumRatio = 6653;

        @StyleableRes
        public static final int RatioGridView_heightRatio = 6654;

        @StyleableRes
        public static final int RatioGridView_layoutAspectRatio = 6655;

        @StyleableRes
        public static final int RatioGridView_layoutSquare = 6656;

        @StyleableRes
        public static final int RatioGridView_widthRatio = 6657;

        @StyleableRes
        public static final int RatioImageButton_datumRatio = 6658;

        @StyleableRes
        public static final int RatioImageButton_heightRatio = 6659;

        @StyleableRes
        public static final int RatioImageButton_layoutAspectRatio = 6660;

        @StyleableRes
        public static final int RatioImageButton_layoutSquare = 6661;

        @StyleableRes
        public static final int RatioImageButton_widthRatio = 6662;

        @StyleableRes
        public static final int RatioImageView_datumRatio = 6663;

        @StyleableRes
        public static final int RatioImageView_heightRatio = 6664;

        @StyleableRes
        public static final int RatioImageView_layoutAspectRatio = 6665;

        @StyleableRes
        public static final int RatioImageView_layoutSquare = 6666;

        @StyleableRes
        public static final int RatioImageView_widthRatio = 6667;

        @StyleableRes
        public static final int RatioLinearLayout_datumRatio = 6668;

        @StyleableRes
        public static final int RatioLinearLayout_heightRatio = 6669;

        @StyleableRes
        public static final int RatioLinearLayout_layoutAspectRatio = 6670;

        @StyleableRes
        public static final int RatioLinearLayout_layoutSquare = 6671;

        @StyleableRes
        public static final int RatioLinearLayout_widthRatio = 6672;

        @StyleableRes
        public static final int RatioListView_datumRatio = 6673;

        @StyleableRes
        public static final int RatioListView_heightRatio = 6674;

        @StyleableRes
        public static final int RatioListView_layoutAspectRatio = 6675;

        @StyleableRes
        public static final int RatioListView_layoutSquare = 6676;

        @StyleableRes
        public static final int RatioListView_widthRatio = 6677;

        @StyleableRes
        public static final int RatioProgressBar_datumRatio = 6678;

        @StyleableRes
        public static final int RatioProgressBar_heightRatio = 6679;

        @StyleableRes
        public static final int RatioProgressBar_layoutAspectRatio = 6680;

        @StyleableRes
        public static final int RatioProgressBar_layoutSquare = 6681;

        @StyleableRes
        public static final int RatioProgressBar_widthRatio = 6682;

        @StyleableRes
        public static final int RatioRadioButton_datumRatio = 6683;

        @StyleableRes
        public static final int RatioRadioButton_heightRatio = 6684;

        @StyleableRes
        public static final int RatioRadioButton_layoutAspectRatio = 6685;

        @StyleableRes
        public static final int RatioRadioButton_layoutSquare = 6686;

        @StyleableRes
        public static final int RatioRadioButton_widthRatio = 6687;

        @StyleableRes
        public static final int RatioRadioGroup_datumRatio = 6688;

        @StyleableRes
        public static final int RatioRadioGroup_heightRatio = 6689;

        @StyleableRes
        public static final int RatioRadioGroup_layoutAspectRatio = 6690;

        @StyleableRes
        public static final int RatioRadioGroup_layoutSquare = 6691;

        @StyleableRes
        public static final int RatioRadioGroup_widthRatio = 6692;

        @StyleableRes
        public static final int RatioRecyclerView_datumRatio = 6693;

        @StyleableRes
        public static final int RatioRecyclerView_heightRatio = 6694;

        @StyleableRes
        public static final int RatioRecyclerView_layoutAspectRatio = 6695;

        @StyleableRes
        public static final int RatioRecyclerView_layoutSquare = 6696;

        @StyleableRes
        public static final int RatioRecyclerView_widthRatio = 6697;

        @StyleableRes
        public static final int RatioRelativeLayout_datumRatio = 6698;

        @StyleableRes
        public static final int RatioRelativeLayout_heightRatio = 6699;

        @StyleableRes
        public static final int RatioRelativeLayout_layoutAspectRatio = 6700;

        @StyleableRes
        public static final int RatioRelativeLayout_layoutSquare = 6701;

        @StyleableRes
        public static final int RatioRelativeLayout_widthRatio = 6702;

        @StyleableRes
        public static final int RatioSpace_datumRatio = 6703;

        @StyleableRes
        public static final int RatioSpace_heightRatio = 6704;

        @StyleableRes
        public static final int RatioSpace_layoutAspectRatio = 6705;

        @StyleableRes
        public static final int RatioSpace_layoutSquare = 6706;

        @StyleableRes
        public static final int RatioSpace_widthRatio = 6707;

        @StyleableRes
        public static final int RatioTableLayout_datumRatio = 6708;

        @StyleableRes
        public static final int RatioTableLayout_heightRatio = 6709;

        @StyleableRes
        public static final int RatioTableLayout_layoutAspectRatio = 6710;

        @StyleableRes
        public static final int RatioTableLayout_layoutSquare = 6711;

        @StyleableRes
        public static final int RatioTableLayout_widthRatio = 6712;

        @StyleableRes
        public static final int RatioTextView_datumRatio = 6713;

        @StyleableRes
        public static final int RatioTextView_heightRatio = 6714;

        @StyleableRes
        public static final int RatioTextView_layoutAspectRatio = 6715;

        @StyleableRes
        public static final int RatioTextView_layoutSquare = 6716;

        @StyleableRes
        public static final int RatioTextView_widthRatio = 6717;

        @StyleableRes
        public static final int RatioView_datumRatio = 6718;

        @StyleableRes
        public static final int RatioView_heightRatio = 6719;

        @StyleableRes
        public static final int RatioView_layoutAspectRatio = 6720;

        @StyleableRes
        public static final int RatioView_layoutSquare = 6721;

        @StyleableRes
        public static final int RatioView_widthRatio = 6722;

        /**
         * RectIndicator resumes at 6723, right after RatioView_widthRatio (6722), since "Rat"
         * sorts before "Rec".
         */
        @StyleableRes
        public static final int RectIndicator_indicatorAnimationMode = 6723;

        @StyleableRes
        public static final int RectIndicator_indicatorColor = 6724;

        @StyleableRes
        public static final int RectIndicator_indicatorCornerRadius = 6725;

        @StyleableRes
        public static final int RectIndicator_indicatorGap = 6726;

        @StyleableRes
        public static final int RectIndicator_indicatorHeight = 6727;

        @StyleableRes
        public static final int RectIndicator_indicatorItemCount = 6728;

        @StyleableRes
        public static final int RectIndicator_indicatorSelectedColor = 6729;

        @StyleableRes
        public static final int RectIndicator_indicatorSelectedEndColor = 6730;

        @StyleableRes
        public static final int RectIndicator_indicatorSelectedStartColor = 6731;

        @StyleableRes
        public static final int RectIndicator_indicatorWidth = 6732;

        /**
         * RecycleListView (6733, 6734) precedes RecyclerView (6735 onward). After the shared
         * "Recycle", uppercase 'L' sorts before lowercase 'r'.
         */
        @StyleableRes
        public static final int RecycleListView_paddingBottomNoButtons = 6733;

        @StyleableRes
        public static final int RecycleListView_paddingTopNoTitle = 6734;

        @StyleableRes
        public static final int RecyclerView_android_clipToPadding = 6735;

        @StyleableRes
        public static final int RecyclerView_android_descendantFocusability = 6736;

        @StyleableRes
        public static final int RecyclerView_android_orientation = 6737;

        @StyleableRes
        public static final int RecyclerView_fastScrollEnabled = 6738;

        @StyleableRes
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 6739;

        @StyleableRes
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 6740;

        @StyleableRes
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6741;

        @StyleableRes
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6742;

        @StyleableRes
        public static final int RecyclerView_layoutManager = 6743;

        @StyleableRes
        public static final int RecyclerView_reverseLayout = 6744;

        @StyleableRes
        public static final int RecyclerView_spanCount = 6745;

        @StyleableRes
        public static final int RecyclerView_stackFromEnd = 6746;

        /**
         * These are written after RecyclerView but numbered 6586 to 6612, between
         * PropertySet_visibilityMode (6585) and RatioAbsoluteLayout_datumRatio (6613). A
         * constant's place in this file says nothing about its value. RCAttrs, RCImageView and
         * RCRelativeLayout each hold the same nine attributes in the same order, nine values
         * apiece.
         */
        @StyleableRes
        public static final int RCAttrs_clip_background = 6586;

        @StyleableRes
        public static final int RCAttrs_round_as_circle = 6587;

        @StyleableRes
        public static final int RCAttrs_round_corner = 6588;

        @StyleableRes
        public static final int RCAttrs_round_corner_bottom_left = 6589;

        @StyleableRes
        public static final int RCAttrs_round_corner_bottom_right = 6590;

        @StyleableRes
        public static final int RCAttrs_round_corner_top_left = 6591;

        @StyleableRes
        public static final int RCAttrs_round_corner_top_right = 6592;

        @StyleableRes
        public static final int RCAttrs_stroke_color = 6593;

        @StyleableRes
        public static final int RCAttrs_stroke_width = 6594;

        /**
         * RCImageView repeats the nine RCAttrs names on 6595 to 6603. For example,
         * RCAttrs_round_corner is 6588 while RCImageView_round_corner is 6597, so the two are not
         * interchangeable.
         */
        @StyleableRes
        public static final int RCImageView_clip_background = 6595;

        @StyleableRes
        public static final int RCImageView_round_as_circle = 6596;

        @StyleableRes
        public static final int RCImageView_round_corner = 6597;

        @StyleableRes
        public static final int RCImageView_round_corner_bottom_left = 6598;

        @StyleableRes
        public static final int RCImageView_round_corner_bottom_right = 6599;

        @StyleableRes
        public static final int RCImageView_round_corner_top_left = 6600;

        @StyleableRes
        public static final int RCImageView_round_corner_top_right = 6601;

        @StyleableRes
        public static final int RCImageView_stroke_color = 6602;

        @StyleableRes
        public static final int RCImageView_stroke_width = 6603;

        /**
         * RCRelativeLayout takes the last nine RC values, 6604 to 6612. Its final entry,
         * stroke_width, sits one below RatioAbsoluteLayout_datumRatio at 6613.
         */
        @StyleableRes
        public static final int RCRelativeLayout_clip_background = 6604;

        @StyleableRes
        public static final int RCRelativeLayout_round_as_circle = 6605;

        @StyleableRes
        public static final int RCRelativeLayout_round_corner = 6606;

        @StyleableRes
        public static final int RCRelativeLayout_round_corner_bottom_left = 6607;

        @StyleableRes
        public static final int RCRelativeLayout_round_corner_bottom_right = 6608;

        @StyleableRes
        public static final int RCRelativeLayout_round_corner_top_left = 6609;

        @StyleableRes
        public static final int RCRelativeLayout_round_corner_top_right = 6610;

        @StyleableRes
        public static final int RCRelativeLayout_stroke_color = 6611;

        @StyleableRes
        public static final int RCRelativeLayout_stroke_width = 6612;

        /**
         * Numbering picks up at 6747, directly after RecyclerView_stackFromEnd (6746). It passes
         * over the RC entries written just above, whose values lie lower.
         */
        @StyleableRes
        public static final int RoundScaleLayout_cornerRadius = 6747;

        @StyleableRes
        public static final int RoundScaleLayout_isRound = 6748;

        @StyleableRes
        public static final int RoundScaleLayout_scale_orientation = 6749;

        @StyleableRes
        public static final int RoundScaleLayout_scale_value = 6750;

        @StyleableRes
        public static final int ScrimInsetsFrameLayout_insetForeground = 6751;

        /**
         * ScrimInsetsFrameLayout (6751) and ScrollingViewBehavior_Layout (6752) each hold one
         * entry. They sit between RoundScaleLayout (6747 to 6750) and SearchView (from 6753).
         */
        @StyleableRes
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 6752;

        @StyleableRes
        public static final int SearchView_android_focusable = 6753;

        @StyleableRes
        public static final int SearchView_android_imeOptions = 6754;

        @StyleableRes
        public static final int SearchView_android_inputType = 6755;

        @StyleableRes
        public static final int SearchView_android_maxWidth = 6756;

        @StyleableRes
        public static final int SearchView_closeIcon = 6757;

        @StyleableRes
        public static final int SearchView_commitIcon = 6758;

        @StyleableRes
        public static final int SearchView_defaultQueryHint = 6759;

        @StyleableRes
        public static final int SearchView_goIcon = 6760;

        @StyleableRes
        public static final int SearchView_iconifiedByDefault = 6761;

        @StyleableRes
        public static final int SearchView_layout = 6762;

        @StyleableRes
        public static final int SearchView_queryBackground = 6763;

        @StyleableRes
        public static final int SearchView_queryHint = 6764;

        @StyleableRes
        public static final int SearchView_searchHintIcon = 6765;

        @StyleableRes
        public static final int SearchView_searchIcon = 6766;

        @StyleableRes
        public static final int SearchView_submitBackground = 6767;

        @StyleableRes
        public static final int SearchView_suggestionRowLayout = 6768;

        /**
         * This is the last entry and the largest value in this class, 6769.
         */
        @StyleableRes
        public static final int SearchView_voiceIcon = 6769;

        @StyleableRes
        public static final int ShadowLayout_bgColor = 6770;
        @StyleableRes
        public static final int ShadowLayout_blurRadius = 6771;
        @StyleableRes
        public static final int ShadowLayout_hasEffect = 6772;
        @StyleableRes
        public static final int ShadowLayout_shadowColor = 6773;
        @StyleableRes
        public static final int ShadowLayout_shadowRadius = 6774;
        /**
         * Inside a group, values follow declaration order. ShadowLayout covers 6770 to 6776, seven
         * attributes, so yOffset, the seventh, is 6770 + 6 = 6776.
         */
        @StyleableRes
        public static final int ShadowLayout_xOffset = 6775;
        @StyleableRes
        public static final int ShadowLayout_yOffset = 6776;
        /**
         * ShapeAppearance holds a general cornerFamily and cornerSize plus one of each per corner.
         * That is ten ids, 6777 to 6786, with 6777 + 9 = 6786.
         */
        @StyleableRes
        public static final int ShapeAppearance_cornerFamily = 6777;
        @StyleableRes
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 6778;
        @StyleableRes
        public static final int ShapeAppearance_cornerFamilyBottomRight = 6779;
        @StyleableRes
        public static final int ShapeAppearance_cornerFamilyTopLeft = 6780;
        @StyleableRes
        public static final int ShapeAppearance_cornerFamilyTopRight = 6781;
        @StyleableRes
        public static final int ShapeAppearance_cornerSize = 6782;
        @StyleableRes
        public static final int ShapeAppearance_cornerSizeBottomLeft = 6783;
        @StyleableRes
        public static final int ShapeAppearance_cornerSizeBottomRight = 6784;
        @StyleableRes
        public static final int ShapeAppearance_cornerSizeTopLeft = 6785;
        @StyleableRes
        public static final int ShapeAppearance_cornerSizeTopRight = 6786;
        @StyleableRes
        public static final int ShapeableImageView_strokeColor = 6787;
        @StyleableRes
        public static final int ShapeableImageView_strokeWidth = 6788;
        /**
         * Within a group, names are in alphabetical order, so the android_ entries come before names
         * starting with later letters. Here they take 6789 to 6792, ahead of haloColor at 6793.
         */
        @StyleableRes
        public static final int Slider_android_stepSize = 6789;
        @StyleableRes
        public static final int Slider_android_value = 6790;
        @StyleableRes
        public static final int Slider_android_valueFrom = 6791;
        @StyleableRes
        public static final int Slider_android_valueTo = 6792;
        @StyleableRes
        public static final int Slider_haloColor = 6793;
        @StyleableRes
        public static final int Slider_haloRadius = 6794;
        @StyleableRes
        public static final int Slider_labelBehavior = 6795;
        @StyleableRes
        public static final int Slider_labelStyle = 6796;
        @StyleableRes
        public static final int Slider_thumbColor = 6797;
        @StyleableRes
        public static final int Slider_thumbElevation = 6798;
        @StyleableRes
        public static final int Slider_thumbRadius = 6799;
        @StyleableRes
        public static final int Slider_tickColor = 6800;
        @StyleableRes
        public static final int Slider_tickColorActive = 6801;
        @StyleableRes
        public static final int Slider_tickColorInactive = 6802;
        @StyleableRes
        public static final int Slider_trackColor = 6803;
        @StyleableRes
        public static final int Slider_trackColorActive = 6804;
        @StyleableRes
        public static final int Slider_trackColorInactive = 6805;
        @StyleableRes
        public static final int Slider_trackHeight = 6806;
        /**
         * SmartRefreshLayout covers 6807 to 6840, which is 6840 - 6807 + 1 = 34 ids. The entries that
         * follow, starting at 6841, belong to a separate group, SmartRefreshLayout_Layout.
         */
        @StyleableRes
        public static final int SmartRefreshLayout_srlAccentColor = 6807;
        @StyleableRes
        public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 6808;
        @StyleableRes
        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 6809;
        @StyleableRes
        public static final int SmartRefreshLayout_srlDragRate = 6810;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 6811;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 6812;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 6813;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 6814;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 6815;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 6816;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableLoadMore = 6817;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 6818;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableNestedScrolling = 6819;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 6820;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 6821;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 6822;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnablePureScrollMode = 6823;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableRefresh = 6824;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 6825;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 6826;
        @StyleableRes
        public static final int SmartRefreshLayout_srlFixedFooterViewId = 6827;
        @StyleableRes
        public static final int SmartRefreshLayout_srlFixedHeaderViewId = 6828;
        @StyleableRes
        public static final int SmartRefreshLayout_srlFooterHeight = 6829;
        @StyleableRes
        public static final int SmartRefreshLayout_srlFooterInsetStart = 6830;
        @StyleableRes
        public static final int SmartRefreshLayout_srlFooterMaxDragRate = 6831;
        @StyleableRes
        public static final int SmartRefreshLayout_srlFooterTranslationViewId = 6832;
        @StyleableRes
        public static final int SmartRefreshLayout_srlFooterTriggerRate = 6833;
        @StyleableRes
        public static final int SmartRefreshLayout_srlHeaderHeight = 6834;
        @StyleableRes
        public static final int SmartRefreshLayout_srlHeaderInsetStart = 6835;
        @StyleableRes
        public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 6836;
        @StyleableRes
        public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 6837;
        @StyleableRes
        public static final int SmartRefreshLayout_srlHeaderTriggerRate = 6838;
        @StyleableRes
        public static final int SmartRefreshLayout_srlPrimaryColor = 6839;
        @StyleableRes
        public static final int SmartRefreshLayout_srlReboundDuration = 6840;
        /**
         * Split this name as group SmartRefreshLayout_Layout and attribute layout_srlBackgroundColor.
         * The group name itself contains an underscore, so the first underscore is not the group
         * boundary.
         */
        @StyleableRes
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 6841;
        @StyleableRes
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 6842;
        /**
         * Snackbar (6843 to 6845) and SnackbarLayout (6846 to 6853) are distinct groups despite the
         * shared prefix. Searching for the text Snackbar_ matches only the first.
         */
        @StyleableRes
        public static final int Snackbar_snackbarButtonStyle = 6843;
        @StyleableRes
        public static final int Snackbar_snackbarStyle = 6844;
        @StyleableRes
        public static final int Snackbar_snackbarTextViewStyle = 6845;
        @StyleableRes
        public static final int SnackbarLayout_actionTextColorAlpha = 6846;
        @StyleableRes
        public static final int SnackbarLayout_android_maxWidth = 6847;
        @StyleableRes
        public static final int SnackbarLayout_animationMode = 6848;
        @StyleableRes
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 6849;
        @StyleableRes
        public static final int SnackbarLayout_backgroundTint = 6850;
        @StyleableRes
        public static final int SnackbarLayout_backgroundTintMode = 6851;
        @StyleableRes
        public static final int SnackbarLayout_elevation = 6852;
        @StyleableRes
        public static final int SnackbarLayout_maxActionInlineWidth = 6853;
        @StyleableRes
        public static final int Spinner_android_dropDownWidth = 6854;
        @StyleableRes
        public static final int Spinner_android_entries = 6855;
        @StyleableRes
        public static final int Spinner_android_popupBackground = 6856;
        @StyleableRes
        public static final int Spinner_android_prompt = 6857;
        @StyleableRes
        public static final int Spinner_popupTheme = 6858;
        /**
         * State, StateLayout, StateListDrawable, StateListDrawableItem and StateSet are five separate
         * groups. A search on the prefix State finds all of them, while State_ finds only these two
         * ids, 6859 and 6860.
         */
        @StyleableRes
        public static final int State_android_id = 6859;
        @StyleableRes
        public static final int State_constraints = 6860;
        @StyleableRes
        public static final int StateLayout_slEmptyLayout = 6861;
        @StyleableRes
        public static final int StateLayout_slErrorLayout = 6862;
        @StyleableRes
        public static final int StateLayout_slLoadingLayout = 6863;
        @StyleableRes
        public static final int StateListDrawable_android_constantSize = 6864;
        @StyleableRes
        public static final int StateListDrawable_android_dither = 6865;
        @StyleableRes
        public static final int StateListDrawable_android_enterFadeDuration = 6866;
        @StyleableRes
        public static final int StateListDrawable_android_exitFadeDuration = 6867;
        @StyleableRes
        public static final int StateListDrawable_android_variablePadding = 6868;
        @StyleableRes
        public static final int StateListDrawable_android_visible = 6869;
        @StyleableRes
        public static final int StateListDrawableItem_android_drawable = 6870;
        @StyleableRes
        public static final int StateSet_defaultState = 6871;
        /**
         * SwipeBackLayout attribute names themselves contain underscores, as in edge_flag and
         * shadow_bottom. So the group boundary cannot be found by splitting on the last underscore.
         * The same holds for TagFlowLayout_auto_select_effect and TagFlowLayout_max_select.
         */
        @StyleableRes
        public static final int SwipeBackLayout_edge_flag = 6872;
        @StyleableRes
        public static final int SwipeBackLayout_edge_size = 6873;
        @StyleableRes
        public static final int SwipeBackLayout_shadow_bottom = 6874;
        @StyleableRes
        public static final int SwipeBackLayout_shadow_left = 6875;
        @StyleableRes
        public static final int SwipeBackLayout_shadow_right = 6876;
        @StyleableRes
        public static final int SwipeMenuLayout_ios = 6877;
        @StyleableRes
        public static final int SwipeMenuLayout_leftSwipe = 6878;
        @StyleableRes
        public static final int SwipeMenuLayout_swipeEnable = 6879;
        @StyleableRes
        public static final int SwitchCompat_android_textOff = 6880;
        @StyleableRes
        public static final int SwitchCompat_android_textOn = 6881;
        @StyleableRes
        public static final int SwitchCompat_android_thumb = 6882;
        @StyleableRes
        public static final int SwitchCompat_showText = 6883;
        @StyleableRes
        public static final int SwitchCompat_splitTrack = 6884;
        @StyleableRes
        public static final int SwitchCompat_switchMinWidth = 6885;
        @StyleableRes
        public static final int SwitchCompat_switchPadding = 6886;
        @StyleableRes
        public static final int SwitchCompat_switchTextAppearance = 6887;
        @StyleableRes
        public static final int SwitchCompat_thumbTextPadding = 6888;
        @StyleableRes
        public static final int SwitchCompat_thumbTint = 6889;
        @StyleableRes
        public static final int SwitchCompat_thumbTintMode = 6890;
        @StyleableRes
        public static final int SwitchCompat_track = 6891;
        @StyleableRes
        public static final int SwitchCompat_trackTint = 6892;
        @StyleableRes
        public static final int SwitchCompat_trackTintMode = 6893;
        @StyleableRes
        public static final int SwitchMaterial_useMaterialThemeColors = 6894;
        @StyleableRes
        public static final int TabItem_android_icon = 6895;
        @StyleableRes
        public static final int TabItem_android_layout = 6896;
        @StyleableRes
        public static final int TabItem_android_text = 6897;
        @StyleableRes
        public static final int TabLayout_tabBackground = 6898;
        @StyleableRes
        public static final int TabLayout_tabContentStart = 6899;
        @StyleableRes
        public static final int TabLayout_tabGravity = 6900;
        @StyleableRes
        public static final int TabLayout_tabIconTint = 6901;
        @StyleableRes
        public static final int TabLayout_tabIconTintMode = 6902;
        @StyleableRes
        public static final int TabLayout_tabIndicator = 6903;
        @StyleableRes
        public static final int TabLayout_tabIndicatorAnimationDuration = 6904;
        @StyleableRes
        public static final int TabLayout_tabIndicatorColor = 6905;
        @StyleableRes
        public static final int TabLayout_tabIndicatorFullWidth = 6906;
        @StyleableRes
        public static final int TabLayout_tabIndicatorGravity = 6907;
        @StyleableRes
        public static final int TabLayout_tabIndicatorHeight = 6908;
        @StyleableRes
        public static final int TabLayout_tabInlineLabel = 6909;
        @StyleableRes
        public static final int TabLayout_tabMaxWidth = 6910;
        @StyleableRes
        public static final int TabLayout_tabMinWidth = 6911;
        @StyleableRes
        public static final int TabLayout_tabMode = 6912;
        @StyleableRes
        public static final int TabLayout_tabPadding = 6913;
        @StyleableRes
        public static final int TabLayout_tabPaddingBottom = 6914;
        @StyleableRes
        public static final int TabLayout_tabPaddingEnd = 6915;
        @StyleableRes
        public static final int TabLayout_tabPaddingStart = 6916;
        @StyleableRes
        public static final int TabLayout_tabPaddingTop = 6917;
        @StyleableRes
        public static final int TabLayout_tabRippleColor = 6918;
        @StyleableRes
        public static final int TabLayout_tabSelectedTextColor = 6919;
        @StyleableRes
        public static final int TabLayout_tabTextAppearance = 6920;
        @StyleableRes
        public static final int TabLayout_tabTextColor = 6921;
        @StyleableRes
        public static final int TabLayout_tabUnboundedRipple = 6922;
        @StyleableRes
        public static final int TagFlowLayout_auto_select_effect = 6923;
        @StyleableRes
        public static final int TagFlowLayout_max_select = 6924;
        /**
         * TextAppearance_android_fontFamily (6925) and TextAppearance_fontFamily (6937) are two
         * separate ids, one for the platform namespace and one for the app namespace. Using one in
         * place of the other reads a different attribute. TextAppearance_android_shadowColor and
         * ShadowLayout_shadowColor are likewise unrelated ids.
         */
        @StyleableRes
        public static final int TextAppearance_android_fontFamily = 6925;
        @StyleableRes
        public static final int TextAppearance_android_shadowColor = 6926;
        @StyleableRes
        public static final int TextAppearance_android_shadowDx = 6927;
        @StyleableRes
        public static final int TextAppearance_android_shadowDy = 6928;
        @StyleableRes
        public static final int TextAppearance_android_shadowRadius = 6929;
        @StyleableRes
        public static final int TextAppearance_android_textColor = 6930;
        @StyleableRes
        public static final int TextAppearance_android_textColorHint = 6931;
        @StyleableRes
        public static final int TextAppearance_android_textColorLink = 6932;
        @StyleableRes
        public static final int TextAppearance_android_textFontWeight = 6933;
        @StyleableRes
        public static final int TextAppearance_android_textSize = 6934;
        @StyleableRes
        public static final int TextAppearance_android_textStyle = 6935;
        @StyleableRes
        public static final int TextAppearance_android_typeface = 6936;
        @StyleableRes
        public static final int TextAppearance_fontFamily = 6937;
        @StyleableRes
        public static final int TextAppearance_fontVariationSettings = 6938;
        @StyleableRes
        public static final int TextAppearance_textAllCaps = 6939;
        @StyleableRes
        public static final int TextAppearance_textLocale = 6940;
        @StyleableRes
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 6941;
        /**
         * TextInputLayout holds both TextInputLayout_android_textColorHint (6944) and
         * TextInputLayout_hintTextColor (6982). These are separate attributes with separate ids.
         */
        @StyleableRes
        public static final int TextInputLayout_android_enabled = 6942;
        @StyleableRes
        public static final int TextInputLayout_android_hint = 6943;
        @StyleableRes
        public static final int TextInputLayout_android_textColorHint = 6944;
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundColor = 6945;
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundMode = 6946;
        @StyleableRes
        public static final int TextInputLayout_boxCollapsedPaddingTop = 6947;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 6948;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 6949;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 6950;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopStart = 6951;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeColor = 6952;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeErrorColor = 6953;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeWidth = 6954;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeWidthFocused = 6955;
        @StyleableRes
        public static final int TextInputLayout_counterEnabled = 6956;
        @StyleableRes
        public static final int TextInputLayout_counterMaxLength = 6957;
        @StyleableRes
        public static final int TextInputLayout_counterOverflowTextAppearance = 6958;
        @StyleableRes
        public static final int TextInputLayout_counterOverflowTextColor = 6959;
        @StyleableRes
        public static final int TextInputLayout_counterTextAppearance = 6960;
        @StyleableRes
        public static final int TextInputLayout_counterTextColor = 6961;
        @StyleableRes
        public static final int TextInputLayout_endIconCheckable = 6962;
        @StyleableRes
        public static final int TextInputLayout_endIconContentDescription = 6963;
        @StyleableRes
        public static final int TextInputLayout_endIconDrawable = 6964;
        @StyleableRes
        public static final int TextInputLayout_endIconMode = 6965;
        @StyleableRes
        public static final int TextInputLayout_endIconTint = 6966;
        @StyleableRes
        public static final int TextInputLayout_endIconTintMode = 6967;
        @StyleableRes
        public static final int TextInputLayout_errorContentDescription = 6968;
        @StyleableRes
        public static final int TextInputLayout_errorEnabled = 6969;
        @StyleableRes
        public static final int TextInputLayout_errorIconDrawable = 6970;
        @StyleableRes
        public static final int TextInputLayout_errorIconTint = 6971;
        @StyleableRes
        public static final int TextInputLayout_errorIconTintMode = 6972;
        @StyleableRes
        public static final int TextInputLayout_errorTextAppearance = 6973;
        @StyleableRes
        public static final int TextInputLayout_errorTextColor = 6974;
        @StyleableRes
        public static final int TextInputLayout_helperText = 6975;
        @StyleableRes
        public static final int TextInputLayout_helperTextEnabled = 6976;
        @StyleableRes
        public static final int TextInputLayout_helperTextTextAppearance = 6977;
        @StyleableRes
        public static final int TextInputLayout_helperTextTextColor = 6978;
        @StyleableRes
        public static final int TextInputLayout_hintAnimationEnabled = 6979;
        @StyleableRes
        public static final int TextInputLayout_hintEnabled = 6980;
        @StyleableRes
        public static final int TextInputLayout_hintTextAppearance = 6981;
        @StyleableRes
        public static final int TextInputLayout_hintTextColor = 6982;
        /**
         * The passwordToggle entries take 6983 to 6987, five ids, and sit between hintTextColor at
         * 6982 and placeholderText at 6988.
         */
        @StyleableRes
        public static final int TextInputLayout_passwordToggleContentDescription = 6983;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleDrawable = 6984;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleEnabled = 6985;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTint = 6986;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTintMode = 6987;
        @StyleableRes
        public static final int TextInputLayout_placeholderText = 6988;
        @StyleableRes
        public static final int TextInputLayout_placeholderTextAppearance = 6989;
        @StyleableRes
        public static final int TextInputLayout_placeholderTextColor = 6990;
        @StyleableRes
        public static final int TextInputLayout_prefixText = 6991;
        @StyleableRes
        public static final int TextInputLayout_prefixTextAppearance = 6992;
        @StyleableRes
        public static final int TextInputLayout_prefixTextColor = 6993;
        @StyleableRes
        public static final int TextInputLayout_shapeAppearance = 6994;
        @StyleableRes
        public static final int TextInputLayout_shapeAppearanceOverlay = 6995;
        @StyleableRes
        public static final int TextInputLayout_startIconCheckable = 6996;
        @StyleableRes
        public static final int TextInputLayout_startIconContentDescription = 6997;
        @StyleableRes
        public static final int TextInputLayout_startIconDrawable = 6998;
        @StyleableRes
        public static final int TextInputLayout_startIconTint = 6999;
        @StyleableRes
        public static final int TextInputLayout_startIconTintMode = 7000;
        @StyleableRes
        public static final int TextInputLayout_suffixText = 7001;
        @StyleableRes
        public static final int TextInputLayout_suffixTextAppearance = 7002;
        @StyleableRes
        public static final int TextInputLayout_suffixTextColor = 7003;
        /**
         * ThemeEnforcement takes 7112 to 7114, higher than the Theme_ ids 7004 to 7028 declared after
         * it. The names are listed in character order, where "ThemeE" sorts before "Theme_" because
         * 'E' comes before '_'. The numbers follow a different order, so neither the position of a
         * constant nor its neighbours predicts its value here.
         */
        @StyleableRes
        public static final int ThemeEnforcement_android_textAppearance = 7112;
        @StyleableRes
        public static final int ThemeEnforcement_enforceMaterialTheme = 7113;
        @StyleableRes
        public static final int ThemeEnforcement_enforceTextAppearance = 7114;
        /**
         * Theme_ picks up directly after TextInputLayout_suffixTextColor at 7003, so
         * Theme_actionBarDivider is 7003 + 1 = 7004. The last entry, Theme_actionModeShareDrawable, is
         * 7004 + 24 = 7028.
         */
        @StyleableRes
        public static final int Theme_actionBarDivider = 7004;
        @StyleableRes
        public static final int Theme_actionBarItemBackground = 7005;
        @StyleableRes
        public static final int Theme_actionBarPopupTheme = 7006;
        @StyleableRes
        public static final int Theme_actionBarSize = 7007;
        @StyleableRes
        public static final int Theme_actionBarSplitStyle = 7008;
        @StyleableRes
        public static final int Theme_actionBarStyle = 7009;
        @StyleableRes
        public static final int Theme_actionBarTabBarStyle = 7010;
        @StyleableRes
        public static final int Theme_actionBarTabStyle = 7011;
        @StyleableRes
        public static final int Theme_actionBarTabTextStyle = 7012;
        @StyleableRes
        public static final int Theme_actionBarTheme = 7013;
        @StyleableRes
        public static final int Theme_actionBarWidgetTheme = 7014;
        @StyleableRes
        public static final int Theme_actionButtonStyle = 7015;
        @StyleableRes
        public static final int Theme_actionDropDownStyle = 7016;
        @StyleableRes
        public static final int Theme_actionMenuTextAppearance = 7017;
        @StyleableRes
        public static final int Theme_actionMenuTextColor = 7018;
        @StyleableRes
        public static final int Theme_actionModeBackground = 7019;
        @StyleableRes
        public static final int Theme_actionModeCloseButtonStyle = 7020;
        @StyleableRes
        public static final int Theme_actionModeCloseDrawable = 7021;
        @StyleableRes
        public static final int Theme_actionModeCopyDrawable = 7022;
        @StyleableRes
        public static final int Theme_actionModeCutDrawable = 7023;
        @StyleableRes
        public static final int Theme_actionModeFindDrawable = 7024;
        @StyleableRes
        public static final int Theme_actionModePasteDrawable = 7025;
        @StyleableRes
        public static final int Theme_actionModePopupWindowStyle = 7026;
        @StyleableRes
        public static final int Theme_actionModeSelectAllDrawable = 7027;
        @StyleableRes
        public static final int Theme_actionModeShareDrawable = 7028;

        /**
         * Each name is the styleable group, an underscore, then the attribute, as in
         * Theme_colorAccent. Entries of one group sit together and the numbers rise by one within a
         * run.
         */
        @StyleableRes public static final int Theme_actionModeSplitBackground = 7029;
        @StyleableRes public static final int Theme_actionModeStyle = 7030;
        @StyleableRes public static final int Theme_actionModeWebSearchDrawable = 7031;
        @StyleableRes public static final int Theme_actionOverflowButtonStyle = 7032;
        @StyleableRes public static final int Theme_actionOverflowMenuStyle = 7033;
        @StyleableRes public static final int Theme_activityChooserViewStyle = 7034;
        @StyleableRes public static final int Theme_alertDialogButtonGroupStyle = 7035;
        @StyleableRes public static final int Theme_alertDialogCenterButtons = 7036;
        @StyleableRes public static final int Theme_alertDialogStyle = 7037;
        @StyleableRes public static final int Theme_alertDialogTheme = 7038;
        /**
         * An android_ segment after the group name marks an attribute from the platform android
         * namespace, as opposed to one declared by an app or library. Theme_android_windowIsFloating,
         * for example, pairs with the framework attribute android:windowIsFloating.
         */
        @StyleableRes public static final int Theme_android_windowAnimationStyle = 7039;
        @StyleableRes public static final int Theme_android_windowIsFloating = 7040;
        @StyleableRes public static final int Theme_autoCompleteTextViewStyle = 7041;
        @StyleableRes public static final int Theme_borderlessButtonStyle = 7042;
        @StyleableRes public static final int Theme_buttonBarButtonStyle = 7043;
        @StyleableRes public static final int Theme_buttonBarNegativeButtonStyle = 7044;
        @StyleableRes public static final int Theme_buttonBarNeutralButtonStyle = 7045;
        @StyleableRes public static final int Theme_buttonBarPositiveButtonStyle = 7046;
        @StyleableRes public static final int Theme_buttonBarStyle = 7047;
        @StyleableRes public static final int Theme_buttonStyle = 7048;
        @StyleableRes public static final int Theme_buttonStyleSmall = 7049;
        @StyleableRes public static final int Theme_checkboxStyle = 7050;
        @StyleableRes public static final int Theme_checkedTextViewStyle = 7051;
        @StyleableRes public static final int Theme_colorAccent = 7052;
        @StyleableRes public static final int Theme_colorButtonNormal = 7053;
        @StyleableRes public static final int Theme_colorControlActivated = 7054;
        @StyleableRes public static final int Theme_colorControlHighlight = 7055;
        @StyleableRes public static final int Theme_colorControlNormal = 7056;
        @StyleableRes public static final int Theme_colorPrimary = 7057;
        @StyleableRes public static final int Theme_colorPrimaryDark = 7058;
        @StyleableRes public static final int Theme_colorSwitchThumbNormal = 7059;
        @StyleableRes public static final int Theme_controlBackground = 7060;
        @StyleableRes public static final int Theme_dialogPreferredPadding = 7061;
        @StyleableRes public static final int Theme_dialogTheme = 7062;
        @StyleableRes public static final int Theme_dividerHorizontal = 7063;
        @StyleableRes public static final int Theme_dividerVertical = 7064;
        @StyleableRes public static final int Theme_dropDownListViewStyle = 7065;
        @StyleableRes public static final int Theme_dropdownListPreferredItemHeight = 7066;
        @StyleableRes public static final int Theme_editTextBackground = 7067;
        @StyleableRes public static final int Theme_editTextColor = 7068;
        @StyleableRes public static final int Theme_editTextStyle = 7069;
        @StyleableRes public static final int Theme_homeAsUpIndicator = 7070;
        @StyleableRes public static final int Theme_listChoiceBackgroundIndicator = 7071;
        @StyleableRes public static final int Theme_listDividerAlertDialog = 7072;
        @StyleableRes public static final int Theme_listPopupWindowStyle = 7073;
        @StyleableRes public static final int Theme_listPreferredItemHeight = 7074;
        @StyleableRes public static final int Theme_listPreferredItemHeightLarge = 7075;
        @StyleableRes public static final int Theme_listPreferredItemHeightSmall = 7076;
        @StyleableRes public static final int Theme_listPreferredItemPaddingLeft = 7077;
        @StyleableRes public static final int Theme_listPreferredItemPaddingRight = 7078;
        @StyleableRes public static final int Theme_panelBackground = 7079;
        @StyleableRes public static final int Theme_panelMenuListTheme = 7080;
        @StyleableRes public static final int Theme_panelMenuListWidth = 7081;
        @StyleableRes public static final int Theme_popupMenuStyle = 7082;
        @StyleableRes public static final int Theme_popupWindowStyle = 7083;
        @StyleableRes public static final int Theme_radioButtonStyle = 7084;
        @StyleableRes public static final int Theme_ratingBarStyle = 7085;
        @StyleableRes public static final int Theme_searchViewStyle = 7086;
        @StyleableRes public static final int Theme_selectableItemBackground = 7087;
        @StyleableRes public static final int Theme_selectableItemBackgroundBorderless = 7088;
        @StyleableRes public static final int Theme_spinnerDropDownItemStyle = 7089;
        @StyleableRes public static final int Theme_spinnerStyle = 7090;
        @StyleableRes public static final int Theme_switchStyle = 7091;
        @StyleableRes public static final int Theme_textAppearanceLargePopupMenu = 7092;
        @StyleableRes public static final int Theme_textAppearanceListItem = 7093;
        @StyleableRes public static final int Theme_textAppearanceListItemSmall = 7094;
        @StyleableRes public static final int Theme_textAppearanceSearchResultSubtitle = 7095;
        @StyleableRes public static final int Theme_textAppearanceSearchResultTitle = 7096;
        @StyleableRes public static final int Theme_textAppearanceSmallPopupMenu = 7097;
        @StyleableRes public static final int Theme_textColorAlertDialogListItem = 7098;
        @StyleableRes public static final int Theme_textColorSearchUrl = 7099;
        @StyleableRes public static final int Theme_toolbarNavigationButtonStyle = 7100;
        @StyleableRes public static final int Theme_toolbarStyle = 7101;
        @StyleableRes public static final int Theme_windowActionBar = 7102;
        @StyleableRes public static final int Theme_windowActionBarOverlay = 7103;
        @StyleableRes public static final int Theme_windowActionModeOverlay = 7104;
        @StyleableRes public static final int Theme_windowFixedHeightMajor = 7105;
        @StyleableRes public static final int Theme_windowFixedHeightMinor = 7106;
        @StyleableRes public static final int Theme_windowFixedWidthMajor = 7107;
        @StyleableRes public static final int Theme_windowFixedWidthMinor = 7108;
        @StyleableRes public static final int Theme_windowMinWidthMajor = 7109;
        @StyleableRes public static final int Theme_windowMinWidthMinor = 7110;
        /**
         * The sequence skips from 7111 to 7115 at this point. The numbers 7112 to 7114 belong to no
         * field in this class, so nothing here should assume the styleable values are gap-free.
         */
        @StyleableRes public static final int Theme_windowNoTitle = 7111;
        /**
         * The TitleBarLayout run covers 7115 to 7132, which is eighteen entries. Inserting a name in
         * the middle of a run means renumbering everything after it, or else taking a number from
         * outside the run.
         */
        @StyleableRes public static final int TitleBarLayout_titleBarActionBackground = 7115;
        @StyleableRes public static final int TitleBarLayout_titleBarActionTextColor = 7116;
        @StyleableRes public static final int TitleBarLayout_titleBarActionTextSize = 7117;
        @StyleableRes public static final int TitleBarLayout_titleBarActionWidth = 7118;
        @StyleableRes public static final int TitleBarLayout_titleBarCloseEnable = 7119;
        @StyleableRes public static final int TitleBarLayout_titleBarCloseIcon = 7120;
        @StyleableRes public static final int TitleBarLayout_titleBarCloseWidth = 7121;
        @StyleableRes public static final int TitleBarLayout_titleBarCustomView = 7122;
        @StyleableRes public static final int TitleBarLayout_titleBarDividerColor = 7123;
        @StyleableRes public static final int TitleBarLayout_titleBarDividerEnable = 7124;
        @StyleableRes public static final int TitleBarLayout_titleBarDividerHeight = 7125;
        @StyleableRes public static final int TitleBarLayout_titleBarImmersive = 7126;
        @StyleableRes public static final int TitleBarLayout_titleBarNavigationEnable = 7127;
        @StyleableRes public static final int TitleBarLayout_titleBarNavigationIcon = 7128;
        @StyleableRes public static final int TitleBarLayout_titleBarNavigationWidth = 7129;
        @StyleableRes public static final int TitleBarLayout_titleBarText = 7130;
        @StyleableRes public static final int TitleBarLayout_titleBarTextColor = 7131;
        @StyleableRes public static final int TitleBarLayout_titleBarTextSize = 7132;
        /**
         * The Toolbar entries combine platform attributes (android_gravity, android_minHeight) with
         * non-prefixed ones in a single run from 7133 to 7162. Both kinds use the same numbering.
         */
        @StyleableRes public static final int Toolbar_android_gravity = 7133;
        @StyleableRes public static final int Toolbar_android_minHeight = 7134;
        @StyleableRes public static final int Toolbar_buttonGravity = 7135;
        @StyleableRes public static final int Toolbar_collapseContentDescription = 7136;
        @StyleableRes public static final int Toolbar_collapseIcon = 7137;
        @StyleableRes public static final int Toolbar_contentInsetEnd = 7138;
        @StyleableRes public static final int Toolbar_contentInsetEndWithActions = 7139;
        @StyleableRes public static final int Toolbar_contentInsetLeft = 7140;
        @StyleableRes public static final int Toolbar_contentInsetRight = 7141;
        @StyleableRes public static final int Toolbar_contentInsetStart = 7142;
        @StyleableRes public static final int Toolbar_contentInsetStartWithNavigation = 7143;
        @StyleableRes public static final int Toolbar_logo = 7144;
        @StyleableRes public static final int Toolbar_logoDescription = 7145;
        @StyleableRes public static final int Toolbar_maxButtonHeight = 7146;
        @StyleableRes public static final int Toolbar_menu = 7147;
        @StyleableRes public static final int Toolbar_navigationContentDescription = 7148;
        @StyleableRes public static final int Toolbar_navigationIcon = 7149;
        @StyleableRes public static final int Toolbar_popupTheme = 7150;
        @StyleableRes public static final int Toolbar_subtitle = 7151;
        @StyleableRes public static final int Toolbar_subtitleTextAppearance = 7152;
        @StyleableRes public static final int Toolbar_subtitleTextColor = 7153;
        @StyleableRes public static final int Toolbar_title = 7154;
        @StyleableRes public static final int Toolbar_titleMargin = 7155;
        @StyleableRes public static final int Toolbar_titleMarginBottom = 7156;
        @StyleableRes public static final int Toolbar_titleMarginEnd = 7157;
        @StyleableRes public static final int Toolbar_titleMarginStart = 7158;
        @StyleableRes public static final int Toolbar_titleMarginTop = 7159;
        @StyleableRes public static final int Toolbar_titleMargins = 7160;
        @StyleableRes public static final int Toolbar_titleTextAppearance = 7161;
        @StyleableRes public static final int Toolbar_titleTextColor = 7162;
        @StyleableRes public static final int Tooltip_android_layout_margin = 7163;
        @StyleableRes public static final int Tooltip_android_minHeight = 7164;
        @StyleableRes public static final int Tooltip_android_minWidth = 7165;
        @StyleableRes public static final int Tooltip_android_padding = 7166;
        @StyleableRes public static final int Tooltip_android_text = 7167;
        @StyleableRes public static final int Tooltip_android_textAppearance = 7168;
        @StyleableRes public static final int Tooltip_backgroundTint = 7169;
        @StyleableRes public static final int Transform_android_elevation = 7170;
        @StyleableRes public static final int Transform_android_rotation = 7171;
        @StyleableRes public static final int Transform_android_rotationX = 7172;
        @StyleableRes public static final int Transform_android_rotationY = 7173;
        @StyleableRes public static final int Transform_android_scaleX = 7174;
        @StyleableRes public static final int Transform_android_scaleY = 7175;
        @StyleableRes public static final int Transform_android_transformPivotX = 7176;
        @StyleableRes public static final int Transform_android_transformPivotY = 7177;
        @StyleableRes public static final int Transform_android_translationX = 7178;
        @StyleableRes public static final int Transform_android_translationY = 7179;
        @StyleableRes public static final int Transform_android_translationZ = 7180;
        @StyleableRes public static final int Transition_android_id = 7181;
        @StyleableRes public static final int Transition_autoTransition = 7182;
        @StyleableRes public static final int Transition_constraintSetEnd = 7183;
        @StyleableRes public static final int Transition_constraintSetStart = 7184;
        @StyleableRes public static final int Transition_duration = 7185;
        @StyleableRes public static final int Transition_layoutDuringTransition = 7186;
        @StyleableRes public static final int Transition_motionInterpolator = 7187;
        @StyleableRes public static final int Transition_pathMotionArc = 7188;
        @StyleableRes public static final int Transition_staggered = 7189;
        @StyleableRes public static final int Transition_transitionDisable = 7190;
        @StyleableRes public static final int Transition_transitionFlags = 7191;
        @StyleableRes public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 7192;
        @StyleableRes public static final int TwoLevelHeader_srlEnableTwoLevel = 7193;
        @StyleableRes public static final int TwoLevelHeader_srlFloorDuration = 7194;
        @StyleableRes public static final int TwoLevelHeader_srlFloorRage = 7195;
        @StyleableRes public static final int TwoLevelHeader_srlMaxRage = 7196;
        @StyleableRes public static final int TwoLevelHeader_srlRefreshRage = 7197;
        @StyleableRes public static final int Variant_constraints = 7198;
        @StyleableRes public static final int Variant_region_heightLessThan = 7199;
        @StyleableRes public static final int Variant_region_heightMoreThan = 7200;
        @StyleableRes public static final int Variant_region_widthLessThan = 7201;
        @StyleableRes public static final int Variant_region_widthMoreThan = 7202;
        @StyleableRes public static final int VerifyCodeView_vcHeight = 7203;
        @StyleableRes public static final int VerifyCodeView_vcLength = 7204;
        @StyleableRes public static final int VerifyCodeView_vcLevel = 7205;
        @StyleableRes public static final int VerifyCodeView_vcWidth = 7206;
        /**
         * The View run (7207 to 7211) lists both View_paddingStart and View_android_focusable. The
         * prefix alone tells a platform attribute apart from a non-platform one with a similar name,
         * as with View_android_theme and View_theme.
         */
        @StyleableRes public static final int View_android_focusable = 7207;
        @StyleableRes public static final int View_android_theme = 7208;
        @StyleableRes public static final int View_paddingEnd = 7209;
        @StyleableRes public static final int View_paddingStart = 7210;
        @StyleableRes public static final int View_theme = 7211;
        @StyleableRes public static final int ViewBackgroundHelper_android_background = 7212;
        @StyleableRes public static final int ViewBackgroundHelper_backgroundTint = 7213;
        @StyleableRes public static final int ViewBackgroundHelper_backgroundTintMode = 7214;
        @StyleableRes public static final int ViewPager2_android_orientation = 7215;
        @StyleableRes public static final int ViewSizeCalculate_datumRatio = 7216;
        @StyleableRes public static final int ViewSizeCalculate_heightRatio = 7217;
        @StyleableRes public static final int ViewSizeCalculate_layoutAspectRatio = 7218;
        @StyleableRes public static final int ViewSizeCalculate_layoutSquare = 7219;
        @StyleableRes public static final int ViewSizeCalculate_widthRatio = 7220;
        @StyleableRes public static final int ViewStubCompat_android_id = 7221;
        @StyleableRes public static final int ViewStubCompat_android_inflatedId = 7222;
        @StyleableRes public static final int ViewStubCompat_android_layout = 7223;
        /**
         * From this point the group names begin with a lowercase letter, and these entries come after
         * all the uppercase groups. The numbering carries on without a break, from 7224 to 7268.
         */
        @StyleableRes public static final int bbs_recycler_view_layout_res_id = 7224;
        @StyleableRes public static final int gridPasswordView_gpvGridColor = 7225;
        @StyleableRes public static final int gridPasswordView_gpvLineColor = 7226;
        @StyleableRes public static final int gridPasswordView_gpvLineWidth = 7227;
        @StyleableRes public static final int gridPasswordView_gpvPasswordLength = 7228;
        @StyleableRes public static final int gridPasswordView_gpvPasswordTransformation = 7229;
        @StyleableRes public static final int gridPasswordView_gpvPasswordType = 7230;
        @StyleableRes public static final int gridPasswordView_gpvTextColor = 7231;
        @StyleableRes public static final int gridPasswordView_gpvTextSize = 7232;
        @StyleableRes public static final int pickerview_wheelview_dividerColor = 7233;
        @StyleableRes public static final int pickerview_wheelview_gravity = 7234;
        @StyleableRes public static final int pickerview_wheelview_lineSpacingMultiplier = 7235;
        @StyleableRes public static final int pickerview_wheelview_textColorCenter = 7236;
        @StyleableRes public static final int pickerview_wheelview_textColorOut = 7237;
        @StyleableRes public static final int pickerview_wheelview_textSize = 7238;
        @StyleableRes public static final int scaleStyle_scalableType = 7239;
        /**
         * Here the stl prefix appears twice: once in the group name stl_SmartTabLayout and again at
         * the start of each attribute name. Both copies are part of the field name, so references have
         * to spell out the full doubled form.
         */
        @StyleableRes public static final int stl_SmartTabLayout_stl_clickable = 7240;
        @StyleableRes public static final int stl_SmartTabLayout_stl_customTabTextLayoutId = 7241;
        @StyleableRes public static final int stl_SmartTabLayout_stl_customTabTextViewId = 7242;
        @StyleableRes public static final int stl_SmartTabLayout_stl_defaultTabBackground = 7243;
        @StyleableRes public static final int stl_SmartTabLayout_stl_defaultTabTextAllCaps = 7244;
        @StyleableRes public static final int stl_SmartTabLayout_stl_defaultTabTextColor = 7245;
        @StyleableRes public static final int stl_SmartTabLayout_stl_defaultTabTextHorizontalPadding = 7246;
        @StyleableRes public static final int stl_SmartTabLayout_stl_defaultTabTextMinWidth = 7247;
        @StyleableRes public static final int stl_SmartTabLayout_stl_defaultTabTextSize = 7248;
        @StyleableRes public static final int stl_SmartTabLayout_stl_distributeEvenly = 7249;
        @StyleableRes public static final int stl_SmartTabLayout_stl_dividerColor = 7250;
        @StyleableRes public static final int stl_SmartTabLayout_stl_dividerColors = 7251;
        @StyleableRes public static final int stl_SmartTabLayout_stl_dividerThickness = 7252;
        @StyleableRes public static final int stl_SmartTabLayout_stl_drawDecorationAfterTab = 7253;
        @StyleableRes public static final int stl_SmartTabLayout_stl_indicatorAlwaysInCenter = 7254;
        @StyleableRes public static final int stl_SmartTabLayout_stl_indicatorColor = 7255;
        @StyleableRes public static final int stl_SmartTabLayout_stl_indicatorColors = 7256;
        @StyleableRes public static final int stl_SmartTabLayout_stl_indicatorCornerRadius = 7257;
        @StyleableRes public static final int stl_SmartTabLayout_stl_indicatorGravity = 7258;
        @StyleableRes public static final int stl_SmartTabLayout_stl_indicatorInFront = 7259;
        @StyleableRes public static final int stl_SmartTabLayout_stl_indicatorInterpolation = 7260;
        @StyleableRes public static final int stl_SmartTabLayout_stl_indicatorThickness = 7261;
        @StyleableRes public static final int stl_SmartTabLayout_stl_indicatorWidth = 7262;
        @StyleableRes public static final int stl_SmartTabLayout_stl_indicatorWithoutPadding = 7263;
        @StyleableRes public static final int stl_SmartTabLayout_stl_overlineColor = 7264;
        @StyleableRes public static final int stl_SmartTabLayout_stl_overlineThickness = 7265;
        @StyleableRes public static final int stl_SmartTabLayout_stl_titleOffset = 7266;
        @StyleableRes public static final int stl_SmartTabLayout_stl_underlineColor = 7267;
        @StyleableRes public static final int stl_SmartTabLayout_stl_underlineThickness = 7268;
    }
}
