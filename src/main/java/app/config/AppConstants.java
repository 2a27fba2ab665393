/*
 * Holds compile-time constants for the app: request codes, URL templates, keys for update dialogs
 * and location values, router command names, share settings and base hosts. Templates carry %s
 * slots that String.format fills in order. Several pieces refer to each other: the update, cashier
 * and user-center URLs embed the cmd values kwcmdupdate, khzwcashier and kwusercenter from
 * RouterCommands, and the update URL's query names match UpdateDialogKeys. Every field is static
 * final and built from literals, so Java folds each concatenation at compile time and callers get
 * finished strings.
 */
package app.config;

public class AppConstants {



    /**
     * Request codes are plain ints. The values 999, 1000 and 17 are distinct from each other and
     * from the 1001 in MaterialRequestCodes, so the result for each request can be told apart.
     */
    public static class RequestCodes {

        public static final int ENTER_FULL_SCREEN = 999;
        public static final int GET_LOCATION_COMPLIT = 1000;

        public static final int REQUEST_PERMISSION_FINE_LOCATION = 17;
    }

    public static class UrlTemplates {

        /**
         * String.format(GET_RECOMMEND_BETA, "123") gives .../recommendsvc/123, because the single
         * %s is the last path segment.
         */
        public static final String GET_RECOMMEND_BETA = "https://recommend.apihost.example/recommendsvc/%s";
        /**
         * Here the slot is the literal token {skuid}, which String.format leaves untouched, so it
         * has to be replaced as text.
         */
        public static final String GET_RECOMMEND_OFFICIAL = "https://recommend.apihost.example/recommendsvc/{skuid}";

        public static final String INVITE_SHARE_URL = MALLBACK_HOST + "share/commercialInterface/getKey.do";

        /**
         * The one %s sits inside the path, between out/ and /wxa.
         */
        public static final String MINI_PROGRAM_QR_URL =
                "https://wxapi.apihost.example/out/%s/wxa/getwxacodeunlimit";

        /**
         * Arguments go keyword first, then search type. String.format inserts the keyword
         * verbatim, so a keyword with spaces or & must be URL-encoded first.
         */
        public static final String SEARCH_MATCH_URL = "https://w.apihost.example/?cmd=kwsearch&key=%s&mixsearch=1&searchtype=%s";
    }

    /**
     * LINK, FORCE and CONTENT equal the query names link, force and content in CommandUrls.UPDATE.
     * DIALOG_TITLE has the same text, key_title, as MaterialKeys.titleKey, so the two cannot both
     * be stored in one map.
     */
    public static class UpdateDialogKeys {
        public static final String LINK = "link";
        public static final String FORCE = "force";
        public static final String CONTENT = "content";
        public static final String WIFI = "wifi";
        public static final String NEXT_VERSION_DESC = "key_next_version_desc";
        public static final String DIALOG_TITLE = "key_title";
        public static final String DELETE_OLD_VERSION = "key_delete";
    }

    public static class RouterCommands {

        public static final String MINIP = "openminip";

        public static final String KWH5 = "kwh5";

        public static final String KWSHARE_H5 = "kwh5_share";

        public static final String KWH5_BOTTOMPOP = "kwh5pop";

        public static final String LOGIN = "login";

        public static final String CHECK_REGISTER = "kwhasregister";

        public static final String RESET_PASSWORD = "reset_password";

        public static final String VIDEO_WRITE = "command_baby_write";

        public static final String VIBRATOR_WRITE = "command_gravity_write";

        public static final String GUIDE_WRITE = "command_baby_guide";

        public static final String KW_STOREVIDEO = "kwstorevideo";

        public static final String KWSHARING = "kwsharing";

        public static final String KHZW_CASHIER = "khzwcashier";

        public static final String KWPAYSUCCESS = "kwpaysuccess";

        public static final String KWPRODUCT = "kwproduct";

        public static final String ORDERCONFIRM = "orderconfirm";

        public static final String KWMIXKEYSEARCH = "kwmixkeysearch";

        public static final String KWPRODUCTKEYSEARCH = "kwproductkeysearch";

