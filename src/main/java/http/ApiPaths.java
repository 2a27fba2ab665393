/*
 * Collects the order and payment endpoint addresses of the cashier flow as constants. Each is the
 * app host base followed by an "api/..." path. The strings are built once when the class loads, so
 * a later change to the host base does not reach them.
 */
package http;

import com.quarinex.common.net.host.HostUrls;

/**
 * Endpoints on the app host.
 */
public class ApiPaths {

    /**
     * Each constant's name is its path suffix in upper snake case, for example CANCEL_PAID_ORDER
     * ends in "api/cancelPaidOrder". The entries are listed in alphabetical order of name.
     */
    public static final String CANCEL_PAID_ORDER = HostUrls.BaseHosts.appHost + "api/cancelPaidOrder";
    public static final String CANCEL_PAY = HostUrls.BaseHosts.appHost + "api/cancelPay";
    public static final String CARD_TRIAL = HostUrls.BaseHosts.appHost + "api/cardTrial";
    public static final String CHECK_DYNAMIC_CODE = HostUrls.BaseHosts.appHost + "api/checkDynamicCode";
    public static final String CHECK_VIRTUAL_SKU = HostUrls.BaseHosts.appHost + "api/checkVirtualSku";
    public static final String CONFIRM_ORDER = HostUrls.BaseHosts.appHost + "api/confirmOrder";
    public static final String CREATE_ORDER = HostUrls.BaseHosts.appHost + "api/createOrder";
    public static final String CUST_RECEIVE = HostUrls.BaseHosts.appHost + "api/custReceive";
    public static final String HAND_DISCOUNT_CHECK = HostUrls.BaseHosts.appHost + "api/handDiscountCheck";
    public static final String LOAD_CASHIER = HostUrls.BaseHosts.appHost + "api/loadCashier";
    public static final String ORDER_DISCOUNT = HostUrls.BaseHosts.appHost + "api/orderDiscount";
    public static final String ORDER_RECALL = HostUrls.BaseHosts.appHost + "api/orderRecall";
    public static final String PAY_GATEWAY = HostUrls.BaseHosts.appHost + "api/payGateway";
    public static final String PAY_RECALL = HostUrls.BaseHosts.appHost + "api/payRecall";
    public static final String POINTS_DISCOUNT = HostUrls.BaseHosts.appHost + "api/pointsDiscount";
    public static final String PRINT_TEXT = HostUrls.BaseHosts.appHost + "api/printText";
    public static final String TRY_CARD_PAY = HostUrls.BaseHosts.appHost + "api/tryCardPay";
    public static final String UPDATE_ORDER_TYPE = HostUrls.BaseHosts.appHost + "api/updateOrderType";
}
