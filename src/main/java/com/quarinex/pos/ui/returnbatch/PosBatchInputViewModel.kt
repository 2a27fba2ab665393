/*
 * Two LiveData channels for the batch input flow: an optional AddBatchInfo paired with its product
 * for editing, and a product to refresh.
 */
package com.quarinex.pos.ui.returnbatch

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.quarinex.pos.model.AddBatchInfo
import com.quarinex.pos.model.PosBaseProductModel

import kotlin.Pair

class PosBatchInputViewModel : ViewModel() {

    val editBatchDetailLiveData = MutableLiveData<Pair<AddBatchInfo?, PosBaseProductModel>>()

    val refreshProductBatchLiveData = MutableLiveData<PosBaseProductModel>()

}
