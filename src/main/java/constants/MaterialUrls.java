package constants;

import com.quarinex.common.net.host.HostUrls;

/**
 * Request urls of product materials used when sharing and on the material detail page.
 */
public final class MaterialUrls {

    public static final String MATERIAL_PRODUCT_URL = HostUrls.BaseHosts.materialHost + "product/list";

    public static final String PRODUCT_DETAIL_URL = HostUrls.BaseHosts.materialHost + "product/detail";

    public static final String UPDATE_PRODUCT_STATUS = HostUrls.BaseHosts.materialHost + "product/status/update";

    private MaterialUrls() {
    }
}
