/*
 * Recycler adapter that shows recharge rules with PosVSRechargeSelectActivity.RechargeHolder,
 * inflating one item layout per holder. It binds each position's rule through setData.
 */
package com.quarinex.pos.activity.voms

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quarinex.adapter.adapters.AbsAdapter
import com.quarinex.pos.R
import com.quarinex.pos.model.PosVSRechargeRuleListModel

class PosVSRechargeSelectActivityCreateRecyclerAdapterClosure : AbsAdapter<PosVSRechargeRuleListModel>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PosVSRechargeSelectActivity.RechargeHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.pos_vs_recharge_select_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PosVSRechargeSelectActivity.RechargeHolder).setData(getItem(position))
    }

}
