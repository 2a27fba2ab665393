/*
 * Runs the cashier screen of a point-of-sale app. Each public method builds a request from the
 * cached login info (LoginSessionCache), the store settings (PrintUtil.getPosSettingModel) and its
 * own arguments, then sends it through PosApiService and reports the result to the view through
 * callbacks. Payment-gateway maps carry merchantId and are signed with signKey through
 * SignUtils.addSignatureWithKey. Those two fields are set by loadPaidList and getPayKey, so both
 * should run before any gateway call. A gateway trade that answers USERPAYING is re-checked with
 * retryWhen, and once the re-checks run out a dialog offers re-check or cancel; the order
 * confirmation is re-queried on its own through a TimerHelper that onDestroy disposes.
 * Cashier-service calls instead carry a millisecond timestamp and a signBbcashier signature built
 * from a separate map holding the same values.
 */
package com.quarinex.pos.presenter;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import app.shared.PrefsUtil;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.quarinex.basic.network.exception.KResultException;
import com.quarinex.common.base.BSBasePresenterImpl;
import com.quarinex.common.dialog.BaseConfirmDialog;
import com.quarinex.common.dialog.BaseDialogFragment;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.model.BApiDataEntity4;
import com.quarinex.common.model.BaseAppEntity;
import com.quarinex.common.model.BaseDataEntity7;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.pos.event.ReInitEvent;
import com.quarinex.pos.model.CancelPayRequest;
import com.quarinex.pos.model.CardListResponse;
import com.quarinex.pos.model.CardPayRequest;
import com.quarinex.pos.model.CashierPaidInfo;
import com.quarinex.pos.model.CheckDynamicCodeResultModel;
import com.quarinex.pos.model.ConfirmOrderResponse;
import com.quarinex.pos.model.CreatOrder4PosResponse;
import com.quarinex.pos.model.CustReceiveRequest;
import com.quarinex.pos.model.GetPrintTextRequest;
import com.quarinex.pos.model.HandDiscountCheckRequest;
import com.quarinex.pos.model.HandDiscountCheckResponse;
import com.quarinex.pos.model.IsTryCardPayRequest;
import com.quarinex.pos.model.LoadCashierRequest;
import com.quarinex.pos.model.MemberLoginInfo;
import com.quarinex.pos.model.PaidListBean;
import com.quarinex.pos.model.PayResponseModel;
import com.quarinex.pos.model.PayTypeInfo;
import com.quarinex.pos.model.PayrecallRequest;
import com.quarinex.pos.model.PosGateWayRequestGoodsModel;
import com.quarinex.pos.model.PosPrintPrepaidCardText;
import com.quarinex.pos.model.PosPrintPrintPrepaidCardTextResult;
import com.quarinex.pos.util.MacUtils;
import com.quarinex.pos.util.NotNullBigDecimal;
import com.quarinex.pos.util.PayType;
import com.quarinex.pos.util.PayTypeUtil;
import com.quarinex.pos.util.PrintUtil;
import com.quarinex.pos.util.TimerHelper;

import app.input.SignUtils;
import listener.ConfirmDialogListener;
import http.ApiPaths;
import net.RetryCounter;
import network.ServiceFactory;
import pos.api.PosApiService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.math.BigDecimal;
import java.net.HttpRetryException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Keeps the state that several calls share: the gateway merchant id and signing key, the retry
 * settings, the pending re-query timer and the re-check dialog. Every network call subscribes
 * itself and reports to the view, so no method returns a result except getSignKey and
 * buildPayParams.
 */
