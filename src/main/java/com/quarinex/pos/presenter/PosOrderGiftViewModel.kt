/*
 * ViewModel exposing two MutableLiveData holders, one for PosOrderGiftActiveModel and one for
 * PosOrderGiftTradeModel; both start empty and outlive configuration changes.
 */
package com.quarinex.pos.presenter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.quarinex.pos.model.PosOrderGiftActiveModel
import com.quarinex.pos.model.PosOrderGiftTradeModel

class PosOrderGiftViewModel : ViewModel() {
    val ruleLiveData = MutableLiveData<PosOrderGiftActiveModel>()
    val validityPeriodLiveData = MutableLiveData<PosOrderGiftTradeModel>()
}
