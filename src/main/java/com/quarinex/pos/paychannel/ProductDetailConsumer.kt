/*
 * Takes a product-detail response and throws KidException when the list is missing or empty.
 * Otherwise it converts each item to PosProductDetailModel2 and passes the original list and the
 * converted list, in the same order, to onResult.
 */
package com.quarinex.pos.paychannel

import com.quarinex.common.model.BaseAppEntity
import com.quarinex.component.function.net.KidException
import com.quarinex.pos.model.PosProductDetailModel
import com.quarinex.pos.model.PosProductDetailModel2
import com.quarinex.pos.model.PosProductDetailResultModel

import io.reactivex.functions.Consumer

class ProductDetailConsumer(private val onResult: (List<PosProductDetailModel>, List<PosProductDetailModel2>) -> Unit)
    : Consumer<BaseAppEntity<PosProductDetailResultModel>> {

    override fun accept(entity: BaseAppEntity<PosProductDetailResultModel>) {
        // This check rejects both null and empty lists, and the !! below relies on it having
        // passed.
        if (entity.content?.result?.detailList == null || entity.content?.result?.detailList.isNullOrEmpty()) {
            throw KidException("商品列表为空")
        }
        val transformList = ArrayList<PosProductDetailModel2>()
        entity.content?.result?.detailList?.forEach { detailModel ->
            transformList.add(detailModel.transform2PosProductDetailModel2())
        }
        onResult(
                entity.content?.result?.detailList!!,
                transformList
        )
    }

}
