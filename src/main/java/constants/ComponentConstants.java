package constants;

import com.quarinex.common.net.host.HostUrls;

/**
 * Request url of the materials (poster backgrounds) of a page component.
 */
public final class ComponentConstants {

    public static final String COMPONENT_MATERIALS_URL = HostUrls.BaseHosts.materialHost + "component/materials";

    private ComponentConstants() {
    }
}
