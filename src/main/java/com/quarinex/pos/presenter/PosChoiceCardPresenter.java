/*
 * Drives the member card payment step of a POS checkout. It runs a trial calculation that lists
 * the member's cards with the server's chosen cards marked as selected, then a payment submission,
 * then a result requery loop when the payment call times out. The requery builds a RetryCounter
 * and a retry dialog and hands them to RetryWhenHandler, which uses RetryCountConsumer and
 * RetryDelayFunction to count and pace the attempts. When the loop gives up, RecheckErrorConsumer
 * and RecheckDialogCallback ask the cashier whether to query again, reaching this presenter's
 * private methods through the static forwarders.
 */
package com.quarinex.pos.presenter;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;

import app.shared.PrefsUtil;

import com.alibaba.fastjson.JSON;
import com.quarinex.basic.network.exception.KResultException;
import com.quarinex.common.base.BSBasePresenterImpl;
import com.quarinex.common.dialog.BaseConfirmDialog;
import com.quarinex.common.model.BaseDataEntity7;
import com.quarinex.component.base.KidBaseActivity;
import com.quarinex.pos.dialog.LoadingDialog;
import com.quarinex.pos.model.CardListResponse;
import com.quarinex.pos.model.CardPayRequest;
import com.quarinex.pos.model.MemberLoginInfo;
import com.quarinex.pos.model.PosPayInfoModel;
import com.quarinex.pos.util.PayTypeUtil;
import com.quarinex.pos.util.PrintUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.InterruptedIOException;
import java.net.HttpRetryException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.security.auth.login.LoginException;

import listener.ConfirmDialogListener;
import request.ApiPaths;
import net.RetryCounter;
import network.ServiceFactory;
import pos.api.PosApiService;

public class PosChoiceCardPresenter extends BSBasePresenterImpl<PosChoiceCardContract.View> implements PosChoiceCardContract.CardChoiceListener {

    /**
     * Read once when the presenter is created, so later changes to the stored setting do not
     * affect an existing presenter. The setting is in seconds: the default of 5 gives 5000 ms
     * between requery attempts. It is public because RetryDelayFunction reads it.
     */
    public int retryDelayMillis = PrefsUtil.getInt("times", 5) * 1000;
    /**
     * Upper bound for the shared requery counter, read once at construction with a default of 12.
     * RetryCountConsumer and RetryDelayFunction both compare the counter against it.
     */
    public int maxRetryCount = PrefsUtil.getInt("numbers", 12);
    private PosApiService cardApi = ServiceFactory.createService(PosApiService.class);

    /**
     * 供重查回调类调用：重新查询支付结果
     */
    public static void requeryPayment(PosChoiceCardPresenter presenter, String uid, String dealCode, String payFlowNo, String virtualSku) {
        // These static forwarders let the helper classes in this package call private presenter
        // methods. Each one passes its arguments through unchanged.
        presenter.retryPaymentQuery(uid, dealCode, payFlowNo, virtualSku);
    }

    /**
     * 供重查回调类调用：隐藏重查弹窗
     */
    public static void dismissRetryDialog(PosChoiceCardPresenter presenter) {
        presenter.hideRetryDialog();
    }

    /**
     * 供重查回调类调用：显示检查支付对话框
     */
    public static void showRecheckDialog(PosChoiceCardPresenter presenter, ConfirmDialogListener listener) {
        presenter.showRecheckConfirm(listener);
    }


