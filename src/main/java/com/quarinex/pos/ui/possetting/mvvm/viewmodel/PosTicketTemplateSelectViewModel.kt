/*
 * Holds state for choosing a ticket template: a bound title, a list result of templates, and a
 * flag that tells observers the current list changed. Its one PosTicketTemplateRequest is built
 * with this view model and is all getRequests returns.
 */
package com.quarinex.pos.ui.possetting.mvvm.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.quarinex.basic.base.jetpack.JPBaseRequest
import com.quarinex.basic.base.jetpack.JPBaseViewModel
import com.quarinex.pos.model.PosTicketTemplateResult
import com.quarinex.pos.ui.possetting.mvvm.request.PosTicketTemplateRequest

import listdata.ListResult

class PosTicketTemplateSelectViewModel :JPBaseViewModel(){

    val title = ObservableField<String>()

    val notifyCurrentListChanged = MutableLiveData<Boolean>()

    val listData = MutableLiveData<ListResult<PosTicketTemplateResult>>()

    val request = PosTicketTemplateRequest(this)

    override fun getRequests(): List<JPBaseRequest> {
        return listOf(request)
    }
}
