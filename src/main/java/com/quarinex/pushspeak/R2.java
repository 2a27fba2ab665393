package com.quarinex.pushspeak;

import androidx.annotation.StyleableRes;

/**
 * Every field here is static final with a constant initialiser, so each one is a compile-time
 * constant. That lets it appear as an annotation element value or a switch case label, where a
 * non-final field would be rejected by the compiler. Java copies compile-time constants into the
 * class files that use them. If a value here is edited, a caller keeps the old number until that
 * caller is recompiled too.
 */
public final class R2 {
  public static final class styleable {
    /**
     * The values are ascending ints, usually one apart within a group of fields that share a name
     * prefix. There are jumps between some groups, so never work out a value from its neighbour.
     * Refer to every entry by its field name, because the number itself carries no meaning a
     * caller should rely on.
     */
    @StyleableRes
    public static final int FontFamily_fontProviderAuthority = 7773;

    @StyleableRes
    public static final int FontFamily_fontProviderCerts = 7774;

    @StyleableRes
    public static final int FontFamily_fontProviderFetchStrategy = 7775;

    @StyleableRes
    public static final int FontFamily_fontProviderFetchTimeout = 7776;

    @StyleableRes
    public static final int FontFamily_fontProviderPackage = 7777;

    @StyleableRes
    public static final int FontFamily_fontProviderQuery = 7778;

    /**
     * The numbering jumps from 7778 to 7786 here, so values in the 7779 to 7785 range are not
     * defined in this class. Code that loops over a group by adding to the first value would run
     * into numbers that have no field.
     */
    @StyleableRes
    public static final int FontFamilyFont_fontVariationSettings = 7786;

    @StyleableRes
    public static final int FontFamilyFont_fontWeight = 7787;

    @StyleableRes
    public static final int FontFamilyFont_ttcIndex = 7788;

    /**
     * Fields with "android_" after the group prefix follow the Android naming for attributes in
     * the framework namespace. Fields without it name attributes declared outside the framework
     * namespace. Keep that split in mind when adding an entry beside them.
     */
    @StyleableRes
    public static final int ForegroundLinearLayout_android_foreground = 7789;

    @StyleableRes
    public static final int ForegroundLinearLayout_android_foregroundGravity = 7790;

    @StyleableRes
    public static final int ForegroundLinearLayout_foregroundInsidePadding = 7791;

    @StyleableRes
    public static final int Fragment_android_id = 7792;

    @StyleableRes
    public static final int Fragment_android_name = 7793;

    @StyleableRes
    public static final int Fragment_android_tag = 7794;

    @StyleableRes
    public static final int FragmentContainerView_android_name = 7795;

    @StyleableRes
    public static final int FragmentContainerView_android_tag = 7796;

    @StyleableRes
    public static final int GifTextureView_gifSource = 7797;

    @StyleableRes
    public static final int GifTextureView_isOpaque = 7798;

    @StyleableRes
    public static final int GifView_freezesAnimation = 7799;

    @StyleableRes
    public static final int GifView_loopCount = 7800;

    @StyleableRes
    public static final int GradientColor_android_centerColor = 7801;

    @StyleableRes
    public static final int GradientColor_android_centerX = 7802;

    @StyleableRes
    public static final int GradientColor_android_centerY = 7803;

    @StyleableRes
    public static final int GradientColor_android_endColor = 7804;

    @StyleableRes
    public static final int GradientColor_android_endX = 7805;

    @StyleableRes
    public static final int GradientColor_android_endY = 7806;

    @StyleableRes
    public static final int GradientColor_android_gradientRadius = 7807;

    @StyleableRes
    public static final int GradientColor_android_startColor = 7808;

    @StyleableRes
    public static final int GradientColor_android_startX = 7809;

    @StyleableRes
    public static final int GradientColor_android_startY = 7810;

    @StyleableRes
    public static final int GradientColor_android_tileMode = 7811;

    @StyleableRes
    public static final int GradientColor_android_type = 7812;

