/*
 * Contract for the goods return screen. Its presenter loads payment types into a refreshable list,
 * applies and records payments, looks up members and cards, works out the refund and submits the
 * return order. View receives the results of those steps: amounts, card and customer details,
 * notices, pay errors and pay results. Presenter exposes the steps the screen drives, with
 * PayTypeInfo as its list item type.
 */
package com.quarinex.pos.presenter;

import com.quarinex.common.base.refresh.BaseRecyclerRefreshContact;
import com.quarinex.pos.model.CardListResponse;
import com.quarinex.pos.model.ConsumerInfo;
import com.quarinex.pos.model.OldPaidListBean;
import com.quarinex.pos.model.PaidListBean;
import com.quarinex.pos.model.PayReportModel;
import com.quarinex.pos.model.PayTypeInfo;
import com.quarinex.pos.model.PosGateWayRequestGoodsModel;

import java.math.BigDecimal;
import java.util.List;

import callback.DataCallback;

public interface PosGoodsReturnContract {

    interface View extends BaseRecyclerRefreshContact.View {

        void showNotice(String message);

        void setResultValue(int value);

        void showAmount(BigDecimal amount);

        void showCardNo(String no);

        void showCustomerInfo(String phoneNumber, String cardValue, String cardName, String cardColor, String memberLevelPhoneName);

        void reloadPayTypes();

        void showPayError(String message);

        /**
         * Reports a finished payment with the paid list, the pay type used, a message and the card
         * discount model.
         */
        void showPayResult(PaidListBean response, PayTypeInfo payTypeInfo, String message, CardListResponse.GiveDiscountModel response1);

        void hideResult();
    }

    /**
     * List rows are PayTypeInfo items served through the base refreshable-list presenter.
     */
    interface Presenter extends BaseRecyclerRefreshContact.Presenter<PayTypeInfo> {
        int getPayTypeIndex(PayTypeInfo paymentDetails);

        void applyPayType(String text, String amount, PayTypeInfo paymentDetails);

        void recordPayment(int discountType, String salePrice, String preferentialAmount, String preferentialRate, String stampConfirmMethod, String code, String reason);

        void cancelPay();

        void submitRefund();

        /**
         * The callback receives the loaded pay types. needLoadNext is a flag handed to the
         * implementation, and checkPayType takes the same flag.
         */
        void loadPayType(String lastSubmitPaymentDetails, PayTypeInfo goodsStocktakingBean, DataCallback<PayTypeInfo> callback, boolean needLoadNext);

        void selectPayType(PayTypeInfo goodsStocktakingBean);

        void printPayDetails(PaidListBean paidList, PayTypeInfo goodsStocktakingBean);

        void checkPayType(String paymentTypeId, PayTypeInfo payTypeInfo, boolean needLoadNext);

        void queryMember(String customerName, String phoneNumber, String cardValue, String cardName, String cardColor);

        void startReturn();

        void requestPayTypes(DataCallback<PayTypeInfo> payTypeInfoDataCallback);

        /**
         * saveDetail and printDetail both work from a PayReportModel.PayDetails.
         */
        void saveDetail(PayReportModel.PayDetails submitPayKey, String orderNo);

        void printDetail(PayReportModel.PayDetails payDetails, String data);

        void loadCards();

        void submitOrder(int index, OldPaidListBean goodsStocktakingBean, PayTypeInfo goodsStocktakingBean1, List<PosGateWayRequestGoodsModel> listBeans);

        /**
         * The refund is calculated from a BigDecimal amount, so the decimal value is passed
         * exactly rather than as a floating-point number.
         */
        void calculateRefund(BigDecimal subtract, ConsumerInfo consumerInfo, PayTypeInfo payTypeInfo);

        void fetchCard(String mobile, String cardNo, String clerkCardNo, PayTypeInfo goodsStocktakingBean);

        void getConfirmOrder();

        void getPayKey();

        void getPrintText();
    }
}
