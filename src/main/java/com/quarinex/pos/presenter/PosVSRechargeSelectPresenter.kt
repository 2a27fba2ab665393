/*
 * Loads a member's rechargeable services page by page, ten per request with the "desc" argument,
 * and keeps only package types 1, 5, 6, 7 and 8. Refresh and load-more both call
 * loadRechargeableList with the stored uid and the base class's currentPage, so the page fetched
 * depends on how currentPage is advanced. An empty first page shows a toast and the empty state
 * instead of reaching the callback.
 */
package com.quarinex.pos.presenter

import android.annotation.SuppressLint
import pos.api.PosApiService
import callback.DataCallback
import com.quarinex.common.base.refresh.BaseRecyclerRefreshPresenter
import com.quarinex.pos.model.PosVSRechargeRuleListModel
import config.ApiPaths
import network.ServiceFactory

class PosVSRechargeSelectPresenter(var uid: String) :
    BaseRecyclerRefreshPresenter<PosVSRechargeSelectView, PosVSRechargeRuleListModel>() {

    /**
     * The uid parameter shadows the property; both callers here pass the property.
     */
    @SuppressLint("CheckResult")
    fun loadRechargeableList(
        uid: String,
        page: Int,
        callback: DataCallback<PosVSRechargeRuleListModel>?
    ) {
        ServiceFactory.createService(PosApiService::class.java).let {
            val limit = "10"
            it.getRechargeRuleList(
                ApiPaths.RECHARGE_RULE_LIST,
                uid,
                page,
                limit,
                "desc"
            )
        }
            .map {
                //只保留pkgType为1、5、6、7、8的服务
                it.data.rechargeableList = it.data.rechargeableList?.filter { item ->
                    item.pkgType == "1" ||
                            item.pkgType == "5" ||
                            item.pkgType == "6" ||
                            item.pkgType == "7" ||
                            item.pkgType == "8"
                }
                // Returns the same response object, now changed, so later stages see only the
                // filtered list.
                it
            }
            .compose(handleEverythingResult())
            .subscribe({
                val rechargeableList = it.data.rechargeableList
                // Only an empty filtered list on page 1 counts as "no services"; an empty later
                // page, or a null list, goes to the callback as it is.
                if (rechargeableList?.isEmpty() == true && currentPage == 1) {
                    view.showToast("该会员无可充值服务")
                    view.showEmptyState()
                } else {
                    callback?.onSuccess(it.data.rechargeableList)
                }
            }, {
                // Errors go to the callback, not to a toast.
                callback?.onError(it.message)
            })
    }

    override fun onLoadMore(callback: DataCallback<PosVSRechargeRuleListModel>?) {
        loadRechargeableList(uid, currentPage, callback)
    }

    override fun onRefresh(callback: DataCallback<PosVSRechargeRuleListModel>?) {
        loadRechargeableList(uid, currentPage, callback)
    }

    override fun isEnableRefresh() = false
}
