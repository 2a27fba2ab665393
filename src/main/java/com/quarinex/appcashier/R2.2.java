package com.quarinex.appcashier;

import androidx.annotation.StyleableRes;

/**
 * Holds styleable attribute indices as plain constants. Because each field is a static final int
 * with a literal value, it is a compile-time constant. Code that reads it gets the number copied
 * in at build time, so changing a value here has no effect on callers until they are rebuilt.
 * These constants can also appear as switch case labels and annotation arguments.
 */
public final class R2 {

    /**
     * Entries are sorted by name, not by value, so neighbouring lines do not always hold
     * neighbouring numbers. No two constants in this class share a value. The shown values run
     * from 5766 to 5775 and then from 5981 to 6238 without gaps. No field here uses any number
     * from 5776 to 5980.
     */
    public static final class styleable {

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

    }

}
