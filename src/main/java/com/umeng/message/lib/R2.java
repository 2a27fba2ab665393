/*
 * Maps Android resource names to compile-time int constants, with one nested class for each kind
 * of resource. Each field carries the androidx.annotation qualifier for its kind, so lint can flag
 * a value passed where a different kind is expected. The values form one file-wide sequence from 1
 * to 1751. Each class fills its own contiguous block, and the blocks run in alphabetical order of
 * class name, from anim lowest to styleable highest, even though the classes are declared in a
 * different order; so no two classes share a value. Because every field is a static final int with
 * a literal initializer, javac copies each value into every class that uses it and accepts the
 * fields as switch case labels and annotation arguments. There are no methods and no mutable
 * state, so nothing depends on call order, but an edited value only reaches classes compiled again
 * after the edit.
 */
package com.umeng.message.lib;

import androidx.annotation.AnimRes;
import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Holds no fields of its own and only namespaces the nested constant classes, so code names a
 * value as R2.<kind>.<name>, for example R2.id.title (801) or R2.attr.title (273); the same simple
 * name in two kinds gives two unrelated numbers. No constructor is declared, so Java supplies a
 * public no-argument one, but an instance carries no state and every member is reached statically.
 */
public final class R2 {

    /**
     * Style constants fill 967 to 1318 and rise by one with each listed field. The listing sorts
     * names by character code, which is why Base_ThemeOverlay_AppCompat (1028) comes before
     * Base_Theme_AppCompat (1035): 'O' sorts ahead of '_'. A field's offset inside the block is
     * its value minus 967; for example Base_CardView at 977 has offset 10, making it the eleventh
     * style.
     */
    public static final class style {
        /**
         * Lowest style value. It sits directly above the string block, whose last field
         * upsdk_updating is 966, so a style value can never equal a string value.
         */
        @StyleRes
        public static final int AlertDialog_AppCompat = 967;
        @StyleRes
        public static final int AlertDialog_AppCompat_Light = 968;
        @StyleRes
        public static final int Animation_AppCompat_Dialog = 969;
        @StyleRes
        public static final int Animation_AppCompat_DropDownUp = 970;
        @StyleRes
        public static final int Animation_AppCompat_Tooltip = 971;
        /**
         * Start of the Base_ run, which covers 972 to 1127 and is the longest run sharing one
         * prefix in this class. Its last field is Base_Widget_AppCompat_Toolbar_Button_Navigation
         * at 1127.
         */
        @StyleRes
        public static final int Base_AlertDialog_AppCompat = 972;
        @StyleRes
        public static final int Base_AlertDialog_AppCompat_Light = 973;
        @StyleRes
        public static final int Base_Animation_AppCompat_Dialog = 974;
        @StyleRes
        public static final int Base_Animation_AppCompat_DropDownUp = 975;
        @StyleRes
        public static final int Base_Animation_AppCompat_Tooltip = 976;
        @StyleRes
        public static final int Base_CardView = 977;
        /**
         * Base_DialogWindowTitleBackground_AppCompat (978) comes before
         * Base_DialogWindowTitle_AppCompat (979): after the shared prefix, 'B' has a lower
         * character code than '_'. The same rule puts the longer name first wherever a capital
         * letter follows the common part.
         */
        @StyleRes
        public static final int Base_DialogWindowTitleBackground_AppCompat = 978;
        @StyleRes
        public static final int Base_DialogWindowTitle_AppCompat = 979;
        /**
         * Base_TextAppearance_ entries run from 980 to 1027. Within them,
         * Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large (993) falls between
         * Large_Inverse and Medium purely by spelling, not by any grouping of widget entries.
         */
        @StyleRes
        public static final int Base_TextAppearance_AppCompat = 980;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body1 = 981;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body2 = 982;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Button = 983;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Caption = 984;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display1 = 985;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display2 = 986;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display3 = 987;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display4 = 988;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Headline = 989;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Inverse = 990;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Large = 991;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 992;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 993;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 994;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium = 995;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 996;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Menu = 997;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult = 998;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 999;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 1000;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Small = 1001;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 1002;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Subhead = 1003;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 1004;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Title = 1005;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 1006;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Tooltip = 1007;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 1008;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 1009;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 1010;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 1011;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 1012;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 1013;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 1014;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 1015;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 1016;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 1017;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 1018;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 1019;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 1020;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 1021;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 1022;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 1023;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 1024;
        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 1025;
        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 1026;
        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 1027;
        /**
         * Base_ThemeOverlay_ entries (1028–1034) come before the Base_Theme_ entries (1035–1048)
         * for the same 'O' before '_' reason, so an overlay and its theme with matching suffixes
         * are seven or more values apart rather than adjacent.
         */
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat = 1028;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 1029;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dark = 1030;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 1031;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 1032;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 1033;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Light = 1034;
        @StyleRes
        public static final int Base_Theme_AppCompat = 1035;
        @StyleRes
        public static final int Base_Theme_AppCompat_CompactMenu = 1036;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog = 1037;
        @StyleRes
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 1038;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_Alert = 1039;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 1040;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 1041;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light = 1042;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 1043;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog = 1044;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 1045;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 1046;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 1047;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 1048;
        /**
         * The versioned Base_ names sort as text, not as numbers. V21 covers 1049–1053, V22
         * 1054–1055, V23 1056–1057, V26 1058–1060 and V28 1061–1062, and then V7 follows at
         * 1063–1070 because '7' sorts after '2'. Code that walks these by value must not assume
         * the version in the name rises with the value.
         */
        @StyleRes
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 1049;
        @StyleRes
        public static final int Base_V21_Theme_AppCompat = 1050;
        @StyleRes
        public static final int Base_V21_Theme_AppCompat_Dialog = 1051;
        @StyleRes
        public static final int Base_V21_Theme_AppCompat_Light = 1052;
        @StyleRes
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 1053;
        @StyleRes
        public static final int Base_V22_Theme_AppCompat = 1054;
        @StyleRes
        public static final int Base_V22_Theme_AppCompat_Light = 1055;
        @StyleRes
        public static final int Base_V23_Theme_AppCompat = 1056;
        @StyleRes
        public static final int Base_V23_Theme_AppCompat_Light = 1057;
        @StyleRes
        public static final int Base_V26_Theme_AppCompat = 1058;
        @StyleRes
        public static final int Base_V26_Theme_AppCompat_Light = 1059;
        /**
         * Base_V26_Widget_AppCompat_Toolbar (1060) follows the two V26 theme entries because 'T'
         * sorts before 'W', and it is the only widget entry in the V26 run.
         */
        @StyleRes
        public static final int Base_V26_Widget_AppCompat_Toolbar = 1060;
        @StyleRes
        public static final int Base_V28_Theme_AppCompat = 1061;
        @StyleRes
        public static final int Base_V28_Theme_AppCompat_Light = 1062;
        /**
         * Base_V7_ entries (1063–1070) sit after every V2x entry even though 7 is the smallest
         * version number, as the text comparison of '7' against '2' decides.
         */
        @StyleRes
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 1063;
        @StyleRes
        public static final int Base_V7_Theme_AppCompat = 1064;
        @StyleRes
        public static final int Base_V7_Theme_AppCompat_Dialog = 1065;
        @StyleRes
        public static final int Base_V7_Theme_AppCompat_Light = 1066;
        @StyleRes
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 1067;
        @StyleRes
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 1068;
        @StyleRes
        public static final int Base_V7_Widget_AppCompat_EditText = 1069;
        @StyleRes
        public static final int Base_V7_Widget_AppCompat_Toolbar = 1070;
        /**
         * Base_Widget_AppCompat_ entries run from 1071 to 1127, ending the Base_ run just before
         * CardView at 1128.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar = 1071;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 1072;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 1073;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 1074;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 1075;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionButton = 1076;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 1077;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 1078;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionMode = 1079;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActivityChooserView = 1080;
        @StyleRes
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 1081;
        @StyleRes
        public static final int Base_Widget_AppCompat_Button = 1082;
        /**
         * Base_Widget_AppCompat_ButtonBar (1083) and its AlertDialog variant (1084) come before
         * Base_Widget_AppCompat_Button_Borderless (1085) because 'B' sorts before '_'. So the
         * Button_ family is split around the ButtonBar entries rather than contiguous with
         * Base_Widget_AppCompat_Button (1082).
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_ButtonBar = 1083;
        @StyleRes
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 1084;
        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Borderless = 1085;
        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 1086;
        @StyleRes
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 1087;
        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Colored = 1088;
        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Small = 1089;
        @StyleRes
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 1090;
        @StyleRes
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 1091;
        @StyleRes
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 1092;
        @StyleRes
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 1093;
        @StyleRes
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 1094;
        @StyleRes
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 1095;
        @StyleRes
        public static final int Base_Widget_AppCompat_EditText = 1096;
        @StyleRes
        public static final int Base_Widget_AppCompat_ImageButton = 1097;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar = 1098;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 1099;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 1100;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 1101;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 1102;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 1103;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 1104;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 1105;
        @StyleRes
        public static final int Base_Widget_AppCompat_ListMenuView = 1106;
        @StyleRes
        public static final int Base_Widget_AppCompat_ListPopupWindow = 1107;
        @StyleRes
        public static final int Base_Widget_AppCompat_ListView = 1108;
        @StyleRes
        public static final int Base_Widget_AppCompat_ListView_DropDown = 1109;
        @StyleRes
        public static final int Base_Widget_AppCompat_ListView_Menu = 1110;
        @StyleRes
        public static final int Base_Widget_AppCompat_PopupMenu = 1111;
        @StyleRes
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 1112;
        @StyleRes
        public static final int Base_Widget_AppCompat_PopupWindow = 1113;
        @StyleRes
        public static final int Base_Widget_AppCompat_ProgressBar = 1114;
        @StyleRes
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 1115;
        @StyleRes
        public static final int Base_Widget_AppCompat_RatingBar = 1116;
        @StyleRes
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 1117;
        @StyleRes
        public static final int Base_Widget_AppCompat_RatingBar_Small = 1118;
        @StyleRes
        public static final int Base_Widget_AppCompat_SearchView = 1119;
        @StyleRes
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 1120;
        @StyleRes
        public static final int Base_Widget_AppCompat_SeekBar = 1121;
        @StyleRes
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 1122;
        @StyleRes
        public static final int Base_Widget_AppCompat_Spinner = 1123;
        @StyleRes
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 1124;
        @StyleRes
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 1125;
        @StyleRes
        public static final int Base_Widget_AppCompat_Toolbar = 1126;
        @StyleRes
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 1127;
        /**
         * Plain CardView (1128) precedes CardView_Dark (1129) and CardView_Light (1130) because a
         * name that is a prefix of another sorts first. The styleable class has CardView_ entries
         * too (1526–1538), but they lie in a separate block and share no values with these.
         */
        @StyleRes
        public static final int CardView = 1128;
        @StyleRes
        public static final int CardView_Dark = 1129;
        @StyleRes
        public static final int CardView_Light = 1130;
        /**
         * Platform_ entries fill 1131 to 1140. Platform_V21_ and Platform_V25_ entries sit after
         * the unversioned ThemeOverlay ones because 'V' sorts after 'T'.
         */
        @StyleRes
        public static final int Platform_AppCompat = 1131;
        @StyleRes
        public static final int Platform_AppCompat_Light = 1132;
        @StyleRes
        public static final int Platform_ThemeOverlay_AppCompat = 1133;
        @StyleRes
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 1134;
        @StyleRes
        public static final int Platform_ThemeOverlay_AppCompat_Light = 1135;
        @StyleRes
        public static final int Platform_V21_AppCompat = 1136;
        @StyleRes
        public static final int Platform_V21_AppCompat_Light = 1137;
        @StyleRes
        public static final int Platform_V25_AppCompat = 1138;
        @StyleRes
        public static final int Platform_V25_AppCompat_Light = 1139;
        @StyleRes
        public static final int Platform_Widget_AppCompat_Spinner = 1140;
        /**
         * RtlOverlay_ entries fill 1141 to 1155. The two RtlUnderlay_ entries follow at 1156 and
         * 1157, since 'O' sorts before 'U'.
         */
        @StyleRes
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 1141;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 1142;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 1143;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 1144;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 1145;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 1146;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 1147;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 1148;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 1149;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 1150;
        /**
         * RtlOverlay_Widget_AppCompat_Search_DropDown (1151) and its Icon1, Icon2, Query and Text
         * variants (1152–1155) come after SearchView_MagIcon (1150), because 'V' in SearchView
         * sorts before '_' in Search_.
         */
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 1151;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 1152;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 1153;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 1154;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 1155;
        @StyleRes
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 1156;
        @StyleRes
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 1157;
        /**
         * TextAppearance_ entries run from 1158 to 1213. They share the TextAppearance prefix with
         * the styleable TextAppearance_ group (1699–1711), but the two sets are unrelated numbers
         * in different blocks.
         */
        @StyleRes
        public static final int TextAppearance_AppCompat = 1158;
        @StyleRes
        public static final int TextAppearance_AppCompat_Body1 = 1159;
        @StyleRes
        public static final int TextAppearance_AppCompat_Body2 = 1160;
        @StyleRes
        public static final int TextAppearance_AppCompat_Button = 1161;
        @StyleRes
        public static final int TextAppearance_AppCompat_Caption = 1162;
        @StyleRes
        public static final int TextAppearance_AppCompat_Display1 = 1163;
        @StyleRes
        public static final int TextAppearance_AppCompat_Display2 = 1164;
        @StyleRes
        public static final int TextAppearance_AppCompat_Display3 = 1165;
        @StyleRes
        public static final int TextAppearance_AppCompat_Display4 = 1166;
        @StyleRes
        public static final int TextAppearance_AppCompat_Headline = 1167;
        @StyleRes
        public static final int TextAppearance_AppCompat_Inverse = 1168;
        @StyleRes
        public static final int TextAppearance_AppCompat_Large = 1169;
        @StyleRes
        public static final int TextAppearance_AppCompat_Large_Inverse = 1170;
        /**
         * The TextAppearance_AppCompat_Light_ entries (1171–1174) are placed by spelling between
         * Large_Inverse (1170) and Medium (1175), not next to the non-Light entries they resemble.
         */
        @StyleRes
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 1171;
        @StyleRes
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 1172;
        @StyleRes
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 1173;
        @StyleRes
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 1174;
        @StyleRes
        public static final int TextAppearance_AppCompat_Medium = 1175;
        @StyleRes
        public static final int TextAppearance_AppCompat_Medium_Inverse = 1176;
        @StyleRes
        public static final int TextAppearance_AppCompat_Menu = 1177;
        @StyleRes
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 1178;
        @StyleRes
        public static final int TextAppearance_AppCompat_SearchResult_Title = 1179;
        @StyleRes
        public static final int TextAppearance_AppCompat_Small = 1180;
        @StyleRes
        public static final int TextAppearance_AppCompat_Small_Inverse = 1181;
        @StyleRes
        public static final int TextAppearance_AppCompat_Subhead = 1182;
        @StyleRes
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 1183;
        @StyleRes
        public static final int TextAppearance_AppCompat_Title = 1184;
        @StyleRes
        public static final int TextAppearance_AppCompat_Title_Inverse = 1185;
        @StyleRes
        public static final int TextAppearance_AppCompat_Tooltip = 1186;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 1187;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 1188;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 1189;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 1190;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 1191;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 1192;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 1193;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 1194;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 1195;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_Button = 1196;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 1197;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 1198;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 1199;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 1200;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 1201;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 1202;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 1203;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_Switch = 1204;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 1205;
        /**
         * TextAppearance_Compat_Notification entries (1206–1210) come after every
         * TextAppearance_AppCompat_ entry because 'C' sorts after 'A'.
         */
        @StyleRes
        public static final int TextAppearance_Compat_Notification = 1206;
        @StyleRes
        public static final int TextAppearance_Compat_Notification_Info = 1207;
        @StyleRes
        public static final int TextAppearance_Compat_Notification_Line2 = 1208;
        @StyleRes
        public static final int TextAppearance_Compat_Notification_Time = 1209;
        @StyleRes
        public static final int TextAppearance_Compat_Notification_Title = 1210;
        /**
         * The last three TextAppearance_ entries, TextAppearance_Widget_ at 1211–1213, close this
         * run before ThemeOverlay_AppCompat at 1214.
         */
        @StyleRes
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 1211;
        @StyleRes
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 1212;
        @StyleRes
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 1213;
        /**
         * ThemeOverlay_ entries (1214–1220) again precede Theme_ entries (1221–1241), mirroring
         * the Base_ ordering 186 values lower.
         */
        @StyleRes
        public static final int ThemeOverlay_AppCompat = 1214;
        @StyleRes
        public static final int ThemeOverlay_AppCompat_ActionBar = 1215;
        @StyleRes
        public static final int ThemeOverlay_AppCompat_Dark = 1216;
        @StyleRes
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 1217;
        @StyleRes
        public static final int ThemeOverlay_AppCompat_Dialog = 1218;
        @StyleRes
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 1219;
        @StyleRes
        public static final int ThemeOverlay_AppCompat_Light = 1220;
        @StyleRes
        public static final int Theme_AppCompat = 1221;
        @StyleRes
        public static final int Theme_AppCompat_CompactMenu = 1222;
        /**
         * The Theme_AppCompat_DayNight entries (1223–1229) come before Theme_AppCompat_Dialog
         * (1230) because 'a' sorts before 'i'.
         */
        @StyleRes
        public static final int Theme_AppCompat_DayNight = 1223;
        @StyleRes
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 1224;
        @StyleRes
        public static final int Theme_AppCompat_DayNight_Dialog = 1225;
        @StyleRes
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 1226;
        @StyleRes
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 1227;
        @StyleRes
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 1228;
        @StyleRes
        public static final int Theme_AppCompat_DayNight_NoActionBar = 1229;
        @StyleRes
        public static final int Theme_AppCompat_Dialog = 1230;
        @StyleRes
        public static final int Theme_AppCompat_DialogWhenLarge = 1231;
        @StyleRes
        public static final int Theme_AppCompat_Dialog_Alert = 1232;
        @StyleRes
        public static final int Theme_AppCompat_Dialog_MinWidth = 1233;
        @StyleRes
        public static final int Theme_AppCompat_Light = 1234;
        @StyleRes
        public static final int Theme_AppCompat_Light_DarkActionBar = 1235;
        @StyleRes
        public static final int Theme_AppCompat_Light_Dialog = 1236;
        @StyleRes
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 1237;
        @StyleRes
        public static final int Theme_AppCompat_Light_Dialog_Alert = 1238;
        @StyleRes
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 1239;
        @StyleRes
        public static final int Theme_AppCompat_Light_NoActionBar = 1240;
        /**
         * Theme_AppCompat_NoActionBar (1241) is the last Theme_ entry; the next value belongs to
         * UPushNotifyActivity.
         */
        @StyleRes
        public static final int Theme_AppCompat_NoActionBar = 1241;
        /**
         * UPushNotifyActivity (1242) sits between the Theme_ and Widget_ entries because 'U' sorts
         * between 'T' and 'W'. Inserting a name that sorts earlier would shift this and every
         * later value in the block.
         */
        @StyleRes
        public static final int UPushNotifyActivity = 1242;
        /**
         * Widget_AppCompat_ entries fill 1243 to 1314. Each matches a Base_Widget_AppCompat_ name
         * at a different value, for example Widget_AppCompat_ActionBar 1243 against
         * Base_Widget_AppCompat_ActionBar 1071.
         */
        @StyleRes
        public static final int Widget_AppCompat_ActionBar = 1243;
        @StyleRes
        public static final int Widget_AppCompat_ActionBar_Solid = 1244;
        @StyleRes
        public static final int Widget_AppCompat_ActionBar_TabBar = 1245;
        @StyleRes
        public static final int Widget_AppCompat_ActionBar_TabText = 1246;
        @StyleRes
        public static final int Widget_AppCompat_ActionBar_TabView = 1247;
        @StyleRes
        public static final int Widget_AppCompat_ActionButton = 1248;
        @StyleRes
        public static final int Widget_AppCompat_ActionButton_CloseMode = 1249;
        @StyleRes
        public static final int Widget_AppCompat_ActionButton_Overflow = 1250;
        @StyleRes
        public static final int Widget_AppCompat_ActionMode = 1251;
        @StyleRes
        public static final int Widget_AppCompat_ActivityChooserView = 1252;
        @StyleRes
        public static final int Widget_AppCompat_AutoCompleteTextView = 1253;
        @StyleRes
        public static final int Widget_AppCompat_Button = 1254;
        @StyleRes
        public static final int Widget_AppCompat_ButtonBar = 1255;
        @StyleRes
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 1256;
        @StyleRes
        public static final int Widget_AppCompat_Button_Borderless = 1257;
        @StyleRes
        public static final int Widget_AppCompat_Button_Borderless_Colored = 1258;
        @StyleRes
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 1259;
        @StyleRes
        public static final int Widget_AppCompat_Button_Colored = 1260;
        @StyleRes
        public static final int Widget_AppCompat_Button_Small = 1261;
        @StyleRes
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 1262;
        @StyleRes
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 1263;
        @StyleRes
        public static final int Widget_AppCompat_CompoundButton_Switch = 1264;
        @StyleRes
        public static final int Widget_AppCompat_DrawerArrowToggle = 1265;
        @StyleRes
        public static final int Widget_AppCompat_DropDownItem_Spinner = 1266;
        @StyleRes
        public static final int Widget_AppCompat_EditText = 1267;
        @StyleRes
        public static final int Widget_AppCompat_ImageButton = 1268;
        /**
         * The Widget_AppCompat_Light_ entries (1269–1290) sit by spelling between ImageButton
         * (1268) and ListMenuView (1291). This run includes several _Inverse variants.
         */
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar = 1269;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_Solid = 1270;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 1271;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 1272;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 1273;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 1274;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 1275;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabView = 1276;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 1277;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionButton = 1278;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 1279;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 1280;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 1281;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActivityChooserView = 1282;
        @StyleRes
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 1283;
        @StyleRes
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 1284;
        @StyleRes
        public static final int Widget_AppCompat_Light_ListPopupWindow = 1285;
        @StyleRes
        public static final int Widget_AppCompat_Light_ListView_DropDown = 1286;
        @StyleRes
        public static final int Widget_AppCompat_Light_PopupMenu = 1287;
        @StyleRes
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 1288;
        @StyleRes
        public static final int Widget_AppCompat_Light_SearchView = 1289;
        @StyleRes
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 1290;
        @StyleRes
        public static final int Widget_AppCompat_ListMenuView = 1291;
        @StyleRes
        public static final int Widget_AppCompat_ListPopupWindow = 1292;
        @StyleRes
        public static final int Widget_AppCompat_ListView = 1293;
        @StyleRes
        public static final int Widget_AppCompat_ListView_DropDown = 1294;
        @StyleRes
        public static final int Widget_AppCompat_ListView_Menu = 1295;
        @StyleRes
        public static final int Widget_AppCompat_PopupMenu = 1296;
        @StyleRes
        public static final int Widget_AppCompat_PopupMenu_Overflow = 1297;
        @StyleRes
        public static final int Widget_AppCompat_PopupWindow = 1298;
        @StyleRes
        public static final int Widget_AppCompat_ProgressBar = 1299;
        @StyleRes
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 1300;
        @StyleRes
        public static final int Widget_AppCompat_RatingBar = 1301;
        @StyleRes
        public static final int Widget_AppCompat_RatingBar_Indicator = 1302;
        @StyleRes
        public static final int Widget_AppCompat_RatingBar_Small = 1303;
        @StyleRes
        public static final int Widget_AppCompat_SearchView = 1304;
        @StyleRes
        public static final int Widget_AppCompat_SearchView_ActionBar = 1305;
        @StyleRes
        public static final int Widget_AppCompat_SeekBar = 1306;
        @StyleRes
        public static final int Widget_AppCompat_SeekBar_Discrete = 1307;
        @StyleRes
        public static final int Widget_AppCompat_Spinner = 1308;
        @StyleRes
        public static final int Widget_AppCompat_Spinner_DropDown = 1309;
        @StyleRes
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 1310;
        @StyleRes
        public static final int Widget_AppCompat_Spinner_Underlined = 1311;
        @StyleRes
        public static final int Widget_AppCompat_TextView_SpinnerItem = 1312;
        @StyleRes
        public static final int Widget_AppCompat_Toolbar = 1313;
        @StyleRes
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 1314;
        /**
         * Widget_Compat_ entries (1315–1316) follow all Widget_AppCompat_ entries because 'C'
         * sorts after 'A'.
         */
        @StyleRes
        public static final int Widget_Compat_NotificationActionContainer = 1315;
        @StyleRes
        public static final int Widget_Compat_NotificationActionText = 1316;
        /**
         * Widget_Support_CoordinatorLayout (1317) is the last capitalized style name.
         */
        @StyleRes
        public static final int Widget_Support_CoordinatorLayout = 1317;
        /**
         * Lowercase initials sort after every capital by character code, so upsdkDlDialog is the
         * last style and holds the block's top value. The next value, 1319, starts the styleable
         * block.
         */
        @StyleRes
        public static final int upsdkDlDialog = 1318;
    }

