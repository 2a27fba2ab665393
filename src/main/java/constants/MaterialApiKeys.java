package constants;

/**
 * Request urls of the material goods board.
 */
public final class MaterialApiKeys {

    public static final String MATERIAL_LABEL_LIST = "https://material.apihost.example/material/label/list";

    public static final String MATERIAL_GOODS_LIST = "https://material.apihost.example/material/goods/list";

    public static final String MATERIAL_SUPPORT_EDIT = "https://material.apihost.example/material/supportEdit";

    private MaterialApiKeys() {
    }
}
