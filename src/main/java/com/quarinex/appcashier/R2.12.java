package com.quarinex.appcashier;

import androidx.annotation.AnimRes;
import androidx.annotation.AttrRes;

/**
 * Holds only static final int fields, grouped by resource kind in nested classes, and nothing here
 * is computed at run time. Each field is a primitive initialized with a literal, so javac treats
 * it as a compile-time constant and copies the number into every class that reads it. A changed
 * value therefore reaches a caller only after that caller is recompiled, and an already compiled
 * caller keeps the old number. The same property lets these fields appear in annotation arguments
 * and in switch case labels, where a non-final field is rejected. R2 and its nested classes
 * declare no constructor, so each gets the implicit public one, and an instance carries no state.
 */
public final class R2 {

    /**
     * Animation entries numbered 1 through 49 with no gaps. The entry at position n in the listing
     * holds n, for example abc_fade_in at 1 and window_hold, the 49th, at 49. Every value is
     * unique within this class. The whole range lies below 951, the first attribute value, so no
     * animation number here equals an attribute number. Any added entry should keep both
     * properties.
     */
    public static final class anim {
        @AnimRes
        public static final int abc_fade_in = 1;
        @AnimRes
        public static final int abc_fade_out = 2;
        @AnimRes
        public static final int abc_grow_fade_in_from_bottom = 3;
        @AnimRes
        public static final int abc_popup_enter = 4;
        @AnimRes
        public static final int abc_popup_exit = 5;
        @AnimRes
        public static final int abc_shrink_fade_out_from_bottom = 6;
        @AnimRes
        public static final int abc_slide_in_bottom = 7;
        @AnimRes
        public static final int abc_slide_in_top = 8;
        @AnimRes
        public static final int abc_slide_out_bottom = 9;
        @AnimRes
        public static final int abc_slide_out_top = 10;
        @AnimRes
        public static final int abc_tooltip_enter = 11;
        @AnimRes
        public static final int abc_tooltip_exit = 12;
        @AnimRes
        public static final int album_push_down_out = 13;
        @AnimRes
        public static final int album_push_up_in = 14;
        @AnimRes
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 15;
        @AnimRes
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 16;
        @AnimRes
        public static final int btn_checkbox_to_checked_icon_null_animation = 17;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 18;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 19;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 20;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 21;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 22;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 23;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 24;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 25;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 26;
        @AnimRes
        public static final int cmbkb_push_bottom_in = 27;
        @AnimRes
        public static final int cmbkb_push_bottom_out = 28;
        @AnimRes
        public static final int design_bottom_sheet_slide_in = 29;
        @AnimRes
        public static final int design_bottom_sheet_slide_out = 30;
        @AnimRes
        public static final int design_snackbar_in = 31;
        @AnimRes
        public static final int design_snackbar_out = 32;
        @AnimRes
        public static final int fragment_close_enter = 33;
        @AnimRes
        public static final int fragment_close_exit = 34;
        @AnimRes
        public static final int fragment_fade_enter = 35;
        @AnimRes
        public static final int fragment_fade_exit = 36;
        @AnimRes
        public static final int fragment_fast_out_extra_slow_in = 37;
        @AnimRes
        public static final int fragment_open_enter = 38;
        @AnimRes
        public static final int fragment_open_exit = 39;
        @AnimRes
        public static final int mtrl_bottom_sheet_slide_in = 40;
        @AnimRes
        public static final int mtrl_bottom_sheet_slide_out = 41;
        @AnimRes
        public static final int mtrl_card_lowers_interpolator = 42;
        @AnimRes
        public static final int pickerview_dialog_scale_in = 43;
        @AnimRes
        public static final int pickerview_dialog_scale_out = 44;
        @AnimRes
        public static final int pickerview_slide_in_bottom = 45;
        @AnimRes
        public static final int pickerview_slide_out_bottom = 46;
        @AnimRes
        public static final int push_down_out = 47;
        @AnimRes
        public static final int push_up_in = 48;
        /**
         * Last animation entry. The next number after it is 50, and every value from 50 through
         * 950 is unused in this file.
         */
        @AnimRes
        public static final int window_hold = 49;
    }
    /**
     * Attribute entries numbered from 951 through 1236 with no gaps, which gives 1236 − 951 + 1 =
     * 286 fields. The entry at position k holds 950 + k, so srlEnableHorizontalDrag, the first,
     * holds 951 and yearTodayStyle, the 286th, holds 1236. Renumbering existing entries to keep
     * that pattern after an insertion changes numbers that compiled callers already carry. Giving
     * a new entry the next free number keeps every value unique but breaks the position pattern.
     */
    public static final class attr {
        @AttrRes
        public static final int srlEnableHorizontalDrag = 951;
        @AttrRes
        public static final int srlEnableLastTime = 952;
        @AttrRes
        public static final int srlEnableLoadMore = 953;
        @AttrRes
        public static final int srlEnableLoadMoreWhenContentNotFull = 954;
        @AttrRes
        public static final int srlEnableNestedScrolling = 955;
        @AttrRes
        public static final int srlEnableOverScrollBounce = 956;
        @AttrRes
        public static final int srlEnableOverScrollDrag = 957;
        @AttrRes
        public static final int srlEnablePreviewInEditMode = 958;
        @AttrRes
        public static final int srlEnablePullToCloseTwoLevel = 959;
        @AttrRes
        public static final int srlEnablePureScrollMode = 960;
        @AttrRes
        public static final int srlEnableRefresh = 961;
        @AttrRes
        public static final int srlEnableScrollContentWhenLoaded = 962;
        @AttrRes
        public static final int srlEnableScrollContentWhenRefreshed = 963;
        @AttrRes
        public static final int srlEnableTwoLevel = 964;
        @AttrRes
        public static final int srlFinishDuration = 965;
        @AttrRes
        public static final int srlFixedFooterViewId = 966;
        @AttrRes
        public static final int srlFixedHeaderViewId = 967;
        @AttrRes
        public static final int srlFloorDuration = 968;
        /**
         * Callers refer to srlFloorRage, srlMaxRage and srlRefreshRage by exactly these spellings.
         * Renaming one breaks every source file that names it. A caller that is not recompiled
         * keeps the copied number, 969 for this field.
         */
        @AttrRes
        public static final int srlFloorRage = 969;
        @AttrRes
        public static final int srlFooterHeight = 970;
        @AttrRes
        public static final int srlFooterInsetStart = 971;
        @AttrRes
        public static final int srlFooterMaxDragRate = 972;
        @AttrRes
        public static final int srlFooterTranslationViewId = 973;
        @AttrRes
        public static final int srlFooterTriggerRate = 974;
        @AttrRes
        public static final int srlHeaderHeight = 975;
        @AttrRes
        public static final int srlHeaderInsetStart = 976;
        @AttrRes
        public static final int srlHeaderMaxDragRate = 977;
        @AttrRes
        public static final int srlHeaderTranslationViewId = 978;
        @AttrRes
        public static final int srlHeaderTriggerRate = 979;
        @AttrRes
        public static final int srlMaxRage = 980;
        @AttrRes
        public static final int srlNormalColor = 981;
        @AttrRes
        public static final int srlPrimaryColor = 982;
        @AttrRes
        public static final int srlReboundDuration = 983;
        @AttrRes
        public static final int srlRefreshRage = 984;
        @AttrRes
        public static final int srlTextSizeTime = 985;
        @AttrRes
        public static final int srlTextSizeTitle = 986;
        @AttrRes
        public static final int srlTextTimeMarginTop = 987;
        @AttrRes
        public static final int stackFromEnd = 988;
        @AttrRes
        public static final int staggered = 989;
        @AttrRes
        public static final int startIconCheckable = 990;
        @AttrRes
        public static final int startIconContentDescription = 991;
        @AttrRes
        public static final int startIconDrawable = 992;
        @AttrRes
        public static final int startIconTint = 993;
        @AttrRes
        public static final int startIconTintMode = 994;
        @AttrRes
        public static final int state_above_anchor = 995;
        @AttrRes
        public static final int state_collapsed = 996;
        @AttrRes
        public static final int state_collapsible = 997;
        @AttrRes
        public static final int state_dragged = 998;
        @AttrRes
        public static final int state_liftable = 999;
        @AttrRes
        public static final int state_lifted = 1000;
        @AttrRes
        public static final int statusBarBackground = 1001;
        @AttrRes
        public static final int statusBarForeground = 1002;
        @AttrRes
        public static final int statusBarScrim = 1003;
        @AttrRes
        public static final int stl_clickable = 1004;
        @AttrRes
        public static final int stl_customTabTextLayoutId = 1005;
        @AttrRes
        public static final int stl_customTabTextViewId = 1006;
        @AttrRes
        public static final int stl_defaultTabBackground = 1007;
        @AttrRes
        public static final int stl_defaultTabTextAllCaps = 1008;
        @AttrRes
        public static final int stl_defaultTabTextColor = 1009;
        @AttrRes
        public static final int stl_defaultTabTextHorizontalPadding = 1010;
        @AttrRes
        public static final int stl_defaultTabTextMinWidth = 1011;
        @AttrRes
        public static final int stl_defaultTabTextSize = 1012;
        @AttrRes
        public static final int stl_distributeEvenly = 1013;
        @AttrRes
        public static final int stl_dividerColor = 1014;
        @AttrRes
        public static final int stl_dividerColors = 1015;
        @AttrRes
        public static final int stl_dividerThickness = 1016;
        @AttrRes
        public static final int stl_drawDecorationAfterTab = 1017;
        @AttrRes
        public static final int stl_indicatorAlwaysInCenter = 1018;
        @AttrRes
        public static final int stl_indicatorColor = 1019;
        @AttrRes
        public static final int stl_indicatorColors = 1020;
        @AttrRes
        public static final int stl_indicatorCornerRadius = 1021;
        @AttrRes
        public static final int stl_indicatorGravity = 1022;
        @AttrRes
        public static final int stl_indicatorInFront = 1023;
        @AttrRes
        public static final int stl_indicatorInterpolation = 1024;
        @AttrRes
        public static final int stl_indicatorThickness = 1025;
        @AttrRes
        public static final int stl_indicatorWidth = 1026;
        @AttrRes
        public static final int stl_indicatorWithoutPadding = 1027;
        @AttrRes
        public static final int stl_overlineColor = 1028;
        @AttrRes
        public static final int stl_overlineThickness = 1029;
        @AttrRes
        public static final int stl_titleOffset = 1030;
        @AttrRes
        public static final int stl_underlineColor = 1031;
        @AttrRes
        public static final int stl_underlineThickness = 1032;
        /**
         * strokeColor (1033) and stroke_color (1035) are separate entries with separate numbers,
         * and so are strokeWidth (1034) and stroke_width (1036). Code that reads one of a pair
         * never gets the other's value, so each pair member must be handled on its own.
         */
        @AttrRes
        public static final int strokeColor = 1033;
        @AttrRes
        public static final int strokeWidth = 1034;
        @AttrRes
        public static final int stroke_color = 1035;
        @AttrRes
        public static final int stroke_width = 1036;
        @AttrRes
        public static final int subMenuArrow = 1037;
        @AttrRes
        public static final int submitBackground = 1038;
        @AttrRes
        public static final int subtitle = 1039;
        @AttrRes
        public static final int subtitleTextAppearance = 1040;
        @AttrRes
        public static final int subtitleTextColor = 1041;
        @AttrRes
        public static final int subtitleTextStyle = 1042;
        @AttrRes
        public static final int suffixText = 1043;
        @AttrRes
        public static final int suffixTextAppearance = 1044;
        @AttrRes
        public static final int suffixTextColor = 1045;
        @AttrRes
        public static final int suggestionRowLayout = 1046;
        @AttrRes
        public static final int swipeEnable = 1047;
        @AttrRes
        public static final int switchMinWidth = 1048;
        @AttrRes
        public static final int switchPadding = 1049;
        @AttrRes
        public static final int switchStyle = 1050;
        @AttrRes
        public static final int switchTextAppearance = 1051;
        @AttrRes
        public static final int tabBackground = 1052;
        @AttrRes
        public static final int tabContentStart = 1053;
        @AttrRes
        public static final int tabGravity = 1054;
        @AttrRes
        public static final int tabIconTint = 1055;
        @AttrRes
        public static final int tabIconTintMode = 1056;
        @AttrRes
        public static final int tabIndicator = 1057;
        @AttrRes
        public static final int tabIndicatorAnimationDuration = 1058;
        @AttrRes
        public static final int tabIndicatorColor = 1059;
        @AttrRes
        public static final int tabIndicatorFullWidth = 1060;
        @AttrRes
        public static final int tabIndicatorGravity = 1061;
        @AttrRes
        public static final int tabIndicatorHeight = 1062;
        @AttrRes
        public static final int tabInlineLabel = 1063;
        @AttrRes
        public static final int tabMaxWidth = 1064;
        @AttrRes
        public static final int tabMinWidth = 1065;
        @AttrRes
        public static final int tabMode = 1066;
        @AttrRes
        public static final int tabPadding = 1067;
        @AttrRes
        public static final int tabPaddingBottom = 1068;
        @AttrRes
        public static final int tabPaddingEnd = 1069;
        @AttrRes
        public static final int tabPaddingStart = 1070;
        @AttrRes
        public static final int tabPaddingTop = 1071;
        @AttrRes
        public static final int tabRippleColor = 1072;
        @AttrRes
        public static final int tabSelectedTextColor = 1073;
        @AttrRes
        public static final int tabStyle = 1074;
        @AttrRes
        public static final int tabTextAppearance = 1075;
        @AttrRes
        public static final int tabTextColor = 1076;
        @AttrRes
        public static final int tabUnboundedRipple = 1077;
        @AttrRes
        public static final int targetId = 1078;
        @AttrRes
        public static final int telltales_tailColor = 1079;
        @AttrRes
        public static final int telltales_tailScale = 1080;
        @AttrRes
        public static final int telltales_velocityMode = 1081;
        @AttrRes
        public static final int textAllCaps = 1082;
        @AttrRes
        public static final int textAppearanceBody1 = 1083;
        @AttrRes
        public static final int textAppearanceBody2 = 1084;
        @AttrRes
        public static final int textAppearanceButton = 1085;
        @AttrRes
        public static final int textAppearanceCaption = 1086;
        @AttrRes
        public static final int textAppearanceHeadline1 = 1087;
        @AttrRes
        public static final int textAppearanceHeadline2 = 1088;
        @AttrRes
        public static final int textAppearanceHeadline3 = 1089;
        @AttrRes
        public static final int textAppearanceHeadline4 = 1090;
        @AttrRes
        public static final int textAppearanceHeadline5 = 1091;
        @AttrRes
        public static final int textAppearanceHeadline6 = 1092;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 1093;
        @AttrRes
        public static final int textAppearanceLineHeightEnabled = 1094;
        @AttrRes
        public static final int textAppearanceListItem = 1095;
        @AttrRes
        public static final int textAppearanceListItemSecondary = 1096;
        @AttrRes
        public static final int textAppearanceListItemSmall = 1097;
        @AttrRes
        public static final int textAppearanceOverline = 1098;
        @AttrRes
        public static final int textAppearancePopupMenuHeader = 1099;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 1100;
        @AttrRes
        public static final int textAppearanceSearchResultTitle = 1101;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 1102;
        @AttrRes
        public static final int textAppearanceSubtitle1 = 1103;
        @AttrRes
        public static final int textAppearanceSubtitle2 = 1104;
        @AttrRes
        public static final int textColorAlertDialogListItem = 1105;
        @AttrRes
        public static final int textColorNormal = 1106;
        @AttrRes
        public static final int textColorSearchUrl = 1107;
        @AttrRes
        public static final int textColorSelected = 1108;
        @AttrRes
        public static final int textEndPadding = 1109;
        @AttrRes
        public static final int textInputLayoutFocusedRectEnabled = 1110;
        @AttrRes
        public static final int textInputStyle = 1111;
        @AttrRes
        public static final int textLocale = 1112;
        @AttrRes
        public static final int textStartPadding = 1113;
        /**
         * text_color (1114) and text_size (1115) are separate from the camel-case text entries
         * around them, such as textColorNormal at 1106. Each name owns its own number, and no two
         * names share one.
         */
        @AttrRes
        public static final int text_color = 1114;
        @AttrRes
        public static final int text_size = 1115;
        @AttrRes
        public static final int theme = 1116;
        @AttrRes
        public static final int themeLineHeight = 1117;
        @AttrRes
        public static final int thickness = 1118;
        @AttrRes
        public static final int thumbColor = 1119;
        @AttrRes
        public static final int thumbElevation = 1120;
        @AttrRes
        public static final int thumbRadius = 1121;
        @AttrRes
        public static final int thumbTextPadding = 1122;
        @AttrRes
        public static final int thumbTint = 1123;
        @AttrRes
        public static final int thumbTintMode = 1124;
        @AttrRes
        public static final int tickColor = 1125;
        @AttrRes
        public static final int tickColorActive = 1126;
        @AttrRes
        public static final int tickColorInactive = 1127;
        @AttrRes
        public static final int tickMark = 1128;
        @AttrRes
        public static final int tickMarkTint = 1129;
        @AttrRes
        public static final int tickMarkTintMode = 1130;
        @AttrRes
        public static final int tint = 1131;
        @AttrRes
        public static final int tintMode = 1132;
        @AttrRes
        public static final int title = 1133;
        @AttrRes
        public static final int titleBarActionBackground = 1134;
        @AttrRes
        public static final int titleBarActionTextColor = 1135;
        @AttrRes
        public static final int titleBarActionTextSize = 1136;
        @AttrRes
        public static final int titleBarActionWidth = 1137;
        @AttrRes
        public static final int titleBarCloseEnable = 1138;
        @AttrRes
        public static final int titleBarCloseIcon = 1139;
        @AttrRes
        public static final int titleBarCloseWidth = 1140;
        @AttrRes
        public static final int titleBarCustomView = 1141;
        @AttrRes
        public static final int titleBarDividerColor = 1142;
        @AttrRes
        public static final int titleBarDividerEnable = 1143;
        @AttrRes
        public static final int titleBarDividerHeight = 1144;
        @AttrRes
        public static final int titleBarImmersive = 1145;
        @AttrRes
        public static final int titleBarNavigationEnable = 1146;
        @AttrRes
        public static final int titleBarNavigationIcon = 1147;
        @AttrRes
        public static final int titleBarNavigationWidth = 1148;
        @AttrRes
        public static final int titleBarText = 1149;
        @AttrRes
        public static final int titleBarTextColor = 1150;
        @AttrRes
        public static final int titleBarTextSize = 1151;
        @AttrRes
        public static final int titleEnabled = 1152;
        @AttrRes
        public static final int titleMargin = 1153;
        @AttrRes
        public static final int titleMarginBottom = 1154;
        @AttrRes
        public static final int titleMarginEnd = 1155;
        @AttrRes
        public static final int titleMarginStart = 1156;
        @AttrRes
        public static final int titleMarginTop = 1157;
        @AttrRes
        public static final int titleMargins = 1158;
        @AttrRes
        public static final int titleTextAppearance = 1159;
        @AttrRes
        public static final int titleTextColor = 1160;
        @AttrRes
        public static final int titleTextStyle = 1161;
        @AttrRes
        public static final int toolbarId = 1162;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 1163;
        @AttrRes
        public static final int toolbarStyle = 1164;
        @AttrRes
        public static final int tooltipForegroundColor = 1165;
        @AttrRes
        public static final int tooltipFrameBackground = 1166;
        @AttrRes
        public static final int tooltipStyle = 1167;
        @AttrRes
        public static final int tooltipText = 1168;
        @AttrRes
        public static final int touchAnchorId = 1169;
        @AttrRes
        public static final int touchAnchorSide = 1170;
        @AttrRes
        public static final int touchDrawable = 1171;
        @AttrRes
        public static final int touchRegionId = 1172;
        @AttrRes
        public static final int track = 1173;
        @AttrRes
        public static final int trackColor = 1174;
        @AttrRes
        public static final int trackColorActive = 1175;
        @AttrRes
        public static final int trackColorInactive = 1176;
        @AttrRes
        public static final int trackHeight = 1177;
        @AttrRes
        public static final int trackTint = 1178;
        @AttrRes
        public static final int trackTintMode = 1179;
        @AttrRes
        public static final int transitionDisable = 1180;
        @AttrRes
        public static final int transitionEasing = 1181;
        @AttrRes
        public static final int transitionFlags = 1182;
        @AttrRes
        public static final int transitionPathRotate = 1183;
        @AttrRes
        public static final int transitionShapeAppearance = 1184;
        @AttrRes
        public static final int triggerId = 1185;
        @AttrRes
        public static final int triggerReceiver = 1186;
        @AttrRes
        public static final int triggerSlack = 1187;
        @AttrRes
        public static final int ttcIndex = 1188;
        @AttrRes
        public static final int tvTextSize = 1189;
        @AttrRes
        public static final int tvWidth = 1190;
        @AttrRes
        public static final int unreadBackground = 1191;
        @AttrRes
        public static final int unreadTextColor = 1192;
        @AttrRes
        public static final int unreadTextSize = 1193;
        @AttrRes
        public static final int unreadThreshold = 1194;
        @AttrRes
        public static final int unreadType = 1195;
        @AttrRes
        public static final int useCompatPadding = 1196;
        @AttrRes
        public static final int useDefaultMargins = 1197;
        @AttrRes
        public static final int useMaterialThemeColors = 1198;
        @AttrRes
        public static final int vcHeight = 1199;
        @AttrRes
        public static final int vcLength = 1200;
        @AttrRes
        public static final int vcLevel = 1201;
        @AttrRes
        public static final int vcWidth = 1202;
        @AttrRes
        public static final int verticalOffset = 1203;
        @AttrRes
        public static final int viewInflaterClass = 1204;
        @AttrRes
        public static final int visibilityMode = 1205;
        @AttrRes
        public static final int visibility_no_data = 1206;
        @AttrRes
        public static final int voiceIcon = 1207;
        @AttrRes
        public static final int warmth = 1208;
        @AttrRes
        public static final int waveDecay = 1209;
        @AttrRes
        public static final int waveOffset = 1210;
        @AttrRes
        public static final int wavePeriod = 1211;
        @AttrRes
        public static final int waveShape = 1212;
        @AttrRes
        public static final int waveVariesBy = 1213;
        @AttrRes
        public static final int wheelview_dividerColor = 1214;
        @AttrRes
        public static final int wheelview_gravity = 1215;
        @AttrRes
        public static final int wheelview_lineSpacingMultiplier = 1216;
        @AttrRes
        public static final int wheelview_textColorCenter = 1217;
        @AttrRes
        public static final int wheelview_textColorOut = 1218;
        @AttrRes
        public static final int wheelview_textSize = 1219;
        @AttrRes
        public static final int widthRatio = 1220;
        @AttrRes
        public static final int windowActionBar = 1221;
        @AttrRes
        public static final int windowActionBarOverlay = 1222;
        @AttrRes
        public static final int windowActionModeOverlay = 1223;
        @AttrRes
        public static final int windowFixedHeightMajor = 1224;
        @AttrRes
        public static final int windowFixedHeightMinor = 1225;
        @AttrRes
        public static final int windowFixedWidthMajor = 1226;
        @AttrRes
        public static final int windowFixedWidthMinor = 1227;
        @AttrRes
        public static final int windowMinWidthMajor = 1228;
        @AttrRes
        public static final int windowMinWidthMinor = 1229;
        @AttrRes
        public static final int windowNoTitle = 1230;
        @AttrRes
        public static final int xOffset = 1231;
        @AttrRes
        public static final int xorientation = 1232;
        @AttrRes
        public static final int yOffset = 1233;
        /**
         * Last attribute entry. The next number after the run is 1237, and nothing in this file
         * uses it.
         */
        @AttrRes
        public static final int yearSelectedStyle = 1234;
        @AttrRes
        public static final int yearStyle = 1235;
        @AttrRes
        public static final int yearTodayStyle = 1236;
    }

}