    /**
     * Styleable constants fill 1319 to 1751, the top of the file's sequence, and are all single
     * ints; this class has no array fields. Names take the form Group_attribute, and an android_
     * part is treated as ordinary text when sorting. Unlike the other classes, listed order and
     * numeric order differ: groups are numbered one after another, and a group whose name extends
     * another's, such as ActionBarLayout after ActionBar, gets the later numbers even where it is
     * listed first.
     */
    public static final class styleable {
        /**
         * Listed first but valued 1348, because it is numbered after the whole ActionBar_ group
         * (1319–1347). Scanning this class from top to bottom therefore does not visit values in
         * increasing order.
         */
        @StyleableRes
        public static final int ActionBarLayout_android_layout_gravity = 1348;
        /**
         * Lowest styleable value and first of the ActionBar_ group (1319 to 1347). It continues
         * the file-wide sequence rather than starting at 0. Its attribute part, background, is
         * also attr.background (69), but the two constants are distinct numbers.
         */
        @StyleableRes
        public static final int ActionBar_background = 1319;
        @StyleableRes
        public static final int ActionBar_backgroundSplit = 1320;
        @StyleableRes
        public static final int ActionBar_backgroundStacked = 1321;
        @StyleableRes
        public static final int ActionBar_contentInsetEnd = 1322;
        @StyleableRes
        public static final int ActionBar_contentInsetEndWithActions = 1323;
        @StyleableRes
        public static final int ActionBar_contentInsetLeft = 1324;
        @StyleableRes
        public static final int ActionBar_contentInsetRight = 1325;
        /**
         * The ActionBar_contentInset entries (1322–1327) have counterparts in the Toolbar group at
         * 1717–1722. The attribute names match but every value differs, so each group's constant
         * must be used with its own group.
         */
        @StyleableRes
        public static final int ActionBar_contentInsetStart = 1326;
        @StyleableRes
        public static final int ActionBar_contentInsetStartWithNavigation = 1327;
        @StyleableRes
        public static final int ActionBar_customNavigationLayout = 1328;
        @StyleableRes
        public static final int ActionBar_displayOptions = 1329;
        /**
         * ActionBar_divider is 1330, while attr.divider is 133, id.divider is 705 and
         * LinearLayoutCompat_divider is 1602. One attribute name yields a separate constant in
         * each place it appears.
         */
        @StyleableRes
        public static final int ActionBar_divider = 1330;
        @StyleableRes
        public static final int ActionBar_elevation = 1331;
        @StyleableRes
        public static final int ActionBar_height = 1332;
        @StyleableRes
        public static final int ActionBar_hideOnContentScroll = 1333;
        @StyleableRes
        public static final int ActionBar_homeAsUpIndicator = 1334;
        @StyleableRes
        public static final int ActionBar_homeLayout = 1335;
        @StyleableRes
        public static final int ActionBar_icon = 1336;
        @StyleableRes
        public static final int ActionBar_indeterminateProgressStyle = 1337;
        @StyleableRes
        public static final int ActionBar_itemPadding = 1338;
        @StyleableRes
        public static final int ActionBar_logo = 1339;
        @StyleableRes
        public static final int ActionBar_navigationMode = 1340;
        @StyleableRes
        public static final int ActionBar_popupTheme = 1341;
        @StyleableRes
        public static final int ActionBar_progressBarPadding = 1342;
        @StyleableRes
        public static final int ActionBar_progressBarStyle = 1343;
        @StyleableRes
        public static final int ActionBar_subtitle = 1344;
        @StyleableRes
        public static final int ActionBar_subtitleTextStyle = 1345;
        @StyleableRes
        public static final int ActionBar_title = 1346;
        @StyleableRes
        public static final int ActionBar_titleTextStyle = 1347;
        /**
         * ActionMenuItemView_android_minWidth (1349) directly follows ActionBarLayout's 1348,
         * resuming the numbering by group.
         */
        @StyleableRes
        public static final int ActionMenuItemView_android_minWidth = 1349;
        /**
         * The ActionMode_ group fills 1350 to 1355. Its background, height and text-style entries
         * repeat attribute names from ActionBar_ at different values, for example height 1353 here
         * against 1332 there.
         */
        @StyleableRes
        public static final int ActionMode_background = 1350;
        @StyleableRes
        public static final int ActionMode_backgroundSplit = 1351;
        @StyleableRes
        public static final int ActionMode_closeItemLayout = 1352;
        @StyleableRes
        public static final int ActionMode_height = 1353;
        @StyleableRes
        public static final int ActionMode_subtitleTextStyle = 1354;
        @StyleableRes
        public static final int ActionMode_titleTextStyle = 1355;
        @StyleableRes
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 1356;
        @StyleableRes
        public static final int ActivityChooserView_initialActivityCount = 1357;
        /**
         * The AlertDialog_ group fills 1358 to 1365. The style class also has
         * AlertDialog_AppCompat at 967, which is an unrelated constant in a different block
         * despite the shared prefix.
         */
        @StyleableRes
        public static final int AlertDialog_android_layout = 1358;
        @StyleableRes
        public static final int AlertDialog_buttonIconDimen = 1359;
        @StyleableRes
        public static final int AlertDialog_buttonPanelSideLayout = 1360;
        @StyleableRes
        public static final int AlertDialog_listItemLayout = 1361;
        @StyleableRes
        public static final int AlertDialog_listLayout = 1362;
        @StyleableRes
        public static final int AlertDialog_multiChoiceItemLayout = 1363;
        @StyleableRes
        public static final int AlertDialog_showTitle = 1364;
        @StyleableRes
        public static final int AlertDialog_singleChoiceItemLayout = 1365;
        /**
         * AnimatedStateListDrawableCompat (1366–1371), its Item group (1372–1373) and its
         * Transition group (1374–1377) follow one another in both listing and value. The three
         * suffixes Compat, Item and Transition sort the same way as the groups are numbered.
         */
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 1366;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_dither = 1367;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 1368;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 1369;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 1370;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_visible = 1371;
        @StyleableRes
        public static final int AnimatedStateListDrawableItem_android_drawable = 1372;
        @StyleableRes
        public static final int AnimatedStateListDrawableItem_android_id = 1373;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_drawable = 1374;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_fromId = 1375;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_reversible = 1376;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_toId = 1377;
        /**
         * The AppCompatImageView_ group fills 1378 to 1381. Its android_src and srcCompat entries
         * are separate constants, 1378 and 1379.
         */
        @StyleableRes
        public static final int AppCompatImageView_android_src = 1378;
        @StyleableRes
        public static final int AppCompatImageView_srcCompat = 1379;
        @StyleableRes
        public static final int AppCompatImageView_tint = 1380;
        @StyleableRes
        public static final int AppCompatImageView_tintMode = 1381;
        @StyleableRes
        public static final int AppCompatSeekBar_android_thumb = 1382;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMark = 1383;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMarkTint = 1384;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMarkTintMode = 1385;
        /**
         * The AppCompatTextHelper_ (1386–1392) and AppCompatTextView_ (1393–1403) groups both
         * contain android_textAppearance, at 1392 and 1393. Reading one group's attribute with the
         * other group's constant would select the wrong entry.
         */
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableBottom = 1386;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableEnd = 1387;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableLeft = 1388;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableRight = 1389;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableStart = 1390;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableTop = 1391;
        @StyleableRes
        public static final int AppCompatTextHelper_android_textAppearance = 1392;
        @StyleableRes
        public static final int AppCompatTextView_android_textAppearance = 1393;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeMaxTextSize = 1394;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeMinTextSize = 1395;
        @StyleableRes
        public static final int AppCompatTextView_autoSizePresetSizes = 1396;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeStepGranularity = 1397;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeTextType = 1398;
        @StyleableRes
        public static final int AppCompatTextView_firstBaselineToTopHeight = 1399;
        @StyleableRes
        public static final int AppCompatTextView_fontFamily = 1400;
        @StyleableRes
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 1401;
        @StyleableRes
        public static final int AppCompatTextView_lineHeight = 1402;
        @StyleableRes
        public static final int AppCompatTextView_textAllCaps = 1403;
        /**
         * AppCompatTheme_ is the largest group, running from 1404 to 1524. Its attribute parts
         * largely match names in the attr class, at unrelated values; for example actionBarDivider
         * is 1404 here and 20 in attr.
         */
        @StyleableRes
        public static final int AppCompatTheme_actionBarDivider = 1404;
        @StyleableRes
        public static final int AppCompatTheme_actionBarItemBackground = 1405;
        @StyleableRes
        public static final int AppCompatTheme_actionBarPopupTheme = 1406;
        @StyleableRes
        public static final int AppCompatTheme_actionBarSize = 1407;
        @StyleableRes
        public static final int AppCompatTheme_actionBarSplitStyle = 1408;
        @StyleableRes
        public static final int AppCompatTheme_actionBarStyle = 1409;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTabBarStyle = 1410;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTabStyle = 1411;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTabTextStyle = 1412;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTheme = 1413;
        @StyleableRes
        public static final int AppCompatTheme_actionBarWidgetTheme = 1414;
        @StyleableRes
        public static final int AppCompatTheme_actionButtonStyle = 1415;
        @StyleableRes
        public static final int AppCompatTheme_actionDropDownStyle = 1416;
        @StyleableRes
        public static final int AppCompatTheme_actionMenuTextAppearance = 1417;
        @StyleableRes
        public static final int AppCompatTheme_actionMenuTextColor = 1418;
        @StyleableRes
        public static final int AppCompatTheme_actionModeBackground = 1419;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 1420;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCloseDrawable = 1421;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCopyDrawable = 1422;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCutDrawable = 1423;
        @StyleableRes
        public static final int AppCompatTheme_actionModeFindDrawable = 1424;
        @StyleableRes
        public static final int AppCompatTheme_actionModePasteDrawable = 1425;
        @StyleableRes
        public static final int AppCompatTheme_actionModePopupWindowStyle = 1426;
        @StyleableRes
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 1427;
        @StyleableRes
        public static final int AppCompatTheme_actionModeShareDrawable = 1428;
        @StyleableRes
        public static final int AppCompatTheme_actionModeSplitBackground = 1429;
        @StyleableRes
        public static final int AppCompatTheme_actionModeStyle = 1430;
        @StyleableRes
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 1431;
        @StyleableRes
        public static final int AppCompatTheme_actionOverflowButtonStyle = 1432;
        @StyleableRes
        public static final int AppCompatTheme_actionOverflowMenuStyle = 1433;
        @StyleableRes
        public static final int AppCompatTheme_activityChooserViewStyle = 1434;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 1435;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogCenterButtons = 1436;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogStyle = 1437;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogTheme = 1438;
        /**
         * The android_ entries in this group are sorted in among the rest by their text.
         * android_windowAnimationStyle (1439) falls between alertDialogTheme (1438) and
         * autoCompleteTextViewStyle (1441) because "an" sorts after "al" and before "au".
         */
        @StyleableRes
        public static final int AppCompatTheme_android_windowAnimationStyle = 1439;
        @StyleableRes
        public static final int AppCompatTheme_android_windowIsFloating = 1440;
        @StyleableRes
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 1441;
        @StyleableRes
        public static final int AppCompatTheme_borderlessButtonStyle = 1442;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarButtonStyle = 1443;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 1444;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 1445;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 1446;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarStyle = 1447;
        @StyleableRes
        public static final int AppCompatTheme_buttonStyle = 1448;
        @StyleableRes
        public static final int AppCompatTheme_buttonStyleSmall = 1449;
        @StyleableRes
        public static final int AppCompatTheme_checkboxStyle = 1450;
        @StyleableRes
        public static final int AppCompatTheme_checkedTextViewStyle = 1451;
        @StyleableRes
        public static final int AppCompatTheme_colorAccent = 1452;
        @StyleableRes
        public static final int AppCompatTheme_colorBackgroundFloating = 1453;
        @StyleableRes
        public static final int AppCompatTheme_colorButtonNormal = 1454;
        @StyleableRes
        public static final int AppCompatTheme_colorControlActivated = 1455;
        @StyleableRes
        public static final int AppCompatTheme_colorControlHighlight = 1456;
        @StyleableRes
        public static final int AppCompatTheme_colorControlNormal = 1457;
        @StyleableRes
        public static final int AppCompatTheme_colorError = 1458;
        @StyleableRes
        public static final int AppCompatTheme_colorPrimary = 1459;
        @StyleableRes
        public static final int AppCompatTheme_colorPrimaryDark = 1460;
        @StyleableRes
        public static final int AppCompatTheme_colorSwitchThumbNormal = 1461;
        @StyleableRes
        public static final int AppCompatTheme_controlBackground = 1462;
        @StyleableRes
        public static final int AppCompatTheme_dialogCornerRadius = 1463;
        @StyleableRes
        public static final int AppCompatTheme_dialogPreferredPadding = 1464;
        @StyleableRes
        public static final int AppCompatTheme_dialogTheme = 1465;
        @StyleableRes
        public static final int AppCompatTheme_dividerHorizontal = 1466;
        @StyleableRes
        public static final int AppCompatTheme_dividerVertical = 1467;
        @StyleableRes
        public static final int AppCompatTheme_dropDownListViewStyle = 1468;
        @StyleableRes
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 1469;
        @StyleableRes
        public static final int AppCompatTheme_editTextBackground = 1470;
        @StyleableRes
        public static final int AppCompatTheme_editTextColor = 1471;
        @StyleableRes
        public static final int AppCompatTheme_editTextStyle = 1472;
        @StyleableRes
        public static final int AppCompatTheme_homeAsUpIndicator = 1473;
        @StyleableRes
        public static final int AppCompatTheme_imageButtonStyle = 1474;
        @StyleableRes
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 1475;
        @StyleableRes
        public static final int AppCompatTheme_listDividerAlertDialog = 1476;
        @StyleableRes
        public static final int AppCompatTheme_listMenuViewStyle = 1477;
        @StyleableRes
        public static final int AppCompatTheme_listPopupWindowStyle = 1478;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemHeight = 1479;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 1480;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 1481;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 1482;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 1483;
        @StyleableRes
        public static final int AppCompatTheme_panelBackground = 1484;
        @StyleableRes
        public static final int AppCompatTheme_panelMenuListTheme = 1485;
        @StyleableRes
        public static final int AppCompatTheme_panelMenuListWidth = 1486;
        @StyleableRes
        public static final int AppCompatTheme_popupMenuStyle = 1487;
        @StyleableRes
        public static final int AppCompatTheme_popupWindowStyle = 1488;
        @StyleableRes
        public static final int AppCompatTheme_radioButtonStyle = 1489;
        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyle = 1490;
        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyleIndicator = 1491;
        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyleSmall = 1492;
        @StyleableRes
        public static final int AppCompatTheme_searchViewStyle = 1493;
        @StyleableRes
        public static final int AppCompatTheme_seekBarStyle = 1494;
        @StyleableRes
        public static final int AppCompatTheme_selectableItemBackground = 1495;
        @StyleableRes
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 1496;
        @StyleableRes
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 1497;
        @StyleableRes
        public static final int AppCompatTheme_spinnerStyle = 1498;
        @StyleableRes
        public static final int AppCompatTheme_switchStyle = 1499;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 1500;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItem = 1501;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 1502;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItemSmall = 1503;
        @StyleableRes
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 1504;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 1505;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 1506;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 1507;
        @StyleableRes
        public static final int AppCompatTheme_textColorAlertDialogListItem = 1508;
        @StyleableRes
        public static final int AppCompatTheme_textColorSearchUrl = 1509;
        @StyleableRes
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 1510;
        @StyleableRes
        public static final int AppCompatTheme_toolbarStyle = 1511;
        @StyleableRes
        public static final int AppCompatTheme_tooltipForegroundColor = 1512;
        @StyleableRes
        public static final int AppCompatTheme_tooltipFrameBackground = 1513;
        @StyleableRes
        public static final int AppCompatTheme_viewInflaterClass = 1514;
        @StyleableRes
        public static final int AppCompatTheme_windowActionBar = 1515;
        @StyleableRes
        public static final int AppCompatTheme_windowActionBarOverlay = 1516;
        @StyleableRes
        public static final int AppCompatTheme_windowActionModeOverlay = 1517;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedHeightMajor = 1518;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedHeightMinor = 1519;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedWidthMajor = 1520;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedWidthMinor = 1521;
        @StyleableRes
        public static final int AppCompatTheme_windowMinWidthMajor = 1522;
        @StyleableRes
        public static final int AppCompatTheme_windowMinWidthMinor = 1523;
        @StyleableRes
        public static final int AppCompatTheme_windowNoTitle = 1524;
        /**
         * ButtonBarLayout_allowStacking (1525) is a group with a single entry.
         */
        @StyleableRes
        public static final int ButtonBarLayout_allowStacking = 1525;
        /**
         * The CardView_ group fills 1526 to 1538. The android_min entries come first because 'a'
         * sorts before 'c'.
         */
        @StyleableRes
        public static final int CardView_android_minHeight = 1526;
        @StyleableRes
        public static final int CardView_android_minWidth = 1527;
        @StyleableRes
        public static final int CardView_cardBackgroundColor = 1528;
        @StyleableRes
        public static final int CardView_cardCornerRadius = 1529;
        @StyleableRes
        public static final int CardView_cardElevation = 1530;
        @StyleableRes
        public static final int CardView_cardMaxElevation = 1531;
        @StyleableRes
        public static final int CardView_cardPreventCornerOverlap = 1532;
        @StyleableRes
        public static final int CardView_cardUseCompatPadding = 1533;
        @StyleableRes
        public static final int CardView_contentPadding = 1534;
        @StyleableRes
        public static final int CardView_contentPaddingBottom = 1535;
        @StyleableRes
        public static final int CardView_contentPaddingLeft = 1536;
        @StyleableRes
        public static final int CardView_contentPaddingRight = 1537;
        @StyleableRes
        public static final int CardView_contentPaddingTop = 1538;
        /**
         * ColorStateListItem_alpha (1539) and ColorStateListItem_android_alpha (1540) are two
         * separate constants for the two spellings of alpha; attr.alpha is yet another value, 59.
         */
        @StyleableRes
        public static final int ColorStateListItem_alpha = 1539;
        @StyleableRes
        public static final int ColorStateListItem_android_alpha = 1540;
        @StyleableRes
        public static final int ColorStateListItem_android_color = 1541;
        /**
         * The CompoundButton_ group fills 1542 to 1544, ending just below the CoordinatorLayout
         * groups.
         */
        @StyleableRes
        public static final int CompoundButton_android_button = 1542;
        @StyleableRes
        public static final int CompoundButton_buttonTint = 1543;
        @StyleableRes
        public static final int CompoundButton_buttonTintMode = 1544;
        /**
         * The CoordinatorLayout_Layout_ entries are listed before CoordinatorLayout_keylines but
         * hold the higher values 1547 to 1553. The base group is numbered first, at 1545 and 1546.
         */
        @StyleableRes
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 1547;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_anchor = 1548;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 1549;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_behavior = 1550;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 1551;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 1552;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_keyline = 1553;
        /**
         * Although listed after the _Layout_ entries, this group holds the lower values: keylines
         * is 1545 and statusBarBackground is 1546.
         */
        @StyleableRes
        public static final int CoordinatorLayout_keylines = 1545;
        @StyleableRes
        public static final int CoordinatorLayout_statusBarBackground = 1546;
        /**
         * The DrawerArrowToggle_ group fills 1554 to 1561. Its color entry is 1557, while
         * attr.color is 101.
         */
        @StyleableRes
        public static final int DrawerArrowToggle_arrowHeadLength = 1554;
        @StyleableRes
        public static final int DrawerArrowToggle_arrowShaftLength = 1555;
        @StyleableRes
        public static final int DrawerArrowToggle_barLength = 1556;
        @StyleableRes
        public static final int DrawerArrowToggle_color = 1557;
        @StyleableRes
        public static final int DrawerArrowToggle_drawableSize = 1558;
        @StyleableRes
        public static final int DrawerArrowToggle_gapBetweenBars = 1559;
        @StyleableRes
        public static final int DrawerArrowToggle_spinBars = 1560;
        @StyleableRes
        public static final int DrawerArrowToggle_thickness = 1561;
        /**
         * FontFamilyFont_ entries are listed before the FontFamily_ ones but numbered after them:
         * FontFamily_ has 1562–1567 and FontFamilyFont_ has 1568–1577.
         */
        @StyleableRes
        public static final int FontFamilyFont_android_font = 1568;
        @StyleableRes
        public static final int FontFamilyFont_android_fontStyle = 1569;
        @StyleableRes
        public static final int FontFamilyFont_android_fontVariationSettings = 1570;
        @StyleableRes
        public static final int FontFamilyFont_android_fontWeight = 1571;
        @StyleableRes
        public static final int FontFamilyFont_android_ttcIndex = 1572;
        /**
         * Each font attribute appears twice, with and without android_, exactly five values apart.
         * For example, android_fontWeight is 1571 and fontWeight is 1576; android_ttcIndex is 1572
         * and ttcIndex is 1577.
         */
        @StyleableRes
        public static final int FontFamilyFont_font = 1573;
        @StyleableRes
        public static final int FontFamilyFont_fontStyle = 1574;
        @StyleableRes
        public static final int FontFamilyFont_fontVariationSettings = 1575;
        @StyleableRes
        public static final int FontFamilyFont_fontWeight = 1576;
        @StyleableRes
        public static final int FontFamilyFont_ttcIndex = 1577;
        /**
         * These six entries (1562–1567) are the lowest font-related values, even though they are
         * listed after FontFamilyFont_.
         */
        @StyleableRes
        public static final int FontFamily_fontProviderAuthority = 1562;
        @StyleableRes
        public static final int FontFamily_fontProviderCerts = 1563;
        @StyleableRes
        public static final int FontFamily_fontProviderFetchStrategy = 1564;
        @StyleableRes
        public static final int FontFamily_fontProviderFetchTimeout = 1565;
        @StyleableRes
        public static final int FontFamily_fontProviderPackage = 1566;
        @StyleableRes
        public static final int FontFamily_fontProviderQuery = 1567;
        /**
         * FragmentContainerView_ entries (1581–1582) are listed before Fragment_ but numbered
         * after it. The Fragment_ group holds 1578 to 1580.
         */
        @StyleableRes
        public static final int FragmentContainerView_android_name = 1581;
        @StyleableRes
        public static final int FragmentContainerView_android_tag = 1582;
        /**
         * Fragment_android_id is 1578. The same android_id attribute also appears in MenuGroup
         * (1614), MenuItem (1627), AnimatedStateListDrawableItem (1373) and ViewStubCompat (1749),
         * each with its own value.
         */
        @StyleableRes
        public static final int Fragment_android_id = 1578;
        @StyleableRes
        public static final int Fragment_android_name = 1579;
        @StyleableRes
        public static final int Fragment_android_tag = 1580;
        /**
         * GradientColorItem_ entries (1595–1596) are listed first but valued above the
         * GradientColor_ group (1583–1594).
         */
        @StyleableRes
        public static final int GradientColorItem_android_color = 1595;
        @StyleableRes
        public static final int GradientColorItem_android_offset = 1596;
        /**
         * The GradientColor_ group runs from 1583 to 1594. Its entries sort by attribute name, so
         * the center, end, start, tileMode and type entries follow that spelling order rather than
         * any order of use.
         */
        @StyleableRes
        public static final int GradientColor_android_centerColor = 1583;
        @StyleableRes
        public static final int GradientColor_android_centerX = 1584;
        @StyleableRes
        public static final int GradientColor_android_centerY = 1585;
        @StyleableRes
        public static final int GradientColor_android_endColor = 1586;
        @StyleableRes
        public static final int GradientColor_android_endX = 1587;
        @StyleableRes
        public static final int GradientColor_android_endY = 1588;
        @StyleableRes
        public static final int GradientColor_android_gradientRadius = 1589;
        @StyleableRes
        public static final int GradientColor_android_startColor = 1590;
        @StyleableRes
        public static final int GradientColor_android_startX = 1591;
        @StyleableRes
        public static final int GradientColor_android_startY = 1592;
        @StyleableRes
        public static final int GradientColor_android_tileMode = 1593;
        @StyleableRes
        public static final int GradientColor_android_type = 1594;
        /**
         * LinearLayoutCompat_Layout_ entries (1606–1609) are listed before the base group but
         * numbered after it. The base LinearLayoutCompat_ entries hold 1597 to 1605.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 1606;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_height = 1607;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 1608;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_width = 1609;
        /**
         * The base LinearLayoutCompat_ group starts here at 1597, although its first entry is
         * listed after the four _Layout_ entries.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAligned = 1597;
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 1598;
        @StyleableRes
        public static final int LinearLayoutCompat_android_gravity = 1599;
        @StyleableRes
        public static final int LinearLayoutCompat_android_orientation = 1600;
        @StyleableRes
        public static final int LinearLayoutCompat_android_weightSum = 1601;
        @StyleableRes
        public static final int LinearLayoutCompat_divider = 1602;
        @StyleableRes
        public static final int LinearLayoutCompat_dividerPadding = 1603;
        @StyleableRes
        public static final int LinearLayoutCompat_measureWithLargestChild = 1604;
        @StyleableRes
        public static final int LinearLayoutCompat_showDividers = 1605;
        /**
         * ListPopupWindow_ holds two entries, 1610 and 1611.
         */
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 1610;
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 1611;
        /**
         * The MenuGroup_ (1612–1617), MenuItem_ (1618–1640) and MenuView_ (1641–1649) groups
         * follow in both listing and value order.
         */
        @StyleableRes
        public static final int MenuGroup_android_checkableBehavior = 1612;
        @StyleableRes
        public static final int MenuGroup_android_enabled = 1613;
        @StyleableRes
        public static final int MenuGroup_android_id = 1614;
        @StyleableRes
        public static final int MenuGroup_android_menuCategory = 1615;
        @StyleableRes
        public static final int MenuGroup_android_orderInCategory = 1616;
        @StyleableRes
        public static final int MenuGroup_android_visible = 1617;
        /**
         * In the MenuItem_ group, entries from actionLayout to alphabeticModifiers (1618–1621)
         * precede the android_ entries (1622–1634) because "ac" and "al" sort before "an". The
         * unprefixed entries after android_ resume at contentDescription (1635).
         */
        @StyleableRes
        public static final int MenuItem_actionLayout = 1618;
        @StyleableRes
        public static final int MenuItem_actionProviderClass = 1619;
        @StyleableRes
        public static final int MenuItem_actionViewClass = 1620;
        @StyleableRes
        public static final int MenuItem_alphabeticModifiers = 1621;
        @StyleableRes
        public static final int MenuItem_android_alphabeticShortcut = 1622;
        @StyleableRes
        public static final int MenuItem_android_checkable = 1623;
        @StyleableRes
        public static final int MenuItem_android_checked = 1624;
        @StyleableRes
        public static final int MenuItem_android_enabled = 1625;
        @StyleableRes
        public static final int MenuItem_android_icon = 1626;
        @StyleableRes
        public static final int MenuItem_android_id = 1627;
        @StyleableRes
        public static final int MenuItem_android_menuCategory = 1628;
        @StyleableRes
        public static final int MenuItem_android_numericShortcut = 1629;
        @StyleableRes
        public static final int MenuItem_android_onClick = 1630;
        @StyleableRes
        public static final int MenuItem_android_orderInCategory = 1631;
        @StyleableRes
        public static final int MenuItem_android_title = 1632;
        @StyleableRes
        public static final int MenuItem_android_titleCondensed = 1633;
        @StyleableRes
        public static final int MenuItem_android_visible = 1634;
        @StyleableRes
        public static final int MenuItem_contentDescription = 1635;
        @StyleableRes
        public static final int MenuItem_iconTint = 1636;
        @StyleableRes
        public static final int MenuItem_iconTintMode = 1637;
        @StyleableRes
        public static final int MenuItem_numericModifiers = 1638;
        @StyleableRes
        public static final int MenuItem_showAsAction = 1639;
        @StyleableRes
        public static final int MenuItem_tooltipText = 1640;
        @StyleableRes
        public static final int MenuView_android_headerBackground = 1641;
        @StyleableRes
        public static final int MenuView_android_horizontalDivider = 1642;
        @StyleableRes
        public static final int MenuView_android_itemBackground = 1643;
        @StyleableRes
        public static final int MenuView_android_itemIconDisabledAlpha = 1644;
        @StyleableRes
        public static final int MenuView_android_itemTextAppearance = 1645;
        @StyleableRes
        public static final int MenuView_android_verticalDivider = 1646;
        @StyleableRes
        public static final int MenuView_android_windowAnimationStyle = 1647;
        @StyleableRes
        public static final int MenuView_preserveIconSpacing = 1648;
        @StyleableRes
        public static final int MenuView_subMenuArrow = 1649;
        /**
         * PopupWindowBackgroundState_state_above_anchor (1653) is listed before the PopupWindow_
         * entries but numbered after them (1650–1652).
         */
        @StyleableRes
        public static final int PopupWindowBackgroundState_state_above_anchor = 1653;
        @StyleableRes
        public static final int PopupWindow_android_popupAnimationStyle = 1650;
        @StyleableRes
        public static final int PopupWindow_android_popupBackground = 1651;
        @StyleableRes
        public static final int PopupWindow_overlapAnchor = 1652;
        /**
         * The RecycleListView_ group holds two entries, 1654 and 1655.
         */
        @StyleableRes
        public static final int RecycleListView_paddingBottomNoButtons = 1654;
        @StyleableRes
        public static final int RecycleListView_paddingTopNoTitle = 1655;
        /**
         * The SearchView_ group fills 1656 to 1672. Its four android_ entries come first because
         * 'a' sorts before 'c' in closeIcon.
         */
        @StyleableRes
        public static final int SearchView_android_focusable = 1656;
        @StyleableRes
        public static final int SearchView_android_imeOptions = 1657;
        @StyleableRes
        public static final int SearchView_android_inputType = 1658;
        @StyleableRes
        public static final int SearchView_android_maxWidth = 1659;
        @StyleableRes
        public static final int SearchView_closeIcon = 1660;
        @StyleableRes
        public static final int SearchView_commitIcon = 1661;
        @StyleableRes
        public static final int SearchView_defaultQueryHint = 1662;
        @StyleableRes
        public static final int SearchView_goIcon = 1663;
        @StyleableRes
        public static final int SearchView_iconifiedByDefault = 1664;
        @StyleableRes
        public static final int SearchView_layout = 1665;
        @StyleableRes
        public static final int SearchView_queryBackground = 1666;
        @StyleableRes
        public static final int SearchView_queryHint = 1667;
        @StyleableRes
        public static final int SearchView_searchHintIcon = 1668;
        @StyleableRes
        public static final int SearchView_searchIcon = 1669;
        @StyleableRes
        public static final int SearchView_submitBackground = 1670;
        @StyleableRes
        public static final int SearchView_suggestionRowLayout = 1671;
        @StyleableRes
        public static final int SearchView_voiceIcon = 1672;
        /**
         * The Spinner_ group fills 1673 to 1677. Spinner_popupTheme (1677) and Toolbar_popupTheme
         * (1728) are different constants for the same attribute name.
         */
        @StyleableRes
        public static final int Spinner_android_dropDownWidth = 1673;
        @StyleableRes
        public static final int Spinner_android_entries = 1674;
        @StyleableRes
        public static final int Spinner_android_popupBackground = 1675;
        @StyleableRes
        public static final int Spinner_android_prompt = 1676;
        @StyleableRes
        public static final int Spinner_popupTheme = 1677;
        /**
         * StateListDrawableItem_android_drawable (1684) is listed before the StateListDrawable_
         * group (1678–1683) but numbered after it.
         */
        @StyleableRes
        public static final int StateListDrawableItem_android_drawable = 1684;
        /**
         * These six entries repeat the attribute names of AnimatedStateListDrawableCompat_ at
         * values 312 higher. For example, android_constantSize is 1366 there and 1678 here.
         */
        @StyleableRes
        public static final int StateListDrawable_android_constantSize = 1678;
        @StyleableRes
        public static final int StateListDrawable_android_dither = 1679;
        @StyleableRes
        public static final int StateListDrawable_android_enterFadeDuration = 1680;
        @StyleableRes
        public static final int StateListDrawable_android_exitFadeDuration = 1681;
        @StyleableRes
        public static final int StateListDrawable_android_variablePadding = 1682;
        @StyleableRes
        public static final int StateListDrawable_android_visible = 1683;
        /**
         * The SwitchCompat_ group fills 1685 to 1698. The thumb, track and tint entries are
         * ordered by spelling.
         */
        @StyleableRes
        public static final int SwitchCompat_android_textOff = 1685;
        @StyleableRes
        public static final int SwitchCompat_android_textOn = 1686;
        @StyleableRes
        public static final int SwitchCompat_android_thumb = 1687;
        @StyleableRes
        public static final int SwitchCompat_showText = 1688;
        @StyleableRes
        public static final int SwitchCompat_splitTrack = 1689;
        @StyleableRes
        public static final int SwitchCompat_switchMinWidth = 1690;
        @StyleableRes
        public static final int SwitchCompat_switchPadding = 1691;
        @StyleableRes
        public static final int SwitchCompat_switchTextAppearance = 1692;
        @StyleableRes
        public static final int SwitchCompat_thumbTextPadding = 1693;
        @StyleableRes
        public static final int SwitchCompat_thumbTint = 1694;
        @StyleableRes
        public static final int SwitchCompat_thumbTintMode = 1695;
        @StyleableRes
        public static final int SwitchCompat_track = 1696;
        @StyleableRes
        public static final int SwitchCompat_trackTint = 1697;
        @StyleableRes
        public static final int SwitchCompat_trackTintMode = 1698;
        /**
         * The TextAppearance_ group fills 1699 to 1711. Its fontFamily (1710) and textAllCaps
         * (1711) entries repeat names from AppCompatTextView_ (1400 and 1403) at different values.
         */
        @StyleableRes
        public static final int TextAppearance_android_fontFamily = 1699;
        @StyleableRes
        public static final int TextAppearance_android_shadowColor = 1700;
        @StyleableRes
        public static final int TextAppearance_android_shadowDx = 1701;
        @StyleableRes
        public static final int TextAppearance_android_shadowDy = 1702;
        @StyleableRes
        public static final int TextAppearance_android_shadowRadius = 1703;
        @StyleableRes
        public static final int TextAppearance_android_textColor = 1704;
        @StyleableRes
        public static final int TextAppearance_android_textColorHint = 1705;
        @StyleableRes
        public static final int TextAppearance_android_textColorLink = 1706;
        @StyleableRes
        public static final int TextAppearance_android_textSize = 1707;
        @StyleableRes
        public static final int TextAppearance_android_textStyle = 1708;
        @StyleableRes
        public static final int TextAppearance_android_typeface = 1709;
        @StyleableRes
        public static final int TextAppearance_fontFamily = 1710;
        @StyleableRes
        public static final int TextAppearance_textAllCaps = 1711;
        /**
         * The Toolbar_ group fills 1712 to 1740, ordered by spelling, with the android_ entries
         * first.
         */
        @StyleableRes
        public static final int Toolbar_android_gravity = 1712;
        @StyleableRes
        public static final int Toolbar_android_minHeight = 1713;
        @StyleableRes
        public static final int Toolbar_buttonGravity = 1714;
        @StyleableRes
        public static final int Toolbar_collapseContentDescription = 1715;
        @StyleableRes
        public static final int Toolbar_collapseIcon = 1716;
        @StyleableRes
        public static final int Toolbar_contentInsetEnd = 1717;
        @StyleableRes
        public static final int Toolbar_contentInsetEndWithActions = 1718;
        @StyleableRes
        public static final int Toolbar_contentInsetLeft = 1719;
        @StyleableRes
        public static final int Toolbar_contentInsetRight = 1720;
        @StyleableRes
        public static final int Toolbar_contentInsetStart = 1721;
        @StyleableRes
        public static final int Toolbar_contentInsetStartWithNavigation = 1722;
        @StyleableRes
        public static final int Toolbar_logo = 1723;
        @StyleableRes
        public static final int Toolbar_logoDescription = 1724;
        @StyleableRes
        public static final int Toolbar_maxButtonHeight = 1725;
        @StyleableRes
        public static final int Toolbar_navigationContentDescription = 1726;
        @StyleableRes
        public static final int Toolbar_navigationIcon = 1727;
        @StyleableRes
        public static final int Toolbar_popupTheme = 1728;
        @StyleableRes
        public static final int Toolbar_subtitle = 1729;
        @StyleableRes
        public static final int Toolbar_subtitleTextAppearance = 1730;
        @StyleableRes
        public static final int Toolbar_subtitleTextColor = 1731;
        /**
         * Toolbar_title is 1732. The same word is ActionBar_title (1346), attr.title (273) and
         * id.title (801), four independent constants.
         */
        @StyleableRes
        public static final int Toolbar_title = 1732;
        @StyleableRes
        public static final int Toolbar_titleMargin = 1733;
        @StyleableRes
        public static final int Toolbar_titleMarginBottom = 1734;
        @StyleableRes
        public static final int Toolbar_titleMarginEnd = 1735;
        @StyleableRes
        public static final int Toolbar_titleMarginStart = 1736;
        @StyleableRes
        public static final int Toolbar_titleMarginTop = 1737;
        @StyleableRes
        public static final int Toolbar_titleMargins = 1738;
        @StyleableRes
        public static final int Toolbar_titleTextAppearance = 1739;
        @StyleableRes
        public static final int Toolbar_titleTextColor = 1740;
        /**
         * The View_ group (1741–1745) is listed before ViewBackgroundHelper_ (1746–1748) and
         * ViewStubCompat_ (1749–1751). Here listing and numbering agree, so these three groups
         * read in increasing order.
         */
        @StyleableRes
        public static final int View_android_focusable = 1741;
        @StyleableRes
        public static final int View_android_theme = 1742;
        @StyleableRes
        public static final int View_paddingEnd = 1743;
        @StyleableRes
        public static final int View_paddingStart = 1744;
        @StyleableRes
        public static final int View_theme = 1745;
        @StyleableRes
        public static final int ViewBackgroundHelper_android_background = 1746;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTint = 1747;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTintMode = 1748;
        @StyleableRes
        public static final int ViewStubCompat_android_id = 1749;
        @StyleableRes
        public static final int ViewStubCompat_android_inflatedId = 1750;
        /**
         * ViewStubCompat_android_layout holds 1751, the highest value in the file.
         */
        @StyleableRes
        public static final int ViewStubCompat_android_layout = 1751;
    }

