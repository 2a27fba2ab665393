/*
 * Declares what the cashier payment screen and its presenter exchange. The view supplies the
 * query, print and save requests and the chosen date, and it shows the payment model, the print
 * text, the save result, the compulsory pay mode and reminder dialogs through its FragmentManager.
 * Actions holds the print and save commands.
 */
package com.quarinex.pos.presenter

import androidx.fragment.app.FragmentManager

import com.quarinex.common.base.refresh.BaseRecyclerRefreshContact
import com.quarinex.pos.model.PosCashierPaymentModel
import com.quarinex.pos.model.PosCashierPaymentPrintRequest
import com.quarinex.pos.model.PosCashierPaymentRequest
import com.quarinex.pos.model.PosCashierPaymentSaveRequest

import java.util.Date

interface PosCashierPaymentContract {

    interface View: BaseRecyclerRefreshContact.View {
        fun getParam(): PosCashierPaymentRequest
        fun showPaymentModel(model: PosCashierPaymentModel?)
        fun getPrintParam(): PosCashierPaymentPrintRequest
        fun showPrintString(printString: String)
        fun getSaveParam(): PosCashierPaymentSaveRequest
        fun onSaveSuccess()
        fun getFragmentManagerForPresenter(): FragmentManager
        /**
         * Null means no date is chosen, which makes the presenter skip its compulsory pay check.
         */
        fun getChoseDate(): Date?
        fun showCompulsoryPayMode()
    }

    interface Actions {
        fun getPrint()
        fun save()
    }
}
