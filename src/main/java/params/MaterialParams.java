package params;

import com.quarinex.common.net.host.HostUrls;

/**
 * Request urls of the material zone (store, categories, music, editing, home page), on the
 * material gateway of the current server host.
 */
public final class MaterialParams {

    public static final String MATERIAL_LIST = HostUrls.BaseHosts.materialHost + "list";

    public static final String MUSIC_LIST = HostUrls.BaseHosts.materialHost + "music/list";

    public static final String CATEGORY_LIST = HostUrls.BaseHosts.materialHost + "category/list";

    public static final String CATEGORY_ELEMENTS = HostUrls.BaseHosts.materialHost + "category/elements";

    public static final String CREATE_MATERIAL = HostUrls.BaseHosts.materialHost + "create";

    public static final String UPDATE_MATERIAL = HostUrls.BaseHosts.materialHost + "update";

    public static final String MATERIAL_DETAIL = HostUrls.BaseHosts.materialHost + "product/materials";

    public static final String PRIVILEGES = HostUrls.BaseHosts.materialHost + "privileges";

    /** CMS page of the material home. */
    public static final String HOME_CMS = HostUrls.BaseHosts.materialHost + "cms/home";

    private MaterialParams() {
    }
}
