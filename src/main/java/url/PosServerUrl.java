package url;

import com.quarinex.common.net.host.HostUrls;

/**
 * Pages of the POS virtual-service (voms) goods.
 */
public class PosServerUrl {

    /**
     * Detail page; String.format arguments: stock id, stock code, department code, member flag
     * ("1" member, "0" otherwise).
     */
    public static final String POS_VOMS_SERVICE_DETAIL = HostUrls.AppHost.URL
            + "?cmd=vomsservicedetail&stkid=%s&stkcode=%s&deptcode=%s&ismember=%s";
}
