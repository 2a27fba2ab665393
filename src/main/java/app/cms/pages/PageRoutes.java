/*
 * Declares String keys for app pages and fragments in loose feature groups, such as offline check
 * and replay, POS, returns, campaigns, posters and decoration. Most values are lower-case words
 * run together, but some use underscores and a few keep capitals, and String equality counts both.
 * Many keys share a leading stem, so prefix or substring tests can match more than one. Besides
 * the static constants there is one instance field.
 */
package app.cms.pages;

/**
 * 页面路由常量
 */
public class PageRoutes {
    public static final String APP_HOME_PAGE = "apphomepage";

    /**
     * Keys beginning with "bi", such as this one, BI_IM_MSG_BOX, BI_SELECT_STORE and also
     * BIM_PUBLIC_LIST, are separate values; IM_MSG_BOX is "immsgbox", not "biimmsgbox".
     */
    public static final String BI_MALL = "bimall";

    public static final String BOARD = "board";

    /**
     * For group buys, the modify and copy values run their words together, while
     * CREATE_GROUP_BUYING is "create_group_buying" with underscores, so the create key cannot be
     * built by swapping the verb.
     */
    public static final String MODIFY_GROUP_BUY = "modifygroupbuy";

    public static final String ADD_OPTION = "addoption";

    public static final String ADD_RULE = "addrule";

    public static final String ADD_SINGLE_RULE = "addsinglerule";

    public static final String BABY_HOME = "babyhome";

    public static final String IM_MSG_BOX = "immsgbox";

    public static final String BI_IM_MSG_BOX = "biimmsgbox";

    /**
     * The underscores are part of the key; "entryudeskchat" would not equal it.
     */
    public static final String ENTRY_UDESK_CHAT = "entry_udesk_chat";

    /**
     * REPLAY_CHOOSE_DEPT is "replay" plus this value; change both together to keep that pairing.
     */
    public static final String CHOOSE_DEPT = "choosedept";

    public static final String CHOICE_STORE = "choicestore";

    /**
     * Same value as CmsPageKeys.AccountPageKeys.SELECT_PLATFORM, held as a separate constant.
     */
    public static final String SELECT_PLATFORM = "selectplatform";

    public static final String KW_PRODUCT = "kwproduct";

    /**
     * MAIN and GUIDE repeat HomePageKeys.MAIN and HomePageKeys.GUIDE by value only.
     */
    public static final String MAIN = "main";

    public static final String GUIDE = "guide";

    /**
     * The value is "commonscan", the same as CmsPageKeys.COMMON_SCAN, so a search by value finds
     * uses under either name.
     */
    public static final String APP_CMS_DEBUG = "commonscan";

    public static final String MODIFY_VOTE = "modifyvote";
    /**
     * COMMENT and KWH5 equal the CmsPageKeys constants of the same names. "comment" is also
     * contained in the STORE_COMMENT, MY_COMMENT and TRUCK_COMMENT values, so a contains test
     * matches all four.
     */
    public static final String COMMENT = "comment";
    public static final String KWH5 = "kwh5";
    public static final String BATCH_INPUT = "batchinput";//批量录入

    public static final String RECOMMEND_DATA ="recommend_data";

    public static final  String JOIN_GROUP_GUIDE = "join_group_guide";

