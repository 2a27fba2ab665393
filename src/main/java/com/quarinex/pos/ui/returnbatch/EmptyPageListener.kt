/*
 * A request listener for an AbsBBSRecyclerView whose data requests and load-more calls do nothing.
 */
package com.quarinex.pos.ui.returnbatch

import com.daldenia.component.ui.view.bbsview.AbsBBSRecyclerView

class EmptyPageListener : AbsBBSRecyclerView.BBSRequestListener {
    override fun sendRequestData(status: Boolean, showPage: Int) {
    }

    override fun onLoadMore(type: Int) {
    }
}