        public static final String KWLESSONKEYSEARCH = "kwlessonkeysearch";

        public static final String KWCOURSEKEYSEARCH = "kwcoursekeysearch";

        public static final String KWSEARCHKEYRECIPE = "kwsearchkeyrecipe";

        public static final String KWSEARCHKEYDOCUMENT = "kwsearchkeydocument";

        public static final String KWSEARCHKEYCONSULTANT = "kwsearchkeyconsultant";

        public static final String KWPRODUCTSEARCHRESULT = "kwproductsearchresult";

        public static final String KWMIXSEARCHRESULT = "kwmixsearchresult";

        public static final String KW_USERCENTER = "kwusercenter";

        public static final String KWCUTSCREEN = "kwcutscreen";

        public static final String KWACCOUNTLINK = "kwaccountlink";

        public static final String MODIFYPWD = "modifypwd";

        public static final String KWSTOREINFO = "kwstoreInfo";

        public static final String KWAR = "kwar";

        public static final String KWADDRESSMAP = "kwaddressmap";

        public static final String KWCART = "kwcart";

        public static final String KWCMDUPDATE = "kwcmdupdate";

        public static final String SOCIAL_LOGIN = "social_login";

        public static final String KWHOME = "kwhome";

        public static final String KWCITYCHOOSE = "kwcitychoose";

        public static final String KWMENDIANCHOOSE = "kwmendianchoose";

        public static final String KWCAPTUREQRCODE = "kwcaptureqrcode";

        public static final String KWADDRESSLIST = "kwaddresslist";
        public static final String tabRenDan = "tabRenDan";

    }

    /**
     * url参数
     */
    public static class CommandUrls {
        /**
         * Name of the query parameter whose value is one of the RouterCommands strings, as in
         * ?cmd=kwusercenter.
         */
        public static final String CMD = "cmd";
        private static final String W_HOST = "https://w.apihost.example";
        /**
         * Slots go link, force, content. For example, String.format(UPDATE, "a", "1", "b") gives
         * ...?cmd=kwcmdupdate&link=a&force=1&content=b, and a link holding & or ? must be encoded
         * beforehand.
         */
        public static final String UPDATE = W_HOST + "?cmd=kwcmdupdate&link=%s&force=%s&content=%s";

        /**
         * Three slots in order: partnerid, dealcode, eventid.
         */
        public static final String CART = W_HOST + "?cmd=khzwcashier&partnerid=%s&dealcode=%s&eventid=%s";

        public static final String USER_CENTER = W_HOST + "?cmd=kwusercenter";
    }

    public static class ActionKeys {
        public static final String ACTION_ADDRESS = "action_address";
    }

    public static class ShareConstants {
        public static final String SHARE_IMG_FILE_NAME = "share_img.png";
        /**
         * The four channel ints are distinct, so a switch over them can give each its own case.
         */
        public static final int CHANNEL_WEIXIN = 553779201;
        public static final int CHANNEL_POSTER = 1;
        public static final int CHANNEL_URL = 5;
        public static final int CHANNEL_TIMELINE = 10;

        public static final String MINI_PROGRAM_ID = "YOUR_MINI_PROGRAM_ID";//微信小程序原始id
        public static final String MINI_PROGRAM_FORMAT = "/pages/mall-index/index?referer=%s";
        /**
         * Takes entityid, then skuid. The video variant below uses the same order under a
         * different page path.
         */
        public static final String MINI_PROGRAM_DETAIL_FORMAT =
                "/pages/item/index?entityid=%s&skuid=%s";
        public static final String MINI_PROGRAM_VIDEO_DETAIL_FORMAT =
                "/sub-pages/pages/item/video?entityid=%s&skuid=%s";
        public static final String MINI_PROGRAM_ENVELOPE_PATH1 = "pages/red-envelope/index";
        /**
         * Filled with ENVELOPE_QRCODE_PARAM: formatting cid c1, object_id o2 and token t3 into
         * that, and then into this, gives pages/red-envelope/index?cid=c1&object_id=o2&token=t3.
         * Unlike the paths above, the envelope paths have no leading slash.
         */
        public static final String MINI_PROGRAM_ENVELOPE_PATH2 =
                "pages/red-envelope/index?%s";
        public static final String ENVELOPE_QRCODE_PARAM = "cid=%s&object_id=%s&token=%s";
        public static final String MINI_DEF_VERSION = "0";
        public static final int DEFAULT_DRAG = 0;
        public static final String QRCODE_CHARSET = "utf-8";
        public static final String CHANNEL_REPLACE_TAG = "$K$";
        /**
         * The $ signs are escaped because $ is a regex anchor.
         * "a$K$b".replaceAll(CHANNEL_REGEX_TAG, "HZWMALL") gives aHZWMALLb, while String.replace
         * takes CHANNEL_REPLACE_TAG as plain text.
         */
        public static final String CHANNEL_REGEX_TAG = "\\$K\\$";
        public static final String CHANNEL_APP_MARK = "HZWMALL";
        public static final String CHANNEL_DOWNLOAD = "RKHY";
        public static final String CHANNEL_UMENG = "appthb";
    }

