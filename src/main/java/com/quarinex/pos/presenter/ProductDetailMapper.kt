/*
 * Converts a product detail response into the goods list sent with coupon requests, building one
 * PosBillProductModel per detail line.
 */
package com.quarinex.pos.presenter

import com.quarinex.common.model.BaseAppEntity
import com.quarinex.pos.model.PosBillProductModel
import com.quarinex.pos.model.PosProductDetailResultModel
import io.reactivex.functions.Function

internal object ProductDetailMapper : Function<BaseAppEntity<PosProductDetailResultModel>, ArrayList<PosBillProductModel>> {
    override fun apply(t: BaseAppEntity<PosProductDetailResultModel>): ArrayList<PosBillProductModel> {
        val goodsList = ArrayList<PosBillProductModel>()
        // If content, result or detailList is missing, the list stays empty and no error is
        // raised.
        t.content?.result?.detailList?.forEach {
            goodsList.add(PosBillProductModel(it.itemSkuId, it.totalAmount.toInt()))
        }
        return goodsList
    }
}
