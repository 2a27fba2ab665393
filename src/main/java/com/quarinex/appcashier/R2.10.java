package com.quarinex.appcashier;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;

/**
 * Every field here is a static final int set from a literal, so each one is a compile-time
 * constant. Javac copies the number into any class that reads it, and that class keeps the old
 * number until it is itself recompiled. Being constant also makes these fields legal as annotation
 * arguments and as switch case labels, which a non-final field would not be.
 */
public final class R2 {

    /**
     * The values run from 1246 to 1529 with no gaps, 284 entries in all. They follow the names in
     * plain character-code order, not case-folded and not numeric. Names starting with COLOR_ come
     * first, then those starting with an underscore, then lowercase names. For example, _FFFFFF is
     * 1310 and _dbdbdb is 1311, because every uppercase letter sorts before every lowercase one.
     * An entry added or renamed by hand out of this order would break the rule that the number
     * tracks the name.
     */
    public static final class color {
        /**
         * The annotation changes neither the value nor the type. The field stays a plain int, and
         * the marker only tells tooling such as Android lint which kind of resource the int is
         * meant to name.
         */
        @ColorRes
        public static final int COLOR_333333 = 1246;
        @ColorRes
        public static final int COLOR_CC1DA2F0 = 1247;
        @ColorRes
        public static final int COLOR_CC999999 = 1248;
        @ColorRes
        public static final int COLOR_FF121212 = 1249;
        @ColorRes
        public static final int COLOR_FF1DA2F0 = 1250;
        @ColorRes
        public static final int COLOR_FF333333 = 1251;
        @ColorRes
        public static final int COLOR_FF666666 = 1252;
        @ColorRes
        public static final int COLOR_FF8A00 = 1253;
        @ColorRes
        public static final int COLOR_FF999999 = 1254;
        @ColorRes
        public static final int COLOR_FFDBDBDB = 1255;
        @ColorRes
        public static final int COLOR_FFE5E5E5 = 1256;
        @ColorRes
        public static final int COLOR_FFE7E7E7 = 1257;
        @ColorRes
        public static final int COLOR_FFF1F1F1 = 1258;
        @ColorRes
        public static final int COLOR_FFF7F7F7 = 1259;
        @ColorRes
        public static final int COLOR_FFF8F8F8 = 1260;
        @ColorRes
        public static final int _10000000 = 1261;
        @ColorRes
        public static final int _121212 = 1262;
        @ColorRes
        public static final int _1A000000 = 1263;
        @ColorRes
        public static final int _21000000 = 1264;
        @ColorRes
        public static final int _222222 = 1265;
        @ColorRes
        public static final int _333333 = 1266;
        @ColorRes
        public static final int _444444 = 1267;
        @ColorRes
        public static final int _5C5C5C = 1268;
        @ColorRes
        public static final int _666666 = 1269;
        @ColorRes
        public static final int _66ffff = 1270;
        @ColorRes
        public static final int _7A7A7A = 1271;
        @ColorRes
        public static final int _7FDBDBDB = 1272;
        @ColorRes
        public static final int _895D10 = 1273;
        @ColorRes
        public static final int _999999 = 1274;
        @ColorRes
        public static final int _9B7125 = 1275;
        @ColorRes
        public static final int _AAAAAA = 1276;
        @ColorRes
        public static final int _BCBCBC = 1277;
        @ColorRes
        public static final int _CCCCCC = 1278;
        @ColorRes
        public static final int _E66392 = 1279;
        @ColorRes
        public static final int _E6E6E6 = 1280;
        @ColorRes
        public static final int _E7E7E7 = 1281;
        @ColorRes
        public static final int _E8C2C8 = 1282;
        @ColorRes
        public static final int _E8E8E8 = 1283;
        @ColorRes
        public static final int _EBEBEB = 1284;
        @ColorRes
        public static final int _EEEEEE = 1285;
        @ColorRes
        public static final int _EFF2F7 = 1286;
        @ColorRes
        public static final int _F1F1ED = 1287;
        @ColorRes
        public static final int _F4F4F4 = 1288;
        @ColorRes
        public static final int _F5F5F9 = 1289;
        @ColorRes
        public static final int _F6F6F6 = 1290;
        @ColorRes
        public static final int _F7F7F7 = 1291;
        @ColorRes
        public static final int _F8F8F8 = 1292;
        @ColorRes
        public static final int _F983AE = 1293;
        @ColorRes
        public static final int _FEE7A0 = 1294;
        @ColorRes
        public static final int _FEFEFE = 1295;
        @ColorRes
        public static final int _FF397E = 1296;
        @ColorRes
        public static final int _FF5747 = 1297;
        @ColorRes
        public static final int _FF6148 = 1298;
        @ColorRes
        public static final int _FF6198 = 1299;
        @ColorRes
        public static final int _FF6AE2 = 1300;
        @ColorRes
        public static final int _FF6EA2 = 1301;
        @ColorRes
        public static final int _FF75A6 = 1302;
        @ColorRes
        public static final int _FF97BB = 1303;
        @ColorRes
        public static final int _FFD588 = 1304;
        @ColorRes
        public static final int _FFE162 = 1305;
        @ColorRes
        public static final int _FFF0C0 = 1306;
        @ColorRes
        public static final int _FFF3F7 = 1307;
        @ColorRes
        public static final int _FFF5F8 = 1308;
        @ColorRes
        public static final int _FFF8FA = 1309;
        @ColorRes
        public static final int _FFFFFF = 1310;
        @ColorRes
        public static final int _dbdbdb = 1311;
        @ColorRes
        public static final int _ffb900 = 1312;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 1313;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 1314;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 1315;
        @ColorRes
        public static final int abc_btn_colored_text_material = 1316;
        @ColorRes
        public static final int abc_color_highlight_material = 1317;
        @ColorRes
        public static final int abc_decor_view_status_guard = 1318;
        @ColorRes
        public static final int abc_decor_view_status_guard_light = 1319;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 1320;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 1321;
        @ColorRes
        public static final int abc_input_method_navigation_guard = 1322;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 1323;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 1324;
        @ColorRes
        public static final int abc_primary_text_material_dark = 1325;
        @ColorRes
        public static final int abc_primary_text_material_light = 1326;
        @ColorRes
        public static final int abc_search_url_text = 1327;
        @ColorRes
        public static final int abc_search_url_text_normal = 1328;
        @ColorRes
        public static final int abc_search_url_text_pressed = 1329;
        @ColorRes
        public static final int abc_search_url_text_selected = 1330;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 1331;
        @ColorRes
        public static final int abc_secondary_text_material_light = 1332;
        @ColorRes
        public static final int abc_tint_btn_checkable = 1333;
        @ColorRes
        public static final int abc_tint_default = 1334;
        @ColorRes
        public static final int abc_tint_edittext = 1335;
        @ColorRes
        public static final int abc_tint_seek_thumb = 1336;
        @ColorRes
        public static final int abc_tint_spinner = 1337;
        @ColorRes
        public static final int abc_tint_switch_track = 1338;
        @ColorRes
        public static final int accent_material_dark = 1339;
        @ColorRes
        public static final int accent_material_light = 1340;
        @ColorRes
        public static final int album_gallery_item_mask = 1341;
        @ColorRes
        public static final int album_progress_bar_bg = 1342;
        @ColorRes
        public static final int album_video_play_progress_bar_background = 1343;
        @ColorRes
        public static final int androidx_core_ripple_material_light = 1344;
        @ColorRes
        public static final int androidx_core_secondary_text_default_material_light = 1345;
        @ColorRes
        public static final int app_common_theme_text_color_1 = 1346;
        @ColorRes
        public static final int app_common_theme_text_color_2 = 1347;
        @ColorRes
        public static final int app_common_theme_text_color_3 = 1348;
        @ColorRes
        public static final int app_common_theme_text_color_4 = 1349;
        @ColorRes
        public static final int background_floating_material_dark = 1350;
        @ColorRes
        public static final int background_floating_material_light = 1351;
        @ColorRes
        public static final int background_material_dark = 1352;
        @ColorRes
        public static final int background_material_light = 1353;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 1354;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 1355;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 1356;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 1357;
        @ColorRes
        public static final int bright_foreground_material_dark = 1358;
        @ColorRes
        public static final int bright_foreground_material_light = 1359;
        @ColorRes
        public static final int button_material_dark = 1360;
        @ColorRes
        public static final int button_material_light = 1361;
        @ColorRes
        public static final int cardview_dark_background = 1362;
        @ColorRes
        public static final int cardview_light_background = 1363;
        @ColorRes
        public static final int cardview_shadow_end_color = 1364;
        @ColorRes
        public static final int cardview_shadow_start_color = 1365;
        @ColorRes
        public static final int checkbox_themeable_attribute_color = 1366;
        @ColorRes
        public static final int cmbkb_black = 1367;
        @ColorRes
        public static final int cmbkb_blue = 1368;
        @ColorRes
        public static final int cmbkb_category_divider_color = 1369;
        @ColorRes
        public static final int cmbkb_category_list_bg = 1370;
        @ColorRes
        public static final int cmbkb_category_name_gray = 1371;
        @ColorRes
        public static final int cmbkb_category_text_color = 1372;
        @ColorRes
        public static final int cmbkb_category_vertival_line = 1373;
        @ColorRes
        public static final int cmbkb_choose_text_color = 1374;
        @ColorRes
        public static final int cmbkb_contents_text = 1375;
        @ColorRes
        public static final int cmbkb_crimson = 1376;
        @ColorRes
        public static final int cmbkb_dark_red = 1377;
        @ColorRes
        public static final int cmbkb_encode_view = 1378;
        @ColorRes
        public static final int cmbkb_font_gray = 1379;
        @ColorRes
        public static final int cmbkb_font_red = 1380;
        @ColorRes
        public static final int cmbkb_gray = 1381;
        @ColorRes
        public static final int cmbkb_help_button_view = 1382;
        @ColorRes
        public static final int cmbkb_help_view = 1383;
        @ColorRes
        public static final int cmbkb_light_gray = 1384;
        @ColorRes
        public static final int cmbkb_lightblack = 1385;
        @ColorRes
        public static final int cmbkb_limit_buy_border_bg = 1386;
        @ColorRes
        public static final int cmbkb_limit_buy_green = 1387;
        @ColorRes
        public static final int cmbkb_limit_buy_text_bg = 1388;
        @ColorRes
        public static final int cmbkb_limit_buy_title_bg = 1389;
        @ColorRes
        public static final int cmbkb_limit_buy_title_border_bg = 1390;
        @ColorRes
        public static final int cmbkb_orange_line = 1391;
        @ColorRes
        public static final int cmbkb_possible_result_points = 1392;
        @ColorRes
        public static final int cmbkb_product_even_row = 1393;
        @ColorRes
        public static final int cmbkb_product_odd_row = 1394;
        @ColorRes
        public static final int cmbkb_product_options_active = 1395;
        @ColorRes
        public static final int cmbkb_product_options_passive = 1396;
        @ColorRes
        public static final int cmbkb_red = 1397;
        @ColorRes
        public static final int cmbkb_result_image_border = 1398;
        @ColorRes
        public static final int cmbkb_result_minor_text = 1399;
        @ColorRes
        public static final int cmbkb_result_points = 1400;
        @ColorRes
        public static final int cmbkb_result_text = 1401;
        @ColorRes
        public static final int cmbkb_result_view = 1402;
        @ColorRes
        public static final int cmbkb_sbc_header_text = 1403;
        @ColorRes
        public static final int cmbkb_sbc_header_view = 1404;
        @ColorRes
        public static final int cmbkb_sbc_layout_view = 1405;
        @ColorRes
        public static final int cmbkb_sbc_list_item = 1406;
        @ColorRes
        public static final int cmbkb_sbc_page_number_text = 1407;
        @ColorRes
        public static final int cmbkb_sbc_snippet_text = 1408;
        @ColorRes
        public static final int cmbkb_share_text = 1409;
        @ColorRes
        public static final int cmbkb_status_text = 1410;
        @ColorRes
        public static final int cmbkb_status_view = 1411;
        @ColorRes
        public static final int cmbkb_transparent = 1412;
        @ColorRes
        public static final int cmbkb_unchoose_text_color = 1413;
        @ColorRes
        public static final int cmbkb_viewfinder_frame = 1414;
        @ColorRes
        public static final int cmbkb_viewfinder_laser = 1415;
        @ColorRes
        public static final int cmbkb_viewfinder_mask = 1416;
        @ColorRes
        public static final int cmbkb_white = 1417;
        @ColorRes
        public static final int colorAccent = 1418;
        @ColorRes
        public static final int colorPrimary = 1419;
        @ColorRes
        public static final int colorPrimaryDark = 1420;
        @ColorRes
        public static final int color_auto_lib_wwapi_background_1 = 1421;
        @ColorRes
        public static final int color_auto_lib_wwapi_background_2 = 1422;
        @ColorRes
        public static final int color_auto_lib_wwapi_textColor_3 = 1423;
        @ColorRes
        public static final int darkgray1 = 1424;
        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 1425;
        @ColorRes
        public static final int design_box_stroke_color = 1426;
        @ColorRes
        public static final int design_dark_default_color_background = 1427;
        @ColorRes
        public static final int design_dark_default_color_error = 1428;
        @ColorRes
        public static final int design_dark_default_color_on_background = 1429;
        @ColorRes
        public static final int design_dark_default_color_on_error = 1430;
        @ColorRes
        public static final int design_dark_default_color_on_primary = 1431;
        @ColorRes
        public static final int design_dark_default_color_on_secondary = 1432;
        @ColorRes
        public static final int design_dark_default_color_on_surface = 1433;
        @ColorRes
        public static final int design_dark_default_color_primary = 1434;
        @ColorRes
        public static final int design_dark_default_color_primary_dark = 1435;
        @ColorRes
        public static final int design_dark_default_color_primary_variant = 1436;
        @ColorRes
        public static final int design_dark_default_color_secondary = 1437;
        @ColorRes
        public static final int design_dark_default_color_secondary_variant = 1438;
        @ColorRes
        public static final int design_dark_default_color_surface = 1439;
        @ColorRes
        public static final int design_default_color_background = 1440;
        @ColorRes
        public static final int design_default_color_error = 1441;
        @ColorRes
        public static final int design_default_color_on_background = 1442;
        @ColorRes
        public static final int design_default_color_on_error = 1443;
        @ColorRes
        public static final int design_default_color_on_primary = 1444;
        @ColorRes
        public static final int design_default_color_on_secondary = 1445;
        @ColorRes
        public static final int design_default_color_on_surface = 1446;
        @ColorRes
        public static final int design_default_color_primary = 1447;
        @ColorRes
        public static final int design_default_color_primary_dark = 1448;
        @ColorRes
        public static final int design_default_color_primary_variant = 1449;
        @ColorRes
        public static final int design_default_color_secondary = 1450;
        @ColorRes
        public static final int design_default_color_secondary_variant = 1451;
        @ColorRes
        public static final int design_default_color_surface = 1452;
        @ColorRes
        public static final int design_error = 1453;
        @ColorRes
        public static final int design_fab_shadow_end_color = 1454;
        @ColorRes
        public static final int design_fab_shadow_mid_color = 1455;
        @ColorRes
        public static final int design_fab_shadow_start_color = 1456;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 1457;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 1458;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 1459;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 1460;
        @ColorRes
        public static final int design_icon_tint = 1461;
        @ColorRes
        public static final int design_snackbar_background_color = 1462;
        @ColorRes
        public static final int design_tint_password_toggle = 1463;
        @ColorRes
        public static final int dialog_cancel_color = 1464;
        @ColorRes
        public static final int dialog_confirm_color = 1465;
        @ColorRes
        public static final int dialog_line = 1466;
        @ColorRes
        public static final int dialog_msg_color = 1467;
        @ColorRes
        public static final int dialog_title_color = 1468;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 1469;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 1470;
        @ColorRes
        public static final int dim_foreground_material_dark = 1471;
        @ColorRes
        public static final int dim_foreground_material_light = 1472;
        @ColorRes
        public static final int divider = 1473;
        @ColorRes
        public static final int emui_color_gray_1 = 1474;
        @ColorRes
        public static final int emui_color_gray_10 = 1475;
        @ColorRes
        public static final int emui_color_gray_7 = 1476;
        @ColorRes
        public static final int error_color_material_dark = 1477;
        @ColorRes
        public static final int error_color_material_light = 1478;
        @ColorRes
        public static final int fl_color_fcd625 = 1479;
        @ColorRes
        public static final int foreground_material_dark = 1480;
        @ColorRes
        public static final int foreground_material_light = 1481;
        @ColorRes
        public static final int gray_e8e8e8 = 1482;
        @ColorRes
        public static final int highlighted_text_material_dark = 1483;
        @ColorRes
        public static final int highlighted_text_material_light = 1484;
        @ColorRes
        public static final int hint_foreground_material_dark = 1485;
        @ColorRes
        public static final int hint_foreground_material_light = 1486;
        @ColorRes
        public static final int line = 1487;
        @ColorRes
        public static final int line_color = 1488;
        @ColorRes
        public static final int ls_main_darkblack = 1489;
        @ColorRes
        public static final int main_color_black = 1490;
        @ColorRes
        public static final int main_color_gray = 1491;
        @ColorRes
        public static final int main_red = 1492;
        @ColorRes
        public static final int material_blue_grey_800 = 1493;
        @ColorRes
        public static final int material_blue_grey_900 = 1494;
        @ColorRes
        public static final int material_blue_grey_950 = 1495;
        @ColorRes
        public static final int material_deep_teal_200 = 1496;
        @ColorRes
        public static final int material_deep_teal_500 = 1497;
        @ColorRes
        public static final int material_grey_100 = 1498;
        @ColorRes
        public static final int material_grey_300 = 1499;
        @ColorRes
        public static final int material_grey_50 = 1500;
        @ColorRes
        public static final int material_grey_600 = 1501;
        @ColorRes
        public static final int material_grey_800 = 1502;
        @ColorRes
        public static final int material_grey_850 = 1503;
        @ColorRes
        public static final int material_grey_900 = 1504;
        @ColorRes
        public static final int material_on_background_disabled = 1505;
        @ColorRes
        public static final int material_on_background_emphasis_high_type = 1506;
        @ColorRes
        public static final int material_on_background_emphasis_medium = 1507;
        @ColorRes
        public static final int material_on_primary_disabled = 1508;
        @ColorRes
        public static final int material_on_primary_emphasis_high_type = 1509;
        @ColorRes
        public static final int material_on_primary_emphasis_medium = 1510;
        @ColorRes
        public static final int material_on_surface_disabled = 1511;
        @ColorRes
        public static final int material_on_surface_emphasis_high_type = 1512;
        @ColorRes
        public static final int material_on_surface_emphasis_medium = 1513;
        @ColorRes
        public static final int material_slider_active_tick_marks_color = 1514;
        @ColorRes
        public static final int material_slider_active_track_color = 1515;
        @ColorRes
        public static final int material_slider_halo_color = 1516;
        @ColorRes
        public static final int material_slider_inactive_tick_marks_color = 1517;
        @ColorRes
        public static final int material_slider_inactive_track_color = 1518;
        @ColorRes
        public static final int material_slider_thumb_color = 1519;
        @ColorRes
        public static final int mtrl_bottom_nav_colored_item_tint = 1520;
        @ColorRes
        public static final int mtrl_bottom_nav_colored_ripple_color = 1521;
        @ColorRes
        public static final int mtrl_bottom_nav_item_tint = 1522;
        @ColorRes
        public static final int mtrl_bottom_nav_ripple_color = 1523;
        @ColorRes
        public static final int mtrl_btn_bg_color_disabled = 1524;
        @ColorRes
        public static final int mtrl_btn_bg_color_selector = 1525;
        @ColorRes
        public static final int mtrl_btn_ripple_color = 1526;
        @ColorRes
        public static final int mtrl_btn_stroke_color_selector = 1527;
        @ColorRes
        public static final int mtrl_btn_text_btn_bg_color_selector = 1528;
        @ColorRes
        public static final int mtrl_btn_text_btn_ripple_color = 1529;
    }

