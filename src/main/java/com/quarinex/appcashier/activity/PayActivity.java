/*
 * onCreate reads the PayModel, registers for events and calls requestPay, and the server's answer
 * goes to onPayInfo. onPayInfo then counts the order as paid, hands the pay data to PayCore,
 * starts a re-login that leads to a retry, or fails. Channel results come in three ways: EventBus
 * events for WeChat and CCB, activity results from bank pages and UnionPay, and the Paylistener
 * callbacks. The outcomes meet in onPaySuccess and fail, which share mDone, so only the first one
 * is posted and closes the page.
 */
package com.quarinex.appcashier.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.quarinex.appcashier.R;
import com.quarinex.appcashier.core.PayCore;
import com.quarinex.appcashier.core.PayType;
import com.quarinex.appcashier.eventbus.CcbPayEvent;
import com.quarinex.appcashier.eventbus.PayFailEvent;
import com.quarinex.appcashier.eventbus.PaySuccessEvent;
import com.quarinex.appcashier.lisenner.Paylistener;
import com.quarinex.appcashier.model.PayModel;
import com.quarinex.appcashier.model.PayRespModel;
import com.quarinex.appcashier.mvp.CashierPresenter;
import com.quarinex.appcashier.util.Constants;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.eventbus.LoginEvent;
import com.quarinex.component.function.net.HttpClient;
import com.quarinex.component.function.net.KidException;
import com.quarinex.component.function.net.SimpleCallback;
import com.quarinex.component.util.StringUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * Runs one payment for the cashier page: asks the server for the pay data of the PayModel, then
 * pays through the chosen channel (PayCore) when a third party has to be paid. The outcome goes
 * back to the cashier page as PaySuccessEvent or PayFailEvent under the PayModel's event id, and
 * this page closes.
 */
public class PayActivity extends BaseActivity implements Paylistener {

    /**
     * Extra key under which the PayModel travels as a Serializable.
     */
    private static final String KEY_PAY_MODEL = "pay_model";

    private PayModel mPayModel;
    private PayRespModel mPayResp;
    private CashierPresenter mPresenter;
    /**
     * Set by the first outcome; later successes or failures are ignored.
     */
    private boolean mDone;

