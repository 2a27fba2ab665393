/*
 * Holds integer identifiers for Android resources, with one nested static final class per resource
 * kind and one public static final int per resource, each tagged with the matching androidx
 * resource-type annotation. Nothing here runs: there are no methods, no mutable state and no call
 * order, only values that other code reads by qualified name such as R2.id.title. The values climb
 * in one sequence across the classes, from 42 in attr to 5427 in styleable, with jumps between
 * some classes and no overlap, so no two fields in the file share a value. Every initializer is a
 * literal, so each field is a compile-time constant. That lets other code use the fields in switch
 * labels and annotation arguments, but javac copies the numbers into every class that reads them,
 * so a change here only takes effect once those classes are recompiled.
 */
package com.quarinex.router;

import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Fields are reached as R2.<kind>.<name>, and the nested class supplies the kind. The same simple
 * name can therefore sit in several kinds with different values: divider is 1235 under color, 1915
 * under drawable and 2168 under id. If two of these nested classes are both static-imported on
 * demand, an unqualified divider becomes ambiguous and will not compile, so qualified access is
 * the one that always resolves.
 */
public final class R2 {
    public static final class attr {
        @AttrRes
        public static final int SwipeBackLayoutStyle = 42;
        @AttrRes
        public static final int actionBarDivider = 43;
        @AttrRes
        public static final int actionBarItemBackground = 44;
        @AttrRes
        public static final int actionBarPopupTheme = 45;
        @AttrRes
        public static final int actionBarSize = 46;
        @AttrRes
        public static final int actionBarSplitStyle = 47;
        @AttrRes
        public static final int actionBarStyle = 48;
        @AttrRes
        public static final int actionBarTabBarStyle = 49;
        @AttrRes
        public static final int actionBarTabStyle = 50;
        @AttrRes
        public static final int actionBarTabTextStyle = 51;
        @AttrRes
        public static final int actionBarTheme = 52;
        @AttrRes
        public static final int actionBarWidgetTheme = 53;
        @AttrRes
        public static final int actionButtonStyle = 54;
        @AttrRes
        public static final int actionDropDownStyle = 55;
        @AttrRes
        public static final int actionLayout = 56;
        @AttrRes
        public static final int actionMenuTextAppearance = 57;
        @AttrRes
        public static final int actionMenuTextColor = 58;
        @AttrRes
        public static final int actionModeBackground = 59;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 60;
        @AttrRes
        public static final int actionModeCloseContentDescription = 61;
        @AttrRes
        public static final int actionModeCloseDrawable = 62;
        @AttrRes
        public static final int actionModeCopyDrawable = 63;
        @AttrRes
        public static final int actionModeCutDrawable = 64;
        @AttrRes
        public static final int actionModeFindDrawable = 65;
        @AttrRes
        public static final int actionModePasteDrawable = 66;
        @AttrRes
        public static final int actionModePopupWindowStyle = 67;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 68;
        @AttrRes
        public static final int actionModeShareDrawable = 69;
        @AttrRes
        public static final int actionModeSplitBackground = 70;
        @AttrRes
        public static final int actionModeStyle = 71;
        @AttrRes
        public static final int actionModeTheme = 72;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 73;
        @AttrRes
        public static final int actionOverflowButtonStyle = 74;
        @AttrRes
        public static final int actionOverflowMenuStyle = 75;
        @AttrRes
        public static final int actionProviderClass = 76;
        @AttrRes
        public static final int actionTextColorAlpha = 77;
        @AttrRes
        public static final int actionViewClass = 78;
        @AttrRes
        public static final int activityChooserViewStyle = 79;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 80;
        @AttrRes
        public static final int alertDialogCenterButtons = 81;
        @AttrRes
        public static final int alertDialogStyle = 82;
        @AttrRes
        public static final int alertDialogTheme = 83;
        @AttrRes
        public static final int alignContent = 84;
        @AttrRes
        public static final int alignItems = 85;
        @AttrRes
        public static final int allowStacking = 86;
        /**
         * attr.alpha is 87, while the styleable field ColorStateListItem_alpha is 4046; the shared
         * word in their names does not make the values interchangeable, and the different
         * annotations let lint tell the two kinds apart.
         */
        @AttrRes
        public static final int alpha = 87;
        @AttrRes
        public static final int alphabeticModifiers = 88;
        /**
         * altSrc, at 89, closes this class; bool starts at 1097, so no field in the file holds 90
         * through 1096. An identifier of one kind therefore cannot be turned into one of another
         * kind by adding a fixed offset.
         */
        @AttrRes
        public static final int altSrc = 89;
    }

    public static final class bool {
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 1097;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 1098;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 1099;
        @BoolRes
        public static final int mtrl_btn_textappearance_all_caps = 1100;
    }

    public static final class color {
        /**
         * _10000000 gets 1101, the first value after bool's last (1100). The underscore-led names
         * then run through _FFFFFF at 1131 in character order, so _1A000000 (1103) sits between
         * _121212 (1102) and _444444 (1104).
         */
        @ColorRes
        public static final int _10000000 = 1101;
        @ColorRes
        public static final int _121212 = 1102;
        @ColorRes
        public static final int _1A000000 = 1103;
        @ColorRes
        public static final int _444444 = 1104;
        @ColorRes
        public static final int _666666 = 1105;
        @ColorRes
        public static final int _7FDBDBDB = 1106;
        @ColorRes
        public static final int _895D10 = 1107;
        @ColorRes
        public static final int _999999 = 1108;
        @ColorRes
        public static final int _AAAAAA = 1109;
        @ColorRes
        public static final int _BCBCBC = 1110;
        @ColorRes
        public static final int _E66392 = 1111;
        @ColorRes
        public static final int _E6E6E6 = 1112;
        @ColorRes
        public static final int _E7E7E7 = 1113;
        @ColorRes
        public static final int _E8C2C8 = 1114;
        @ColorRes
        public static final int _E8E8E8 = 1115;
        @ColorRes
        public static final int _EEEEEE = 1116;
        @ColorRes
        public static final int _EFF2F7 = 1117;
        @ColorRes
        public static final int _F1F1ED = 1118;
        @ColorRes
        public static final int _F4F4F4 = 1119;
        @ColorRes
        public static final int _F7F7F7 = 1120;
        @ColorRes
        public static final int _F983AE = 1121;
        @ColorRes
        public static final int _FEFEFE = 1122;
        @ColorRes
        public static final int _FF397E = 1123;
        @ColorRes
        public static final int _FF6AE2 = 1124;
        @ColorRes
        public static final int _FF6EA2 = 1125;
        @ColorRes
        public static final int _FF75A6 = 1126;
        @ColorRes
        public static final int _FFD588 = 1127;
        @ColorRes
        public static final int _FFE162 = 1128;
        @ColorRes
        public static final int _FFF0C0 = 1129;
        @ColorRes
        public static final int _FFF3F7 = 1130;
        @ColorRes
        public static final int _FFFFFF = 1131;
        /**
         * This is the first lowercase name, and it continues the run at 1132 directly after
         * _FFFFFF's 1131. The move from underscore-led to lowercase names causes no jump in the
         * numbers.
         */
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 1132;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 1133;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 1134;
        @ColorRes
        public static final int abc_btn_colored_text_material = 1135;
        @ColorRes
        public static final int abc_color_highlight_material = 1136;
        @ColorRes
        public static final int abc_decor_view_status_guard = 1137;
        @ColorRes
        public static final int abc_decor_view_status_guard_light = 1138;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 1139;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 1140;
        @ColorRes
        public static final int abc_input_method_navigation_guard = 1141;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 1142;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 1143;
        @ColorRes
        public static final int abc_primary_text_material_dark = 1144;
        @ColorRes
        public static final int abc_primary_text_material_light = 1145;
        @ColorRes
        public static final int abc_search_url_text = 1146;
        @ColorRes
        public static final int abc_search_url_text_normal = 1147;
        @ColorRes
        public static final int abc_search_url_text_pressed = 1148;
        @ColorRes
        public static final int abc_search_url_text_selected = 1149;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 1150;
        @ColorRes
        public static final int abc_secondary_text_material_light = 1151;
        @ColorRes
        public static final int abc_tint_btn_checkable = 1152;
        @ColorRes
        public static final int abc_tint_default = 1153;
        @ColorRes
        public static final int abc_tint_edittext = 1154;
        @ColorRes
        public static final int abc_tint_seek_thumb = 1155;
        @ColorRes
        public static final int abc_tint_spinner = 1156;
        @ColorRes
        public static final int abc_tint_switch_track = 1157;
        @ColorRes
        public static final int accent_material_dark = 1158;
        @ColorRes
        public static final int accent_material_light = 1159;
        @ColorRes
        public static final int androidx_core_ripple_material_light = 1160;
        @ColorRes
        public static final int androidx_core_secondary_text_default_material_light = 1161;
        @ColorRes
        public static final int app_common_theme_text_color_1 = 1162;
        @ColorRes
        public static final int app_common_theme_text_color_2 = 1163;
        @ColorRes
        public static final int app_common_theme_text_color_3 = 1164;
        @ColorRes
        public static final int app_common_theme_text_color_4 = 1165;
        @ColorRes
        public static final int background_floating_material_dark = 1166;
        @ColorRes
        public static final int background_floating_material_light = 1167;
        @ColorRes
        public static final int background_material_dark = 1168;
        @ColorRes
        public static final int background_material_light = 1169;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 1170;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 1171;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 1172;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 1173;
        @ColorRes
        public static final int bright_foreground_material_dark = 1174;
        @ColorRes
        public static final int bright_foreground_material_light = 1175;
        @ColorRes
        public static final int button_material_dark = 1176;
        @ColorRes
        public static final int button_material_light = 1177;
        @ColorRes
        public static final int cardview_dark_background = 1178;
        @ColorRes
        public static final int cardview_light_background = 1179;
        @ColorRes
        public static final int cardview_shadow_end_color = 1180;
        @ColorRes
        public static final int cardview_shadow_start_color = 1181;
        @ColorRes
        public static final int checkbox_themeable_attribute_color = 1182;
        /**
         * colorAccent, colorPrimary and colorPrimaryDark hold 1183, 1184 and 1185 here. The
         * styleable field MaterialComponentsTheme_colorAccent is 4750: a different kind with a
         * different value, so it cannot stand in for this one.
         */
        @ColorRes
        public static final int colorAccent = 1183;
        @ColorRes
        public static final int colorPrimary = 1184;
        @ColorRes
        public static final int colorPrimaryDark = 1185;
        @ColorRes
        public static final int darkgray1 = 1186;
        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 1187;
        @ColorRes
        public static final int design_box_stroke_color = 1188;
        @ColorRes
        public static final int design_dark_default_color_background = 1189;
        @ColorRes
        public static final int design_dark_default_color_error = 1190;
        @ColorRes
        public static final int design_dark_default_color_on_background = 1191;
        @ColorRes
        public static final int design_dark_default_color_on_error = 1192;
        @ColorRes
        public static final int design_dark_default_color_on_primary = 1193;
        @ColorRes
        public static final int design_dark_default_color_on_secondary = 1194;
        @ColorRes
        public static final int design_dark_default_color_on_surface = 1195;
        @ColorRes
        public static final int design_dark_default_color_primary = 1196;
        @ColorRes
        public static final int design_dark_default_color_primary_dark = 1197;
        @ColorRes
        public static final int design_dark_default_color_primary_variant = 1198;
        @ColorRes
        public static final int design_dark_default_color_secondary = 1199;
        @ColorRes
        public static final int design_dark_default_color_secondary_variant = 1200;
        @ColorRes
        public static final int design_dark_default_color_surface = 1201;
        @ColorRes
        public static final int design_default_color_background = 1202;
        @ColorRes
        public static final int design_default_color_error = 1203;
        @ColorRes
        public static final int design_default_color_on_background = 1204;
        @ColorRes
        public static final int design_default_color_on_error = 1205;
        @ColorRes
        public static final int design_default_color_on_primary = 1206;
        @ColorRes
        public static final int design_default_color_on_secondary = 1207;
        @ColorRes
        public static final int design_default_color_on_surface = 1208;
        @ColorRes
        public static final int design_default_color_primary = 1209;
        @ColorRes
        public static final int design_default_color_primary_dark = 1210;
        @ColorRes
        public static final int design_default_color_primary_variant = 1211;
        @ColorRes
        public static final int design_default_color_secondary = 1212;
        @ColorRes
        public static final int design_default_color_secondary_variant = 1213;
        @ColorRes
        public static final int design_default_color_surface = 1214;
        @ColorRes
        public static final int design_error = 1215;
        @ColorRes
        public static final int design_fab_shadow_end_color = 1216;
        @ColorRes
        public static final int design_fab_shadow_mid_color = 1217;
        @ColorRes
        public static final int design_fab_shadow_start_color = 1218;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 1219;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 1220;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 1221;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 1222;
        @ColorRes
        public static final int design_icon_tint = 1223;
        @ColorRes
        public static final int design_snackbar_background_color = 1224;
        @ColorRes
        public static final int design_tint_password_toggle = 1225;
        @ColorRes
        public static final int dialog_cancel_color = 1226;
        @ColorRes
        public static final int dialog_confirm_color = 1227;
        @ColorRes
        public static final int dialog_line = 1228;
        @ColorRes
        public static final int dialog_msg_color = 1229;
        @ColorRes
        public static final int dialog_title_color = 1230;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 1231;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 1232;
        @ColorRes
        public static final int dim_foreground_material_dark = 1233;
        @ColorRes
        public static final int dim_foreground_material_light = 1234;
        @ColorRes
        public static final int divider = 1235;
        @ColorRes
        public static final int error_color_material_dark = 1236;
        @ColorRes
        public static final int error_color_material_light = 1237;
        @ColorRes
        public static final int foreground_material_dark = 1238;
        @ColorRes
        public static final int foreground_material_light = 1239;
        @ColorRes
        public static final int highlighted_text_material_dark = 1240;
        @ColorRes
        public static final int highlighted_text_material_light = 1241;
        @ColorRes
        public static final int main_color_black = 1242;
        @ColorRes
        public static final int main_color_gray = 1243;
        @ColorRes
        public static final int material_blue_grey_800 = 1244;
        @ColorRes
        public static final int material_blue_grey_900 = 1245;
        @ColorRes
        public static final int material_blue_grey_950 = 1246;
        @ColorRes
        public static final int material_deep_teal_200 = 1247;
        @ColorRes
        public static final int material_deep_teal_500 = 1248;
        @ColorRes
        public static final int material_grey_100 = 1249;
        @ColorRes
        public static final int material_grey_300 = 1250;
        @ColorRes
        public static final int material_grey_50 = 1251;
        @ColorRes
        public static final int material_grey_600 = 1252;
        @ColorRes
        public static final int material_grey_800 = 1253;
        @ColorRes
        public static final int material_grey_850 = 1254;
        @ColorRes
        public static final int material_grey_900 = 1255;
        @ColorRes
        public static final int material_on_background_disabled = 1256;
        @ColorRes
        public static final int material_on_background_emphasis_high_type = 1257;
        @ColorRes
        public static final int material_on_background_emphasis_medium = 1258;
        @ColorRes
        public static final int material_on_primary_disabled = 1259;
        @ColorRes
        public static final int material_on_primary_emphasis_high_type = 1260;
        @ColorRes
        public static final int material_on_primary_emphasis_medium = 1261;
        @ColorRes
        public static final int material_on_surface_disabled = 1262;
        @ColorRes
        public static final int material_on_surface_emphasis_high_type = 1263;
        @ColorRes
        public static final int material_on_surface_emphasis_medium = 1264;
        @ColorRes
        public static final int material_slider_active_tick_marks_color = 1265;
        @ColorRes
        public static final int material_slider_active_track_color = 1266;
        @ColorRes
        public static final int material_slider_halo_color = 1267;
        @ColorRes
        public static final int material_slider_inactive_tick_marks_color = 1268;
        @ColorRes
        public static final int material_slider_inactive_track_color = 1269;
        @ColorRes
        public static final int material_slider_thumb_color = 1270;
        @ColorRes
        public static final int mtrl_bottom_nav_colored_item_tint = 1271;
        @ColorRes
        public static final int mtrl_bottom_nav_colored_ripple_color = 1272;
        @ColorRes
        public static final int mtrl_bottom_nav_item_tint = 1273;
        @ColorRes
        public static final int mtrl_bottom_nav_ripple_color = 1274;
        @ColorRes
        public static final int mtrl_btn_bg_color_disabled = 1275;
        @ColorRes
        public static final int mtrl_btn_bg_color_selector = 1276;
        @ColorRes
        public static final int mtrl_btn_ripple_color = 1277;
        @ColorRes
        public static final int mtrl_btn_stroke_color_selector = 1278;
        @ColorRes
        public static final int mtrl_btn_text_btn_bg_color_selector = 1279;
        @ColorRes
        public static final int mtrl_btn_text_btn_ripple_color = 1280;
        @ColorRes
        public static final int mtrl_btn_text_color_disabled = 1281;
        @ColorRes
        public static final int mtrl_btn_text_color_selector = 1282;
        @ColorRes
        public static final int mtrl_btn_transparent_bg_color = 1283;
        @ColorRes
        public static final int mtrl_calendar_item_stroke_color = 1284;
        @ColorRes
        public static final int mtrl_calendar_selected_range = 1285;
        @ColorRes
        public static final int mtrl_card_view_foreground = 1286;
        @ColorRes
        public static final int mtrl_card_view_ripple = 1287;
        @ColorRes
        public static final int mtrl_chip_background_color = 1288;
        @ColorRes
        public static final int mtrl_chip_close_icon_tint = 1289;
        @ColorRes
        public static final int mtrl_chip_ripple_color = 1290;
        @ColorRes
        public static final int mtrl_chip_surface_color = 1291;
        @ColorRes
        public static final int mtrl_chip_text_color = 1292;
        @ColorRes
        public static final int mtrl_choice_chip_background_color = 1293;
        @ColorRes
        public static final int mtrl_choice_chip_ripple_color = 1294;
        @ColorRes
        public static final int mtrl_choice_chip_text_color = 1295;
        @ColorRes
        public static final int mtrl_error = 1296;
        @ColorRes
        public static final int mtrl_fab_bg_color_selector = 1297;
        @ColorRes
        public static final int mtrl_fab_icon_text_color_selector = 1298;
        @ColorRes
        public static final int mtrl_fab_ripple_color = 1299;
        @ColorRes
        public static final int mtrl_filled_background_color = 1300;
        @ColorRes
        public static final int mtrl_filled_icon_tint = 1301;
        @ColorRes
        public static final int mtrl_filled_stroke_color = 1302;
        @ColorRes
        public static final int mtrl_indicator_text_color = 1303;
        @ColorRes
        public static final int mtrl_navigation_item_background_color = 1304;
        @ColorRes
        public static final int mtrl_navigation_item_icon_tint = 1305;
        @ColorRes
        public static final int mtrl_navigation_item_text_color = 1306;
        @ColorRes
        public static final int mtrl_on_primary_text_btn_text_color_selector = 1307;
        @ColorRes
        public static final int mtrl_outlined_icon_tint = 1308;
        @ColorRes
        public static final int mtrl_outlined_stroke_color = 1309;
        @ColorRes
        public static final int mtrl_popupmenu_overlay_color = 1310;
        @ColorRes
        public static final int mtrl_scrim_color = 1311;
        @ColorRes
        public static final int mtrl_tabs_colored_ripple_color = 1312;
        @ColorRes
        public static final int mtrl_tabs_icon_color_selector = 1313;
        @ColorRes
        public static final int mtrl_tabs_icon_color_selector_colored = 1314;
        @ColorRes
        public static final int mtrl_tabs_legacy_text_color_selector = 1315;
        @ColorRes
        public static final int mtrl_tabs_ripple_color = 1316;
        @ColorRes
        public static final int mtrl_text_btn_text_color_selector = 1317;
        @ColorRes
        public static final int mtrl_textinput_default_box_stroke_color = 1318;
        @ColorRes
        public static final int mtrl_textinput_disabled_color = 1319;
        @ColorRes
        public static final int mtrl_textinput_filled_box_default_background_color = 1320;
        @ColorRes
        public static final int mtrl_textinput_focused_box_stroke_color = 1321;
        @ColorRes
        public static final int mtrl_textinput_hovered_box_stroke_color = 1322;
        @ColorRes
        public static final int notification_action_color_filter = 1323;
        @ColorRes
        public static final int notification_icon_bg_color = 1324;
        @ColorRes
        public static final int notification_material_background_media_default_color = 1325;
        @ColorRes
        public static final int primary_dark_material_dark = 1326;
        @ColorRes
        public static final int primary_dark_material_light = 1327;
        @ColorRes
        public static final int primary_material_dark = 1328;
        @ColorRes
        public static final int primary_material_light = 1329;
        @ColorRes
        public static final int primary_text_default_material_dark = 1330;
        @ColorRes
        public static final int primary_text_default_material_light = 1331;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 1332;
        @ColorRes
        public static final int primary_text_disabled_material_light = 1333;
        @ColorRes
        public static final int push_dialog_hint_text_color = 1334;
        @ColorRes
        public static final int ripple_material_dark = 1335;
        @ColorRes
        public static final int ripple_material_light = 1336;
        @ColorRes
        public static final int scan_act_capture_mask_bg = 1337;
        @ColorRes
        public static final int secondary_text_default_material_dark = 1338;
        @ColorRes
        public static final int secondary_text_default_material_light = 1339;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 1340;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 1341;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 1342;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 1343;
        @ColorRes
        public static final int switch_thumb_material_dark = 1344;
        @ColorRes
        public static final int switch_thumb_material_light = 1345;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 1346;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 1347;
        @ColorRes
        public static final int test_mtrl_calendar_day = 1348;
        @ColorRes
        public static final int test_mtrl_calendar_day_selected = 1349;
        @ColorRes
        public static final int theme_primary_color = 1350;
        @ColorRes
        public static final int theme_primary_color_end = 1351;
        @ColorRes
        public static final int theme_primary_color_start = 1352;
        @ColorRes
        public static final int theme_primary_cutoff_color = 1353;
        @ColorRes
        public static final int theme_progress_color = 1354;
        @ColorRes
        public static final int theme_refresh_color = 1355;
        @ColorRes
        public static final int theme_title_bar_bg_color = 1356;
        @ColorRes
        public static final int theme_title_bar_text_color = 1357;
        @ColorRes
        public static final int tooltip_background_dark = 1358;
        @ColorRes
        public static final int tooltip_background_light = 1359;
        @ColorRes
        public static final int transparent = 1360;
        @ColorRes
        public static final int white = 1361;
        /**
         * windowBackground, at 1362, is the last color, and dimen opens at 1363. The boundary
         * between these two classes carries no jump.
         */
        @ColorRes
        public static final int windowBackground = 1362;
    }

