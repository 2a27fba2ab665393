/*
 * Pay channel with no behaviour of its own: it passes the pay type, ERP order id, order id and
 * paid-back callback straight to GatewayPayChannel.
 */
package app.pay

import com.quarinex.pos.model.CashierPaidInfo
import com.quarinex.pos.model.PayTypeInfo
import com.quarinex.pos.paychannel.GatewayPayChannel

class ErpPayChannel (
    payTypeInfo: PayTypeInfo,
    erpOrderId: String,
    orderId: String,
    paidBackWriteCallBack: (CashierPaidInfo) -> Unit,
) : GatewayPayChannel(payTypeInfo, erpOrderId, orderId, paidBackWriteCallBack){
}