    @StyleableRes
    public static final int GradientColorItem_android_color = 7813;

    @StyleableRes
    public static final int GradientColorItem_android_offset = 7814;

    @StyleableRes
    public static final int GridLayout_alignmentMode = 7815;

    @StyleableRes
    public static final int GridLayout_columnCount = 7816;

    @StyleableRes
    public static final int GridLayout_columnOrderPreserved = 7817;

    @StyleableRes
    public static final int GridLayout_orientation = 7818;

    @StyleableRes
    public static final int GridLayout_rowCount = 7819;

    @StyleableRes
    public static final int GridLayout_rowOrderPreserved = 7820;

    @StyleableRes
    public static final int GridLayout_useDefaultMargins = 7821;

    /**
     * These GridLayout_Layout fields sit in their own name group, separate from the GridLayout
     * fields above. The two groups are distinct sets of indices even though both names start with
     * GridLayout, so one group's value must not be used for the other.
     */
    @StyleableRes
    public static final int GridLayout_Layout_android_layout_height = 7822;

    @StyleableRes
    public static final int GridLayout_Layout_android_layout_margin = 7823;

    @StyleableRes
    public static final int GridLayout_Layout_android_layout_marginBottom = 7824;

    @StyleableRes
    public static final int GridLayout_Layout_android_layout_marginLeft = 7825;

    @StyleableRes
    public static final int GridLayout_Layout_android_layout_marginRight = 7826;

    @StyleableRes
    public static final int GridLayout_Layout_android_layout_marginTop = 7827;

    @StyleableRes
    public static final int GridLayout_Layout_android_layout_width = 7828;

    @StyleableRes
    public static final int GridLayout_Layout_layout_column = 7829;

    @StyleableRes
    public static final int GridLayout_Layout_layout_columnSpan = 7830;

    @StyleableRes
    public static final int GridLayout_Layout_layout_columnWeight = 7831;

    @StyleableRes
    public static final int GridLayout_Layout_layout_gravity = 7832;

    @StyleableRes
    public static final int GridLayout_Layout_layout_row = 7833;

    @StyleableRes
    public static final int GridLayout_Layout_layout_rowSpan = 7834;

    @StyleableRes
    public static final int GridLayout_Layout_layout_rowWeight = 7835;

    @StyleableRes
    public static final int ImageDivideView_child_margin = 7836;

    @StyleableRes
    public static final int ImageDivideView_child_max_width = 7837;

    @StyleableRes
    public static final int ImageDivideView_column_count = 7838;

    @StyleableRes
    public static final int ImageDivideView_scaleType = 7839;

    @StyleableRes
    public static final int ImageDivideView_scale_orientation = 7840;

    @StyleableRes
    public static final int ImageDivideView_scale_value = 7841;

    @StyleableRes
    public static final int ImageDivideView_visibility_no_data = 7842;

    @StyleableRes
    public static final int ImageFilterView_altSrc = 7843;

    @StyleableRes
    public static final int ImageFilterView_brightness = 7844;

    @StyleableRes
    public static final int ImageFilterView_contrast = 7845;

    @StyleableRes
    public static final int ImageFilterView_crossfade = 7846;

    @StyleableRes
    public static final int ImageFilterView_overlay = 7847;

    @StyleableRes
    public static final int ImageFilterView_round = 7848;

    @StyleableRes
    public static final int ImageFilterView_roundPercent = 7849;

    @StyleableRes
    public static final int ImageFilterView_saturation = 7850;

    @StyleableRes
    public static final int ImageFilterView_warmth = 7851;

    @StyleableRes
    public static final int Insets_paddingBottomSystemWindowInsets = 7852;

    @StyleableRes
    public static final int Insets_paddingLeftSystemWindowInsets = 7853;

    @StyleableRes
    public static final int Insets_paddingRightSystemWindowInsets = 7854;

    @StyleableRes
    public static final int KWLabelView_max_line = 7855;

    @StyleableRes
    public static final int KWLabelView_text_color = 7856;

