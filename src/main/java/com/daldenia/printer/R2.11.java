package com.daldenia.printer;

import androidx.annotation.AnimRes;
import androidx.annotation.ArrayRes;
import androidx.annotation.AttrRes;

/**
 * Every field in this class is a public static final int set from a literal, which makes it a
 * compile-time constant. The Java compiler copies such values into each class that reads them, so
 * changing a number here has no effect on a caller until that caller is recompiled too. Being
 * constants, they can also be used as annotation arguments and as switch case labels.
 */
public final class R2 {
  /**
   * The anim values run from 1 to 53, one per name, and rise in the alphabetical order of the
   * names. What matters to readers of these fields is that each value stays distinct from every
   * other field in the class, not where it sits in the sequence.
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
    public static final int anim_slice_in_left = 15;

    @AnimRes
    public static final int anim_slice_in_right = 16;

    @AnimRes
    public static final int anim_slice_out_left = 17;

    @AnimRes
    public static final int anim_slice_out_right = 18;

    @AnimRes
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 19;

    @AnimRes
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 20;

    @AnimRes
    public static final int btn_checkbox_to_checked_icon_null_animation = 21;

    @AnimRes
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 22;

    @AnimRes
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 23;

    @AnimRes
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 24;

    @AnimRes
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 25;

    @AnimRes
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 26;

    @AnimRes
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 27;

    @AnimRes
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 28;

    @AnimRes
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 29;

    @AnimRes
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 30;

    @AnimRes
    public static final int design_bottom_sheet_slide_in = 31;

    @AnimRes
    public static final int design_bottom_sheet_slide_out = 32;

    @AnimRes
    public static final int design_snackbar_in = 33;

    @AnimRes
    public static final int design_snackbar_out = 34;

    @AnimRes
    public static final int focus_area_focus_qupai_start = 35;

    @AnimRes
    public static final int fragment_close_enter = 36;

    @AnimRes
    public static final int fragment_close_exit = 37;

    @AnimRes
    public static final int fragment_fade_enter = 38;

    @AnimRes
    public static final int fragment_fade_exit = 39;

    @AnimRes
    public static final int fragment_fast_out_extra_slow_in = 40;

    @AnimRes
    public static final int fragment_open_enter = 41;

    @AnimRes
    public static final int fragment_open_exit = 42;

    @AnimRes
    public static final int load_progress_animation = 43;

    @AnimRes
    public static final int mtrl_bottom_sheet_slide_in = 44;

    @AnimRes
    public static final int mtrl_bottom_sheet_slide_out = 45;

    @AnimRes
    public static final int mtrl_card_lowers_interpolator = 46;

    @AnimRes
    public static final int pickerview_dialog_scale_in = 47;

    @AnimRes
    public static final int pickerview_dialog_scale_out = 48;

    @AnimRes
    public static final int pickerview_slide_in_bottom = 49;

    @AnimRes
    public static final int pickerview_slide_out_bottom = 50;

    @AnimRes
    public static final int push_down_out = 51;

    @AnimRes
    public static final int push_up_in = 52;

    /**
     * window_hold (53) is the highest anim value. A new anim entry numbered 54 or above would
     * collide with the array group unless those values moved as well.
     */
    @AnimRes
    public static final int window_hold = 53;
  }

  /**
   * The array values continue straight after the last anim value: window_hold is 53 and
   * beauty_category is 54. The group ends at motion_type (62).
   */
  public static final class array {
    @ArrayRes
    public static final int beauty_category = 54;

    @ArrayRes
    public static final int beauty_style = 55;

    @ArrayRes
    public static final int beauty_type = 56;

    @ArrayRes
    public static final int filter_type = 57;

    @ArrayRes
    public static final int gesture_type = 58;

    @ArrayRes
    public static final int green_screen = 59;

    @ArrayRes
    public static final int koubei = 60;

    @ArrayRes
    public static final int makeup_type = 61;

    @ArrayRes
    public static final int motion_type = 62;
  }

  /**
   * The attr values start at 1242, while the array group ends at 62. Nothing in this class needs
   * the groups to be contiguous, only that each value is used once. Across all three groups every
   * number appears exactly once (1 to 62, then 1242 to 1511), so any of these fields can share one
   * switch statement. Reusing a number would make such a switch fail to compile with a duplicate
   * case label.
   */
  public static final class attr {
    @AttrRes
    public static final int startIconDrawable = 1242;

    @AttrRes
    public static final int startIconTint = 1243;

    @AttrRes
    public static final int startIconTintMode = 1244;

    @AttrRes
    public static final int state_above_anchor = 1245;

    @AttrRes
    public static final int state_collapsed = 1246;

    @AttrRes
    public static final int state_collapsible = 1247;

    @AttrRes
    public static final int state_dragged = 1248;

    @AttrRes
    public static final int state_liftable = 1249;

    @AttrRes
    public static final int state_lifted = 1250;

    @AttrRes
    public static final int statusBarBackground = 1251;

    @AttrRes
    public static final int statusBarForeground = 1252;

    @AttrRes
    public static final int statusBarScrim = 1253;

    @AttrRes
    public static final int stl_clickable = 1254;

    @AttrRes
    public static final int stl_customTabTextLayoutId = 1255;

    @AttrRes
    public static final int stl_customTabTextViewId = 1256;

    @AttrRes
    public static final int stl_defaultTabBackground = 1257;

    @AttrRes
    public static final int stl_defaultTabTextAllCaps = 1258;

    @AttrRes
    public static final int stl_defaultTabTextColor = 1259;

    @AttrRes
    public static final int stl_defaultTabTextHorizontalPadding = 1260;

    @AttrRes
    public static final int stl_defaultTabTextMinWidth = 1261;

    @AttrRes
    public static final int stl_defaultTabTextSize = 1262;

    @AttrRes
    public static final int stl_distributeEvenly = 1263;

    @AttrRes
    public static final int stl_dividerColor = 1264;

    /**
     * stl_dividerColors (1265) differs from stl_dividerColor (1264) by one letter, and the values
     * differ by one as well. Swapping them is easy to miss. The same applies to
     * stl_indicatorColors (1270) and stl_indicatorColor (1269).
     */
    @AttrRes
    public static final int stl_dividerColors = 1265;

    @AttrRes
    public static final int stl_dividerThickness = 1266;

    @AttrRes
    public static final int stl_drawDecorationAfterTab = 1267;

    @AttrRes
    public static final int stl_indicatorAlwaysInCenter = 1268;

    @AttrRes
    public static final int stl_indicatorColor = 1269;

    @AttrRes
    public static final int stl_indicatorColors = 1270;

    @AttrRes
    public static final int stl_indicatorCornerRadius = 1271;

    @AttrRes
    public static final int stl_indicatorGravity = 1272;

    @AttrRes
    public static final int stl_indicatorInFront = 1273;

    @AttrRes
    public static final int stl_indicatorInterpolation = 1274;

    @AttrRes
    public static final int stl_indicatorThickness = 1275;

    @AttrRes
    public static final int stl_indicatorWidth = 1276;

    @AttrRes
    public static final int stl_indicatorWithoutPadding = 1277;

    @AttrRes
    public static final int stl_overlineColor = 1278;

    @AttrRes
    public static final int stl_overlineThickness = 1279;

    @AttrRes
    public static final int stl_titleOffset = 1280;

    @AttrRes
    public static final int stl_underlineColor = 1281;

    @AttrRes
    public static final int stl_underlineThickness = 1282;

    @AttrRes
    public static final int strokeColor = 1283;

    @AttrRes
    public static final int strokeWidth = 1284;

    /**
     * stroke_color (1285) and strokeColor (1283) are separate constants with different values.
     * Using one in place of the other compiles fine and quietly refers to the other attribute. The
     * same holds for stroke_width (1286) and strokeWidth (1284).
     */
    @AttrRes
    public static final int stroke_color = 1285;

    @AttrRes
    public static final int stroke_width = 1286;

    @AttrRes
    public static final int style = 1287;

    @AttrRes
    public static final int subMenuArrow = 1288;

    @AttrRes
    public static final int submitBackground = 1289;

    @AttrRes
    public static final int subtitle = 1290;

    @AttrRes
    public static final int subtitleTextAppearance = 1291;

    @AttrRes
    public static final int subtitleTextColor = 1292;

    @AttrRes
    public static final int subtitleTextStyle = 1293;

    @AttrRes
    public static final int suffixText = 1294;

    @AttrRes
    public static final int suffixTextAppearance = 1295;

    @AttrRes
    public static final int suffixTextColor = 1296;

    @AttrRes
    public static final int suggestionRowLayout = 1297;

    @AttrRes
    public static final int surface_type = 1298;

    @AttrRes
    public static final int swipeEnable = 1299;

    @AttrRes
    public static final int switchMinWidth = 1300;

    @AttrRes
    public static final int switchPadding = 1301;

    @AttrRes
    public static final int switchStyle = 1302;

    @AttrRes
    public static final int switchTextAppearance = 1303;

    @AttrRes
    public static final int tabBackground = 1304;

    @AttrRes
    public static final int tabContentStart = 1305;

    @AttrRes
    public static final int tabGravity = 1306;

    @AttrRes
    public static final int tabIconTint = 1307;

    @AttrRes
    public static final int tabIconTintMode = 1308;

    @AttrRes
    public static final int tabIndicator = 1309;

    @AttrRes
    public static final int tabIndicatorAnimationDuration = 1310;

    @AttrRes
    public static final int tabIndicatorColor = 1311;

    @AttrRes
    public static final int tabIndicatorFullWidth = 1312;

    @AttrRes
    public static final int tabIndicatorGravity = 1313;

    @AttrRes
    public static final int tabIndicatorHeight = 1314;

    @AttrRes
    public static final int tabInlineLabel = 1315;

    @AttrRes
    public static final int tabMaxWidth = 1316;

    @AttrRes
    public static final int tabMinWidth = 1317;

    @AttrRes
    public static final int tabMode = 1318;

    @AttrRes
    public static final int tabPadding = 1319;

    @AttrRes
    public static final int tabPaddingBottom = 1320;

    @AttrRes
    public static final int tabPaddingEnd = 1321;

    @AttrRes
    public static final int tabPaddingStart = 1322;

    @AttrRes
    public static final int tabPaddingTop = 1323;

    @AttrRes
    public static final int tabRippleColor = 1324;

    @AttrRes
    public static final int tabSelectedTextColor = 1325;

    @AttrRes
    public static final int tabStyle = 1326;

    @AttrRes
    public static final int tabTextAppearance = 1327;

    @AttrRes
    public static final int tabTextColor = 1328;

    @AttrRes
    public static final int tabUnboundedRipple = 1329;

    @AttrRes
    public static final int targetId = 1330;

    @AttrRes
    public static final int telltales_tailColor = 1331;

    @AttrRes
    public static final int telltales_tailScale = 1332;

    @AttrRes
    public static final int telltales_velocityMode = 1333;

    @AttrRes
    public static final int textAllCaps = 1334;

    @AttrRes
    public static final int textAppearanceBody1 = 1335;

    @AttrRes
    public static final int textAppearanceBody2 = 1336;

    @AttrRes
    public static final int textAppearanceButton = 1337;

    @AttrRes
    public static final int textAppearanceCaption = 1338;

    @AttrRes
    public static final int textAppearanceHeadline1 = 1339;

    @AttrRes
    public static final int textAppearanceHeadline2 = 1340;

    @AttrRes
    public static final int textAppearanceHeadline3 = 1341;

    @AttrRes
    public static final int textAppearanceHeadline4 = 1342;

    @AttrRes
    public static final int textAppearanceHeadline5 = 1343;

    @AttrRes
    public static final int textAppearanceHeadline6 = 1344;

    @AttrRes
    public static final int textAppearanceLargePopupMenu = 1345;

    @AttrRes
    public static final int textAppearanceLineHeightEnabled = 1346;

    @AttrRes
    public static final int textAppearanceListItem = 1347;

    @AttrRes
    public static final int textAppearanceListItemSecondary = 1348;

    @AttrRes
    public static final int textAppearanceListItemSmall = 1349;

    @AttrRes
    public static final int textAppearanceOverline = 1350;

    @AttrRes
    public static final int textAppearancePopupMenuHeader = 1351;

    @AttrRes
    public static final int textAppearanceSearchResultSubtitle = 1352;

    @AttrRes
    public static final int textAppearanceSearchResultTitle = 1353;

    @AttrRes
    public static final int textAppearanceSmallPopupMenu = 1354;

    @AttrRes
    public static final int textAppearanceSubtitle1 = 1355;

    @AttrRes
    public static final int textAppearanceSubtitle2 = 1356;

    @AttrRes
    public static final int textColor = 1357;

    @AttrRes
    public static final int textColorAlertDialogListItem = 1358;

    @AttrRes
    public static final int textColorNormal = 1359;

    @AttrRes
    public static final int textColorP = 1360;

    @AttrRes
    public static final int textColorSearchUrl = 1361;

    @AttrRes
    public static final int textColorSelected = 1362;

    @AttrRes
    public static final int textEndPadding = 1363;

    @AttrRes
    public static final int textInputLayoutFocusedRectEnabled = 1364;

    @AttrRes
    public static final int textInputStyle = 1365;

    @AttrRes
    public static final int textIsDisplayable = 1366;

    @AttrRes
    public static final int textLocale = 1367;

    @AttrRes
    public static final int textSize = 1368;

    @AttrRes
    public static final int textStartPadding = 1369;

    /**
     * text_color (1370) is not textColor (1357), and text_size (1371) is not textSize (1368). Each
     * pair differs only in spelling style, so a mix-up shows no compile error.
     */
    @AttrRes
    public static final int text_color = 1370;

    @AttrRes
    public static final int text_size = 1371;

    @AttrRes
    public static final int theme = 1372;

    @AttrRes
    public static final int themeLineHeight = 1373;

    @AttrRes
    public static final int thickness = 1374;

    @AttrRes
    public static final int thumbColor = 1375;

    @AttrRes
    public static final int thumbElevation = 1376;

    @AttrRes
    public static final int thumbRadius = 1377;

    @AttrRes
    public static final int thumbTextPadding = 1378;

    @AttrRes
    public static final int thumbTint = 1379;

    @AttrRes
    public static final int thumbTintMode = 1380;

    @AttrRes
    public static final int thumbWidth = 1381;

    @AttrRes
    public static final int tickColor = 1382;

    @AttrRes
    public static final int tickColorActive = 1383;

    @AttrRes
    public static final int tickColorInactive = 1384;

    @AttrRes
    public static final int tickCount = 1385;

    @AttrRes
    public static final int tickMark = 1386;

    @AttrRes
    public static final int tickMarkTint = 1387;

    @AttrRes
    public static final int tickMarkTintMode = 1388;

    @AttrRes
    public static final int tint = 1389;

    @AttrRes
    public static final int tintMode = 1390;

    @AttrRes
    public static final int title = 1391;

    @AttrRes
    public static final int titleBarActionBackground = 1392;

    @AttrRes
    public static final int titleBarActionTextColor = 1393;

    @AttrRes
    public static final int titleBarActionTextSize = 1394;

    @AttrRes
    public static final int titleBarActionWidth = 1395;

    @AttrRes
    public static final int titleBarCloseEnable = 1396;

    @AttrRes
    public static final int titleBarCloseIcon = 1397;

    @AttrRes
    public static final int titleBarCloseWidth = 1398;

    @AttrRes
    public static final int titleBarCustomView = 1399;

    @AttrRes
    public static final int titleBarDividerColor = 1400;

    @AttrRes
    public static final int titleBarDividerEnable = 1401;

    @AttrRes
    public static final int titleBarDividerHeight = 1402;

    @AttrRes
    public static final int titleBarImmersive = 1403;

    @AttrRes
    public static final int titleBarNavigationEnable = 1404;

    @AttrRes
    public static final int titleBarNavigationIcon = 1405;

    @AttrRes
    public static final int titleBarNavigationWidth = 1406;

    @AttrRes
    public static final int titleBarText = 1407;

    @AttrRes
    public static final int titleBarTextColor = 1408;

    @AttrRes
    public static final int titleBarTextSize = 1409;

    @AttrRes
    public static final int titleColor = 1410;

    @AttrRes
    public static final int titleEnabled = 1411;

    @AttrRes
    public static final int titleMargin = 1412;

    @AttrRes
    public static final int titleMarginBottom = 1413;

    @AttrRes
    public static final int titleMarginEnd = 1414;

    @AttrRes
    public static final int titleMarginStart = 1415;

    @AttrRes
    public static final int titleMarginTop = 1416;

    @AttrRes
    public static final int titleMargins = 1417;

    @AttrRes
    public static final int titleText = 1418;

    @AttrRes
    public static final int titleTextAppearance = 1419;

    @AttrRes
    public static final int titleTextColor = 1420;

    @AttrRes
    public static final int titleTextSize = 1421;

    @AttrRes
    public static final int titleTextStyle = 1422;

    @AttrRes
    public static final int toolbarId = 1423;

    @AttrRes
    public static final int toolbarNavigationButtonStyle = 1424;

    @AttrRes
    public static final int toolbarStyle = 1425;

    @AttrRes
    public static final int tooltipForegroundColor = 1426;

    @AttrRes
    public static final int tooltipFrameBackground = 1427;

    @AttrRes
    public static final int tooltipStyle = 1428;

    @AttrRes
    public static final int tooltipText = 1429;

    @AttrRes
    public static final int touchAnchorId = 1430;

    @AttrRes
    public static final int touchAnchorSide = 1431;

    @AttrRes
    public static final int touchDrawable = 1432;

    @AttrRes
    public static final int touchRegionId = 1433;

    @AttrRes
    public static final int touch_target_height = 1434;

    @AttrRes
    public static final int track = 1435;

    @AttrRes
    public static final int trackColor = 1436;

    @AttrRes
    public static final int trackColorActive = 1437;

    @AttrRes
    public static final int trackColorInactive = 1438;

    @AttrRes
    public static final int trackHeight = 1439;

    @AttrRes
    public static final int trackTint = 1440;

    @AttrRes
    public static final int trackTintMode = 1441;

    @AttrRes
    public static final int transitionDisable = 1442;

    @AttrRes
    public static final int transitionEasing = 1443;

    @AttrRes
    public static final int transitionEnlargeIcon = 1444;

    @AttrRes
    public static final int transitionFadeInOutIcon = 1445;

    @AttrRes
    public static final int transitionFlags = 1446;

    @AttrRes
    public static final int transitionLeftRightIcon = 1447;

    @AttrRes
    public static final int transitionNarrowIcon = 1448;

    @AttrRes
    public static final int transitionPathRotate = 1449;

    @AttrRes
    public static final int transitionRotateIcon = 1450;

    @AttrRes
    public static final int transitionShapeAppearance = 1451;

    @AttrRes
    public static final int transitionUpDownIcon = 1452;

    @AttrRes
    public static final int triangleColor = 1453;

    @AttrRes
    public static final int triggerId = 1454;

    @AttrRes
    public static final int triggerReceiver = 1455;

    @AttrRes
    public static final int triggerSlack = 1456;

    @AttrRes
    public static final int tsb_dotChecked = 1457;

    @AttrRes
    public static final int tsb_dotDefault = 1458;

    @AttrRes
    public static final int ttcIndex = 1459;

    @AttrRes
    public static final int tvTextSize = 1460;

    @AttrRes
    public static final int tvWidth = 1461;

    @AttrRes
    public static final int ugckitColorPrimary = 1462;

    @AttrRes
    public static final int unplayed_color = 1463;

    @AttrRes
    public static final int unreadBackground = 1464;

    @AttrRes
    public static final int unreadTextColor = 1465;

    @AttrRes
    public static final int unreadTextSize = 1466;

    @AttrRes
    public static final int unreadThreshold = 1467;

    @AttrRes
    public static final int unreadType = 1468;

    @AttrRes
    public static final int useCompatPadding = 1469;

    @AttrRes
    public static final int useDefaultMargins = 1470;

    @AttrRes
    public static final int useMaterialThemeColors = 1471;

    @AttrRes
    public static final int use_artwork = 1472;

    @AttrRes
    public static final int use_controller = 1473;

    @AttrRes
    public static final int vcHeight = 1474;

    @AttrRes
    public static final int vcLength = 1475;

    @AttrRes
    public static final int vcLevel = 1476;

    @AttrRes
    public static final int vcWidth = 1477;

    @AttrRes
    public static final int verticalOffset = 1478;

    @AttrRes
    public static final int viewInflaterClass = 1479;

    @AttrRes
    public static final int visibilityMode = 1480;

    @AttrRes
    public static final int visibility_no_data = 1481;

    @AttrRes
    public static final int voiceIcon = 1482;

    @AttrRes
    public static final int warmth = 1483;

    @AttrRes
    public static final int waveDecay = 1484;

    @AttrRes
    public static final int waveOffset = 1485;

    @AttrRes
    public static final int wavePeriod = 1486;

    @AttrRes
    public static final int waveShape = 1487;

    @AttrRes
    public static final int waveVariesBy = 1488;

    @AttrRes
    public static final int wheelview_dividerColor = 1489;

    @AttrRes
    public static final int wheelview_gravity = 1490;

    @AttrRes
    public static final int wheelview_lineSpacingMultiplier = 1491;

    @AttrRes
    public static final int wheelview_textColorCenter = 1492;

    @AttrRes
    public static final int wheelview_textColorOut = 1493;

    @AttrRes
    public static final int wheelview_textSize = 1494;

    @AttrRes
    public static final int widthRatio = 1495;

    @AttrRes
    public static final int windowActionBar = 1496;

    @AttrRes
    public static final int windowActionBarOverlay = 1497;

    @AttrRes
    public static final int windowActionModeOverlay = 1498;

    @AttrRes
    public static final int windowFixedHeightMajor = 1499;

    @AttrRes
    public static final int windowFixedHeightMinor = 1500;

    @AttrRes
    public static final int windowFixedWidthMajor = 1501;

    @AttrRes
    public static final int windowFixedWidthMinor = 1502;

    @AttrRes
    public static final int windowMinWidthMajor = 1503;

    @AttrRes
    public static final int windowMinWidthMinor = 1504;

    @AttrRes
    public static final int windowNoTitle = 1505;

    @AttrRes
    public static final int xOffset = 1506;

    @AttrRes
    public static final int xorientation = 1507;

    @AttrRes
    public static final int yOffset = 1508;

    @AttrRes
    public static final int yearSelectedStyle = 1509;

    @AttrRes
    public static final int yearStyle = 1510;

    /**
     * yearTodayStyle (1511) is the highest value in the class. A new constant needs a number not
     * already taken in any of the three groups.
     */
    @AttrRes
    public static final int yearTodayStyle = 1511;
  }
}