    /**
     * The dimen values run from 2086 to 2121 with no gaps, 36 entries, under the same
     * character-code ordering used for the colors. As in color, every field is a constant, so a
     * changed number reaches a reader only once that reader is recompiled.
     */
    public static final class dimen {
        /**
         * DimenRes works the same way as ColorRes. Passing one of these ints where a color id is
         * expected compiles without complaint, and only annotation-aware tooling can tell the two
         * kinds apart.
         */
        @DimenRes
        public static final int share_68dp = 2086;
        @DimenRes
        public static final int share_75dp = 2087;
        @DimenRes
        public static final int share_80dp = 2088;
        @DimenRes
        public static final int share_90dp = 2089;
        @DimenRes
        public static final int share_bottom_40 = 2090;
        @DimenRes
        public static final int share_bottom_50 = 2091;
        @DimenRes
        public static final int share_poster_margin = 2092;
        @DimenRes
        public static final int share_rk_recommend = 2093;
        @DimenRes
        public static final int subtitle_corner_radius = 2094;
        @DimenRes
        public static final int subtitle_outline_width = 2095;
        @DimenRes
        public static final int subtitle_shadow_offset = 2096;
        @DimenRes
        public static final int subtitle_shadow_radius = 2097;
        @DimenRes
        public static final int test_mtrl_calendar_day_cornerSize = 2098;
        @DimenRes
        public static final int text_size_10sp = 2099;
        @DimenRes
        public static final int text_size_11sp = 2100;
        @DimenRes
        public static final int text_size_12sp = 2101;
        @DimenRes
        public static final int text_size_13sp = 2102;
        @DimenRes
        public static final int text_size_14sp = 2103;
        @DimenRes
        public static final int text_size_15sp = 2104;
        @DimenRes
        public static final int text_size_16sp = 2105;
        @DimenRes
        public static final int text_size_17sp = 2106;
        @DimenRes
        public static final int text_size_18sp = 2107;
        @DimenRes
        public static final int text_size_19sp = 2108;
        @DimenRes
        public static final int text_size_20sp = 2109;
        @DimenRes
        public static final int text_size_21sp = 2110;
        @DimenRes
        public static final int text_size_30sp = 2111;
        @DimenRes
        public static final int text_size_8sp = 2112;
        @DimenRes
        public static final int text_size_9sp = 2113;
        /**
         * The tooltip entries keep the same rule: tooltip_y_offset_non_touch (2120) comes before
         * tooltip_y_offset_touch (2121) because 'n' sorts before 't'. Code that walks the ids from
         * a start value in steps of one would visit them in this order.
         */
        @DimenRes
        public static final int tooltip_corner_radius = 2114;
        @DimenRes
        public static final int tooltip_horizontal_padding = 2115;
        @DimenRes
        public static final int tooltip_margin = 2116;
        @DimenRes
        public static final int tooltip_precise_anchor_extra_offset = 2117;
        @DimenRes
        public static final int tooltip_precise_anchor_threshold = 2118;
        @DimenRes
        public static final int tooltip_vertical_padding = 2119;
        @DimenRes
        public static final int tooltip_y_offset_non_touch = 2120;
        @DimenRes
        public static final int tooltip_y_offset_touch = 2121;
    }

}
