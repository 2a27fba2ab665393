package support;

import com.quarinex.common.net.host.HostUrls;

/**
 * Endpoints on the app host.
 */
public class ApiPaths {

    public static final String RULE_INFO_NEW_PATH = HostUrls.BaseHosts.appHost + "api/ruleInfoNew";
}
