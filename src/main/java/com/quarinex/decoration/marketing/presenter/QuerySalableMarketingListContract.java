/*
 * Contract for the paged salable marketing list: the view adds success and failure hooks to the
 * refreshable list view, and the presenter subscribes to a page stream with a callback.
 */
package com.quarinex.decoration.marketing.presenter;

import com.quarinex.common.base.refresh.BaseRecyclerRefreshContact;

import callback.DataCallback;

import io.reactivex.Observable;

import java.util.List;

public interface QuerySalableMarketingListContract {

    public interface View extends BaseRecyclerRefreshContact.View {

        public void getDataSuccess();

        public void getDataFailed();
    }

    public interface QuerySalablePresenter {

        public void loadList(DataCallback<Object> callback, Observable<List<Object>> observable);
    }
}
