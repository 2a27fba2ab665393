/*
 * Loads one page of tasks for task type id "13" and forwards the rows, or the error message, to
 * the view.
 */
package com.telvivio.furniture.presenter

import com.quarinex.common.net.bean.AppBean4Cms
import com.telvivio.furniture.model.FurnitureTaskData
import com.telvivio.furniture.model.FurnitureTaskType9Model
import io.reactivex.functions.Consumer

class FurnitureTaskType9Presenter : BaseFurnitureTabPresenter<FurnitureTaskType9Model>() {
    fun loadTasks(page: Int) {
        // The page is sent as a string; an absent data field reaches setData as null rows.
        furnitureApi.tabTaskType9(buildRequest(arrayListOf("13"), "$page"))
            .compose(handleEverythingResult())
            .subscribe(Consumer<AppBean4Cms<FurnitureTaskData<FurnitureTaskType9Model>>> {
                view?.setData(it.data?.rows)
            }, Consumer {
                view?.showError(it.message)
            })
    }
}
