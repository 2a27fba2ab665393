/*
 * Applies the batches picked for a combination item: each sub-item whose goods code has a
 * non-empty list in the map gets that list, then the item is marked selected with the submitted
 * count and the list is redrawn.
 */
package com.quarinex.pos.ui.withholding.activity

import android.text.TextUtils
import com.quarinex.pos.model.SingleValidityPeriodResponse2.ResultBean.DetailListBean

class BatchMapApplyLambda(
    val submit: CombinationBatchSubmitLambda
) : (Map<String, List<DetailListBean>>) -> Unit {
    override fun invoke(batchMap: Map<String, List<DetailListBean>>) {
        // Replaces each sub-item's batches with the ones chosen for its goods code
        submit.trade.subtradelist?.forEach { subTrade ->
            batchMap.keys.forEach {
                val list = batchMap[it]
                // TextUtils.equals treats two nulls as equal; a code with an empty or null list
                // leaves that sub-item's batches unchanged.
                if (TextUtils.equals(it, subTrade.goodsCode) && list != null && list.isNotEmpty()) {
                    if (subTrade._batchItem == null) {
                        subTrade._batchItem = ArrayList()
                    }
                    subTrade._batchItem?.clear()
                    subTrade._batchItem?.addAll(list)
                }
            }
        }

        submit.trade._count = submit.count
        submit.trade._select = true
        submit.adapter.notifyDataSetChanged()
        submit.adapter.refreshSelectedCountOf()
    }
}
