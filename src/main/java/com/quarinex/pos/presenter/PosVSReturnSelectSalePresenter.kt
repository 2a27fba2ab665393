/*
 * Presenter that groups the given sale lines by order off the main thread and shows the groups in
 * the view. The loading progress is hidden on both success and error.
 */
package com.quarinex.pos.presenter

import android.annotation.SuppressLint
import com.quarinex.common.base.BSBasePresenterImpl
import com.quarinex.pos.model.PosVsReturnSelectSaleAssemble
import com.quarinex.pos.model.PosVsReturnSelectSaleModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PosVSReturnSelectSalePresenter : BSBasePresenterImpl<PosVSReturnSelectSaleView>() {

    @SuppressLint("CheckResult")
    fun loadGroupedSales(list: ArrayList<PosVsReturnSelectSaleModel>) {

        view.showLoadingProgress()

        // Grouping runs on the io scheduler, and the result comes back on the main thread, where
        // the view calls are made.
        Observable.just(list)
            .map(OrderGroupMapper.instance)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ map ->

                view.hideLoadingProgress()

                val models = ArrayList<PosVsReturnSelectSaleAssemble>()

                // Walking the keys of the map built by OrderGroupMapper, a LinkedHashMap, keeps
                // the orders in first-seen order.
                map.keys.forEach { k ->
                    map[k]?.let {
                        models.add(it)
                    }
                }

                view.showSaleAssembles(models)

            }, { e ->
                view.hideLoadingProgress()
                view.showToast(e.message)
            })

    }
}
