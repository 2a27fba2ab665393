/*
 * Declares CMS page-key strings, with nested interfaces grouping account, home and setup pages;
 * interface fields, nested ones included, are implicitly public static final. Several values equal
 * PageRoutes constants, such as "lsscan", "login" and "main", but the two classes hold separate
 * constants, so editing one leaves the other unchanged.
 */
package app.cms.pages;

public interface CmsPageKeys {

    String LSSCAN = "lsscan";

    String COMMON_SCAN = "commonscan";

    String KWH5 = "kwh5";

    String COMMENT = "comment";

    String DECORATION_RICH_TEXT_EDITOR = "decoration_rich_text_editor";

    String DECORATION_SEARCH_PRODUCT_V2 = "decoration_search_product_v2";

    interface AccountPageKeys {

        String LOGIN = "login";

        String FORGET = "forget";

        String LS_UPDATE = "lsupdate";

        String SELECT_PLATFORM = "selectplatform";
    }

    interface HomePageKeys {

        String GUIDE = "guide";

        String MAIN = "main";

        String KPB_HOME = "kpbhome";

        String KPB_HOME_SEARCH = "kpbhomesearch";

        String WORKBENCH = "workbench";

        String MINE_HOME_PAGE = "minehomepage";

        String ONLINE_BUSINESS = "onlinebusiness";

        String SHARE_BOARD = "shareboard";

        String SHARE_POST_PAGE = "sharepostpage";
    }

    interface SetupPageKeys {

        String SET_PAGE = "setpage";

        String HTB_DOWNLOAD_PAGE = "htbdownloadpage";
    }
}
