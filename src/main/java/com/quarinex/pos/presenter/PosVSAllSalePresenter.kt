/*
 * Fetches the store's salable virtual services in one request, drops member-only items when no
 * member is present, and groups the rest by package type for the view. onRefresh stores the list
 * callback and starts getSaleableList. The grouped map goes to showSaleableList, not through that
 * callback. deliverList is a separate path that pushes a flat list into the stored callback.
 * Refresh and load-more are both reported as disabled.
 */
package com.quarinex.pos.presenter

import android.annotation.SuppressLint
import pos.api.PosApiService
import callback.DataCallback
import com.quarinex.common.base.refresh.BaseRecyclerRefreshPresenter
import com.quarinex.common.model.CMSBaseDataEntity
import com.quarinex.pos.model.PosSettingModel
import com.quarinex.pos.model.VirtualServiceSalableListModel
import com.quarinex.pos.util.PrintUtil
import config.ApiPaths
import network.ServiceFactory

class PosVSAllSalePresenter(var isMember: Boolean) :
    BaseRecyclerRefreshPresenter<PosVSAllSaleView, VirtualServiceSalableListModel>() {

    /**
     * Set only by onRefresh, so deliverList does nothing until a refresh has run.
     */
    private var callback: DataCallback<VirtualServiceSalableListModel>? = null
    fun deliverList(list: List<VirtualServiceSalableListModel>?) {
        // A null list is delivered as an empty one, so the callback always receives a list.
        callback?.onSuccess(list ?: emptyList())
    }

    @SuppressLint("CheckResult")
    fun getSaleableList() {
        val posSettingModel: PosSettingModel = PrintUtil.getPosSettingModel()
        // Requests every salable item of the configured department: a blank name-or-code filter,
        // limit "0" and group type "1".
        val params = mutableMapOf<String, String>().apply {
            put("saleCode", posSettingModel.deptCode)
            put("nameOrCode", "")
            put("limit", "0")
            put("groupType", "1")
        }
        ServiceFactory.createService(PosApiService::class.java)
            .getVirtualServiceSalableList(ApiPaths.VIRTUAL_SERVICE_SALABLE_LIST, params)
            .map {
                // All five keys are seeded first, so the view gets a list for each of types 0, 1,
                // 2, 4 and 9, even an empty one when the response has none of that type.
                val result: MutableMap<String, MutableList<VirtualServiceSalableListModel>> =
                    mutableMapOf(
                        Pair("0", ArrayList()),
                        Pair("1", ArrayList()),
                        Pair("2", ArrayList()),
                        Pair("4", ArrayList()),
                        Pair("9", ArrayList())
                    )
                //将数据按类型分组
                it.data?.forEach { model ->
                    //判断当前有无会员，无会员则不显示仅会员可售的商品
                    if (isMember || model.salable != "2") {
                        // Items whose pkgType is null or not listed are dropped; an item of type
                        // "3", for example, lands in no bucket.
                        model.pkgType?.let { type ->
                            when (type) {
                                "0",
                                "1",
                                "2",
                                "4",
                                "9" -> result[type]?.add(model)
                                else -> {}
                            }
                        }
                    }
                }
                // Wraps the grouped map in a new entity and copies the response's code and msg, so
                // they pass on downstream unchanged.
                return@map CMSBaseDataEntity<Map<String, List<VirtualServiceSalableListModel>>>().apply {
                    code = it.code
                    msg = it.msg
                    data = result
                }
            }
            .compose(handleEverythingResult())
            .subscribe({
                view.showSaleableList(it.data)
            }, {
                // Failures only show a toast; the stored list callback is not told.
                view.showToast(it.message)
            })
    }

    override fun onRefresh(callback: DataCallback<VirtualServiceSalableListModel>?) {
        this.callback = callback
        getSaleableList()
    }

    override fun onLoadMore(callback: DataCallback<VirtualServiceSalableListModel>?) {}

    override fun isEnableRefresh() = false

    override fun isEnableLoadMore() = false
}
