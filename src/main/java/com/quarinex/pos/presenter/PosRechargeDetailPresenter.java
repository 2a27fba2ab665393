/*
 * Shows the recharge entries of one RechargeableListBean as a single unpaged list and keeps the
 * parent's select flag in step with its entries. setBundle stores the parent, passes its recharge
 * price and real end-use time to the adapter, then starts a refresh. onRefresh turns off both
 * refresh and load-more and delivers the parent's list as it is. updateSelectState recomputes the
 * flag and pushes the parent to the view.
 */
package com.quarinex.pos.presenter;

import com.quarinex.common.base.refresh.BaseRecyclerRefreshPresenter;
import com.quarinex.pos.adapter.PosRechargeDetailAdapter;
import com.quarinex.pos.model.PosRechargeModel;

import callback.DataCallback;

public class PosRechargeDetailPresenter extends BaseRecyclerRefreshPresenter<PosRechargeDetailContract.View,PosRechargeModel.RechargeableListBean.RechargeListBean> implements PosRechargeDetailContract.RechargeDetailActions {

    /**
     * Parent bean set by setBundle; onRefresh and updateSelectState both read it, so it must be
     * set before either runs.
     */
    public PosRechargeModel.RechargeableListBean bundle;

    @Override
    public void onRefresh(DataCallback<PosRechargeModel.RechargeableListBean.RechargeListBean> callback) {
        getView().getRefreshLayout().setEnableRefresh(false);
        getView().getRefreshLayout().setEnableLoadMore(false);
        // Nothing is fetched: the entries already held by the parent are the whole list.
        callback.onSuccess(bundle.getRechargeList());
    }

    @Override
    public void onLoadMore(DataCallback<PosRechargeModel.RechargeableListBean.RechargeListBean> callback) {

    }

    @Override
    public void setQuery(String keyword, String type) {

    }

    @Override
    public void updateSelectState() {
        // The parent ends up selected if at least one entry is selected. Entries [false, true,
        // false] give true; an empty list gives false.
        bundle.setSelect(false);
        for (PosRechargeModel.RechargeableListBean.RechargeListBean rechargeListBean : bundle.getRechargeList()) {
            if (rechargeListBean.isSelect()){
                bundle.setSelect(true);
            }
        }
        getView().setResultInfo(bundle);
    }

    @Override
    public void setBundle(PosRechargeModel.RechargeableListBean bundle) {
        // The bundle is stored before the refresh starts because onRefresh(callback) reads its
        // recharge list.
        this.bundle = bundle;
        ((PosRechargeDetailAdapter)getView().getRecyclerAdapter()).setRechargePrice(bundle.getRechargePrice());
        ((PosRechargeDetailAdapter)getView().getRecyclerAdapter()).setRealEndUseTime(bundle.getRealEndUseTime());
        onRefresh();
    }
}