    /**
     * String constants fill 878 to 966, in listed order. All of them are lowercase with
     * underscores, so the sort is plain alphabetical, for example abc_ at 878–916, then app_name,
     * then hms_.
     */
    public static final class string {
        /**
         * The first string, at 878, sits immediately above the last layout,
         * upush_notification_banner (877).
         */
        @StringRes
        public static final int abc_action_bar_home_description = 878;
        @StringRes
        public static final int abc_action_bar_up_description = 879;
        @StringRes
        public static final int abc_action_menu_overflow_description = 880;
        @StringRes
        public static final int abc_action_mode_done = 881;
        @StringRes
        public static final int abc_activity_chooser_view_see_all = 882;
        @StringRes
        public static final int abc_activitychooserview_choose_application = 883;
        @StringRes
        public static final int abc_capital_off = 884;
        @StringRes
        public static final int abc_capital_on = 885;
        /**
         * The abc_font_family_ entries (886–897) are string constants, not font resources. The
         * annotation marks each value as a reference to a string.
         */
        @StringRes
        public static final int abc_font_family_body_1_material = 886;
        @StringRes
        public static final int abc_font_family_body_2_material = 887;
        @StringRes
        public static final int abc_font_family_button_material = 888;
        @StringRes
        public static final int abc_font_family_caption_material = 889;
        @StringRes
        public static final int abc_font_family_display_1_material = 890;
        @StringRes
        public static final int abc_font_family_display_2_material = 891;
        @StringRes
        public static final int abc_font_family_display_3_material = 892;
        @StringRes
        public static final int abc_font_family_display_4_material = 893;
        @StringRes
        public static final int abc_font_family_headline_material = 894;
        @StringRes
        public static final int abc_font_family_menu_material = 895;
        @StringRes
        public static final int abc_font_family_subhead_material = 896;
        @StringRes
        public static final int abc_font_family_title_material = 897;
        /**
         * The abc_menu_*_shortcut_label entries (898–906) are followed by
         * abc_prepend_shortcut_label (907), because "me" sorts before "pr".
         */
        @StringRes
        public static final int abc_menu_alt_shortcut_label = 898;
        @StringRes
        public static final int abc_menu_ctrl_shortcut_label = 899;
        @StringRes
        public static final int abc_menu_delete_shortcut_label = 900;
        @StringRes
        public static final int abc_menu_enter_shortcut_label = 901;
        @StringRes
        public static final int abc_menu_function_shortcut_label = 902;
        @StringRes
        public static final int abc_menu_meta_shortcut_label = 903;
        @StringRes
        public static final int abc_menu_shift_shortcut_label = 904;
        @StringRes
        public static final int abc_menu_space_shortcut_label = 905;
        @StringRes
        public static final int abc_menu_sym_shortcut_label = 906;
        @StringRes
        public static final int abc_prepend_shortcut_label = 907;
        @StringRes
        public static final int abc_search_hint = 908;
        @StringRes
        public static final int abc_searchview_description_clear = 909;
        @StringRes
        public static final int abc_searchview_description_query = 910;
        @StringRes
        public static final int abc_searchview_description_search = 911;
        @StringRes
        public static final int abc_searchview_description_submit = 912;
        @StringRes
        public static final int abc_searchview_description_voice = 913;
        @StringRes
        public static final int abc_shareactionprovider_share_with = 914;
        @StringRes
        public static final int abc_shareactionprovider_share_with_application = 915;
        @StringRes
        public static final int abc_toolbar_collapse_description = 916;
        /**
         * app_name (917) lands between the abc_ and hms_ entries because "app" sorts after "abc"
         * and before "hms".
         */
        @StringRes
        public static final int app_name = 917;
        /**
         * The hms_ entries run from 918 to 941. As elsewhere, their order follows the names'
         * spelling, not any order of display.
         */
        @StringRes
        public static final int hms_abort = 918;
        @StringRes
        public static final int hms_abort_message = 919;
        @StringRes
        public static final int hms_bindfaildlg_message = 920;
        @StringRes
        public static final int hms_bindfaildlg_title = 921;
        @StringRes
        public static final int hms_cancel = 922;
        @StringRes
        public static final int hms_check_failure = 923;
        @StringRes
        public static final int hms_check_no_update = 924;
        @StringRes
        public static final int hms_checking = 925;
        @StringRes
        public static final int hms_confirm = 926;
        @StringRes
        public static final int hms_download_failure = 927;
        @StringRes
        public static final int hms_download_no_space = 928;
        @StringRes
        public static final int hms_download_retry = 929;
        @StringRes
        public static final int hms_downloading = 930;
        @StringRes
        public static final int hms_downloading_loading = 931;
        @StringRes
        public static final int hms_downloading_new = 932;
        @StringRes
        public static final int hms_gamebox_name = 933;
        @StringRes
        public static final int hms_install = 934;
        @StringRes
        public static final int hms_install_message = 935;
        @StringRes
        public static final int hms_push_channel = 936;
        @StringRes
        public static final int hms_retry = 937;
        @StringRes
        public static final int hms_update = 938;
        @StringRes
        public static final int hms_update_message = 939;
        @StringRes
        public static final int hms_update_message_new = 940;
        @StringRes
        public static final int hms_update_title = 941;
        /**
         * search_menu_title (942) and status_bar_notification_info_overflow (943) sit between the
         * hms_ and upsdk_ runs.
         */
        @StringRes
        public static final int search_menu_title = 942;
        @StringRes
        public static final int status_bar_notification_info_overflow = 943;
        /**
         * The upsdk_ entries run from 944 to 966; 966 is the top of the string block, and the
         * style block begins at 967.
         */
        @StringRes
        public static final int upsdk_app_dl_installing = 944;
        @StringRes
        public static final int upsdk_app_download_info_new = 945;
        @StringRes
        public static final int upsdk_app_size = 946;
        @StringRes
        public static final int upsdk_app_version = 947;
        @StringRes
        public static final int upsdk_cancel = 948;
        @StringRes
        public static final int upsdk_checking_update_prompt = 949;
        @StringRes
        public static final int upsdk_choice_update = 950;
        @StringRes
        public static final int upsdk_connect_server_fail_prompt_toast = 951;
        @StringRes
        public static final int upsdk_detail = 952;
        @StringRes
        public static final int upsdk_getting_message_fail_prompt_toast = 953;
        @StringRes
        public static final int upsdk_install = 954;
        @StringRes
        public static final int upsdk_no_available_network_prompt_toast = 955;
        /**
         * The upsdk_ota_ entries (956–960) form a contiguous sub-run inside the upsdk_ range.
         */
        @StringRes
        public static final int upsdk_ota_app_name = 956;
        @StringRes
        public static final int upsdk_ota_cancel = 957;
        @StringRes
        public static final int upsdk_ota_force_cancel_new = 958;
        @StringRes
        public static final int upsdk_ota_notify_updatebtn = 959;
        @StringRes
        public static final int upsdk_ota_title = 960;
        @StringRes
        public static final int upsdk_storage_utils = 961;
        @StringRes
        public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 962;
        @StringRes
        public static final int upsdk_third_app_dl_install_failed = 963;
        @StringRes
        public static final int upsdk_third_app_dl_sure_cancel_download = 964;
        @StringRes
        public static final int upsdk_update_check_no_new_version = 965;
        @StringRes
        public static final int upsdk_updating = 966;
    }