    /**
     * Asks the server for a trial deduction of giftCardAmount against the order and shows the
     * resulting card list. It returns with no feedback when no POS setting model is loaded,
     * because the clerk and store fields come from that model. The map step turns a business
     * failure into KResultException, so network errors and server errors both reach the same
     * toast.
     */
    @SuppressLint("CheckResult")
    public void calculateCardDeduction(MemberLoginInfo memberLoginInfo, String orderCode, int giftCardAmount, String balanceAmount, String virtualSkuJson, String traceId) {
        if (PrintUtil.getPosSettingModel() == null) {
            return;
        }
        CardPayRequest vipCardDeductionData = new CardPayRequest();
        vipCardDeductionData.setUid(memberLoginInfo.getUid());
        vipCardDeductionData.setUserNickname(memberLoginInfo.getNick_name());
        vipCardDeductionData.setUserName(memberLoginInfo.getReal_name());
        vipCardDeductionData.setUserMobile(memberLoginInfo.getMobile_num());
        vipCardDeductionData.setOrderCode(orderCode);
        vipCardDeductionData.setCardPayType("2");
        vipCardDeductionData.setPassword("");
        vipCardDeductionData.setPaymentCode("");
        vipCardDeductionData.setCreatePin(PrintUtil.getPosSettingModel().getSalesId());
        vipCardDeductionData.setCreatePinName(PrintUtil.getPosSettingModel().getSalesName());
        vipCardDeductionData.setStoreCode(PrintUtil.getPosSettingModel().getDeptCode());
        vipCardDeductionData.setStoreName(PrintUtil.getPosSettingModel().getDeptName());
        vipCardDeductionData.setSource(1);
        vipCardDeductionData.setPayAmount(giftCardAmount);
        vipCardDeductionData.setCardPayTotalAmount(balanceAmount);
        // virtualSku is decided before the empty value is replaced below. Both an empty value and
        // an explicit "[]" send "false"; any other text, even whitespace, sends "true".
        if (TextUtils.isEmpty(virtualSkuJson) || TextUtils.equals(virtualSkuJson, "[]")) {
            vipCardDeductionData.setVirtualSku("false");
        } else {
            vipCardDeductionData.setVirtualSku("true");
        }

        // The endpoint always receives JSON array text, so null or empty is sent as "[]".
        if (TextUtils.isEmpty(virtualSkuJson)) {
            virtualSkuJson = "[]";
        }
        cardApi.getCardList(ApiPaths.CARD_TRIAL_CALCULATE,JSON.toJSONString(vipCardDeductionData), virtualSkuJson, traceId)
                .compose(handleOnlyNetworkResult())
                .map(new Function<BaseDataEntity7<CardListResponse>, CardListResponse>() {
                    @Override
                    public CardListResponse apply(BaseDataEntity7<CardListResponse> cardPayInfoModelBaseDataEntity7) throws Exception {
                        if (cardPayInfoModelBaseDataEntity7.isSuccessful()) {
                            return cardPayInfoModelBaseDataEntity7.getData();
                        } else {
                            throw new KResultException(cardPayInfoModelBaseDataEntity7.getCode(), cardPayInfoModelBaseDataEntity7.getMessage());
                        }
                    }
                }).subscribe(new Consumer<CardListResponse>() {
                    @Override
                    public void accept(CardListResponse cardListResponse) throws Exception {
                        ArrayList<CardListResponse.CardInfo> cardRealPayItem = cardListResponse.getCardRealPayItem();
                        // Only a non-empty list of cards the server chose to pay with counts as a
                        // usable result. A null or empty list falls through to the tips toast.
                        if (cardRealPayItem != null && !cardRealPayItem.isEmpty()) {
                            ArrayList<CardListResponse.CardInfo> allCardList = cardListResponse.getAllCardList();
                            ArrayList<CardListResponse.CardInfo> cardList = new ArrayList<>();
                            // Rebuilds the full card list in its original order. Each card is
                            // replaced by the matching server-chosen entry (same virtualOrderNo),
                            // and that entry is marked selected; the first match wins. For
                            // example, all cards [A, B, C] with chosen [B'] become [A, B'
                            // selected, C]. A chosen entry whose virtualOrderNo is not in the full
                            // list does not appear.
                            for (CardListResponse.CardInfo cardData : allCardList) {
                                boolean isHas = false;
                                for (CardListResponse.CardInfo cardInfo1 : cardRealPayItem) {
                                    if (TextUtils.equals(cardData.virtualOrderNo, cardInfo1.virtualOrderNo)) {
                                        cardInfo1._select = true;
                                        cardList.add(cardInfo1);
                                        isHas = true;
                                        break;
                                    }
                                }
                                if (!isHas) {
                                    cardList.add(cardData);
                                }
                            }

                            cardListResponse.setAllCardList(cardList);
                            getView().showCardList(cardListResponse, giftCardAmount);
                        } else {
                            // Uses the server's tips when present, otherwise a fixed trial failure
                            // message.
                            String tips = !TextUtils.isEmpty(cardListResponse.getTips()) ? cardListResponse.getTips() : "卡试算失败";
                            getView().showToast3(tips);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Skips the toast when the view has already been detached.
                        if (!isViewAttached()) {
                            return;
                        }
                        String errorMessage = throwable.getMessage();
                        getView().showToast3(errorMessage);
                    }
                });

    }


    /**
     * Completes the prepared card payment request with member, clerk and store fields and a fresh
     * pay flow number, then submits it. It returns silently when the POS setting model or the
     * request is null. When memberLoginInfo is null, the member fields already on the request are
     * kept. The request is changed in place, and that same object goes back to the view on code
     * 11007.
     */
    @SuppressLint("CheckResult")
    public void submitCardPayment(MemberLoginInfo memberLoginInfo, String orderCode, String virtualSkuJson, String traceId, CardPayRequest cardPayRequest) {
        if (PrintUtil.getPosSettingModel() == null) {
            return;
        }
        if (cardPayRequest == null) {
            return;
        }
        if (memberLoginInfo != null) {
            cardPayRequest.setUid(memberLoginInfo.getUid());
            cardPayRequest.setUserNickname(memberLoginInfo.getNick_name());
            cardPayRequest.setUserName(memberLoginInfo.getReal_name());
            cardPayRequest.setUserMobile(memberLoginInfo.getMobile_num());
        }
        cardPayRequest.setOrderCode(orderCode);
        cardPayRequest.setCreatePin(PrintUtil.getPosSettingModel().getSalesId());
        cardPayRequest.setCreatePinName(PrintUtil.getPosSettingModel().getSalesName());
        cardPayRequest.setStoreCode(PrintUtil.getPosSettingModel().getDeptCode());
        cardPayRequest.setStoreName(PrintUtil.getPosSettingModel().getDeptName());
        cardPayRequest.setSource(6);

        // A new pay flow number is generated for each submission and captured by the error
        // callback. A timed-out payment is therefore requeried under the same number the server
        // received.
        String payFlowNo = PayTypeUtil.generateOutTradeNo(orderCode);
        cardPayRequest.setPayFlowNo(payFlowNo);

        if (TextUtils.isEmpty(virtualSkuJson)) {
            virtualSkuJson = "[]";
        }
        // The loading indicator shown here is hidden again in both callbacks.
        getView().showLoadingProgress();


        cardApi.getCardList(ApiPaths.CARD_PAY, JSON.toJSONString(cardPayRequest), virtualSkuJson, traceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseDataEntity7<CardListResponse>>() {
                    @Override
                    public void accept(BaseDataEntity7<CardListResponse> entity) throws Exception {
                        getView().hideLoadingProgress();
                        if (entity.isSuccessful()) {
                            getView().showCardPage(entity.getData());
                        } else {
                            // An expired session is checked first, then code 11007, which returns
                            // the request to the view. Any other failure shows the server message.
                            if (entity.isExpireLogin()) {
                                getView().reLogin();
                            } else {
                                if (TextUtils.equals(entity.getCode(), "11007")) {
                                    getView().showCardPayment(cardPayRequest);
                                } else {
                                    getView().showToast(entity.getMsg());
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().hideLoadingProgress();
                        getView().showToast(throwable.getMessage());
                        // InterruptedIOException includes socket timeouts, where the payment may
                        // have gone through without a reply. Only then does the requery loop
                        // start, with the order code as the deal code and an empty uid in place of
                        // null. Other errors end with the toast alone.
                        if (throwable instanceof InterruptedIOException) {
                            retryPaymentQuery(cardPayRequest.getUid() == null ? "" : cardPayRequest.getUid(), orderCode, payFlowNo, cardPayRequest.getVirtualSku());
                        }
                    }
                });
    }

    /**
     * 查询支付结果
     *
     * @param uid         会员id
     * @param dealCode    交易单号
     * @param payFlowNo   支付流水号
     * @param virtualSku  是否含有虚拟商品
     */
    @SuppressLint("CheckResult")
    private void retryPaymentQuery(String uid, String dealCode, String payFlowNo, String virtualSku) {
        // Each call starts a fresh round with a new RetryCounter and a new retry dialog. A requery
        // confirmed from RecheckDialogCallback therefore gets the full attempt budget again.
        Map<String, String> payMaps = new HashMap<>();
        payMaps.put("uid", uid);
        payMaps.put("omsDealCode", dealCode);
        payMaps.put("cardCode", "");
        payMaps.put("virtualSku", virtualSku);
        payMaps.put("payFlowNo", payFlowNo);

        RetryCounter counter = new RetryCounter(maxRetryCount, retryDelayMillis);
        LoadingDialog dialog = showRetryLoadingDialog(String.format("支付超时，正在重查（%1$d/%2$d）", counter.count, maxRetryCount));
        // With no KidBaseActivity view there is no retry dialog. The plain progress indicator is
        // shown instead, and RetryCountConsumer has no text to update.
        if (dialog == null) {
            getView().showLoadingProgress("支付重查中...");
        }
        // Each error resubscribes this query through RetryWhenHandler. When retrying stops, the
        // final error goes to RecheckErrorConsumer, whose cardCode slot receives payFlowNo.
        cardApi.getPayInfoForm(ApiPaths.PAY_RESULT_QUERY, payMaps)
                .flatMap(new Function<BaseDataEntity7<PosPayInfoModel>, ObservableSource<Integer>>() {
                    @Override
                    public ObservableSource<Integer> apply(@NonNull BaseDataEntity7<PosPayInfoModel> entity) throws Exception {
                        // An expired session becomes LoginException, which RetryDelayFunction does
                        // not retry. Missing data becomes HttpRetryException, which is retried
                        // while the counter allows. Any non-null data ends the loop and emits the
                        // deal's card paid amount.
                        if (entity.isExpireLogin()) {
                            return Observable.error(new LoginException());
                        }
                        if (entity.getData() == null) {
                            return Observable.error(new HttpRetryException(null, 1));
                        }
                        return Observable.just(entity.getData().getDealCardRealPay());
                    }
                })
                .retryWhen(new RetryWhenHandler(this, counter, dialog))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer amount) throws Exception {
                        // Skips the UI update when the view is gone; otherwise both the plain
                        // progress indicator and the retry dialog are closed.
                        if (!isViewAttached()) {
                            return;
                        }
                        //支付结果查询后返回数据不为空，认为是支付成功
                        getView().hideLoadingProgress();
                        hideRetryDialog();
                        //返回当前订单整单卡实付金额
                        CardListResponse cardListResponse = new CardListResponse();
                        // Only this amount is set; the other fields of the response are left at
                        // their defaults.
                        cardListResponse.setDealCardRealPay(amount);
                        getView().showCardPage(cardListResponse);
                    }
                }, new RecheckErrorConsumer(this, uid, dealCode, payFlowNo, virtualSku));
    }


    /**
     * 隐藏
     */
    private void hideRetryDialog() {
        // Finds the dialog by the same tag that showRetryLoadingDialog uses, so callbacks that do
        // not hold the reference can close it. dismissAllowingStateLoss avoids the exception a
        // normal dismiss throws after the activity has saved its state.
        if (getView() instanceof KidBaseActivity) {
            DialogFragment dialog = (DialogFragment) ((KidBaseActivity) getView())
                    .getSupportFragmentManager()
                    .findFragmentByTag("loading_retry_dialog");
            dialog.dismissAllowingStateLoss();
        }
    }


    /**
     * 显示加载进度弹窗
     */
    private LoadingDialog showRetryLoadingDialog(String msg) {
        // Returns null when the view is not a KidBaseActivity. Callers treat null as having no
        // retry dialog.
        if (getView() instanceof KidBaseActivity) {
            LoadingDialog dialog = LoadingDialog.newInstanceCancelable(msg, false);
            dialog.show(((KidBaseActivity) getView()).getSupportFragmentManager(), "loading_retry_dialog");
            return dialog;
        }
        return null;
    }


    /**
     * 显示检查支付对话框
     */
    private void showRecheckConfirm(ConfirmDialogListener listener) {
        // Asks the cashier to check with the customer whether the phone shows a successful charge,
        // offering cancel and requery. What each choice does is decided by the listener, which
        // here is RecheckDialogCallback.
        getView().showErrorDialog(BaseConfirmDialog.newInstance("请与顾客确认手机是否扣款成功？\n如果扣款成功请点击“重查”，如果扣款失败请点击“取消”", false, true, "取消", "重查", listener));
    }

}
