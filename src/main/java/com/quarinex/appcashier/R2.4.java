package com.quarinex.appcashier;

import androidx.annotation.StyleableRes;

// Styleable resource id constants for the ShadowLayout through Theme attribute groups.
public final class R2 {

  /**
   * Each name follows the pattern Group_attribute. An attribute from the platform namespace keeps
   * an android_ segment, as in Slider_android_value. Every value in this class is distinct. Apart
   * from the three ThemeEnforcement entries, each value is exactly one more than the one declared
   * before it, running from 6770 up to 7028.
   */
  public static final class styleable {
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
  }
}
