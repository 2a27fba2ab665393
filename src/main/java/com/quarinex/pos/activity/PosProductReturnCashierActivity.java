/*
 * Drives the cashier screen for a goods return, showing the amount still to be refunded and a list
 * of payment ways to refund through. Picking a payment way runs selectPayType, which opens a
 * dialog or goes straight to the presenter's fetchCard. The presenter reports back through view
 * callbacks such as setResultValue, showCustomerInfo, showPayResult, hideResult and
 * reloadPayTypes. The activity keeps remainingPay in cents, the chosen payType and the pending
 * returnAmount, and they link these steps. Leaving the screen is allowed only when the presenter's
 * isCancel says so, both from the back key and from the title bar.
 */
package com.quarinex.pos.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import annotations.Route;
import app.money.PriceFormatter;
import app.money.ToastUtils2;
import app.shared.PrefsUtil;
import butterknife.BindView;
import butterknife.OnClick;

import com.quarinex.common.base.refresh.BaseRecyclerRefreshActivity;
import com.quarinex.common.dialog.BaseConfirmDialog;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.monitor.Monitor;
import com.quarinex.pos.R;
import com.quarinex.pos.R2;
import com.quarinex.pos.adapter.PosPayWayAdapter;
import com.quarinex.pos.dialog.PosClearPromotionDialog;
import com.quarinex.pos.dialog.PosDiscountDialog;
import com.quarinex.pos.dialog.PosPayDialog;
import com.quarinex.pos.dialog.PosPaySacanInputDialog;
import com.quarinex.pos.event.ReInitEvent;
import com.quarinex.pos.model.CardListResponse;
import com.quarinex.pos.model.ConfirmOrderResponse;
import com.quarinex.pos.model.ConsumerInfo;
import com.quarinex.pos.model.OldPaidListBean;
import com.quarinex.pos.model.PaidListBean;
import com.quarinex.pos.model.PayReportModel;
import com.quarinex.pos.model.PayTypeInfo;
import com.quarinex.pos.model.PosGateWayRequestGoodsModel;
import com.quarinex.pos.model.PosProductDetailModel;
import com.quarinex.pos.model.PosProductDetailResultModel;
import com.quarinex.pos.presenter.CommonContract;
import com.quarinex.pos.presenter.CommonPresenter;
import com.quarinex.pos.presenter.PosGoodsReturnContract;
import com.quarinex.pos.presenter.PosGoodsReturnPresenter;
import com.quarinex.pos.util.NotNullBigDecimal;
import com.quarinex.pos.util.PayType;
import com.quarinex.pos.util.PayTypeUtil;
import com.quarinex.router.Router;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import callback.InputDialogListener;
import listener.ConfirmDialogListener;
import pay.PayWayCallback;

