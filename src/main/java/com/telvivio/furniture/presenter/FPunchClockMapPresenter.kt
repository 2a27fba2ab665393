/*
 * Drives the punch clock map screen. It asks the furniture API for a delivery task's auditing
 * status and submits punch clock updates. Each result goes to the attached FPunchClockMapView, and
 * each failure's message is shown as a toast. The two calls run independently, and no state is
 * kept between them.
 */
package com.telvivio.furniture.presenter

import android.annotation.SuppressLint
import com.quarinex.basic.network.exception.KResultException
import com.quarinex.common.base.BSBasePresenterImpl
import com.telvivio.furniture.model.FurnitureUpdatePunchClock
import furniture.api.FurnitureApi
import network.ServiceFactory

class FPunchClockMapPresenter : BSBasePresenterImpl<FPunchClockMapView>() {

    private val punchClockApi = ServiceFactory.createService(FurnitureApi::class.java)

    @SuppressLint("CheckResult")
    fun loadAuditingStatus(deliveryTaskId: String, wholesalerId: String) {

        // Both ids are sent to checkPunchClockDetail as one map under these exact keys.
        val params = mapOf("deliveryTaskId" to deliveryTaskId, "wholesalerId" to wholesalerId)
        // A missing result, data or auditingStatusId reaches the view as an empty string.
        punchClockApi
                .checkPunchClockDetail(params)
                .compose(handleEverythingResult())
                .subscribe({ result ->
                    view?.showAuditingStatus(result?.data?.auditingStatusId ?: "")
                }, {
                    view?.showToast(it.message)
                })

    }

    @SuppressLint("CheckResult")
    fun updatePunchClock(model: FurnitureUpdatePunchClock) {
        punchClockApi
                .punchClock(model)
                .compose(handleEverythingResult())
                .subscribe({ result ->
                    if (result.data != null) {
                        // Only a non-null data object reaches showPunchClock.
                        view?.showPunchClock(result.data)
                    } else {
                        // Empty data is raised as a KResultException with code "-1" instead of
                        // being passed to the view.
                        throw KResultException("-1", "接口的data数据为空")
                    }

                }, {
                    view?.showToast(it.message)
                })
    }

}