    /**
     * Dimension identifiers, 33 fields holding 1363 through 1395. They are tagged with the fully
     * qualified androidx.annotation.DimenRes because DimenRes is not among the imports at the top,
     * and the short form would not compile without it. The number is an identifier and not a size:
     * _10dp holds 1363, so using it directly as a pixel or dp count gives 1363.
     */
    public static final class dimen {
        @androidx.annotation.DimenRes
        public static final int _10dp = 1363;
        @androidx.annotation.DimenRes
        public static final int _13dp = 1364;
        /**
         * Character order decides the values here, not the size in the name: '0' sorts before 'd',
         * so _140dp (1365) falls between _13dp (1364) and _14dp (1366), and _200dp (1370) comes
         * before _20dp (1371).
         */
        @androidx.annotation.DimenRes
        public static final int _140dp = 1365;
        @androidx.annotation.DimenRes
        public static final int _14dp = 1366;
        @androidx.annotation.DimenRes
        public static final int _150dp = 1367;
        @androidx.annotation.DimenRes
        public static final int _15dp = 1368;
        @androidx.annotation.DimenRes
        public static final int _1dp = 1369;
        @androidx.annotation.DimenRes
        public static final int _200dp = 1370;
        @androidx.annotation.DimenRes
        public static final int _20dp = 1371;
        @androidx.annotation.DimenRes
        public static final int _260dp = 1372;
        @androidx.annotation.DimenRes
        public static final int _287dp = 1373;
        /**
         * The name _36_5dp is used as it stands. Its value, 1374, lands between _287dp (1373) and
         * _37dp (1375) because '6' sorts before '7' in the second character.
         */
        @androidx.annotation.DimenRes
        public static final int _36_5dp = 1374;
        @androidx.annotation.DimenRes
        public static final int _37dp = 1375;
        @androidx.annotation.DimenRes
        public static final int _44dp = 1376;
        @androidx.annotation.DimenRes
        public static final int _46dp = 1377;
        @androidx.annotation.DimenRes
        public static final int _48dp = 1378;
        @androidx.annotation.DimenRes
        public static final int _4dp = 1379;
        @androidx.annotation.DimenRes
        public static final int _50dp = 1380;
        @androidx.annotation.DimenRes
        public static final int _5dp = 1381;
        @androidx.annotation.DimenRes
        public static final int _60dp = 1382;
        @androidx.annotation.DimenRes
        public static final int _6dp = 1383;
        @androidx.annotation.DimenRes
        public static final int _7dp = 1384;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_content_inset_material = 1385;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 1386;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_default_height_material = 1387;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_default_padding_end_material = 1388;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_default_padding_start_material = 1389;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_elevation_material = 1390;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 1391;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 1392;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 1393;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_stacked_max_height = 1394;
        /**
         * abc_action_bar_stacked_tab_max_width closes the class at 1395. drawable starts at 1763,
         * so no field in the file holds 1396 through 1762, and a drawable identifier cannot be
         * reached from a dimen identifier by counting on.
         */
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 1395;
    }

    /**
     * Drawable identifiers, 264 fields holding 1763 through 2026. They use the fully qualified
     * androidx.annotation.DrawableRes for the same reason as dimen: that annotation is not
     * imported. id continues directly at 2027.
     */
    public static final class drawable {
        @androidx.annotation.DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 1763;
        @androidx.annotation.DrawableRes
        public static final int abc_action_bar_item_background_material = 1764;
        @androidx.annotation.DrawableRes
        public static final int abc_btn_borderless_material = 1765;
        @androidx.annotation.DrawableRes
        public static final int abc_btn_check_material = 1766;
        @androidx.annotation.DrawableRes
        public static final int abc_btn_check_material_anim = 1767;
        /**
         * The numeric endings in names such as abc_btn_check_to_on_mtrl_000 (1768) and _015 (1769)
         * are only part of the names. The identifiers stay consecutive, whatever those endings
         * are.
         */
        @androidx.annotation.DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 1768;
        @androidx.annotation.DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 1769;
        @androidx.annotation.DrawableRes
        public static final int abc_btn_colored_material = 1770;
        @androidx.annotation.DrawableRes
        public static final int abc_btn_default_mtrl_shape = 1771;
        @androidx.annotation.DrawableRes
        public static final int abc_btn_radio_material = 1772;
        @androidx.annotation.DrawableRes
        public static final int abc_btn_radio_material_anim = 1773;
        @androidx.annotation.DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 1774;
        @androidx.annotation.DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 1775;
        @androidx.annotation.DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 1776;
        @androidx.annotation.DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 1777;
        @androidx.annotation.DrawableRes
        public static final int abc_cab_background_internal_bg = 1778;
        @androidx.annotation.DrawableRes
        public static final int abc_cab_background_top_material = 1779;
        @androidx.annotation.DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 1780;
        @androidx.annotation.DrawableRes
        public static final int abc_control_background_material = 1781;
        @androidx.annotation.DrawableRes
        public static final int abc_dialog_material_background = 1782;
        @androidx.annotation.DrawableRes
        public static final int abc_edit_text_material = 1783;
        @androidx.annotation.DrawableRes
        public static final int abc_ic_ab_back_material = 1784;
        @androidx.annotation.DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 1785;
        @androidx.annotation.DrawableRes
        public static final int abc_ic_clear_material = 1786;
        @androidx.annotation.DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 1787;
        @androidx.annotation.DrawableRes
        public static final int abc_ic_go_search_api_material = 1788;
        @androidx.annotation.DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 1789;
        @androidx.annotation.DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 1790;
        @androidx.annotation.DrawableRes
        public static final int abc_ic_menu_overflow_material = 1791;
        @androidx.annotation.DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 1792;
        @androidx.annotation.DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 1793;
        @androidx.annotation.DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 1794;
        @androidx.annotation.DrawableRes
        public static final int abc_ic_search_api_material = 1795;
        @androidx.annotation.DrawableRes
        public static final int abc_ic_star_black_16dp = 1796;
        @androidx.annotation.DrawableRes
        public static final int abc_ic_star_black_36dp = 1797;
        @androidx.annotation.DrawableRes
        public static final int abc_ic_star_black_48dp = 1798;
        @androidx.annotation.DrawableRes
        public static final int abc_ic_star_half_black_16dp = 1799;
        @androidx.annotation.DrawableRes
        public static final int abc_ic_star_half_black_36dp = 1800;
        @androidx.annotation.DrawableRes
        public static final int abc_ic_star_half_black_48dp = 1801;
        @androidx.annotation.DrawableRes
        public static final int abc_ic_voice_search_api_material = 1802;
        @androidx.annotation.DrawableRes
        public static final int abc_item_background_holo_dark = 1803;
        @androidx.annotation.DrawableRes
        public static final int abc_item_background_holo_light = 1804;
        @androidx.annotation.DrawableRes
        public static final int abc_list_divider_material = 1805;
        @androidx.annotation.DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 1806;
        @androidx.annotation.DrawableRes
        public static final int abc_list_focused_holo = 1807;
        @androidx.annotation.DrawableRes
        public static final int abc_list_longpressed_holo = 1808;
        @androidx.annotation.DrawableRes
        public static final int abc_list_pressed_holo_dark = 1809;
        @androidx.annotation.DrawableRes
        public static final int abc_list_pressed_holo_light = 1810;
        @androidx.annotation.DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 1811;
        @androidx.annotation.DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 1812;
        @androidx.annotation.DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 1813;
        @androidx.annotation.DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 1814;
        @androidx.annotation.DrawableRes
        public static final int abc_list_selector_holo_dark = 1815;
        @androidx.annotation.DrawableRes
        public static final int abc_list_selector_holo_light = 1816;
        @androidx.annotation.DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 1817;
        @androidx.annotation.DrawableRes
        public static final int abc_popup_background_mtrl_mult = 1818;
        @androidx.annotation.DrawableRes
        public static final int abc_ratingbar_indicator_material = 1819;
        @androidx.annotation.DrawableRes
        public static final int abc_ratingbar_material = 1820;
        @androidx.annotation.DrawableRes
        public static final int abc_ratingbar_small_material = 1821;
        @androidx.annotation.DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 1822;
        @androidx.annotation.DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 1823;
        @androidx.annotation.DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 1824;
        @androidx.annotation.DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 1825;
        @androidx.annotation.DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 1826;
        @androidx.annotation.DrawableRes
        public static final int abc_seekbar_thumb_material = 1827;
        @androidx.annotation.DrawableRes
        public static final int abc_seekbar_tick_mark_material = 1828;
        @androidx.annotation.DrawableRes
        public static final int abc_seekbar_track_material = 1829;
        @androidx.annotation.DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 1830;
        @androidx.annotation.DrawableRes
        public static final int abc_spinner_textfield_background_material = 1831;
        @androidx.annotation.DrawableRes
        public static final int abc_star_black_48dp = 1832;
        @androidx.annotation.DrawableRes
        public static final int abc_star_half_black_48dp = 1833;
        @androidx.annotation.DrawableRes
        public static final int abc_switch_thumb_material = 1834;
        @androidx.annotation.DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 1835;
        @androidx.annotation.DrawableRes
        public static final int abc_tab_indicator_material = 1836;
        @androidx.annotation.DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 1837;
        @androidx.annotation.DrawableRes
        public static final int abc_text_cursor_material = 1838;
        @androidx.annotation.DrawableRes
        public static final int abc_text_select_handle_left_mtrl = 1839;
        @androidx.annotation.DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark = 1840;
        @androidx.annotation.DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light = 1841;
        @androidx.annotation.DrawableRes
        public static final int abc_text_select_handle_middle_mtrl = 1842;
        @androidx.annotation.DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark = 1843;
        @androidx.annotation.DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light = 1844;
        @androidx.annotation.DrawableRes
        public static final int abc_text_select_handle_right_mtrl = 1845;
        @androidx.annotation.DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark = 1846;
        @androidx.annotation.DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light = 1847;
        @androidx.annotation.DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 1848;
        @androidx.annotation.DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 1849;
        @androidx.annotation.DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 1850;
        @androidx.annotation.DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 1851;
        @androidx.annotation.DrawableRes
        public static final int abc_textfield_search_material = 1852;
        @androidx.annotation.DrawableRes
        public static final int abc_vector_test = 1853;
        @androidx.annotation.DrawableRes
        public static final int app_common_check_icon_selector = 1854;
        @androidx.annotation.DrawableRes
        public static final int app_common_check_off_icon = 1855;
        @androidx.annotation.DrawableRes
        public static final int app_common_check_on_icon = 1856;
        @androidx.annotation.DrawableRes
        public static final int app_common_loading_progressbar = 1857;
        @androidx.annotation.DrawableRes
        public static final int app_common_rectangle_gray_big_radius_bg = 1858;
        @androidx.annotation.DrawableRes
        public static final int app_common_rectangle_gray_middle_radius_bg = 1859;
        @androidx.annotation.DrawableRes
        public static final int app_common_rectangle_gray_small_radius_bg = 1860;
        @androidx.annotation.DrawableRes
        public static final int app_common_rectangle_white_big_radius_bg = 1861;
        @androidx.annotation.DrawableRes
        public static final int app_common_rectangle_white_middle_radius_bg = 1862;
        @androidx.annotation.DrawableRes
        public static final int app_common_rectangle_white_small_radius_bg = 1863;
        @androidx.annotation.DrawableRes
        public static final int app_common_rectangle_white_super_big_radius_bg = 1864;
        @androidx.annotation.DrawableRes
        public static final int app_common_video_loading_icon = 1865;
        @androidx.annotation.DrawableRes
        public static final int app_common_video_loading_progressbar = 1866;
        @androidx.annotation.DrawableRes
        public static final int app_loading_dialog_close_icon = 1867;
        @androidx.annotation.DrawableRes
        public static final int avd_hide_password = 1868;
        @androidx.annotation.DrawableRes
        public static final int avd_show_password = 1869;
        @androidx.annotation.DrawableRes
        public static final int banner_dot_focused = 1870;
        @androidx.annotation.DrawableRes
        public static final int banner_dot_normal = 1871;
        @androidx.annotation.DrawableRes
        public static final int base_error_net = 1872;
        @androidx.annotation.DrawableRes
        public static final int base_global_bg = 1873;
        @androidx.annotation.DrawableRes
        public static final int base_self_bg = 1874;
        @androidx.annotation.DrawableRes
        public static final int bbs_back_top = 1875;
        @androidx.annotation.DrawableRes
        public static final int bbs_border_style_gray = 1876;
        @androidx.annotation.DrawableRes
        public static final int bbs_empty_common = 1877;
        @androidx.annotation.DrawableRes
        public static final int bbs_error_common = 1878;
        @androidx.annotation.DrawableRes
        public static final int bg_amount_layout = 1879;
        @androidx.annotation.DrawableRes
        public static final int bitmap_crop_cancel_btn = 1880;
        @androidx.annotation.DrawableRes
        public static final int bitmap_crop_frame = 1881;
        @androidx.annotation.DrawableRes
        public static final int bitmap_crop_ok_btn = 1882;
        @androidx.annotation.DrawableRes
        public static final int btn_add_cart = 1883;
        @androidx.annotation.DrawableRes
        public static final int btn_amount = 1884;
        @androidx.annotation.DrawableRes
        public static final int btn_checkbox_checked_mtrl = 1885;
        @androidx.annotation.DrawableRes
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 1886;
        @androidx.annotation.DrawableRes
        public static final int btn_checkbox_unchecked_mtrl = 1887;
        @androidx.annotation.DrawableRes
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 1888;
        @androidx.annotation.DrawableRes
        public static final int btn_radio_off_mtrl = 1889;
        @androidx.annotation.DrawableRes
        public static final int btn_radio_off_to_on_mtrl_animation = 1890;
        @androidx.annotation.DrawableRes
        public static final int btn_radio_on_mtrl = 1891;
        @androidx.annotation.DrawableRes
        public static final int btn_radio_on_to_off_mtrl_animation = 1892;
        @androidx.annotation.DrawableRes
        public static final int btn_recommend_more = 1893;
        @androidx.annotation.DrawableRes
        public static final int btn_state_selector = 1894;
        @androidx.annotation.DrawableRes
        public static final int button_background_indicator = 1895;
        @androidx.annotation.DrawableRes
        public static final int button_background_pink_indicator = 1896;
        @androidx.annotation.DrawableRes
        public static final int button_background_red_indicator = 1897;
        @androidx.annotation.DrawableRes
        public static final int button_non_solid_gray_selector = 1898;
        @androidx.annotation.DrawableRes
        public static final int common_dialog_bg = 1899;
        @androidx.annotation.DrawableRes
        public static final int common_dialog_bottom_bg = 1900;
        @androidx.annotation.DrawableRes
        public static final int common_dialog_loading_bg = 1901;
        @androidx.annotation.DrawableRes
        public static final int common_icon_close = 1902;
        @androidx.annotation.DrawableRes
        public static final int common_icon_error = 1903;
        @androidx.annotation.DrawableRes
        public static final int common_icon_loading = 1904;
        @androidx.annotation.DrawableRes
        public static final int common_icon_loading_anim = 1905;
        @androidx.annotation.DrawableRes
        public static final int common_scan_qr_capture = 1906;
        @androidx.annotation.DrawableRes
        public static final int common_scan_qr_scan_line = 1907;
        @androidx.annotation.DrawableRes
        public static final int cutscreen_cornor_button_bg = 1908;
        @androidx.annotation.DrawableRes
        public static final int design_bottom_navigation_item_background = 1909;
        @androidx.annotation.DrawableRes
        public static final int design_fab_background = 1910;
        @androidx.annotation.DrawableRes
        public static final int design_ic_visibility = 1911;
        @androidx.annotation.DrawableRes
        public static final int design_ic_visibility_off = 1912;
        @androidx.annotation.DrawableRes
        public static final int design_password_eye = 1913;
        @androidx.annotation.DrawableRes
        public static final int design_snackbar_background = 1914;
        /**
         * The same simple name as color.divider (1235) and id.divider (2168). Each is a separate
         * constant; which one a call site gets depends only on the nested class it qualifies with.
         */
        @androidx.annotation.DrawableRes
        public static final int divider = 1915;
        @androidx.annotation.DrawableRes
        public static final int dot_focused = 1916;
        @androidx.annotation.DrawableRes
        public static final int dot_normal = 1917;
        @androidx.annotation.DrawableRes
        public static final int goods_image_loading = 1918;
        @androidx.annotation.DrawableRes
        public static final int gray_border_bg = 1919;
        @androidx.annotation.DrawableRes
        public static final int ic_calendar_black_24dp = 1920;
        @androidx.annotation.DrawableRes
        public static final int ic_clear_black_24dp = 1921;
        @androidx.annotation.DrawableRes
        public static final int ic_dialog_close = 1922;
        @androidx.annotation.DrawableRes
        public static final int ic_dialog_discount = 1923;
        @androidx.annotation.DrawableRes
        public static final int ic_dialog_hint = 1924;
        @androidx.annotation.DrawableRes
        public static final int ic_dialog_knowledge = 1925;
        @androidx.annotation.DrawableRes
        public static final int ic_dialog_logistics = 1926;
        @androidx.annotation.DrawableRes
        public static final int ic_edit_black_24dp = 1927;
        @androidx.annotation.DrawableRes
        public static final int ic_keyboard_arrow_left_black_24dp = 1928;
        @androidx.annotation.DrawableRes
        public static final int ic_keyboard_arrow_right_black_24dp = 1929;
        @androidx.annotation.DrawableRes
        public static final int ic_menu_arrow_down_black_24dp = 1930;
        @androidx.annotation.DrawableRes
        public static final int ic_menu_arrow_up_black_24dp = 1931;
        @androidx.annotation.DrawableRes
        public static final int ic_mtrl_checked_circle = 1932;
        @androidx.annotation.DrawableRes
        public static final int ic_mtrl_chip_checked_black = 1933;
        @androidx.annotation.DrawableRes
        public static final int ic_mtrl_chip_checked_circle = 1934;
        @androidx.annotation.DrawableRes
        public static final int ic_mtrl_chip_close_circle = 1935;
        @androidx.annotation.DrawableRes
        public static final int icon_action_share = 1936;
        @androidx.annotation.DrawableRes
        public static final int icon_back = 1937;
        @androidx.annotation.DrawableRes
        public static final int icon_dialog = 1938;
        @androidx.annotation.DrawableRes
        public static final int icon_empty_net = 1939;
        @androidx.annotation.DrawableRes
        public static final int icon_h5_close = 1940;
        @androidx.annotation.DrawableRes
        public static final int icon_loading = 1941;
        @androidx.annotation.DrawableRes
        public static final int icon_network_error = 1942;
        @androidx.annotation.DrawableRes
        public static final int icon_nodata_default = 1943;
        @androidx.annotation.DrawableRes
        public static final int icon_nore_more_left = 1944;
        @androidx.annotation.DrawableRes
        public static final int icon_nore_more_right = 1945;
        @androidx.annotation.DrawableRes
        public static final int icon_refresh_head = 1946;
        @androidx.annotation.DrawableRes
        public static final int icon_shadow_bottom = 1947;
        @androidx.annotation.DrawableRes
        public static final int icon_shadow_left = 1948;
        @androidx.annotation.DrawableRes
        public static final int icon_shadow_right = 1949;
        @androidx.annotation.DrawableRes
        public static final int icon_share = 1950;
        @androidx.annotation.DrawableRes
        public static final int icon_toptips_right_arrow = 1951;
        @androidx.annotation.DrawableRes
        public static final int icon_white_right_arrow = 1952;
        @androidx.annotation.DrawableRes
        public static final int image_gray_indicator = 1953;
        @androidx.annotation.DrawableRes
        public static final int kids_want_label = 1954;
        @androidx.annotation.DrawableRes
        public static final int kids_want_self_support_label_shape = 1955;
        @androidx.annotation.DrawableRes
        public static final int loading_anim = 1956;
        @androidx.annotation.DrawableRes
        public static final int loading_bg = 1957;
        @androidx.annotation.DrawableRes
        public static final int loading_gradient = 1958;
        @androidx.annotation.DrawableRes
        public static final int loading_progress_bar = 1959;
        @androidx.annotation.DrawableRes
        public static final int ls_default_icon = 1960;
        @androidx.annotation.DrawableRes
        public static final int ls_default_icon_horizontal = 1961;
        @androidx.annotation.DrawableRes
        public static final int ls_empty_menu = 1962;
        @androidx.annotation.DrawableRes
        public static final int ls_icon_back = 1963;
        @androidx.annotation.DrawableRes
        public static final int ls_icon_back_black = 1964;
        @androidx.annotation.DrawableRes
        public static final int mtrl_dialog_background = 1965;
        @androidx.annotation.DrawableRes
        public static final int mtrl_dropdown_arrow = 1966;
        @androidx.annotation.DrawableRes
        public static final int mtrl_ic_arrow_drop_down = 1967;
        @androidx.annotation.DrawableRes
        public static final int mtrl_ic_arrow_drop_up = 1968;
        @androidx.annotation.DrawableRes
        public static final int mtrl_ic_cancel = 1969;
        @androidx.annotation.DrawableRes
        public static final int mtrl_ic_error = 1970;
        @androidx.annotation.DrawableRes
        public static final int mtrl_popupmenu_background = 1971;
        @androidx.annotation.DrawableRes
        public static final int mtrl_popupmenu_background_dark = 1972;
        @androidx.annotation.DrawableRes
        public static final int mtrl_snackbar_background = 1973;
        @androidx.annotation.DrawableRes
        public static final int mtrl_tabs_default_indicator = 1974;
        @androidx.annotation.DrawableRes
        public static final int navigation_empty_icon = 1975;
        @androidx.annotation.DrawableRes
        public static final int notification_action_background = 1976;
        @androidx.annotation.DrawableRes
        public static final int notification_bg = 1977;
        @androidx.annotation.DrawableRes
        public static final int notification_bg_low = 1978;
        @androidx.annotation.DrawableRes
        public static final int notification_bg_low_normal = 1979;
        @androidx.annotation.DrawableRes
        public static final int notification_bg_low_pressed = 1980;
        @androidx.annotation.DrawableRes
        public static final int notification_bg_normal = 1981;
        @androidx.annotation.DrawableRes
        public static final int notification_bg_normal_pressed = 1982;
        @androidx.annotation.DrawableRes
        public static final int notification_icon_background = 1983;
        @androidx.annotation.DrawableRes
        public static final int notification_template_icon_bg = 1984;
        @androidx.annotation.DrawableRes
        public static final int notification_template_icon_low_bg = 1985;
        @androidx.annotation.DrawableRes
        public static final int notification_tile_bg = 1986;
        @androidx.annotation.DrawableRes
        public static final int notify_panel_notification_icon_bg = 1987;
        @androidx.annotation.DrawableRes
        public static final int oval_bg_drawable = 1988;
        @androidx.annotation.DrawableRes
        public static final int oval_bg_yellow_drawable = 1989;
        @androidx.annotation.DrawableRes
        public static final int price_promotion_shape = 1990;
        @androidx.annotation.DrawableRes
        public static final int progress_loading = 1991;
        @androidx.annotation.DrawableRes
        public static final int progressbar_small = 1992;
        @androidx.annotation.DrawableRes
        public static final int push_dialog_bg = 1993;
        @androidx.annotation.DrawableRes
        public static final int recommend_global_icon = 1994;
        @androidx.annotation.DrawableRes
        public static final int recommend_promotion_black_gold_shape = 1995;
        @androidx.annotation.DrawableRes
        public static final int recommend_promotion_price_shape = 1996;
        @androidx.annotation.DrawableRes
        public static final int recommend_promotion_shape = 1997;
        @androidx.annotation.DrawableRes
        public static final int recommend_promotion_word_bg = 1998;
        @androidx.annotation.DrawableRes
        public static final int recommend_video_icon = 1999;
        @androidx.annotation.DrawableRes
        public static final int scan_category_bg = 2000;
        @androidx.annotation.DrawableRes
        public static final int scan_category_desc_bg = 2001;
        @androidx.annotation.DrawableRes
        public static final int scan_confirm_bg = 2002;
        @androidx.annotation.DrawableRes
        public static final int scan_input_barcode_bg = 2003;
        @androidx.annotation.DrawableRes
        public static final int shape_dialog_bg = 2004;
        @androidx.annotation.DrawableRes
        public static final int shape_point = 2005;
        @androidx.annotation.DrawableRes
        public static final int shape_unread = 2006;
        @androidx.annotation.DrawableRes
        public static final int solid_pet_header_secfloor = 2007;
        @androidx.annotation.DrawableRes
        public static final int splash_drawable = 2008;
        @androidx.annotation.DrawableRes
        public static final int test_custom_background = 2009;
        @androidx.annotation.DrawableRes
        public static final int text_noconer_red_bg = 2010;
        @androidx.annotation.DrawableRes
        public static final int theme_border_button_bg = 2011;
        @androidx.annotation.DrawableRes
        public static final int theme_border_gray_button_bg = 2012;
        @androidx.annotation.DrawableRes
        public static final int theme_disable_button_bg = 2013;
        @androidx.annotation.DrawableRes
        public static final int theme_gradient_button_bg = 2014;
        @androidx.annotation.DrawableRes
        public static final int theme_tab_indicator_gradient_bg = 2015;
        @androidx.annotation.DrawableRes
        public static final int title_back_black = 2016;
        @androidx.annotation.DrawableRes
        public static final int title_back_white = 2017;
        @androidx.annotation.DrawableRes
        public static final int titlebar_gradient_bg = 2018;
        @androidx.annotation.DrawableRes
        public static final int titlebar_transparent_bg = 2019;
        @androidx.annotation.DrawableRes
        public static final int titlebar_white_bg = 2020;
        @androidx.annotation.DrawableRes
        public static final int tooltip_frame_dark = 2021;
        @androidx.annotation.DrawableRes
        public static final int tooltip_frame_light = 2022;
        @androidx.annotation.DrawableRes
        public static final int utils_toast_bg = 2023;
        @androidx.annotation.DrawableRes
        public static final int web_progress_bg = 2024;
        @androidx.annotation.DrawableRes
        public static final int white_cornor_bg = 2025;
        /**
         * wifi_icon, at 2026, is the last drawable, and the id class continues at 2027.
         */
        @androidx.annotation.DrawableRes
        public static final int wifi_icon = 2026;
    }