    /**
     * Layout constants fill 827 to 877, rising by one in listed order, between the integer block
     * (ending at 826) and the string block (starting at 878).
     */
    public static final class layout {
        @LayoutRes
        public static final int abc_action_bar_title_item = 827;
        @LayoutRes
        public static final int abc_action_bar_up_container = 828;
        @LayoutRes
        public static final int abc_action_menu_item_layout = 829;
        @LayoutRes
        public static final int abc_action_menu_layout = 830;
        @LayoutRes
        public static final int abc_action_mode_bar = 831;
        @LayoutRes
        public static final int abc_action_mode_close_item_material = 832;
        @LayoutRes
        public static final int abc_activity_chooser_view = 833;
        @LayoutRes
        public static final int abc_activity_chooser_view_list_item = 834;
        @LayoutRes
        public static final int abc_alert_dialog_button_bar_material = 835;
        @LayoutRes
        public static final int abc_alert_dialog_material = 836;
        @LayoutRes
        public static final int abc_alert_dialog_title_material = 837;
        @LayoutRes
        public static final int abc_cascading_menu_item_layout = 838;
        @LayoutRes
        public static final int abc_dialog_title_material = 839;
        @LayoutRes
        public static final int abc_expanded_menu_layout = 840;
        @LayoutRes
        public static final int abc_list_menu_item_checkbox = 841;
        @LayoutRes
        public static final int abc_list_menu_item_icon = 842;
        @LayoutRes
        public static final int abc_list_menu_item_layout = 843;
        @LayoutRes
        public static final int abc_list_menu_item_radio = 844;
        @LayoutRes
        public static final int abc_popup_menu_header_item_layout = 845;
        @LayoutRes
        public static final int abc_popup_menu_item_layout = 846;
        @LayoutRes
        public static final int abc_screen_content_include = 847;
        @LayoutRes
        public static final int abc_screen_simple = 848;
        @LayoutRes
        public static final int abc_screen_simple_overlay_action_mode = 849;
        @LayoutRes
        public static final int abc_screen_toolbar = 850;
        @LayoutRes
        public static final int abc_search_dropdown_item_icons_2line = 851;
        @LayoutRes
        public static final int abc_search_view = 852;
        @LayoutRes
        public static final int abc_select_dialog_material = 853;
        @LayoutRes
        public static final int abc_tooltip = 854;
        /**
         * custom_dialog (855) and hms_download_progress (856) fall between the abc_ layouts
         * (827–854) and the hwpush_ ones.
         */
        @LayoutRes
        public static final int custom_dialog = 855;
        @LayoutRes
        public static final int hms_download_progress = 856;
        /**
         * The hwpush_ layouts run from 857 to 862. hwpush_layout2, 4, 7 and 8 take the consecutive
         * values 859 to 862, so the digit in each name is not an offset from any base.
         */
        @LayoutRes
        public static final int hwpush_buttons_layout = 857;
        @LayoutRes
        public static final int hwpush_icons_layout = 858;
        @LayoutRes
        public static final int hwpush_layout2 = 859;
        @LayoutRes
        public static final int hwpush_layout4 = 860;
        @LayoutRes
        public static final int hwpush_layout7 = 861;
        @LayoutRes
        public static final int hwpush_layout8 = 862;
        /**
         * The notification_ layouts run from 863 to 868 and sort by spelling, so
         * notification_template_custom_big precedes notification_template_icon_group.
         */
        @LayoutRes
        public static final int notification_action = 863;
        @LayoutRes
        public static final int notification_action_tombstone = 864;
        @LayoutRes
        public static final int notification_template_custom_big = 865;
        @LayoutRes
        public static final int notification_template_icon_group = 866;
        @LayoutRes
        public static final int notification_template_part_chronometer = 867;
        @LayoutRes
        public static final int notification_template_part_time = 868;
        /**
         * The select_dialog_ layouts take 869 to 871, with item, multichoice and singlechoice in
         * spelling order.
         */
        @LayoutRes
        public static final int select_dialog_item_material = 869;
        @LayoutRes
        public static final int select_dialog_multichoice_material = 870;
        @LayoutRes
        public static final int select_dialog_singlechoice_material = 871;
        @LayoutRes
        public static final int support_simple_spinner_dropdown_item = 872;
        @LayoutRes
        public static final int upsdk_app_dl_progress_dialog = 873;
        @LayoutRes
        public static final int upsdk_ota_update_view = 874;
        /**
         * The upush_ layouts run from 875 to 877; 877 is the last layout value.
         */
        @LayoutRes
        public static final int upush_bar_image_notification = 875;
        @LayoutRes
        public static final int upush_notification = 876;
        @LayoutRes
        public static final int upush_notification_banner = 877;
    }

