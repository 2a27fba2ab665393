package url;

import com.quarinex.common.net.host.HostUrls;

/**
 * Pages opened from the write-off order list; each is a String.format template.
 */
public class UrlContance {

    /**
     * Order detail; argument: order id.
     */
    public static final String WRITE_OFF_ORDER_DETAIL = HostUrls.AppHost.URL + "?cmd=writeofforderdetail&orderid=%s";

    /**
     * Write-off page opened after scanning; argument: order id.
     */
    public static final String H5_WRITE_OFF = HostUrls.AppHost.URL + "?cmd=writeoff&orderid=%s";

    /**
     * Member detail; argument: member uid.
     */
    public static final String H5_MEMBER_DETAIL = HostUrls.AppHost.URL + "?cmd=memberdetail&uid=%s";
}
