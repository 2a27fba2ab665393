/*
 * Fills one selectable after-sale row with the amount and quantity not yet picked, which is
 * tradeNum minus pickedNum. In the whole-order case setData forces selection and the maximum
 * return counts, then fills the labels. It finishes by refreshing the refundable amount from the
 * base holder's calcReturnAmount.
 */
package com.quarinex.pos.ui.returngoodsselect

import android.view.View
import com.quarinex.pos.R
import com.quarinex.pos.model.AfterSaleProductInfo
import java.math.BigDecimal
import pricing.PriceFormatter

class PosReturnWithholdingSelectHolder(view: View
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
        var maxCreturNum = info.getMaxCanReturnCount(dealMode)
        if (isAllAfterSale) {
            info.select = true
            info.returnNum = maxCreturNum
            info.subItemList?.run {
                forEach {
                    it.returnNum = info.combinationSubGoodsCount(it.tradeNum)
                }
            }
        }
        count.text = info.returnNum.toString()
        choice.visibility = View.VISIBLE
        title.text = info.itemTitle
        // Share of the total payment for the quantity not yet picked
        val notPickedNum = (info.tradeNum ?: 0) - (info.pickedNum ?: 0)
        // With 3 not picked, 1000 paid and tradeNum 5, this is 3000 / 5 = 600, rounded half up to
        // a whole unit. longValueExact throws ArithmeticException if the result does not fit in a
        // long.
        val amount = BigDecimal(notPickedNum.toString()).multiply(BigDecimal(info.tradeTotalPayment)).divide(BigDecimal((info.tradeNum?:1).toString()), 0, BigDecimal.ROUND_HALF_UP).setScale(0).longValueExact()
        price.setDate("未提金额:", "¥${PriceFormatter.formatLongPrice(amount)}")
        number.setDate("未提数量:", notPickedNum.toString())
        returnNumber.setDate("可退数量:", "" + maxCreturNum)
        choice.isSelected = info.select
        // This is called after the count and selection are set, so the refund label matches them.
        updateReturnPriceView()
    }
}
