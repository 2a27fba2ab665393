/*
 * Fills one selectable after-sale row with the amount and quantity already picked. setData is the
 * entry point: it stores the item, preselects it when the whole order is being returned, fills the
 * labels, and then calls updateReturnPriceView. That view shows the refundable amount, which
 * calcReturnAmount in the base holder works out from the state set here.
 */
package com.quarinex.pos.ui.returngoodsselect

import android.view.View
import com.quarinex.pos.R
import com.quarinex.pos.model.AfterSaleProductInfo
import java.math.BigDecimal
import pricing.PriceFormatter

class PosReturnWithheldSelectHolder(view: View
                                    , private val isAllAfterSale: Boolean
                                    , private val allAfterSaleReason: String?
                                    , private val callback: () -> Unit
                                    , private val dealMode: String)
    : PosReturnProductSelectBaseHolder(view, isAllAfterSale, allAfterSaleReason, callback, dealMode) {

    override fun updateReturnPriceView() {
        returnPrice.setDate("可退金额:", "¥${PriceFormatter.formatPrice(calcReturnAmount())}", 0, R.color._de302e)
    }


    override fun setData(info: AfterSaleProductInfo) {
        this.info = info
        // The ceiling depends on dealMode. It is reused both to force returnNum in the whole-order
        // case and to fill the returnable-quantity label.
        var maxCreturNum = info.getMaxCanReturnCount(dealMode)
        if (isAllAfterSale) {
            info.select = true
            info.returnNum = maxCreturNum
            info.subItemList?.run {
                forEach {
                    // Each sub item's return count comes from its own tradeNum through
                    // combinationSubGoodsCount, so bundles return all their parts.
                    it.returnNum = info.combinationSubGoodsCount(it.tradeNum)
                }
            }
        }
        count.text = info.returnNum.toString()
        choice.visibility = View.VISIBLE
        title.text = info.itemTitle
        // Share of the total payment for the picked quantity, rounded to whole units
        val amount = BigDecimal(info.pickedNum ?: 0).multiply(BigDecimal(info.tradeTotalPayment)).divide(BigDecimal(info.tradeNum ?: 1), 0, BigDecimal.ROUND_HALF_UP).toString()
        price.setDate("已提金额:", "¥${PriceFormatter.formatPrice(amount)}")
        number.setDate("已提数量:", (info.pickedNum ?: 0).toString())
        returnNumber.setDate("可退数量:",  maxCreturNum.toString())
        choice.isSelected = info.select
        // This runs last so the refundable amount reflects any select and returnNum values forced
        // above.
        updateReturnPriceView()
    }
}
