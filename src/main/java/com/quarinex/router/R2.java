package com.quarinex.router;

import androidx.annotation.StyleableRes;

/**
 * The class holds only int constants, and final stops subclassing, so every name is reached as
 * R2.styleable.Name. Each field is a static final int with a literal initializer, which makes it a
 * compile-time constant. Callers get the number copied into their own class files, so changing a
 * value here does not reach code compiled earlier until that code is rebuilt.
 */
public final class R2 {
    /**
     * Names follow Owner_attribute, and the owner part may itself contain underscores, as in
     * BottomSheetBehavior_Layout or ConstraintLayout_Layout. Every value in this class is
     * distinct. That matters wherever these constants serve as case labels in one switch, because
     * two equal constants there are a compile error.
     */
    public static final class styleable {
        @StyleableRes
        public static final int BallPulseFooter_srlNormalColor = 3887;
        @StyleableRes
        public static final int BannerLayout_autoScroll = 3888;
        @StyleableRes
        public static final int BannerLayout_indicatorLocation = 3889;
        @StyleableRes
        public static final int BannerLayout_indicatorVisible = 3890;
        @StyleableRes
        public static final int BannerLayout_isCircle = 3891;
        @StyleableRes
        public static final int BezierRadarHeader_srlAccentColor = 3892;
        @StyleableRes
        public static final int BezierRadarHeader_srlEnableHorizontalDrag = 3893;
        @StyleableRes
        public static final int BezierRadarHeader_srlPrimaryColor = 3894;
        @StyleableRes
        public static final int BottomAppBar_backgroundTint = 3895;
        @StyleableRes
        public static final int BottomAppBar_elevation = 3896;
        @StyleableRes
        public static final int BottomAppBar_fabAlignmentMode = 3897;
        @StyleableRes
        public static final int BottomAppBar_fabAnimationMode = 3898;
        @StyleableRes
        public static final int BottomAppBar_fabCradleMargin = 3899;
        @StyleableRes
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 3900;
        @StyleableRes
        public static final int BottomAppBar_fabCradleVerticalOffset = 3901;
        @StyleableRes
        public static final int BottomAppBar_hideOnScroll = 3902;
        @StyleableRes
        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 3903;
        @StyleableRes
        public static final int BottomAppBar_paddingLeftSystemWindowInsets = 3904;
        @StyleableRes
        public static final int BottomAppBar_paddingRightSystemWindowInsets = 3905;
        /**
         * The same attribute under a different owner gets its own number.
         * BottomAppBar_backgroundTint is 3895 but BottomNavigationView_backgroundTint is 3906. A
         * value identifies owner and attribute together, so one cannot stand in for the other.
         */
        @StyleableRes
        public static final int BottomNavigationView_backgroundTint = 3906;
        @StyleableRes
        public static final int BottomNavigationView_elevation = 3907;
        @StyleableRes
        public static final int BottomNavigationView_itemBackground = 3908;
        @StyleableRes
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 3909;
        @StyleableRes
        public static final int BottomNavigationView_itemIconSize = 3910;
        @StyleableRes
        public static final int BottomNavigationView_itemIconTint = 3911;
        @StyleableRes
        public static final int BottomNavigationView_itemRippleColor = 3912;
        @StyleableRes
        public static final int BottomNavigationView_itemTextAppearanceActive = 3913;
        @StyleableRes
        public static final int BottomNavigationView_itemTextAppearanceInactive = 3914;
        @StyleableRes
        public static final int BottomNavigationView_itemTextColor = 3915;
        @StyleableRes
        public static final int BottomNavigationView_labelVisibilityMode = 3916;
        @StyleableRes
        public static final int BottomNavigationView_menu = 3917;
        /**
         * The android_ part keeps a platform attribute apart from a same-named plain one.
         * BottomSheetBehavior_Layout_android_elevation (3918) and BottomAppBar_elevation (3896)
         * are separate constants with separate values.
         */
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_android_elevation = 3918;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_backgroundTint = 3919;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_draggable = 3920;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 3921;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 3922;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 3923;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 3924;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 3925;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 3926;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 3927;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 3928;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 3929;
        @StyleableRes
        public static final int ButtonBarLayout_allowStacking = 3930;
        @StyleableRes
        public static final int CardView_android_minHeight = 3931;
        @StyleableRes
        public static final int CardView_android_minWidth = 3932;
        @StyleableRes
        public static final int CardView_cardBackgroundColor = 3933;
        @StyleableRes
        public static final int CardView_cardCornerRadius = 3934;
        @StyleableRes
        public static final int CardView_cardElevation = 3935;
        @StyleableRes
        public static final int CardView_cardMaxElevation = 3936;
        @StyleableRes
        public static final int CardView_cardPreventCornerOverlap = 3937;
        @StyleableRes
        public static final int CardView_cardUseCompatPadding = 3938;
        @StyleableRes
        public static final int CardView_contentPadding = 3939;
        @StyleableRes
        public static final int CardView_contentPaddingBottom = 3940;
        @StyleableRes
        public static final int CardView_contentPaddingLeft = 3941;
        @StyleableRes
        public static final int CardView_contentPaddingRight = 3942;
        @StyleableRes
        public static final int CardView_contentPaddingTop = 3943;
        /**
         * Declaration order is not numeric order. ChipGroup is declared before Chip, yet its
         * values 3984 to 3990 come after Chip's last value, 3983. Do not infer a constant's value
         * from its position in the file. Reflection does not help either, since Java leaves the
         * order of declared fields unspecified.
         */
        @StyleableRes
        public static final int ChipGroup_checkedChip = 3984;
        @StyleableRes
        public static final int ChipGroup_chipSpacing = 3985;
        @StyleableRes
        public static final int ChipGroup_chipSpacingHorizontal = 3986;
        @StyleableRes
        public static final int ChipGroup_chipSpacingVertical = 3987;
        @StyleableRes
        public static final int ChipGroup_selectionRequired = 3988;
        @StyleableRes
        public static final int ChipGroup_singleLine = 3989;
        @StyleableRes
        public static final int ChipGroup_singleSelection = 3990;
        /**
         * Chip spans 3944 to 3983, which is 3983 - 3944 + 1 = 40 constants. The block sits
         * directly between CardView's last value, 3943, and ChipGroup's first, 3984. Adding a Chip
         * attribute with a value inside this range would collide with a neighbour unless the
         * others are renumbered.
         */
        @StyleableRes
        public static final int Chip_android_checkable = 3944;
        @StyleableRes
        public static final int Chip_android_ellipsize = 3945;
        @StyleableRes
        public static final int Chip_android_maxWidth = 3946;
        @StyleableRes
        public static final int Chip_android_text = 3947;
        @StyleableRes
        public static final int Chip_android_textAppearance = 3948;
        @StyleableRes
        public static final int Chip_android_textColor = 3949;
        @StyleableRes
        public static final int Chip_checkedIcon = 3950;
        @StyleableRes
        public static final int Chip_checkedIconEnabled = 3951;
        @StyleableRes
        public static final int Chip_checkedIconVisible = 3952;
        @StyleableRes
        public static final int Chip_chipBackgroundColor = 3953;
        @StyleableRes
        public static final int Chip_chipCornerRadius = 3954;
        @StyleableRes
        public static final int Chip_chipEndPadding = 3955;
        @StyleableRes
        public static final int Chip_chipIcon = 3956;
        @StyleableRes
        public static final int Chip_chipIconEnabled = 3957;
        @StyleableRes
        public static final int Chip_chipIconSize = 3958;
        @StyleableRes
        public static final int Chip_chipIconTint = 3959;
        @StyleableRes
        public static final int Chip_chipIconVisible = 3960;
        @StyleableRes
        public static final int Chip_chipMinHeight = 3961;
        @StyleableRes
        public static final int Chip_chipMinTouchTargetSize = 3962;
        @StyleableRes
        public static final int Chip_chipStartPadding = 3963;
        @StyleableRes
        public static final int Chip_chipStrokeColor = 3964;
        @StyleableRes
        public static final int Chip_chipStrokeWidth = 3965;
        @StyleableRes
        public static final int Chip_chipSurfaceColor = 3966;
        @StyleableRes
        public static final int Chip_closeIcon = 3967;
        @StyleableRes
        public static final int Chip_closeIconEnabled = 3968;
        @StyleableRes
        public static final int Chip_closeIconEndPadding = 3969;
        @StyleableRes
        public static final int Chip_closeIconSize = 3970;
        @StyleableRes
        public static final int Chip_closeIconStartPadding = 3971;
        @StyleableRes
        public static final int Chip_closeIconTint = 3972;
        @StyleableRes
        public static final int Chip_closeIconVisible = 3973;
        @StyleableRes
        public static final int Chip_ensureMinTouchTargetSize = 3974;
        @StyleableRes
        public static final int Chip_hideMotionSpec = 3975;
        @StyleableRes
        public static final int Chip_iconEndPadding = 3976;
        @StyleableRes
        public static final int Chip_iconStartPadding = 3977;
        @StyleableRes
        public static final int Chip_rippleColor = 3978;
        @StyleableRes
        public static final int Chip_shapeAppearance = 3979;
        @StyleableRes
        public static final int Chip_shapeAppearanceOverlay = 3980;
        @StyleableRes
        public static final int Chip_showMotionSpec = 3981;
        @StyleableRes
        public static final int Chip_textEndPadding = 3982;
        @StyleableRes
        public static final int Chip_textStartPadding = 3983;
        @StyleableRes
        public static final int CircleIndicator_circle_background = 3991;
        @StyleableRes
        public static final int CircleIndicator_circle_selected_background = 3992;
        @StyleableRes
        public static final int CircleIndicator_gravity = 3993;
        @StyleableRes
        public static final int CircleIndicator_margin = 3994;
        @StyleableRes
        public static final int CircleIndicator_mode = 3995;
        @StyleableRes
        public static final int CircleIndicator_radius = 3996;
        /**
         * CircleIndicator2 is its own owner with its own values, separate from CircleIndicator. It
         * continues right after CircleIndicator_radius (3996), starting at 3997 and ending at
         * 4001.
         */
        @StyleableRes
        public static final int CircleIndicator2_indicatorColor = 3997;
        @StyleableRes
        public static final int CircleIndicator2_indicatorGap = 3998;
        @StyleableRes
        public static final int CircleIndicator2_indicatorItemCount = 3999;
        @StyleableRes
        public static final int CircleIndicator2_indicatorRadius = 4000;
        @StyleableRes
        public static final int CircleIndicator2_indicatorSelectedColor = 4001;
        /**
         * ClassicsFooter (4002 to 4012) and ClassicsHeader (4013 to 4026) share many attribute
         * names but never share a value. For example, srlAccentColor is 4002 for the footer and
         * 4013 for the header.
         */
        @StyleableRes
        public static final int ClassicsFooter_srlAccentColor = 4002;
        @StyleableRes
        public static final int ClassicsFooter_srlClassicsSpinnerStyle = 4003;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableArrow = 4004;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableArrowSize = 4005;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableMarginRight = 4006;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableProgress = 4007;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableProgressSize = 4008;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableSize = 4009;
        @StyleableRes
        public static final int ClassicsFooter_srlFinishDuration = 4010;
        @StyleableRes
        public static final int ClassicsFooter_srlPrimaryColor = 4011;
        @StyleableRes
        public static final int ClassicsFooter_srlTextSizeTitle = 4012;
        @StyleableRes
        public static final int ClassicsHeader_srlAccentColor = 4013;
        @StyleableRes
        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 4014;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableArrow = 4015;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableArrowSize = 4016;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableMarginRight = 4017;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableProgress = 4018;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableProgressSize = 4019;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableSize = 4020;
        @StyleableRes
        public static final int ClassicsHeader_srlEnableLastTime = 4021;
        @StyleableRes
        public static final int ClassicsHeader_srlFinishDuration = 4022;
        @StyleableRes
        public static final int ClassicsHeader_srlPrimaryColor = 4023;
        @StyleableRes
        public static final int ClassicsHeader_srlTextSizeTime = 4024;
        @StyleableRes
        public static final int ClassicsHeader_srlTextSizeTitle = 4025;
        @StyleableRes
        public static final int ClassicsHeader_srlTextTimeMarginTop = 4026;
        @StyleableRes
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 4027;
        @StyleableRes
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 4028;
        @StyleableRes
        public static final int CollapsingToolbarLayout_contentScrim = 4029;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 4030;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 4031;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 4032;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 4033;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 4034;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 4035;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 4036;
        @StyleableRes
        public static final int CollapsingToolbarLayout_maxLines = 4037;
        @StyleableRes
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 4038;
        @StyleableRes
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 4039;
        @StyleableRes
        public static final int CollapsingToolbarLayout_statusBarScrim = 4040;
        @StyleableRes
        public static final int CollapsingToolbarLayout_title = 4041;
        @StyleableRes
        public static final int CollapsingToolbarLayout_titleEnabled = 4042;
        @StyleableRes
        public static final int CollapsingToolbarLayout_toolbarId = 4043;
        /**
         * CollapsingToolbarLayout_Layout is a different owner from CollapsingToolbarLayout even
         * though one name starts with the other. Its values 4044 and 4045 follow 4043 directly.
         * When grouping these constants by owner, match the whole owner name, not a prefix.
         */
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 4044;
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 4045;
        /**
         * ColorStateListItem_alpha (4046) and ColorStateListItem_android_alpha (4047) are both
         * present and distinct. Code that reads an alpha value has to pick one of the two on
         * purpose.
         */
        @StyleableRes
        public static final int ColorStateListItem_alpha = 4046;
        @StyleableRes
        public static final int ColorStateListItem_android_alpha = 4047;
        @StyleableRes
        public static final int ColorStateListItem_android_color = 4048;
        @StyleableRes
        public static final int CompoundButton_android_button = 4049;
        @StyleableRes
        public static final int CompoundButton_buttonCompat = 4050;
        @StyleableRes
        public static final int CompoundButton_buttonTint = 4051;
        @StyleableRes
        public static final int CompoundButton_buttonTintMode = 4052;
        /**
         * Numbering jumps from CompoundButton_buttonTintMode (4052) to 4163, skipping 4163 - 4052
         * - 1 = 110 numbers. Values are therefore not consecutive across the class, and no
         * constant can be computed from another owner's constant by adding an offset.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_elevation = 4163;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_maxHeight = 4164;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_maxWidth = 4165;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_minHeight = 4166;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_minWidth = 4167;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_orientation = 4168;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_padding = 4169;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingBottom = 4170;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingEnd = 4171;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingLeft = 4172;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingRight = 4173;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingStart = 4174;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingTop = 4175;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_visibility = 4176;
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 4177;
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierDirection = 4178;
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierMargin = 4179;
        @StyleableRes
        public static final int ConstraintLayout_Layout_chainUseRtl = 4180;
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraintSet = 4181;
        /**
         * constraint_referenced_ids (4182) and constraint_referenced_tags (4183) differ only in
         * their last word. Check the full name when wiring one of them up.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 4182;
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraint_referenced_tags = 4183;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 4184;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 4185;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 4186;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 4187;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 4188;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 4189;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 4190;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 4191;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 4192;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 4193;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 4194;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 4195;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 4196;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 4197;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalBias = 4198;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalGap = 4199;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 4200;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_wrapMode = 4201;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layoutDescription = 4202;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 4203;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 4204;
        /**
         * Each side of ConstraintLayout_Layout has a _creator constant next to its anchor
         * constants. For example, layout_constraintBottom_creator is 4207, next to toBottomOf
         * (4208) and toTopOf (4209). Mixing them up passes compilation, because every one of them
         * is a plain int.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 4205;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 4206;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 4207;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 4208;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 4209;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 4210;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 4211;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 4212;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 4213;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 4214;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 4215;
        /**
         * The three guide attributes begin, end and percent take consecutive values 4216, 4217 and
         * 4218. Only this shown run makes them adjacent, so code should name each one rather than
         * count from layout_constraintGuide_begin.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 4216;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 4217;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 4218;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 4219;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 4220;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 4221;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 4222;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 4223;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 4224;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 4225;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 4226;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 4227;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 4228;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 4229;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 4230;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 4231;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 4232;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 4233;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTag = 4234;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 4235;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 4236;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 4237;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 4238;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 4239;
    }
}
