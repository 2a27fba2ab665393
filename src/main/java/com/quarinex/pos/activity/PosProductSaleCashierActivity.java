/*
 * Runs the cashier screen of a point-of-sale sale: it loads pay types and the order confirmation,
 * shows discounts and amounts, takes payments through many channels, records each payment, and
 * then prints or closes. onCreate reads the intent extras and asks the presenter for the paid
 * list, the pay key and the pay types; showPayTypes then either queries payment of an existing
 * order or requests the order confirmation, which showConfirmOrder renders. Picking a pay type
 * opens an amount dialog, may first verify the member by scanning a code, creates the ERP order
 * through submitRecall if needed, and routes by the type code in dispatchPayByChannel. Scan
 * results come back as LSScanToH5Event keyed by callbackName, and sub-screens come back through
 * onActivityResult. State shared across these callbacks includes confirmOrder, paidInfo,
 * selectedPayType, payAmount, contentDesc and unpaidMoney.
 */
package com.quarinex.pos.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.input.NoopLogger;
import app.input.SignUtils;
import app.pay.ErpPayChannel;
import app.pay.OrderPayChannel;
import app.pay.PayRecallChannel;

import butterknife.BindView;

import callback.CountInputCallback;
import callback.InputDialogListener;

import app.shared.PrefsUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.dialog.BaseConfirmDialog;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.function.event.LSScanToH5Event;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.component.view.xlinearlayout.XLinearLayout;
import com.quarinex.component.view.xlinearlayout.XLinearLayoutAdapter;
import com.quarinex.monitor.Monitor;
import com.quarinex.pos.R;
import com.quarinex.pos.dialog.LoadingDialog;
import com.quarinex.pos.dialog.PosClearPromotionDialog;
import com.quarinex.pos.dialog.PosDiscountDialog;
import com.quarinex.pos.dialog.PosMemberLoginDialog;
import com.quarinex.pos.dialog.PosPayDialog;
import com.quarinex.pos.dialog.PosPayPasswordStateDialog;
import com.quarinex.pos.dialog.PosPointsDiscountDialog;
import com.quarinex.pos.dialog.PosSelectCardOrScanDialog;
import com.quarinex.pos.dialog.PosSelectPassDialog;
import com.quarinex.pos.event.CancelEvent;
import com.quarinex.pos.event.ReInitEvent;
import com.quarinex.pos.model.CardListResponse;
import com.quarinex.pos.model.CashierPaidInfo;
import com.quarinex.pos.model.ConfirmOrderResponse;
import com.quarinex.pos.model.ConsumerInfo;
import com.quarinex.pos.model.CreatOrder4PosResponse;
import com.quarinex.pos.model.CustReceiveRequest;
import com.quarinex.pos.model.MemberLoginInfo;
import com.quarinex.pos.model.PaidListBean;
import com.quarinex.pos.model.PayResponseModel;
import com.quarinex.pos.model.PayTypeInfo;
import com.quarinex.pos.model.PayrecallRequest;
import com.quarinex.pos.model.PosGateWayRequestGoodsModel;
import com.quarinex.pos.model.PosMarketCouponModel;
import com.quarinex.pos.model.PosProductDetailModel;
import com.quarinex.pos.model.PosProductDetailModel2;
import com.quarinex.pos.model.PosProductDetailResultModel;
import com.quarinex.pos.model.SystemParamsInfo;
import com.quarinex.pos.paychannel.AgriculturalBankPayChannel;
import com.quarinex.pos.paychannel.GatewayPayChannel;
import com.quarinex.pos.paychannel.PayHandlerConfig;
import com.quarinex.pos.paychannel.PayRecallHelper;
import com.quarinex.pos.presenter.CommonContract;
import com.quarinex.pos.presenter.CommonPresenter;
import com.quarinex.pos.presenter.PosProductCashierContract;
import com.quarinex.pos.presenter.PosProductCashierPresenter;
import com.quarinex.pos.util.NotNullBigDecimal;
import com.quarinex.pos.util.PayType;
import com.quarinex.pos.util.PayTypeUtil;
import com.quarinex.pos.util.PrintUtil;
import com.quarinex.router.Router;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import listener.ConfirmDialogListener;

import pricing.PriceFormatter;
import toast.ToastUtils2;

import annotations.Route;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Cashier activity that acts as the presenter's view and also handles its own button clicks.
 * Server callbacks arrive through the contract methods, and each one updates the shared order and
 * payment fields before it redraws or moves to the next step.
 */
@Route(path = "productcashier")
public class PosProductSaleCashierActivity extends BSBaseActivity<PosProductCashierContract.View, PosProductCashierPresenter> implements PosProductCashierContract.View, View.OnClickListener {
    private static final String TAG = PosProductSaleCashierActivity.class.getSimpleName();
    /**
     * Request codes for startActivityForResult-style navigation; onActivityResult branches on
     * these values, so every screen must be launched with the code whose result handling matches
     * it.
     */
    public static final int REQUEST_COUPON = 200;
    public static final int REQUEST_CUSTOMER = 201;
    public static final int REQUEST_CARD = 202;
    /**
     * Request code for the market coupon screen started in dispatchPayByChannel; the same value is
     * matched in onActivityResult to start the coupon payment.
     */
    private static int REQUEST_MARKET_COUPON = 1189;

    @BindView(5064)
    public TitleBarLayout titleBarLayout;
    @BindView(4830)
    public RelativeLayout rlZdzk;
    @BindView(4494)
    public XLinearLayout xLinearLayout;
    @BindView(4942)
    public TextView tvShowPaidList;
    /**
     * Starts expanded; the show_pay_list click flips it and swaps the arrow icon and the
     * visibility of the paid list.
     */
    private boolean paidListExpanded = true;
    @BindView(4763)
    public RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;

    @BindView(5078)
    public TextView tvTotal;
    @BindView(4655)
    public TextView tvPaid;
    @BindView(4601)
    public TextView tvNeedPay;
    @BindView(4602)
    public TextView tvNeedPay1;
    @BindView(4010)
    public TextView tvChange;
    @BindView(5135)
    public TextView tvCashBack;
    @BindView(3996)
    public RelativeLayout rvCashBack;
    private String posId;
    private String orderId;
    private String uid;
    private String companyId;

    @BindView(4041)
    public TextView tvClearBtn;
    @BindView(4772)
    public TextView tvRepayBtn;
    @BindView(4262)
    public RelativeLayout giftLayout;

    /**
     * Payments already made on this order. refreshPaymentAmounts replaces it with the server list;
     * while it is non-empty, coupons and points can no longer be edited, and only one CZK payment
     * is allowed.
     */
    private ArrayList<PaidListBean> paidList = new ArrayList<>();
    /**
     * Latest payment status from the server. When it is set it takes priority for paid, unpaid and
     * change amounts; when it is null those values come from confirmOrder.
     */
    private CashierPaidInfo paidInfo;

    private ArrayList<PayTypeInfo> payTypeList = new ArrayList<>();
    /**
     * The single pay type currently chosen. The payment paths (dialog, dispatch, record building,
     * scan handling) read its interface code without a null check, so they run only after a row
     * has been tapped or showPayResult has set it.
     */
    private PayTypeInfo selectedPayType;
    private PayTypeAdapter payTypeAdapter;


    private ArrayList<SystemParamsInfo> systemParams = new ArrayList<>();

    private ConfirmOrderResponse confirmOrder;

    /**
     * Remaining amount to pay, refreshed by refreshPaymentAmounts; zero blocks choosing another
     * pay type, and the value pre-fills the pay dialog and is passed to the card and coupon
     * screens.
     */
    private int unpaidMoney;

    private PosPointsDiscountDialog pointsDiscountDialog;
    private String couponPayment;
    private String scorePayment;
    private String promotionPrice;
    /**
     * The three points settings are parsed from preferences once, when the activity instance is
     * constructed: pointsEnabled goes to the discount dialog, pointsOpen == 1 shows the points
     * row, and pointsMax caps the points dialog.
     */
    private int pointsEnabled = Integer.parseInt(PrefsUtil.getString("ispoints"));
    private int pointsOpen = Integer.parseInt(PrefsUtil.getString("pointsOpen"));

    private int pointsMax = Integer.parseInt(PrefsUtil.getString("pointsMax"));
    /**
     * Set once the server accepts a points submission, so that with points disabled the
     * zero-points submission in refreshPointsDiscount is sent only once and does not loop with the
     * re-requested order.
     */
    private boolean pointsDiscountApplied = false;
    /**
     * Member card count from showCount. It drives the badge on the CZK row and decides whether CZK
     * and type 5 go to card binding or to the plain dialog or entity-card screen.
     */
    private int cardCount = 0;
    /**
     * Amount of the payment in progress, in units of one hundredth of the entered amount (12.34
     * becomes 1234). Card, coupon and wallet results overwrite it before the record is submitted.
     */
    private int payAmount;
    /**
     * Choice from the card-or-scan dialog: "1" sets true, and dispatchPayByChannel then pays type
     * 9 through payByThirdParty instead of opening the scanner.
     */
    private boolean cardSelectConfirmed;
    /**
     * Remembers which caller invoked gotoPay, so that after a successful member-code check
     * showSwitchState either creates the ERP order (true, from the pay button) or continues
     * payOrderFlow (false, from the pay dialog).
     */
    private boolean payAfterCheck;
    /**
     * Set once a scanned member code matches the current uid; from then on gotoPay skips the
     * identity check for the rest of this screen.
     */
    private boolean dynamicCodeChecked;

    /**
     * Remark from the pay dialog or the card screen, passed with the payment record and with
     * gateway requests.
     */
    private String contentDesc;

    private ConsumerInfo consumerInfo;
    private PaidListAdapter paidListAdapter;
    private MemberLoginInfo memberLoginInfo;

    /**
     * Market coupons already used. Coupons returned by the coupon screen are appended here and
     * sent back as old_market_coupon_list the next time that screen opens.
     */
    private ArrayList<PosMarketCouponModel> marketCouponList = new ArrayList<>();
    private CommonPresenter commonPresenter = new CommonPresenter();
    /**
     * Rolling two-digit counter for nextSequence; onCreate seeds it randomly with a value from 0
     * to 9.
     */
    private int sequence;
    public int selectedIndex = -1;