    /**
     * Fragment keys keep "fragment" in the value, so this one is "offlineaftersalesorderfragment",
     * not "offlineaftersalesorder".
     */
    public static final String OFFLINE_AFTER_SALES_ORDER_FRAGMENT = "offlineaftersalesorderfragment";
    public static final String OFFLINE_START_CHECK = "offlinestartcheck";
    public static final String OFFLINE_INPUT_GOODS_DATE = "offlineinputgoodsdate";
    public static final String OFFLINE_CHECK_INPUT_GOODS = "offlinecheckinputgoods";
    /**
     * The value is "offlinescheck", with an s after "offline"; REPLAY_OFFLINE_CHECK is "replay"
     * plus this exact spelling.
     */
    public static final String OFFLINE_CHECK = "offlinescheck";
    public static final String OFFLINE_CHECK_BEGIN_DETAIL = "offlinecheckbegindetail";
    /**
     * The offline replay keys begin with "offlinereplay", so a startsWith("replay") test aimed at
     * the REPLAY_* keys below does not catch them.
     */
    public static final String OFFLINE_REPLAY_DETAIL = "offlinereplaydetail";
    public static final String OFFLINE_REPLAY_EDIT_GOODS = "offlinereplayeditgoods";
    public static final String OFFLINE_START_CHECK_DETAIL = "offlinestartcheckdetail";
    public static final String GOODS_SELECT = "goodsselect";
    public static final String GOOD_SINGLE_SELECT = "goodsinglesselect";
    /**
     * MINE_HOME_PAGE's value, also equal to HomePageKeys.MINE_HOME_PAGE, is the tail of this one,
     * so endsWith or contains checks for "minehomepage" also match "newminehomepage".
     */
    public static final String NEW_MINE_HOME_PAGE = "newminehomepage";
    public static  final String MINE_HOME_PAGE = "minehomepage";
    public static final String MATERIAL_DETIAL = "material_detial";
    public static final String TAG_LIST= "tag_list";
    public static final String ADD_NEW_TAG = "add_new_tag";
    public static final String DESC_EDIT="desc_edit";
    public static final String LIVE_SHARE = "liveshare";
    public static final String LIVE_DECORATION = "livedecoration";
    public static final String LIVE_PUSH_V2 = "livepushv2";
    public static final String LIVE_PLAY = "liveplay";
    public static final String LIVE_END = "liveend";
    public static final String CHOOSE_INVENTORY_SHELF = "chooseinventoryshelf";
    /**
     * The replay shelf and store keys put "replay" after "choose", unlike REPLAY_CHOOSE_DEPT,
     * which starts with it.
     */
    public static final String CHOOSE_REPLAY_SHELF = "choosereplayshelf";
    public static final String CHOOSE_REPLAY_STORE = "choosereplaystore";
    public static final String REPLAY_OFFLINE_CHECK = "replayofflinescheck";
    public static final String REPLAY_CHOOSE_DEPT = "replaychoosedept";
    /**
     * This is not "replay" plus OFFLINE_INPUT_GOODS_DATE: that key is "offlineinputgoodsdate",
     * while this one has "replay" where that one has "offline".
     */
    public static final String REPLAY_INPUT_GOODS_DATE = "replayinputgoodsdate";
    public static final String AGGREGATE_SCAN = "aggregatescan";
    public static final String SCAN_CODE_PAY = "scancodepay";
    /**
     * SPECS_CHOICE_ADVANCED_SALE ("specschoiceadvancdsale") starts with this value, so
     * startsWith(SPECS_CHOICE) matches both keys.
     */
    public static final String SPECS_CHOICE = "specschoice";

    public static final String  SPECS_CHOICE_ADVANCED_SALE = "specschoiceadvancdsale";

    public static final String PRE_CHOICE_PRODUCT = "prechoiceproduct";

    /**
     * The POS keys begin with "pos", but so do the POSTER_* keys, for example "posteredit", so a
     * startsWith("pos") test alone mixes the two groups.
     */
    public static final String POS_MARKET_COUPON = "posmarketcoupon";

    public static final String POS_PRODUCT_WITHHOLDING = "posproductwithholding";

    public static final String POS_ORDER_REFUND_GIFT_RULE ="posorderrefundgiftrule";

    public static final String PRINTER_SETTING = "printersetting";

    public static final String BLUETOOTH_SETTING = "bluetoothsetting";

    public static final String POS_PRESET_GOODS ="pospresetgoods";

    public static final String ORDER_TO_MY_SHOP = "ordertomyshop";

