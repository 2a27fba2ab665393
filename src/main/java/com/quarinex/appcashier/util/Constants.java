/*
 * Holds the cashier's shared constants: $-prefixed text placeholders, integer codes for list view
 * types and flags, and nested groups for secure-element types, extra view types, default endpoint
 * URLs and page URL templates. CashierApiService falls back to the URL group when no cashier
 * module is registered. Several integer sets reuse the same numbers, so each value only identifies
 * something within its own set.
 */
package com.quarinex.appcashier.util;

/**
 * @desc: 常量类
 */
public class Constants {

    public static final String CHECK_ICON = "√";

    /**
     * Single characters for stitching URLs by hand: INTERROGATION starts a query and AND joins its
     * pairs.
     */
    public static final String INTERROGATION = "?";
    public static final String HTTP = "http";
    public static final String AND = "&";
    public static final String SPACE = " ";
    /**
     * 金额占位符
     */
    public static final String CASH = "$CASH";

    /**
     * 优惠占位符
     */
    public static final String DISCOUNT = "$DISCOUNT";

    /**
     * 订单编号占位符
     */
    public static final String ORDER_ID = "$ORDER_ID";

    /**
     * 合作方ID占位符
     */
    public static final String PARTNER_ID = "$PARTNER_ID";

    /**
     * 支付方式占位符
     */
    public static final String PAYMENT = "$PAYMENT";

    public static final String FIRST = "FIRST";
    /**
     * 未选中
     */
    public static final int UNSELECTED = 0;

    /**
     * 选中
     */
    public static final int SELECTED = 1;

    public static final int SELECT_PAY_TYPE = 2;

    public static final int QUERY_ALL_PAY_TYPE = 1;

    /**
     * List item view types run from 1 to 11. Values 9 to 11 also appear in ViewType, and 1 to 4
     * appear in the promotion set below, so constants from different sets cannot share one switch
     * without duplicate labels.
     */
    public static final int VIEW_TYPE_CARD_DETAIL = 1;

    public static final int VIEW_TYPE_ORDER_AMOUNT = 2;

    public static final int VIEW_TYPE_NORMAL_PAY = 3;

    public static final int VIEW_TYPE_BXH_PAY_TITLE = 4;

    public static final int VIEW_TYPE_BXH_PAY = 5;

    public static final int VIEW_TYPE_BXH_PROMOTION_TYPE = 6;

    public static final int VIEW_TYPE_BXH_DISABLE_MSG = 7;

    public static final int VIEW_TYPE_CASHIER_SPACE = 8;

    public static final int VIEW_TYPE_OTHER_PAY_TYPE_TITLE = 9;

    public static final int VIEW_TYPE_MORE_PAY_TYPE = 10;

    public static final int VIEW_TYPE_XING_BEI_AMOUNT = 11;

    /**
     * Promotion row types use 1 to 4, but in a different order from how they are listed.
     */
    public static final int VIEW_TYPE_BXH_PROMOTION_ENABLE = 1;

    public static final int VIEW_TYPE_BXH_DISABLE_PROMOTION = 4;

    public static final int VIEW_TYPE_BXH_DISABLE_PROMOTION_TITLE = 3;

    public static final int VIEW_TYPE_BXH_DO_NOT_USE_PROMOTION = 2;

    public static final int VIEW_TYPE_TOP_TIP = 1;

    /**
     * Card ids are strings, so compare them with equals; -1 marks the default current card.
     */
    public static final String DEFAULT_CURRENT_CARD_ID = "-1";

    public static final String FIRST_PUFA_CARD_ID = "0";

    /**
     * All of these flags share the value 1, so they differ only in name.
     */
    public static final int PAY_TYPE_ENABLED = 1;

    public static final int PAY_TYPE_IS_CHECKBOX = 1;

    public static final int PAY_TYPE_AUTHED = 1;

    public static final int PAY_TYPE_OPENED = 1;

    public static final int CASHIER_PAY_AUTH_REQUEST_CODE = 0;

    public static final int BXH_INSTALMENT_ENABLE = 1;

    public static final int BXH_PROMOTION_SELECTED = 1;

    /**
     * Kept as a string so the leading zero survives; parsing it to an int would turn it into 1.
     */
    public static final String BXH_PROMOTION_NO_USE = "01";

