/*
 * Three full URLs on the app host, fixed once the class is initialized, so later appHost changes
 * do not reach them.
 */
package network;

import com.quarinex.common.net.host.HostUrls;

/**
 * Endpoints on the app host.
 */
public class ApiPaths {

    public static final String AGRICULTURAL_BANK_PAY_URL = HostUrls.BaseHosts.appHost + "api/agriculturalBankPay";
    public static final String GATEWAY_URL = HostUrls.BaseHosts.appHost + "api/gateway";
    public static final String GOODS_DETAIL_URL = HostUrls.BaseHosts.appHost + "api/goodsDetail";
}