    public static final String ORDER_TO_STORE_FRAGMENT = "ordertostorefragment";

    public static final String ORDER_TO_SHOP = "ordertoshop";

    public static final String ORDER_AUTO_PRINT = "orderautoprint";

    public static final String IN_STORE_TITLE = "instoretitle";

    public static final String MEMBERSHIP = "membership";

    public static final String TRUCK_COMMENT = "truckcomment";

    public static final String FEEDBACK = "feedback";

    public static final String WRITE_OFF_ORDER_FRAGMENT = "writeofforderfragment";

    /**
     * LS_TOOLS, LS_CUSTOM_TOOLS, LS_CMS_TOOLS, LS_SEARCH_TOOLS and also EDIT_BABY_TOOLS all end in
     * "tools", so an endsWith("tools") test catches all five.
     */
    public static final String LS_TOOLS = "lstools";

    public static final String LS_CUSTOM_TOOLS = "lscustomtools";

    public static final String LS_CMS_TOOLS = "lscmstools";

    public static final String LS_SEARCH_TOOLS = "lssearchtools";

    public static final String LS_USER_INFO = "lsuserinfo";

    public static final String LS_UPDATE_USER_INFO = "lsupdateuserinfo";

    public static final String LS_SEARCH_LINKMAN = "lssearchlinkman";

    public static final String LS_LINK_LIST = "lslinklist";

    public static final String MANAGE_LIST_FRAGMENT = "managelistfragment";

    public static final String LS_ADD_MODEL = "lsaddmodel";

    public static final String LS_MAIL_LIST = "lsmaillist";

    public static final String VERIFICATION_DETAIL = "verificationdetail";

    /**
     * Same value as CmsPageKeys.LSSCAN, kept as a separate constant.
     */
    public static final String LS_SCAN = "lsscan";

    /**
     * Equals AccountPageKeys.LS_UPDATE. "lsupdate" also begins LS_UPDATE_INTRODUCTION and
     * LS_UPDATE_USER_INFO, so startsWith(LS_UPDATE) matches three keys.
     */
    public static final String LS_UPDATE = "lsupdate";

    public static final String LS_UPDATE_INTRODUCTION = "lsupdateintroduction";

    public static final String LS_ORGANIZATIONAL = "lsrganizational";

    public static final String LS_HIDE = "lshide";

    public static final String FURNITURE_MEMBER_FOLLOW_UP_FRAGMENT = "furniturememberfollowupfragment";

    public static final String FURNITURE_DELIVER_INSTALL_FRAGMENT = "furnituredeliverinstallfragment";

    public static final String FURNITURE_MEASURE_ROOM_FRAGMENT = "furnituremeasureroomfragment";

    public static final String FURNITURE_NEWER_MEMBER_FRAGMENT = "furniturenewermemberfragment";

    public static final String FURNITURE_EXIT_MEMBER_FRAGMENT = "furnitureexitmemberfragment";

    public static final String PRODUCT_CASHIER = "productcashier";

    public static final String WORKBENCH_FOLLOW_MEMBER_FRAGMENT = "workbenchfollowmemberfragment";

    /**
     * Unlike most keys, this value keeps a capital R; String.equals is case-sensitive, so
     * "yzlreservationfragment" would not match.
     */
    public static final String YZL_RESERVATION_FRAGMENT = "yzlReservationfragment";

    public static final String CUSTOMER = "customer";

    public static final String PENDING_CALL_FRAGMENT = "pendingcallfragment";

    public static final String PENDING_REPLY_LIST_FRAGMENT = "pendingreplylistfragment";

    public static final String MEMBER_SCAN_CODE_FRAGMENT = "memberscancodefragment";

    public static final String LS_MEMBER_LIST = "lsmemberlist";

    public static final String LS_MEMBER_DETIAL = "lsmemberdetial";

    public static final String BIM_PUBLIC_LIST = "bimpubliclist";

