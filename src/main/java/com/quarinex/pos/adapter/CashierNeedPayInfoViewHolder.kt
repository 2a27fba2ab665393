/*
 * Binds one amount-due row of the cashier list. setData writes the amount due and the change, each
 * formatted by PriceFormatter and prefixed with ￥, and sets the title text as given.
 */
package com.quarinex.pos.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quarinex.pos.R
import com.quarinex.pos.model.PosVSCashierPayTypeModel
import pricing.PriceFormatter

class CashierNeedPayInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val needPayView: TextView = itemView.findViewById(R.id.tv_need_pay)
    private val needPayTitleView: TextView = itemView.findViewById(R.id.vt_need_pay_title)
    private val changeView: TextView = itemView.findViewById(R.id.tv_change)

    /**
     * Every bind overwrites all three texts, so nothing from a recycled row's earlier data stays
     * visible.
     */
    fun setData(cashierModel: PosVSCashierPayTypeModel.NeedPayInfo) {
        needPayView.text = "￥" + PriceFormatter.formatPrice(cashierModel.needPay)
        changeView.text = "￥" + PriceFormatter.formatPrice(cashierModel.change)
        needPayTitleView.text = cashierModel.needPayTitle
    }
}