    @StyleableRes
    public static final int KWLabelView_text_size = 7857;

    @StyleableRes
    public static final int KeyAttribute_android_alpha = 7858;

    @StyleableRes
    public static final int KeyAttribute_android_elevation = 7859;

    @StyleableRes
    public static final int KeyAttribute_android_rotation = 7860;

    @StyleableRes
    public static final int KeyAttribute_android_rotationX = 7861;

    @StyleableRes
    public static final int KeyAttribute_android_rotationY = 7862;

    @StyleableRes
    public static final int KeyAttribute_android_scaleX = 7863;

    @StyleableRes
    public static final int KeyAttribute_android_scaleY = 7864;

    @StyleableRes
    public static final int KeyAttribute_android_transformPivotX = 7865;

    @StyleableRes
    public static final int KeyAttribute_android_transformPivotY = 7866;

    @StyleableRes
    public static final int KeyAttribute_android_translationX = 7867;

    @StyleableRes
    public static final int KeyAttribute_android_translationY = 7868;

    @StyleableRes
    public static final int KeyAttribute_android_translationZ = 7869;

    @StyleableRes
    public static final int KeyAttribute_curveFit = 7870;

    @StyleableRes
    public static final int KeyAttribute_framePosition = 7871;

    @StyleableRes
    public static final int KeyAttribute_motionProgress = 7872;

    @StyleableRes
    public static final int KeyAttribute_motionTarget = 7873;

    @StyleableRes
    public static final int KeyAttribute_transitionEasing = 7874;

    @StyleableRes
    public static final int KeyAttribute_transitionPathRotate = 7875;

    @StyleableRes
    public static final int KeyCycle_android_alpha = 7876;

    @StyleableRes
    public static final int KeyCycle_android_elevation = 7877;

    @StyleableRes
    public static final int KeyCycle_android_rotation = 7878;

    @StyleableRes
    public static final int KeyCycle_android_rotationX = 7879;

    @StyleableRes
    public static final int KeyCycle_android_rotationY = 7880;

    @StyleableRes
    public static final int KeyCycle_android_scaleX = 7881;

    @StyleableRes
    public static final int KeyCycle_android_scaleY = 7882;

    @StyleableRes
    public static final int KeyCycle_android_translationX = 7883;

    @StyleableRes
    public static final int KeyCycle_android_translationY = 7884;

    @StyleableRes
    public static final int KeyCycle_android_translationZ = 7885;

    @StyleableRes
    public static final int KeyCycle_curveFit = 7886;

    @StyleableRes
    public static final int KeyCycle_framePosition = 7887;

    @StyleableRes
    public static final int KeyCycle_motionProgress = 7888;

    @StyleableRes
    public static final int KeyCycle_motionTarget = 7889;

    @StyleableRes
    public static final int KeyCycle_transitionEasing = 7890;

    @StyleableRes
    public static final int KeyCycle_transitionPathRotate = 7891;

    @StyleableRes
    public static final int KeyCycle_waveOffset = 7892;

    @StyleableRes
    public static final int KeyCycle_wavePeriod = 7893;

    @StyleableRes
    public static final int KeyCycle_waveShape = 7894;

    @StyleableRes
    public static final int KeyCycle_waveVariesBy = 7895;

    @StyleableRes
    public static final int KeyPosition_curveFit = 7896;

    @StyleableRes
    public static final int KeyPosition_drawPath = 7897;

    @StyleableRes
    public static final int KeyPosition_framePosition = 7898;

    @StyleableRes
    public static final int KeyPosition_keyPositionType = 7899;

    @StyleableRes
    public static final int KeyPosition_motionTarget = 7900;

    @StyleableRes
    public static final int KeyPosition_pathMotionArc = 7901;

    @StyleableRes
    public static final int KeyPosition_percentHeight = 7902;

    @StyleableRes
    public static final int KeyPosition_percentWidth = 7903;

    @StyleableRes
    public static final int KeyPosition_percentX = 7904;

    @StyleableRes
    public static final int KeyPosition_percentY = 7905;

