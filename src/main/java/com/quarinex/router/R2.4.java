package com.quarinex.router;

import androidx.annotation.StyleableRes;

/**
 * Holds compile-time int constants only, so callers can use them in switch case labels and
 * annotation arguments. Java copies such constants into every class that reads them when that
 * class is compiled. After a value here changes, callers built earlier keep the old number until
 * they are rebuilt.
 */
public final class R2 {

    /**
     * The 264 constants below cover 4910 to 5173 with no gaps or repeats. That is 5173 - 4910 + 1
     * = 264 values for 264 names. Keep every value unique: two constants with the same value can't
     * share one switch, because that is a duplicate case label, and lookups keyed on the number
     * could no longer tell them apart.
     */
    public static final class styleable {

        /**
         * The androidx annotation lets lint flag a plain int, or an int of another resource kind,
         * passed where a styleable index is expected. Keep it on each field you add so those
         * checks still cover the new one.
         */
        @StyleableRes
        public static final int RatioButton_layoutSquare = 4910;
        @StyleableRes
        public static final int RatioButton_widthRatio = 4911;
        /**
         * Every Ratio* group from here on has the same five attributes in the same order:
         * datumRatio, heightRatio, layoutAspectRatio, layoutSquare, widthRatio. RatioCardView
         * spans 4912 to 4916, so widthRatio equals datumRatio + 4. Nothing ties the members
         * together but their declarations, so refer to each constant by name rather than adding
         * offsets to a group's first value.
         */
        @StyleableRes
        public static final int RatioCardView_datumRatio = 4912;
        @StyleableRes
        public static final int RatioCardView_heightRatio = 4913;
        @StyleableRes
        public static final int RatioCardView_layoutAspectRatio = 4914;
        @StyleableRes
        public static final int RatioCardView_layoutSquare = 4915;
        @StyleableRes
        public static final int RatioCardView_widthRatio = 4916;
        @StyleableRes
        public static final int RatioCheckBox_datumRatio = 4917;
        @StyleableRes
        public static final int RatioCheckBox_heightRatio = 4918;
        @StyleableRes
        public static final int RatioCheckBox_layoutAspectRatio = 4919;
        @StyleableRes
        public static final int RatioCheckBox_layoutSquare = 4920;
        @StyleableRes
        public static final int RatioCheckBox_widthRatio = 4921;
        @StyleableRes
        public static final int RatioCheckedTextView_datumRatio = 4922;
        @StyleableRes
        public static final int RatioCheckedTextView_heightRatio = 4923;
        @StyleableRes
        public static final int RatioCheckedTextView_layoutAspectRatio = 4924;
        @StyleableRes
        public static final int RatioCheckedTextView_layoutSquare = 4925;
        @StyleableRes
        public static final int RatioCheckedTextView_widthRatio = 4926;
        @StyleableRes
        public static final int RatioEditText_datumRatio = 4927;
        @StyleableRes
        public static final int RatioEditText_heightRatio = 4928;
        @StyleableRes
        public static final int RatioEditText_layoutAspectRatio = 4929;
        @StyleableRes
        public static final int RatioEditText_layoutSquare = 4930;
        @StyleableRes
        public static final int RatioEditText_widthRatio = 4931;
        @StyleableRes
        public static final int RatioFrameLayout_datumRatio = 4932;
        @StyleableRes
        public static final int RatioFrameLayout_heightRatio = 4933;
        @StyleableRes
        public static final int RatioFrameLayout_layoutAspectRatio = 4934;
        @StyleableRes
        public static final int RatioFrameLayout_layoutSquare = 4935;
        @StyleableRes
        public static final int RatioFrameLayout_widthRatio = 4936;
        @StyleableRes
        public static final int RatioGridLayout_datumRatio = 4937;
        @StyleableRes
        public static final int RatioGridLayout_heightRatio = 4938;
        @StyleableRes
        public static final int RatioGridLayout_layoutAspectRatio = 4939;
        @StyleableRes
        public static final int RatioGridLayout_layoutSquare = 4940;
        @StyleableRes
        public static final int RatioGridLayout_widthRatio = 4941;
        @StyleableRes
        public static final int RatioGridView_datumRatio = 4942;
        @StyleableRes
        public static final int RatioGridView_heightRatio = 4943;
        @StyleableRes
        public static final int RatioGridView_layoutAspectRatio = 4944;
        @StyleableRes
        public static final int RatioGridView_layoutSquare = 4945;
        @StyleableRes
        public static final int RatioGridView_widthRatio = 4946;
        @StyleableRes
        public static final int RatioImageButton_datumRatio = 4947;
        @StyleableRes
        public static final int RatioImageButton_heightRatio = 4948;
        @StyleableRes
        public static final int RatioImageButton_layoutAspectRatio = 4949;
        @StyleableRes
        public static final int RatioImageButton_layoutSquare = 4950;
        @StyleableRes
        public static final int RatioImageButton_widthRatio = 4951;
        @StyleableRes
        public static final int RatioImageView_datumRatio = 4952;
        @StyleableRes
        public static final int RatioImageView_heightRatio = 4953;
        @StyleableRes
        public static final int RatioImageView_layoutAspectRatio = 4954;
        @StyleableRes
        public static final int RatioImageView_layoutSquare = 4955;
        @StyleableRes
        public static final int RatioImageView_widthRatio = 4956;
        @StyleableRes
        public static final int RatioLinearLayout_datumRatio = 4957;
        @StyleableRes
        public static final int RatioLinearLayout_heightRatio = 4958;
        @StyleableRes
        public static final int RatioLinearLayout_layoutAspectRatio = 4959;
        @StyleableRes
        public static final int RatioLinearLayout_layoutSquare = 4960;
        @StyleableRes
        public static final int RatioLinearLayout_widthRatio = 4961;
        @StyleableRes
        public static final int RatioListView_datumRatio = 4962;
        @StyleableRes
        public static final int RatioListView_heightRatio = 4963;
        @StyleableRes
        public static final int RatioListView_layoutAspectRatio = 4964;
        @StyleableRes
        public static final int RatioListView_layoutSquare = 4965;
        @StyleableRes
        public static final int RatioListView_widthRatio = 4966;
        @StyleableRes
        public static final int RatioProgressBar_datumRatio = 4967;
        @StyleableRes
        public static final int RatioProgressBar_heightRatio = 4968;
        @StyleableRes
        public static final int RatioProgressBar_layoutAspectRatio = 4969;
        @StyleableRes
        public static final int RatioProgressBar_layoutSquare = 4970;
        @StyleableRes
        public static final int RatioProgressBar_widthRatio = 4971;
        @StyleableRes
        public static final int RatioRadioButton_datumRatio = 4972;
        @StyleableRes
        public static final int RatioRadioButton_heightRatio = 4973;
        @StyleableRes
        public static final int RatioRadioButton_layoutAspectRatio = 4974;
        @StyleableRes
        public static final int RatioRadioButton_layoutSquare = 4975;
        @StyleableRes
        public static final int RatioRadioButton_widthRatio = 4976;
        @StyleableRes
        public static final int RatioRadioGroup_datumRatio = 4977;
        @StyleableRes
        public static final int RatioRadioGroup_heightRatio = 4978;
        @StyleableRes
        public static final int RatioRadioGroup_layoutAspectRatio = 4979;
        @StyleableRes
        public static final int RatioRadioGroup_layoutSquare = 4980;
        @StyleableRes
        public static final int RatioRadioGroup_widthRatio = 4981;
        @StyleableRes
        public static final int RatioRecyclerView_datumRatio = 4982;
        @StyleableRes
        public static final int RatioRecyclerView_heightRatio = 4983;
        @StyleableRes
        public static final int RatioRecyclerView_layoutAspectRatio = 4984;
        @StyleableRes
        public static final int RatioRecyclerView_layoutSquare = 4985;
        @StyleableRes
        public static final int RatioRecyclerView_widthRatio = 4986;
        @StyleableRes
        public static final int RatioRelativeLayout_datumRatio = 4987;
        @StyleableRes
        public static final int RatioRelativeLayout_heightRatio = 4988;
        @StyleableRes
        public static final int RatioRelativeLayout_layoutAspectRatio = 4989;
        @StyleableRes
        public static final int RatioRelativeLayout_layoutSquare = 4990;
        @StyleableRes
        public static final int RatioRelativeLayout_widthRatio = 4991;
        @StyleableRes
        public static final int RatioSpace_datumRatio = 4992;
        @StyleableRes
        public static final int RatioSpace_heightRatio = 4993;
        @StyleableRes
        public static final int RatioSpace_layoutAspectRatio = 4994;
        @StyleableRes
        public static final int RatioSpace_layoutSquare = 4995;
        @StyleableRes
        public static final int RatioSpace_widthRatio = 4996;
        @StyleableRes
        public static final int RatioTableLayout_datumRatio = 4997;
        @StyleableRes
        public static final int RatioTableLayout_heightRatio = 4998;
        @StyleableRes
        public static final int RatioTableLayout_layoutAspectRatio = 4999;
        @StyleableRes
        public static final int RatioTableLayout_layoutSquare = 5000;
        @StyleableRes
        public static final int RatioTableLayout_widthRatio = 5001;
        @StyleableRes
        public static final int RatioTextView_datumRatio = 5002;
        @StyleableRes
        public static final int RatioTextView_heightRatio = 5003;
        @StyleableRes
        public static final int RatioTextView_layoutAspectRatio = 5004;
        @StyleableRes
        public static final int RatioTextView_layoutSquare = 5005;
        @StyleableRes
        public static final int RatioTextView_widthRatio = 5006;
        /**
         * RatioView ends the Ratio* run at 5007 to 5011. The next group, RectIndicator, starts at
         * 5012 with no spacing, so groups leave no spare numbers for new attributes.
         */
        @StyleableRes
        public static final int RatioView_datumRatio = 5007;
        @StyleableRes
        public static final int RatioView_heightRatio = 5008;
        @StyleableRes
        public static final int RatioView_layoutAspectRatio = 5009;
        @StyleableRes
        public static final int RatioView_layoutSquare = 5010;
        @StyleableRes
        public static final int RatioView_widthRatio = 5011;
        /**
         * RectIndicator holds ten values, 5012 to 5021. The numbers run on across group
         * boundaries, so a group's first value is not a multiple of anything and can't be worked
         * out from the group's name.
         */
        @StyleableRes
        public static final int RectIndicator_indicatorAnimationMode = 5012;
        @StyleableRes
        public static final int RectIndicator_indicatorColor = 5013;
        @StyleableRes
        public static final int RectIndicator_indicatorCornerRadius = 5014;
        @StyleableRes
        public static final int RectIndicator_indicatorGap = 5015;
        @StyleableRes
        public static final int RectIndicator_indicatorHeight = 5016;
        @StyleableRes
        public static final int RectIndicator_indicatorItemCount = 5017;
        @StyleableRes
        public static final int RectIndicator_indicatorSelectedColor = 5018;
        @StyleableRes
        public static final int RectIndicator_indicatorSelectedEndColor = 5019;
        @StyleableRes
        public static final int RectIndicator_indicatorSelectedStartColor = 5020;
        @StyleableRes
        public static final int RectIndicator_indicatorWidth = 5021;
        @StyleableRes
        public static final int RecycleListView_paddingBottomNoButtons = 5022;
        @StyleableRes
        public static final int RecycleListView_paddingTopNoTitle = 5023;
        /**
         * Names with an android_ part, as in RecyclerView_android_clipToPadding, refer to
         * attributes from the android namespace. The other RecyclerView names in this group have
         * no such part. Both kinds are numbered in one alphabetical sequence within the group.
         */
        @StyleableRes
        public static final int RecyclerView_android_clipToPadding = 5024;
        @StyleableRes
        public static final int RecyclerView_android_descendantFocusability = 5025;
        @StyleableRes
        public static final int RecyclerView_android_orientation = 5026;
        @StyleableRes
        public static final int RecyclerView_fastScrollEnabled = 5027;
        @StyleableRes
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 5028;
        @StyleableRes
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5029;
        @StyleableRes
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5030;
        @StyleableRes
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 5031;
        @StyleableRes
        public static final int RecyclerView_layoutManager = 5032;
        @StyleableRes
        public static final int RecyclerView_reverseLayout = 5033;
        @StyleableRes
        public static final int RecyclerView_spanCount = 5034;
        @StyleableRes
        public static final int RecyclerView_stackFromEnd = 5035;
        @StyleableRes
        public static final int RoundScaleLayout_cornerRadius = 5036;
        @StyleableRes
        public static final int RoundScaleLayout_isRound = 5037;
        @StyleableRes
        public static final int RoundScaleLayout_scale_orientation = 5038;
        @StyleableRes
        public static final int RoundScaleLayout_scale_value = 5039;
        @StyleableRes
        public static final int ScrimInsetsFrameLayout_insetForeground = 5040;
        @StyleableRes
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 5041;
        @StyleableRes
        public static final int SearchView_android_focusable = 5042;
        @StyleableRes
        public static final int SearchView_android_imeOptions = 5043;
        @StyleableRes
        public static final int SearchView_android_inputType = 5044;
        @StyleableRes
        public static final int SearchView_android_maxWidth = 5045;
        @StyleableRes
        public static final int SearchView_closeIcon = 5046;
        @StyleableRes
        public static final int SearchView_commitIcon = 5047;
        @StyleableRes
        public static final int SearchView_defaultQueryHint = 5048;
        @StyleableRes
        public static final int SearchView_goIcon = 5049;
        @StyleableRes
        public static final int SearchView_iconifiedByDefault = 5050;
        @StyleableRes
        public static final int SearchView_layout = 5051;
        @StyleableRes
        public static final int SearchView_queryBackground = 5052;
        @StyleableRes
        public static final int SearchView_queryHint = 5053;
        @StyleableRes
        public static final int SearchView_searchHintIcon = 5054;
        @StyleableRes
        public static final int SearchView_searchIcon = 5055;
        @StyleableRes
        public static final int SearchView_submitBackground = 5056;
        @StyleableRes
        public static final int SearchView_suggestionRowLayout = 5057;
        @StyleableRes
        public static final int SearchView_voiceIcon = 5058;
        /**
         * ShadowLayout holds seven values, 5059 to 5065. xOffset and yOffset are separate fields,
         * and code that needs both must read both constants.
         */
        @StyleableRes
        public static final int ShadowLayout_bgColor = 5059;
        @StyleableRes
        public static final int ShadowLayout_blurRadius = 5060;
        @StyleableRes
        public static final int ShadowLayout_hasEffect = 5061;
        @StyleableRes
        public static final int ShadowLayout_shadowColor = 5062;
        @StyleableRes
        public static final int ShadowLayout_shadowRadius = 5063;
        @StyleableRes
        public static final int ShadowLayout_xOffset = 5064;
        @StyleableRes
        public static final int ShadowLayout_yOffset = 5065;
        /**
         * The ShapeAppearance corner fields come in two sets of five. cornerFamily is followed by
         * its four per-corner forms, and cornerSize by its four. Corner order is alphabetical
         * (BottomLeft, BottomRight, TopLeft, TopRight), not clockwise.
         */
        @StyleableRes
        public static final int ShapeAppearance_cornerFamily = 5066;
        @StyleableRes
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 5067;
        @StyleableRes
        public static final int ShapeAppearance_cornerFamilyBottomRight = 5068;
        @StyleableRes
        public static final int ShapeAppearance_cornerFamilyTopLeft = 5069;
        @StyleableRes
        public static final int ShapeAppearance_cornerFamilyTopRight = 5070;
        @StyleableRes
        public static final int ShapeAppearance_cornerSize = 5071;
        @StyleableRes
        public static final int ShapeAppearance_cornerSizeBottomLeft = 5072;
        @StyleableRes
        public static final int ShapeAppearance_cornerSizeBottomRight = 5073;
        @StyleableRes
        public static final int ShapeAppearance_cornerSizeTopLeft = 5074;
        @StyleableRes
        public static final int ShapeAppearance_cornerSizeTopRight = 5075;
        @StyleableRes
        public static final int ShapeableImageView_strokeColor = 5076;
        @StyleableRes
        public static final int ShapeableImageView_strokeWidth = 5077;
        /**
         * The Slider group mixes android-namespace names (stepSize, value, valueFrom, valueTo at
         * 5078 to 5081) with its own, 5082 to 5095. All of them share one consecutive run.
         */
        @StyleableRes
        public static final int Slider_android_stepSize = 5078;
        @StyleableRes
        public static final int Slider_android_value = 5079;
        @StyleableRes
        public static final int Slider_android_valueFrom = 5080;
        @StyleableRes
        public static final int Slider_android_valueTo = 5081;
        @StyleableRes
        public static final int Slider_haloColor = 5082;
        @StyleableRes
        public static final int Slider_haloRadius = 5083;
        @StyleableRes
        public static final int Slider_labelBehavior = 5084;
        @StyleableRes
        public static final int Slider_labelStyle = 5085;
        @StyleableRes
        public static final int Slider_thumbColor = 5086;
        @StyleableRes
        public static final int Slider_thumbElevation = 5087;
        @StyleableRes
        public static final int Slider_thumbRadius = 5088;
        @StyleableRes
        public static final int Slider_tickColor = 5089;
        @StyleableRes
        public static final int Slider_tickColorActive = 5090;
        @StyleableRes
        public static final int Slider_tickColorInactive = 5091;
        @StyleableRes
        public static final int Slider_trackColor = 5092;
        @StyleableRes
        public static final int Slider_trackColorActive = 5093;
        @StyleableRes
        public static final int Slider_trackColorInactive = 5094;
        @StyleableRes
        public static final int Slider_trackHeight = 5095;
        /**
         * These two SmartRefreshLayout_Layout entries are listed before the srl block but hold
         * 5130 and 5131, after it. This is the only spot where declaration order and numeric order
         * differ. Don't assume the next field's value is the previous one plus one here.
         */
        @StyleableRes
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 5130;
        @StyleableRes
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 5131;
        /**
         * The srl attributes run from 5096 (srlAccentColor) to 5129 (srlReboundDuration) in
         * alphabetical order. Adding a name inside the block would need every later value moved
         * up, or a value taken from outside the range.
         */
        @StyleableRes
        public static final int SmartRefreshLayout_srlAccentColor = 5096;
        @StyleableRes
        public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 5097;
        @StyleableRes
        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 5098;
        @StyleableRes
        public static final int SmartRefreshLayout_srlDragRate = 5099;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 5100;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 5101;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 5102;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 5103;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 5104;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 5105;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableLoadMore = 5106;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 5107;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableNestedScrolling = 5108;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 5109;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 5110;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 5111;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnablePureScrollMode = 5112;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableRefresh = 5113;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 5114;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 5115;
        @StyleableRes
        public static final int SmartRefreshLayout_srlFixedFooterViewId = 5116;
        @StyleableRes
        public static final int SmartRefreshLayout_srlFixedHeaderViewId = 5117;
        @StyleableRes
        public static final int SmartRefreshLayout_srlFooterHeight = 5118;
        @StyleableRes
        public static final int SmartRefreshLayout_srlFooterInsetStart = 5119;
        @StyleableRes
        public static final int SmartRefreshLayout_srlFooterMaxDragRate = 5120;
        @StyleableRes
        public static final int SmartRefreshLayout_srlFooterTranslationViewId = 5121;
        @StyleableRes
        public static final int SmartRefreshLayout_srlFooterTriggerRate = 5122;
        @StyleableRes
        public static final int SmartRefreshLayout_srlHeaderHeight = 5123;
        @StyleableRes
        public static final int SmartRefreshLayout_srlHeaderInsetStart = 5124;
        @StyleableRes
        public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 5125;
        @StyleableRes
        public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 5126;
        @StyleableRes
        public static final int SmartRefreshLayout_srlHeaderTriggerRate = 5127;
        @StyleableRes
        public static final int SmartRefreshLayout_srlPrimaryColor = 5128;
        @StyleableRes
        public static final int SmartRefreshLayout_srlReboundDuration = 5129;
        /**
         * Numbering picks up at 5132, right after SmartRefreshLayout_Layout_layout_srlSpinnerStyle
         * (5131), not after the srlReboundDuration line above it.
         */
        @StyleableRes
        public static final int Snackbar_snackbarButtonStyle = 5132;
        @StyleableRes
        public static final int Snackbar_snackbarStyle = 5133;
        @StyleableRes
        public static final int Snackbar_snackbarTextViewStyle = 5134;
        @StyleableRes
        public static final int SnackbarLayout_actionTextColorAlpha = 5135;
        @StyleableRes
        public static final int SnackbarLayout_android_maxWidth = 5136;
        @StyleableRes
        public static final int SnackbarLayout_animationMode = 5137;
        @StyleableRes
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 5138;
        @StyleableRes
        public static final int SnackbarLayout_backgroundTint = 5139;
        @StyleableRes
        public static final int SnackbarLayout_backgroundTintMode = 5140;
        @StyleableRes
        public static final int SnackbarLayout_elevation = 5141;
        @StyleableRes
        public static final int SnackbarLayout_maxActionInlineWidth = 5142;
        @StyleableRes
        public static final int Spinner_android_dropDownWidth = 5143;
        @StyleableRes
        public static final int Spinner_android_entries = 5144;
        @StyleableRes
        public static final int Spinner_android_popupBackground = 5145;
        @StyleableRes
        public static final int Spinner_android_prompt = 5146;
        @StyleableRes
        public static final int Spinner_popupTheme = 5147;
        /**
         * The State group has two fields, 5148 and 5149. StateListDrawable follows directly at
         * 5150, so a field added to State would collide with it unless later values move.
         */
        @StyleableRes
        public static final int State_android_id = 5148;
        @StyleableRes
        public static final int State_constraints = 5149;
        @StyleableRes
        public static final int StateListDrawable_android_constantSize = 5150;
        @StyleableRes
        public static final int StateListDrawable_android_dither = 5151;
        @StyleableRes
        public static final int StateListDrawable_android_enterFadeDuration = 5152;
        @StyleableRes
        public static final int StateListDrawable_android_exitFadeDuration = 5153;
        @StyleableRes
        public static final int StateListDrawable_android_variablePadding = 5154;
        @StyleableRes
        public static final int StateListDrawable_android_visible = 5155;
        @StyleableRes
        public static final int StateListDrawableItem_android_drawable = 5156;
        @StyleableRes
        public static final int StateSet_defaultState = 5157;
        /**
         * SwipeBackLayout has five fields, 5158 to 5162. There are shadow_bottom, shadow_left and
         * shadow_right, but no shadow_top.
         */
        @StyleableRes
        public static final int SwipeBackLayout_edge_flag = 5158;
        @StyleableRes
        public static final int SwipeBackLayout_edge_size = 5159;
        @StyleableRes
        public static final int SwipeBackLayout_shadow_bottom = 5160;
        @StyleableRes
        public static final int SwipeBackLayout_shadow_left = 5161;
        @StyleableRes
        public static final int SwipeBackLayout_shadow_right = 5162;
        /**
         * SwipeMenuLayout's three fields, 5163 to 5165, sit between SwipeBackLayout and
         * SwitchCompat with no gap on either side.
         */
        @StyleableRes
        public static final int SwipeMenuLayout_ios = 5163;
        @StyleableRes
        public static final int SwipeMenuLayout_leftSwipe = 5164;
        @StyleableRes
        public static final int SwipeMenuLayout_swipeEnable = 5165;
        @StyleableRes
        public static final int SwitchCompat_android_textOff = 5166;
        @StyleableRes
        public static final int SwitchCompat_android_textOn = 5167;
        @StyleableRes
        public static final int SwitchCompat_android_thumb = 5168;
        @StyleableRes
        public static final int SwitchCompat_showText = 5169;
        @StyleableRes
        public static final int SwitchCompat_splitTrack = 5170;
        @StyleableRes
        public static final int SwitchCompat_switchMinWidth = 5171;
        @StyleableRes
        public static final int SwitchCompat_switchPadding = 5172;
        /**
         * 5173 is the highest value in the class. A new group added past SwitchCompat can start at
         * 5174 without shifting any existing value.
         */
        @StyleableRes
        public static final int SwitchCompat_switchTextAppearance = 5173;
    }
}
