package com.daldenia.printer;
import androidx.annotation.DrawableRes;

/**
 * Holds compile-time int constants, one per drawable name. The class is final, so it cannot be
 * subclassed; all members are static, so nothing needs an instance.
 */
public final class R2 {
    /**
     * Grouped as R2.drawable.<name>. Every field here is static final with a literal initializer,
     * which makes each a constant expression. That lets them appear in switch case labels and
     * annotation arguments, where non-constant fields are rejected by the compiler.
     */
    public static final class drawable {
        @DrawableRes
        public static final int filter_chunzhen = 0x00000bc4;
        @DrawableRes
        public static final int filter_fennen = 0x00000bc5;
        @DrawableRes
        public static final int filter_huaijiu = 0x00000bc6;
        @DrawableRes
        public static final int filter_landiao = 0x00000bc7;
        @DrawableRes
        public static final int filter_langman = 0x00000bc8;
        @DrawableRes
        public static final int filter_qingliang = 0x00000bc9;
        @DrawableRes
        public static final int filter_qingxin = 0x00000bca;
        @DrawableRes
        public static final int filter_rixi = 0x00000bcb;
        /**
         * filter_selected sits between filter_rixi and filter_weimei because placement follows the
         * sorted name, not any grouping by meaning. Moving it would shift every value after it.
         */
        @DrawableRes
        public static final int filter_selected = 0x00000bcc;
        @DrawableRes
        public static final int filter_weimei = 0x00000bcd;
        @DrawableRes
        public static final int filter_white = 0x00000bce;
        @DrawableRes
        public static final int filter_xiangfen = 0x00000bcf;
        @DrawableRes
        public static final int filter_yinghong = 0x00000bd0;
        @DrawableRes
        public static final int filter_yuanqi = 0x00000bd1;
        @DrawableRes
        public static final int filter_yunshang = 0x00000bd2;
        /**
         * fwhite comes directly after the filter_ block because "fi" sorts before "fw". The
         * sequence carries on without a gap: 0x0bd2 + 1 = 0x0bd3.
         */
        @DrawableRes
        public static final int fwhite = 0x00000bd3;
        @DrawableRes
        public static final int goods_image_loading = 0x00000bd4;
        @DrawableRes
        public static final int gray_border_bg = 0x00000bd5;
        @DrawableRes
        public static final int huaijiu = 0x00000bd6;
        @DrawableRes
        public static final int ic_aspect_11 = 0x00000bd7;
        @DrawableRes
        public static final int ic_aspect_169 = 0x00000bd8;
        @DrawableRes
        public static final int ic_aspect_34 = 0x00000bd9;
        @DrawableRes
        public static final int ic_aspect_43 = 0x00000bda;
        @DrawableRes
        public static final int ic_aspect_916 = 0x00000bdb;
        @DrawableRes
        public static final int ic_beautiful_normal = 0x00000bdc;
        @DrawableRes
        public static final int ic_beautiful_press = 0x00000bdd;
        @DrawableRes
        public static final int ic_beauty_bigeye = 0x00000bde;
        @DrawableRes
        public static final int ic_beauty_bottom_bg = 0x00000bdf;
        @DrawableRes
        public static final int ic_beauty_bottom_bg2 = 0x00000be0;
        @DrawableRes
        public static final int ic_beauty_chin = 0x00000be1;
        @DrawableRes
        public static final int ic_beauty_faceshort = 0x00000be2;
        @DrawableRes
        public static final int ic_beauty_faceslim = 0x00000be3;
        @DrawableRes
        public static final int ic_beauty_facev = 0x00000be4;
        @DrawableRes
        public static final int ic_beauty_goodluck = 0x00000be5;
        @DrawableRes
        public static final int ic_beauty_koubei = 0x00000be6;
        @DrawableRes
        public static final int ic_beauty_natural = 0x00000be7;
        @DrawableRes
        public static final int ic_beauty_normal = 0x00000be8;
        @DrawableRes
        public static final int ic_beauty_noseslim = 0x00000be9;
        @DrawableRes
        public static final int ic_beauty_pitu = 0x00000bea;
        @DrawableRes
        public static final int ic_beauty_ruddy = 0x00000beb;
        @DrawableRes
        public static final int ic_beauty_smooth = 0x00000bec;
        @DrawableRes
        public static final int ic_beauty_white = 0x00000bed;
        /**
         * This name sorts after ic_beauty_white as it is spelled ("beua" after "beau"). Renaming
         * it to any other spelling moves its slot and renumbers the fields between the old and new
         * positions.
         */
        @DrawableRes
        public static final int ic_beuaty_eyebig = 0x00000bee;
        @DrawableRes
        public static final int ic_calendar_black_24dp = 0x00000bef;
        @DrawableRes
        public static final int ic_check = 0x00000bf0;
        @DrawableRes
        public static final int ic_choose_bottom_bg = 0x00000bf1;
        @DrawableRes
        public static final int ic_choose_close_normal = 0x00000bf2;
        @DrawableRes
        public static final int ic_choose_close_press = 0x00000bf3;
        @DrawableRes
        public static final int ic_choose_disable = 0x00000bf4;
        @DrawableRes
        public static final int ic_choose_next_selector = 0x00000bf5;
        @DrawableRes
        public static final int ic_choose_normal = 0x00000bf6;
        @DrawableRes
        public static final int ic_choose_press = 0x00000bf7;
        @DrawableRes
        public static final int ic_clear_black_24dp = 0x00000bf8;
        @DrawableRes
        public static final int ic_close_normal = 0x00000bf9;
        @DrawableRes
        public static final int ic_close_pressed = 0x00000bfa;
        @DrawableRes
        public static final int ic_close_selector = 0x00000bfb;
        @DrawableRes
        public static final int ic_complete_normal = 0x00000bfc;
        @DrawableRes
        public static final int ic_delete_red = 0x00000bfd;
        @DrawableRes
        public static final int ic_dialog_close = 0x00000bfe;
        @DrawableRes
        public static final int ic_dialog_discount = 0x00000bff;
        /**
         * The count crosses from 0x0bff to 0x0c00 here with no skipped value. The steps stay
         * exactly one apart across the byte boundary.
         */
        @DrawableRes
        public static final int ic_dialog_hint = 0x00000c00;
        @DrawableRes
        public static final int ic_dialog_knowledge = 0x00000c01;
        @DrawableRes
        public static final int ic_dialog_logistics = 0x00000c02;
        @DrawableRes
        public static final int ic_edit_add_normal = 0x00000c03;
        @DrawableRes
        public static final int ic_edit_add_press = 0x00000c04;
        @DrawableRes
        public static final int ic_edit_add_selector = 0x00000c05;
        @DrawableRes
        public static final int ic_edit_black_24dp = 0x00000c06;
        @DrawableRes
        public static final int ic_edit_effect_confirm_normal = 0x00000c07;
        @DrawableRes
        public static final int ic_edit_effect_confirm_press = 0x00000c08;
        @DrawableRes
        public static final int ic_edit_effect_confirm_selector = 0x00000c09;
        @DrawableRes
        public static final int ic_editer_bottom_bg = 0x00000c0a;
        @DrawableRes
        public static final int ic_effect5 = 0x00000c0b;
        @DrawableRes
        public static final int ic_effect_non = 0x00000c0c;
        @DrawableRes
        public static final int ic_eye_angle = 0x00000c0d;
        @DrawableRes
        public static final int ic_eye_bright = 0x00000c0e;
        @DrawableRes
        public static final int ic_eye_distance = 0x00000c0f;
        @DrawableRes
        public static final int ic_faceshape = 0x00000c10;
        @DrawableRes
        public static final int ic_filter_selector = 0x00000c11;
        @DrawableRes
        public static final int ic_forehead = 0x00000c12;
        @DrawableRes
        public static final int ic_keyboard_arrow_left_black_24dp = 0x00000c13;
        @DrawableRes
        public static final int ic_keyboard_arrow_right_black_24dp = 0x00000c14;
        @DrawableRes
        public static final int ic_menu_arrow_down_black_24dp = 0x00000c15;
        @DrawableRes
        public static final int ic_menu_arrow_up_black_24dp = 0x00000c16;
        @DrawableRes
        public static final int ic_motion_normal = 0x00000c17;
        @DrawableRes
        public static final int ic_motion_pressed = 0x00000c18;
        @DrawableRes
        public static final int ic_motion_selector = 0x00000c19;
        @DrawableRes
        public static final int ic_mouse_width = 0x00000c1a;
        @DrawableRes
        public static final int ic_mouseshape = 0x00000c1b;
        @DrawableRes
        public static final int ic_mtrl_checked_circle = 0x00000c1c;
        @DrawableRes
        public static final int ic_mtrl_chip_checked_black = 0x00000c1d;
        @DrawableRes
        public static final int ic_mtrl_chip_checked_circle = 0x00000c1e;
        @DrawableRes
        public static final int ic_mtrl_chip_close_circle = 0x00000c1f;
        @DrawableRes
        public static final int ic_music_change_normal = 0x00000c20;
        @DrawableRes
        public static final int ic_music_change_press = 0x00000c21;
        @DrawableRes
        public static final int ic_music_change_selector = 0x00000c22;
        @DrawableRes
        public static final int ic_music_default = 0x00000c23;
        @DrawableRes
        public static final int ic_music_del_normal = 0x00000c24;
        @DrawableRes
        public static final int ic_music_del_press = 0x00000c25;
        @DrawableRes
        public static final int ic_music_del_selector = 0x00000c26;
        @DrawableRes
        public static final int ic_music_left = 0x00000c27;
        @DrawableRes
        public static final int ic_music_normal = 0x00000c28;
        @DrawableRes
        public static final int ic_music_pressed = 0x00000c29;
        @DrawableRes
        public static final int ic_music_right = 0x00000c2a;
        @DrawableRes
        public static final int ic_music_selector = 0x00000c2b;
        @DrawableRes
        public static final int ic_nose_position = 0x00000c2c;
        @DrawableRes
        public static final int ic_nose_wing = 0x00000c2d;
        @DrawableRes
        public static final int ic_paster_normal = 0x00000c2e;
        @DrawableRes
        public static final int ic_paster_pressed = 0x00000c2f;
        @DrawableRes
        public static final int ic_paster_selector = 0x00000c30;
        @DrawableRes
        public static final int ic_pause_normal = 0x00000c31;
        @DrawableRes
        public static final int ic_pause_press = 0x00000c32;
        @DrawableRes
        public static final int ic_pause_selector = 0x00000c33;
        @DrawableRes
        public static final int ic_picker_close = 0x00000c34;
        @DrawableRes
        public static final int ic_play_normal = 0x00000c35;
        @DrawableRes
        public static final int ic_play_press = 0x00000c36;
        @DrawableRes
        public static final int ic_play_selector = 0x00000c37;
        @DrawableRes
        public static final int ic_player_slider = 0x00000c38;
        @DrawableRes
        public static final int ic_pounch_remove = 0x00000c39;
        @DrawableRes
        public static final int ic_progress_left = 0x00000c3a;
        @DrawableRes
        public static final int ic_progress_line = 0x00000c3b;
        @DrawableRes
        public static final int ic_progress_right = 0x00000c3c;
        @DrawableRes
        public static final int ic_repeate_range = 0x00000c3d;
        @DrawableRes
        public static final int ic_reverb_hall = 0x00000c3e;
        @DrawableRes
        public static final int ic_reverb_ktv = 0x00000c3f;
        @DrawableRes
        public static final int ic_reverb_low = 0x00000c40;
        @DrawableRes
        public static final int ic_reverb_magnetic = 0x00000c41;
        @DrawableRes
        public static final int ic_reverb_room = 0x00000c42;
        @DrawableRes
        public static final int ic_reverb_sonorous = 0x00000c43;
        @DrawableRes
        public static final int ic_smilelines = 0x00000c44;
        @DrawableRes
        public static final int ic_time_effect_normal = 0x00000c45;
        @DrawableRes
        public static final int ic_time_effect_pressed = 0x00000c46;
        @DrawableRes
        public static final int ic_time_selector = 0x00000c47;
        @DrawableRes
        public static final int ic_tooth_white = 0x00000c48;
        @DrawableRes
        public static final int ic_ugc_soundeffect = 0x00000c49;
        @DrawableRes
        public static final int ic_undo_normal = 0x00000c4a;
        @DrawableRes
        public static final int ic_undo_press = 0x00000c4b;
        @DrawableRes
        public static final int ic_user_normal = 0x00000c4c;
        @DrawableRes
        public static final int ic_user_selected = 0x00000c4d;
        @DrawableRes
        public static final int ic_voicechange_badboy = 0x00000c4e;
        @DrawableRes
        public static final int ic_voicechange_beast = 0x00000c4f;
        @DrawableRes
        public static final int ic_voicechange_deadfathouse = 0x00000c50;
        @DrawableRes
        public static final int ic_voicechange_electric = 0x00000c51;
        @DrawableRes
        public static final int ic_voicechange_ethereal = 0x00000c52;
        @DrawableRes
        public static final int ic_voicechange_foreigner = 0x00000c53;
        @DrawableRes
        public static final int ic_voicechange_heavymechanical = 0x00000c54;
        @DrawableRes
        public static final int ic_voicechange_loli = 0x00000c55;
        @DrawableRes
        public static final int ic_voicechange_matal = 0x00000c56;
        @DrawableRes
        public static final int ic_voicechange_uncle = 0x00000c57;
        @DrawableRes
        public static final int ic_word_close = 0x00000c58;
        @DrawableRes
        public static final int ic_word_del_normal = 0x00000c59;
        @DrawableRes
        public static final int ic_word_del_press = 0x00000c5a;
        @DrawableRes
        public static final int ic_word_edit = 0x00000c5b;
        @DrawableRes
        public static final int ic_word_normal = 0x00000c5c;
        @DrawableRes
        public static final int ic_word_press = 0x00000c5d;
        @DrawableRes
        public static final int ic_word_rotation = 0x00000c5e;
        @DrawableRes
        public static final int ic_word_selector = 0x00000c5f;
        @DrawableRes
        public static final int ic_wrinkles = 0x00000c60;
        /**
         * icon_ names follow all ic_ names because '_' (0x5F) sorts before 'o' (0x6F). So
         * "ic_wrinkles" < "icon_20004_close", and the values continue from 0x0c60 to 0x0c61.
         */
        @DrawableRes
        public static final int icon_20004_close = 0x00000c61;
        @DrawableRes
        public static final int icon_action_share = 0x00000c62;
        @DrawableRes
        public static final int icon_back = 0x00000c63;
        @DrawableRes
        public static final int icon_card_tab_selected = 0x00000c64;
        @DrawableRes
        public static final int icon_dialog = 0x00000c65;
        @DrawableRes
        public static final int icon_empty_net = 0x00000c66;
        @DrawableRes
        public static final int icon_h5_close = 0x00000c67;
        @DrawableRes
        public static final int icon_im_message = 0x00000c68;
        @DrawableRes
        public static final int icon_loading = 0x00000c69;
        @DrawableRes
        public static final int icon_network_error = 0x00000c6a;
        @DrawableRes
        public static final int icon_nodata_default = 0x00000c6b;
        @DrawableRes
        public static final int icon_nore_more_left = 0x00000c6c;
        @DrawableRes
        public static final int icon_nore_more_right = 0x00000c6d;
        @DrawableRes
        public static final int icon_record_delete = 0x00000c6e;
        @DrawableRes
        public static final int icon_record_download = 0x00000c6f;
        @DrawableRes
        public static final int icon_record_pause = 0x00000c70;
        @DrawableRes
        public static final int icon_record_start = 0x00000c71;
        @DrawableRes
        public static final int icon_refresh_head = 0x00000c72;
        @DrawableRes
        public static final int icon_rotate_video_view = 0x00000c73;
        @DrawableRes
        public static final int icon_seek_bar_cursor = 0x00000c74;
        @DrawableRes
        public static final int icon_shadow_bottom = 0x00000c75;
        @DrawableRes
        public static final int icon_shadow_left = 0x00000c76;
        @DrawableRes
        public static final int icon_shadow_right = 0x00000c77;
        @DrawableRes
        public static final int icon_share = 0x00000c78;
        @DrawableRes
        public static final int icon_toptips_right_arrow = 0x00000c79;
        @DrawableRes
        public static final int icon_user_avatar = 0x00000c7a;
        @DrawableRes
        public static final int icon_white_right_arrow = 0x00000c7b;
        @DrawableRes
        public static final int icon_word_add = 0x00000c7c;
        @DrawableRes
        public static final int icon_word_pause = 0x00000c7d;
        @DrawableRes
        public static final int icon_word_play = 0x00000c7e;
        @DrawableRes
        public static final int im_hzwmall = 0x00000c7f;
        @DrawableRes
        public static final int im_link_default = 0x00000c80;
        @DrawableRes
        public static final int im_no_data_icon = 0x00000c81;
        @DrawableRes
        public static final int image_gray_indicator = 0x00000c82;
        @DrawableRes
        public static final int jointer_btn_cancel = 0x00000c83;
        @DrawableRes
        public static final int key_icon_key_delete = 0x00000c84;
        @DrawableRes
        public static final int kids_want_label = 0x00000c85;
        @DrawableRes
        public static final int kids_want_self_support_label_shape = 0x00000c86;
        @DrawableRes
        public static final int kw_video_retry = 0x00000c87;
        @DrawableRes
        public static final int kw_video_retry_bg_shape = 0x00000c88;
        @DrawableRes
        public static final int landiao = 0x00000c89;
        @DrawableRes
        public static final int langman = 0x00000c8a;
        @DrawableRes
        public static final int list_empty = 0x00000c8b;
        @DrawableRes
        public static final int lk_icon_beauty = 0x00000c8c;
        @DrawableRes
        public static final int lk_icon_choose_video = 0x00000c8d;
        @DrawableRes
        public static final int lk_icon_choose_video_hover = 0x00000c8e;
        @DrawableRes
        public static final int lk_icon_filter = 0x00000c8f;
        @DrawableRes
        public static final int loading_anim = 0x00000c90;
        @DrawableRes
        public static final int loading_bg = 0x00000c91;
        @DrawableRes
        public static final int loading_circle_progress = 0x00000c92;
        @DrawableRes
        public static final int loading_gradient = 0x00000c93;
        @DrawableRes
        public static final int loading_progress_bar = 0x00000c94;
        @DrawableRes
        public static final int login_bg = 0x00000c95;
        @DrawableRes
        public static final int ls_default_icon = 0x00000c96;
        /**
         * A name that extends another by a suffix comes right after it: ls_default_icon is 0x0c96,
         * ls_default_icon_horizontal is 0x0c97.
         */
        @DrawableRes
        public static final int ls_default_icon_horizontal = 0x00000c97;
        @DrawableRes
        public static final int ls_empty_menu = 0x00000c98;
        /**
         * Names here are matched by exact string, so ls_icon_back and ls_icon_back_black are
         * separate constants with separate values even though one is a prefix of the other.
         */
        @DrawableRes
        public static final int ls_icon_back = 0x00000c99;
        @DrawableRes
        public static final int ls_icon_back_black = 0x00000c9a;
        @DrawableRes
        public static final int ls_icon_gray_close = 0x00000c9b;
        @DrawableRes
        public static final int ls_notif_bkg = 0x00000c9c;
        @DrawableRes
        public static final int ls_right_arrow_dark = 0x00000c9d;
        @DrawableRes
        public static final int ls_share_promotion = 0x00000c9e;
        @DrawableRes
        public static final int ls_white_bkg = 0x00000c9f;
        @DrawableRes
        public static final int material_icon_change = 0x00000ca0;
        @DrawableRes
        public static final int mix_record_player_seekbar_pic = 0x00000ca1;
        @DrawableRes
        public static final int mix_record_seekbar = 0x00000ca2;
        @DrawableRes
        public static final int mix_record_seekbar_thum = 0x00000ca3;
        @DrawableRes
        public static final int motion_dark_dream = 0x00000ca4;
        @DrawableRes
        public static final int motion_ghost = 0x00000ca5;
        @DrawableRes
        public static final int motion_ghost_shaddow = 0x00000ca6;
        @DrawableRes
        public static final int motion_illusion = 0x00000ca7;
        @DrawableRes
        public static final int motion_lightning = 0x00000ca8;
        @DrawableRes
        public static final int motion_mirror = 0x00000ca9;
        @DrawableRes
        public static final int motion_phantom_shaddow = 0x00000caa;
        @DrawableRes
        public static final int motion_rock_light = 0x00000cab;
        @DrawableRes
        public static final int motion_soul_out = 0x00000cac;
        @DrawableRes
        public static final int motion_split_screen = 0x00000cad;
        @DrawableRes
        public static final int motion_time_normal = 0x00000cae;
        @DrawableRes
        public static final int motion_time_repeat = 0x00000caf;
        @DrawableRes
        public static final int motion_time_reverse = 0x00000cb0;
        @DrawableRes
        public static final int motion_time_slow = 0x00000cb1;
        @DrawableRes
        public static final int motion_win_shaddow = 0x00000cb2;
        /**
         * mtrl_ names come after motion_ names because "mo" sorts before "mt". They continue the
         * same single step: motion_win_shaddow 0x0cb2, then mtrl_dialog_background 0x0cb3.
         */
        @DrawableRes
        public static final int mtrl_dialog_background = 0x00000cb3;
        @DrawableRes
        public static final int mtrl_dropdown_arrow = 0x00000cb4;
        @DrawableRes
        public static final int mtrl_ic_arrow_drop_down = 0x00000cb5;
        @DrawableRes
        public static final int mtrl_ic_arrow_drop_up = 0x00000cb6;
        @DrawableRes
        public static final int mtrl_ic_cancel = 0x00000cb7;
        @DrawableRes
        public static final int mtrl_ic_error = 0x00000cb8;
        @DrawableRes
        public static final int mtrl_popupmenu_background = 0x00000cb9;
        @DrawableRes
        public static final int mtrl_popupmenu_background_dark = 0x00000cba;
        @DrawableRes
        public static final int mtrl_snackbar_background = 0x00000cbb;
        @DrawableRes
        public static final int mtrl_tabs_default_indicator = 0x00000cbc;
        @DrawableRes
        public static final int music_round_btn = 0x00000cbd;
        @DrawableRes
        public static final int navigation_empty_icon = 0x00000cbe;
        @DrawableRes
        public static final int notification_action_background = 0x00000cbf;
        @DrawableRes
        public static final int notification_bg = 0x00000cc0;
        @DrawableRes
        public static final int notification_bg_low = 0x00000cc1;
        @DrawableRes
        public static final int notification_bg_low_normal = 0x00000cc2;
        @DrawableRes
        public static final int notification_bg_low_pressed = 0x00000cc3;
        @DrawableRes
        public static final int notification_bg_normal = 0x00000cc4;
        @DrawableRes
        public static final int notification_bg_normal_pressed = 0x00000cc5;
        @DrawableRes
        public static final int notification_icon_background = 0x00000cc6;
        @DrawableRes
        public static final int notification_template_icon_bg = 0x00000cc7;
        @DrawableRes
        public static final int notification_template_icon_low_bg = 0x00000cc8;
        @DrawableRes
        public static final int notification_tile_bg = 0x00000cc9;
        @DrawableRes
        public static final int notify_panel_notification_icon_bg = 0x00000cca;
        /**
         * This field is declared as orginal and must be referenced by exactly that spelling. Its
         * value follows notify_panel_notification_icon_bg by one, at 0x0ccb.
         */
        @DrawableRes
        public static final int orginal = 0x00000ccb;
        @DrawableRes
        public static final int oval_bg_drawable = 0x00000ccc;
        @DrawableRes
        public static final int oval_bg_yellow_drawable = 0x00000ccd;
        @DrawableRes
        public static final int play_seekbar_icon = 0x00000cce;
        @DrawableRes
        public static final int play_seekbar_progress = 0x00000ccf;
        @DrawableRes
        public static final int price_promotion_shape = 0x00000cd0;
        @DrawableRes
        public static final int print_icon_back = 0x00000cd1;
        @DrawableRes
        public static final int progress_bg = 0x00000cd2;
        @DrawableRes
        public static final int progress_loading = 0x00000cd3;
        @DrawableRes
        public static final int progressbar_small = 0x00000cd4;
        @DrawableRes
        public static final int publish_success = 0x00000cd5;
        @DrawableRes
        public static final int publisher_close_normal = 0x00000cd6;
        @DrawableRes
        public static final int publisher_close_press = 0x00000cd7;
        @DrawableRes
        public static final int publisher_video = 0x00000cd8;
        @DrawableRes
        public static final int publisher_video_press = 0x00000cd9;
        @DrawableRes
        public static final int push_dialog_bg = 0x00000cda;
        @DrawableRes
        public static final int qingliang = 0x00000cdb;
        @DrawableRes
        public static final int qingxin = 0x00000cdc;
        @DrawableRes
        public static final int question_link = 0x00000cdd;
        @DrawableRes
        public static final int qupai_camera_focus_area = 0x00000cde;
        @DrawableRes
        public static final int recommend_global_icon = 0x00000cdf;
        @DrawableRes
        public static final int recommend_promotion_black_gold_shape = 0x00000ce0;
        @DrawableRes
        public static final int recommend_promotion_price_shape = 0x00000ce1;
        @DrawableRes
        public static final int recommend_promotion_shape = 0x00000ce2;
        @DrawableRes
        public static final int recommend_promotion_word_bg = 0x00000ce3;
        @DrawableRes
        public static final int recommend_video_icon = 0x00000ce4;
        @DrawableRes
        public static final int record_beauty_selector = 0x00000ce5;
        @DrawableRes
        public static final int record_btn_photo_inner = 0x00000ce6;
        @DrawableRes
        public static final int record_btn_photo_outter = 0x00000ce7;
        @DrawableRes
        public static final int record_btn_press_inner = 0x00000ce8;
        @DrawableRes
        public static final int record_btn_press_outter = 0x00000ce9;
        @DrawableRes
        public static final int record_btn_tap_inner = 0x00000cea;
        @DrawableRes
        public static final int record_btn_tap_outter = 0x00000ceb;
        @DrawableRes
        public static final int record_delete = 0x00000cec;
        @DrawableRes
        public static final int record_delete_press = 0x00000ced;
        @DrawableRes
        public static final int record_download = 0x00000cee;
        @DrawableRes
        public static final int record_download_press = 0x00000cef;
        @DrawableRes
        public static final int record_left_bg = 0x00000cf0;
        @DrawableRes
        public static final int record_mask_buttom = 0x00000cf1;
        @DrawableRes
        public static final int record_mask_top = 0x00000cf2;
        @DrawableRes
        public static final int record_mid_bg = 0x00000cf3;
        @DrawableRes
        public static final int record_mode_instruction_bkg = 0x00000cf4;
        @DrawableRes
        public static final int record_music_selector = 0x00000cf5;
        @DrawableRes
        public static final int record_pause = 0x00000cf6;
        @DrawableRes
        public static final int record_pause_press = 0x00000cf7;
        @DrawableRes
        public static final int record_right_bg = 0x00000cf8;
        @DrawableRes
        public static final int record_round_bg = 0x00000cf9;
        @DrawableRes
        public static final int record_soundeffect = 0x00000cfa;
        @DrawableRes
        public static final int record_start = 0x00000cfb;
        @DrawableRes
        public static final int record_start_press = 0x00000cfc;
        @DrawableRes
        public static final int rect_bg_gray = 0x00000cfd;
        @DrawableRes
        public static final int rect_bg_green = 0x00000cfe;
        @DrawableRes
        public static final int rect_white_top = 0x00000cff;
        @DrawableRes
        public static final int retry_btn_default = 0x00000d00;
        @DrawableRes
        public static final int retry_btn_press = 0x00000d01;
        @DrawableRes
        public static final int retry_btn_selector = 0x00000d02;
        @DrawableRes
        public static final int right_arrow = 0x00000d03;
        @DrawableRes
        public static final int rixi = 0x00000d04;
        /**
         * Last constant: 0x00000d05 (3333 decimal). With the first at 3012 and steps of one, that
         * gives 3333 - 3012 + 1 = 322 fields, one per declared name. Each value is distinct. Two
         * fields sharing a value would make them indistinguishable at runtime, and would be a
         * duplicate-label compile error if both were used as case labels in one switch. Because
         * these are compile-time constants, referencing classes copy the number into their own
         * bytecode. After any value here changes, every class that reads one of these fields has
         * to be recompiled, or it keeps the old number.
         */
        @DrawableRes
        public static final int round_btn_bkg = 0x00000d05;
    }
}
