/*
 * Passes a quantity entered for a combination item, together with that item, to the adapter's
 * selectItemCountOf.
 */
package com.quarinex.pos.ui.withholding.activity

class ApplyCountToTradeLambda(
    val showLambda: ShowCombinationCountLambda
) : (Int) -> Unit {
    override fun invoke(count: Int) {
        showLambda.clickLambda.adapter.selectItemCountOf(showLambda.clickLambda.trade, count)
    }
}
