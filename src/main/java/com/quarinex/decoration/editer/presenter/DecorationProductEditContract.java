/*
 * Declares a refreshable product list whose view supplies search keywords and whose presenter
 * loads ProductInfo pages through a DataCallback.
 */
package com.quarinex.decoration.editer.presenter;

import com.quarinex.common.base.refresh.BaseRecyclerRefreshContact;
import com.quarinex.decoration.editer.model.ProductInfo;

import callback.DataCallback;

public interface DecorationProductEditContract {

    interface View extends BaseRecyclerRefreshContact.View {

        String getKeyWords();
    }

    interface Presenter {

        void loadProducts(DataCallback<ProductInfo> callback);
    }
}
