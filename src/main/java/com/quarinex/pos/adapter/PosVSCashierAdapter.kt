/*
 * Drives the cashier payment list. Each item's getType value picks a holder in onCreateViewHolder,
 * and onBindViewHolder casts the item to the model subtype that holder expects. The constructor's
 * listener is handed to each pay-type holder. Choosing a payment method therefore reaches the
 * caller together with a callback that sets that row's selection mark.
 */
package com.quarinex.pos.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quarinex.adapter.adapters.AbsAdapter
import com.quarinex.pos.R
import com.quarinex.pos.model.PosVSCashierPayTypeModel

class PosVSCashierAdapter(var listener: (payTypeMode: PosVSCashierPayTypeModel.PayTypeMode, onChoiceListener: (Boolean) -> Unit) -> Unit) : AbsAdapter<PosVSCashierPayTypeModel>() {

    override fun getItemViewType(position: Int): Int {
        // Only 0, 10, 11, 12 and 13 are mapped to their own layouts; any other value falls back to
        // a divider.
        return getItem(position).getType()
    }

    /**
     * Holders are matched by class, and each cast assumes getType and the item subtype agree; a
     * mismatch throws ClassCastException. Divider holders match no branch and stay unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CashierTotalMoneyViewHolder) {
            holder.setData(getItem(position) as PosVSCashierPayTypeModel.TotalMoney)
        } else if (holder is CashierPaidInfoViewHolder) {
            holder.setData(getItem(position) as PosVSCashierPayTypeModel.PaidInfo)
        } else if (holder is CashierNeedPayInfoViewHolder) {
            holder.setData(getItem(position) as PosVSCashierPayTypeModel.NeedPayInfo)
        } else if (holder is CashierPayTypeViewHolder) {
            holder.setData(getItem(position) as PosVSCashierPayTypeModel.PayTypeMode)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> {
                return CashierTotalMoneyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.pos_vs_cashier_item1_total_money, parent, false))
            }
            10 -> {
                return CashierPaidInfoViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.pos_vs_cashier_item2_paid_info, parent, false))
            }
            11 -> {
                return CashierNeedPayInfoViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.pos_vs_cashier_item3_need_pay_info, parent, false))
            }
            12 -> {
                return CashierPayTypeTopLineViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.pos_vs_cashier_item12_top_line, parent, false))
            }
            13 -> {
                return CashierPayTypeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.pos_vs_cashier_item_pay_type, parent, false), listener)
            }
            else -> {
                // Any unmapped type, such as 5, gets the same divider layout as 12, so the item
                // shows as a line with no data.
                return CashierPayTypeTopLineViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.pos_vs_cashier_item12_top_line, parent, false))
            }
        }
    }
}
