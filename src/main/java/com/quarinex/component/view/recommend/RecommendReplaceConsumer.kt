package com.quarinex.component.view.recommend

import com.quarinex.component.base.ItemAdapter
import cashier.CashierItem
import io.reactivex.functions.Consumer

/**
 * 替换商品的回调
 */
class RecommendReplaceConsumer(private val list: MutableList<CashierItem>?, private val index: Int, private val adapter: ItemAdapter<*>) : Consumer<RecommendRespModel> {

    override fun accept(recommendRespModel: RecommendRespModel?) {
        // Only the first recommendation is used; an empty rmdlist is
        // skipped.
        recommendRespModel?.rmdlist?.firstOrNull()?.let {
            // index must be inside list; a null list skips the replacement but the item is still
            // refreshed.
            list?.set(index, it)
            adapter.notifyItemChanged(index)
        }

    }

}
