/*
 * Holds two observable values, a store string and a refresh flag, for this screen's observers.
 */
package com.quarinex.common.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MainViewModel : ViewModel() {

    val belongStoreLiveData = MutableLiveData<String>()
    val refreshBelongStoreLiveData = MutableLiveData<Boolean>()

}
