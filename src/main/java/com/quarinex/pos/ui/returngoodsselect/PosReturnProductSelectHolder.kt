/*
 * Default row holder, used when dealMode is neither "1" nor "2". It binds an item and fills the
 * labels, and shows the refund as the formatted calcReturnAmount.
 */
package com.quarinex.pos.ui.returngoodsselect

import android.view.View

import com.quarinex.pos.R
import com.quarinex.pos.model.AfterSaleProductInfo

import pricing.PriceFormatter

/**
 * 退款商品选择
 */
class PosReturnProductSelectHolder(
    view: View,
    private val isAllAfterSale: Boolean,
    private val allAfterSaleReason: String?,
    private val callback: () -> Unit,
    private val dealMode: String
) : PosReturnProductSelectBaseHolder(view, isAllAfterSale, allAfterSaleReason, callback, dealMode) {

    override fun updateReturnPriceView() {
        // Redraws only the refund line, so the base holder can call it after every quantity
        // change.
        returnPrice.setDate(
            "退货金额:",
            "¥" + PriceFormatter.format(calcReturnAmount()),
            0,
            R.color._de302e
        )
    }

    override fun setData(info: AfterSaleProductInfo) {
        this.info = info
        val canReturnMax = info.getMaxCanReturnCount(dealMode)
        //全单售后
        if (isAllAfterSale) {
            // In whole-order mode, each bind writes into the shared model: it forces selection at
            // the maximum count and sets sub-item counts from combinationSubGoodsCount. The base
            // holder then blocks further edits.
            info.select = true
            info.returnNum = canReturnMax
            info.subItemList?.forEach {
                it.returnNum = info.combinationSubGoodsCount(it.tradeNum)
            }
        }
        //数量
        count.text = info.returnNum.toString()
        //是否显示选择框
        choice.visibility = View.VISIBLE
        title.text = info.itemTitle
        //支付金额
        price.setDate("原单金额:", "¥" + PriceFormatter.format(info.tradeTotalPayment))
        number.setDate("原单数量:", "" + info.tradeNum)
        returnNumber.setDate("可退数量:", "" + canReturnMax)
        choice.isSelected = info.select
        //退货金额
        updateReturnPriceView()
    }
}
