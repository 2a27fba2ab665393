/*
 * Two materialHost urls, where the "product/list" one equals MaterialUrls.MATERIAL_PRODUCT_URL.
 */
package constants;

import com.quarinex.common.net.host.HostUrls;

/**
 * Request urls of a product's platform materials.
 */
public final class MaterialConstants {

    public static final String PRODUCT_PLATFORM_KEY = HostUrls.BaseHosts.materialHost + "product/platform/update";

    public static final String PRODUCT_QUERY_PARAM = HostUrls.BaseHosts.materialHost + "product/list";

    /**
     * Private, so no instance is made and the fields are read statically.
     */
    private MaterialConstants() {
    }
}
