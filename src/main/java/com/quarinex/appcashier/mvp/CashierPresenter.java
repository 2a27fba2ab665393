/*
 * Drives the cashier screen's network calls. It builds query strings for cashier info, payment,
 * verification codes and order state, passes them to CashierApiService or RecommendApiService, and
 * sends each result to the attached view. The view lives in mViews between attach and detach, and
 * view calls are made only after checking whether it implements ICashierResultViews, IOrderViews
 * or IPayViews. Payment requests that carry a password are signed by sign with an upper-cased MD5
 * over the sorted parameters. The coupon and consultant queries instead return RxJava observables
 * that the caller must subscribe to.
 */
package com.quarinex.appcashier.mvp;

import android.content.Context;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.quarinex.appcashier.KWCashierApi;
import com.quarinex.appcashier.R;
import com.quarinex.appcashier.model.CashierConsultantInfoModelResp;
import com.quarinex.appcashier.model.CashierOrderDetailRespModel;
import com.quarinex.appcashier.model.CashierPaySuccessMixRespModel;
import com.quarinex.appcashier.model.CashierRedModel;
import com.quarinex.appcashier.model.CashierRespModel;
import com.quarinex.appcashier.model.ICashierResultViews;
import com.quarinex.appcashier.model.JumpUrlModel;
import com.quarinex.appcashier.model.PayRespModel;
import com.quarinex.appcashier.model.RecommendRespModel;
import com.quarinex.appcashier.service.CashierApiService;
import com.quarinex.appcashier.service.KWOrderService;
import com.quarinex.appcashier.service.KWUserService;
import com.quarinex.appcashier.util.Constants;
import com.quarinex.appcashier.util.Utils;
import com.quarinex.component.base.RespModel;
import com.quarinex.component.base.LoadCallback;
import com.quarinex.component.function.net.KidException;
import com.quarinex.component.function.net.HttpClient;
import com.quarinex.component.function.net.RetrofitManager;
import com.quarinex.component.function.net.SimpleCallback;
import com.quarinex.component.function.net.host.BackendUrlSetting;
import com.quarinex.component.internal.AuthAccount;
import com.quarinex.component.internal.Internal;
import com.quarinex.component.view.recommend.RecommendModel;

import cashier.CashierItem;

