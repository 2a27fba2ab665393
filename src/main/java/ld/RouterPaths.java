package ld;

/**
 * Router paths the material goods board opens.
 */
public final class RouterPaths {

    public static final String MATERIAL_GOODS_SEARCH = "decoration_search_product";

    public static final String MATERIAL_GOODS_CATEGORY = "product_material_stock";

    private RouterPaths() {
    }
}
