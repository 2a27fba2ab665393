package apiconfig;

/**
 * Request urls of product materials: product pages, their materials and usage records.
 */
public final class ApiCodes {

    public static final String PRODUCT_PAGE = "https://material.apihost.example/material/product/page";

    public static final String PRODUCT_DETAIL = "https://material.apihost.example/material/product/detail";

    public static final String QUERY_MATERIALS = "https://material.apihost.example/material/product/query";

    public static final String MATERIALS_BY_BARCODE = "https://material.apihost.example/material/product/barcode";

    public static final String SUPPORT_EDIT = "https://material.apihost.example/material/supportEdit";

    public static final String MATERIAL_RECORDS = "https://material.apihost.example/material/record/list";

    public static final String SUBMIT_MATERIAL_DATA = "https://material.apihost.example/material/record/submit";

    private ApiCodes() {
    }
}
