package com.quarinex.appcashier;
import androidx.annotation.StyleableRes;

/**
 * Holds only int constants grouped in nested classes. Every field is static final and set from a
 * literal, so each value is a constant expression. It can therefore appear in annotation arguments
 * and switch case labels, where a non-final field would not compile.
 */
public final class R2 {

    public static final class styleable {

        /**
         * Numbers follow the case-sensitive order of the full names, not the order the fields are
         * written in. For example, MenuItem_tooltipText is 6497 and the next name in that order,
         * MenuView_android_headerBackground, is 6498.
         */
        @StyleableRes
        public static final int MenuItem_tooltipText = 6497;

        @StyleableRes
        public static final int MenuView_android_headerBackground = 6498;

        @StyleableRes
        public static final int MenuView_android_horizontalDivider = 6499;

        @StyleableRes
        public static final int MenuView_android_itemBackground = 6500;

        @StyleableRes
        public static final int MenuView_android_itemIconDisabledAlpha = 6501;

        @StyleableRes
        public static final int MenuView_android_itemTextAppearance = 6502;

        @StyleableRes
        public static final int MenuView_android_verticalDivider = 6503;

        @StyleableRes
        public static final int MenuView_android_windowAnimationStyle = 6504;

        @StyleableRes
        public static final int MenuView_preserveIconSpacing = 6505;

        @StyleableRes
        public static final int MenuView_subMenuArrow = 6506;

        @StyleableRes
        public static final int MockView_mock_diagonalsColor = 6507;

        @StyleableRes
        public static final int MockView_mock_label = 6508;

        @StyleableRes
        public static final int MockView_mock_labelBackgroundColor = 6509;

        @StyleableRes
        public static final int MockView_mock_labelColor = 6510;

        @StyleableRes
        public static final int MockView_mock_showDiagonals = 6511;

        @StyleableRes
        public static final int MockView_mock_showLabel = 6512;

        /**
         * Within one prefix the attribute names also ascend. Motion_animate_relativeTo through
         * Motion_transitionEasing take 6513 to 6518, and MotionHelper continues at 6519.
         */
        @StyleableRes
        public static final int Motion_animate_relativeTo = 6513;

        @StyleableRes
        public static final int Motion_drawPath = 6514;

        @StyleableRes
        public static final int Motion_motionPathRotate = 6515;

        @StyleableRes
        public static final int Motion_motionStagger = 6516;

        @StyleableRes
        public static final int Motion_pathMotionArc = 6517;

        @StyleableRes
        public static final int Motion_transitionEasing = 6518;

        @StyleableRes
        public static final int MotionHelper_onHide = 6519;

        @StyleableRes
        public static final int MotionHelper_onShow = 6520;

        @StyleableRes
        public static final int MotionLayout_applyMotionScene = 6521;

        @StyleableRes
        public static final int MotionLayout_currentState = 6522;

        @StyleableRes
        public static final int MotionLayout_layoutDescription = 6523;

        @StyleableRes
        public static final int MotionLayout_motionDebug = 6524;

        @StyleableRes
        public static final int MotionLayout_motionProgress = 6525;

        @StyleableRes
        public static final int MotionLayout_showPaths = 6526;

        @StyleableRes
        public static final int MotionScene_defaultDuration = 6527;

        @StyleableRes
        public static final int MotionScene_layoutDuringTransition = 6528;

        @StyleableRes
        public static final int MotionTelltales_telltales_tailColor = 6529;

        @StyleableRes
        public static final int MotionTelltales_telltales_tailScale = 6530;

        @StyleableRes
        public static final int MotionTelltales_telltales_velocityMode = 6531;

        @StyleableRes
        public static final int NavigationView_android_background = 6532;

        @StyleableRes
        public static final int NavigationView_android_fitsSystemWindows = 6533;

        @StyleableRes
        public static final int NavigationView_android_maxWidth = 6534;

        @StyleableRes
        public static final int NavigationView_elevation = 6535;

        @StyleableRes
        public static final int NavigationView_headerLayout = 6536;

        @StyleableRes
        public static final int NavigationView_itemBackground = 6537;

        @StyleableRes
        public static final int NavigationView_itemHorizontalPadding = 6538;

        @StyleableRes
        public static final int NavigationView_itemIconPadding = 6539;

        @StyleableRes
        public static final int NavigationView_itemIconSize = 6540;

        @StyleableRes
        public static final int NavigationView_itemIconTint = 6541;

