/*
 * Holds the developer screen's state: an observable title, a name LiveData, three boolean flags,
 * and one request handler, which is built with this view model and returned as the only entry from
 * getRequests.
 */
package com.daldenia.app.developer.ui.mvvm.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.quarinex.basic.base.jetpack.JPBaseViewModel
import com.quarinex.basic.base.jetpack.JetpackResultHandler
import request.DeveloperRequestHandler

class DeveloperViewModel : JPBaseViewModel() {

    val title = ObservableField<String>()

    val name = MutableLiveData<String>()

    val envOpen: MutableLiveData<Boolean> = MutableLiveData()
    val proxyOpen: MutableLiveData<Boolean> = MutableLiveData()
    val logOpen: MutableLiveData<Boolean> = MutableLiveData()

    val request = DeveloperRequestHandler(this)

    /**
     * Observers of these flags see false rather than null before anything else assigns them.
     */
    init {
        envOpen.value = false
        proxyOpen.value = false
        logOpen.value = false
    }
    override fun getRequests(): List<JetpackResultHandler> {
        return listOf(request)
    }
}
