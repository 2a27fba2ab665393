/*
 * Handles a tap on the plus control of a validity-batch row. It raises the selected count by one
 * while stock allows, redraws the batch list, and rebinds the item's countText through
 * parentAdapter.bindSelectCount.
 */
package com.quarinex.pos.ui.salebatch.activity

import android.view.View

import com.blankj.utilcode.util.ToastUtils
import com.quarinex.pos.databinding.PosSaleCombinationBatchItemBinding
import com.quarinex.pos.model.SingleValidityPeriodResponse2

internal class IncrementClickListener(private val validityDetailAdapter: PosCombinationBatchActivity.SubGoodsAdapter.ValidityDetailAdapter, private val detail: SingleValidityPeriodResponse2.ResultBean.DetailListBean) : View.OnClickListener {

    override fun onClick(v: View) {
        // amount is the ceiling for count. With count 4 and amount 5, one tap gives 5, and the
        // next tap only shows a toast saying the quantity cannot exceed stock.
        if (detail.count < detail.amount) {
            detail.count++
            validityDetailAdapter.notifyDataSetChanged()
            validityDetailAdapter.parentAdapter.bindSelectCount(validityDetailAdapter.goods,
                    (validityDetailAdapter.binding as PosSaleCombinationBatchItemBinding).countText)
        } else {
            ToastUtils.showShort("销售数量不能大于库存数量")
        }
    }
}
