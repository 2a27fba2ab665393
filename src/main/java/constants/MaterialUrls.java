package constants;

/**
 * Request urls of product materials used when sharing and on the material detail page.
 */
public final class MaterialUrls {

    public static final String MATERIAL_PRODUCT_URL = "https://material.apihost.example/material/product/list";

    public static final String PRODUCT_DETAIL_URL = "https://material.apihost.example/material/product/detail";

    public static final String UPDATE_PRODUCT_STATUS = "https://material.apihost.example/material/product/status/update";

    private MaterialUrls() {
    }
}