public class PosProductCashierPresenter extends BSBasePresenterImpl<PosProductCashierContract.View>
        implements PosProductCashierContract.CashierPresenter {
    /**
     * Sent as both mch_id and sub_mch_id on every gateway request and passed to queryDiscount in
     * loadPayInfo. Only loadPaidList assigns it, so it is null until that has run.
     */
    private String merchantId;
    /**
     * Read once from stored preferences when the presenter is built. retryTimeoutMs is the "times"
     * value in seconds times 1000, so a stored 5 gives 5000 ms. maxRetryCount caps both the
     * confirmation re-queries in queryPayStatus and the gateway re-checks in queryPayResult. Both
     * fields are public, and a change made after construction is picked up by the next query.
     */
    public int retryTimeoutMs = 1000 * PrefsUtil.getInt("times", 5), maxRetryCount = PrefsUtil.getInt("numbers", 12);
    /**
     * Key for SignUtils.addSignatureWithKey on every gateway map, also passed to queryDiscount. It
     * is assigned only in getPayKey's success callback and read back through getSignKey.
     */
    private String signKey;
    /**
     * Gateway result from re-check polling: holds the response when its trade_state is SUCCESS and
     * is set back to null when the state is USERPAYING.
     */
    private PayResponseModel payResult;
    /**
     * Most recent non-null order confirmation received by queryPayStatus, kept next to the copy
     * handed to the view.
     */
    private ConfirmOrderResponse confirmOrder;
    /**
     * Created once in the constructor; every request in this class goes through this one service
     * instance.
     */
    private PosApiService apiService;
    /**
     * Timer for the pending confirmation re-query. Each retry replaces it with a new TimerHelper,
     * so onDestroy disposes only the most recent one.
     */
    private TimerHelper subscription;
    /**
     * Re-queries made for the order confirmation still pending; back to zero once it ends.
     */
    private int confirmRetries;
    /**
     * Runs the pay-key, pay-type and discount queries. This class only gives it callbacks and the
     * values it needs.
     */
    private CommonPresenter commonPresenter;
    /**
     * The cancel-or-recheck dialog built in showCancelOrRecheckDialog. A later dialog replaces the
     * reference, and both the re-check button and cancelTrade's success path dismiss whatever it
     * holds at that moment.
     */
    private BaseDialogFragment dialog;

    /**
     * Field initialisers have already read the retry preferences, so the constructor only has to
     * build the API service and the helper presenter.
     */
    public PosProductCashierPresenter() {
        this.apiService = ServiceFactory.createService(PosApiService.class);
        this.commonPresenter = new CommonPresenter();
    }

    /**
     * Asks the payment gateway to cancel the trade named by the order id and by the out_trade_no
     * that submitPayment or payGoods stored on response. Apart from the fixed "cancel" service,
     * the parameters are the same as in queryPayResult and are signed the same way. It is reached
     * from the re-check dialog's cancel button.
     */
    @SuppressLint("CheckResult")
    private void cancelTrade(ConfirmOrderResponse response) {
        Map<String, String> params = buildBaseParams();
        params.put("mch_id", merchantId);
        params.put("sub_mch_id", merchantId);
        params.put("service", "cancel");
        params.put("store_id", PrintUtil.getPosSettingModel().getDeptCode());
        params.put("terminal_id", MacUtils.getTerminalId(getView().provideContext()));
        params.put("operator_id", LoginSessionCache.getInstance().getLsLoginInfoModel().getCode());
        params.put("operator_name", LoginSessionCache.getInstance().getLsLoginInfoModel().getName());
        params.put("deal_id", response.getOrderId());
        params.put("out_trade_no", response.getOut_trade_no());
        // Every field is in the map before signing, and the signed map, not params, is the one
        // sent to the gateway.
        Map<String, String> param = SignUtils.addSignatureWithKey(params, signKey);
        apiService.submitPayForm(ApiPaths.PAY_GATEWAY, param)
                  .compose(handleOnlyNetworkResult())
                  .subscribe(new Consumer<PayResponseModel>() {
                      @Override
                      public void accept(PayResponseModel response) throws Exception {
                          // A successful cancel only closes the dialog; no other view callback is
                          // made, so the screen state stays as resetPay left it.
                          if (response.isSuccessful()) {
                              // The re-check dialog's cancel button has already closed it, so
                              // this dismiss does no more than make sure.
                              if (dialog != null) {
                                  dialog.dismissAllowingStateLoss();
                              }
                          } else {
                              // Throwing inside the success consumer sends the gateway's own code
                              // and message to the error consumer below, so both kinds of failure
                              // end in the same toast.
                              throw new KResultException(response.getCode(), response.getMessage());
                          }
                      }
                  }, new Consumer<Throwable>() {
                      @Override
                      public void accept(Throwable throwable) throws Exception {
                          // The toast is shown only while the view is attached, because this
                          // answer can arrive after the screen has closed.
                          if (isViewAttached()) {
                              getView().showToast(throwable.getMessage());
                          }
                      }
                  });
    }

    /**
     * Starts each gateway parameter map with the fixed pos_ver field. Every call returns a new
     * HashMap, so callers can fill theirs without touching one another's.
     */
    private Map<String, String> buildBaseParams() {
        Map<String, String> params = new HashMap<>();
        params.put("pos_ver", "20190916");
        return params;
    }

    /**
     * Asks the server to confirm the order for this uid and posid. A successful envelope is
     * unwrapped to its data, and an unsuccessful one becomes a KResultException so the error
     * consumer can look at its code. A retry calls this same method again, which builds a fresh
     * request map and subscription each time.
     */
    @Override
    @SuppressLint("CheckResult")
    public void queryPayStatus(final String uid, final String posid) {

        Map<String, String> map = new HashMap<>();

        map.put("renterid", LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
        map.put("entityid", PrintUtil.getPosSettingModel().getDeptCode());
        map.put("posid", posid);
        map.put("uid", uid);
        apiService.confirmOrder(ApiPaths.CONFIRM_ORDER, map)
                .compose(this.<BApiDataEntity4<ConfirmOrderResponse>>handleEverythingResult(true))
                .map(new Function<BApiDataEntity4<ConfirmOrderResponse>, ConfirmOrderResponse>() {
                    @Override
                    public ConfirmOrderResponse apply(BApiDataEntity4<ConfirmOrderResponse> response) throws Exception {
                        if (response.isSuccessful()) {
                            return response.getData();
                        }
                        throw new KResultException(response.getCode(), response.getMessage());
                    }
                })
                .subscribe(new Consumer<ConfirmOrderResponse>() {
                    @Override
                    public void accept(ConfirmOrderResponse data) throws Exception {
                        // Any answer that reaches the success consumer ends the retry cycle, so
                        // the counter goes back to zero for the next order.
                        confirmRetries = 0;
                        if (data != null) {
                            confirmOrder = data;
                            getView().showConfirmOrder(data);
                        } else {
                            getView().showOrderError("获取订单确认失败");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // code stays empty for any failure that is not a KResultException, such as
                        // a network error, so those failures are shown at once and never retried.
                        String code = "";
                        boolean isCode = false;
                        if (throwable instanceof KResultException) {
                            KResultException exception = (KResultException) throwable;
                            code = exception.getCode();
                            // These two codes mean the confirmation is not ready yet, so the same
                            // query is issued again after retryTimeoutMs, at most maxRetryCount
                            // times; any other failure, or the last one, is shown to the user.
                            if ((TextUtils.equals("31001", code) || TextUtils.equals("31013", code)) && confirmRetries++ < maxRetryCount) {
                                subscription = new TimerHelper();
                                // The timer fires once after retryTimeoutMs and issues the same
                                // query again, with the uid and posid captured by this call.
                                subscription.startDelayed(retryTimeoutMs, new TimerHelper.TickListener() {
                                    @Override
                                    public void onTick(long tick) {
                                        queryPayStatus(uid, posid);
                                    }
                                });
                                // Marks this failure as handled, so no error reaches the view
                                // while a re-query is still scheduled.
                                isCode = true;
                            }
                        }
                        if (!isCode) {
                            // Resetting here gives the next order a full retry budget, even after
                            // a failure that ran out of retries or was never retryable.
                            confirmRetries = 0;
                            getView().showOrderError(throwable.getMessage());
                        }
                    }
                });

    }

    /**
     * Cancels a paid record on the cashier service. The signed map and the request model get the
     * same platform number, paynumber and timestamp. The signature is computed from the map and
     * attached to the request. A successful cancel ends the payment flow through onPayComplete,
     * and any failure shows its text through showRefundError.
     */
    @Override
    @SuppressLint("CheckResult")
    public void cancelPay(final String paynumber) {

        Map<String, String> map = new HashMap<>();

        // One timestamp string is taken and used in both the map and the request, so the signed
        // value and the sent value are the same.
        String time = System.currentTimeMillis() + "";

        map.put("_platform_num", LoginSessionCache.getInstance().getLsLoginInfoModel() != null ? LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum() : "");
        map.put("paynumber", paynumber);
        map.put("timestamp", time);

        CancelPayRequest request = new CancelPayRequest();
        request.set_platform_num(LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
        request.setPaynumber(paynumber);
        request.setTimestamp(time);
        request.setSign(SignUtils.signBbcashier(map));
        apiService.cancelPaidOrder(ApiPaths.CANCEL_PAID_ORDER, request)
                .compose(this.<BaseAppEntity<CashierPaidInfo>>handleEverythingResult(false))
                .subscribe(new Consumer<BaseAppEntity<CashierPaidInfo>>() {
                    @Override
                    public void accept(BaseAppEntity<CashierPaidInfo> response) throws Exception {
                        if (response.isSuccessful()) {
                            getView().onPayComplete();
                        } else {
                            getView().showRefundError(response.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showRefundError(throwable.getMessage());
                    }
                });
    }

    /**
     * Applies a whole-order discount on the server for this posid and uid, together with the score
     * flag and reason fields. It is called straight from submitOrderDetail, or after the
     * hand-discount check there passes.
     */
    @SuppressLint("CheckResult")
    @Override
    public void submitOrder(String discountamount, String discountratio, String scoreflag, String posid, String uid, String reasoncode, String reasonname) {
        Map<String, String> map = new HashMap<>();

        map.put("renterid", LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
        map.put("entityid", PrintUtil.getPosSettingModel().getDeptCode());
        map.put("posid", posid);
        map.put("uid", uid);

        // Marking one discount argument as "-1" decides which discount field is sent. With
        // discountamount "-1" and discountratio "90", only discountratio=90 goes out. If both are
        // "-1", both are sent as "-1"; if neither is, neither field is sent.
        if ("-1".equals(discountamount)) {
            map.put("discountratio", discountratio);
        }
        if ("-1".equals(discountratio)) {
            map.put("discountamount", discountamount);
        }

        map.put("scoreflag", scoreflag);
        // Missing reason code or name is sent as an empty string, so both keys are always in the
        // map.
        map.put("reasoncode", TextUtils.isEmpty(reasoncode) ? "" : reasoncode);
        map.put("reasonname", TextUtils.isEmpty(reasonname) ? "" : reasonname);//整单打折

        apiService.submitFormUpdate(ApiPaths.ORDER_DISCOUNT, map)
                .compose(this.<BApiDataEntity4>handleEverythingResult(true))
                .subscribe(new Consumer<BApiDataEntity4>() {
                    @Override
                    public void accept(BApiDataEntity4 data) throws Exception {
                        if (data != null) {
                            getView().getOrderDiscountSuccess();
                        } else {
                            getView().showOrderNo("整单折扣失败");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are shown through the same showOrderNo callback the success
                        // consumer uses for its own failure text.
                        getView().showOrderNo(throwable.getMessage());
                    }
                });
    }

    /**
     * Reports a payment back to the cashier service for the given pay number. paidListBean is
     * serialised as payDetail, and a wallet-discount section is added when the gateway result
     * lists bonus details. Success shows the returned paid info. On failure, both paths hand the
     * original payResponseModel and request back to the view together with the message.
     */
    @SuppressLint("CheckResult")
    @Override
    public void recallPayment(final String paynumber, PaidListBean paidListBean, final PayResponseModel payResponseModel, String remark, PayrecallRequest request) {
        String time = System.currentTimeMillis() + "";
        Map<String, String> signMap = new HashMap<>();
        signMap.put("_platform_num", LoginSessionCache.getInstance().getLsLoginInfoModel() != null ? LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum() : "");
        signMap.put("paynumber", paynumber);
        // The signed map gets payDetail from the same paidListBean as the request below, so the
        // signed JSON and the sent JSON come from one object.
        signMap.put("payDetail", JSON.toJSONString(paidListBean));
        signMap.put("timestamp", time);


        // The caller's request object is filled in place, so any other fields it already carries
        // are sent as well, and the caller sees these changes afterwards.
        request.set_platform_num(LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
        request.setPaynumber(paynumber);
        request.setPayDetail(JSON.toJSONString(paidListBean));
        request.setTimestamp(time);
        request.setSign(SignUtils.signBbcashier(signMap));
        request.setRemark(remark);
        // 惊喜红包
        if (payResponseModel != null && payResponseModel.getWallet_bonus_detail() != null && !payResponseModel.getWallet_bonus_detail().isEmpty()) {
            List<PayResponseModel.WalletBonusDetail> detail = payResponseModel.getWallet_bonus_detail();
            PayrecallRequest.WalletDiscountBean walletDiscountBean = new PayrecallRequest.WalletDiscountBean();
            List<PayrecallRequest.WalletDiscountBean.SkuListBean> skuListBeans = new ArrayList<>();
            // Each bonus detail becomes one SKU entry: goodsId becomes the ERP code, goodsExtraId
            // the trade id, the recharge share price the renew amount and the bonus share price
            // the lucky amount.
            for (PayResponseModel.WalletBonusDetail detailInfo : detail) {
                PayrecallRequest.WalletDiscountBean.SkuListBean bean = new PayrecallRequest.WalletDiscountBean.SkuListBean();
                bean.setSkuId(detailInfo.getSkuId());
                bean.setSkuErpCode(detailInfo.getGoodsId());
                bean.setSkuTradeId(detailInfo.getGoodsExtraId());
                bean.setRenewAmount(detailInfo.getRechargeSharePrice());
                bean.setLuckyAmount(detailInfo.getBonusSharePrice());
                skuListBeans.add(bean);
            }
            walletDiscountBean.setSkuList(skuListBeans);
            walletDiscountBean.setTotalAmount(payResponseModel.getTotal_fee());
            // Adds up the amounts of every fund channel named "bonus" and skips entries with an
            // empty channel or amount. For example, bonus 100, bonus 50 and another channel of 300
            // give a lucky money of "150". With no channel list the value is "0". A non-numeric
            // bonus amount makes Long.parseLong throw before the request is sent.
            long amount = 0;
            if (payResponseModel.getFund_channel_list() != null && !payResponseModel.getFund_channel_list().isEmpty()) {
                List<PayResponseModel.FundChannelListBean> fundChannelListBeans = payResponseModel.getFund_channel_list();
                for (PayResponseModel.FundChannelListBean fundChannelListBean : fundChannelListBeans) {
                    if (!TextUtils.isEmpty(fundChannelListBean.getFund_channel()) && !TextUtils.isEmpty(fundChannelListBean.getAmount()) && fundChannelListBean.getFund_channel().equals("bonus")) {
                        amount += Long.parseLong(fundChannelListBean.getAmount());
                    }
                }
            }
            walletDiscountBean.setLuckyMoney(String.valueOf(amount));
            walletDiscountBean.setRedPackType(String.valueOf(payResponseModel.getWallet_bonus_type()));
            request.setWalletDiscount(walletDiscountBean);
        }
        apiService.recallPayment(ApiPaths.PAY_RECALL, request)
                .compose(this.<BaseAppEntity<CashierPaidInfo>>handleEverythingResult(true))
                .subscribe(new Consumer<BaseAppEntity<CashierPaidInfo>>() {
                    @Override
                    public void accept(BaseAppEntity<CashierPaidInfo> data) throws Exception {
                        if (data.isSuccessful()) {
                            getView().showPaidInfo(data.getContent());
                        } else {
                            getView().showRecallResult(data.getMsg(), payResponseModel, request);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showRecallResult(throwable.getMessage(), payResponseModel, request);
                    }
                });
    }

    /**
     * Re-checks a gateway trade with the given service name until it reports SUCCESS or the
     * RetryCounter stops. A non-SUCCESS answer becomes an error that retryWhen hands to the
     * counter, which was built from maxRetryCount and retryTimeoutMs. Each resubscription sends
     * the same signed map again. When the chain finally fails, the pay state is reset and the
     * cancel-or-recheck dialog is shown.
     */
    @SuppressLint("CheckResult")
    private void queryPayResult(final ConfirmOrderResponse response, final
    PayTypeInfo payType, final String service) {
        Map<String, String> params = buildBaseParams();
        params.put("mch_id", merchantId);
        params.put("sub_mch_id", merchantId);
        params.put("service", service);
        params.put("store_id", PrintUtil.getPosSettingModel().getDeptCode());
        params.put("terminal_id", MacUtils.getTerminalId(getView().provideContext()));
        params.put("operator_id", LoginSessionCache.getInstance().getLsLoginInfoModel().getCode());
        params.put("operator_name", LoginSessionCache.getInstance().getLsLoginInfoModel().getName());
        params.put("deal_id", response.getOrderId());
        params.put("out_trade_no", response.getOut_trade_no());
        // The map is signed once, before the chain is built, and reused on every resubscription,
        // so every re-check asks about the same out_trade_no.
        final Map<String, String> param = SignUtils.addSignatureWithKey(params, signKey);
        // A new counter is made for each call, so every re-check round gets a full budget,
        // including one started from the dialog.
        final RetryCounter retryCounter = new RetryCounter(maxRetryCount, retryTimeoutMs);
        // The first message shows the counter's starting count. Each failed check below shows
        // count + 1, so with count 0 and maxRetryCount 12 it reads 1/12.
        String format = String.format("支付超时，正在重查（%1$d/%2$d）", retryCounter.count, maxRetryCount);
        getView().showCouponInfo(format);
        apiService.submitPayForm(ApiPaths.PAY_GATEWAY, param)
                  .compose(this.<PayResponseModel>handleOnlyNetworkResult(false))
                  .flatMap(new Function<PayResponseModel, ObservableSource<PayResponseModel>>() {
                      @Override
                      public ObservableSource<PayResponseModel> apply(PayResponseModel
                                                                              model) throws Exception {
                          // resetPay runs before the SUCCESS model is passed on, and the error
                          // consumer calls it too, so the view's pay state is reset whichever way
                          // polling ends.
                          if (TextUtils.equals("SUCCESS", model.getTrade_state())) {
                              getView().resetPay();
                              return Observable.just(model);
                          }
                          String format = String.format("支付超时，正在重查（%1$d/%2$d）", retryCounter.count + 1, maxRetryCount);
                          getView().showCouponInfo(format);
                          // Every trade state other than SUCCESS updates the progress text first
                          // and then becomes this error, which starts the retry handling.
                          return Observable.error(new HttpRetryException(null, 1));
                      }
                  })
                  .retryWhen(retryCounter)
                  .subscribe(new Consumer<PayResponseModel>() {
                      @Override
                      public void accept(PayResponseModel response) throws Exception {
                          if (TextUtils.equals("USERPAYING", response.getTrade_state())) {
                              payResult = null;
                          }
                          if (TextUtils.equals("SUCCESS", response.getTrade_state())) {
                              // This path has no amount parameter, so the view receives 0 with the
                              // successful response and the pay type.
                              payResult = response;
                              // 支付成功
                              getView().showPayResult(response, 0, payType);
                          }
                      }
                  }, new Consumer<Throwable>() {
                      @Override
                      public void accept(Throwable throwable) throws Exception {
                          // Once the chain has failed for good, the cashier has to choose between
                          // re-checking and cancelling, using the same order, pay type and
                          // service.
                          getView().resetPay();
                          showCancelOrRecheckDialog(response, payType, service);
                      }
                  });
    }

    /**
     * Both buttons reuse the response, payType and service captured here, so a re-check resumes
     * polling with the service it failed on, "query" from submitPayment or "bc_payquery" from
     * payGoods.
     */
    private void showCancelOrRecheckDialog(final ConfirmOrderResponse
        response, final PayTypeInfo payType, final String service) {
        // The dialog is not cancellable; "重查" starts a new round of polling with the same order,
        // pay type and service. "取消" cancels the trade at the gateway.
        dialog = BaseConfirmDialog.newInstance("请与顾客确认手机是否扣款成功？\n如果扣款成功请点击“重查”，如果扣款失败请点击“取消”", false, true, "取消", "重查", new ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                payWithPayType(response, payType, service);
                // The dialog is closed after the new polling round has started; the field is read
                // at click time.
                dialog.dismissAllowingStateLoss();
            }

            @Override
            public void onCancel() {
                cancelTrade(response);
            }
        });
        // The view decides how to show the dialog; this presenter only keeps the reference for
        // dismissing it.
        getView().showErrorDialog(dialog);
    }

    /**
     * Public entry to the re-check polling that passes its arguments straight to queryPayResult.
     * Both gateway error paths and the dialog's re-check button come through here.
     */
    @Override
    @SuppressLint("CheckResult")
    public void payWithPayType(final ConfirmOrderResponse response, final PayTypeInfo payType, final String service) {
        queryPayResult(response, payType, service);
    }

    /**
     * Loads the cashier view of a bill. The fixed order source, order type, owner, bill mode,
     * replacement flag and old bill number are written twice, once into signMap for the signature
     * and once into the request. A value changed in only one of them makes the signature cover
     * different values from those sent. disandpay and hasDiscount are passed through unchanged to
     * the view.
     */
    @SuppressLint("CheckResult")
    @Override
    public void queryOrderPayment(String posid, String billNumber, String companyCode, final int disandpay, final boolean hasDiscount) {
        String time = System.currentTimeMillis() + "";
        Map<String, String> signMap = new HashMap<>();
        signMap.put("_platform_num", LoginSessionCache.getInstance().getLsLoginInfoModel() == null ? "" : LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
        signMap.put("nodeCode", PrintUtil.getPosSettingModel().getDeptCode());
        signMap.put("billNumber", billNumber);
        signMap.put("orderSource", "16");
        signMap.put("orderType", "6");
        signMap.put("owner", "ztxx");
        signMap.put("billMode", "3");
        signMap.put("replacementFlag", "0");
        signMap.put("oldbillNumber", "");
        signMap.put("timestamp", time);
        signMap.put("posid", posid);
        signMap.put("companyCode", companyCode);
        // storeTag is the store's is_outside setting as text, built the same way for the map and
        // the request.
        signMap.put("storeTag",  String.valueOf(PrintUtil.getPosSettingModel().getIs_outside()));
        LoadCashierRequest request = new LoadCashierRequest();
        request.set_platform_num(LoginSessionCache.getInstance().getLsLoginInfoModel() == null ? "" : LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
        request.setNodeCode(PrintUtil.getPosSettingModel().getDeptCode());
        request.setBillNumber(billNumber);
        request.setOrderSource("16");
        request.setOrderType("6");
        request.setOwner("ztxx");
        request.setBillMode("3");
        request.setReplacementFlag("0");
        request.setOldbillNumber("");
        request.setTimestamp(time);
        request.setPosid(posid);
        request.setCompanyCode(companyCode);
        request.setStoreTag( String.valueOf(PrintUtil.getPosSettingModel().getIs_outside()));
        // Both sign helpers are used in this class: signBbcashier for cashier requests and
        // signDralezo for the discount check, each fed its own field set.
        request.setSign(SignUtils.signBbcashier(signMap));
        apiService.loadCashier(ApiPaths.LOAD_CASHIER, request)
                .compose(this.<BaseAppEntity<CashierPaidInfo>>handleEverythingResult(false))
                .subscribe(new Consumer<BaseAppEntity<CashierPaidInfo>>() {
                    @Override
                    public void accept(BaseAppEntity<CashierPaidInfo> paidInfo) throws Exception {
                        // Content, not the success flag, decides the outcome: any envelope with
                        // content is shown as paid info, and one without shows its message as a
                        // prompt.
                        if (paidInfo.getContent() != null) {
                            getView().showPaidResult(paidInfo.getContent(), disandpay, hasDiscount);
                        } else {
                            getView().showPrompt(paidInfo.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network and other failures show only a toast, with no change to the
                        // paid-result view.
                        getView().showToast(throwable.getMessage());
                    }
                });
    }

    /**
     * Starts the discount query in commonPresenter with the gateway merchant id, signing key and
     * terminal id. Each step number it reports is forwarded to showPayStep only while the view is
     * attached, because the steps can arrive after the screen has gone.
     */
    public void loadPayInfo(String paynumber) {
        commonPresenter.queryDiscount(
                merchantId,
                paynumber,
                signKey,
                MacUtils.getTerminalId(getView().provideContext()),
                new Function1<Integer, Void>() {
                    @Override
                    public Void invoke(Integer step) {
                        if (isViewAttached()) {
                            getView().showPayStep(step);
                        }
                        // The callback is a Kotlin Function1 with a Void result, so it has to
                        // return null.
                        return null;
                    }
                });
    }

    /**
     * Recalls the order with this deal code. Success clears the view through showEmpty, and an
     * unsuccessful envelope or a failure shows its text through showDiscountError.
     */
    @Override
    @SuppressLint("CheckResult")
    public void loadOrderDetail(String bdealcode) {
        Map<String, String> map = new HashMap<>();
        map.put("bdealcode", bdealcode);
        apiService.submitFormUpload(ApiPaths.ORDER_RECALL, map)
                .compose(this.<BApiDataEntity4>handleEverythingResult(false))
                .subscribe(new Consumer<BApiDataEntity4>() {
                    @Override
                    public void accept(BApiDataEntity4 data) throws Exception {
                        if (data.isSuccessful()) {
                            getView().showEmpty();
                        } else {
                            getView().showDiscountError("订单召回失败");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showDiscountError(throwable.getMessage());
                    }
                });
    }

    /**
     * Sends uid, posid and scoreflag, the last under the key score, to the points-discount path.
     * Success calls getPointsDiscountSuccess; an unsuccessful envelope shows fixed text and any
     * other failure shows its message, both through showPayInfo.
     */
    @SuppressLint("CheckResult")
    @Override
    public void queryRefund(String uid, String scoreflag, String posid) {
        Map<String, String> map = new HashMap<>();
        map.put("renterid", LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
        map.put("entityid", PrintUtil.getPosSettingModel().getDeptCode());
        map.put("posid", posid);
        map.put("uid", uid);
        map.put("score", scoreflag);
        apiService.submitFormRecord(ApiPaths.POINTS_DISCOUNT, map)
                .compose(this.<BApiDataEntity4>handleEverythingResult(false))
                .subscribe(new Consumer<BApiDataEntity4>() {
                    @Override
                    public void accept(BApiDataEntity4 data) throws Exception {
                        if (data.isSuccessful()) {
                            getView().getPointsDiscountSuccess();
                        } else {
                            getView().showPayInfo("使用积分失败");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showPayInfo(throwable.getMessage());
                    }
                });
    }

    /**
     * Checks the card number against the virtual-SKU path for this store, with the fixed flag
     * "false".
     */
    @SuppressLint("CheckResult")
    @Override
    public void queryCard(String cardNo) {
        apiService.queryVirtualSku(ApiPaths.CHECK_VIRTUAL_SKU, cardNo, PrintUtil.getPosSettingModel().getDeptCode(), "false")
                .compose(this.<BaseDataEntity7>handleEverythingResult(false))
                .subscribe(new Consumer<BaseDataEntity7>() {
                    @Override
                    public void accept(BaseDataEntity7 checkVirtualIterms) throws Exception {
                        if (checkVirtualIterms.isSuccessful()) {
                            // The data is read as a count only if it is a Number, so a parsed 3.0
                            // is shown as 3, while null or any other type is shown as 0.
                            getView().showCount(checkVirtualIterms.getData() instanceof Number ? ((Number) checkVirtualIterms.getData()).intValue() : 0);
                        } else {
                            // Both failure paths clear the receipt text, empty for an unsuccessful
                            // envelope or the error message otherwise, and hide the loading
                            // progress.
                            getView().showReceiptNo("");
                            getView().hideLoadingProgress();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showReceiptNo(throwable.getMessage());
                        getView().hideLoadingProgress();
                    }
                });
    }

    /**
     * Sends a barcode or password payment to the gateway with the given amount and auth code. A
     * new out_trade_no is generated from the order id and written onto response before the map is
     * built, so later re-checks and cancels of this trade read it from the same object. A
     * USERPAYING answer moves on to polling instead of failing.
     */
    @Override
    @SuppressLint("CheckResult")
    public void submitPayment(final ConfirmOrderResponse response, final int amount, String code, PayTypeInfo payType, String uid, boolean isPwdPay, List<PosGateWayRequestGoodsModel> goodsModels) {
        // The pay type is found from the chosen method's interface code, and its PAYTYPE_IDENTIFY
        // is sent as pay_type.
        final PayType type = PayType.getByInterfaceType(payType.getInterface_code());
        final String out_trade_no = PayTypeUtil.generateOutTradeNo(response
                .getOrderId());
        response.setOut_trade_no(out_trade_no);
        Map<String, String> params = buildBaseParams();
        params.put("mch_id", merchantId);
        params.put("sub_mch_id", merchantId);
        params.put("service", "pay");
        params.put("pay_type", type.PAYTYPE_IDENTIFY);
        params.put("store_id", PrintUtil.getPosSettingModel().getDeptCode());
        params.put("terminal_id", MacUtils.getTerminalId(getView().provideContext()));
        params.put("operator_id", LoginSessionCache.getInstance().getLsLoginInfoModel()
                                                   .getCode());
        params.put("operator_name", LoginSessionCache.getInstance().getLsLoginInfoModel()
                                                     .getName());
        params.put("deal_id", response.getOrderId());
        params.put("out_trade_no", out_trade_no);
        // total_fee is the int amount as passed, written as decimal text, so 1250 becomes "1250".
        params.put("total_fee", amount + "");
        params.put("create_time", PayTypeUtil.getCurrentTime());
        params.put("auth_code", code);
        params.put("fee_type", "CNY");
        // For a password payment the code is marked as a password code and the member uid is
        // added; otherwise no uid is sent.
        if (isPwdPay) {
            params.put("auth_code_type", "password_code");
            params.put("uid", uid);
        }
        params.put("discountable_amount", "0");
        params.put("extra_param", "normal");
        // The goods list is added as Gson JSON only when it has entries; a null or empty list
        // leaves goods_detail2 out of the signed map entirely.
        if (goodsModels != null && !goodsModels.isEmpty()) {
            params.put("goods_detail2", new Gson().toJson(goodsModels));
        }
        final Map<String, String> param = SignUtils.addSignatureWithKey(params, signKey);
        apiService.submitPayForm(ApiPaths.PAY_GATEWAY, param)
                  .compose(this.<PayResponseModel>handleOnlyNetworkResult("正在支付,请稍等"))
                  .subscribe(new Consumer<PayResponseModel>() {
                      @Override
                      public void accept(PayResponseModel response) throws Exception {
                          // The view gets the gateway response together with the amount this call
                          // was made with.
                          getView().showPayResult(response, amount, payType);
                      }
                  }, new Consumer<Throwable>() {
                      @Override
                      public void accept(Throwable throwable) throws Exception {
                          if (throwable instanceof KResultException) {
                              KResultException resultException = (KResultException) throwable;
                              // A USERPAYING result code starts re-check polling with the "query"
                              // service, reusing response with its new out_trade_no. Any other
                              // result code shows its message as a cashier error.
                              if (TextUtils.equals("USERPAYING", resultException.getCode())) {
                                  payWithPayType(response, payType, "query");
                              } else {
                                  getView().showCashierError(throwable.getMessage());
                              }
                          }
                      }
                  });
    }

    /**
     * Fetches the gateway signing key through commonPresenter. Until this succeeds, signKey stays
     * null and gateway maps are signed with that null key.
     */
    @Override
    public void getPayKey() {
        commonPresenter.queryPaySecretKey(new CommonContract.StubResultCallback() {
            @Override
            public void onSuccess(Object key) {
                // The callback's Object result is cast to String, stored as signKey and also
                // handed to the view through showCardError.
                signKey = (String) key;
                getView().showCardError((String) key);
            }

            @Override
            public void onError(String msg) {
                getView().showCouponError(msg);
            }
        });
    }

    @Override
    @SuppressLint("CheckResult")
    public void getPayTypeList() {
        // The callback's result is cast to ArrayList of PayTypeInfo before it reaches the view. On
        // error the message is shown and the loading progress is hidden.
        commonPresenter.queryPayTypes(new CommonContract.StubResultCallback() {
            @Override
            public void onSuccess(Object result) {
                getView().showPayTypes((ArrayList<PayTypeInfo>) result);
            }

            @Override
            public void onError(String msg) {
                getView().showRefundInfo(msg);
                getView().hideLoadingProgress();
            }
        });
    }

    /**
     * Gives other code the key that getPayKey stored, or null if that has not succeeded yet.
     */
    public String getSignKey() {
        return signKey;
    }

    /**
     * Creates a gateway order with the "bc_ordercreate" service and no auth code; otherwise the
     * map is the same as in submitPayment. Results go to handlePayResult. Errors go to
     * handlePayError, which polls with "bc_payquery" on USERPAYING.
     */
    @SuppressLint("CheckResult")
    @Override
    public void payGoods(final ConfirmOrderResponse response, final int amount, final PayTypeInfo payType, List<PosGateWayRequestGoodsModel> goodsModels) {
        // As in submitPayment, each call generates a new out_trade_no and overwrites the one
        // already on response.
        final String out_trade_no = PayTypeUtil.generateOutTradeNo(response.getOrderId());
        response.setOut_trade_no(out_trade_no);
        Map<String, String> params = buildBaseParams();
        params.put("mch_id", merchantId);
        params.put("sub_mch_id", merchantId);
        params.put("service", "bc_ordercreate");
        params.put("store_id", PrintUtil.getPosSettingModel().getDeptCode());
        params.put("terminal_id", MacUtils.getTerminalId(getView().provideContext()));
        params.put("operator_id", LoginSessionCache.getInstance().getLsLoginInfoModel()
                                                   .getCode());
        params.put("operator_name", LoginSessionCache.getInstance().getLsLoginInfoModel()
                                                     .getName());
        params.put("deal_id", response.getOrderId());
        params.put("out_trade_no", out_trade_no);
        params.put("total_fee", amount + "");
        params.put("create_time", PayTypeUtil.getCurrentTime());
        params.put("fee_type", "CNY");
        params.put("discountable_amount", "0");
        params.put("extra_param", "normal");
        if (goodsModels != null && !goodsModels.isEmpty()) {
            params.put("goods_detail2", new Gson().toJson(goodsModels));
        }
        final Map<String, String> param = SignUtils.addSignatureWithKey(params, signKey);
        apiService.submitPayForm(ApiPaths.PAY_GATEWAY, param)
                  .compose(this.<PayResponseModel>handleOnlyNetworkResult("正在支付,请稍等"))
                  .subscribe(new Consumer<PayResponseModel>() {
                      @Override
                      public void accept(PayResponseModel model) throws Exception {
                          handlePayResult(amount, payType, model);
                      }
                  }, new Consumer<Throwable>() {
                      @Override
                      public void accept(Throwable t) throws Exception {
                          handlePayError(response, payType, t);
                      }
                  });
    }

    /**
     * Asks the cashier service whether this pay number can try a card payment with the given
     * interface code. The interface code is signed along with the other three fields. Success
     * shows the pay tip for that code, and any failure shows its message through showPointsInfo.
     */
    @Override
    public void bindCard(String paynumber, final String interfaceCode) {
        Map<String, String> signMap = new HashMap<>();
        String time = System.currentTimeMillis() + "";

        signMap.put("_platform_num", LoginSessionCache.getInstance().getLsLoginInfoModel() != null ? LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum() : "");
        signMap.put("paynumber", paynumber);
        signMap.put("interface_code", interfaceCode);
        signMap.put("timestamp", time);

        IsTryCardPayRequest request = new IsTryCardPayRequest();
        request.set_platform_num(LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
        request.setPaynumber(paynumber);
        request.setInterface_code(interfaceCode);
        request.setTimestamp(time);
        request.setSign(SignUtils.signBbcashier(signMap));
        apiService.checkTryCardPay(ApiPaths.TRY_CARD_PAY, request)
                .compose(this.<BaseAppEntity>handleOnlyNetworkResult())
                .subscribe(new Consumer<BaseAppEntity>() {
                    @Override
                    public void accept(BaseAppEntity data) throws Exception {
                        if (data.isSuccess()) {
                            getView().showPayTip(interfaceCode);
                        } else {
                            getView().showPointsInfo(data.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showPointsInfo(throwable.getMessage());
                    }
                });
    }

    /**
     * Sends the caller's customer-receive request as it is, adding no fields or signature here.
     * Success hides the loading view, and an unsuccessful envelope or a failure shows its text
     * through showDiscount.
     */
    @SuppressLint("CheckResult")
    @Override
    public void submitReceive(CustReceiveRequest request) {
        apiService.custReceive(ApiPaths.CUST_RECEIVE, request)
                .compose(this.<BaseAppEntity>handleOnlyNetworkResult("正在付款,请稍等"))
                .subscribe(new Consumer<BaseAppEntity>() {
                    @Override
                    public void accept(BaseAppEntity data) throws Exception {
                        if (data.isSuccess()) {
                            getView().hideLoading();
                        } else {
                            getView().showDiscount(data.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showDiscount(throwable.getMessage());
                    }
                });
    }


    /**
     * Validates a dynamic code. The two handlers below turn the outcome into showSwitchState with
     * true and the uid, or with false and a message.
     */
    @SuppressLint("CheckResult")
    @Override
    public void cancelOrder(String code) {
        apiService.checkDynamicCode(ApiPaths.CHECK_DYNAMIC_CODE, code)
                .compose(this.<BaseDataEntity7<CheckDynamicCodeResultModel>>handleEverythingResult(true))
                .subscribe(new Consumer<BaseDataEntity7<CheckDynamicCodeResultModel>>() {
                    @Override
                    public void accept(BaseDataEntity7<CheckDynamicCodeResultModel>
                                               checkDynamicsVirtualIterms) throws Exception {
                        handleDynamicCodeResult(checkDynamicsVirtualIterms);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleDynamicCodeError(throwable);
                    }
                });
    }

    private void handleDynamicCodeResult(BaseDataEntity7<CheckDynamicCodeResultModel>
                                                 checkDynamicsVirtualIterms) throws Exception {
        if (checkDynamicsVirtualIterms.isSuccessful()) {
            // getData is cast to the result model to read uid, so the boolean tells the view
            // whether the second argument is a uid or an error text.
            getView().showSwitchState(true, ((CheckDynamicCodeResultModel)
                    checkDynamicsVirtualIterms.getData()).uid);
        } else {
            getView().showSwitchState(false, checkDynamicsVirtualIterms.getMessage());
        }
    }

    private void handleDynamicCodeError(Throwable throwable) throws Exception {
        getView().showSwitchState(false, throwable.getMessage());
    }

    /**
     * Success path of payGoods: passes the gateway response to the view with the amount the order
     * was created for.
     */
    private void handlePayResult(int amount, PayTypeInfo payType, PayResponseModel model) throws
            Exception {
        getView().showPayResult(model, amount, payType);
    }

    /**
     * Error path of payGoods. USERPAYING starts polling with "bc_payquery" instead of the "query"
     * service used by submitPayment; other result codes show the cashier error.
     */
    private void handlePayError(ConfirmOrderResponse response, PayTypeInfo
            payType, Throwable t) throws Exception {
        if (t instanceof KResultException) {
            KResultException resultException = (KResultException) t;
            if (TextUtils.equals("USERPAYING", resultException.getCode())) {
                payWithPayType(response, payType, "bc_payquery");
            } else {
                getView().showCashierError(t.getMessage());
            }
        }
    }

    /**
     * Builds and signs a gateway pay map without sending it. The caller's querys are added first,
     * so the fixed fields below overwrite any keys they share; for example, a mch_id in querys is
     * replaced by merchantId. No service field is set here, so it comes only from querys. Like the
     * senders, it stores a newly generated out_trade_no on response.
     */
    public Map<String, String> buildPayParams(Map<String, String> querys, final
    ConfirmOrderResponse response, String termNo, int amount, String code) {
        // termNo is used as the interface code for the PayType lookup, and its identifier becomes
        // pay_type.
        final PayType type = PayType.getByInterfaceType(termNo);
        final String out_trade_no = PayTypeUtil.generateOutTradeNo(response
                .getOrderId());
        response.setOut_trade_no(out_trade_no);
        Map<String, String> params = buildBaseParams();
        params.putAll(querys);
        params.put("mch_id", merchantId);
        params.put("sub_mch_id", merchantId);
        params.put("pay_type", type.PAYTYPE_IDENTIFY);
        params.put("store_id", PrintUtil.getPosSettingModel().getDeptCode());
        params.put("terminal_id", MacUtils.getTerminalId(getView().provideContext()));
        params.put("operator_id", LoginSessionCache.getInstance().getLsLoginInfoModel()
                                                   .getCode());
        params.put("operator_name", LoginSessionCache.getInstance().getLsLoginInfoModel()
                                                     .getName());
        params.put("deal_id", response.getOrderId());
        params.put("out_trade_no", out_trade_no);
        params.put("total_fee", amount + "");
        params.put("create_time", PayTypeUtil.getCurrentTime());
        params.put("auth_code", code);
        params.put("fee_type", "CNY");
        params.put("discountable_amount", "0");
        params.put("extra_param", "normal");
        final Map<String, String> param = SignUtils.addSignatureWithKey(params, signKey);
        return param;
    }

    /**
     * Disposes the pending confirmation re-query timer, if any, so it cannot call queryPayStatus
     * after the presenter is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (subscription != null) {
            subscription.dispose();
        }
    }

    /**
     * Updates the order type on the server. billNo is sent as posid and paynumber as uid. On
     * success the type that was set goes to showBarcodeError; otherwise the envelope's errMsg is
     * shown as a warning.
     */
    @SuppressLint("CheckResult")
    @Override
    public void queryBill(String billNo, String paynumber, final String type) {
        Map<String, String> map = new HashMap<>();
        map.put("renterid", LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
        map.put("entityid", PrintUtil.getPosSettingModel().getDeptCode());
        map.put("posid", billNo);
        map.put("uid", paynumber);
        map.put("type", type);
        apiService.submitFormUpdate(ApiPaths.UPDATE_ORDER_TYPE, map)
                .compose(this.<BApiDataEntity4>handleEverythingResult(true))
                .subscribe(new Consumer<BApiDataEntity4>() {
                    @Override
                    public void accept(BApiDataEntity4 data) throws Exception {
                        if (data.isSuccessful()) {
                            getView().showBarcodeError(type);
                        } else {
                            getView().showWarning(data.getErrMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showWarning(throwable.getMessage());
                    }
                });


    }

    /**
     * Only stores the merchant id for later gateway calls; it makes no request.
     */
    @Override
    public void loadPaidList(String merchantId) {
        this.merchantId = merchantId;
    }

    /**
     * 获取打印内容
     */
    @SuppressLint("CheckResult")
    @Override
    public void loadPrepayInfo(final String billNumber) {
        // The bill number is stored under sale_last_billno before the request is sent, so it is
        // recorded even if the print-text fetch fails.
        String time = System.currentTimeMillis() + "";

        Map<String, String> map = new HashMap<>();

        map.put("billNumber", billNumber);
        map.put("platformNum", LoginSessionCache.getInstance().getLsLoginInfoModel() != null ? LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum() : "");
        // The signature also covers source, which is only in the map. saleTag and overType go into
        // the map as the string "0" and into the request as the int 0.
        map.put("saleTag", "0");
        map.put("deptCode", PrintUtil.getPosSettingModel().getDeptCode());
        map.put("overType", "0");
        map.put("owner", "ztxx");
        map.put("billMode", "3");
        map.put("timestamp", time);
        map.put("tempCode", PrintUtil.getPosSettingModel().getProductTemplateCode());
        map.put("source", "收银通");
        PrefsUtil.putString("sale_last_billno", billNumber);
        GetPrintTextRequest request = new GetPrintTextRequest();
        request.setPlatformNum(LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
        request.setBillNumber(billNumber);
        request.setSaleTag(0);
        request.setDeptCode(PrintUtil.getPosSettingModel().getDeptCode());
        request.setOverType(0);
        request.setOwner("ztxx");
        request.setBillMode("3");
        request.setTimestamp(time);
        request.setTempCode(PrintUtil.getPosSettingModel().getProductTemplateCode());
        request.setSign(SignUtils.signBbcashier(map));


        apiService.getPrintText(ApiPaths.PRINT_TEXT, request).compose(this.<BaseAppEntity<PosPrintPrepaidCardText>>handleEverythingResult(false))
                .map(new Function<BaseAppEntity<PosPrintPrepaidCardText>, PosPrintPrintPrepaidCardTextResult>() {
                    @Override
                    public PosPrintPrintPrepaidCardTextResult apply(BaseAppEntity<PosPrintPrepaidCardText> response) throws Exception {
                        // An unsuccessful envelope or missing content becomes a KResultException,
                        // so the error consumer shows the server's message.
                        if (response.isSuccessful() && response.getContent() != null) {
                            return response.getContent().getResult();
                        }
                        throw new KResultException(response.getCode(), response.getMessage());
                    }
                })
                .subscribe(new Consumer<PosPrintPrintPrepaidCardTextResult>() {
                    @Override
                    public void accept(PosPrintPrintPrepaidCardTextResult result) throws Exception {
                        // Empty print text counts as a failure and shows the fixed error message
                        // instead of an empty alert.
                        if (!TextUtils.isEmpty(result.getPrintText())) {
                            getView().showAlert(result.getPrintText());
                        } else {
                            getView().showErrorMessage("获取打印内容失败");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showErrorMessage(throwable.getMessage());
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void submitRecall(String uid, String posid, String price, final int disandpay, final boolean hasDiscount) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("entityid", PrintUtil.getPosSettingModel().getDeptCode());
        map.put("posid", posid);
        map.put("EmployeeID", LoginSessionCache.getInstance().getLsLoginInfoModel().getCode());
        map.put("price", price);
        map.put("version", "1");
        map.put("pickType", "3");
        map.put("cashierName", LoginSessionCache.getInstance().getLsLoginInfoModel().getName());
        map.put("dealSource", "1");
        map.put("isStoreOut", String.valueOf(PrintUtil.getPosSettingModel().getIs_outside()));
        map.put("deviceType", "3");
        apiService.getCreateOrder4IntegralForm(ApiPaths.CREATE_ORDER, map)
                  .compose(this.<BApiDataEntity4<CreatOrder4PosResponse>>handleEverythingResult(false))
                  .map(new Function<BApiDataEntity4<CreatOrder4PosResponse>, CreatOrder4PosResponse>() {
                      @Override
                      public CreatOrder4PosResponse apply(BApiDataEntity4<CreatOrder4PosResponse> response) throws Exception {
                          // An unsuccessful envelope is turned into a KResultException, so its
                          // code can be checked in the error consumer.
                          if (!response.isSuccessful()) {
                              throw new KResultException(response.getCode(), response.getMessage());
                          }
                          return response.getData();
                      }
                  })
                  .subscribe(new Consumer<CreatOrder4PosResponse>() {
                      @Override
                      public void accept(CreatOrder4PosResponse data) throws Exception {
                          if (data != null) {
                              getView().showOrderCreated(data, disandpay, hasDiscount);
                          } else {
                              getView().showPayFailed("创建订单失败");
                          }
                      }
                  }, new Consumer<Throwable>() {
                      @Override
                      public void accept(Throwable throwable) throws Exception {
                          if (throwable instanceof KResultException) {
                              KResultException resultException = (KResultException) throwable;
                              // Result code 13056 is handled on its own: a ReInitEvent is posted
                              // on the event bus and the activity is finished, with no failure
                              // message shown.
                              if (TextUtils.equals("13056", resultException.getCode())) {
                                  EventBusHelper.post(new ReInitEvent());
                                  getView().finishActivity();
                                  return;
                              }
                          }
                          getView().showPayFailed(throwable.getMessage());
                      }
                  });
    }

    /**
     * Sends a cancel-pay record request for this pay number, signed the same way as cancelPay but
     * sent to a different path. Success dismisses the view's dialog, and any failure shows its
     * text through showMemberInfo.
     */
    @Override
    @SuppressLint("CheckResult")
    public void checkMember(String paynumber) {
        String time = System.currentTimeMillis() + "";

        Map<String, String> signMap = new HashMap<>();
        signMap.put("_platform_num", LoginSessionCache.getInstance().getLsLoginInfoModel() != null ? LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum() : "");
        signMap.put("paynumber", paynumber);
        signMap.put("timestamp", time);

        CancelPayRequest request = new CancelPayRequest();
        request.set_platform_num(LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
        request.setPaynumber(paynumber);
        request.setTimestamp(time);
        request.setSign(SignUtils.signBbcashier(signMap));

        apiService.cancelPayRecord(ApiPaths.CANCEL_PAY, request)
                .compose(this.<BaseAppEntity>handleEverythingResult(true))
                .subscribe(new Consumer<BaseAppEntity>() {
                    @Override
                    public void accept(BaseAppEntity data) throws Exception {
                        if (data.isSuccessful()) {
                            getView().dismissDialog();
                        } else {
                            getView().showMemberInfo(data.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMemberInfo(throwable.getMessage());
                    }
                });
    }


    /**
     * When the stored handcheck preference is "1", the discount is first checked by the
     * hand-discount service, and submitOrder runs only if that check succeeds. Otherwise
     * submitOrder runs straight away with the same arguments.
     */
    @Override
    public void submitOrderDetail(final int tag, final String productPrice, final String discountamount, final String discountratio, final String scoreflag, final String posid, final String uid, final String reasoncode, final String reasonname) {
        if (!TextUtils.isEmpty(PrefsUtil.getString("handcheck")) && TextUtils.equals("1", PrefsUtil.getString("handcheck"))) {
            // Only platform, department, employee and an empty goods code are signed; the discount
            // type, mode and prices travel in the request without being part of signMap.
            Map<String, String> signMap = new HashMap<>();

            signMap.put("platformNum", LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
            signMap.put("deptCode", PrintUtil.getPosSettingModel().getDeptCode());
            signMap.put("empCode", LoginSessionCache.getInstance().getLsLoginInfoModel().getCode());
            signMap.put("goodsCode", "");

            HandDiscountCheckRequest request = new HandDiscountCheckRequest();
            request.setPlatformNum(LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
            request.setDiscountType("1");
            request.setDeptCode(PrintUtil.getPosSettingModel().getDeptCode());
            // discountMode is tag as text: 0 takes the ratio branch below, and any other value
            // takes the amount branch.
            request.setDiscountMode(tag + "");
            request.setEmpCode(LoginSessionCache.getInstance().getLsLoginInfoModel().getCode());
            String q = "";
            // Ratio form: price times ratio divided by 100, rounded half up to two places, then
            // cut to an int. For example, price 1999 and ratio 85 give 1699.15, sent as "1699".
            if (tag == 0) {
                //按比例打折
                q = new NotNullBigDecimal(productPrice).multiply(new NotNullBigDecimal(discountratio)).divide(new BigDecimal("100"), 2, BigDecimal.ROUND_HALF_UP).intValue() + "";
            } else {
                //按金额打折
                q = new NotNullBigDecimal(productPrice).subtract(new NotNullBigDecimal(discountamount)).intValue() + "";
            }
            // Amount form: price minus discountamount, cut to an int, so 1999 minus 300.5 is
            // 1698.5 and is sent as "1698". Either way the result is whole-number text.
            request.setDiscountPrice(q);
            // salePrice is the undiscounted productPrice as given, so the service receives both
            // the original and the discounted price.
            request.setSalePrice(productPrice);
            request.setGoodsCode("");

            request.setSign(SignUtils.signDralezo(signMap));
            apiService.checkHandDiscount(ApiPaths.HAND_DISCOUNT_CHECK, request)

                    .compose(this.<BaseAppEntity<HandDiscountCheckResponse>>handleEverythingResult())
                    .subscribe(new Consumer<BaseAppEntity<HandDiscountCheckResponse>>() {
                        @Override
                        public void accept(BaseAppEntity<HandDiscountCheckResponse> response) throws Exception {
                            // The check's own result flag, not the envelope's, decides whether the
                            // discount goes through; a rejection shows the result's remark as a
                            // toast.
                            if (response.getContent().getResult().isSuccess()) {
                                submitOrder(discountamount, discountratio, scoreflag, posid, uid, reasoncode, reasonname);
                            } else {
                                getView().showToast(response.getContent().getResult().getRemark());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            getView().showToast(throwable.getMessage());
                        }
                    });
        } else {
            submitOrder(discountamount, discountratio, scoreflag, posid, uid, reasoncode, reasonname);
        }
    }

    /**
     * Runs a card trial for the logged-in member against this pay number and amount. It returns at
     * once, with no view callback, when the store settings are missing. A trial with real-pay
     * items is shown as a card list; otherwise the tips text is shown.
     */
    @Override
    @SuppressLint("CheckResult")
    public void loginMember(MemberLoginInfo memberLoginInfo, String paynumber, final int payAmount) {
        if (PrintUtil.getPosSettingModel() == null) {
            return;
        }
        // Uses card pay type "2" with an empty password and payment code, the store's sales id and
        // name as creator, and the store's code and name.
        CardPayRequest request = new CardPayRequest();
        request.setUid(memberLoginInfo.getUid());
        request.setUserNickname(memberLoginInfo.getNick_name());
        request.setUserName(memberLoginInfo.getReal_name());
        request.setUserMobile(memberLoginInfo.getMobile_num());
        request.setOrderCode(paynumber);
        request.setCardPayType("2");
        request.setPassword("");
        request.setPaymentCode("");
        request.setCreatePin(PrintUtil.getPosSettingModel().getSalesId());
        request.setCreatePinName(PrintUtil.getPosSettingModel().getSalesName());
        request.setStoreCode(PrintUtil.getPosSettingModel().getDeptCode());
        request.setStoreName(PrintUtil.getPosSettingModel().getDeptName());
        request.setSource(1);
        request.setPayAmount(payAmount);
        // The request goes out as a JSON string, followed by two empty JSON array arguments.
        apiService.getCardList(ApiPaths.CARD_TRIAL, JSON.toJSONString(request), "[]", "[]")
                  .compose(this.<BaseDataEntity7<CardListResponse>>handleOnlyNetworkResult())
                  .map(new Function<BaseDataEntity7<CardListResponse>, CardListResponse>() {
                      @Override
                      public CardListResponse apply(BaseDataEntity7<CardListResponse> response) throws Exception {
                          if (response.isSuccessful()) {
                              return response.getData();
                          }
                          throw new KResultException(response.getCode(), response.getMessage());
                      }
                  })
                  .subscribe(new Consumer<CardListResponse>() {
                      @Override
                      public void accept(CardListResponse data) throws Exception {
                          // The card list is rebuilt only when the trial returns real-pay items;
                          // the server's full list is then replaced on data before it reaches the
                          // view.
                          ArrayList<CardListResponse.CardInfo> realPayList = data.getCardRealPayItem();
                          if (realPayList != null && !realPayList.isEmpty()) {
                              ArrayList<CardListResponse.CardInfo> list = data.getAllCardList();
                              ArrayList<CardListResponse.CardInfo> finalList = new ArrayList<>();
                              // Each card in the full list is replaced by the real-pay entry with
                              // the same virtualOrderNo, marked selected, and unmatched cards are
                              // kept as they are, in full-list order. Example: all = [A, B, C] and
                              // realPay = [B'] give [A, B' selected, C]. Two cards sharing a
                              // virtualOrderNo both map to the first matching real-pay entry.
                              for (CardListResponse.CardInfo info : list) {
                                  boolean isInFinalList = false;
                                  for (CardListResponse.CardInfo cardInfo : realPayList) {
                                      if (TextUtils.equals(info.virtualOrderNo, cardInfo.virtualOrderNo)) {
                                          cardInfo._select = true;
                                          finalList.add(cardInfo);
                                          isInFinalList = true;
                                          break;
                                      }
                                  }
                                  if (!isInFinalList) {
                                      finalList.add(info);
                                  }
                              }
                              data.setAllCardList(finalList);
                              getView().showCardList(data, payAmount);
                          } else {
                              // Without real-pay items the server's tips text is shown, or the
                              // fixed trial-failure text when tips is empty.
                              String tips = "卡试算失败";
                              if (!TextUtils.isEmpty(data.getTips())) {
                                  tips = data.getTips();
                              }
                              getView().showNotice(tips);
                          }
                      }
                  }, new Consumer<Throwable>() {
                      @Override
                      public void accept(Throwable throwable) throws Exception {
                          // The notice is shown only while the view is attached, because the trial
                          // can fail after the screen has closed.
                          if (isViewAttached()) {
                              getView().showNotice(throwable.getMessage());
                          }
                      }
                  });
    }
}
