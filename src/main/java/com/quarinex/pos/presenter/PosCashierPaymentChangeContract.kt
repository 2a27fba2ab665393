/*
 * Declares the view contract for the cashier payment change list: the view supplies the request
 * and receives the formatted rows, and Presenter adds no members of its own.
 */
package com.quarinex.pos.presenter

import com.quarinex.common.base.refresh.BaseRecyclerRefreshContact
import com.quarinex.pos.model.PosCashierPaymentChangeModel
import com.quarinex.pos.model.PosCashierPaymentChangeRequest

interface PosCashierPaymentChangeContract {

    interface View: BaseRecyclerRefreshContact.View {
        fun getParam(): PosCashierPaymentChangeRequest
        fun onRefreshSuccess(formatList: List<PosCashierPaymentChangeModel>)
    }

    interface Presenter {}
}
