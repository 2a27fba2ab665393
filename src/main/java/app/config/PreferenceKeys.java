/*
 * String keys gathered in an interface, so each field is implicitly public static final and any
 * class can use them, by name or by implementing the interface. Each value is its field name in
 * lower case. The exceptions are the four KEY_WANT_ keys, whose values insert kids after key_.
 */
package app.config;

public interface PreferenceKeys {
    String KEY_EVENT_ID = "key_event_id";
    String KEY_ROUTER_CMD = "key_router_cmd";
    String KEY_ROUTER_LINK = "key_router_link";
    String NEW_H5_WINDOW = "new_h5_window";
    String KEY_PAGE_POINT = "key_page_point";
    String PHOTO_PATH_URL = "photo_path_url";
    String KEY_FROM = "key_from";
    String STORECODE = "storecode";
    String KEY_WEB_URL = "key_web_url";
    String CUT_SCREEN_URL = "cut_screen_url";
    String KEY_NEED_ENCRYPT = "key_need_encrypt";
    /**
     * The KEY_PUSH_ keys form one group of ten, from the intent through the click flag, each with
     * its own value.
     */
    String KEY_PUSH_INTENT = "key_push_intent";
    String KEY_PUSH_UID = "key_push_uid";
    String KEY_PUSH_APPNAME = "key_push_appname";
    String KEY_PUSH_APPALIAS = "key_push_appalias";
    String KEY_PUSH_DEVICEID = "key_push_deviceid";
    String KEY_PUSH_ICON = "key_push_icon";
    String KEY_PUSH_CONTENT = "key_push_content";
    String KEY_PUSH_HTTPS = "key_push_https";
    String KEY_PUSH_DEBUG = "key_push_debug";
    String KEY_PUSH_CLICK = "key_push_click";
    String KEY_BUSINESS_KEY = "key_business_key";
    /**
     * Two coordinate pairs, plain and MARS, use separate keys, and both differ from
     * key_location_latitude in AppConstants, so none overwrites another.
     */
    String KEY_LATITUDE = "key_latitude";
    String KEY_LONGITUDE = "key_longitude";
    String KEY_MARS_LATITUDE = "key_mars_latitude";
    String KEY_MARS_LONGITUDE = "key_mars_longitude";
    String HOME_PUSH_NOTIFY = "home_push_notify";
    String OTHER_PUSH_NOTIFY = "other_push_notify";
    String HOME_LAST_VERSION = "home_last_version";
    String OTHER_LAST_VERSION = "other_last_version";
    String CCS_CONFIG = "ccs_config";
    String KEY_NO_NETWORK = "key_no_network";
    String KEY_DANMU_SWITCH = "key_danmu_switch";
    String PHONE_NUM = "phone_num";
    String ORDER_PATH = "order_path";
    String HIDE_PROMOTION_BAR = "hide_promotion_bar";
    String FRAGMENT = "fragment";
    String KEY_WANT_LABEL_TITLE = "key_kids_want_label_title";
    String KEY_WANT_SEARCH_TITLE = "key_kids_want_search_title";
    String KEY_WANT_LABEL_IMAGE = "key_kids_want_label_image";
    String KEY_WANT_SKU_LIST = "key_kids_want_sku_list";
    String KEY_JOIN_WECHAT_LINK = "key_join_wechat_link";
    //是否走代理服务器
    String KEY_ENABLE_PROXY = "key_enable_proxy";
    String KEY_REFER_URL = "key_refer_url";
    String BEHAVIOR_TRACK_MODEL = "behavior_track_model";
}