    /**
     * Cashier permissions for clearing and restoring promotions, read from preferences in onCreate
     * and checked before the clear_btn actions.
     */
    private boolean clearPromotionPermitted = false;
    private boolean restorePromotionPermitted = false;

    @BindView(5545)
    public TextView tvVipPromotion;
    @BindView(4710)
    public RelativeLayout rlPromotion;
    @BindView(4688)
    public RelativeLayout rlPointsDiscount;

    @BindView(4134)
    public LinearLayout llDiscountLayout;
    @BindView(4084)
    public RelativeLayout rlCouponDiscount;
    @BindView(5546)
    public RelativeLayout rlVipPromotionLayout;

    @BindView(4083)
    public TextView tvCouponDiscount;
    @BindView(4687)
    public TextView tvPointsDiscount;

    @BindView(4709)
    public TextView tvPromotion;
    @BindView(4137)
    public TextView tvDiscountValue;
    @BindView(4135)
    public TextView tvDiscountBtn;
    @BindView(5216)
    public TextView tvGift;


    /**
     * Set to true just before a gateway payment request is sent; once it is true, back and cancel
     * are refused with a toast.
     */
    private boolean thirdPartyPaying = false;
    /**
     * Held so that showPayResult and showCashierError can reset and dismiss the password dialog
     * after a wallet payment attempt.
     */
    private PosPayPasswordStateDialog payPasswordDialog;

    private String lastPayNo;

    private PosMemberLoginDialog memberLoginDialog;

    /**
     * Increments and wraps to 1 after 99, then zero-pads to two digits: 7 becomes "08", and 99
     * wraps to "01".
     */
    private String nextSequence() {
        sequence++;
        if (sequence > 99) {
            sequence = 1;
        }
        DecimalFormat format = new DecimalFormat("00");
        return format.format(sequence);
    }

    /**
     * Checks uid and posId before asking the presenter for pay status, which leads to a fresh
     * order confirmation; an empty value only shows a toast.
     */
    private void requestOrder(String uid, String posId) {
        if (TextUtils.isEmpty(uid)) {
            showToast("uid为空");
            return;
        }
        if (TextUtils.isEmpty(posId)) {
            showToast("posid为空");
            return;
        }
        getPresenter().queryPayStatus(uid, posId);
    }

    /**
     * The back arrow and the back key both land here. Cancelling is blocked once a third-party
     * payment has started.
     */
    private void requestCancelOrder() {
        if (thirdPartyPaying) {
            showToast("存在已三方支付金额请完成后，不能取消");
            return;
        }
        showLoadingProgress();
        // Only an order with both a local id and an ERP id has a server-side payment to cancel;
        // otherwise a CancelEvent is posted for the cart and the screen closes at once.
        if (confirmOrder != null && !TextUtils.isEmpty(confirmOrder.getOrderId())
                && !TextUtils.isEmpty(confirmOrder.getErpOrderId())) {
            //有订单号，取消支付
            getPresenter().cancelPay(confirmOrder.getErpOrderId());
        } else {
            //取消购物车
            EventBusHelper.post(new CancelEvent());
            finishActivity();
        }
    }

