package constants;

import app.endpoints.ApiUrls;

/**
 * Addresses of the B2B mall home: its title configuration, its CMS page, and the links its title
 * buttons open (category, search, cart). The search link opens without the B2B privilege.
 */
public class HomeKeys {
    public static final String titleKeepPath = ApiUrls.TITLE_JSON_URL;
    public static final String homeDataPath = ApiUrls.CMS_PAGE_URL;
    public static final String leftActionTag = ApiUrls.CATEGORY_SEARCH_URL;
    public static final String searchTag = ApiUrls.HOT_WORD_URL;
    public static final String rightActionTag = ApiUrls.CART_URL;
    public static final String privilegeFreePath = ApiUrls.HOT_WORD_URL;
}
