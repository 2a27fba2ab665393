/*
 * Loads one page of tasks for task type id "9" and passes the rows to the view, or the failure
 * message if the request errors.
 */
package com.telvivio.furniture.presenter

import android.annotation.SuppressLint
import com.quarinex.common.net.bean.AppBean4Cms
import com.telvivio.furniture.model.FurnitureTaskData
import com.telvivio.furniture.model.FurnitureTaskType6Model
import io.reactivex.functions.Consumer

class FurnitureTaskType6Presenter : BaseFurnitureTabPresenter<FurnitureTaskType6Model>() {
    @SuppressLint("CheckResult")
    fun loadTasks(page: Int) {
        // The page number goes out as a string, so page 3 becomes "3"; if the view is detached,
        // `view?` drops the result silently.
        furnitureApi.tabTaskType6(buildRequest(arrayListOf("9"), "$page"))
            .compose(handleEverythingResult())
            .subscribe(Consumer<AppBean4Cms<FurnitureTaskData<FurnitureTaskType6Model>>> {
                view?.setData(it.data?.rows)
            }, Consumer {
                view?.showError(it.message)
            })
    }
}