    public static final class id {
        /**
         * The names that start with capitals hold 2027 through 2039 and come ahead of all
         * lowercase names. Java names are case-sensitive, so Scale (2036) and scale (2373) are two
         * separate fields 337 apart.
         */
        @IdRes
        public static final int BOTTOM_END = 2027;

        @IdRes
        public static final int BOTTOM_START = 2028;

        @IdRes
        public static final int FixedBehind = 2029;

        @IdRes
        public static final int FixedFront = 2030;

        @IdRes
        public static final int MatchLayout = 2031;

        @IdRes
        public static final int NO_DEBUG = 2032;

        @IdRes
        public static final int SHOW_ALL = 2033;

        @IdRes
        public static final int SHOW_PATH = 2034;

        @IdRes
        public static final int SHOW_PROGRESS = 2035;

        @IdRes
        public static final int Scale = 2036;

        @IdRes
        public static final int TOP_END = 2037;

        @IdRes
        public static final int TOP_START = 2038;

        @IdRes
        public static final int Translate = 2039;

        @IdRes
        public static final int accelerate = 2040;

        @IdRes
        public static final int accessibility_action_clickable_span = 2041;

        /**
         * The 32 accessibility_custom_action_N fields hold 2042 through 2073 in name order, not
         * suffix order: _0 is 2042, _1 is 2043, _10 is 2044 and _19 is 2053. For N = 2 the sum
         * 2042 + N gives 2044, which is _10's value; the field for 2 actually holds 2054. Code
         * needing action N has to name the field rather than add N to a base.
         */
        @IdRes
        public static final int accessibility_custom_action_0 = 2042;

        @IdRes
        public static final int accessibility_custom_action_1 = 2043;

        @IdRes
        public static final int accessibility_custom_action_10 = 2044;

        @IdRes
        public static final int accessibility_custom_action_11 = 2045;

        @IdRes
        public static final int accessibility_custom_action_12 = 2046;

        @IdRes
        public static final int accessibility_custom_action_13 = 2047;

        @IdRes
        public static final int accessibility_custom_action_14 = 2048;

        @IdRes
        public static final int accessibility_custom_action_15 = 2049;

        @IdRes
        public static final int accessibility_custom_action_16 = 2050;

        @IdRes
        public static final int accessibility_custom_action_17 = 2051;

        @IdRes
        public static final int accessibility_custom_action_18 = 2052;

        @IdRes
        public static final int accessibility_custom_action_19 = 2053;

        /**
         * _2 holds 2054 because it sorts after _19 (2053). The same happens further on, with _3
         * (2065) after _29 (2064).
         */
        @IdRes
        public static final int accessibility_custom_action_2 = 2054;

        @IdRes
        public static final int accessibility_custom_action_20 = 2055;

        @IdRes
        public static final int accessibility_custom_action_21 = 2056;

        @IdRes
        public static final int accessibility_custom_action_22 = 2057;

        @IdRes
        public static final int accessibility_custom_action_23 = 2058;

        @IdRes
        public static final int accessibility_custom_action_24 = 2059;

        @IdRes
        public static final int accessibility_custom_action_25 = 2060;

        @IdRes
        public static final int accessibility_custom_action_26 = 2061;

        @IdRes
        public static final int accessibility_custom_action_27 = 2062;

        @IdRes
        public static final int accessibility_custom_action_28 = 2063;

        @IdRes
        public static final int accessibility_custom_action_29 = 2064;

        @IdRes
        public static final int accessibility_custom_action_3 = 2065;

        @IdRes
        public static final int accessibility_custom_action_30 = 2066;

        @IdRes
        public static final int accessibility_custom_action_31 = 2067;

        @IdRes
        public static final int accessibility_custom_action_4 = 2068;

        @IdRes
        public static final int accessibility_custom_action_5 = 2069;

        @IdRes
        public static final int accessibility_custom_action_6 = 2070;

        @IdRes
        public static final int accessibility_custom_action_7 = 2071;

        @IdRes
        public static final int accessibility_custom_action_8 = 2072;

        /**
         * _9 holds 2073, the highest of the 32, even though 31 is the largest suffix; "9" sorts
         * after "31".
         */
        @IdRes
        public static final int accessibility_custom_action_9 = 2073;

        @IdRes
        public static final int action0 = 2074;

        @IdRes
        public static final int action_bar = 2075;

        @IdRes
        public static final int action_bar_activity_content = 2076;

        @IdRes
        public static final int action_bar_container = 2077;

        @IdRes
        public static final int action_bar_root = 2078;

        @IdRes
        public static final int action_bar_spinner = 2079;

        @IdRes
        public static final int action_bar_subtitle = 2080;

        @IdRes
        public static final int action_bar_title = 2081;

        @IdRes
        public static final int action_container = 2082;

        @IdRes
        public static final int action_context_bar = 2083;

        @IdRes
        public static final int action_divider = 2084;

        @IdRes
        public static final int action_image = 2085;

        @IdRes
        public static final int action_menu_divider = 2086;

        @IdRes
        public static final int action_menu_presenter = 2087;

        @IdRes
        public static final int action_mode_bar = 2088;

        @IdRes
        public static final int action_mode_bar_stub = 2089;

        @IdRes
        public static final int action_mode_close_button = 2090;

        @IdRes
        public static final int action_text = 2091;

        @IdRes
        public static final int actions = 2092;

        @IdRes
        public static final int activity_chooser_view_content = 2093;

        @IdRes
        public static final int add = 2094;

        @IdRes
        public static final int alertTitle = 2095;

        @IdRes
        public static final int aligned = 2096;

        @IdRes
        public static final int all = 2097;

        @IdRes
        public static final int animProgress = 2098;

        @IdRes
        public static final int animateToEnd = 2099;

        @IdRes
        public static final int animateToStart = 2100;

        @IdRes
        public static final int asConfigured = 2101;

        @IdRes
        public static final int async = 2102;

        @IdRes
        public static final int auto = 2103;

        @IdRes
        public static final int autoComplete = 2104;

        @IdRes
        public static final int autoCompleteToEnd = 2105;

        @IdRes
        public static final int autoCompleteToStart = 2106;

        @IdRes
        public static final int auto_center = 2107;

        @IdRes
        public static final int automatic = 2108;

        @IdRes
        public static final int back_to_top = 2109;

        @IdRes
        public static final int baseline = 2110;

        @IdRes
        public static final int blocking = 2111;

        @IdRes
        public static final int bottom = 2112;

        @IdRes
        public static final int bounce = 2113;

        @IdRes
        public static final int btnCancel = 2114;

        @IdRes
        public static final int btnConfirm = 2115;

        @IdRes
        public static final int btnDecrease = 2116;

        @IdRes
        public static final int btnIncrease = 2117;

        @IdRes
        public static final int btn_line = 2118;

        @IdRes
        public static final int buttonPanel = 2119;

        @IdRes
        public static final int cacel_btn = 2120;

        @IdRes
        public static final int cancel_action = 2121;

        @IdRes
        public static final int cancel_button = 2122;

        @IdRes
        public static final int center = 2123;

        @IdRes
        public static final int center_crop = 2124;

        @IdRes
        public static final int center_inside = 2125;

        @IdRes
        public static final int chain = 2126;

        @IdRes
        public static final int checkbox = 2127;

        @IdRes
        public static final int checked = 2128;

        @IdRes
        public static final int chip = 2129;

        @IdRes
        public static final int chip1 = 2130;

        @IdRes
        public static final int chip2 = 2131;

        @IdRes
        public static final int chip3 = 2132;

        @IdRes
        public static final int chip_group = 2133;

        @IdRes
        public static final int chronometer = 2134;

        @IdRes
        public static final int clear_text = 2135;

        @IdRes
        public static final int clipImageLayout = 2136;

        /**
         * An int field named color inside id, reached as R2.id.color with the value 2137. It has
         * nothing to do with the nested class R2.color, which is a type and not a value.
         */
        @IdRes
        public static final int color = 2137;

        @IdRes
        public static final int column = 2138;

        @IdRes
        public static final int column_reverse = 2139;

        @IdRes
        public static final int confirm_button = 2140;

        @IdRes
        public static final int container = 2141;

        @IdRes
        public static final int content = 2142;

        @IdRes
        public static final int contentPanel = 2143;

        @IdRes
        public static final int content_view = 2144;

        @IdRes
        public static final int coordinator = 2145;

        @IdRes
        public static final int cos = 2146;

        @IdRes
        public static final int custom = 2147;

        @IdRes
        public static final int customPanel = 2148;

        @IdRes
        public static final int cut = 2149;

        @IdRes
        public static final int dataBinding = 2150;

        @IdRes
        public static final int date_picker_actions = 2151;

        @IdRes
        public static final int datumAuto = 2152;

        @IdRes
        public static final int datumHeight = 2153;

        @IdRes
        public static final int datumWidth = 2154;

        @IdRes
        public static final int decelerate = 2155;

        @IdRes
        public static final int decelerateAndComplete = 2156;

        @IdRes
        public static final int decor_content_parent = 2157;

        @IdRes
        public static final int default_activity_button = 2158;

        @IdRes
        public static final int deltaRelative = 2159;

        @IdRes
        public static final int design_bottom_sheet = 2160;

        @IdRes
        public static final int design_menu_item_action_area = 2161;

        @IdRes
        public static final int design_menu_item_action_area_stub = 2162;

        @IdRes
        public static final int design_menu_item_text = 2163;

        @IdRes
        public static final int design_navigation_view = 2164;

        @IdRes
        public static final int dialog_button = 2165;

        @IdRes
        public static final int dialog_content = 2166;

        @IdRes
        public static final int dialog_menu_top_line = 2167;

        /**
         * id.divider holds 2168; it shares its simple name with color.divider (1235) and
         * drawable.divider (1915), and only the enclosing class tells them apart.
         */
        @IdRes
        public static final int divider = 2168;

        @IdRes
        public static final int dragDown = 2169;

        @IdRes
        public static final int dragEnd = 2170;

        @IdRes
        public static final int dragLeft = 2171;

        @IdRes
        public static final int dragRight = 2172;

        @IdRes
        public static final int dragStart = 2173;

        @IdRes
        public static final int dragUp = 2174;

        @IdRes
        public static final int dropdown_menu = 2175;

        @IdRes
        public static final int easeIn = 2176;

        @IdRes
        public static final int easeInOut = 2177;

        @IdRes
        public static final int easeOut = 2178;

        @IdRes
        public static final int edit_query = 2179;

        @IdRes
        public static final int edit_scrollview = 2180;

        @IdRes
        public static final int empty_net_view = 2181;

        @IdRes
        public static final int empty_view = 2182;

        @IdRes
        public static final int end = 2183;

        @IdRes
        public static final int end_padder = 2184;

        @IdRes
        public static final int error_layout = 2185;

        @IdRes
        public static final int etAmount = 2186;

        @IdRes
        public static final int et_content = 2187;

        @IdRes
        public static final int expand_activities_button = 2188;

        @IdRes
        public static final int expanded_menu = 2189;

        @IdRes
        public static final int fade = 2190;

