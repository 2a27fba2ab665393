/*
 * Handles a tap on an item's select icon: a selected item is cleared, and an unselected one goes
 * to batch selection, to a stock check then quantity prompt for combination batches, or to a stock
 * check then count entry.
 */
package com.quarinex.pos.ui.withholding.activity

import android.widget.ImageView
import com.quarinex.pos.model.PosQueryOrder4CloudTrade
import com.quarinex.pos.ui.withholding.activity.PosWithholdingActivity.PosWithholdingAdapter
import java.util.concurrent.atomic.AtomicReference

class ItemSelectClickLambda(
    val adapter: PosWithholdingAdapter,
    val trade: PosQueryOrder4CloudTrade,
    val count: AtomicReference<Int>
) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        if (it.isSelected) {
            trade._select = !it.isSelected
            // The flag is true only when the paramMap value is the Boolean true, so a missing or
            // null entry counts as false.
            trade.setCountResult(
                adapter.activity.paramMap["STASHTAKEAMOUNTDEFAULTONE"] as Boolean? == true,
                0
            )
            trade._batchItem = null
            adapter.refreshSelectedCountOf()
            adapter.notifyDataSetChanged()
            return
        }

        // Checked before the combination batch case, so an item matching both takes this path.
        if (trade.isCommonBatchGoods()) {
            adapter.selectBatchItemsOf(trade, count.get())
            return
        }

        if (trade.isCombinationBatch()) {
            adapter.checkStockOf(trade, ShowCombinationCountLambda(this))
            return
        }

        adapter.checkStockOf(trade, SelectItemCountLambda(this, it))
    }
}
