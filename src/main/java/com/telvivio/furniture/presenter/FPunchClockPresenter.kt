/*
 * Loads the punch clock records for one delivery task, wholesaler and retail contract. It keeps
 * only the records whose type is "1" and hands the filtered list to FPunchClockView. Failures
 * reach the view as a toast message.
 */
package com.telvivio.furniture.presenter

import android.annotation.SuppressLint
import com.quarinex.common.base.BSBasePresenterImpl
import com.quarinex.common.model.BaseDataEntity3
import com.telvivio.furniture.model.FurniturePunchClockModel
import furniture.api.FurnitureApi
import io.reactivex.functions.Function
import network.ServiceFactory

class FPunchClockPresenter : BSBasePresenterImpl<FPunchClockView>() {

    private val punchClockApi = ServiceFactory.createService(FurnitureApi::class.java)

    @SuppressLint("CheckResult")
    fun loadPunchClocks(deliveryTaskId: String, wholesalerId: String, retailContractId: String) {

        // The three ids are sent as one map under these keys.
        val params = mapOf("deliveryTaskId" to deliveryTaskId, "wholesalerId" to wholesalerId, "retailContractId" to retailContractId)
        // TypeFilter is applied to the raw response before handleEverythingResult runs.
        punchClockApi
                .punchClockDetail(params)
                .map(TypeFilter)
                .compose(handleEverythingResult())
                .subscribe({ result ->
                    view?.showPunchClocks(result.data)
                }, {
                    view?.showToast(it.message)
                })

    }

    // 只保留 type 为 "1" 的打卡记录
    private object TypeFilter : Function<BaseDataEntity3<List<FurniturePunchClockModel>>, BaseDataEntity3<List<FurniturePunchClockModel>>> {
        override fun apply(t: BaseDataEntity3<List<FurniturePunchClockModel>>): BaseDataEntity3<List<FurniturePunchClockModel>> {
            // This changes and returns the same entity. Null data stays null, and a list with no
            // type "1" records becomes empty.
            t.data = t.data?.filter { it.type == "1" }
            return t
        }
    }
}
