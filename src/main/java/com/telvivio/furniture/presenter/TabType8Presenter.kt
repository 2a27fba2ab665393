/*
 * Loads one page of tasks for task type id "8" and hands the rows, or the error message, to the
 * view.
 */
package com.telvivio.furniture.presenter

import android.annotation.SuppressLint
import com.quarinex.common.net.bean.AppBean4Cms
import com.telvivio.furniture.model.FurnitureTaskData
import com.telvivio.furniture.model.TabType8Model
import io.reactivex.functions.Consumer

class TabType8Presenter : BaseFurnitureTabPresenter<TabType8Model>() {
    @SuppressLint("CheckResult")
    fun loadTasks(page: Int) {
        // CheckResult is suppressed because the Disposable returned by subscribe is not kept.
        furnitureApi.tabTaskType8(buildRequest(arrayListOf("8"), "$page"))
            .compose(handleEverythingResult())
            .subscribe(Consumer<AppBean4Cms<FurnitureTaskData<TabType8Model>>> {
                view?.setData(it.data?.rows)
            }, Consumer {
                view?.showError(it.message)
            })
    }
}
