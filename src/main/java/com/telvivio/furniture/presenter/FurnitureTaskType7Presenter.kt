/*
 * Loads one page of tasks covering the three task type ids "10", "11" and "12" in a single
 * request, then shows the rows or the error.
 */
package com.telvivio.furniture.presenter

import android.annotation.SuppressLint
import com.quarinex.common.net.bean.AppBean4Cms
import com.telvivio.furniture.model.FurnitureTaskData
import com.telvivio.furniture.model.FurnitureTaskType7Model
import io.reactivex.functions.Consumer

class FurnitureTaskType7Presenter : BaseFurnitureTabPresenter<FurnitureTaskType7Model>() {
    @SuppressLint("CheckResult")
    fun loadTasks(page: Int) {
        // A response whose data is null passes null rows to setData unchanged; there is no
        // empty-list fallback here.
        furnitureApi.tabTaskType7(buildRequest(arrayListOf("10", "11", "12"), "$page"))
            .compose(handleEverythingResult())
            .subscribe(Consumer<AppBean4Cms<FurnitureTaskData<FurnitureTaskType7Model>>> {
                view?.setData(it.data?.rows)
            }, Consumer {
                view?.showError(it.message)
            })
    }
}
