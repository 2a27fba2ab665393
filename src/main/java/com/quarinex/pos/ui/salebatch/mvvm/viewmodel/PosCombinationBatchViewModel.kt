/*
 * Holds the observable UI state of the combination-product batch screen. It owns the
 * PosCombinationBatchRequest that fills this state and exposes that request through getRequests.
 */
package com.quarinex.pos.ui.salebatch.mvvm.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.quarinex.basic.base.jetpack.JPBaseRequest
import com.quarinex.basic.base.jetpack.JPBaseViewModel
import com.quarinex.pos.model.PosCombinationBatchSubGoods
import com.quarinex.pos.ui.salebatch.mvvm.request.PosCombinationBatchRequest

import listdata.ListResult

class PosCombinationBatchViewModel : JPBaseViewModel() {

    val title = ObservableField<String>()

    val notifyCurrentListChanged = MutableLiveData<Boolean>()
    val listData =
        MutableLiveData<ListResult<PosCombinationBatchSubGoods>>()
    /**
     * Written by the request once the batches are attached to each sub-goods item.
     */
    val refreshSubGoodsBatch = MutableLiveData<Int>()
    val totalCount = ObservableField<String>()

    val request = PosCombinationBatchRequest(this)

    override fun getRequests(): List<JPBaseRequest> {
        return listOf(request)
    }
}
