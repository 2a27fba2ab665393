/*
 * Payment endpoint urls, each the app host base plus an api/ path with no slash added, fixed once
 * rather than re-read per request.
 */
package request;

import com.quarinex.common.net.host.HostUrls;

/**
 * Endpoints on the app host.
 */
public class ApiPaths {

    public static final String CARD_PAY = HostUrls.BaseHosts.appHost + "api/cardPay";
    public static final String CARD_TRIAL_CALCULATE = HostUrls.BaseHosts.appHost + "api/cardTrialCalculate";
    public static final String COUPON_PAY = HostUrls.BaseHosts.appHost + "api/couponPay";
    public static final String PAY_RESULT_QUERY = HostUrls.BaseHosts.appHost + "api/payResultQuery";
}
