package com.quarinex.router;

/**
 * Holds only compile-time int constants. Because each field is static final and set from a
 * literal, Java copies the value into every class that reads it when that class is compiled.
 * Changing a number here has no effect on already-compiled callers until they are rebuilt. The
 * values run from 4382 to 4649 with no gaps and no repeats, so each name maps to exactly one
 * number and each number to one name.
 */
public final class R2 {
    public static final class styleable {
        @androidx.annotation.StyleableRes
        public static final int CustomAttribute_customFloatValue = 4382;
        @androidx.annotation.StyleableRes
        public static final int CustomAttribute_customIntegerValue = 4383;
        @androidx.annotation.StyleableRes
        public static final int CustomAttribute_customPixelDimension = 4384;
        @androidx.annotation.StyleableRes
        public static final int CustomAttribute_customStringValue = 4385;
        @androidx.annotation.StyleableRes
        public static final int DesignTheme_bottomSheetDialogTheme = 4386;
        @androidx.annotation.StyleableRes
        public static final int DesignTheme_bottomSheetStyle = 4387;
        @androidx.annotation.StyleableRes
        public static final int DrawerArrowToggle_arrowHeadLength = 4388;
        @androidx.annotation.StyleableRes
        public static final int DrawerArrowToggle_arrowShaftLength = 4389;
        @androidx.annotation.StyleableRes
        public static final int DrawerArrowToggle_barLength = 4390;
        @androidx.annotation.StyleableRes
        public static final int DrawerArrowToggle_color = 4391;
        @androidx.annotation.StyleableRes
        public static final int DrawerArrowToggle_drawableSize = 4392;
        @androidx.annotation.StyleableRes
        public static final int DrawerArrowToggle_gapBetweenBars = 4393;
        @androidx.annotation.StyleableRes
        public static final int DrawerArrowToggle_spinBars = 4394;
        @androidx.annotation.StyleableRes
        public static final int DrawerArrowToggle_thickness = 4395;
        /**
         * The same attribute name in different groups gets its own value. Here elevation is 4396,
         * while FloatingActionButton_elevation is 4429. Passing one group's constant where another
         * group's is expected reads a different slot.
         */
        @androidx.annotation.StyleableRes
        public static final int ExtendedFloatingActionButton_elevation = 4396;
        @androidx.annotation.StyleableRes
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 4397;
        @androidx.annotation.StyleableRes
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 4398;
        @androidx.annotation.StyleableRes
        public static final int ExtendedFloatingActionButton_showMotionSpec = 4399;
        @androidx.annotation.StyleableRes
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 4400;
        /**
         * This is the only ExtendedFloatingActionButton_Behavior_Layout name to fit on two lines.
         * Its value, 4401, directly follows shrinkMotionSpec at 4400, and autoShrink takes 4402.
         */
        @androidx.annotation.StyleableRes
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide =
                4401;
        @androidx.annotation.StyleableRes
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink =
                4402;
        @androidx.annotation.StyleableRes
        public static final int FlexboxLayout_alignContent = 4403;
        @androidx.annotation.StyleableRes
        public static final int FlexboxLayout_alignItems = 4404;
        @androidx.annotation.StyleableRes
        public static final int FlexboxLayout_dividerDrawable = 4405;
        @androidx.annotation.StyleableRes
        public static final int FlexboxLayout_dividerDrawableHorizontal = 4406;
        @androidx.annotation.StyleableRes
        public static final int FlexboxLayout_dividerDrawableVertical = 4407;
        @androidx.annotation.StyleableRes
        public static final int FlexboxLayout_flexDirection = 4408;
        @androidx.annotation.StyleableRes
        public static final int FlexboxLayout_flexWrap = 4409;
        @androidx.annotation.StyleableRes
        public static final int FlexboxLayout_justifyContent = 4410;
        @androidx.annotation.StyleableRes
        public static final int FlexboxLayout_maxLine = 4411;
        @androidx.annotation.StyleableRes
        public static final int FlexboxLayout_showDivider = 4412;
        @androidx.annotation.StyleableRes
        public static final int FlexboxLayout_showDividerHorizontal = 4413;
        @androidx.annotation.StyleableRes
        public static final int FlexboxLayout_showDividerVertical = 4414;
        @androidx.annotation.StyleableRes
        public static final int FlexboxLayout_Layout_layout_alignSelf = 4415;
        /**
         * FlexboxLayout_Layout_ entries come after every FlexboxLayout_ entry (4415 to 4424, after
         * showDividerVertical at 4414), because the full name sorts "FlexboxLayout_Layout" after
         * "FlexboxLayout_" names starting with lowercase letters.
         */
        @androidx.annotation.StyleableRes
        public static final int FlexboxLayout_Layout_layout_flexBasisPercent = 4416;
        @androidx.annotation.StyleableRes
        public static final int FlexboxLayout_Layout_layout_flexGrow = 4417;
        @androidx.annotation.StyleableRes
        public static final int FlexboxLayout_Layout_layout_flexShrink = 4418;
        @androidx.annotation.StyleableRes
        public static final int FlexboxLayout_Layout_layout_maxHeight = 4419;
        @androidx.annotation.StyleableRes
        public static final int FlexboxLayout_Layout_layout_maxWidth = 4420;
        @androidx.annotation.StyleableRes
        public static final int FlexboxLayout_Layout_layout_minHeight = 4421;
        @androidx.annotation.StyleableRes
        public static final int FlexboxLayout_Layout_layout_minWidth = 4422;
        @androidx.annotation.StyleableRes
        public static final int FlexboxLayout_Layout_layout_order = 4423;
        @androidx.annotation.StyleableRes
        public static final int FlexboxLayout_Layout_layout_wrapBefore = 4424;
        /**
         * At 4425, this is first in its group only because "android_" sorts before
         * "backgroundTint". The group continues through FloatingActionButton_useCompatPadding at
         * 4441.
         */
        @androidx.annotation.StyleableRes
        public static final int FloatingActionButton_android_enabled = 4425;
        @androidx.annotation.StyleableRes
        public static final int FloatingActionButton_backgroundTint = 4426;
        @androidx.annotation.StyleableRes
        public static final int FloatingActionButton_backgroundTintMode = 4427;
        @androidx.annotation.StyleableRes
        public static final int FloatingActionButton_borderWidth = 4428;
        @androidx.annotation.StyleableRes
        public static final int FloatingActionButton_elevation = 4429;
        @androidx.annotation.StyleableRes
        public static final int FloatingActionButton_ensureMinTouchTargetSize = 4430;
        @androidx.annotation.StyleableRes
        public static final int FloatingActionButton_fabCustomSize = 4431;
        @androidx.annotation.StyleableRes
        public static final int FloatingActionButton_fabSize = 4432;
        @androidx.annotation.StyleableRes
        public static final int FloatingActionButton_hideMotionSpec = 4433;
        @androidx.annotation.StyleableRes
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 4434;
        @androidx.annotation.StyleableRes
        public static final int FloatingActionButton_maxImageSize = 4435;
        @androidx.annotation.StyleableRes
        public static final int FloatingActionButton_pressedTranslationZ = 4436;
        @androidx.annotation.StyleableRes
        public static final int FloatingActionButton_rippleColor = 4437;
        @androidx.annotation.StyleableRes
        public static final int FloatingActionButton_shapeAppearance = 4438;
        @androidx.annotation.StyleableRes
        public static final int FloatingActionButton_shapeAppearanceOverlay = 4439;
        @androidx.annotation.StyleableRes
        public static final int FloatingActionButton_showMotionSpec = 4440;
        @androidx.annotation.StyleableRes
        public static final int FloatingActionButton_useCompatPadding = 4441;
        /**
         * This Behavior_Layout entry is 4442, the number right after
         * FloatingActionButton_useCompatPadding. It is numbered as part of the same alphabetical
         * run and is not a separate range.
         */
        @androidx.annotation.StyleableRes
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 4442;
        @androidx.annotation.StyleableRes
        public static final int FlowLayout_itemSpacing = 4443;
        @androidx.annotation.StyleableRes
        public static final int FlowLayout_lineSpacing = 4444;
        @androidx.annotation.StyleableRes
        public static final int FontFamily_fontProviderAuthority = 4445;
        @androidx.annotation.StyleableRes
        public static final int FontFamily_fontProviderCerts = 4446;
        @androidx.annotation.StyleableRes
        public static final int FontFamily_fontProviderFetchStrategy = 4447;
        @androidx.annotation.StyleableRes
        public static final int FontFamily_fontProviderFetchTimeout = 4448;
        @androidx.annotation.StyleableRes
        public static final int FontFamily_fontProviderPackage = 4449;
        @androidx.annotation.StyleableRes
        public static final int FontFamily_fontProviderQuery = 4450;
        /**
         * Names with an android_ part are kept separate from the same attribute name without it.
         * For example, FontFamilyFont_android_fontStyle is 4452 and FontFamilyFont_fontStyle is
         * 4457, so the two are not interchangeable. All five android_ entries sort ahead of the
         * plain ones in this group.
         */
        @androidx.annotation.StyleableRes
        public static final int FontFamilyFont_android_font = 4451;
        @androidx.annotation.StyleableRes
        public static final int FontFamilyFont_android_fontStyle = 4452;
        @androidx.annotation.StyleableRes
        public static final int FontFamilyFont_android_fontVariationSettings = 4453;
        @androidx.annotation.StyleableRes
        public static final int FontFamilyFont_android_fontWeight = 4454;
        @androidx.annotation.StyleableRes
        public static final int FontFamilyFont_android_ttcIndex = 4455;
        @androidx.annotation.StyleableRes
        public static final int FontFamilyFont_font = 4456;
        @androidx.annotation.StyleableRes
        public static final int FontFamilyFont_fontStyle = 4457;
        @androidx.annotation.StyleableRes
        public static final int FontFamilyFont_fontVariationSettings = 4458;
        @androidx.annotation.StyleableRes
        public static final int FontFamilyFont_fontWeight = 4459;
        @androidx.annotation.StyleableRes
        public static final int FontFamilyFont_ttcIndex = 4460;
        /**
         * ForegroundLinearLayout, Fragment and FragmentContainerView take 4461 to 4468 in name
         * order. Fragment_android_id (4464) and FragmentContainerView_android_name (4467) are
         * distinct values despite the shared attribute names.
         */
        @androidx.annotation.StyleableRes
        public static final int ForegroundLinearLayout_android_foreground = 4461;
        @androidx.annotation.StyleableRes
        public static final int ForegroundLinearLayout_android_foregroundGravity = 4462;
        @androidx.annotation.StyleableRes
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 4463;
        @androidx.annotation.StyleableRes
        public static final int Fragment_android_id = 4464;
        @androidx.annotation.StyleableRes
        public static final int Fragment_android_name = 4465;
        @androidx.annotation.StyleableRes
        public static final int Fragment_android_tag = 4466;
        @androidx.annotation.StyleableRes
        public static final int FragmentContainerView_android_name = 4467;
        @androidx.annotation.StyleableRes
        public static final int FragmentContainerView_android_tag = 4468;
        @androidx.annotation.StyleableRes
        public static final int GradientColor_android_centerColor = 4469;
        @androidx.annotation.StyleableRes
        public static final int GradientColor_android_centerX = 4470;
        @androidx.annotation.StyleableRes
        public static final int GradientColor_android_centerY = 4471;
        @androidx.annotation.StyleableRes
        public static final int GradientColor_android_endColor = 4472;
        @androidx.annotation.StyleableRes
        public static final int GradientColor_android_endX = 4473;
        @androidx.annotation.StyleableRes
        public static final int GradientColor_android_endY = 4474;
        @androidx.annotation.StyleableRes
        public static final int GradientColor_android_gradientRadius = 4475;
        @androidx.annotation.StyleableRes
        public static final int GradientColor_android_startColor = 4476;
        @androidx.annotation.StyleableRes
        public static final int GradientColor_android_startX = 4477;
        @androidx.annotation.StyleableRes
        public static final int GradientColor_android_startY = 4478;
        @androidx.annotation.StyleableRes
        public static final int GradientColor_android_tileMode = 4479;
        @androidx.annotation.StyleableRes
        public static final int GradientColor_android_type = 4480;
        @androidx.annotation.StyleableRes
        public static final int GradientColorItem_android_color = 4481;
        @androidx.annotation.StyleableRes
        public static final int GradientColorItem_android_offset = 4482;
        @androidx.annotation.StyleableRes
        public static final int ImageDivideView_child_margin = 4483;
        @androidx.annotation.StyleableRes
        public static final int ImageDivideView_child_max_width = 4484;
        @androidx.annotation.StyleableRes
        public static final int ImageDivideView_column_count = 4485;
        @androidx.annotation.StyleableRes
        public static final int ImageDivideView_scaleType = 4486;
        @androidx.annotation.StyleableRes
        public static final int ImageDivideView_scale_orientation = 4487;
        @androidx.annotation.StyleableRes
        public static final int ImageDivideView_scale_value = 4488;
        @androidx.annotation.StyleableRes
        public static final int ImageDivideView_visibility_no_data = 4489;
        @androidx.annotation.StyleableRes
        public static final int ImageFilterView_altSrc = 4490;
        @androidx.annotation.StyleableRes
        public static final int ImageFilterView_brightness = 4491;
        @androidx.annotation.StyleableRes
        public static final int ImageFilterView_contrast = 4492;
        @androidx.annotation.StyleableRes
        public static final int ImageFilterView_crossfade = 4493;
        @androidx.annotation.StyleableRes
        public static final int ImageFilterView_overlay = 4494;
        @androidx.annotation.StyleableRes
        public static final int ImageFilterView_round = 4495;
        @androidx.annotation.StyleableRes
        public static final int ImageFilterView_roundPercent = 4496;
        @androidx.annotation.StyleableRes
        public static final int ImageFilterView_saturation = 4497;
        @androidx.annotation.StyleableRes
        public static final int ImageFilterView_warmth = 4498;
        @androidx.annotation.StyleableRes
        public static final int Insets_paddingBottomSystemWindowInsets = 4499;
        @androidx.annotation.StyleableRes
        public static final int Insets_paddingLeftSystemWindowInsets = 4500;
        @androidx.annotation.StyleableRes
        public static final int Insets_paddingRightSystemWindowInsets = 4501;
        /**
         * KWLabelView (4502 to 4504) sorts before KeyAttribute (4505), because uppercase "W"
         * precedes lowercase "e" in character order. This is an ordinal sort, not a
         * case-insensitive one.
         */
        @androidx.annotation.StyleableRes
        public static final int KWLabelView_max_line = 4502;
        @androidx.annotation.StyleableRes
        public static final int KWLabelView_text_color = 4503;
        @androidx.annotation.StyleableRes
        public static final int KWLabelView_text_size = 4504;
        /**
         * KeyAttribute, KeyCycle and KeyTimeCycle repeat many of the same attribute names, each
         * with its own value. For example, android_alpha is 4505 here, 4523 in KeyCycle and 4555
         * in KeyTimeCycle.
         */
        @androidx.annotation.StyleableRes
        public static final int KeyAttribute_android_alpha = 4505;
        @androidx.annotation.StyleableRes
        public static final int KeyAttribute_android_elevation = 4506;
        @androidx.annotation.StyleableRes
        public static final int KeyAttribute_android_rotation = 4507;
        @androidx.annotation.StyleableRes
        public static final int KeyAttribute_android_rotationX = 4508;
        @androidx.annotation.StyleableRes
        public static final int KeyAttribute_android_rotationY = 4509;
        @androidx.annotation.StyleableRes
        public static final int KeyAttribute_android_scaleX = 4510;
        @androidx.annotation.StyleableRes
        public static final int KeyAttribute_android_scaleY = 4511;
        @androidx.annotation.StyleableRes
        public static final int KeyAttribute_android_transformPivotX = 4512;
        @androidx.annotation.StyleableRes
        public static final int KeyAttribute_android_transformPivotY = 4513;
        @androidx.annotation.StyleableRes
        public static final int KeyAttribute_android_translationX = 4514;
        @androidx.annotation.StyleableRes
        public static final int KeyAttribute_android_translationY = 4515;
        @androidx.annotation.StyleableRes
        public static final int KeyAttribute_android_translationZ = 4516;
        @androidx.annotation.StyleableRes
        public static final int KeyAttribute_curveFit = 4517;
        @androidx.annotation.StyleableRes
        public static final int KeyAttribute_framePosition = 4518;
        @androidx.annotation.StyleableRes
        public static final int KeyAttribute_motionProgress = 4519;
        @androidx.annotation.StyleableRes
        public static final int KeyAttribute_motionTarget = 4520;
        @androidx.annotation.StyleableRes
        public static final int KeyAttribute_transitionEasing = 4521;
        @androidx.annotation.StyleableRes
        public static final int KeyAttribute_transitionPathRotate = 4522;
        @androidx.annotation.StyleableRes
        public static final int KeyCycle_android_alpha = 4523;
        @androidx.annotation.StyleableRes
        public static final int KeyCycle_android_elevation = 4524;
        @androidx.annotation.StyleableRes
        public static final int KeyCycle_android_rotation = 4525;
        @androidx.annotation.StyleableRes
        public static final int KeyCycle_android_rotationX = 4526;
        @androidx.annotation.StyleableRes
        public static final int KeyCycle_android_rotationY = 4527;
        @androidx.annotation.StyleableRes
        public static final int KeyCycle_android_scaleX = 4528;
        @androidx.annotation.StyleableRes
        public static final int KeyCycle_android_scaleY = 4529;
        @androidx.annotation.StyleableRes
        public static final int KeyCycle_android_translationX = 4530;
        @androidx.annotation.StyleableRes
        public static final int KeyCycle_android_translationY = 4531;
        @androidx.annotation.StyleableRes
        public static final int KeyCycle_android_translationZ = 4532;
        @androidx.annotation.StyleableRes
        public static final int KeyCycle_curveFit = 4533;
        @androidx.annotation.StyleableRes
        public static final int KeyCycle_framePosition = 4534;
        @androidx.annotation.StyleableRes
        public static final int KeyCycle_motionProgress = 4535;
        @androidx.annotation.StyleableRes
        public static final int KeyCycle_motionTarget = 4536;
        @androidx.annotation.StyleableRes
        public static final int KeyCycle_transitionEasing = 4537;
        @androidx.annotation.StyleableRes
        public static final int KeyCycle_transitionPathRotate = 4538;
        /**
         * KeyCycle has waveOffset, wavePeriod and waveShape at 4539 to 4541, plus waveVariesBy at
         * 4542. KeyTimeCycle instead has waveDecay at 4571 ahead of its own wave entries, so equal
         * suffixes in the two groups are never an equal offset from the group start.
         */
        @androidx.annotation.StyleableRes
        public static final int KeyCycle_waveOffset = 4539;
        @androidx.annotation.StyleableRes
        public static final int KeyCycle_wavePeriod = 4540;
        @androidx.annotation.StyleableRes
        public static final int KeyCycle_waveShape = 4541;
        @androidx.annotation.StyleableRes
        public static final int KeyCycle_waveVariesBy = 4542;
        @androidx.annotation.StyleableRes
        public static final int KeyPosition_curveFit = 4543;
        @androidx.annotation.StyleableRes
        public static final int KeyPosition_drawPath = 4544;
        @androidx.annotation.StyleableRes
        public static final int KeyPosition_framePosition = 4545;
        @androidx.annotation.StyleableRes
        public static final int KeyPosition_keyPositionType = 4546;
        @androidx.annotation.StyleableRes
        public static final int KeyPosition_motionTarget = 4547;
        @androidx.annotation.StyleableRes
        public static final int KeyPosition_pathMotionArc = 4548;
        @androidx.annotation.StyleableRes
        public static final int KeyPosition_percentHeight = 4549;
        @androidx.annotation.StyleableRes
        public static final int KeyPosition_percentWidth = 4550;
        @androidx.annotation.StyleableRes
        public static final int KeyPosition_percentX = 4551;
        @androidx.annotation.StyleableRes
        public static final int KeyPosition_percentY = 4552;
        @androidx.annotation.StyleableRes
        public static final int KeyPosition_sizePercent = 4553;
        @androidx.annotation.StyleableRes
        public static final int KeyPosition_transitionEasing = 4554;
        @androidx.annotation.StyleableRes
        public static final int KeyTimeCycle_android_alpha = 4555;
        @androidx.annotation.StyleableRes
        public static final int KeyTimeCycle_android_elevation = 4556;
        @androidx.annotation.StyleableRes
        public static final int KeyTimeCycle_android_rotation = 4557;
        @androidx.annotation.StyleableRes
        public static final int KeyTimeCycle_android_rotationX = 4558;
        @androidx.annotation.StyleableRes
        public static final int KeyTimeCycle_android_rotationY = 4559;
        @androidx.annotation.StyleableRes
        public static final int KeyTimeCycle_android_scaleX = 4560;
        @androidx.annotation.StyleableRes
        public static final int KeyTimeCycle_android_scaleY = 4561;
        @androidx.annotation.StyleableRes
        public static final int KeyTimeCycle_android_translationX = 4562;
        @androidx.annotation.StyleableRes
        public static final int KeyTimeCycle_android_translationY = 4563;
        @androidx.annotation.StyleableRes
        public static final int KeyTimeCycle_android_translationZ = 4564;
        @androidx.annotation.StyleableRes
        public static final int KeyTimeCycle_curveFit = 4565;
        @androidx.annotation.StyleableRes
        public static final int KeyTimeCycle_framePosition = 4566;
        @androidx.annotation.StyleableRes
        public static final int KeyTimeCycle_motionProgress = 4567;
        @androidx.annotation.StyleableRes
        public static final int KeyTimeCycle_motionTarget = 4568;
        @androidx.annotation.StyleableRes
        public static final int KeyTimeCycle_transitionEasing = 4569;
        @androidx.annotation.StyleableRes
        public static final int KeyTimeCycle_transitionPathRotate = 4570;
        @androidx.annotation.StyleableRes
        public static final int KeyTimeCycle_waveDecay = 4571;
        @androidx.annotation.StyleableRes
        public static final int KeyTimeCycle_waveOffset = 4572;
        @androidx.annotation.StyleableRes
        public static final int KeyTimeCycle_wavePeriod = 4573;
        @androidx.annotation.StyleableRes
        public static final int KeyTimeCycle_waveShape = 4574;
        @androidx.annotation.StyleableRes
        public static final int KeyTrigger_framePosition = 4575;
        @androidx.annotation.StyleableRes
        public static final int KeyTrigger_motionTarget = 4576;
        @androidx.annotation.StyleableRes
        public static final int KeyTrigger_motion_postLayoutCollision = 4577;
        @androidx.annotation.StyleableRes
        public static final int KeyTrigger_motion_triggerOnCollision = 4578;
        @androidx.annotation.StyleableRes
        public static final int KeyTrigger_onCross = 4579;
        @androidx.annotation.StyleableRes
        public static final int KeyTrigger_onNegativeCross = 4580;
        @androidx.annotation.StyleableRes
        public static final int KeyTrigger_onPositiveCross = 4581;
        @androidx.annotation.StyleableRes
        public static final int KeyTrigger_triggerId = 4582;
        @androidx.annotation.StyleableRes
        public static final int KeyTrigger_triggerReceiver = 4583;
        /**
         * At 4584, this ends the first sequential run. The next value, 4585, belongs to
         * Layout_android_layout_height, which is declared further down rather than next.
         */
        @androidx.annotation.StyleableRes
        public static final int KeyTrigger_triggerSlack = 4584;
        /**
         * In the Layout_ group the declaration order does not match the numbers. Its 65 values,
         * 4585 to 4649, follow the alphabetical order of the part after "Layout_". For example,
         * android_layout_height is 4585 and android_layout_marginBottom is 4586, while
         * android_orientation takes 4593 as the last of the android_ names. Position in this block
         * means nothing, so look entries up by value. Reordering these lines changes nothing,
         * since every value is an explicit literal.
         */
        @androidx.annotation.StyleableRes
        public static final int Layout_android_orientation = 4593;
        @androidx.annotation.StyleableRes
        public static final int Layout_android_layout_width = 4592;
        @androidx.annotation.StyleableRes
        public static final int Layout_android_layout_height = 4585;
        @androidx.annotation.StyleableRes
        public static final int Layout_android_layout_marginLeft = 4588;
        @androidx.annotation.StyleableRes
        public static final int Layout_android_layout_marginTop = 4591;
        @androidx.annotation.StyleableRes
        public static final int Layout_android_layout_marginRight = 4589;
        @androidx.annotation.StyleableRes
        public static final int Layout_android_layout_marginBottom = 4586;
        @androidx.annotation.StyleableRes
        public static final int Layout_android_layout_marginStart = 4590;
        @androidx.annotation.StyleableRes
        public static final int Layout_android_layout_marginEnd = 4587;
        /**
         * The constraint entries sort the same way. constraintLeft_creator is 4623, toLeftOf is
         * 4624 and toRightOf is 4625, because "creator" sorts before "to". In the same way,
         * constraintBaseline_creator (4602) comes before constraintBaseline_toBaselineOf (4603).
         */
        @androidx.annotation.StyleableRes
        public static final int Layout_layout_constraintLeft_toLeftOf = 4624;
        @androidx.annotation.StyleableRes
        public static final int Layout_layout_constraintLeft_toRightOf = 4625;
        @androidx.annotation.StyleableRes
        public static final int Layout_layout_constraintRight_toLeftOf = 4627;
        @androidx.annotation.StyleableRes
        public static final int Layout_layout_constraintRight_toRightOf = 4628;
        @androidx.annotation.StyleableRes
        public static final int Layout_layout_constraintTop_toTopOf = 4633;
        @androidx.annotation.StyleableRes
        public static final int Layout_layout_constraintTop_toBottomOf = 4632;
        @androidx.annotation.StyleableRes
        public static final int Layout_layout_constraintBottom_toTopOf = 4606;
        @androidx.annotation.StyleableRes
        public static final int Layout_layout_constraintBottom_toBottomOf = 4605;
        @androidx.annotation.StyleableRes
        public static final int Layout_layout_constraintBaseline_toBaselineOf = 4603;
        @androidx.annotation.StyleableRes
        public static final int Layout_layout_constraintStart_toEndOf = 4629;
        @androidx.annotation.StyleableRes
        public static final int Layout_layout_constraintStart_toStartOf = 4630;
        @androidx.annotation.StyleableRes
        public static final int Layout_layout_constraintEnd_toStartOf = 4612;
        @androidx.annotation.StyleableRes
        public static final int Layout_layout_constraintEnd_toEndOf = 4611;
        /**
         * The goneMargin values, 4643 to 4648, run Bottom, End, Left, Right, Start, Top by name.
         * They do not follow the Left, Top, Right, Bottom order in which they are declared.
         */
        @androidx.annotation.StyleableRes
        public static final int Layout_layout_goneMarginLeft = 4645;
        @androidx.annotation.StyleableRes
        public static final int Layout_layout_goneMarginTop = 4648;
        @androidx.annotation.StyleableRes
        public static final int Layout_layout_goneMarginRight = 4646;
        @androidx.annotation.StyleableRes
        public static final int Layout_layout_goneMarginBottom = 4643;
        @androidx.annotation.StyleableRes
        public static final int Layout_layout_goneMarginStart = 4647;
        @androidx.annotation.StyleableRes
        public static final int Layout_layout_goneMarginEnd = 4644;
        @androidx.annotation.StyleableRes
        public static final int Layout_layout_editor_absoluteX = 4641;
        @androidx.annotation.StyleableRes
        public static final int Layout_layout_editor_absoluteY = 4642;
        /**
         * Guide_begin, Guide_end and Guide_percent are 4613 to 4615. They sit between
         * constraintEnd_toStartOf (4612) and constraintHeight_default (4616), even though they are
         * declared after the goneMargin and editor entries.
         */
        @androidx.annotation.StyleableRes
        public static final int Layout_layout_constraintGuide_begin = 4613;
        @androidx.annotation.StyleableRes
        public static final int Layout_layout_constraintGuide_end = 4614;
        @androidx.annotation.StyleableRes
        public static final int Layout_layout_constraintGuide_percent = 4615;
        @androidx.annotation.StyleableRes
        public static final int Layout_layout_constraintHorizontal_weight = 4622;
        @androidx.annotation.StyleableRes
        public static final int Layout_layout_constraintVertical_weight = 4636;
        @androidx.annotation.StyleableRes
        public static final int Layout_layout_constraintHorizontal_chainStyle = 4621;
        @androidx.annotation.StyleableRes
        public static final int Layout_layout_constraintVertical_chainStyle = 4635;
        @androidx.annotation.StyleableRes
        public static final int Layout_layout_constraintHorizontal_bias = 4620;
        @androidx.annotation.StyleableRes
        public static final int Layout_layout_constraintVertical_bias = 4634;
        @androidx.annotation.StyleableRes
        public static final int Layout_layout_constraintDimensionRatio = 4610;
        @androidx.annotation.StyleableRes
        public static final int Layout_layout_constraintLeft_creator = 4623;
        @androidx.annotation.StyleableRes
        public static final int Layout_layout_constraintTop_creator = 4631;
        @androidx.annotation.StyleableRes
        public static final int Layout_layout_constraintRight_creator = 4626;
        @androidx.annotation.StyleableRes
        public static final int Layout_layout_constraintBottom_creator = 4604;
        @androidx.annotation.StyleableRes
        public static final int Layout_layout_constraintBaseline_creator = 4602;
        @androidx.annotation.StyleableRes
        public static final int Layout_layout_constraintCircle = 4607;
        @androidx.annotation.StyleableRes
        public static final int Layout_layout_constraintCircleRadius = 4609;
        @androidx.annotation.StyleableRes
        public static final int Layout_layout_constraintCircleAngle = 4608;
        @androidx.annotation.StyleableRes
        public static final int Layout_layout_constrainedWidth = 4601;
        @androidx.annotation.StyleableRes
        public static final int Layout_layout_constrainedHeight = 4600;
        @androidx.annotation.StyleableRes
        public static final int Layout_layout_constraintWidth_default = 4637;
        @androidx.annotation.StyleableRes
        public static final int Layout_layout_constraintHeight_default = 4616;
        @androidx.annotation.StyleableRes
        public static final int Layout_layout_constraintWidth_max = 4638;
        @androidx.annotation.StyleableRes
        public static final int Layout_layout_constraintWidth_min = 4639;
        @androidx.annotation.StyleableRes
        public static final int Layout_layout_constraintHeight_max = 4617;
        @androidx.annotation.StyleableRes
        public static final int Layout_layout_constraintHeight_min = 4618;
        @androidx.annotation.StyleableRes
        public static final int Layout_layout_constraintWidth_percent = 4640;
        @androidx.annotation.StyleableRes
        public static final int Layout_layout_constraintHeight_percent = 4619;
        /**
         * At 4649, this is the highest value in the class, because "maxHeight" sorts after every
         * "layout_" name, the last of which is layout_goneMarginTop at 4648.
         */
        @androidx.annotation.StyleableRes
        public static final int Layout_maxHeight = 4649;
        @androidx.annotation.StyleableRes
        public static final int Layout_constraint_referenced_ids = 4598;
        @androidx.annotation.StyleableRes
        public static final int Layout_constraint_referenced_tags = 4599;
        @androidx.annotation.StyleableRes
        public static final int Layout_barrierDirection = 4595;
        @androidx.annotation.StyleableRes
        public static final int Layout_barrierMargin = 4596;
        @androidx.annotation.StyleableRes
        public static final int Layout_chainUseRtl = 4597;
        /**
         * At 4594, this is the lowest Layout_ value without the android_ part. The nine android_
         * names sort before "b" and so take 4585 to 4593.
         */
        @androidx.annotation.StyleableRes
        public static final int Layout_barrierAllowsGoneWidgets = 4594;
    }

}
