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
        batch.setMainGoodsCode(trade.getGoodsCode())
        batch.setMainGoodsName(trade.getTitle())
        // Never exceeds the trade's own count, so a larger main count is capped.
        batch.setMainGoodsCount(min(count, mainGoodsCount))

        // Sub-goods count scales with the main goods count
        trade.getSubtradelist()?.forEach {
            val subGoods = PosCombinationBatchSubGoods()
            subGoods.setSubGoodsCode(it.getGoodsCode())
            subGoods.setSubGoodsName(it.getTitle())
            // Integer division scales by the per-combination ratio, e.g. count 3, sub number 4,
            // trade number 2 gives 6. A trade number of zero throws.
            subGoods.setSubGoodsCount(count * it.getNumber() / trade.getNumber())
            subGoods.setBatch(it.isBatch())
            // Batches already chosen are carried over so the picker starts from them.
            it.get_batchItem()?.let { subGoods.getBatchList().addAll(it) }
            batch.getSubGoodsList().add(subGoods)
        }

        BatchCallbackHolder.newInstance(BatchMapApplyLambda(this)).show(adapter.activity, batch)
    }
}
