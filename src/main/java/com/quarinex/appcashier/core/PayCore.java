/*
 * Starts one payment for one pay type and routes it to the matching channel: the Alipay, WeChat or
 * UnionPay SDKs, the CMB API, a bank-specific activity, or an H5 share-pay page. pay() is the
 * entry point. When the cashier module config provides an extra pay-type handler, the entity is
 * not null and the context is a PayActivity, pay() first passes the serialized entity and a
 * subject to that handler. The handler's status decides success, failure or a fall-through to
 * commonPay(). Only the Alipay path and WeChat's two pre-checks report results to the Paylistener
 * here. The other channels just launch their SDK or activity.
 */
package com.quarinex.appcashier.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import cmbapi.CMBApi;
import cmbapi.CMBRequest;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.quarinex.appcashier.KWCashierApi;
import com.quarinex.appcashier.R;
import com.quarinex.appcashier.activity.CCBActivity;
import com.quarinex.appcashier.activity.CMBActivity;
import com.quarinex.appcashier.activity.EBActivity;
import com.quarinex.appcashier.activity.PayActivity;
import com.quarinex.appcashier.activity.PufaActivity;
import com.quarinex.appcashier.lisenner.Paylistener;
import com.quarinex.appcashier.model.PayRespModel;
import com.quarinex.appcashier.util.Utils;
import com.quarinex.component.h5.KidH5Activity;
import com.quarinex.component.router.RouterParams;
import com.quarinex.component.wxapi.WxApiFactory;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.unionpay.UPPayAssistEx;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import cashier.CashierConfig;

/**
 * The three constructors fill different optional fields. The CMBApi and client are read only by
 * the CMB path, and the SE type only by the SE UnionPay path.
 */
public class PayCore {

    /**
     * Supplies the activity used as context, receives success and failure callbacks, and supplies
     * the payment and partner ids passed to the extra handler.
     */
    private Paylistener paylistener;
    /**
     * Taken from paylistener.getActivity(). The Alipay and share-pay paths cast it to Activity,
     * and pay() tests it for PayActivity, so those paths need a real Activity.
     */
    private Context mContext;
    // 支付方式
    private int mPayType;
    /**
     * Set only by the third constructor. When it is null and mClient is 2, openCMB returns without
     * doing anything and without calling the listener.
     */
    private CMBApi mCmbApi;
    // 招行 手机客户端
    private int mClient;
    /**
     * Server-supplied payment data; each channel reads different getters from it. Only the two
     * UnionPay paths and pay() check it for null; every other path dereferences it directly.
     */
    private PayRespModel.PayEntity mPayEntity;
    /**
     * Set only by the second constructor. When it is null or empty, openSeUnionPay returns
     * silently.
     */
    private String mSeType;

    public PayCore(Paylistener paylistener, int payType, PayRespModel.PayEntity payEntity) {
        this.paylistener = paylistener;
        mContext = paylistener.getActivity();
        mPayType = payType;
        mPayEntity = payEntity;
    }

    public PayCore(Paylistener paylistener, int payType, String seType, PayRespModel.PayEntity payEntity) {
        this.paylistener = paylistener;
        mContext = paylistener.getActivity();
        mPayType = payType;
        mSeType = seType;
        mPayEntity = payEntity;
    }

    public PayCore(Paylistener paylistener, int payType, CMBApi cmbApi, int client, PayRespModel.PayEntity payEntity) {
        this.paylistener = paylistener;
        mContext = paylistener.getActivity();
        mPayType = payType;
        mCmbApi = cmbApi;
        mClient = client;
        mPayEntity = payEntity;
    }

    /**
     * Types with no case here fall to default and nothing happens: WALLET, PUFA_FAST, the KQ_
     * codes, CARD and the others. ALIAPY and ALIAPY_INTERNATIONAL share one route, as do PUFA and
     * PUFA_CREDIT.
     */
    private void commonPay() {
        switch (mPayType) {
            case PayType.WEIXIN:
                openWxPay();
                break;
            case PayType.ALIAPY:
            case PayType.ALIAPY_INTERNATIONAL:
                openAlipay();
                break;
            case PayType.YINGLIAN:
                openUnionPay();
                break;
            case PayType.CMB:
                openCMB();
                break;
            case PayType.CCB:
                openCCB();
                break;
            case PayType.EB:
                openEB();
                break;
            case PayType.PUFA:
            case PayType.PUFA_CREDIT:
                openPufaPay();
                break;
            case PayType.YINGLIAN_SHAN:
                openSeUnionPay();
                break;
            case PayType.DAI_FU:
                openDaifu();
                break;
            default:
                break;
        }
    }

