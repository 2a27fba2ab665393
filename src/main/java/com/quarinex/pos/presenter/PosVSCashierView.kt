/*
 * View contract for the cashier payment screen: card lists, pay-type choice, payment responses and
 * results, order notices, recall results, printing state, a pay count, tips, and loading the
 * available pay types.
 */
package com.quarinex.pos.presenter

import com.quarinex.common.base.refresh.BaseRecyclerRefreshContact
import com.quarinex.pos.model.CardListResponse
import com.quarinex.pos.model.CashierPaidInfo
import com.quarinex.pos.model.PaidListBean
import com.quarinex.pos.model.PayResponseModel
import com.quarinex.pos.model.PayTypeInfo
import com.quarinex.pos.model.PayrecallRequest
import com.quarinex.pos.model.PosCashierPayTypeByInterface

interface PosVSCashierView : BaseRecyclerRefreshContact.View {
    fun hideLoading()
    /**
     * Receives the card list together with the amount as an Int, the pay type and the SKU string
     * that go with it.
     */
    fun showCardList(
        cards: CardListResponse,
        payMoney: Int,
        payType: PosCashierPayTypeByInterface,
        posSkuList: String
    )

    fun showPaidInfo(model: CashierPaidInfo)
    fun showOrderPaid(
        wxNo: String,
        out_trade_no: String,
        payType: PosCashierPayTypeByInterface,
        timeline: String
    )

    fun showPayType(payType: PosCashierPayTypeByInterface)
    /**
     * Both arguments are nullable, so the view must cope with a result that has no detail or no
     * pay type.
     */
    fun showPayResult(
        payDetail: CashierPaidInfo.ResultBean?,
        payType: PosCashierPayTypeByInterface?
    )

    fun showPayResponse(
        response: PayResponseModel,
        payMoney: Int,
        payType: PosCashierPayTypeByInterface
    )

    fun showOrderNotice(outTradeNo: String)
    fun onRecallDone()
    /**
     * errMsg may be null; the recall request and the paid entry it concerns come with it.
     */
    fun showRecallResult(
        errMsg: String?,
        paidBackWriteRequest: PayrecallRequest,
        payType: PaidListBean
    )

    fun showPrinting()
    fun getPrintFinish()
    fun showCount(payCount: Int)
    fun showTips(errMsg: String)

    fun showPayTypes(payTypes: List<PayTypeInfo>)
    /**
     * Called instead of showPayTypes when the pay types cannot be loaded.
     */
    fun getPayTypeListFailed()
}
