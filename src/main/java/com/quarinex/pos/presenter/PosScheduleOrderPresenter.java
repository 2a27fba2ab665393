/*
 * Shows a list of suspended orders handed in by the caller, with no network load. setOrderData
 * stores a schedule code, a key and the list. onRefresh then switches off refresh and load-more
 * and delivers the stored list as the only page.
 */
package com.quarinex.pos.presenter;

import com.quarinex.common.base.refresh.BaseRecyclerRefreshPresenter;
import com.quarinex.pos.model.DiaoDanResponse;

import callback.DataCallback;

import java.util.ArrayList;

import network.ServiceFactory;

import pos.api.PosApiService;

public class PosScheduleOrderPresenter extends BaseRecyclerRefreshPresenter<PosScheduleOrderContract.View, DiaoDanResponse.SuspendListBean> implements PosScheduleOrderContract.ScheduleOrderActions {

    private String scheduleCode;
    private String scheduleKey;
    private ArrayList<DiaoDanResponse.SuspendListBean> suspendList;
    private PosApiService apiService;

    public PosScheduleOrderPresenter() {
        super();
        this.apiService = ServiceFactory.createService(PosApiService.class);
    }

    @Override
    public void onRefresh(DataCallback<DiaoDanResponse.SuspendListBean> callback) {
        getView().getRefreshLayout().setEnableRefresh(false);
        getView().getRefreshLayout().setEnableLoadMore(false);
        // setOrderData must run before this, or the callback receives null.
        callback.onSuccess(suspendList);
    }

    @Override
    public void onLoadMore(DataCallback<DiaoDanResponse.SuspendListBean> callback) {

    }

    @Override
    public void setOrderData(String scheduleCode, String scheduleKey, ArrayList<DiaoDanResponse.SuspendListBean> suspendList) {
        // Only the list is read within this class; the code and key are kept alongside it.
        this.suspendList = suspendList;
        this.scheduleKey = scheduleKey;
        this.scheduleCode = scheduleCode;
    }

}
