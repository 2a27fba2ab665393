package com.quarinex.appcashier;

import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Every field is a static final int initialised with a literal, so each is a compile-time
 * constant. That lets the values appear in annotation arguments and switch case labels, where a
 * non-constant field is rejected. javac also copies constant values into every class that reads
 * them, so a changed number only takes effect in callers once they are recompiled.
 */
public final class R2 {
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
  }

  /**
   * The styleable numbers begin at 7029, well above the highest style value of 4481, so no number
   * here collides with one in the style block. Keep new entries outside the other block's range,
   * because a shared number would let one constant be mistaken for the other where plain ints are
   * compared.
   */
  public static final class styleable {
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