    @StyleableRes
    public static final int KeyPosition_sizePercent = 7906;

    @StyleableRes
    public static final int KeyPosition_transitionEasing = 7907;

    @StyleableRes
    public static final int KeyTimeCycle_android_alpha = 7908;

    @StyleableRes
    public static final int KeyTimeCycle_android_elevation = 7909;

    @StyleableRes
    public static final int KeyTimeCycle_android_rotation = 7910;

    @StyleableRes
    public static final int KeyTimeCycle_android_rotationX = 7911;

    @StyleableRes
    public static final int KeyTimeCycle_android_rotationY = 7912;

    @StyleableRes
    public static final int KeyTimeCycle_android_scaleX = 7913;

    @StyleableRes
    public static final int KeyTimeCycle_android_scaleY = 7914;

    @StyleableRes
    public static final int KeyTimeCycle_android_translationX = 7915;

    @StyleableRes
    public static final int KeyTimeCycle_android_translationY = 7916;

    @StyleableRes
    public static final int KeyTimeCycle_android_translationZ = 7917;

    @StyleableRes
    public static final int KeyTimeCycle_curveFit = 7918;

    @StyleableRes
    public static final int KeyTimeCycle_framePosition = 7919;

    @StyleableRes
    public static final int KeyTimeCycle_motionProgress = 7920;

    @StyleableRes
    public static final int KeyTimeCycle_motionTarget = 7921;

    @StyleableRes
    public static final int KeyTimeCycle_transitionEasing = 7922;

    @StyleableRes
    public static final int KeyTimeCycle_transitionPathRotate = 7923;

    @StyleableRes
    public static final int KeyTimeCycle_waveDecay = 7924;

    @StyleableRes
    public static final int KeyTimeCycle_waveOffset = 7925;

    @StyleableRes
    public static final int KeyTimeCycle_wavePeriod = 7926;

    @StyleableRes
    public static final int KeyTimeCycle_waveShape = 7927;

    @StyleableRes
    public static final int KeyTrigger_framePosition = 7928;

    @StyleableRes
    public static final int KeyTrigger_motionTarget = 7929;

    @StyleableRes
    public static final int KeyTrigger_motion_postLayoutCollision = 7930;

    @StyleableRes
    public static final int KeyTrigger_motion_triggerOnCollision = 7931;

    @StyleableRes
    public static final int KeyTrigger_onCross = 7932;

    @StyleableRes
    public static final int KeyTrigger_onNegativeCross = 7933;

    @StyleableRes
    public static final int KeyTrigger_onPositiveCross = 7934;

    @StyleableRes
    public static final int KeyTrigger_triggerId = 7935;

    @StyleableRes
    public static final int KeyTrigger_triggerReceiver = 7936;

    @StyleableRes
    public static final int KeyTrigger_triggerSlack = 7937;

    @StyleableRes
    public static final int Layout_android_layout_height = 7938;

    @StyleableRes
    public static final int Layout_android_layout_marginBottom = 7939;

    @StyleableRes
    public static final int Layout_android_layout_marginEnd = 7940;

    @StyleableRes
    public static final int Layout_android_layout_marginLeft = 7941;

    @StyleableRes
    public static final int Layout_android_layout_marginRight = 7942;

    @StyleableRes
    public static final int Layout_android_layout_marginStart = 7943;

    @StyleableRes
    public static final int Layout_android_layout_marginTop = 7944;

    @StyleableRes
    public static final int Layout_android_layout_width = 7945;

    @StyleableRes
    public static final int Layout_android_orientation = 7946;

    @StyleableRes
    public static final int Layout_barrierAllowsGoneWidgets = 7947;

    @StyleableRes
    public static final int Layout_barrierDirection = 7948;

    @StyleableRes
    public static final int Layout_barrierMargin = 7949;

    @StyleableRes
    public static final int Layout_chainUseRtl = 7950;

    @StyleableRes
    public static final int Layout_constraint_referenced_ids = 7951;

    @StyleableRes
    public static final int Layout_constraint_referenced_tags = 7952;

