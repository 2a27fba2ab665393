package com.quarinex.pos.ui.withholding.activity

class ShowCombinationCountLambda(
    val clickLambda: ItemSelectClickLambda
) : (Int) -> Unit {
    /**
     * The count from the stock check is not used here.
     */
    override fun invoke(count: Int) {
        // Asks for the quantity, limited by the item's current count
        clickLambda.apply {
            // The prompt's upper limit is the shared count, not the stock check result.
            adapter.inputNumberOf(this.count.get(), ApplyCountToTradeLambda(this@ShowCombinationCountLambda))
        }
    }
}
