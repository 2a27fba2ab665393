/*
 * Shows the amount paid so far: a formatted total, a title, and a collapsible list of per-payment
 * rows built from payList. setData rebuilds that list from scratch on every bind. The click
 * listener, set up once in init, lets a tap on the title open and close the list and marks the
 * title selected while the list is open.
 */
package com.quarinex.pos.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quarinex.pos.R
import com.quarinex.pos.model.PaidListBean
import com.quarinex.pos.model.PosVSCashierPayTypeModel
import pricing.PriceFormatter

class CashierPaidInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val inflater: LayoutInflater = LayoutInflater.from(itemView.context)

    private val paidView: TextView = itemView.findViewById(R.id.tv_paid)
    private val paidTitleView: TextView = itemView.findViewById(R.id.tv_paid_title)
    private val payListLayout: LinearLayout = itemView.findViewById(R.id.ll_pay_list)

    /**
     * The toggle reads the current visibility, so it also flips a list that setData just showed or
     * hid; the next bind sets visibility again.
     */
    init {
        paidTitleView.setOnClickListener {
            if (payListLayout.visibility == View.VISIBLE) {
                payListLayout.visibility = View.GONE
                paidTitleView.isSelected = false
            } else {
                payListLayout.visibility = View.VISIBLE
                paidTitleView.isSelected = true
            }
        }
    }

    private fun addPayItem(paidInfo: PaidListBean) {
        // The row is inflated with a null parent, so the layout params on its root view are not
        // applied when it is added to payListLayout.
        val view = inflater.inflate(R.layout.pos_paid_item, null)
        val type = view.findViewById<TextView>(R.id.type)
        type.text = paidInfo.getPaymentName()
        val price = view.findViewById<TextView>(R.id.price)
        price.text = PriceFormatter.formatPrice(paidInfo.getPayMoney().toString())
        payListLayout.addView(view)
    }

    fun setData(cashierModel: PosVSCashierPayTypeModel.PaidInfo) {
        paidView.text = "￥" + PriceFormatter.formatPrice(cashierModel.paidMoney)
        paidTitleView.text = cashierModel.paidTitle
        // An empty or null list hides the section and clears any old rows.
        if (cashierModel.payList.isNullOrEmpty()) {
            payListLayout.visibility = View.GONE
            payListLayout.removeAllViews()
        } else {
            payListLayout.visibility = View.VISIBLE
            // Old rows are removed first because a recycled holder still holds the child views
            // from the row it showed before.
            payListLayout.removeAllViews()
            cashierModel.payList?.forEach {
                addPayItem(it)
            }
        }
    }
}
