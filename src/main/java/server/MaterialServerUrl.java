package server;

import com.quarinex.common.net.host.HostUrls;

/**
 * Material pages served as H5; %s takes the category id.
 */
public final class MaterialServerUrl {

    public static final String MATERIAL_JUMP_MATERIAL_KANBAN = HostUrls.BaseHosts.materialHost + "kanban?categoryId=%s";

    private MaterialServerUrl() {
    }
}
