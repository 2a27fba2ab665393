package ne;

import com.quarinex.common.net.host.HostUrls;

/**
 * Endpoints on the app host.
 */
public class ApiPaths {

    public static final String POS_REBATE_REASON = HostUrls.BaseHosts.appHost + "api/posRebateReason";
}
