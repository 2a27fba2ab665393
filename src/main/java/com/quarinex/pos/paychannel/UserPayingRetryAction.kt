/*
 * The recheck action for the USERPAYING code: it re-signs the handler's stored pay params with
 * payNo and resubmits the pay request.
 */
package com.quarinex.pos.paychannel

class UserPayingRetryAction(private val handler: PayErrorHandler) : () -> Unit {

    override fun invoke() {
        val nextParams = handler.channel.buildSignedPayParams(handler.params, handler.payNo)
        handler.channel.submitPayRequest(nextParams, handler.payNo, handler.tradeNo, handler.view, handler.onFail)
    }

}
