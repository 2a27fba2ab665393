/*
 * Runs the refund checkout screen of a point-of-sale return. It loads the payment methods and the
 * cashier record of an after-sale order, then pays the refund back in legs: to the original
 * payment channel, through a gateway refund, through a bank channel handler, as a customer-account
 * credit, or as a stored-card refund. Each leg goes through refundWithWalletBonus to
 * submitPayRecall. That reply refreshes the header row, lowers the remaining refundAmount and the
 * returnable balance of each original payment, and may start the next leg. Once nothing is unpaid,
 * submitRefund closes the payment. payNumber from loadPayType, newOrderId and payTypeList from
 * requestPayTypes are shared fields the later calls depend on.
 */
package com.quarinex.pos.presenter;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.input.SignUtils;

import app.shared.PrefsUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.quarinex.basic.network.exception.KResultException;
import com.quarinex.basic.network.exception.KRetrofitException;
import com.quarinex.common.base.refresh.BaseRecyclerRefreshPresenter;
import com.quarinex.common.dialog.BaseConfirmDialog;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.model.BApiDataEntity4;
import com.quarinex.common.model.BaseAppEntity;
import com.quarinex.common.model.BaseDataEntity7;
import com.quarinex.component.base.KidBaseActivity;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.pos.adapter.PosPayWayAdapter;
import com.quarinex.pos.dialog.LoadingDialog;
import com.quarinex.pos.event.CancelEvent;
import com.quarinex.pos.event.ClearEvent;
import com.quarinex.pos.model.CancelPayRequest;
import com.quarinex.pos.model.CardListResponse;
import com.quarinex.pos.model.CashierPaidInfo;
import com.quarinex.pos.model.ConfirmOrderResponse;
import com.quarinex.pos.model.ConsumerInfo;
import com.quarinex.pos.model.CreatAfterSaleResponse;
import com.quarinex.pos.model.CustReceiveRequest;
import com.quarinex.pos.model.GetKeyRequest;
import com.quarinex.pos.model.GetPrintTextRequest;
import com.quarinex.pos.model.HandDiscountCheckRequest;
import com.quarinex.pos.model.HandDiscountCheckResponse;
import com.quarinex.pos.model.IsIncluePayType;
import com.quarinex.pos.model.LoadCashierRequest;
import com.quarinex.pos.model.OldPaidListBean;
import com.quarinex.pos.model.PaidListBean;
import com.quarinex.pos.model.PayListRequest;
import com.quarinex.pos.model.PayReportModel;
import com.quarinex.pos.model.PayResponseModel;
import com.quarinex.pos.model.PayTypeInfo;
import com.quarinex.pos.model.PayTypeListResponse;
import com.quarinex.pos.model.PayrecallRequest;
import com.quarinex.pos.model.PosGateWayRequestGoodsModel;
import com.quarinex.pos.model.PosPayHeadModel;
import com.quarinex.pos.model.PosPayInfoModel;
import com.quarinex.pos.model.PosPrintPrepaidCardText;
import com.quarinex.pos.model.PosPrintPrintPrepaidCardTextResult;
import com.quarinex.pos.model.PosProductDetailModel;
import com.quarinex.pos.model.PosProductDetailResultModel;
import com.quarinex.pos.model.PosSettingModel;
import com.quarinex.pos.model.QueryAfterSalesResultModel;
import com.quarinex.pos.model.ReturnTryRefundModel;
import com.quarinex.pos.model.StringResultResponse;
import com.quarinex.pos.paychannel.AgriculturalBankPayChannel;
import com.quarinex.pos.paychannel.PayRecallHelper;
import com.quarinex.pos.paychannel.GatewayPayChannel;
import com.quarinex.pos.paychannel.PayHandlerConfig;
import com.quarinex.pos.util.MacUtils;
import com.quarinex.pos.util.NotNullBigDecimal;
import com.quarinex.pos.util.PayType;
import com.quarinex.pos.util.PayTypeUtil;
import com.quarinex.pos.util.PrintUtil;

import app.pay.ErpPayChannel;
import app.pay.OrderPayChannel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.net.HttpRetryException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.security.auth.login.LoginException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import pricing.PriceFormatter;
import toast.ToastUtils2;

import remote.ApiPaths;
import net.RetryCounter;

import network.ServiceFactory;

import pos.api.PosApiService;

import listener.ConfirmDialogListener;
import callback.DataCallback;

/**
 * The list items are PayTypeInfo. The first item is a synthetic header row built in
 * requestPayTypes and edited in place by several methods. onRefresh starts the whole load
 * sequence.
 */
public class PosGoodsReturnPresenter extends BaseRecyclerRefreshPresenter<PosGoodsReturnContract.View, PayTypeInfo> implements PosGoodsReturnContract.Presenter {

    /**
     * Remaining amount still to refund, as the entered amount multiplied by 100 (entering "12.34"
     * gives 1234). applyPayType, fetchCard and loadPayType set it; deductReturnedMoney lowers it
     * after each recorded leg. It stays null until one of those setters runs, and refundOldPaid
     * then does nothing.
     */
    private BigDecimal refundAmount;

    /**
     * One service instance serves every request this presenter sends.
     */
    private PosApiService apiService = ServiceFactory.createService(PosApiService.class);
    private String posId;
    private String custCode;
    private String custName;
    private String companyCode;
    /**
     * Used as the bill number in most requests. checkPayType replaces it with a freshly created
     * after-sale id, and requestPayTypes replaces it with pendingOrderId when that is set.
     */
    private String newOrderId = "";//售后单号
    /**
     * When empty, the return has no original order. Callers must then type an original serial
     * number, and deal_id is derived from that serial instead of from this id.
     */
    private String oldOrderId = "";
    /**
     * When non-empty, requestPayTypes adopts it as newOrderId and clears oldOrderId before loading
     * the cashier.
     */
    private String pendingOrderId = "";
    private String extraOrderNo;
    /**
     * Wait between card-refund result queries, read from preferences in seconds and held in
     * milliseconds; the default 5 gives 5000.
     */
    public int timeoutMs = PrefsUtil.getInt("times", 5) * 1000;
    /**
     * Upper bound for card-refund result queries, default 12, passed to RetryCounter and shown as
     * the denominator in the retry dialog text.
     */
    public int retryCount = PrefsUtil.getInt("numbers", 12);
    private int ispoints;
    /**
     * Cashier payment number from loadPayType. submitRefund shows a toast and stops while it is
     * empty. cancelPay just closes the screen while it is empty. Every recall request and every
     * channel handler carries it.
     */
    private String payNumber;
    /**
     * The constructor changes it to "3" when it is given "1"; otherwise it keeps "1". loadPayType
     * sends it; requestPayTypes computes its own local flag instead.
     */
    private String replacementFlag = "1";
    private ConfirmOrderResponse confirmOrder;
    /**
     * True when initOrderState received a non-empty order id; it is only exposed through isAdth.
     */
    private boolean adth;
    /**
     * Last cashier result from updatePayHeader. Once it is set, getPayTypeIndex returns its unpaid
     * money for a new sale instead of the confirmed order's real pay.
     */
    public CashierPaidInfo.ResultBean cashierResult;
    /**
     * Original payments of the returned order, each with a returnable balance. loadPayType
     * replaces the reference. deductReturnedMoney rebuilds its contents in place after each leg.
     */
    public List<OldPaidListBean> oldPaidList;
    /**
     * Header row followed by the server's payment methods. loadPayType uses it to filter the
     * method list, and deductReturnedMoney reads each method's is_cash_replace flag from it.
     */
    private List<PayTypeInfo> payTypeList;
    /**
     * Remark from fetchCard, sent with each recall and passed to channel handlers.
     */
    private String remark;
    /**
     * When PayTypeUtil reports the method list includes the aggregated type, WX, ALIPAY, JH and
     * UNIO originals all go into jhPaidList instead of their own buckets.
     */
    private boolean includeJh;
    /**
     * Starts true. submitRefund and the gateway callback set it true again; each refund leg that
     * starts or succeeds sets it false. isCancel exposes it.
     */
    private boolean cancelled = true;
    /**
     * Buckets of oldPaidList by interface code. applyPayType and submitPayRecall refund from the
     * first entry of a bucket. loadPayType only appends to them; submitPayRecall clears and
     * refills them.
     */
    private List<OldPaidListBean> jhPaidList = new ArrayList<>();
    private List<OldPaidListBean> wxPaidList = new ArrayList<>();//微信的支付方式
    private List<OldPaidListBean> aliPaidList = new ArrayList<>();//支付宝的支付方式
    private List<OldPaidListBean> qbPaidList = new ArrayList<>();
    private List<OldPaidListBean> unioPaidList = new ArrayList<>();//银联扫码的支付方式
    private List<PayReportModel.PayCardDetails> payCardDetails = new ArrayList<>();
    /**
     * Helper presenter used to query the original order's products and the after-sale items.
     */
    private CommonPresenter commonPresenter=new CommonPresenter();
    /**
     * SKU codes of the goods being returned. refundOldPaid matches them against the original
     * order's lines to build gateway goods details.
     */
    private List<String> goodsSkuCodes = new ArrayList<>();

    /**
     * Only an exact "1" maps to "3"; null or any other value leaves the default "1".
     */
    public PosGoodsReturnPresenter(String replacementFlag) {
        if (TextUtils.equals(replacementFlag, "1")) {
            this.replacementFlag = "3";
        }
    }

    /**
     * Stores the identifiers of the order being returned. It must run before onRefresh, since
     * requestPayTypes branches on newOrderId and pendingOrderId.
     */
    public void initOrderState(int ispoints, String newOrderId, String oldOrderId, String pendingOrderId, String extraOrderNo,
                               String posId, String custCode, String custName, String companyCode, List<String> goodsSkuCodes) {
        this.adth = !TextUtils.isEmpty(newOrderId);
        this.ispoints = ispoints;
        this.newOrderId = newOrderId;
        this.oldOrderId = oldOrderId;
        this.pendingOrderId = pendingOrderId;
        this.extraOrderNo = extraOrderNo;
        this.posId = posId;
        this.custCode = custCode;
        this.custName = custName;
        this.companyCode = companyCode;
        this.goodsSkuCodes=goodsSkuCodes;
    }

    /**
     * getPayTypeIndex and getInfo read this value.
     */
    public void setInfo(ConfirmOrderResponse info) {
        this.confirmOrder = info;
    }

