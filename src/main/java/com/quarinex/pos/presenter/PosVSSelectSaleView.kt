/*
 * View contract for the selection list; it adds nothing to the refresh-list view.
 */
package com.quarinex.pos.presenter

import com.quarinex.common.base.refresh.BaseRecyclerRefreshContact

interface PosVSSelectSaleView : BaseRecyclerRefreshContact.View {

}
