package com.quarinex.pushspeak;

import androidx.annotation.StyleableRes;

/**
 * Every constant in this class lives in the nested styleable class. Together the values cover 8808
 * to 9077 with no gaps and no repeats, which is 270 distinct ints. Because they are distinct, any
 * mix of them can serve as case labels in one switch without a duplicate-label error. A new entry
 * must keep that property.
 */
public final class R2 {

    /**
     * Each field is a static final int with a literal initializer, so it is a compile-time
     * constant. Java copies such values into the classes that reference them. Changing a number
     * here has no effect on already compiled callers until they are rebuilt. Being constants also
     * lets them appear in annotation arguments and switch case labels, which a non-final field
     * could not.
     */
    public static final class styleable {

        /**
         * The Theme block runs from 8824 to 8931, 108 consecutive values, and each name maps to
         * exactly one number.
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
         * The TextInputLayout block (8808 to 8823) comes after the Theme block in the file but is
         * numerically lower. Text order is not value order. Do not work out the next number from
         * the entry above, and do not assume the constants are sorted by value.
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
         * Numbering picks up at 8932, right after Theme_windowNoTitle (8931), so the Theme and
         * ThemeEnforcement blocks meet with no gap. Inserting a value here would collide with an
         * existing constant unless the later blocks are shifted.
         */
        @StyleableRes
        public static final int ThemeEnforcement_android_textAppearance = 8932;

        @StyleableRes
        public static final int ThemeEnforcement_enforceMaterialTheme = 8933;

        @StyleableRes
        public static final int ThemeEnforcement_enforceTextAppearance = 8934;

        /**
         * The TitleBarLayout block spans 8935 to 8952, 18 values, and ends directly before
         * Toolbar_android_gravity.
         */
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

        /**
         * The Toolbar block is the largest after Theme, with 30 values from 8953 to 8982.
         * Toolbar_titleMargins (8980) is its own entry, separate from the four per-side margin
         * constants before it.
         */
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

        /**
         * Tooltip_android_minHeight (8984) differs from Toolbar_android_minHeight (8954). Similar
         * suffixes across groups never share a number in this class.
         */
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

        /**
         * Tooltip_backgroundTint (8989) and ViewBackgroundHelper_backgroundTint (9033) are
         * separate constants with separate values. Pick the one whose prefix matches the group
         * being read.
         */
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

        /**
         * Values belong to the prefixed name, not to the attribute suffix. Transition_android_id
         * is 9001 while ViewStubCompat_android_id is 9041, so one cannot stand in for the other
         * even though both end in android_id.
         */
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

        /**
         * View_android_theme (9028) and View_theme (9031) are two different entries in the same
         * group, three apart. The android_ prefix is part of the name and gives a different value.
         */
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

        /**
         * ViewPager2 has a single entry, 9035, placed between the ViewBackgroundHelper and
         * ViewSizeCalculate blocks. Removing it would leave a gap in the otherwise continuous
         * range.
         */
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
         * From here on the prefixes start with lowercase letters. They still continue the same
         * sequence, 9044 onward, after ViewStubCompat ends at 9043.
         */
        @StyleableRes
        public static final int absProgressBar_backgroundColor = 9044;

        @StyleableRes
        public static final int absProgressBar_progress = 9045;

        @StyleableRes
        public static final int absProgressBar_textColor = 9046;

        /**
         * This is a single constant at 9047 that sits between absProgressBar (9044 to 9046) and
         * floatTextProgressBar (9048 to 9050). The numbering stays continuous across it.
         */
        @StyleableRes
        public static final int bbs_recycler_view_layout_res_id = 9047;

        @StyleableRes
        public static final int floatTextProgressBar_fillColor = 9048;

        @StyleableRes
        public static final int floatTextProgressBar_rectColor = 9049;

        @StyleableRes
        public static final int floatTextProgressBar_triangleColor = 9050;

        /**
         * The gridPasswordView block holds 8 values, 9051 to 9058.
         */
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
         * The kw_video_player block holds 17 values, 9059 to 9075. The kw_ part inside each name
         * is part of the attribute name and is kept as written.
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

        @StyleableRes
        public static final int pickerview_wheelview_dividerColor = 9076;

        /**
         * pickerview_wheelview_gravity holds 9077, the highest value in the class. No constant
         * here uses anything above it.
         */
        @StyleableRes
        public static final int pickerview_wheelview_gravity = 9077;
    }
}
