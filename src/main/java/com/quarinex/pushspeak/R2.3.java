package com.quarinex.pushspeak;

import androidx.annotation.StyleableRes;

/**
 * Holds int constants grouped in the nested styleable class. Every field is static final with a
 * constant initializer, so the Java compiler copies each value into any class that reads it. A
 * caller compiled against one set of numbers keeps those numbers until it is compiled again.
 */
public final class R2 {
    /**
     * Because these fields are compile-time constants, they can appear in annotation arguments and
     * as case labels in a switch. Two equal values used as labels in one switch would fail to
     * compile, so every value here must stay distinct. From 8552 to 8807 each number appears
     * exactly once.
     */
    public static final class styleable {

          @StyleableRes
          public static final int SearchView_android_maxWidth = 8552;
          @StyleableRes
          public static final int SearchView_closeIcon = 8553;
          @StyleableRes
          public static final int SearchView_commitIcon = 8554;
          @StyleableRes
          public static final int SearchView_defaultQueryHint = 8555;
          @StyleableRes
          public static final int SearchView_goIcon = 8556;
          @StyleableRes
          public static final int SearchView_iconifiedByDefault = 8557;
          @StyleableRes
          public static final int SearchView_layout = 8558;
          @StyleableRes
          public static final int SearchView_queryBackground = 8559;
          @StyleableRes
          public static final int SearchView_queryHint = 8560;
          @StyleableRes
          public static final int SearchView_searchHintIcon = 8561;
          @StyleableRes
          public static final int SearchView_searchIcon = 8562;
          @StyleableRes
          public static final int SearchView_submitBackground = 8563;
          @StyleableRes
          public static final int SearchView_suggestionRowLayout = 8564;
          @StyleableRes
          public static final int SearchView_voiceIcon = 8565;
          @StyleableRes
          public static final int ShadowLayout_bgColor = 8566;
          @StyleableRes
          public static final int ShadowLayout_blurRadius = 8567;
          @StyleableRes
          public static final int ShadowLayout_hasEffect = 8568;
          @StyleableRes
          public static final int ShadowLayout_shadowColor = 8569;
          @StyleableRes
          public static final int ShadowLayout_shadowRadius = 8570;
          @StyleableRes
          public static final int ShadowLayout_xOffset = 8571;
          @StyleableRes
          public static final int ShadowLayout_yOffset = 8572;
          @StyleableRes
          public static final int ShapeAppearance_cornerFamily = 8573;
          @StyleableRes
          public static final int ShapeAppearance_cornerFamilyBottomLeft = 8574;
          @StyleableRes
          public static final int ShapeAppearance_cornerFamilyBottomRight = 8575;
          @StyleableRes
          public static final int ShapeAppearance_cornerFamilyTopLeft = 8576;
          @StyleableRes
          public static final int ShapeAppearance_cornerFamilyTopRight = 8577;
          @StyleableRes
          public static final int ShapeAppearance_cornerSize = 8578;
          @StyleableRes
          public static final int ShapeAppearance_cornerSizeBottomLeft = 8579;
          @StyleableRes
          public static final int ShapeAppearance_cornerSizeBottomRight = 8580;
          @StyleableRes
          public static final int ShapeAppearance_cornerSizeTopLeft = 8581;
          @StyleableRes
          public static final int ShapeAppearance_cornerSizeTopRight = 8582;
          @StyleableRes
          public static final int ShapeableImageView_strokeColor = 8583;
          @StyleableRes
          public static final int ShapeableImageView_strokeWidth = 8584;
          @StyleableRes
          public static final int SimpleExoPlayerView_controller_layout_id = 8585;
          @StyleableRes
          public static final int SimpleExoPlayerView_default_artwork = 8586;
          @StyleableRes
          public static final int SimpleExoPlayerView_fastforward_increment = 8587;
          @StyleableRes
          public static final int SimpleExoPlayerView_hide_on_touch = 8588;
          @StyleableRes
          public static final int SimpleExoPlayerView_player_layout_id = 8589;
          @StyleableRes
          public static final int SimpleExoPlayerView_resize_mode = 8590;
          @StyleableRes
          public static final int SimpleExoPlayerView_rewind_increment = 8591;
          @StyleableRes
          public static final int SimpleExoPlayerView_show_timeout = 8592;
          @StyleableRes
          public static final int SimpleExoPlayerView_surface_type = 8593;
          @StyleableRes
          public static final int SimpleExoPlayerView_use_artwork = 8594;
          @StyleableRes
          public static final int SimpleExoPlayerView_use_controller = 8595;
          /**
           * The Slider group mixes platform attributes (android_stepSize, android_value,
           * android_valueFrom, android_valueTo) with unprefixed ones. Both kinds share one
           * numbering, so the prefix never changes how a constant is used.
           */
          @StyleableRes
          public static final int Slider_android_stepSize = 8596;
          @StyleableRes
          public static final int Slider_android_value = 8597;
          @StyleableRes
          public static final int Slider_android_valueFrom = 8598;
          @StyleableRes
          public static final int Slider_android_valueTo = 8599;
          @StyleableRes
          public static final int Slider_haloColor = 8600;
          @StyleableRes
          public static final int Slider_haloRadius = 8601;
          @StyleableRes
          public static final int Slider_labelBehavior = 8602;
          @StyleableRes
          public static final int Slider_labelStyle = 8603;
          @StyleableRes
          public static final int Slider_thumbColor = 8604;
          @StyleableRes
          public static final int Slider_thumbElevation = 8605;
          @StyleableRes
          public static final int Slider_thumbRadius = 8606;
          @StyleableRes
          public static final int Slider_tickColor = 8607;
          @StyleableRes
          public static final int Slider_tickColorActive = 8608;
          @StyleableRes
          public static final int Slider_tickColorInactive = 8609;
          @StyleableRes
          public static final int Slider_trackColor = 8610;
          @StyleableRes
          public static final int Slider_trackColorActive = 8611;
          @StyleableRes
          public static final int Slider_trackColorInactive = 8612;
          @StyleableRes
          public static final int Slider_trackHeight = 8613;
          /**
           * Fields here are in name order, not value order. These two SmartRefreshLayout_Layout
           * entries carry 8648 and 8649, which come after the SmartRefreshLayout_srl entries below
           * them (8614 to 8647). Look a constant up by its name, and never assume that the next
           * field in the file holds the next number.
           */
          @StyleableRes
          public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 8648;
          @StyleableRes
          public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 8649;
          /**
           * Numbering continues here from Slider_trackHeight (8613), not from the entry just
           * above.
           */
          @StyleableRes
          public static final int SmartRefreshLayout_srlAccentColor = 8614;
          @StyleableRes
          public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 8615;
          @StyleableRes
          public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 8616;
          @StyleableRes
          public static final int SmartRefreshLayout_srlDragRate = 8617;
          @StyleableRes
          public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 8618;
          @StyleableRes
          public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 8619;
          @StyleableRes
          public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 8620;
          @StyleableRes
          public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 8621;
          @StyleableRes
          public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 8622;
          @StyleableRes
          public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 8623;
          @StyleableRes
          public static final int SmartRefreshLayout_srlEnableLoadMore = 8624;
          @StyleableRes
          public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 8625;
          @StyleableRes
          public static final int SmartRefreshLayout_srlEnableNestedScrolling = 8626;
          @StyleableRes
          public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 8627;
          @StyleableRes
          public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 8628;
          @StyleableRes
          public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 8629;
          @StyleableRes
          public static final int SmartRefreshLayout_srlEnablePureScrollMode = 8630;
          @StyleableRes
          public static final int SmartRefreshLayout_srlEnableRefresh = 8631;
          @StyleableRes
          public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 8632;
          @StyleableRes
          public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 8633;
          @StyleableRes
          public static final int SmartRefreshLayout_srlFixedFooterViewId = 8634;
          @StyleableRes
          public static final int SmartRefreshLayout_srlFixedHeaderViewId = 8635;
          @StyleableRes
          public static final int SmartRefreshLayout_srlFooterHeight = 8636;
          @StyleableRes
          public static final int SmartRefreshLayout_srlFooterInsetStart = 8637;
          @StyleableRes
          public static final int SmartRefreshLayout_srlFooterMaxDragRate = 8638;
          @StyleableRes
          public static final int SmartRefreshLayout_srlFooterTranslationViewId = 8639;
          @StyleableRes
          public static final int SmartRefreshLayout_srlFooterTriggerRate = 8640;
          @StyleableRes
          public static final int SmartRefreshLayout_srlHeaderHeight = 8641;
          @StyleableRes
          public static final int SmartRefreshLayout_srlHeaderInsetStart = 8642;
          @StyleableRes
          public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 8643;
          @StyleableRes
          public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 8644;
          @StyleableRes
          public static final int SmartRefreshLayout_srlHeaderTriggerRate = 8645;
          @StyleableRes
          public static final int SmartRefreshLayout_srlPrimaryColor = 8646;
          @StyleableRes
          public static final int SmartRefreshLayout_srlReboundDuration = 8647;
          /**
           * Numbering resumes at 8650, one past SmartRefreshLayout_Layout_layout_srlSpinnerStyle.
           * This leaves no hole in the range despite the reordered block above.
           */
          @StyleableRes
          public static final int Snackbar_snackbarButtonStyle = 8650;
          @StyleableRes
          public static final int Snackbar_snackbarStyle = 8651;
          @StyleableRes
          public static final int Snackbar_snackbarTextViewStyle = 8652;
          @StyleableRes
          public static final int SnackbarLayout_actionTextColorAlpha = 8653;
          @StyleableRes
          public static final int SnackbarLayout_android_maxWidth = 8654;
          @StyleableRes
          public static final int SnackbarLayout_animationMode = 8655;
          @StyleableRes
          public static final int SnackbarLayout_backgroundOverlayColorAlpha = 8656;
          @StyleableRes
          public static final int SnackbarLayout_backgroundTint = 8657;
          @StyleableRes
          public static final int SnackbarLayout_backgroundTintMode = 8658;
          @StyleableRes
          public static final int SnackbarLayout_elevation = 8659;
          @StyleableRes
          public static final int SnackbarLayout_maxActionInlineWidth = 8660;
          @StyleableRes
          public static final int Spinner_android_dropDownWidth = 8661;
          @StyleableRes
          public static final int Spinner_android_entries = 8662;
          @StyleableRes
          public static final int Spinner_android_popupBackground = 8663;
          @StyleableRes
          public static final int Spinner_android_prompt = 8664;
          @StyleableRes
          public static final int Spinner_popupTheme = 8665;
          @StyleableRes
          public static final int State_android_id = 8666;
          @StyleableRes
          public static final int State_constraints = 8667;
          @StyleableRes
          public static final int StateLayout_slEmptyLayout = 8668;
          @StyleableRes
          public static final int StateLayout_slErrorLayout = 8669;
          @StyleableRes
          public static final int StateLayout_slLoadingLayout = 8670;
          @StyleableRes
          public static final int StateListDrawable_android_constantSize = 8671;
          @StyleableRes
          public static final int StateListDrawable_android_dither = 8672;
          @StyleableRes
          public static final int StateListDrawable_android_enterFadeDuration = 8673;
          @StyleableRes
          public static final int StateListDrawable_android_exitFadeDuration = 8674;
          @StyleableRes
          public static final int StateListDrawable_android_variablePadding = 8675;
          @StyleableRes
          public static final int StateListDrawable_android_visible = 8676;
          @StyleableRes
          public static final int StateListDrawableItem_android_drawable = 8677;
          @StyleableRes
          public static final int StateSet_defaultState = 8678;
          @StyleableRes
          public static final int SwipeBackLayout_edge_flag = 8679;
          @StyleableRes
          public static final int SwipeBackLayout_edge_size = 8680;
          @StyleableRes
          public static final int SwipeBackLayout_shadow_bottom = 8681;
          @StyleableRes
          public static final int SwipeBackLayout_shadow_left = 8682;
          @StyleableRes
          public static final int SwipeBackLayout_shadow_right = 8683;
          @StyleableRes
          public static final int SwipeMenuLayout_contentViewId = 8684;
          @StyleableRes
          public static final int SwipeMenuLayout_ios = 8685;
          @StyleableRes
          public static final int SwipeMenuLayout_leftSwipe = 8686;
          @StyleableRes
          public static final int SwipeMenuLayout_leftViewId = 8687;
          @StyleableRes
          public static final int SwipeMenuLayout_rightViewId = 8688;
          @StyleableRes
          public static final int SwipeMenuLayout_swipeEnable = 8689;
          @StyleableRes
          public static final int SwitchCompat_android_textOff = 8690;
          @StyleableRes
          public static final int SwitchCompat_android_textOn = 8691;
          @StyleableRes
          public static final int SwitchCompat_android_thumb = 8692;
          @StyleableRes
          public static final int SwitchCompat_showText = 8693;
          @StyleableRes
          public static final int SwitchCompat_splitTrack = 8694;
          @StyleableRes
          public static final int SwitchCompat_switchMinWidth = 8695;
          @StyleableRes
          public static final int SwitchCompat_switchPadding = 8696;
          @StyleableRes
          public static final int SwitchCompat_switchTextAppearance = 8697;
          @StyleableRes
          public static final int SwitchCompat_thumbTextPadding = 8698;
          @StyleableRes
          public static final int SwitchCompat_thumbTint = 8699;
          @StyleableRes
          public static final int SwitchCompat_thumbTintMode = 8700;
          @StyleableRes
          public static final int SwitchCompat_track = 8701;
          @StyleableRes
          public static final int SwitchCompat_trackTint = 8702;
          @StyleableRes
          public static final int SwitchCompat_trackTintMode = 8703;
          @StyleableRes
          public static final int SwitchMaterial_useMaterialThemeColors = 8704;
          @StyleableRes
          public static final int TCActivityTitle_backText = 8705;
          @StyleableRes
          public static final int TCActivityTitle_canBack = 8706;
          @StyleableRes
          public static final int TCActivityTitle_moreText = 8707;
          @StyleableRes
          public static final int TCActivityTitle_titleText = 8708;
          @StyleableRes
          public static final int TCReversalSeekBar_rs_backgroundColor = 8709;
          @StyleableRes
          public static final int TCReversalSeekBar_rs_pointerBackground = 8710;
          @StyleableRes
          public static final int TCReversalSeekBar_rs_progress = 8711;
          @StyleableRes
          public static final int TCReversalSeekBar_rs_progressColor = 8712;
          @StyleableRes
          public static final int TCTouchSeekBar_tsb_dotChecked = 8713;
          @StyleableRes
          public static final int TCTouchSeekBar_tsb_dotDefault = 8714;
          @StyleableRes
          public static final int TabItem_android_icon = 8715;
          @StyleableRes
          public static final int TabItem_android_layout = 8716;
          @StyleableRes
          public static final int TabItem_android_text = 8717;
          @StyleableRes
          public static final int TabLayout_tabBackground = 8718;
          @StyleableRes
          public static final int TabLayout_tabContentStart = 8719;
          @StyleableRes
          public static final int TabLayout_tabGravity = 8720;
          @StyleableRes
          public static final int TabLayout_tabIconTint = 8721;
          @StyleableRes
          public static final int TabLayout_tabIconTintMode = 8722;
          @StyleableRes
          public static final int TabLayout_tabIndicator = 8723;
          @StyleableRes
          public static final int TabLayout_tabIndicatorAnimationDuration = 8724;
          @StyleableRes
          public static final int TabLayout_tabIndicatorColor = 8725;
          @StyleableRes
          public static final int TabLayout_tabIndicatorFullWidth = 8726;
          @StyleableRes
          public static final int TabLayout_tabIndicatorGravity = 8727;
          @StyleableRes
          public static final int TabLayout_tabIndicatorHeight = 8728;
          @StyleableRes
          public static final int TabLayout_tabInlineLabel = 8729;
          @StyleableRes
          public static final int TabLayout_tabMaxWidth = 8730;
          @StyleableRes
          public static final int TabLayout_tabMinWidth = 8731;
          @StyleableRes
          public static final int TabLayout_tabMode = 8732;
          @StyleableRes
          public static final int TabLayout_tabPadding = 8733;
          @StyleableRes
          public static final int TabLayout_tabPaddingBottom = 8734;
          @StyleableRes
          public static final int TabLayout_tabPaddingEnd = 8735;
          @StyleableRes
          public static final int TabLayout_tabPaddingStart = 8736;
          @StyleableRes
          public static final int TabLayout_tabPaddingTop = 8737;
          @StyleableRes
          public static final int TabLayout_tabRippleColor = 8738;
          @StyleableRes
          public static final int TabLayout_tabSelectedTextColor = 8739;
          @StyleableRes
          public static final int TabLayout_tabTextAppearance = 8740;
          @StyleableRes
          public static final int TabLayout_tabTextColor = 8741;
          @StyleableRes
          public static final int TabLayout_tabUnboundedRipple = 8742;
          @StyleableRes
          public static final int TagFlowLayout_auto_select_effect = 8743;
          @StyleableRes
          public static final int TagFlowLayout_max_select = 8744;
          @StyleableRes
          public static final int TextAppearance_android_fontFamily = 8745;
          @StyleableRes
          public static final int TextAppearance_android_shadowColor = 8746;
          @StyleableRes
          public static final int TextAppearance_android_shadowDx = 8747;
          @StyleableRes
          public static final int TextAppearance_android_shadowDy = 8748;
          @StyleableRes
          public static final int TextAppearance_android_shadowRadius = 8749;
          @StyleableRes
          public static final int TextAppearance_android_textColor = 8750;
          @StyleableRes
          public static final int TextAppearance_android_textColorHint = 8751;
          @StyleableRes
          public static final int TextAppearance_android_textColorLink = 8752;
          @StyleableRes
          public static final int TextAppearance_android_textFontWeight = 8753;
          @StyleableRes
          public static final int TextAppearance_android_textSize = 8754;
          @StyleableRes
          public static final int TextAppearance_android_textStyle = 8755;
          @StyleableRes
          public static final int TextAppearance_android_typeface = 8756;
          @StyleableRes
          public static final int TextAppearance_fontFamily = 8757;
          @StyleableRes
          public static final int TextAppearance_fontVariationSettings = 8758;
          @StyleableRes
          public static final int TextAppearance_textAllCaps = 8759;
          @StyleableRes
          public static final int TextAppearance_textLocale = 8760;
          @StyleableRes
          public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 8761;
          @StyleableRes
          public static final int TextInputLayout_android_enabled = 8762;
          @StyleableRes
          public static final int TextInputLayout_android_hint = 8763;
          @StyleableRes
          public static final int TextInputLayout_android_textColorHint = 8764;
          @StyleableRes
          public static final int TextInputLayout_boxBackgroundColor = 8765;
          @StyleableRes
          public static final int TextInputLayout_boxBackgroundMode = 8766;
          @StyleableRes
          public static final int TextInputLayout_boxCollapsedPaddingTop = 8767;
          @StyleableRes
          public static final int TextInputLayout_boxCornerRadiusBottomEnd = 8768;
          @StyleableRes
          public static final int TextInputLayout_boxCornerRadiusBottomStart = 8769;
          @StyleableRes
          public static final int TextInputLayout_boxCornerRadiusTopEnd = 8770;
          @StyleableRes
          public static final int TextInputLayout_boxCornerRadiusTopStart = 8771;
          @StyleableRes
          public static final int TextInputLayout_boxStrokeColor = 8772;
          @StyleableRes
          public static final int TextInputLayout_boxStrokeErrorColor = 8773;
          @StyleableRes
          public static final int TextInputLayout_boxStrokeWidth = 8774;
          @StyleableRes
          public static final int TextInputLayout_boxStrokeWidthFocused = 8775;
          @StyleableRes
          public static final int TextInputLayout_counterEnabled = 8776;
          @StyleableRes
          public static final int TextInputLayout_counterMaxLength = 8777;
          @StyleableRes
          public static final int TextInputLayout_counterOverflowTextAppearance = 8778;
          @StyleableRes
          public static final int TextInputLayout_counterOverflowTextColor = 8779;
          @StyleableRes
          public static final int TextInputLayout_counterTextAppearance = 8780;
          @StyleableRes
          public static final int TextInputLayout_counterTextColor = 8781;
          @StyleableRes
          public static final int TextInputLayout_endIconCheckable = 8782;
          @StyleableRes
          public static final int TextInputLayout_endIconContentDescription = 8783;
          @StyleableRes
          public static final int TextInputLayout_endIconDrawable = 8784;
          @StyleableRes
          public static final int TextInputLayout_endIconMode = 8785;
          @StyleableRes
          public static final int TextInputLayout_endIconTint = 8786;
          @StyleableRes
          public static final int TextInputLayout_endIconTintMode = 8787;
          @StyleableRes
          public static final int TextInputLayout_errorContentDescription = 8788;
          @StyleableRes
          public static final int TextInputLayout_errorEnabled = 8789;
          @StyleableRes
          public static final int TextInputLayout_errorIconDrawable = 8790;
          @StyleableRes
          public static final int TextInputLayout_errorIconTint = 8791;
          @StyleableRes
          public static final int TextInputLayout_errorIconTintMode = 8792;
          @StyleableRes
          public static final int TextInputLayout_errorTextAppearance = 8793;
          @StyleableRes
          public static final int TextInputLayout_errorTextColor = 8794;
          @StyleableRes
          public static final int TextInputLayout_helperText = 8795;
          @StyleableRes
          public static final int TextInputLayout_helperTextEnabled = 8796;
          @StyleableRes
          public static final int TextInputLayout_helperTextTextAppearance = 8797;
          @StyleableRes
          public static final int TextInputLayout_helperTextTextColor = 8798;
          @StyleableRes
          public static final int TextInputLayout_hintAnimationEnabled = 8799;
          @StyleableRes
          public static final int TextInputLayout_hintEnabled = 8800;
          @StyleableRes
          public static final int TextInputLayout_hintTextAppearance = 8801;
          @StyleableRes
          public static final int TextInputLayout_hintTextColor = 8802;
          @StyleableRes
          public static final int TextInputLayout_passwordToggleContentDescription = 8803;
          @StyleableRes
          public static final int TextInputLayout_passwordToggleDrawable = 8804;
          @StyleableRes
          public static final int TextInputLayout_passwordToggleEnabled = 8805;
          @StyleableRes
          public static final int TextInputLayout_passwordToggleTint = 8806;
          @StyleableRes
          public static final int TextInputLayout_passwordToggleTintMode = 8807;
    }
}
