/*
 * View contract that adds one callback, which receives the salable virtual services keyed by
 * package type; the map may be null.
 */
package com.quarinex.pos.presenter

import com.quarinex.common.base.refresh.BaseRecyclerRefreshContact
import com.quarinex.pos.model.VirtualServiceSalableListModel

interface PosVSAllSaleView : BaseRecyclerRefreshContact.View {
    fun showSaleableList(list: Map<String, List<VirtualServiceSalableListModel>>?)
}
