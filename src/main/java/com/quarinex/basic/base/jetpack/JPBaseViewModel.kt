/*
 * Base ViewModel that sets a volatile cleared flag in onCleared, readable from any thread, and
 * requires subclasses to list their JetpackResultHandler requests.
 */
package com.quarinex.basic.base.jetpack

import androidx.lifecycle.ViewModel

/**
 *Des:  基类viewmodel，记录自身是否已被销毁
 */
abstract class JPBaseViewModel: ViewModel() {

    // 标记ViewModel是否被销毁
    @Volatile
    private var cleared:Boolean = false

    abstract fun getRequests():List<JetpackResultHandler>?

    var mCleared:Boolean
        get() = cleared
        set(mCleared) { cleared = mCleared }

    override fun onCleared() {
        mCleared = true
        super.onCleared()
    }

}
