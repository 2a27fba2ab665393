package com.quarinex.decoration.editer.presenter;

import com.quarinex.common.base.refresh.BaseRecyclerRefreshContact;
import com.quarinex.decoration.editer.model.ProductInfo;

import paging.DataCallback;

import java.util.List;

public interface DecorationProductToogleSaleStateContract {

    interface View extends BaseRecyclerRefreshContact.View{

        void onSaleStateSubmitted();
        void onSaleStateSubmitting();
    }

    interface Presenter {

        void loadProducts(DataCallback<ProductInfo> callback);

        void toggleSaleState(List<ProductInfo> itemList);
    }
}
