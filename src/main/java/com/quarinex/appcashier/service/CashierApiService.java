/*
 * Builds the cashier's HTTP requests and hands them to the inherited get and post methods, with
 * results going to the caller's Callback2. Each endpoint takes a URL template from the cashier
 * module when KWCashierApi has one registered, and otherwise from the defaults in Constants.URL.
 * It then fills the template's %s slots with String.format. Calls that need identity first read
 * the AuthAccount from Internal and resolve the uid through getUid, which prefers the module's own
 * account. If that lookup throws, the exception is printed and swallowed, and the method returns
 * without sending anything or calling the callback.
 */
package com.quarinex.appcashier.service;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.quarinex.appcashier.KWCashierApi;
import com.quarinex.appcashier.util.Constants;
import com.quarinex.component.function.net.HttpClient;
import com.quarinex.component.internal.ApiClientImpl;
import com.quarinex.component.internal.AuthAccount;
import com.quarinex.component.internal.Internal;

import java.util.HashMap;
import java.util.Map;

public class CashierApiService extends ApiClientImpl {

    /**
     * 通知服务器已支付成功，修改订单状态
     *
     * @param provider_payment_id 支付单号
     * @param callback            请求接口
     */
    public void cashierNotify(String provider_payment_id, String partnerId, HttpClient.Callback2 callback) {
        String uid = null;
        // Any exception here, including a NullPointerException from a null account, leaves uid
        // null, and the check below turns that into an early return.
        try {
            AuthAccount acount = Internal.getInstance().getAuthAccount();
            uid = getUid(acount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On an empty uid or payment id no request is made and callback is never invoked, so the
        // caller gets no reply at all.
        if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(provider_payment_id)) {
            return;
        }
        String url;
        if (KWCashierApi.getInstance().kwGetModuleCashier() == null) {
            url = Constants.URL.URL_CASHIER_NOTIFY;
        } else {
            url = KWCashierApi.getInstance().kwGetModuleCashier().getPaySuccessNoticeUrl();
        }
        // The template takes the payment id first and the uid second; for example P1 and u9 give
        // provider_payment_id=P1&uid=u9. A module URL must keep that order.
        url = String.format(url, provider_payment_id, uid);
        // partnerId is appended unchecked, so a null value becomes the literal text null, as in
        // &partnerid=null.
        url += "&partnerid=" + partnerId;
        post(url, callback);
    }


    /**
     * 获取收银台界面相关信息
     *
     * @param query    收银台请求参数
     */
    public void getCashierInfo(String query, HttpClient.Callback2 callback) {
        String uid = null;
        String skey = null;
        try {
            AuthAccount acount = Internal.getInstance().getAuthAccount();
            uid = getUid(acount);
            skey = acount.getToken();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both the uid and the account token must be non-empty; otherwise nothing is sent and the
        // callback is not called.
        if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(skey)) {
            return;
        }
        String uri;
        if (KWCashierApi.getInstance().kwGetModuleCashier() == null) {
            uri = Constants.URL.URL_CASHIER_INFO;
        } else {
            uri = KWCashierApi.getInstance().kwGetModuleCashier().getQueryUrl();
        }
        // query is a ready-made query string dropped into the single %s, so a=1&b=2 yields
        // ?a=1&b=2; String.format does no URL encoding.
        String url = String.format(uri, query);
        // The credentials travel as uid and skey headers rather than in the URL.
        Map<String, String> headers = new HashMap<>();
        headers.put("uid", uid);
        headers.put("skey", skey);
        post(url, headers, callback);
    }

    /**
     * 查询订单状态
     *
     * @param orderId     订单号
     */
    public void getOrderState(String orderId, String partner_id, HttpClient.Callback2 callback) {
        String uid = null;
        try {
            AuthAccount acount = Internal.getInstance().getAuthAccount();
            uid = getUid(acount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only the uid is checked; an empty orderId or partner_id still produces a request.
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        String url;
        if (KWCashierApi.getInstance().kwGetModuleCashier() == null) {
            url = Constants.URL.URL_ORDER_STATE;
        } else {
            url = KWCashierApi.getInstance().kwGetModuleCashier().getQueryOrderDetailsUrl();
        }

        // Arguments go in as uid, order id and partner id, matching the slots of the default
        // template. A module URL with more than three %s would throw
        // MissingFormatArgumentException, while extra arguments for fewer slots are ignored.
        url = String.format(url, uid, orderId, partner_id);
        get(url, callback);
    }

    /**
     * Needs no account: the chosen URL is sent unformatted as a GET.
     */
    public void getInfoAfterPay(HttpClient.Callback2 callback) {
        String url;
        if (KWCashierApi.getInstance().kwGetModuleCashier() == null) {
            url = Constants.URL.URL_PAY_SUC_BTN;
        } else {
            url = KWCashierApi.getInstance().kwGetModuleCashier().getShareBtnAfterPayUrl();
        }
        get(url, callback);
    }

    /**
     * Same pattern as getInfoAfterPay, using the CMS URL pair instead.
     */
    public void getJumpUrlFromCms(HttpClient.Callback2 callback) {
        String url;
        if (KWCashierApi.getInstance().kwGetModuleCashier() == null) {
            url = Constants.URL.URL_PAY_RESULT;
        } else {
            url = KWCashierApi.getInstance().kwGetModuleCashier().getCmsUrl();
        }
        get(url, callback);
    }

    /**
     * 获取支付信息
     *
     * @param query    支付请求参数
     */
    public void getPayInfo(String query, HttpClient.Callback2 callback) {
        String uid = null;
        String skey = null;
        try {
            AuthAccount acount = Internal.getInstance().getAuthAccount();
            uid = getUid(acount);
            skey = acount.getToken();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Same credential rule as getCashierInfo: without both a uid and a token, no request goes
        // out.
        if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(skey)) {
            return;
        }
        String uri;
        if (KWCashierApi.getInstance().kwGetModuleCashier() == null) {
            uri = Constants.URL.URL_GET_PAY_INFO;
        } else {
            uri = KWCashierApi.getInstance().kwGetModuleCashier().getPayUrl();
        }
        String url = String.format(uri, query);
        Map<String, String> headers = new HashMap<>();
        headers.put("uid", uid);
        headers.put("skey", skey);
        post(url, headers, callback);
    }

    /**
     * 请求银联支付
     *
     * @param params   请求参数
     */
    public void getPayInfoForWapUnion(ArrayMap<String, String> params, HttpClient.Callback2 callback) {
        // Always posts to the fixed default URL. The module is not consulted and no account check
        // runs, so params must already carry everything the request needs.
        String url = Constants.URL.URL_UNION_REQ;

        post(url, params, callback);
    }

    /**
     * 获取红包信息
     *
     * @param order_id 订单id
     */
    public void getRedInfo(String order_id, HttpClient.Callback2 callback) {
        String url;
        if (KWCashierApi.getInstance().kwGetModuleCashier() == null) {
            url = Constants.URL.URL_RED_INFO;
        } else {
            url = KWCashierApi.getInstance().kwGetModuleCashier().getRedPacketInfoUrl();
        }
        Map<String, String> headers = new HashMap<>();
        // The order id is sent as an object_id header. No uid or token is attached, and the id is
        // not checked for empty.
        headers.put("object_id", order_id);
        post(url, headers, callback);
    }

    /**
     * Same credential, header and formatting flow as getPayInfo, using the verification-code
     * template.
     */
    public void getVeriCode(String query, HttpClient.Callback2 callback) {
        String uid = null;
        String skey = null;
        try {
            AuthAccount acount = Internal.getInstance().getAuthAccount();
            uid = getUid(acount);
            skey = acount.getToken();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(skey)) {
            return;
        }
        String uri;
        if (KWCashierApi.getInstance().kwGetModuleCashier() == null) {
            uri = Constants.URL.URL_GET_VALID_CODE;
        } else {
            uri = KWCashierApi.getInstance().kwGetModuleCashier().getBxhGetVerificationCodeUrl();
        }
        String url = String.format(uri, query);
        Map<String, String> headers = new HashMap<>();
        headers.put("uid", uid);
        headers.put("skey", skey);
        post(url, headers, callback);
    }

    /**
     * Also falls back to account when a module is registered but its account is null or has an
     * empty uid. account is dereferenced only in that fallback, so a null account throws here only
     * then, and the callers catch that exception.
     */
    private String getUid(AuthAccount account) {
        // If no module is registered, the app account's uid is used.
        if (KWCashierApi.getInstance().kwGetModuleCashier() != null &&
                KWCashierApi.getInstance().kwGetModuleCashier().getCashierAuthAccount() != null &&
                !TextUtils.isEmpty(KWCashierApi.getInstance().kwGetModuleCashier().getCashierAuthAccount().getUid())) {
            return KWCashierApi.getInstance().kwGetModuleCashier().getCashierAuthAccount().getUid();
        }
        return account.getUid();
    }
}