        @StyleableRes
        public static final int NavigationView_itemMaxLines = 6542;

        @StyleableRes
        public static final int NavigationView_itemShapeAppearance = 6543;

        @StyleableRes
        public static final int NavigationView_itemShapeAppearanceOverlay = 6544;

        @StyleableRes
        public static final int NavigationView_itemShapeFillColor = 6545;

        @StyleableRes
        public static final int NavigationView_itemShapeInsetBottom = 6546;

        @StyleableRes
        public static final int NavigationView_itemShapeInsetEnd = 6547;

        @StyleableRes
        public static final int NavigationView_itemShapeInsetStart = 6548;

        @StyleableRes
        public static final int NavigationView_itemShapeInsetTop = 6549;

        @StyleableRes
        public static final int NavigationView_itemTextAppearance = 6550;

        @StyleableRes
        public static final int NavigationView_itemTextColor = 6551;

        @StyleableRes
        public static final int NavigationView_menu = 6552;

        @StyleableRes
        public static final int OnClick_clickAction = 6553;

        @StyleableRes
        public static final int OnClick_targetId = 6554;

        @StyleableRes
        public static final int OnSwipe_dragDirection = 6555;

        @StyleableRes
        public static final int OnSwipe_dragScale = 6556;

        @StyleableRes
        public static final int OnSwipe_dragThreshold = 6557;

        @StyleableRes
        public static final int OnSwipe_limitBoundsTo = 6558;

        @StyleableRes
        public static final int OnSwipe_maxAcceleration = 6559;

        @StyleableRes
        public static final int OnSwipe_maxVelocity = 6560;

        @StyleableRes
        public static final int OnSwipe_moveWhenScrollAtTop = 6561;

        @StyleableRes
        public static final int OnSwipe_nestedScrollFlags = 6562;

        @StyleableRes
        public static final int OnSwipe_onTouchUp = 6563;

        @StyleableRes
        public static final int OnSwipe_touchAnchorId = 6564;

        @StyleableRes
        public static final int OnSwipe_touchAnchorSide = 6565;

        @StyleableRes
        public static final int OnSwipe_touchRegionId = 6566;

        @StyleableRes
        public static final int PercentLayout_Layout_layout_aspectRatio = 6567;

        @StyleableRes
        public static final int PercentLayout_Layout_layout_heightPercent = 6568;

        @StyleableRes
        public static final int PercentLayout_Layout_layout_marginBottomPercent = 6569;

        @StyleableRes
        public static final int PercentLayout_Layout_layout_marginEndPercent = 6570;

        @StyleableRes
        public static final int PercentLayout_Layout_layout_marginLeftPercent = 6571;

        @StyleableRes
        public static final int PercentLayout_Layout_layout_marginPercent = 6572;

        @StyleableRes
        public static final int PercentLayout_Layout_layout_marginRightPercent = 6573;

        @StyleableRes
        public static final int PercentLayout_Layout_layout_marginStartPercent = 6574;

        @StyleableRes
        public static final int PercentLayout_Layout_layout_marginTopPercent = 6575;

        @StyleableRes
        public static final int PercentLayout_Layout_layout_widthPercent = 6576;

        @StyleableRes
        public static final int PopupWindow_android_popupAnimationStyle = 6577;

        @StyleableRes
        public static final int PopupWindow_android_popupBackground = 6578;

        @StyleableRes
        public static final int PopupWindow_overlapAnchor = 6579;

        /**
         * A prefix may hold a single entry. PopupWindowBackgroundState has only state_above_anchor
         * at 6580, between PopupWindow (6577 to 6579) and PropertySet (6581 to 6585).
         */
        @StyleableRes
        public static final int PopupWindowBackgroundState_state_above_anchor = 6580;

        @StyleableRes
        public static final int PropertySet_android_alpha = 6581;

        @StyleableRes
        public static final int PropertySet_android_visibility = 6582;

        @StyleableRes
        public static final int PropertySet_layout_constraintTag = 6583;

        @StyleableRes
        public static final int PropertySet_motionProgress = 6584;

        @StyleableRes
        public static final int PropertySet_visibilityMode = 6585;

