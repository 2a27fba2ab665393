/*
 * Holds the observable and live state for a withholding order screen: the title and its right-side
 * action, the selection size text, order list results, empty-view text, member login and
 * password-check info, parameter flags, print text and a creation flag. One request presenter is
 * built with this view model, and getRequests returns it as the only request.
 */
package com.quarinex.pos.ui.withholding.mvvm.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.quarinex.basic.base.jetpack.JPBaseViewModel
import com.quarinex.basic.base.jetpack.JetpackRequest
import com.quarinex.component.view.titlebar.ActionList
import com.quarinex.pos.model.MemberLoginInfo
import com.quarinex.pos.model.PosQueryOrder4CloudTrade
import com.quarinex.pos.ui.withholding.mvvm.request.WithholdingRequestPresenter

import listdata.ListResult

class PosWithholdingViewModel : JPBaseViewModel() {

    val title = ObservableField<String>()

    //右类型
    val titleRightAction = ObservableField<ActionList>()

    val selectSize = ObservableField<String>()

    val notifyCurrentListChanged = MutableLiveData<Boolean>()

    val listData = MutableLiveData<ListResult<PosQueryOrder4CloudTrade>>()

    val emptyViewLiveData = MutableLiveData<String>()

    val memberPwdCheck = MutableLiveData<MemberLoginInfo>()

    val paramLiveData = MutableLiveData<Map<String, Boolean>>()

    val printText = MutableLiveData<String>()

    //登陆
    val memberLoginViewLiveData = MutableLiveData<MemberLoginInfo>()

    // 代扣创建
    val createLiveData = MutableLiveData<Boolean>()

    /**
     * Built with this view model passed in, and listed as the single entry in getRequests.
     */
    val request: WithholdingRequestPresenter = WithholdingRequestPresenter(this)

    override fun getRequests(): List<JetpackRequest> {
        return listOf<JetpackRequest>(request)
    }
}