    @Override
    public void loadCards() {
        String deptCode = PrintUtil.getPosSettingModel().getDeptCode();
        String userCode = LoginSessionCache.getInstance().getLsLoginInfoModel().getCode();
        String userName = LoginSessionCache.getInstance().getLsLoginInfoModel().getName();

        String customerCode = custCode;
        if (TextUtils.isEmpty(customerCode)) {
            int num = (int) (Math.random() * 16384.0) + 900000000;
            customerCode = num + "";
        }

        Observable<BApiDataEntity4> ob4 = apiService.getRefundDetail(ApiPaths.CANCEL_REFUND_ORDER, newOrderId, customerCode, deptCode, userCode, userName, "3");
        ob4.compose(handleEverythingResult(true)).subscribe(new Consumer<BApiDataEntity4>() {
            @Override
            public void accept(BApiDataEntity4 data) throws Exception {
                // The same two events are posted by startReturn, so other screens see the sale
                // cleared after either a cancelled or a completed return.
                EventBusHelper.post(new ClearEvent());
                EventBusHelper.post(new CancelEvent());
                getView().finishActivity();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getView().showToast(throwable.getMessage());
                getView().finishActivity();
            }
        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void submitRefund() {
        if (TextUtils.isEmpty(payNumber)) {
            getView().showToast("请付款");
            return;
        }
        // Marks the flow as closed before the request returns; a later successful leg sets the
        // flag false again.
        cancelled = true;
        long ts = System.currentTimeMillis();
        String timestamp = ts + "";
        Map<String, String> params = new HashMap<>();
        // The signature covers only platform number, payment number and timestamp from this map;
        // the request object carries the same three values plus the signature. The request setter
        // reads the login model without the null check used here.
        params.put("_platform_num", LoginSessionCache.getInstance().getLsLoginInfoModel() != null ?
                LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum() : "");
        params.put("paynumber", payNumber);
        params.put("timestamp", timestamp);
        CancelPayRequest request = new CancelPayRequest();
        request.set_platform_num(LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
        request.setPaynumber(payNumber);
        request.setTimestamp(timestamp);
        String sign = SignUtils.signBbcashier(params);
        request.setSign(sign);
        apiService.cancelPayRecord(ApiPaths.PAY_FINISH, request).compose(handleEverythingResult(true)).subscribe(new Consumer<BaseAppEntity>() {
            @Override
            public void accept(BaseAppEntity baseAppEntity) throws Exception {
                getView().hideResult();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getView().showToast(throwable.getMessage());
            }
        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void cancelPay() {
        if (TextUtils.isEmpty(payNumber)) {
            getView().finishActivity();
            return;
        }
        Map<String, String> params = new HashMap<>();
        long ts = System.currentTimeMillis();
        String timestamp = ts + "";
        params.put("_platform_num", LoginSessionCache.getInstance().getLsLoginInfoModel() != null ?
                LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum() : "");
        params.put("paynumber", payNumber);
        params.put("timestamp", timestamp);
        CancelPayRequest request = new CancelPayRequest();
        request.set_platform_num(LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
        request.setPaynumber(payNumber);
        request.setTimestamp(timestamp);
        String sign = SignUtils.signBbcashier(params);
        request.setSign(sign);
        apiService.cancelPaidOrder(ApiPaths.PAY_CANCEL, request).compose(handleEverythingResult(true)).subscribe(new Consumer<BaseAppEntity<CashierPaidInfo>>() {
            @Override
            public void accept(BaseAppEntity<CashierPaidInfo> data) throws Exception {
                loadCards();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getView().showToast(throwable.getMessage());
            }
        });
    }


    /**
     * Returns the returnable balance of the first cash (XJ) entry in oldPaidList, or 0 when there
     * is none or the list is empty.
     */
    private int getCashReturnMoney() {
        if (oldPaidList != null && !oldPaidList.isEmpty()) {
            for (OldPaidListBean o : oldPaidList) {
                if (TextUtils.equals(o.getOldInterfaceCode(), PayType.XJ.INTERFACE_TYPE)) {
                    return o.getCanReturnMoney();
                }
            }
        }
        return 0;
    }

    /**
     * Builds a 12-character string of random decimal digits; a leading zero is kept because it is
     * built as text.
     */
    private String generateRandomDigits() {
        String digits = "";
        for (int i = 0; i < 12; i++) {
            digits = digits + String.valueOf((int) (Math.random() * 10.0));
        }
        return digits;
    }

    @Override
    public int getPayTypeIndex(PayTypeInfo info) {
        if (!TextUtils.isEmpty(newOrderId)) {
            int money = 0;
            if (oldPaidList != null && !oldPaidList.isEmpty()) {
                if (!info.getInterface_code().startsWith("3")) {
                    for (OldPaidListBean o : oldPaidList) {
                        if (TextUtils.equals(o.getOldInterfaceCode() + o.getOldPaymentName(), info.getInterface_code() +
                                info.getPayment_name())) {
                            return info.getIs_cash_replace() == 1 ? Math.min(getCashReturnMoney(), o.getCanReturnMoney()) : o.getCanReturnMoney();
                        }
                    }
                }
                // Reached for "3" codes or when no code-plus-name match exists. It sums the
                // balances of every original entry with the same interface code, so two entries of
                // 300 and 200 give 500.
                for (OldPaidListBean o : oldPaidList) {
                    if (o != null && TextUtils.equals(o.getOldInterfaceCode(), info.getInterface_code())) {
                        money += o.getCanReturnMoney();
                    }
                }
            }
            return money;
        } else {
            // For a new sale, the latest cashier unpaid money wins. Without one it uses the
            // confirmed order's real pay truncated to int, and with neither it returns 0.
            if (cashierResult == null) {
                if (confirmOrder != null) {
                    return new NotNullBigDecimal(confirmOrder.getRealPay()).intValue();
                }
            } else {
                return cashierResult.getUnpaidMoney();
            }
            return 0;
        }
    }

    @Override
    public void recordPayment(final int discountType, final String salePrice, final String preferentialAmount, final String preferentialRate,
                              final String stampConfirmMethod, final String code, final String reason) {
        if (!TextUtils.isEmpty(PrefsUtil.getString("handcheck")) && TextUtils.equals("1", PrefsUtil.getString("handcheck"))) {
            Map<String, String> params = new HashMap<>();
            params.put("platformNum", LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
            params.put("deptCode", PrintUtil.getPosSettingModel().getDeptCode());
            params.put("empCode", LoginSessionCache.getInstance().getLsLoginInfoModel().getCode());
            params.put("goodsCode", "");
            HandDiscountCheckRequest request = new HandDiscountCheckRequest();
            request.setPlatformNum(LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
            request.setDiscountType("1");
            request.setDeptCode(PrintUtil.getPosSettingModel().getDeptCode());
            request.setDiscountMode(discountType + ""); //0=折扣率 1=优惠金额
            request.setEmpCode(LoginSessionCache.getInstance().getLsLoginInfoModel().getCode());
            // The price after discount, truncated to an integer string. Mode 0 computes salePrice
            // times rate over 100, rounded half-up to 2 places: 1000 at rate 85 gives "850". Mode
            // 1 subtracts the amount: 1000 minus 150 gives "850".
            request.setDiscountPrice(discountType == 0 ? new NotNullBigDecimal(salePrice).multiply(new NotNullBigDecimal(preferentialRate)).divide(new BigDecimal("100"), 2, BigDecimal.ROUND_HALF_UP).intValue() + "" : (new NotNullBigDecimal(salePrice).subtract(new NotNullBigDecimal(preferentialAmount))).intValue() + "");
            request.setSalePrice(salePrice);
            request.setGoodsCode("");
            // Only the four map entries are signed, with goodsCode as an empty string; discount
            // type, mode, price and sale price travel unsigned in the request.
            String sign = SignUtils.signDralezo(params);
            request.setSign(sign);
            apiService.checkHandDiscount(ApiPaths.HAND_DISCOUNT_CHECK, request).compose(handleEverythingResult())
                    .subscribe(new Consumer<BaseAppEntity<HandDiscountCheckResponse>>() {
                        @Override
                        public void accept(BaseAppEntity<HandDiscountCheckResponse> data) throws Exception {
                            // A failed approval shows the server's remark and applies no discount.
                            if (data.getContent().getResult().isSuccess()) {
                                queryMember(preferentialAmount, preferentialRate, stampConfirmMethod, code, reason);
                            } else {
                                getView().showToast(data.getContent().getResult().getRemark());
                            }

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            getView().showToast(throwable.getMessage());
                        }
                    });

        } else {
            queryMember(preferentialAmount, preferentialRate, stampConfirmMethod, code, reason);
        }

    }

    @Override
    public void checkPayType(final String money, final PayTypeInfo info, final boolean isAll) {
        Map<String, String> params = buildBaseParams();
        params.put("uid", custCode);
        params.put("refundEntityIdStr", PrintUtil.getPosSettingModel().getDeptCode());
        params.put("refundEntityId", PrintUtil.getPosSettingModel().getDeptCode());
        params.put("deviceId", posId);
        params.put("employeeId", LoginSessionCache.getInstance().getLsLoginInfoModel().getCode());
        params.put("employeeName", LoginSessionCache.getInstance().getLsLoginInfoModel().getName());
        params.put("dealSource", "19");
        params.put("storeio", String.valueOf(PrintUtil.getPosSettingModel().getIs_outside()));
        params.put("deviceType", "3");

        Observable<BApiDataEntity4<CreatAfterSaleResponse>> ob4 = apiService.createAfterSale(ApiPaths.CREATE_AFTER_SALE, params);
        ob4.compose(handleEverythingResult(false)).map(new Function<BApiDataEntity4<CreatAfterSaleResponse>, CreatAfterSaleResponse>() {
            @Override
            public CreatAfterSaleResponse apply(BApiDataEntity4<CreatAfterSaleResponse> data) throws Exception {
                // Converting a failed envelope into KResultException sends the server code and
                // message to the error consumer's toast.
                if (!data.isSuccessful()) {
                    throw new KResultException(data.getCode(), data.getMessage());
                }

                return data.getData();
            }
        }).subscribe(new Consumer<CreatAfterSaleResponse>() {
            @Override
            public void accept(CreatAfterSaleResponse data) throws Exception {
                // An exception thrown inside an RxJava 2 success consumer is routed to the error
                // consumer, so a missing refund id ends in the toast below.
                if (data == null || TextUtils.isEmpty(data.getBrefundId())) {
                    throw new KResultException("1", "订单id不存在");
                }
                PosGoodsReturnPresenter.this.newOrderId = data.getBrefundId();
                // A freshly created after-sale order has no original order, so the original-order
                // id is cleared; this makes the following loadPayType take the branch that charges
                // the chosen method directly.
                oldOrderId = "";
                loadPayType(money, info, null, isAll);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getView().showToast(throwable.getMessage());
            }
        });

    }

    @SuppressLint("CheckResult")
    @Override
    public void loadPayType(String restPrice, PayTypeInfo info, DataCallback<PayTypeInfo> callback, boolean needSubmit) {
        long ts = System.currentTimeMillis();
        String timestamp = ts + "";
        // The signed map and the request carry the same eleven values; only the map is signed,
        // after which the signature is set on the request.
        Map<String, String> params = new HashMap<>();
        params.put("_platform_num", LoginSessionCache.getInstance().getLsLoginInfoModel() == null ? "" :
                LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
        params.put("nodeCode", PrintUtil.getPosSettingModel().getDeptCode());
        params.put("billNumber", newOrderId);
        params.put("orderSource", "16");
        params.put("orderType", "7");
        params.put("owner", "ztxx");
        params.put("billMode", "3");
        params.put("replacementFlag", replacementFlag);
        params.put("oldbillNumber", oldOrderId);
        params.put("timestamp", timestamp);
        params.put("posid", posId);
        params.put("companyCode", companyCode);
        params.put("storeTag", String.valueOf(PrintUtil.getPosSettingModel().getIs_outside()));
        LoadCashierRequest request = new LoadCashierRequest();
        request.set_platform_num(LoginSessionCache.getInstance().getLsLoginInfoModel() != null ?
                LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum() : "");
        request.setNodeCode(PrintUtil.getPosSettingModel().getDeptCode());//门店
        request.setBillNumber(newOrderId);
        request.setOrderSource("16");
        request.setOrderType("7");
        request.setOwner("ztxx");
        request.setBillMode("3");
        request.setReplacementFlag(replacementFlag);
        request.setOldbillNumber(oldOrderId);
        request.setTimestamp(timestamp);
        request.setPosid(posId);
        request.setCompanyCode(companyCode);
        request.setStoreTag(String.valueOf(PrintUtil.getPosSettingModel().getIs_outside()));
        String sign = SignUtils.signBbcashier(params);
        request.setSign(sign);
        apiService.loadCashier(ApiPaths.LOAD_CASHIER, request).compose(handleEverythingResult(true)).subscribe(new Consumer<BaseAppEntity<CashierPaidInfo>>() {
            @Override
            public void accept(BaseAppEntity<CashierPaidInfo> p1) throws Exception {
                if (p1.getContent() != null) {
                    // Both fields are overwritten on every load. payNumber must be set here before
                    // any recall, finish or cancel request can succeed.
                    payNumber = p1.getContent().getResult().getPaynumber();
                    oldPaidList = p1.getContent().getResult().getOldpaidList();
                    // A return against an original order cannot go on without original payments,
                    // so the screen shows a toast and closes.
                    if (!TextUtils.isEmpty(oldOrderId)) {
                        if (oldPaidList == null || oldPaidList.isEmpty()) {
                            //按单退货原支付方式不能为空
                            ToastUtils2.show(getView().provideContext(), "按单退货，原支付方式不能为空");
                            getView().finishActivity();
                            return;
                        }
                    }
                    // Only the first stored-value-card (CZK) entry starts the card-refund query
                    // through printDetail; later CZK entries are still added to the code set.
                    boolean hasCZK = true;
                    if (oldPaidList != null && oldPaidList.size() > 0) {
                        Set<String> interfaceCodeSet = new HashSet<>();
                        for (OldPaidListBean bean : oldPaidList) {
                            // With the aggregated type available, the four scan-pay codes share
                            // jhPaidList; otherwise each code gets its own bucket. Any code
                            // outside these five goes into no bucket.
                            if (includeJh) {
                                if (TextUtils.equals(PayType.WX.INTERFACE_TYPE, bean.getOldInterfaceCode())
                                        || TextUtils.equals(PayType.ALIPAY.INTERFACE_TYPE, bean.getOldInterfaceCode())
                                        || TextUtils.equals(PayType.JH.INTERFACE_TYPE, bean.getOldInterfaceCode())
                                        || TextUtils.equals(PayType.UNIO.INTERFACE_TYPE, bean.getOldInterfaceCode())) {
                                    jhPaidList.add(bean);
                                } else if (TextUtils.equals(PayType.QB.INTERFACE_TYPE, bean.getOldInterfaceCode())) {
                                    qbPaidList.add(bean);
                                }
                            } else {
                                if (TextUtils.equals(PayType.WX.INTERFACE_TYPE, bean.getOldInterfaceCode())) {
                                    wxPaidList.add(bean);
                                } else if (TextUtils.equals(PayType.ALIPAY.INTERFACE_TYPE, bean.getOldInterfaceCode())) {
                                    aliPaidList.add(bean);
                                } else if (TextUtils.equals(PayType.JH.INTERFACE_TYPE, bean.getOldInterfaceCode())) {
                                    jhPaidList.add(bean);
                                } else if (TextUtils.equals(PayType.QB.INTERFACE_TYPE, bean.getOldInterfaceCode())) {
                                    qbPaidList.add(bean);
                                } else if (TextUtils.equals(PayType.UNIO.INTERFACE_TYPE, bean.getOldInterfaceCode())) {
                                    unioPaidList.add(bean);
                                }
                            }
                            if (TextUtils.equals(PayType.CZK.INTERFACE_TYPE, bean.getOldInterfaceCode())) {
                                if (hasCZK) {
                                    PayReportModel.PayDetails paid = new PayReportModel.PayDetails();
                                    paid.setInterface_code(bean.getOldInterfaceCode());
                                    paid.setPayment_code(bean.getOldpaymentCode());
                                    paid.setPayment_name(bean.getOldPaymentName());
                                    printDetail(paid, bean.getOldCenterWaterNo());
                                    hasCZK = false;
                                }

                            }
                            // The key is interface code plus payment name, so two payment names
                            // under one code count as distinct methods and duplicates collapse.
                            interfaceCodeSet.add(bean.getOldInterfaceCode() + bean.getOldPaymentName());
                        }
                        // Publishes the header row followed by each configured method whose code
                        // plus name matches an original payment, excluding CZK. The order follows
                        // the HashSet, not the server list. payTypeList must already be loaded.
                        if (callback != null) {
                            List<PayTypeInfo> dataList = new ArrayList<>();
                            for (String interfaceCode : interfaceCodeSet) {
                                for (PayTypeInfo info : payTypeList) {
                                    if (TextUtils.equals(interfaceCode, info.getInterface_code() + info.getPayment_name())
                                            //不需要储值卡付款的场景
                                            && !TextUtils.equals(PayType.CZK.INTERFACE_TYPE, info.getInterface_code())
                                            ) {
                                        dataList.add(info);
                                    }

                                }
                            }
                            // payTypeList.get(0) is the header row requestPayTypes placed first,
                            // so the published list keeps the header at index 0.
                            dataList.add(0, payTypeList.get(0));
                            callback.onSuccess(dataList);
                        }
                    }

                    // The first adapter item is cast to the header row. Its paid-detail list is
                    // reset here, and updatePayHeader fills it on later recalls.
                    PosPayHeadModel headInfo = ((PayTypeInfo) ((PosPayWayAdapter) getView().getRecyclerAdapter()).getDataList().get(0)).getPosPayHeadModel();
                    headInfo.setTvTotal(p1.getContent().getResult().getSaleMoney() + "");
                    headInfo.setTvPaid(p1.getContent().getResult().getPaidMoney() + "");
                    headInfo.setTvNeedPay(p1.getContent().getResult().getUnpaidMoney() + "");
                    headInfo.setPaidInfoList(new ArrayList<>());
                    getView().getRecyclerAdapter().notifyDataSetChanged();
                    getView().setResultValue(p1.getContent().getResult().getUnpaidMoney());
                    // Only a return without an original order, with a method and an existing
                    // after-sale id, starts a leg here. Methods that need the original serial open
                    // the input dialog and stop.
                    if (TextUtils.isEmpty(oldOrderId) && info != null && !TextUtils.isEmpty(newOrderId)) {
                        if (showOrderInputPrompt(info, restPrice)) {
                            return;
                        }

                        if (TextUtils.equals(PayType.SX.INTERFACE_TYPE, info.getInterface_code())) {
                            // SX refunds the customer account: restPrice times 100 (for example
                            // "12.5" gives 1250) becomes refundAmount, and selectPayType decides
                            // between showing the amount and crediting the account.
                            refundAmount = new NotNullBigDecimal(restPrice).multiply(new NotNullBigDecimal("100"));
                            selectPayType(info);
                            return;
                        } else {
                            PaidListBean paid = new PaidListBean();
                            paid.setPaymentCode(info.getPayment_code());
                            paid.setInterfaceCode(info.getInterface_code());
                            // The amount goes through PriceFormatter.toCents and is then truncated
                            // to int.
                            paid.setPayMoney(new NotNullBigDecimal(PriceFormatter.toCents(restPrice)).intValue());
                            // Local serial: the millisecond clock followed by a random number from
                            // 0 to 1000, so its length varies.
                            paid.setTradingWaterNo(System.currentTimeMillis() + "" + (int) (Math.random() * 1001));
                            paid.setCardCode("");
                            paid.setRedMoney("0");
                            paid.setCenterWaterNo("");
                            paid.setOldcenterWaterNo("");
                            paid.setPayFlag("");
                            printPayDetails(paid, info);
                        }
                    }

                    // Runs even after a leg was started above, so an order with nothing left to
                    // refund is finished immediately when needSubmit is set.
                    if (p1.getContent().getResult().getUnpaidMoney() == 0) {
                        if (needSubmit)
                            submitRefund();
                    }
                } else {
                    getView().showToast(p1.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable p1) throws Exception {
                getView().showToast(p1.getMessage());
                p1.printStackTrace();
            }

        });
    }

    /**
     * Returns true when the input dialog was opened for the user to type the original transaction
     * serial or order number; the caller must then stop. The WX case also asks for the original
     * amount.
     */
    private boolean showOrderInputPrompt(PayTypeInfo info, String restPrice) {
        if (TextUtils.equals(PayType.JH.INTERFACE_TYPE, info.getInterface_code())
                || TextUtils.equals(PayType.ALIPAY.INTERFACE_TYPE, info.getInterface_code())
                || TextUtils.equals(PayType.QB.INTERFACE_TYPE, info.getInterface_code())
                || TextUtils.equals(PayType.UNIO.INTERFACE_TYPE, info.getInterface_code())
                ) {
            getView().showCustomerInfo("请输入原单流水", "", info.getInterface_code(), info.getPayment_code(), restPrice);
            return true;
        } else if (TextUtils.equals(PayType.CZK.INTERFACE_TYPE, info.getInterface_code())) {
            //储值卡单号
            getView().showCustomerInfo("请输入原订单号", "", info.getInterface_code(), info.getPayment_code(), restPrice);
            return true;
        } else if (TextUtils.equals(PayType.WX.INTERFACE_TYPE, info.getInterface_code())) {
            //微信单号
            getView().showCustomerInfo("请输入原单流水", "请输入原单金额", info.getInterface_code(), info.getPayment_code(), restPrice);
            return true;
        } else {
            // Other interface codes map through PayTypeUtil; only the codes it returns as 6, 7 or
            // 9 need a serial prompt.
            int v = PayTypeUtil.getPayTypeCode(info.getInterface_code());
            if (v == 6 || v == 7 || v == 9) {
                getView().showCustomerInfo("请输入原单流水", "", info.getInterface_code(), info.getPayment_code(), restPrice);
                return true;
            }
        }
        return false;
    }

    @Override
    public void selectPayType(final PayTypeInfo info) {
        if (TextUtils.isEmpty(custCode) || custCode.startsWith("900")) {
            //非会员
            getView().showAmount(refundAmount);
        } else {
            ConsumerInfo model = new ConsumerInfo();
            model.setCust_code(custCode);
            model.setCust_name(custName);
            calculateRefund(refundAmount, model, info);
        }
    }

    @Override
    public void calculateRefund(final BigDecimal amount, ConsumerInfo model, final PayTypeInfo info) {
        CustReceiveRequest request = new CustReceiveRequest();
        request.set_platform_num(LoginSessionCache.getInstance().getPlatformNum());
        request.setDept_code(PrintUtil.getPosSettingModel().getDeptCode());
        request.setDept_name(PrintUtil.getPosSettingModel().getDeptName());
        request.setBill_number(newOrderId);
        request.setRece_obj("1");
        request.setCust_code(model.getCust_code());
        request.setCust_name(model.getCust_name());
        // The amount goes out as a plain decimal string (1250, not 1.25E+3), and the same string
        // is what SignUtils.signBillMoney signs with the bill number.
        request.setWs_money(amount.toPlainString());
        request.setDirection("-1");
        String sign = SignUtils.signBillMoney(newOrderId, amount.toPlainString());
        request.setSign(sign);
        apiService.custReceive(ApiPaths.CUST_RECEIVE, request).compose(handleOnlyNetworkResult("正在退款,请稍等")).subscribe(new Consumer<BaseAppEntity>() {
            @Override
            public void accept(BaseAppEntity o) throws Exception {
                // When the envelope reports failure, no leg is recorded and no message is shown.
                if (o.isSuccess()) {
                    PaidListBean paid = new PaidListBean();
                    paid.setPaymentCode(info.getPayment_code());
                    paid.setInterfaceCode(info.getInterface_code());
                    paid.setPayMoney(amount.intValue());
                    paid.setTradingWaterNo(System.currentTimeMillis() + "" + (int) (Math.random() * 1001));
                    paid.setCardCode("");
                    paid.setRedMoney("0");
                    paid.setCenterWaterNo("");
                    paid.setOldcenterWaterNo("");
                    paid.setPayFlag("");
                    printPayDetails(paid, info);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getView().showToast(throwable.getMessage());
            }
        });
    }


    @Override
    public void printPayDetails(PaidListBean paid, PayTypeInfo info) {
        refundWithWalletBonus(paid, info, null);
    }

    @Override
    public void queryMember(String preferentialAmount, String preferentialRate, String stampConfirmMethod, String code, String reason) {
        Map<String, String> params = buildBaseParams();
        params.put("renterid", LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
        params.put("entityid", PrintUtil.getPosSettingModel().getDeptCode());
        params.put("posid", posId);
        params.put("uid", custCode);
        // Whichever value is "0" decides the other one's use. Amount "0" sends the ratio, and rate
        // "0" sends the amount. If both are "0" both are sent; if neither is, neither is.
        if (TextUtils.equals("0", preferentialAmount)) {
            params.put("discountratio", preferentialRate);
        }
        if (TextUtils.equals("0", preferentialRate)) {
            params.put("discountamount", preferentialAmount);
        }
        params.put("scoreflag", stampConfirmMethod);
        params.put("reasoncode", TextUtils.isEmpty(code) ? "" : code);
        params.put("reasonname", TextUtils.isEmpty(reason) ? "" : reason);
        // A null envelope counts as failure and shows a toast; any non-null reply triggers
        // getConfirmOrder.
        apiService.submitFormUpdate(ApiPaths.WHOLE_ORDER_DISCOUNT, params).compose(handleEverythingResult(true)).subscribe(new Consumer<BApiDataEntity4>() {
            @Override
            public void accept(BApiDataEntity4 o) throws Exception {
                if (o != null) {
                    getConfirmOrder();
                } else {
                    getView().showToast("整单折扣失败");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getView().showToast(throwable.getMessage());
            }
        });

    }

    @Override
    public void startReturn() {
        EventBusHelper.post(new ClearEvent());
        EventBusHelper.post(new CancelEvent());
        if (PrintUtil.getPosSettingModel().getIs_print() == 0) {
            getPrintText();
        } else if (PrintUtil.getPosSettingModel().getIs_print() == 1) {
            getView().finishActivity();
        } else if (PrintUtil.getPosSettingModel().getIs_print() == 2) {
            getView().reloadPayTypes();
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void getConfirmOrder() {
        Map<String, String> params = buildBaseParams();
        params.put("renterid", LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
        params.put("entityid", PrintUtil.getPosSettingModel().getDeptCode());
        params.put("posid", posId);
        params.put("uid", custCode);
        Observable<BApiDataEntity4<ConfirmOrderResponse>> ob3 = apiService.confirmOrder(ApiPaths.CONFIRM_ORDER, params);
        ob3.compose(handleEverythingResult(false)).map(new Function<BApiDataEntity4<ConfirmOrderResponse>, ConfirmOrderResponse>() {
            @Override
            public ConfirmOrderResponse apply(BApiDataEntity4<ConfirmOrderResponse> data) throws Exception {
                if (!data.isSuccessful()) {
                    throw new KResultException(data.getCode(), data.getMessage());
                }
                return data.getData();
            }
        }).subscribe(new Consumer<ConfirmOrderResponse>() {
            @Override
            public void accept(ConfirmOrderResponse data) throws Exception {
                if (data != null) {
                    setInfo(data);
                    // The adapter's first item must be the header row, so requestPayTypes must
                    // have published the list before this reply arrives.
                    PosPayHeadModel headInfo = ((PayTypeInfo) ((PosPayWayAdapter) getView().getRecyclerAdapter()).getDataList().get(0)).getPosPayHeadModel();
                    headInfo.setTvTotal("" + data.getShouldPay());
                    headInfo.setTvPaid("0");
                    headInfo.setTvDiscount(data.getOrderRebateValue());
                    headInfo.setTvNeedPay(data.getRealPay() + "");
                    getView().getRecyclerAdapter().notifyDataSetChanged();
                    getView().setResultValue(new NotNullBigDecimal(data.getRealPay()).intValue());
                } else {
                    getView().showToast("获取订单确认失败");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getView().showToast(throwable.getMessage());
            }
        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void getPayKey() {
        GetKeyRequest request = new GetKeyRequest();
        request.set_platform_num(LoginSessionCache.getInstance().getLsLoginInfoModel() == null ? "" : LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
        request.setNonce_str(SignUtils.randomNonce());
        Map<String, String> params = new HashMap<>();
        params.put("_platform_num", LoginSessionCache.getInstance().getLsLoginInfoModel() != null ?
                LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum() : "");
        params.put("nonce_str", request.getNonce_str());
        request.setSign(SignUtils.signDralezo(params));
        apiService.requestKey(ApiPaths.GET_PAY_KEY, request).compose(handleEverythingResult(true)).map(new Function<BaseAppEntity<StringResultResponse>, StringResultResponse>() {
            @Override
            public StringResultResponse apply(BaseAppEntity<StringResultResponse> data) throws Exception {
                return data.getContent();
            }
        }).subscribe(new Consumer<StringResultResponse>() {
            @Override
            public void accept(StringResultResponse data) throws Exception {
                if (data != null && !TextUtils.isEmpty(data.getResult())) {
                    PosSettingModel model = PrintUtil.getPosSettingModel();
                    // The settings model is written back through PrintUtil so the key is kept for
                    // later reads.
                    model.setPayKey(data.getResult());
                    PrintUtil.setPosSettingModel(model);
                } else {
                    getView().showToast("未获取到支付秘钥");
                }
            }
        }, new Consumer<Throwable>() {
            // A failed key request closes the screen, because gateway refunds cannot be signed
            // without the key.
            @Override
            public void accept(Throwable throwable) throws Exception {
                getView().showToast(throwable.getMessage());
                getView().finishActivity();
            }
        });
    }

    @Override
    public void getPrintText() {
        long timestamp = System.currentTimeMillis();
        Map<String, String> params = new HashMap<>();
        params.put("billNumber", newOrderId);
        params.put("platformNum", LoginSessionCache.getInstance().getLsLoginInfoModel() != null ?
                LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum() : "");
        params.put("saleTag", "1");
        params.put("deptCode", PrintUtil.getPosSettingModel().getDeptCode());
        params.put("overType", "0");
        params.put("owner", "ztxx");
        params.put("billMode", "3");
        params.put("timestamp", timestamp + "");
        params.put("tempCode", PrintUtil.getPosSettingModel().getProductTemplateCode());
        params.put("source", "收银通");
        // The bill number is saved before the request, so it is kept even if the print request
        // fails.
        PrefsUtil.putString("return_last_billno", newOrderId);
        GetPrintTextRequest request = new GetPrintTextRequest();
        request.setPlatformNum(LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
        request.setBillNumber(newOrderId);
        request.setSaleTag(1);
        request.setDeptCode(PrintUtil.getPosSettingModel().getDeptCode());
        request.setOverType(0);
        request.setOwner("ztxx");
        request.setBillMode("3");
        request.setTimestamp(timestamp + "");
        request.setTempCode(PrintUtil.getPosSettingModel().getProductTemplateCode());
        String sign = SignUtils.signBbcashier(params);
        request.setSign(sign);
        // The signed map also carries source; the request does not, so the signature covers one
        // more field than the body sends.
        apiService.getPrintText(ApiPaths.PRINT_TEXT, request)
                .compose(handleEverythingResult(true))
                .map(new Function<BaseAppEntity<PosPrintPrepaidCardText>, PosPrintPrintPrepaidCardTextResult>() {
                    @Override
                    public PosPrintPrintPrepaidCardTextResult apply(BaseAppEntity<PosPrintPrepaidCardText> entity) throws Exception {
                        if (entity.isSuccessful() && entity.getContent() != null) {
                            return entity.getContent().getResult();
                        }
                        throw new KResultException(entity.getCode(), entity.getMessage());
                    }
                })
                .subscribe(new Consumer<PosPrintPrintPrepaidCardTextResult>() {
                    @Override
                    public void accept(PosPrintPrintPrepaidCardTextResult data) throws Exception {
                        if (!TextUtils.isEmpty(data.getPrintText())) {
                            PrintUtil.printAsync(getView().provideContext(), data.getPrintText());
                            getView().finishActivity();
                        } else {
                            getView().showToast("获取打印内容失败");

                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showToast(throwable.getMessage());

                    }
                });
    }

    public ConfirmOrderResponse getInfo() {
        return confirmOrder;
    }

    public int getIspoints() {
        return ispoints;
    }

    public String getNewOrderId() {
        return newOrderId;
    }

    public String getOldOrderId() {
        return oldOrderId;
    }

    /**
     * Common fields for after-sale, discount, confirm and gateway requests. companyCode fills both
     * merchant fields; pos_ver is a fixed value.
     */
    private Map<String, String> buildBaseParams() {
        Map<String, String> params = new HashMap<>();
        params.put("mch_id", companyCode);
        params.put("pos_ver", "20190916");
        params.put("sub_mch_id", companyCode);
        return params;
    }

    /**
     * Returns null when the view is not a KidBaseActivity. recheckPayResult then falls back to the
     * view's own progress indicator. The tag ties this dialog to dismissRetryDialog.
     */
    private LoadingDialog showLoadingDialog(String msg) {
        if (getView() instanceof KidBaseActivity) {
            LoadingDialog loadingDialog = LoadingDialog.newInstanceCancelable(msg, false);
            loadingDialog.show(((KidBaseActivity) getView()).getSupportFragmentManager(), "loading_retry_dialog");
            return loadingDialog;
        }
        return null;
    }

    /**
     * Looks the dialog up by the tag showLoadingDialog used and dismisses it while allowing state
     * loss, so it works even after the activity saved its state.
     */
    private void dismissRetryDialog() {
        if (getView() instanceof KidBaseActivity) {
            Fragment fragment = ((KidBaseActivity) getView()).getSupportFragmentManager()
                    .findFragmentByTag("loading_retry_dialog");
            ((DialogFragment) fragment).dismissAllowingStateLoss();
        }
    }

    @Override
    public void onRefresh(DataCallback<PayTypeInfo> callback) {
        getView().setEnableRefresh(false);
        getView().setEnableLoadMore(false);
        // The key request and the method list request run at the same time. Neither waits for the
        // other.
        getPayKey();
        requestPayTypes(callback);
    }

    @SuppressLint("CheckResult")
    @Override
    public void requestPayTypes(final DataCallback<PayTypeInfo> callback) {
        long ts = System.currentTimeMillis();
        String timestamp = ts + "";
        Map<String, String> params = new HashMap<>();
        params.put("_platform_num", LoginSessionCache.getInstance().getLsLoginInfoModel() == null ? "" :
                LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
        // This local flag hides the field of the same name: "1" with an original order, "2"
        // without one.
        String replacementFlag = TextUtils.isEmpty(oldOrderId) ? "2" : "1";
        params.put("replacement_flag", replacementFlag);
        params.put("timestamp", timestamp);
        PayListRequest request = new PayListRequest();
        request.set_platform_num(LoginSessionCache.getInstance().getLsLoginInfoModel() != null ?
                LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum() : "");
        request.setReplacement_flag(replacementFlag);
        request.setDeptcode(PrintUtil.getPosSettingModel().getDeptCode());
        request.setTimestamp(timestamp);
        String sign = SignUtils.signBbcashier(params);
        request.setSign(sign);
        Observable<BaseAppEntity<PayTypeListResponse>> ob = apiService.getPayTypeList(ApiPaths.PAY_TYPE_LIST, request);
        ob.compose(handleEverythingResult(false))
                .map(new Function<BaseAppEntity<PayTypeListResponse>, PayTypeListResponse>() {
                    @Override
                    public PayTypeListResponse apply(BaseAppEntity<PayTypeListResponse> data) throws Exception {
                        return data.getContent();
                    }
                }).map(new Function<PayTypeListResponse, List<PayTypeInfo>>() {
            @Override
            public List<PayTypeInfo> apply(PayTypeListResponse data) throws Exception {
                return data.getResult();
            }
        }).subscribe(new Consumer<List<PayTypeInfo>>() {
            @Override
            public void accept(List<PayTypeInfo> datas) throws Exception {
                if (datas != null && !datas.isEmpty()) {
                    // The synthetic header holds running totals as strings, all starting at "0";
                    // later calls fill them in.
                    PayTypeInfo payTypeInfo = new PayTypeInfo();
                    PosPayHeadModel headModel = new PosPayHeadModel();
                    headModel.setTvTotal("0");
                    headModel.setTvName1("已退款");
                    headModel.setTvPaid("0");
                    headModel.setTvName2("还需退款");
                    headModel.setTvNeedPay("0");
                    headModel.setTvName3("找零");
                    headModel.setTvChange("0");
                    // The header's discount part only shows for a new sale, when no after-sale
                    // order exists yet.
                    headModel.setShow(TextUtils.isEmpty(newOrderId));
                    headModel.setTvName4("整单优惠");
                    payTypeInfo.setPosPayHeadModel(headModel);
                    payTypeList = new ArrayList<>();
                    payTypeList.add(payTypeInfo);
                    payTypeList.addAll(datas);
                    // Detecting the aggregated type here decides how loadPayType buckets the
                    // original payments.
                    IsIncluePayType isIncluePayType = PayTypeUtil.getIncludedPayTypes(payTypeList);
                    includeJh = isIncluePayType.isInclueJH();
                    // The pending-order flow shows the unfiltered list and calls loadPayType
                    // without a callback, so the list is not narrowed to the original methods.
                    if (!TextUtils.isEmpty(pendingOrderId)) {
                        callback.onSuccess(payTypeList);
                        newOrderId = pendingOrderId;
                        oldOrderId = "";
                        loadPayType("0", null, null, false);
                    } else {
                        if (TextUtils.isEmpty(newOrderId)) {
                            callback.onSuccess(payTypeList);
                            getConfirmOrder();
                        } else {
                            // Here the callback goes to loadPayType, which publishes the filtered
                            // list only when original payments exist; otherwise no list is
                            // published.
                            loadPayType("0", null, callback, false);
                        }
                    }

                } else {
                    getView().showToast("未获取到支付方式");

                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Without methods the refund cannot go on, so the screen closes.
                getView().showToast(throwable.getMessage());
                getView().finishActivity();

            }
        });
    }

    /**
     * All methods arrive in one response, so there is nothing more to load.
     */
    @Override
    public void onLoadMore(DataCallback<PayTypeInfo> callback) {

    }

    public boolean isAdth() {
        return adth;
    }

    @Override
    public void fetchCard(String preferentialAmount, String editRemark, String choseAmount, PayTypeInfo payTypeInfo) {
        remark = editRemark;
        // Both checks are needed: the prompt, SX and direct-leg branches all require an existing
        // after-sale id to record against.
        if (TextUtils.isEmpty(oldOrderId)) {
            if (!TextUtils.isEmpty(newOrderId)) {
                if (showOrderInputPrompt(payTypeInfo, preferentialAmount)) return;

                if (TextUtils.equals(PayType.SX.INTERFACE_TYPE, payTypeInfo.getInterface_code())) {
                    refundAmount = new NotNullBigDecimal(preferentialAmount).multiply(new NotNullBigDecimal("100"));
                    selectPayType(payTypeInfo);
                } else {
                    PaidListBean paid = new PaidListBean();
                    paid.setPaymentCode(payTypeInfo.getPayment_code());
                    paid.setInterfaceCode(payTypeInfo.getInterface_code());
                    paid.setPayMoney(new NotNullBigDecimal(PriceFormatter.toCents(preferentialAmount)).intValue());
                    paid.setTradingWaterNo(System.currentTimeMillis() + "" + (int) (Math.random() * 1001));
                    paid.setCardCode("");
                    paid.setRedMoney("0");
                    paid.setCenterWaterNo("");
                    paid.setOldcenterWaterNo("");
                    paid.setPayFlag("");
                    printPayDetails(paid, payTypeInfo);
                }
            } else {
                // checkPayType creates the order and then calls loadPayType with this method,
                // which repeats the prompt, SX or direct-leg choice.
                checkPayType(preferentialAmount, payTypeInfo, false);
            }

        } else {
            applyPayType(preferentialAmount, choseAmount + "", payTypeInfo);
        }
    }

    @Override
    public void applyPayType(String select, String unpaidMoney, PayTypeInfo info) {
        // Entering "30" gives 3000, and unpaidMoney is compared in the same units.
        refundAmount = new NotNullBigDecimal(select).multiply(new NotNullBigDecimal("100"));//若为现金类支付方式，退款金额最大值可为应还退款金额，非现金类支付方式最大值为原支付方式中已经支付的金额

        // Only non-cash methods are capped: with a limit of "2500", entering "30" (3000) shows a
        // toast. Cash may exceed the limit.
        if (!TextUtils.equals(PayType.XJ.INTERFACE_TYPE, info.getInterface_code()) && refundAmount.compareTo(new NotNullBigDecimal(unpaidMoney)) > 0) {
            //输入金额大于最大金额
            getView().showToast("输入金额大于退款金额");
        } else if (TextUtils.equals(PayType.JH.INTERFACE_TYPE, info.getInterface_code()) && jhPaidList.size() > 0) {
            // Bucket branches run only when the bucket has an entry; otherwise the check falls
            // through to the channel list, SX or the direct leg. When includeJh is set, the WX,
            // ALIPAY and UNIO buckets stay empty.
            refundOldPaid(jhPaidList.get(0), info);
        } else if (TextUtils.equals(PayType.WX.INTERFACE_TYPE, info.getInterface_code()) && wxPaidList.size() > 0) {
            refundOldPaid(wxPaidList.get(0), info);
        } else if (TextUtils.equals(PayType.ALIPAY.INTERFACE_TYPE, info.getInterface_code()) && aliPaidList.size() > 0) {
            refundOldPaid(aliPaidList.get(0), info);
        } else if (TextUtils.equals(PayType.QB.INTERFACE_TYPE, info.getInterface_code()) && qbPaidList.size() > 0) {
            refundOldPaid(qbPaidList.get(0), info);
        } else if (TextUtils.equals(info.getInterface_code(), PayType.NH.INTERFACE_TYPE)
                || TextUtils.equals(info.getInterface_code(), PayType.NH_ALIPAY.INTERFACE_TYPE)
                || TextUtils.equals(info.getInterface_code(), PayType.NH_WXPAY.INTERFACE_TYPE)
                || TextUtils.equals(info.getInterface_code(), PayType.NH_JH.INTERFACE_TYPE)
                || TextUtils.equals(info.getInterface_code(), PayType.YS_ALIPAY.INTERFACE_TYPE)
                || TextUtils.equals(info.getInterface_code(), PayType.YS_JH.INTERFACE_TYPE)
                || TextUtils.equals(info.getInterface_code(), PayType.YS_WXPAY.INTERFACE_TYPE)
                || TextUtils.equals(info.getInterface_code(), PayType.INTELLIGENT_JH.INTERFACE_TYPE)
                || TextUtils.equals(info.getInterface_code(), PayType.INTELLIGENT_ALI.INTERFACE_TYPE)
                || TextUtils.equals(info.getInterface_code(), PayType.INTELLIGENT_WX.INTERFACE_TYPE)
                || TextUtils.equals(info.getInterface_code(), PayType.INTELLIGENT_CCB.INTERFACE_TYPE)
                || TextUtils.equals(info.getInterface_code(), PayType.INTELLIGENT_CMB.INTERFACE_TYPE)
                || TextUtils.equals(info.getInterface_code(), PayType.INTELLIGENT_YSF.INTERFACE_TYPE)
                ) {
            // These channel-handler codes refund through PayHandlerConfig handlers rather than the
            // gateway form in submitOrder.
            refundByInterface(info);
        } else if (TextUtils.equals(PayType.SX.INTERFACE_TYPE, info.getInterface_code())) {
            selectPayType(info);
        } else {
            // Other methods, such as cash, record the full refundAmount as a leg at once with no
            // external refund.
            PaidListBean paid = new PaidListBean();
            paid.setPaymentCode(info.getPayment_code());
            paid.setInterfaceCode(info.getInterface_code());
            paid.setPayMoney(refundAmount.intValue());
            paid.setTradingWaterNo(System.currentTimeMillis() + "" + (int) (Math.random() * 1001));
            paid.setCardCode("");
            paid.setRedMoney("0");
            paid.setCenterWaterNo("");
            paid.setOldcenterWaterNo("");
            paid.setPayFlag("");
            printPayDetails(paid, info);
        }
    }

    /**
     * Picks the first original payment on the same interface that still has a balance; without one
     * it returns silently. The leg is capped by that balance: with refundAmount 5000 and balance
     * 3000 it refunds 3000, and onPayResult starts the next leg for the rest.
     */
    private void refundByInterface(PayTypeInfo info) {
        OldPaidListBean oldPaidBean = null;
        for (OldPaidListBean bean : oldPaidList) {
            if (bean == null) continue;
            if (bean.getCanReturnMoney() > 0 && TextUtils.equals(bean.getOldInterfaceCode(), info.getInterface_code())) {
                oldPaidBean = bean;
                break;
            }
        }
        if (oldPaidBean == null) {
            return;
        }
        refundViaChannel(info, Math.min(refundAmount.intValue(), oldPaidBean.getCanReturnMoney()), oldPaidBean.getOldCenterWaterNo());
    }

    @SuppressLint("CheckResult")
    public void submitPayRecall(final PaidListBean p, final PayTypeInfo payTypeInfo, final CardListResponse.GiveDiscountModel giveDiscount, final PayrecallRequest.WalletDiscountBean walletDiscountBean) {
        long ts = System.currentTimeMillis();
        String timestamp = ts + "";
        Map<String, String> params = new HashMap<>();
        params.put("_platform_num", LoginSessionCache.getInstance().getLsLoginInfoModel() != null ?
                LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum() : "");
        params.put("paynumber", payNumber);
        // The leg is serialized with fastjson in the map and again for the request, so the signed
        // text and the sent text come from the same object state.
        params.put("payDetail", JSON.toJSONString(p));
        params.put("timestamp", timestamp);
        PayrecallRequest request = new PayrecallRequest();
        request.set_platform_num(LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
        request.setPaynumber(payNumber);
        request.setPayDetail(JSON.toJSONString(p));
        request.setTimestamp(timestamp);
        String sign = SignUtils.signBbcashier(params);
        request.setSign(sign);
        request.setRemark(remark);
        request.setGiveDiscount(giveDiscount);
        if (walletDiscountBean != null) {
            request.setWalletDiscount(walletDiscountBean);
        }
        Observable<BaseAppEntity<CashierPaidInfo>> ob3 = apiService.recallPayment(ApiPaths.PAY_RECALL, request);
        ob3.compose(handleEverythingResult(true)).subscribe(new Consumer<BaseAppEntity<CashierPaidInfo>>() {
            @Override
            public void accept(BaseAppEntity<CashierPaidInfo> p1) throws Exception {
                // A leg recorded after the screen is gone updates nothing on screen.
                if (!isViewAttached()) return;
                if (p1.getContent() != null) {
                    updatePayHeader(p1.getContent());
                    // deductReturnedMoney runs after updatePayHeader, so the header shows the
                    // server totals before the local balances are rebuilt.
                    if (oldPaidList != null) {
                        deductReturnedMoney(p1.getContent(), p.getPayMoney());

                        // Buckets are rebuilt from the reduced list so entries with no balance
                        // left drop out. The bucketing matches loadPayType.
                        if (oldPaidList != null && oldPaidList.size() > 0) {
                            wxPaidList.clear();
                            aliPaidList.clear();
                            jhPaidList.clear();
                            qbPaidList.clear();
                            unioPaidList.clear();
                            for (OldPaidListBean bean : oldPaidList) {
                                if (includeJh) {
                                    if (TextUtils.equals(PayType.WX.INTERFACE_TYPE, bean.getOldInterfaceCode())
                                            || TextUtils.equals(PayType.ALIPAY.INTERFACE_TYPE, bean.getOldInterfaceCode())
                                            || TextUtils.equals(PayType.JH.INTERFACE_TYPE, bean.getOldInterfaceCode())
                                            || TextUtils.equals(PayType.UNIO.INTERFACE_TYPE, bean.getOldInterfaceCode())) {
                                        jhPaidList.add(bean);
                                    } else if (TextUtils.equals(PayType.QB.INTERFACE_TYPE, bean.getOldInterfaceCode())) {
                                        qbPaidList.add(bean);
                                    }
                                } else {
                                    if (TextUtils.equals(PayType.WX.INTERFACE_TYPE, bean.getOldInterfaceCode())) {
                                        wxPaidList.add(bean);
                                    } else if (TextUtils.equals(PayType.ALIPAY.INTERFACE_TYPE, bean.getOldInterfaceCode())) {
                                        aliPaidList.add(bean);
                                    } else if (TextUtils.equals(PayType.JH.INTERFACE_TYPE, bean.getOldInterfaceCode())) {
                                        jhPaidList.add(bean);
                                    } else if (TextUtils.equals(PayType.QB.INTERFACE_TYPE, bean.getOldInterfaceCode())) {
                                        qbPaidList.add(bean);
                                    } else if (TextUtils.equals(PayType.UNIO.INTERFACE_TYPE, bean.getOldInterfaceCode())) {
                                        unioPaidList.add(bean);
                                    }
                                }
                            }
                            // Only the first non-empty bucket in the order JH, WX, ALIPAY, QB,
                            // UNIO gets the next leg; the legs chain through the next recall reply
                            // until refundAmount reaches 0.
                            if (jhPaidList.size() > 0) {
                                if (refundAmount != null && refundAmount.compareTo(new BigDecimal("0")) > 0)
                                    refundOldPaid(jhPaidList.get(0), payTypeInfo);
                            } else if (wxPaidList.size() > 0) {//微信支付
                                if (refundAmount != null && refundAmount.compareTo(new BigDecimal("0")) > 0)
                                    refundOldPaid(wxPaidList.get(0), payTypeInfo);
                            } else if (aliPaidList.size() > 0) {//支付宝
                                if (refundAmount != null && refundAmount.compareTo(new BigDecimal("0")) > 0)
                                    refundOldPaid(aliPaidList.get(0), payTypeInfo);
                            } else if (qbPaidList.size() > 0) {
                                if (refundAmount != null && refundAmount.compareTo(new BigDecimal("0")) > 0)
                                    refundOldPaid(qbPaidList.get(0), payTypeInfo);
                            } else if (unioPaidList.size() > 0) {
                                if (refundAmount != null && refundAmount.compareTo(new BigDecimal("0")) > 0) {
                                    refundOldPaid(unioPaidList.get(0), payTypeInfo);
                                }
                            }
                        }
                    }
                } else {
                    // Thrown inside the success consumer, so it reaches the error consumer below
                    // with the server code.
                    throw new KResultException(p1.getCode(), p1.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable p1) throws Exception {
                p1.printStackTrace();
                // A detached view gets no toast, but the stack trace is still printed.
                if (!isViewAttached()) return;
                getView().showToast(p1.getMessage());
                // Server code "-1" opens the pay-result view with this leg and discount, so the
                // user can act on the failed record.
                if (p1 instanceof KResultException) {
                    if (TextUtils.equals("-1", ((KResultException) p1).getCode())) {
                        getView().showPayResult(p, payTypeInfo, p1.getMessage(), giveDiscount);
                    }
                }
            }
        });
    }

    private void updatePayHeader(CashierPaidInfo p1) {
        // Copies the cashier totals and the paid legs into the header row, keeps the result in
        // cashierResult and reports the unpaid money. When it reaches 0 it calls submitRefund,
        // which also happens while later legs are still chaining.
        if (p1 == null) return;
        PosPayHeadModel headInfo = ((PayTypeInfo) ((PosPayWayAdapter) getView().getRecyclerAdapter()).getDataList().get(0)).getPosPayHeadModel();
        headInfo.setTvTotal(p1.getResult().getSaleMoney() + "");
        headInfo.setTvPaid(p1.getResult().getPaidMoney() + "");
        headInfo.setTvNeedPay(p1.getResult().getUnpaidMoney() + "");
        ArrayList<PayReportModel.PayDetails> paidInfoList = headInfo.getPaidInfoList();
        // The header's detail list is cleared and refilled so it mirrors the server's paid list
        // rather than piling up entries.
        paidInfoList.clear();
        List<PaidListBean> paidList = p1.getResult().getPaidList();
        for (PaidListBean bean : paidList) {
            PayReportModel.PayDetails p = new PayReportModel.PayDetails();
            p.setInterface_code(bean.getInterfaceCode());
            p.setPay_money(bean.getPayMoney());
            p.setPayment_code(bean.getPaymentCode());
            p.setPayment_name(bean.getPaymentName());
            paidInfoList.add(p);
        }
        cashierResult = p1.getResult();
        getView().getRecyclerAdapter().notifyDataSetChanged();
        getView().setResultValue(p1.getResult().getUnpaidMoney());
        if (p1.getResult() != null && p1.getResult().getUnpaidMoney() == 0) {
            submitRefund();
        }
    }

    private void deductReturnedMoney(CashierPaidInfo p1, int payMoney) {
        // Lowers refundAmount by the leg (5000 minus 3000 leaves 2000) and rebuilds oldPaidList
        // from the server's list. Entries with no balance are dropped, and every paid leg with the
        // same code plus name is subtracted from its matching entry. It does nothing if the server
        // sends no original payments.
        if (oldPaidList != null) {
            if (p1 != null) {
                if (p1.getResult().getOldpaidList() != null && p1.getResult().getOldpaidList().size() > 0) {
                    if (refundAmount != null) {
                        refundAmount = refundAmount.subtract(new NotNullBigDecimal(payMoney));
                    }
                    if (oldPaidList == null) {
                        return;
                    }

                    // Filtering happens before the subtraction, so an entry brought to 0 or below
                    // by this reply stays in the list until the next reply.
                    List<OldPaidListBean> newOldPaidList = new ArrayList<>();
                    for (OldPaidListBean oldPaidListBean : p1.getResult().getOldpaidList()) {
                        if (oldPaidListBean.getCanReturnMoney() > 0) {
                            newOldPaidList.add(oldPaidListBean);
                        }
                    }
                    OldPaidListBean xjOldPaidListBean = null;
                    for (OldPaidListBean oldPaidListBean : newOldPaidList) {
                        // Entries whose code starts with "3" keep the server balance unchanged;
                        // getPayTypeIndex totals them by code instead.
                        if (oldPaidListBean.getOldInterfaceCode().startsWith("3")) {
                            continue;
                        }
                        if (TextUtils.equals(oldPaidListBean.getOldInterfaceCode(), PayType.XJ.INTERFACE_TYPE)) {
                            xjOldPaidListBean = oldPaidListBean;
                        }
                        for (PaidListBean paidListBean : p1.getResult().getPaidList()) {
                            if (TextUtils.equals(oldPaidListBean.getOldInterfaceCode() + oldPaidListBean.getOldPaymentName(), paidListBean.getInterfaceCode() + paidListBean.getPaymentName())) {
                                oldPaidListBean.setCanReturnMoney(oldPaidListBean.getCanReturnMoney() - paidListBean.getPayMoney());
                            }
                        }
                    }
                    // The cash entry is further lowered by every non-"3" paid leg whose method is
                    // marked is_cash_replace. Legs of 2000 and 500 take a cash balance of 10000
                    // down to 7500, after any direct match.
                    if (xjOldPaidListBean != null) {
                        int money = 0;
                        for (PaidListBean paidListBean : p1.getResult().getPaidList()) {
                            if (paidListBean.getInterfaceCode().startsWith("3")) {
                                continue;
                            }
                            for (int i = 0; payTypeList != null && i < payTypeList.size(); i++) {
                                PayTypeInfo payTypeInfo = payTypeList.get(i);
                                if (TextUtils.equals(payTypeInfo.getInterface_code() + payTypeInfo.getPayment_name(), paidListBean.getInterfaceCode() + paidListBean.getPaymentName())
                                        && payTypeInfo.getIs_cash_replace() == 1) {
                                    money += paidListBean.getPayMoney();
                                    break;
                                }
                            }

                        }
                        xjOldPaidListBean.setCanReturnMoney(xjOldPaidListBean.getCanReturnMoney() - money);
                    }
                    // The list object is refilled in place rather than replaced, so code holding
                    // the same reference sees the new balances.
                    oldPaidList.clear();
                    oldPaidList.addAll(newOldPaidList);
                }
            }
        }
    }

    /**
     * Refunds amount through the handler PayHandlerConfig builds for the method. The handler
     * reports each completed leg to onPayResult. Bank-channel handlers submit and poll by
     * themselves. Order and ERP gateway handlers get a signed refund form built here. Any other
     * handler type is created but never started.
     */
    public void refundViaChannel(final PayTypeInfo information, final int amount, final String tradingWaterNo) {
        cancelled = false;
        final PayRecallHelper payChannel = PayHandlerConfig.Factory.createHandler(information, payNumber, newOrderId,
                cashierPaidInfo -> onPayResult(amount, information, cashierPaidInfo));
        if (payChannel instanceof AgriculturalBankPayChannel) {
            AgriculturalBankPayChannel bankPayChannel = (AgriculturalBankPayChannel) payChannel;
            // "02" is passed to the bank channel's request builder as given; the handler polls and
            // reports through the callback above.
            bankPayChannel.submitRefundAndPoll(bankPayChannel.buildRequestParams("02"), amount, remark, tradingWaterNo, "支付中...", getView());
        } else if (payChannel instanceof OrderPayChannel || payChannel instanceof ErpPayChannel) {
            // Without an original order, the typed serial must be at least 17 characters, because
            // deal_id below cuts 9 characters off its end.
            if (TextUtils.isEmpty(oldOrderId) && (tradingWaterNo == null || tradingWaterNo.length() < 17)) {
                getView().showToast("请输入正确的原单流水");
                return;
            }

            PayType type = PayType.getByInterfaceType(information.getInterface_code());
            String refundNo = PayTypeUtil.generateOutTradeNo(newOrderId);
            Map<String, String> params = buildBaseParams();

            // ERP channels use the mixed-refund service; order channels use the plain refund
            // service.
            if (payChannel instanceof ErpPayChannel) {
                params.put("service", "refundmix");
            } else {
                params.put("service", "refund");
            }
            params.put("store_id", PrintUtil.getPosSettingModel().getDeptCode());
            params.put("terminal_id", MacUtils.getMacAddress(getView().provideContext()));
            params.put("operator_id", LoginSessionCache.getInstance().getLsLoginInfoModel().getCode());
            params.put("operator_name", LoginSessionCache.getInstance().getLsLoginInfoModel().getName());
            // A 20-character serial keeps its first 11 characters as the deal id; with an original
            // order, that order id is used as is.
            params.put("deal_id", TextUtils.isEmpty(oldOrderId) ? tradingWaterNo.substring(0, tradingWaterNo.length() - 9) : oldOrderId);
            params.put("out_trade_no", tradingWaterNo);
            params.put("out_refund_no", refundNo);
            params.put("refund_fee", amount + "");
            // Refund and total fee are both the leg amount, unlike submitOrder, which sends the
            // original payment's balance as the total.
            params.put("total_fee", amount + "");
            params.put("pay_type", type.PAYTYPE_IDENTIFY);
            params.put("extra_param", "normal");
            // The map is signed with the key stored by getPayKey.
            params = SignUtils.addSignatureWithKey(params, PrintUtil.getPosSettingModel().getPayKey());
            cancelled = false;
            ((GatewayPayChannel) payChannel).submitPayRequest(params, PrintUtil.getPosSettingModel().getPayKey(), remark, getView(), new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    // Sets the cancelled flag when the handler invokes this callback; the flow
                    // itself is not stopped here.
                    cancelled = true;
                    return null;
                }
            });
        }
    }

    /**
     * Handles a leg reported by a channel handler, in the same order as a recall reply: refresh
     * the header, lower the balances, then start the next leg on the same interface while
     * refundAmount is positive. It returns null because Kotlin Unit is expected.
     */
    private Unit onPayResult(int amount, PayTypeInfo information, CashierPaidInfo cashierPaidInfo) {
        updatePayHeader(cashierPaidInfo);
        deductReturnedMoney(cashierPaidInfo, amount);
        if (oldPaidList != null && refundAmount.intValue() > 0) {
            refundByInterface(information);
        }
        return null;
    }

    @Override
    public void printDetail(final PayReportModel.PayDetails details, final String dealCode) {
        Map<String, String> params = new HashMap<>();
        params.put("omsDealCode", dealCode);
        params.put("omsRefundCode", newOrderId);
        getView().showLoadingProgress();
        apiService.getTryRefundInfo(ApiPaths.TRY_REFUND, params).compose(handleEverythingResult(false)).subscribe(new Consumer<BaseDataEntity7<ReturnTryRefundModel>>() {
            @Override
            public void accept(BaseDataEntity7<ReturnTryRefundModel> data) throws Exception {
                if (data.getData().getDealCardRefundRealPay() == 0) {
                    getView().showToast("无可用商品充值卡退款金额~");
                    getView().hideLoadingProgress();
                    List<PayTypeInfo> dataList = ((PosPayWayAdapter) getView().getRecyclerAdapter()).getDataList();
                    for (PayTypeInfo payTypeInfo : dataList) {
                        if (payTypeInfo != null) {
                            payTypeInfo.setSelect(false);
                        }
                    }
                    getView().getRecyclerAdapter().notifyDataSetChanged();
                } else {
                    saveDetail(details, dealCode);
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getView().showToast(throwable.getMessage());
                getView().hideLoadingProgress();
            }
        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void saveDetail(final PayReportModel.PayDetails details, final String dealCode) {
        JSONObject obj = new JSONObject();
        obj.put("omsDealCode", dealCode);
        obj.put("omsRefundCode", newOrderId);
        obj.put("createPin", LoginSessionCache.getInstance().getLsLoginInfoModel().getCode());
        obj.put("createPinName", LoginSessionCache.getInstance().getLsLoginInfoModel().getName());
        obj.put("storeCode", PrintUtil.getPosSettingModel().getDeptCode());
        obj.put("storeName", PrintUtil.getPosSettingModel().getDeptName());
        obj.put("source", "1");
        Map<String, String> params = new HashMap<>();
        // The trade context travels as one JSON string under tradeEnvironment, not as separate
        // fields.
        params.put("tradeEnvironment", obj.toJSONString());
        apiService.getTryRefundInfo(ApiPaths.CARD_REFUND, params).compose(handleEverythingResult(true)).subscribe(new Consumer<BaseDataEntity7<ReturnTryRefundModel>>() {
            @Override
            public void accept(BaseDataEntity7<ReturnTryRefundModel> data) throws Exception {
                // Set before recording because the card refund already succeeded on the server.
                cancelled = false;
                getView().showToast("商品充值卡退货成功");
                PaidListBean paid = new PaidListBean();
                paid.setPaymentCode(details.getPayment_code());
                paid.setInterfaceCode(details.getInterface_code());
                paid.setPayMoney(data.getData().getDealCardRefundRealPay());
                paid.setTradingWaterNo(System.currentTimeMillis() + "" + (int) (Math.random() * 1001));
                paid.setCardCode("");
                paid.setRedMoney("0");
                paid.setCenterWaterNo(newOrderId);
                paid.setOldcenterWaterNo(dealCode);
                paid.setPayFlag("");
                // The leg has no payment method, so the recall runs with a null method.
                refundWithWalletBonus(paid, null, data.getData().getGiveDiscount());
                getView().hideLoadingProgress();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getView().hideLoadingProgress();
                if (throwable instanceof KRetrofitException) {
                    // Other errors only show a toast, and only while the view is attached.
                    if (((KRetrofitException) throwable).getCode() == -1003) {
                        recheckPayResult(dealCode, details);
                        return;
                    }
                }
                if (isViewAttached()) {
                    getView().showToast(throwable.getMessage());
                }
            }
        });
    }

    /**
     * 商品充值卡退货超时后，轮询查询退款结果
     */
    @SuppressLint("CheckResult")
    private void recheckPayResult(final String dealCardCode, final PayReportModel.PayDetails details) {
        // Polls the card refund result for dealCardCode against newOrderId. A reply with no data
        // becomes HttpRetryException, which the retry handler uses to query again. An expired
        // login becomes LoginException. The dialog text starts at counter.count out of retryCount.
        final Map<String, String> params = new HashMap<>();
        params.put("omsDealCode", dealCardCode);
        params.put("virtualSku", "false");
        params.put("omsRefundCode", newOrderId);

        final RetryCounter counter = new RetryCounter(retryCount, timeoutMs);
        // If no dialog can be shown, the view's progress indicator is used instead, and
        // RetryWithLoading receives a null dialog.
        LoadingDialog loadingDialog = showLoadingDialog(String.format("支付超时，正在重查（%1$d/%2$d）", counter.count, retryCount));
        if (loadingDialog == null) {
            getView().showLoadingProgress("支付重查中...");
        }

        // The request runs on the IO scheduler and the results arrive on the main thread, because
        // the success path touches the view.
        apiService.getPayInfoForm(ApiPaths.CARD_REFUND_QUERY, params)
                .flatMap(new Function<BaseDataEntity7<PosPayInfoModel>, ObservableSource<Integer>>() {
                    @Override
                    public ObservableSource<Integer> apply(BaseDataEntity7<PosPayInfoModel> resultInfo) throws Exception {
                        if (resultInfo.isExpireLogin()) {
                            return Observable.error(new LoginException());
                        }

                        if (resultInfo.getData() == null) {
                            return Observable.error(new HttpRetryException(null, 1));
                        }

                        return Observable.just(resultInfo.getData().getDealCardRefundRealPay());
                    }
                })
                .retryWhen(new RetryWithLoading(this, loadingDialog, counter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer money) throws Exception {
                        // The result may arrive after the screen is gone. It is still recorded;
                        // only the view is not touched then.
                        if (isViewAttached()) {
                            getView().hideLoadingProgress();
                            dismissRetryDialog();
                            //支付成功
                            getView().showToast("商品充值卡退货成功");
                        }
                        // Recording happens whether or not the view is attached, so a late
                        // confirmation still reaches the cashier.
                        cancelled = false;

                        PaidListBean paid = new PaidListBean();
                        paid.setPaymentCode(details.getPayment_code());
                        paid.setInterfaceCode(details.getInterface_code());
                        paid.setPayMoney(money);
                        paid.setTradingWaterNo(System.currentTimeMillis() + "" + (int) (Math.random() * 1001));
                        paid.setCardCode("");
                        paid.setRedMoney("0");
                        paid.setCenterWaterNo(newOrderId);
                        // This leg stores oldOrderId as the original serial, while saveDetail's
                        // direct success stores dealCode.
                        paid.setOldcenterWaterNo(oldOrderId);
                        paid.setPayFlag("");
                        // Goes through the wallet-bonus path with no method, the same as
                        // saveDetail's direct success.
                        printPayDetails(paid, null);
                    }
                }, new PaymentErrorConsumer(this, dealCardCode, details));
    }

    /**
     * Static bridge for code outside the presenter to open the recheck prompt, which is private.
     */
    public static void accessShowRecheckConfirm(PosGoodsReturnPresenter presenter, ConfirmDialogListener listener) {
        presenter.showRecheckConfirm(listener);
    }

    /**
     * Static entry points for the error consumer: query the card refund result again, and stop the
     * running query's retry dialog.
     */
    static void retryLoad(PosGoodsReturnPresenter presenter, String dealCardCode, PayReportModel.PayDetails details) {
        presenter.recheckPayResult(dealCardCode, details);
    }

    static void stopPayQuery(PosGoodsReturnPresenter presenter) {
        presenter.dismissRetryDialog();
    }

    /**
     * Non-cancelable prompt with cancel and recheck buttons; the listener decides what each button
     * does.
     */
    private void showRecheckConfirm(ConfirmDialogListener listener) {
        BaseConfirmDialog dialog = BaseConfirmDialog.newInstance("请与顾客确认手机是否扣款成功？\n如果扣款成功请点击“重查”，如果扣款失败请点击“取消”",
                false, true, "取消", "重查", listener);
        getView().showErrorDialog(dialog);
    }

    /**
     * Refunds up to refundAmount back to one original payment through the gateway. A balance at or
     * under refundAmount is refunded in full: 3000 against 5000 refunds 3000. Otherwise
     * refundAmount is used: 2000 against 3000 refunds 2000. Nothing happens when refundAmount is
     * null or not positive.
     */
    public void refundOldPaid(final OldPaidListBean bean, final PayTypeInfo info) {
        if (refundAmount == null) return;
        // QB refunds first query the original order's products so the gateway request can carry
        // goods details.
        if(TextUtils.equals(PayType.QB.INTERFACE_TYPE,info.getInterface_code())){
            //根据订单号查询商品信息
            commonPresenter.queryOrderProducts(oldOrderId,"0", null,null ,"20",new CommonContract.StubCallback(){

                @Override
                public void onSuccess(Object o) {
                    PosProductDetailResultModel model=(PosProductDetailResultModel)o;
                    if(model.getResult()!=null){
                        List<PosProductDetailModel> posProductDetailModelList=model.getResult().getDetailList();
                        // Without order lines or returned SKU codes, the QB branch submits nothing
                        // and shows no message.
                        if (posProductDetailModelList!=null && !posProductDetailModelList.isEmpty() && goodsSkuCodes!=null && !goodsSkuCodes.isEmpty()) {
                            List<PosGateWayRequestGoodsModel> posGateWayRequestGoodsModelList=new ArrayList<>();
                            for (PosProductDetailModel posProductDetailModel:posProductDetailModelList) {
                                // Each order line is added once per matching code, so a SKU listed
                                // twice in goodsSkuCodes adds the line twice.
                                for (String code:goodsSkuCodes) {
                                    if(TextUtils.equals(code,posProductDetailModel.getItemSkuCode())){
                                        PosGateWayRequestGoodsModel posGateWayRequestGoodsModel=new PosGateWayRequestGoodsModel();
                                        posGateWayRequestGoodsModel.setGoodsName(posProductDetailModel.getItemTitle());
                                        posGateWayRequestGoodsModel.setGoodsId(posProductDetailModel.getItemSkuCode());
                                        posGateWayRequestGoodsModel.setPrice(String.valueOf(posProductDetailModel.getTotalAmount()));
                                        posGateWayRequestGoodsModel.setGoodsNum(posProductDetailModel.getTradeNum());
                                        posGateWayRequestGoodsModel.setSkuId(posProductDetailModel.getItemSkuId());
                                        posGateWayRequestGoodsModel.setGoodsExtraId(posProductDetailModel.getTradeId());
                                        posGateWayRequestGoodsModelList.add(posGateWayRequestGoodsModel);
                                    }
                                }
                            }
                            if (refundAmount.compareTo(new NotNullBigDecimal(bean.getCanReturnMoney())) >= 0) {
                                submitOrder(bean.getCanReturnMoney(), bean, info,posGateWayRequestGoodsModelList);
                            } else if (refundAmount.compareTo(new NotNullBigDecimal("0")) > 0) {
                                submitOrder(refundAmount.intValue(), bean, info,posGateWayRequestGoodsModelList);
                            }
                        }
                    }

                }

                @Override
                public void onError(String s) {
                    ToastUtils2.show(getView().provideContext(),s);
                }
            });
        }else {
            // Non-QB methods pass null goods, so no goods detail is sent.
            if (refundAmount.compareTo(new NotNullBigDecimal(bean.getCanReturnMoney())) >= 0) {
                submitOrder(bean.getCanReturnMoney(), bean, info,null);
            } else if (refundAmount.compareTo(new NotNullBigDecimal("0")) > 0) {
                submitOrder(refundAmount.intValue(), bean, info,null);
            }
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void submitOrder(final int amount, final OldPaidListBean bean, final PayTypeInfo payTypeInfo, final List<PosGateWayRequestGoodsModel> posGateWayRequestGoodsModels) {
        // Same serial check as refundViaChannel: without an original order the stored serial must
        // have at least 17 characters, because deal_id drops its last 9.
        if (TextUtils.isEmpty(oldOrderId) && (bean.getOldCenterWaterNo() == null || bean.getOldCenterWaterNo().length() < 17)) {
            getView().showToast("请输入正确的原单流水");
            return;
        }

        PayType type = PayType.getByInterfaceType(payTypeInfo.getInterface_code());

        String refundNo = PayTypeUtil.generateOutTradeNo(newOrderId);
        Map<String, String> params = buildBaseParams();

        params.put("service", "refund");
        params.put("store_id", PrintUtil.getPosSettingModel().getDeptCode());
        params.put("terminal_id", MacUtils.getMacAddress(getView().provideContext()));
        params.put("operator_id", LoginSessionCache.getInstance().getLsLoginInfoModel().getCode());
        params.put("operator_name", LoginSessionCache.getInstance().getLsLoginInfoModel().getName());
        // With a 20-character serial the deal id is its first 11 characters; with an original
        // order it is that order id.
        params.put("deal_id", TextUtils.isEmpty(oldOrderId) ? bean.getOldCenterWaterNo().substring(0, bean.getOldCenterWaterNo().length() - 9) : oldOrderId);
        params.put("out_trade_no", bean.getOldCenterWaterNo());
        params.put("out_refund_no", refundNo);
        params.put("refund_fee", amount + "");
        // total_fee is omitted when the balance is 0 or less.
        if (bean.getCanReturnMoney() > 0) {
            params.put("total_fee", bean.getCanReturnMoney() + "");
        }
        params.put("pay_type", type.PAYTYPE_IDENTIFY);
        params.put("extra_param", "normal");
        //商品信息
        if (posGateWayRequestGoodsModels != null && !posGateWayRequestGoodsModels.isEmpty())
            params.put("goods_detail2", new Gson().toJson(posGateWayRequestGoodsModels));
        // Goods details are added before signing, so the signature covers them.
        params = SignUtils.addSignatureWithKey(params, PrintUtil.getPosSettingModel().getPayKey());
        Observable<PayResponseModel> ob = apiService.submitPayForm(ApiPaths.GATEWAY_REFUND, params);

        // The predicate turns failures into KResultException for the error toast. A FAIL with
        // USERPAYING is filtered out, so neither a leg nor a message follows.
        ob.compose(handleOnlyNetworkResult("正在退款,请稍等")).filter(new Predicate<PayResponseModel>() {
            @Override
            public boolean test(PayResponseModel payResponseModel) throws Exception {
                if (!payResponseModel.isSuccessful()) {
                    throw new KResultException(payResponseModel.getCode(), payResponseModel.getReturn_msg());
                }

                if ("FAIL".equals(payResponseModel.result_code) && "USERPAYING".equals(payResponseModel.getErr_code())) {
                    return false;
                }

                if ("FAIL".equals(payResponseModel.result_code)) {
                    throw new KResultException(payResponseModel.getResult_code(), payResponseModel.err_code_des);
                }
                return true;
            }
        }).subscribe(new Consumer<PayResponseModel>() {
            @Override
            public void accept(PayResponseModel p1) throws Exception {
                // Set only after the gateway accepted the refund, marking that money has moved.
                cancelled = false;
                PaidListBean paid = new PaidListBean();
                paid.setPaymentCode(bean.getOldpaymentCode());
                paid.setInterfaceCode(bean.getOldInterfaceCode());
                paid.setPayMoney(amount);
                paid.setTradingWaterNo(System.currentTimeMillis() + "" + (int) (Math.random() * 1001));
                // The leg's center serial is the refund number sent as out_refund_no, and the
                // original serial stays as the old one, linking the leg to the gateway records.
                paid.setCenterWaterNo(refundNo);
                paid.setOldcenterWaterNo(bean.getOldCenterWaterNo());
                paid.setPayFlag(p1.getSub_pay_type());
                paid.setCardCode("");
                paid.setRedMoney("0");
                paid.setTotal_fee(p1.getTotal_fee());
                paid.setRefund_fee(p1.getRefund_fee());
                paid.setFund_channel_list(p1.getFund_channel_list());
                paid.setWallet_bonus_type(p1.getWallet_bonus_type());
                paid.setWallet_bonus_detail(p1.getWallet_bonus_detail());
                printPayDetails(paid, payTypeInfo);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable p1) throws Exception {
                getView().showToast(p1.getMessage());
            }
        });
    }

    /**
     * Reports the flag described on cancelled.
     */
    public boolean isCancel() {
        return cancelled;
    }

    @SuppressLint("CheckResult")
    public void sendRefundType(String type) {
        Map<String, String> params = new HashMap<>();
        params.put("renterid", LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
        params.put("entityid", PrintUtil.getPosSettingModel().getDeptCode());
        params.put("posid", posId);
        params.put("uid", custCode);
        params.put("type", type);
        apiService.submitFormUpdate(ApiPaths.REFUND_TYPE_UPDATE, params).compose(handleEverythingResult(true)).subscribe(new Consumer<BApiDataEntity4>() {
            @Override
            public void accept(BApiDataEntity4 data) throws Exception {
                if (data.isSuccessful()) {
                    getView().showCardNo(type);
                } else {
                    getView().showPayError(data.getErrMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getView().showPayError(throwable.getMessage());
            }
        });
    }

    @SuppressLint("CheckResult")
    public void refundWithWalletBonus(final PaidListBean p, final PayTypeInfo payTypeInfo, final CardListResponse.GiveDiscountModel giveDiscount) {
        if (p == null) return;
        commonPresenter.queryAfterSales(newOrderId,new CommonContract.StubCallback(){
            @Override
            public void onSuccess(Object o) {
                if(o instanceof QueryAfterSalesResultModel){
                    QueryAfterSalesResultModel queryAfterSalesResultModel=(QueryAfterSalesResultModel)o;
                    // With no after-sale items the recall is never submitted, so the leg is not
                    // recorded.
                    if(queryAfterSalesResultModel.getItemList()!=null && !queryAfterSalesResultModel.getItemList().isEmpty()){
                        PayrecallRequest.WalletDiscountBean walletDiscountBean = null;
                        List<PayResponseModel.WalletBonusDetail> postList = p.getWallet_bonus_detail();
                        List<PayrecallRequest.WalletDiscountBean.SkuListBean> skuListBeans = new ArrayList<>();
                        // The wallet discount is only built when the gateway reported bonus
                        // details; otherwise the recall goes out with it null.
                        if (postList != null && !postList.isEmpty()) {
                            walletDiscountBean = new PayrecallRequest.WalletDiscountBean();
                            List<QueryAfterSalesResultModel.ItemListBean> rightModels = queryAfterSalesResultModel.getItemList();
                            for (PayResponseModel.WalletBonusDetail bean1 : postList) {
                                for (QueryAfterSalesResultModel.ItemListBean itemListBean : rightModels) {
                                    // A bonus SKU matching several items adds one entry per match,
                                    // each taking the item's ast id.
                                    if (TextUtils.equals(bean1.getSkuId(), itemListBean.getSkuId())) {
                                        PayrecallRequest.WalletDiscountBean.SkuListBean skuListBean = new PayrecallRequest.WalletDiscountBean.SkuListBean();
                                        skuListBean.setSkuId(bean1.getSkuId());
                                        skuListBean.setSkuErpCode(bean1.getGoodsId());
                                        skuListBean.setSkuTradeId(bean1.getGoodsExtraId());
                                        skuListBean.setRenewAmount(bean1.getRechargeSharePrice());
                                        skuListBean.setLuckyAmount(bean1.getBonusSharePrice());
                                        skuListBean.setSkuAstId(itemListBean.getAstId());
                                        skuListBeans.add(skuListBean);
                                    }
                                }
                            }
                            walletDiscountBean.setSkuList(skuListBeans);
                            walletDiscountBean.setTotalAmount(p.getRefund_fee());
                            // Adds up the "bonus" fund channel amounts as longs, skipping blank
                            // entries: "100" and "50" give "150". A non-numeric amount makes
                            // Long.parseLong throw.
                            long totalBonus = 0;
                            if (p.getFund_channel_list() != null && !p.getFund_channel_list().isEmpty()) {
                                for (PayResponseModel.FundChannelListBean bean : p.getFund_channel_list()) {
                                    if (!TextUtils.isEmpty(bean.getFund_channel()) && !TextUtils.isEmpty(bean.getAmount())) {
                                        if (bean.getFund_channel().equals("bonus")) {
                                            totalBonus += Long.parseLong(bean.getAmount());
                                        }
                                    }
                                }

                            }
                            walletDiscountBean.setLuckyMoney(String.valueOf(totalBonus));
                            walletDiscountBean.setRedPackType(String.valueOf(p.getWallet_bonus_type()));
                        }
                        submitPayRecall(p, payTypeInfo, giveDiscount, walletDiscountBean);
                    }
                }

            }

            @Override
            public void onError(String s) {
                if (isViewAttached()) ToastUtils2.show(getView().provideContext(),s);
            }
        });

    }

}
