/*
 * Declares a refreshable list whose view supplies search keywords and whose presenter loads
 * GarnoRexListModel.ListBean pages through a DataCallback.
 */
package com.quarinex.decoration.editer.presenter;

import com.quarinex.common.base.refresh.BaseRecyclerRefreshContact;
import com.quarinex.decoration.editer.model.GarnoRexListModel;

import callback.DataCallback;

public interface DecorationSearchGarnoRexListContract {

    interface View extends BaseRecyclerRefreshContact.View{

        String getKeyWords();
    }

    interface Presenter {

        void loadProducts(DataCallback<GarnoRexListModel.ListBean> callback);
    }
}
