/*
 * String constants used as keys, plus nested interfaces grouping further keys and integer view
 * types. Interface fields are implicitly public static final, so they are read as, say,
 * StorageKeys.SkuKeys.SKU_ID. Keys match by exact text, so near-duplicates stay distinct.
 */
package app.shared;

public class StorageKeys {

    public static final String FIRST_RUN = "first_run";  //是否第一次运行
    public static final String USER_INFO = "userInfo"; // 用户信息
    public static final String USER_ACCOUNT = "user_account";  // 用户账号
    public static final String LOGIN_PHONE = "login_phone";  // 用户登录手机号
    public static final String COM_PARAM = "com";
    public static final String PROVIDE_ID = "provideId";
    public static final String EVENT_CODE = "eventCode";
    public static final String DOMAINS = "domains";   // 请求域名
    public static final String UP_KEY = "upkey";
    public static final String UP_VAL = "upval";
    public static final String TITLE_NAME = "titlename";
    public static final String MEMBER_ID = "memberid";
    public static final String KEY_VERSION_INFO = "key_version_info";
    public static final String PAGE_ID = "pageid";
    public static final String SDEER_WORKBENCH = "sdeer_workbench";
    public static final String SDEER_TOOLS = "sdeer_tools";
    public static final String KEY_BUSINESS_TAG = "key_business_tag";
    /**
     * Differs from ExtraKeys.COLUMN_ID, which is "columnId"; the two address different entries.
     */
    public static final String COLUMN_ID = "column_id";
    public static final String SUPPORT_MATERIAL_SHARE = "support_material_share";
    public static final String ONLINE_MALL = "online_mall";
    public static final String TAB_NAME = "tab_name"; // tabName
    public static final String KEY_AUTO_PRINT = "key_auto_print";


    /**
     * Names here are case-sensitive strings: SKU_ID_LOWER ("skuid") and SkuKeys.SKU_ID ("skuId")
     * are different keys, and BUSINESS_TAG carries a leading underscore unlike KEY_BUSINESS_TAG.
     */
    public interface ExtraKeys {
        String SRC = "src";
        String ROOM_ID = "roomId";
        String LIVE_TIME = "liveTime";
        String LIVE_STATE = "liveState";
        String BUSINESS_TAG = "_business_tag";
        String SHARE_TYPE = "shareType";
        String PIC_URL = "picUrl";
        String DESC = "desc";
        String HEAD_PIC_URL = "headPicUrl";
        String ARTICLE_ID = "articleId";
        String NAME = "name";
        String COLUMN_ID = "columnId";
        String TRACK_CLICK_ID = "trackClickId";
        String TRACK_PARAM = "trackParam";
        String ACTIVE_ID = "activeId";
        String TOKEN = "token";
        String TIME = "time";
        String START_TIME = "startTime";
        String ORIGINAL_PRICE = "originalPrice";
        String PRICE = "price";
        String SKU_ID_LOWER = "skuid";
        String SPU_ID = "spuid";
        String STK_ID = "stkid";
        String ACTIVE_URL = "activeUrl";
        String KW_PRODUCT = "kwproduct";
        String SECKILL_DETAIL = "seckillDetail";
        String H5_PAGE = "h5page";
        String ACTIVITY = "activity";
        String MATERIAL_ID = "material_id";
        String MATERIAL_TYPE = "material_type";
        String ENTITY_ID = "entity_id";
    }

    /**
     * Four keys for a SKU's name, id, price and picture URL.
     */
    public interface SkuKeys {
        String SKU_NAME = "skuName";
        String SKU_ID = "skuId";
        String SKU_PRICE = "skuPrice";
        String SKU_PIC_URL = "skuPicUrl";
    }

    /**
     * Holds one key for stored tab codes.
     */
    public interface TabKeys {
        String TAB_CODES = "key_appTabCodes";
    }

    /**
     * Nine consecutive integers 0 through 8, each distinct; a new entry should take the next
     * unused number to keep them unique.
     */
    public interface ViewType {
        int TYPE_0 = 0;
        int TYPE_1 = 1;
        int TYPE_2 = 2;
        int TYPE_3 = 3;
        int TYPE_4 = 4;
        int TYPE_5 = 5;
        int TYPE_6 = 6;
        int TYPE_7 = 7;
        int TYPE_8 = 8;
    }
}
