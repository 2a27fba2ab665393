/*
 * Builds the batch request for a combination item, with one entry per sub-item carrying its code,
 * name, scaled count, batch flag and already chosen batches, then shows the batch dialog whose
 * result BatchMapApplyLambda applies.
 */
package com.quarinex.pos.ui.withholding.activity

import batch.BatchCallbackHolder
import com.quarinex.pos.model.PosCombinationBatch
import com.quarinex.pos.model.PosCombinationBatchSubGoods
import com.quarinex.pos.model.PosQueryOrder4CloudTrade
import com.quarinex.pos.ui.withholding.activity.PosWithholdingActivity.PosWithholdingAdapter
import kotlin.math.min

class CombinationBatchSubmitLambda(
    val adapter: PosWithholdingAdapter,
    val trade: PosQueryOrder4CloudTrade,
    val count: Int
) : (Int) -> Unit {
    override fun invoke(mainGoodsCount: Int) {
        val batch = PosCombinationBatch()
        batch.mainGoodsCode = trade.goodsCode
        batch.mainGoodsName = trade.title
        // Capped by the count given at construction, e.g. a count of 5 with 3 passed in gives 3.
        batch.mainGoodsCount = min(count, mainGoodsCount)

        // Sub-goods count scales with the main goods count
        trade.subtradelist?.forEach {
            val subGoods = PosCombinationBatchSubGoods()
            subGoods.subGoodsCode = it.goodsCode
            subGoods.subGoodsName = it.title
            // Integer division truncates: count 3 with sub number 1 and trade number 2 gives 1,
            // while sub number 2 and trade number 1 gives 6.
            subGoods.subGoodsCount = count * it.number / trade.number
            subGoods.isBatch = it.isBatch()
            it._batchItem?.let { subGoods.batchList.addAll(it) }
            batch.subGoodsList.add(subGoods)
        }

        BatchCallbackHolder.newInstance(BatchMapApplyLambda(this)).show(adapter.activity, batch)
    }
}