        /**
         * The values jump here from 6585 to 6613 because the 27 RC-prefixed entries written
         * further down take 6586 to 6612. Uppercase 'C' sorts before lowercase 'a', so those names
         * come before every Ratio name. Each Ratio prefix then has the same five attributes in the
         * same order (datumRatio, heightRatio, layoutAspectRatio, layoutSquare, widthRatio) on
         * five consecutive values. With 22 prefixes that gives 22 × 5 = 110 values, 6613 to 6722.
         */
        @StyleableRes
        public static final int RatioAbsoluteLayout_datumRatio = 6613;

        @StyleableRes
        public static final int RatioAbsoluteLayout_heightRatio = 6614;

        @StyleableRes
        public static final int RatioAbsoluteLayout_layoutAspectRatio = 6615;

        @StyleableRes
        public static final int RatioAbsoluteLayout_layoutSquare = 6616;

        @StyleableRes
        public static final int RatioAbsoluteLayout_widthRatio = 6617;

        /**
         * The same attribute name under a different prefix is a different constant.
         * RatioButton_datumRatio is 6618 and RatioView_datumRatio is 6718, so each prefix must use
         * its own constant.
         */
        @StyleableRes
        public static final int RatioButton_datumRatio = 6618;

        @StyleableRes
        public static final int RatioButton_heightRatio = 6619;

        @StyleableRes
        public static final int RatioButton_layoutAspectRatio = 6620;

        @StyleableRes
        public static final int RatioButton_layoutSquare = 6621;

        @StyleableRes
        public static final int RatioButton_widthRatio = 6622;

        @StyleableRes
        public static final int RatioCardView_datumRatio = 6623;

        @StyleableRes
        public static final int RatioCardView_heightRatio = 6624;

        @StyleableRes
        public static final int RatioCardView_layoutAspectRatio = 6625;

        @StyleableRes
        public static final int RatioCardView_layoutSquare = 6626;

        @StyleableRes
        public static final int RatioCardView_widthRatio = 6627;

        @StyleableRes
        public static final int RatioCheckBox_datumRatio = 6628;

        @StyleableRes
        public static final int RatioCheckBox_heightRatio = 6629;

        @StyleableRes
        public static final int RatioCheckBox_layoutAspectRatio = 6630;

        @StyleableRes
        public static final int RatioCheckBox_layoutSquare = 6631;

        @StyleableRes
        public static final int RatioCheckBox_widthRatio = 6632;

        @StyleableRes
        public static final int RatioCheckedTextView_datumRatio = 6633;

        @StyleableRes
        public static final int RatioCheckedTextView_heightRatio = 6634;

        @StyleableRes
        public static final int RatioCheckedTextView_layoutAspectRatio = 6635;

        @StyleableRes
        public static final int RatioCheckedTextView_layoutSquare = 6636;

        @StyleableRes
        public static final int RatioCheckedTextView_widthRatio = 6637;

        @StyleableRes
        public static final int RatioEditText_datumRatio = 6638;

        @StyleableRes
        public static final int RatioEditText_heightRatio = 6639;

        @StyleableRes
        public static final int RatioEditText_layoutAspectRatio = 6640;

        @StyleableRes
        public static final int RatioEditText_layoutSquare = 6641;

        @StyleableRes
        public static final int RatioEditText_widthRatio = 6642;

        @StyleableRes
        public static final int RatioFrameLayout_datumRatio = 6643;

        @StyleableRes
        public static final int RatioFrameLayout_heightRatio = 6644;

        @StyleableRes
        public static final int RatioFrameLayout_layoutAspectRatio = 6645;

        @StyleableRes
        public static final int RatioFrameLayout_layoutSquare = 6646;

        @StyleableRes
        public static final int RatioFrameLayout_widthRatio = 6647;

        @StyleableRes
        public static final int RatioGridLayout_datumRatio = 6648;

        @StyleableRes
        public static final int RatioGridLayout_heightRatio = 6649;

        @StyleableRes
        public static final int RatioGridLayout_layoutAspectRatio = 6650;

        @StyleableRes
        public static final int RatioGridLayout_layoutSquare = 6651;

        @StyleableRes
        public static final int RatioGridLayout_widthRatio = 6652;

        @StyleableRes
        public static final int RatioGridView_datumRatio = 6653;

        @StyleableRes
        public static final int RatioGridView_heightRatio = 6654;

        @StyleableRes
        public static final int RatioGridView_layoutAspectRatio = 6655;

        @StyleableRes
        public static final int RatioGridView_layoutSquare = 6656;

        @StyleableRes
        public static final int RatioGridView_widthRatio = 6657;

