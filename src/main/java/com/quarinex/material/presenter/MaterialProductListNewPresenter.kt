/*
 * Loads material categories, product pages and a board-visibility flag through MaterialApi2, and
 * passes each result or error message to the attached MaterialProductListView. resolveStoreCode
 * fills the storeCode field from the login session or from saved preferences. loadProducts sends
 * that field as shopCode, so the store has to be resolved before products are requested, or
 * shopCode goes out as whatever storeCode holds at that moment.
 */
package com.quarinex.material.presenter

import android.annotation.SuppressLint
import android.text.TextUtils
import material.api.MaterialApi2
import app.config6.AppInfo
import com.quarinex.common.base.BSBasePresenterImpl
import com.quarinex.common.function.LoginSessionCache
import com.quarinex.material.model.MaterialLabelModel
import constants.MaterialApiKeys
import network.ServiceFactory
import app.shared.PrefsUtil

class MaterialProductListNewPresenter : BSBasePresenterImpl<MaterialProductListView>() {

    /**
     * One service instance is created for each presenter and shared by all three request methods.
     */
    private val apiService: MaterialApi2 = ServiceFactory.createService(MaterialApi2::class.java)

    /**
     * Stays null until resolveStoreCode finds a code, and is read each time loadProducts builds
     * its query.
     */
    var storeCode: String? = null

    @SuppressLint("CheckResult")
    fun loadCategories(categoryId: String? = "2") {
        apiService.getMaterialLabels(MaterialApiKeys.MATERIAL_LABEL_LIST, categoryId)
            .compose(handleEverythingResult())
            .subscribe({ model ->
                val allCategory = MaterialLabelModel().apply {
                    elementId = ""
                    elementName = "全部"
                }
                // When the server returns no labels, the view gets an empty list with no 全部 entry.
                // With three labels it gets four entries, with 全部 first.
                val finalCategories = mutableListOf<MaterialLabelModel>()
                if (!model.data.isNullOrEmpty()) {
                    finalCategories.add(allCategory)
                    finalCategories.addAll(model.data)
                }

                view?.showCategories(finalCategories)

            }, { error ->
                view?.showToast(error?.message)
            })
    }

    @SuppressLint("CheckResult")
    fun loadProducts(
        sortField: String? = "SHARE_COUNT",
        sortMode: String? = "DESC",
        elementId: String,
        contentSubTYpe: String? = "",
        pageIndex: Int,
        categoryId: String? = "2"
    ) {
        // Page size is fixed at "10" and pageIndex is sent as text, so page 3 becomes "3". Null
        // arguments, including an unresolved storeCode, stay in the map as null values.
        val map: MutableMap<String, String?> = mutableMapOf(
            "shopCode" to storeCode,
            "sortField" to sortField,
            "sortMode" to sortMode,
            "elementId" to elementId,
            "contentSubType" to contentSubTYpe,
            "pageSize" to "10",
            "pageIndex" to pageIndex.toString(),
            "categoryId" to categoryId,
        )
        apiService.getMaterialGoods(MaterialApiKeys.MATERIAL_GOODS_LIST, map)
            .compose(handleEverythingResult())
            .subscribe({ products ->
                view?.showProducts(products.data)
            }, { error ->
                view?.showProductError(error?.message)
            })

    }


    /**
     * Picks the store in this order: online-store accounts use AppInfo's online store; other
     * accounts use the code saved in preferences, then the login department code unless it is
     * empty or "000", otherwise none. The callback gets the store name to show, plus false only
     * for online accounts. In the last case the name is null and storeCode keeps its previous
     * value.
     */
    fun resolveStoreCode(callback: (String?, Boolean) -> Unit) {
        val loginInfoModel = LoginSessionCache.getInstance().lsLoginInfoModel
        // 如果是网店账号
        if (loginInfoModel?.isOnlineTabType == true) {
            storeCode = AppInfo.getOnlineStoreCode("")
            callback(AppInfo.getOnlineStoreName(), false)
        } // 非网店账号，如果保存过门店，就使用保存的门店，否则使用登录信息中的门店
        else {
            val shopCode = PrefsUtil.getString("storeCode")
            if (!TextUtils.isEmpty(shopCode)) {
                storeCode = shopCode
                callback(PrefsUtil.getStringOrDefault("storeName", ""), true)
            } else if (!TextUtils.isEmpty(loginInfoModel?.deptCode) &&
                !TextUtils.equals(loginInfoModel.deptCode, "000")
            ) {
                storeCode = loginInfoModel.deptCode
                callback(loginInfoModel.deptName, true)
            } else {
                callback(null, true)
            }

        }
    }

    @SuppressLint("CheckResult")
    fun loadSupportEdit() {
        apiService.getMaterialSupportEdit(
            MaterialApiKeys.MATERIAL_SUPPORT_EDIT,
            LoginSessionCache.getInstance().platformNum
        ).compose(handleEverythingResult()).subscribe({ state ->
            if (state.data != null) {
                // The board is shown only when isShowBoard is exactly "1". Any other value, or a
                // null data field, hides it.
                view?.setBoardVisible(TextUtils.equals(state.data!!.isShowBoard, "1"))
            } else {
                view?.setBoardVisible(false)
            }

        }, { err ->
            view?.showToast(err?.message)
        })
    }

}