    /**
     * PayTask.pay blocks until the Alipay flow ends, so it runs in doInBackground. The status is
     * read in onPostExecute on the main thread, which is where the listener is called.
     */
    private void openAlipay() {
        new AsyncTask<String, Void, String>() {
            @Override
            protected String doInBackground(String... params) {
                // The cast throws unless the listener's activity is an Activity.
                PayTask alipay = new PayTask((Activity) mContext);
                return alipay.pay(params[0], true);
            }

            @Override
            protected void onPostExecute(final String result) {
                super.onPostExecute(result);
                // PayResult extracts resultStatus from the raw result string. TextUtils.equals
                // treats a null status as unequal to every code, so a null status ends up in the
                // generic failure branch.
                PayResult payResult = new PayResult(result);
                String resultInfo = payResult.getResultStatus();
                if (TextUtils.equals(resultInfo, "9000")) { // 判断resultStatus 为9000则代表支付成功
                    paylistener.onPaySuccess();
                } else if (TextUtils.equals(resultInfo, "8000")) {
                    // 代表支付结果待确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                    paylistener.onPayFail(R.string.cashier_pay_waitting);
                } else if (TextUtils.equals(resultInfo, "6001")) {
                    // Cancel, network error and generic failure all use onPayFail; only the status
                    // picks the message. For example, "6002" shows cashier_network_error, while
                    // "4000" or null shows cashier_pay_fail.
                    paylistener.onPayFail(R.string.cashier_pay_cancel);
                } else if (TextUtils.equals(resultInfo, "6002")) {
                    paylistener.onPayFail(R.string.cashier_network_error);
                } else {
                    paylistener.onPayFail(R.string.cashier_pay_fail);
                }
            }
        }.execute(mPayEntity.getContent());
    }

    /**
     * Needs both a transaction number and an SE type. If either is missing, it returns without
     * notifying the listener.
     */
    private void openSeUnionPay() {
        if (mPayEntity == null || TextUtils.isEmpty(mPayEntity.getTn()) || TextUtils.isEmpty(mSeType)) {
            return;
        }
        UPPayAssistEx.startSEPay(mContext, null, null, mPayEntity.getTn(), "00", mSeType);
    }

    /**
     * Same guard as the SE path, except no SE type is needed.
     */
    private void openUnionPay() {
        if (mPayEntity == null || TextUtils.isEmpty(mPayEntity.getTn())) {
            return;
        }
        UPPayAssistEx.startPay(mContext, null, null, mPayEntity.getTn(), "00");
    }

    /**
     * Checks that WeChat is installed and then its API level, and reports a distinct message for
     * each failure. After that it copies the entity's fields one to one into a PayReq.
     */
    private void openWxPay() {
        IWXAPI msgApi = WxApiFactory.createWxApi(true);
        if (!msgApi.isWXAppInstalled()) {
            paylistener.onPayFail(R.string.cashier_no_wx_app);
            return;
        }
        // 只有API>=553779201才支持微信支付
        if (msgApi.getWXAppSupportAPI() < 0x21020001) {
            paylistener.onPayFail(R.string.cashier_nostart_wx_app);
            return;
        }
        PayReq req = new PayReq();
        req.appId = mPayEntity.getAppid();
        req.nonceStr = mPayEntity.getNoncestr();
        req.packageValue = mPayEntity.getPackageValue();
        req.partnerId = mPayEntity.getPartnerid();
        req.prepayId = mPayEntity.getPrepayid();
        req.timeStamp = mPayEntity.getTimestamp();
        req.sign = mPayEntity.getSign();
        // Only launches WeChat; no result comes back through this method.
        msgApi.sendReq(req);
    }