        @StyleableRes
        public static final int RatioImageButton_datumRatio = 6658;

        @StyleableRes
        public static final int RatioImageButton_heightRatio = 6659;

        @StyleableRes
        public static final int RatioImageButton_layoutAspectRatio = 6660;

        @StyleableRes
        public static final int RatioImageButton_layoutSquare = 6661;

        @StyleableRes
        public static final int RatioImageButton_widthRatio = 6662;

        @StyleableRes
        public static final int RatioImageView_datumRatio = 6663;

        @StyleableRes
        public static final int RatioImageView_heightRatio = 6664;

        @StyleableRes
        public static final int RatioImageView_layoutAspectRatio = 6665;

        @StyleableRes
        public static final int RatioImageView_layoutSquare = 6666;

        @StyleableRes
        public static final int RatioImageView_widthRatio = 6667;

        @StyleableRes
        public static final int RatioLinearLayout_datumRatio = 6668;

        @StyleableRes
        public static final int RatioLinearLayout_heightRatio = 6669;

        @StyleableRes
        public static final int RatioLinearLayout_layoutAspectRatio = 6670;

        @StyleableRes
        public static final int RatioLinearLayout_layoutSquare = 6671;

        @StyleableRes
        public static final int RatioLinearLayout_widthRatio = 6672;

        @StyleableRes
        public static final int RatioListView_datumRatio = 6673;

        @StyleableRes
        public static final int RatioListView_heightRatio = 6674;

        @StyleableRes
        public static final int RatioListView_layoutAspectRatio = 6675;

        @StyleableRes
        public static final int RatioListView_layoutSquare = 6676;

        @StyleableRes
        public static final int RatioListView_widthRatio = 6677;

        @StyleableRes
        public static final int RatioProgressBar_datumRatio = 6678;

        @StyleableRes
        public static final int RatioProgressBar_heightRatio = 6679;

        @StyleableRes
        public static final int RatioProgressBar_layoutAspectRatio = 6680;

        @StyleableRes
        public static final int RatioProgressBar_layoutSquare = 6681;

        @StyleableRes
        public static final int RatioProgressBar_widthRatio = 6682;

        @StyleableRes
        public static final int RatioRadioButton_datumRatio = 6683;

        @StyleableRes
        public static final int RatioRadioButton_heightRatio = 6684;

        @StyleableRes
        public static final int RatioRadioButton_layoutAspectRatio = 6685;

        @StyleableRes
        public static final int RatioRadioButton_layoutSquare = 6686;

        @StyleableRes
        public static final int RatioRadioButton_widthRatio = 6687;

        @StyleableRes
        public static final int RatioRadioGroup_datumRatio = 6688;

        @StyleableRes
        public static final int RatioRadioGroup_heightRatio = 6689;

        @StyleableRes
        public static final int RatioRadioGroup_layoutAspectRatio = 6690;

        @StyleableRes
        public static final int RatioRadioGroup_layoutSquare = 6691;

        @StyleableRes
        public static final int RatioRadioGroup_widthRatio = 6692;

        @StyleableRes
        public static final int RatioRecyclerView_datumRatio = 6693;

        @StyleableRes
        public static final int RatioRecyclerView_heightRatio = 6694;

        @StyleableRes
        public static final int RatioRecyclerView_layoutAspectRatio = 6695;

        @StyleableRes
        public static final int RatioRecyclerView_layoutSquare = 6696;

        @StyleableRes
        public static final int RatioRecyclerView_widthRatio = 6697;

        @StyleableRes
        public static final int RatioRelativeLayout_datumRatio = 6698;

        @StyleableRes
        public static final int RatioRelativeLayout_heightRatio = 6699;

        @StyleableRes
        public static final int RatioRelativeLayout_layoutAspectRatio = 6700;

        @StyleableRes
        public static final int RatioRelativeLayout_layoutSquare = 6701;

        @StyleableRes
        public static final int RatioRelativeLayout_widthRatio = 6702;

        @StyleableRes
        public static final int RatioSpace_datumRatio = 6703;

        @StyleableRes
        public static final int RatioSpace_heightRatio = 6704;

        @StyleableRes
        public static final int RatioSpace_layoutAspectRatio = 6705;

        @StyleableRes
        public static final int RatioSpace_layoutSquare = 6706;

        @StyleableRes
        public static final int RatioSpace_widthRatio = 6707;

        @StyleableRes
        public static final int RatioTableLayout_datumRatio = 6708;