    @StyleableRes
    public static final int Layout_layout_constrainedHeight = 7953;

    @StyleableRes
    public static final int Layout_layout_constrainedWidth = 7954;

    @StyleableRes
    public static final int Layout_layout_constraintBaseline_creator = 7955;

    @StyleableRes
    public static final int Layout_layout_constraintBaseline_toBaselineOf = 7956;

    @StyleableRes
    public static final int Layout_layout_constraintBottom_creator = 7957;

    @StyleableRes
    public static final int Layout_layout_constraintBottom_toBottomOf = 7958;

    @StyleableRes
    public static final int Layout_layout_constraintBottom_toTopOf = 7959;

    @StyleableRes
    public static final int Layout_layout_constraintCircle = 7960;

    @StyleableRes
    public static final int Layout_layout_constraintCircleAngle = 7961;

    @StyleableRes
    public static final int Layout_layout_constraintCircleRadius = 7962;

    @StyleableRes
    public static final int Layout_layout_constraintDimensionRatio = 7963;

    @StyleableRes
    public static final int Layout_layout_constraintEnd_toEndOf = 7964;

    @StyleableRes
    public static final int Layout_layout_constraintEnd_toStartOf = 7965;

    @StyleableRes
    public static final int Layout_layout_constraintGuide_begin = 7966;

    @StyleableRes
    public static final int Layout_layout_constraintGuide_end = 7967;

    @StyleableRes
    public static final int Layout_layout_constraintGuide_percent = 7968;

    @StyleableRes
    public static final int Layout_layout_constraintHeight_default = 7969;

    @StyleableRes
    public static final int Layout_layout_constraintHeight_max = 7970;

    @StyleableRes
    public static final int Layout_layout_constraintHeight_min = 7971;

    @StyleableRes
    public static final int Layout_layout_constraintHeight_percent = 7972;

    @StyleableRes
    public static final int Layout_layout_constraintHorizontal_bias = 7973;

    @StyleableRes
    public static final int Layout_layout_constraintHorizontal_chainStyle = 7974;

    @StyleableRes
    public static final int Layout_layout_constraintHorizontal_weight = 7975;

    @StyleableRes
    public static final int Layout_layout_constraintLeft_creator = 7976;

    @StyleableRes
    public static final int Layout_layout_constraintLeft_toLeftOf = 7977;

    @StyleableRes
    public static final int Layout_layout_constraintLeft_toRightOf = 7978;

    @StyleableRes
    public static final int Layout_layout_constraintRight_creator = 7979;

    @StyleableRes
    public static final int Layout_layout_constraintRight_toLeftOf = 7980;

    @StyleableRes
    public static final int Layout_layout_constraintRight_toRightOf = 7981;

    @StyleableRes
    public static final int Layout_layout_constraintStart_toEndOf = 7982;

    @StyleableRes
    public static final int Layout_layout_constraintStart_toStartOf = 7983;

    @StyleableRes
    public static final int Layout_layout_constraintTop_creator = 7984;

    @StyleableRes
    public static final int Layout_layout_constraintTop_toBottomOf = 7985;

    @StyleableRes
    public static final int Layout_layout_constraintTop_toTopOf = 7986;

    @StyleableRes
    public static final int Layout_layout_constraintVertical_bias = 7987;

    @StyleableRes
    public static final int Layout_layout_constraintVertical_chainStyle = 7988;

    @StyleableRes
    public static final int Layout_layout_constraintVertical_weight = 7989;

    @StyleableRes
    public static final int Layout_layout_constraintWidth_default = 7990;

    @StyleableRes
    public static final int Layout_layout_constraintWidth_max = 7991;

    @StyleableRes
    public static final int Layout_layout_constraintWidth_min = 7992;

    @StyleableRes
    public static final int Layout_layout_constraintWidth_percent = 7993;

    @StyleableRes
    public static final int Layout_layout_editor_absoluteX = 7994;

    @StyleableRes
    public static final int Layout_layout_editor_absoluteY = 7995;

