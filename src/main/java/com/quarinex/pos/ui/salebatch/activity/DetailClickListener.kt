/*
 * Opens the quantity dialog for one validity batch when its count text is tapped, by passing that
 * batch's detail to parentAdapter.showCountDialog.
 */
package com.quarinex.pos.ui.salebatch.activity

import android.view.View

import com.quarinex.pos.model.SingleValidityPeriodResponse2

internal class DetailClickListener(private val validityDetailAdapter: PosCombinationBatchActivity.SubGoodsAdapter.ValidityDetailAdapter, private val detail: SingleValidityPeriodResponse2.ResultBean.DetailListBean) : View.OnClickListener {

    override fun onClick(v: View) {
        validityDetailAdapter.parentAdapter.showCountDialog(detail)
    }
}
