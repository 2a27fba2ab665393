/*
 * Holds the observable UI state of the single-goods batch screen. It owns the
 * PosCommonBatchRequest whose loadBatches writes listData and totalCount, and exposes that request
 * through getRequests.
 */
package com.quarinex.pos.ui.salebatch.mvvm.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.quarinex.basic.base.jetpack.JPBaseRequest
import com.quarinex.basic.base.jetpack.JPBaseViewModel
import com.quarinex.pos.model.SingleValidityPeriodResponse2
import com.quarinex.pos.ui.salebatch.mvvm.request.PosCommonBatchRequest

import listdata.ListResult

class PosCommonBatchViewModel : JPBaseViewModel() {
    val title = ObservableField<String>()

    val notifyCurrentListChanged = MutableLiveData<Boolean>()
    val listData =
        MutableLiveData<ListResult<SingleValidityPeriodResponse2.ResultBean.DetailListBean>>()
    /**
     * Set to a label followed by the summed count of the carried-over selections.
     */
    val totalCount = ObservableField<String>()

    val request = PosCommonBatchRequest(this)

    override fun getRequests(): List<JPBaseRequest> {
        return listOf(request)
    }
}
