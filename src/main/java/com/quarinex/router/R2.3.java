package com.quarinex.router;
import androidx.annotation.StyleableRes;

/**
 * Every field is a static final int initialised with a literal, which makes it a compile-time
 * constant. That lets it appear where Java demands a constant expression, such as annotation
 * arguments and switch case labels. Callers inline the value when they compile, so changing a
 * number here does not reach an already compiled caller until that caller is rebuilt.
 */
public final class R2 {

    /**
     * The values fill the run 4650 through 4909 with no gaps and no repeats, 260 constants in all.
     * Any added or renumbered entry has to stay unique. Two names sharing a number could not be
     * told apart wherever only the int is compared, and used together as switch case labels they
     * would fail to compile as duplicates.
     */
    public static final class styleable {

        @StyleableRes
        public static final int Layout_maxWidth = 4650;
        @StyleableRes
        public static final int Layout_minHeight = 4651;
        @StyleableRes
        public static final int Layout_minWidth = 4652;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 4662;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_height = 4663;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 4664;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_width = 4665;
        /**
         * The LinearLayoutCompat group itself covers 4653 to 4661, nine entries including divider,
         * dividerPadding, measureWithLargestChild and showDividers.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAligned = 4653;
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 4654;
        @StyleableRes
        public static final int LinearLayoutCompat_android_gravity = 4655;
        @StyleableRes
        public static final int LinearLayoutCompat_android_orientation = 4656;
        @StyleableRes
        public static final int LinearLayoutCompat_android_weightSum = 4657;
        @StyleableRes
        public static final int LinearLayoutCompat_divider = 4658;
        @StyleableRes
        public static final int LinearLayoutCompat_dividerPadding = 4659;
        @StyleableRes
        public static final int LinearLayoutCompat_measureWithLargestChild = 4660;
        @StyleableRes
        public static final int LinearLayoutCompat_showDividers = 4661;
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 4666;
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 4667;
        @StyleableRes
        public static final int LottieAnimationView_lottie_autoPlay = 4668;
        @StyleableRes
        public static final int LottieAnimationView_lottie_colorFilter = 4669;
        @StyleableRes
        public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove = 4670;
        @StyleableRes
        public static final int LottieAnimationView_lottie_fileName = 4671;
        @StyleableRes
        public static final int LottieAnimationView_lottie_imageAssetsFolder = 4672;
        @StyleableRes
        public static final int LottieAnimationView_lottie_loop = 4673;
        @StyleableRes
        public static final int LottieAnimationView_lottie_progress = 4674;
        @StyleableRes
        public static final int LottieAnimationView_lottie_rawRes = 4675;
        @StyleableRes
        public static final int LottieAnimationView_lottie_renderMode = 4676;
        @StyleableRes
        public static final int LottieAnimationView_lottie_repeatCount = 4677;
        @StyleableRes
        public static final int LottieAnimationView_lottie_repeatMode = 4678;
        @StyleableRes
        public static final int LottieAnimationView_lottie_scale = 4679;
        @StyleableRes
        public static final int LottieAnimationView_lottie_speed = 4680;
        @StyleableRes
        public static final int LottieAnimationView_lottie_url = 4681;
        /**
         * MaterialAlertDialog, 4682 to 4685, and MaterialAlertDialogTheme, 4686 to 4690, are
         * distinct groups. The longer prefix is numbered after the shorter one rather than
         * interleaved with it.
         */
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetBottom = 4682;
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetEnd = 4683;
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetStart = 4684;
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetTop = 4685;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 4686;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 4687;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 4688;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 4689;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 4690;
        /**
         * MaterialButton spans 4691 to 4710. rippleColor, shapeAppearance, shapeAppearanceOverlay,
         * strokeColor and strokeWidth also appear under MaterialCardView at 4737, 4738, 4739, 4741
         * and 4742. The group prefix is part of each constant's identity, and a shared attribute
         * name never shares a number.
         */
        @StyleableRes
        public static final int MaterialButton_android_checkable = 4691;
        @StyleableRes
        public static final int MaterialButton_android_insetBottom = 4692;
        @StyleableRes
        public static final int MaterialButton_android_insetLeft = 4693;
        @StyleableRes
        public static final int MaterialButton_android_insetRight = 4694;
        @StyleableRes
        public static final int MaterialButton_android_insetTop = 4695;
        @StyleableRes
        public static final int MaterialButton_backgroundTint = 4696;
        @StyleableRes
        public static final int MaterialButton_backgroundTintMode = 4697;
        @StyleableRes
        public static final int MaterialButton_cornerRadius = 4698;
        @StyleableRes
        public static final int MaterialButton_elevation = 4699;
        @StyleableRes
        public static final int MaterialButton_icon = 4700;
        @StyleableRes
        public static final int MaterialButton_iconGravity = 4701;
        @StyleableRes
        public static final int MaterialButton_iconPadding = 4702;
        @StyleableRes
        public static final int MaterialButton_iconSize = 4703;
        @StyleableRes
        public static final int MaterialButton_iconTint = 4704;
        @StyleableRes
        public static final int MaterialButton_iconTintMode = 4705;
        @StyleableRes
        public static final int MaterialButton_rippleColor = 4706;
        @StyleableRes
        public static final int MaterialButton_shapeAppearance = 4707;
        @StyleableRes
        public static final int MaterialButton_shapeAppearanceOverlay = 4708;
        @StyleableRes
        public static final int MaterialButton_strokeColor = 4709;
        @StyleableRes
        public static final int MaterialButton_strokeWidth = 4710;
        @StyleableRes
        public static final int MaterialButtonToggleGroup_checkedButton = 4711;
        @StyleableRes
        public static final int MaterialButtonToggleGroup_selectionRequired = 4712;
        @StyleableRes
        public static final int MaterialButtonToggleGroup_singleSelection = 4713;
        @StyleableRes
        public static final int MaterialCalendar_android_windowFullscreen = 4714;
        @StyleableRes
        public static final int MaterialCalendar_dayInvalidStyle = 4715;
        @StyleableRes
        public static final int MaterialCalendar_daySelectedStyle = 4716;
        @StyleableRes
        public static final int MaterialCalendar_dayStyle = 4717;
        @StyleableRes
        public static final int MaterialCalendar_dayTodayStyle = 4718;
        @StyleableRes
        public static final int MaterialCalendar_rangeFillColor = 4719;
        @StyleableRes
        public static final int MaterialCalendar_yearSelectedStyle = 4720;
        @StyleableRes
        public static final int MaterialCalendar_yearStyle = 4721;
        @StyleableRes
        public static final int MaterialCalendar_yearTodayStyle = 4722;
        @StyleableRes
        public static final int MaterialCalendarItem_android_insetBottom = 4723;
        @StyleableRes
        public static final int MaterialCalendarItem_android_insetLeft = 4724;
        @StyleableRes
        public static final int MaterialCalendarItem_android_insetRight = 4725;
        @StyleableRes
        public static final int MaterialCalendarItem_android_insetTop = 4726;
        @StyleableRes
        public static final int MaterialCalendarItem_itemFillColor = 4727;
        @StyleableRes
        public static final int MaterialCalendarItem_itemShapeAppearance = 4728;
        @StyleableRes
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 4729;
        @StyleableRes
        public static final int MaterialCalendarItem_itemStrokeColor = 4730;
        @StyleableRes
        public static final int MaterialCalendarItem_itemStrokeWidth = 4731;
        @StyleableRes
        public static final int MaterialCalendarItem_itemTextColor = 4732;
        @StyleableRes
        public static final int MaterialCardView_android_checkable = 4733;
        @StyleableRes
        public static final int MaterialCardView_cardForegroundColor = 4734;
        @StyleableRes
        public static final int MaterialCardView_checkedIcon = 4735;
        @StyleableRes
        public static final int MaterialCardView_checkedIconTint = 4736;
        @StyleableRes
        public static final int MaterialCardView_rippleColor = 4737;
        @StyleableRes
        public static final int MaterialCardView_shapeAppearance = 4738;
        @StyleableRes
        public static final int MaterialCardView_shapeAppearanceOverlay = 4739;
        @StyleableRes
        public static final int MaterialCardView_state_dragged = 4740;
        @StyleableRes
        public static final int MaterialCardView_strokeColor = 4741;
        @StyleableRes
        public static final int MaterialCardView_strokeWidth = 4742;
        @StyleableRes
        public static final int MaterialCheckBox_buttonTint = 4743;
        @StyleableRes
        public static final int MaterialCheckBox_useMaterialThemeColors = 4744;
        /**
         * MaterialComponentsTheme is the largest group here, 32 entries running 4745 to 4776 with
         * no break. Its colour entries occupy 4750 to 4754 and its text appearances 4763 to 4775.
         */
        @StyleableRes
        public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 4745;
        @StyleableRes
        public static final int MaterialComponentsTheme_bottomSheetStyle = 4746;
        @StyleableRes
        public static final int MaterialComponentsTheme_chipGroupStyle = 4747;
        @StyleableRes
        public static final int MaterialComponentsTheme_chipStandaloneStyle = 4748;
        @StyleableRes
        public static final int MaterialComponentsTheme_chipStyle = 4749;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorAccent = 4750;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorBackgroundFloating = 4751;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorPrimary = 4752;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorPrimaryDark = 4753;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorSecondary = 4754;
        @StyleableRes
        public static final int MaterialComponentsTheme_editTextStyle = 4755;
        @StyleableRes
        public static final int MaterialComponentsTheme_floatingActionButtonStyle = 4756;
        @StyleableRes
        public static final int MaterialComponentsTheme_materialButtonStyle = 4757;
        @StyleableRes
        public static final int MaterialComponentsTheme_materialCardViewStyle = 4758;
        @StyleableRes
        public static final int MaterialComponentsTheme_navigationViewStyle = 4759;
        @StyleableRes
        public static final int MaterialComponentsTheme_scrimBackground = 4760;
        @StyleableRes
        public static final int MaterialComponentsTheme_snackbarButtonStyle = 4761;
        @StyleableRes
        public static final int MaterialComponentsTheme_tabStyle = 4762;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceBody1 = 4763;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceBody2 = 4764;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceButton = 4765;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceCaption = 4766;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 4767;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 4768;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 4769;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 4770;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 4771;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 4772;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceOverline = 4773;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 4774;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 4775;
        @StyleableRes
        public static final int MaterialComponentsTheme_textInputStyle = 4776;
        /**
         * A group with a single attribute still takes its own number. MaterialRadioButton holds
         * only 4777, and PopupWindowBackgroundState further down holds only 4896.
         */
        @StyleableRes
        public static final int MaterialRadioButton_useMaterialThemeColors = 4777;
        @StyleableRes
        public static final int MaterialShape_shapeAppearance = 4778;
        @StyleableRes
        public static final int MaterialShape_shapeAppearanceOverlay = 4779;
        /**
         * android_lineHeight at 4780 and lineHeight at 4781 are separate constants, not aliases.
         * The same split recurs under MaterialTextView at 4782 and 4784, so reading one in place
         * of the other picks up a different value.
         */
        @StyleableRes
        public static final int MaterialTextAppearance_android_lineHeight = 4780;
        @StyleableRes
        public static final int MaterialTextAppearance_lineHeight = 4781;
        @StyleableRes
        public static final int MaterialTextView_android_lineHeight = 4782;
        @StyleableRes
        public static final int MaterialTextView_android_textAppearance = 4783;
        @StyleableRes
        public static final int MaterialTextView_lineHeight = 4784;
        @StyleableRes
        public static final int MenuGroup_android_checkableBehavior = 4785;
        @StyleableRes
        public static final int MenuGroup_android_enabled = 4786;
        @StyleableRes
        public static final int MenuGroup_android_id = 4787;
        @StyleableRes
        public static final int MenuGroup_android_menuCategory = 4788;
        @StyleableRes
        public static final int MenuGroup_android_orderInCategory = 4789;
        @StyleableRes
        public static final int MenuGroup_android_visible = 4790;
        /**
         * MenuItem is numbered 4791 to 4813, with the android_ entries falling between
         * alphabeticModifiers and contentDescription. Within one group the numbers follow the
         * attribute names as listed, so neighbours here differ by exactly one.
         */
        @StyleableRes
        public static final int MenuItem_actionLayout = 4791;
        @StyleableRes
        public static final int MenuItem_actionProviderClass = 4792;
        @StyleableRes
        public static final int MenuItem_actionViewClass = 4793;
        @StyleableRes
        public static final int MenuItem_alphabeticModifiers = 4794;
        @StyleableRes
        public static final int MenuItem_android_alphabeticShortcut = 4795;
        @StyleableRes
        public static final int MenuItem_android_checkable = 4796;
        @StyleableRes
        public static final int MenuItem_android_checked = 4797;
        @StyleableRes
        public static final int MenuItem_android_enabled = 4798;
        @StyleableRes
        public static final int MenuItem_android_icon = 4799;
        @StyleableRes
        public static final int MenuItem_android_id = 4800;
        @StyleableRes
        public static final int MenuItem_android_menuCategory = 4801;
        @StyleableRes
        public static final int MenuItem_android_numericShortcut = 4802;
        @StyleableRes
        public static final int MenuItem_android_onClick = 4803;
        @StyleableRes
        public static final int MenuItem_android_orderInCategory = 4804;
        @StyleableRes
        public static final int MenuItem_android_title = 4805;
        @StyleableRes
        public static final int MenuItem_android_titleCondensed = 4806;
        @StyleableRes
        public static final int MenuItem_android_visible = 4807;
        @StyleableRes
        public static final int MenuItem_contentDescription = 4808;
        @StyleableRes
        public static final int MenuItem_iconTint = 4809;
        @StyleableRes
        public static final int MenuItem_iconTintMode = 4810;
        @StyleableRes
        public static final int MenuItem_numericModifiers = 4811;
        @StyleableRes
        public static final int MenuItem_showAsAction = 4812;
        @StyleableRes
        public static final int MenuItem_tooltipText = 4813;
        @StyleableRes
        public static final int MenuView_android_headerBackground = 4814;
        @StyleableRes
        public static final int MenuView_android_horizontalDivider = 4815;
        @StyleableRes
        public static final int MenuView_android_itemBackground = 4816;
        @StyleableRes
        public static final int MenuView_android_itemIconDisabledAlpha = 4817;
        @StyleableRes
        public static final int MenuView_android_itemTextAppearance = 4818;
        @StyleableRes
        public static final int MenuView_android_verticalDivider = 4819;
        @StyleableRes
        public static final int MenuView_android_windowAnimationStyle = 4820;
        @StyleableRes
        public static final int MenuView_preserveIconSpacing = 4821;
        @StyleableRes
        public static final int MenuView_subMenuArrow = 4822;
        /**
         * Motion is declared after MenuView and before MockView, but MockView holds 4823 to 4828
         * and Motion starts at 4829. The Motion, MotionHelper, MotionLayout, MotionScene and
         * MotionTelltales entries then run unbroken to 4847, and NavigationView resumes at 4848.
         */
        @StyleableRes
        public static final int Motion_animate_relativeTo = 4829;
        @StyleableRes
        public static final int Motion_drawPath = 4830;
        @StyleableRes
        public static final int Motion_motionPathRotate = 4831;
        @StyleableRes
        public static final int Motion_motionStagger = 4832;
        @StyleableRes
        public static final int Motion_pathMotionArc = 4833;
        @StyleableRes
        public static final int Motion_transitionEasing = 4834;
        @StyleableRes
        public static final int MotionHelper_onHide = 4835;
        @StyleableRes
        public static final int MotionHelper_onShow = 4836;
        @StyleableRes
        public static final int MotionLayout_applyMotionScene = 4837;
        @StyleableRes
        public static final int MotionLayout_currentState = 4838;
        @StyleableRes
        public static final int MotionLayout_layoutDescription = 4839;
        @StyleableRes
        public static final int MotionLayout_motionDebug = 4840;
        @StyleableRes
        public static final int MotionLayout_motionProgress = 4841;
        @StyleableRes
        public static final int MotionLayout_showPaths = 4842;
        @StyleableRes
        public static final int MotionScene_defaultDuration = 4843;
        @StyleableRes
        public static final int MotionScene_layoutDuringTransition = 4844;
        @StyleableRes
        public static final int MotionTelltales_telltales_tailColor = 4845;
        @StyleableRes
        public static final int MotionTelltales_telltales_tailScale = 4846;
        @StyleableRes
        public static final int MotionTelltales_telltales_velocityMode = 4847;
        /**
         * MockView's six entries, 4823 to 4828, sit numerically between the end of MenuView at
         * 4822 and the start of Motion at 4829. They do not sit where their position in the
         * declarations would suggest.
         */
        @StyleableRes
        public static final int MockView_mock_diagonalsColor = 4823;
        @StyleableRes
        public static final int MockView_mock_label = 4824;
        @StyleableRes
        public static final int MockView_mock_labelBackgroundColor = 4825;
        @StyleableRes
        public static final int MockView_mock_labelColor = 4826;
        @StyleableRes
        public static final int MockView_mock_showDiagonals = 4827;
        @StyleableRes
        public static final int MockView_mock_showLabel = 4828;
        @StyleableRes
        public static final int NavigationView_android_background = 4848;
        @StyleableRes
        public static final int NavigationView_android_fitsSystemWindows = 4849;
        @StyleableRes
        public static final int NavigationView_android_maxWidth = 4850;
        @StyleableRes
        public static final int NavigationView_elevation = 4851;
        @StyleableRes
        public static final int NavigationView_headerLayout = 4852;
        @StyleableRes
        public static final int NavigationView_itemBackground = 4853;
        @StyleableRes
        public static final int NavigationView_itemHorizontalPadding = 4854;
        @StyleableRes
        public static final int NavigationView_itemIconPadding = 4855;
        @StyleableRes
        public static final int NavigationView_itemIconSize = 4856;
        @StyleableRes
        public static final int NavigationView_itemIconTint = 4857;
        @StyleableRes
        public static final int NavigationView_itemMaxLines = 4858;
        @StyleableRes
        public static final int NavigationView_itemShapeAppearance = 4859;
        @StyleableRes
        public static final int NavigationView_itemShapeAppearanceOverlay = 4860;
        @StyleableRes
        public static final int NavigationView_itemShapeFillColor = 4861;
        @StyleableRes
        public static final int NavigationView_itemShapeInsetBottom = 4862;
        @StyleableRes
        public static final int NavigationView_itemShapeInsetEnd = 4863;
        @StyleableRes
        public static final int NavigationView_itemShapeInsetStart = 4864;
        @StyleableRes
        public static final int NavigationView_itemShapeInsetTop = 4865;
        @StyleableRes
        public static final int NavigationView_itemTextAppearance = 4866;
        @StyleableRes
        public static final int NavigationView_itemTextColor = 4867;
        /**
         * NavigationView ends at 4868 with menu. OnClick continues directly at 4869 and 4870, and
         * OnSwipe follows at 4871.
         */
        @StyleableRes
        public static final int NavigationView_menu = 4868;
        @StyleableRes
        public static final int OnClick_clickAction = 4869;
        @StyleableRes
        public static final int OnClick_targetId = 4870;
        @StyleableRes
        public static final int OnSwipe_dragDirection = 4871;
        @StyleableRes
        public static final int OnSwipe_dragScale = 4872;
        @StyleableRes
        public static final int OnSwipe_dragThreshold = 4873;
        @StyleableRes
        public static final int OnSwipe_limitBoundsTo = 4874;
        @StyleableRes
        public static final int OnSwipe_maxAcceleration = 4875;
        @StyleableRes
        public static final int OnSwipe_maxVelocity = 4876;
        @StyleableRes
        public static final int OnSwipe_moveWhenScrollAtTop = 4877;
        @StyleableRes
        public static final int OnSwipe_nestedScrollFlags = 4878;
        @StyleableRes
        public static final int OnSwipe_onTouchUp = 4879;
        @StyleableRes
        public static final int OnSwipe_touchAnchorId = 4880;
        @StyleableRes
        public static final int OnSwipe_touchAnchorSide = 4881;
        @StyleableRes
        public static final int OnSwipe_touchRegionId = 4882;
        /**
         * PercentLayout_Layout runs 4883 to 4892, ten entries. No PercentLayout entries precede
         * it, so its declaration order and numeric order agree, unlike the LinearLayoutCompat case
         * above.
         */
        @StyleableRes
        public static final int PercentLayout_Layout_layout_aspectRatio = 4883;
        @StyleableRes
        public static final int PercentLayout_Layout_layout_heightPercent = 4884;
        @StyleableRes
        public static final int PercentLayout_Layout_layout_marginBottomPercent = 4885;
        @StyleableRes
        public static final int PercentLayout_Layout_layout_marginEndPercent = 4886;
        @StyleableRes
        public static final int PercentLayout_Layout_layout_marginLeftPercent = 4887;
        @StyleableRes
        public static final int PercentLayout_Layout_layout_marginPercent = 4888;
        @StyleableRes
        public static final int PercentLayout_Layout_layout_marginRightPercent = 4889;
        @StyleableRes
        public static final int PercentLayout_Layout_layout_marginStartPercent = 4890;
        @StyleableRes
        public static final int PercentLayout_Layout_layout_marginTopPercent = 4891;
        @StyleableRes
        public static final int PercentLayout_Layout_layout_widthPercent = 4892;
        @StyleableRes
        public static final int PopupWindow_android_popupAnimationStyle = 4893;
        @StyleableRes
        public static final int PopupWindow_android_popupBackground = 4894;
        @StyleableRes
        public static final int PopupWindow_overlapAnchor = 4895;
        @StyleableRes
        public static final int PopupWindowBackgroundState_state_above_anchor = 4896;
        @StyleableRes
        public static final int PropertySet_android_alpha = 4897;
        @StyleableRes
        public static final int PropertySet_android_visibility = 4898;
        @StyleableRes
        public static final int PropertySet_layout_constraintTag = 4899;
        @StyleableRes
        public static final int PropertySet_motionProgress = 4900;
        @StyleableRes
        public static final int PropertySet_visibilityMode = 4901;
        /**
         * RatioAbsoluteLayout and RatioButton share datumRatio, heightRatio and layoutAspectRatio.
         * Each pair has its own number: 4902 and 4907, 4903 and 4908, 4904 and 4909.
         */
        @StyleableRes
        public static final int RatioAbsoluteLayout_datumRatio = 4902;
        @StyleableRes
        public static final int RatioAbsoluteLayout_heightRatio = 4903;
        @StyleableRes
        public static final int RatioAbsoluteLayout_layoutAspectRatio = 4904;
        @StyleableRes
        public static final int RatioAbsoluteLayout_layoutSquare = 4905;
        @StyleableRes
        public static final int RatioAbsoluteLayout_widthRatio = 4906;
        @StyleableRes
        public static final int RatioButton_datumRatio = 4907;
        @StyleableRes
        public static final int RatioButton_heightRatio = 4908;
        /**
         * 4909 is the highest value in this class. An entry added after it keeps the run
         * contiguous only by taking 4910.
         */
        @StyleableRes
        public static final int RatioButton_layoutAspectRatio = 4909;
    }
}
