/*
 * Contract for a refreshable mine list whose presenter loads CMS data and turns a raw JSON string
 * into CmsModel items for a callback.
 */
package com.quarinex.mine.presenter;

import com.quarinex.common.base.refresh.BaseRecyclerRefreshContact;
import com.quarinex.template.model.CmsModel;

import callback.DataCallback;

public interface LSCmsMineContract {
    interface Presenter {
        void loadData(DataCallback<CmsModel> dataCallback);
        void handleResult(String data, DataCallback<CmsModel> dataCallback);
    }
    interface View extends BaseRecyclerRefreshContact.View {

    }
}