    @StyleableRes
    public static final int Layout_layout_goneMarginBottom = 7996;

    @StyleableRes
    public static final int Layout_layout_goneMarginEnd = 7997;

    @StyleableRes
    public static final int Layout_layout_goneMarginLeft = 7998;

    @StyleableRes
    public static final int Layout_layout_goneMarginRight = 7999;

    @StyleableRes
    public static final int Layout_layout_goneMarginStart = 8000;

    @StyleableRes
    public static final int Layout_layout_goneMarginTop = 8001;

    @StyleableRes
    public static final int Layout_maxHeight = 8002;

    @StyleableRes
    public static final int Layout_maxWidth = 8003;

    @StyleableRes
    public static final int Layout_minHeight = 8004;

    @StyleableRes
    public static final int Layout_minWidth = 8005;

    @StyleableRes
    public static final int LinearLayoutCompat_android_baselineAligned = 8006;

    @StyleableRes
    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 8007;

    @StyleableRes
    public static final int LinearLayoutCompat_android_gravity = 8008;

    @StyleableRes
    public static final int LinearLayoutCompat_android_orientation = 8009;

    @StyleableRes
    public static final int LinearLayoutCompat_android_weightSum = 8010;

    @StyleableRes
    public static final int LinearLayoutCompat_divider = 8011;

    @StyleableRes
    public static final int LinearLayoutCompat_dividerPadding = 8012;

    @StyleableRes
    public static final int LinearLayoutCompat_measureWithLargestChild = 8013;

    @StyleableRes
    public static final int LinearLayoutCompat_showDividers = 8014;

    /**
     * The LinearLayoutCompat_Layout fields likewise form a group separate from the
     * LinearLayoutCompat fields above. They are indexed on their own despite the shared prefix.
     */
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 8015;

    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_height = 8016;

    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_weight = 8017;

    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_width = 8018;

    @StyleableRes
    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 8019;

    @StyleableRes
    public static final int ListPopupWindow_android_dropDownVerticalOffset = 8020;

    @StyleableRes
    public static final int LoopViewLayout_autoRotation = 8021;

    @StyleableRes
    public static final int LoopViewLayout_direction = 8022;

    @StyleableRes
    public static final int LoopViewLayout_r = 8023;

    @StyleableRes
    public static final int LoopViewLayout_xorientation = 8024;

    @StyleableRes
    public static final int LottieAnimationView_lottie_autoPlay = 8025;

    @StyleableRes
    public static final int LottieAnimationView_lottie_colorFilter = 8026;

    @StyleableRes
    public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove = 8027;

    @StyleableRes
    public static final int LottieAnimationView_lottie_fileName = 8028;

    @StyleableRes
    public static final int LottieAnimationView_lottie_imageAssetsFolder = 8029;

    @StyleableRes
    public static final int LottieAnimationView_lottie_loop = 8030;

    @StyleableRes
    public static final int LottieAnimationView_lottie_progress = 8031;

    @StyleableRes
    public static final int LottieAnimationView_lottie_rawRes = 8032;

    @StyleableRes
    public static final int LottieAnimationView_lottie_renderMode = 8033;

    @StyleableRes
    public static final int LottieAnimationView_lottie_repeatCount = 8034;

    @StyleableRes
    public static final int LottieAnimationView_lottie_repeatMode = 8035;

    @StyleableRes
    public static final int LottieAnimationView_lottie_scale = 8036;

    @StyleableRes
    public static final int LottieAnimationView_lottie_speed = 8037;

    @StyleableRes
    public static final int LottieAnimationView_lottie_url = 8038;

    /**
     * The numbering jumps from 8038 to 8043 here, so there are no fields for 8039 to 8042. As with
     * the earlier jump, counting on from the previous value would produce numbers that match
     * nothing in this class.
     */
    @StyleableRes
    public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 8043;

    @StyleableRes
    public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 8044;

    @StyleableRes
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 8045;

    @StyleableRes
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 8046;
  }
}