    /**
     * Every host below ends with a slash, so paths are appended without a leading one. The schemes
     * mix http and https.
     */
    public static final String ATTENTION_HOST = "http://attention.mallhost.example/";//关注类
    public static final String ECHO_HOST = "https://echo.apihost.example/";
    public static final String DIGITAL_HOST = "https://digital.apihost.example/";
    public static final String MALLBACK_HOST = "http://mallback.apihost.example/";//商城用接口
    public static final String TRACK_HOST = "https://track.apihost.example/";
    public static final String KEY_LOCATION_LATITUDE = "key_location_latitude";//定位 纬度
    public static final String KEY_LOCATION_LONGITUDE = "key_location_longitude";//定位 经度
    /**
     * A full endpoint, not a base host, so nothing is appended to it.
     */
    public static final String RISK_CONTROL_URL = "http://riskcontrolforapp.mallhost.example/content/actrec";

    public static final String USER_SECURE_HOST = "https://user.mallhost.example/";
    public static final String USER_HOST = "http://user.mallhost.example/";
    public static final String IMS_HOST = "http://ims.mallhost.example/";
    public static final String VC_HOST = "http://vc.mallhost.example/";
    public static final String W_HTTP_HOST = "http://w.mallhost.example/";
    public static final String CMS_HOST = "http://cms.mallhost.example/";
    public static final String CMS_API_HOST = "http://cms.apihost.example/";
    public static final String ORDER_HOST = "http://order.mallhost.example/";//订单类
    public static final String PAY_HOST = "https://pay.mallhost.example/";//支付类
    public static final String BUY_HOST = "http://buy.mallhost.example/";
    public static final String RECV_ADDR_HOST = "http://recvaddr.mallhost.example/";//收货地址
    public static final String ST_HOST = "http://st.mallhost.example/";
    public static final String SCORE_HOST = "http://score.mallhost.example/";//积分
    public static final String ORDER_PROCESS_HOST = "http://orderprocess.mallhost.example/";
    public static final String VERIFY_CODE_HOST = "https://verifycode.mallhost.example/";//验证码
    public static final String SES_HOST = "http://ses.mallhost.example/";
    public static final String MSGBOX_HOST = "http://msgbox.mallhost.example/";//消息中心
    public static final String CART_HOST = "http://cart.mallhost.example/";//购物车
    public static final String RECOMMEND_HOST = "https://recommend.apihost.example/";//推荐接口
    public static final String ASE_HOST = "http://ase.mallhost.example/";
    public static final String PROMOTION_HOST = "http://promotion.apihost.example/";//商品活动
    public static final String COC_HOST = "http://coc.apihost.example/";
    public static final String IM_HOST = "http://im.mallhost.example/";//聊天
    public static final String PASSPORT_HOST = "http://passport.mallhost.example/";//登录注册
    public static final String PASSPORT_API_HOST = "https://passport.apihost.example/";
    public static final String ACTIVITY_HOST = "http://activity.mallhost.example/";

    public static final String EMPTY_VALUE = "";
    /**
     * A JSON object with no members, which JSON parsers read as an empty object.
     */
    public static final String EMPTY_JSON = "{}";

}
