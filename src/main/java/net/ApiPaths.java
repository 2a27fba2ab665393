/*
 * Full request URLs for the cashier, payment, refund and virtual-card return flow, each the app
 * host followed by an api/ path. Values are fixed when the class is initialized, so a later change
 * to appHost does not reach them.
 */
package net;

import com.quarinex.common.net.host.HostUrls;

/**
 * Endpoints on the app host.
 */
public class ApiPaths {

    /**
     * CANCEL_PAID_ORDER, CANCEL_PAY and CANCEL_PAYMENT are three distinct paths, as are REVOKE_PAY
     * and PAY_RECALL. Each constant reaches only its own endpoint.
     */
    public static final String CANCEL_PAID_ORDER = HostUrls.BaseHosts.appHost + "api/cancelPaidOrder";
    public static final String CANCEL_PAY = HostUrls.BaseHosts.appHost + "api/cancelPay";
    public static final String CANCEL_PAYMENT = HostUrls.BaseHosts.appHost + "api/cancelPayment";
    public static final String CHECK_VIRTUAL_SKU = HostUrls.BaseHosts.appHost + "api/checkVirtualSku";
    public static final String CLOSE_DEAL = HostUrls.BaseHosts.appHost + "api/closeDeal";
    public static final String CREATE_VIRTUAL_RETURN = HostUrls.BaseHosts.appHost + "api/createVirtualReturn";
    public static final String FINISH_RETURN = HostUrls.BaseHosts.appHost + "api/finishReturn";
    public static final String GATEWAY_REFUND = HostUrls.BaseHosts.appHost + "api/gatewayRefund";
    /**
     * LOAD_CASHIER and RELOAD_CASHIER are separate paths.
     */
    public static final String LOAD_CASHIER = HostUrls.BaseHosts.appHost + "api/loadCashier";
    public static final String PAY_RECALL = HostUrls.BaseHosts.appHost + "api/payRecall";
    public static final String PAY_SUBMIT = HostUrls.BaseHosts.appHost + "api/paySubmit";
    /**
     * The print and print-text endpoints differ only by the Text suffix of the path.
     */
    public static final String PREPAID_CARD_PRINT = HostUrls.BaseHosts.appHost + "api/prepaidCardPrint";
    public static final String PREPAID_CARD_PRINT_TEXT = HostUrls.BaseHosts.appHost + "api/prepaidCardPrintText";
    /**
     * REFUND_NOTICE, REFUND_RESULT_QUERY, TRY_REFUND, GATEWAY_REFUND and VIRTUAL_CARD_REFUND each
     * name a distinct refund path.
     */
    public static final String REFUND_NOTICE = HostUrls.BaseHosts.appHost + "api/refundNotice";
    public static final String REFUND_RESULT_QUERY = HostUrls.BaseHosts.appHost + "api/refundResultQuery";
    public static final String RELOAD_CASHIER = HostUrls.BaseHosts.appHost + "api/reloadCashier";
    public static final String REVOKE_PAY = HostUrls.BaseHosts.appHost + "api/revokePay";
    public static final String SUBMIT_VIRTUAL_CASHIER = HostUrls.BaseHosts.appHost + "api/submitVirtualCashier";
    public static final String TRY_REFUND = HostUrls.BaseHosts.appHost + "api/tryRefund";
    public static final String VIRTUAL_CARD_REFUND = HostUrls.BaseHosts.appHost + "api/virtualCardRefund";
}