        @StyleableRes
        public static final int RatioTableLayout_heightRatio = 6709;

        @StyleableRes
        public static final int RatioTableLayout_layoutAspectRatio = 6710;

        @StyleableRes
        public static final int RatioTableLayout_layoutSquare = 6711;

        @StyleableRes
        public static final int RatioTableLayout_widthRatio = 6712;

        @StyleableRes
        public static final int RatioTextView_datumRatio = 6713;

        @StyleableRes
        public static final int RatioTextView_heightRatio = 6714;

        @StyleableRes
        public static final int RatioTextView_layoutAspectRatio = 6715;

        @StyleableRes
        public static final int RatioTextView_layoutSquare = 6716;

        @StyleableRes
        public static final int RatioTextView_widthRatio = 6717;

        @StyleableRes
        public static final int RatioView_datumRatio = 6718;

        @StyleableRes
        public static final int RatioView_heightRatio = 6719;

        @StyleableRes
        public static final int RatioView_layoutAspectRatio = 6720;

        @StyleableRes
        public static final int RatioView_layoutSquare = 6721;

        @StyleableRes
        public static final int RatioView_widthRatio = 6722;

        /**
         * RectIndicator resumes at 6723, right after RatioView_widthRatio (6722), since "Rat"
         * sorts before "Rec".
         */
        @StyleableRes
        public static final int RectIndicator_indicatorAnimationMode = 6723;

        @StyleableRes
        public static final int RectIndicator_indicatorColor = 6724;

        @StyleableRes
        public static final int RectIndicator_indicatorCornerRadius = 6725;

        @StyleableRes
        public static final int RectIndicator_indicatorGap = 6726;

        @StyleableRes
        public static final int RectIndicator_indicatorHeight = 6727;

        @StyleableRes
        public static final int RectIndicator_indicatorItemCount = 6728;

        @StyleableRes
        public static final int RectIndicator_indicatorSelectedColor = 6729;

        @StyleableRes
        public static final int RectIndicator_indicatorSelectedEndColor = 6730;

        @StyleableRes
        public static final int RectIndicator_indicatorSelectedStartColor = 6731;

        @StyleableRes
        public static final int RectIndicator_indicatorWidth = 6732;

        /**
         * RecycleListView (6733, 6734) precedes RecyclerView (6735 onward). After the shared
         * "Recycle", uppercase 'L' sorts before lowercase 'r'.
         */
        @StyleableRes
        public static final int RecycleListView_paddingBottomNoButtons = 6733;

        @StyleableRes
        public static final int RecycleListView_paddingTopNoTitle = 6734;

        @StyleableRes
        public static final int RecyclerView_android_clipToPadding = 6735;

        @StyleableRes
        public static final int RecyclerView_android_descendantFocusability = 6736;

        @StyleableRes
        public static final int RecyclerView_android_orientation = 6737;

        @StyleableRes
        public static final int RecyclerView_fastScrollEnabled = 6738;

        @StyleableRes
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 6739;

        @StyleableRes
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 6740;

        @StyleableRes
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6741;

        @StyleableRes
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6742;

        @StyleableRes
        public static final int RecyclerView_layoutManager = 6743;

        @StyleableRes
        public static final int RecyclerView_reverseLayout = 6744;

        @StyleableRes
        public static final int RecyclerView_spanCount = 6745;

        @StyleableRes
        public static final int RecyclerView_stackFromEnd = 6746;

        /**
         * These are written after RecyclerView but numbered 6586 to 6612, between
         * PropertySet_visibilityMode (6585) and RatioAbsoluteLayout_datumRatio (6613). A
         * constant's place in this file says nothing about its value. RCAttrs, RCImageView and
         * RCRelativeLayout each hold the same nine attributes in the same order, nine values
         * apiece.
         */
        @StyleableRes
        public static final int RCAttrs_clip_background = 6586;

        @StyleableRes
        public static final int RCAttrs_round_as_circle = 6587;

        @StyleableRes
        public static final int RCAttrs_round_corner = 6588;

        @StyleableRes
        public static final int RCAttrs_round_corner_bottom_left = 6589;

        @StyleableRes
        public static final int RCAttrs_round_corner_bottom_right = 6590;

        @StyleableRes
        public static final int RCAttrs_round_corner_top_left = 6591;

        @StyleableRes
        public static final int RCAttrs_round_corner_top_right = 6592;

