package com.quarinex.pos.ui.withholding.activity

import android.text.TextUtils
import com.quarinex.pos.model.SingleValidityPeriodResponse2.ResultBean.DetailListBean

class BatchMapApplyLambda(
    val submit: CombinationBatchSubmitLambda
) : (Map<String, List<DetailListBean>>) -> Unit {
    override fun invoke(batchMap: Map<String, List<DetailListBean>>) {
        // Replaces each sub-item's batches with the ones chosen for its goods code
        submit.trade.getSubtradelist()?.forEach { subTrade ->
            batchMap.keys.forEach {
                val list = batchMap[it]
                // Codes with an empty or missing list leave that sub-item's batches untouched.
                if (TextUtils.equals(it, subTrade.getGoodsCode()) && list != null && list.isNotEmpty()) {
                    if (subTrade.get_batchItem() == null) {
                        subTrade.set_batchItem(ArrayList())
                    }
                    subTrade.get_batchItem()?.clear()
                    subTrade.get_batchItem()?.addAll(list)
                }
            }
        }

        // The count saved is the submitted count, not the main count from the picker.
        submit.trade.set_count(submit.count)
        submit.trade._select = true
        submit.adapter.notifyDataSetChanged()
        submit.adapter.refreshSelectedCountOf()
    }
}
