/*
 * Declares the contract for picking goods in a normal return: the presenter adds a chosen item
 * either as a cart line or as a gift, and the view gets a separate success and error callback for
 * each of the two paths.
 */
package com.quarinex.pos.presenter;

import com.quarinex.common.base.BSBaseView;
import com.quarinex.pos.model.QueryGoodsResponse;

/**
 * 正常退货-选择商品
 */

public interface PosNormalSelectProductContract {
    interface View extends BSBaseView {
        void onCartAdded();

        void onGiftAdded();
        void showError(String msg);

        void showGiftError(String msg);
    }

    interface Presenter {
        void addToCart(QueryGoodsResponse.ProductsBean.RowsBean item);

        void addGift(QueryGoodsResponse.ProductsBean.RowsBean item);
    }
}