    /**
     * Five integer constants, 822 to 826, fit between the id block (ending at 821) and the layout
     * block (starting at 827).
     */
    public static final class integer {
        @IntegerRes
        public static final int abc_config_activityDefaultDur = 822;
        @IntegerRes
        public static final int abc_config_activityShortDur = 823;
        @IntegerRes
        public static final int cancel_button_image_alpha = 824;
        /**
         * config_tooltipAnimTime (825) is likewise a reference; the value 825 says nothing about a
         * duration.
         */
        @IntegerRes
        public static final int config_tooltipAnimTime = 825;
        /**
         * status_bar_notification_info_maxnum (826) is the last integer constant and, like the
         * others, a reference rather than a limit.
         */
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 826;
    }

    /**
     * Id constants fill 629 to 821, rising by one in listed order. Names sort by character code,
     * so underscores and capitals affect placement, as the notes below show.
     */
    public static final class id {
        /**
         * accessibility_action_clickable_span (629) comes before the custom action entries because
         * 'a' in "action" sorts before 'c' in "custom".
         */
        @IdRes
        public static final int accessibility_action_clickable_span = 629;
        /**
         * The numbered custom action ids sort as text, so their suffixes do not map linearly to
         * values. _0 is 630, _1 is 631, _10 is 632 and _19 is 641, while _2 only comes at 642 and
         * _9 at 661. Adding n to accessibility_custom_action_0 yields the id of suffix n only for
         * n equal to 0 or 1.
         */
        @IdRes
        public static final int accessibility_custom_action_0 = 630;
        @IdRes
        public static final int accessibility_custom_action_1 = 631;
        @IdRes
        public static final int accessibility_custom_action_10 = 632;
        @IdRes
        public static final int accessibility_custom_action_11 = 633;
        @IdRes
        public static final int accessibility_custom_action_12 = 634;
        @IdRes
        public static final int accessibility_custom_action_13 = 635;
        @IdRes
        public static final int accessibility_custom_action_14 = 636;
        @IdRes
        public static final int accessibility_custom_action_15 = 637;
        @IdRes
        public static final int accessibility_custom_action_16 = 638;
        @IdRes
        public static final int accessibility_custom_action_17 = 639;
        @IdRes
        public static final int accessibility_custom_action_18 = 640;
        @IdRes
        public static final int accessibility_custom_action_19 = 641;
        /**
         * _2 is 642, following _10 through _19 (632–641). Each single digit from 2 to 9 is placed
         * after the two-digit suffixes that begin with it.
         */
        @IdRes
        public static final int accessibility_custom_action_2 = 642;
        @IdRes
        public static final int accessibility_custom_action_20 = 643;
        @IdRes
        public static final int accessibility_custom_action_21 = 644;
        @IdRes
        public static final int accessibility_custom_action_22 = 645;
        @IdRes
        public static final int accessibility_custom_action_23 = 646;
        @IdRes
        public static final int accessibility_custom_action_24 = 647;
        @IdRes
        public static final int accessibility_custom_action_25 = 648;
        @IdRes
        public static final int accessibility_custom_action_26 = 649;
        @IdRes
        public static final int accessibility_custom_action_27 = 650;
        @IdRes
        public static final int accessibility_custom_action_28 = 651;
        @IdRes
        public static final int accessibility_custom_action_29 = 652;
        @IdRes
        public static final int accessibility_custom_action_3 = 653;
        /**
         * _30 (654) and _31 (655) sit between _3 (653) and _4 (656), for the same text-sorting
         * reason.
         */
        @IdRes
        public static final int accessibility_custom_action_30 = 654;
        @IdRes
        public static final int accessibility_custom_action_31 = 655;
        @IdRes
        public static final int accessibility_custom_action_4 = 656;
        @IdRes
        public static final int accessibility_custom_action_5 = 657;
        @IdRes
        public static final int accessibility_custom_action_6 = 658;
        @IdRes
        public static final int accessibility_custom_action_7 = 659;
        @IdRes
        public static final int accessibility_custom_action_8 = 660;
        @IdRes
        public static final int accessibility_custom_action_9 = 661;
        /**
         * action (662) precedes action_bar (663) and the other action_ ids because a name that is
         * a prefix of another sorts first.
         */
        @IdRes
        public static final int action = 662;
        @IdRes
        public static final int action_bar = 663;
        @IdRes
        public static final int action_bar_activity_content = 664;
        @IdRes
        public static final int action_bar_container = 665;
        @IdRes
        public static final int action_bar_root = 666;
        @IdRes
        public static final int action_bar_spinner = 667;
        @IdRes
        public static final int action_bar_subtitle = 668;
        @IdRes
        public static final int action_bar_title = 669;
        @IdRes
        public static final int action_container = 670;
        @IdRes
        public static final int action_context_bar = 671;
        @IdRes
        public static final int action_divider = 672;
        @IdRes
        public static final int action_image = 673;
        @IdRes
        public static final int action_menu_divider = 674;
        @IdRes
        public static final int action_menu_presenter = 675;
        @IdRes
        public static final int action_mode_bar = 676;
        @IdRes
        public static final int action_mode_bar_stub = 677;
        @IdRes
        public static final int action_mode_close_button = 678;
        @IdRes
        public static final int action_text = 679;
        /**
         * actions (680) follows every action_ id because 's' sorts after '_'.
         */
        @IdRes
        public static final int actions = 680;
        @IdRes
        public static final int activity_chooser_view_content = 681;
        @IdRes
        public static final int add = 682;
        /**
         * alertTitle (683) uses camel case, but the sort still goes by character code, so it lands
         * between add (682) and allsize_textview (684).
         */
        @IdRes
        public static final int alertTitle = 683;
        @IdRes
        public static final int allsize_textview = 684;
        @IdRes
        public static final int appsize_textview = 685;
        @IdRes
        public static final int async = 686;
        @IdRes
        public static final int big_pic = 687;
        @IdRes
        public static final int blocking = 688;
        @IdRes
        public static final int bottom = 689;
        /**
         * buttonPanel (690) follows bottom (689) because 'o' sorts before 'u'. Camel-case and
         * underscore names mix freely in this ordering.
         */
        @IdRes
        public static final int buttonPanel = 690;
        @IdRes
        public static final int cancel_bg = 691;
        @IdRes
        public static final int cancel_imageview = 692;
        @IdRes
        public static final int checkbox = 693;
        @IdRes
        public static final int chronometer = 694;
        /**
         * content (695), contentPanel (696) and content_layout (697) sort this way because a
         * capital letter has a lower code than '_'.
         */
        @IdRes
        public static final int content = 695;
        @IdRes
        public static final int contentPanel = 696;
        @IdRes
        public static final int content_layout = 697;
        @IdRes
        public static final int content_textview = 698;
        @IdRes
        public static final int custom = 699;
        @IdRes
        public static final int customPanel = 700;
        @IdRes
        public static final int dataBinding = 701;
        @IdRes
        public static final int decor_content_parent = 702;
        @IdRes
        public static final int default_activity_button = 703;
        @IdRes
        public static final int dialog_button = 704;
        /**
         * id.divider (705) is independent of attr.divider (133); a view lookup needs the id
         * constant.
         */
        @IdRes
        public static final int divider = 705;
        @IdRes
        public static final int download_info_progress = 706;
        @IdRes
        public static final int edit_query = 707;
        @IdRes
        public static final int end = 708;
        @IdRes
        public static final int expand_activities_button = 709;
        @IdRes
        public static final int expanded_menu = 710;
        @IdRes
        public static final int forever = 711;
        @IdRes
        public static final int fragment_container_view_tag = 712;
        @IdRes
        public static final int group_divider = 713;
        @IdRes
        public static final int hms_message_text = 714;
        @IdRes
        public static final int hms_progress_bar = 715;
        @IdRes
        public static final int hms_progress_text = 716;
        @IdRes
        public static final int home = 717;
        /**
         * id.icon (718) and attr.icon (164) are distinct constants with the same simple name.
         */
        @IdRes
        public static final int icon = 718;
        @IdRes
        public static final int icon_group = 719;
        @IdRes
        public static final int image = 720;
        @IdRes
        public static final int info = 721;
        @IdRes
        public static final int italic = 722;
        @IdRes
        public static final int left = 723;
        /**
         * line1 (724) and line3 (725) take consecutive values, so the digits in the names carry no
         * offset.
         */
        @IdRes
        public static final int line1 = 724;
        @IdRes
        public static final int line3 = 725;
        @IdRes
        public static final int linear_buttons = 726;
        @IdRes
        public static final int linear_icons = 727;
        /**
         * listMode (728) precedes list_item (729) because 'M' sorts before '_'.
         */
        @IdRes
        public static final int listMode = 728;
        @IdRes
        public static final int list_item = 729;
        @IdRes
        public static final int message = 730;
        @IdRes
        public static final int multiply = 731;
        @IdRes
        public static final int name_layout = 732;
        @IdRes
        public static final int name_textview = 733;
        @IdRes
        public static final int none = 734;
        @IdRes
        public static final int normal = 735;
        /**
         * The notification_ ids run from 736 to 743. notification_large_icon1 and
         * notification_large_icon2 are adjacent at 738 and 739.
         */
        @IdRes
        public static final int notification_background = 736;
        @IdRes
        public static final int notification_bar_image = 737;
        @IdRes
        public static final int notification_large_icon1 = 738;
        @IdRes
        public static final int notification_large_icon2 = 739;
        @IdRes
        public static final int notification_main_column = 740;
        @IdRes
        public static final int notification_main_column_container = 741;
        @IdRes
        public static final int notification_text = 742;
        @IdRes
        public static final int notification_title = 743;
        @IdRes
        public static final int onAttachStateChangeListener = 744;
        @IdRes
        public static final int onDateChanged = 745;
        @IdRes
        public static final int parentPanel = 746;
        @IdRes
        public static final int progress_circular = 747;
        @IdRes
        public static final int progress_horizontal = 748;
        @IdRes
        public static final int radio = 749;
        @IdRes
        public static final int right = 750;
        @IdRes
        public static final int right_btn = 751;
        @IdRes
        public static final int right_icon = 752;
        @IdRes
        public static final int right_side = 753;
        @IdRes
        public static final int screen = 754;
        /**
         * scrollIndicatorDown (755), scrollIndicatorUp (756) and scrollView (757) precede
         * scroll_layout (758) because capitals sort before '_'.
         */
        @IdRes
        public static final int scrollIndicatorDown = 755;
        @IdRes
        public static final int scrollIndicatorUp = 756;
        @IdRes
        public static final int scrollView = 757;
        @IdRes
        public static final int scroll_layout = 758;
        /**
         * The search_ ids run from 759 to 768, in spelling order rather than any layout order.
         */
        @IdRes
        public static final int search_badge = 759;
        @IdRes
        public static final int search_bar = 760;
        @IdRes
        public static final int search_button = 761;
        @IdRes
        public static final int search_close_btn = 762;
        @IdRes
        public static final int search_edit_frame = 763;
        @IdRes
        public static final int search_go_btn = 764;
        @IdRes
        public static final int search_mag_icon = 765;
        @IdRes
        public static final int search_plate = 766;
        @IdRes
        public static final int search_src_text = 767;
        @IdRes
        public static final int search_voice_btn = 768;
        @IdRes
        public static final int select_dialog_listview = 769;
        @IdRes
        public static final int shortcut = 770;
        @IdRes
        public static final int size_layout = 771;
        @IdRes
        public static final int small_btn = 772;
        @IdRes
        public static final int smallicon = 773;
        @IdRes
        public static final int spacer = 774;
        @IdRes
        public static final int split_action_bar = 775;
        @IdRes
        public static final int src_atop = 776;
        @IdRes
        public static final int src_in = 777;
        @IdRes
        public static final int src_over = 778;
        @IdRes
        public static final int start = 779;
        @IdRes
        public static final int status_bar_latest_event_content = 780;
        @IdRes
        public static final int submenuarrow = 781;
        @IdRes
        public static final int submit_area = 782;
        @IdRes
        public static final int tabMode = 783;
        /**
         * The tag_ ids run from 784 to 791 and are ordinary values in the same sequence as the
         * other ids.
         */
        @IdRes
        public static final int tag_accessibility_actions = 784;
        @IdRes
        public static final int tag_accessibility_clickable_spans = 785;
        @IdRes
        public static final int tag_accessibility_heading = 786;
        @IdRes
        public static final int tag_accessibility_pane_title = 787;
        @IdRes
        public static final int tag_screen_reader_focusable = 788;
        @IdRes
        public static final int tag_transition_group = 789;
        @IdRes
        public static final int tag_unhandled_key_event_manager = 790;
        @IdRes
        public static final int tag_unhandled_key_listeners = 791;
        /**
         * text (792) and text2 (793) come before textSpacerNoButtons (794) because '2' sorts
         * before 'S'.
         */
        @IdRes
        public static final int text = 792;
        @IdRes
        public static final int text2 = 793;
        @IdRes
        public static final int textSpacerNoButtons = 794;
        @IdRes
        public static final int textSpacerNoTitle = 795;
        @IdRes
        public static final int textWatcher = 796;
        @IdRes
        public static final int third_app_dl_progress_text = 797;
        @IdRes
        public static final int third_app_dl_progressbar = 798;
        @IdRes
        public static final int third_app_warn_text = 799;
        @IdRes
        public static final int time = 800;
        /**
         * id.title (801) differs from attr.title (273) and from the styleable title entries;
         * titleDividerNoCustom and title_template follow at 802 and 803.
         */
        @IdRes
        public static final int title = 801;
        @IdRes
        public static final int titleDividerNoCustom = 802;
        @IdRes
        public static final int title_template = 803;
        @IdRes
        public static final int top = 804;
        @IdRes
        public static final int topPanel = 805;
        /**
         * The u_push_notification_ ids (806–810) come before uniform (811) because '_' sorts
         * before 'n'. The upush_notification1 and 2 ids, with no underscore after the u, come
         * later at 813 and 814, after up (812).
         */
        @IdRes
        public static final int u_push_notification_banner_image = 806;
        @IdRes
        public static final int u_push_notification_content = 807;
        @IdRes
        public static final int u_push_notification_icon = 808;
        @IdRes
        public static final int u_push_notification_title = 809;
        @IdRes
        public static final int u_push_notification_top = 810;
        @IdRes
        public static final int uniform = 811;
        @IdRes
        public static final int up = 812;
        @IdRes
        public static final int upush_notification1 = 813;
        @IdRes
        public static final int upush_notification2 = 814;
        @IdRes
        public static final int version_layout = 815;
        @IdRes
        public static final int version_textview = 816;
        /**
         * The view_tree_ ids take 817 to 819.
         */
        @IdRes
        public static final int view_tree_lifecycle_owner = 817;
        @IdRes
        public static final int view_tree_saved_state_registry_owner = 818;
        @IdRes
        public static final int view_tree_view_model_store_owner = 819;
        @IdRes
        public static final int visible_removing_fragment_view_tag = 820;
        /**
         * wrap_content (821) is the last id; the integer block starts at 822.
         */
        @IdRes
        public static final int wrap_content = 821;
    }

