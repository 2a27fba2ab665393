/*
 * Presenter that serves a list fixed at construction to the refresh-list base instead of loading
 * data. Load-more does nothing, and both refresh and load-more report as disabled.
 */
package com.quarinex.pos.presenter

import com.quarinex.common.base.refresh.BaseRecyclerRefreshPresenter
import com.quarinex.pos.model.VirtualServiceSalableListModel
import callback.DataCallback

class PosVSSelectSalePresenter(var beans: List<VirtualServiceSalableListModel>?) : BaseRecyclerRefreshPresenter<PosVSSelectSaleView, VirtualServiceSalableListModel>() {
    override fun onLoadMore(callback: DataCallback<VirtualServiceSalableListModel>?) {
    }

    override fun onRefresh(callback: DataCallback<VirtualServiceSalableListModel>?) {

        // A null list is delivered as empty, so the callback always gets a list.
        callback?.onSuccess(beans ?: arrayListOf())

    }

    override fun isEnableLoadMore(): Boolean {
        return false
    }

    override fun isEnableRefresh(): Boolean {
        return false
    }

}
