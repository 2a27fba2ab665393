/*
 * Shared string keys; fields in an interface are implicitly public static final constants.
 */
package app.constants;

public interface EventKeys {
    String ORDER_CONFIRM_DATA_KEY = "order_confirm_data";
    String CUT_SCREEN_FEEDBACK_KEY = "cut_screen_feedback";
    String WX_INSERT_CARD_KEY = "wx_insert_card";
    String WX_IS_INSTALL_KEY = "wx_is_install";
}