    public static final String SETTING_CLOUD_PRINT = "settingcloudprint";

    public static final String CLOUD_PRINT_SET_WIFI = "cloudprintsetwifi";

    /**
     * POS_CASHIER_PAYMENT_CHANGE starts with this value, so a prefix test on it also matches the
     * change page.
     */
    public static final String POS_CASHIER_PAYMENT = "poscashierpayment";

    public static final String POS_CASHIER_PAYMENT_CHANGE = "poscashierpaymentchange";

    public static final String VIOLATION_ORDER = "violationorder";

    public static final String SCHEDULE_ORDER = "scheduleorder";

    public static final String AFTER_VERIFICATION = "afterverification";

    public static final String PUNCH_CLOCK = "punchclock";

    /**
     * 打卡成功页面
     */
    public static final String PUNCH_CLOCK_SUCCESS = "punchclocksuccess";

    public static final String EDIT_BABY_TOOLS = "editbabytools";

    public static final String CREATE_PRESELL = "createpresell";

    public static final String MODIFY_PRESELL = "modifypresell";

    public static final String COPY_PRESELL = "copypresell";

    /**
     * Order returns have three choice and setting keys; the normal-return set below has four,
     * adding a single-batch choice.
     */
    public static final String ORDER_RETURN_CHOICE_PRODUCT = "orderreturnchoiceproduct";

    public static final String ORDER_RETURN_CHOICE_MULTIPLE_BATCH = "orderreturnchoicemultiplebatch";

    public static final String ORDER_RETURN_SETTING_BATCH = "orderreturnsettingbatch";

    public static final String  NORMAL_RETURN_CHOICE_PRODUCT = "normalreturnchoiceproduct";

    public static final String  NORMAL_RETURN_CHOICE_SINGLE_BATCH = "normalreturnchoicesinglebatch";

    public static final String NORMAL_RETURN_CHOICE_MULTIPLE_BATCH = "normalreturnchoicemultiplebatch";

    public static final String NORMAL_RETURN_SETTING_BATCH = "normalreturnsettingbatch";

    /**
     * WORKBENCH and ONLINE_BUSINESS equal their HomePageKeys counterparts by value.
     */
    public static final String WORKBENCH = "workbench";

    public static final String ONLINE_BUSINESS = "onlinebusiness";

    public static final String LS_TEST_SCAN = "lstestscan";

    /**
     * Seckill has copy and create keys but no modify key in this class; CREATE_SECKILL further
     * down is "createseckill", a prefix of CREATE_SECKILL_GROUP's value.
     */
    public static final String COPY_SECKILL = "copyseckill";

    public static final String MODIFY_TEMAI = "modifytemai";

    public static final String CREATE_TEMAI = "createtemai";

    public static final String COPY_TEMAI = "copytemai";

    public static final String CREATE_SECKILL_GROUP = "createseckillgroup";

    public static final String SCAN_ONLY = "printscan";

    public static  final String CREATE_GROUP_BUYING = "create_group_buying";

    public static final String MODIFY_BARGAIN = "modifybargain";

    /**
     * Like CREATE_GROUP_BUYING, this create key uses underscores ("create_bargain"), while
     * MODIFY_BARGAIN and COPY_BARGAIN do not.
     */
    public static final String CREATE_BARGAIN = "create_bargain";

    public static final String COPY_GROUP_BUY = "copygroupbuy";

    public static final String COPY_BARGAIN = "copybargain";

    public static final String GOODS_RETURN = "goodsreturn";

    /**
     * "card" is contained in ENTITY_CARD's "entitycard", so only equality tells the two apart.
     */
    public static final String CARD = "card";

    public static final String ENTITY_CARD = "entitycard";

    public static final String CREATE_VOTE = "createvote";

    public static final String COPY_VOTE = "copyvote";

    public static final String ADD_PRIZE = "addprize";

    public static final String CHOICE_COUPON = "choicecoupon";

