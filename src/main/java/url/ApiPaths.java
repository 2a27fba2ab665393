package url;

import com.quarinex.common.net.host.HostUrls;

/**
 * Endpoints of the POS salesman and employee lists.
 */
public class ApiPaths {

    public static final String SALESMAN_INFO = HostUrls.BaseHosts.appHost + "pos/api/salesman/info";

    public static final String EMPLOYEE_INFO = HostUrls.BaseHosts.appHost + "pos/api/employee/list";
}