    /**
     * Redraws every discount row from confirmOrder and then the totals; it does nothing until an
     * order confirmation exists.
     */
    private void refreshOrderInfo() {
        if (confirmOrder == null) {
            return;
        }

        //优惠券支付
        couponPayment = confirmOrder.getCouponPayment();
        tvCouponDiscount.setText(getResources().getString(R.string.pos_discount, PriceFormatter.formatAmountString(couponPayment)));
        // The coupon row shows only when the order offers coupons, and its click handler checks
        // again at click time, because payments or an order id may appear after the listener is
        // attached.
        if (confirmOrder.getCouponList() != null && !confirmOrder.getCouponList().isEmpty()) {
            rlCouponDiscount.setVisibility(View.VISIBLE);
            rlCouponDiscount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (paidList != null && !paidList.isEmpty()) {
                        showToast("存在已支付信息时，不可修改");
                        return;
                    }
                    if (!TextUtils.isEmpty(confirmOrder.getOrderId())) {
                        showToast("订单已创建，不可修改");
                        return;
                    }
                    // Opens coupon selection with REQUEST_COUPON; a RESULT_OK return makes
                    // onActivityResult request the order again so the new coupon is priced in.
                    Router.getInstance().build("choicecoupon")
                            .withSerializable("coupon", confirmOrder.getCouponList())
                            .withString("posid", posId)
                            .withString("uid", resolveUid())
                            .navigation(PosProductSaleCashierActivity.this, REQUEST_COUPON);
                }
            });
        } else {
            rlCouponDiscount.setVisibility(View.GONE);
        }

        //积分支付
        scorePayment = confirmOrder.getScorePayment();
        // scorePayment must be set before this call, because the points row text is built from it.
        refreshPointsDiscount();

        //vip优惠
        tvVipPromotion.setText("¥" + PriceFormatter.formatAmountString(confirmOrder.getVipRebate()));
        // The comparison is on the raw string, so only exactly "0" hides the VIP row; a value such
        // as "0.00" keeps it visible.
        rlVipPromotionLayout.setVisibility(TextUtils.equals("0", confirmOrder.getVipRebate()) ? View.GONE : View.VISIBLE);

        //活动优惠
        promotionPrice = confirmOrder.getPromotionPrice();
        tvPromotion.setText(getResources().getString(R.string.pos_discount, PriceFormatter.formatAmountString(promotionPrice)));
        // The promotion row needs both a rule list and a price other than "0".
        if (confirmOrder.getPromotionRuleList() != null && !confirmOrder.getPromotionRuleList().isEmpty() && !TextUtils.equals("0", confirmOrder.getPromotionPrice())) {
            rlPromotion.setVisibility(View.VISIBLE);
            rlPromotion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //活动优惠详情
                    Router.getInstance().build("promotionrule")
                            .withSerializable("promotion", confirmOrder.getPromotionRuleList())
                            .navigation(PosProductSaleCashierActivity.this, REQUEST_COUPON);
                }
            });
        } else {
            rlPromotion.setVisibility(View.GONE);
        }

        //整单折扣，赠送
        if (TextUtils.isEmpty(confirmOrder.getOrderRebateValue()) || TextUtils.equals(confirmOrder.getOrderRebateValue(), "0")) {
            tvDiscountBtn.setVisibility(View.VISIBLE);
            tvDiscountValue.setVisibility(View.GONE);
        } else {
            tvDiscountBtn.setVisibility(View.GONE);
            tvDiscountValue.setVisibility(View.VISIBLE);
            tvDiscountValue.setText(getResources().getString(R.string.pos_discount, PriceFormatter.formatAmountString(confirmOrder.getOrderRebateValue())));
        }
        tvGift.setText(getResources().getString(R.string.pos_gift, PriceFormatter.formatAmountString(confirmOrder.getGiftPrice())));
        // NotNullBigDecimal parses the gift price, and the row shows only for values above zero,
        // so "0" and negative amounts hide it.
        giftLayout.setVisibility(new NotNullBigDecimal(confirmOrder.getGiftPrice()).compareTo(new BigDecimal(0)) > 0 ? View.VISIBLE : View.GONE);

        refreshPaymentAmounts();

        // The cash-back row is only ever made visible here; a later zero value leaves it as it
        // was.
        if (confirmOrder.getCashBackMoney() > 0) {
            rvCashBack.setVisibility(View.VISIBLE);
            tvCashBack.setText("¥" + PriceFormatter.formatAmount(confirmOrder.getCashBackMoney()));
        }
    }

    /**
     * Total precedence is confirmOrder.shouldPay, then the paid info's sale money, then 0.
     * BigDecimal.intValue drops any fraction, so "1999.9" shows as 1999 and a non-numeric string
     * throws.
     */
    private void refreshPaymentAmounts() {
        int totalPrice;
        if (confirmOrder != null && !TextUtils.isEmpty(confirmOrder.getShouldPay())) {
            totalPrice = new BigDecimal(confirmOrder.getShouldPay()).intValue();
        } else if (paidInfo != null) {
            totalPrice = paidInfo.getResult().getSaleMoney();
        } else {
            totalPrice = 0;
        }
        tvTotal.setText(PriceFormatter.formatAmount(totalPrice));
        if (paidInfo != null) {
            int paidMoney = paidInfo.getResult().getPaidMoney();
            unpaidMoney = paidInfo.getResult().getUnpaidMoney();
            tvPaid.setText("¥" + PriceFormatter.formatMoney(paidMoney, false));
            tvNeedPay.setText("¥" + PriceFormatter.formatMoney(unpaidMoney, false));
            tvNeedPay1.setText(PriceFormatter.formatMoney(unpaidMoney, false));
            tvChange.setText("¥" + PriceFormatter.formatMoney(paidInfo.getResult().getChangMoney(), false));
        } else {
            // Without paid info the unpaid amount is realPay truncated to an int, nothing is paid
            // and change is zero; this branch needs confirmOrder to be non-null.
            unpaidMoney = new BigDecimal(confirmOrder.getRealPay()).intValue();
            tvPaid.setText("¥" + PriceFormatter.formatMoney(0L, false));
            tvNeedPay.setText("¥" + PriceFormatter.formatMoney(unpaidMoney, false));
            tvNeedPay1.setText(PriceFormatter.formatMoney(unpaidMoney, false));
            tvChange.setText("¥0.00");
        }
        // The field is repointed to the server's list and pushed into the adapter, so the paid
        // list and the editing guards both follow the latest payment status.
        if (paidInfo != null && paidInfo.getResult() != null && paidInfo.getResult().getPaidList() != null) {
            paidList = (ArrayList) paidInfo.getResult().getPaidList();
            paidListAdapter.setData(paidList);
            paidListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * With points disabled, a zero-point submission is sent once. getPointsDiscountSuccess then
     * sets the flag and re-requests the order, whose refresh comes back here and skips the
     * submission.
     */
    private void refreshPointsDiscount() {
        if (pointsOpen != 1) {
            rlPointsDiscount.setVisibility(View.GONE);
            //积分抵扣未开启且未提交过时，按0积分提交
            if (!pointsDiscountApplied) {
                getPresenter().queryRefund(resolveUid(), "0", posId);
            }
            return;
        }

        ConfirmOrderResponse.Score scoreInfo = confirmOrder.getScoreInfo();
        // A missing score block or a ratio of "0" hides the points row.
        if (scoreInfo == null || TextUtils.equals("0", scoreInfo.getRatio())) {
            rlPointsDiscount.setVisibility(View.GONE);
            return;
        }

        rlPointsDiscount.setVisibility(View.VISIBLE);
        tvPointsDiscount.setText(getResources().getString(R.string.pos_discount, PriceFormatter.formatAmountString(scorePayment)));
        tvPointsDiscount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (paidList != null && !paidList.isEmpty()) {
                    showToast("存在已支付信息时，不可修改");
                    return;
                }
                if (!TextUtils.isEmpty(confirmOrder.getOrderId())) {
                    showToast("订单已创建，不可修改");
                    return;
                }
                // The dialog's upper bound is the smaller of the order's maximum score and the
                // member's available score; for example, a maximum of 500 and 300 available offers
                // 300. A confirmed value is submitted through queryRefund.
                NotNullBigDecimal scoreMax = new NotNullBigDecimal(scoreInfo.getMaxScore());
                NotNullBigDecimal availableScore = new NotNullBigDecimal(scoreInfo.getAvailableScore());
                pointsDiscountDialog = PosPointsDiscountDialog.newInstance(mContext,
                        pointsMax
                        , scoreMax.compareTo(availableScore) <= 0 ? scoreMax.toString() : availableScore.toString()
                        , scoreInfo.getRatio()
                        , scoreInfo.getScoreAmount()
                        , confirmOrder.getScore()
                        , new CountInputCallback() {
                            @Override
                            public void onConfirm(String value) {
                                getPresenter().queryRefund(resolveUid(), value, posId);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                pointsDiscountDialog.show(getSupportFragmentManager(), "");
            }
        });
    }

    @BindView(4670)
    public TextView tvPay;

    /**
     * With a local order id the payment goes straight to channel dispatch; otherwise submitRecall
     * creates the ERP order first, and showPaidResult with type 0 continues the dispatch.
     */
    private void payOrderFlow() {
        if (confirmOrder != null && !TextUtils.isEmpty(confirmOrder.getOrderId())) {
            dispatchPayByChannel();
        } else {
            showLoadingProgress();
            getPresenter().submitRecall(resolveUid(), posId, confirmOrder.getRealPay(), 0, false);
        }
    }

    /**
     * Returns true when it opened the member-code scanner and the caller must stop. The check runs
     * only when coupons or points are used, the matching identity-check preference is "1", and the
     * member did not log in by user-code query.
     */
    private boolean gotoPay(boolean next) {
        this.payAfterCheck = next;
        NoopLogger.log(TAG, "gotoPay-mIsCheckDynamicCodeResult:" + dynamicCodeChecked);
        if (!dynamicCodeChecked) {
            boolean regionalismRefund = memberLoginInfo != null && memberLoginInfo.getIsUserCodeQuery() == 1;
            int couponPayment2 = 0;
            int scorePayment2 = 0;
            try {
                // compareTo yields -1, 0 or 1, so a value above 0 means a positive discount was
                // used; a parse failure is caught and leaves the value at 0, counted as unused.
                couponPayment2 = new NotNullBigDecimal(confirmOrder.getCouponPayment()).compareTo(BigDecimal.ZERO);
                scorePayment2 = new NotNullBigDecimal(confirmOrder.getScorePayment()).compareTo(BigDecimal.ZERO);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            boolean isUsedYHQ = couponPayment2 > 0;
            boolean isUsedJF = scorePayment2 > 0;

            // Both settings default to "0", so the check stays off unless a preference explicitly
            // holds "1".
            String is_erp_check_jf = PrefsUtil.getStringOrDefault("identitycheckofintegral", "0");
            boolean isErpCheckYHQ = TextUtils.equals(PrefsUtil.getStringOrDefault("identitycheckofcoupons", "0"), "1");
            boolean isErpCheckJF = TextUtils.equals(is_erp_check_jf, "1");

            NoopLogger.log(TAG, "isVipInfoUserCodeQuery:" + regionalismRefund);
            if (!regionalismRefund) {
                if (isUsedYHQ && isErpCheckYHQ) {
                    NoopLogger.log(TAG, "isUsedYHQ && isErpCheckYHQ");
                    openMemberScan();
                    return true;
                }

                if (isUsedJF && isErpCheckJF) {
                    NoopLogger.log(TAG, "isUsedJF && isErpCheckJF");
                    openMemberScan();
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Opens the scanner with callbackName "resultToCheckDynamicCode"; onEventMainThread matches
     * that name and passes the scanned text to the presenter.
     */
    private void openMemberScan() {
        Router.getInstance().build("lsscan")
                .withString("type", "3")
                .withString("callbackName", "resultToCheckDynamicCode")
                .navigation(mContext);
    }

    @BindView(4671)
    public LinearLayout payList;

    /**
     * Stores the status and redraws. When nothing remains unpaid it calls checkMember with the ERP
     * id, which requires confirmOrder to be set.
     */
    @Override
    public void showPaidInfo(CashierPaidInfo info) {
        paidInfo = info;
        refreshPaymentAmounts();
        if (paidInfo != null && paidInfo.getResult() != null && paidInfo.getResult().getUnpaidMoney() == 0) {
            getPresenter().checkMember(confirmOrder.getErpOrderId());
        }
    }

    /**
     * Closes the cancellable loading dialog that showCouponInfo created under the tag
     * "loading_retry_dialog", if it exists.
     */
    @Override
    public void resetPay() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("loading_retry_dialog");
        if (fragment instanceof LoadingDialog) {
            ((LoadingDialog) fragment).dismissAllowingStateLoss();
        }
    }

    @Override
    public void showCardError(String message) {
        // Stores the message text in lastPayNo.
        lastPayNo = message;
    }

    @Override
    public void hideLoading() {
        // Submits a payment record with empty response and request objects, so the record comes
        // from selectedPayType, payAmount and contentDesc alone.
        submitPayRecord(new PayResponseModel(), new PayrecallRequest());
    }

    /**
     * Caches the views of one pay-type row, looked up once per inflated item.
     */
    public class PayTypeViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout itemLayout;
        public ImageView icon;
        public TextView nameView;
        public TextView numberView;
        public ImageView choiceIcon;
        public TextView walletCouponView;

        public PayTypeViewHolder(View ctv) {
            super(ctv);
            itemLayout = ctv.findViewById(R.id.layout);
            icon = ctv.findViewById(R.id.icon);
            nameView = ctv.findViewById(R.id.name);
            numberView = ctv.findViewById(R.id.number);
            choiceIcon = ctv.findViewById(R.id.choice);
            walletCouponView = ctv.findViewById(R.id.tv_wallet_coupon);
        }
    }

    /**
     * Pay-type list adapter. It reads payTypeList, cardCount and selectedPayType straight from the
     * activity, so callers must notify it after changing those fields.
     */
    public class PayTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private LayoutInflater inflater;

        public PayTypeAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new PayTypeViewHolder(inflater.inflate(R.layout.pos_pay_type_item, parent, false));
        }

        @Override
        public int getItemCount() {
            return payTypeList.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
            PayTypeViewHolder holder = (PayTypeViewHolder) h;
            PayTypeInfo payType = payTypeList.get(position);

            holder.itemLayout.setVisibility(View.VISIBLE);
            // Loads the row icon from its URL with a placeholder and a disk cache, so a failed or
            // slow load still shows the empty image.
            Glide.with(mContext).load(payType.getIcon()).placeholder(R.drawable.ls_empty).transition(DrawableTransitionOptions.withCrossFade()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.icon);
            holder.nameView.setText(payType.getPayment_name());
            // Only the CZK row shows a badge, and only when the member has at least one card.
            if (TextUtils.equals(payType.getInterface_code(), PayType.CZK.INTERFACE_TYPE) && cardCount > 0) {
                holder.numberView.setVisibility(View.VISIBLE);
                holder.numberView.setText("" + cardCount);
            } else {
                holder.numberView.setVisibility(View.GONE);
            }
            if (payType.isSelect()) {
                holder.choiceIcon.setImageResource(R.drawable.pos_btn_chose_on);
            } else {
                holder.choiceIcon.setImageResource(R.drawable.pos_btn_chose_off);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A fully paid order (unpaid zero) refuses any new selection.
                    if (unpaidMoney == 0) {
                        showToast("支付已完成");
                        return;
                    }
                    // Keeps at most one row selected by clearing the previous one; tapping the
                    // already selected row skips this and goes straight to the payment step.
                    if (!payType.isSelect()) {
                        payType.setSelect(true);
                        if (selectedPayType != null) {
                            selectedPayType.setSelect(false);
                        }
                        selectedPayType = payType;
                        notifyDataSetChanged();
                    }
                    // The value passed on is the row's wallet coupon money. selectPayType hands it
                    // unchanged to showPayDialog, which gives it to PosPayDialog.
                    selectPayType(payType.get_walletCouponMoney());
                }
            });
            if (payType.isWalletCoupon()) {
                holder.walletCouponView.setVisibility(View.VISIBLE);
                holder.walletCouponView.setText(String.format(getString(R.string.pos_wallet_coupon_money), PriceFormatter.formatMoney(payType.get_walletCouponMoney(), true)));
            } else {
                holder.walletCouponView.setVisibility(View.GONE);
            }
        }

        /**
         * CZK rules: at most one CZK payment per bill and an order confirmation required. Members
         * with cards go to card binding (creating the ERP order first if there is no order id);
         * everyone else gets the amount dialog.
         */
        private void selectPayType(int position) {
            if (TextUtils.equals(PayType.CZK.INTERFACE_TYPE, selectedPayType.getInterface_code())) {
                if (paidList != null && !paidList.isEmpty()) {//单笔限一次充值卡
                    for (PaidListBean paidListBean : paidList) {
                        if (TextUtils.equals(PayType.CZK.INTERFACE_TYPE, paidListBean.getInterfaceCode())) {
                            showToast("单笔只能使用一次充值卡");
                            return;
                        }
                    }
                }
                if (confirmOrder == null) {
                    showToast("未获取到订单信息");
                    return;
                }
                if (memberLoginInfo == null || cardCount == 0) {//直接弹出支付弹窗
                    showPayDialog(position);
                } else {
                    if (TextUtils.isEmpty(confirmOrder.getOrderId())) {
                        showLoadingProgress();
                        getPresenter().submitRecall(resolveUid(), posId, confirmOrder.getRealPay(), 0, false);
                    } else {
                        getPresenter().bindCard(confirmOrder.getErpOrderId(), selectedPayType.getInterface_code());
                    }
                }
            } else {
                showPayDialog(position);
            }
        }
    }

    /**
     * Market coupons skip the amount dialog and go to dispatch, or to order creation when there is
     * no order id yet. Other types open a dialog pre-filled with the unpaid amount.
     */
    private void showPayDialog(int position) {
        if (TextUtils.equals(PayType.MARKET_COUPON.INTERFACE_TYPE, selectedPayType.getInterface_code())) {
            if (confirmOrder != null && !TextUtils.isEmpty(confirmOrder.getOrderId())) {
                dispatchPayByChannel();
            } else {
                showLoadingProgress();
                getPresenter().submitRecall(resolveUid(), posId, confirmOrder.getRealPay(), 0, false);
            }
            return;
        }
        PosPayDialog dialog = PosPayDialog.newInstance(selectedPayType.getPayment_name(), unpaidMoney + "", selectedPayType.getInterface_code(), unpaidMoney, selectedPayType.getIs_change(), selectedPayType.getIs_remark(), false, position);
        dialog.setCallBack(new InputDialogListener() {
            @Override
            public void onConfirm(String money, String remark, boolean needScan) {
                if (TextUtils.isEmpty(money)) {
                    showToast("请输入支付金额");
                    return;
                }
                // The amount must be above zero unless the dialog asks for a scan. It is scaled by
                // 100 and truncated, so "12.34" becomes 1234 and "12.345" becomes 1234.
                BigDecimal moneyBig = new BigDecimal(money);
                boolean isMoneyValid = moneyBig.compareTo(new BigDecimal("0")) == 1 || needScan;
                if (isMoneyValid) {
                    BigDecimal fen = new BigDecimal("100");
                    payAmount = moneyBig.multiply(fen).intValue();
                    contentDesc = remark;

                    // For interface code "3340" with a bank option, the cashier first chooses card
                    // or scan; "1" means card, and that choice later selects payByThirdParty in
                    // dispatchPayByChannel.
                    if ("3340".equals(selectedPayType.getInterface_code())
                            && selectedPayType.getExistBankPay() == 1) {
                        PosSelectCardOrScanDialog.newInstance("选择付款方式", "" + payAmount, new CountInputCallback() {
                            @Override
                            public void onConfirm(String value) {
                                boolean isCard = "1".equals(value);
                                cardSelectConfirmed = isCard;
                                // gotoPay returns true when it has opened the member scanner; the
                                // flow then resumes in showSwitchState, which calls payOrderFlow
                                // because payAfterCheck is false.
                                if (!gotoPay(false)) {
                                    payOrderFlow();
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        }).show(getSupportFragmentManager(), null);
                    } else {
                        if (!gotoPay(false)) {
                            payOrderFlow();
                        }
                    }
                } else {
                    showToast("输入金额需大于0");
                }
            }


            @Override
            public void onCancel() {
                // Cancelling clears the selected flag on every row; selectedPayType itself keeps
                // its reference.
                for (PayTypeInfo typeInfo : payTypeList) {
                    typeInfo.setSelect(false);
                }
                payTypeAdapter.notifyDataSetChanged();
            }
        });
        dialog.show(getSupportFragmentManager(), null);
    }

    /**
     * Gateway payment without a scanned code. The handler's callback feeds showPaidInfo, and the
     * goods detail fetched first is sent as JSON under goods_detail with the service
     * "bc_ordercreate" and an empty auth code.
     */
    private void payByThirdParty() {
        GatewayPayChannel channel = (GatewayPayChannel) PayHandlerConfig.Factory.createHandler(selectedPayType, confirmOrder.getErpOrderId(),
                confirmOrder.getOrderId(), info -> {
                    showPaidInfo(info);
                    return null;
                });
        channel.queryGoodsDetail(confirmOrder.getOrderId(), "0", "", "", this, new Function2<List<PosProductDetailModel>, List<PosProductDetailModel2>, Unit>() {
            @Override
            public Unit invoke(List<PosProductDetailModel> posProductDetailModels, List<PosProductDetailModel2> posProductDetailModel2s) {
                Map<String, String> productListParams = new HashMap<>();
                String goodsList = new Gson().toJson(posProductDetailModel2s);
                productListParams.put("goods_detail", goodsList);
                productListParams.put("service", "bc_ordercreate");
                // Set before the request goes out, so cancel is refused even while the gateway
                // call is still pending.
                thirdPartyPaying = true;
                channel.submitPayRequest(getPresenter().buildPayParams(
                        productListParams,
                        confirmOrder,
                        selectedPayType.getInterface_code(),
                        payAmount,
                        ""
                ), getPresenter().getSignKey(), contentDesc, PosProductSaleCashierActivity.this, () -> {
                    return null;
                });
                return null;
            }
        });
    }

    /**
     * Routes by the code that PayTypeUtil maps from the interface code; it needs a local order id,
     * and codes other than those handled here do nothing.
     */
    private void dispatchPayByChannel() {
        if (confirmOrder == null || TextUtils.isEmpty(confirmOrder.getOrderId())) {
            return;
        }
        int type = PayTypeUtil.getPayTypeCode(selectedPayType.getInterface_code());
        // Code 1 needs no external step and records the payment directly.
        if (type == 1) {
            submitPayRecord(new PayResponseModel(), new PayrecallRequest());
        } else if (type == 2) {
            if (TextUtils.equals("3018", selectedPayType.getInterface_code())) {
                getPresenter().bindCard(confirmOrder.getErpOrderId(), selectedPayType.getInterface_code());
            } else {
                Router.getInstance().build("commonscan")
                        .withString("callbackName", "result")
                        .navigation(mContext);
            }
        } else if (type == 4) {
            if (memberLoginInfo == null) {
                Router.getInstance().build("customer").navigation(this, REQUEST_CUSTOMER);
            } else {
                submitCustReceive("1", resolveUid(), memberLoginInfo.getReal_name(), payAmount);
            }
        } else if (type == 5) {
            if (memberLoginInfo == null || cardCount <= 0) {
                clearCart();
            } else {
                getPresenter().bindCard(confirmOrder.getErpOrderId(), selectedPayType.getInterface_code());
            }
        } else if (type == 6 || type == 7) {
            Router.getInstance().build("commonscan")
                    .withString("callbackName", "result")
                    .navigation(mContext);
        } else if (type == 8) {
            HashMap<String, String> productListParams = new HashMap<>();
            productListParams.put("billnumber", confirmOrder.getOrderId());
            Router.getInstance().build("posmarketcoupon")
                    .withInt("fee", unpaidMoney)
                    .withString("payment_code", selectedPayType.getPayment_code())
                    .withParcelableArrayList("old_market_coupon_list", marketCouponList)
                    .withSerializable("product_list_params", productListParams)
                    .navigation(this, REQUEST_MARKET_COUPON);
        } else if (type == 9) {
            if (cardSelectConfirmed) {
                payByThirdParty();
            } else {
                Router.getInstance()
                        .build("commonscan")
                        .withString("callbackName", "result")
                        .navigation(mContext);
            }
        }


    }

    /**
     * Requests the prepay info for the order, which the printing path works from.
     */
    private void printBill() {
        getPresenter().loadPrepayInfo(confirmOrder.getOrderId());
    }

    /**
     * Prefers the logged-in member's uid and falls back to the uid from the intent.
     */
    private String resolveUid() {
        return memberLoginInfo == null ? uid : memberLoginInfo.getUid();
    }

    /**
     * For CZK with no trade number, the local order id is used as the trade number. The record is
     * sent only once the ERP order id exists; otherwise a toast is shown.
     */
    private void submitPayRecord(PayResponseModel model, PayrecallRequest request) {
        if (TextUtils.equals(selectedPayType.getInterface_code(), PayType.CZK.INTERFACE_TYPE) && TextUtils.isEmpty(model.getOut_trade_no())) {
            model.setOut_trade_no(confirmOrder.getOrderId());
        }
        if (confirmOrder != null && !TextUtils.isEmpty(confirmOrder.getErpOrderId())) {
            getPresenter().recallPayment(confirmOrder.getErpOrderId(), buildPaidItem(model, request), model, contentDesc, request);
        } else {
            showToast("订单未创建");
        }
    }

    /**
     * Builds a receivable request. The amount is the integer fee as plain text (1234 gives
     * "1234"), the direction is "1", and the signature covers the bill number and that amount
     * string.
     */
    private void submitCustReceive(String rece_obj, String code, String name, int fee) {
        CustReceiveRequest request = new CustReceiveRequest();
        request.set_platform_num(LoginSessionCache.getInstance().getPlatformNum());
        request.setDept_code(PrintUtil.getPosSettingModel().getDeptCode());
        request.setDept_name(PrintUtil.getPosSettingModel().getDeptName());
        request.setBill_number(confirmOrder.getOrderId());
        request.setRece_obj(rece_obj);
        request.setCust_code(code);
        request.setCust_name(name);
        String money = new BigDecimal(fee).toPlainString();
        request.setWs_money(money);
        request.setDirection("1");

        request.setSign(SignUtils.signBillMoney(confirmOrder.getOrderId(), money));

        getPresenter().submitReceive(request);
    }

    /**
     * Converts one payment response into a paid-list entry using payAmount and the selected type.
     * A null model is replaced by an empty one, so the trade number and pay flag then come out
     * empty.
     */
    private PaidListBean buildPaidItem(PayResponseModel model, PayrecallRequest request) {
        PaidListBean bean = new PaidListBean();
        bean.setPayMoney(payAmount);
        bean.setInterfaceCode(selectedPayType.getInterface_code());
        bean.setPaymentCode(selectedPayType.getPayment_code());
        bean.setPaymentName(selectedPayType.getPayment_name());

        if (request != null && !TextUtils.isEmpty(request.getWalletCoupon())) {
            bean.setWalletCoupon(request.getWalletCoupon());
        }
        if (model == null) {
            model = new PayResponseModel();
        }
        // The trade serial is the current milliseconds followed by a random 0–1000; for example
        // time 1000 and random 42 give "100042". A new one is made on every call, including
        // retries.
        bean.setTradingWaterNo("" + System.currentTimeMillis() + (int) (Math.random() * 1001));//交易流水号
        bean.setCenterWaterNo(model.getOut_trade_no());//第三方流水号
        List<PayResponseModel.FundChannelListBean> fundChannelList = model.getFund_channel_list();
        if (fundChannelList != null && !fundChannelList.isEmpty()) {
            for (PayResponseModel.FundChannelListBean fundChannelListBean : fundChannelList) {
                // Only the "bonus" fund channel sets the red-packet money; if several appear, the
                // last one wins.
                if (TextUtils.equals(fundChannelListBean.getFund_channel(), "bonus")) {
                    bean.setRedMoney(fundChannelListBean.getAmount());
                }
            }
        }
        bean.setCardCode("");//卡号
        bean.setOldcenterWaterNo("");//原第三方流水号
        // The sub pay type is used only when both the sub merchant id and the sub pay type are
        // present; otherwise the main pay type is used.
        if (!TextUtils.isEmpty(model.getSub_mch_id()) && !TextUtils.isEmpty(model.getSub_pay_type())) {
            bean.setPayFlag(model.getSub_pay_type());
        } else {
            bean.setPayFlag(model.getPay_type());
        }
        return bean;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so scan events stop arriving after the screen
        // is destroyed.
        EventBusHelper.unregister(mContext);
    }


    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtils.setLightMode(this);
        String referUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        // Reports entry to the screen to the monitor, including the refer URL from the intent when
        // there is one.
        Monitor.onMonitorEnter(this, "com.quarinex.pos.activity.PosProductSaleCashierActivity",
                "com.quarinex.pos.activity.PosProductSaleCashierActivity", "onResume", false, new Object[0], null,
                void.class, 0, null, null, "", null, null, null, referUrl);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pos_activity_product_cashier;
    }

    /**
     * A whole-order discount changes the prices, so the order is requested again.
     */
    @Override
    public void getOrderDiscountSuccess() {
        requestOrder(resolveUid(), posId);
    }

    @Override
    public void getPointsDiscountSuccess() {
        DialogFragment dialog = pointsDiscountDialog;
        // getDialog() is null if the fragment was never shown or was already torn down, so it is
        // checked before use.
        if (dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing()) {
            pointsDiscountDialog.dismissAllowingStateLoss();
        }
        // The flag is set before the order is re-requested, so the refresh that follows does not
        // submit zero points again.
        pointsDiscountApplied = true;
        requestOrder(resolveUid(), posId);
    }

    @Override
    public void onPayComplete() {
        // After a completed payment the status is queried with retry type 2, which showPaidResult
        // treats as only hiding the loading progress.
        getPresenter().queryOrderPayment(posId, confirmOrder.getOrderId(), companyId, 2, false);
    }

    @Override
    public void showAlert(String data) {
        // Prints the returned text asynchronously and closes the screen without waiting for the
        // print to finish.
        PrintUtil.printAsync(provideContext(), data);
        hideLoadingProgress();
        finishActivity();
    }

    /**
     * Wallet (QB) with a required password offers scan ("0") or password ("1"); a password needs a
     * member uid, otherwise the login dialog opens. Without a password it scans directly. CZK
     * starts member card login with the amount paid so far.
     */
    @Override
    public void showPayTip(String interfaceCode) {
        if (TextUtils.equals(PayType.QB.INTERFACE_TYPE, interfaceCode)) {
            if (TextUtils.equals("1", PrefsUtil.getString("wallPayPass"))) {
                PosSelectPassDialog.newInstance("钱包", "" + payAmount, true, new CountInputCallback() {
                    @Override
                    public void onConfirm(String value) {
                        if (TextUtils.equals("0", value)) {
                            Router.getInstance().build("commonscan").withString("callbackName", "result")
                                    .navigation(mContext);
                        } else if (TextUtils.equals("1", value)) {
                            // 会员号以900开头时需先登录会员
                            if (!TextUtils.isEmpty(resolveUid()) && !resolveUid().startsWith("900")) {
                                showPayPasswordDialog();
                            } else {
                                showMemberLoginDialog();
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                }).show(getSupportFragmentManager(), null);
                return;
            }
            Router.getInstance().build("commonscan").withString("callbackName", "result").navigation(mContext);
        }
        if (TextUtils.equals(PayType.CZK.INTERFACE_TYPE, interfaceCode)) {
            int paidMoney = paidInfo != null ? paidInfo.getResult().getPaidMoney() : 0;
            getPresenter().loginMember(memberLoginInfo, confirmOrder.getOrderId(), paidMoney);
        }
    }

    @Override
    public void showPayResult(PayResponseModel model, int type, PayTypeInfo info) {
        PayrecallRequest request = new PayrecallRequest();
        if (type == 0) {
            // Type 0 takes the amount from total_fee, so the recorded payment matches what the
            // channel charged.
            payAmount = new NotNullBigDecimal(model.getTotal_fee()).intValue();
        }
        String interfaceCode;
        // Maps the response's pay type to an interface code; the checks run in order, so a later
        // match overrides an earlier one, and an unknown type leaves the selection unchanged.
        if (TextUtils.equals(PayType.ALIPAY.PAYTYPE_IDENTIFY, model.getPay_type())) {
            interfaceCode = PayType.ALIPAY.INTERFACE_TYPE;
        } else {
            interfaceCode = "";
        }
        if (TextUtils.equals(PayType.WX.PAYTYPE_IDENTIFY, model.getPay_type())) {
            interfaceCode = PayType.WX.INTERFACE_TYPE;
        }
        if (TextUtils.equals(PayType.JH.PAYTYPE_IDENTIFY, model.getPay_type())) {
            interfaceCode = PayType.JH.INTERFACE_TYPE;
        }
        if (TextUtils.equals(PayType.QB.PAYTYPE_IDENTIFY, model.getPay_type())) {
            // A wallet result also records the wallet coupon money from the info that was passed
            // in, and buildPaidItem copies it into the entry.
            request.setWalletCoupon(String.valueOf(info.get_walletCouponMoney()));
            interfaceCode = PayType.QB.INTERFACE_TYPE;
        }
        if (!TextUtils.isEmpty(interfaceCode)) {
            for (PayTypeInfo payTypeInfo : payTypeList) {
                if (TextUtils.equals(interfaceCode, payTypeInfo.getInterface_code())) {
                    selectedPayType = payTypeInfo;
                    break;
                }
            }
        }
        // Closes the password dialog, if one was used, before the record is submitted.
        if (payPasswordDialog != null) {
            payPasswordDialog.resetPassword();
            payPasswordDialog.dismissAllowingStateLoss();
        }
        submitPayRecord(model, request);
    }

    @Override
    public void showPayTypes(ArrayList<PayTypeInfo> list) {
        // Replaces the list contents in place, because the adapter reads this same list object.
        payTypeList.clear();
        payTypeList.addAll(list);
        payTypeAdapter.notifyDataSetChanged();
        if (memberLoginInfo != null) {
            getPresenter().queryCard(resolveUid());
        }
        // An order id from the intent means the order already exists: a minimal confirmation holds
        // the id, discounts are hidden because they can no longer change, and payment status is
        // queried directly.
        if (!TextUtils.isEmpty(orderId)) {
            if (confirmOrder == null) {
                confirmOrder = new ConfirmOrderResponse();
            }
            confirmOrder.setOrderId(orderId);
            llDiscountLayout.setVisibility(View.GONE);
            getPresenter().queryOrderPayment(posId, orderId, companyId, 2, false);
        } else {
            requestOrder(resolveUid(), posId);
        }
    }

    @Override
    public void showNotice(String msg) {
        showToast(msg);
    }

    @Override
    public void showCouponError(String msg) {
        showToast(msg);
    }

    @Override
    public void showErrorMessage(String message) {
        // Errors reported here are fatal for the screen, so it closes after the toast.
        showToast(message);
        hideLoadingProgress();
        finishActivity();
    }

    @Override
    public void showWarning(String message) {
        showToast(message);
    }

    @Override
    public void showPaidResult(CashierPaidInfo paidInfo, int type, boolean isCheckStatus) {
        // The status is kept even when no confirmation exists yet, so later amount refreshes can
        // use it.
        this.paidInfo = paidInfo;
        if (confirmOrder == null) {
            return;
        }
        // Fills a missing shouldPay from the sale money, which refreshPaymentAmounts reads first.
        if (confirmOrder.isShouldPayNull()) {
            confirmOrder.setShouldPay(String.valueOf(paidInfo.getResult().getSaleMoney()));
        }
        // Without a pay number there is no ERP order yet, so the method stops before any dispatch.
        if (TextUtils.isEmpty(paidInfo.getResult().getPaynumber())) {
            return;
        }
        confirmOrder.setErpOrderId(paidInfo.getResult().getPaynumber());
        refreshPaymentAmounts();
        // The type selects the next step: 0 dispatches the payment, 1 checks the member, 2 only
        // hides the progress. A status check only hides the progress.
        if (!isCheckStatus) {
            if (type == 0) {
                hideLoadingProgress();
                dispatchPayByChannel();
            } else if (type == 1) {
                getPresenter().checkMember(confirmOrder.getErpOrderId());
            } else if (type == 2) {
                hideLoadingProgress();
            }
        } else {
            hideLoadingProgress();
        }
    }

    @Override
    public void showPayFailed(String msg) {
        hideLoadingProgress();
        showToast(msg);
    }

    @Override
    public void showPayStep(int type) {
        // Stores the given value as the wallet coupon money of the first QB row and redraws the
        // list.
        for (PayTypeInfo info : payTypeList) {
            if (TextUtils.equals(info.getInterface_code(), PayType.QB.INTERFACE_TYPE)) {
                info.set_walletCouponMoney(type);
                payTypeAdapter.notifyDataSetChanged();
                return;
            }
        }
    }

    @Override
    public void showEmpty() {
        // An empty result means there is nothing to pay, so the cart is cancelled and the screen
        // closes.
        EventBusHelper.post(new CancelEvent());
        finishActivity();
    }

    @Override
    public void showRecallResult(String msg, PayResponseModel model, PayrecallRequest request) {
        // A failed report asks whether to retry; the retry rebuilds the paid entry, so each
        // attempt carries a new trade serial but the same amount and response.
        showErrorDialog(new BaseConfirmDialog.Builder()
                .title("上报失败")
                .message(TextUtils.isEmpty(msg) ? "是否重试" : msg)
                .cancelable(false)
                .cancelText("放弃")
                .confirmText("重新上报")
                .visibleCancel(true)
                .listener(new ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        getPresenter().recallPayment(confirmOrder.getErpOrderId(), buildPaidItem(model, request), model, contentDesc, request);
                    }

                    @Override
                    public void onCancel() {

                    }
                }).build());
    }

    @Override
    public void showOrderNo(String message) {
        showToast(message);
    }

    @Override
    public void showPointsInfo(String msg) {
        showToast(msg);
    }

    @Override
    public void showDiscount(String msg) {
        showToast(msg);
    }

    @Override
    public void showPayInfo(String msg) {
        showToast(msg);
    }

    @Override
    public void showRefundInfo(String message) {
        showToast(message);
        // Closes the screen after showing the refund message.
        finishActivity();
    }

    @Override
    public void showDiscountError(String message) {
        hideLoadingProgress();
        showToast(message);
    }

    @Override
    public void showRefundError(String message) {
        hideLoadingProgress();
        showToast(message);
    }

    @Override
    public void showOrderError(String message) {
        hideLoadingProgress();
        showToast(message);
    }

    /**
     * Handles a member-code check: an invalid code asks for a rescan; a valid code must match the
     * current uid, and only then does payment continue, with the flag set so the check is not
     * repeated.
     */
    @Override
    public void showSwitchState(boolean isValid, String msg) {
        if (!isValid) {//二维码如果无效，提示重新扫码
            NoopLogger.log(TAG, "checkDynamicCodeResult-error msg:" + msg);
            BaseConfirmDialog.newInstance("会员码无效，请重新扫码"
                    , false, true, "取消", "确认", new ConfirmDialogListener() {
                        @Override
                        public void onConfirm() {
                            openMemberScan();
                        }

                        @Override
                        public void onCancel() {

                        }
                    }).show(getSupportFragmentManager(), null);
            return;
        }
        NoopLogger.log(TAG, "checkDynamicCodeResult-会员码校验成功，请继续支付流程！");
        String oldUid = resolveUid();
        NoopLogger.log(TAG, "oldUid:" + oldUid + " newUid:" + msg);
        if (TextUtils.equals(oldUid, msg)) {
            dynamicCodeChecked = true;
            if (payAfterCheck) {
                showLoadingProgress();
                // When payAfterCheck is true, the ERP order is created with amount "0" and type 1,
                // matching the pay-button path.
                getPresenter().submitRecall(resolveUid(), posId, "0", 1, false);
            } else {
                payOrderFlow();
            }
            return;
        }
        BaseConfirmDialog.newInstance("会员身份校验失败，请重新扫码"
                , false, true, "取消", "确认", new ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        openMemberScan();
                    }

                    @Override
                    public void onCancel() {

                    }
                }).show(getSupportFragmentManager(), null);
    }

    @Override
    public void showMemberInfo(String msg) {
        showToast(msg);
        hideLoadingProgress();
    }

    @Override
    public void showReceiptNo(String billNo) {
        // Zeroing cardCount makes later CZK and type 5 choices skip card binding.
        cardCount = 0;
        showToast(billNo);
    }

    @Override
    public void showCardList(CardListResponse response, int interceptMarketCouponNotUse) {
        // Opens the card screen with the amount paid, the unpaid amount and the remark flag; its
        // result comes back under REQUEST_CARD.
        Router.getInstance()
                .build("card")
                .withParcelable("info", response)
                .withString("orderid", confirmOrder.getOrderId())
                .withSerializable("memberinfo", memberLoginInfo)
                .withInt("paid", interceptMarketCouponNotUse)
                .withInt("is_remark", selectedPayType.getIs_remark())
                .withInt("order_need_pay_money", unpaidMoney)
                .navigation(this, REQUEST_CARD);
    }

    @Override
    public void onPayStart() {
        // Both events are posted before any printing, so the cart is reset whatever the print
        // setting.
        EventBusHelper.post(new ReInitEvent());
        EventBusHelper.post(new CancelEvent());
        // Print setting 0 prints at once, 1 closes without printing, 2 asks. Declining stores the
        // bill number as the last sale bill before closing.
        if (PrintUtil.getPosSettingModel().getIs_print() == 0) {
            printBill();
        } else if (PrintUtil.getPosSettingModel().getIs_print() == 1) {
            hideLoadingProgress();
            finishActivity();
        } else if (PrintUtil.getPosSettingModel().getIs_print() == 2) {
            hideLoadingProgress();
            BaseConfirmDialog.newInstance("是否打印?"
                    , true, new ConfirmDialogListener() {
                        @Override
                        public void onConfirm() {
                            showLoadingProgress();
                            printBill();
                        }

                        @Override
                        public void onCancel() {
                            PrefsUtil.putString("sale_last_billno", confirmOrder.getOrderId());
                            finishActivity();
                        }
                    }).show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public void showPrompt(String msg) {
        hideLoadingProgress();
        showToast(msg);
    }

    @Override
    public void dismissDialog() {
        // Shows the success toast and then runs the same completion path as onPayStart.
        showToast("支付成功");
        onPayStart();
    }

    @Override
    public void showCashierError(String message) {
        // Closes a wallet password dialog, if one is open, before showing the error.
        if (payPasswordDialog != null) {
            payPasswordDialog.resetPassword();
            payPasswordDialog.dismissAllowingStateLoss();
        }
        showToast(message);
    }

    @Override
    public void showBarcodeError(String message) {
        hideLoadingProgress();
        // Messages "1", "3" and "9" trigger a new pay status query; any other message only hides
        // the progress.
        if (TextUtils.equals("1", message) || TextUtils.equals("3", message)) {
            getPresenter().queryPayStatus(resolveUid(), posId);
            return;
        }
        if (TextUtils.equals("9", message)) {
            getPresenter().queryPayStatus(resolveUid(), posId);
            return;
        }
    }

    @Override
    public void showCount(int count) {
        // Redraws the list so the CZK badge shows the new count.
        cardCount = count;
        payTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void clearCart() {
        int paidMoney = 0;
        if (paidInfo != null) {
            paidMoney = paidInfo.getResult().getPaidMoney();
        }
        // Without a member uid, a placeholder member carrying the intent uid is sent, so the
        // entity-card screen always receives member info. The amount to pay is payAmount, not
        // unpaidMoney.
        MemberLoginInfo info = memberLoginInfo;
        if (info == null || TextUtils.isEmpty(info.getUid())) {
            info = new MemberLoginInfo();
            info.setUid(uid);
        }
        Router.getInstance().build("entitycard")
                .withSerializable("memberinfo", info)
                .withInt("paid", paidMoney)
                .withString("orderid", confirmOrder.getOrderId())
                .withInt("order_need_pay_money", payAmount)
                .navigation(this, REQUEST_CARD);
    }

    @Override
    public void showCouponInfo(String message) {
        // Reuses the dialog under this tag when it exists, so repeated messages update one dialog
        // instead of stacking new ones.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("loading_retry_dialog");
        if (fragment == null) {
            LoadingDialog dialog = LoadingDialog.newInstanceCancelable(message, false);
            dialog.show(getSupportFragmentManager(), "loading_retry_dialog");
            dialog.setMessage(message);
        } else if (fragment instanceof LoadingDialog) {
            LoadingDialog dialog = (LoadingDialog) fragment;
            dialog.setMessage(message);
        }
    }

    /**
     * Holds the payment name and amount views of one paid-list row.
     */
    public class PaidListViewHolder {
        public TextView typeView;
        public TextView priceView;

        public PaidListViewHolder(View ctv) {
            typeView = ctv.findViewById(R.id.type);
            priceView = ctv.findViewById(R.id.price);
        }
    }

    /**
     * Paid-list adapter on top of XLinearLayout; each row uses the pos_paid_item layout passed to
     * the base class.
     */
    public class PaidListAdapter extends XLinearLayoutAdapter<PaidListBean> {

        public PaidListAdapter(Context context) {
            super(context, R.layout.pos_paid_item);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent, boolean isLastRow) {
            // A new holder is created for every call and binds into the convertView passed in.
            PaidListViewHolder holder = new PaidListViewHolder(convertView);
            PaidListBean paidListBean = dataList.get(position);
            holder.typeView.setText(paidListBean.getPaymentName() + ":");
            holder.priceView.setText("¥" + PriceFormatter.formatMoney(paidListBean.getPayMoney(), false));

            return convertView;
        }

        @Override
        public int getCount() {
            return getDataSize();
        }
    }

    @Override
    public void showOrderCreated(CreatOrder4PosResponse response, int retryCount, boolean isPaying) {
        if (confirmOrder == null) {
            return;
        }
        // Stores the new order id before querying payment, because dispatch and the recording
        // steps read it from confirmOrder.
        confirmOrder.setOrderId(response.getOrderId());
        getPresenter().queryOrderPayment(posId, response.getOrderId(), companyId, retryCount, isPaying);
    }

    @Override
    public PosProductCashierPresenter createPresenter() {
        return new PosProductCashierPresenter();
    }

    /**
     * Replaces the whole confirmation. isRemovePm decides whether clear_btn clears or restores
     * promotions, and the wallet balance is looked up after the redraw.
     */
    @Override
    public void showConfirmOrder(ConfirmOrderResponse order) {
        this.confirmOrder = order;
        if (order.isRemovePm()) {
            tvClearBtn.setText("清除促销");
        } else {
            tvClearBtn.setText("恢复促销");
        }
        refreshOrderInfo();
        hideLoadingProgress();
        checkWalletBalance();
    }

    @Override
    public void onClick(View v) {
        // Clicks on the discount, paid-list, pay and clear views are routed through this method.
        int id = v.getId();
        // The whole-order discount can change only before the order exists. The dialog's base is
        // realPay plus the current rebate, so 90 plus 10 gives "100"; rebate type "2" maps to mode
        // 0.
        if (R.id.discount_btn == id || R.id.discount_value == id) {
            if (confirmOrder == null) {
                return;
            }
            if (!TextUtils.isEmpty(confirmOrder.getOrderId())) {
                showToast("订单已创建，不可修改");
                return;
            }
            NotNullBigDecimal realPay = new NotNullBigDecimal(confirmOrder.getRealPay());
            NotNullBigDecimal orderRebateValue = new NotNullBigDecimal(confirmOrder.getOrderRebateValue());
            PosDiscountDialog.newInstance(this, TextUtils.equals(confirmOrder.getOrderRebateType(), "2") ? 0 : 1,
                    confirmOrder.getOrderRebate() + "", 1, realPay.add(orderRebateValue).toString(), pointsEnabled, 0, new PosDiscountDialog.SubmitListener() {
                        @Override
                        public void submit(int discountType, String discount, boolean points, String causeCode, String caseName, String inputMode) {
                            // Discount type 0 sends the value in the fourth argument with "-1" in
                            // the third; other types swap these, and "-1" marks the unused slot.
                            if (discountType == 0) {
                                getPresenter().submitOrderDetail(discountType,
                                        confirmOrder.getShouldPay(),
                                        "-1",
                                        discount,
                                        points ? "1" : "0",
                                        posId,
                                        resolveUid(),
                                        causeCode,
                                        caseName
                                );
                            } else {
                                getPresenter().submitOrderDetail(discountType,
                                        confirmOrder.getShouldPay(),
                                        discount,
                                        "-1",
                                        points ? "1" : "0",
                                        posId,
                                        resolveUid(),
                                        causeCode,
                                        caseName
                                );
                            }
                        }
                    }).show(getSupportFragmentManager(), "");
        } else if (R.id.show_pay_list == id) {
            paidListExpanded = !paidListExpanded;
            if (paidListExpanded) {
                tvShowPaidList.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.pos_up_arrow, 0);
                xLinearLayout.setVisibility(View.VISIBLE);
            } else {
                tvShowPaidList.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.pos_down_arrow, 0);
                xLinearLayout.setVisibility(View.GONE);
            }
        } else if (R.id.pay == id) {
            // Without an ERP id, the pay button may first require a member-code check, then
            // creates the ERP order with type 1; with an ERP id it goes straight to the member
            // check.
            if (confirmOrder != null) {
                if (TextUtils.isEmpty(confirmOrder.getErpOrderId())) {
                    if (gotoPay(true)) {
                        return;
                    }
                    showLoadingProgress();
                    getPresenter().submitRecall(resolveUid(), posId, "0", 1, false);
                } else {
                    getPresenter().checkMember(confirmOrder.getErpOrderId());
                }
            } else {
                showToast("未获取到订单信息");
            }
        } else if (R.id.clear_btn == id) {
            // Nothing happens until the order confirmation has loaded.
            if (confirmOrder == null) {
                return;
            }
            // Clearing is refused once an order exists or without permission, and it asks for a
            // reason. Restoring needs its own permission and sends the fixed reason "9".
            if (confirmOrder.isRemovePm()) {
                if (confirmOrder != null && !TextUtils.isEmpty(confirmOrder.getOrderId())) {// 清除促销
                    showToast("订单已经生成，请返回购物车重新结算！");
                } else {
                    if (!clearPromotionPermitted) {
                        ToastUtils2.show(mContext, "当前收银员无清除促销权限，不可操作清除促销");
                        return;
                    }
                    PosClearPromotionDialog.create(new PosClearPromotionDialog.Listener() {
                        @Override
                        public void onConfirm(String reason) {
                            showLoadingProgress();
                            getPresenter().queryBill(posId, resolveUid(), reason);

                        }

                        @Override
                        public void cancel() {

                        }
                    }).show(getSupportFragmentManager(), null);
                }
            } else {
                if (!restorePromotionPermitted) {
                    ToastUtils2.show(mContext, "当前收银员无恢复促销权限，不可操作恢复促销");
                    return;
                }
                getPresenter().queryBill(posId, resolveUid(), "9");// 恢复促销
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view fields are used right after super.onCreate, so the base class must bind them
        // there.
        StatusBarUtils.setTitleBarBackground(this, titleBarLayout, R.drawable.bzui_titlebar_background, 255, true);
        TitleBarUtils.initTitleBar(titleBarLayout, this, "收银台");

        EventBusHelper.register(mContext);

        // Seeds the sequence counter randomly from 0 to 9.
        sequence = (int) (Math.random() * 10);

        posId = getIntent().getStringExtra("posid");
        orderId = getIntent().getStringExtra("orderid");
        memberLoginInfo = (MemberLoginInfo) getIntent().getSerializableExtra("memberinfo");
        // The intent uid is read only when the member info has none; otherwise resolveUid uses the
        // member's uid.
        if (memberLoginInfo == null || TextUtils.isEmpty(memberLoginInfo.getUid())) {
            uid = getIntent().getStringExtra("uid");
        }
        companyId = getIntent().getStringExtra("companyid");

        titleBarLayout.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestCancelOrder();
            }
        });

        // Permissions and the visibility of the whole-order discount row come from preferences,
        // with false as the default.
        clearPromotionPermitted = PrefsUtil.getBoolean("QCCX", false);
        restorePromotionPermitted = PrefsUtil.getBoolean("HFCX", false);
        rlZdzk.setVisibility(PrefsUtil.getBoolean("zdzk", false) ? View.VISIBLE : View.GONE);
        paidListAdapter = new PaidListAdapter(this);
        paidListAdapter.setData(paidList);
        xLinearLayout.setAdapter(paidListAdapter);

        // Turns off vertical scrolling of the pay-type list.
        layoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        payTypeAdapter = new PayTypeAdapter(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(payTypeAdapter);

        // The three presenter requests start together; the pay-type reply continues the flow
        // through showPayTypes.
        showLoadingProgress();
        getPresenter().loadPaidList(companyId);
        //获取支付key
        getPresenter().getPayKey();
        //获取支付方式列表
        getPresenter().getPayTypeList();

        tvShowPaidList.setOnClickListener(this);
        tvDiscountBtn.setOnClickListener(this);
        tvDiscountValue.setOnClickListener(this);
        tvPay.setOnClickListener(this);
        tvClearBtn.setOnClickListener(this);
        tvRepayBtn.setOnClickListener(this);
    }

    /**
     * Handles scan results. "resultToCheckDynamicCode" sends the member code to the presenter;
     * "result" pays with the scanned code through the selected pay type. Empty results show a
     * toast.
     */
    public void onEventMainThread(LSScanToH5Event eventData) {
        if (eventData == null || eventData.getScanResult() == null) {
            return;
        }
        if (TextUtils.equals("resultToCheckDynamicCode", eventData.getH5CallBack())) {
            String result = eventData.getScanResult();
            if (TextUtils.isEmpty(result)) {
                showToast("扫码结果失败");
                return;
            }
            getPresenter().cancelOrder(result);
        } else if (TextUtils.equals("result", eventData.getH5CallBack())) {
            if (TextUtils.isEmpty(eventData.getScanResult())) {
                showToast("扫码结果失败");
                return;
            }
            int type = PayTypeUtil.getPayTypeCode(selectedPayType.getInterface_code());
            // Code 5 does not accept a scanned code and is ignored here.
            if (type == 5) {
                return;
            }
            if (confirmOrder != null && !TextUtils.isEmpty(confirmOrder.getOrderId())) {
                if (type == 6 || type == 7 || type == 9) {
                    // The NH pay type accepts only codes that start with one of the three listed
                    // prefixes.
                    if (TextUtils.equals(selectedPayType.getInterface_code(), PayType.NH.INTERFACE_TYPE)
                            && !eventData.getScanResult().startsWith("523561")
                            && !eventData.getScanResult().startsWith("623561")
                            && !eventData.getScanResult().startsWith("625561")
                    ) {
                        ToastUtils2.show(this, "请使用农行掌银二维码支付");
                        return;
                    }
                    PayRecallHelper payRecallHelper = PayHandlerConfig.Factory.createHandler(selectedPayType, confirmOrder.getErpOrderId(),
                            confirmOrder.getOrderId(), new Function1<CashierPaidInfo, Unit>() {
                                @Override
                                public Unit invoke(CashierPaidInfo cashierPaidInfo) {
                                    showPaidInfo(cashierPaidInfo);
                                    return null;
                                }
                            });

                    // The bank channel submits with "01" and polls. Order and ERP gateway channels
                    // send the goods first, as goods_info with service "pay" or as goods_detail
                    // with "mixpay"; other helper types do nothing.
                    if (payRecallHelper instanceof AgriculturalBankPayChannel) {
                        AgriculturalBankPayChannel channel = (AgriculturalBankPayChannel) payRecallHelper;
                        channel.submitAndPoll(channel.buildRequestParams("01"), eventData.getScanResult(), payAmount, contentDesc, "支付中...", this);
                    } else if (payRecallHelper instanceof OrderPayChannel
                            || payRecallHelper instanceof ErpPayChannel) {
                        GatewayPayChannel channel = (GatewayPayChannel) payRecallHelper;
                        channel.queryGoodsDetail(confirmOrder.getOrderId(), "0", "", "", this, new Function2<List<PosProductDetailModel>, List<PosProductDetailModel2>, Unit>() {
                            @Override
                            public Unit invoke(List<PosProductDetailModel> posProductDetailModels, List<PosProductDetailModel2> posProductDetailModel2s) {
                                Map<String, String> productListParams = new HashMap<>();
                                Gson gson = new Gson();
                                if (payRecallHelper instanceof OrderPayChannel) {
                                    productListParams.put("goods_info", gson.toJson(posProductDetailModels));
                                    productListParams.put("service", "pay");
                                } else {
                                    productListParams.put("goods_detail", gson.toJson(posProductDetailModel2s));
                                    productListParams.put("service", "mixpay");
                                }
                                thirdPartyPaying = true;
                                channel.submitPayRequest(getPresenter().buildPayParams(
                                        productListParams,
                                        confirmOrder,
                                        selectedPayType.getInterface_code(),
                                        payAmount,
                                        eventData.getScanResult()
                                ), getPresenter().getSignKey(), contentDesc, PosProductSaleCashierActivity.this, new Function0<Unit>() {
                                    @Override
                                    public Unit invoke() {
                                        return null;
                                    }
                                });
                                return null;
                            }
                        });
                    }

                } else {
                    // Codes other than 6, 7 and 9 pay by barcode through payByType.
                    payByType(selectedPayType, eventData.getScanResult(), false);
                }
            } else {
                showToast("获取单号失败");
            }
        }
    }

    /**
     * Asks for the wallet balance only when a QB pay type exists and an order has loaded; it runs
     * after every new confirmation.
     */
    private void checkWalletBalance() {
        if (payTypeList == null || payTypeList.isEmpty() || confirmOrder == null) {
            return;
        }
        for (PayTypeInfo payTypeInfo : payTypeList) {
            if (TextUtils.equals(payTypeInfo.getInterface_code(), PayType.QB.INTERFACE_TYPE)) {
                getPresenter().loadPayInfo(confirmOrder.getShouldPay());
                return;
            }
        }
    }

    public void showMemberLoginDialog() {
        // The hint depends on whether members must present a code ("1" means they must).
        boolean isMembersMustScanCode = !TextUtils.isEmpty(PrefsUtil.getString("membersmustscancode")) && TextUtils.equals("1", PrefsUtil.getString("membersmustscancode"));
        String memberLoginHint = isMembersMustScanCode ? "请会员出示会员码" : "请刷卡/输入手机号/卡号/会员码/名称";
        memberLoginDialog = PosMemberLoginDialog.newInstance(mContext, "会员登录"
                , memberLoginHint, this, this
                , new PosMemberLoginDialog.LoginCallback() {
                    @Override
                    public void onCancel2(DialogFragment dialogFragment) {
                        memberLoginDialog.dismissAllowingStateLoss();
                    }

                    @Override
                    public void onLoginResult(DialogFragment dialogFragment, MemberLoginInfo loginInfo, String msg) {
                        // A successful login updates both the plain uid and the member's uid, so
                        // resolveUid returns the new value; for interface "3018" the password
                        // dialog opens next.
                        if (loginInfo != null) {
                            uid = loginInfo.getUid();
                            if (memberLoginInfo != null) {
                                memberLoginInfo.setUid(uid);
                            }
                            if (TextUtils.equals("3018", selectedPayType.getInterface_code())) {
                                showPayPasswordDialog();
                            }
                            memberLoginDialog.dismissAllowingStateLoss();
                        } else {
                            showToast(msg);
                        }
                    }
                });
        memberLoginDialog.show(getSupportFragmentManager(), null);
    }

    public void showPayPasswordDialog() {
        // The dialog is kept in a field so that the result and error callbacks can reset and close
        // it.
        payPasswordDialog = PosPayPasswordStateDialog.getInstance();
        payPasswordDialog.setPasswordListener(new PosPayPasswordStateDialog.PasswordListener() {
            @Override
            public void onPasswordEntered(String password) {
                payByType(selectedPayType, password, true);
            }
        });
        payPasswordDialog.show(getSupportFragmentManager(), null);
    }

    /**
     * Sends the barcode or password to the presenter. An empty interface code does nothing.
     */
    private void payByType(PayTypeInfo payTypeInfo, String barCodeOrPassword, boolean isPayPassword) {
        if (TextUtils.isEmpty(payTypeInfo.getInterface_code())) {
            return;
        }
        // Interface "3018" first loads the order's products and maps each one into a gateway goods
        // entry; an empty result or an empty product list stops without paying.
        if ("3018".equals(payTypeInfo.getInterface_code())) {
            // 该支付方式需附带订单商品明细
            commonPresenter.queryOrderProducts(confirmOrder.getOrderId(),
                    "0",
                    null,
                    null,
                    "10",
                    new CommonContract.StubCallback() {
                        @Override
                        public void onSuccess(Object model) {
                            PosProductDetailResultModel posProductDetailResultModel = (PosProductDetailResultModel) model;
                            if (posProductDetailResultModel.getResult() == null) {
                                return;
                            }
                            List<PosProductDetailModel> productList = posProductDetailResultModel.getResult().getDetailList();
                            if (productList == null || productList.isEmpty()) {
                                return;
                            }
                            List<PosGateWayRequestGoodsModel> gateWayRequestGoodsModelList = new ArrayList<>();
                            for (PosProductDetailModel productBean : productList) {
                                PosGateWayRequestGoodsModel posGateWayRequestGoodsModel = new PosGateWayRequestGoodsModel();
                                posGateWayRequestGoodsModel.setGoodsName(productBean.getItemTitle());
                                posGateWayRequestGoodsModel.setGoodsId(productBean.getItemSkuCode());
                                posGateWayRequestGoodsModel.setPrice(String.valueOf(productBean.getTotalAmount()));
                                posGateWayRequestGoodsModel.setGoodsNum(productBean.getTradeNum());
                                posGateWayRequestGoodsModel.setSkuId(productBean.getItemSkuId());
                                posGateWayRequestGoodsModel.setGoodsExtraId(productBean.getTradeId());
                                gateWayRequestGoodsModelList.add(posGateWayRequestGoodsModel);
                            }
                            getPresenter().submitPayment(confirmOrder, payAmount, barCodeOrPassword, payTypeInfo, resolveUid(),
                                    isPayPassword, gateWayRequestGoodsModelList);
                        }

                        @Override
                        public void onError(String errMsg) {
                            ToastUtils2.show(mContext, errMsg);
                        }
                    });
        } else {
            ((PosProductCashierPresenter) getPresenter()).submitPayment(confirmOrder, payAmount, barCodeOrPassword, payTypeInfo, resolveUid(),
                    isPayPassword, null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled return or a missing intent is ignored for every request code.
        if (intent == null || resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CUSTOMER) {
            consumerInfo = (ConsumerInfo) intent.getSerializableExtra("consumer");
            // A picked customer posts a receivable with object "0"; the member path in
            // dispatchPayByChannel uses "1".
            submitCustReceive("0", consumerInfo.getCust_code(), consumerInfo.getCust_name(), payAmount);
        } else if (requestCode == REQUEST_COUPON) {
            requestOrder(resolveUid(), posId);
        } else if (requestCode == REQUEST_CARD) {
            // The card screen returns the paid fee and a remark. Cards are queried again to
            // refresh the badge, and the payment is recorded with an optional give-discount model.
            payAmount = intent.getIntExtra("fee", 0);
            contentDesc = intent.getStringExtra("contentDesc");
            getPresenter().queryCard(resolveUid());

            Bundle bundle = intent.getExtras();
            CardListResponse.GiveDiscountModel giveDiscountModel = null;
            if (bundle != null) {
                giveDiscountModel = bundle.getParcelable("give_discount");
            }
            PayrecallRequest request = new PayrecallRequest();
            if (giveDiscountModel != null) {
                request.setGiveDiscount(giveDiscountModel);
            }

            submitPayRecord(new PayResponseModel(), request);
        } else if (requestCode == REQUEST_MARKET_COUPON) {
            ArrayList<PayrecallRequest.PayVouchersDetail> marketCouponList = intent.getParcelableArrayListExtra("market_coupon_list");
            payAmount = intent.getIntExtra("fee", 0);
            // A zero or missing fee means no coupons were applied, so nothing is recorded and the
            // coupon list stays unchanged.
            if (payAmount <= 0) {
                return;
            }
            ArrayList<PosMarketCouponModel> oldMarketCouponList = intent.getParcelableArrayListExtra("old_market_coupon_list");
            if (oldMarketCouponList != null && !oldMarketCouponList.isEmpty()) {
                this.marketCouponList.addAll(oldMarketCouponList);
            }
            PayRecallHelper payRecallHelper = PayHandlerConfig.Factory.createHandler(selectedPayType, confirmOrder.getErpOrderId(),
                    confirmOrder.getOrderId(), new Function1<CashierPaidInfo, Unit>() {
                        @Override
                        public Unit invoke(CashierPaidInfo cashierPaidInfo) {
                            showPaidInfo(cashierPaidInfo);
                            return null;
                        }
                    });
            // Only a PayRecallChannel handler starts the coupon payment; its callback updates the
            // paid info.
            if (payRecallHelper instanceof PayRecallChannel) {
                ((PayRecallChannel) payRecallHelper).startPayment(payAmount, marketCouponList, this);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same cancel rules as the title bar arrow.
        requestCancelOrder();
    }
}
