/*
 * Drives the appointment order screen. Each method builds a CommentApi request through
 * ServiceFactory, using URLs from ServiceUrls.urlAccessor, passes the stream through
 * handleEverythingResult, and reports to the attached view or to a callback. Store and employee
 * codes come from the login info cached in LoginSessionCache. List loads end in setData, with null
 * on failure; user loads end in showShopUsers or a toast; completion ends in onFinishSucceeded or
 * an error dialog.
 */
package com.telvivio.businessbase

import android.annotation.SuppressLint

import comment.api.CommentApi

import com.quarinex.common.base.BSBasePresenterImpl
import com.quarinex.common.function.LoginSessionCache
import com.quarinex.common.model.BaseDataEntity3
import com.quarinex.common.model.BaseDataEntity4

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import network.ServiceFactory

class LTOrderToStorePresenter : BSBasePresenterImpl<LTOrderToStoreView>() {

    @SuppressLint("CheckResult")
    fun useBookingItem(request: BookingUseItemRequest, callback: (Boolean, String) -> Unit) {
        ServiceFactory.createService(CommentApi::class.java).useBookingItem(ServiceUrls.urlAccessor.BOOKING_USE_ITEM, request)
                .compose(handleEverythingResult<BaseDataEntity4<Any>>(true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<BaseDataEntity4<Any>> { callback(it.code == "0", "核销失败") },
                        Consumer<Throwable> { throwable -> callback(false, throwable?.message ?: "核销失败") })
    }

    fun loadOrderList(page: Int, state: Int, isShopManager: Boolean) {
        val map = HashMap<String, String>()
        val info = LoginSessionCache.getInstance().lsLoginInfoModel
        // A shop manager queries the whole store by deptCode, and anyone else sees only their own
        // orders by employee code; both keys are never sent together. For example, page 2, state 1
        // and a manager give storeCode, reservationState "1" and pageNo "2".
        if (!isShopManager) {
            map["employeeCode"] = info.code
        } else {
            map["storeCode"] = info.deptCode
        }
        map["reservationState"] = state.toString()
        map["pageNo"] = page.toString()

        ServiceFactory.createService(CommentApi::class.java).getBookingOrders(ServiceUrls.urlAccessor.ORDER_SHOP, map)
                .compose(this.handleEverythingResult<BaseDataEntity3<List<BookingOrder>>>(false))
                .subscribe(Consumer { orderlstBaseDataEntity3 -> this@LTOrderToStorePresenter.view.setData(orderlstBaseDataEntity3.data) }, Consumer { throwable -> this@LTOrderToStorePresenter.view.setData(null) })
    }


    /**
     * 根据时间段获取订单
     */
    fun loadOrderListByTime(page: Int, isTimeUp: Boolean, empUserId: String, isNoneServiced: Boolean, reservationStartDate: String, reservationEndDate: String) {
        val info = LoginSessionCache.getInstance().lsLoginInfoModel
        val map = HashMap<String, String>()
        map["storeCode"] = info.deptCode
        map["pageNo"] = page.toString()
        // employeeCode is added only when a specific user is chosen, so the default-all choice
        // lists the whole store.
        if (!SdeerOrderUser.isDefaultAll(empUserId)) {
            map["employeeCode"] = empUserId
        }
        if (isTimeUp) {
            map["timeOrderType"] = "asc"
        } else {
            map["timeOrderType"] = "desc"
        }
        val reservationStates = StringBuffer()
        // Not-yet-serviced sends reservationState "1"; otherwise it sends the comma-joined
        // "1,2,3,4".
        if (isNoneServiced) {
            reservationStates.append(1)
        } else {
            reservationStates.append(1).append(",").append(2).append(",").append(3).append(",").append(4)
        }
        map["reservationState"] = reservationStates.toString()
        map["reservationStartDate"] = reservationStartDate
        map["reservationEndDate"] = reservationEndDate
        ServiceFactory.createService(CommentApi::class.java).getBookingOrders(ServiceUrls.urlAccessor.ORDER_SHOP, map)
                .compose<BaseDataEntity3<List<BookingOrder>>>(this.handleEverythingResult(false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { orderlstBaseDataEntity3 ->
                    if (orderlstBaseDataEntity3.data != null && orderlstBaseDataEntity3.data.isNotEmpty()) {
                        view.setData(orderlstBaseDataEntity3.data)
                    } else {
                        // Throwing inside the success consumer makes RxJava route the exception to
                        // the error consumer, so an empty page also reaches the view as
                        // setData(null).
                        throw RuntimeException("数据为空")
                    }
                }, Consumer { throwable -> this@LTOrderToStorePresenter.view.setData(null) })

    }

    /**
     * 获取当前门店所有用户
     */
    @SuppressLint("CheckResult")
    fun loadShopUsers() {
        val info = LoginSessionCache.getInstance().lsLoginInfoModel
        ServiceFactory.createService(CommentApi::class.java).fetchStoreUsers(ServiceUrls.urlAccessor.ORDER_SHOP_USER_LIST, info.deptCode)
                .compose<BaseDataEntity3<SdeerUserList>>(this.handleEverythingResult(true))
                .subscribe(Consumer { sdeerUserListBaseDataEntity3 ->
                    if (sdeerUserListBaseDataEntity3.data == null || sdeerUserListBaseDataEntity3.data.styList == null || sdeerUserListBaseDataEntity3.data.styList.isEmpty()) {
                        throw RuntimeException("数据为空")
                    }
                    this@LTOrderToStorePresenter.view.showShopUsers(sdeerUserListBaseDataEntity3.data.styList)
                }, Consumer { throwable -> this@LTOrderToStorePresenter.view.showToast(throwable.message) })

    }

    /**
     * 完成订单
     */
    fun finishOrder(reservationId: Int) {
        ServiceFactory.createService(CommentApi::class.java).getReservationStatus(ServiceUrls.urlAccessor.FINISH_ORDER_SHOP, reservationId)
                .compose<BaseDataEntity3<String>>(this.handleEverythingResult(true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(io.reactivex.functions.Consumer { stringBaseDataEntity3 -> this@LTOrderToStorePresenter.view.onFinishSucceeded(reservationId) }, io.reactivex.functions.Consumer { throwable -> this@LTOrderToStorePresenter.view.showErrorDialog(throwable.message) })
    }

}