    public static void startPayActivity(Activity activity, PayModel model) {
        Intent intent = new Intent(activity, PayActivity.class);
        intent.putExtra(KEY_PAY_MODEL, model);
        activity.startActivityForResult(intent, Constants.CODE_ORDER_PAY);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPayModel = (PayModel) getIntent().getSerializableExtra(KEY_PAY_MODEL);
        // Without a model there is no order to pay, so the page closes before it registers for
        // events or calls the server.
        if (mPayModel == null) {
            finish();
            return;
        }
        // Registration comes before the request so that login, WeChat and CCB events reach this
        // page.
        EventBusHelper.register(this);
        mPresenter = new CashierPresenter();
        requestPay();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    private void requestPay() {
        // The loading indicator shows from onStart until either answer; a failed request without a
        // message falls back to the generic pay-fail text.
        mPresenter.getPayInfo(mPayModel.getOrderCode(), mPayModel.getPayType(), mPayModel.getPlatformId(),
                mPayModel.getPartnerId(), mPayModel.getPwd(), mPayModel.getWalletAmount(), mPayModel.getDiscountId(),
                2, mPayModel.getCardId(), mPayModel.getAuthCode(), mPayModel.getInstalment(), mPayModel.getCardPayAmount(),
                mPayModel.getKwOption(), mPayModel.getPromotionCfs(), mPayModel.getxBParam(),
                new HttpClient.Callback2<PayRespModel>() {
                    @Override
                    public void onStart() {
                        showLoadingProgress();
                    }

                    @Override
                    public void onFail(KidException e) {
                        hideLoadingProgress();
                        fail(TextUtils.isEmpty(e.getMessage()) ? getString(R.string.cashier_pay_fail) : e.getMessage());
                    }

                    @Override
                    public void onSuccess(PayRespModel model) {
                        hideLoadingProgress();
                        onPayInfo(model);
                    }
                });
    }

    private void onPayInfo(PayRespModel model) {
        if (model == null) {
            fail(getString(R.string.cashier_pay_fail));
            return;
        }
        // errno 0 carries the pay data, and 1024 asks for a login; the LoginEvent for this page's
        // id and CODE_WALLET_PAY then calls requestPay again with the same model.
        switch (model.getErrno()) {
            case 0:
                // Kept so that onPaySuccess can report the cash paid and the coupon.
                mPayResp = model;
                PayRespModel.PayEntity entity = model.getData();
                // Nothing left for a third party: the wallet, cards or discounts paid it all.
                if (entity == null || entity.getNeedPay() == 0) {
                    onPaySuccess();
                } else if (mPayModel.getPayType() == PayType.YINGLIAN_SHAN) {
                    new PayCore(this, mPayModel.getPayType(), mPayModel.getSeType(), entity).pay();
                } else {
                    new PayCore(this, mPayModel.getPayType(), entity).pay();
                }
                break;
            case 1024:
                reLogin(provideId(), Constants.CODE_WALLET_PAY);
                break;
            default:
                fail(TextUtils.isEmpty(model.getErrmsg()) ? getString(R.string.cashier_pay_fail) : model.getErrmsg());
                break;
        }
    }

    @Override
    public void onEventMainThread(LoginEvent event) {
        // Logins started by other pages carry another id and must not retry this payment.
        if (event.getEventid() != provideId()) {
            return;
        }
        if (event.getCode() == Constants.CODE_WALLET_PAY) {
            requestPay();
        }
    }

    public void onEventMainThread(CcbPayEvent event) {
        // Only code 0 counts as paid; any other code is a failure.
        if (event.getCode() == 0) {
            onPaySuccess();
        } else {
            onPayFail(R.string.cashier_pay_fail);
        }
    }

    /**
     * The WeChat pay answer (see WxPayEventHandler): 0 paid, -2 cancelled.
     */
    public void onEventMainThread(BaseResp resp) {
        // Error codes other than OK and user-cancel all count as failures.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            onPaySuccess();
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            onPayFail(R.string.cashier_pay_cancel);
        } else {
            onPayFail(R.string.cashier_pay_fail);
        }
    }

    /**
     * The bank pages and the UnionPay control answer with "pay_result": success, cancel or a
     * failure.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An answer without data or without a pay_result leaves the page open and waiting; the
        // comparisons below ignore case.
        if (data == null) {
            return;
        }
        String result = data.getStringExtra("pay_result");
        if (TextUtils.isEmpty(result)) {
            return;
        }
        if ("success".equalsIgnoreCase(result)) {
            onPaySuccess();
        } else if ("cancel".equalsIgnoreCase(result)) {
            onPayFail(R.string.cashier_pay_cancel);
        } else {
            onPayFail(R.string.cashier_pay_fail);
        }
    }

    @Override
    public void onPaySuccess() {
        // A second success, for example an event and an activity result for the same payment, is
        // dropped here.
        if (mDone) {
            return;
        }
        mDone = true;
        // The notify call gets an empty callback, so its answer is not awaited; the success event
        // is posted at once.
        mPresenter.cashierNofiy(getPaymentId(), getPartnerid(), new SimpleCallback<Object>());
        PaySuccessEvent event = new PaySuccessEvent(mPayModel.getEventId());
        // When no pay info was stored, the event carries no payment or discount.
        if (mPayResp != null) {
            event.setPayment(mPayResp.getCash());
            event.setDiscount(mPayResp.getCoupon());
        }
        EventBusHelper.post(event);
        finish();
    }

    @Override
    public void onPayFail(int code) {
        fail(getString(code));
    }

    /**
     * Shared by server errors and channel failures: it toasts the message, posts the failed pay
     * type under the model's event id and closes, unless an outcome was already reported.
     */
    private void fail(String message) {
        if (mDone) {
            return;
        }
        mDone = true;
        StringUtils.showToast(this, message);
        EventBusHelper.post(new PayFailEvent(mPayModel.getEventId(), mPayModel.getPayType()));
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Paylistener reads the partner id and, below, the order code as the payment id from the
     * model.
     */
    @Override
    public String getPartnerid() {
        return mPayModel.getPartnerId();
    }

    @Override
    public String getPaymentId() {
        return mPayModel.getOrderCode();
    }
}
