/*
 * Shows the order total, formatted by PriceFormatter with no currency prefix. It also holds a
 * repay button whose clicks are taken by a listener that does nothing.
 */
package com.quarinex.pos.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quarinex.pos.R
import com.quarinex.pos.model.PosVSCashierPayTypeModel
import pricing.PriceFormatter

class CashierTotalMoneyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val totalMoneyView: TextView = itemView.findViewById(R.id.tv_total_money)
    private val repayButton: TextView = itemView.findViewById(R.id.tv_repay_btn)

    init {
        // One shared object serves every holder because the listener keeps no state.
        repayButton.setOnClickListener(NoOpClickListener)
    }

    fun setData(cashierModel: PosVSCashierPayTypeModel.TotalMoney) {
        totalMoneyView.text = PriceFormatter.formatPrice(cashierModel.totalMoney)
    }

    // Consumes clicks on the repay button without doing anything
    private object NoOpClickListener : View.OnClickListener {
        override fun onClick(v: View?) {

        }
    }
}
