/*
 * Declares the contracts for the shopping-cart goods list. View adds cart, count, SKU list,
 * discount, status, empty and loading feedback to the refreshable-list view. ProductView adds
 * turning input on or off. SkuActionListener receives the per-row actions raised for each SKU
 * item, such as check, quantity, price, salesperson, tags and delete.
 */
package com.quarinex.pos.presenter;

import com.quarinex.common.base.refresh.BaseRecyclerRefreshContact;
import com.quarinex.pos.model.QueryShopCarResponse;
import com.quarinex.pos.view.DelView;

import java.util.List;

public interface PosGoodsListContract {

    interface View extends BaseRecyclerRefreshContact.View {
        void clearCart();

        /**
         * The view receives the new value as text along with whether the change was an increase.
         */
        void updateCount(String value, boolean isAdd);

        void hideDialog();

        /**
         * The price comes as text, and isShowSaleMan is passed on with the SKU list.
         */
        void showSkuList(List<QueryShopCarResponse.SkuListBean> skuList, String price, boolean isShowSaleMan);

        void showMessage(String msg);

        void showDiscount(String discount);

        void refreshCart();

        void showStatus(String status);

        boolean isShowSaleManDialog();

        void clearInput();

        void showEmpty();

        void hideLoading();

    }

    interface ProductView extends View {
        void setInputEnabled(boolean enabled);
    }

    interface SkuActionListener {
        void onCheckChanged(QueryShopCarResponse.SkuListBean bean, boolean isChecked);

        void setDpzkClickListener(QueryShopCarResponse.SkuListBean bean);

        void setValueOnClickListener(QueryShopCarResponse.SkuListBean bean);

        void setPriceClickListener(QueryShopCarResponse.SkuListBean bean);

        void setSubtractClickListener(QueryShopCarResponse.SkuListBean bean);

        void setAddClickListener(QueryShopCarResponse.SkuListBean bean);

        /**
         * Receives the tapped view along with the tag strings of the row.
         */
        void showTags(final  android.view.View view, List<String> tags);

        void setSaleManClickListener(QueryShopCarResponse.SkuListBean bean);

        /**
         * The row's DelView is passed with the item being deleted.
         */
        void onDeleteClick(DelView delView, QueryShopCarResponse.SkuListBean bean);

    }
}