        @IdRes
        public static final int fake_view = 2191;

        @IdRes
        public static final int fastadapter_item = 2192;

        @IdRes
        public static final int fastadapter_item_adapter = 2193;

        @IdRes
        public static final int fastadapter_item_position = 2194;

        @IdRes
        public static final int fill = 2195;

        @IdRes
        public static final int filled = 2196;

        @IdRes
        public static final int fit_center = 2197;

        @IdRes
        public static final int fit_end = 2198;

        @IdRes
        public static final int fit_start = 2199;

        @IdRes
        public static final int fit_xy = 2200;

        @IdRes
        public static final int fixed = 2201;

        @IdRes
        public static final int fl_container = 2202;

        @IdRes
        public static final int fl_list_empty = 2203;

        @IdRes
        public static final int fl_loading_layout = 2204;

        @IdRes
        public static final int fl_title = 2205;

        @IdRes
        public static final int flex_end = 2206;

        @IdRes
        public static final int flex_start = 2207;

        @IdRes
        public static final int flip = 2208;

        @IdRes
        public static final int floating = 2209;

        @IdRes
        public static final int forever = 2210;

        @IdRes
        public static final int fragment_container_view_tag = 2211;

        @IdRes
        public static final int frame = 2212;

        @IdRes
        public static final int frame_layout = 2213;

        @IdRes
        public static final int ghost_view = 2214;

        @IdRes
        public static final int ghost_view_holder = 2215;

        @IdRes
        public static final int glide_custom_view_target_tag = 2216;

        @IdRes
        public static final int gone = 2217;

        @IdRes
        public static final int gradient_slide = 2218;

        @IdRes
        public static final int group_divider = 2219;

        @IdRes
        public static final int hardware = 2220;

        @IdRes
        public static final int home = 2221;

        @IdRes
        public static final int honorRequest = 2222;

        @IdRes
        public static final int horizontal_line = 2223;

        @IdRes
        public static final int icon = 2224;

        @IdRes
        public static final int icon_group = 2225;

        @IdRes
        public static final int ignore = 2226;

        @IdRes
        public static final int ignoreRequest = 2227;

        @IdRes
        public static final int image = 2228;

        @IdRes
        public static final int imageView = 2229;

        @IdRes
        public static final int img_close = 2230;

        @IdRes
        public static final int img_error_layout = 2231;

        @IdRes
        public static final int info = 2232;

        @IdRes
        public static final int invisible = 2233;

        @IdRes
        public static final int italic = 2234;

        @IdRes
        public static final int item_touch_helper_previous_elevation = 2235;

        @IdRes
        public static final int iv = 2236;

        @IdRes
        public static final int iv_back = 2237;

        @IdRes
        public static final int iv_close = 2238;

        @IdRes
        public static final int iv_cut_screen_icon = 2239;

        @IdRes
        public static final int iv_empty_image = 2240;

        @IdRes
        public static final int iv_error_icon = 2241;

        @IdRes
        public static final int iv_error_image = 2242;

        @IdRes
        public static final int iv_h5_back = 2243;

        @IdRes
        public static final int iv_h5_cancel = 2244;

        @IdRes
        public static final int iv_h5_right_1 = 2245;

        @IdRes
        public static final int iv_h5_right_2 = 2246;

        @IdRes
        public static final int iv_h5_right_tv = 2247;

        @IdRes
        public static final int iv_h5_right_tv_1 = 2248;

        @IdRes
        public static final int iv_h5_right_tv_2 = 2249;

        @IdRes
        public static final int iv_h5_share = 2250;

        @IdRes
        public static final int iv_hint = 2251;

        @IdRes
        public static final int iv_icon = 2252;

        @IdRes
        public static final int jumpToEnd = 2253;

        @IdRes
        public static final int jumpToStart = 2254;

        @IdRes
        public static final int labeled = 2255;

        @IdRes
        public static final int largeLabel = 2256;

        @IdRes
        public static final int layout = 2257;

        @IdRes
        public static final int layout_right_icon = 2258;

        @IdRes
        public static final int layout_titlebar = 2259;

        @IdRes
        public static final int left = 2260;

        @IdRes
        public static final int left_icon = 2261;

        @IdRes
        public static final int line = 2262;

        @IdRes
        public static final int line1 = 2263;

        @IdRes
        public static final int line3 = 2264;

        @IdRes
        public static final int linear = 2265;

        @IdRes
        public static final int listMode = 2266;

        @IdRes
        public static final int list_item = 2267;

        @IdRes
        public static final int listview = 2268;

        @IdRes
        public static final int ll_content = 2269;

        @IdRes
        public static final int ll_edit_menu1 = 2270;

        @IdRes
        public static final int ll_h5_layout = 2271;

        @IdRes
        public static final int ll_list_empty = 2272;

        @IdRes
        public static final int ll_list_empty_net = 2273;

        @IdRes
        public static final int ll_title_layout = 2274;

        /**
         * id.loading holds 2275, while string.loading is 0x0ae9 (2793). The two share a name but
         * not a value or a kind.
         */
        @IdRes
        public static final int loading = 2275;

        @IdRes
        public static final int loading_container = 2276;

        @IdRes
        public static final int lottie_layer_name = 2277;

        @IdRes
        public static final int masked = 2278;

        @IdRes
        public static final int matrix = 2279;

        @IdRes
        public static final int media_actions = 2280;

        @IdRes
        public static final int message = 2281;

        @IdRes
        public static final int middle = 2282;

        @IdRes
        public static final int middle_text = 2283;

        @IdRes
        public static final int mini = 2284;

        @IdRes
        public static final int month_grid = 2285;

        @IdRes
        public static final int month_navigation_bar = 2286;

        @IdRes
        public static final int month_navigation_fragment_toggle = 2287;

        @IdRes
        public static final int month_navigation_next = 2288;

        @IdRes
        public static final int month_navigation_previous = 2289;

        @IdRes
        public static final int month_title = 2290;

        @IdRes
        public static final int motion_base = 2291;

        @IdRes
        public static final int mtrl_calendar_day_selector_frame = 2292;

        @IdRes
        public static final int mtrl_calendar_days_of_week = 2293;

        @IdRes
        public static final int mtrl_calendar_frame = 2294;

        @IdRes
        public static final int mtrl_calendar_main_pane = 2295;

        @IdRes
        public static final int mtrl_calendar_months = 2296;

        @IdRes
        public static final int mtrl_calendar_selection_frame = 2297;

        @IdRes
        public static final int mtrl_calendar_text_input_frame = 2298;

        @IdRes
        public static final int mtrl_calendar_year_selector_frame = 2299;

        @IdRes
        public static final int mtrl_card_checked_layer_id = 2300;

        @IdRes
        public static final int mtrl_child_content_container = 2301;

        @IdRes
        public static final int mtrl_internal_children_alpha_tag = 2302;

        @IdRes
        public static final int mtrl_picker_fullscreen = 2303;

        @IdRes
        public static final int mtrl_picker_header = 2304;

        @IdRes
        public static final int mtrl_picker_header_selection_text = 2305;

        @IdRes
        public static final int mtrl_picker_header_title_and_selection = 2306;

        @IdRes
        public static final int mtrl_picker_header_toggle = 2307;

        @IdRes
        public static final int mtrl_picker_text_input_date = 2308;

        @IdRes
        public static final int mtrl_picker_text_input_range_end = 2309;

        @IdRes
        public static final int mtrl_picker_text_input_range_start = 2310;

        @IdRes
        public static final int mtrl_picker_title_text = 2311;

        @IdRes
        public static final int multiply = 2312;

        @IdRes
        public static final int navigation_header_container = 2313;

        @IdRes
        public static final int network_failure_layout = 2314;

        @IdRes
        public static final int none = 2315;

        @IdRes
        public static final int normal = 2316;

        @IdRes
        public static final int notification_background = 2317;

        @IdRes
        public static final int notification_main_column = 2318;

        @IdRes
        public static final int notification_main_column_container = 2319;

        @IdRes
        public static final int nowrap = 2320;

        @IdRes
        public static final int off = 2321;

        @IdRes
        public static final int ok_btn = 2322;

        @IdRes
        public static final int on = 2323;

        @IdRes
        public static final int onAttachStateChangeListener = 2324;

        @IdRes
        public static final int onDateChanged = 2325;

        @IdRes
        public static final int out_of_view = 2326;

        @IdRes
        public static final int outline = 2327;

        @IdRes
        public static final int overlay = 2328;

        @IdRes
        public static final int packed = 2329;

        @IdRes
        public static final int parallax = 2330;

        @IdRes
        public static final int parent = 2331;

        @IdRes
        public static final int parentPanel = 2332;

        @IdRes
        public static final int parentRelative = 2333;

        @IdRes
        public static final int parent_matrix = 2334;

        @IdRes
        public static final int password_toggle = 2335;

        @IdRes
        public static final int path = 2336;

        @IdRes
        public static final int pathRelative = 2337;

        @IdRes
        public static final int pb_load = 2338;

        @IdRes
        public static final int pb_loading = 2339;

        @IdRes
        public static final int pb_webProgress = 2340;

        @IdRes
        public static final int percent = 2341;

        @IdRes
        public static final int pin = 2342;

        @IdRes
        public static final int position = 2343;

        @IdRes
        public static final int postLayout = 2344;

        @IdRes
        public static final int progress_circular = 2345;

        @IdRes
        public static final int progress_horizontal = 2346;

        @IdRes
        public static final int progressbar = 2347;

        @IdRes
        public static final int radio = 2348;

        @IdRes
        public static final int rectIndicator = 2349;

        @IdRes
        public static final int rectangles = 2350;

        @IdRes
        public static final int recycler_view = 2351;

        @IdRes
        public static final int refresh_header = 2352;

        @IdRes
        public static final int refresh_layout = 2353;

        @IdRes
        public static final int restart = 2354;

        @IdRes
        public static final int reverse = 2355;

        @IdRes
        public static final int reverseSawtooth = 2356;

        @IdRes
        public static final int right = 2357;

        @IdRes
        public static final int right_icon = 2358;

        @IdRes
        public static final int right_layout = 2359;

        @IdRes
        public static final int right_side = 2360;

        @IdRes
        public static final int rl_banner = 2361;

        @IdRes
        public static final int rl_root = 2362;

        @IdRes
        public static final int root_view = 2363;

        @IdRes
        public static final int rounded = 2364;

        @IdRes
        public static final int row = 2365;

        @IdRes
        public static final int row_index_key = 2366;

        @IdRes
        public static final int row_reverse = 2367;

        @IdRes
        public static final int save_image_matrix = 2368;

        @IdRes
        public static final int save_non_transition_alpha = 2369;

        @IdRes
        public static final int save_overlay_view = 2370;

        @IdRes
        public static final int save_scale_type = 2371;

        @IdRes
        public static final int sawtooth = 2372;

        /**
         * This is the lowercase counterpart of Scale. Because case matters in both the names and
         * the sort, scale lands much later, at 2373, while Scale holds 2036.
         */
        @IdRes
        public static final int scale = 2373;

        @IdRes
        public static final int screen = 2374;

        @IdRes
        public static final int scroll = 2375;

        @IdRes
        public static final int scrollIndicatorDown = 2376;

        @IdRes
        public static final int scrollIndicatorUp = 2377;

        @IdRes
        public static final int scrollView = 2378;

        @IdRes
        public static final int scrollable = 2379;

        @IdRes
        public static final int search_badge = 2380;

        @IdRes
        public static final int search_bar = 2381;

        @IdRes
        public static final int search_button = 2382;

        @IdRes
        public static final int search_close_btn = 2383;

        @IdRes
        public static final int search_edit_frame = 2384;

        @IdRes
        public static final int search_go_btn = 2385;

        @IdRes
        public static final int search_mag_icon = 2386;

        @IdRes
        public static final int search_plate = 2387;

        @IdRes
        public static final int search_src_text = 2388;

        @IdRes
        public static final int search_voice_btn = 2389;

        @IdRes
        public static final int select_dialog_listview = 2390;

        @IdRes
        public static final int selected = 2391;

        @IdRes
        public static final int share_tv_earn_deadline = 2392;

        @IdRes
        public static final int share_tv_earn_profit = 2393;

        @IdRes
        public static final int shortcut = 2394;

        @IdRes
        public static final int sin = 2395;

        @IdRes
        public static final int slide = 2396;

        @IdRes
        public static final int smallLabel = 2397;

        @IdRes
        public static final int smart = 2398;

        @IdRes
        public static final int snackbar_action = 2399;

        @IdRes
        public static final int snackbar_text = 2400;

        @IdRes
        public static final int software = 2401;

        @IdRes
        public static final int space_around = 2402;

        @IdRes
        public static final int space_between = 2403;

        @IdRes
        public static final int space_evenly = 2404;

        @IdRes
        public static final int spacer = 2405;

        @IdRes
        public static final int special_effects_controller_view_tag = 2406;

        @IdRes
        public static final int spline = 2407;

        @IdRes
        public static final int split_action_bar = 2408;

        @IdRes
        public static final int spread = 2409;

        @IdRes
        public static final int spread_inside = 2410;

        @IdRes
        public static final int square = 2411;

        @IdRes
        public static final int src_atop = 2412;

        @IdRes
        public static final int src_in = 2413;

        @IdRes
        public static final int src_over = 2414;

        @IdRes
        public static final int srf_layout = 2415;

        @IdRes
        public static final int srl_layout = 2416;

        @IdRes
        public static final int standard = 2417;

        @IdRes
        public static final int start = 2418;

        @IdRes
        public static final int startHorizontal = 2419;

        @IdRes
        public static final int startVertical = 2420;

        @IdRes
        public static final int staticLayout = 2421;

        @IdRes
        public static final int staticPostLayout = 2422;

        @IdRes
        public static final int status_bar_latest_event_content = 2423;

        @IdRes
        public static final int statusbar_titlebar_wrapper_view = 2424;

        @IdRes
        public static final int statusbarutil_fake_status_bar_view = 2425;

        @IdRes
        public static final int statusbarutil_translucent_view = 2426;

        @IdRes
        public static final int stop = 2427;

        @IdRes
        public static final int stretch = 2428;

        @IdRes
        public static final int submenuarrow = 2429;

        @IdRes
        public static final int submit_area = 2430;

        @IdRes
        public static final int swipe = 2431;

        @IdRes
        public static final int swipe_refresh_layout = 2432;

        @IdRes
        public static final int tabMode = 2433;

        @IdRes
        public static final int tab_layout = 2434;

        @IdRes
        public static final int tag_accessibility_actions = 2435;

        @IdRes
        public static final int tag_accessibility_clickable_spans = 2436;

        @IdRes
        public static final int tag_accessibility_heading = 2437;

        @IdRes
        public static final int tag_accessibility_pane_title = 2438;

        @IdRes
        public static final int tag_on_apply_window_listener = 2439;

        @IdRes
        public static final int tag_on_receive_content_listener = 2440;

        @IdRes
        public static final int tag_on_receive_content_mime_types = 2441;

        @IdRes
        public static final int tag_screen_reader_focusable = 2442;

        @IdRes
        public static final int tag_state_description = 2443;

        @IdRes
        public static final int tag_transition_group = 2444;

        @IdRes
        public static final int tag_unhandled_key_event_manager = 2445;

        @IdRes
        public static final int tag_unhandled_key_listeners = 2446;

        @IdRes
        public static final int tag_window_insets_animation_callback = 2447;

        @IdRes
        public static final int test_checkbox_android_button_tint = 2448;

        @IdRes
        public static final int test_checkbox_app_button_tint = 2449;

        @IdRes
        public static final int text = 2450;

        @IdRes
        public static final int text2 = 2451;

        @IdRes
        public static final int textSpacerNoButtons = 2452;

        @IdRes
        public static final int textSpacerNoTitle = 2453;

        @IdRes
        public static final int textWatcher = 2454;

        @IdRes
        public static final int text_input_end_icon = 2455;

        @IdRes
        public static final int text_input_password_toggle = 2456;

        @IdRes
        public static final int text_input_start_icon = 2457;

        @IdRes
        public static final int textinput_counter = 2458;

        @IdRes
        public static final int textinput_error = 2459;

        @IdRes
        public static final int textinput_helper_text = 2460;

        @IdRes
        public static final int textinput_placeholder = 2461;

        @IdRes
        public static final int textinput_prefix_text = 2462;

        @IdRes
        public static final int textinput_suffix_text = 2463;

        @IdRes
        public static final int time = 2464;

        @IdRes
        public static final int tips_layout = 2465;

        @IdRes
        public static final int title = 2466;

        @IdRes
        public static final int titleDividerNoCustom = 2467;

        @IdRes
        public static final int title_bottom_line = 2468;

        @IdRes
        public static final int title_template = 2469;

        @IdRes
        public static final int title_view = 2470;

        @IdRes
        public static final int top = 2471;

        @IdRes
        public static final int topPanel = 2472;

        @IdRes
        public static final int touch_outside = 2473;

        @IdRes
        public static final int transition_current_scene = 2474;

        @IdRes
        public static final int transition_layout_save = 2475;

        @IdRes
        public static final int transition_position = 2476;

        @IdRes
        public static final int transition_scene_layoutid_cache = 2477;

        @IdRes
        public static final int transition_transform = 2478;

        @IdRes
        public static final int triangle = 2479;

        @IdRes
        public static final int tv_content = 2480;

        @IdRes
        public static final int tv_crop_cancel = 2481;

        @IdRes
        public static final int tv_crop_ok = 2482;

        @IdRes
        public static final int tv_edit_title = 2483;

        @IdRes
        public static final int tv_empty_message = 2484;

        @IdRes
        public static final int tv_error_button = 2485;

        @IdRes
        public static final int tv_error_layout = 2486;

        @IdRes
        public static final int tv_error_message = 2487;

        @IdRes
        public static final int tv_feedback = 2488;

        @IdRes
        public static final int tv_flag = 2489;

        @IdRes
        public static final int tv_h5_title = 2490;

        @IdRes
        public static final int tv_hint = 2491;

        @IdRes
        public static final int tv_load_dialog = 2492;

        @IdRes
        public static final int tv_message = 2493;

        @IdRes
        public static final int tv_name = 2494;

        @IdRes
        public static final int tv_open_notify = 2495;

        @IdRes
        public static final int tv_order_cancel = 2496;

        @IdRes
        public static final int tv_push_content_1 = 2497;

        @IdRes
        public static final int tv_push_content_2 = 2498;

        @IdRes
        public static final int tv_push_content_3 = 2499;

        @IdRes
        public static final int tv_refresh = 2500;

        @IdRes
        public static final int tv_retry = 2501;

        @IdRes
        public static final int tv_self_support = 2502;

        @IdRes
        public static final int tv_share = 2503;

        @IdRes
        public static final int tv_title = 2504;

        @IdRes
        public static final int tv_unread_num = 2505;

        @IdRes
        public static final int typeFaceTextView = 2506;

        @IdRes
        public static final int unchecked = 2507;

        @IdRes
        public static final int uniform = 2508;

        @IdRes
        public static final int unlabeled = 2509;

        @IdRes
        public static final int up = 2510;

        @IdRes
        public static final int utvBottomIconView = 2511;

        @IdRes
        public static final int utvLeftIconView = 2512;

        @IdRes
        public static final int utvRightIconView = 2513;

        @IdRes
        public static final int utvTopIconView = 2514;

        @IdRes
        public static final int v_line = 2515;

        @IdRes
        public static final int video_view = 2516;

        @IdRes
        public static final int view_offset_helper = 2517;

        @IdRes
        public static final int view_pager = 2518;

        @IdRes
        public static final int view_tree_lifecycle_owner = 2519;

        @IdRes
        public static final int view_tree_saved_state_registry_owner = 2520;

        @IdRes
        public static final int view_tree_view_model_store_owner = 2521;

        @IdRes
        public static final int viewpager = 2522;

        @IdRes
        public static final int visible = 2523;

        @IdRes
        public static final int visible_removing_fragment_view_tag = 2524;

        @IdRes
        public static final int withinBounds = 2525;

        @IdRes
        public static final int wrap = 2526;

