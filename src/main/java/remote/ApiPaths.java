/*
 * Builds absolute endpoint urls by appending an api/ path directly to the app host base with no
 * slash added, so that base must end in one. Each value is fixed once, when the class is
 * initialized or at compile time, so a later change of the host is not seen here. The request
 * package has a class of the same name holding other endpoints, so imports must pick the right
 * one.
 */
package remote;

import com.quarinex.common.net.host.HostUrls;

/**
 * Endpoints on the app host.
 */
public class ApiPaths {

    public static final String CANCEL_REFUND_ORDER = HostUrls.BaseHosts.appHost + "api/cancelRefundOrder";
    public static final String CARD_REFUND = HostUrls.BaseHosts.appHost + "api/cardRefund";
    public static final String CARD_REFUND_QUERY = HostUrls.BaseHosts.appHost + "api/cardRefundQuery";
    public static final String CONFIRM_ORDER = HostUrls.BaseHosts.appHost + "api/confirmOrder";
    public static final String CREATE_AFTER_SALE = HostUrls.BaseHosts.appHost + "api/createAfterSale";
    public static final String CUST_RECEIVE = HostUrls.BaseHosts.appHost + "api/custReceive";
    public static final String GATEWAY_REFUND = HostUrls.BaseHosts.appHost + "api/gatewayRefund";
    public static final String GET_PAY_KEY = HostUrls.BaseHosts.appHost + "api/getPayKey";
    public static final String HAND_DISCOUNT_CHECK = HostUrls.BaseHosts.appHost + "api/handDiscountCheck";
    public static final String LOAD_CASHIER = HostUrls.BaseHosts.appHost + "api/loadCashier";
    public static final String PAY_CANCEL = HostUrls.BaseHosts.appHost + "api/payCancel";
    public static final String PAY_FINISH = HostUrls.BaseHosts.appHost + "api/payFinish";
    public static final String PAY_RECALL = HostUrls.BaseHosts.appHost + "api/payRecall";
    /**
     * Holds the same address as PAY_RECALL; either name reaches api/payRecall.
     */
    public static final String PAY_RECALL_URL = HostUrls.BaseHosts.appHost + "api/payRecall";
    public static final String PAY_TYPE_LIST = HostUrls.BaseHosts.appHost + "api/payTypeList";
    public static final String PRINT_TEXT = HostUrls.BaseHosts.appHost + "api/printText";
    public static final String REFUND_TYPE_UPDATE = HostUrls.BaseHosts.appHost + "api/refundTypeUpdate";
    public static final String TRY_REFUND = HostUrls.BaseHosts.appHost + "api/tryRefund";
    public static final String WHOLE_ORDER_DISCOUNT = HostUrls.BaseHosts.appHost + "api/wholeOrderDiscount";
}
