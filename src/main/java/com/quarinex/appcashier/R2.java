package com.quarinex.appcashier;

import androidx.annotation.StyleableRes;

/**
 * Final holder class that keeps its values in the nested styleable class. Every value in it is
 * distinct, so any mix of these constants can serve as case labels in one switch without a
 * duplicate-label compile error.
 */
public final class R2 {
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
  }
}
