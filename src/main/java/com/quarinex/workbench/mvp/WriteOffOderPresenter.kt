/*
 * Requests one page of write-off orders for the logged-in store and hands the outcome to the
 * attached view. The request map is built from the session cache and the paging arguments. It is
 * posted through the service created for WorkBenchApi and passed through the base presenter's
 * handleEverythingResult transformer. The subscription then sends the data to showOrders on
 * success, or the throwable's message to showError on failure.
 */
package com.quarinex.workbench.mvp

import android.annotation.SuppressLint
import app.workbench2.WorkBenchApi
import com.quarinex.common.base.BSBasePresenterImpl
import com.quarinex.common.function.LoginSessionCache
import com.quarinex.common.model.BaseDataEntity3
import com.quarinex.workbench.model.WriteOffModel
import urls.UrlContance
import io.reactivex.functions.Consumer
import network.ServiceFactory

class WriteOffOderPresenter : BSBasePresenterImpl<WriteOffOderView>() {

    @SuppressLint("CheckResult")
    fun loadWriteOffOrders(pageIndex: Int, pageSize: Int) {
        // Every value is sent as a string, so the page numbers are converted here; for example,
        // pageIndex 3 is sent as "3".
        val map: MutableMap<String, String> = mutableMapOf()
        map["storeId"] = LoginSessionCache.getInstance().lsLoginInfoModel.deptCode
        map["pageIndex"] = pageIndex.toString()
        map["pageSize"] = pageSize.toString()
        map["platformtag"] = LoginSessionCache.getInstance().platformTag

        // The returned disposable is not kept, which is why CheckResult is suppressed above.
        ServiceFactory.createService(WorkBenchApi::class.java)
            .postWriteOff(UrlContance.QUERY_WRITE_OFF_ORDER_LIST, map).compose(handleEverythingResult())
            .subscribe(
                Consumer<BaseDataEntity3<WriteOffModel>> { result: BaseDataEntity3<WriteOffModel> ->
                    view.showOrders(result.data)
                },
                Consumer<Throwable> { throwable ->
                    view.showError(
                        throwable.message
                    )
                })
    }
}
