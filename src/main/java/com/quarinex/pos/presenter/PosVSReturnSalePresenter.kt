/*
 * Looks up returnable sales for this store by member uid, by order code or by both, and hands a
 * non-empty result to the view. An empty or missing list becomes a toast whose text depends on
 * which key was given, with uid checked first.
 */
package com.quarinex.pos.presenter

import android.annotation.SuppressLint
import android.text.TextUtils
import pos.api.PosApiService
import com.quarinex.pos.model.PosSettingModel
import com.quarinex.pos.util.PrintUtil
import config.ApiPaths
import network.ServiceFactory

class PosVSReturnSalePresenter : PosReturnCommonPresenter<PosVSReturnSaleView>() {

    @SuppressLint("CheckResult")
    fun loadReturnableSales(uid: String?, orderCode: String?) {
        val posSettingModel: PosSettingModel = PrintUtil.getPosSettingModel()
        val params = mutableMapOf<String, String>().apply {
            put("groupType", "1")
            put("saleStore", posSettingModel.deptCode)
        }
        // Null or empty keys are left out of the query, not sent as blanks.
        if (!TextUtils.isEmpty(uid)) {
            params["uid"] = uid!!
        }
        if (!TextUtils.isEmpty(orderCode)) {
            params["orderCode"] = orderCode!!
        }
        ServiceFactory.createService(PosApiService::class.java)
            .getReturnSelectSaleList(ApiPaths.RETURN_SELECT_SALE_LIST, params)
            .compose(handleEverythingResult())
            .subscribe({
                val returnableList = it.data.returnableList
                if (returnableList?.isNotEmpty() == true) {
                    view.showReturnableSales(it.data)
                } else {
                    // When both keys are set, the member message wins; when neither is set, the
                    // toast text is empty.
                    val s = if (!TextUtils.isEmpty(uid)) {
                        "该会员无可退订单"
                    } else if (!TextUtils.isEmpty(orderCode)) {
                        "该单号不存在"
                    } else {
                        ""
                    }
                    view.showToast(s)
                }
            }, {
                // Request failures are shown only as a toast of the error message.
                view.showToast(it.message)
            })
    }
}
