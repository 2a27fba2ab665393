/*
 * Exposes an app-wide login flag as LiveData that starts at false.
 */
package com.quarinex.basic.app

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class AppViewModel: ViewModel() {

    val loginEvent = MutableLiveData<Boolean>()

    init {
        loginEvent.value=false
    }
}
