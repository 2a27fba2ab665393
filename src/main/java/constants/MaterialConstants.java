package constants;

/**
 * Request urls of a product's platform materials.
 */
public final class MaterialConstants {

    public static final String PRODUCT_PLATFORM_KEY = "https://material.apihost.example/material/product/platform/update";

    public static final String PRODUCT_QUERY_PARAM = "https://material.apihost.example/material/product/list";

    private MaterialConstants() {
    }
}
