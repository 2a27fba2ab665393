package com.quarinex.pos.ui.returngift

import com.daldenia.component.ui.view.bbsview.AbsBBSRecyclerView

class PosGiftDetailPageListener : AbsBBSRecyclerView.BBSRequestListener {
    override fun loadMoreData(page: Int) {

    }

    /**
     * Left empty; the rule fragment sets up its own request listener inline.
     */
    override fun requestData(refresh: Boolean, page: Int) {

    }

}
