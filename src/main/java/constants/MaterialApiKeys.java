/*
 * Label, goods and edit-support urls on HostUrls.BaseHosts.materialHost, joined without an "api/"
 * prefix.
 */
package constants;

import com.quarinex.common.net.host.HostUrls;

/**
 * Request urls of the material goods board.
 */
public final class MaterialApiKeys {

    public static final String MATERIAL_LABEL_LIST = HostUrls.BaseHosts.materialHost + "label/list";

    public static final String MATERIAL_GOODS_LIST = HostUrls.BaseHosts.materialHost + "goods/list";

    public static final String MATERIAL_SUPPORT_EDIT = HostUrls.BaseHosts.materialHost + "supportEdit";

    /**
     * The class holds only constants, and the private constructor keeps it from being
     * instantiated.
     */
    private MaterialApiKeys() {
    }
}
