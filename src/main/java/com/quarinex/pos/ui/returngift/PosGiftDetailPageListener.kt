/*
 * Supplies a list request listener whose refresh and load-more callbacks both return without doing
 * anything.
 */
package com.quarinex.pos.ui.returngift

import com.daldenia.component.ui.view.bbsview.AbsBBSRecyclerView

class PosGiftDetailPageListener : AbsBBSRecyclerView.BBSRequestListener {
    override fun onLoadMore(page: Int) {

    }

    override fun sendRequestData(refresh: Boolean, page: Int) {

    }

}