        @StyleableRes
        public static final int RCAttrs_stroke_color = 6593;

        @StyleableRes
        public static final int RCAttrs_stroke_width = 6594;

        /**
         * RCImageView repeats the nine RCAttrs names on 6595 to 6603. For example,
         * RCAttrs_round_corner is 6588 while RCImageView_round_corner is 6597, so the two are not
         * interchangeable.
         */
        @StyleableRes
        public static final int RCImageView_clip_background = 6595;

        @StyleableRes
        public static final int RCImageView_round_as_circle = 6596;

        @StyleableRes
        public static final int RCImageView_round_corner = 6597;

        @StyleableRes
        public static final int RCImageView_round_corner_bottom_left = 6598;

        @StyleableRes
        public static final int RCImageView_round_corner_bottom_right = 6599;

        @StyleableRes
        public static final int RCImageView_round_corner_top_left = 6600;

        @StyleableRes
        public static final int RCImageView_round_corner_top_right = 6601;

        @StyleableRes
        public static final int RCImageView_stroke_color = 6602;

        @StyleableRes
        public static final int RCImageView_stroke_width = 6603;

        /**
         * RCRelativeLayout takes the last nine RC values, 6604 to 6612. Its final entry,
         * stroke_width, sits one below RatioAbsoluteLayout_datumRatio at 6613.
         */
        @StyleableRes
        public static final int RCRelativeLayout_clip_background = 6604;

        @StyleableRes
        public static final int RCRelativeLayout_round_as_circle = 6605;

        @StyleableRes
        public static final int RCRelativeLayout_round_corner = 6606;

        @StyleableRes
        public static final int RCRelativeLayout_round_corner_bottom_left = 6607;

        @StyleableRes
        public static final int RCRelativeLayout_round_corner_bottom_right = 6608;

        @StyleableRes
        public static final int RCRelativeLayout_round_corner_top_left = 6609;

        @StyleableRes
        public static final int RCRelativeLayout_round_corner_top_right = 6610;

        @StyleableRes
        public static final int RCRelativeLayout_stroke_color = 6611;

        @StyleableRes
        public static final int RCRelativeLayout_stroke_width = 6612;

        /**
         * Numbering picks up at 6747, directly after RecyclerView_stackFromEnd (6746). It passes
         * over the RC entries written just above, whose values lie lower.
         */
        @StyleableRes
        public static final int RoundScaleLayout_cornerRadius = 6747;

        @StyleableRes
        public static final int RoundScaleLayout_isRound = 6748;

        @StyleableRes
        public static final int RoundScaleLayout_scale_orientation = 6749;

        @StyleableRes
        public static final int RoundScaleLayout_scale_value = 6750;

        @StyleableRes
        public static final int ScrimInsetsFrameLayout_insetForeground = 6751;

        /**
         * ScrimInsetsFrameLayout (6751) and ScrollingViewBehavior_Layout (6752) each hold one
         * entry. They sit between RoundScaleLayout (6747 to 6750) and SearchView (from 6753).
         */
        @StyleableRes
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 6752;

        @StyleableRes
        public static final int SearchView_android_focusable = 6753;

        @StyleableRes
        public static final int SearchView_android_imeOptions = 6754;

        @StyleableRes
        public static final int SearchView_android_inputType = 6755;

        @StyleableRes
        public static final int SearchView_android_maxWidth = 6756;

        @StyleableRes
        public static final int SearchView_closeIcon = 6757;

        @StyleableRes
        public static final int SearchView_commitIcon = 6758;

        @StyleableRes
        public static final int SearchView_defaultQueryHint = 6759;

        @StyleableRes
        public static final int SearchView_goIcon = 6760;

        @StyleableRes
        public static final int SearchView_iconifiedByDefault = 6761;

        @StyleableRes
        public static final int SearchView_layout = 6762;

        @StyleableRes
        public static final int SearchView_queryBackground = 6763;

        @StyleableRes
        public static final int SearchView_queryHint = 6764;

        @StyleableRes
        public static final int SearchView_searchHintIcon = 6765;

        @StyleableRes
        public static final int SearchView_searchIcon = 6766;

        @StyleableRes
        public static final int SearchView_submitBackground = 6767;

        @StyleableRes
        public static final int SearchView_suggestionRowLayout = 6768;

        /**
         * This is the last entry and the largest value in this class, 6769.
         */
        @StyleableRes
        public static final int SearchView_voiceIcon = 6769;
    }
}
