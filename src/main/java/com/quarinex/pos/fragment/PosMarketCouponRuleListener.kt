/*
 * Implements the paging listener with empty bodies, so load-more and refresh requests trigger
 * nothing.
 */
package com.quarinex.pos.fragment

import com.daldenia.component.ui.view.bbsview.AbsBBSRecyclerView

class PosMarketCouponRuleListener : AbsBBSRecyclerView.BBSRequestListener {
    override fun onLoadMore(page: Int) {

    }

    override fun sendRequestData(refresh: Boolean, page: Int) {
    }
}
