/*
 * Loads POS setting data and pushes it into the view model's live values. Ticket templates are
 * fetched for a department and passed through TemplateCodeFilter before the list is published, so
 * any saved template choice that is no longer offered gets cleared first. The store list comes
 * from the employee record, narrowed to store-type departments. Failures from either request are
 * shown as a toast.
 */
package com.quarinex.pos.ui.possetting.mvvm.request

import android.annotation.SuppressLint
import android.text.TextUtils
import com.quarinex.basic.base.jetpack.BaseRequest
import com.quarinex.common.function.LoginSessionCache
import com.quarinex.common.model.BaseAppEntity
import com.quarinex.component.function.net.KidException
import network.ServiceFactory
import constants.ApiPaths
import pos.api.PosApiService
import com.quarinex.pos.model.PosTicketTemplateModel
import com.quarinex.pos.ui.possetting.mvvm.viewmodel.PosSetting1ViewModel
import com.quarinex.pos.util.PrintUtil
import io.reactivex.functions.Function

class PosSettingRequest(private val viewModel: PosSetting1ViewModel) : BaseRequest() {

    /**
     * One API service instance per request object, shared by both loaders.
     */
    private val api: PosApiService = ServiceFactory.createService(PosApiService::class.java)

    @SuppressLint("CheckResult")
    fun loadTicketTemplates(deptCode: String) {
        // The platform number is read from the cached login, and deptCode is sent as the nodeCode
        // query value.
        val map = mutableMapOf(
            "_platform_num" to LoginSessionCache.getInstance().lsLoginInfoModel.platformNum,
            "nodeCode" to deptCode
        )

        api
            .getTicketTemplate(ApiPaths.TICKET_TEMPLATE_LIST, map)
            .map(TemplateCodeFilter)
            .compose(handleEverythingResult())
            .subscribe({ entity ->
                viewModel.ticketTemplateList.value = entity.content.result
            }, { error ->
                showToast(error.message)
            })
    }

    @SuppressLint("CheckResult")
    fun loadStoreList() {
        // Falls back to empty strings when no login model is cached, so the request still goes
        // out.
        val dealerId = if (LoginSessionCache.getInstance().lsLoginInfoModel == null) "" else LoginSessionCache.getInstance().lsLoginInfoModel.platformNum
        val mobile = if (LoginSessionCache.getInstance().lsLoginInfoModel == null) "" else LoginSessionCache.getInstance().lsLoginInfoModel.mobile
        val map = mutableMapOf(
            "_platform_num" to dealerId,
            "mobile" to mobile
        )

        map["_platform_num"] = dealerId
        map["mobile"] = mobile

        api
            .getEmployee(ApiPaths.EMPLOYEE_INFO, map)
            .compose(handleEverythingResult())
            .subscribe({ entity ->
                val filter = entity.content.result.deptList?.filter { deptBean ->
                    TextUtils.equals(deptBean.typeFlag, "门店")
                }

                // Throwing inside the success callback makes RxJava route the exception to the
                // error callback below. An empty store list therefore shows this message as a
                // toast and leaves storeList unchanged.
                if (filter != null && filter.isEmpty()) {
                    throw KidException("未获取到门店信息")
                }
                viewModel.storeList.value = filter

            }, { error ->
                showToast(error.message)
            })

    }

    /**
     * Clears saved template selections whose code is not among the returned templates.
     */
    object TemplateCodeFilter : Function<BaseAppEntity<PosTicketTemplateModel>, BaseAppEntity<PosTicketTemplateModel>> {

        /**
         * Each of the five saved template slots is checked the same way: templates whose temp_code
         * equals the saved code are collected, and only when that collection is empty are the
         * slot's code and name set to null. Example: a saved product code X with returned codes Y
         * and Z gives no match, so the product code and name are cleared. A null result makes
         * every filter null, so nothing is cleared.
         */
        override fun apply(it: BaseAppEntity<PosTicketTemplateModel>): BaseAppEntity<PosTicketTemplateModel> {

            it.content.result?.filter { temp ->
                TextUtils.equals(temp.temp_code, PrintUtil.getPosSettingModel().productTemplateCode)

            }.takeIf { temp -> temp?.isEmpty() == true }?.apply {
                PrintUtil.getPosSettingModel().productTemplateCode = null
                PrintUtil.getPosSettingModel().productTemplateName = null
            }
            it.content.result?.filter { temp ->
                TextUtils.equals(temp.temp_code, PrintUtil.getPosSettingModel().serviceTemplateCode)

            }.takeIf { temp -> temp?.isEmpty() == true }?.apply {
                PrintUtil.getPosSettingModel().serviceTemplateCode = null
                PrintUtil.getPosSettingModel().serviceTemplateName = null
            }
            it.content.result?.filter { temp ->
                TextUtils.equals(temp.temp_code, PrintUtil.getPosSettingModel().cashierPaymentTemplateCode)

            }.takeIf { temp -> temp?.isEmpty() == true }?.apply {
                PrintUtil.getPosSettingModel().cashierPaymentTemplateCode = null
                PrintUtil.getPosSettingModel().cashierPaymentTemplateName = null
            }
            it.content.result?.filter { temp ->
                TextUtils.equals(temp.temp_code, PrintUtil.getPosSettingModel().packageChargeTemplateCode)

            }.takeIf { temp -> temp?.isEmpty() == true }?.apply {
                PrintUtil.getPosSettingModel().packageChargeTemplateCode = null
                PrintUtil.getPosSettingModel().packageChargeTemplateName = null
            }
            it.content.result?.filter { temp ->
                TextUtils.equals(temp.temp_code, PrintUtil.getPosSettingModel().withholdPickTemplateCode)

            }.takeIf { temp -> temp?.isEmpty() == true }?.apply {
                PrintUtil.getPosSettingModel().withholdPickTemplateCode = null
                PrintUtil.getPosSettingModel().withholdPickTemplateName = null
            }

            // The entity is returned unchanged; only the shared setting model from PrintUtil is
            // modified.
            return it
        }

    }
}
