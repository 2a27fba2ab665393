/*
 * Codes fall into two bands, 1201 to 1211 and 1401 to 1406. Because these are compile-time
 * constants, their values are copied into callers, so changing one means rebuilding those callers.
 */
package event;

/**
 * Event codes carried by LSPageRefreshEvent and similar events; one code per name across the app.
 */
public class EventConstants {
    /**
     * The values 1201 to 1211 match eventconstant.EventConstants and events.EventConstants value
     * for value, so a code taken from any of the three compares equal.
     */
    public static final int BARGAIN_LIST = 1201;
    public static final int BARGAIN_REFRESH = 1202;
    public static final int EVENT_MARKETING_UPDATE = 1203;
    public static final int GROUP_BUYING_REFRESH = 1204;
    public static final int PAGE_ADVANCE_SALE = 1205;
    public static final int PAGE_REFRESH = 1206;
    public static final int PAGE_REFRESH_CODE = 1207;
    public static final int PAGE_REFRESH_GROUP_BUYING = 1208;
    public static final int REFRESH_LIVE_PAGE = 1209;
    public static final int REFRESH_MARKETING = 1210;
    public static final int SECKILL_REFRESH = 1211;
    // menus, contacts, H5 handler
    public static final int MENU_ADD = 1401;
    public static final int LS_MENU_ADD = 1402;
    public static final int MENU_EVENT_ID = 1403;
    public static final int MAIL_LINK_EVENT = 1404;
    public static final int RECENT_CONTACT_CHANGED = 1405;
    public static final int EVENT_CODE = 1406;
}
