/*
 * View contract for a cashier return screen: it shows paid info, asks for verification, reports
 * printing, pay types and the return result for each payment, and signals completion.
 */
package com.quarinex.pos.presenter

import com.quarinex.common.base.refresh.BaseRecyclerRefreshContact
import com.quarinex.pos.model.CashierPaidInfo
import com.quarinex.pos.model.PaidListBean
import com.quarinex.pos.model.PayTypeInfo

interface PosVSCashierReturnView : BaseRecyclerRefreshContact.View {
    fun showPaidInfo(model: CashierPaidInfo)
    /**
     * The view gives back its decision through the Boolean passed to callback; payPartner may be
     * null.
     */
    fun showVerifyDialog(hint: String, pay: String, payType: String,payNo:String,payPartner:String?,callback:(ret:Boolean)->Unit)

    fun onReturnDone()
    fun showPrinting()
    fun showPayTypes(payTypes: List<PayTypeInfo>)
    fun getPayTypeListFailed()
    fun showReturnResult(
        payType: PaidListBean,
        pickVerifyMessage: String?,
        payScanCode: String
    )

    fun getPrintFinish()
    fun hideProgress()
}
