/*
 * Click handler for one recharge rule row that toggles the row's selection. It saves the rule's
 * prices and ids while selected and clears the saved choice otherwise.
 */
package com.quarinex.pos.activity.voms

import android.view.View
import com.quarinex.pos.model.PosVSRechargeRuleMode
import config.RechargeConfig

internal class RechargeItemClickListener(private val mode: PosVSRechargeRuleMode, private val holder: PosVSRechargeSelectActivity.RechargeHolder) :
        View.OnClickListener {
    override fun onClick(v: View) {
        holder.toggleItemSelection(v)
        // Reads the state after the toggle, so the saved choice matches what the row now shows;
        // null fields are saved as empty strings.
        if (v.isSelected) {
            holder.saveRechargeSelection(RechargeConfig.RECHARGE_ACTIVITY, mode.renewPrice ?: "", mode.givePrice ?: "", mode.servicePkgMasId ?: "", mode.id ?: "")
        } else {
            holder.saveRechargeSelection(RechargeConfig.RECHARGE_NONE, "", "", "", "")
        }
    }

}
