package params;

/**
 * Request urls of the material zone (store, categories, music, editing, home page).
 */
public final class MaterialParams {

    public static final String MATERIAL_LIST = "https://material.apihost.example/material/list";

    public static final String MUSIC_LIST = "https://material.apihost.example/material/music/list";

    public static final String CATEGORY_LIST = "https://material.apihost.example/material/category/list";

    public static final String CATEGORY_ELEMENTS = "https://material.apihost.example/material/category/elements";

    public static final String CREATE_MATERIAL = "https://material.apihost.example/material/create";

    public static final String UPDATE_MATERIAL = "https://material.apihost.example/material/update";

    public static final String MATERIAL_DETAIL = "https://material.apihost.example/material/product/materials";

    public static final String PRIVILEGES = "https://material.apihost.example/material/privileges";

    /** CMS page of the material home. */
    public static final String HOME_CMS = "https://material.apihost.example/cms/material/home";

    private MaterialParams() {
    }
}