    /**
     * Drawable constants fill 523 to 628, rising by one in listed order, between the dimen block
     * (ending at 522) and the id block (starting at 629).
     */
    public static final class drawable {
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 523;
        @DrawableRes
        public static final int abc_action_bar_item_background_material = 524;
        @DrawableRes
        public static final int abc_btn_borderless_material = 525;
        @DrawableRes
        public static final int abc_btn_check_material = 526;
        /**
         * The zero-padded suffixes, such as _000 (527) and _015 (528), share a width, so text
         * order matches their numeric order here. That does not hold for the unpadded suffixes in
         * the id class.
         */
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 527;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 528;
        @DrawableRes
        public static final int abc_btn_colored_material = 529;
        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 530;
        @DrawableRes
        public static final int abc_btn_radio_material = 531;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 532;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 533;
        /**
         * abc_btn_switch_to_on_mtrl_00001 (534) and _00012 (535) are another padded pair, adjacent
         * in value.
         */
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 534;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 535;
        @DrawableRes
        public static final int abc_cab_background_internal_bg = 536;
        @DrawableRes
        public static final int abc_cab_background_top_material = 537;
        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 538;
        @DrawableRes
        public static final int abc_control_background_material = 539;
        @DrawableRes
        public static final int abc_dialog_material_background = 540;
        @DrawableRes
        public static final int abc_edit_text_material = 541;
        @DrawableRes
        public static final int abc_ic_ab_back_material = 542;
        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 543;
        @DrawableRes
        public static final int abc_ic_clear_material = 544;
        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 545;
        @DrawableRes
        public static final int abc_ic_go_search_api_material = 546;
        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 547;
        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 548;
        @DrawableRes
        public static final int abc_ic_menu_overflow_material = 549;
        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 550;
        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 551;
        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 552;
        @DrawableRes
        public static final int abc_ic_search_api_material = 553;
        /**
         * The abc_ic_star_black_ sizes 16dp, 36dp and 48dp take 554 to 556; equal digit counts
         * keep the text order matching the size order.
         */
        @DrawableRes
        public static final int abc_ic_star_black_16dp = 554;
        @DrawableRes
        public static final int abc_ic_star_black_36dp = 555;
        @DrawableRes
        public static final int abc_ic_star_black_48dp = 556;
        @DrawableRes
        public static final int abc_ic_star_half_black_16dp = 557;
        @DrawableRes
        public static final int abc_ic_star_half_black_36dp = 558;
        @DrawableRes
        public static final int abc_ic_star_half_black_48dp = 559;
        @DrawableRes
        public static final int abc_ic_voice_search_api_material = 560;
        @DrawableRes
        public static final int abc_item_background_holo_dark = 561;
        @DrawableRes
        public static final int abc_item_background_holo_light = 562;
        @DrawableRes
        public static final int abc_list_divider_material = 563;
        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 564;
        @DrawableRes
        public static final int abc_list_focused_holo = 565;
        @DrawableRes
        public static final int abc_list_longpressed_holo = 566;
        @DrawableRes
        public static final int abc_list_pressed_holo_dark = 567;
        @DrawableRes
        public static final int abc_list_pressed_holo_light = 568;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 569;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 570;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 571;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 572;
        @DrawableRes
        public static final int abc_list_selector_holo_dark = 573;
        @DrawableRes
        public static final int abc_list_selector_holo_light = 574;
        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 575;
        @DrawableRes
        public static final int abc_popup_background_mtrl_mult = 576;
        @DrawableRes
        public static final int abc_ratingbar_indicator_material = 577;
        @DrawableRes
        public static final int abc_ratingbar_material = 578;
        @DrawableRes
        public static final int abc_ratingbar_small_material = 579;
        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 580;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 581;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 582;
        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 583;
        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 584;
        @DrawableRes
        public static final int abc_seekbar_thumb_material = 585;
        @DrawableRes
        public static final int abc_seekbar_tick_mark_material = 586;
        @DrawableRes
        public static final int abc_seekbar_track_material = 587;
        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 588;
        @DrawableRes
        public static final int abc_spinner_textfield_background_material = 589;
        @DrawableRes
        public static final int abc_switch_thumb_material = 590;
        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 591;
        @DrawableRes
        public static final int abc_tab_indicator_material = 592;
        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 593;
        @DrawableRes
        public static final int abc_text_cursor_material = 594;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark = 595;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light = 596;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark = 597;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light = 598;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark = 599;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light = 600;
        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 601;
        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 602;
        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 603;
        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 604;
        @DrawableRes
        public static final int abc_textfield_search_material = 605;
        /**
         * abc_vector_test (606) is the last abc_ drawable; the notification_ drawables follow from
         * 607.
         */
        @DrawableRes
        public static final int abc_vector_test = 606;
        /**
         * The notification_ drawables run from 607 to 617. notify_panel_notification_icon_bg (618)
         * comes after them because "notify" sorts after "notification".
         */
        @DrawableRes
        public static final int notification_action_background = 607;
        @DrawableRes
        public static final int notification_bg = 608;
        @DrawableRes
        public static final int notification_bg_low = 609;
        @DrawableRes
        public static final int notification_bg_low_normal = 610;
        @DrawableRes
        public static final int notification_bg_low_pressed = 611;
        @DrawableRes
        public static final int notification_bg_normal = 612;
        @DrawableRes
        public static final int notification_bg_normal_pressed = 613;
        @DrawableRes
        public static final int notification_icon_background = 614;
        @DrawableRes
        public static final int notification_template_icon_bg = 615;
        @DrawableRes
        public static final int notification_template_icon_low_bg = 616;
        @DrawableRes
        public static final int notification_tile_bg = 617;
        @DrawableRes
        public static final int notify_panel_notification_icon_bg = 618;
        /**
         * tooltip_frame_dark and tooltip_frame_light take 619 and 620.
         */
        @DrawableRes
        public static final int tooltip_frame_dark = 619;
        @DrawableRes
        public static final int tooltip_frame_light = 620;
        /**
         * umeng_union_close (621) and umeng_union_mark (622) sit between the tooltip_ and upsdk_
         * drawables.
         */
        @DrawableRes
        public static final int umeng_union_close = 621;
        @DrawableRes
        public static final int umeng_union_mark = 622;
        /**
         * The upsdk_ drawables run from 623 to 628; 628 is the last drawable.
         */
        @DrawableRes
        public static final int upsdk_btn_emphasis_normal_layer = 623;
        @DrawableRes
        public static final int upsdk_cancel_bg = 624;
        @DrawableRes
        public static final int upsdk_cancel_normal = 625;
        @DrawableRes
        public static final int upsdk_cancel_pressed_bg = 626;
        @DrawableRes
        public static final int upsdk_third_download_bg = 627;
        @DrawableRes
        public static final int upsdk_update_all_button = 628;
    }

