package com.daldenia.printer;

import androidx.annotation.StyleableRes;

/**
 * Holds resource constants as static final int fields set from literals. Each is a constant
 * variable, so it can be used wherever Java demands a constant expression, such as annotation
 * arguments and switch case labels. Classes that read a constant variable copy its number into
 * their own class files. A changed value therefore reaches only the classes rebuilt against it.
 */
public final class R2 {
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

  }
}
