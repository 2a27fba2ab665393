/*
 * Binds the target-board card by passing the TargetBoardModel's data straight to the embedded
 * Cms4View52001. The second argument is null.
 */
package com.quarinex.workbench.viewholder

import android.content.Context
import android.view.View
import cardmodel.TargetBoardModel
import cardmodel.WorkBenchCardModel
import com.quarinex.cms4.view.Cms4View52001
import com.quarinex.workbench.R
import com.quarinex.workbench.adapter.WorkBenchAdapter

class WorkBenchTargetBoardViewHolder(itemView: View) : WorkBenchAdapter.RKCardViewHolder(itemView) {
    private val targetBoardLayout: Cms4View52001
    private val context: Context? = itemView.context
    init {
        targetBoardLayout = itemView.findViewById<View>(R.id.target_board_layout) as Cms4View52001
    }

    override fun setData(baseModel: WorkBenchCardModel?) {
        // Type 9 selects this card. The cast assumes every type-9 model is a TargetBoardModel.
        if (baseModel != null && baseModel.type == 9) {
            val itemBean = (baseModel as TargetBoardModel).data
            targetBoardLayout.setData(itemBean, null)
        }

    }
}