        @IdRes
        public static final int wrap_content = 2527;

        @IdRes
        public static final int wrap_reverse = 2528;

        /**
         * wv_webview, at 2529, is the last id, and integer carries on at 2530.
         */
        @IdRes
        public static final int wv_webview = 2529;
    }

    public static final class integer {
        @IntegerRes
        public static final int abc_config_activityDefaultDur = 2530;

        @IntegerRes
        public static final int abc_config_activityShortDur = 2531;

        @IntegerRes
        public static final int app_bar_elevation_anim_duration = 2532;

        @IntegerRes
        public static final int bottom_sheet_slide_duration = 2533;

        @IntegerRes
        public static final int cancel_button_image_alpha = 2534;

        @IntegerRes
        public static final int config_tooltipAnimTime = 2535;

        @IntegerRes
        public static final int design_snackbar_text_max_lines = 2536;

        @IntegerRes
        public static final int design_tab_indicator_anim_duration_ms = 2537;

        /**
         * The three gradientType_* fields hold 2538, 2539 and 2540 in the name order linear,
         * radial, sweep. They are adjacent only because their names sort together.
         */
        @IntegerRes
        public static final int gradientType_linear = 2538;

        @IntegerRes
        public static final int gradientType_radial = 2539;

        @IntegerRes
        public static final int gradientType_sweep = 2540;

        @IntegerRes
        public static final int hide_password_duration = 2541;

        @IntegerRes
        public static final int mtrl_badge_max_character_count = 2542;

        @IntegerRes
        public static final int mtrl_btn_anim_delay_ms = 2543;

        @IntegerRes
        public static final int mtrl_btn_anim_duration_ms = 2544;

        @IntegerRes
        public static final int mtrl_calendar_header_orientation = 2545;

        @IntegerRes
        public static final int mtrl_calendar_selection_text_lines = 2546;

        @IntegerRes
        public static final int mtrl_calendar_year_selector_span = 2547;

        @IntegerRes
        public static final int mtrl_card_anim_delay_ms = 2548;

        @IntegerRes
        public static final int mtrl_card_anim_duration_ms = 2549;

        @IntegerRes
        public static final int mtrl_chip_anim_duration = 2550;

        @IntegerRes
        public static final int mtrl_tab_indicator_anim_duration_ms = 2551;

        /**
         * The eight orientation_* fields hold 2552 through 2559 in name order: bl_tr, bottom_top,
         * br_tl, left_right, right_left, tl_br, top_bottom, tr_bl. Nothing else fixes their order.
         */
        @IntegerRes
        public static final int orientation_bl_tr = 2552;

        @IntegerRes
        public static final int orientation_bottom_top = 2553;

        @IntegerRes
        public static final int orientation_br_tl = 2554;

        @IntegerRes
        public static final int orientation_left_right = 2555;

        @IntegerRes
        public static final int orientation_right_left = 2556;

        @IntegerRes
        public static final int orientation_tl_br = 2557;

        @IntegerRes
        public static final int orientation_top_bottom = 2558;

        @IntegerRes
        public static final int orientation_tr_bl = 2559;

        @IntegerRes
        public static final int shapeMode_line = 2560;

        @IntegerRes
        public static final int shapeMode_oval = 2561;

        @IntegerRes
        public static final int shapeMode_rectangle = 2562;

        @IntegerRes
        public static final int show_password_duration = 2563;

        /**
         * status_bar_notification_info_maxnum, at 2564, closes integer, and layout continues at
         * 2565.
         */
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 2564;
    }

    public static final class layout {
        @LayoutRes
        public static final int abc_action_bar_title_item = 2565;

        @LayoutRes
        public static final int abc_action_bar_up_container = 2566;

        @LayoutRes
        public static final int abc_action_menu_item_layout = 2567;

        @LayoutRes
        public static final int abc_action_menu_layout = 2568;

        @LayoutRes
        public static final int abc_action_mode_bar = 2569;

        @LayoutRes
        public static final int abc_action_mode_close_item_material = 2570;

        @LayoutRes
        public static final int abc_activity_chooser_view = 2571;

        @LayoutRes
        public static final int abc_activity_chooser_view_list_item = 2572;

        @LayoutRes
        public static final int abc_alert_dialog_button_bar_material = 2573;

        @LayoutRes
        public static final int abc_alert_dialog_material = 2574;

        @LayoutRes
        public static final int abc_alert_dialog_title_material = 2575;

        @LayoutRes
        public static final int abc_cascading_menu_item_layout = 2576;

        @LayoutRes
        public static final int abc_dialog_title_material = 2577;

        @LayoutRes
        public static final int abc_expanded_menu_layout = 2578;

        @LayoutRes
        public static final int abc_list_menu_item_checkbox = 2579;

        @LayoutRes
        public static final int abc_list_menu_item_icon = 2580;

        @LayoutRes
        public static final int abc_list_menu_item_layout = 2581;

        @LayoutRes
        public static final int abc_list_menu_item_radio = 2582;

        @LayoutRes
        public static final int abc_popup_menu_header_item_layout = 2583;

        @LayoutRes
        public static final int abc_popup_menu_item_layout = 2584;

        @LayoutRes
        public static final int abc_screen_content_include = 2585;

        @LayoutRes
        public static final int abc_screen_simple = 2586;

        @LayoutRes
        public static final int abc_screen_simple_overlay_action_mode = 2587;

        @LayoutRes
        public static final int abc_screen_toolbar = 2588;

        @LayoutRes
        public static final int abc_search_dropdown_item_icons_2line = 2589;

        @LayoutRes
        public static final int abc_search_view = 2590;

        @LayoutRes
        public static final int abc_select_dialog_material = 2591;

        @LayoutRes
        public static final int abc_tooltip = 2592;

        @LayoutRes
        public static final int activity_bitmap_clip = 2593;

        @LayoutRes
        public static final int activity_h5_full_page = 2594;

        @LayoutRes
        public static final int activity_h5_full_page_with_title = 2595;

        @LayoutRes
        public static final int activity_h5_page = 2596;

        @LayoutRes
        public static final int activity_h5_page_with_title = 2597;

        @LayoutRes
        public static final int activity_order_detail_tip_h5_page = 2598;

        @LayoutRes
        public static final int activity_refresh_list = 2599;

        @LayoutRes
        public static final int app_common_viewpager_bottom_tab_layout = 2600;

        @LayoutRes
        public static final int app_common_viewpager_bottom_tab_view = 2601;

        @LayoutRes
        public static final int app_h5_activity = 2602;

        @LayoutRes
        public static final int app_share_fragment_earn = 2603;

        @LayoutRes
        public static final int app_simple_input_dialog_layout = 2604;

        @LayoutRes
        public static final int base_swipe_layout = 2605;

        @LayoutRes
        public static final int bbs_view_error_layout = 2606;

        @LayoutRes
        public static final int bbs_view_recycler = 2607;

        @LayoutRes
        public static final int bbs_view_recycler_2 = 2608;

        @LayoutRes
        public static final int bitmap_clip_frame_layout = 2609;

        @LayoutRes
        public static final int cms_template_banner = 2610;

        @LayoutRes
        public static final int common_custom_confirm_dialog = 2611;

        @LayoutRes
        public static final int common_dialog_base_confirm = 2612;

        @LayoutRes
        public static final int common_dialog_base_error = 2613;

        @LayoutRes
        public static final int common_dialog_base_loading = 2614;

        @LayoutRes
        public static final int confirm_dialog = 2615;

        @LayoutRes
        public static final int custom_dialog = 2616;

        @LayoutRes
        public static final int design_bottom_navigation_item = 2617;

        @LayoutRes
        public static final int design_bottom_sheet_dialog = 2618;

        @LayoutRes
        public static final int design_layout_snackbar = 2619;

        @LayoutRes
        public static final int design_layout_snackbar_include = 2620;

        @LayoutRes
        public static final int design_layout_tab_icon = 2621;

        @LayoutRes
        public static final int design_layout_tab_text = 2622;

        @LayoutRes
        public static final int design_menu_item_action_area = 2623;

        @LayoutRes
        public static final int design_navigation_item = 2624;

        @LayoutRes
        public static final int design_navigation_item_header = 2625;

        @LayoutRes
        public static final int design_navigation_item_separator = 2626;

        @LayoutRes
        public static final int design_navigation_item_subheader = 2627;

        @LayoutRes
        public static final int design_navigation_menu = 2628;

        @LayoutRes
        public static final int design_navigation_menu_item = 2629;

        @LayoutRes
        public static final int design_text_input_end_icon = 2630;

        @LayoutRes
        public static final int design_text_input_password_icon = 2631;

        @LayoutRes
        public static final int design_text_input_start_icon = 2632;

        @LayoutRes
        public static final int dialog_progressbar_small = 2633;

        @LayoutRes
        public static final int dialog_push_notify = 2634;

        @LayoutRes
        public static final int fragment_h5_page = 2635;

        @LayoutRes
        public static final int fragment_refresh_list = 2636;

        @LayoutRes
        public static final int internet_is_down = 2637;

        @LayoutRes
        public static final int kids_want_self_support_label = 2638;

        @LayoutRes
        public static final int layout_loading_dialog = 2639;

        @LayoutRes
        public static final int layout_top_tips = 2640;

        @LayoutRes
        public static final int list_empty_net_view = 2641;

        @LayoutRes
        public static final int list_footer_loadmore = 2642;

        @LayoutRes
        public static final int mtrl_alert_dialog = 2643;

        @LayoutRes
        public static final int mtrl_alert_dialog_actions = 2644;

        @LayoutRes
        public static final int mtrl_alert_dialog_title = 2645;

        @LayoutRes
        public static final int mtrl_alert_select_dialog_item = 2646;

        @LayoutRes
        public static final int mtrl_alert_select_dialog_multichoice = 2647;

        @LayoutRes
        public static final int mtrl_alert_select_dialog_singlechoice = 2648;

        @LayoutRes
        public static final int mtrl_calendar_day = 2649;

        @LayoutRes
        public static final int mtrl_calendar_day_of_week = 2650;

        @LayoutRes
        public static final int mtrl_calendar_days_of_week = 2651;

        @LayoutRes
        public static final int mtrl_calendar_horizontal = 2652;

        @LayoutRes
        public static final int mtrl_calendar_month = 2653;

        @LayoutRes
        public static final int mtrl_calendar_month_labeled = 2654;

        @LayoutRes
        public static final int mtrl_calendar_month_navigation = 2655;

        @LayoutRes
        public static final int mtrl_calendar_months = 2656;

        @LayoutRes
        public static final int mtrl_calendar_vertical = 2657;

        @LayoutRes
        public static final int mtrl_calendar_year = 2658;

        @LayoutRes
        public static final int mtrl_layout_snackbar = 2659;

        @LayoutRes
        public static final int mtrl_layout_snackbar_include = 2660;

        @LayoutRes
        public static final int mtrl_picker_actions = 2661;

        @LayoutRes
        public static final int mtrl_picker_dialog = 2662;

        @LayoutRes
        public static final int mtrl_picker_fullscreen = 2663;

        @LayoutRes
        public static final int mtrl_picker_header_dialog = 2664;

        @LayoutRes
        public static final int mtrl_picker_header_fullscreen = 2665;

        @LayoutRes
        public static final int mtrl_picker_header_selection_text = 2666;

        @LayoutRes
        public static final int mtrl_picker_header_title_text = 2667;

        @LayoutRes
        public static final int mtrl_picker_header_toggle = 2668;

        @LayoutRes
        public static final int mtrl_picker_text_input_date = 2669;

        @LayoutRes
        public static final int mtrl_picker_text_input_date_range = 2670;

        @LayoutRes
        public static final int notification_action = 2671;

        @LayoutRes
        public static final int notification_action_tombstone = 2672;

        @LayoutRes
        public static final int notification_media_action = 2673;

        @LayoutRes
        public static final int notification_media_cancel_action = 2674;

        @LayoutRes
        public static final int notification_template_big_media = 2675;

        @LayoutRes
        public static final int notification_template_big_media_custom = 2676;

        @LayoutRes
        public static final int notification_template_big_media_narrow = 2677;

        @LayoutRes
        public static final int notification_template_big_media_narrow_custom = 2678;

        @LayoutRes
        public static final int notification_template_custom_big = 2679;

        @LayoutRes
        public static final int notification_template_icon_group = 2680;

        @LayoutRes
        public static final int notification_template_lines_media = 2681;

        @LayoutRes
        public static final int notification_template_media = 2682;

        @LayoutRes
        public static final int notification_template_media_custom = 2683;

        @LayoutRes
        public static final int notification_template_part_chronometer = 2684;

        @LayoutRes
        public static final int notification_template_part_time = 2685;

        @LayoutRes
        public static final int recommend_promotion_item = 2686;

        @LayoutRes
        public static final int recycleview_footer_loadmore = 2687;

        @LayoutRes
        public static final int select_dialog_item_material = 2688;

        @LayoutRes
        public static final int select_dialog_multichoice_material = 2689;

        @LayoutRes
        public static final int select_dialog_singlechoice_material = 2690;

        @LayoutRes
        public static final int share_feedback_layout = 2691;

        @LayoutRes
        public static final int support_simple_spinner_dropdown_item = 2692;

        @LayoutRes
        public static final int test_action_chip = 2693;

        @LayoutRes
        public static final int test_design_checkbox = 2694;

        @LayoutRes
        public static final int test_reflow_chipgroup = 2695;

        @LayoutRes
        public static final int test_toolbar = 2696;

        @LayoutRes
        public static final int test_toolbar_custom_background = 2697;

        @LayoutRes
        public static final int test_toolbar_elevation = 2698;

        @LayoutRes
        public static final int test_toolbar_surface = 2699;

        @LayoutRes
        public static final int text_view_with_line_height_from_appearance = 2700;

        @LayoutRes
        public static final int text_view_with_line_height_from_layout = 2701;

        @LayoutRes
        public static final int text_view_with_line_height_from_style = 2702;

        @LayoutRes
        public static final int text_view_with_theme_line_height = 2703;

        @LayoutRes
        public static final int text_view_without_line_height = 2704;

        @LayoutRes
        public static final int utils_toast_view = 2705;

        @LayoutRes
        public static final int view_amount = 2706;

        @LayoutRes
        public static final int view_empty_state_layout = 2707;

        @LayoutRes
        public static final int view_error_state_layout = 2708;

        /**
         * view_loading_state_layout holds 2709, the last decimal literal before the hexadecimal
         * run that starts in plurals.
         */
        @LayoutRes
        public static final int view_loading_state_layout = 2709;
    }

    public static final class plurals {
        @PluralsRes
        public static final int mtrl_badge_content_description=0x0a96;
    }

