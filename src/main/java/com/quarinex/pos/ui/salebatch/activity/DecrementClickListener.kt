/*
 * Handles a tap on the minus control of one validity-batch row. It lowers that batch's selected
 * count by one, redraws the batch list, and then passes the goods and the item binding's countText
 * to parentAdapter.bindSelectCount.
 */
package com.quarinex.pos.ui.salebatch.activity

import android.view.View

import com.blankj.utilcode.util.ToastUtils
import com.quarinex.pos.databinding.PosSaleCombinationBatchItemBinding
import com.quarinex.pos.model.SingleValidityPeriodResponse2

internal class DecrementClickListener(private val validityDetailAdapter: PosCombinationBatchActivity.SubGoodsAdapter.ValidityDetailAdapter, private val detail: SingleValidityPeriodResponse2.ResultBean.DetailListBean) : View.OnClickListener {

    override fun onClick(v: View) {
        // The count never goes below zero. At 0 a toast says the sale quantity cannot be less than
        // 0, and nothing else changes.
        if (detail.count > 0) {
            detail.count--
            validityDetailAdapter.notifyDataSetChanged()
            // The cast requires the binding to be a PosSaleCombinationBatchItemBinding; any other
            // binding type throws a ClassCastException here.
            validityDetailAdapter.parentAdapter.bindSelectCount(validityDetailAdapter.goods,
                    (validityDetailAdapter.binding as PosSaleCombinationBatchItemBinding).countText)
        } else {
            ToastUtils.showShort("销售数量不能小于0")
        }
    }
}
