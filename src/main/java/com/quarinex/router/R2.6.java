package com.quarinex.router;

import androidx.annotation.StyleRes;

// Holds the nested style class, which lists the style resource IDs for themes and widgets.
public final class R2 {

  /**
   * Every field in this class is a static constant, so callers use each ID as R2.style.Name and
   * never need an instance. Each field has its own value, so a value maps back to exactly one
   * name. The values run from 0xb62 to 0xc45 with no gaps: 0xc45 - 0xb62 = 0xe3 = 227, plus the
   * first field, gives 228 entries.
   */
  public static final class style {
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
    /**
     * Names are sorted by character code, not by word. That is why every Base_ThemeOverlay_ name
     * comes before the first Base_Theme_ name: 'O' (0x4F) sorts before '_' (0x5F). If a field is
     * added in its sorted place with the same step of one, every field below it shifts up by one.
     * Any caller that compiled the old constant then keeps the old number.
     */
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
    /**
     * Under the same character order, Base_V7_ comes after Base_V28_, Base_V26_ and the others,
     * because '7' sorts after '2'. Its values continue from 0xbec with no gap.
     */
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
     * The values cross from 0xbff to 0xc00 at this field. The step is still one, so
     * Base_Widget_AppCompat_AutoCompleteTextView and Base_Widget_AppCompat_Button stay adjacent.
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
     * CardView follows the last Base_ name because 'C' sorts after 'B'. The sequence continues
     * from Base_Widget_MaterialComponents_TextView at 0xc3a to 0xc3b without restarting.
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
     * This field holds the highest value, 0xc45. A new name that sorts after it would take 0xc46
     * without shifting any existing value.
     */
    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 0xc45;
  }
}
