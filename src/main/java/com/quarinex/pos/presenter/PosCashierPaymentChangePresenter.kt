/*
 * Loads cashier payment change rows into a list that refreshes but does not load more, and frames
 * them for display. onRefresh takes the request from the view's getParam, sends it through
 * changeCashierPayment, and passes the rows to addSummaryRows, which puts a title row first and a
 * totals row last. The framed list goes to both the refresh callback and the view.
 */
package com.quarinex.pos.presenter

import android.annotation.SuppressLint

import com.quarinex.common.base.refresh.BaseRecyclerRefreshPresenter
import com.quarinex.pos.model.PosCashierPaymentChangeModel
import pos.api.PosApiService
import config.ApiPaths
import network.ServiceFactory
import callback.DataCallback

import io.reactivex.functions.Consumer

class PosCashierPaymentChangePresenter :
        BaseRecyclerRefreshPresenter<PosCashierPaymentChangeContract.View, PosCashierPaymentChangeModel>(),
        PosCashierPaymentChangeContract.Presenter {

    private val posApi = ServiceFactory.createService(PosApiService::class.java)

    override fun isEnableRefresh(): Boolean = true

    override fun isEnableLoadMore(): Boolean = false

    @SuppressLint("CheckResult")
    override fun onRefresh(callback: DataCallback<PosCashierPaymentChangeModel>?) {
        posApi.changeCashierPayment(ApiPaths.changeCashierPaymentPath, getView()?.getParam())
                .compose(handleEverythingResult(true))
                .subscribe(Consumer {
                    val items = ArrayList<PosCashierPaymentChangeModel>()
                    // An unsuccessful response, null content or an empty result all leave items
                    // empty, so the list still shows the title and a totals row of zeros.
                    if (it.isSuccess && it.content != null && !it.content.result.isNullOrEmpty()){
                        items.addAll(it.content.result!!)
                    }
                    val formatList = addSummaryRows(items)
                    callback?.onSuccess(formatList)
                    view?.onRefreshSuccess(formatList)

                }, {
                    // On an error only the callback gets the title and zero totals;
                    // onRefreshSuccess is not called on the view.
                    callback?.onSuccess(addSummaryRows(mutableListOf()))
                })
    }

    override fun onLoadMore(callback: DataCallback<PosCashierPaymentChangeModel>?) {

    }

    /**
     * Changes and returns the list it is given; viewType 1 marks the added title row and -1 the
     * added totals row. Example: rows with system/cashier 100/120 and 50/40 give systemSum 150,
     * cashierSum 160 and diffSum 20 + (-10) = 10, and the result is [title, row1, row2, totals].
     */
    private fun addSummaryRows(list: MutableList<PosCashierPaymentChangeModel>): MutableList<PosCashierPaymentChangeModel>{
        val titleModel = PosCashierPaymentChangeModel().apply {
            viewType = 1
        }

        var systemSum = 0L
        var cashierSum = 0L
        var diffSum = 0L
        list.forEach {
            systemSum += it.systemmoney
            cashierSum += it.cashiermoney
            // Each row's difference is cashier minus system, so diffSum always equals cashierSum
            // minus systemSum.
            diffSum += it.cashiermoney.minus(it.systemmoney)
        }

        val sumDiffModel = PosCashierPaymentChangeModel().apply {
            viewType = -1
            systemmoney = systemSum
            cashiermoney = cashierSum
            diffMoney = diffSum
        }

        list.add(0, titleModel)
        list.add(sumDiffModel)

        return list
    }
}
