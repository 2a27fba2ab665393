package com.quarinex.router;

import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;

/**
 * Every field in this class is a static final int initialised with a literal, so each one is a
 * compile-time constant. That lets these IDs appear where Java demands a constant expression, such
 * as annotation arguments and switch case labels. It also means javac copies each value into every
 * class that reads it, so changing a number here has no effect on callers until they are
 * recompiled too.
 */
public final class R2
{

    /**
     * Attribute IDs run without gaps from 42 to 89, one per field, which gives 48 entries. The
     * fields are in ASCII order, so SwipeBackLayoutStyle comes before the lowercase names because
     * uppercase letters sort first. Keep the values unique. Two equal IDs used as case labels in
     * one switch would stop that switch from compiling. Code that compares IDs would also be
     * unable to tell the two entries apart.
     */
    public static final class attr
    {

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
         * This field is only an ID. The number 87 is its position in the sequence, not an alpha
         * level, so it must not be used as an opacity value.
         */
        @AttrRes
        public static final int alpha = 87;
        @AttrRes
        public static final int alphabeticModifiers = 88;
        @AttrRes
        public static final int altSrc = 89;
    }

    /**
     * Boolean resource IDs fill 1097 to 1100, four entries. The color block picks up at 1101, the
     * very next number. Adding a field here means either moving every color ID up by one or
     * picking a number outside both ranges. Otherwise the new ID would equal an existing color ID.
     */
    public static final class bool
    {

        @BoolRes
        public static final int abc_action_bar_embed_tabs = 1097;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 1098;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 1099;
        /**
         * This is the only bool entry without the abc_ prefix. It still follows the alphabetical
         * order and the next number after 1099.
         */
        @BoolRes
        public static final int mtrl_btn_textappearance_all_caps = 1100;
    }

    /**
     * Color IDs are consecutive from 1101 to 1362. That is 262 entries, following the ASCII order
     * of their names. Names starting with an underscore sort first because '_' comes before every
     * lowercase letter. The abc_, design_, material_ and mtrl_ groups follow in alphabetical
     * order.
     */
    public static final class color
    {

        /**
         * A Java identifier cannot begin with a digit, so names made of hex digits need the
         * leading underscore to be legal. The value 1101 is the resource ID, not the color the
         * name suggests. Passing it where an ARGB int is expected would draw the wrong color.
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
        /**
         * The name and the value are unrelated. 1131 is just the 31st color ID, counted from 1101,
         * and not a color value.
         */
        @ColorRes
        public static final int _FFFFFF = 1131;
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
        /**
         * transparent is an ID like any other, here 1360. It is not zero, so it cannot stand in
         * for a fully transparent ARGB value.
         */
        @ColorRes
        public static final int transparent = 1360;
        @ColorRes
        public static final int white = 1361;
        /**
         * windowBackground is the last and highest ID, 1362, in the color block. A new color
         * appended after it would take 1363. Check that number against every other block before
         * using it, since IDs must stay unique across the whole class.
         */
        @ColorRes
        public static final int windowBackground = 1362;
    }

}
