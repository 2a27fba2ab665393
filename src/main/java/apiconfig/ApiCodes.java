/*
 * Holds absolute request addresses as constants, each the materialHost prefix from
 * HostUrls.BaseHosts joined to a path and fixed once the class loads.
 */
package apiconfig;

import com.quarinex.common.net.host.HostUrls;

/**
 * Request urls of product materials: product pages, their materials and usage records.
 */
public final class ApiCodes {

    public static final String PRODUCT_PAGE = HostUrls.BaseHosts.materialHost + "product/page";

    public static final String PRODUCT_DETAIL = HostUrls.BaseHosts.materialHost + "product/detail";

    public static final String QUERY_MATERIALS = HostUrls.BaseHosts.materialHost + "product/query";

    public static final String MATERIALS_BY_BARCODE = HostUrls.BaseHosts.materialHost + "product/barcode";

    /**
     * SUPPORT_EDIT sits directly under materialHost, while every other address here is under
     * product/ or record/.
     */
    public static final String SUPPORT_EDIT = HostUrls.BaseHosts.materialHost + "supportEdit";

    public static final String MATERIAL_RECORDS = HostUrls.BaseHosts.materialHost + "record/list";

    public static final String SUBMIT_MATERIAL_DATA = HostUrls.BaseHosts.materialHost + "record/submit";

    /**
     * The private constructor leaves the static fields as the only way to use the class.
     */
    private ApiCodes() {
    }
}
