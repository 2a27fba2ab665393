/*
 * Eight app-host addresses, each joining appHost, "api/" and the field name in camel case with the
 * _URL suffix kept, so TAG_LIST_URL ends in "api/tagListUrl".
 */
package constant;

import com.quarinex.common.net.host.HostUrls;

/**
 * Endpoints on the app host.
 */
public class ApiUrls {
    /**
     * Not the address that config.ApiUrls.DECORATION_DEPT_ROLE holds (decorationCmsHost plus
     * "decoration/deptRole.do"). Which one a caller gets depends on the package it imports.
     */
    public static final String DECORATION_DEPT_ROLE = HostUrls.BaseHosts.appHost + "api/decorationDeptRole";
    public static final String DELETE_TAG_URL = HostUrls.BaseHosts.appHost + "api/deleteTagUrl";
    public static final String GOODS_CATEGORY_TREE_URL = HostUrls.BaseHosts.appHost + "api/goodsCategoryTreeUrl";
    public static final String GOODS_DETAILS_URL = HostUrls.BaseHosts.appHost + "api/goodsDetailsUrl";
    public static final String IMPORT_GOODS_URL = HostUrls.BaseHosts.appHost + "api/importGoodsUrl";
    public static final String QUERY_GOODS_URL = HostUrls.BaseHosts.appHost + "api/queryGoodsUrl";
    public static final String SPECS_PRODUCT_URL = HostUrls.BaseHosts.appHost + "api/specsProductUrl";
    public static final String TAG_LIST_URL = HostUrls.BaseHosts.appHost + "api/tagListUrl";
}
