/*
 * View contract that adds nothing to the base refresh view.
 */
package com.quarinex.pos.presenter

import com.quarinex.common.base.refresh.BaseRecyclerRefreshContact

interface PosVSReturnSaleListView : BaseRecyclerRefreshContact.View {
}
