package com.quarinex.router;

import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Every field in this class is a static final int with a literal initializer, so it is a
 * compile-time constant. Any class that reads one compiles the number into itself. Changing a
 * value here does not reach already-compiled users until they are rebuilt.
 */
public final class R2 {

  /**
   * The values run from 5174 to 5427 with no gaps and no repeats, one number per field, which
   * gives 5427 - 5174 + 1 = 254 fields. Adding or removing an entry while keeping that run intact
   * means renumbering every entry that follows it.
   */
  public static final class styleable {
    @StyleableRes
    public static final int SwitchCompat_thumbTextPadding = 5174;
    @StyleableRes
    public static final int SwitchCompat_thumbTint = 5175;
    @StyleableRes
    public static final int SwitchCompat_thumbTintMode = 5176;
    @StyleableRes
    public static final int SwitchCompat_track = 5177;
    @StyleableRes
    public static final int SwitchCompat_trackTint = 5178;
    @StyleableRes
    public static final int SwitchCompat_trackTintMode = 5179;
    /**
     * SwitchMaterial sorts after SwitchCompat because C comes before M, so its single entry
     * follows the six SwitchCompat ones.
     */
    @StyleableRes
    public static final int SwitchMaterial_useMaterialThemeColors = 5180;
    @StyleableRes
    public static final int TabItem_android_icon = 5181;
    @StyleableRes
    public static final int TabItem_android_layout = 5182;
    @StyleableRes
    public static final int TabItem_android_text = 5183;
    @StyleableRes
    public static final int TabLayout_tabBackground = 5184;
    @StyleableRes
    public static final int TabLayout_tabContentStart = 5185;
    @StyleableRes
    public static final int TabLayout_tabGravity = 5186;
    @StyleableRes
    public static final int TabLayout_tabIconTint = 5187;
    @StyleableRes
    public static final int TabLayout_tabIconTintMode = 5188;
    @StyleableRes
    public static final int TabLayout_tabIndicator = 5189;
    @StyleableRes
    public static final int TabLayout_tabIndicatorAnimationDuration = 5190;
    @StyleableRes
    public static final int TabLayout_tabIndicatorColor = 5191;
    @StyleableRes
    public static final int TabLayout_tabIndicatorFullWidth = 5192;
    @StyleableRes
    public static final int TabLayout_tabIndicatorGravity = 5193;
    @StyleableRes
    public static final int TabLayout_tabIndicatorHeight = 5194;
    @StyleableRes
    public static final int TabLayout_tabInlineLabel = 5195;
    @StyleableRes
    public static final int TabLayout_tabMaxWidth = 5196;
    @StyleableRes
    public static final int TabLayout_tabMinWidth = 5197;
    @StyleableRes
    public static final int TabLayout_tabMode = 5198;
    @StyleableRes
    public static final int TabLayout_tabPadding = 5199;
    @StyleableRes
    public static final int TabLayout_tabPaddingBottom = 5200;
    @StyleableRes
    public static final int TabLayout_tabPaddingEnd = 5201;
    @StyleableRes
    public static final int TabLayout_tabPaddingStart = 5202;
    @StyleableRes
    public static final int TabLayout_tabPaddingTop = 5203;
    @StyleableRes
    public static final int TabLayout_tabRippleColor = 5204;
    @StyleableRes
    public static final int TabLayout_tabSelectedTextColor = 5205;
    @StyleableRes
    public static final int TabLayout_tabTextAppearance = 5206;
    @StyleableRes
    public static final int TabLayout_tabTextColor = 5207;
    @StyleableRes
    public static final int TabLayout_tabUnboundedRipple = 5208;
    @StyleableRes
    public static final int TagFlowLayout_auto_select_effect = 5209;
    @StyleableRes
    public static final int TagFlowLayout_max_select = 5210;
    /**
     * The TextAppearance group runs from 5211 to 5226. Its android_ entries sort ahead of
     * fontFamily, so they take the lower numbers.
     */
    @StyleableRes
    public static final int TextAppearance_android_fontFamily = 5211;
    @StyleableRes
    public static final int TextAppearance_android_shadowColor = 5212;
    @StyleableRes
    public static final int TextAppearance_android_shadowDx = 5213;
    @StyleableRes
    public static final int TextAppearance_android_shadowDy = 5214;
    @StyleableRes
    public static final int TextAppearance_android_shadowRadius = 5215;
    @StyleableRes
    public static final int TextAppearance_android_textColor = 5216;
    @StyleableRes
    public static final int TextAppearance_android_textColorHint = 5217;
    @StyleableRes
    public static final int TextAppearance_android_textColorLink = 5218;
    @StyleableRes
    public static final int TextAppearance_android_textFontWeight = 5219;
    @StyleableRes
    public static final int TextAppearance_android_textSize = 5220;
    @StyleableRes
    public static final int TextAppearance_android_textStyle = 5221;
    @StyleableRes
    public static final int TextAppearance_android_typeface = 5222;
    @StyleableRes
    public static final int TextAppearance_fontFamily = 5223;
    @StyleableRes
    public static final int TextAppearance_fontVariationSettings = 5224;
    @StyleableRes
    public static final int TextAppearance_textAllCaps = 5225;
    @StyleableRes
    public static final int TextAppearance_textLocale = 5226;
    @StyleableRes
    public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 5227;
    /**
     * TextInputLayout is the largest group shown, covering 5228 to 5289, which is 62 consecutive
     * values. Inserting an attribute in its middle would move every later number, up to the end of
     * the class.
     */
    @StyleableRes
    public static final int TextInputLayout_android_enabled = 5228;
    @StyleableRes
    public static final int TextInputLayout_android_hint = 5229;
    @StyleableRes
    public static final int TextInputLayout_android_textColorHint = 5230;
    @StyleableRes
    public static final int TextInputLayout_boxBackgroundColor = 5231;
    @StyleableRes
    public static final int TextInputLayout_boxBackgroundMode = 5232;
    @StyleableRes
    public static final int TextInputLayout_boxCollapsedPaddingTop = 5233;
    @StyleableRes
    public static final int TextInputLayout_boxCornerRadiusBottomEnd = 5234;
    @StyleableRes
    public static final int TextInputLayout_boxCornerRadiusBottomStart = 5235;
    @StyleableRes
    public static final int TextInputLayout_boxCornerRadiusTopEnd = 5236;
    @StyleableRes
    public static final int TextInputLayout_boxCornerRadiusTopStart = 5237;
    @StyleableRes
    public static final int TextInputLayout_boxStrokeColor = 5238;
    @StyleableRes
    public static final int TextInputLayout_boxStrokeErrorColor = 5239;
    @StyleableRes
    public static final int TextInputLayout_boxStrokeWidth = 5240;
    @StyleableRes
    public static final int TextInputLayout_boxStrokeWidthFocused = 5241;
    @StyleableRes
    public static final int TextInputLayout_counterEnabled = 5242;
    @StyleableRes
    public static final int TextInputLayout_counterMaxLength = 5243;
    @StyleableRes
    public static final int TextInputLayout_counterOverflowTextAppearance = 5244;
    @StyleableRes
    public static final int TextInputLayout_counterOverflowTextColor = 5245;
    @StyleableRes
    public static final int TextInputLayout_counterTextAppearance = 5246;
    @StyleableRes
    public static final int TextInputLayout_counterTextColor = 5247;
    @StyleableRes
    public static final int TextInputLayout_endIconCheckable = 5248;
    @StyleableRes
    public static final int TextInputLayout_endIconContentDescription = 5249;
    @StyleableRes
    public static final int TextInputLayout_endIconDrawable = 5250;
    @StyleableRes
    public static final int TextInputLayout_endIconMode = 5251;
    @StyleableRes
    public static final int TextInputLayout_endIconTint = 5252;
    @StyleableRes
    public static final int TextInputLayout_endIconTintMode = 5253;
    @StyleableRes
    public static final int TextInputLayout_errorContentDescription = 5254;
    @StyleableRes
    public static final int TextInputLayout_errorEnabled = 5255;
    @StyleableRes
    public static final int TextInputLayout_errorIconDrawable = 5256;
    @StyleableRes
    public static final int TextInputLayout_errorIconTint = 5257;
    @StyleableRes
    public static final int TextInputLayout_errorIconTintMode = 5258;
    @StyleableRes
    public static final int TextInputLayout_errorTextAppearance = 5259;
    @StyleableRes
    public static final int TextInputLayout_errorTextColor = 5260;
    @StyleableRes
    public static final int TextInputLayout_helperText = 5261;
    @StyleableRes
    public static final int TextInputLayout_helperTextEnabled = 5262;
    @StyleableRes
    public static final int TextInputLayout_helperTextTextAppearance = 5263;
    @StyleableRes
    public static final int TextInputLayout_helperTextTextColor = 5264;
    @StyleableRes
    public static final int TextInputLayout_hintAnimationEnabled = 5265;
    @StyleableRes
    public static final int TextInputLayout_hintEnabled = 5266;
    @StyleableRes
    public static final int TextInputLayout_hintTextAppearance = 5267;
    @StyleableRes
    public static final int TextInputLayout_hintTextColor = 5268;
    @StyleableRes
    public static final int TextInputLayout_passwordToggleContentDescription = 5269;
    @StyleableRes
    public static final int TextInputLayout_passwordToggleDrawable = 5270;
    @StyleableRes
    public static final int TextInputLayout_passwordToggleEnabled = 5271;
    @StyleableRes
    public static final int TextInputLayout_passwordToggleTint = 5272;
    @StyleableRes
    public static final int TextInputLayout_passwordToggleTintMode = 5273;
    @StyleableRes
    public static final int TextInputLayout_placeholderText = 5274;
    @StyleableRes
    public static final int TextInputLayout_placeholderTextAppearance = 5275;
    @StyleableRes
    public static final int TextInputLayout_placeholderTextColor = 5276;
    @StyleableRes
    public static final int TextInputLayout_prefixText = 5277;
    @StyleableRes
    public static final int TextInputLayout_prefixTextAppearance = 5278;
    @StyleableRes
    public static final int TextInputLayout_prefixTextColor = 5279;
    @StyleableRes
    public static final int TextInputLayout_shapeAppearance = 5280;
    @StyleableRes
    public static final int TextInputLayout_shapeAppearanceOverlay = 5281;
    @StyleableRes
    public static final int TextInputLayout_startIconCheckable = 5282;
    @StyleableRes
    public static final int TextInputLayout_startIconContentDescription = 5283;
    @StyleableRes
    public static final int TextInputLayout_startIconDrawable = 5284;
    @StyleableRes
    public static final int TextInputLayout_startIconTint = 5285;
    @StyleableRes
    public static final int TextInputLayout_startIconTintMode = 5286;
    @StyleableRes
    public static final int TextInputLayout_suffixText = 5287;
    @StyleableRes
    public static final int TextInputLayout_suffixTextAppearance = 5288;
    @StyleableRes
    public static final int TextInputLayout_suffixTextColor = 5289;
    @StyleableRes
    public static final int ThemeEnforcement_android_textAppearance = 5290;
    @StyleableRes
    public static final int ThemeEnforcement_enforceMaterialTheme = 5291;
    @StyleableRes
    public static final int ThemeEnforcement_enforceTextAppearance = 5292;
    @StyleableRes
    public static final int TitleBarLayout_titleBarActionBackground = 5293;
    @StyleableRes
    public static final int TitleBarLayout_titleBarActionTextColor = 5294;
    @StyleableRes
    public static final int TitleBarLayout_titleBarActionTextSize = 5295;
    @StyleableRes
    public static final int TitleBarLayout_titleBarActionWidth = 5296;
    @StyleableRes
    public static final int TitleBarLayout_titleBarCloseEnable = 5297;
    @StyleableRes
    public static final int TitleBarLayout_titleBarCloseIcon = 5298;
    @StyleableRes
    public static final int TitleBarLayout_titleBarCloseWidth = 5299;
    @StyleableRes
    public static final int TitleBarLayout_titleBarCustomView = 5300;
    @StyleableRes
    public static final int TitleBarLayout_titleBarDividerColor = 5301;
    @StyleableRes
    public static final int TitleBarLayout_titleBarDividerEnable = 5302;
    @StyleableRes
    public static final int TitleBarLayout_titleBarDividerHeight = 5303;
    @StyleableRes
    public static final int TitleBarLayout_titleBarImmersive = 5304;
    @StyleableRes
    public static final int TitleBarLayout_titleBarNavigationEnable = 5305;
    @StyleableRes
    public static final int TitleBarLayout_titleBarNavigationIcon = 5306;
    @StyleableRes
    public static final int TitleBarLayout_titleBarNavigationWidth = 5307;
    @StyleableRes
    public static final int TitleBarLayout_titleBarText = 5308;
    @StyleableRes
    public static final int TitleBarLayout_titleBarTextColor = 5309;
    @StyleableRes
    public static final int TitleBarLayout_titleBarTextSize = 5310;
    /**
     * The Toolbar entries occupy 5311 to 5340, 30 values in attribute-name order. The
     * android_gravity and android_minHeight entries sort ahead of buttonGravity.
     */
    @StyleableRes
    public static final int Toolbar_android_gravity = 5311;
    @StyleableRes
    public static final int Toolbar_android_minHeight = 5312;
    @StyleableRes
    public static final int Toolbar_buttonGravity = 5313;
    @StyleableRes
    public static final int Toolbar_collapseContentDescription = 5314;
    @StyleableRes
    public static final int Toolbar_collapseIcon = 5315;
    @StyleableRes
    public static final int Toolbar_contentInsetEnd = 5316;
    @StyleableRes
    public static final int Toolbar_contentInsetEndWithActions = 5317;
    @StyleableRes
    public static final int Toolbar_contentInsetLeft = 5318;
    @StyleableRes
    public static final int Toolbar_contentInsetRight = 5319;
    @StyleableRes
    public static final int Toolbar_contentInsetStart = 5320;
    @StyleableRes
    public static final int Toolbar_contentInsetStartWithNavigation = 5321;
    @StyleableRes
    public static final int Toolbar_logo = 5322;
    @StyleableRes
    public static final int Toolbar_logoDescription = 5323;
    @StyleableRes
    public static final int Toolbar_maxButtonHeight = 5324;
    @StyleableRes
    public static final int Toolbar_menu = 5325;
    @StyleableRes
    public static final int Toolbar_navigationContentDescription = 5326;
    @StyleableRes
    public static final int Toolbar_navigationIcon = 5327;
    @StyleableRes
    public static final int Toolbar_popupTheme = 5328;
    @StyleableRes
    public static final int Toolbar_subtitle = 5329;
    @StyleableRes
    public static final int Toolbar_subtitleTextAppearance = 5330;
    @StyleableRes
    public static final int Toolbar_subtitleTextColor = 5331;
    @StyleableRes
    public static final int Toolbar_title = 5332;
    @StyleableRes
    public static final int Toolbar_titleMargin = 5333;
    @StyleableRes
    public static final int Toolbar_titleMarginBottom = 5334;
    @StyleableRes
    public static final int Toolbar_titleMarginEnd = 5335;
    @StyleableRes
    public static final int Toolbar_titleMarginStart = 5336;
    @StyleableRes
    public static final int Toolbar_titleMarginTop = 5337;
    @StyleableRes
    public static final int Toolbar_titleMargins = 5338;
    @StyleableRes
    public static final int Toolbar_titleTextAppearance = 5339;
    @StyleableRes
    public static final int Toolbar_titleTextColor = 5340;
    @StyleableRes
    public static final int Tooltip_android_layout_margin = 5341;
    @StyleableRes
    public static final int Tooltip_android_minHeight = 5342;
    @StyleableRes
    public static final int Tooltip_android_minWidth = 5343;
    @StyleableRes
    public static final int Tooltip_android_padding = 5344;
    @StyleableRes
    public static final int Tooltip_android_text = 5345;
    @StyleableRes
    public static final int Tooltip_android_textAppearance = 5346;
    @StyleableRes
    public static final int Tooltip_backgroundTint = 5347;
    @StyleableRes
    public static final int Transform_android_elevation = 5348;
    @StyleableRes
    public static final int Transform_android_rotation = 5349;
    @StyleableRes
    public static final int Transform_android_rotationX = 5350;
    @StyleableRes
    public static final int Transform_android_rotationY = 5351;
    @StyleableRes
    public static final int Transform_android_scaleX = 5352;
    @StyleableRes
    public static final int Transform_android_scaleY = 5353;
    @StyleableRes
    public static final int Transform_android_transformPivotX = 5354;
    @StyleableRes
    public static final int Transform_android_transformPivotY = 5355;
    @StyleableRes
    public static final int Transform_android_translationX = 5356;
    @StyleableRes
    public static final int Transform_android_translationY = 5357;
    @StyleableRes
    public static final int Transform_android_translationZ = 5358;
    @StyleableRes
    public static final int Transition_android_id = 5359;
    @StyleableRes
    public static final int Transition_autoTransition = 5360;
    @StyleableRes
    public static final int Transition_constraintSetEnd = 5361;
    @StyleableRes
    public static final int Transition_constraintSetStart = 5362;
    @StyleableRes
    public static final int Transition_duration = 5363;
    @StyleableRes
    public static final int Transition_layoutDuringTransition = 5364;
    @StyleableRes
    public static final int Transition_motionInterpolator = 5365;
    @StyleableRes
    public static final int Transition_pathMotionArc = 5366;
    @StyleableRes
    public static final int Transition_staggered = 5367;
    @StyleableRes
    public static final int Transition_transitionDisable = 5368;
    @StyleableRes
    public static final int Transition_transitionFlags = 5369;
    @StyleableRes
    public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 5370;
    @StyleableRes
    public static final int TwoLevelHeader_srlEnableTwoLevel = 5371;
    @StyleableRes
    public static final int TwoLevelHeader_srlFloorDuration = 5372;
    @StyleableRes
    public static final int TwoLevelHeader_srlFloorRage = 5373;
    @StyleableRes
    public static final int TwoLevelHeader_srlMaxRage = 5374;
    @StyleableRes
    public static final int TwoLevelHeader_srlRefreshRage = 5375;
    @StyleableRes
    public static final int Variant_constraints = 5376;
    @StyleableRes
    public static final int Variant_region_heightLessThan = 5377;
    @StyleableRes
    public static final int Variant_region_heightMoreThan = 5378;
    @StyleableRes
    public static final int Variant_region_widthLessThan = 5379;
    @StyleableRes
    public static final int Variant_region_widthMoreThan = 5380;
    /**
     * The View group ends at 5385, and ViewBackgroundHelper starts right after at 5386. Entries
     * sort by the group prefix first, so this order holds even though a plain
     * character-by-character sort of the full names would place ViewBackgroundHelper first.
     */
    @StyleableRes
    public static final int View_android_focusable = 5381;
    @StyleableRes
    public static final int View_android_theme = 5382;
    @StyleableRes
    public static final int View_paddingEnd = 5383;
    @StyleableRes
    public static final int View_paddingStart = 5384;
    @StyleableRes
    public static final int View_theme = 5385;
    @StyleableRes
    public static final int ViewBackgroundHelper_android_background = 5386;
    @StyleableRes
    public static final int ViewBackgroundHelper_backgroundTint = 5387;
    @StyleableRes
    public static final int ViewBackgroundHelper_backgroundTintMode = 5388;
    @StyleableRes
    public static final int ViewPager2_android_orientation = 5389;
    @StyleableRes
    public static final int ViewSizeCalculate_datumRatio = 5390;
    @StyleableRes
    public static final int ViewSizeCalculate_heightRatio = 5391;
    @StyleableRes
    public static final int ViewSizeCalculate_layoutAspectRatio = 5392;
    @StyleableRes
    public static final int ViewSizeCalculate_layoutSquare = 5393;
    @StyleableRes
    public static final int ViewSizeCalculate_widthRatio = 5394;
    @StyleableRes
    public static final int ViewStubCompat_android_id = 5395;
    @StyleableRes
    public static final int ViewStubCompat_android_inflatedId = 5396;
    @StyleableRes
    public static final int ViewStubCompat_android_layout = 5397;
    /**
     * This is the first lowercase-prefixed entry. It follows ViewStubCompat_android_layout at 5397
     * directly, and its name does not share the Group_attribute shape of the entries above.
     */
    @StyleableRes
    public static final int bbs_recycler_view_layout_res_id = 5398;
    /**
     * The stl_SmartTabLayout group takes the final 29 values, 5399 to 5427, sorted by the
     * attribute name after the stl_ prefix.
     */
    @StyleableRes
    public static final int stl_SmartTabLayout_stl_clickable = 5399;
    @StyleableRes
    public static final int stl_SmartTabLayout_stl_customTabTextLayoutId = 5400;
    @StyleableRes
    public static final int stl_SmartTabLayout_stl_customTabTextViewId = 5401;
    @StyleableRes
    public static final int stl_SmartTabLayout_stl_defaultTabBackground = 5402;
    @StyleableRes
    public static final int stl_SmartTabLayout_stl_defaultTabTextAllCaps = 5403;
    @StyleableRes
    public static final int stl_SmartTabLayout_stl_defaultTabTextColor = 5404;
    @StyleableRes
    public static final int stl_SmartTabLayout_stl_defaultTabTextHorizontalPadding = 5405;
    @StyleableRes
    public static final int stl_SmartTabLayout_stl_defaultTabTextMinWidth = 5406;
    @StyleableRes
    public static final int stl_SmartTabLayout_stl_defaultTabTextSize = 5407;
    @StyleableRes
    public static final int stl_SmartTabLayout_stl_distributeEvenly = 5408;
    @StyleableRes
    public static final int stl_SmartTabLayout_stl_dividerColor = 5409;
    @StyleableRes
    public static final int stl_SmartTabLayout_stl_dividerColors = 5410;
    @StyleableRes
    public static final int stl_SmartTabLayout_stl_dividerThickness = 5411;
    @StyleableRes
    public static final int stl_SmartTabLayout_stl_drawDecorationAfterTab = 5412;
    @StyleableRes
    public static final int stl_SmartTabLayout_stl_indicatorAlwaysInCenter = 5413;
    @StyleableRes
    public static final int stl_SmartTabLayout_stl_indicatorColor = 5414;
    @StyleableRes
    public static final int stl_SmartTabLayout_stl_indicatorColors = 5415;
    @StyleableRes
    public static final int stl_SmartTabLayout_stl_indicatorCornerRadius = 5416;
    @StyleableRes
    public static final int stl_SmartTabLayout_stl_indicatorGravity = 5417;
    @StyleableRes
    public static final int stl_SmartTabLayout_stl_indicatorInFront = 5418;
    @StyleableRes
    public static final int stl_SmartTabLayout_stl_indicatorInterpolation = 5419;
    @StyleableRes
    public static final int stl_SmartTabLayout_stl_indicatorThickness = 5420;
    @StyleableRes
    public static final int stl_SmartTabLayout_stl_indicatorWidth = 5421;
    @StyleableRes
    public static final int stl_SmartTabLayout_stl_indicatorWithoutPadding = 5422;
    @StyleableRes
    public static final int stl_SmartTabLayout_stl_overlineColor = 5423;
    @StyleableRes
    public static final int stl_SmartTabLayout_stl_overlineThickness = 5424;
    @StyleableRes
    public static final int stl_SmartTabLayout_stl_titleOffset = 5425;
    @StyleableRes
    public static final int stl_SmartTabLayout_stl_underlineColor = 5426;
    /**
     * This is the highest number in the styleable class. A new entry that sorts after this name
     * would take 5428.
     */
    @StyleableRes
    public static final int stl_SmartTabLayout_stl_underlineThickness = 5427;
  }

  /**
   * The style values run from 2903 to 2913, 11 fields with no gaps. That range does not overlap
   * the styleable range of 5174 to 5427, so within this class a number alone picks out one field.
   */
  public static final class style {
    @StyleRes
    public static final int ActivityTranslucent = 2903;
    @StyleRes
    public static final int AlertDialog_AppCompat = 2904;
    @StyleRes
    public static final int AlertDialog_AppCompat_Light = 2905;
    @StyleRes
    public static final int AndroidThemeColorAccentYellow = 2906;
    @StyleRes
    public static final int Animation_AppCompat_Dialog = 2907;
    @StyleRes
    public static final int Animation_AppCompat_DropDownUp = 2908;
    @StyleRes
    public static final int Animation_AppCompat_Tooltip = 2909;
    @StyleRes
    public static final int Animation_Design_BottomSheetDialog = 2910;
    @StyleRes
    public static final int Animation_MaterialComponents_BottomSheetDialog = 2911;
    @StyleRes
    public static final int AppBaseTheme = 2912;
    /**
     * This is the last and highest style value, 2913. Like every field here, it is inlined into
     * the classes that use it at their compile time.
     */
    @StyleRes
    public static final int AppTheme = 2913;
  }
}
