/*
 * View contract that adds an empty-state display, shown when the first page has no rechargeable
 * services.
 */
package com.quarinex.pos.presenter

import com.quarinex.common.base.refresh.BaseRecyclerRefreshContact

interface PosVSRechargeSelectView : BaseRecyclerRefreshContact.View {

    fun showEmptyState()
}
