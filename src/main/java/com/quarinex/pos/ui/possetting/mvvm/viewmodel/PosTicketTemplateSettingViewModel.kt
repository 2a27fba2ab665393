/*
 * Holds a bound title and a name for a ticket-template setting screen, and offers one
 * PosTicketTemplateSettingRequest through getRequests.
 */
package com.quarinex.pos.ui.possetting.mvvm.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.quarinex.basic.base.jetpack.JPBaseRequest
import com.quarinex.basic.base.jetpack.JPBaseViewModel

import templatesetting.PosTicketTemplateSettingRequest

class PosTicketTemplateSettingViewModel : JPBaseViewModel() {

    val title = ObservableField<String>()

    val name = MutableLiveData<String>()

    val request = PosTicketTemplateSettingRequest(this)

    init {
        // Seeds name with fixed text, so observers get a value at once.
        name.value = "初始化数据"
    }

    override fun getRequests(): List<JPBaseRequest> {
        return listOf(request)
    }
}
