/*
 * Holds observable state for a POS setting screen: a title, an error message, and lists of stores
 * and ticket templates. Its one PosSettingRequest is built with this view model and is the only
 * entry getRequests returns.
 */
package com.quarinex.pos.ui.possetting.mvvm.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.quarinex.basic.base.jetpack.JPBaseRequest
import com.quarinex.basic.base.jetpack.JPBaseViewModel
import com.quarinex.pos.model.PosTicketTemplateResult
import com.quarinex.pos.model.StoreInfo
import com.quarinex.pos.ui.possetting.mvvm.request.PosSettingRequest

class PosSetting1ViewModel : JPBaseViewModel() {

    val title = ObservableField<String>()

    val errorTip = MutableLiveData<String>()

    val storeList = MutableLiveData<List<StoreInfo>>()

    val ticketTemplateList = MutableLiveData<List<PosTicketTemplateResult>>()

    val request = PosSettingRequest(this)

    override fun getRequests(): List<JPBaseRequest> {
        return listOf(request)
    }

}
