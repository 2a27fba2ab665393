/*
 * Declares the home screen contract: the presenter delivers a CmsModel through a DataCallback,
 * either by default or for a given key, and the view reuses the refreshable-list view contract.
 */
package com.quarinex.home.presenter;

import com.quarinex.common.base.refresh.BaseRecyclerRefreshContact;
import com.quarinex.template.model.CmsModel;

import callback.DataCallback;

public interface LSHomeContract {
    interface Presenter {

        void loadData(DataCallback<CmsModel> callback);


        void loadDataWithKey(String key, DataCallback<CmsModel> callback);

    }

    interface View extends BaseRecyclerRefreshContact.View {

    }
}
