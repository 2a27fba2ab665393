/*
 * Presenter that searches salable virtual services and reports the results to the view. A search
 * builds request parameters from the POS settings and the query. SaleableItemFilter then narrows
 * the reply by member status. On success the dialog is hidden before the data goes to
 * showSearchResults; on error only a toast is shown. showGoodsList feeds the refresh callback
 * directly.
 */
package com.quarinex.pos.presenter

import android.annotation.SuppressLint
import android.text.TextUtils
import com.quarinex.common.model.CMSBaseDataEntity
import com.quarinex.pos.model.VirtualServiceSalableListModel
import com.quarinex.pos.util.PrintUtil
import api.ApiPaths

class PosVirtualServiceSaleSearchPresenter : BasePosGoodsListPresenter<PosVirtualServiceSaleSearchView, VirtualServiceSalableListModel> () {

    override fun showGoodsList(skuListBeans: MutableList<VirtualServiceSalableListModel>?, xtFlag: String?) {
        // A null list is delivered as empty.
        refreshCallback.onSuccess(skuListBeans ?: emptyList())
    }

    @SuppressLint("CheckResult")
    fun searchSaleableGoods(search: String, giveFlag: String?, isMember: Boolean) {

        val posSettingModel = PrintUtil.getPosSettingModel()

        val parames = mutableMapOf(
                "saleCode" to posSettingModel.deptCode,
                "nameOrCode" to search,
                "limit" to "0",
                "groupType" to "1"
        )

        // giveFlag is sent only when it is non-empty, so a null or empty flag leaves it out of the
        // request.
        if (!TextUtils.isEmpty(giveFlag)) {
            parames["giveFlag"] = giveFlag!!
        }

        apiService.getVirtualServiceSalableList(ApiPaths.VIRTUAL_SERVICE_SALABLE_LIST, parames)
                .map(SaleableItemFilter(isMember))
                .compose(handleEverythingResult<CMSBaseDataEntity<ArrayList<VirtualServiceSalableListModel>>>())
                .subscribe({

                    view.hideDialog()

                    // gift searches mark every item as a gift at its final price
                    if (TextUtils.equals("1",giveFlag)) {
                        it.data?.forEach {
                            it.isGift = true
                            // discount is overwritten with whatever getFinalPrice returns for this
                            // member status.
                            it.discount = it.getFinalPrice(isMember)
                        }
                    }

                    view.showSearchResults(it.data)

                }, {
                    view.showToast(it.message)
                })
    }
}
