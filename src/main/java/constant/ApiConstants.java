package constant;

import com.quarinex.common.net.host.HostUrls;

/**
 * Request url that marks a product's material as used.
 */
public final class ApiConstants {

    public static final String PRODUCT_TYPE = HostUrls.BaseHosts.materialHost + "product/status/update";

    private ApiConstants() {
    }
}
