/*
 * Holds the state for a withholding remark dialog: an observable title, a name live value seeded
 * with a fixed initial string, and one remark request built with this view model, which
 * getRequests hands to the base class as its only request.
 */
package com.quarinex.pos.ui.withholding.mvvm.viewmodel

import remark.WithholdingRemarkRequest
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.quarinex.basic.base.jetpack.JPBaseViewModel
import com.quarinex.basic.base.jetpack.JetpackRequest

class PosWithholdingRemarkDialogViewModel : JPBaseViewModel() {

    val title = ObservableField<String>()

    val name = MutableLiveData<String>().apply {
        this.value = "初始化数据"
    }

    val request: WithholdingRemarkRequest =
        WithholdingRemarkRequest(this)

    override fun getRequests(): List<JetpackRequest> {
        return listOf<JetpackRequest>(request)
    }
}
