package com.quarinex.pushspeak;

import androidx.annotation.StyleableRes;

/**
 * Every field in this class is a static final int with a literal initializer, so javac copies the
 * value into each class that reads it. Changing a number has no effect on code already compiled
 * against the old value until that code is rebuilt. Because they are constant expressions, the
 * values can also be used as annotation arguments and as switch case labels.
 */
public final class R2 {
    /**
     * The values do not follow declaration order. Within one prefix they rise with the
     * alphabetical order of the part after the first underscore. The prefixes themselves also rise
     * alphabetically, and a shorter prefix comes before a longer one that starts with it. For
     * example, MaterialCalendar runs 8071 to 8079 and MaterialCalendarItem runs 8080 to 8089. No
     * two constants here share a value, so any set of them can serve as labels of one switch.
     */
    public static final class styleable {
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 8047;
        /**
         * Declared Start, End, Top, Bottom, but numbered alphabetically: Bottom 8039, End 8040,
         * Start 8041, Top 8042.
         */
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetStart = 8041;
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetEnd = 8040;
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetTop = 8042;
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetBottom = 8039;
        /**
         * MaterialButton spans 20 consecutive values, 8048 to 8067. android_checkable (8048) sorts
         * first, and the four insets follow as Bottom 8049, Left 8050, Right 8051, Top 8052,
         * regardless of the order declared here.
         */
        @StyleableRes
        public static final int MaterialButton_android_insetLeft = 8050;
        @StyleableRes
        public static final int MaterialButton_android_insetRight = 8051;
        @StyleableRes
        public static final int MaterialButton_android_insetTop = 8052;
        @StyleableRes
        public static final int MaterialButton_android_insetBottom = 8049;
        @StyleableRes
        public static final int MaterialButton_android_checkable = 8048;
        @StyleableRes
        public static final int MaterialButton_backgroundTint = 8053;
        @StyleableRes
        public static final int MaterialButton_backgroundTintMode = 8054;
        @StyleableRes
        public static final int MaterialButton_cornerRadius = 8055;
        @StyleableRes
        public static final int MaterialButton_elevation = 8056;
        @StyleableRes
        public static final int MaterialButton_icon = 8057;
        @StyleableRes
        public static final int MaterialButton_iconGravity = 8058;
        @StyleableRes
        public static final int MaterialButton_iconPadding = 8059;
        @StyleableRes
        public static final int MaterialButton_iconSize = 8060;
        @StyleableRes
        public static final int MaterialButton_iconTint = 8061;
        @StyleableRes
        public static final int MaterialButton_iconTintMode = 8062;
        @StyleableRes
        public static final int MaterialButton_rippleColor = 8063;
        @StyleableRes
        public static final int MaterialButton_shapeAppearance = 8064;
        @StyleableRes
        public static final int MaterialButton_shapeAppearanceOverlay = 8065;
        @StyleableRes
        public static final int MaterialButton_strokeColor = 8066;
        @StyleableRes
        public static final int MaterialButton_strokeWidth = 8067;
        /**
         * MaterialButtonToggleGroup (8068 to 8070) follows straight after MaterialButton, whose
         * highest value is 8067.
         */
        @StyleableRes
        public static final int MaterialButtonToggleGroup_checkedButton = 8068;
        @StyleableRes
        public static final int MaterialButtonToggleGroup_selectionRequired = 8069;
        @StyleableRes
        public static final int MaterialButtonToggleGroup_singleSelection = 8070;
        @StyleableRes
        public static final int MaterialCalendar_android_windowFullscreen = 8071;
        @StyleableRes
        public static final int MaterialCalendar_dayInvalidStyle = 8072;
        @StyleableRes
        public static final int MaterialCalendar_daySelectedStyle = 8073;
        @StyleableRes
        public static final int MaterialCalendar_dayStyle = 8074;
        @StyleableRes
        public static final int MaterialCalendar_dayTodayStyle = 8075;
        @StyleableRes
        public static final int MaterialCalendar_rangeFillColor = 8076;
        @StyleableRes
        public static final int MaterialCalendar_yearSelectedStyle = 8077;
        @StyleableRes
        public static final int MaterialCalendar_yearStyle = 8078;
        @StyleableRes
        public static final int MaterialCalendar_yearTodayStyle = 8079;
        /**
         * The MaterialCalendarItem insets follow the same alphabetical rule: Bottom 8080, Left
         * 8081, Right 8082, Top 8083.
         */
        @StyleableRes
        public static final int MaterialCalendarItem_android_insetLeft = 8081;
        @StyleableRes
        public static final int MaterialCalendarItem_android_insetRight = 8082;
        @StyleableRes
        public static final int MaterialCalendarItem_android_insetTop = 8083;
        @StyleableRes
        public static final int MaterialCalendarItem_android_insetBottom = 8080;
        @StyleableRes
        public static final int MaterialCalendarItem_itemFillColor = 8084;
        @StyleableRes
        public static final int MaterialCalendarItem_itemShapeAppearance = 8085;
        @StyleableRes
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 8086;
        @StyleableRes
        public static final int MaterialCalendarItem_itemStrokeColor = 8087;
        @StyleableRes
        public static final int MaterialCalendarItem_itemStrokeWidth = 8088;
        @StyleableRes
        public static final int MaterialCalendarItem_itemTextColor = 8089;
        /**
         * MaterialCardView spans 8090 to 8099, and android_checkable sorts first at 8090.
         */
        @StyleableRes
        public static final int MaterialCardView_android_checkable = 8090;
        @StyleableRes
        public static final int MaterialCardView_cardForegroundColor = 8091;
        @StyleableRes
        public static final int MaterialCardView_checkedIcon = 8092;
        @StyleableRes
        public static final int MaterialCardView_checkedIconTint = 8093;
        @StyleableRes
        public static final int MaterialCardView_rippleColor = 8094;
        @StyleableRes
        public static final int MaterialCardView_shapeAppearance = 8095;
        @StyleableRes
        public static final int MaterialCardView_shapeAppearanceOverlay = 8096;
        @StyleableRes
        public static final int MaterialCardView_state_dragged = 8097;
        @StyleableRes
        public static final int MaterialCardView_strokeColor = 8098;
        @StyleableRes
        public static final int MaterialCardView_strokeWidth = 8099;
        @StyleableRes
        public static final int MaterialCheckBox_buttonTint = 8100;
        @StyleableRes
        public static final int MaterialCheckBox_useMaterialThemeColors = 8101;
        /**
         * MaterialComponentsTheme spans 32 consecutive values, 8102 to 8133, from
         * bottomSheetDialogTheme to textInputStyle.
         */
        @StyleableRes
        public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 8102;
        @StyleableRes
        public static final int MaterialComponentsTheme_bottomSheetStyle = 8103;
        @StyleableRes
        public static final int MaterialComponentsTheme_chipGroupStyle = 8104;
        @StyleableRes
        public static final int MaterialComponentsTheme_chipStandaloneStyle = 8105;
        @StyleableRes
        public static final int MaterialComponentsTheme_chipStyle = 8106;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorAccent = 8107;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorBackgroundFloating = 8108;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorPrimary = 8109;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorPrimaryDark = 8110;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorSecondary = 8111;
        @StyleableRes
        public static final int MaterialComponentsTheme_editTextStyle = 8112;
        @StyleableRes
        public static final int MaterialComponentsTheme_floatingActionButtonStyle = 8113;
        @StyleableRes
        public static final int MaterialComponentsTheme_materialButtonStyle = 8114;
        @StyleableRes
        public static final int MaterialComponentsTheme_materialCardViewStyle = 8115;
        @StyleableRes
        public static final int MaterialComponentsTheme_navigationViewStyle = 8116;
        @StyleableRes
        public static final int MaterialComponentsTheme_scrimBackground = 8117;
        @StyleableRes
        public static final int MaterialComponentsTheme_snackbarButtonStyle = 8118;
        @StyleableRes
        public static final int MaterialComponentsTheme_tabStyle = 8119;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceBody1 = 8120;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceBody2 = 8121;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceButton = 8122;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceCaption = 8123;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 8124;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 8125;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 8126;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 8127;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 8128;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 8129;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceOverline = 8130;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 8131;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 8132;
        @StyleableRes
        public static final int MaterialComponentsTheme_textInputStyle = 8133;
        @StyleableRes
        public static final int MaterialRadioButton_useMaterialThemeColors = 8134;
        /**
         * MaterialShape has shapeAppearance at 8135 and the overlay at 8136.
         */
        @StyleableRes
        public static final int MaterialShape_shapeAppearance = 8135;
        @StyleableRes
        public static final int MaterialShape_shapeAppearanceOverlay = 8136;
        /**
         * MaterialTextAppearance has android_lineHeight at 8137 and the unprefixed lineHeight at
         * 8138.
         */
        @StyleableRes
        public static final int MaterialTextAppearance_android_lineHeight = 8137;
        @StyleableRes
        public static final int MaterialTextAppearance_lineHeight = 8138;
        /**
         * android_textAppearance is 8140 although declared first, because android_lineHeight
         * (8139) sorts before it and the unprefixed lineHeight (8141) after.
         */
        @StyleableRes
        public static final int MaterialTextView_android_textAppearance = 8140;
        @StyleableRes
        public static final int MaterialTextView_android_lineHeight = 8139;
        @StyleableRes
        public static final int MaterialTextView_lineHeight = 8141;
        /**
         * checkableBehavior (8142) and visible (8147) are the lowest and highest MenuGroup values,
         * though they are declared last and third.
         */
        @StyleableRes
        public static final int MenuGroup_android_enabled = 8143;
        @StyleableRes
        public static final int MenuGroup_android_id = 8144;
        @StyleableRes
        public static final int MenuGroup_android_visible = 8147;
        @StyleableRes
        public static final int MenuGroup_android_menuCategory = 8145;
        @StyleableRes
        public static final int MenuGroup_android_orderInCategory = 8146;
        @StyleableRes
        public static final int MenuGroup_android_checkableBehavior = 8142;
        /**
         * MenuItem spans 23 consecutive values, 8148 to 8170. actionLayout, actionProviderClass,
         * actionViewClass and alphabeticModifiers (8148 to 8151) sort before "android", so they
         * sit below every android_ entry. contentDescription through tooltipText (8165 to 8170)
         * sort after it and sit above.
         */
        @StyleableRes
        public static final int MenuItem_android_icon = 8156;
        @StyleableRes
        public static final int MenuItem_android_enabled = 8155;
        @StyleableRes
        public static final int MenuItem_android_id = 8157;
        @StyleableRes
        public static final int MenuItem_android_checked = 8154;
        @StyleableRes
        public static final int MenuItem_android_visible = 8164;
        @StyleableRes
        public static final int MenuItem_android_menuCategory = 8158;
        @StyleableRes
        public static final int MenuItem_android_orderInCategory = 8161;
        @StyleableRes
        public static final int MenuItem_android_title = 8162;
        @StyleableRes
        public static final int MenuItem_android_titleCondensed = 8163;
        @StyleableRes
        public static final int MenuItem_android_alphabeticShortcut = 8152;
        @StyleableRes
        public static final int MenuItem_android_numericShortcut = 8159;
        @StyleableRes
        public static final int MenuItem_android_checkable = 8153;
        @StyleableRes
        public static final int MenuItem_android_onClick = 8160;
        @StyleableRes
        public static final int MenuItem_actionLayout = 8148;
        @StyleableRes
        public static final int MenuItem_actionProviderClass = 8149;
        @StyleableRes
        public static final int MenuItem_actionViewClass = 8150;
        @StyleableRes
        public static final int MenuItem_alphabeticModifiers = 8151;
        @StyleableRes
        public static final int MenuItem_contentDescription = 8165;
        @StyleableRes
        public static final int MenuItem_iconTint = 8166;
        @StyleableRes
        public static final int MenuItem_iconTintMode = 8167;
        @StyleableRes
        public static final int MenuItem_numericModifiers = 8168;
        @StyleableRes
        public static final int MenuItem_showAsAction = 8169;
        @StyleableRes
        public static final int MenuItem_tooltipText = 8170;
        /**
         * The seven android_ entries take 8171 to 8177 in alphabetical order, from
         * headerBackground up to windowAnimationStyle. preserveIconSpacing (8178) and subMenuArrow
         * (8179) follow them.
         */
        @StyleableRes
        public static final int MenuView_android_windowAnimationStyle = 8177;
        @StyleableRes
        public static final int MenuView_android_itemTextAppearance = 8175;
        @StyleableRes
        public static final int MenuView_android_horizontalDivider = 8172;
        @StyleableRes
        public static final int MenuView_android_verticalDivider = 8176;
        @StyleableRes
        public static final int MenuView_android_headerBackground = 8171;
        @StyleableRes
        public static final int MenuView_android_itemBackground = 8173;
        @StyleableRes
        public static final int MenuView_android_itemIconDisabledAlpha = 8174;
        @StyleableRes
        public static final int MenuView_preserveIconSpacing = 8178;
        @StyleableRes
        public static final int MenuView_subMenuArrow = 8179;
        /**
         * MixRecord holds a single value, 8180.
         */
        @StyleableRes
        public static final int MixRecord_layout_id = 8180;
        /**
         * MockView spans six values, 8181 to 8186, every attribute carrying the mock_ prefix.
         */
        @StyleableRes
        public static final int MockView_mock_diagonalsColor = 8181;
        @StyleableRes
        public static final int MockView_mock_label = 8182;
        @StyleableRes
        public static final int MockView_mock_labelBackgroundColor = 8183;
        @StyleableRes
        public static final int MockView_mock_labelColor = 8184;
        @StyleableRes
        public static final int MockView_mock_showDiagonals = 8185;
        @StyleableRes
        public static final int MockView_mock_showLabel = 8186;
        /**
         * Motion (8187 to 8192) comes before MotionHelper (8193), MotionLayout (8195), MotionScene
         * (8201) and MotionTelltales (8203), by the shorter-prefix-first rule.
         */
        @StyleableRes
        public static final int Motion_animate_relativeTo = 8187;
        @StyleableRes
        public static final int Motion_drawPath = 8188;
        @StyleableRes
        public static final int Motion_motionPathRotate = 8189;
        @StyleableRes
        public static final int Motion_motionStagger = 8190;
        @StyleableRes
        public static final int Motion_pathMotionArc = 8191;
        @StyleableRes
        public static final int Motion_transitionEasing = 8192;
        /**
         * MotionHelper takes 8193 and 8194.
         */
        @StyleableRes
        public static final int MotionHelper_onHide = 8193;
        @StyleableRes
        public static final int MotionHelper_onShow = 8194;
        /**
         * MotionLayout spans six values, 8195 to 8200, from applyMotionScene to showPaths.
         */
        @StyleableRes
        public static final int MotionLayout_applyMotionScene = 8195;
        @StyleableRes
        public static final int MotionLayout_currentState = 8196;
        @StyleableRes
        public static final int MotionLayout_layoutDescription = 8197;
        @StyleableRes
        public static final int MotionLayout_motionDebug = 8198;
        @StyleableRes
        public static final int MotionLayout_motionProgress = 8199;
        @StyleableRes
        public static final int MotionLayout_showPaths = 8200;
        /**
         * MotionScene takes 8201 and 8202.
         */
        @StyleableRes
        public static final int MotionScene_defaultDuration = 8201;
        @StyleableRes
        public static final int MotionScene_layoutDuringTransition = 8202;
        /**
         * MotionTelltales has three values, 8203 to 8205.
         */
        @StyleableRes
        public static final int MotionTelltales_telltales_tailColor = 8203;
        @StyleableRes
        public static final int MotionTelltales_telltales_tailScale = 8204;
        @StyleableRes
        public static final int MotionTelltales_telltales_velocityMode = 8205;
        /**
         * NavigationView spans 21 consecutive values, 8206 to 8226. The three android_ entries
         * (background, fitsSystemWindows, maxWidth) take 8206 to 8208 before elevation.
         */
        @StyleableRes
        public static final int NavigationView_android_background = 8206;
        @StyleableRes
        public static final int NavigationView_android_fitsSystemWindows = 8207;
        @StyleableRes
        public static final int NavigationView_android_maxWidth = 8208;
        @StyleableRes
        public static final int NavigationView_elevation = 8209;
        @StyleableRes
        public static final int NavigationView_headerLayout = 8210;
        @StyleableRes
        public static final int NavigationView_itemBackground = 8211;
        @StyleableRes
        public static final int NavigationView_itemHorizontalPadding = 8212;
        @StyleableRes
        public static final int NavigationView_itemIconPadding = 8213;
        @StyleableRes
        public static final int NavigationView_itemIconSize = 8214;
        @StyleableRes
        public static final int NavigationView_itemIconTint = 8215;
        @StyleableRes
        public static final int NavigationView_itemMaxLines = 8216;
        @StyleableRes
        public static final int NavigationView_itemShapeAppearance = 8217;
        @StyleableRes
        public static final int NavigationView_itemShapeAppearanceOverlay = 8218;
        @StyleableRes
        public static final int NavigationView_itemShapeFillColor = 8219;
        @StyleableRes
        public static final int NavigationView_itemShapeInsetBottom = 8220;
        @StyleableRes
        public static final int NavigationView_itemShapeInsetEnd = 8221;
        @StyleableRes
        public static final int NavigationView_itemShapeInsetStart = 8222;
        @StyleableRes
        public static final int NavigationView_itemShapeInsetTop = 8223;
        @StyleableRes
        public static final int NavigationView_itemTextAppearance = 8224;
        @StyleableRes
        public static final int NavigationView_itemTextColor = 8225;
        @StyleableRes
        public static final int NavigationView_menu = 8226;
        /**
         * NumberProgressBar spans ten values, 8227 to 8236. progress_current and progress_max come
         * before the progress_reached_ entries.
         */
        @StyleableRes
        public static final int NumberProgressBar_progress_current = 8227;
        @StyleableRes
        public static final int NumberProgressBar_progress_max = 8228;
        @StyleableRes
        public static final int NumberProgressBar_progress_reached_bar_height = 8229;
        @StyleableRes
        public static final int NumberProgressBar_progress_reached_color = 8230;
        @StyleableRes
        public static final int NumberProgressBar_progress_text_color = 8231;
        @StyleableRes
        public static final int NumberProgressBar_progress_text_offset = 8232;
        @StyleableRes
        public static final int NumberProgressBar_progress_text_size = 8233;
        @StyleableRes
        public static final int NumberProgressBar_progress_text_visibility = 8234;
        @StyleableRes
        public static final int NumberProgressBar_progress_unreached_bar_height = 8235;
        @StyleableRes
        public static final int NumberProgressBar_progress_unreached_color = 8236;
        /**
         * OnClick takes 8237 and 8238.
         */
        @StyleableRes
        public static final int OnClick_clickAction = 8237;
        @StyleableRes
        public static final int OnClick_targetId = 8238;
        /**
         * OnSwipe spans twelve values, 8239 to 8250, from dragDirection to touchRegionId.
         */
        @StyleableRes
        public static final int OnSwipe_dragDirection = 8239;
        @StyleableRes
        public static final int OnSwipe_dragScale = 8240;
        @StyleableRes
        public static final int OnSwipe_dragThreshold = 8241;
        @StyleableRes
        public static final int OnSwipe_limitBoundsTo = 8242;
        @StyleableRes
        public static final int OnSwipe_maxAcceleration = 8243;
        @StyleableRes
        public static final int OnSwipe_maxVelocity = 8244;
        @StyleableRes
        public static final int OnSwipe_moveWhenScrollAtTop = 8245;
        @StyleableRes
        public static final int OnSwipe_nestedScrollFlags = 8246;
        @StyleableRes
        public static final int OnSwipe_onTouchUp = 8247;
        @StyleableRes
        public static final int OnSwipe_touchAnchorId = 8248;
        @StyleableRes
        public static final int OnSwipe_touchAnchorSide = 8249;
        @StyleableRes
        public static final int OnSwipe_touchRegionId = 8250;
        /**
         * The PercentLayout_Layout entries run 8251 to 8260 in alphabetical order. The combined
         * marginPercent (8256) falls between marginLeftPercent and marginRightPercent.
         */
        @StyleableRes
        public static final int PercentLayout_Layout_layout_aspectRatio = 8251;
        @StyleableRes
        public static final int PercentLayout_Layout_layout_heightPercent = 8252;
        @StyleableRes
        public static final int PercentLayout_Layout_layout_marginBottomPercent = 8253;
        @StyleableRes
        public static final int PercentLayout_Layout_layout_marginEndPercent = 8254;
        @StyleableRes
        public static final int PercentLayout_Layout_layout_marginLeftPercent = 8255;
        @StyleableRes
        public static final int PercentLayout_Layout_layout_marginPercent = 8256;
        @StyleableRes
        public static final int PercentLayout_Layout_layout_marginRightPercent = 8257;
        @StyleableRes
        public static final int PercentLayout_Layout_layout_marginStartPercent = 8258;
        @StyleableRes
        public static final int PercentLayout_Layout_layout_marginTopPercent = 8259;
        @StyleableRes
        public static final int PercentLayout_Layout_layout_widthPercent = 8260;
        /**
         * PickerStyle takes 8261 and 8262, and PictureTransitionStyle follows with 8263 to 8268.
         */
        @StyleableRes
        public static final int PickerStyle_pickerDelIcon = 8261;
        @StyleableRes
        public static final int PickerStyle_pickerNextIcon = 8262;
        @StyleableRes
        public static final int PictureTransitionStyle_transitionEnlargeIcon = 8263;
        @StyleableRes
        public static final int PictureTransitionStyle_transitionFadeInOutIcon = 8264;
        @StyleableRes
        public static final int PictureTransitionStyle_transitionLeftRightIcon = 8265;
        @StyleableRes
        public static final int PictureTransitionStyle_transitionNarrowIcon = 8266;
        @StyleableRes
        public static final int PictureTransitionStyle_transitionRotateIcon = 8267;
        @StyleableRes
        public static final int PictureTransitionStyle_transitionUpDownIcon = 8268;
        /**
         * PlaybackControlView uses four values, 8269 to 8272. controller_layout_id is lowest and
         * show_timeout highest.
         */
        @StyleableRes
        public static final int PlaybackControlView_controller_layout_id = 8269;
        @StyleableRes
        public static final int PlaybackControlView_fastforward_increment = 8270;
        @StyleableRes
        public static final int PlaybackControlView_rewind_increment = 8271;
        @StyleableRes
        public static final int PlaybackControlView_show_timeout = 8272;
        /**
         * popupBackground is declared first but is 8274, one above popupAnimationStyle (8273),
         * which sorts earlier.
         */
        @StyleableRes
        public static final int PopupWindow_android_popupBackground = 8274;
        @StyleableRes
        public static final int PopupWindow_android_popupAnimationStyle = 8273;
        @StyleableRes
        public static final int PopupWindow_overlapAnchor = 8275;
        /**
         * PopupWindowBackgroundState holds a single value, 8276.
         */
        @StyleableRes
        public static final int PopupWindowBackgroundState_state_above_anchor = 8276;
        /**
         * android_alpha (8277) and android_visibility (8278) come before layout_constraintTag,
         * motionProgress and visibilityMode (8279 to 8281).
         */
        @StyleableRes
        public static final int PropertySet_android_alpha = 8277;
        @StyleableRes
        public static final int PropertySet_android_visibility = 8278;
        @StyleableRes
        public static final int PropertySet_layout_constraintTag = 8279;
        @StyleableRes
        public static final int PropertySet_motionProgress = 8280;
        @StyleableRes
        public static final int PropertySet_visibilityMode = 8281;
        /**
         * RCAttrs (8282 to 8290) and RCImageView (8291 to 8299) use the same nine attribute names
         * with different values. A constant from one prefix therefore does not stand in for the
         * same-named one from the other. RCRelativeLayout_clip_background, at 8300, is a third
         * distinct value.
         */
        @StyleableRes
        public static final int RCAttrs_clip_background = 8282;
        @StyleableRes
        public static final int RCAttrs_round_as_circle = 8283;
        @StyleableRes
        public static final int RCAttrs_round_corner = 8284;
        @StyleableRes
        public static final int RCAttrs_round_corner_bottom_left = 8285;
        @StyleableRes
        public static final int RCAttrs_round_corner_bottom_right = 8286;
        @StyleableRes
        public static final int RCAttrs_round_corner_top_left = 8287;
        @StyleableRes
        public static final int RCAttrs_round_corner_top_right = 8288;
        @StyleableRes
        public static final int RCAttrs_stroke_color = 8289;
        @StyleableRes
        public static final int RCAttrs_stroke_width = 8290;
        @StyleableRes
        public static final int RCImageView_clip_background = 8291;
        @StyleableRes
        public static final int RCImageView_round_as_circle = 8292;
        @StyleableRes
        public static final int RCImageView_round_corner = 8293;
        @StyleableRes
        public static final int RCImageView_round_corner_bottom_left = 8294;
        @StyleableRes
        public static final int RCImageView_round_corner_bottom_right = 8295;
        @StyleableRes
        public static final int RCImageView_round_corner_top_left = 8296;
        @StyleableRes
        public static final int RCImageView_round_corner_top_right = 8297;
        @StyleableRes
        public static final int RCImageView_stroke_color = 8298;
        @StyleableRes
        public static final int RCImageView_stroke_width = 8299;
        @StyleableRes
        public static final int RCRelativeLayout_clip_background = 8300;
    }
}