    public static final String CREATE_COUPON = "createcoupon";

    public static final String MARKET_TOOL_COUPON_LIST = "markettoolcouponlist";

    public static final String GOOD_COMBINATIONS_SELECT = "goodcombinationsselect";

    public static final String GOOD_GIFT_DISTRIBUTIONS_SELECT = "goodgiftdistributionsselect";

    /**
     * GIFT_SELECT_GRADIENT begins with this value, so startsWith(GIFT_SELECT) matches both.
     */
    public static final String GIFT_SELECT = "giftselect";

    public static final String GIFT_SELECT_GRADIENT = "giftselectgradient";

    public static final String PROMOTION_RULE = "promotionrule";

    public static final String ACTIVITY_CREATE ="activitycreate";

    public static final String ACTIVITY_CONTAINER = "activitycontainer";

    /**
     * POSTER_EDIT_H5 begins with "posteredit", so a prefix test on POSTER_EDIT matches both;
     * POSTER_DEFINE_SELF is the only poster key with underscores.
     */
    public static final String POSTER_EDIT = "posteredit";

    public static final String POSTER_EDIT_H5 = "posteredith5";
    /**
     * 海报预览
     */
    public static final String POSTER_PREVIEW = "posterpreview";

    public static final String POSTER_LIST = "posterlist";

    public static final String POSTER_DEFINE_SELF = "poster_define_self";

    public static final String ACTIVITY_SELECT_MENU = "activity_select_menu";

    /**
     * Keeps a capital V; "poolview" would not equal it.
     */
    public static final String POOL_VIEW="poolView";

    public static final String NET_CHECK ="net_check";


    public static final String POS_PRODUCT_SALE = "posproductsale";
    /**
     * Only task types 5, 6 and 7 have keys in this class, and TAB_TASK_TYPE7 is declared further
     * down.
     */
    public static final String TAB_TASK_TYPE5 ="tabtasktype5";


    public static final String TAB_TASK_TYPE6 ="tabtasktype6";

    public static final String DECORATION_PINTUAN_DETAILS_PREVIEW = "decoration_pintuan_details_preview";

    public static final String DECORATION_PRODUCT_POOL_EDIT = "decoration_product_pool_edit";

    /**
     * "decoration_product_pool_edit" is a prefix of both _31202 keys, and the plain _31202 value
     * is a prefix of the _CONTENT one, so prefix tests overlap across all three.
     */
    public static final String DECORATION_PRODUCT_POOL_EDIT_31202 = "decoration_product_pool_edit_31202";

    public static final String DECORATION_PRODUCT_POOL_EDIT_31202_CONTENT= "decoration_product_pool_edit_31202_content";

    public static final String DECORATION_HOME = "decoration_home";

    public static final String DECORATION_ADD_PRODUCT = "decoration_add_product";

    public static final String DECORATION_ADD_PRODUCT2 = "decoration_add_product2";

    public static final String FLUTTER_UNIVERSITY_PAGE_FRAGMENT = "flutteruniversitypagefragment";

    public static final String SETUP = "setup";

    public static final String TAB_TASK_TYPE7 ="tabtasktype7" ;

    public static final String DECORATION_CHOICE = "decoration_choice";

    public static final String DECORATION_SEARCH_PRODUCT = "decoration_search_product";

    /**
     * Equals CmsPageKeys.DECORATION_SEARCH_PRODUCT_V2 and starts with DECORATION_SEARCH_PRODUCT's
     * value; the next key likewise repeats CmsPageKeys.DECORATION_RICH_TEXT_EDITOR.
     */
    public static final String DECORATION_SEARCH_PRODUCT_V2 = "decoration_search_product_v2";

    public static final String DECORATION_RICH_TEXT_EDITOR = "decoration_rich_text_editor";

    public static final String DECORATION_MARKETING_EDIT = "decoration_marketing_edit";

