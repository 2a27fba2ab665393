/*
 * Holds the message box screen's observable state: a flag for list changes, the message list
 * result and whether the contact entry shows, with one MsgBoxRequest as its only request.
 */
package com.quarinex.im.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quarinex.basic.base.jetpack.JPBaseViewModel
import com.quarinex.im.model.LSMessage
import com.quarinex.im.mvvm.request.MsgBoxRequest
import listdata.ListResult

class MsgBoxViewModel: JPBaseViewModel() {
    val notifyCurrentListChanged = MutableLiveData<Boolean>()
    val listData = MutableLiveData<ListResult<LSMessage>>()
    val showContactEntry = MutableLiveData<Boolean>()

    override fun getRequests() = listOf(request)
    /**
     * The request receives this view model when it is built, and getRequests returns it as a
     * one-element list.
     */
    val request = MsgBoxRequest(this)

    init {
        // The contact entry starts hidden until something posts true.
        showContactEntry.value = false
    }
}
