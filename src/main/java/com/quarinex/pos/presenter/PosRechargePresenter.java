/*
 * Looks up rechargeable items for a keyword and shows them in one unpaged list. setQuery stores
 * the keyword and an optional filter, then refreshes. onRefresh disables load-more and calls
 * loadRecharges, which picks the search or plain endpoint, runs the request on an I/O thread and
 * hands the rechargeable list to the callback on the main thread. updateItem replaces one row of
 * the adapter in place.
 */
package com.quarinex.pos.presenter;

import android.text.TextUtils;

import com.quarinex.common.base.refresh.BaseRecyclerRefreshPresenter;
import com.quarinex.common.model.BaseDataEntity6;
import com.quarinex.pos.adapter.PosRechargeAdapter;
import com.quarinex.pos.model.PosRechargeModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import callback.DataCallback;

import java.util.ArrayList;

import constants.ApiPaths;

import network.ServiceFactory;

import pos.api.PosApiService;

public class PosRechargePresenter extends BaseRecyclerRefreshPresenter<PosRechargeContract.View, PosRechargeModel.RechargeableListBean> implements PosRechargeContract.RechargeActions {

    private PosApiService apiService;
    /**
     * Keyword and filter from the last setQuery; loadRecharges reads both.
     */
    private String keyword;
    private String filter;

    public PosRechargePresenter() {
        super();
        this.apiService = ServiceFactory.createService(PosApiService.class);
    }

    @Override
    public void onRefresh(final DataCallback<PosRechargeModel.RechargeableListBean> callback) {
        getView().getRefreshLayout().setEnableLoadMore(false);
        loadRecharges(callback);
    }

    @Override
    public void onLoadMore(DataCallback<PosRechargeModel.RechargeableListBean> callback) {

    }

    @Override
    public void setQuery(String keyword, String filter) {
        this.keyword = keyword;
        this.filter = filter;
        onRefresh();
    }

    @Override
    public void loadRecharges(final DataCallback<PosRechargeModel.RechargeableListBean> callback) {
        // With no keyword the list is cleared with an empty result and no request is sent.
        if (TextUtils.isEmpty(keyword)) {
            callback.onSuccess(new ArrayList<>());
            return;
        }
        Observable<BaseDataEntity6<PosRechargeModel>> observable;
        // A non-empty filter selects the search call, which takes both values; otherwise only the
        // keyword is sent.
        if (!TextUtils.isEmpty(filter)) {
            observable = apiService.searchRechargeInfo(ApiPaths.RECHARGE_URL, keyword, filter);
        } else {
            observable = apiService.getRechargeInfo(ApiPaths.RECHARGE_URL, keyword);
        }
        observable.compose(this.<BaseDataEntity6<PosRechargeModel>>handleEverythingResult())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseDataEntity6<PosRechargeModel>>() {
                    @Override
                    public void accept(BaseDataEntity6<PosRechargeModel> posRechargeModelBaseDataEntity6) throws Exception {
                        callback.onSuccess(posRechargeModelBaseDataEntity6.getData().getRechargeableList());
                    }
                }, handleThrowableConsumer("网络连接失败!"));
    }

    /**
     * index must lie inside the adapter's current list, or List.set throws
     * IndexOutOfBoundsException. The whole list is then redrawn rather than one row.
     */
    @Override
    public void updateItem(PosRechargeModel.RechargeableListBean rechargeableListBean, int index) {
        ((PosRechargeAdapter)getView().getRecyclerAdapter()).getDataList().set(index,rechargeableListBean);
        getView().getRecyclerAdapter().notifyDataSetChanged();
    }

}
