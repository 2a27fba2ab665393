package constant;

/**
 * Request url that marks a product's material as used.
 */
public final class ApiConstants {

    public static final String PRODUCT_TYPE = "https://material.apihost.example/material/product/status/update";

    private ApiConstants() {
    }
}
