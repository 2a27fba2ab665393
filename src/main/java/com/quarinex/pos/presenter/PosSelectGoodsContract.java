/*
 * Declares how a goods-selection screen and its presenter talk. The presenter shows, removes,
 * refreshes, clears and submits goods rows and reports errors, and the view adds navigation by
 * route name with a bundle.
 */
package com.quarinex.pos.presenter;

import android.os.Bundle;

import com.quarinex.common.base.refresh.BaseRecyclerRefreshContact;
import com.quarinex.pos.model.QueryGoodsResponse;

import java.util.List;

public interface PosSelectGoodsContract {

    /**
     * 选择商品2
     */
    interface PosSelectGoodsPresenter2 extends BaseRecyclerRefreshContact.Presenter<QueryGoodsResponse.ProductsBean.RowsBean> {
        void showGoods(List<QueryGoodsResponse.ProductsBean.RowsBean> rowsBeans, String title, String totalPrice, boolean isUsedCoupon, boolean isUsedDjb, boolean isUsedYhb, boolean isUsedTaoquan);

        void showError(String error);

        void submitSelection();

        void removeItem(int index);

        void refreshGoods();

        void clearSelection();
    }

    /**
     * view
     */
    interface View extends BaseRecyclerRefreshContact.View {

        void navigateTo(String banJiRoute, Bundle bundle);

    }

    /**
     * Declares no members.
     */
    interface Marker {

    }
}