    /**
     * "decoration_cms" is a prefix of the edit, preview and single-preview keys, so only equality
     * picks out DECORATION_CMS itself.
     */
    public static final String DECORATION_CMS = "decoration_cms";
    public static final String DECORATION_CMS_EDIT = "decoration_cms_edit";
    public static final String DECORATION_TOGGLE_SALE_STAT = "decoration_toggle_sale_stat";
    public static final String DECORATION_CMS_PREVIEW = "decoration_cms_preview";

    public static final String DECORATION_CMS_SINGLE_PREVIEW = "decoration_cms_single_preview";

    public static final String DECORATION_EDIT = "decoration_edit";

    public static final String CREATE_SECKILL = "createseckill";

    /**
     * "posallvirtualservicesale" does not start with "posvirtualservice", so a prefix test for the
     * virtual-service keys misses it.
     */
    public static final String POS_ALL_VIRTUAL_SERVICE_SALE = "posallvirtualservicesale";

    public static final String POS_VIRTUAL_SERVICE_SALE = "posvirtualservicesale";

    /**
     * RECHARGE is lower-case while RECHARGE_DETAIL is "rechargeDetail"; a case-sensitive
     * startsWith("recharge") still matches both.
     */
    public static final String RECHARGE = "recharge";

    public static final String POS_VIRTUAL_SERVICE_RECHARGE = "posvirtualservicerecharge";

    public static final String RECHARGE_DETAIL = "rechargeDetail";

    /**
     * Begins with POS_VIRTUAL_SERVICE_RECHARGE's value; the CASHIER and CASHIER_RETURN keys below
     * pair the same way.
     */
    public static final String POS_VIRTUAL_SERVICE_RECHARGE_SELECT = "posvirtualservicerechargeselect";

    public static final String POS_VIRTUAL_SERVICE_RETURN = "posvirtualservicereturn";

    public static final String POS_VIRTUAL_SERVICE_CASHIER = "posvirtualservicecashier";

    public static final String POS_VIRTUAL_SERVICE_CASHIER_RETURN = "posvirtualservicecashierreturn";

    public static final String POS_PRODUCT_SUIT_VARIOUS_SPECIFICATION = "posproductsuitvariousspecification";

    public static final String POS_PRODUCT_VARIOUS_SPECIFICATION = "posproductvariousspecification";

    public static final String POS_VIRTUAL_SERVICE_SELECT_RETURN_SALE = "posvirtualserviceselectreturnsale";

    public static final String POS_TICKET_TEMPLATE_SELECT = "postickettemplateselect";
    public static final String POS_NEW_SETTING = "posnewsetting";
    public static final String POS_PRODUCT_RETURN = "posproductreturn";

    public static final String RETURN_SCAN = "return_scan";

    public static final String BI_SELECT_STORE  = "biselectstore";

    /**
     * Holds the word "empty", not an empty string, so TextUtils.isEmpty(EMPTY) is false and
     * CmsRequestBatcher.addRequest queues it like any other page.
     */
    public static final String EMPTY = "empty";

    /**
     * SALE_COMBINATION_BATCH and SALE_COMMON_BATCH keep capitals inside their values;
     * String.equals treats "salecombinationbatch" as a different key.
     */
    public static final String SALE_COMBINATION_BATCH = "saleCombinationBatch";

    public static final String SALE_COMMON_BATCH = "saleCommonBatch";

    public static final String STORE_COMMENT = "storecomment";

    public static final String MY_COMMENT = "mycomment";

    /**
     * LOGIN and FORGET equal CmsPageKeys.AccountPageKeys.LOGIN and FORGET by value.
     */
    public static final String LOGIN = "login";

    public static final String FORGET = "forget";

    /**
     * Unlike the keys above, this is neither static nor final: it is read through a PageRoutes
     * object made with the implicit public constructor, and each object holds its own value, which
     * can be reassigned.
     */
    public String debugCommand = "cmd_DeBug";
}