import recommend.RecommendApiService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CashierPresenter {

    /**
     * Sent as the ver parameter by getCashierInfo and getPayInfo.
     */
    private static final String VERSION = "407";

    /**
     * Null until attach and again after detach. Callbacks read it when a response arrives, so a
     * view detached mid-request gets no updates from the null-checked paths.
     */
    private ICashierViews mViews;

    private CashierApiService mCashierApiService;
    private RecommendApiService mRecommendApiService;

    /**
     * Creates one instance of each API service per presenter, and every request from this
     * presenter reuses them.
     */
    public CashierPresenter() {
        super();
        mCashierApiService = new CashierApiService();
        mRecommendApiService = new RecommendApiService();
    }

    /**
     * Accepts any ICashierViews; which callbacks reach it depends on the sub-interfaces it also
     * implements.
     */
    public void attach(ICashierViews view) {
        mViews = view;
    }

    public void detach() {
        mViews = null;
    }

    public boolean isAttach() {
        return mViews != null;
    }

    /**
     * Loads the cashier data for one order. Success is handed to the view's convertDataToModels
     * together with the caller's callback, so the view is what turns the data into items for that
     * callback.
     */
    public void getCashierInfo(final Context context, String orderId, String partnerId, int paytype,
                               int newpaytype, int platformId, String cfs, String setype,
                               final LoadCallback<CashierItem> callback) {
        // Fixed fields come first, and client=2 and method=1 are always sent, e.g.
        // orderid=A&partnerid=B&client=2&method=1&platformid=7&ver=407.
        StringBuilder params = new StringBuilder();
        params.append("orderid=").append(orderId);
        params.append("&partnerid=").append(partnerId);
        params.append("&client=2");
        params.append("&method=").append(1);
        params.append("&platformid=").append(platformId);
        params.append("&ver=").append(VERSION);
        // Optional fields are appended only when set: a paytype of 0 or less, or an empty cfs or
        // setype, is left out entirely.
        if (paytype > 0) {
            params.append("&paytype=").append(paytype);
        }
        if (newpaytype > 0) {
            params.append("&newpaytype=").append(newpaytype);
        }
        if (!TextUtils.isEmpty(cfs)) {
            params.append("&cfs=").append(cfs);
        }
        if (!TextUtils.isEmpty(setype)) {
            params.append("&setype=").append(setype);
        }

        mCashierApiService.getCashierInfo(params.toString(), new HttpClient.Callback2<CashierRespModel>() {

            @Override
            public void onStart() {
                if (mViews != null && mViews instanceof ICashierResultViews) {
                    ((ICashierResultViews) mViews).showLoading();
                }
            }

            @Override
            public void onSuccess(CashierRespModel model) {
                // A response after detach, or with no context to read strings from, is dropped
                // without calling either the view or the callback.
                if (!isAttach()) {
                    return;
                }
                if (context == null) {
                    return;
                }

                if (mViews != null && mViews instanceof ICashierResultViews) {
                    ICashierResultViews views = (ICashierResultViews) mViews;
                    // errno 0 is success. Code 1 and any unlisted code go through onFail with a
                    // message, while 1024 asks the view to log in again instead.
                    switch (model.getErrno()) {
                        case 0:
                            views.hideLoading();
                            views.convertDataToModels(model.getData(), callback);
                            break;
                        case 1:
                            onFail(new KidException(context.getString(R.string.cashier_wrong_params)));
                            break;
                        case 1024:
                            views.reLogin();
                            break;
                        default:
                            // The server's message is preferred, and the local fallback string is
                            // used only when it is empty.
                            String err = TextUtils.isEmpty(model.getErrmsg()) ? context.getString(R.string.cashier_info_fail) : model.getErrmsg();
                            onFail(new KidException(err));
                            break;
                    }
                }
            }

            @Override
            public void onFail(KidException e) {
                // The caller's callback is told first, even when no view is attached.
                callback.onFail(e);

                if (mViews != null && mViews instanceof ICashierResultViews) {
                    ((ICashierResultViews) mViews).hideLoading();
                    ((ICashierResultViews) mViews).showErrorInfo(e.getMessage());
                }
            }
        });
    }

    /**
     * Builds the pay request in stages: base fields that may be signed, a copy that is actually
     * sent, then unsigned extras appended after the signature. The output of sign is the prefix of
     * the final string, so only fields placed in payParams affect the signature.
     */
    public void getPayInfo(String orderId, int payType, int platformId, String partnerId,
                           String payPassword, String walletAmount, String discountId,
                           int client, String cardId, String authCode, int instalment, int giftcard, String kwOption, String cfs, String xb,
                           HttpClient.Callback2 callback2) {
        StringBuilder payParams = new StringBuilder();
        payParams.append("orderid=").append(orderId);
        payParams.append("&partnerid=").append(partnerId);
        payParams.append("&paytype=").append(payType);
        payParams.append("&client=").append(client);

        StringBuilder signIgnoreParams = new StringBuilder();
        // Copied right after the four base fields so both builders share them. From here on,
        // payParams is the text that gets signed and signIgnoreParams is the text that gets sent.
        signIgnoreParams.append(payParams);

        // The encrypted password goes raw into the signed text but URL-encoded into the sent text,
        // so the signature covers the unencoded value.
        if (!TextUtils.isEmpty(payPassword)) {
            String encryPwd = Utils.encryptForWallet(payPassword);
            payParams.append("&password=").append(encryPwd);
            try {
                signIgnoreParams.append("&password=").append(URLEncoder.encode(encryPwd, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(walletAmount)) {
            payParams.append("&walletamount=").append(walletAmount);
            signIgnoreParams.append("&walletamount=").append(walletAmount);
        }
        // cardid is sent but is never part of the signed text.
        if (!TextUtils.isEmpty(cardId)) {
            signIgnoreParams.append("&cardid=").append(cardId);
        }
        // With no password this returns the sent text unsigned; with one it returns that text
        // followed by &sign=.
        String package_ori = sign(payParams.toString(), signIgnoreParams.toString(), payPassword);

        StringBuilder signParams2 = new StringBuilder();
        signParams2.append(package_ori);
        // Every field from here on is appended after the sign and is not covered by it.
        if (!TextUtils.isEmpty(discountId)) {
            signParams2.append("&discountid=").append(discountId);
        }
        if (!TextUtils.isEmpty(authCode)) {
            signParams2.append("&authcode=").append(authCode);
        }
        if (instalment > 0) {
            signParams2.append("&instalment=").append(instalment);
        }
        if (giftcard > 0) {
            // giftcard is sent as the string from Utils.kwGetCardAmountJson rather than as the raw
            // number.
            signParams2.append("&giftcard=").append(Utils.kwGetCardAmountJson(giftcard));
        }
        if (!TextUtils.isEmpty(kwOption)) {
            signParams2.append("&").append("kwoption=").append(kwOption);
        }
        if (!TextUtils.isEmpty(cfs)) {
            signParams2.append("&").append("cfs=").append(cfs);
        }
        if (!TextUtils.isEmpty(xb)) {
            signParams2.append("&").append("xb=").append(xb);
        }
        // platformid and ver are always the last two fields.
        signParams2.append("&platformid=").append(platformId);
        signParams2.append("&ver=").append(VERSION);
        mCashierApiService.getPayInfo(signParams2.toString(), callback2);
    }

    /**
     * Appends the key as one more key=value pair, splits every pair at its first '=', sorts the
     * keys and rejoins them with '&', then upper-cases the MD5 of that text. For example,
     * orderid=5&partnerid=2&paytype=3&client=2&password=P plus the key pair becomes
     * client=2&key=…&orderid=5&partnerid=2&password=P&paytype=3 before hashing.
     */
    private String sign(String package_ori, String encrypt_package, String payPassword) {
        if (TextUtils.isEmpty(payPassword)) {
            return encrypt_package;
        }

        String localKey = "YOUR_SIGN_KEY";

        String src = package_ori + "&key=" + localKey;
        String[] array = src.split("&");

        Map<String, String> map = new HashMap<String, String>();
        List<String> listParam = new ArrayList<String>();
        // Values that contain '=' stay whole. A repeated key keeps its last value in the map but
        // is listed twice, so that value is written twice.
        for (int i = 0; i < array.length; i++) {
            String s = array[i];
            int index = s.indexOf("=");
            String key = s.substring(0, index);
            String value = s.substring(index + 1);
            listParam.add(key);
            map.put(key.trim(), value.trim());
        }
        // Natural String order is case-sensitive, so uppercase keys sort before lowercase ones.
        Collections.sort(listParam);
        String temp = "";
        for (String key : listParam) {
            if (temp.length() == 0) {
                temp += key + "=" + map.get(key);
            } else {
                temp += "&" + key + "=" + map.get(key);
            }
        }
        String sign = Utils.generateMd5(temp).toUpperCase();
        return encrypt_package + "&sign=" + sign;
    }

    public void getInfoAfterPay(HttpClient.Callback2 callback2) {
        mCashierApiService.getInfoAfterPay(callback2);
    }

    /**
     * Sends orderid, paytype, partnerid, msgtype and amount in that fixed order; nothing is
     * optional or signed here.
     */
    public void getValidCode(String orderId, int payType, String partnerId, int amount, int msgType, HttpClient.Callback2 callback2) {
        StringBuilder params = new StringBuilder();
        params.append("orderid=").append(orderId);
        params.append("&paytype=").append(payType);
        params.append("&partnerid=").append(partnerId);
        params.append("&msgtype=").append(msgType);
        params.append("&amount=").append(amount);
        mCashierApiService.getVeriCode(params.toString(), callback2);
    }

    /**
     * Copies each gateway field from the PayEntity into a map unchanged. The signature also comes
     * from the model, so nothing is encoded or signed locally.
     */
    public void getPayInfoForWapUnion(PayRespModel.PayEntity model, HttpClient.Callback2 callback2) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("version", model.getVersion());
        params.put("encoding", model.getEncoding());
        params.put("certId", model.getCertId());
        params.put("txnType", model.getTxnType());
        params.put("txnSubType", model.getTxnSubType());
        params.put("bizType", model.getBizType());
        params.put("backUrl", model.getBackUrl());
        params.put("signMethod", model.getSignMethod());
        params.put("accessType", model.getAccessType());
        params.put("merId", model.getMerId());
        params.put("orderId", model.getOrderId());
        params.put("txnTime", model.getTxnTime());
        params.put("payTimeout", model.getPayTimeout());
        params.put("txnAmt", model.getTxnAmt());
        params.put("currencyCode", model.getCurrencyCode());
        params.put("defaultPayType", model.getDefaultPayType());
        params.put("reqReserved", model.getReqReserved());
        params.put("frontUrl", model.getFrontUrl());
        params.put("channelType", model.getChannelType());

        params.put("signature", model.getSignature());

        mCashierApiService.getPayInfoForWapUnion(params, callback2);

    }

    /**
     * Forwards the CMS config list to an ICashierResultViews only when the list is non-null and
     * non-empty. Only onSuccess is overridden here.
     */
    public void getJumpLinks() {
        mCashierApiService.getJumpUrlFromCms(new SimpleCallback<JumpUrlModel>() {
            @Override
            public void onSuccess(JumpUrlModel jumpUrlModel) {
                if (jumpUrlModel != null && jumpUrlModel.getData() != null
                        && jumpUrlModel.getData().getConfig() != null
                        && jumpUrlModel.getData().getConfig().size() > 0) {

                    if (mViews != null && mViews instanceof ICashierResultViews) {
                        ((ICashierResultViews) mViews).getJumpUrlModel(jumpUrlModel.getData().getConfig());
                    }
                }

            }
        });
    }

    /**
     * Turns a red-packet response into share info plus a dialog on an IPayViews. Nothing is shown
     * for any code other than 1001, for an inactive or incomplete packet, or for fewer than three
     * images.
     */
    public void getRedInfo(String orderId) {
        mCashierApiService.getRedInfo(orderId, new SimpleCallback<CashierRedModel>() {

            @Override
            public void onSuccess(CashierRedModel data) {
                // 注意：错误不能抛出异常，红包失败不影响收银台
                if (data.getCode() == 1001) {
                    try {
                        if (data.getData() == null
                                || data.getData().getInfo() == null
                                || !data.getData().getInfo().isActive()) {
                            return;
                        }
                        String link = data.getData().getLink();
                        CashierRedModel.RedInfo redInfo = data.getData().getInfo();
                        String title = redInfo.getTitle();
                        String desc = redInfo.getDescription();
                        if ((TextUtils.isEmpty(link) || TextUtils.isEmpty(title) || TextUtils.isEmpty(desc))) {
                            return;
                        }
                        List<CashierRedModel.RedImage> images = redInfo.getImages();
                        // Images are read by position. Index 0 is the dialog's right image, 1 is
                        // the share image, 2 is both the big icon and the dialog's share image,
                        // and 3 is the small icon when present.
                        if (images == null || images.size() < 3) {
                            return;
                        }
                        RecommendRespModel.RedShareInfo info = new RecommendRespModel.RedShareInfo();
                        info.setCid(redInfo.getCid());
                        info.setToken(data.getData().getToken());
                        info.setContent(desc);
                        info.setTitle(title);
                        info.setLink(link);
                        info.setImage(images.get(1).getUrl());
                        info.setBigIcon(images.get(2).getUrl());
                        // With exactly three images, the small icon falls back to a fixed URL.
                        info.setIcon(images.size() > 3 ? images.get(3).getUrl() : "https://cdn.example/share_icon_627x627");
                        // The share info is stored on the view before the dialog is shown.
                        setRedShareInfo(info);
                        showRedShareDialog(link, images.get(0).getUrl(), title, desc, images.get(2).getUrl());
                    } catch (Exception e) {
                    }
                }
            }
        });
    }

    /**
     * Passes the raw errno and errmsg to an IOrderViews. Loading is hidden on both success and
     * failure.
     */
    public void getOrderState(String orderId, String partnerId) {
        mCashierApiService.getOrderState(orderId, partnerId, new SimpleCallback<RespModel>() {
            @Override
            public void onStart() {
                if (mViews != null && mViews instanceof IOrderViews) {
                    ((IOrderViews) mViews).showLoading();
                }
            }

            @Override
            public void onFail(KidException e) {

                if (mViews != null && mViews instanceof IOrderViews) {
                    ((IOrderViews) mViews).hideLoading();
                    ((IOrderViews) mViews).showErrorInfo(e.getMessage());
                }
            }

            @Override
            public void onSuccess(RespModel data) {

                if (mViews != null && mViews instanceof IOrderViews) {
                    ((IOrderViews) mViews).hideLoading();
                    // A null response hides loading but calls no getOrderState.
                    if (data != null) {
                        ((IOrderViews) mViews).getOrderState(data.getErrno(), data.getErrmsg());
                    }
                }
            }
        });
    }

    /**
     * Ignored unless the attached view is an IPayViews; the same holds for showRedShareDialog.
     */
    private void setRedShareInfo(RecommendRespModel.RedShareInfo info) {
        if (mViews != null && mViews instanceof IPayViews) {
            ((IPayViews) mViews).setRedShareInfo(info);
        }
    }

    private void showRedShareDialog(String link, String rightImage, String title,
                                    String desc, String shareImage) {
        if (mViews != null && mViews instanceof IPayViews) {
            ((IPayViews) mViews).showRedShareDialog(link, rightImage, title, desc, shareImage);
        }
    }

    public void cashierNofiy(String dealcode, String partnerid, HttpClient.Callback2 callback) {
        mCashierApiService.cashierNotify(dealcode, partnerid, callback);
    }

    /**
     * Treats a nonzero errno, or an empty first page, as a failure, but forwards later pages even
     * when they are empty. onStart and onFail go to the callback directly, while success reaches
     * it only through an attached IPayViews, which is handed the callback.
     */
    public void getPayRecommend(final int page, final int psize, final LoadCallback<CashierItem> callback) {
        mRecommendApiService.getRecommend(page, psize,
                new HttpClient.Callback2<RecommendRespModel>() {

                    @Override
                    public void onStart() {
                        callback.onStart();
                    }

                    @Override
                    public void onSuccess(RecommendRespModel data) {
                        if (data.getErrno() != 0) {
                            onFail(new KidException());
                            return;
                        }
                        List<RecommendModel> result = data.getRmdlist();
                        if (page == 0 && (result == null || result.isEmpty())) {
                            onFail(new KidException());
                            return;
                        }

                        if (mViews != null && mViews instanceof IPayViews) {
                            ((IPayViews) mViews).onRecommendReceived(page, psize, data, callback);
                        }
                    }

                    @Override
                    public void onFail(KidException e) {
                        callback.onFail(e);
                    }
                });
    }

    /**
     * 针对KW订单，获取指定订单是否包含优惠券
     *
     * @param dealCode 订单号
     * @return Boolean - 是否包含有优惠券信息
     */
    public Observable<Boolean> kwIsOrderHasCoupon(String dealCode) {
        String uid = "";
        String skey = "";
        Map<String, String> params = new HashMap<>();
        try {
            AuthAccount authAccount = Internal.getInstance().getAuthAccount();
            // The uid of the cashier module's own account is used when it is non-empty; otherwise
            // the app-wide account's uid is used. skey always comes from the app-wide account.
            uid = KWCashierApi.getInstance().kwGetModuleCashier().getCashierAuthAccount() != null && !TextUtils.isEmpty(KWCashierApi.getInstance().kwGetModuleCashier().getCashierAuthAccount().getUid()) ? KWCashierApi.getInstance().kwGetModuleCashier().getCashierAuthAccount().getUid() : authAccount.getUid();
            skey = authAccount.getToken();
        } catch (Exception e) {
            e.printStackTrace();
        }
        params.put("uid", uid);
        params.put("skey", skey);
        params.put("ip", Utils.getIp());
        params.put("bdealcode", dealCode);
        params.put("querytype", "2");
        params.put("version", "2");
        // The filter never drops an item. A nonzero errno is thrown as KidException and becomes
        // onError, and every other response passes on.
        return RetrofitManager.createService(KWOrderService.class).kwQueryOrderDetail(BackendUrlSetting.resolve(Constants.URL.URL_GET_ORDER_DETAIL_MIDDLE), params)
                .filter(new Predicate<CashierOrderDetailRespModel>() {
                    @Override
                    public boolean test(CashierOrderDetailRespModel cashierOrderDetailRespModel) throws Exception {
                        if (cashierOrderDetailRespModel.getErrno() != 0) {
                            throw new KidException(cashierOrderDetailRespModel.getErrmsg());
                        }
                        // 这里用不到具体的详情数据，只需要请求成功即可，第一步请求成功后，第二步是否执行由第一步的是否产生了错误到下一步，也就是成功时第二步会执行
                        return true;
                    }
                })
                .flatMap(new Function<CashierOrderDetailRespModel, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(CashierOrderDetailRespModel model) throws Exception {
                        // Only hasCoupon is kept from the order detail.
                        return Observable.just(model.hasCoupon());
                    }
                });
    }

    /**
     * 获取指定订单是否包含优惠券
     * <p>
     * 需要同时查询：
     * 1、kwIsOrderHasCoupon
     * 2、getConsultantInfo
     *
     * @param dealCode 订单号
     * @return CashierPaySuccessMixRespModel - 查询结果
     * @see CashierPresenter#kwIsOrderHasCoupon(String)
     */
    public Observable<CashierPaySuccessMixRespModel> kwCashierPaySuccessCombineQuery(String dealCode) {
        // The network calls start only when the zipped observable is subscribed, and zip pairs the
        // first result of each.
        Observable<Boolean> booleanObservable = kwIsOrderHasCoupon(dealCode);
        Observable<CashierConsultantInfoModelResp> consultantInfoObservable = getConsultantInfo();
        // An error in the coupon query fails the combined result. A consultant error has already
        // been replaced by an empty response, so it never does.
        Observable<CashierPaySuccessMixRespModel> mixObservable = Observable.zip(booleanObservable, consultantInfoObservable, new BiFunction<Boolean, CashierConsultantInfoModelResp, CashierPaySuccessMixRespModel>() {
            @Override
            public CashierPaySuccessMixRespModel apply(Boolean aBoolean, CashierConsultantInfoModelResp cashierConsultantInfoModelResp) throws Exception {
                CashierPaySuccessMixRespModel cashierPaySuccessMixRespModel = new CashierPaySuccessMixRespModel();
                cashierPaySuccessMixRespModel.setHasCoupon(aBoolean);
                cashierPaySuccessMixRespModel.setCashierConsultantInfoModelResp(cashierConsultantInfoModelResp);
                return cashierPaySuccessMixRespModel;
            }
        });
        return mixObservable;
    }

    /**
     * 获取推荐顾问信息
     *
     * @return CashierConsultantInfoModelResp
     */
    private Observable<CashierConsultantInfoModelResp> getConsultantInfo() {
        // The uid is read when this method runs, not on subscribe, and it comes only from the
        // app-wide account.
        String uid = Internal.getInstance().getAuthAccount().getUid();
        KWUserService kwUserService = RetrofitManager.createService(KWUserService.class);
        // Any error becomes an empty CashierConsultantInfoModelResp, so it cannot fail the zip in
        // kwCashierPaySuccessCombineQuery.
        Observable<CashierConsultantInfoModelResp> rspModelObservable = kwUserService.getConsultantInfo(BackendUrlSetting.resolve(Constants.URL.URL_CONSULTANT_INFO), uid).onErrorReturn(new Function<Throwable, CashierConsultantInfoModelResp>() {
            @Override
            public CashierConsultantInfoModelResp apply(Throwable throwable) throws Exception {
                return new CashierConsultantInfoModelResp();
            }
        });
        return rspModelObservable;
    }
}
