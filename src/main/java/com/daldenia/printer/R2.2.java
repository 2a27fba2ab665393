package com.daldenia.printer;
import androidx.annotation.StyleableRes;

/**
 * Holds only int constants, so nothing here carries state or needs to be created before use. Each
 * value is a compile-time constant, so code that reads it gets the number copied in at build time.
 * Changing a value here does nothing for a caller until that caller is rebuilt.
 */
public final class R2 {
    /**
     * Entries are sorted by name, not by value. Reading a neighbouring line does not show the next
     * free number. Between the first and last shown entries, every value from 7804 to 8055 is used
     * exactly once. FontFamily sits lower at 7790 to 7795 and MaterialAlertDialogTheme higher at
     * 8060 to 8064. A new entry given any value in those ranges would share its number with an
     * existing name.
     */
    public static final class styleable {
        /**
         * The annotation is only a marker for lint and IDE checks that an int is meant as a
         * styleable index. It does not change the stored value or add any runtime check.
         */
        @StyleableRes
        public static final int FontFamilyFont_fontWeight = 7804;
        @StyleableRes
        public static final int FontFamilyFont_ttcIndex = 7805;
        /**
         * The six FontFamily entries run 7790 to 7795 in the same order as their names. Adding one
         * here would push the block past 7795 toward values the file already uses.
         */
        @StyleableRes
        public static final int FontFamily_fontProviderAuthority = 7790;
        @StyleableRes
        public static final int FontFamily_fontProviderCerts = 7791;
        @StyleableRes
        public static final int FontFamily_fontProviderFetchStrategy = 7792;
        @StyleableRes
        public static final int FontFamily_fontProviderFetchTimeout = 7793;
        @StyleableRes
        public static final int FontFamily_fontProviderPackage = 7794;
        @StyleableRes
        public static final int FontFamily_fontProviderQuery = 7795;
        /**
         * ForegroundLinearLayout continues directly after FontFamilyFont, taking 7806 to 7808.
         * Each group starts at the number after the previous group's last one, so inserting a name
         * earlier in a run would shift every later value in that run by one.
         */
        @StyleableRes
        public static final int ForegroundLinearLayout_android_foreground = 7806;
        @StyleableRes
        public static final int ForegroundLinearLayout_android_foregroundGravity = 7807;
        @StyleableRes
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 7808;
        @StyleableRes
        public static final int Fragment_android_id = 7809;
        @StyleableRes
        public static final int Fragment_android_name = 7810;
        @StyleableRes
        public static final int Fragment_android_tag = 7811;
        @StyleableRes
        public static final int FragmentContainerView_android_name = 7812;
        @StyleableRes
        public static final int FragmentContainerView_android_tag = 7813;
        @StyleableRes
        public static final int GifTextureView_gifSource = 7814;
        @StyleableRes
        public static final int GifTextureView_isOpaque = 7815;
        @StyleableRes
        public static final int GifView_freezesAnimation = 7816;
        @StyleableRes
        public static final int GifView_loopCount = 7817;
        /**
         * GradientColorItem appears before GradientColor in the name sort but takes the higher
         * numbers, 7830 to 7831. GradientColor's twelve entries hold 7818 to 7829. When a group
         * has a child group named with an extra suffix, the parent's own attributes are numbered
         * first.
         */
        @StyleableRes
        public static final int GradientColorItem_android_color = 7830;
        @StyleableRes
        public static final int GradientColorItem_android_offset = 7831;
        @StyleableRes
        public static final int GradientColor_android_centerColor = 7818;
        @StyleableRes
        public static final int GradientColor_android_centerX = 7819;
        @StyleableRes
        public static final int GradientColor_android_centerY = 7820;
        @StyleableRes
        public static final int GradientColor_android_endColor = 7821;
        @StyleableRes
        public static final int GradientColor_android_endX = 7822;
        @StyleableRes
        public static final int GradientColor_android_endY = 7823;
        @StyleableRes
        public static final int GradientColor_android_gradientRadius = 7824;
        @StyleableRes
        public static final int GradientColor_android_startColor = 7825;
        @StyleableRes
        public static final int GradientColor_android_startX = 7826;
        @StyleableRes
        public static final int GradientColor_android_startY = 7827;
        @StyleableRes
        public static final int GradientColor_android_tileMode = 7828;
        @StyleableRes
        public static final int GradientColor_android_type = 7829;
        /**
         * GridLayout_Layout holds 7839 to 7852, which is 14 entries. GridLayout's own seven
         * attributes, listed further down, hold 7832 to 7838. This is the same parent-first
         * numbering as GradientColor, so the listing and the numbering disagree at this point.
         */
        @StyleableRes
        public static final int GridLayout_Layout_android_layout_height = 7839;
        @StyleableRes
        public static final int GridLayout_Layout_android_layout_margin = 7840;
        @StyleableRes
        public static final int GridLayout_Layout_android_layout_marginBottom = 7841;
        @StyleableRes
        public static final int GridLayout_Layout_android_layout_marginLeft = 7842;
        @StyleableRes
        public static final int GridLayout_Layout_android_layout_marginRight = 7843;
        @StyleableRes
        public static final int GridLayout_Layout_android_layout_marginTop = 7844;
        @StyleableRes
        public static final int GridLayout_Layout_android_layout_width = 7845;
        @StyleableRes
        public static final int GridLayout_Layout_layout_column = 7846;
        @StyleableRes
        public static final int GridLayout_Layout_layout_columnSpan = 7847;
        @StyleableRes
        public static final int GridLayout_Layout_layout_columnWeight = 7848;
        @StyleableRes
        public static final int GridLayout_Layout_layout_gravity = 7849;
        @StyleableRes
        public static final int GridLayout_Layout_layout_row = 7850;
        @StyleableRes
        public static final int GridLayout_Layout_layout_rowSpan = 7851;
        @StyleableRes
        public static final int GridLayout_Layout_layout_rowWeight = 7852;
        /**
         * GridLayout's own block starts here at 7832, lower than every GridLayout_Layout value
         * above it.
         */
        @StyleableRes
        public static final int GridLayout_alignmentMode = 7832;
        @StyleableRes
        public static final int GridLayout_columnCount = 7833;
        @StyleableRes
        public static final int GridLayout_columnOrderPreserved = 7834;
        @StyleableRes
        public static final int GridLayout_orientation = 7835;
        @StyleableRes
        public static final int GridLayout_rowCount = 7836;
        @StyleableRes
        public static final int GridLayout_rowOrderPreserved = 7837;
        @StyleableRes
        public static final int GridLayout_useDefaultMargins = 7838;
        /**
         * ImageDivideView holds 7853 to 7859, so seven entries follow straight after
         * GridLayout_Layout's last value of 7852.
         */
        @StyleableRes
        public static final int ImageDivideView_child_margin = 7853;
        @StyleableRes
        public static final int ImageDivideView_child_max_width = 7854;
        @StyleableRes
        public static final int ImageDivideView_column_count = 7855;
        @StyleableRes
        public static final int ImageDivideView_scaleType = 7856;
        @StyleableRes
        public static final int ImageDivideView_scale_orientation = 7857;
        @StyleableRes
        public static final int ImageDivideView_scale_value = 7858;
        @StyleableRes
        public static final int ImageDivideView_visibility_no_data = 7859;
        /**
         * ImageFilterView takes nine entries, 7860 to 7868. Insets (7869 to 7871) and KWLabelView
         * (7872 to 7874) follow without a gap.
         */
        @StyleableRes
        public static final int ImageFilterView_altSrc = 7860;
        @StyleableRes
        public static final int ImageFilterView_brightness = 7861;
        @StyleableRes
        public static final int ImageFilterView_contrast = 7862;
        @StyleableRes
        public static final int ImageFilterView_crossfade = 7863;
        @StyleableRes
        public static final int ImageFilterView_overlay = 7864;
        @StyleableRes
        public static final int ImageFilterView_round = 7865;
        @StyleableRes
        public static final int ImageFilterView_roundPercent = 7866;
        @StyleableRes
        public static final int ImageFilterView_saturation = 7867;
        @StyleableRes
        public static final int ImageFilterView_warmth = 7868;
        @StyleableRes
        public static final int Insets_paddingBottomSystemWindowInsets = 7869;
        @StyleableRes
        public static final int Insets_paddingLeftSystemWindowInsets = 7870;
        @StyleableRes
        public static final int Insets_paddingRightSystemWindowInsets = 7871;
        /**
         * KWLabelView's names use lower-case, underscore-separated attribute parts such as
         * max_line. The constant name is just the group name plus the attribute name, joined by
         * one underscore, so the underscores alone do not mark where the group ends.
         */
        @StyleableRes
        public static final int KWLabelView_max_line = 7872;
        @StyleableRes
        public static final int KWLabelView_text_color = 7873;
        @StyleableRes
        public static final int KWLabelView_text_size = 7874;
        /**
         * KeyAttribute holds 18 entries, 7875 to 7892. Attribute names with an android_ prefix
         * sort ahead of the plain ones within the group, and numbering follows that same order.
         */
        @StyleableRes
        public static final int KeyAttribute_android_alpha = 7875;
        @StyleableRes
        public static final int KeyAttribute_android_elevation = 7876;
        @StyleableRes
        public static final int KeyAttribute_android_rotation = 7877;
        @StyleableRes
        public static final int KeyAttribute_android_rotationX = 7878;
        @StyleableRes
        public static final int KeyAttribute_android_rotationY = 7879;
        @StyleableRes
        public static final int KeyAttribute_android_scaleX = 7880;
        @StyleableRes
        public static final int KeyAttribute_android_scaleY = 7881;
        @StyleableRes
        public static final int KeyAttribute_android_transformPivotX = 7882;
        @StyleableRes
        public static final int KeyAttribute_android_transformPivotY = 7883;
        @StyleableRes
        public static final int KeyAttribute_android_translationX = 7884;
        @StyleableRes
        public static final int KeyAttribute_android_translationY = 7885;
        @StyleableRes
        public static final int KeyAttribute_android_translationZ = 7886;
        @StyleableRes
        public static final int KeyAttribute_curveFit = 7887;
        @StyleableRes
        public static final int KeyAttribute_framePosition = 7888;
        @StyleableRes
        public static final int KeyAttribute_motionProgress = 7889;
        @StyleableRes
        public static final int KeyAttribute_motionTarget = 7890;
        @StyleableRes
        public static final int KeyAttribute_transitionEasing = 7891;
        @StyleableRes
        public static final int KeyAttribute_transitionPathRotate = 7892;
        /**
         * KeyCycle holds 20 entries, 7893 to 7912. Its names largely match KeyAttribute's, but
         * each name is its own constant with its own value. Passing KeyAttribute_android_alpha
         * where KeyCycle_android_alpha is expected still compiles, because both are plain ints.
         */
        @StyleableRes
        public static final int KeyCycle_android_alpha = 7893;
        @StyleableRes
        public static final int KeyCycle_android_elevation = 7894;
        @StyleableRes
        public static final int KeyCycle_android_rotation = 7895;
        @StyleableRes
        public static final int KeyCycle_android_rotationX = 7896;
        @StyleableRes
        public static final int KeyCycle_android_rotationY = 7897;
        @StyleableRes
        public static final int KeyCycle_android_scaleX = 7898;
        @StyleableRes
        public static final int KeyCycle_android_scaleY = 7899;
        @StyleableRes
        public static final int KeyCycle_android_translationX = 7900;
        @StyleableRes
        public static final int KeyCycle_android_translationY = 7901;
        @StyleableRes
        public static final int KeyCycle_android_translationZ = 7902;
        @StyleableRes
        public static final int KeyCycle_curveFit = 7903;
        @StyleableRes
        public static final int KeyCycle_framePosition = 7904;
        @StyleableRes
        public static final int KeyCycle_motionProgress = 7905;
        @StyleableRes
        public static final int KeyCycle_motionTarget = 7906;
        @StyleableRes
        public static final int KeyCycle_transitionEasing = 7907;
        @StyleableRes
        public static final int KeyCycle_transitionPathRotate = 7908;
        @StyleableRes
        public static final int KeyCycle_waveOffset = 7909;
        @StyleableRes
        public static final int KeyCycle_wavePeriod = 7910;
        @StyleableRes
        public static final int KeyCycle_waveShape = 7911;
        @StyleableRes
        public static final int KeyCycle_waveVariesBy = 7912;
        /**
         * KeyPosition holds 12 entries, 7913 to 7924.
         */
        @StyleableRes
        public static final int KeyPosition_curveFit = 7913;
        @StyleableRes
        public static final int KeyPosition_drawPath = 7914;
        @StyleableRes
        public static final int KeyPosition_framePosition = 7915;
        @StyleableRes
        public static final int KeyPosition_keyPositionType = 7916;
        @StyleableRes
        public static final int KeyPosition_motionTarget = 7917;
        @StyleableRes
        public static final int KeyPosition_pathMotionArc = 7918;
        @StyleableRes
        public static final int KeyPosition_percentHeight = 7919;
        @StyleableRes
        public static final int KeyPosition_percentWidth = 7920;
        @StyleableRes
        public static final int KeyPosition_percentX = 7921;
        @StyleableRes
        public static final int KeyPosition_percentY = 7922;
        @StyleableRes
        public static final int KeyPosition_sizePercent = 7923;
        @StyleableRes
        public static final int KeyPosition_transitionEasing = 7924;
        /**
         * KeyTimeCycle holds 20 entries, 7925 to 7944. Of these names, waveDecay appears only in
         * this group.
         */
        @StyleableRes
        public static final int KeyTimeCycle_android_alpha = 7925;
        @StyleableRes
        public static final int KeyTimeCycle_android_elevation = 7926;
        @StyleableRes
        public static final int KeyTimeCycle_android_rotation = 7927;
        @StyleableRes
        public static final int KeyTimeCycle_android_rotationX = 7928;
        @StyleableRes
        public static final int KeyTimeCycle_android_rotationY = 7929;
        @StyleableRes
        public static final int KeyTimeCycle_android_scaleX = 7930;
        @StyleableRes
        public static final int KeyTimeCycle_android_scaleY = 7931;
        @StyleableRes
        public static final int KeyTimeCycle_android_translationX = 7932;
        @StyleableRes
        public static final int KeyTimeCycle_android_translationY = 7933;
        @StyleableRes
        public static final int KeyTimeCycle_android_translationZ = 7934;
        @StyleableRes
        public static final int KeyTimeCycle_curveFit = 7935;
        @StyleableRes
        public static final int KeyTimeCycle_framePosition = 7936;
        @StyleableRes
        public static final int KeyTimeCycle_motionProgress = 7937;
        @StyleableRes
        public static final int KeyTimeCycle_motionTarget = 7938;
        @StyleableRes
        public static final int KeyTimeCycle_transitionEasing = 7939;
        @StyleableRes
        public static final int KeyTimeCycle_transitionPathRotate = 7940;
        @StyleableRes
        public static final int KeyTimeCycle_waveDecay = 7941;
        @StyleableRes
        public static final int KeyTimeCycle_waveOffset = 7942;
        @StyleableRes
        public static final int KeyTimeCycle_wavePeriod = 7943;
        @StyleableRes
        public static final int KeyTimeCycle_waveShape = 7944;
        /**
         * KeyTrigger holds 10 entries, 7945 to 7954.
         */
        @StyleableRes
        public static final int KeyTrigger_framePosition = 7945;
        @StyleableRes
        public static final int KeyTrigger_motionTarget = 7946;
        @StyleableRes
        public static final int KeyTrigger_motion_postLayoutCollision = 7947;
        @StyleableRes
        public static final int KeyTrigger_motion_triggerOnCollision = 7948;
        @StyleableRes
        public static final int KeyTrigger_onCross = 7949;
        @StyleableRes
        public static final int KeyTrigger_onNegativeCross = 7950;
        @StyleableRes
        public static final int KeyTrigger_onPositiveCross = 7951;
        @StyleableRes
        public static final int KeyTrigger_triggerId = 7952;
        @StyleableRes
        public static final int KeyTrigger_triggerReceiver = 7953;
        @StyleableRes
        public static final int KeyTrigger_triggerSlack = 7954;
        /**
         * Layout is the largest group shown, with 68 entries from 7955 to 8022 (8022 − 7955 + 1 =
         * 68). Inserting one name near its start would move up to 67 later values in the group,
         * plus every group after it up to 8055.
         */
        @StyleableRes
        public static final int Layout_android_layout_height = 7955;
        @StyleableRes
        public static final int Layout_android_layout_marginBottom = 7956;
        @StyleableRes
        public static final int Layout_android_layout_marginEnd = 7957;
        @StyleableRes
        public static final int Layout_android_layout_marginLeft = 7958;
        @StyleableRes
        public static final int Layout_android_layout_marginRight = 7959;
        @StyleableRes
        public static final int Layout_android_layout_marginStart = 7960;
        @StyleableRes
        public static final int Layout_android_layout_marginTop = 7961;
        @StyleableRes
        public static final int Layout_android_layout_width = 7962;
        @StyleableRes
        public static final int Layout_android_orientation = 7963;
        @StyleableRes
        public static final int Layout_barrierAllowsGoneWidgets = 7964;
        @StyleableRes
        public static final int Layout_barrierDirection = 7965;
        @StyleableRes
        public static final int Layout_barrierMargin = 7966;
        @StyleableRes
        public static final int Layout_chainUseRtl = 7967;
        @StyleableRes
        public static final int Layout_constraint_referenced_ids = 7968;
        @StyleableRes
        public static final int Layout_constraint_referenced_tags = 7969;
        @StyleableRes
        public static final int Layout_layout_constrainedHeight = 7970;
        @StyleableRes
        public static final int Layout_layout_constrainedWidth = 7971;
        @StyleableRes
        public static final int Layout_layout_constraintBaseline_creator = 7972;
        @StyleableRes
        public static final int Layout_layout_constraintBaseline_toBaselineOf = 7973;
        @StyleableRes
        public static final int Layout_layout_constraintBottom_creator = 7974;
        @StyleableRes
        public static final int Layout_layout_constraintBottom_toBottomOf = 7975;
        @StyleableRes
        public static final int Layout_layout_constraintBottom_toTopOf = 7976;
        @StyleableRes
        public static final int Layout_layout_constraintCircle = 7977;
        @StyleableRes
        public static final int Layout_layout_constraintCircleAngle = 7978;
        @StyleableRes
        public static final int Layout_layout_constraintCircleRadius = 7979;
        @StyleableRes
        public static final int Layout_layout_constraintDimensionRatio = 7980;
        @StyleableRes
        public static final int Layout_layout_constraintEnd_toEndOf = 7981;
        @StyleableRes
        public static final int Layout_layout_constraintEnd_toStartOf = 7982;
        @StyleableRes
        public static final int Layout_layout_constraintGuide_begin = 7983;
        @StyleableRes
        public static final int Layout_layout_constraintGuide_end = 7984;
        @StyleableRes
        public static final int Layout_layout_constraintGuide_percent = 7985;
        @StyleableRes
        public static final int Layout_layout_constraintHeight_default = 7986;
        @StyleableRes
        public static final int Layout_layout_constraintHeight_max = 7987;
        @StyleableRes
        public static final int Layout_layout_constraintHeight_min = 7988;
        @StyleableRes
        public static final int Layout_layout_constraintHeight_percent = 7989;
        @StyleableRes
        public static final int Layout_layout_constraintHorizontal_bias = 7990;
        @StyleableRes
        public static final int Layout_layout_constraintHorizontal_chainStyle = 7991;
        @StyleableRes
        public static final int Layout_layout_constraintHorizontal_weight = 7992;
        @StyleableRes
        public static final int Layout_layout_constraintLeft_creator = 7993;
        @StyleableRes
        public static final int Layout_layout_constraintLeft_toLeftOf = 7994;
        @StyleableRes
        public static final int Layout_layout_constraintLeft_toRightOf = 7995;
        @StyleableRes
        public static final int Layout_layout_constraintRight_creator = 7996;
        @StyleableRes
        public static final int Layout_layout_constraintRight_toLeftOf = 7997;
        @StyleableRes
        public static final int Layout_layout_constraintRight_toRightOf = 7998;
        @StyleableRes
        public static final int Layout_layout_constraintStart_toEndOf = 7999;
        @StyleableRes
        public static final int Layout_layout_constraintStart_toStartOf = 8000;
        @StyleableRes
        public static final int Layout_layout_constraintTop_creator = 8001;
        @StyleableRes
        public static final int Layout_layout_constraintTop_toBottomOf = 8002;
        @StyleableRes
        public static final int Layout_layout_constraintTop_toTopOf = 8003;
        @StyleableRes
        public static final int Layout_layout_constraintVertical_bias = 8004;
        @StyleableRes
        public static final int Layout_layout_constraintVertical_chainStyle = 8005;
        @StyleableRes
        public static final int Layout_layout_constraintVertical_weight = 8006;
        @StyleableRes
        public static final int Layout_layout_constraintWidth_default = 8007;
        @StyleableRes
        public static final int Layout_layout_constraintWidth_max = 8008;
        @StyleableRes
        public static final int Layout_layout_constraintWidth_min = 8009;
        @StyleableRes
        public static final int Layout_layout_constraintWidth_percent = 8010;
        @StyleableRes
        public static final int Layout_layout_editor_absoluteX = 8011;
        @StyleableRes
        public static final int Layout_layout_editor_absoluteY = 8012;
        @StyleableRes
        public static final int Layout_layout_goneMarginBottom = 8013;
        @StyleableRes
        public static final int Layout_layout_goneMarginEnd = 8014;
        @StyleableRes
        public static final int Layout_layout_goneMarginLeft = 8015;
        @StyleableRes
        public static final int Layout_layout_goneMarginRight = 8016;
        @StyleableRes
        public static final int Layout_layout_goneMarginStart = 8017;
        @StyleableRes
        public static final int Layout_layout_goneMarginTop = 8018;
        @StyleableRes
        public static final int Layout_maxHeight = 8019;
        @StyleableRes
        public static final int Layout_maxWidth = 8020;
        @StyleableRes
        public static final int Layout_minHeight = 8021;
        @StyleableRes
        public static final int Layout_minWidth = 8022;
        /**
         * LinearLayoutCompat_Layout is listed first but holds 8032 to 8035, after
         * LinearLayoutCompat's own nine entries at 8023 to 8031. This is again parent-first
         * numbering under a name-first listing.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 8032;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_height = 8033;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 8034;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_width = 8035;
        /**
         * LinearLayoutCompat's own block starts here at 8023, lower than the four child-group
         * values listed just above.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAligned = 8023;
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 8024;
        @StyleableRes
        public static final int LinearLayoutCompat_android_gravity = 8025;
        @StyleableRes
        public static final int LinearLayoutCompat_android_orientation = 8026;
        @StyleableRes
        public static final int LinearLayoutCompat_android_weightSum = 8027;
        @StyleableRes
        public static final int LinearLayoutCompat_divider = 8028;
        @StyleableRes
        public static final int LinearLayoutCompat_dividerPadding = 8029;
        @StyleableRes
        public static final int LinearLayoutCompat_measureWithLargestChild = 8030;
        @StyleableRes
        public static final int LinearLayoutCompat_showDividers = 8031;
        /**
         * ListPopupWindow holds 8036 to 8037 and LoopViewLayout holds 8038 to 8041, both
         * continuing the unbroken run.
         */
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 8036;
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 8037;
        @StyleableRes
        public static final int LoopViewLayout_autoRotation = 8038;
        @StyleableRes
        public static final int LoopViewLayout_direction = 8039;
        @StyleableRes
        public static final int LoopViewLayout_r = 8040;
        @StyleableRes
        public static final int LoopViewLayout_xorientation = 8041;
        /**
         * LottieAnimationView holds 14 entries, 8042 to 8055. Its last value, 8055, is the top of
         * the run that started at 7804.
         */
        @StyleableRes
        public static final int LottieAnimationView_lottie_autoPlay = 8042;
        @StyleableRes
        public static final int LottieAnimationView_lottie_colorFilter = 8043;
        @StyleableRes
        public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove = 8044;
        @StyleableRes
        public static final int LottieAnimationView_lottie_fileName = 8045;
        @StyleableRes
        public static final int LottieAnimationView_lottie_imageAssetsFolder = 8046;
        @StyleableRes
        public static final int LottieAnimationView_lottie_loop = 8047;
        @StyleableRes
        public static final int LottieAnimationView_lottie_progress = 8048;
        @StyleableRes
        public static final int LottieAnimationView_lottie_rawRes = 8049;
        @StyleableRes
        public static final int LottieAnimationView_lottie_renderMode = 8050;
        @StyleableRes
        public static final int LottieAnimationView_lottie_repeatCount = 8051;
        @StyleableRes
        public static final int LottieAnimationView_lottie_repeatMode = 8052;
        @StyleableRes
        public static final int LottieAnimationView_lottie_scale = 8053;
        @StyleableRes
        public static final int LottieAnimationView_lottie_speed = 8054;
        @StyleableRes
        public static final int LottieAnimationView_lottie_url = 8055;
        /**
         * MaterialAlertDialogTheme starts at 8060, not 8056, so the numbering here does not
         * continue from the last LottieAnimationView value. Its five entries run 8060 to 8064.
         */
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 8060;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 8061;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 8062;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 8063;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 8064;
    }
}
