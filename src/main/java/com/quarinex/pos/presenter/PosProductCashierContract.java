/*
 * Declares the contract between the cashier screen and its presenter. CashierPresenter lists the
 * requests the screen can issue, such as order submission, payment by pay type, payment recall,
 * card and member queries, and cancellation. View lists the callbacks through which results,
 * payment steps and errors are shown. View extends BSBaseView, so an implementer also supplies
 * that base view's members. Nothing here implements these interfaces, so the order of calls and
 * the threading are set by the classes that do.
 */
package com.quarinex.pos.presenter;

import android.annotation.SuppressLint;

import com.quarinex.common.base.BSBaseView;
import com.quarinex.pos.model.CardListResponse;
import com.quarinex.pos.model.CashierPaidInfo;
import com.quarinex.pos.model.ConfirmOrderResponse;
import com.quarinex.pos.model.CreatOrder4PosResponse;
import com.quarinex.pos.model.CustReceiveRequest;
import com.quarinex.pos.model.MemberLoginInfo;
import com.quarinex.pos.model.PaidListBean;
import com.quarinex.pos.model.PayResponseModel;
import com.quarinex.pos.model.PayTypeInfo;
import com.quarinex.pos.model.PayrecallRequest;
import com.quarinex.pos.model.PosGateWayRequestGoodsModel;

import java.util.ArrayList;
import java.util.List;

public interface PosProductCashierContract {

    /**
     * Many callbacks receive a single message or code string. The ones tied to an order or a
     * payment also carry an int order type, and showOrderCreated and showPaidResult add a boolean
     * print flag.
     */
    interface View extends BSBaseView {

        void showPayResult(PayResponseModel data, int orderType, PayTypeInfo payTypeInfo);

        void showPayTypes(ArrayList<PayTypeInfo> vecPayInfo);

        void showConfirmOrder(ConfirmOrderResponse data);

        void showPayStep(int step);

        void showReceiptNo(String type);

        void showNotice(String message);

        void showPayTip(String payTypeCode);

        void showAlert(String payTypeCode);

        void showPointsInfo(String account);

        void showDiscount(String discount);

        void showCouponInfo(String account);

        void showMemberInfo(String cellPhone);

        void showPaidInfo(CashierPaidInfo data);

        void showCardList(CardListResponse cardOrderNoInfo, int outStatus);

        void showOrderCreated(CreatOrder4PosResponse data, int orderType, boolean print);

        void showPrompt(String message);

        void showPaidResult(CashierPaidInfo data, int orderType, boolean print);

        void onPayStart();

        void onPayComplete();

        /**
         * Receives the receipt number with the same PayrecallRequest type that recallPayment
         * takes, so a recall's request can be handed back alongside its response.
         */
        void showRecallResult(String receiptNo, PayResponseModel data, PayrecallRequest request);

        void resetPay();

        void clearCart();

        void showErrorMessage(String message);

        void showPayFailed(String payMode);

        void showWarning(String warn);

        void showOrderError(String orderError);

        void showCouponError(String couponError);

        void showCardError(String cardError);

        void showPayInfo(String payTypeInfo);

        void showEmpty();

        void showRefundInfo(String refundInfo);

        void showRefundError(String refundError);

        void showDiscountError(String quancunError);

        void showCount(int firmOrderInfo);

        void showOrderNo(String message);

        void showCashierError(String paymentError);

        void getPointsDiscountSuccess();

        void getOrderDiscountSuccess();

        void showSwitchState(boolean success, String message);

        void showBarcodeError(String message);

        void hideLoading();

        void dismissDialog();
    }

    /**
     * submitRecall and queryOrderPayment pass through an int orderType and boolean print pair.
     * That is the same pair View's showOrderCreated and showPaidResult accept.
     */
    interface CashierPresenter {

        void submitOrderDetail(int tag, String productPrice, String discountamount, String discountratio, String scoreflag, String posid, String uid, String reasoncode, String reasonname);

        /**
         * The lint suppression concerns ignored return values, such as the Disposable an RxJava
         * subscribe returns.
         */
        @SuppressLint("CheckResult")
        void payWithPayType(ConfirmOrderResponse data, PayTypeInfo payTypeInfo, String refType);

        /**
         * Here the print choice is an int isPrintTicket, while submitPayment takes it as a
         * boolean, so callers must convert between the two forms.
         */
        @SuppressLint("CheckResult")
        void payGoods(ConfirmOrderResponse data, int isPrintTicket, PayTypeInfo payTypeInfo, List<PosGateWayRequestGoodsModel> goodsModels);

        void loadOrderDetail(String warehouseId);

        void submitRecall(String fromInfo, String payMode, String cancel, int orderType, boolean print);

        void recallPayment(String orderNo, PaidListBean paidListBean, PayResponseModel data, String fromInfo, PayrecallRequest request);

        void bindCard(String receiptNo, String stalls);

        void checkMember(String warehouseId);

        void loadPrepayInfo(String cartId);

        void queryCard(String cardNo);

        void loadPaidList(String queryType);

        void submitReceive(CustReceiveRequest request);

        void queryPayStatus(String orderNo, String orderType);

        void queryOrderPayment(String billNo, String payWay, String payTypeCode, int orderType, boolean print);

        void queryBill(String payWay, String payNo, String payTypeCode);

        void submitOrder(String billNo, String remark, String receipt, String payWay, String id, String idCard, String mobile);

        void queryRefund(String billNo, String payWay, String payTypeCode);

        /**
         * Takes together what payWithPayType and payGoods take separately: the confirmed order,
         * the pay type, the reference type, the print choice and the goods list. It adds an int
         * type and a status string.
         */
        void submitPayment(ConfirmOrderResponse data, int type, String status, PayTypeInfo payTypeInfo, String refType, boolean isPrintTicket, List<PosGateWayRequestGoodsModel> goodsModels);

        void loginMember(MemberLoginInfo memberInfo, String name, int type);

        void getPayKey();

        void cancelPay(String billNo);

        void cancelOrder(String reason);

        void getPayTypeList();
    }

}