    /**
     * String identifiers, 192 fields written in hexadecimal from 0x0a97 (2711) through 0x0b56
     * (2902). A hexadecimal literal and a decimal literal of the same number give the same int, so
     * callers see plain values that continue straight on from plurals.
     */
    public static final class string {
        /**
         * 0x0a97 = 2560 + 144 + 7 = 2711, the value right after plurals' 2710.
         */
        @StringRes
        public static final int abc_action_bar_home_description=0x0a97;
        @StringRes
        public static final int abc_action_bar_up_description=0x0a98;
        @StringRes
        public static final int abc_action_menu_overflow_description=0x0a99;
        @StringRes
        public static final int abc_action_mode_done=0x0a9a;
        @StringRes
        public static final int abc_activity_chooser_view_see_all=0x0a9b;
        @StringRes
        public static final int abc_activitychooserview_choose_application=0x0a9c;
        @StringRes
        public static final int abc_capital_off=0x0a9d;
        @StringRes
        public static final int abc_capital_on=0x0a9e;
        @StringRes
        public static final int abc_font_family_body_1_material=0x0a9f;
        @StringRes
        public static final int abc_font_family_body_2_material=0x0aa0;
        @StringRes
        public static final int abc_font_family_button_material=0x0aa1;
        @StringRes
        public static final int abc_font_family_caption_material=0x0aa2;
        @StringRes
        public static final int abc_font_family_display_1_material=0x0aa3;
        @StringRes
        public static final int abc_font_family_display_2_material=0x0aa4;
        @StringRes
        public static final int abc_font_family_display_3_material=0x0aa5;
        @StringRes
        public static final int abc_font_family_display_4_material=0x0aa6;
        @StringRes
        public static final int abc_font_family_headline_material=0x0aa7;
        @StringRes
        public static final int abc_font_family_menu_material=0x0aa8;
        @StringRes
        public static final int abc_font_family_subhead_material=0x0aa9;
        @StringRes
        public static final int abc_font_family_title_material=0x0aaa;
        @StringRes
        public static final int abc_menu_alt_shortcut_label=0x0aab;
        @StringRes
        public static final int abc_menu_ctrl_shortcut_label=0x0aac;
        @StringRes
        public static final int abc_menu_delete_shortcut_label=0x0aad;
        @StringRes
        public static final int abc_menu_enter_shortcut_label=0x0aae;
        @StringRes
        public static final int abc_menu_function_shortcut_label=0x0aaf;
        @StringRes
        public static final int abc_menu_meta_shortcut_label=0x0ab0;
        @StringRes
        public static final int abc_menu_shift_shortcut_label=0x0ab1;
        @StringRes
        public static final int abc_menu_space_shortcut_label=0x0ab2;
        @StringRes
        public static final int abc_menu_sym_shortcut_label=0x0ab3;
        @StringRes
        public static final int abc_prepend_shortcut_label=0x0ab4;
        @StringRes
        public static final int abc_search_hint=0x0ab5;
        @StringRes
        public static final int abc_searchview_description_clear=0x0ab6;
        @StringRes
        public static final int abc_searchview_description_query=0x0ab7;
        @StringRes
        public static final int abc_searchview_description_search=0x0ab8;
        @StringRes
        public static final int abc_searchview_description_submit=0x0ab9;
        @StringRes
        public static final int abc_searchview_description_voice=0x0aba;
        @StringRes
        public static final int abc_shareactionprovider_share_with=0x0abb;
        @StringRes
        public static final int abc_shareactionprovider_share_with_application=0x0abc;
        @StringRes
        public static final int abc_toolbar_collapse_description=0x0abd;
        /**
         * add_success is the first name after the abc_ block, at 0x0abe = 2560 + 176 + 14 = 2750;
         * the abc_ strings therefore took 2711 through 2749.
         */
        @StringRes
        public static final int add_success=0x0abe;
        @StringRes
        public static final int app_name=0x0abf;
        @StringRes
        public static final int appbar_scrolling_view_behavior=0x0ac0;
        @StringRes
        public static final int base_cancel=0x0ac1;
        @StringRes
        public static final int base_confirm=0x0ac2;
        @StringRes
        public static final int base_download_fail=0x0ac3;
        @StringRes
        public static final int base_download_success=0x0ac4;
        /**
         * string.base_error_net is 0x0ac5 (2757), while drawable.base_error_net is 1872. The same
         * name in two kinds gives two unrelated values.
         */
        @StringRes
        public static final int base_error_net=0x0ac5;
        @StringRes
        public static final int base_error_refresh=0x0ac6;
        @StringRes
        public static final int base_error_tip=0x0ac7;
        @StringRes
        public static final int base_invalid=0x0ac8;
        @StringRes
        public static final int base_loading=0x0ac9;
        @StringRes
        public static final int base_login_somewhere=0x0aca;
        @StringRes
        public static final int base_permissions_content=0x0acb;
        @StringRes
        public static final int base_permissions_setting=0x0acc;
        @StringRes
        public static final int base_permissions_title=0x0acd;
        @StringRes
        public static final int base_save=0x0ace;
        @StringRes
        public static final int base_save_fail=0x0acf;
        @StringRes
        public static final int base_save_success=0x0ad0;
        @StringRes
        public static final int base_success_login=0x0ad1;
        @StringRes
        public static final int bbs_error_view_click_to_refresh=0x0ad2;
        @StringRes
        public static final int bbs_error_view_load_error_click_to_refresh=0x0ad3;
        @StringRes
        public static final int bbs_error_view_loading=0x0ad4;
        @StringRes
        public static final int bbs_error_view_network_error_click_to_refresh=0x0ad5;
        @StringRes
        public static final int bbs_error_view_no_data=0x0ad6;
        @StringRes
        public static final int bbs_reload=0x0ad7;
        @StringRes
        public static final int bottom_sheet_behavior=0x0ad8;
        @StringRes
        public static final int character_counter_content_description=0x0ad9;
        @StringRes
        public static final int character_counter_overflowed_content_description=0x0ada;
        @StringRes
        public static final int character_counter_pattern=0x0adb;
        @StringRes
        public static final int chip_text=0x0adc;
        @StringRes
        public static final int clear_text_end_icon_content_description=0x0add;
        @StringRes
        public static final int click_to_surprise=0x0ade;
        @StringRes
        public static final int default_error_tip=0x0adf;
        @StringRes
        public static final int error_icon_content_description=0x0ae0;
        @StringRes
        public static final int exposed_dropdown_menu_content_description=0x0ae1;
        @StringRes
        public static final int fab_transformation_scrim_behavior=0x0ae2;
        @StringRes
        public static final int fab_transformation_sheet_behavior=0x0ae3;
        @StringRes
        public static final int framework_error_net=0x0ae4;
        @StringRes
        public static final int hide_bottom_view_on_scroll_behavior=0x0ae5;
        @StringRes
        public static final int icon_content_description=0x0ae6;
        @StringRes
        public static final int kids_want_label_word=0x0ae7;
        @StringRes
        public static final int kw_notification_channel_name=0x0ae8;
        /**
         * string.loading is 0x0ae9 = 2793. id.loading, with the same name, holds 2275.
         */
        @StringRes
        public static final int loading=0x0ae9;
        @StringRes
        public static final int loading_more=0x0aea;
        @StringRes
        public static final int loading_no_data=0x0aeb;
        @StringRes
        public static final int loading_no_more=0x0aec;
        @StringRes
        public static final int mtrl_badge_numberless_content_description=0x0aed;
        @StringRes
        public static final int mtrl_chip_close_icon_content_description=0x0aee;
        @StringRes
        public static final int mtrl_exceed_max_badge_number_suffix=0x0aef;
        @StringRes
        public static final int mtrl_picker_a11y_next_month=0x0af0;
        @StringRes
        public static final int mtrl_picker_a11y_prev_month=0x0af1;
        @StringRes
        public static final int mtrl_picker_announce_current_selection=0x0af2;
        @StringRes
        public static final int mtrl_picker_cancel=0x0af3;
        @StringRes
        public static final int mtrl_picker_confirm=0x0af4;
        @StringRes
        public static final int mtrl_picker_date_header_selected=0x0af5;
        @StringRes
        public static final int mtrl_picker_date_header_title=0x0af6;
        @StringRes
        public static final int mtrl_picker_date_header_unselected=0x0af7;
        @StringRes
        public static final int mtrl_picker_day_of_week_column_header=0x0af8;
        @StringRes
        public static final int mtrl_picker_invalid_format=0x0af9;
        @StringRes
        public static final int mtrl_picker_invalid_format_example=0x0afa;
        @StringRes
        public static final int mtrl_picker_invalid_format_use=0x0afb;
        @StringRes
        public static final int mtrl_picker_invalid_range=0x0afc;
        @StringRes
        public static final int mtrl_picker_navigate_to_year_description=0x0afd;
        @StringRes
        public static final int mtrl_picker_out_of_range=0x0afe;
        @StringRes
        public static final int mtrl_picker_range_header_only_end_selected=0x0aff;
        /**
         * Here the low byte wraps from 0xff to 0x00: 0x0aff (2815) is followed by 0x0b00 (2816),
         * with no step skipped.
         */
        @StringRes
        public static final int mtrl_picker_range_header_only_start_selected=0x0b00;
        @StringRes
        public static final int mtrl_picker_range_header_selected=0x0b01;
        @StringRes
        public static final int mtrl_picker_range_header_title=0x0b02;
        @StringRes
        public static final int mtrl_picker_range_header_unselected=0x0b03;
        @StringRes
        public static final int mtrl_picker_save=0x0b04;
        @StringRes
        public static final int mtrl_picker_text_input_date_hint=0x0b05;
        @StringRes
        public static final int mtrl_picker_text_input_date_range_end_hint=0x0b06;
        @StringRes
        public static final int mtrl_picker_text_input_date_range_start_hint=0x0b07;
        @StringRes
        public static final int mtrl_picker_text_input_day_abbr=0x0b08;
        @StringRes
        public static final int mtrl_picker_text_input_month_abbr=0x0b09;
        @StringRes
        public static final int mtrl_picker_text_input_year_abbr=0x0b0a;
        @StringRes
        public static final int mtrl_picker_toggle_to_calendar_input_mode=0x0b0b;
        @StringRes
        public static final int mtrl_picker_toggle_to_day_selection=0x0b0c;
        @StringRes
        public static final int mtrl_picker_toggle_to_text_input_mode=0x0b0d;
        @StringRes
        public static final int mtrl_picker_toggle_to_year_selection=0x0b0e;
        @StringRes
        public static final int mtrl_slider_range_content_description=0x0b0f;
        @StringRes
        public static final int order_cancel_confirm=0x0b10;
        @StringRes
        public static final int password_toggle_content_description=0x0b11;
        @StringRes
        public static final int path_password_eye=0x0b12;
        @StringRes
        public static final int path_password_eye_mask_strike_through=0x0b13;
        @StringRes
        public static final int path_password_eye_mask_visible=0x0b14;
        @StringRes
        public static final int path_password_strike_through=0x0b15;
        @StringRes
        public static final int permission_allow=0x0b16;
        @StringRes
        public static final int permission_apply=0x0b17;
        @StringRes
        public static final int permission_call=0x0b18;
        @StringRes
        public static final int permission_camera=0x0b19;
        @StringRes
        public static final int permission_cancel=0x0b1a;
        @StringRes
        public static final int permission_denied_forever_message=0x0b1b;
        @StringRes
        public static final int permission_denied_list=0x0b1c;
        @StringRes
        public static final int permission_deny=0x0b1d;
        @StringRes
        public static final int permission_explain_message=0x0b1e;
        @StringRes
        public static final int permission_external_storage=0x0b1f;
        @StringRes
        public static final int permission_gps_message=0x0b20;
        @StringRes
        public static final int permission_location=0x0b21;
        @StringRes
        public static final int permission_location_msg=0x0b22;
        @StringRes
        public static final int permission_msg=0x0b23;
        @StringRes
        public static final int permission_notification=0x0b24;
        @StringRes
        public static final int permission_phone_state=0x0b25;
        @StringRes
        public static final int permission_rationale=0x0b26;
        @StringRes
        public static final int permission_rationale_message=0x0b27;
        @StringRes
        public static final int permission_set=0x0b28;
        @StringRes
        public static final int permission_title=0x0b29;
        @StringRes
        public static final int permission_window=0x0b2a;
        @StringRes
        public static final int pull_down_to_refresh=0x0b2b;
        @StringRes
        public static final int pull_down_to_secfloor=0x0b2c;
        @StringRes
        public static final int push_content_1=0x0b2d;
        @StringRes
        public static final int push_content_2=0x0b2e;
        @StringRes
        public static final int push_content_3=0x0b2f;
        @StringRes
        public static final int push_dialog_hint=0x0b30;
        @StringRes
        public static final int push_open=0x0b31;
        @StringRes
        public static final int recommend_black_desc=0x0b32;
        @StringRes
        public static final int recommend_find_desc=0x0b33;
        @StringRes
        public static final int recommend_price_no_space=0x0b34;
        @StringRes
        public static final int recommend_unlike_desc=0x0b35;
        @StringRes
        public static final int refreshing=0x0b36;
        @StringRes
        public static final int refreshing_header=0x0b37;
        @StringRes
        public static final int release_to_refresh=0x0b38;
        @StringRes
        public static final int release_to_surprise=0x0b39;
        @StringRes
        public static final int reload=0x0b3a;
        @StringRes
        public static final int search_menu_title=0x0b3b;
        @StringRes
        public static final int srl_component_falsify=0x0b3c;
        @StringRes
        public static final int srl_content_empty=0x0b3d;
        @StringRes
        public static final int srl_footer_failed=0x0b3e;
        @StringRes
        public static final int srl_footer_finish=0x0b3f;
        @StringRes
        public static final int srl_footer_loading=0x0b40;
        @StringRes
        public static final int srl_footer_nothing=0x0b41;
        @StringRes
        public static final int srl_footer_pulling=0x0b42;
        @StringRes
        public static final int srl_footer_refreshing=0x0b43;
        @StringRes
        public static final int srl_footer_release=0x0b44;
        @StringRes
        public static final int srl_header_failed=0x0b45;
        @StringRes
        public static final int srl_header_finish=0x0b46;
        @StringRes
        public static final int srl_header_loading=0x0b47;
        @StringRes
        public static final int srl_header_pulling=0x0b48;
        @StringRes
        public static final int srl_header_refreshing=0x0b49;
        @StringRes
        public static final int srl_header_release=0x0b4a;
        @StringRes
        public static final int srl_header_secondary=0x0b4b;
        @StringRes
        public static final int srl_header_update=0x0b4c;
        @StringRes
        public static final int state_errornet=0x0b4d;
        @StringRes
        public static final int state_loading=0x0b4e;
        @StringRes
        public static final int state_nodata=0x0b4f;
        @StringRes
        public static final int state_reload=0x0b50;
        @StringRes
        public static final int status_bar_notification_info_overflow=0x0b51;
        @StringRes
        public static final int string_cancel=0x0b52;
        @StringRes
        public static final int string_confirm=0x0b53;
        @StringRes
        public static final int string_error_title=0x0b54;
        @StringRes
        public static final int text_copy_fail=0x0b55;
        /**
         * text_copy_success is 0x0b56 = 2816 + 86 = 2902, the last string. style resumes in
         * decimal at 2903.
         */
        @StringRes
        public static final int text_copy_success=0x0b56;
    }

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
         * AppTheme takes 2913 and App_Custom_Theme takes the next value. 'T' (0x54) sorts before
         * '_' (0x5F), so AppTheme comes first, even though both start with "App".
         */
        @StyleRes
        public static final int AppTheme = 2913;

        /**
         * The literals switch to hexadecimal here without breaking the sequence: 0xb62 = 11*256 +
         * 6*16 + 2 = 2914, one past AppTheme's 2913.
         */
        @StyleRes
        public static final int App_Custom_Theme = 0xb62;
        @StyleRes
        public static final int Base_AlertDialog_AppCompat = 0xb63;
        @StyleRes
        public static final int Base_AlertDialog_AppCompat_Light = 0xb64;
        @StyleRes
        public static final int Base_Animation_AppCompat_Dialog = 0xb65;
        @StyleRes
        public static final int Base_Animation_AppCompat_DropDownUp = 0xb66;
        @StyleRes
        public static final int Base_Animation_AppCompat_Tooltip = 0xb67;
        @StyleRes
        public static final int Base_CardView = 0xb68;
        @StyleRes
        public static final int Base_DialogWindowTitleBackground_AppCompat = 0xb69;
        @StyleRes
        public static final int Base_DialogWindowTitle_AppCompat = 0xb6a;
        @StyleRes
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 0xb6b;
        @StyleRes
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 0xb6c;
        @StyleRes
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 0xb6d;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat = 0xb6e;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body1 = 0xb6f;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body2 = 0xb70;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Button = 0xb71;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Caption = 0xb72;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display1 = 0xb73;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display2 = 0xb74;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display3 = 0xb75;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display4 = 0xb76;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Headline = 0xb77;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Inverse = 0xb78;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Large = 0xb79;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 0xb7a;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0xb7b;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0xb7c;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium = 0xb7d;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 0xb7e;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Menu = 0xb7f;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult = 0xb80;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 0xb81;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 0xb82;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Small = 0xb83;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 0xb84;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Subhead = 0xb85;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 0xb86;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Title = 0xb87;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 0xb88;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Tooltip = 0xb89;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 0xb8a;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0xb8b;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0xb8c;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 0xb8d;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0xb8e;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0xb8f;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 0xb90;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 0xb91;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0xb92;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 0xb93;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 0xb94;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 0xb95;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 0xb96;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 0xb97;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 0xb98;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 0xb99;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0xb9a;
        @StyleRes
        public static final int Base_TextAppearance_MaterialComponents_Badge = 0xb9b;
        @StyleRes
        public static final int Base_TextAppearance_MaterialComponents_Button = 0xb9c;
        @StyleRes
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 0xb9d;
        @StyleRes
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 0xb9e;
        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0xb9f;
        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0xba0;
        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 0xba1;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat = 0xba2;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 0xba3;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dark = 0xba4;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 0xba5;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 0xba6;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 0xba7;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Light = 0xba8;
        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 0xba9;
        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 0xbaa;
        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 0xbab;
        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 0xbac;
        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0xbad;
        @StyleRes
        public static final int Base_Theme_AppCompat = 0xbae;
        @StyleRes
        public static final int Base_Theme_AppCompat_CompactMenu = 0xbaf;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog = 0xbb0;
        @StyleRes
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 0xbb1;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_Alert = 0xbb2;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 0xbb3;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 0xbb4;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light = 0xbb5;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 0xbb6;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog = 0xbb7;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 0xbb8;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 0xbb9;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 0xbba;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 0xbbb;
        @StyleRes
        public static final int Base_Theme_MaterialComponents = 0xbbc;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Bridge = 0xbbd;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_CompactMenu = 0xbbe;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog = 0xbbf;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 0xbc0;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 0xbc1;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 0xbc2;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 0xbc3;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 0xbc4;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light = 0xbc5;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 0xbc6;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 0xbc7;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0xbc8;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 0xbc9;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 0xbca;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 0xbcb;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 0xbcc;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 0xbcd;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 0xbce;
        @StyleRes
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 0xbcf;
        @StyleRes
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 0xbd0;
        @StyleRes
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0xbd1;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents = 0xbd2;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 0xbd3;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 0xbd4;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 0xbd5;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light = 0xbd6;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 0xbd7;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0xbd8;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 0xbd9;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 0xbda;
        @StyleRes
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 0xbdb;
        @StyleRes
        public static final int Base_V21_Theme_AppCompat = 0xbdc;
        @StyleRes
        public static final int Base_V21_Theme_AppCompat_Dialog = 0xbdd;
        @StyleRes
        public static final int Base_V21_Theme_AppCompat_Light = 0xbde;
        @StyleRes
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 0xbdf;
        @StyleRes
        public static final int Base_V21_Theme_MaterialComponents = 0xbe0;
        @StyleRes
        public static final int Base_V21_Theme_MaterialComponents_Dialog = 0xbe1;
        @StyleRes
        public static final int Base_V21_Theme_MaterialComponents_Light = 0xbe2;
        @StyleRes
        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 0xbe3;
        @StyleRes
        public static final int Base_V22_Theme_AppCompat = 0xbe4;
        @StyleRes
        public static final int Base_V22_Theme_AppCompat_Light = 0xbe5;
        @StyleRes
        public static final int Base_V23_Theme_AppCompat = 0xbe6;
        @StyleRes
        public static final int Base_V23_Theme_AppCompat_Light = 0xbe7;
        @StyleRes
        public static final int Base_V26_Theme_AppCompat = 0xbe8;
        @StyleRes
        public static final int Base_V26_Theme_AppCompat_Light = 0xbe9;
        @StyleRes
        public static final int Base_V26_Widget_AppCompat_Toolbar = 0xbea;
        @StyleRes
        public static final int Base_V28_Theme_AppCompat = 0xbeb;
        @StyleRes
        public static final int Base_V28_Theme_AppCompat_Light = 0xbec;
        @StyleRes
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 0xbed;
        @StyleRes
        public static final int Base_V7_Theme_AppCompat = 0xbee;
        @StyleRes
        public static final int Base_V7_Theme_AppCompat_Dialog = 0xbef;
        @StyleRes
        public static final int Base_V7_Theme_AppCompat_Light = 0xbf0;
        @StyleRes
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 0xbf1;
        @StyleRes
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 0xbf2;
        @StyleRes
        public static final int Base_V7_Widget_AppCompat_EditText = 0xbf3;
        @StyleRes
        public static final int Base_V7_Widget_AppCompat_Toolbar = 0xbf4;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar = 0xbf5;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 0xbf6;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 0xbf7;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 0xbf8;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 0xbf9;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionButton = 0xbfa;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 0xbfb;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 0xbfc;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionMode = 0xbfd;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActivityChooserView = 0xbfe;
        @StyleRes
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 0xbff;
        /**
         * 0xc00 = 12*256 = 3072 follows 0xbff = 3071; the wrap in the low byte skips no value.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_Button = 0xc00;
        @StyleRes
        public static final int Base_Widget_AppCompat_ButtonBar = 0xc01;
        @StyleRes
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 0xc02;
        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Borderless = 0xc03;
        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 0xc04;
        @StyleRes
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 0xc05;
        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Colored = 0xc06;
        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Small = 0xc07;
        @StyleRes
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 0xc08;
        @StyleRes
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 0xc09;
        @StyleRes
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 0xc0a;
        @StyleRes
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 0xc0b;
        @StyleRes
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 0xc0c;
        @StyleRes
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 0xc0d;
        @StyleRes
        public static final int Base_Widget_AppCompat_EditText = 0xc0e;
        @StyleRes
        public static final int Base_Widget_AppCompat_ImageButton = 0xc0f;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar = 0xc10;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 0xc11;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 0xc12;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 0xc13;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0xc14;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 0xc15;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 0xc16;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 0xc17;
        @StyleRes
        public static final int Base_Widget_AppCompat_ListMenuView = 0xc18;
        @StyleRes
        public static final int Base_Widget_AppCompat_ListPopupWindow = 0xc19;
        @StyleRes
        public static final int Base_Widget_AppCompat_ListView = 0xc1a;
        @StyleRes
        public static final int Base_Widget_AppCompat_ListView_DropDown = 0xc1b;
        @StyleRes
        public static final int Base_Widget_AppCompat_ListView_Menu = 0xc1c;
        @StyleRes
        public static final int Base_Widget_AppCompat_PopupMenu = 0xc1d;
        @StyleRes
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 0xc1e;
        @StyleRes
        public static final int Base_Widget_AppCompat_PopupWindow = 0xc1f;
        @StyleRes
        public static final int Base_Widget_AppCompat_ProgressBar = 0xc20;
        @StyleRes
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 0xc21;
        @StyleRes
        public static final int Base_Widget_AppCompat_RatingBar = 0xc22;
        @StyleRes
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 0xc23;
        @StyleRes
        public static final int Base_Widget_AppCompat_RatingBar_Small = 0xc24;
        @StyleRes
        public static final int Base_Widget_AppCompat_SearchView = 0xc25;
        @StyleRes
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 0xc26;
        @StyleRes
        public static final int Base_Widget_AppCompat_SeekBar = 0xc27;
        @StyleRes
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 0xc28;
        @StyleRes
        public static final int Base_Widget_AppCompat_Spinner = 0xc29;
        @StyleRes
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 0xc2a;
        @StyleRes
        public static final int Base_Widget_AppCompat_TextView = 0xc2b;
        @StyleRes
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 0xc2c;
        @StyleRes
        public static final int Base_Widget_AppCompat_Toolbar = 0xc2d;
        @StyleRes
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 0xc2e;
        @StyleRes
        public static final int Base_Widget_Design_TabLayout = 0xc2f;
        @StyleRes
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 0xc30;
        @StyleRes
        public static final int Base_Widget_MaterialComponents_CheckedTextView = 0xc31;
        @StyleRes
        public static final int Base_Widget_MaterialComponents_Chip = 0xc32;
        @StyleRes
        public static final int Base_Widget_MaterialComponents_PopupMenu = 0xc33;
        @StyleRes
        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 0xc34;
        @StyleRes
        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 0xc35;
        @StyleRes
        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 0xc36;
        @StyleRes
        public static final int Base_Widget_MaterialComponents_Slider = 0xc37;
        @StyleRes
        public static final int Base_Widget_MaterialComponents_TextInputEditText = 0xc38;
        @StyleRes
        public static final int Base_Widget_MaterialComponents_TextInputLayout = 0xc39;
        @StyleRes
        public static final int Base_Widget_MaterialComponents_TextView = 0xc3a;
        /**
         * style.CardView is 0xc3b = 3072 + 59 = 3131. The styleable group CardView_* uses 3931
         * through 3943; they share a name but are different kinds.
         */
        @StyleRes
        public static final int CardView = 0xc3b;
        @StyleRes
        public static final int CardView_Dark = 0xc3c;
        @StyleRes
        public static final int CardView_Light = 0xc3d;
        @StyleRes
        public static final int ClubToolbar = 0xc3e;
        @StyleRes
        public static final int DataSheetAnimation = 0xc3f;
        @StyleRes
        public static final int DialogNoFrame = 0xc40;
        @StyleRes
        public static final int EmptyTheme = 0xc41;
        @StyleRes
        public static final int LoadingDialogSmall = 0xc42;
        @StyleRes
        public static final int LoadingProgress = 0xc43;
        @StyleRes
        public static final int MaterialAlertDialog_MaterialComponents = 0xc44;
        /**
         * 0xc45 = 3072 + 69 = 3141 ends the second run. The next field is 0x0e12 (3602), so 3142
         * through 3601 belong to no style field here.
         */
        @StyleRes
        public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 0xc45;