    /**
     * mClient equal to 2 selects the CMB SDK request, built from the entity content plus fixed
     * app-jump and H5 URLs. Any other value opens CMBActivity with the same content.
     */
    private void openCMB() {
        if (mClient == 2) {
            if (mCmbApi == null) {
                return;
            }
            CMBRequest request = new CMBRequest();
            // 支付请求数据
            request.mRequestData = mPayEntity.getContent();
            // APP跳转URL
            request.mCMBJumpUrl = "cmbmobilebank://CMBLS/FunctionJump?action=gofuncid&funcid=200013&serverid=CMBEUserPay&requesttype=post&cmb_app_trans_parms_start=here";
            // H5页面跳转url
            request.mH5Url = "https://netpay.cmbchina.com/netpayment/BaseHttp.dll?H5PayJsonSDK";
            // The request method name is the fixed string "pay".
            request.mMethod = "pay";
            mCmbApi.sendReq(request);
        } else {
            // Runs for any mClient other than 2, including the default 0 from the constructors
            // that don't set it.
            CMBActivity.startActivity(mContext, mPayEntity.getContent());
        }
    }

    /**
     * The CCB, EB and Pufa paths each hand the entity content to their own activity. EB
     * additionally passes the order id and part id.
     */
    private void openCCB() {
        CCBActivity.startActivity(mContext, mPayEntity.getContent());
    }

    private void openEB() {
        EBActivity.startActivity(mContext, mPayEntity.getContent(), mPayEntity.getOrderId(), mPayEntity.getPartId());
    }

    private void openPufaPay() {
        PufaActivity.startActivity(mContext, mPayEntity.getContent());
    }

    /**
     * The content is inserted verbatim between two & separators, so it lands as raw query text.
     * The price is needPay converted by Utils.getUnitYuan.
     */
    private void openDaifu() {
        String url = String.format("http://cashier.shop.example/sharepay/%s?partnerid=%s&%s&price=%s&cmd=share&shareType=0", mPayEntity.getOrderId(), mPayEntity.getPartId(),
                mPayEntity.getContent(), Utils.getUnitYuan(mPayEntity.getNeedPay()));
        // The URL is wrapped in RouterParams so it can be passed as a Bundle to the H5 activity.
        RouterParams routerParams = new RouterParams();
        routerParams.setUrl(url);
        // The H5 page is started first; the current activity is then finished, so the context must
        // be an Activity.
        KidH5Activity.startActivity(mContext, routerParams.toBundle());
        ((Activity) mContext).finish();
    }

    /**
     * The Disposable from subscribe is dropped. The subscription instead ends when the activity
     * reaches DESTROY, through bindUntilEvent.
     */
    @SuppressLint("CheckResult")
    public void pay() {

        CashierConfig cashierConfig = KWCashierApi.getInstance().kwGetModuleCashier();
        // All four conditions must hold; if any fails, the common channel switch runs directly.
        if (cashierConfig != null && cashierConfig.getKwExtraCashierPayType() != null && mPayEntity != null && mContext instanceof PayActivity) {

            PayActivity activity = (PayActivity) mContext;
            // 扩展支付结果：1 成功，2 失败，其他走通用支付
            PublishSubject<Integer> subjective = PublishSubject.create();
            // Binding to DESTROY stops statuses from reaching the listener after the PayActivity
            // is destroyed.
            subjective.compose(activity.<Integer>bindUntilEvent(ActivityEvent.DESTROY))
		       .subscribe(new Consumer<Integer>() {
			       @Override
			       public void accept(Integer status) throws Exception {
				       // 1 reports success and 2 reports failure. Any other value, such as 0 or 3,
				       // routes to commonPay(), so the extra handler can decline the payment.
				       if (status == 1) {
					       paylistener.onPaySuccess();
				       } else if (status == 2) {
					       paylistener.onPayFail(R.string.cashier_pay_fail);
				       } else {
					       commonPay();
				       }
			       }
		       }, new Consumer<Throwable>() {
			       @Override
			       public void accept(Throwable throwable) throws Exception {

			       }
		       });
            // The subscription is created before the subject is handed over because a
            // PublishSubject does not replay. A status the handler emits immediately would be lost
            // otherwise.
            cashierConfig.getKwExtraCashierPayType().pay(activity, paylistener.getPaymentId(), paylistener.getPartnerid(), new Gson().toJson(mPayEntity), mPayType, subjective);
        } else {
            commonPay();
        }
    }
}