    public static final int PAY_TYPE_SELECTED = 1;

    public static final int PAY_TYPE_BXH_OPENED = 1;

    public static final int BXH_INSTALMENT_SELECTED = 1;
    public static final int BXH_INSTALMENT_UNSELECTED = 0;

    /**
     * Ends with an equals sign, so the option value is appended directly with no separator.
     */
    public static final String KW_OPTION = "kwoption=";

    public static final int CODE_CASHIER_INFO = 48;

    public static final int CODE_WALLET_PAY = 51;

    public static final int CODE_AUTH_CODE_LOGIN_EXPIRE = 52;

    public static final int CODE_ORDER_PAY = 27;

    /**
     * These codes are strings with leading zeros, so compare them as text, not as parsed numbers.
     */
    public static class SeType {
        public static final String MI_PAY = "25";
        public static final String HUAWEI_PAY = "04";
        public static final String SAMSUNG_PAY = "02";
    }

    /**
     * Values 9 to 12 continue on from VIEW_TYPE_CASHIER_SPACE, but 9 to 11 reuse numbers from the
     * outer VIEW_TYPE_* list.
     */
    public static class ViewType {
        public static final int VIEW_TYPE_PAY = 9;
        public static final int VIEW_TYPE_RECOMMENDC = 10;
        public static final int VIEW_TYPE_RECOMMEND_TIP = 11;
        public static final int VIEW_TYPE_RECOMMEND_END = 12;
    }

    /**
     * Default endpoints for CashierApiService; any module replacement must keep the same %s slots
     * in the same order.
     */
    public static class URL {
        public static final String URL_PAY_RESULT = "http://cms.mall.example/publish/992/cashier.json";
        public static final String URL_UNION_REQ = "https://gateway.95516.com/gateway/api/frontTransReq.do";
        public static final String URL_PAY_SUC_BTN = "http://cms.shop.example/publish/998/paycomplete.json";
        public static final String URL_RED_INFO = "http://coc.mall.example/rp/register";
        public static final String URL_CASHIER_NOTIFY = "https://pay.shop.example/cashier/cashier_notify.php?provider_payment_id=%s&uid=%s";
        /**
         * The single %s takes an entire prebuilt query string.
         */
        public static final String URL_CASHIER_INFO = "https://pay.shop.example/cashier/cashier_query_new.php?%s";
        /**
         * The slots are uid, order id and partner id, in that order, matching getOrderState's
         * arguments; platformid is fixed.
         */
        public static final String URL_ORDER_STATE = "https://pay.shop.example/cashier/cashier_order_query.php?uid=%s&orderid=%s&partnerid=%s&platformid=1";
        public static final String URL_RED_BAG_SHARE_PIC = "https://img.shop.example/576fc530-a699-11e8-882b-870aacb33ec1_size_627x627";

        public static final String URL_GET_PAY_INFO = "https://pay.shop.example/cashier/cashier_request.php?%s";
        public static final String URL_CONSULTANT_INFO = "http://hgroup.mall.example/api/v1/contact/user/special/contacters";
        public static final String URL_GET_VALID_CODE = "https://pay.shop.example/cashier/authcode_query.php?%s";

        private static final String ORDER_BASE_HTTPS = "https://order.shop.example/";
        /**
         * Built by compile-time concatenation from the private base, so it is still a constant
         * expression.
         */
        public static final String URL_GET_ORDER_DETAIL_MIDDLE = ORDER_BASE_HTTPS + "querymid/orderquerymid";

    }

    public static class PAGE {
        /**
         * Four %s slots: path segment, partner id, a raw query fragment and price. For example,
         * O1, 7, a=b and 9.90 give /sharepay/O1?partnerid=7&a=b&price=9.90, followed by the fixed
         * cmd and shareType pairs.
         */
        public static final String URL_CASHIER_DAIFU = "http://cashier.mall.example/sharepay/%s?partnerid=%s&%s&price=%s&cmd=share&shareType=0";
        public static final String URL_RECOMMEND_GIFT = "http://w.shop.example/active/recommend.html";
    }

    public static final String KEY_ENCRYPT = "ENCRYPT_KEY_PLACEHOLDER";
}