        /**
         * 0x0e12 = 14*256 + 16 + 2 = 3602, which opens the third run. It then counts up by one per
         * field through 0x0e32.
         */
        @StyleRes
        public static final int Widget_MaterialComponents_NavigationView=0x0e12;
        @StyleRes
        public static final int Widget_MaterialComponents_PopupMenu=0x0e13;
        @StyleRes
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu=0x0e14;
        @StyleRes
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow=0x0e15;
        @StyleRes
        public static final int Widget_MaterialComponents_PopupMenu_Overflow=0x0e16;
        @StyleRes
        public static final int Widget_MaterialComponents_ShapeableImageView=0x0e17;
        @StyleRes
        public static final int Widget_MaterialComponents_Slider=0x0e18;
        @StyleRes
        public static final int Widget_MaterialComponents_Snackbar=0x0e19;
        @StyleRes
        public static final int Widget_MaterialComponents_Snackbar_FullWidth=0x0e1a;
        @StyleRes
        public static final int Widget_MaterialComponents_Snackbar_TextView=0x0e1b;
        @StyleRes
        public static final int Widget_MaterialComponents_TabLayout=0x0e1c;
        @StyleRes
        public static final int Widget_MaterialComponents_TabLayout_Colored=0x0e1d;
        @StyleRes
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface=0x0e1e;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox=0x0e1f;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense=0x0e20;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox=0x0e21;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense=0x0e22;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox=0x0e23;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense=0x0e24;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu=0x0e25;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu=0x0e26;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox=0x0e27;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense=0x0e28;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu=0x0e29;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu=0x0e2a;
        @StyleRes
        public static final int Widget_MaterialComponents_TextView=0x0e2b;
        @StyleRes
        public static final int Widget_MaterialComponents_Toolbar=0x0e2c;
        @StyleRes
        public static final int Widget_MaterialComponents_Toolbar_Primary=0x0e2d;
        @StyleRes
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface=0x0e2e;
        @StyleRes
        public static final int Widget_MaterialComponents_Toolbar_Surface=0x0e2f;
        @StyleRes
        public static final int Widget_MaterialComponents_Tooltip=0x0e30;
        @StyleRes
        public static final int Widget_Support_CoordinatorLayout=0x0e31;
        /**
         * This is the only style name starting in lowercase, so character order puts it last, at
         * 0x0e32 = 3584 + 50 = 3634. styleable resumes in decimal at 3887.
         */
        @StyleRes
        public static final int smart_show_virtual_toast_dialog=0x0e32;
    }

    public static final class styleable {
        /**
         * BallPulseFooter has a single attribute at 3887, the first styleable value; style's last
         * value, 3634, is followed by no field until here.
         */
        @StyleableRes
        public static final int BallPulseFooter_srlNormalColor = 3887;
        /**
         * BannerLayout holds 3888 through 3891, in name order: autoScroll, indicatorLocation,
         * indicatorVisible, isCircle.
         */
        @StyleableRes
        public static final int BannerLayout_autoScroll = 3888;
        @StyleableRes
        public static final int BannerLayout_indicatorLocation = 3889;
        @StyleableRes
        public static final int BannerLayout_indicatorVisible = 3890;
        @StyleableRes
        public static final int BannerLayout_isCircle = 3891;
        /**
         * BezierRadarHeader holds 3892 through 3894. Its srlAccentColor and srlPrimaryColor have
         * different values from the same-named attributes under ClassicsFooter, ClassicsHeader and
         * SmartRefreshLayout.
         */
        @StyleableRes
        public static final int BezierRadarHeader_srlAccentColor = 3892;
        @StyleableRes
        public static final int BezierRadarHeader_srlEnableHorizontalDrag = 3893;
        @StyleableRes
        public static final int BezierRadarHeader_srlPrimaryColor = 3894;
        /**
         * BottomAppBar holds 3895 through 3905, 11 fields; backgroundTint, at 3895, sorts first.
         */
        @StyleableRes
        public static final int BottomAppBar_backgroundTint = 3895;
        @StyleableRes
        public static final int BottomAppBar_elevation = 3896;
        @StyleableRes
        public static final int BottomAppBar_fabAlignmentMode = 3897;
        @StyleableRes
        public static final int BottomAppBar_fabAnimationMode = 3898;
        @StyleableRes
        public static final int BottomAppBar_fabCradleMargin = 3899;
        @StyleableRes
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 3900;
        @StyleableRes
        public static final int BottomAppBar_fabCradleVerticalOffset = 3901;
        @StyleableRes
        public static final int BottomAppBar_hideOnScroll = 3902;
        @StyleableRes
        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 3903;
        @StyleableRes
        public static final int BottomAppBar_paddingLeftSystemWindowInsets = 3904;
        @StyleableRes
        public static final int BottomAppBar_paddingRightSystemWindowInsets = 3905;
        /**
         * BottomNavigationView holds 3906 through 3917. Its backgroundTint (3906) is a separate
         * value from BottomAppBar_backgroundTint (3895).
         */
        @StyleableRes
        public static final int BottomNavigationView_backgroundTint = 3906;
        @StyleableRes
        public static final int BottomNavigationView_elevation = 3907;
        @StyleableRes
        public static final int BottomNavigationView_itemBackground = 3908;
        @StyleableRes
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 3909;
        @StyleableRes
        public static final int BottomNavigationView_itemIconSize = 3910;
        @StyleableRes
        public static final int BottomNavigationView_itemIconTint = 3911;
        @StyleableRes
        public static final int BottomNavigationView_itemRippleColor = 3912;
        @StyleableRes
        public static final int BottomNavigationView_itemTextAppearanceActive = 3913;
        @StyleableRes
        public static final int BottomNavigationView_itemTextAppearanceInactive = 3914;
        @StyleableRes
        public static final int BottomNavigationView_itemTextColor = 3915;
        @StyleableRes
        public static final int BottomNavigationView_labelVisibilityMode = 3916;
        @StyleableRes
        public static final int BottomNavigationView_menu = 3917;
        /**
         * BottomSheetBehavior_Layout holds 3918 through 3929. android_elevation sorts first
         * because "an" comes before "ba" and "be".
         */
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_android_elevation = 3918;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_backgroundTint = 3919;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_draggable = 3920;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 3921;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 3922;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 3923;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 3924;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 3925;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 3926;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 3927;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 3928;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 3929;
        /**
         * ButtonBarLayout_allowStacking is 3930. The attr field allowStacking is 86; the two kinds
         * are not interchangeable.
         */
        @StyleableRes
        public static final int ButtonBarLayout_allowStacking = 3930;
        @StyleableRes
        public static final int CardView_android_minHeight = 3931;
        @StyleableRes
        public static final int CardView_android_minWidth = 3932;
        @StyleableRes
        public static final int CardView_cardBackgroundColor = 3933;
        @StyleableRes
        public static final int CardView_cardCornerRadius = 3934;
        @StyleableRes
        public static final int CardView_cardElevation = 3935;
        @StyleableRes
        public static final int CardView_cardMaxElevation = 3936;
        @StyleableRes
        public static final int CardView_cardPreventCornerOverlap = 3937;
        @StyleableRes
        public static final int CardView_cardUseCompatPadding = 3938;
        @StyleableRes
        public static final int CardView_contentPadding = 3939;
        @StyleableRes
        public static final int CardView_contentPaddingBottom = 3940;
        @StyleableRes
        public static final int CardView_contentPaddingLeft = 3941;
        @StyleableRes
        public static final int CardView_contentPaddingRight = 3942;
        @StyleableRes
        public static final int CardView_contentPaddingTop = 3943;
        /**
         * ChipGroup is declared here but holds 3984 through 3990. These values come after Chip's
         * 3944 through 3983 because the group name Chip sorts before ChipGroup.
         */
        @StyleableRes
        public static final int ChipGroup_checkedChip = 3984;
        @StyleableRes
        public static final int ChipGroup_chipSpacing = 3985;
        @StyleableRes
        public static final int ChipGroup_chipSpacingHorizontal = 3986;
        @StyleableRes
        public static final int ChipGroup_chipSpacingVertical = 3987;
        @StyleableRes
        public static final int ChipGroup_selectionRequired = 3988;
        @StyleableRes
        public static final int ChipGroup_singleLine = 3989;
        @StyleableRes
        public static final int ChipGroup_singleSelection = 3990;
        /**
         * Chip holds 3944 through 3983, 40 fields, starting right after CardView's last value,
         * 3943. Chip_rippleColor (3978) is separate from the rippleColor fields of
         * FloatingActionButton, MaterialButton and MaterialCardView.
         */
        @StyleableRes
        public static final int Chip_android_checkable = 3944;
        @StyleableRes
        public static final int Chip_android_ellipsize = 3945;
        @StyleableRes
        public static final int Chip_android_maxWidth = 3946;
        @StyleableRes
        public static final int Chip_android_text = 3947;
        @StyleableRes
        public static final int Chip_android_textAppearance = 3948;
        @StyleableRes
        public static final int Chip_android_textColor = 3949;
        @StyleableRes
        public static final int Chip_checkedIcon = 3950;
        @StyleableRes
        public static final int Chip_checkedIconEnabled = 3951;
        @StyleableRes
        public static final int Chip_checkedIconVisible = 3952;
        @StyleableRes
        public static final int Chip_chipBackgroundColor = 3953;
        @StyleableRes
        public static final int Chip_chipCornerRadius = 3954;
        @StyleableRes
        public static final int Chip_chipEndPadding = 3955;
        @StyleableRes
        public static final int Chip_chipIcon = 3956;
        @StyleableRes
        public static final int Chip_chipIconEnabled = 3957;
        @StyleableRes
        public static final int Chip_chipIconSize = 3958;
        @StyleableRes
        public static final int Chip_chipIconTint = 3959;
        @StyleableRes
        public static final int Chip_chipIconVisible = 3960;
        @StyleableRes
        public static final int Chip_chipMinHeight = 3961;
        @StyleableRes
        public static final int Chip_chipMinTouchTargetSize = 3962;
        @StyleableRes
        public static final int Chip_chipStartPadding = 3963;
        @StyleableRes
        public static final int Chip_chipStrokeColor = 3964;
        @StyleableRes
        public static final int Chip_chipStrokeWidth = 3965;
        @StyleableRes
        public static final int Chip_chipSurfaceColor = 3966;
        @StyleableRes
        public static final int Chip_closeIcon = 3967;
        @StyleableRes
        public static final int Chip_closeIconEnabled = 3968;
        @StyleableRes
        public static final int Chip_closeIconEndPadding = 3969;
        @StyleableRes
        public static final int Chip_closeIconSize = 3970;
        @StyleableRes
        public static final int Chip_closeIconStartPadding = 3971;
        @StyleableRes
        public static final int Chip_closeIconTint = 3972;
        @StyleableRes
        public static final int Chip_closeIconVisible = 3973;
        @StyleableRes
        public static final int Chip_ensureMinTouchTargetSize = 3974;
        @StyleableRes
        public static final int Chip_hideMotionSpec = 3975;
        @StyleableRes
        public static final int Chip_iconEndPadding = 3976;
        @StyleableRes
        public static final int Chip_iconStartPadding = 3977;
        @StyleableRes
        public static final int Chip_rippleColor = 3978;
        @StyleableRes
        public static final int Chip_shapeAppearance = 3979;
        @StyleableRes
        public static final int Chip_shapeAppearanceOverlay = 3980;
        @StyleableRes
        public static final int Chip_showMotionSpec = 3981;
        @StyleableRes
        public static final int Chip_textEndPadding = 3982;
        @StyleableRes
        public static final int Chip_textStartPadding = 3983;
        /**
         * CircleIndicator holds 3991 through 3996, following ChipGroup's last value, 3990.
         */
        @StyleableRes
        public static final int CircleIndicator_circle_background = 3991;
        @StyleableRes
        public static final int CircleIndicator_circle_selected_background = 3992;
        @StyleableRes
        public static final int CircleIndicator_gravity = 3993;
        @StyleableRes
        public static final int CircleIndicator_margin = 3994;
        @StyleableRes
        public static final int CircleIndicator_mode = 3995;
        @StyleableRes
        public static final int CircleIndicator_radius = 3996;
        /**
         * CircleIndicator2 holds 3997 through 4001, placed after CircleIndicator because the
         * shorter group name sorts first. Its indicatorColor (3997) differs from
         * RectIndicator_indicatorColor (5013).
         */
        @StyleableRes
        public static final int CircleIndicator2_indicatorColor = 3997;
        @StyleableRes
        public static final int CircleIndicator2_indicatorGap = 3998;
        @StyleableRes
        public static final int CircleIndicator2_indicatorItemCount = 3999;
        @StyleableRes
        public static final int CircleIndicator2_indicatorRadius = 4000;
        @StyleableRes
        public static final int CircleIndicator2_indicatorSelectedColor = 4001;
        /**
         * ClassicsFooter holds 4002 through 4012, 11 fields.
         */
        @StyleableRes
        public static final int ClassicsFooter_srlAccentColor = 4002;
        @StyleableRes
        public static final int ClassicsFooter_srlClassicsSpinnerStyle = 4003;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableArrow = 4004;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableArrowSize = 4005;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableMarginRight = 4006;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableProgress = 4007;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableProgressSize = 4008;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableSize = 4009;
        @StyleableRes
        public static final int ClassicsFooter_srlFinishDuration = 4010;
        @StyleableRes
        public static final int ClassicsFooter_srlPrimaryColor = 4011;
        @StyleableRes
        public static final int ClassicsFooter_srlTextSizeTitle = 4012;
        /**
         * ClassicsHeader holds 4013 through 4026, 14 fields. It has the footer's 11 attributes
         * plus srlEnableLastTime, srlTextSizeTime and srlTextTimeMarginTop, which is why its run
         * is three longer.
         */
        @StyleableRes
        public static final int ClassicsHeader_srlAccentColor = 4013;
        @StyleableRes
        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 4014;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableArrow = 4015;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableArrowSize = 4016;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableMarginRight = 4017;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableProgress = 4018;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableProgressSize = 4019;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableSize = 4020;
        @StyleableRes
        public static final int ClassicsHeader_srlEnableLastTime = 4021;
        @StyleableRes
        public static final int ClassicsHeader_srlFinishDuration = 4022;
        @StyleableRes
        public static final int ClassicsHeader_srlPrimaryColor = 4023;
        @StyleableRes
        public static final int ClassicsHeader_srlTextSizeTime = 4024;
        @StyleableRes
        public static final int ClassicsHeader_srlTextSizeTitle = 4025;
        @StyleableRes
        public static final int ClassicsHeader_srlTextTimeMarginTop = 4026;
        /**
         * CollapsingToolbarLayout holds 4027 through 4043; the separate group
         * CollapsingToolbarLayout_Layout follows.
         */
        @StyleableRes
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 4027;
        @StyleableRes
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 4028;
        @StyleableRes
        public static final int CollapsingToolbarLayout_contentScrim = 4029;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 4030;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 4031;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 4032;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 4033;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 4034;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 4035;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 4036;
        @StyleableRes
        public static final int CollapsingToolbarLayout_maxLines = 4037;
        @StyleableRes
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 4038;
        @StyleableRes
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 4039;
        @StyleableRes
        public static final int CollapsingToolbarLayout_statusBarScrim = 4040;
        @StyleableRes
        public static final int CollapsingToolbarLayout_title = 4041;
        @StyleableRes
        public static final int CollapsingToolbarLayout_titleEnabled = 4042;
        @StyleableRes
        public static final int CollapsingToolbarLayout_toolbarId = 4043;
        /**
         * CollapsingToolbarLayout_Layout holds 4044 and 4045. It is a distinct group, sorted after
         * the shorter group name.
         */
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 4044;
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 4045;
        /**
         * ColorStateListItem holds 4046 through 4048. alpha comes before android_alpha because 'l'
         * sorts before 'n' in the second letter.
         */
        @StyleableRes
        public static final int ColorStateListItem_alpha = 4046;
        @StyleableRes
        public static final int ColorStateListItem_android_alpha = 4047;
        @StyleableRes
        public static final int ColorStateListItem_android_color = 4048;
        /**
         * CompoundButton holds 4049 through 4052, which ends the first styleable run. The next
         * group starts at 4163.
         */
        @StyleableRes
        public static final int CompoundButton_android_button = 4049;
        @StyleableRes
        public static final int CompoundButton_buttonCompat = 4050;
        @StyleableRes
        public static final int CompoundButton_buttonTint = 4051;
        @StyleableRes
        public static final int CompoundButton_buttonTintMode = 4052;
        /**
         * ConstraintLayout_Layout holds 4163 through 4239, 77 fields in name order. For example,
         * layout_constraintBottom_toBottomOf is 4208 and layout_constraintTop_toTopOf is 4237.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_elevation = 4163;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_maxHeight = 4164;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_maxWidth = 4165;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_minHeight = 4166;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_minWidth = 4167;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_orientation = 4168;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_padding = 4169;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingBottom = 4170;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingEnd = 4171;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingLeft = 4172;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingRight = 4173;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingStart = 4174;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingTop = 4175;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_visibility = 4176;
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 4177;
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierDirection = 4178;
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierMargin = 4179;
        @StyleableRes
        public static final int ConstraintLayout_Layout_chainUseRtl = 4180;
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraintSet = 4181;
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 4182;
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraint_referenced_tags = 4183;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 4184;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 4185;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 4186;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 4187;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 4188;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 4189;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 4190;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 4191;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 4192;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 4193;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 4194;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 4195;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 4196;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 4197;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalBias = 4198;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalGap = 4199;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 4200;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_wrapMode = 4201;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layoutDescription = 4202;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 4203;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 4204;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 4205;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 4206;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 4207;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 4208;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 4209;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 4210;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 4211;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 4212;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 4213;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 4214;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 4215;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 4216;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 4217;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 4218;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 4219;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 4220;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 4221;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 4222;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 4223;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 4224;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 4225;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 4226;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 4227;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 4228;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 4229;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 4230;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 4231;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 4232;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 4233;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTag = 4234;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 4235;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 4236;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 4237;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 4238;
        /**
         * layout_constraintVertical_chainStyle, at 4239, ends the second run; the third run opens
         * at 4382 with CustomAttribute.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 4239;

        /**
         * CustomAttribute holds 4382 through 4385. From here on the fully qualified annotation
         * form is used until Layout_maxWidth; it is the same annotation as the short form.
         */
        @androidx.annotation.StyleableRes
        public static final int CustomAttribute_customFloatValue = 4382;
        @androidx.annotation.StyleableRes
        public static final int CustomAttribute_customIntegerValue = 4383;
        @androidx.annotation.StyleableRes
        public static final int CustomAttribute_customPixelDimension = 4384;
        @androidx.annotation.StyleableRes
        public static final int CustomAttribute_customStringValue = 4385;
        /**
         * DesignTheme holds 4386 and 4387. MaterialComponentsTheme has attributes of the same
         * names at 4745 and 4746.
         */
        @androidx.annotation.StyleableRes
        public static final int DesignTheme_bottomSheetDialogTheme = 4386;
        @androidx.annotation.StyleableRes
        public static final int DesignTheme_bottomSheetStyle = 4387;
        /**
         * DrawerArrowToggle holds 4388 through 4395. Its color attribute (4391) is unrelated to
         * the nested class R2.color.
         */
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
         * ExtendedFloatingActionButton holds 4396 through 4400.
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
         * The initializer is on the continuation line but is still a plain literal, so this and
         * the next field, 4401 and 4402, are constants like the rest. They form the separate
         * Behavior_Layout group.
         */
        @androidx.annotation.StyleableRes
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide =
                4401;
        @androidx.annotation.StyleableRes
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink =
                4402;
        /**
         * FlexboxLayout holds 4403 through 4414. FlexboxLayout_alignContent (4403) and the attr
         * field alignContent (84) are unrelated values.
         */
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
        /**
         * FlexboxLayout_Layout holds 4415 through 4424, in name order from layout_alignSelf to
         * layout_wrapBefore.
         */
        @androidx.annotation.StyleableRes
        public static final int FlexboxLayout_Layout_layout_alignSelf = 4415;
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
         * FloatingActionButton holds 4425 through 4441, 17 fields; android_enabled sorts first.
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
         * FloatingActionButton_Behavior_Layout has the single value 4442, right after
         * FloatingActionButton's last.
         */
        @androidx.annotation.StyleableRes
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 4442;
        /**
         * FlowLayout holds 4443 and 4444.
         */
        @androidx.annotation.StyleableRes
        public static final int FlowLayout_itemSpacing = 4443;
        @androidx.annotation.StyleableRes
        public static final int FlowLayout_lineSpacing = 4444;
        /**
         * FontFamily holds 4445 through 4450.
         */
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
         * FontFamilyFont holds 4451 through 4460. The five android_-prefixed attributes come first
         * and are then repeated without the prefix, so android_fontWeight (4454) and fontWeight
         * (4459) are two fields.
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
         * ForegroundLinearLayout holds 4461 through 4463.
         */
        @androidx.annotation.StyleableRes
        public static final int ForegroundLinearLayout_android_foreground = 4461;
        @androidx.annotation.StyleableRes
        public static final int ForegroundLinearLayout_android_foregroundGravity = 4462;
        @androidx.annotation.StyleableRes
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 4463;
        /**
         * Fragment holds 4464 through 4466.
         */
        @androidx.annotation.StyleableRes
        public static final int Fragment_android_id = 4464;
        @androidx.annotation.StyleableRes
        public static final int Fragment_android_name = 4465;
        @androidx.annotation.StyleableRes
        public static final int Fragment_android_tag = 4466;
        /**
         * FragmentContainerView holds 4467 and 4468. It sorts after Fragment because it is the
         * longer name with the same start.
         */
        @androidx.annotation.StyleableRes
        public static final int FragmentContainerView_android_name = 4467;
        @androidx.annotation.StyleableRes
        public static final int FragmentContainerView_android_tag = 4468;
        /**
         * GradientColor holds 4469 through 4480, 12 android_-prefixed fields.
         */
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
        /**
         * GradientColorItem holds 4481 and 4482.
         */
        @androidx.annotation.StyleableRes
        public static final int GradientColorItem_android_color = 4481;
        @androidx.annotation.StyleableRes
        public static final int GradientColorItem_android_offset = 4482;
        /**
         * ImageDivideView holds 4483 through 4489.
         */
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
        /**
         * ImageFilterView holds 4490 through 4498. ImageFilterView_altSrc (4490) is distinct from
         * the attr field altSrc (89).
         */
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
        /**
         * Insets holds 4499 through 4501. BottomAppBar has attributes of the same names at 3903
         * through 3905.
         */
        @androidx.annotation.StyleableRes
        public static final int Insets_paddingBottomSystemWindowInsets = 4499;
        @androidx.annotation.StyleableRes
        public static final int Insets_paddingLeftSystemWindowInsets = 4500;
        @androidx.annotation.StyleableRes
        public static final int Insets_paddingRightSystemWindowInsets = 4501;
        /**
         * KWLabelView holds 4502 through 4504. It sorts ahead of the Key* groups because 'W'
         * (0x57) comes before 'e' (0x65).
         */
        @androidx.annotation.StyleableRes
        public static final int KWLabelView_max_line = 4502;
        @androidx.annotation.StyleableRes
        public static final int KWLabelView_text_color = 4503;
        @androidx.annotation.StyleableRes
        public static final int KWLabelView_text_size = 4504;
        /**
         * KeyAttribute holds 4505 through 4522, 18 fields.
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
        /**
         * KeyCycle holds 4523 through 4542, 20 fields; it has KeyAttribute's android_* set minus
         * the transformPivot pair, plus the four wave* attributes.
         */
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
        @androidx.annotation.StyleableRes
        public static final int KeyCycle_waveOffset = 4539;
        @androidx.annotation.StyleableRes
        public static final int KeyCycle_wavePeriod = 4540;
        @androidx.annotation.StyleableRes
        public static final int KeyCycle_waveShape = 4541;
        @androidx.annotation.StyleableRes
        public static final int KeyCycle_waveVariesBy = 4542;
        /**
         * KeyPosition holds 4543 through 4554.
         */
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
        /**
         * KeyTimeCycle holds 4555 through 4574, 20 fields; it has waveDecay, which KeyCycle lacks,
         * and KeyCycle has waveVariesBy, which this group lacks.
         */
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
        /**
         * KeyTrigger holds 4575 through 4584. Layout opens at 4585.
         */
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
        @androidx.annotation.StyleableRes
        public static final int KeyTrigger_triggerSlack = 4584;
        /**
         * The Layout group covers 4585 through 4652, 68 values, but its fields are declared in a
         * grouping order rather than value order. Layout_android_orientation is declared first yet
         * holds 4593, while Layout_android_layout_height holds the lowest value, 4585. The values
         * themselves still follow name order: height, marginBottom, marginEnd, marginLeft and so
         * on.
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
         * The constraint anchor fields are scattered: Left_toLeftOf is 4624, Top_toTopOf is 4633
         * and Bottom_toBottomOf is 4605. Only the name locates a value, never the field's position
         * in this file.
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
         * The six goneMargin fields hold 4643 through 4648 in name order Bottom, End, Left, Right,
         * Start, Top. Their declaration order here is Left, Top, Right, Bottom, Start, End.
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
        @androidx.annotation.StyleableRes
        public static final int Layout_maxHeight = 4649;
        /**
         * constraint_referenced_ids is 4598. The same-named field under ConstraintLayout_Layout is
         * 4182; the two groups keep separate values.
         */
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
        @androidx.annotation.StyleableRes
        public static final int Layout_barrierAllowsGoneWidgets = 4594;

        @StyleableRes
        public static final int Layout_maxWidth = 4650;
        @StyleableRes
        public static final int Layout_minHeight = 4651;
        @StyleableRes
        public static final int Layout_minWidth = 4652;
        /**
         * LinearLayoutCompat_Layout is declared first but holds 4662 through 4665.
         * LinearLayoutCompat, declared after it, holds 4653 through 4661, because the shorter
         * group name sorts first.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 4662;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_height = 4663;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 4664;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_width = 4665;
        /**
         * LinearLayoutCompat starts at 4653, directly after Layout_minWidth's 4652.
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
        /**
         * ListPopupWindow holds 4666 and 4667.
         */
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 4666;
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 4667;
        /**
         * LottieAnimationView holds 4668 through 4681, 14 fields.
         */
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
         * MaterialAlertDialog holds 4682 through 4685.
         */
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetBottom = 4682;
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetEnd = 4683;
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetStart = 4684;
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetTop = 4685;
        /**
         * MaterialAlertDialogTheme holds 4686 through 4690.
         */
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
         * MaterialButton holds 4691 through 4710, 20 fields.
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
        /**
         * MaterialButtonToggleGroup holds 4711 through 4713.
         */
        @StyleableRes
        public static final int MaterialButtonToggleGroup_checkedButton = 4711;
        @StyleableRes
        public static final int MaterialButtonToggleGroup_selectionRequired = 4712;
        @StyleableRes
        public static final int MaterialButtonToggleGroup_singleSelection = 4713;
        /**
         * MaterialCalendar holds 4714 through 4722.
         */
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
        /**
         * MaterialCalendarItem holds 4723 through 4732.
         */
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
        /**
         * MaterialCardView holds 4733 through 4742. Its strokeColor (4741) differs from
         * MaterialButton_strokeColor (4709).
         */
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
        /**
         * MaterialCheckBox holds 4743 and 4744.
         */
        @StyleableRes
        public static final int MaterialCheckBox_buttonTint = 4743;
        @StyleableRes
        public static final int MaterialCheckBox_useMaterialThemeColors = 4744;
        /**
         * MaterialComponentsTheme holds 4745 through 4776, 32 fields. Its colorAccent (4750) is a
         * styleable value and is unrelated to color.colorAccent (1183).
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
         * MaterialRadioButton_useMaterialThemeColors is 4777, separate from the same-named
         * attribute of MaterialCheckBox (4744) and SwitchMaterial (5180).
         */
        @StyleableRes
        public static final int MaterialRadioButton_useMaterialThemeColors = 4777;
        /**
         * MaterialShape holds 4778 and 4779.
         */
        @StyleableRes
        public static final int MaterialShape_shapeAppearance = 4778;
        @StyleableRes
        public static final int MaterialShape_shapeAppearanceOverlay = 4779;
        /**
         * MaterialTextAppearance holds 4780 and 4781; MaterialTextView holds 4782 through 4784.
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
        /**
         * MenuGroup holds 4785 through 4790.
         */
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
         * MenuItem holds 4791 through 4813, 23 fields. The lowercase-led actionLayout through
         * alphabeticModifiers sort before the android_-prefixed names, because "ac" and "al" come
         * before "an".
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
        /**
         * MenuView holds 4814 through 4822.
         */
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
         * The Motion group is declared here but holds 4829 through 4834. MockView, declared
         * further down, holds the lower 4823 through 4828, because "Mock" sorts before "Motion".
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
        /**
         * MotionHelper holds 4835 and 4836; MotionLayout, 4837 through 4842; MotionScene, 4843 and
         * 4844; MotionTelltales, 4845 through 4847.
         */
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
         * MockView holds 4823 through 4828, directly after MenuView's 4822, even though it is
         * declared after the Motion groups.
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
        /**
         * NavigationView holds 4848 through 4868, 21 fields.
         */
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
        @StyleableRes
        public static final int NavigationView_menu = 4868;
        /**
         * OnClick holds 4869 and 4870.
         */
        @StyleableRes
        public static final int OnClick_clickAction = 4869;
        @StyleableRes
        public static final int OnClick_targetId = 4870;
        /**
         * OnSwipe holds 4871 through 4882.
         */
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
         * PercentLayout_Layout holds 4883 through 4892.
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
        /**
         * PopupWindow holds 4893 through 4895.
         */
        @StyleableRes
        public static final int PopupWindow_android_popupAnimationStyle = 4893;
        @StyleableRes
        public static final int PopupWindow_android_popupBackground = 4894;
        @StyleableRes
        public static final int PopupWindow_overlapAnchor = 4895;
        /**
         * PopupWindowBackgroundState has the single value 4896.
         */
        @StyleableRes
        public static final int PopupWindowBackgroundState_state_above_anchor = 4896;
        /**
         * PropertySet holds 4897 through 4901.
         */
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
         * The 22 Ratio* groups each hold the same five attributes in the same order: datumRatio,
         * heightRatio, layoutAspectRatio, layoutSquare, widthRatio. They run from
         * RatioAbsoluteLayout at 4902 to RatioView at 5011, so group k (counting from 0) starts at
         * 4902 + 5k. RatioView is k = 21, giving 4902 + 105 = 5007. This pattern only describes
         * the values as written; nothing in the code enforces it.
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
        /**
         * RatioButton is group 1 of the Ratio run, so its datumRatio is 4902 + 5 = 4907.
         */
        @StyleableRes
        public static final int RatioButton_datumRatio = 4907;
        @StyleableRes
        public static final int RatioButton_heightRatio = 4908;
        @StyleableRes
        public static final int RatioButton_layoutAspectRatio = 4909;

        @StyleableRes
        public static final int RatioButton_layoutSquare = 4910;
        @StyleableRes
        public static final int RatioButton_widthRatio = 4911;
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
         * RectIndicator holds 5012 through 5021, directly after RatioView's 5011. Its
         * indicatorColor (5013) differs from CircleIndicator2_indicatorColor (3997).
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
        /**
         * RecycleListView holds 5022 and 5023.
         */
        @StyleableRes
        public static final int RecycleListView_paddingBottomNoButtons = 5022;
        @StyleableRes
        public static final int RecycleListView_paddingTopNoTitle = 5023;
        /**
         * RecyclerView holds 5024 through 5035. It sorts after RecycleListView because 'r' comes
         * after 'L' at the first difference.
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
        /**
         * RoundScaleLayout holds 5036 through 5039. Its scale_orientation and scale_value (5038,
         * 5039) are separate from ImageDivideView's (4487, 4488).
         */
        @StyleableRes
        public static final int RoundScaleLayout_cornerRadius = 5036;
        @StyleableRes
        public static final int RoundScaleLayout_isRound = 5037;
        @StyleableRes
        public static final int RoundScaleLayout_scale_orientation = 5038;
        @StyleableRes
        public static final int RoundScaleLayout_scale_value = 5039;
        /**
         * ScrimInsetsFrameLayout has the single value 5040; ScrollingViewBehavior_Layout follows
         * at 5041.
         */
        @StyleableRes
        public static final int ScrimInsetsFrameLayout_insetForeground = 5040;
        @StyleableRes
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 5041;
        /**
         * SearchView holds 5042 through 5058, 17 fields.
         */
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
         * ShadowLayout holds 5059 through 5065.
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
         * ShapeAppearance holds 5066 through 5075: five cornerFamily fields, then five cornerSize
         * fields.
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
        /**
         * ShapeableImageView holds 5076 and 5077.
         */
        @StyleableRes
        public static final int ShapeableImageView_strokeColor = 5076;
        @StyleableRes
        public static final int ShapeableImageView_strokeWidth = 5077;
        /**
         * Slider holds 5078 through 5095, 18 fields.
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
         * SmartRefreshLayout_Layout is declared ahead of SmartRefreshLayout but holds 5130 and
         * 5131. The base group, with 34 fields, holds 5096 through 5129.
         */
        @StyleableRes
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 5130;
        @StyleableRes
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 5131;
        /**
         * SmartRefreshLayout's own run starts here at 5096, right after Slider's 5095.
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
         * Snackbar holds 5132 through 5134.
         */
        @StyleableRes
        public static final int Snackbar_snackbarButtonStyle = 5132;
        @StyleableRes
        public static final int Snackbar_snackbarStyle = 5133;
        @StyleableRes
        public static final int Snackbar_snackbarTextViewStyle = 5134;
        /**
         * SnackbarLayout holds 5135 through 5142.
         */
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
        /**
         * Spinner holds 5143 through 5147.
         */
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
         * State holds 5148 and 5149.
         */
        @StyleableRes
        public static final int State_android_id = 5148;
        @StyleableRes
        public static final int State_constraints = 5149;
        /**
         * StateListDrawable holds 5150 through 5155.
         */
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
        /**
         * StateListDrawableItem has the single value 5156; StateSet follows at 5157.
         */
        @StyleableRes
        public static final int StateListDrawableItem_android_drawable = 5156;
        @StyleableRes
        public static final int StateSet_defaultState = 5157;
        /**
         * SwipeBackLayout holds 5158 through 5162. The attr field SwipeBackLayoutStyle is 42, a
         * different kind.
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
         * SwipeMenuLayout holds 5163 through 5165.
         */
        @StyleableRes
        public static final int SwipeMenuLayout_ios = 5163;
        @StyleableRes
        public static final int SwipeMenuLayout_leftSwipe = 5164;
        @StyleableRes
        public static final int SwipeMenuLayout_swipeEnable = 5165;
        /**
         * SwitchCompat holds 5166 through 5179, 14 fields.
         */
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
        @StyleableRes
        public static final int SwitchCompat_switchTextAppearance = 5173;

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
         * SwitchMaterial_useMaterialThemeColors is 5180.
         */
        @StyleableRes
        public static final int SwitchMaterial_useMaterialThemeColors = 5180;
        /**
         * TabItem holds 5181 through 5183.
         */
        @StyleableRes
        public static final int TabItem_android_icon = 5181;
        @StyleableRes
        public static final int TabItem_android_layout = 5182;
        @StyleableRes
        public static final int TabItem_android_text = 5183;
        /**
         * TabLayout holds 5184 through 5208, 25 fields.
         */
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
        /**
         * TagFlowLayout holds 5209 and 5210.
         */
        @StyleableRes
        public static final int TagFlowLayout_auto_select_effect = 5209;
        @StyleableRes
        public static final int TagFlowLayout_max_select = 5210;
        /**
         * TextAppearance holds 5211 through 5226. The android_-prefixed attributes come first,
         * then fontFamily, fontVariationSettings, textAllCaps and textLocale.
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
        /**
         * TextInputEditText has the single value 5227.
         */
        @StyleableRes
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 5227;
        /**
         * TextInputLayout holds 5228 through 5289, 62 fields, the largest group in this class.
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
        /**
         * ThemeEnforcement holds 5290 through 5292.
         */
        @StyleableRes
        public static final int ThemeEnforcement_android_textAppearance = 5290;
        @StyleableRes
        public static final int ThemeEnforcement_enforceMaterialTheme = 5291;
        @StyleableRes
        public static final int ThemeEnforcement_enforceTextAppearance = 5292;
        /**
         * TitleBarLayout holds 5293 through 5310.
         */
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
         * Toolbar holds 5311 through 5340, 30 fields.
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
        /**
         * Tooltip holds 5341 through 5347.
         */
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
        /**
         * Transform holds 5348 through 5358. Its android_* attributes share names with
         * KeyAttribute's but hold their own values; for example, Transform_android_rotation is
         * 5349 and KeyAttribute_android_rotation is 4507.
         */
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
        /**
         * Transition holds 5359 through 5369.
         */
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
        /**
         * TwoLevelHeader holds 5370 through 5375.
         */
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
        /**
         * Variant holds 5376 through 5380.
         */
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
         * View holds 5381 through 5385.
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
        /**
         * ViewBackgroundHelper holds 5386 through 5388.
         */
        @StyleableRes
        public static final int ViewBackgroundHelper_android_background = 5386;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTint = 5387;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTintMode = 5388;
        /**
         * ViewPager2_android_orientation is 5389.
         */
        @StyleableRes
        public static final int ViewPager2_android_orientation = 5389;
        /**
         * ViewSizeCalculate holds 5390 through 5394, using the same five attribute names as each
         * Ratio* group but sitting outside that run. The start-at-4902-plus-5k pattern does not
         * reach it.
         */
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
        /**
         * ViewStubCompat holds 5395 through 5397.
         */
        @StyleableRes
        public static final int ViewStubCompat_android_id = 5395;
        @StyleableRes
        public static final int ViewStubCompat_android_inflatedId = 5396;
        @StyleableRes
        public static final int ViewStubCompat_android_layout = 5397;
        /**
         * The groups whose names start in lowercase sort after every uppercase one, so
         * bbs_recycler_view takes 5398.
         */
        @StyleableRes
        public static final int bbs_recycler_view_layout_res_id = 5398;
        /**
         * stl_SmartTabLayout holds 5399 through 5427, 29 fields.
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
         * stl_underlineThickness holds 5427, the largest value in the file.
         */
        @StyleableRes
        public static final int stl_SmartTabLayout_stl_underlineThickness = 5427;
    }
}
