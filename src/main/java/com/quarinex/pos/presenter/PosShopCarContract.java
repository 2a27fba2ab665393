/*
 * Defines the shopping-cart screen's contract as three parts: a refreshable list view that also
 * receives a calculated value as text, a per-row listener with one callback for each row action,
 * and a presenter over PosServiceSaleModel items. The presenter both edits single items and
 * replaces or shows the whole cart list.
 */
package com.quarinex.pos.presenter;

import com.quarinex.common.base.refresh.BaseRecyclerRefreshContact;
import com.quarinex.pos.model.PosServiceSaleModel;

import java.util.List;

public interface PosShopCarContract {

    interface View extends BaseRecyclerRefreshContact.View {

        void setCalculateValue(String calculateValue);

    }

    /**
     * Every callback receives the row's model, so one handler can serve all rows.
     */
    interface ShopCarItemListener {

        void setSaleManClickListener(PosServiceSaleModel posServiceSaleModel);

        void setDiscountClickListener(PosServiceSaleModel posServiceSaleModel);

        void setAmountClickListener(PosServiceSaleModel posServiceSaleModel);

        void setSubtractClickListener(PosServiceSaleModel posServiceSaleModel);

        void setAddClickListener(PosServiceSaleModel posServiceSaleModel);

        void setDelClickListener(PosServiceSaleModel posServiceSaleModel);

    }

    interface ShopCarPresenter extends BaseRecyclerRefreshContact.Presenter<PosServiceSaleModel> {

        void calculateTotal();

        void setAddInfo(PosServiceSaleModel posServiceSaleModel);

        void setDelInfo(PosServiceSaleModel posServiceSaleModel);

        void setSubtractInfo(PosServiceSaleModel posServiceSaleModel);

        /**
         * A general edit entry point: an int chooses the kind of change, the value arrives as
         * text, and the item identifies the row.
         */
        void updateSaleItem(int type, String value, PosServiceSaleModel posServiceSaleModel);

        /**
         * Two list entry points that take the same List type: one sets the goods and one shows the
         * cart.
         */
        void setGoodsList(List<PosServiceSaleModel> posServiceSaleModelList);

        void showCartList(List<PosServiceSaleModel> posServiceSaleModelList);

    }

}