    public static final class dimen {
        @DimenRes
        public static final int abc_action_bar_content_inset_material = 401;
        @DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 402;
        @DimenRes
        public static final int abc_action_bar_default_height_material = 403;
        @DimenRes
        public static final int abc_action_bar_default_padding_end_material = 404;
        @DimenRes
        public static final int abc_action_bar_default_padding_start_material = 405;
        @DimenRes
        public static final int abc_action_bar_elevation_material = 406;
        @DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 407;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 408;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 409;
        @DimenRes
        public static final int abc_action_bar_stacked_max_height = 410;
        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 411;
        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 412;
        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 413;
        @DimenRes
        public static final int abc_action_button_min_height_material = 414;
        @DimenRes
        public static final int abc_action_button_min_width_material = 415;
        @DimenRes
        public static final int abc_action_button_min_width_overflow_material = 416;
        @DimenRes
        public static final int abc_alert_dialog_button_bar_height = 417;
        @DimenRes
        public static final int abc_alert_dialog_button_dimen = 418;
        @DimenRes
        public static final int abc_button_inset_horizontal_material = 419;
        @DimenRes
        public static final int abc_button_inset_vertical_material = 420;
        @DimenRes
        public static final int abc_button_padding_horizontal_material = 421;
        @DimenRes
        public static final int abc_button_padding_vertical_material = 422;
        @DimenRes
        public static final int abc_cascading_menus_min_smallest_width = 423;
        /**
         * abc_config_prefDialogWidth (424) follows abc_cascading_menus_min_smallest_width (423)
         * because "con" sorts after "cas".
         */
        @DimenRes
        public static final int abc_config_prefDialogWidth = 424;
        @DimenRes
        public static final int abc_control_corner_material = 425;
        @DimenRes
        public static final int abc_control_inset_material = 426;
        @DimenRes
        public static final int abc_control_padding_material = 427;
        @DimenRes
        public static final int abc_dialog_corner_radius_material = 428;
        @DimenRes
        public static final int abc_dialog_fixed_height_major = 429;
        @DimenRes
        public static final int abc_dialog_fixed_height_minor = 430;
        @DimenRes
        public static final int abc_dialog_fixed_width_major = 431;
        @DimenRes
        public static final int abc_dialog_fixed_width_minor = 432;
        @DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons = 433;
        @DimenRes
        public static final int abc_dialog_list_padding_top_no_title = 434;
        @DimenRes
        public static final int abc_dialog_min_width_major = 435;
        @DimenRes
        public static final int abc_dialog_min_width_minor = 436;
        @DimenRes
        public static final int abc_dialog_padding_material = 437;
        @DimenRes
        public static final int abc_dialog_padding_top_material = 438;
        @DimenRes
        public static final int abc_dialog_title_divider_material = 439;
        /**
         * Although named for alpha, abc_disabled_alpha_material_dark (440) and _light (441) are
         * dimen constants, and the annotation marks them as dimension references.
         */
        @DimenRes
        public static final int abc_disabled_alpha_material_dark = 440;
        @DimenRes
        public static final int abc_disabled_alpha_material_light = 441;
        @DimenRes
        public static final int abc_dropdownitem_icon_width = 442;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_left = 443;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_right = 444;
        @DimenRes
        public static final int abc_edit_text_inset_bottom_material = 445;
        @DimenRes
        public static final int abc_edit_text_inset_horizontal_material = 446;
        @DimenRes
        public static final int abc_edit_text_inset_top_material = 447;
        @DimenRes
        public static final int abc_floating_window_z = 448;
        @DimenRes
        public static final int abc_list_item_padding_horizontal_material = 449;
        @DimenRes
        public static final int abc_panel_menu_list_width = 450;
        @DimenRes
        public static final int abc_progress_bar_height_material = 451;
        @DimenRes
        public static final int abc_search_view_preferred_height = 452;
        @DimenRes
        public static final int abc_search_view_preferred_width = 453;
        @DimenRes
        public static final int abc_seekbar_track_background_height_material = 454;
        @DimenRes
        public static final int abc_seekbar_track_progress_height_material = 455;
        @DimenRes
        public static final int abc_select_dialog_padding_start_material = 456;
        @DimenRes
        public static final int abc_switch_padding = 457;
        @DimenRes
        public static final int abc_text_size_body_1_material = 458;
        @DimenRes
        public static final int abc_text_size_body_2_material = 459;
        @DimenRes
        public static final int abc_text_size_button_material = 460;
        @DimenRes
        public static final int abc_text_size_caption_material = 461;
        @DimenRes
        public static final int abc_text_size_display_1_material = 462;
        @DimenRes
        public static final int abc_text_size_display_2_material = 463;
        @DimenRes
        public static final int abc_text_size_display_3_material = 464;
        @DimenRes
        public static final int abc_text_size_display_4_material = 465;
        @DimenRes
        public static final int abc_text_size_headline_material = 466;
        @DimenRes
        public static final int abc_text_size_large_material = 467;
        @DimenRes
        public static final int abc_text_size_medium_material = 468;
        @DimenRes
        public static final int abc_text_size_menu_header_material = 469;
        @DimenRes
        public static final int abc_text_size_menu_material = 470;
        @DimenRes
        public static final int abc_text_size_small_material = 471;
        @DimenRes
        public static final int abc_text_size_subhead_material = 472;
        @DimenRes
        public static final int abc_text_size_subtitle_material_toolbar = 473;
        @DimenRes
        public static final int abc_text_size_title_material = 474;
        @DimenRes
        public static final int abc_text_size_title_material_toolbar = 475;
        /**
         * The cardview_ dimensions take 476 to 478; the compat_ entries follow from 479 to 485.
         */
        @DimenRes
        public static final int cardview_compat_inset_shadow = 476;
        @DimenRes
        public static final int cardview_default_elevation = 477;
        @DimenRes
        public static final int cardview_default_radius = 478;
        @DimenRes
        public static final int compat_button_inset_horizontal_material = 479;
        @DimenRes
        public static final int compat_button_inset_vertical_material = 480;
        @DimenRes
        public static final int compat_button_padding_horizontal_material = 481;
        @DimenRes
        public static final int compat_button_padding_vertical_material = 482;
        @DimenRes
        public static final int compat_control_corner_material = 483;
        @DimenRes
        public static final int compat_notification_large_icon_max_height = 484;
        @DimenRes
        public static final int compat_notification_large_icon_max_width = 485;
        /**
         * disabled_alpha_material_dark (486) and _light (487) are distinct from the abc_-prefixed
         * pair at 440 and 441.
         */
        @DimenRes
        public static final int disabled_alpha_material_dark = 486;
        @DimenRes
        public static final int disabled_alpha_material_light = 487;
        /**
         * The emui_ dimensions take 488 and 489, between disabled_ and highlight_ by spelling.
         */
        @DimenRes
        public static final int emui_master_body_2 = 488;
        @DimenRes
        public static final int emui_master_subtitle = 489;
        /**
         * The highlight_ (490–492) and hint_ (493–496) entries are more alpha-named dimen
         * constants.
         */
        @DimenRes
        public static final int highlight_alpha_material_colored = 490;
        @DimenRes
        public static final int highlight_alpha_material_dark = 491;
        @DimenRes
        public static final int highlight_alpha_material_light = 492;
        @DimenRes
        public static final int hint_alpha_material_dark = 493;
        @DimenRes
        public static final int hint_alpha_material_light = 494;
        @DimenRes
        public static final int hint_pressed_alpha_material_dark = 495;
        @DimenRes
        public static final int hint_pressed_alpha_material_light = 496;
        /**
         * margin_l (497), margin_m (498) and margin_xs (499) are ordered only by their name text.
         */
        @DimenRes
        public static final int margin_l = 497;
        @DimenRes
        public static final int margin_m = 498;
        @DimenRes
        public static final int margin_xs = 499;
        /**
         * The notification_ dimensions run from 500 to 514.
         */
        @DimenRes
        public static final int notification_action_icon_size = 500;
        @DimenRes
        public static final int notification_action_text_size = 501;
        @DimenRes
        public static final int notification_big_circle_margin = 502;
        @DimenRes
        public static final int notification_content_margin_start = 503;
        @DimenRes
        public static final int notification_large_icon_height = 504;
        @DimenRes
        public static final int notification_large_icon_width = 505;
        @DimenRes
        public static final int notification_main_column_padding_top = 506;
        @DimenRes
        public static final int notification_media_narrow_margin = 507;
        @DimenRes
        public static final int notification_right_icon_size = 508;
        @DimenRes
        public static final int notification_right_side_padding_top = 509;
        @DimenRes
        public static final int notification_small_icon_background_padding = 510;
        @DimenRes
        public static final int notification_small_icon_size_as_large = 511;
        @DimenRes
        public static final int notification_subtext_size = 512;
        @DimenRes
        public static final int notification_top_pad = 513;
        @DimenRes
        public static final int notification_top_pad_large_text = 514;
        /**
         * The tooltip_ dimensions run from 515 to 522; 522 is the last dimen, and the drawable
         * block starts at 523.
         */
        @DimenRes
        public static final int tooltip_corner_radius = 515;
        @DimenRes
        public static final int tooltip_horizontal_padding = 516;
        @DimenRes
        public static final int tooltip_margin = 517;
        @DimenRes
        public static final int tooltip_precise_anchor_extra_offset = 518;
        @DimenRes
        public static final int tooltip_precise_anchor_threshold = 519;
        @DimenRes
        public static final int tooltip_vertical_padding = 520;
        @DimenRes
        public static final int tooltip_y_offset_non_touch = 521;
        @DimenRes
        public static final int tooltip_y_offset_touch = 522;
    }

    public static final class color {
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 307;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 308;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 309;
        @ColorRes
        public static final int abc_btn_colored_text_material = 310;
        @ColorRes
        public static final int abc_color_highlight_material = 311;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 312;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 313;
        @ColorRes
        public static final int abc_input_method_navigation_guard = 314;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 315;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 316;
        @ColorRes
        public static final int abc_primary_text_material_dark = 317;
        @ColorRes
        public static final int abc_primary_text_material_light = 318;
        @ColorRes
        public static final int abc_search_url_text = 319;
        @ColorRes
        public static final int abc_search_url_text_normal = 320;
        @ColorRes
        public static final int abc_search_url_text_pressed = 321;
        @ColorRes
        public static final int abc_search_url_text_selected = 322;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 323;
        @ColorRes
        public static final int abc_secondary_text_material_light = 324;
        /**
         * The abc_tint_ entries (325–330) close the abc_ run; accent_material_dark begins the
         * unprefixed names at 331.
         */
        @ColorRes
        public static final int abc_tint_btn_checkable = 325;
        @ColorRes
        public static final int abc_tint_default = 326;
        @ColorRes
        public static final int abc_tint_edittext = 327;
        @ColorRes
        public static final int abc_tint_seek_thumb = 328;
        @ColorRes
        public static final int abc_tint_spinner = 329;
        @ColorRes
        public static final int abc_tint_switch_track = 330;
        @ColorRes
        public static final int accent_material_dark = 331;
        @ColorRes
        public static final int accent_material_light = 332;
        @ColorRes
        public static final int background_floating_material_dark = 333;
        @ColorRes
        public static final int background_floating_material_light = 334;
        @ColorRes
        public static final int background_material_dark = 335;
        @ColorRes
        public static final int background_material_light = 336;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 337;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 338;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 339;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 340;
        @ColorRes
        public static final int bright_foreground_material_dark = 341;
        @ColorRes
        public static final int bright_foreground_material_light = 342;
        @ColorRes
        public static final int button_material_dark = 343;
        @ColorRes
        public static final int button_material_light = 344;
        /**
         * The cardview_ colors run from 345 to 348. cardview_shadow_end_color precedes
         * cardview_shadow_start_color by spelling.
         */
        @ColorRes
        public static final int cardview_dark_background = 345;
        @ColorRes
        public static final int cardview_light_background = 346;
        @ColorRes
        public static final int cardview_shadow_end_color = 347;
        @ColorRes
        public static final int cardview_shadow_start_color = 348;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 349;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 350;
        @ColorRes
        public static final int dim_foreground_material_dark = 351;
        @ColorRes
        public static final int dim_foreground_material_light = 352;
        /**
         * The emui_color_gray_ suffixes sort as text: _1 is 353, _10 is 354 and _7 is 355. So the
         * suffix does not give the position of an entry.
         */
        @ColorRes
        public static final int emui_color_gray_1 = 353;
        @ColorRes
        public static final int emui_color_gray_10 = 354;
        @ColorRes
        public static final int emui_color_gray_7 = 355;
        @ColorRes
        public static final int error_color_material_dark = 356;
        @ColorRes
        public static final int error_color_material_light = 357;
        @ColorRes
        public static final int foreground_material_dark = 358;
        @ColorRes
        public static final int foreground_material_light = 359;
        @ColorRes
        public static final int highlighted_text_material_dark = 360;
        @ColorRes
        public static final int highlighted_text_material_light = 361;
        /**
         * material_blue_grey_800, 900 and 950 take 362 to 364; their equal digit counts keep the
         * text order and the numeric order the same.
         */
        @ColorRes
        public static final int material_blue_grey_800 = 362;
        @ColorRes
        public static final int material_blue_grey_900 = 363;
        @ColorRes
        public static final int material_blue_grey_950 = 364;
        @ColorRes
        public static final int material_deep_teal_200 = 365;
        @ColorRes
        public static final int material_deep_teal_500 = 366;
        /**
         * material_grey_100 is 367 and _300 is 368, but _50 comes after them at 369 because '5'
         * sorts after '3'. Then _600 (370) through _900 (373) follow.
         */
        @ColorRes
        public static final int material_grey_100 = 367;
        @ColorRes
        public static final int material_grey_300 = 368;
        @ColorRes
        public static final int material_grey_50 = 369;
        @ColorRes
        public static final int material_grey_600 = 370;
        @ColorRes
        public static final int material_grey_800 = 371;
        @ColorRes
        public static final int material_grey_850 = 372;
        @ColorRes
        public static final int material_grey_900 = 373;
        /**
         * notification_action_color_filter (374) and notification_icon_bg_color (375) are the only
         * notification_ colors.
         */
        @ColorRes
        public static final int notification_action_color_filter = 374;
        @ColorRes
        public static final int notification_icon_bg_color = 375;
        @ColorRes
        public static final int primary_dark_material_dark = 376;
        @ColorRes
        public static final int primary_dark_material_light = 377;
        @ColorRes
        public static final int primary_material_dark = 378;
        @ColorRes
        public static final int primary_material_light = 379;
        @ColorRes
        public static final int primary_text_default_material_dark = 380;
        @ColorRes
        public static final int primary_text_default_material_light = 381;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 382;
        @ColorRes
        public static final int primary_text_disabled_material_light = 383;
        @ColorRes
        public static final int ripple_material_dark = 384;
        @ColorRes
        public static final int ripple_material_light = 385;
        @ColorRes
        public static final int secondary_text_default_material_dark = 386;
        @ColorRes
        public static final int secondary_text_default_material_light = 387;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 388;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 389;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 390;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 391;
        @ColorRes
        public static final int switch_thumb_material_dark = 392;
        @ColorRes
        public static final int switch_thumb_material_light = 393;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 394;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 395;
        /**
         * tooltip_background_dark and _light take 396 and 397.
         */
        @ColorRes
        public static final int tooltip_background_dark = 396;
        @ColorRes
        public static final int tooltip_background_light = 397;
        /**
         * The upsdk_ colors run from 398 to 400. The value 398 is only this field's constant; the
         * name's suffix plays no part in it.
         */
        @ColorRes
        public static final int upsdk_blue_text_007dff = 398;
        @ColorRes
        public static final int upsdk_category_button_select_pressed = 399;
        @ColorRes
        public static final int upsdk_white = 400;
    }

    public static final class bool {
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 304;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 305;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 306;
    }