@Route(path = "goodsreturn")
public class PosProductReturnCashierActivity extends BaseRecyclerRefreshActivity<PosGoodsReturnContract.View, PosGoodsReturnPresenter, PayTypeInfo>
        implements PosGoodsReturnContract.View, PayWayCallback {
    /**
     * Shows remainingPay formatted from cents; assigned by the generated view binding before any
     * presenter callback can write to it.
     */
    @BindView(R2.id.need_pay1) public TextView needPay1;
    @BindView(R2.id.clear_btn) public TextView tvClearBtn;
    private PayTypeInfo payType;
    /**
     * Amount still to refund, in cents, written only by setResultValue; zero enables the ensure
     * button and blocks whole-order discount and further payment selection.
     */
    private int remainingPay;
    /**
     * Holds the amount from showAmount until the customer screen returns with request code 101,
     * where it is passed to calculateRefund.
     */
    private BigDecimal returnAmount;
    private ConsumerInfo consumerInfo;
    /**
     * Created with the activity and used only through getCommonPresenter to look up the original
     * order's products in the showCustomerInfo flow.
     */
    private CommonPresenter commonPresenter = new CommonPresenter();
    private PosPayDialog payDialog;
    public int selectedPosition = -1;
    /**
     * Both flags start false and are loaded from preferences in onCreate, so a missing key leaves
     * the cashier without the clear or restore permission.
     */
    private boolean canClearPromotion = false; //收银员清除促销权限
    private boolean canRestorePromotion = false; //收银员恢复促销权限

    @Override
    public PosGoodsReturnPresenter createPresenter() {
        // The presenter's mode comes from the launching intent's "deal_mode" extra and is null
        // when the extra is absent.
        String dealMode = getIntent().getStringExtra("deal_mode");
        return new PosGoodsReturnPresenter(dealMode);
    }

    @Override
    public void showNotice(String text) {

    }

    /**
     * Once the presenter holds a new order id, leaving needs confirmation: confirming calls
     * cancelPay, and declining keeps the screen open. Without an id the activity just finishes.
     */
    public void finishOrConfirmCancel() {
        if (!TextUtils.isEmpty(getPresenter().getNewOrderId())) {
            BaseConfirmDialog.newInstance("提示", "取消支付等于放弃本单，将清空你购物车的商品确定吗？", new ConfirmDialogListener() {
                @Override
                public void onConfirm() {
                    getPresenter().cancelPay();
                }

                @Override
                public void onCancel() {

                }
            }).show(getSupportFragmentManager(), null);
        } else {
            finish();
        }
    }

    @Override
    public void showCardNo(String returnMessage) {
        hideLoadingProgress();
        if (TextUtils.equals("1", returnMessage) || TextUtils.equals("3", returnMessage)) {
            getPresenter().getConfirmOrder();

        } else if (TextUtils.equals("9", returnMessage)) {
            getPresenter().getConfirmOrder();
        }
    }

    @Override
    public void onOrderDiscount() {
        if (!TextUtils.isEmpty(getPresenter().getNewOrderId())) {
            showToast("订单已生成无法折扣");
            return;
        }
        final ConfirmOrderResponse info = getPresenter().getInfo();
        if (info == null) {
            showToast("数据加载失败请稍后再试");
            return;
        }
        if (remainingPay == 0) {
            showToast("零价销售不可以整单折扣");
            return;
        }
        // The dialog's base is the real pay plus the order rebate value, e.g. realPay 90.00 and
        // rebate 10.00 give "100.00". A rebate type of "3" opens the dialog in mode 1, any other
        // type in mode 0.
        BigDecimal realPay = new NotNullBigDecimal(info.getRealPay());
        NotNullBigDecimal rebateValue = new NotNullBigDecimal(info.getOrderRebateValue());
        PosDiscountDialog.newInstance(this, TextUtils.equals(info.getOrderRebateType(), "3") ? 1 : 0, "" + info.getOrderRebate(), 1,
                realPay.add(rebateValue).toString(), getPresenter().getIspoints(), 0, new PosDiscountDialog.SubmitListener() {
                    @Override
                    public void submit(int discountType, String amount, boolean checked, String causeCode, String caseName, String inputMode) {
                        // Type 0 sends the entered amount as the fourth argument with "0" as the
                        // third, and other types swap the two; the checkbox becomes "1" or "0".
                        if (discountType == 0) {
                            getPresenter().recordPayment(discountType, info.getShouldPay(), "0", amount, checked ? "1" : "0", causeCode, caseName);
                        } else {
                            getPresenter().recordPayment(discountType, info.getShouldPay(), amount, "0", checked ? "1" : "0", causeCode, caseName);
                        }
                    }
                }).show(getSupportFragmentManager(), "");
    }

    @Override
    public RecyclerView.Adapter createRecyclerAdapter() {
        return new PosPayWayAdapter(mContext, this);
    }


    /**
     * Both bound views share this handler, and the id decides the action. The ensure button does
     * nothing while money remains to refund; at zero it either checks the pay type (no new order
     * yet) or submits the refund.
     */
    @OnClick({R2.id.tv_ensure, R2.id.clear_btn})
    public void onClick(View v) {
        if (v.getId() == R.id.tv_ensure) {
            if (remainingPay == 0) {
                if (TextUtils.isEmpty(getPresenter().getNewOrderId())) {
                    getPresenter().checkPayType("0", null, true);
                } else {
                    getPresenter().submitRefund();
                }
            }
        } else if (v.getId() == R.id.clear_btn) {
            if (getPresenter().getInfo() == null) {
                return;
            }
            // isRemovePm decides whether the button clears or restores promotions, matching the
            // label set in setResultValue. Clearing is refused once the order info carries an
            // order id and requires the clear permission. Restoring needs its own permission and
            // sends "9".
            if (getPresenter().getInfo().isRemovePm()) { // 清除促销
                if (getPresenter().getInfo() != null && !TextUtils.isEmpty(getPresenter().getInfo().getOrderId())) {
                    showToast("订单已经生成，请返回购物车重新结算！");
                } else {
                    if (!canClearPromotion) {
                        ToastUtils2.showToastText(mContext, "当前收银员无清除促销权限，不可操作清除促销");
                        return;
                    }
                    PosClearPromotionDialog.create(new PosClearPromotionDialog.Listener() {
                        @Override
                        public void onConfirm(String text) {

                            // The loading indicator is shown before the request; showCardNo hides
                            // it when the presenter answers.
                            showLoadingProgress();
                            getPresenter().sendRefundType(text);

                        }

                        @Override
                        public void cancel() {

                        }
                    }).show(getSupportFragmentManager(), null);
                }
            } else { // 恢复促销
                if (!canRestorePromotion) {
                    ToastUtils2.showToastText(mContext, "当前收银员无恢复促销权限，不可操作恢复促销");
                    return;
                }
                getPresenter().sendRefundType("9");
            }

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pos_activity_retrun_cashier;
    }

    @Override
    public void setResultValue(int remainingPay) {
        this.remainingPay = remainingPay;
        needPay1.setText(PriceFormatter.formatCents(remainingPay));
        if (getPresenter().getInfo() != null) {
            if (getPresenter().getInfo().isRemovePm()) { // 清除促销
                tvClearBtn.setText("清除促销");
            } else { // 恢复促销
                tvClearBtn.setText("恢复促销");
            }
        } else {
            tvClearBtn.setText("清除促销");
        }
    }

    @Override
    public void hideResult() {
        showToast("退款成功");
        getPresenter().startReturn();
    }

    @Override
    public void showAmount(BigDecimal bigDecimal) {
        this.returnAmount = bigDecimal;
        Router.getInstance().build("customer").navigation(this, 101);
    }

    /**
     * With an original order, the amount offered is the smaller of the presenter's value for this
     * pay type and remainingPay, e.g. 3000 and 1800 give 1800. Without one it is remainingPay, and
     * the CZK type goes straight to fetchCard with no amount.
     */
    private void selectPayType(PayTypeInfo payType) {
        if (remainingPay == 0) {
            showToast("支付已完成");
            return;
        }
        /**有原单时，可退金额取该支付方式可退金额与剩余应退金额中的较小值*/
        final int payAmount;
        if (!TextUtils.isEmpty(getPresenter().getOldOrderId())) {
            payAmount = Math.min(getPresenter().getPayTypeIndex(payType), remainingPay);
        } else {
            payAmount = remainingPay;
            if (TextUtils.equals(PayType.CZK.INTERFACE_TYPE, payType.getInterface_code())) {
                getPresenter().fetchCard(null, "", "0", payType);
                return;
            }
        }
        //商场券不弹支付框，直接按可退金额处理
        if (TextUtils.equals(payType.getInterface_code(), PayType.MARKET_COUPON.INTERFACE_TYPE)) {
            if (TextUtils.isEmpty(getPresenter().getOldOrderId())) {
                ToastUtils2.showToastText(PosProductReturnCashierActivity.this, "商场券退货不支持无原单退");
                return;
            }
            this.payType = payType;
            BigDecimal divide = new BigDecimal(String.valueOf(payAmount)).divide(new BigDecimal("100"));
            getPresenter().fetchCard(divide.toString(), "", String.valueOf(payAmount), payType);
            return;
        }

        // The dialog is pre-filled with payAmount as a cents string and is given the same value as
        // its limit argument.
        payDialog = PosPayDialog.newInstanceSimple(payType.getPayment_name(), "" + payAmount, payType.getInterface_code(), payAmount,
                payType.getIs_change(), payType.getIs_remark(), getPresenter().isAdth());
        payDialog.setCallBack(new InputDialogListener() {
            @Override
            public void onConfirm(String value, String remark, boolean isDeductSplitOrder) {
                //判断支付金额是否小于等于0
                if (new NotNullBigDecimal(value).compareTo(new BigDecimal("0")) <= 0 && !isDeductSplitOrder) {
                    showToast("不可以支付零元");
                    return;
                }
                // payType is recorded only after the value passes, so onActivityResult later
                // refunds with the last confirmed type.
                PosProductReturnCashierActivity.this.payType = payType;
                getPresenter().fetchCard(value, remark, payAmount + "", payType);
            }

            @Override
            public void onCancel() {
                // Cancelling clears this item's selection and redraws the list so no payment way
                // stays highlighted.
                payType.setSelect(false);
                getRecyclerAdapter().notifyDataSetChanged();
            }
        });
        payDialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public void showPayError(String remind) {
        showToast(remind);
    }

    @Override
    public void showPayResult(final PaidListBean paidListBean, final PayTypeInfo paymentAmountModel, String message, final CardListResponse.GiveDiscountModel giveDiscountModel) {
        new BaseConfirmDialog.Builder().title("上报失败").message(TextUtils.isEmpty(message) ? "是否重试" : message).
                cancelable(false).cancelText("放弃").confirmText("重新上报").visibleCancel(true)
                .listener(new ConfirmDialogListener() {

                    @Override
                    public void onConfirm() {
                        getPresenter().refundWithWalletBonus(paidListBean, paymentAmountModel, giveDiscountModel);
                    }

                    @Override
                    public void onCancel() {

                    }
                }).build().show(getSupportFragmentManager(), null);
    }

    @Override
    public void onBackPressed() {
        handleBackAction();
    }

    /**
     * Shared by the back key and the title bar's back action through exitCashier. When the
     * presenter says the order can't be cancelled, a toast keeps the user on the screen.
     */
    private void handleBackAction() {
        if (getPresenter().isCancel()) {
            finishOrConfirmCancel();
        } else {
            showToast("存在已退款金额请完成退单后继续退出");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(PosProductReturnCashierActivity.this, getTitleBarLayout(), R.drawable.bzui_titlebar_background, 255, true);
        TitleBarUtils.applyTitleBarWithListener(getTitleBarLayout(), this, "收银台",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        exitCashier(PosProductReturnCashierActivity.this);
                    }
                }, null, true);
        // Passes the intent extras to the presenter in the order its initOrderState expects;
        // "isPoint" defaults to 0 and the string extras are null when missing.
        getPresenter().initOrderState(getIntent().getIntExtra("isPoint", 0), getIntent().getStringExtra("newOrderId"),
                getIntent().getStringExtra("original"),
                getIntent().getStringExtra("orderid"),
                getIntent().getStringExtra("type"),
                getIntent().getStringExtra("posid"),
                getIntent().getStringExtra("uid"),
                getIntent().getStringExtra("name"),
                getIntent().getStringExtra("companyid"),
                getIntent().getStringArrayListExtra("afterSaleEvent"));

        canClearPromotion = PrefsUtil.getBoolean4("QCCX", false);
        canRestorePromotion = PrefsUtil.getBoolean4("HFCX", false);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtils.setLightMode(this);
        // Guards against a null intent before reading the referrer for the monitor call.
        String referUrl = getIntent()!=null?getIntent().getStringExtra("key_refer_url"):null;
        Monitor.onMonitorEnter(this,"com.quarinex.pos.activity.PosProductReturnCashierActivity","com.quarinex.pos.activity.PosProductReturnCashierActivity",
        "onResume",false,new Object[]{},null,void.class,0,null,null,"",null,null,null,referUrl);
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 101 with RESULT_OK and data is handled; anything else returns before
        // calling super.
        if (data == null || resultCode != RESULT_OK) return;
        if (requestCode == 101) {
            // returnAmount and payType were set earlier by showAmount and selectPayType;
            // calculateRefund receives whatever they hold now.
            consumerInfo = (ConsumerInfo) data.getSerializableExtra("consumer");
            getPresenter().calculateRefund(returnAmount, consumerInfo, payType);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showCustomerInfo(String balanceType, String billNo, final String interfaceCode, final String channelTypeTag, final String amount) {
        PosPaySacanInputDialog.createWithMessage1AndCancelable("请输入退货信息",
                balanceType, billNo, true, new InputDialogListener() {
            @Override
            public void onConfirm(String value, String remark, boolean isDeductSplitOrder) {
                OldPaidListBean oldPaidListBean = new OldPaidListBean();
                oldPaidListBean.setCanReturnMoney(new NotNullBigDecimal(remark).multiply(new BigDecimal("100")).intValue());
                oldPaidListBean.setOldCenterWaterNo(value);
                oldPaidListBean.setOldInterfaceCode(interfaceCode);
                oldPaidListBean.setOldpaymentCode(channelTypeTag);

                PayTypeInfo payTypeInfo = new PayTypeInfo();
                payTypeInfo.setInterface_code(interfaceCode);
                payTypeInfo.setPayment_code(channelTypeTag);
                payTypeInfo.setPayment_name(oldPaidListBean.getOldPaymentName());
                int paySuccessCode = PayTypeUtil.getPayTypeCode(payTypeInfo.getInterface_code());
                if (TextUtils.equals(payTypeInfo.getInterface_code(), PayType.CZK.INTERFACE_TYPE)) {
                    PayReportModel.PayDetails details = new PayReportModel.PayDetails();
                    details.setInterface_code(oldPaidListBean.getOldInterfaceCode());
                    details.setPayment_code(oldPaidListBean.getOldpaymentCode());
                    details.setPayment_name(oldPaidListBean.getOldPaymentName());
                    getPresenter().printDetail(details, value);
                } else if (paySuccessCode == 6 || paySuccessCode == 7 || paySuccessCode == 9) {
                    getPresenter().refundViaChannel(payTypeInfo, new NotNullBigDecimal(amount).multiply(new BigDecimal("100")).intValue(), value);
                } else {
                    if(TextUtils.equals(PayType.QB.INTERFACE_TYPE, payTypeInfo.getInterface_code())){
                        //校验原单流水号
                        if(oldPaidListBean.getOldCenterWaterNo() == null || oldPaidListBean.getOldCenterWaterNo().length() < 17){
                            ToastUtils2.showToastText(PosProductReturnCashierActivity.getDialogActivity(PosProductReturnCashierActivity.this),"请输入正确的原单流水");
                            return;
                        }
                        // 当前订单信息
                        final ConfirmOrderResponse info = getPresenter().getInfo();
                        if(info == null || info.getSkuList().isEmpty()){
                            ToastUtils2.showToastText(PosProductReturnCashierActivity.getOrderActivity(PosProductReturnCashierActivity.this),"未查询到当前订单信息！");
                            return;
                        }
                        // 按原单流水查询原单商品明细，匹配当前订单的商品
                        String waterNo = oldPaidListBean.getOldCenterWaterNo();
                        // Drops the last 9 characters, e.g. a 20-character serial leaves its first
                        // 11. The length check above ensures at least 8 remain.
                        String derivedCode = waterNo.substring(0, waterNo.length() - 9);
                        PosProductReturnCashierActivity.getCommonPresenter(PosProductReturnCashierActivity.this).queryOrderProducts(derivedCode, "0", null, null, "20", new CommonContract.StubCallback() {
                            @Override
                            public void onSuccess(Object o) {
                                final PosProductDetailResultModel posRefundResultModel = (PosProductDetailResultModel)o;
                                if (posRefundResultModel.getResult() != null) {
                                    List<PosProductDetailModel> detailModelList = posRefundResultModel.getResult().getDetailList();
                                    // A null result or an empty detail list ends the flow
                                    // silently, with nothing submitted and no message shown.
                                    if(detailModelList == null || detailModelList.isEmpty()){
                                        return;
                                    }
                                    List<PosGateWayRequestGoodsModel> list = new ArrayList<>();
                                    // Each original detail is compared with every SKU of the
                                    // current order by goods code. A detail is added once per
                                    // matching SKU, and unmatched details are left out.
                                    for(PosProductDetailModel detailModel:detailModelList){
                                        for(ConfirmOrderResponse.SkuListBean item:info.getSkuList()){
                                            if(item.getGoodsCode().equals(detailModel.getItemSkuCode())){
                                                PosGateWayRequestGoodsModel model = new PosGateWayRequestGoodsModel();
                                                model.setGoodsName(detailModel.getItemTitle());
                                                model.setGoodsId(detailModel.getItemSkuCode());
                                                model.setPrice(String.valueOf(detailModel.getTotalAmount()));
                                                model.setGoodsNum(detailModel.getTradeNum());
                                                model.setSkuId(detailModel.getItemSkuId());
                                                model.setGoodsExtraId(detailModel.getTradeId());
                                                list.add(model);
                                            }
                                        }
                                    }
                                    // The refund amount from the presenter is converted to cents
                                    // the same way as the refundable amount above.
                                    getPresenter().submitOrder(new NotNullBigDecimal(amount).multiply(new BigDecimal("100")).intValue(), oldPaidListBean, payTypeInfo, list);
                                }
                            }

                            @Override
                            public void onError(String s) {
                                ToastUtils2.showToastText(PosProductReturnCashierActivity.getErrorActivity(PosProductReturnCashierActivity.this),s);
                            }
                        });
                    }else{
                        getPresenter().submitOrder(new NotNullBigDecimal(amount).multiply(new BigDecimal("100")).intValue(), oldPaidListBean, payTypeInfo, null);
                    }

                }
            }

            @Override
            public void onCancel() {
                // Cancelling clears every payment way's selection, skipping null entries, then
                // redraws the list.
                PosPayWayAdapter instance = (PosPayWayAdapter) getRecyclerAdapter();
                List<PayTypeInfo> dataList = instance.getDataList();
                for (PayTypeInfo itemInfo : dataList) {
                    if (itemInfo != null)
                        itemInfo.setSelect(false);
                }
                getRecyclerAdapter().notifyDataSetChanged();
            }
        }).show(getSupportFragmentManager(), null);
    }

    @Override
    public void reloadPayTypes() {
        BaseConfirmDialog.newInstance("是否打印?", true, new ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                getPresenter().getPrintText();
            }

            @Override
            public void onCancel() {
                PrefsUtil.putString4("return_last_billno", getPresenter().getNewOrderId());
                EventBusHelper.post(new ReInitEvent());
                finishActivity();
            }
        }).show(getSupportFragmentManager(), "");
    }

    @Override
    public void onPayTypeSelected(PayTypeInfo item) {
        selectPayType(item);
    }

    /**
     * Used by the title bar's back listener, so it follows the same rule as the back key.
     */
    public static void exitCashier(PosProductReturnCashierActivity posProductReturnCashierActivity) {
        posProductReturnCashierActivity.handleBackAction();
    }

    /**
     * Sets the activity's payType and returns it, the same value calculateRefund later reads.
     */
    public static PayTypeInfo setPayType(PosProductReturnCashierActivity posProductReturnCashierActivity,PayTypeInfo payType) {
        return posProductReturnCashierActivity.payType = payType;
    }

    /**
     * Returns the base class's mContext as the context for toasts raised inside dialog and
     * callback code.
     */
    public static Activity getDialogActivity(PosProductReturnCashierActivity posProductReturnCashierActivity) {
        return posProductReturnCashierActivity.mContext;
    }

    public static Activity getOrderActivity(PosProductReturnCashierActivity posProductReturnCashierActivity) {
        return posProductReturnCashierActivity.mContext;
    }

    public static Activity getErrorActivity(PosProductReturnCashierActivity posProductReturnCashierActivity) {
        return posProductReturnCashierActivity.mContext;
    }

    public static CommonPresenter getCommonPresenter(PosProductReturnCashierActivity posProductReturnCashierActivity) {
        return posProductReturnCashierActivity.commonPresenter;
    }
}
