/*
 * Base for the furniture tab presenters: each instance creates a FurnitureApi service, builds the
 * paged tab request that subclasses send, and reports task completion through a callback. Failures
 * reach the attached view as a toast.
 */
package com.telvivio.furniture.presenter

import android.annotation.SuppressLint
import com.quarinex.common.base.BSBasePresenterImpl
import com.quarinex.common.model.BaseDataEntity3
import furniture.api.FurnitureApi
import io.reactivex.functions.Consumer
import network.ServiceFactory

open class BaseFurnitureTabPresenter<Model : Any> : BSBasePresenterImpl<BaseFurnitureTabView<Model>>() {

    val furnitureApi: FurnitureApi = ServiceFactory.createService(FurnitureApi::class.java)

    /**
     * Subclasses pass their tab's type codes here, and the page number is sent as a string.
     */
    fun buildRequest(typeList: List<String>, page: String) =
            FurnitureTabRequestModel(typeList, page)

    @SuppressLint("CheckResult")
    fun completeTask(
            taskId: String,
            success: (Boolean) -> Unit
    ) {
        // 第一个参数使用默认值
        furnitureApi.taskComplete(taskId = taskId)
                .compose(handleEverythingResult())
                .subscribe(BooleanResultConsumer(success), {
                    view?.showToast(it.message)
                })
    }

    private class BooleanResultConsumer(private val success: (Boolean) -> Unit) : Consumer<BaseDataEntity3<Boolean>> {
        override fun accept(entity: BaseDataEntity3<Boolean>) {
            // A null data field gives false, so the callback always receives true or false.
            success(entity.data == true)
        }

    }
}