    /**
     * Attribute constants fill 20 to 303, rising by one in listed order, directly above the anim
     * block. Many names here reappear as the attribute part of styleable entries, always at
     * different values, for example actionBarDivider 20 against AppCompatTheme_actionBarDivider
     * 1404.
     */
    public static final class attr {
        @AttrRes
        public static final int actionBarDivider = 20;
        @AttrRes
        public static final int actionBarItemBackground = 21;
        @AttrRes
        public static final int actionBarPopupTheme = 22;
        @AttrRes
        public static final int actionBarSize = 23;
        @AttrRes
        public static final int actionBarSplitStyle = 24;
        @AttrRes
        public static final int actionBarStyle = 25;
        @AttrRes
        public static final int actionBarTabBarStyle = 26;
        @AttrRes
        public static final int actionBarTabStyle = 27;
        @AttrRes
        public static final int actionBarTabTextStyle = 28;
        @AttrRes
        public static final int actionBarTheme = 29;
        @AttrRes
        public static final int actionBarWidgetTheme = 30;
        @AttrRes
        public static final int actionButtonStyle = 31;
        @AttrRes
        public static final int actionDropDownStyle = 32;
        @AttrRes
        public static final int actionLayout = 33;
        @AttrRes
        public static final int actionMenuTextAppearance = 34;
        @AttrRes
        public static final int actionMenuTextColor = 35;
        @AttrRes
        public static final int actionModeBackground = 36;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 37;
        @AttrRes
        public static final int actionModeCloseDrawable = 38;
        @AttrRes
        public static final int actionModeCopyDrawable = 39;
        @AttrRes
        public static final int actionModeCutDrawable = 40;
        @AttrRes
        public static final int actionModeFindDrawable = 41;
        @AttrRes
        public static final int actionModePasteDrawable = 42;
        @AttrRes
        public static final int actionModePopupWindowStyle = 43;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 44;
        @AttrRes
        public static final int actionModeShareDrawable = 45;
        @AttrRes
        public static final int actionModeSplitBackground = 46;
        @AttrRes
        public static final int actionModeStyle = 47;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 48;
        @AttrRes
        public static final int actionOverflowButtonStyle = 49;
        @AttrRes
        public static final int actionOverflowMenuStyle = 50;
        @AttrRes
        public static final int actionProviderClass = 51;
        @AttrRes
        public static final int actionViewClass = 52;
        @AttrRes
        public static final int activityChooserViewStyle = 53;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 54;
        @AttrRes
        public static final int alertDialogCenterButtons = 55;
        @AttrRes
        public static final int alertDialogStyle = 56;
        @AttrRes
        public static final int alertDialogTheme = 57;
        @AttrRes
        public static final int allowStacking = 58;
        /**
         * attr.alpha (59) is unrelated to ColorStateListItem_alpha (1539).
         */
        @AttrRes
        public static final int alpha = 59;
        @AttrRes
        public static final int alphabeticModifiers = 60;
        @AttrRes
        public static final int arrowHeadLength = 61;
        @AttrRes
        public static final int arrowShaftLength = 62;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 63;
        @AttrRes
        public static final int autoSizeMaxTextSize = 64;
        @AttrRes
        public static final int autoSizeMinTextSize = 65;
        @AttrRes
        public static final int autoSizePresetSizes = 66;
        @AttrRes
        public static final int autoSizeStepGranularity = 67;
        @AttrRes
        public static final int autoSizeTextType = 68;
        /**
         * attr.background (69) is distinct from ActionBar_background (1319) and
         * ActionMode_background (1350).
         */
        @AttrRes
        public static final int background = 69;
        @AttrRes
        public static final int backgroundSplit = 70;
        @AttrRes
        public static final int backgroundStacked = 71;
        @AttrRes
        public static final int backgroundTint = 72;
        @AttrRes
        public static final int backgroundTintMode = 73;
        @AttrRes
        public static final int barLength = 74;
        @AttrRes
        public static final int borderlessButtonStyle = 75;
        @AttrRes
        public static final int buttonBarButtonStyle = 76;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 77;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 78;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 79;
        @AttrRes
        public static final int buttonBarStyle = 80;
        @AttrRes
        public static final int buttonGravity = 81;
        @AttrRes
        public static final int buttonIconDimen = 82;
        @AttrRes
        public static final int buttonPanelSideLayout = 83;
        @AttrRes
        public static final int buttonStyle = 84;
        @AttrRes
        public static final int buttonStyleSmall = 85;
        @AttrRes
        public static final int buttonTint = 86;
        @AttrRes
        public static final int buttonTintMode = 87;
        @AttrRes
        public static final int cardBackgroundColor = 88;
        @AttrRes
        public static final int cardCornerRadius = 89;
        @AttrRes
        public static final int cardElevation = 90;
        @AttrRes
        public static final int cardMaxElevation = 91;
        @AttrRes
        public static final int cardPreventCornerOverlap = 92;
        @AttrRes
        public static final int cardUseCompatPadding = 93;
        @AttrRes
        public static final int cardViewStyle = 94;
        @AttrRes
        public static final int checkboxStyle = 95;
        @AttrRes
        public static final int checkedTextViewStyle = 96;
        @AttrRes
        public static final int closeIcon = 97;
        @AttrRes
        public static final int closeItemLayout = 98;
        @AttrRes
        public static final int collapseContentDescription = 99;
        @AttrRes
        public static final int collapseIcon = 100;
        /**
         * attr.color (101) shares its simple name with the sibling class R2.color. Inside R2.attr,
         * the bare name color therefore means this int, because Java lets a variable obscure a
         * type of the same name; code there would have to write R2.color to reach the class.
         */
        @AttrRes
        public static final int color = 101;
        @AttrRes
        public static final int colorAccent = 102;
        @AttrRes
        public static final int colorBackgroundFloating = 103;
        @AttrRes
        public static final int colorButtonNormal = 104;
        @AttrRes
        public static final int colorControlActivated = 105;
        @AttrRes
        public static final int colorControlHighlight = 106;
        @AttrRes
        public static final int colorControlNormal = 107;
        @AttrRes
        public static final int colorError = 108;
        @AttrRes
        public static final int colorPrimary = 109;
        @AttrRes
        public static final int colorPrimaryDark = 110;
        @AttrRes
        public static final int colorSwitchThumbNormal = 111;
        @AttrRes
        public static final int commitIcon = 112;
        @AttrRes
        public static final int contentDescription = 113;
        @AttrRes
        public static final int contentInsetEnd = 114;
        @AttrRes
        public static final int contentInsetEndWithActions = 115;
        @AttrRes
        public static final int contentInsetLeft = 116;
        @AttrRes
        public static final int contentInsetRight = 117;
        @AttrRes
        public static final int contentInsetStart = 118;
        @AttrRes
        public static final int contentInsetStartWithNavigation = 119;
        @AttrRes
        public static final int contentPadding = 120;
        @AttrRes
        public static final int contentPaddingBottom = 121;
        @AttrRes
        public static final int contentPaddingLeft = 122;
        @AttrRes
        public static final int contentPaddingRight = 123;
        @AttrRes
        public static final int contentPaddingTop = 124;
        @AttrRes
        public static final int controlBackground = 125;
        @AttrRes
        public static final int coordinatorLayoutStyle = 126;
        /**
         * customNavigationLayout (127) is an attr constant; the layout block (827–877) holds the
         * layout references themselves.
         */
        @AttrRes
        public static final int customNavigationLayout = 127;
        @AttrRes
        public static final int defaultQueryHint = 128;
        @AttrRes
        public static final int dialogCornerRadius = 129;
        @AttrRes
        public static final int dialogPreferredPadding = 130;
        @AttrRes
        public static final int dialogTheme = 131;
        @AttrRes
        public static final int displayOptions = 132;
        @AttrRes
        public static final int divider = 133;
        @AttrRes
        public static final int dividerHorizontal = 134;
        @AttrRes
        public static final int dividerPadding = 135;
        @AttrRes
        public static final int dividerVertical = 136;
        @AttrRes
        public static final int drawableSize = 137;
        @AttrRes
        public static final int drawerArrowStyle = 138;
        @AttrRes
        public static final int dropDownListViewStyle = 139;
        @AttrRes
        public static final int dropdownListPreferredItemHeight = 140;
        @AttrRes
        public static final int editTextBackground = 141;
        @AttrRes
        public static final int editTextColor = 142;
        @AttrRes
        public static final int editTextStyle = 143;
        @AttrRes
        public static final int elevation = 144;
        @AttrRes
        public static final int expandActivityOverflowButtonDrawable = 145;
        @AttrRes
        public static final int firstBaselineToTopHeight = 146;
        @AttrRes
        public static final int font = 147;
        @AttrRes
        public static final int fontFamily = 148;
        @AttrRes
        public static final int fontProviderAuthority = 149;
        @AttrRes
        public static final int fontProviderCerts = 150;
        @AttrRes
        public static final int fontProviderFetchStrategy = 151;
        @AttrRes
        public static final int fontProviderFetchTimeout = 152;
        @AttrRes
        public static final int fontProviderPackage = 153;
        @AttrRes
        public static final int fontProviderQuery = 154;
        @AttrRes
        public static final int fontStyle = 155;
        @AttrRes
        public static final int fontVariationSettings = 156;
        @AttrRes
        public static final int fontWeight = 157;
        @AttrRes
        public static final int gapBetweenBars = 158;
        @AttrRes
        public static final int goIcon = 159;
        /**
         * attr.height (160) is distinct from ActionBar_height (1332) and ActionMode_height (1353).
         */
        @AttrRes
        public static final int height = 160;
        @AttrRes
        public static final int hideOnContentScroll = 161;
        @AttrRes
        public static final int homeAsUpIndicator = 162;
        @AttrRes
        public static final int homeLayout = 163;
        /**
         * attr.icon (164) and id.icon (718) are separate constants.
         */
        @AttrRes
        public static final int icon = 164;
        @AttrRes
        public static final int iconTint = 165;
        @AttrRes
        public static final int iconTintMode = 166;
        @AttrRes
        public static final int iconifiedByDefault = 167;
        @AttrRes
        public static final int imageButtonStyle = 168;
        @AttrRes
        public static final int indeterminateProgressStyle = 169;
        @AttrRes
        public static final int initialActivityCount = 170;
        @AttrRes
        public static final int isLightTheme = 171;
        @AttrRes
        public static final int itemPadding = 172;
        @AttrRes
        public static final int keylines = 173;
        @AttrRes
        public static final int lastBaselineToBottomHeight = 174;
        /**
         * attr.layout (175) shares its simple name with the sibling class R2.layout and obscures
         * it inside R2.attr, just as color does. SearchView_layout (1665) is another distinct
         * constant.
         */
        @AttrRes
        public static final int layout = 175;
        @AttrRes
        public static final int layout_anchor = 176;
        @AttrRes
        public static final int layout_anchorGravity = 177;
        @AttrRes
        public static final int layout_behavior = 178;
        @AttrRes
        public static final int layout_dodgeInsetEdges = 179;
        @AttrRes
        public static final int layout_insetEdge = 180;
        @AttrRes
        public static final int layout_keyline = 181;
        @AttrRes
        public static final int lineHeight = 182;
        @AttrRes
        public static final int listChoiceBackgroundIndicator = 183;
        @AttrRes
        public static final int listDividerAlertDialog = 184;
        @AttrRes
        public static final int listItemLayout = 185;
        @AttrRes
        public static final int listLayout = 186;
        @AttrRes
        public static final int listMenuViewStyle = 187;
        @AttrRes
        public static final int listPopupWindowStyle = 188;
        @AttrRes
        public static final int listPreferredItemHeight = 189;
        @AttrRes
        public static final int listPreferredItemHeightLarge = 190;
        @AttrRes
        public static final int listPreferredItemHeightSmall = 191;
        @AttrRes
        public static final int listPreferredItemPaddingLeft = 192;
        @AttrRes
        public static final int listPreferredItemPaddingRight = 193;
        @AttrRes
        public static final int logo = 194;
        @AttrRes
        public static final int logoDescription = 195;
        @AttrRes
        public static final int maxButtonHeight = 196;
        @AttrRes
        public static final int measureWithLargestChild = 197;
        @AttrRes
        public static final int multiChoiceItemLayout = 198;
        @AttrRes
        public static final int navigationContentDescription = 199;
        @AttrRes
        public static final int navigationIcon = 200;
        @AttrRes
        public static final int navigationMode = 201;
        @AttrRes
        public static final int numericModifiers = 202;
        @AttrRes
        public static final int overlapAnchor = 203;
        @AttrRes
        public static final int paddingBottomNoButtons = 204;
        @AttrRes
        public static final int paddingEnd = 205;
        @AttrRes
        public static final int paddingStart = 206;
        @AttrRes
        public static final int paddingTopNoTitle = 207;
        @AttrRes
        public static final int panelBackground = 208;
        @AttrRes
        public static final int panelMenuListTheme = 209;
        @AttrRes
        public static final int panelMenuListWidth = 210;
        @AttrRes
        public static final int popupMenuStyle = 211;
        @AttrRes
        public static final int popupTheme = 212;
        @AttrRes
        public static final int popupWindowStyle = 213;
        @AttrRes
        public static final int preserveIconSpacing = 214;
        @AttrRes
        public static final int progressBarPadding = 215;
        @AttrRes
        public static final int progressBarStyle = 216;
        @AttrRes
        public static final int queryBackground = 217;
        @AttrRes
        public static final int queryHint = 218;
        @AttrRes
        public static final int radioButtonStyle = 219;
        @AttrRes
        public static final int ratingBarStyle = 220;
        @AttrRes
        public static final int ratingBarStyleIndicator = 221;
        @AttrRes
        public static final int ratingBarStyleSmall = 222;
        @AttrRes
        public static final int searchHintIcon = 223;
        @AttrRes
        public static final int searchIcon = 224;
        @AttrRes
        public static final int searchViewStyle = 225;
        @AttrRes
        public static final int seekBarStyle = 226;
        @AttrRes
        public static final int selectableItemBackground = 227;
        @AttrRes
        public static final int selectableItemBackgroundBorderless = 228;
        @AttrRes
        public static final int showAsAction = 229;
        @AttrRes
        public static final int showDividers = 230;
        @AttrRes
        public static final int showText = 231;
        @AttrRes
        public static final int showTitle = 232;
        @AttrRes
        public static final int singleChoiceItemLayout = 233;
        @AttrRes
        public static final int spinBars = 234;
        @AttrRes
        public static final int spinnerDropDownItemStyle = 235;
        @AttrRes
        public static final int spinnerStyle = 236;
        @AttrRes
        public static final int splitTrack = 237;
        @AttrRes
        public static final int srcCompat = 238;
        @AttrRes
        public static final int state_above_anchor = 239;
        @AttrRes
        public static final int statusBarBackground = 240;
        @AttrRes
        public static final int subMenuArrow = 241;
        @AttrRes
        public static final int submitBackground = 242;
        @AttrRes
        public static final int subtitle = 243;
        @AttrRes
        public static final int subtitleTextAppearance = 244;
        @AttrRes
        public static final int subtitleTextColor = 245;
        @AttrRes
        public static final int subtitleTextStyle = 246;
        @AttrRes
        public static final int suggestionRowLayout = 247;
        @AttrRes
        public static final int switchMinWidth = 248;
        @AttrRes
        public static final int switchPadding = 249;
        @AttrRes
        public static final int switchStyle = 250;
        @AttrRes
        public static final int switchTextAppearance = 251;
        @AttrRes
        public static final int textAllCaps = 252;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 253;
        @AttrRes
        public static final int textAppearanceListItem = 254;
        @AttrRes
        public static final int textAppearanceListItemSecondary = 255;
        @AttrRes
        public static final int textAppearanceListItemSmall = 256;
        @AttrRes
        public static final int textAppearancePopupMenuHeader = 257;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 258;
        @AttrRes
        public static final int textAppearanceSearchResultTitle = 259;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 260;
        @AttrRes
        public static final int textColorAlertDialogListItem = 261;
        @AttrRes
        public static final int textColorSearchUrl = 262;
        /**
         * attr.theme (263) differs from View_theme (1745) and View_android_theme (1742).
         */
        @AttrRes
        public static final int theme = 263;
        @AttrRes
        public static final int thickness = 264;
        @AttrRes
        public static final int thumbTextPadding = 265;
        @AttrRes
        public static final int thumbTint = 266;
        @AttrRes
        public static final int thumbTintMode = 267;
        @AttrRes
        public static final int tickMark = 268;
        @AttrRes
        public static final int tickMarkTint = 269;
        @AttrRes
        public static final int tickMarkTintMode = 270;
        @AttrRes
        public static final int tint = 271;
        @AttrRes
        public static final int tintMode = 272;
        /**
         * attr.title (273) is distinct from id.title (801), ActionBar_title (1346) and
         * Toolbar_title (1732).
         */
        @AttrRes
        public static final int title = 273;
        @AttrRes
        public static final int titleMargin = 274;
        @AttrRes
        public static final int titleMarginBottom = 275;
        @AttrRes
        public static final int titleMarginEnd = 276;
        @AttrRes
        public static final int titleMarginStart = 277;
        @AttrRes
        public static final int titleMarginTop = 278;
        @AttrRes
        public static final int titleMargins = 279;
        @AttrRes
        public static final int titleTextAppearance = 280;
        @AttrRes
        public static final int titleTextColor = 281;
        @AttrRes
        public static final int titleTextStyle = 282;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 283;
        @AttrRes
        public static final int toolbarStyle = 284;
        @AttrRes
        public static final int tooltipForegroundColor = 285;
        @AttrRes
        public static final int tooltipFrameBackground = 286;
        @AttrRes
        public static final int tooltipText = 287;
        @AttrRes
        public static final int track = 288;
        @AttrRes
        public static final int trackTint = 289;
        @AttrRes
        public static final int trackTintMode = 290;
        @AttrRes
        public static final int ttcIndex = 291;
        @AttrRes
        public static final int viewInflaterClass = 292;
        @AttrRes
        public static final int voiceIcon = 293;
        @AttrRes
        public static final int windowActionBar = 294;
        @AttrRes
        public static final int windowActionBarOverlay = 295;
        @AttrRes
        public static final int windowActionModeOverlay = 296;
        @AttrRes
        public static final int windowFixedHeightMajor = 297;
        @AttrRes
        public static final int windowFixedHeightMinor = 298;
        @AttrRes
        public static final int windowFixedWidthMajor = 299;
        @AttrRes
        public static final int windowFixedWidthMinor = 300;
        @AttrRes
        public static final int windowMinWidthMajor = 301;
        @AttrRes
        public static final int windowMinWidthMinor = 302;
        /**
         * windowNoTitle (303) is the last attr; the bool block starts at 304.
         */
        @AttrRes
        public static final int windowNoTitle = 303;
    }

    /**
     * Nineteen animation constants take the lowest block, 1 to 19, although the class is declared
     * last. The abc_ entries fill 1 to 12 and the fragment_ entries fill 13 to 19.
     */
    public static final class anim {
        /**
         * abc_fade_in holds 1, the lowest value in the file. No field anywhere here equals 0, so 0
         * never collides with one of these constants.
         */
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
        /**
         * The fragment_ animations run from 13 to 19 and sort as close, fade,
         * fast_out_extra_slow_in and open.
         */
        @AnimRes
        public static final int fragment_close_enter = 13;
        @AnimRes
        public static final int fragment_close_exit = 14;
        @AnimRes
        public static final int fragment_fade_enter = 15;
        @AnimRes
        public static final int fragment_fade_exit = 16;
        @AnimRes
        public static final int fragment_fast_out_extra_slow_in = 17;
        @AnimRes
        public static final int fragment_open_enter = 18;
        /**
         * fragment_open_exit (19) is the last anim; the attr block begins at 20.
         */
        @AnimRes
        public static final int fragment_open_exit = 19;
    }
}
