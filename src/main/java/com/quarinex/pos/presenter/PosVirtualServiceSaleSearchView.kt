/*
 * View contract for the virtual service search. It adds a callback for the search results, which
 * may be null.
 */
package com.quarinex.pos.presenter

import com.quarinex.pos.model.VirtualServiceSalableListModel

interface PosVirtualServiceSaleSearchView : PosGoodsListContract.View {
    fun showSearchResults(list: ArrayList<VirtualServiceSalableListModel>?)
}
