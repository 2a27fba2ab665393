/*
 * Fetches the logged-in user's pending calls, reservations and after-sales items page by page, and
 * submits a handled code. Each method builds a string map from BSInternal login info and calls the
 * Furniture API. The result goes through handleEverythingResult: lists go to setData, and failures
 * go to showError.
 */
package com.telvivio.furniture.presenter

import android.annotation.SuppressLint
import furniture.api.FurnitureApi
import com.quarinex.common.base.BSBasePresenterImpl
import com.quarinex.common.function.BSInternal
import com.quarinex.common.net.bean.AppBean4Cms
import com.telvivio.furniture.model.FurnitureRowModel
import com.telvivio.furniture.model.OfflineAfterSalesOrderItem
import com.telvivio.furniture.model.PendingCallModel
import com.telvivio.furniture.model.ReservationModel
import io.reactivex.functions.Consumer
import network.ServiceFactory

class Task10Presenter : BSBasePresenterImpl<TaskView>() {
    /**
     * Created once per presenter through ServiceFactory and shared by all four requests.
     */
    private val cmsApi = ServiceFactory.createService(FurnitureApi::class.java)
    @SuppressLint("CheckResult")
    fun loadPendingCalls(page: Int) {
        // storeId comes from the login dept code; every value is a string, so page 2 is sent as
        // "2" with page size "10".
        val map = mutableMapOf(
            "storeId" to BSInternal.getInstance().lsLoginInfoModel.deptCode,
            "userId" to BSInternal.getInstance().lsLoginInfoModel.userId,
            "pageId" to "$page",
            "pageSize" to "10"
        )
        // A null data or rows field becomes an empty list, so the view always receives a non-null
        // list.
        cmsApi.getPendingCallList(map)
            .compose(handleEverythingResult())
            .subscribe(Consumer<AppBean4Cms<FurnitureRowModel<PendingCallModel>>> {
                //FIXME rows 使用非空断言是否可行
                view?.setData(it.data?.rows ?: ArrayList())
            }, Consumer {
                view?.showError(it.message)
            })
    }

    @SuppressLint("CheckResult")
    fun loadReservations(page: Int) {
        val map = mutableMapOf(
            "storeId" to BSInternal.getInstance().lsLoginInfoModel.deptCode,
            "userId" to BSInternal.getInstance().lsLoginInfoModel.userId,
            "pageId" to "$page",
            "pageSize" to "10"
        )
        // Uses the same map and empty-list fallback as the pending-call request.
        cmsApi.getReservationList(map)
            .compose(handleEverythingResult())
            .subscribe(Consumer<AppBean4Cms<FurnitureRowModel<ReservationModel>>> {
                //FIXME rows 使用非空断言是否可行
                view?.setData(it.data?.rows ?: ArrayList())
            }, Consumer {
                view?.showError(it.message)
            })
    }

    @SuppressLint("CheckResult")
    fun loadAfterSalesOrders(page: Int) {
        // This endpoint pages with pageNo rather than pageId and sends no storeId.
        val map = mutableMapOf(
            "pageNo" to "$page",
            "pageSize" to "10",
            "userId" to BSInternal.getInstance().lsLoginInfoModel.userId
        )
        cmsApi.queryUnHandleMsg(map)
            .compose(handleEverythingResult())
            .subscribe(Consumer<AppBean4Cms<OfflineAfterSalesOrderItem>> {
                // Reads items rather than rows; a null value falls back to an empty list.
                view?.setData(it.data?.items ?: ArrayList())
            }, Consumer {
                view?.showError(it.message)
            })
    }

    @SuppressLint("CheckResult")
    fun submitCode(code: String, successCallback: () -> Unit) {
        val map = mutableMapOf(
            "code" to code,
            "userId" to BSInternal.getInstance().lsLoginInfoModel.userId
        )
        // On success the response body is ignored and only successCallback runs, so the view is
        // not notified; failures still reach showError.
        cmsApi.handleMsg(map)
            .compose(handleEverythingResult())
            .subscribe(CallbackConsumer<AppBean4Cms<String>> {
                successCallback.invoke()
            }, Consumer {
                view?.showError(it.message)
            })
    }
}
