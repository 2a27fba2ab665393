/*
 * Defines the contract for a validity-period screen: a refreshable view of detail rows, a row
 * listener, and a presenter that queries goods, adds a product with batch and expiry data, and
 * manages selection, confirmation, label printing and cancel.
 */
package com.quarinex.pos.presenter;

import com.quarinex.common.base.refresh.BaseRecyclerRefreshContact;
import com.quarinex.pos.model.QueryGoodsResponse;
import com.quarinex.pos.model.SingleValidityPeriodResponse2;

import java.util.List;

public interface PosSingleValidityPeriodContract {

    interface View extends BaseRecyclerRefreshContact.View {

        void showDetailList(List<SingleValidityPeriodResponse2.ResultBean.DetailListBean> list);

        /**
         * The view and the listener both declare resetSelection, so either side can clear the
         * current choice.
         */
        void resetSelection();
    }

    interface ValidityPeriodListener {

        void setValueOnClickListener(SingleValidityPeriodResponse2.ResultBean.DetailListBean model);

        void resetSelection();
    }

    interface ValidityPeriodPresenter extends BaseRecyclerRefreshContact.Presenter<SingleValidityPeriodResponse2.ResultBean.DetailListBean> {

        void queryGoods();

        /**
         * Carries the batch code, the validity period as text, the expiry in days and three flags
         * for shipping type, date handling and printing.
         */
        void addProduct(QueryGoodsResponse.ProductsBean.RowsBean rowsBean, String validityPeriod, String batchCode, int expirationDay,boolean shippingType, boolean isDate, boolean isPrintEnabled);

        void refreshList();

        void confirmSelect();

        void printLabel();

        void clearSelection();

        void cancelEdit() ;
    }
}
