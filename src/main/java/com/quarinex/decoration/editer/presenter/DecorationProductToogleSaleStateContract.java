package com.quarinex.decoration.editer.presenter;

import com.quarinex.common.base.refresh.BaseRecyclerRefreshContact;
import com.quarinex.decoration.editer.model.ProductInfo;

import callback.DataCallback;

import java.util.List;

public interface DecorationProductToogleSaleStateContract {

    interface View extends BaseRecyclerRefreshContact.View{

        default void onSaleStateSubmitted() {

        }
        default void onSaleStateSubmitting() {
        }

        /** Implemented by the screens that show it; others ignore it. */
        default void clearSelection() { }

        /** Implemented by the screens that show it; others ignore it. */
        default void showPublishSuccess() { }
    }

    interface Presenter {

        void loadProducts(DataCallback<ProductInfo> callback);

        void toggleSaleState(List<ProductInfo> itemList);
    }
}
