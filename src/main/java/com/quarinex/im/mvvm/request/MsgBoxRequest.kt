/*
 * Loads message box data for MsgBoxViewModel and writes it into that model's LiveData. getMsgCache
 * reads a JSON list stored under message_box_cache, getMsgData fetches the list from the server,
 * saves it under the same key and then publishes it, and loadContactEntry sets the contact-entry
 * flag. All three subscribe on the io scheduler and assign LiveData on the main thread; errors
 * from the cache read and the address-book call are swallowed.
 */
package com.quarinex.im.mvvm.request

import android.annotation.SuppressLint
import com.alibaba.fastjson.JSON
import com.quarinex.basic.base.jetpack.JetpackResultHandler
import com.quarinex.common.function.BSInternal
import com.quarinex.common.model.BaseDataEntity3
import com.quarinex.component.util.cache.CacheUtil
import com.quarinex.im.model.LSAddressBookModel
import com.quarinex.im.model.LSMessage
import com.quarinex.im.mvvm.viewmodel.MsgBoxViewModel
import imapi.LSIMApi
import listdata.ListResult
import app.config6.AppInfo
import app.employee.EmployeeUrls
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import network.KRetrofitFactory

class MsgBoxRequest(private val viewModel: MsgBoxViewModel) : JetpackResultHandler() {


    private val api = KRetrofitFactory.createService(LSIMApi::class.java)

    @SuppressLint("CheckResult")
    fun getMsgCache() {
        CacheUtil.readCache(null, "message_box_cache", true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                it?.let {
                    // A null cache result leaves listData unchanged; otherwise the JSON array is
                    // parsed back into LSMessage objects, the shape CacheWriter saved.
                    viewModel.listData.value = ListResult(JSON.parseArray(it, LSMessage::class.java), true)
                }
            }, CacheErrorIgnorer)
    }

    @SuppressLint("CheckResult")
    fun getMsgData() {
        // The first observeOn runs CacheWriter on an io thread, and the later one moves only the
        // subscriber to the main thread; an exception from the cache write reaches the error
        // branch and is toasted.
        api.getMessageList(
            EmployeeUrls.msgListUrl,
            BSInternal.getInstance().lsLoginInfoModel.empId,
            AppInfo.getAppCode()
        )
            .compose<BaseDataEntity3<List<LSMessage>>>(
                this.handleEverythingResult(
                    false
                )
            )
            // the cache is a Room database, which refuses the main thread the result arrives on
            .observeOn(Schedulers.io())
            .doOnNext(CacheWriter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewModel.listData.value = ListResult(it.data, true)
            }, {
                showToast(it.message)
                // listData is assigned on failure too, so a fetch always ends with a new value,
                // here with null data.
                viewModel.listData.value = ListResult(null, true)
            })
    }

    @SuppressLint("CheckResult")
    fun loadContactEntry() {
        api.getAddressBook(EmployeeUrls.addressBookUrl)
            .compose<BaseDataEntity3<LSAddressBookModel>>(this.handleEverythingResult(false))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Null data or a null flag reads as false and hides the entry; an error leaves
                // showContactEntry unchanged.
                viewModel.showContactEntry.value = it.data?.isShowaddressbook ?: false
            }, AddressBookErrorIgnorer)
    }

    private object CacheErrorIgnorer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
        }
    }

    private object CacheWriter : Consumer<BaseDataEntity3<List<LSMessage>>> {
        override fun accept(t: BaseDataEntity3<List<LSMessage>>?) {
            // A reply without data never overwrites the earlier cache; the list is stored as a
            // JSON string for getMsgCache to read back.
            t?.data?.let {
                CacheUtil.writeCache(null, "message_box_cache", JSON.toJSONString(it), true)
            }
        }
    }

    private object AddressBookErrorIgnorer : io.reactivex.functions.Consumer<Throwable> {
        override fun accept(t: Throwable) {
        }
    }
}
