/*
 * Applies a quantity chosen after the stock check for a plain item: it selects the item, stores
 * the count and refreshes the list.
 */
package com.quarinex.pos.ui.withholding.activity

import android.widget.ImageView

class SelectItemCountLambda(
    val clickLambda: ItemSelectClickLambda,
    val view: ImageView
) : (Int) -> Unit {
    override fun invoke(count: Int) {
        clickLambda.trade._select = !view.isSelected
        // Uses the same paramMap flag as the deselect path in ItemSelectClickLambda.
        clickLambda.trade.setCountResult(
            clickLambda.adapter.activity.paramMap["STASHTAKEAMOUNTDEFAULTONE"] as Boolean? == true,
            count
        )
        clickLambda.adapter.notifyDataSetChanged()
        clickLambda.adapter.refreshSelectedCountOf()
    }
}
