/*
 * Fetches ticket templates for the department stored in the saved POS setting and publishes them
 * to the selection view model as a list result, optionally narrowed to one template code. Errors
 * surface as a toast.
 */
package com.quarinex.pos.ui.possetting.mvvm.request

import android.annotation.SuppressLint
import android.text.TextUtils
import com.quarinex.basic.base.jetpack.BaseRequest
import com.quarinex.common.function.LoginSessionCache
import listdata.ListResult
import constants.ApiPaths
import network.ServiceFactory
import pos.api.PosApiService
import com.quarinex.pos.ui.possetting.mvvm.viewmodel.PosTicketTemplateSelectViewModel
import com.quarinex.pos.util.PrintUtil

/**
 * 小票模板
 *
 */
class PosTicketTemplateRequest(private val viewModel: PosTicketTemplateSelectViewModel) : BaseRequest() {

    private val api: PosApiService = ServiceFactory.createService(PosApiService::class.java)

    @SuppressLint("CheckResult")
    fun loadTemplates(type: String) {
        // Unlike loadTicketTemplates, this takes the node code from the saved setting rather than
        // from a parameter.
        val map = mutableMapOf(
            "_platform_num" to LoginSessionCache.getInstance().lsLoginInfoModel.platformNum,
            "nodeCode" to PrintUtil.getPosSettingModel().deptCode
        )

        api
            .getTicketTemplate(ApiPaths.TICKET_TEMPLATE_LIST, map)
            .compose(handleEverythingResult())
            .subscribe({ entity ->
                viewModel.listData.value = ListResult(entity.content.result?.filter {
                    // An empty type keeps every template. Otherwise only templates whose temp_code
                    // equals type remain, so type B over codes A and B keeps just B. A null result
                    // is passed on as null.
                    TextUtils.isEmpty(type) || TextUtils.equals(it.temp_code, type)
                }, true)
            }, { error ->
                showToast(error.message)
            })
    }
}
